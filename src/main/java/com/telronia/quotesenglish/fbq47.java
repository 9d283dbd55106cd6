/*
 * Shows one quote screen, lets the user swap the background image behind the quote, and links to
 * the neighbouring screens fbq46 and fbq48. The share and wallpaper actions both capture the view
 * R.id.qrl into an RGB_565 bitmap sized to that view. That bitmap then goes either to MediaStore
 * and a share chooser, or to WallpaperManager. The dots button only opens the options menu, which
 * onCreateOptionsMenu builds and onOptionsItemSelected handles. Each back press and each Exit
 * selection creates a fresh interstitial in mInterstitialAd.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class fbq47 extends Activity  {
    Button nextb;
    Button previousb;
    Button share;
    /**
     * Both the next and previous listeners reuse this field, and each click overwrites it with a
     * new explicit Intent before starting it.
     */
    Intent intent;
    ImageView imageView;
    Button bk1button;
    Button bk2button;
    Button bk3button;
    Button bk4button;
    Button bk5button;
    Button mainmenu;
    TextView textView;

    /**
     * A new instance replaces this on every back press and on the Exit menu item, so it only holds
     * the most recently created ad.
     */
    InterstitialAd mInterstitialAd;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks inside
        // R.layout.fbq47 and would return null before it is set.
        setContentView(R.layout.fbq47);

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


        // Any exception from the banner lookup or load is caught and printed, such as an adView
        // that is missing or of another type, so the listeners below are still wired.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception e) {e.printStackTrace();}

        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the menu that onCreateOptionsMenu fills from R.menu.main; the user's
                // choice then arrives in onOptionsItemSelected.
                openOptionsMenu();
            }

        });

        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(), fbq48.class);
                // This screen is not finished, so fbq48 is stacked above it and this screen stays
                // in the task.
                startActivity(intent);

            }
        });

        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(), fbq46.class);
                startActivity(intent);

            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //------------------------- Share a Viewed Image as a Photo------------------------------------------//
                View rootView = findViewById(R.id.qrl);
                rootView.setDrawingCacheEnabled(true);
                // Width and height come from the laid-out view, and a size of 0, as before layout,
                // makes createBitmap throw. RGB_565 uses 2 bytes per pixel, so a 1080 by 1920 view
                // needs 1080 × 1920 × 2 = 4,147,200 bytes.
                Bitmap b=Bitmap.createBitmap(rootView.getWidth(),rootView.getHeight(), Bitmap.Config.RGB_565);
                rootView.setDrawingCacheEnabled(false);
                Canvas c=new Canvas(b);
                // Renders the view tree, including the quote text and the chosen background,
                // straight into the bitmap through the canvas.
                rootView.draw(c);
                // Saves the capture to the shared image store; a null result means the insert
                // failed, and the click then ends without sharing.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                if (path == null) return;
                Uri bmpUri=Uri.parse(path);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String aAppName = getPackageName() ;
                String message = "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=";
                // The package name is appended to the store link, giving for example
                // id=com.telronia.quotesenglish.
                message += aAppName;
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                // Receiving apps read the image from the content URI returned by the store; the
                // text extra travels alongside it.
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                // Wrapping the intent in a chooser shows the app picker each time instead of
                // sending straight to a remembered default.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });




        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each background button sets a drawable and a text colour together. Only bk3
                // switches the text to white, so the text colour always follows the last button
                // tapped.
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


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Runs finish, moveTaskToBack and then System.exit(0), which ends the whole process,
            // so the break and the final return are not reached on this path.
            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                String packageName = getPackageName();
                String link = "market://details?id=" + packageName;
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                goToMarket.setData(Uri.parse(link));
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
                //------------------------- Share a Viewed Image as a Photo------------------------------------------//
                View rootView1 = findViewById(R.id.qrl);
                // Repeats the share button's capture of R.id.qrl.
                rootView1.setDrawingCacheEnabled(true);
                Bitmap bp1 = Bitmap.createBitmap(rootView1.getWidth(), rootView1.getHeight(), Bitmap.Config.RGB_565);
                rootView1.setDrawingCacheEnabled(false);
                Canvas cs = new Canvas(bp1);
                rootView1.draw(cs);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bp1, "title", null);
                // A failed insert leaves the switch through break, which skips the chooser.
                if (path == null) break;
                Uri bmpUri = Uri.parse(path);
                Intent shareIntentm = new Intent(Intent.ACTION_SEND);
                shareIntentm.setType("image/jpg");
                shareIntentm.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                String aAppNamem = getPackageName();
                // This differs from the share button's text only in having no quotes around the
                // app name.
                String messagem = "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=";
                messagem += aAppNamem;
                shareIntentm.putExtra(Intent.EXTRA_TEXT, messagem);
                shareIntentm.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(shareIntentm, "Share via"));
                break;

            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                View rootView2 = findViewById(R.id.qrl);
                rootView2.setDrawingCacheEnabled(true);
                Bitmap bp2 = Bitmap.createBitmap(rootView2.getWidth(), rootView2.getHeight(), Bitmap.Config.RGB_565);
                rootView2.setDrawingCacheEnabled(false);
                Canvas cs2 = new Canvas(bp2);
                rootView2.draw(cs2);
                // Replaces the device wallpaper with the captured screen; an IOException from
                // setBitmap is only printed.
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
                try {
                    myWallpaperManager.setBitmap(bp2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

        // Every branch that reaches this point, handled or not, returns the superclass result
        // rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this screen; it only creates
        // a new interstitial and starts loading it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


    }

}
