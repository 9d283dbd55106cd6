/*
 * Renders one quote page in a sequence of page activities, where the reader can pick one of five
 * backgrounds and export the composed panel. onCreate inflates the layout, binds the views, loads
 * a banner and attaches the listeners. The dots button raises the options menu inflated in
 * onCreateOptionsMenu, whose choices reach onOptionsItemSelected. Sharing from the button or from
 * the menu takes the same route: the qrl view is drawn into a bitmap, inserted into MediaStore,
 * and its URI is attached to a send intent.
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
 * The next button moves forward to fbq98 and the previous button moves back to fbq96, each by
 * starting a new activity while this one stays alive.
 */
public class fbq97 extends Activity{

    TextView textView;
    /**
     * All these buttons are assigned in onCreate and read only inside the listeners it installs.
     */
    Button mainmenu,nextb,previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button;
    ImageView imageView;
    /**
     * Overwritten by whichever navigation button is clicked; it holds only the most recent intent.
     */
    Intent intent;
    /**
     * A fresh instance is assigned on each exit item or back press.
     */
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view lookups below depend on this layout being set first.
        setContentView(R.layout.fbq97);

        nextb = (Button) findViewById(R.id.nextb);
        previousb = (Button) findViewById(R.id.previousb);
        share = (Button) findViewById(R.id.share);
        bk1button = (Button) findViewById(R.id.bk1button);
        bk2button = (Button) findViewById(R.id.bk2button);
        bk3button = (Button) findViewById(R.id.bk3button);
        bk4button = (Button) findViewById(R.id.bk4button);
        bk5button = (Button) findViewById(R.id.bk5button);
        mainmenu = (Button)findViewById(R.id.dots);
        imageView = (ImageView)findViewById(R.id.imagev1);
        textView = (TextView)findViewById(R.id.textview);

        // A missing adView or a failing load is caught here, so the banner never stops the page
        // from opening.
        try {
            AdView adView = (AdView)findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }catch(Exception e){
            e.printStackTrace();
        }

        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the menu inflated in onCreateOptionsMenu; the selection then goes to
                // onOptionsItemSelected.
                openOptionsMenu();
            }
        });

        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Moves forward to fbq98 without finishing this page.
                intent = new Intent(view.getContext(), fbq98.class);
                startActivity(intent);

            }
        });

        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new fbq96 instance instead of returning to one that may already be on
                // the back stack.
                intent = new Intent(view.getContext(), fbq96.class);
                startActivity(intent);
            }
        });



        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The panel must have been laid out, since a zero width or height makes
                // createBitmap throw. At two bytes per RGB_565 pixel, a 720 by 1280 panel needs
                // 720 × 1280 × 2 = 1,843,200 bytes.
                View rl = findViewById(R.id.qrl);
                rl.setDrawingCacheEnabled(true);
                Bitmap bm = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(),Bitmap.Config.RGB_565);
                rl.setDrawingCacheEnabled(false);

                Canvas c = new Canvas(bm);
                // Drawing onto the canvas copies the current screen state, background and text
                // colour included, into the bitmap.
                rl.draw(c);
                // A null result means the image could not be stored, so the handler returns before
                // building the send intent.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
                if (path == null) return;
                Uri imageUri =  Uri.parse(path);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                // The link is built from getPackageName, so it matches the package actually
                // running.
                String shareBody = "Get The Best Quotes By Downloading \"Quotes (English)\" App Here " +
                        " https://play.google.com/store/apps/details?id="+getPackageName();
                String sharesubject = "Quotes (English)";
                share.putExtra(Intent.EXTRA_SUBJECT, sharesubject);
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the five background buttons sets one drawable and a matching text
                // colour; bk3 uses white text and the rest use black.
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

    }//+++++++ END OF ON CREATE +++++++++++++

    /**
     * The true result lets the menu show; without it the dots button would have nothing to open.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After any handled case the switch ends and the superclass result is returned.
        switch (item.getItemId()) {
            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // Opens this package's store page; when no app can take the market URI, the caught
                // exception is printed and nothing else happens.
                String url = "market://details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();

                // Builds the panel bitmap exactly as the share button does.
                View rl1 = findViewById(R.id.qrl);
                rl1.setDrawingCacheEnabled(true);
                Bitmap bm1 = Bitmap.createBitmap(rl1.getWidth(), rl1.getHeight(),Bitmap.Config.RGB_565);
                rl1.setDrawingCacheEnabled(false);

                Canvas c1 = new Canvas(bm1);
                rl1.draw(c1);

                WallpaperManager wpm = WallpaperManager.getInstance(this);
                try {
                    // Sets the panel image as the system wallpaper; an IOException is printed and
                    // otherwise ignored.
                    wpm.setBitmap(bm1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                // Same as the share button's handler, except that a null path leaves the switch
                // through break.
                View rl = findViewById(R.id.qrl);
                rl.setDrawingCacheEnabled(true);
                Bitmap bm = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(),Bitmap.Config.RGB_565);
                rl.setDrawingCacheEnabled(false);

                Canvas c = new Canvas(bm);
                rl.draw(c);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
                if (path == null) break;
                Uri imageUri =  Uri.parse(path);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                String shareBody = "Get The Best Quotes By Downloading Quotes (English) App Here " +
                        " https://play.google.com/store/apps/details?id="+getPackageName();
                String sharesubject = "Quotes (English)";
                share.putExtra(Intent.EXTRA_SUBJECT, sharesubject);
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share, "Share via"));
                break;

            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();


                // The ad unit id comes from string resources and is set before loadAd is called.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                // The activity is finished and its task moved back, then System.exit(0) ends the
                // process, so the code after it never runs.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //+++++ BACK BUTTON ++++++++
    public void onBackPressed(){

        // Without a call to the superclass, back presses only start an interstitial request and do
        // not leave the page.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
