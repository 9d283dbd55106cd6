/*
 * Shows one quote page and lets the user restyle it, share it, set it as wallpaper or leave.
 * onCreate binds the layout's views, requests a banner ad and wires every button. The five
 * background buttons swap the image behind the quote and set a matching text color. Both share
 * paths draw the quote layout into a bitmap, so the shared image shows that current look. The
 * options menu opens from the dots button or the system menu key, repeats sharing and adds rating,
 * wallpaper and exit; next and previous start neighbouring pages as new activities.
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

public class fbq65 extends Activity {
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
     * Shared by the next and previous listeners. Each tap overwrites it with a fresh Intent, so it
     * only ever holds the latest navigation request.
     */
    Intent intent;
    /**
     * Replaced by a new instance on every Exit choice and every Back press; no earlier instance is
     * kept or reused.
     */
    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because they search this layout. An id
        // missing from it yields null, and the matching setOnClickListener call would then throw.
        setContentView(R.layout.fbq65);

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

        // A missing adView or a failing load request is caught and logged here, so the quote page
        // still builds without a banner.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }catch (Exception e){e.printStackTrace();}
        // Opens the same menu that onOptionsItemSelected handles, without needing a hardware menu
        // key or an action bar.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();
            }
        });


        // Each tap pushes a new fbq66 on top of this page instead of finishing it, so paging back
        // and forth keeps growing the back stack.
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(view.getContext(), fbq66.class);
                startActivity(intent);

            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(view.getContext(), fbq64.class);
                startActivity(intent);

            }
        });




        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Render the quote layout into a bitmap and store it in the gallery
                View root = findViewById(R.id.qrl);
                root.setDrawingCacheEnabled(true);
                // The bitmap takes its size from the laid-out root. createBitmap throws if either
                // side is 0, so the view must already be measured, which holds once a button can
                // be tapped. RGB_565 keeps no alpha and uses 2 bytes per pixel, so a 1080 by 1920
                // layout costs about 4.1 MB.
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.RGB_565);
                root.setDrawingCacheEnabled(false);
                // Drawing captures the background and text color the bk buttons last chose, so the
                // image matches what is on screen.
                root.draw(new Canvas(b));
                // Every share adds a new gallery image titled "title". insertImage returns null if
                // the insert fails, and then nothing is shared.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                if (path == null) return;
                Uri uri = Uri.parse(path);

                // This local intent shadows the field of the same name, so sharing leaves the
                // navigation intent untouched.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The package name is appended at run time, so the link follows whatever
                // application id the app is built with.
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                // The gallery Uri is sent as EXTRA_STREAM, and the chooser asks the user to pick
                // the receiving app on every share.
                intent.putExtra(Intent.EXTRA_STREAM, uri );
                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });
        // The five background buttons differ only in drawable and text color. Each choice replaces
        // the one before it and is not saved, so a newly opened page starts with its layout's
        // defaults.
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
                // bk3 is the only background paired with white text. Choosing any other background
                // afterwards sets the text back to black.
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
        // Returning true is what lets the inflated main menu appear.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids that match no case go straight to the super call at the end. The handled cases reach
        // it too, after their break.
        switch (item.getItemId()){
            case R.id.rate:
                Toast.makeText(fbq65.this, "Rate us Please", Toast.LENGTH_SHORT).show();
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
                Toast.makeText(fbq65.this, "Share via", Toast.LENGTH_SHORT).show();

                // Render the quote layout into a bitmap and store it in the gallery
                View root = findViewById(R.id.qrl);
                root.setDrawingCacheEnabled(true);
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.RGB_565);
                root.setDrawingCacheEnabled(false);
                root.draw(new Canvas(b));
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                // Uses break rather than return, so a failed insert still reaches the super call
                // below.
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
                Toast.makeText(fbq65.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();

                // Render the quote layout into a bitmap for the wallpaper
                View root1 = findViewById(R.id.qrl);
                root1.setDrawingCacheEnabled(true);
                // Same capture as sharing, but nothing is written to the gallery; the bitmap goes
                // straight to the wallpaper.
                Bitmap b1 = Bitmap.createBitmap(root1.getWidth(), root1.getHeight(), Bitmap.Config.RGB_565);
                root1.setDrawingCacheEnabled(false);
                root1.draw(new Canvas(b1));

                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(fbq65.this);
                try {
                    // An IOException is only logged. The old wallpaper stays in place, and the
                    // user sees nothing beyond the earlier toast.
                    myWallpaperManager.setBitmap(b1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.exit:
                Toast.makeText(fbq65.this, "EXIT", Toast.LENGTH_SHORT).show();

                ////////////////////////INTERSTITIAL START////////////////////////////////////
                mInterstitialAd = new InterstitialAd(fbq65.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                ///////////////////////INTERSTITIAL END////////////////////////////////////////////////
                finish();
                // System.exit ends the process on this path, so control does not return to the
                // switch.
                moveTaskToBack(true);
                System.exit(0);
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Does not call super, so Back keeps this page open. Each press only starts a fresh
     * interstitial request.
     */
    @Override
    public void onBackPressed() {
        mInterstitialAd = new InterstitialAd(fbq65.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
