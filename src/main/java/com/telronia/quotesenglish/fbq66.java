/*
 * Shows the quote page that follows fbq65 and behaves the same way. onCreate binds the views,
 * requests a banner ad and wires the buttons. Background buttons restyle the quote, share draws
 * the quote layout into a gallery image and offers it to other apps, and next and previous open
 * fbq67 and fbq65. The options menu, reached through the dots button, adds rating, wallpaper and
 * exit to sharing.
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

public class fbq66 extends Activity {
    Button nextb;
    Button previousb;
    Button share;
    Button bk1button;
    Button bk2button;
    Button bk3button;
    Button bk4button;
    Button bk5button;
    Button mainmenu;
    ImageView imageView;
    TextView textView;
    /**
     * Written by both navigation listeners. It only holds the Intent from the most recent next or
     * previous tap.
     */
    Intent intent;
    /**
     * Rebuilt on each Exit choice and each Back press; no instance outlives the next such event.
     */
    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set first. If an id is absent,
        // findViewById returns null and the listener setup that follows would throw.
        setContentView(R.layout.fbq66);

        nextb= (Button)findViewById(R.id.nextb);
        previousb= (Button)findViewById(R.id.previousb);
        share= (Button)findViewById(R.id.share);
        bk1button= (Button)findViewById(R.id.bk1button);
        bk2button= (Button)findViewById(R.id.bk2button);
        bk3button= (Button)findViewById(R.id.bk3button);
        bk4button= (Button)findViewById(R.id.bk4button);
        bk5button= (Button)findViewById(R.id.bk5button);
        mainmenu= (Button)findViewById(R.id.dots);
        imageView= (ImageView)findViewById(R.id.imagev1);
        textView= (TextView)findViewById(R.id.textview);

        // Any exception from finding or loading the banner is logged and skipped, so the rest of
        // onCreate still runs.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }catch (Exception e){e.printStackTrace();}
        // Lets the user reach the options menu from a button in the layout.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();
            }
        });


        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts fbq67 as a new activity while this one stays underneath on the back
                // stack.
                intent = new Intent(view.getContext(), fbq67.class);
                startActivity(intent);

            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new fbq65 rather than returning to an existing one, so fbq65 and fbq66
                // can pile up alternately as the user moves back and forth.
                intent = new Intent(view.getContext(), fbq65.class);
                startActivity(intent);

            }
        });




        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Render the quote layout into a bitmap and store it in the gallery
                View root = findViewById(R.id.qrl);
                root.setDrawingCacheEnabled(true);
                // createBitmap rejects a width or height of 0, so this relies on qrl having been
                // laid out. At 2 bytes per RGB_565 pixel, for example, a 720 by 1280 view needs
                // about 1.8 MB.
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.RGB_565);
                root.setDrawingCacheEnabled(false);
                // Whatever background and text color are showing at this moment end up in the
                // image.
                root.draw(new Canvas(b));
                // Each share writes a new gallery image named "title". If the insert fails,
                // insertImage returns null and nothing is shared.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                if (path == null) return;
                Uri uri = Uri.parse(path);

                // A local variable that hides the intent field, so the navigation field keeps its
                // value.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                // The content Uri from insertImage is attached as the stream, and the chooser is
                // shown fresh on every share.
                intent.putExtra(Intent.EXTRA_STREAM, uri );
                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });
        // Each background button sets both the image and the text color together, so the text
        // color always follows the last button pressed.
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
                // White text goes only with bk3. The other four buttons all set black.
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
        // The menu appears only because this returns true.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case ends in break or exits the process, so none falls into the next case.
        switch (item.getItemId()){

            case R.id.rate:
                Toast.makeText(fbq66.this, "Rate us Please", Toast.LENGTH_SHORT).show();
                String url = "market://details?id=" + getPackageName();
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse(url));
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sharemenu:
                Toast.makeText(fbq66.this, "Share via", Toast.LENGTH_SHORT).show();

                // Render the quote layout into a bitmap and store it in the gallery
                View root = findViewById(R.id.qrl);
                root.setDrawingCacheEnabled(true);
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.RGB_565);
                root.setDrawingCacheEnabled(false);
                root.draw(new Canvas(b));
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                // A null path skips the share but still falls through to the final super call.
                if (path == null) break;
                Uri uri = Uri.parse(path);

                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("image/jpg");
                intent2.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                intent2.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                intent2.putExtra(Intent.EXTRA_STREAM, uri );
                startActivity(Intent.createChooser(intent2, "Share via"));
                break;
            case R.id.wallpapermenu:
                Toast.makeText(fbq66.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();

                // Render the quote layout into a bitmap for the wallpaper
                View root1 = findViewById(R.id.qrl);
                root1.setDrawingCacheEnabled(true);
                // Rendered the same way as the share image, then handed straight to
                // WallpaperManager without saving it to the gallery.
                Bitmap b1 = Bitmap.createBitmap(root1.getWidth(), root1.getHeight(), Bitmap.Config.RGB_565);
                root1.setDrawingCacheEnabled(false);
                root1.draw(new Canvas(b1));

                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(fbq66.this);
                try {
                    // If setting the wallpaper fails, the IOException is only printed and the
                    // wallpaper stays unchanged.
                    myWallpaperManager.setBitmap(b1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;



            case R.id.exit:
                Toast.makeText(fbq66.this, "EXIT", Toast.LENGTH_SHORT).show();
                ////////////////////////INTERSTITIAL START/////////////////////////////////
                mInterstitialAd = new InterstitialAd(fbq66.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                ///////////////////////INTERSTITIAL END//////////////////////////////
                finish();
                // After finish and moving the task back, System.exit stops the process, so the
                // break and return are not reached on this path.
                moveTaskToBack(true);
                System.exit(0);
                break;


        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Without a super call, Back never closes this page; it only creates and loads a new
     * interstitial each time.
     */
    @Override
    public void onBackPressed() {
        mInterstitialAd = new InterstitialAd(fbq66.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }
}
