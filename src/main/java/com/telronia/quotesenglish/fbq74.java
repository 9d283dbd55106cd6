/*
 * Shows one quote page where the user can recolour the quote's background, share it as an image,
 * set it as wallpaper, or open an options menu. onCreate binds the layout's buttons, starts a
 * banner ad load and attaches one listener per button. The share button and the share menu item
 * both draw the view with id qrl into a bitmap, store it through MediaStore and pass the returned
 * URI to a share chooser. The wallpaper item draws the same view but sends the bitmap to
 * WallpaperManager. Exit and back each build a fresh interstitial ad and store it in
 * mInterstitialAd.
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
 * One page of the quote sequence. Next opens fbq75 and Previous opens fbq73, each as a new
 * activity pushed on the back stack rather than a return to an earlier one.
 */
public class fbq74 extends Activity {

    /**
     * Assigned anew on every exit or back press, so it only refers to the most recent interstitial
     * requested.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Shared by the Next and Previous listeners; each click overwrites it before starting the
     * target activity.
     */
    Intent intent;
    Button nextb, previousb, mainmenu, share, bk1button, bk2button, bk3button, bk4button, bk5button;
    TextView textView;
    ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, or every lookup returns null and the listener
        // setup throws.
        setContentView(R.layout.fbq74);

        nextb = (Button) findViewById(R.id.nextb);
        previousb = (Button) findViewById(R.id.previousb);

        share = (Button) findViewById(R.id.share);
        bk1button = (Button) findViewById(R.id.bk1button);
        bk2button = (Button) findViewById(R.id.bk2button);
        bk3button = (Button) findViewById(R.id.bk3button);
        bk4button = (Button) findViewById(R.id.bk4button);
        bk5button = (Button) findViewById(R.id.bk5button);


        // The button with id dots only opens the options menu built in onCreateOptionsMenu.
        mainmenu = (Button) findViewById(R.id.dots);

        imageView = (ImageView) findViewById(R.id.imagev1);
        textView = (TextView) findViewById(R.id.textview);


        // ----------- For Banner Ad -----------------------
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {

            e.printStackTrace();
        }

        mainmenu.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                openOptionsMenu();

            }
        });


        nextb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(), fbq75.class);
                startActivity(intent);
            }
        });


        previousb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(),fbq73.class);
                startActivity(intent);
            }
        });


        // --------------For Share ----------------------------


        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                View v1 = findViewById(R.id.qrl); // layout captured as the shared image
                // createBitmap throws if the view has zero width or height, for example before
                // layout. RGB_565 stores 16 bits per pixel with no alpha, so any transparent area
                // comes out opaque.
                v1.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                // Drawing onto a Canvas that wraps the bitmap copies the view's current look,
                // including the chosen background and text colour.
                v1.draw(new Canvas(bitmap));
                // insertImage saves the bitmap to the shared image store and returns its content
                // URI as a string, or null if the insert fails.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                // On a failed insert nothing is shared and no message is shown.
                if (path == null) return;
                Uri uri = Uri.parse(path);

                Intent shareint = new Intent(Intent.ACTION_SEND);
                shareint.setType("image/jpg");
                shareint.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // This text quotes the app name with escaped quotes; the menu share item sends it
                // without them.
                shareint.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                shareint.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareint, "Share via"));
            }
        });


        //-------------- Background of the quote ------------------

        bk1button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each background button sets an image and a text colour that goes with it. For
                // example bk3 pairs with white text and bk1, bk2, bk4 and bk5 with black.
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

        // Returning true makes the inflated menu appear when openOptionsMenu or the menu key is
        // used.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;

    }


    // --------------Action of Menu----------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case ends in break and then falls through to the super call, so the return value
        // comes from Activity and not from the case that ran.
        switch (item.getItemId()) {


            case R.id.rate: {

                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                final String appName = getPackageName();
                Intent rateint = new Intent(Intent.ACTION_VIEW);
                // The market scheme opens a store app page built from this package's name.
                rateint.setData(Uri.parse("market://details?id=" + appName));
                try {
                    // Without a store app the exception is only logged, so the user sees the toast
                    // and nothing else.
                    startActivity(rateint);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }

            case R.id.sharemenu: {
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                View v1 = findViewById(R.id.qrl); // layout captured as the shared image
                v1.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                v1.draw(new Canvas(bitmap));
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                // Leaves the switch on a failed insert, which still reaches the super call at the
                // end.
                if (path == null) break;
                Uri uri = Uri.parse(path);

                Intent shareint = new Intent(Intent.ACTION_SEND);
                shareint.setType("image/jpg");
                shareint.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                shareint.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                shareint.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareint, "Share via"));
                break;
            }


            case R.id.wallpapermenu: {
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();

                View v1 = findViewById(R.id.qrl); // layout captured as the wallpaper image
                v1.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                v1.draw(new Canvas(bitmap));
                // setBitmap replaces the home screen wallpaper with the snapshot of the quote
                // view, and an IOException is only logged.
                WallpaperManager mWallpaperManager = WallpaperManager.getInstance(this);
                try {
                    mWallpaperManager.setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
            }

            case R.id.exit: {

                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();

                // ---------------- Full Screen Ad --------------


                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                // -------------- End of Full Screen Ad--------------


                finish();
                // moveTaskToBack hides the task, and System.exit(0) then ends the whole process,
                // so control never reaches the break below.
                moveTaskToBack(true);
                System.exit(0);
                break;

            }

        }


        // Activity's default returns false for items it does not handle itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Because super.onBackPressed is not called, pressing back does not close this page; it only
     * builds and loads an interstitial.
     */
    @Override
    public void onBackPressed() {

        // ---------------- Full Screen Ad --------------


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // -------------- End of Full Screen Ad --------------

    }

}
