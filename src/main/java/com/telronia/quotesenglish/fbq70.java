/*
 * Shows one quote screen in a chain of similar screens, where the user can change the background,
 * step to the neighbouring screens, share the quote as a picture or set it as the wallpaper.
 * onCreate binds the layout's views and wires every button. The options menu, opened by the dots
 * button or by the device, repeats sharing and adds rating, wallpaper and exit. Each capture
 * renders the view qrl into a new RGB_565 bitmap through a Canvas, so the picture shows whatever
 * background and text colour the user last chose.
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

public class fbq70 extends Activity {
    /**
     * View references filled in by onCreate. The listeners and menu handlers read them, so they
     * hold views only after setContentView has run.
     */
    Button nextb,previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu;
    /**
     * Shared by the next and previous handlers, and each click overwrites it with a new Intent
     * before starting it.
     */
    Intent intent;
    ImageView imageView;
    TextView textView;
    /**
     * Replaced by a new instance, with a new ad request, on each exit choice and each back press.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbq70);

        nextb = (Button) findViewById(R.id.nextb);
        previousb = (Button) findViewById(R.id.previousb);
        share = (Button) findViewById(R.id.share);
        bk1button = (Button) findViewById(R.id.bk1button);
        bk2button = (Button) findViewById(R.id.bk2button);
        bk3button = (Button) findViewById(R.id.bk3button);
        bk4button = (Button) findViewById(R.id.bk4button);
        bk5button = (Button) findViewById(R.id.bk5button);
        mainmenu = (Button) findViewById(R.id.dots);
        imageView=(ImageView)findViewById(R.id.imagev1);
        textView=(TextView)findViewById(R.id.textview);



        //banner ad
        try {
            // The whole banner setup is inside a try, so any exception is printed and the screen
            // still opens. A missing adView, for instance, would give a null reference here.
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }


        // Lets an on-screen button open the same options menu that onOptionsItemSelected handles.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();
            }
        });


        // Steps forward by starting fbq71.
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(),fbq71.class);
                startActivity(intent);
            }
        });

        // Steps back by starting fbq69.
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(),fbq69.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures qrl at its current laid-out size. If layout has not happened yet, the
                // width or height is 0 and Bitmap.createBitmap throws IllegalArgumentException.
                View rl1 = findViewById(R.id.qrl);
                rl1.setDrawingCacheEnabled(true);

                // RGB_565 uses two bytes per pixel and has no alpha. A 1080 by 1920 view needs
                // 1080 × 1920 × 2 = 4,147,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(rl1.getWidth(), rl1.getHeight(),
                        Bitmap.Config.RGB_565);
                rl1.setDrawingCacheEnabled(false);



                // The picture comes from drawing into this Canvas, not from the drawing cache
                // switched on and off above.
                Canvas canvas = new Canvas(bitmap);
                rl1.draw(canvas);

                //save as image for sharing
                String path=MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title",null);
                // insertImage saves the bitmap in the shared image store and returns its content
                // URI as a string, or null if the save fails. On null the click ends and nothing
                // is shared.
                if (path == null) return;
                Uri uri=Uri.parse(path);
                // Sends the image as EXTRA_STREAM, with a line of text naming the app and a store
                // link built from the package name. The chooser lets the user pick the receiving
                // app.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/jpg");
                i.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String shareBody = "Get The Best Quotes By Downloading "+"\"Quotes (English)\"" +" App Here "+" https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT,shareBody);
                i.putExtra(Intent.EXTRA_STREAM,uri);
                startActivity(Intent.createChooser(i,"Share via"));
            }
        });



        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each background button sets the image and picks a text colour that goes with it.
                imageView.setImageResource(R.drawable.bk1);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });

        bk2button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageView.setImageResource(R.drawable.bk2);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });

        bk3button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the only background choice that sets white text. The other four set
                // black.
                imageView.setImageResource(R.drawable.bk3);
                textView.setTextColor(getResources().getColor(R.color.white));
            }
        });

        bk4button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageView.setImageResource(R.drawable.bk4);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });

        bk5button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageView.setImageResource(R.drawable.bk5);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the menu from R.menu.main. Returning true lets the menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    //menu item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case first shows a short toast. Every case except exit then reaches the super call
        // at the end.
        switch (item.getItemId()) {
            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                // Same capture as the share button, with the same zero-size rule. Unlike the
                // button's text, this share text has no quotes around the app name.
                View rl1 = findViewById(R.id.qrl);
                rl1.setDrawingCacheEnabled(true);

                Bitmap bitmap = Bitmap.createBitmap(rl1.getWidth(), rl1.getHeight(),
                        Bitmap.Config.RGB_565);
                rl1.setDrawingCacheEnabled(false);



                Canvas canvas = new Canvas(bitmap);
                rl1.draw(canvas);

                //save as image for sharing
                String path=MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title",null);
                // If the save fails, break skips sharing and control goes on to the super call.
                if (path == null) break;
                Uri uri=Uri.parse(path);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/jpg");
                i.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String shareBody = "Get The Best Quotes By Downloading "+"Quotes (English)" +" App Here "+" https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT,shareBody);
                i.putExtra(Intent.EXTRA_STREAM,uri);
                startActivity(Intent.createChooser(i,"Share via"));

                break;
            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();

                // A market URI opens the app's store page. If no app can handle it, the
                // ActivityNotFoundException is only printed.
                String url = "market://details?id="+getPackageName();
                Intent i1 = new Intent(Intent.ACTION_VIEW);
                i1.setData(Uri.parse(url));
                try {
                    startActivity(i1);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();


                // Captures the quote area again in the same way, so the wallpaper matches what is
                // on screen.
                View rl2 = findViewById(R.id.qrl);
                rl2.setDrawingCacheEnabled(true);

                Bitmap bitmap1 = Bitmap.createBitmap(rl2.getWidth(), rl2.getHeight(),
                        Bitmap.Config.RGB_565);
                rl2.setDrawingCacheEnabled(false);
                Canvas canvas1 = new Canvas(bitmap1);
                rl2.draw(canvas1);

                // setBitmap replaces the system wallpaper. An IOException is only printed, so the
                // user sees nothing beyond the toast.
                WallpaperManager wallpaperManager=WallpaperManager.getInstance(this);
                try {
                    wallpaperManager.setBitmap(bitmap1);
                }catch (IOException e){
                    e.printStackTrace();
                }


                break;
            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();

                // Builds a new interstitial and sends its ad request just before the screen is
                // ended.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);

                // finish closes this activity, moveTaskToBack moves the task behind others, and
                // System.exit(0) ends the whole process, so the break below is never reached.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Does not call super, so pressing back keeps this screen open. Its only effect is a new
     * interstitial ad request.
     */
    @Override
    public void onBackPressed() {
        //called when hardware back button pressed
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
