/*
 * Shows the next quote page in the same sequence, with the same controls: five background buttons
 * that swap the image and text color, next and previous buttons, a share button and a menu.
 * Sharing and the wallpaper item both render the view qrl into a fresh RGB_565 bitmap; sharing
 * inserts it into MediaStore and sends the returned URI via a chooser, while the wallpaper item
 * gives it to WallpaperManager. onCreate requests a banner ad, and the exit item and back key each
 * request an interstitial.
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

public class fbq62 extends Activity {
    Button nextb, previousb, share,mainmenu;
    Button bk1button,bk2button,bk3button,bk4button,bk5button;
    /**
     * Reused by the next and previous listeners, each of which overwrites it before calling
     * startActivity.
     */
    Intent intent;
    /**
     * A fresh instance is assigned on each exit selection or back press; nothing else in this
     * class reads it.
     */
    InterstitialAd mInterstitialAd;
    ImageView imageView;
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the view lookups, because findViewById searches the content view
        // and returns null without it.
        setContentView(R.layout.fbq62);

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
        // The catch takes any exception from the banner setup, such as a null AdView, so the
        // button listeners below are still registered.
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
                // Gives the dots button the same menu as the menu key, built in
                // onCreateOptionsMenu.
                openOptionsMenu();
            }
        });


        nextb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intent = new Intent(v.getContext(), fbq63.class);
                startActivity(intent);
            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Previous starts a new fbq61 instead of returning to an earlier one, so each
                // press adds another entry to the back stack.
                intent = new Intent(v.getContext(), fbq61.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {         //share button code starts
            @Override
            public void onClick(View view) {
                View v1 = findViewById(R.id.qrl);
                v1.setDrawingCacheEnabled(true);

                // qrl must have a nonzero size here, since createBitmap throws
                // IllegalArgumentException for a zero width or height; at 2 bytes per pixel, a 720
                // by 1280 view takes 720 × 1280 × 2 = 1,843,200 bytes.
                Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                // Renders qrl with its current background image and text color onto the bitmap
                // through the canvas.
                v1.draw(new Canvas(b));
                // A null result means the image could not be stored, and the handler returns
                // before building the send intent.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                if (path == null) return;
                Uri bmpUri = Uri.parse(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
                // The stored image goes out as EXTRA_STREAM along with the subject and promotional
                // text.
                share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the image and the text color change; the quote text stays the same.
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
                // Only bk3 pairs its image with white text; bk1, bk2, bk4 and bk5 use black.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The inflated menu is shown only because this returns true.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After any handled case the switch ends, and the result of the super call is returned.
        switch (item.getItemId()) {
            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                // finish, moveTaskToBack and then System.exit(0) run in that order right after the
                // ad load request; System.exit ends the process, so break is not reached.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;

            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // The market URI is built from this app's package name; an
                // ActivityNotFoundException when nothing can open it is caught and only logged.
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
                // Repeats the share button's steps, but the text extra has no quotation marks
                // around the app name and a null path exits the switch through break.
                View v1 = findViewById(R.id.qrl);
                v1.setDrawingCacheEnabled(true);

                Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                v1.draw(new Canvas(b));
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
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

                // The wallpaper bitmap takes qrl's dimensions rather than the screen's.
                Bitmap b1 = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
                v.setDrawingCacheEnabled(false);
                v.draw(new Canvas(b1));
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                try {
                    // An IOException from setting the wallpaper is printed, and the item then ends
                    // with only the toast shown.
                    wallpaperManager.setBitmap(b1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back press creates an interstitial and requests an ad without calling
        // super.onBackPressed, so the back key leaves this activity open.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
