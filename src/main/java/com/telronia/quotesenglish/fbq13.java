/*
 * Displays the quote that follows fbq12, with next and previous buttons that start fbq14 and
 * fbq12. Five buttons change the background image behind the quote and pick a text color to go
 * with it. The qrl view is rendered into a bitmap, which the share paths attach to a send chooser
 * and the wallpaper item hands to the system wallpaper. A banner ad is requested at creation, and
 * both the exit item and the back key build a new interstitial and ask it to load.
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

public class fbq13 extends Activity {

    /**
     * Replaced by a new instance on every exit selection or back press, so earlier interstitials
     * are no longer referenced from here.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Reused by both navigation listeners; each click overwrites it with an intent for the chosen
     * neighbour.
     */
    Intent intent;
    Button bk1button;
    Button bk2button;
    Button bk3button;
    Button bk4button;
    Button bk5button;
    Button mainmenu;
    Button nextb;
    Button previousb;
    Button share;
    ImageView imageView;
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById only finds views once this content view is in place, so every lookup below
        // depends on this call coming first.
        setContentView(R.layout.fbq13);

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



        // Any exception, including a NullPointerException when the layout has no adView, is logged
        // and swallowed, so a failed banner never stops the listeners below from being set.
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
                // Shows the options menu inflated in onCreateOptionsMenu, so the dots button and
                // the menu key lead to the same onOptionsItemSelected cases.
                openOptionsMenu();
            }
        });
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts fbq14 while this activity stays in the task, so forward taps keep
                // stacking screens.
                intent = new Intent(view.getContext(), fbq14.class);
                startActivity(intent);
            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh fbq12 instead of returning to the existing one, which also stays
                // in the task.
                intent = new Intent(view.getContext(), fbq12.class);
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Snapshots the qrl view exactly as shown, with whichever background and text
                // color the bk buttons last set, by drawing it onto a new bitmap.
                View v1 = findViewById(R.id.qrl);
                v1.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current width and height, so a view not yet laid out
                // (size 0) makes createBitmap throw; RGB_565 keeps no alpha.
                Bitmap bmp = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bmp);
                v1.draw(canvas);
                // Every share inserts another image named "title" into the media store; the call
                // returns a content URI string, or null when the insert fails.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "title", null);
                // A null path leaves nothing to attach, so the handler stops before building the
                // send intent.
                if (bitmapPath == null) return;
                Uri imageUri = Uri.parse(bitmapPath);
                Intent share1 = new Intent(Intent.ACTION_SEND);
                share1.setType("image/jpg");
                share1.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The store link is built from getPackageName(), so it always names the package
                // actually running.
                share1.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                share1.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Wrapping the intent in a chooser asks the user which app should receive the
                // image and text.
                startActivity(Intent.createChooser(share1, "Share via"));

            }
        });
        // The five listeners differ only in drawable and color: bk3 sets white text, while bk1,
        // bk2, bk4 and bk5 set black.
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


    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true tells the activity to show the menu inflated just above.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.rate:
                Toast.makeText(fbq13.this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // Opens this package's page through the market scheme; when no app can handle it,
                // the ActivityNotFoundException is caught and logged and nothing else happens.
                String url = "market://details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.exit:
                Toast.makeText(fbq13.this, "EXIT", Toast.LENGTH_SHORT).show();
                // An interstitial load request is made, then the activity finishes, its task moves
                // to the back, and System.exit(0) terminates the process.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                finish();
                this.moveTaskToBack(true);
                System.exit(0);
                break;
            case R.id.sharemenu:
                Toast.makeText(fbq13.this, "Share via", Toast.LENGTH_SHORT).show();
                // Same capture-and-send steps as the share button, but a null path uses break, so
                // control still reaches the super call.
                View v1 = findViewById(R.id.qrl);
                v1.setDrawingCacheEnabled(true);
                Bitmap bmp = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bmp);
                v1.draw(canvas);
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "title", null);
                if (bitmapPath == null) break;
                Uri imageUri = Uri.parse(bitmapPath);
                Intent share1 = new Intent(Intent.ACTION_SEND);
                share1.setType("image/jpg");
                share1.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                share1.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                share1.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share1, "Share via"));

                break;

            case R.id.wallpapermenu:
                Toast.makeText(fbq13.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                View v2 = findViewById(R.id.qrl);
                v2.setDrawingCacheEnabled(true);
                // Built from the same qrl snapshot as sharing, so the wallpaper matches what is on
                // screen at the view's size.
                Bitmap bmp1 = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.RGB_565);
                v2.setDrawingCacheEnabled(false);
                Canvas canvas1 = new Canvas(bmp1);
                v2.draw(canvas1);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

                try {
                    // Sets the captured image as the system wallpaper; an IOException is printed
                    // and the user gets no notice.
                    wallpaperManager.setBitmap(bmp1);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            default:
        }

        // All cases end here, so the method returns the base Activity's result even for items it
        // has handled.
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        // Without a call to super.onBackPressed() the back key leaves this screen open; each press
        // just builds a new interstitial and requests an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


    }
}
