package com.telronia.quotesenglish;

import android.annotation.SuppressLint;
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
 * One page of quotes in a chain of activities. Its previous button opens fbq76 and its next button
 * opens fbq78.
 */
public class fbq77 extends Activity {

    /**
     * The exit item and each back press replace this with a new instance, so only the latest
     * request is referenced.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Each button is assigned in onCreate. A field stays null if its id is missing from the
     * layout, and attaching a listener to it then throws.
     */
    Button mainmenu, nextb, previousb, share, bk1button, bk2button, bk3button, bk4button, bk5button;
    ImageView imageView;
    TextView textView;
    /**
     * The navigation clicks assign this field. In onOptionsItemSelected, a local variable of the
     * same name hides it.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before every findViewById below, because they search this content
        // view.
        setContentView(R.layout.fbq77);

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

        AdView mAdView;
        // mAdView is declared outside the try but used only inside it. Any exception during the
        // banner load is printed and onCreate carries on wiring buttons.
        try {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This gives on-screen access to the menu that onOptionsItemSelected handles.
                openOptionsMenu();
            }
        });


        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts a new fbq78 instance on top of this one, and this page stays
                // underneath on the back stack.
                intent = new Intent(v.getContext(), fbq78.class);
                startActivity(intent);
            }
        });

        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(v.getContext(), fbq76.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                View viewQu = findViewById(R.id.qrl);
                viewQu.setDrawingCacheEnabled(true);
                // The bitmap is sized from the view's current dimensions. At 2 bytes per RGB_565
                // pixel, a 1440 by 2560 view needs 7,372,800 bytes, and a view of size 0 makes
                // createBitmap throw IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(viewQu.getWidth(), viewQu.getHeight(), Bitmap.Config.RGB_565);
                viewQu.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                // Drawing onto the canvas copies the container, with its chosen background and
                // text color, into the bitmap.
                viewQu.draw(canvas);


                // insertImage adds a new image titled "title" and returns its content URI string,
                // or null when the insert fails. Each successful share stores one more image.
                String path = MediaStore.Images.Media.insertImage(
                        getContentResolver(), bitmap, "title", null);
                // A failed insert ends the click before any intent is built, and no message is
                // shown.
                if (path == null) return;
                Uri imageUri = Uri.parse(path);


                // This body wraps the app name in escaped quotes, while the menu item's body does
                // not. Both append the package name to a store link.
                String body = "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName();
                String subject = "Quotes (English)";
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, subject);
                share.putExtra(Intent.EXTRA_TEXT, body);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share, "Share via"));


            }
        });

        bk1button.setOnClickListener(new View.OnClickListener() {

            // These annotations silence the lint check about passing color resource ids.
            // setTextColor here receives a color already resolved by getColor.
            @SuppressLint("ResourceAsColor")
            @SuppressWarnings("ResourceAsColor")
            @Override
            public void onClick(View v) {

                // Each background button pairs a drawable with a text color, and the pair is
                // applied together.
                imageView.setImageResource(R.drawable.bk1);
                textView.setTextColor(getResources().getColor(R.color.black));

            }
        });

        bk2button.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceAsColor")
            @SuppressWarnings("ResourceAsColor")
            @Override
            public void onClick(View v) {

                imageView.setImageResource(R.drawable.bk2);
                textView.setTextColor(getResources().getColor(R.color.black));

            }
        });

        bk3button.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceAsColor")
            @SuppressWarnings("ResourceAsColor")
            @Override
            public void onClick(View v) {

                imageView.setImageResource(R.drawable.bk3);
                // bk3 is the only background paired with white text.
                textView.setTextColor(getResources().getColor(R.color.white));

            }
        });

        bk4button.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceAsColor")
            @SuppressWarnings("ResourceAsColor")
            @Override
            public void onClick(View v) {

                imageView.setImageResource(R.drawable.bk4);
                textView.setTextColor(getResources().getColor(R.color.black));

            }
        });

        bk5button.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceAsColor")
            @SuppressWarnings("ResourceAsColor")
            @Override
            public void onClick(View v) {

                imageView.setImageResource(R.drawable.bk5);
                textView.setTextColor(getResources().getColor(R.color.black));

            }


        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu show. The items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cases have no braces, so each one declares distinct local names such as viewQu and
        // viewQu1. Every case ends in break, and the superclass call supplies the result.
        switch (item.getItemId()) {
            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
                View viewQu = findViewById(R.id.qrl);
                viewQu.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(viewQu.getWidth(), viewQu.getHeight(), Bitmap.Config.RGB_565);
                viewQu.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                viewQu.draw(canvas);


                String path = MediaStore.Images.Media.insertImage(
                        getContentResolver(), bitmap, "title", null);
                // On a failed insert, break leaves the switch and no chooser opens.
                if (path == null) break;
                Uri imageUri = Uri.parse(path);


                String body = "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" + getPackageName();
                String subject = "Quotes (English)";
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, subject);
                share.putExtra(Intent.EXTRA_TEXT, body);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share, "Share via"));
                break;
            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                View viewQu1 = findViewById(R.id.qrl);
                viewQu1.setDrawingCacheEnabled(true);
                Bitmap bitmapqu1 = Bitmap.createBitmap(viewQu1.getWidth(), viewQu1.getHeight(), Bitmap.Config.RGB_565);
                viewQu1.setDrawingCacheEnabled(false);
                Canvas canvasQu = new Canvas(bitmapqu1);
                viewQu1.draw(canvasQu);
                // The wallpaper case saves nothing to the image store. It passes the captured
                // bitmap directly, and an IOException from setBitmap is only printed.
                WallpaperManager wpman = WallpaperManager.getInstance(this);
                try {
                    wpman.setBitmap(bitmapqu1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;


            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                // The interstitial is created and told to load with the ad unit id from string
                // resources, just before the shutdown calls.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                // finish ends this activity and moveTaskToBack hides the task. System.exit then
                // ends the process, so the break and the return below are not reached on this
                // path.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;

            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                final String appPackageName = getPackageName();
                String url = "market://details?id=" + appPackageName;
                // "android.intent.action.VIEW" is the value of Intent.ACTION_VIEW. This local
                // intent hides the field of the same name.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Without a call to super.onBackPressed, back leaves this page open. Each press creates
        // and loads a new interstitial that replaces the field's previous one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
