/*
 * Displays one quote page that sits between fbq21 and fbq23 in the page sequence. The navigation
 * buttons start those neighbours, and the background buttons swap the image behind the quote and
 * set a text colour for it. The share button and the share and wallpaper menu items draw the view
 * qrl into a bitmap; the share paths store it in the media store and offer it through a chooser,
 * while the wallpaper path sets it on the device. A banner ad loads in onCreate, and an
 * interstitial ad is requested on Back and before the exit item ends the process.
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

public class fbq22 extends Activity {

	Button nextb,previousb,share;
	Button bk1button,bk2button,bk3button,bk4button,bk5button;
	Button mainmenu;
	ImageView imageView;
	TextView textView;
	/**
	 * Written on each Next or Previous click and not read anywhere else in the class.
	 */
	Intent intent;
	/**
	 * Recreated on every Back press or exit, so only the latest request is referenced.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout; a missing one makes findViewById
		// return null, and the listener setup then throws.
		setContentView(R.layout.fbq22);

		nextb=(Button)findViewById(R.id.nextb);
		previousb=(Button)findViewById(R.id.previousb);
		share=(Button)findViewById(R.id.share);
		bk1button=(Button)findViewById(R.id.bk1button);
		bk2button=(Button)findViewById(R.id.bk2button);
		bk3button=(Button)findViewById(R.id.bk3button);
		bk4button=(Button)findViewById(R.id.bk4button);
		bk5button=(Button)findViewById(R.id.bk5button);
		mainmenu=(Button)findViewById(R.id.dots);
		imageView=(ImageView) findViewById(R.id.imagev1);
		textView=(TextView) findViewById(R.id.textview);
		
		// Catches any failure in finding or loading the banner and prints it, so the buttons below
		// are still wired.
		try
		{
			//BANNER AD-MOB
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

			// Lets this button open the options menu built in onCreateOptionsMenu and handled in
			// onOptionsItemSelected.
			@Override
			public void onClick(View v) {
				// Show Menu
				openOptionsMenu();
			}
		});
		///MENU button closed
		
		//NEXT  OR PREVIOUS BUTTONS
		nextb.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				// Next goes forward to fbq23, and Previous goes back to fbq21.
				intent = new Intent(arg0.getContext(),fbq23.class);
				startActivity(intent);
			}
		});
		
		previousb.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				intent = new Intent(arg0.getContext(),fbq21.class);
				startActivity(intent);
			}
		});//NEXT OR PREVIOUS BUTTONS CLOSED

		//SHARE BUTTON
		share.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// The screenshot uses qrl's laid-out size, which must be non-zero for
				// createBitmap. With RGB_565 at 2 bytes per pixel, a 720×1280 view needs 1,843,200
				// bytes.
				View rootView = findViewById(R.id.qrl);
				rootView.setDrawingCacheEnabled(true);
				Bitmap bitmap =Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
				rootView.setDrawingCacheEnabled(false);
				Canvas canvas=new Canvas(bitmap);
				rootView.draw(canvas);

				// A null path means the image could not be stored, and the click then returns
				// before any share intent is built.
				String path = MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title",null);
				if (path == null) return;
				Uri bmpUri = Uri.parse(path);

				// Create an intent to share the screenshot
				Intent shareScreenShot = new Intent(Intent.ACTION_SEND);
				shareScreenShot.setType("image/jpg");
				shareScreenShot.putExtra(Intent.EXTRA_SUBJECT,"Quotes (English)");
				shareScreenShot.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
				// The image travels as a content URI in EXTRA_STREAM, alongside a subject and a
				// text line with a store link for this package.
				shareScreenShot.putExtra(Intent.EXTRA_STREAM, bmpUri);

				// Complete sharing using Intent.createChooser
				startActivity(Intent.createChooser(shareScreenShot, "Share via"));
			}
		});//SHARE CLOSED

		//CHANGE BACKGROUND 
		bk1button.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Each background button pairs an image with a text colour; only bk3 uses white
				// text, and the other four use black.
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
		//CHANGE BACKGROUND CLOSED
	}

	//MENU CODES
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Returning true lets the inflated menu be shown.
		return true;
	}
	//MENU CODES CLOSED

	//MENU ITEM SWITCH

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// After any case breaks, control reaches the super call, and its result is returned
		// whether or not the item matched a case.
		switch (item.getItemId()) {
		case R.id.sharemenu: 
			//SHARE
			Toast.makeText(fbq22.this,"Share via",Toast.LENGTH_SHORT).show();

			// Uses the same capture as the share button; a null path from insertImage breaks out
			// before the chooser is started.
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
			//SHARE closed
		case R.id.rate:
			//RATE US

			Toast.makeText(fbq22.this,"Rate us Please",Toast.LENGTH_SHORT).show();

			// Builds a market: URI from this app's package name; if no app handles it,
			// startActivity throws ActivityNotFoundException, which is printed and ignored.
			String appPackageName = fbq22.this.getPackageName(); 
			String strUri = "market://details?id=" + appPackageName;

			Intent i = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse(strUri);
			i.setData(uri);
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			//RATE US

			break;
		case R.id.wallpapermenu:
			//WALLPAPER

			Toast.makeText(fbq22.this,"Make it Wallpaper",Toast.LENGTH_SHORT).show();

			// Renders qrl into a bitmap and sets it directly as the wallpaper, without saving it
			// to the media store; if setBitmap throws IOException, it is printed.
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

			Toast.makeText(fbq22.this,"EXIT",Toast.LENGTH_SHORT).show();

			mInterstitialAd = new InterstitialAd(this);

			// The interstitial's unit id is read from the interstitial_ad_unit_id string resource,
			// and loadAd only starts the request.
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

			AdRequest adRequest = new AdRequest.Builder().build();             
			mInterstitialAd.loadAd(adRequest);

			//EXIT 
			finish();
			moveTaskToBack(true);
			// System.exit(0) does not return, so on this path neither the break nor the super call
			// below runs; finish and moveTaskToBack run first.
			System.exit(0);
			//EXIT			
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// No super.onBackPressed call is made, so Back keeps this screen open and only requests a
		// fresh interstitial ad.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

	}

}
