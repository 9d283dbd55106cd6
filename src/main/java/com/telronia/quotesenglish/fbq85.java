/*
 * Shows one quote screen in a chain of such screens, where the user can step to the neighbouring
 * screens, change the background picture, and turn the quote area into an image to share or to set
 * as wallpaper. onCreate binds the views, starts a banner request and an interstitial request, and
 * wires every button. The options menu can be opened by the dots button or the system menu, and
 * offers share again plus rate, exit and wallpaper. Share and wallpaper both draw the view with id
 * qrl into a new bitmap, so the image carries whatever background and text colour the bk buttons
 * last set.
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

public class fbq85 extends Activity {
/**
 * Shared by the next and previous listeners, each of which overwrites it with a new explicit
 * Intent before starting the neighbouring screen.
 */
Intent intent;
Button nextb,previousb,mainmenu,share,bk1button,bk2button,bk3button,bk4button,bk5button;
ImageView imageView;
TextView textView;

/**
 * Created and loaded in onCreate, then replaced by a new instance with its own load request each
 * time exit is chosen or back is pressed; the earlier instance is dropped.
 */
InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; an id missing from it
        // yields null, and the later setOnClickListener call on that field would throw.
        setContentView(R.layout.fbq85);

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
            // Any failure in this block is caught and printed, including a null view when the
            // layout has no adView, so the screen still opens without a banner.
            AdView adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        //InterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // The unit id comes from string resources and has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        mainmenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the menu built in onCreateOptionsMenu, so the on-screen dots button and
                // the system menu lead to the same actions.
                openOptionsMenu();
            }
        });

        nextb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes forward to fbq86; nothing finishes this screen, so it stays beneath the new
                // one in the task.
                intent = new Intent(view.getContext(),fbq86.class);

                startActivity(intent);
            }
        });
        previousb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reaches fbq84 by starting it anew rather than returning to an earlier instance,
                // so each press adds another screen to the task.
                intent = new Intent(view.getContext(),fbq84.class);

                startActivity(intent);
            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap;
                // Only the view with id qrl and its children are captured, so anything outside it
                // is left out of the image.
                View screenView = findViewById(R.id.qrl);
                screenView.setDrawingCacheEnabled(true);
                // Width and height must both be above zero, which holds once layout has run.
                // RGB_565 stores 2 bytes a pixel with no alpha, so a 1080 by 1500 view needs 1080
                // × 1500 × 2 = 3,240,000 bytes.
                bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
                screenView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                // Drawing onto a Canvas backed by the new bitmap copies how the view looks now,
                // including the background and text colour last picked.
                screenView.draw(canvas);

                // Saves the capture to the shared image store and returns its content URI as text,
                // or null if the insert fails; on null the click ends with no message.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) return;
                Uri bitmapUri = Uri.parse(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                String packageName = getPackageName();
                share.setType("image/jpg");
                share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
                // The package name is read at run time, so the store link names whichever package
                // this code is built into.
                share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" + packageName);
                share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                // The chooser asks the user to pick a receiving app each time rather than using a
                // remembered default.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        bk1button.setOnClickListener(new OnClickListener() {     @Override
        public void onClick(View view)
        {

            // Each bk button pairs one background drawable with a text colour; bk3 is the only one
            // that sets the text to white.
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
        // Returning true after inflating lets the menu show; the system menu and the dots button's
        // openOptionsMenu both arrive here.
        inflater.inflate(R.menu.main, menu);

        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled case ends with break, so the result is always what the base implementation
        // returns for the item.
        switch (item.getItemId()) {
            case R.id.rate: {
                // The toast shows before the store is opened, so it appears even when no app can
                // handle the link.
                Toast.makeText(fbq85.this, "Rate us Please", Toast.LENGTH_SHORT).show();
                String packageName = getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="+packageName));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app handles the market scheme; it is only printed
                    // and the user stays on this screen.
                    e.printStackTrace();
                }
                break;
            }
            case R.id.exit:
            {

                Toast.makeText(fbq85.this, "EXIT", Toast.LENGTH_SHORT).show();
                //InterstitialAd
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

                AdRequest adRequest = new AdRequest.Builder().build();

                mInterstitialAd.loadAd(adRequest);
                // finish ends this screen, moveTaskToBack hides the task, and System.exit(0) then
                // ends the process itself.
                finish();
                moveTaskToBack(true);
                System.exit(0);
                break;
            }
            case R.id.wallpapermenu:
            {
                Toast.makeText(fbq85.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
                Bitmap bitmap;
                // Same capture steps as the share button, with the same need for a measured,
                // non-zero size.
                View screenView = findViewById(R.id.qrl);
                screenView.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
                screenView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                screenView.draw(canvas);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                try {
                    // Replaces the device's system wallpaper with the capture; an IOException is
                    // only printed, with no message to the user.
                    wallpaperManager.setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.sharemenu:
            {

                Toast.makeText(fbq85.this, "Share via", Toast.LENGTH_SHORT).show();
                Bitmap bitmap;
                View screenView = findViewById(R.id.qrl);
                screenView.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
                screenView.setDrawingCacheEnabled(false);
                Canvas canvas = new Canvas(bitmap);
                screenView.draw(canvas);

                // Same image-store insert as the share button, but a null path leaves the switch
                // through break, so the method still returns through the base call below.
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
     * The base method is not called, so back neither finishes nor leaves this screen; it only
     * replaces mInterstitialAd with a newly loaded one.
     */
    public void onBackPressed() {

        //InterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

}
