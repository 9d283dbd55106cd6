/*
 * Presents a quote over a background picture chosen from five, and can capture the qrl view as a
 * bitmap to share through the system chooser or to install as wallpaper. onCreate looks up every
 * view, starts a banner ad load and attaches the click listeners, with the dots button routing to
 * the options menu that onOptionsItemSelected serves. Share and wallpaper both draw qrl into a new
 * RGB_565 bitmap at its laid-out size. mInterstitialAd is recreated and loaded on each back press
 * and on the exit item.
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
 * One page of the quote sequence. It shows layout fbq44 and links back to fbq43 and forward to
 * fbq45. Each move starts a new activity without finishing this one, so the back stack grows by
 * one page per tap.
 */
public class fbq44 extends Activity {

    /**
     * Filled from layout fbq44 in onCreate; none of the listeners checks for null, so each id must
     * exist in that layout.
     */
    Button nextb, previousb, share, bk1button, bk2button, bk3button, bk4button, bk5button, mainmenu;
    /**
     * Written by both the next and previous listeners; only the most recently built Intent
     * survives.
     */
    Intent intent;

    TextView textView;
    ImageView imageView;

    /**
     * A new instance replaces this one on every back press and on the exit item.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fbq44);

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


        // Catching Exception lets onCreate continue when adView is absent or has another type; the
        // page then simply has no banner.
        AdView mAdView = null;
        try {
            mAdView= (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch(Exception e) {
            e.printStackTrace();
        }


        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the menu inflated from the main resource, so a tap here leads to the same
                // handlers as the action bar.
                openOptionsMenu();
            }
        });


        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(view.getContext(), fbq45.class);
                startActivity(intent);
            }
        });

        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(view.getContext(), fbq43.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View rootView = findViewById(R.id.qrl);
                rootView.setDrawingCacheEnabled(true);
                // Sized from qrl's measured width and height, which must both be nonzero or
                // createBitmap throws. Two bytes per pixel in RGB_565, e.g. a 720 by 1280 view
                // gives 720*1280*2 = 1,843,200 bytes.
                Bitmap totalbitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                rootView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(totalbitmap);
                // Rendering qrl with draw captures its current background picture and text color
                // as the user sees them.
                rootView.draw(canvas);

                // The returned string is a content URI for the stored image, or null when the
                // insert fails, which ends the click with nothing shared.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                        totalbitmap, "title", null);
                if (path == null) return;
                Uri imageUri = Uri.parse(path);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/jpg");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The store link's id is this app's package name; the quoted app name appears only
                // in the button version, not in the menu one.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
                sharingIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });


        // Five near-identical listeners pick a drawable for imagev1 and a text color; bk3 is the
        // one case with white text. Nothing persists the pick, so recreation restores the layout's
        // own picture and color.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId())
        {


            // Toast, then the same capture, store and send steps as the share button; break on a
            // null path skips the chooser.
            case R.id.sharemenu:
                Toast.makeText(fbq44.this, "Share via", Toast.LENGTH_SHORT).show();

                View rootView = findViewById(R.id.qrl);
                rootView.setDrawingCacheEnabled(true);
                Bitmap totalbitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                rootView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(totalbitmap);
                rootView.draw(canvas);

                String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                        totalbitmap, "title", null);
                // Leaving by break rather than return still reaches the superclass call at the end
                // of the method.
                if (path == null) break;
                Uri imageUri = Uri.parse(path);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/jpg");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+getPackageName());

                sharingIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            case R.id.exit:
                Toast.makeText(fbq44.this, "EXIT", Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(fbq44.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

                AdRequest adRequest2 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest2);
                // Order: finish drops this activity, moveTaskToBack hides the task, and
                // System.exit stops the process, which also ends every page still on the back
                // stack.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
            case R.id.rate:
                Toast.makeText(fbq44.this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // A market URI for this package; when no app can open it, the
                // ActivityNotFoundException is printed and the user stays on the page.
                String url2 = "market://details?id=" + getPackageName();
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse(url2));
                try {
                    startActivity(i2);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wallpapermenu:
                Toast.makeText(fbq44.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();

                View rootView2 = findViewById(R.id.qrl);
                rootView2.setDrawingCacheEnabled(true);
                // Builds the snapshot the same way as sharing; here it is not written to the image
                // store.
                Bitmap totalbitmap2 = Bitmap.createBitmap(rootView2.getWidth(), rootView2.getHeight(), Bitmap.Config.RGB_565);
                rootView2.setDrawingCacheEnabled(false);
                Canvas canvas2 = new Canvas(totalbitmap2);
                rootView2.draw(canvas2);


                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(fbq44.this);
                try {
                    // The system wallpaper becomes the captured bitmap; this call needs the
                    // SET_WALLPAPER permission, and an IOException is only printed.
                    myWallpaperManager.setBitmap(totalbitmap2);
                } catch (IOException e) {
                    e.printStackTrace();
                }


                break;
        }
        // Returned for all items, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Since super is not called, back does not leave the page; it only loads a fresh interstitial
     * using the unit id from resources.
     */
    @Override
    public void onBackPressed() {

        mInterstitialAd = new InterstitialAd(fbq44.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
    }

}
