/*
 * Shows one quote page and wires its buttons: next and previous start the neighbouring page
 * activities, five buttons swap the background image and text colour, and share sends a picture of
 * the page. The share button, the share menu item and the wallpaper item all draw the qrl view
 * into a new bitmap. That bitmap is then either saved to the media store and sent by its URI
 * through a chooser, or handed to WallpaperManager. Views are looked up once in onCreate and kept
 * in fields that the listeners read later.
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

public class fbq87 extends Activity {

	/**
	 * Reused by both navigation listeners, each overwriting it before startActivity, so it keeps
	 * no state between clicks.
	 */
	Intent intent;
	/**
	 * Set in onCreate; a missing id would leave a null here and its setOnClickListener call would
	 * throw.
	 */
	Button nextb,previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button, mainmenu;
	ImageView imageView;
	InterstitialAd mInterstitialAd;
	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fbq87);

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

		// Ad loading has its own try so that any exception, such as a NullPointerException from a
		// missing adView, is printed and the listeners below are still set.
		try{
			AdView mAdView = (AdView) findViewById(R.id.adView); // Find Ad View
			AdRequest adRequest = new AdRequest.Builder().build(); // Request for Ads
			mAdView.loadAd(adRequest); // Load on to Ad View
		}
		catch (Exception e){e.printStackTrace();}

		mainmenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openOptionsMenu();
			}
		});


		nextb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts fbq88 without finishing this activity, which stays on the stack beneath
				// it.
				intent = new Intent(v.getContext(),fbq88.class);
				startActivity(intent);

			}
		});

		previousb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent(v.getContext(),fbq86.class);
				startActivity(intent);

			}
		});

		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Renders the qrl view, as it is drawn now, into a bitmap of its current size.
				// RGB_565 keeps 2 bytes a pixel and no alpha, so a 720 by 1280 view needs
				// 720*1280*2 = 1,843,200 bytes. The view must already be laid out, because a width
				// or height of 0 makes createBitmap throw IllegalArgumentException.
				View content = findViewById(R.id.qrl);
				content.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(), Bitmap.Config.RGB_565);
				content.setDrawingCacheEnabled(false); 
				Canvas canvas = new Canvas(bitmap);
				content.draw(canvas);
				
				// insertImage adds the bitmap to the gallery under the title "title" and returns
				// its content URI as a string, or null if the save fails, in which case the click
				// ends with nothing shared.
				String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
				if (bitmapPath == null) return;
				Uri bitmapUri = Uri.parse(bitmapPath);
				
				// The image travels in EXTRA_STREAM and a promotional line ending in this
				// package's store link travels in EXTRA_TEXT; the chooser lets the user pick the
				// receiving app.
				Intent it = new Intent(Intent.ACTION_SEND);
				it.setType("image/jpg");
				it.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
				it.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here" + "  https://play.google.com/store/apps/details?id=" + getPackageName());
				it.putExtra(Intent.EXTRA_STREAM, bitmapUri);
				startActivity(Intent.createChooser(it, "Share via"));

			}
		});


		// Each background button sets a drawable on imagev1 and a text colour: bk3 pairs with
		// white, while bk1, bk2, bk4 and bk5 pair with black.
		bk1button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				imageView.setImageResource(R.drawable.bk1);
				textView.setTextColor(getResources().getColor(R.color.black));

			}});
		
		bk2button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				imageView.setImageResource(R.drawable.bk2);
				textView.setTextColor(getResources().getColor(R.color.black));
			}});
		
		bk3button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				imageView.setImageResource(R.drawable.bk3);
				textView.setTextColor(getResources().getColor(R.color.white));
			}});
		
		bk4button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				imageView.setImageResource(R.drawable.bk4);
				textView.setTextColor(getResources().getColor(R.color.black));
			}});
		
		bk5button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				imageView.setImageResource(R.drawable.bk5);
				textView.setTextColor(getResources().getColor(R.color.black));
			}});
		
		
		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.rate:
			Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();

			// The market scheme asks a store app to open this package's page; if no app handles
			// it, ActivityNotFoundException is caught and printed and nothing else happens.
			Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			break;

		case R.id.sharemenu:
			Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

			// Same capture and share path as the share button, except that a null path breaks out
			// of the switch instead of returning.
			View content = findViewById(R.id.qrl);
			content.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(), Bitmap.Config.RGB_565);
			content.setDrawingCacheEnabled(false); 
			Canvas canvas = new Canvas(bitmap);
			content.draw(canvas);

			String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
			if (bitmapPath == null) break;
			Uri bitmapUri = Uri.parse(bitmapPath);

			Intent it = new Intent(Intent.ACTION_SEND);
			it.setType("image/jpg");
			it.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
			it.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here" + "  https://play.google.com/store/apps/details?id=" + getPackageName());
			it.putExtra(Intent.EXTRA_STREAM, bitmapUri);
			startActivity(Intent.createChooser(it, "Share via"));           

			break;
		case R.id.wallpapermenu:
			Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
			View view = findViewById(R.id.qrl);
			view.setDrawingCacheEnabled(true);
			// Captures qrl at its on-screen size into an RGB_565 bitmap, as for sharing; an
			// IOException from setBitmap is only printed.
			Bitmap bitmap2 = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.RGB_565);
			view.setDrawingCacheEnabled(false); 
			Canvas canvas2 = new Canvas(bitmap2);
			view.draw(canvas2);

			WallpaperManager myWallpaperManager = WallpaperManager.getInstance( this );
			try {
				myWallpaperManager.setBitmap(bitmap2);
			} catch (IOException e) {
				e.printStackTrace();
			}

			break;

		case R.id.exit:
			Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
			mInterstitialAd = new InterstitialAd(this); 	// Create the interstitial.
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
			AdRequest adRequest = new AdRequest.Builder().build(); // Create ad request.
			mInterstitialAd.loadAd(adRequest); 			// Begin loading your interstitial.
			// finish, moveTaskToBack and System.exit(0) run in that order; System.exit ends the
			// process, so the break below is not reached.
			finish();
			moveTaskToBack(true);
			System.exit(0);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {
		// Because super.onBackPressed is not called, the back key does not close this page; it
		// only builds a new interstitial and begins loading it with the ad unit id from resources.
		mInterstitialAd = new InterstitialAd(this); // Create the interstitial.
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build(); // Create ad request.
		mInterstitialAd.loadAd(adRequest); // Begin loading your interstitial.
	}
	
}
