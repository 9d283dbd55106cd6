/*
 * Builds a screen from layout fbq32 with an image, a text view and a banner ad. Next and Previous
 * start fbq33 and fbq31. Five buttons change the image and text colour. The share button and the
 * share and wallpaper menu items each draw the view qrl into a new bitmap, then either pass it to
 * a share chooser or set it as the device wallpaper. The dots button opens the menu that
 * onCreateOptionsMenu fills from R.menu.main, and onOptionsItemSelected handles its items.
 * mInterstitialAd is assigned only on Exit or Back, and each time a new object replaces the old
 * one.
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

public class fbq32 extends Activity {

    /**
     * All are bound in onCreate; findViewById returns null for an id missing from layout fbq32,
     * and the setOnClickListener calls below would then throw NullPointerException.
     */
    Button bk1button,bk2button,bk3button,bk4button,bk5button,share,nextb,previousb,mainmenu;
    InterstitialAd mInterstitialAd;
    ImageView imageView;
    TextView textView;
    /**
     * Shared by the Next and Previous listeners, and each one overwrites it before starting its
     * target.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since until the layout is set no views exist
        // and each lookup returns null.
        setContentView(R.layout.fbq32);

        nextb = (Button) findViewById(R.id.nextb);
        previousb = (Button) findViewById(R.id.previousb);
        share =(Button) findViewById(R.id.share);
        bk1button= (Button) findViewById(R.id.bk1button);
        bk2button= (Button) findViewById(R.id.bk2button);
        bk3button= (Button) findViewById(R.id.bk3button);
        bk4button= (Button) findViewById(R.id.bk4button);
        bk5button= (Button) findViewById(R.id.bk5button);
        mainmenu = (Button) findViewById(R.id.dots);
        imageView =(ImageView) findViewById(R.id.imagev1);
        textView =(TextView) findViewById(R.id.textview);
        //Banner Ad
        try {
            // Any exception while finding or loading the banner, such as a missing adView or one
            // of another type, is printed and swallowed, so the screen still opens without an ad.
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the menu built by onCreateOptionsMenu, whose choices arrive in
                // onOptionsItemSelected.
                openOptionsMenu();

            }
        });

        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so after the new screen starts, this one stays
                // behind it.
                intent= new Intent(view.getContext(),fbq33.class);
                startActivity(intent);
            }
        });
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reaches the previous screen by starting fbq31 anew rather than finishing this
                // one.
                intent= new Intent(view.getContext(),fbq31.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Share Image
                View rootview = findViewById(R.id.qrl);
                rootview.setDrawingCacheEnabled(true);
                // The bitmap takes qrl's current size: a 1080 by 1920 view at two bytes per
                // RGB_565 pixel needs 4,147,200 bytes. RGB_565 has no alpha, so transparent areas
                // come out black. A zero width or height, as before layout, makes createBitmap
                // throw IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(rootview.getWidth(),rootview.getHeight(),Bitmap.Config.RGB_565);
                rootview.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                // Draws what qrl shows at this moment onto the bitmap through the canvas.
                rootview.draw(canvas);

                // Each share writes a new JPEG titled "title" into the shared image store. If the
                // insert fails, insertImage returns null and nothing is shared.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (bitmapPath == null) return;
                // insertImage returns the new item's content URI as a string; parsing it gives the
                // stream the receiving app reads.
                Uri bitmapUri = Uri.parse(bitmapPath);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The store link ends in getPackageName(), so with package
                // com.telronia.quotesenglish it ends in id=com.telronia.quotesenglish; here the
                // app name is wrapped in quotation marks.
                intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading " + "\"Quotes (English)\" App Here " + " https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM , bitmapUri);
                // createChooser shows the app picker on each share rather than using a remembered
                // default.
                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });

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
                // bk3 is the only background that turns the text white; each of the other four
                // sets it black, so leaving bk3 brings back dark text.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String url;
        Intent intent;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.rate:
                // The toast appears before the store is tried; if no app handles market: links,
                // ActivityNotFoundException is printed and nothing opens.
                Toast.makeText(this, "Rate us Please",Toast.LENGTH_SHORT).show();
                url ="market://details?id=" + getPackageName();
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wallpapermenu:
                Toast.makeText(this, "Make it Wallpaper",Toast.LENGTH_SHORT).show();
                View rootview = findViewById(R.id.qrl);
                rootview.setDrawingCacheEnabled(true);
                // Same capture as the share button: qrl at its current size in an RGB_565 bitmap,
                // with the same zero-size exception.
                Bitmap bitmap = Bitmap.createBitmap(rootview.getWidth(),rootview.getHeight(),Bitmap.Config.RGB_565);
                rootview.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                rootview.draw(canvas);
                WallpaperManager wpm = WallpaperManager.getInstance(this);
                try {
                    // Replaces the system wallpaper with the captured screen; an IOException is
                    // only printed, so the toast above is the only feedback either way.
                    wpm.setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sharemenu:
                Toast.makeText(this, "Share via",Toast.LENGTH_SHORT).show();
                View rootview1 = findViewById(R.id.qrl);
                rootview1.setDrawingCacheEnabled(true);
                Bitmap bitmap1 = Bitmap.createBitmap(rootview1.getWidth(),rootview1.getHeight(),Bitmap.Config.RGB_565);
                rootview1.setDrawingCacheEnabled(false);
                Canvas canvas1 = new Canvas(bitmap1);
                rootview1.draw(canvas1);

                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap1, "title", null);
                // A failed insert leaves by break, so this path still reaches the base call at the
                // end instead of returning early.
                if (bitmapPath == null) break;
                Uri bitmapUri = Uri.parse(bitmapPath);

                Intent intent1 = new Intent(Intent.ACTION_SEND);
                intent1.setType("image/jpg");
                intent1.putExtra(intent1.EXTRA_SUBJECT, "Quotes (English)");
                // Unlike the share button's text, this one does not put quotation marks around the
                // app name.
                intent1.putExtra(intent1.EXTRA_TEXT, "Get The Best Quotes By Downloading " + "Quotes (English)" + " App Here " + " https://play.google.com/store/apps/details?id=" + getPackageName());
                intent1.putExtra(intent1.EXTRA_STREAM, bitmapUri);
                startActivity(Intent.createChooser(intent1, "Share via"));
                break;

            case R.id.exit:
                Toast.makeText(this, "EXIT",Toast.LENGTH_SHORT).show();
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interstitialRequest);
                // finish(), moveTaskToBack(true) and System.exit(0) run back to back; System.exit
                // ends the app's whole process, so the break after it is never reached.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;

            default:
                break;
        }
        // Every branch, handled or not, returns the base class result rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back does not close this screen; each press only
        // builds a new interstitial and starts a load.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);
    }
}
