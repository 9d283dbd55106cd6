/*
 * Presents one numbered quote screen in the same kind of chain as its neighbours, with buttons to
 * go forward or back, swap the background and share a picture of the quote. onCreate looks up
 * every view and attaches its listeners. The options menu, reached by the dots button, handles
 * sharing, rating, wallpaper and exit. Sharing and wallpaper both draw the view qrl into an opaque
 * RGB_565 bitmap sized to that view, so the result follows the background and text colour last
 * chosen.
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

public class fbq71 extends Activity {
    /**
     * Set once in onCreate and read later by the listeners. Before setContentView they would be
     * null.
     */
    Button nextb,previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu;
    /**
     * Written again on every navigation click, just before startActivity.
     */
    Intent intent;
    ImageView imageView;
    TextView textView;
    /**
     * A new instance is made, and an ad requested, each time exit or back is used.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbq71);

        nextb = (Button) findViewById(R.id.nextb);
        previousb = (Button) findViewById(R.id.previousb);
        share = (Button) findViewById(R.id.share);
        bk1button = (Button) findViewById(R.id.bk1button);
        bk2button = (Button) findViewById(R.id.bk2button);
        bk3button = (Button) findViewById(R.id.bk3button);
        bk4button = (Button) findViewById(R.id.bk4button);
        bk5button = (Button) findViewById(R.id.bk5button);
        mainmenu = (Button) findViewById(R.id.dots);
        imageView=(ImageView)findViewById(R.id.imagev1);
        textView=(TextView)findViewById(R.id.textview);



        //banner ad
        try {
            // Any exception in the banner setup is caught and printed, so an ad failure or a
            // missing adView cannot stop the screen from opening.
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }


        // Opens the options menu from an on-screen button, sending choices to
        // onOptionsItemSelected.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();
            }
        });


        // Forward button, which starts fbq72.
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(),fbq72.class);
                startActivity(intent);
            }
        });

        // Back-in-the-chain button, which starts fbq70.
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(),fbq70.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses qrl's laid-out width and height. Before layout these are 0, and
                // createBitmap then throws IllegalArgumentException.
                View rl1 = findViewById(R.id.qrl);
                rl1.setDrawingCacheEnabled(true);

                // Two bytes per pixel with RGB_565. For example, a 720 by 1280 area needs 720 ×
                // 1280 × 2 = 1,843,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(rl1.getWidth(), rl1.getHeight(),
                        Bitmap.Config.RGB_565);
                rl1.setDrawingCacheEnabled(false);



                // The bitmap is filled by drawing the view onto this Canvas, not by reading the
                // drawing cache.
                Canvas canvas = new Canvas(bitmap);
                rl1.draw(canvas);

                //save as image for sharing
                String path=MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title",null);
                // The saved image's content URI comes back as a string. A null result means the
                // save failed, and the click stops without sharing.
                if (path == null) return;
                Uri uri=Uri.parse(path);
                // The share carries the image stream, a subject, and text with a store link made
                // from getPackageName(), offered through a chooser.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/jpg");
                i.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String shareBody = "Get The Best Quotes By Downloading "+"\"Quotes (English)\"" +" App Here "+" https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT,shareBody);
                i.putExtra(Intent.EXTRA_STREAM,uri);
                startActivity(Intent.createChooser(i,"Share via"));
            }
        });



        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picks background 1 and black text. Each background button pairs an image with a
                // text colour.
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

                // White text is used only with background 3. All the others set black.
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
        // Builds the menu from R.menu.main. Returning true lets the menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    //menu item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch shows a toast first. After every branch except exit, the base class method
        // runs at the end.
        switch (item.getItemId()) {
            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                // Repeats the button's capture and share steps. This share text leaves the app
                // name unquoted.
                View rl1 = findViewById(R.id.qrl);
                rl1.setDrawingCacheEnabled(true);

                Bitmap bitmap = Bitmap.createBitmap(rl1.getWidth(), rl1.getHeight(),
                        Bitmap.Config.RGB_565);
                rl1.setDrawingCacheEnabled(false);



                Canvas canvas = new Canvas(bitmap);
                rl1.draw(canvas);

                //save as image for sharing
                String path=MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title",null);
                // On a failed save, break skips the share and control goes on to the super call.
                if (path == null) break;
                Uri uri=Uri.parse(path);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/jpg");
                i.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String shareBody = "Get The Best Quotes By Downloading "+"Quotes (English)" +" App Here "+" https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT,shareBody);
                i.putExtra(Intent.EXTRA_STREAM,uri);
                startActivity(Intent.createChooser(i,"Share via"));

                break;
            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();

                // Opens the app's store page with a market URI. When nothing can handle it, the
                // exception is only printed.
                String url = "market://details?id="+getPackageName();
                Intent i1 = new Intent(Intent.ACTION_VIEW);
                i1.setData(Uri.parse(url));
                try {
                    startActivity(i1);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();


                // Draws the quote area again so the wallpaper shows the current background and
                // text colour.
                View rl2 = findViewById(R.id.qrl);
                rl2.setDrawingCacheEnabled(true);

                Bitmap bitmap1 = Bitmap.createBitmap(rl2.getWidth(), rl2.getHeight(),
                        Bitmap.Config.RGB_565);
                rl2.setDrawingCacheEnabled(false);
                Canvas canvas1 = new Canvas(bitmap1);
                rl2.draw(canvas1);

                // Sets the captured bitmap as the system wallpaper. An IOException is printed and
                // otherwise ignored.
                WallpaperManager wallpaperManager=WallpaperManager.getInstance(this);
                try {
                    wallpaperManager.setBitmap(bitmap1);
                }catch (IOException e){
                    e.printStackTrace();
                }


                break;
            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();

                // Creates an interstitial and requests an ad right before the process ends.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);

                // finish, then moveTaskToBack, then System.exit(0), which ends the whole process,
                // so the break that follows is never reached.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Leaves out the super call, so back does not close this screen. It only makes a new
     * interstitial and loads an ad request.
     */
    @Override
    public void onBackPressed() {
        //called when hardware back button pressed
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
