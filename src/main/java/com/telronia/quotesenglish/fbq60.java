/*
 * Presents one quote screen in a sequence, with forward and back buttons that start neighbouring
 * screens and controls that act on the quote panel. onCreate binds all view fields from layout
 * fbq60, starts the banner ad request, and then wires the listeners. The panel view is the shared
 * input for three actions: the share button, the share menu item and the wallpaper menu item. Each
 * action renders that view into a bitmap at click time, so any background or text colour chosen
 * earlier is part of the result. The options menu is reached both from the dots button and from
 * the platform menu.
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
 * One page in a linked series of quote screens. It shows layout fbq60, moves forward to fbq61 and
 * back to fbq59, and lets the user restyle, share or set the quote panel as wallpaper.
 */
public class fbq60 extends Activity {
    /**
     * Filled in onCreate; every listener reads these fields, so they must stay bound for the life
     * of the screen.
     */
    Button nextb, previousb, share,mainmenu;
    Button bk1button,bk2button,bk3button,bk4button,bk5button;
    /**
     * Written by both navigation listeners; the rate case below declares a local of the same name
     * that hides this field.
     */
    Intent intent;
    /**
     * Gets a new instance on each exit selection and back press, and no other member reads it.
     */
    InterstitialAd mInterstitialAd;
    ImageView imageView;
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbq60);
        nextb = (Button)findViewById(R.id.nextb);
        previousb = (Button)findViewById(R.id.previousb);
        share = (Button)findViewById(R.id.share);
        bk1button = (Button)findViewById(R.id.bk1button);
        bk2button = (Button)findViewById(R.id.bk2button);
        bk3button = (Button)findViewById(R.id.bk3button);
        bk4button = (Button)findViewById(R.id.bk4button);
        bk5button = (Button)findViewById(R.id.bk5button);
        mainmenu = (Button)findViewById(R.id.dots);
        imageView = (ImageView)findViewById(R.id.imagev1);
        textView = (TextView)findViewById(R.id.textview);
        // Ad failures, including a missing adView id, are caught and printed so that the listeners
        // below are still attached.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOptionsMenu();
            }
        });


        // No flags are set and this screen is not finished, so going forward leaves this screen
        // under the next one.
        nextb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intent = new Intent(v.getContext(), fbq61.class);
                startActivity(intent);
            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg) {
                intent = new Intent(arg.getContext(), fbq59.class);
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {         //share button code starts
            @Override
            public void onClick(View view) {
                View v1 = findViewById(R.id.qrl);
                v1.setDrawingCacheEnabled(true);
                // Width and height come from the laid-out panel; both must be above zero or
                // createBitmap throws. At 720 by 1280 with two bytes per RGB_565 pixel, the copy
                // is 720 × 1280 × 2 = 1,843,200 bytes.
                Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                // Drawing onto a canvas over the new bitmap copies the panel as it looks now,
                // including the chosen background and text colour.
                v1.draw(new Canvas(b));
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                // A null path means the gallery insert failed; returning here means no chooser
                // opens.
                if (path == null) return;
                Uri bmpUri = Uri.parse(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
                // The chooser receives the media-store URI from insertImage as the stream.
                share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Only bk3 sets white text; bk1, bk2, bk4 and bk5 set black.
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

    /**
     * Returning true makes the inflated menu visible; openOptionsMenu in the dots listener depends
     * on this.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Case order does not matter, since each case ends in break; every path, matched or not,
        // ends at the super call.
        switch (item.getItemId()) {
            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                // finish and moveTaskToBack run first, then System.exit ends the whole process, so
                // this case never returns to the switch.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;

            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // Holds the full store-details URI built from this package name.
                String appPackageName = "market://details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(appPackageName));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
                View v1 = findViewById(R.id.qrl);
                v1.setDrawingCacheEnabled(true);
                Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                v1.draw(new Canvas(b));
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                // On a failed insert, break skips the chooser but still reaches the super call.
                if (path == null) break;
                Uri bmpUri = Uri.parse(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+getPackageName());
                share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(share, "Share via"));
                break;

            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                View v = findViewById(R.id.qrl);
                v.setDrawingCacheEnabled(true);
                Bitmap b1 = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
                v.setDrawingCacheEnabled(false);
                v.draw(new Canvas(b1));
                // setBitmap takes the panel-sized bitmap, and an IOException from it is printed
                // without any further message.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                try {
                    wallpaperManager.setBitmap(b1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * super.onBackPressed is never called, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
