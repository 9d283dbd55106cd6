/*
 * Shows the next quote screen in the chain, laid out and wired like its neighbours: onCreate binds
 * the layout's views, loads a banner and an interstitial, and links next and previous to fbq96 and
 * fbq94. The five background buttons change the image behind the quote along with the text colour.
 * The dots button opens the options menu, where share and wallpaper both draw the qrl view into a
 * bitmap before using it, rate opens the store page and exit ends the process. Listeners and menu
 * code share only the view fields set in onCreate and mInterstitialAd, which exit and back press
 * replace.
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

public class fbq95 extends Activity {
    /**
     * Shared by the next and previous listeners and overwritten on each click.
     */
    Intent intent;
    Button nextb,previousb,share;
    Button bk1button, bk2button, bk3button, bk4button, bk5button, mainmenu;
    ImageView imageView;
    TextView textView;
    /**
     * Loaded in onCreate; the exit item and back press each assign a newly loaded instance here.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that every following findViewById call searches, so it has to come
        // first.
        setContentView(R.layout.fbq95);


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

        // Any failure while loading the banner, such as a null adView, is caught and printed so
        // the remaining listeners are still attached.
        try{
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest2);
        }catch(Exception e){
            e.printStackTrace();
        }

            // The dots button gives access to the same menu handled in onOptionsItemSelected.
            mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();
            }
        });
        //======next onClick====
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushes a new fbq96 without finishing this activity, so each step forward adds a
                // screen to the back stack.
                intent = new Intent(v.getContext(),fbq96.class);
                startActivity(intent);
            }
        });
        //======previous onClick====
        previousb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a new fbq94 rather than going back to the instance that may have opened
                // this screen.
                intent = new Intent(v.getContext(),fbq94.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the qrl area; if it has not been laid out yet, a zero width or height
                // makes Bitmap.createBitmap throw IllegalArgumentException.
                final View view = findViewById(R.id.qrl);
                view.setDrawingCacheEnabled(true);
                // The bitmap matches the view's pixel size at 2 bytes per pixel under RGB_565, so
                // a 720 by 1280 view needs 720 * 1280 * 2 = 1,843,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                // Rendering onto the canvas copies the view's current look, including the chosen
                // background and text colour, into the bitmap.
                view.draw(canvas);
                // insertImage writes the bitmap to the media store and gives back its URI as a
                // string, or null on failure.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                // A null path ends the click with no share sheet and no message.
                if (path == null) return;
                Uri bmpUri = Uri.parse(path);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String content = "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                // Attaching the media store URI as a stream lets the receiving app open the saved
                // image.
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            }
        });
        //======bk button===
        bk1button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The five handlers differ only in drawable and colour; bk3 pairs its image with
                // white text, the others with black.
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


    //-----------------menu code start------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);


        // The menu is shown only because this returns true.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Same capture and share as the share button; here a null path breaks from the switch,
            // so the call to the superclass at the end still happens.
            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
                final View view = findViewById(R.id.qrl);
                view.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) break;
                Uri bmpUri = Uri.parse(path);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String content = "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            // After starting a new interstitial load, this finishes the activity, moves the task
            // back and calls System.exit(0), which stops the entire app process.
            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interstitialRequest);
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
            // Draws qrl into a bitmap as for sharing and sets it as the device wallpaper;
            // setBitmap failures with IOException are printed and otherwise ignored.
            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                final View view1 = findViewById(R.id.qrl);
                view1.setDrawingCacheEnabled(true);
                Bitmap bitmap1 = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(), Bitmap.Config.RGB_565);
                view1.setDrawingCacheEnabled(false);
                Canvas canvas1 = new Canvas(bitmap1);
                view1.draw(canvas1);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(fbq95.this);
                try {
                    wallpaperManager.setBitmap(bitmap1);
                } catch (IOException e) {
                    e.printStackTrace();

                }

                break;
            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // Builds a store URI from getPackageName(); when nothing can open it, the
                // ActivityNotFoundException is caught and printed.
                String url = "market://details?id="+getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        // All cases reach this return, so the superclass result is what the menu framework
        // receives for every item.
        return super.onOptionsItemSelected(item);
    }
    //---------------menu code is end-----------------------
    //=======code for back button click=======
    @Override
    public void onBackPressed()
    {
        // Every back press replaces mInterstitialAd with a newly created, loading ad; this method
        // does not pass the press on to the superclass.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);

    }
}
