/*
 * Shows one quote screen, lets the user move to the screens on either side, change its background,
 * and export the quote as an image. onCreate binds the layout's views, requests a banner ad and
 * sets up the buttons. Next and previous start fbq90 and fbq88. The five background buttons swap
 * the image behind the quote and pick a text colour to match. Share renders the view with id qrl
 * into a bitmap. The options menu opens from the dots button, reuses that render for sharing and
 * for setting the wallpaper, and also offers rating and exit.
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

public class fbq89 extends Activity {
    /**
     * Reassigned by the next and previous handlers on every click; both share paths declare a
     * local intent that hides this field.
     */
    Intent intent;
    Button nextb;
    Button previousb;
    Button share;
    Button mainmenu;
    /**
     * Replaced with a new instance each time back is pressed or exit is chosen; here only
     * setAdUnitId and loadAd are called on it.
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
        setContentView(R.layout.fbq89);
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
        // If the layout has no adView, findViewById returns null and loadAd throws; the catch
        // prints the exception and onCreate goes on to set up the buttons.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Routes the dots button to the same menu built in onCreateOptionsMenu, so the items
        // handled in onOptionsItemSelected can be reached from this button.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();

            }
        });
        // Nothing here finishes this activity, so it stays beneath the one started.
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(v.getContext(), fbq90.class);
                startActivity(intent);

            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(v.getContext(), fbq88.class);
                startActivity(intent);

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The view is drawn onto a canvas backed by a new bitmap of its current width and
                // height. If it has not been laid out yet, a size is zero and createBitmap throws.
                // RGB_565 keeps no alpha, so transparent areas come out opaque.
                View rl = findViewById(R.id.qrl);
                rl.setDrawingCacheEnabled(true);
                Bitmap bmap = Bitmap.createBitmap(rl.getWidth(),
                        rl.getHeight(), Bitmap.Config.RGB_565);
                rl.setDrawingCacheEnabled(false);
                final Canvas canvas = new Canvas(bmap);
                rl.draw(canvas);
                // Every share adds a new image to the device gallery. insertImage returns null
                // when the insert fails, and then nothing is shared.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bmap, "title", null);
                if (bitmapPath == null) return;
                // The string returned by the insert is a content URI, parsed so it can go in
                // EXTRA_STREAM and the receiving app can read the image.
                Uri bitmapUri = Uri.parse(bitmapPath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // getPackageName() is appended, so the link points at whatever package this build
                // is installed as.
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                // The chooser makes the system show the app picker on every share instead of going
                // straight to a default handler.
                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });
        // Backgrounds 1, 2, 4 and 5 use black text and background 3 uses white. The choice lives
        // only in the two views and is not stored anywhere else.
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
     * Both this screen and fbq9 inflate the same main menu resource; returning true lets the menu
     * be shown.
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
            // Repeats the share button's render-and-send steps. Here a failed insert leaves
            // through break rather than return, so the superclass call at the end still runs.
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
            // Renders qrl the same way, at the view's size, and passes the bitmap to
            // WallpaperManager. An IOException from setBitmap is only printed, so the toast above
            // is the only feedback the user gets.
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
                // The market scheme URI needs an app that handles it. Without one, startActivity
                // throws ActivityNotFoundException, which is caught and printed, and nothing
                // opens.
                String rateApp = "market://details?id=" + getPackageName();
                final Intent intentrate = new Intent(Intent.ACTION_VIEW);
                intentrate.setData(Uri.parse(rateApp));
                try {
                    startActivity(intentrate);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // finish and moveTaskToBack run first, then System.exit ends the whole process, so the
            // break below is never reached.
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

        // Every case, handled or not, ends here and returns whatever the superclass returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * super is not called, so back does not close this screen. It only builds a new interstitial
     * from the ad unit string resource and starts loading it.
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
