/*
 * Shows one quote screen in a chain of numbered activities: the user can step forward to fbq19 or
 * back to fbq17, swap the background image behind the quote, and share the quote layout as a
 * picture or set it as wallpaper. onCreate binds the layout's buttons, loads a banner ad and wires
 * a listener to each button. The options menu, opened by the dots button or the system, repeats
 * the share action and adds rate, exit and wallpaper entries. Sharing and wallpaper both first
 * render the view qrl into a bitmap, so that view must already be laid out with a nonzero size.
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

public class fbq18 extends Activity {
    TextView textView;
    Button nextb,previousb,mainmenu,share,bk1button,bk2button,bk3button,bk4button,bk5button;
    ImageView imageView;
    /**
     * Shared by both navigation listeners; each click overwrites it with a fresh intent, so it
     * only holds the most recent one.
     */
    Intent intent;
    /**
     * Recreated on every exit or back press rather than reused.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, which search this layout's view tree and return null
        // for ids it lacks.
        setContentView(R.layout.fbq18);

        nextb=(Button)findViewById(R.id.nextb);
        previousb=(Button)findViewById(R.id.previousb);
        share=(Button)findViewById(R.id.share);
        bk1button=(Button)findViewById(R.id.bk1button);
        bk2button=(Button)findViewById(R.id.bk2button);
        bk3button=(Button)findViewById(R.id.bk3button);
        bk4button=(Button)findViewById(R.id.bk4button);
        bk5button=(Button)findViewById(R.id.bk5button);
        mainmenu=(Button)findViewById(R.id.dots);
        imageView = (ImageView)findViewById(R.id.imagev1);
        textView = (TextView)findViewById(R.id.textview);

        // The banner load is wrapped so that any failure here, including a null adView, only
        // prints a trace and the listeners below still get wired.
        try {
            AdView adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //***********Main Menu********//
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the same menu that onCreateOptionsMenu builds, so this button and the
                // system menu lead to the same actions.
                openOptionsMenu();

            }
        });

        //*********Next************//
        nextb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts fbq19 without finishing this activity.
                intent = new Intent(v.getContext(), fbq19.class);
                startActivity(intent);

            }
        });

        //************Previous********//
        previousb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts fbq17 as a new activity instead of finishing back to an earlier one.
                intent = new Intent(v.getContext(), fbq17.class);
                startActivity(intent);
            }
        });

        //************SHARE PICTURE*****//
        share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Captures qrl at its current laid-out size; if it has not been measured yet, its
                // width or height is 0 and createBitmap throws IllegalArgumentException.
                View content = findViewById(R.id.qrl);
                content.setDrawingCacheEnabled(true);

                // RGB_565 uses 2 bytes per pixel and has no alpha channel, so a 1080 by 1920 view
                // gives 1080*1920*2 = 4,147,200 bytes and any transparency is lost.
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);

                Canvas canvas = new Canvas(bitmap);

                content.setDrawingCacheEnabled(false);

                // Drawing the view tree onto the canvas fills the bitmap with what qrl currently
                // shows, including the chosen background and text color.
                content.draw(canvas);

                // Stores the bitmap in the shared image store and gets back a content URI string,
                // or null when the insert fails; on null the click ends without opening a chooser.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) return;
                Uri bmpUri = Uri.parse(path);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");

                shareIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here " + " https://play.google.com/store/apps/details?id=" + getPackageName());

                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);

                // The chooser makes the user pick a target app each time instead of reusing a
                // default.
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            }
        });

        //**************TEXT COLOR**************//
        //********Background 1*********//
        bk1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Each background button sets an image and a text color together; bk3 is the only
                // one that switches the quote text to white, the others use black.
                imageView.setImageResource(R.drawable.bk1);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
        //********Background 2*********//
        bk2button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imageView.setImageResource(R.drawable.bk2);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
        //********Background 3*********//
        bk3button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imageView.setImageResource(R.drawable.bk3);
                textView.setTextColor(getResources().getColor(R.color.white));
            }
        });
        //********Background 4*********//
        bk4button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imageView.setImageResource(R.drawable.bk4);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
        //********Background 5*********//
        bk5button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imageView.setImageResource(R.drawable.bk5);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
    }
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.rate:
                Toast.makeText(this,"Rate us Please",Toast.LENGTH_SHORT).show();

                String appPackageName = this.getPackageName();

                // The market scheme URI points the store at this app's own package name.
                String goToPlayStore = "market://details?id=" + appPackageName;

                Intent i = new Intent(Intent.ACTION_VIEW);

                i.setData(Uri.parse(goToPlayStore));

                // If no installed app handles the market URI, startActivity throws
                // ActivityNotFoundException; it is caught and printed, so the user sees only the
                // toast.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.exit:

                Toast.makeText(this,"EXIT",Toast.LENGTH_SHORT).show();

                // A new interstitial is created and starts loading each time exit is chosen.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                // Order matters: finish this activity, move the task to the background, then end
                // the whole process with System.exit(0), so nothing after it in this case runs.
                finish();
                moveTaskToBack(true);

                System.exit(0);
                break;
            case R.id.sharemenu:

                Toast.makeText(this,"Share via",Toast.LENGTH_SHORT).show();

                // Same capture-and-share steps as the share button, except a failed insert breaks
                // out of the switch instead of returning, so the superclass call below still runs.
                View content = findViewById(R.id.qrl);
                content.setDrawingCacheEnabled(true);

                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);

                Canvas canvas = new Canvas(bitmap);

                content.setDrawingCacheEnabled(false);

                content.draw(canvas);

                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                if (path == null) break;
                Uri bmpUri = Uri.parse(path);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");

                shareIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here "+ " https://play.google.com/store/apps/details?id=" + getPackageName());

                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);

                startActivity(Intent.createChooser(shareIntent, "Share via"));

                break;
            case R.id.wallpapermenu:
                Toast.makeText(this,"Make it Wallpaper",Toast.LENGTH_SHORT).show();
                View content1 = findViewById(R.id.qrl);
                content1.setDrawingCacheEnabled(true);

                Bitmap bitmap1 = Bitmap.createBitmap(content1.getWidth(), content1.getHeight(), Bitmap.Config.RGB_565);

                Canvas canvas1 = new Canvas(bitmap1);

                content1.setDrawingCacheEnabled(false);

                content1.draw(canvas1);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                try
                {
                    // Replaces the system wallpaper with the captured snapshot; an IOException is
                    // only printed, with no message to the user.
                    wallpaperManager.setBitmap(bitmap1);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                break;
        }
        // Each case that completes breaks to here, so the superclass result is returned even for
        // items handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Overrides back without calling super, so a back press only loads a new interstitial ad and
     * this activity stays open.
     */
    public void onBackPressed()
    {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
