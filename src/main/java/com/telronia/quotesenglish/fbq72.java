/*
 * Shows one quote screen over a background image the user can swap, with buttons that step to the
 * neighbouring screens fbq71 and fbq73, a share button, and an options menu for wallpaper, rating,
 * exit and share. onCreate binds the layout views, starts a banner ad load and an interstitial
 * load, then wires the click listeners, and all later work runs in those listeners and the menu
 * callbacks. Sharing and setting the wallpaper both render the view with id qrl into an RGB_565
 * bitmap sized to its current width and height, so both need that view to be laid out first.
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

public class fbq72 extends Activity {
	
	/**
	 * Views from the fbq72 layout, assigned once in onCreate; imageView and textView are read
	 * again by the background listeners.
	 */
	Button share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu,nextb,previousb;
	ImageView imageView;
	TextView textView;
	/**
	 * Reused by the next and previous listeners, so it holds only the most recent navigation
	 * intent.
	 */
	Intent intent;
	/**
	 * Replaced with a new instance and a fresh load request in onCreate, on exit and on each back
	 * press.
	 */
	InterstitialAd mInterstitialAd;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbq72);
		//find ids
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
		
		//ads

		try {
			// The try means a missing or failing banner view only prints a stack trace and
			// onCreate carries on wiring the buttons.
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		// The unit id comes from string resources, and loading starts as soon as the screen is
		// created.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

		//main menu button click
		mainmenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dots button opens the menu that onCreateOptionsMenu inflates and
				// onOptionsItemSelected handles.
				openOptionsMenu();
			}
		});

		// next button
		nextb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts fbq73 on top of this screen; this activity is not finished and stays on
				// the stack.
				intent = new Intent(v.getContext(), fbq73.class);
				startActivity(intent);
			}
		});
		//previous button
		previousb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent(v.getContext(), fbq71.class);
				startActivity(intent);
			}
		});


		//share

		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// qrl is the container whose rendering becomes the shared picture; if it has a
				// width or height of 0, createBitmap throws.
				View qrl = findViewById(R.id.qrl);
				Bitmap bitmap;

				qrl.setDrawingCacheEnabled(true);
				// RGB_565 drops alpha and takes 2 bytes per pixel, so a 1080 by 1500 view needs
				// about 3.2 MB.
				bitmap = Bitmap.createBitmap(qrl.getWidth(),qrl.getHeight(),Bitmap.Config.RGB_565);
				qrl.setDrawingCacheEnabled(false);

				// draw paints the whole view hierarchy under qrl onto the bitmap through this
				// canvas.
				qrl.draw(new Canvas(bitmap));

				// Stores the bitmap in the shared media store and returns a content URI string;
				// null means the insert failed, and the share stops silently.
				String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
				if (path == null) return;
				Uri uri = Uri.parse(path);

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpg");
				share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
				share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading" + " \"Quotes (English)\" App Here"+"  https://play.google.com/store/apps/details?id=" + getPackageName());
				// The stream extra carries the stored picture, while the text extra carries a
				// download message built from this package name.
				share.putExtra(Intent.EXTRA_STREAM, uri);
				// The chooser asks the user to pick a target app each time instead of using a
				// default one.
				startActivity(Intent.createChooser(share, "Share via"));

			}
		});
		//background change
		bk1button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each bk button pairs a background drawable with a text colour; of the five, only
				// bk3 sets white text and the rest set black.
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
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.wallpapermenu:
				// Renders qrl just as the share button does, then hands the bitmap to
				// WallpaperManager; an IOException is only logged.
				Toast.makeText(fbq72.this,"Make it Wallpaper",Toast.LENGTH_SHORT).show();
				//image to wallpaper
				View qrl = findViewById(R.id.qrl);
				qrl.setDrawingCacheEnabled(true);
				Bitmap bitmap=Bitmap.createBitmap(qrl.getWidth(),qrl.getHeight(),Bitmap.Config.RGB_565);
				qrl.setDrawingCacheEnabled(false);
				qrl.draw(new Canvas(bitmap));

				//wallpaper
				WallpaperManager wpm= WallpaperManager.getInstance(this);

				try{
					wpm.setBitmap(bitmap);
				}catch(IOException e){
					e.printStackTrace();
				}

				break;
			case R.id.rate:
				Toast.makeText(fbq72.this,"Rate us Please", Toast.LENGTH_SHORT).show();
				// The market scheme opens the store app on this package; if no app handles it,
				// ActivityNotFoundException is caught and only logged.
				Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				break;
			case R.id.exit:
				Toast.makeText(fbq72.this,"EXIT", Toast.LENGTH_SHORT).show();
				// Exit starts a new interstitial load, then finishes the activity, moves the task
				// to the back and ends the process with System.exit(0).
				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);

				finish();
				moveTaskToBack(true);
				System.exit(0);
				break;
			case R.id.sharemenu:
				Toast.makeText(fbq72.this,"Share via", Toast.LENGTH_SHORT).show();
				View qrlayout = findViewById(R.id.qrl);
				Bitmap bitmap2;
				qrlayout.setDrawingCacheEnabled(true);
				bitmap2 = Bitmap.createBitmap(qrlayout.getWidth(),qrlayout.getHeight(),Bitmap.Config.RGB_565);
				qrlayout.setDrawingCacheEnabled(false);
				qrlayout.draw(new Canvas(bitmap2));
				String path = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap2, "title", null);
				// A failed media store insert leaves the switch here, so no chooser opens.
				if (path == null) break;
				Uri uri2 = Uri.parse(path);

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpg");
				share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
				share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here"+"  https://play.google.com/store/apps/details?id=" + getPackageName());
				share.putExtra(Intent.EXTRA_STREAM, uri2);
				startActivity(Intent.createChooser(share, "Share via"));
				break;
		}
		// Every item, handled here or not, returns the superclass result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {

		// The superclass is not called, so back does not close this screen; it only replaces the
		// interstitial with a newly loading one.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

	}

}
