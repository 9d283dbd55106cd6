/*
 * Shows one quote screen with a banner ad and starts loading an interstitial during onCreate. The
 * user can step to fbq10 or fbq8, change the picture behind the quote, or turn the quote area into
 * an image. The share button and the share and wallpaper menu items all draw the view with id qrl
 * onto a new bitmap. That bitmap goes either through the media store into a send intent or to the
 * system wallpaper. The dots button opens the options menu, which also links to the store page and
 * can end the process.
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

public class fbq9 extends Activity {
    /**
     * Shared by the next and previous click handlers and overwritten on each click; the share code
     * uses its own local intent of the same name.
     */
    Intent intent;
    Button nextb;
    Button previousb;
    Button share;
    Button mainmenu;
    /**
     * First set during onCreate, then replaced by a new instance whenever back is pressed or exit
     * is chosen.
     */
    InterstitialAd mInterstitialAd;
    ImageView imageView;
    TextView textView;
    Button bk1button;
    Button bk2button;
    Button bk3button;
    Button bk4button;
    Button bk5button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbq9);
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
        // A missing adView gives null, and the load then throws; catching Exception keeps the rest
        // of onCreate, including the listeners below, running.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Unlike the banner, this setup runs outside the try, so a failure here would stop
        // onCreate before any button gets a listener.
        mInterstitialAd = new InterstitialAd(this);
        String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);
        mInterstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Lets the dots button open the options menu, making the cases in onOptionsItemSelected
        // reachable from it.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();

            }
        });
        // The new screen starts on top of this one, which is not finished here.
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(v.getContext(), fbq10.class);
                startActivity(intent);

            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(v.getContext(), fbq8.class);
                startActivity(intent);

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the quote area by drawing it onto a canvas over a fresh bitmap of the
                // view's current size. A zero width or height before layout makes createBitmap
                // throw. RGB_565 drops alpha, so transparent parts turn opaque.
                View rl = findViewById(R.id.qrl);
                rl.setDrawingCacheEnabled(true);
                Bitmap bmap = Bitmap.createBitmap(rl.getWidth(),
                        rl.getHeight(), Bitmap.Config.RGB_565);
                rl.setDrawingCacheEnabled(false);
                final Canvas canvas = new Canvas(bmap);
                rl.draw(canvas);
                // Each share adds another image to the gallery. A failed insert returns null, and
                // then nothing is shared.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bmap, "title", null);
                if (bitmapPath == null) return;
                // insertImage returns a content URI string; parsed, it becomes the EXTRA_STREAM
                // through which the receiving app reads the picture.
                Uri bitmapUri = Uri.parse(bitmapPath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The link ends with getPackageName(), so it names the installed package rather
                // than a fixed id.
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                // Wrapping the intent in a chooser shows the app picker each time, even if the
                // user has set a default.
                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });
        // The five buttons differ only in drawable and text colour: only bk3 switches to white
        // text, the other four use black. Nothing persists the choice beyond these views.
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
    }

    /**
     * Inflates the main menu shared with fbq89; returning true makes it displayable.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // Same steps as the share button. A null insert ends the case with break, so control
            // still reaches the superclass call below.
            case R.id.sharemenu:
                Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

                View rl = findViewById(R.id.qrl);
                rl.setDrawingCacheEnabled(true);
                Bitmap bmap = Bitmap.createBitmap(rl.getWidth(),
                        rl.getHeight(), Bitmap.Config.RGB_565);
                rl.setDrawingCacheEnabled(false);
                final Canvas canvas = new Canvas(bmap);
                rl.draw(canvas);
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bmap, "title", null);
                if (bitmapPath == null) break;
                Uri bitmapUri = Uri.parse(bitmapPath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
            // Renders qrl exactly as sharing does and passes that bitmap to WallpaperManager. The
            // wallpaper is therefore the size of the view, and an IOException is only printed.
            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();

                View rl1 = findViewById(R.id.qrl);
                rl1.setDrawingCacheEnabled(true);
                Bitmap bmap1 = Bitmap.createBitmap(rl1.getWidth(),
                        rl1.getHeight(), Bitmap.Config.RGB_565);
                rl1.setDrawingCacheEnabled(false);
                final Canvas canvas1 = new Canvas(bmap1);
                rl1.draw(canvas1);
                WallpaperManager wpm = WallpaperManager.getInstance(this);
                try {
                    wpm.setBitmap(bmap1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rate:
                Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
                // The market scheme URI is built from this package's name. With no app to handle
                // it, the ActivityNotFoundException is caught and printed, and the user sees only
                // the toast.
                String rateApp = "market://details?id=" + getPackageName();
                final Intent intentrate = new Intent(Intent.ACTION_VIEW);
                intentrate.setData(Uri.parse(rateApp));
                try {
                    startActivity(intentrate);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // A new interstitial is requested. Then the activity is finished and moved back, and
            // System.exit stops the whole process, so the break below never runs.
            case R.id.exit:
                Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);
                mInterstitialAd.setAdUnitId(adUnitId);
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
            default:
                break;
        }

        // Every case falls through to here and returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overrides back without calling super, so the screen stays open. Each press replaces
     * mInterstitialAd with a new instance and starts another load.
     */
    @Override
    public void onBackPressed(){
        mInterstitialAd = new InterstitialAd(this);
        String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);
        mInterstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
