/*
 * Shows one quote page in a sequence of page activities. Next and Previous start the neighbouring
 * pages, and the five background buttons swap the image behind the quote and set a matching text
 * colour. The share button and the menu both render the view qrl into a bitmap, which is then
 * saved to the media store for a share chooser or set as the device wallpaper. A banner ad is
 * requested in onCreate, and an interstitial ad is requested on Back and on the exit item.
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

public class fbq21 extends Activity {

	Button nextb,previousb,share;
	Button bk1button,bk2button,bk3button,bk4button,bk5button;
	Button mainmenu;
	ImageView imageView;
	TextView textView;
	/**
	 * Holds only the most recent navigation Intent; every Next or Previous click overwrites it,
	 * and nothing else in this class reads it.
	 */
	Intent intent;
	/**
	 * Replaced by a new instance on each Back press and on exit, so an earlier instance is no
	 * longer referenced after the next press.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below, because findViewById returns null for
		// a missing id and the setOnClickListener calls would then throw a NullPointerException.
		setContentView(R.layout.fbq21);

		nextb=(Button)findViewById(R.id.nextb);
		previousb=(Button)findViewById(R.id.previousb);
		share=(Button)findViewById(R.id.share);
		bk1button=(Button)findViewById(R.id.bk1button);
		bk2button=(Button)findViewById(R.id.bk2button);
		bk3button=(Button)findViewById(R.id.bk3button);
		bk4button=(Button)findViewById(R.id.bk4button);
		bk5button=(Button)findViewById(R.id.bk5button);
		// The menu button is looked up by the id dots, not by a name matching the field.
		mainmenu=(Button)findViewById(R.id.dots);
		imageView=(ImageView) findViewById(R.id.imagev1);
		textView=(TextView) findViewById(R.id.textview);

		// BANNER AD-MOB
		try
		{
			// Any exception while finding or loading the banner, including a missing adView, is
			// caught and printed, so the rest of onCreate still wires up the buttons.
			AdView adView=(AdView) findViewById(R.id.adView);
			AdRequest adRequest=new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}	
		catch (Exception e) 
		{
			e.printStackTrace();
		}	//BANNER AD-MOB CLOSED


		//MENU BUTTON
		mainmenu.setOnClickListener(new View.OnClickListener() {

			// Opens the menu that onCreateOptionsMenu inflates, which makes the items handled in
			// onOptionsItemSelected reachable from this button.
			@Override
			public void onClick(View v) {
				// Show Menu
				openOptionsMenu();
			}
		});
		///MENU button closed
		
		
		//NEXT OR PREVIOUS BUTTONS
		
		nextb.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				// Next opens fbq22 and Previous opens fbq20, so each page links to its numeric
				// neighbours.
				intent = new Intent(arg0.getContext(),fbq22.class);
				startActivity(intent);
			}
		});
		
		previousb.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				intent = new Intent(arg0.getContext(),fbq20.class);
				startActivity(intent);
			}
		});
		//NEXT OR PREVIOUS BUTTONS CLOSED

		//SHARE BUTTON
		share.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// The bitmap takes qrl's current width and height, so this only works after
				// layout; a zero width or height makes createBitmap throw. RGB_565 has no alpha
				// and uses 2 bytes per pixel, so a 1080×1920 view takes about 4 MB.
				View rootView = findViewById(R.id.qrl);
				rootView.setDrawingCacheEnabled(true);
				Bitmap bitmap =Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
				rootView.setDrawingCacheEnabled(false);
				Canvas canvas=new Canvas(bitmap);
				// draw paints qrl and its children onto the canvas backing the bitmap, including
				// the chosen background and text colour.
				rootView.draw(canvas);

				// insertImage saves the bitmap to the shared image store and returns its content
				// URI as a string, or null if saving fails; on null the click returns without
				// sharing.
				String path = MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title",null);
				if (path == null) return;
				Uri bmpUri = Uri.parse(path);

				// Create an intent to share the screenshot
				Intent shareScreenShot = new Intent(Intent.ACTION_SEND);
				shareScreenShot.setType("image/jpg");
				shareScreenShot.putExtra(Intent.EXTRA_SUBJECT,"Quotes (English)");
				shareScreenShot.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
				// EXTRA_STREAM carries the stored image's URI, and EXTRA_TEXT adds a store link
				// built from this app's package name.
				shareScreenShot.putExtra(Intent.EXTRA_STREAM, bmpUri);

				// Complete sharing using Intent.createChooser
				startActivity(Intent.createChooser(shareScreenShot, "Share via"));
			}
		});
		//SHARE BUTTON CLOSED

		
		//BACKGROUND
		
		bk1button.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// bk1, bk2, bk4 and bk5 pair with black text; bk3 is the only background paired
				// with white.
				imageView.setImageResource(R.drawable.bk1);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		bk2button.setOnClickListener(new View.OnClickListener() 
		{	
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
		//BACKGROUND
	}

	//MENU CODES
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Returning true lets the inflated menu be displayed.
		return true;
	}
	//MENU CODES CLOSED

	//MENU ITEM SWITCH

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every case ends in break and then reaches the super call, whose result is returned for
		// handled and unhandled items alike.
		switch (item.getItemId()) {
		// Repeats the share button's capture-and-send flow; if insertImage returns null, break
		// skips the chooser but still reaches the super call.
		case R.id.sharemenu: 
			//SHARE
			Toast.makeText(fbq21.this,"Share via",Toast.LENGTH_SHORT).show();

			View rootView1 = findViewById(R.id.qrl);
			rootView1.setDrawingCacheEnabled(true);
			Bitmap bitmap1 =Bitmap.createBitmap(rootView1.getWidth(), rootView1.getHeight(), Bitmap.Config.RGB_565);
			rootView1.setDrawingCacheEnabled(false);
			Canvas canvas1=new Canvas(bitmap1);
			rootView1.draw(canvas1);

			String path = MediaStore.Images.Media.insertImage(getContentResolver(),bitmap1,"title",null);
			if (path == null) break;
			Uri bmpUri = Uri.parse(path);
			Intent shareScreenShot1 = new Intent(Intent.ACTION_SEND);
			shareScreenShot1.setType("image/jpg");
			shareScreenShot1.putExtra(Intent.EXTRA_SUBJECT,"Quotes (English)");
			shareScreenShot1.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+getPackageName());
			shareScreenShot1.putExtra(Intent.EXTRA_STREAM, bmpUri);
			startActivity(Intent.createChooser(shareScreenShot1, "Share via"));

			break;
		case R.id.rate:
			//RATE US
			Toast.makeText(fbq21.this,"Rate us Please",Toast.LENGTH_SHORT).show();

			// The market: URI opens this package's listing in a store app; if no app can handle
			// it, ActivityNotFoundException is caught and only printed.
			String appPackageName = fbq21.this.getPackageName(); 
			String strUri = "market://details?id=" + appPackageName;

			Intent i = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse(strUri);
			i.setData(uri);
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			break;
		case R.id.wallpapermenu:
			//WALLPAPER

			Toast.makeText(fbq21.this,"Make it Wallpaper",Toast.LENGTH_SHORT).show();

			// Captures qrl the same way as the share flow, but hands the bitmap straight to
			// WallpaperManager without saving it to the media store; an IOException from setBitmap
			// is printed and handling continues.
			View rootview = findViewById(R.id.qrl);
			rootview.setDrawingCacheEnabled(true);
			Bitmap bitmap2 =Bitmap.createBitmap(rootview.getWidth(), rootview.getHeight(), Bitmap.Config.RGB_565);
			rootview.setDrawingCacheEnabled(false);
			Canvas canvas2=new Canvas(bitmap2);
			rootview.draw(canvas2);

			WallpaperManager wallpaperManager = WallpaperManager.getInstance(this); 
			try 
			{
				wallpaperManager.setBitmap(bitmap2);
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}	
			//WALLPAPER
			break;
		case R.id.exit:
			//EXIT
			Toast.makeText(fbq21.this,"EXIT",Toast.LENGTH_SHORT).show();

			//INTERSTITIAL ADS 
			mInterstitialAd = new InterstitialAd(this);
			// The ad unit id comes from the string resource interstitial_ad_unit_id, and loadAd
			// only starts an asynchronous request.
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
			// INTERSTITIAL ADS CLOSED

			finish();
			// finish closes this activity, moveTaskToBack sends the task behind other apps, and
			// System.exit(0) then ends the process, so the break and super call below are never
			// reached on this path.
			moveTaskToBack(true);
			System.exit(0);
			//EXIT		
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	//MENU ITEM SWITCH CLOSED

	@Override
	public void onBackPressed() {
		// Back only creates a new interstitial and requests an ad; super.onBackPressed is not
		// called, so pressing Back does not close this screen.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

	}
}
