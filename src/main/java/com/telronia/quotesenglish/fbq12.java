/*
 * Shows one quote screen in a chain of similar activities, with next and previous buttons that
 * start fbq13 and fbq11. Five buttons swap the background drawable behind the quote and set a
 * matching text color. The layout view with id qrl is drawn into a bitmap, both for sharing
 * through a chooser and for setting as the device wallpaper. A banner ad loads in onCreate, and
 * the exit item and the back key each create a fresh interstitial and request an ad for it.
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

public class fbq12 extends Activity {

    /**
     * Holds only the most recent interstitial; each exit selection or back press replaces it with
     * a new instance and a new load request.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Shared by the next and previous listeners, which overwrite it on every click before starting
     * the target activity.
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
        // The layout has to be set first, because every findViewById below searches this content
        // view and would return null otherwise.
        setContentView(R.layout.fbq12);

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



        // Catching Exception means a missing adView (a NullPointerException) or a failed load
        // request is only logged, and the rest of onCreate still wires up the buttons.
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
                // Opens the same menu built in onCreateOptionsMenu, so a tap here reaches
                // onOptionsItemSelected just as the menu key does.
                openOptionsMenu();
            }
        });
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts fbq13 on top of this screen without finishing it, so each tap adds a new
                // instance to the task.
                intent = new Intent(view.getContext(), fbq13.class);
                startActivity(intent);
            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back by starting a new fbq11 rather than finishing this one, so the task
                // grows in either direction.
                intent = new Intent(view.getContext(), fbq11.class);
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Captures what the user sees: the qrl view, with its current background and text
                // color, is drawn into a new bitmap of its laid-out size.
                View v1 = findViewById(R.id.qrl);
                v1.setDrawingCacheEnabled(true);
                // Width and height come from the last layout pass; if either is 0, createBitmap
                // throws IllegalArgumentException. RGB_565 stores 16 bits per pixel with no alpha
                // channel.
                Bitmap bmp = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                v1.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bmp);
                v1.draw(canvas);
                // Each share writes a new image titled "title" into the shared media store and
                // gets back its content URI as a string, or null if the insert fails.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "title", null);
                // Without a stored image there is nothing to attach, so the click ends here.
                if (bitmapPath == null) return;
                Uri imageUri = Uri.parse(bitmapPath);
                Intent share1 = new Intent(Intent.ACTION_SEND);
                share1.setType("image/jpg");
                share1.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // Appending getPackageName() makes the store link point to whichever package this
                // build runs as.
                share1.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                share1.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The chooser lets the user pick the receiving app instead of going straight to a
                // default handler.
                startActivity(Intent.createChooser(share1, "Share via"));

            }
        });
        // Each background button pairs one drawable with a text color; bk3 is the only one that
        // switches the quote to white, and the others set black.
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
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.rate:
                Toast.makeText(fbq12.this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // The market scheme opens the store app on this package's page; if no app handles
                // it, startActivity throws ActivityNotFoundException, which is caught and logged
                // so the screen stays open.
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
                Toast.makeText(fbq12.this, "EXIT", Toast.LENGTH_SHORT).show();
                // The interstitial load is started, then finish, moveTaskToBack and System.exit(0)
                // run in that order, and System.exit ends the whole process.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                finish();
                this.moveTaskToBack(true);
                System.exit(0);
                break;
            case R.id.sharemenu:
                Toast.makeText(fbq12.this, "Share via", Toast.LENGTH_SHORT).show();
                // Repeats the share button's capture and send steps; on a null path it breaks out
                // of the switch, so the method still reaches the super call.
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
                Toast.makeText(fbq12.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                View v2 = findViewById(R.id.qrl);
                v2.setDrawingCacheEnabled(true);
                // The wallpaper uses the same capture of qrl, so it carries the current background
                // and text color at the view's on-screen size.
                Bitmap bmp1 = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.RGB_565);
                v2.setDrawingCacheEnabled(false);
                Canvas canvas1 = new Canvas(bmp1);
                v2.draw(canvas1);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

                try {
                    // setBitmap replaces the system wallpaper; an IOException from it is only
                    // logged, and no message tells the user.
                    wallpaperManager.setBitmap(bmp1);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            default:
        }

        // Every case, handled or not, ends here, so the result is whatever the base Activity
        // returns rather than true.
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        // super.onBackPressed() is not called, so the back key never closes this screen; each
        // press only creates a new interstitial and starts loading an ad into it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


    }
}
