/*
 * Shows one quote page from layout fbq91 and wires its controls: the arrow buttons open the
 * neighbouring pages, and five background buttons swap the image behind the quote and its text
 * colour. The share button and the options menu draw view qrl into a bitmap, which is then sent to
 * other apps or set as the system wallpaper. onCreate must set the layout before any findViewById,
 * since every listener reads the fields filled there. The menu also opens the store page or ends
 * the process, and a back press only requests an interstitial ad.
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

/**
 * Quote page shown from layout fbq91. The next and previous buttons link it into a chain with
 * fbq90 and fbq92, and every page offers the same share, wallpaper and background actions.
 */
public class fbq91 extends Activity {
/**
 * View references filled once in onCreate and read later by the listeners. Each id must exist in
 * layout fbq91, or the field stays null and the matching setOnClickListener call throws
 * NullPointerException.
 */
Button nextb,share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu,previousb;
    ImageView imageView;
    TextView textView;
    Intent intent;
    /**
     * Replaced with a fresh instance on every exit choice and every back press; no earlier
     * instance is reused.
     */
    InterstitialAd mInterstitialAd;
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, because those lookups search this content
        // view.
        setContentView(R.layout.fbq91);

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

        // The banner load sits in a try, so a missing adView (null cast result) or an ad library
        // failure only prints a trace. The listeners below are still registered.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }




        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // Shows the menu built in onCreateOptionsMenu, so the dots button reaches the
                // rate, share, wallpaper and exit actions.
                openOptionsMenu();

            }

        });




        nextb.setOnClickListener(new View.OnClickListener() {
            @Override



                public void onClick(View view) {





                // Each press starts fbq92 as a new activity, and the shared intent field is
                // overwritten every time.
                intent = new Intent(view.getContext(), fbq92.class);
                startActivity(intent);




            }

        });

        previousb.setOnClickListener(new View.OnClickListener() {
            @Override



            public void onClick(View view) {





                // Starts fbq90, the page before this one in the chain.
                intent = new Intent(view.getContext(), fbq90.class);
                startActivity(intent);




            }

        });




        share.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {



                // Captures qrl as it looks now, including whichever background and text colour a
                // bk button last set.
                View content = findViewById(R.id.qrl);
                content.setDrawingCacheEnabled(true);

                // RGB_565 stores 2 bytes per pixel with no alpha, so a 1080 by 1920 view needs
                // 1080 × 1920 × 2 = 4,147,200 bytes. The view must already be laid out, because a
                // width or height of 0 makes createBitmap throw IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(), Bitmap.Config.RGB_565);
                content.setDrawingCacheEnabled(false);


                Canvas canvas = new Canvas(bitmap);


                // draw renders the whole view tree straight into the new bitmap through the
                // canvas.
                content.draw(canvas);
                // Saves the bitmap into the shared image store and returns a content URI string,
                // or null if the insert fails.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                // With no saved image there is nothing to attach, so the click ends without
                // opening the chooser.
                if (path == null) return;
                Uri bmpUri = Uri.parse(path);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Quotes (English)");
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+ getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                // The chooser lets the user pick the receiving app on each share. The image
                // travels as EXTRA_STREAM, and the text carries a store link built from this
                // package name.
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            }

        });

        // Each background button sets a drawable and a text colour as a pair. bk3 is the only one
        // paired with white text; the other four use black.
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
     * Builds the options menu from R.menu.main. Returning true lets it show both from the action
     * bar and from openOptionsMenu on the dots button.
     */
    @Override

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        return true;

    }


    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        // Every case ends with break, so whatever the item, control reaches the super call below,
        // which supplies the return value.
        switch (item.getItemId()) {
            case R.id.rate:

                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();

                final String appPackageName = getPackageName();

                Intent intent=new Intent(Intent.ACTION_VIEW);

                // The market scheme URI opens the store page for this package. If no app handles
                // it, startActivity throws ActivityNotFoundException, which is caught and only
                // printed.
                String link = "market://details?id=" + appPackageName;

                intent.setData(Uri.parse(link));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;

            case R.id.sharemenu:

                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                // Follows the same capture, store and send steps as the share button. The one
                // difference is that a null path breaks out of the switch instead of returning.
                View content = findViewById(R.id.qrl);
                content.setDrawingCacheEnabled(true);

                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(), Bitmap.Config.RGB_565);
                content.setDrawingCacheEnabled(false);


                Canvas canvas = new Canvas(bitmap);


                content.draw(canvas);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                // A failed insert skips the chooser but still reaches the super call after the
                // switch.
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
                // Renders qrl the same way as sharing, but the bitmap goes straight to
                // WallpaperManager rather than to the media store.
                View content2 = findViewById(R.id.qrl);
                content2.setDrawingCacheEnabled(true);

                Bitmap bitmap2 = Bitmap.createBitmap(content2.getWidth(),content2.getHeight(), Bitmap.Config.RGB_565);
                content2.setDrawingCacheEnabled(false);


                Canvas canvas2 = new Canvas(bitmap2);

                content2.draw(canvas2);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
                try {
                    // setBitmap replaces the current system wallpaper. An IOException is only
                    // printed, and the toast above has already been shown either way.
                    myWallpaperManager.setBitmap(bitmap2);
                } catch (IOException e) {
                    e.printStackTrace();
                }





                break;


            case R.id.exit:

                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                // The interstitial is created and its load started just before the process is
                // ended below.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interstitialRequest);

                finish();

                moveTaskToBack(true);

                // System.exit(0) ends the whole process after finish and moveTaskToBack, so the
                // break after it is never reached and the method does not return.
                System.exit(0);

                break;

        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * No call to super.onBackPressed is made, so pressing back leaves this page open. Each press
     * builds a new InterstitialAd from the interstitial_ad_unit_id string and starts loading it.
     */
    @Override
    public void onBackPressed() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);
    }

}
