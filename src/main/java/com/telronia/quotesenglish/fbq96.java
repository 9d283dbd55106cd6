/*
 * Shows one quote page in a chain of page activities and lets the reader swap its background
 * image. It can also export the rendered quote panel as a bitmap, either to share or to set as the
 * wallpaper. onCreate binds every view and wires the click listeners. The dots button opens the
 * menu built by onCreateOptionsMenu, and the item chosen there is handled in
 * onOptionsItemSelected. The share button and the share menu item both snapshot the same qrl view,
 * store it through MediaStore and pass its content URI to a chooser.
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
 * Its next and previous buttons start the neighbouring page activities without finishing this one,
 * so each visited page stays on the back stack.
 */
public class fbq96 extends Activity{

    TextView textView;
    /**
     * All these buttons are bound once in onCreate and stay null until then.
     */
    Button mainmenu,nextb,previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button;
    ImageView imageView;
    /**
     * Shared by both navigation listeners; each click overwrites it with a fresh explicit intent.
     */
    Intent intent;
    /**
     * The exit item and back pressing both replace this with a new instance, so an earlier ad
     * object is never reused.
     */
    InterstitialAd mInterstitialAd;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which return null until the layout is
        // inflated.
        setContentView(R.layout.fbq96);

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


        // Any exception from the banner is caught and printed, so the page still opens; this
        // includes a NullPointerException when the layout has no adView.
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
                openOptionsMenu();
            }
        });

        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens fbq97 as the following page; this activity remains underneath it.
                intent = new Intent(view.getContext(), fbq97.class);
                startActivity(intent);

            }
        });

        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts fbq95 as a new activity rather than returning to an instance already on
                // the stack.
                intent = new Intent(view.getContext(), fbq95.class);
                startActivity(intent);
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Snapshots the quote panel, which must already be laid out because createBitmap
                // rejects a zero width or height. RGB_565 uses two bytes per pixel and no alpha,
                // so a 1080 by 1920 panel takes 1080 × 1920 × 2 = 4,147,200 bytes.
                View rl = findViewById(R.id.qrl);
                rl.setDrawingCacheEnabled(true);
                Bitmap bm = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(),Bitmap.Config.RGB_565);
                rl.setDrawingCacheEnabled(false);

                // Drawing the view through a canvas puts exactly what is on screen into the
                // bitmap, including the chosen background and text colour.
                Canvas c = new Canvas(bm);
                rl.draw(c);
                // Stores the bitmap in the shared image collection and returns its content URI as
                // a string, or null on failure, in which case nothing is shared.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
                if (path == null) return;
                Uri imageUri =  Uri.parse(path);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                // The store link ends with the running app's package name, so it always names the
                // installed package.
                String shareBody = "Get The Best Quotes By Downloading \"Quotes (English)\" App Here " +
                        " https://play.google.com/store/apps/details?id="+getPackageName();
                String sharesubject = "Quotes (English)";
                share.putExtra(Intent.EXTRA_SUBJECT, sharesubject);
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The chooser lists the apps that accept an image send and lets the user pick one.
                startActivity(Intent.createChooser(share, "Share via"));

            }
        });


        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each background button pairs one drawable with a text colour that contrasts with
                // it; only bk3 switches the text to white, while the other four use black.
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
     * Returning true makes the inflated menu available, which the dots button relies on when it
     * calls openOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled case breaks out to the superclass call at the end, so that call's result
        // is what this method returns.
        switch (item.getItemId()) {
            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // The market scheme opens this package's page in a store app; if no app handles
                // it, the exception is only printed and the toast is the only feedback.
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

                // Same snapshot steps as the share button: a laid-out panel drawn into an RGB_565
                // bitmap through a canvas.
                View rl1 = findViewById(R.id.qrl);
                rl1.setDrawingCacheEnabled(true);
                Bitmap bm1 = Bitmap.createBitmap(rl1.getWidth(), rl1.getHeight(),Bitmap.Config.RGB_565);
                rl1.setDrawingCacheEnabled(false);

                Canvas c1 = new Canvas(bm1);
                rl1.draw(c1);

                WallpaperManager wpm = WallpaperManager.getInstance(this);
                try {
                    // Replaces the system wallpaper with the panel image; an IOException is only
                    // printed.
                    wpm.setBitmap(bm1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                // Repeats the share button's path, except that a null store path breaks out of the
                // switch instead of returning.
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

                // A new interstitial is built with its ad unit id read from string resources
                // before the request is sent.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                // finish ends the activity, moveTaskToBack sends the task behind others, and
                // System.exit(0) then stops the process, so the break and return below are not
                // reached.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //+++++ BACK BUTTON ++++++++
    public void onBackPressed(){

        // The superclass method is not called, so pressing back only requests an interstitial and
        // this page stays open.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
