/*
 * Shows one quote screen whose background image and text colour can be switched, and lets the user
 * page to fbq14 or fbq16, share or set as wallpaper a snapshot of the qrl layout, rate the app, or
 * exit. onCreate looks up every view and attaches every listener once. The options menu is built
 * by onCreateOptionsMenu and handled in onOptionsItemSelected, which the dots button also reaches
 * through openOptionsMenu. Each snapshot is drawn fresh from the view, so it shows whichever
 * background was picked last. The mInterstitialAd field is replaced each time exit or back is
 * used.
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

public class fbq15 extends Activity {

    /**
     * Assigned in onCreate and read by the click listeners; bk1button to bk5button each select one
     * background drawable.
     */
    Button nextb,previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu;

    ImageView imageView;

    TextView textView;

    /**
     * Shared by the next and previous listeners and overwritten on each tap, so it only ever holds
     * the last intent started.
     */
    Intent intent;

    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before every findViewById below; without the layout each lookup returns null
        // and the first setOnClickListener throws.
        setContentView(R.layout.fbq15);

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

        // Any failure while loading the banner, such as a missing adView giving a
        // NullPointerException, is printed and skipped so the listeners below are still attached.
        try {
            //--------------------------Banner Ad----------------------
            AdView adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            //---------------------------------------------------------
        }catch(Exception e){e.printStackTrace();}

        mainmenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the menu that onCreateOptionsMenu inflates, so every menu action is
                // handled only in onOptionsItemSelected.
                openOptionsMenu();
            }
        });

        nextb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new fbq16 on top of this screen without finishing it, so the back stack
                // grows by one screen per tap.
                intent = new Intent(v.getContext(), fbq16.class);
                startActivity(intent);
            }
        });

        previousb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Pushes a new fbq14 rather than returning to the instance that opened this
                // screen.
                intent = new Intent(v.getContext(), fbq14.class);
                startActivity(intent);
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                View rLayout = findViewById(R.id.qrl);
                rLayout.setDrawingCacheEnabled(true);
                // RGB_565 uses 2 bytes per pixel and no alpha, so a 1080 by 1920 layout takes 1080
                // x 1920 x 2 = 4,147,200 bytes; a view not yet laid out has width or height 0,
                // which makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(rLayout.getWidth(), rLayout.getHeight(),Bitmap.Config.RGB_565);
                rLayout.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                // Paints the layout as it is now, with the chosen background and text colour, onto
                // the new bitmap.
                rLayout.draw(canvas);
                // Saves the snapshot to the shared image store and returns its content URI as a
                // string, or null when the insert fails, in which case nothing is shared.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (bitmapPath == null) return;
                Uri bitmapUri = Uri.parse(bitmapPath);
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("image/jpg");
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The char literals wrap the app name in double quotes, and getPackageName makes
                // the store link point at this app.
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading "+'"'+"Quotes (English)"+'"'+" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                // The chooser lets the user pick the receiving app; the image travels as
                // EXTRA_STREAM and the message as EXTRA_TEXT.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        bk1button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imageView.setImageResource(R.drawable.bk1);
                // Black text goes with bk1, bk2, bk4 and bk5; only bk3 switches the text to white.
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

    //--------------------------------------------Menu------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Fills the menu from R.menu.main; returning true lets it be shown whether opened by the
        // menu key or the dots button.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Repeats the share-button flow, except that a failed insert breaks out of the switch
            // instead of returning.
            case R.id.sharemenu: {
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
                View rLayout = findViewById(R.id.qrl);
                rLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(rLayout.getWidth(), rLayout.getHeight(), Bitmap.Config.RGB_565);
                rLayout.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                rLayout.draw(canvas);
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (bitmapPath == null) break;
                Uri bitmapUri = Uri.parse(bitmapPath);
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("image/jpg");
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes (English)");
                // Unlike the button version, this message puts no quotes around the app name.
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
            break;


            case R.id.wallpapermenu: {
                Toast.makeText(this, "Make it Wallpaper",Toast.LENGTH_SHORT).show();
                View rLayout = findViewById(R.id.qrl);
                rLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(rLayout.getWidth(), rLayout.getHeight(), Bitmap.Config.RGB_565);
                rLayout.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                rLayout.draw(canvas);
                //------------------------------wallpaper-----------------------------
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(fbq15.this);
                try {
                    // Replaces the system wallpaper with the snapshot at its own size; an
                    // IOException is printed and the user sees only the earlier toast.
                    myWallpaperManager.setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            break;


            case R.id.rate: {
                Toast.makeText(this, "Rate us Please",Toast.LENGTH_SHORT).show();
                final String appName = getPackageName();
                try {
                    // The market scheme needs an installed store app; without one,
                    // ActivityNotFoundException is caught and printed, so only the toast appears.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            break;

            case R.id.exit: {
                Toast.makeText(this, "EXIT",Toast.LENGTH_SHORT).show();

                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                // System.exit(0) ends the whole process, so for this item the break and the return
                // below are not reached.
                finish();
                moveTaskToBack(true);
                System.exit(0);
            }
            break;
        }
        // Every item, handled here or not, is also passed to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
//---------------------------------------Menu End----------------------------------------------------------

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the back key does not close this screen; it only
        // starts a new interstitial load into mInterstitialAd.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }
}
