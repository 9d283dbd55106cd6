/*
 * Shows one quote page with a banner ad, an interstitial request, five backdrop buttons, and next
 * and previous buttons that start the neighbouring pages. The share button and the options menu
 * both render the view qrl into a bitmap. They then either store it through MediaStore and hand
 * its Uri to a share chooser, or set it as the wallpaper. The dots button opens that same menu,
 * which is built from R.menu.main and handled in onOptionsItemSelected. Handlers share the view
 * fields bound in onCreate, the intent field and mInterstitialAd, which onCreate, the exit item
 * and the back key each replace.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * One page in a chain of quote screens: next opens fbq57 and previous opens fbq55. Neither call
 * finishes this activity, so every step adds another screen to the back stack.
 */
public class fbq56 extends Activity {
    /**
     * View fields stay null until onCreate binds them; only the listeners set up in onCreate read
     * them, so they are always bound by the time a click arrives.
     */
    Button previousb;
    Button nextb;
    Button share;
    Button mainmenu;
    Button bk1button;
    Button bk2button;
    Button bk3button;
    Button bk4button;
    Button bk5button;
    /**
     * Each new assignment drops the previous instance together with any ad it had already fetched,
     * so only the latest request is kept.
     */
    InterstitialAd mInterstitialAd;
    ImageView imageView;
    TextView textView;
    /**
     * Written by the next and previous listeners on every click; the share listener and the share
     * menu item use their own local intent variables instead.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbq56);

        nextb=(Button)findViewById(R.id.nextb);
        previousb=(Button) findViewById(R.id.previousb);
        share =(Button) findViewById(R.id.share);

        bk1button =(Button) findViewById(R.id.bk1button);
        bk2button =(Button) findViewById(R.id.bk2button);
        bk3button =(Button) findViewById(R.id.bk3button);
        bk4button =(Button) findViewById(R.id.bk4button);
        bk5button =(Button) findViewById(R.id.bk5button);
        mainmenu =(Button) findViewById(R.id.dots);

        imageView =(ImageView) findViewById(R.id.imagev1);
        textView =(TextView) findViewById(R.id.textview);
        try{
            // If the layout has no adView, findViewById returns null and loadAd throws; the catch
            // only logs it, so the page still opens without a banner.
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch(Exception e){
            e.printStackTrace();
        }

        // Unlike fbq55, this page also requests an interstitial as soon as it is created. The menu
        // and back handlers replace this instance with a new one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();
            }
        });

        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts fbq57 on top of this screen with a plain intent carrying no extras or
                // flags.
                intent= new Intent(v.getContext(),fbq57.class);
                startActivity(intent);
            }
        });

        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent= new Intent(v.getContext(),fbq55.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                Bitmap bitmap = null;
                Uri bmpUri;
                // The capture takes qrl's current on-screen size, so it shows the layout as drawn,
                // including whichever backdrop a bk button last chose.
                View view1=findViewById(R.id.qrl);
                view1.setDrawingCacheEnabled(true);
                // Render the quote layout into a bitmap
                bitmap = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(), Bitmap.Config.RGB_565);
                view1.setDrawingCacheEnabled(false);
                // draw paints qrl and its children into the bitmap; RGB_565 keeps two bytes a
                // pixel and no alpha, so a 1080 by 1920 view needs 1080 × 1920 × 2 = 4,147,200
                // bytes.
                view1.draw(new Canvas(bitmap));

                // insertImage adds a new entry to the shared image collection on every press and
                // returns its content Uri as a string, or null if storing failed.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                // With nothing stored there is nothing to attach, so the click ends without any
                // message to the user.
                if (bitmapPath == null) return;
                bmpUri = Uri.parse(bitmapPath);
                intent = new Intent(Intent.ACTION_SEND);
                // The chooser offers apps that accept this MIME type; the image travels as
                // EXTRA_STREAM, while the text carries a store link built from getPackageName().
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here "+ " https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // Each bk button sets a drawable on imageView together with a text color; bk3 pairs with
        // white text and the other four with black, and nothing stores the choice for a new
        // instance.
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
    } //-----------------------------------------------------onCreate------End--------------

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not listed fall through to the base class; listed ones also return the base class's
        // answer instead of true.
        switch (item.getItemId()) {
            case R.id.exit:
                android.widget.Toast.makeText(this, "EXIT",android.widget.Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                finish();
                moveTaskToBack(true);
                // System.exit(0) ends the whole process, so every page left in the back stack goes
                // with it, not just this one.
                System.exit(0);
                break;

            case R.id.sharemenu:
                android.widget.Toast.makeText(this, "Share via",android.widget.Toast.LENGTH_SHORT).show();
                Intent intent = null;
                Bitmap bitmap = null;
                Uri bmpUri;
                // Same capture and share as the share button, except that a failed insert leaves
                // by break and the text drops the quotes around the app name.
                View view=findViewById(R.id.qrl);
                view.setDrawingCacheEnabled(true);
                // Render the quote layout into a bitmap
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.setDrawingCacheEnabled(false);
                view.draw(new Canvas(bitmap));

                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (bitmapPath == null) break;
                bmpUri = Uri.parse(bitmapPath);
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here "+ " https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(intent, "Share via"));
                break;

            case R.id.wallpapermenu:
                android.widget.Toast.makeText(this,"Make it Wallpaper",android.widget.Toast.LENGTH_SHORT).show();
                Bitmap bitmap1 = null;
                View view1=findViewById(R.id.qrl);
                view1.setDrawingCacheEnabled(true);
                // Render the quote layout into a bitmap
                bitmap1 = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(), Bitmap.Config.RGB_565);
                view1.setDrawingCacheEnabled(false);
                view1.draw(new Canvas(bitmap1));
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(fbq56.this);

                try {
                    // setBitmap replaces the system wallpaper with the capture; an IOException is
                    // only printed, and the toast already shown is the only feedback.
                    myWallpaperManager.setBitmap(bitmap1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rate:
                android.widget.Toast.makeText(this,"Rate us Please",android.widget.Toast.LENGTH_SHORT).show();
                String link = "market://details?id=" + this.getPackageName();
                Intent rate=new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(link));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * No call to super here, so the back key neither finishes this page nor returns to the
     * previous one; it only swaps in a new interstitial and starts loading it.
     */
    @Override
    public void onBackPressed() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


}
