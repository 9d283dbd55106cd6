/*
 * Shows one quote screen in a chain of screens. A background image with text over it sits in view
 * qrl. Five buttons change the background drawable and the text colour, and the next and previous
 * buttons launch fbq94 and fbq92. Sharing and setting the wallpaper both render qrl into a bitmap
 * first: sharing stores it in MediaStore and opens a chooser, and the wallpaper path passes it to
 * WallpaperManager. The dots button opens the same options menu as the menu key. The banner loads
 * once in onCreate, and a fresh interstitial request is built on each exit or back press.
 */
package com.telronia.quotesenglish;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class fbq93 extends Activity {

    /**
     * Filled once in onCreate after setContentView and read later by the click listeners. Until
     * then they are null.
     */
    Button nextb,share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu,previousb;
    ImageView imageView;
    TextView textView;
    /**
     * Reused by the next and previous listeners. Each click assigns a new Intent, so no state
     * survives between clicks.
     */
    Intent intent;
/**
 * Overwritten by a new instance on every exit or back press. Only the most recent request is kept.
 */
InterstitialAd mInterstitialAd;
    /**
     * Inflates R.layout.fbq93, then binds the views and attaches every listener. The lookups
     * depend on setContentView having run first.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fbq93);

        nextb=(Button)findViewById(R.id.nextb);
        previousb=(Button)findViewById(R.id.previousb);
        share=(Button)findViewById(R.id.share);
        bk1button=(Button)findViewById(R.id.bk1button);
        bk2button=(Button)findViewById(R.id.bk2button);
        bk3button=(Button)findViewById(R.id.bk3button);
        bk4button=(Button)findViewById(R.id.bk4button);
        bk5button=(Button)findViewById(R.id.bk5button);
        mainmenu=(Button)findViewById(R.id.dots);
        imageView=(ImageView)findViewById(R.id.imagev1);
        textView=(TextView)findViewById(R.id.textview);

        // A missing adView or any error from the ad request is caught and logged, and the screen
        // works without the banner.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }




        // Lets the on-screen dots button open the options menu built in onCreateOptionsMenu.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                openOptionsMenu();

            }

        });




        // Pushes a new fbq94 without finishing this screen, so moving forward keeps growing the
        // back stack.
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override



                public void onClick(View view) {





                intent = new Intent(view.getContext(), fbq94.class);
                startActivity(intent);




            }

        });

        // Goes back to fbq92 by starting a new instance, not by returning to the one already on
        // the stack.
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override



            public void onClick(View view) {





                intent = new Intent(view.getContext(), fbq92.class);
                startActivity(intent);




            }

        });




        share.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {



                // The bitmap matches qrl's current laid-out width and height. A zero dimension
                // before layout makes createBitmap throw. RGB_565 has no alpha channel, so
                // transparent areas become opaque.
                View content = findViewById(R.id.qrl);
                content.setDrawingCacheEnabled(true);

                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(), Bitmap.Config.RGB_565);
                content.setDrawingCacheEnabled(false);


                Canvas canvas = new Canvas(bitmap);


                // The pixels exist only after qrl draws into this canvas, so this must run before
                // the image is stored.
                content.draw(canvas);
                // Stores the bitmap in the shared image store and gets back a content URI string.
                // A null result means storing failed, and the handler quits without sharing.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) return;
                Uri bmpUri = Uri.parse(path);

                // EXTRA_STREAM carries the stored image and EXTRA_TEXT the store link. The
                // receiving app decides which one it uses.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Quotes (English)");
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+ getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            }

        });

        // All five background buttons follow one pattern. Only bk3 sets white text, and the others
        // set black.
        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                imageView.setImageResource(R.drawable.bk1);
                textView.setTextColor(getResources().getColor(R.color.black));

            }

        });

        bk2button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                imageView.setImageResource(R.drawable.bk2);
                textView.setTextColor(getResources().getColor(R.color.black));

            }

        });



        bk3button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                imageView.setImageResource(R.drawable.bk3);
                textView.setTextColor(getResources().getColor(R.color.white));

            }

        });



        bk4button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                imageView.setImageResource(R.drawable.bk4);
                textView.setTextColor(getResources().getColor(R.color.black));

            }

        });


        bk5button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                imageView.setImageResource(R.drawable.bk5);
                textView.setTextColor(getResources().getColor(R.color.black));

            }

        });

    }
    /**
     * Inflates R.menu.main and returns true so the menu is shown. The dots button depends on this.
     */
    @Override

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        return true;

    }


    /**
     * Dispatches the four main-menu items. After the switch, the result of the superclass handler
     * is returned for every item that reaches it.
     */
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.rate:

                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();

                final String appPackageName = getPackageName();

                // Builds a market: URI from the package name to open this app's store page. An
                // ActivityNotFoundException is logged, and the toast has already appeared.
                Intent intent=new Intent(Intent.ACTION_VIEW);

                String link = "market://details?id=" + appPackageName;

                intent.setData(Uri.parse(link));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;

            // Repeats the share button's capture and send. It differs in two ways: the app name in
            // EXTRA_TEXT has no quote marks, and a null path breaks out of the switch.
            case R.id.sharemenu:

                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                View content = findViewById(R.id.qrl);
                content.setDrawingCacheEnabled(true);

                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(), Bitmap.Config.RGB_565);
                content.setDrawingCacheEnabled(false);


                Canvas canvas = new Canvas(bitmap);


                content.draw(canvas);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) break;
                Uri bmpUri = Uri.parse(path);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Quotes (English)");
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+ getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(shareIntent, "Share via"));


                break;
            case R.id.wallpapermenu:

                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                // Renders qrl into a bitmap the same way and sets it as the wallpaper, which
                // requires the SET_WALLPAPER permission. An IOException is only logged.
                View content2 = findViewById(R.id.qrl);
                content2.setDrawingCacheEnabled(true);

                Bitmap bitmap2 = Bitmap.createBitmap(content2.getWidth(),content2.getHeight(), Bitmap.Config.RGB_565);
                content2.setDrawingCacheEnabled(false);


                Canvas canvas2 = new Canvas(bitmap2);

                content2.draw(canvas2);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
                try {
                    myWallpaperManager.setBitmap(bitmap2);
                } catch (IOException e) {
                    e.printStackTrace();
                }





                break;


            // finish and moveTaskToBack run first, then System.exit(0) terminates the process,
            // taking every stacked screen and the just-started interstitial load with it.
            case R.id.exit:

                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interstitialRequest);

                finish();

                moveTaskToBack(true);

                System.exit(0);

                break;

        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Overrides back to do nothing but start an interstitial load. Since the superclass is not
     * called, back does not close this screen.
     */
    @Override
    public void onBackPressed() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);
    }

}
