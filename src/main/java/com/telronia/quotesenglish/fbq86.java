/*
 * Shows the quote screen that sits between fbq85 and fbq87. Here the user can move to either
 * neighbour, change the background picture, and share the quote area or set it as wallpaper.
 * onCreate binds the views, requests a banner and wires the buttons; unlike fbq85 it makes no
 * interstitial request at start. The share button and the menu's share and wallpaper items all
 * draw the view with id qrl into a new bitmap. The result therefore reflects the background and
 * text colour chosen last.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class fbq86 extends Activity {

    Button nextb,previousb,mainmenu,share,bk1button,bk2button,bk3button,bk4button,bk5button;
    ImageView imageView;
    TextView textView;
    /**
     * Reused by both navigation listeners, each of which assigns a new explicit Intent just before
     * starting the next screen.
     */
    Intent intent;


    /**
     * Stays null until the first back press or exit choice, since onCreate here loads only the
     * banner; each of those creates and loads a new instance.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below; an id it lacks gives null, and the
        // listener setup on that field would then fail.
        setContentView(R.layout.fbq86);

        nextb=(Button)findViewById(R.id.nextb);
        previousb=(Button)findViewById(R.id.previousb);
        share=(Button)findViewById(R.id.share);
        bk1button=(Button)findViewById(R.id.bk1button);
        bk2button=(Button)findViewById(R.id.bk2button);
        bk3button=(Button)findViewById(R.id.bk3button);
        bk4button=(Button)findViewById(R.id.bk4button);
        bk5button=(Button)findViewById(R.id.bk5button);
        mainmenu=(Button)findViewById(R.id.dots);
        imageView=(ImageView)findViewById(R.id.imagev1);
        textView=(TextView)findViewById(R.id.textview);


        //Banner ad
        try {
            // Any exception while finding or loading the banner is caught and printed, so a
            // missing or failing adView leaves the rest of the screen working.
            AdView adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        mainmenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lets the on-screen dots button open the same options menu the system menu shows.
                openOptionsMenu();
            }
        });

        nextb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts fbq87 on top of this screen, which stays in the task underneath.
                intent = new Intent(view.getContext(),fbq87.class);

                startActivity(intent);
            }
        });
        previousb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens fbq85 as a new instance on top of this one instead of returning to the one
                // below, so going back and forth keeps stacking screens.
                intent = new Intent(view.getContext(),fbq85.class);

                startActivity(intent);
            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap;
                View screenView = findViewById(R.id.qrl);
                screenView.setDrawingCacheEnabled(true);
                // The bitmap takes the qrl view's measured size, which must be non-zero; at
                // RGB_565, 2 bytes a pixel, a 720 by 1000 view takes 720 × 1000 × 2 = 1,440,000
                // bytes.
                bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
                screenView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                // Renders the view's current look, including the chosen background and text
                // colour, into the bitmap through the canvas.
                screenView.draw(canvas);

                // Stores the capture in the shared image collection; a null result means the
                // insert failed, and the click returns without sharing or telling the user.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) return;
                Uri bitmapUri = Uri.parse(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                String packageName = getPackageName();
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The link is built from the runtime package name, so it follows the package this
                // code is built into.
                share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + packageName);
                share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                // A chooser is shown on every share, so no default target app is remembered.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        bk1button.setOnClickListener(new OnClickListener() {     @Override
        public void onClick(View view)
        {

            // Each bk button sets one background drawable and a text colour; only bk3 sets the
            // text to white, the others set black.
            imageView.setImageResource(R.drawable.bk1);
            textView.setTextColor(getResources().getColor(R.color.black));

        }});

        bk2button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
                imageView.setImageResource(R.drawable.bk2);
                textView.setTextColor(getResources().getColor(R.color.black));
            }});

        bk3button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                imageView.setImageResource(R.drawable.bk3);
                textView.setTextColor(getResources().getColor(R.color.white));


            }});


        bk4button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {

                imageView.setImageResource(R.drawable.bk4);
                textView.setTextColor(getResources().getColor(R.color.black));

            }});

        bk5button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                imageView.setImageResource(R.drawable.bk5);
                textView.setTextColor(getResources().getColor(R.color.black));


            }});




    }
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflating here and returning true makes the menu available to both the system menu and
        // the dots button.
        inflater.inflate(R.menu.main, menu);

        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // All handled cases break out, so the method always returns what the base Activity gives
        // for the item.
        switch (item.getItemId()) {
            case R.id.rate: {
                // This toast appears whether or not the store link can be opened below.
                Toast.makeText(fbq86.this, "Rate us Please", Toast.LENGTH_SHORT).show();
                String packageName = getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="+packageName));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Raised when no app can handle the market scheme; the trace is printed and
                    // the screen stays as it was.
                    e.printStackTrace();
                }
                break;
            }
            case R.id.exit:
            {

                Toast.makeText(fbq86.this, "EXIT", Toast.LENGTH_SHORT).show();
                //InterstitialAd
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

                AdRequest adRequest = new AdRequest.Builder().build();

                mInterstitialAd.loadAd(adRequest);
                // After finishing and hiding the task, System.exit(0) ends the process outright.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
            }
            case R.id.wallpapermenu:
            {
                Toast.makeText(fbq86.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                Bitmap bitmap;
                View screenView = findViewById(R.id.qrl);
                screenView.setDrawingCacheEnabled(true);
                // Capture steps match the share button and need the same non-zero view size.
                bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
                screenView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                screenView.draw(canvas);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                try {
                    // Sets the capture as the system wallpaper; on IOException the trace is
                    // printed and nothing is shown.
                    wallpaperManager.setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.sharemenu:
            {

                Toast.makeText(fbq86.this, "Share via", Toast.LENGTH_SHORT).show();
                Bitmap bitmap;
                View screenView = findViewById(R.id.qrl);
                screenView.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
                screenView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                screenView.draw(canvas);

                // A null path here breaks out of the switch instead of returning, so control still
                // reaches the base call at the end.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) break;
                Uri bitmapUri = Uri.parse(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                String packageName = getPackageName();
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+packageName);
                share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                startActivity(Intent.createChooser(share, "Share via"));
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Without a call to the base method, back does not close this screen; it only swaps in a new
     * interstitial and starts loading it.
     */
    public void onBackPressed() {

        //InterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

}
