/*
 * Shows the quote screen after fbq81 in a chain of numbered screens, with next opening fbq83 and
 * previous opening fbq81, each as a new activity on top of this one. onCreate inflates layout
 * fbq82, binds its views, requests a banner ad and registers listeners for the five background
 * buttons, the dots menu button and the share button. The share button and two menu items all
 * start by rendering the view qrl into an RGB_565 bitmap, which then goes to the media store for
 * sharing or to the wallpaper manager. Rating and exiting are reached only through the menu.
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

public class fbq82 extends Activity {
    /**
     * Written by both navigation listeners just before startActivity, so it holds only the latest
     * target.
     */
    Intent intent;
    Button nextb, previousb, mainmenu, bk1button, bk2button, bk3button, bk4button, bk5button, share;
    ImageView imageView;
    TextView textView;
    /**
     * Set only in the exit case and in onBackPressed, each time to a new instance whose load is
     * requested at once.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Every findViewById below depends on setContentView having inflated fbq82 first; the ids
     * match those fbq81 uses, so both classes bind the same names.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbq82);
        nextb = (Button) findViewById(R.id.nextb);
        previousb = (Button) findViewById(R.id.previousb);
        share = (Button) findViewById(R.id.share);
        bk1button = (Button) findViewById(R.id.bk1button);
        bk2button = (Button) findViewById(R.id.bk2button);
        bk3button = (Button) findViewById(R.id.bk3button);
        bk4button = (Button) findViewById(R.id.bk4button);
        bk5button = (Button) findViewById(R.id.bk5button);
        mainmenu = (Button) findViewById(R.id.dots);
        imageView = (ImageView) findViewById(R.id.imagev1);
        textView = (TextView) findViewById(R.id.textview);

        //Banner ad
        try {
            // Any exception, including the NullPointerException from a missing adView, is caught
            // and logged, so the listeners below are still registered.
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        //Main Menu
        mainmenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Lets the dots button open the same menu whose cases onOptionsItemSelected
                // handles.
                openOptionsMenu();


            }
        });
        nextb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens fbq83 without finishing this screen, so a new instance is stacked on each
                // tap even if fbq83 already sits lower in the stack.
                intent = new Intent(v.getContext(), fbq83.class);
                startActivity(intent);

            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Goes back by starting a new fbq81 rather than finishing; from fbq81, next then
                // previous leaves fbq81, fbq82, fbq81 on the stack.
                intent = new Intent(v.getContext(), fbq81.class);
                startActivity(intent);

            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // qrl is captured at its current size and state when the button is tapped.
                View relativeLayout = findViewById(R.id.qrl);
                relativeLayout.setDrawingCacheEnabled(true);
                // RGB_565 stores 2 bytes per pixel without alpha: a 720 by 1280 view needs 720 ×
                // 1280 × 2 = 1,843,200 bytes. A zero width or height, as before layout, makes
                // createBitmap throw IllegalArgumentException.
                Bitmap b = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.RGB_565);
                relativeLayout.setDrawingCacheEnabled(false); // clear drawing cache
                Canvas c = new Canvas(b);
                // The canvas writes into b, so after draw the bitmap holds qrl and its children as
                // they appear on screen.
                relativeLayout.draw(c);

                //we now have our bitmap
                String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), b,
                        "title", null);
                // A failed media store insert returns null, and the handler stops here without
                // building or sending an intent.
                if (pathofBmp == null) return;
                Uri bmpUri = Uri.parse(pathofBmp);
                //now we have a uri

                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The send carries a subject, promotional text ending in a store link from
                // getPackageName, and the image stream.
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes (English)");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                // The content URI lets the chosen app read the stored image; every share adds
                // another entry to the media store.
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        bk1button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // bk1, bk2, bk4 and bk5 pair their drawable with black text, while bk3 is the only
                // one set to white.
                imageView.setImageResource(R.drawable.bk1);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
        bk2button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imageView.setImageResource(R.drawable.bk2);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
        bk3button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imageView.setImageResource(R.drawable.bk3);
                textView.setTextColor(getResources().getColor(R.color.white));
            }
        });
        bk4button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imageView.setImageResource(R.drawable.bk4);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
        bk5button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imageView.setImageResource(R.drawable.bk5);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
    }

    //Menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // true makes the inflated menu visible to both the menu key and openOptionsMenu.
        return true;
    }


    /**
     * Every case except exit breaks to the superclass call at the end, so the result never
     * reflects which item was handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                View relativeLayout = findViewById(R.id.qrl);
                relativeLayout.setDrawingCacheEnabled(true);
                // Repeats the share capture: qrl's laid-out size at RGB_565, drawn through a
                // canvas into b, throwing on a zero size before the wallpaper is set.
                Bitmap b = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.RGB_565);

                relativeLayout.setDrawingCacheEnabled(false); // clear drawing cache
                Canvas c = new Canvas(b);
                relativeLayout.draw(c);
                //we need to create an instance of the wallpapermanager
                WallpaperManager manager = WallpaperManager.getInstance(this);
                //Using the manager we can set the image as the Wallpapers
                try {
                    // setBitmap can throw IOException, which is logged while the method carries on
                    // to its final return.
                    manager.setBitmap(b);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;


            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                View relativeLayout1 = findViewById(R.id.qrl);
                relativeLayout1.setDrawingCacheEnabled(true);
                Bitmap b1 = Bitmap.createBitmap(relativeLayout1.getWidth(), relativeLayout1.getHeight(), Bitmap.Config.RGB_565);
                relativeLayout1.setDrawingCacheEnabled(false); // clear drawing cache
                Canvas c1 = new Canvas(b1);
                relativeLayout1.draw(c1);

                //we now have our bitmap
                String pathofBmp1 = MediaStore.Images.Media.insertImage(getContentResolver(), b1,
                        "title", null);
                // break, not return, on a failed insert, so the superclass is still called below.
                if (pathofBmp1 == null) break;
                Uri bmpUri1 = Uri.parse(pathofBmp1);
                //now we have a uri

                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes (English)");
                // Same intent as the share button, except the app name in the text is not wrapped
                // in quotation marks.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri1);
                startActivity(Intent.createChooser(shareIntent, "Share via"));

                break;

            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();

                // Builds a market-scheme URI for this package so a store app can open its listing.
                String url = "market://details?id=" + getPackageName();
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    // ActivityNotFoundException, thrown when no app handles the scheme, is caught
                    // and logged rather than crashing the screen.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;


            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                //Ads
                mInterstitialAd = new InterstitialAd(this);
                // The id comes from string resources; a fresh ad is requested just before the
                // process ends.
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);

                // System.exit(0) after finish and moveTaskToBack stops the whole process, not only
                // this activity.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;

        }


        // Reached after every case but exit, so the superclass decides the return value.
        return super.onOptionsItemSelected(item);
    }


    //Back only loads an interstitial ad and does not leave the screen
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so earlier screens are reached only through previous;
        // each press replaces the object in mInterstitialAd with a new one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

    }
}
