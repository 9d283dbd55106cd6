/*
 * Shows one quote screen as a chain of screens, with next and previous buttons that start fbq28
 * and fbq26. It lets the user pick one of five background images, and share or set as wallpaper a
 * bitmap drawn from the qrl layout. onCreate looks up all the views once and attaches their
 * listeners. The dots button and the options menu both lead into onOptionsItemSelected, which
 * handles share, rate, wallpaper and exit. Exit and back each build a fresh interstitial ad
 * request and store it in mInterstitialAd.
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

public class fbq27 extends Activity {
	
	Button nextb;
	Button previousb;
	Button share;
	Button bk1button;
	Button bk2button;
	Button bk3button;
	Button bk4button;
	Button bk5button;
	Button mainmenu;
	ImageView imageView;
	TextView textView;
	/**
	 * Shared by the next and previous listeners and overwritten on each click; it holds only the
	 * most recently started navigation intent.
	 */
	Intent intent;
	/**
	 * Replaced by a new instance each time exit or back is chosen, so any earlier instance is
	 * dropped.
	 */
	InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbq27);
		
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
		
		
		// Any exception here, such as a NullPointerException if the layout has no adView, is
		// printed and the screen carries on without the banner.
		try
		{
		    AdView adView = (AdView) this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		}


		
		// Opens the menu inflated in onCreateOptionsMenu, so taps on its items go through
		// onOptionsItemSelected below.
		mainmenu.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				openOptionsMenu();
			}
		});
		nextb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{	
				// This activity is not finished, so it stays behind the started screen and
				// previous on the new screen starts a fresh fbq27.
				intent=new Intent(v.getContext(), fbq28.class);
				startActivity(intent);
			}
		 });
		
		previousb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{	
				intent=new Intent(v.getContext(), fbq26.class);
				startActivity(intent);
			}
		 });
		
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{	
				// Renders the qrl view into a new bitmap with its current background and text
				// colour, stores it in the media store, and sends its URI through a chooser.
				View sharedView = findViewById(R.id.qrl);
		        sharedView.setDrawingCacheEnabled(true);

		       // The view must already be laid out, because createBitmap throws when width or
		       // height is zero. RGB_565 uses 2 bytes per pixel and no alpha, so 1080 by 1920
		       // takes 4,147,200 bytes.
		       Bitmap bitmap1 = Bitmap.createBitmap(
		    		   sharedView.getWidth(), sharedView.getHeight(),
		                                            Bitmap.Config.RGB_565);
		        sharedView.setDrawingCacheEnabled(false);
		        Canvas canvas = new Canvas(bitmap1);
		        sharedView.draw(canvas);
		        // insertImage returns null when the store cannot save the image; the early return
		        // then skips sharing without any message.
		        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap1, "title", null);
		        if (bitmapPath == null) return;
		        Uri bitmapUri = Uri.parse(bitmapPath);
		        Intent shareIntent = new Intent(Intent.ACTION_SEND);
		        shareIntent.setType("image/jpg");
		        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
		        // The link is built from getPackageName, so it follows the package id without
		        // edits here.
		        shareIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading "+"\"Quotes (English)\""+" App" + " Here " +
		        		" https://play.google.com/store/apps/details?id="+getPackageName());

		    	shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
		    	startActivity(Intent.createChooser(shareIntent, "Share via"));
			}
		});
		bk1button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				// The background buttons change only the image and text colour. Each choice lasts
				// until another button is pressed or a new screen instance is created.
				imageView.setImageResource(R.drawable.bk1);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		bk2button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				imageView.setImageResource(R.drawable.bk2);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		bk3button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				// bk3 is the only background paired with white text; the others use black.
				imageView.setImageResource(R.drawable.bk3);
				textView.setTextColor(getResources().getColor(R.color.white));
			}
		});
		bk4button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				imageView.setImageResource(R.drawable.bk4);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		bk5button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				imageView.setImageResource(R.drawable.bk5);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		
 
		
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every case ends with a break or a process exit. After a break, control reaches the super
		// call at the end of the method.
		switch (item.getItemId()) {
		
		
		case R.id.sharemenu:
			Toast.makeText(fbq27.this, "Share via", Toast.LENGTH_SHORT).show();
		    
			View sharedView = findViewById(R.id.qrl);
	        sharedView.setDrawingCacheEnabled(true);

	       Bitmap bitmap = Bitmap.createBitmap(
	    		   sharedView.getWidth(), sharedView.getHeight(),
	                                            Bitmap.Config.RGB_565);
	        sharedView.setDrawingCacheEnabled(false);
	        Canvas canvas = new Canvas(bitmap);
	        sharedView.draw(canvas);
	        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
	        // On a failed save, break leaves the switch and the method returns the super result
	        // with no chooser shown.
	        if (bitmapPath == null) break;
	        Uri bitmapUri = Uri.parse(bitmapPath);
	        Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("image/jpg");
	        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
	        shareIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading "+"Quotes (English)"+" App" + " Here " +
	        		" https://play.google.com/store/apps/details?id="+getPackageName());

	    	shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
	    	startActivity(Intent.createChooser(shareIntent, "Share via"));
			break;
			
		case R.id.rate:
			Toast.makeText(fbq27.this, "Rate us Please", Toast.LENGTH_SHORT).show();
		    
			 // The market scheme needs an installed app that handles it; without one,
			 // ActivityNotFoundException is caught below and only printed.
			 String url = "market://details?id=" + getPackageName();
		        Intent i = new Intent(Intent.ACTION_VIEW);
		        i.setData(Uri.parse(url));
		        try {
		            startActivity(i);
		        } catch (ActivityNotFoundException e) {
		            e.printStackTrace();
		        }
			break;
			
		case R.id.wallpapermenu:
			Toast.makeText(fbq27.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
		    
			View sharedView1 = findViewById(R.id.qrl);
	        sharedView1.setDrawingCacheEnabled(true);

	       // Same capture as share, but the bitmap goes straight to the wallpaper without first
	       // being saved to the media store.
	       Bitmap bitmap1 = Bitmap.createBitmap(
	    		   sharedView1.getWidth(), sharedView1.getHeight(),
	                                            Bitmap.Config.RGB_565);
	        sharedView1.setDrawingCacheEnabled(false);
	        Canvas canvas1 = new Canvas(bitmap1);
	        sharedView1.draw(canvas1);
	        
			WallpaperManager myWallpaperManager = WallpaperManager
					.getInstance(this);
			try 
			{
				// An IOException from setBitmap is printed and the menu still closes normally.
				myWallpaperManager.setBitmap(bitmap1);
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
			break;
			
		case R.id.exit:
			Toast.makeText(fbq27.this, "EXIT", Toast.LENGTH_SHORT).show();
		    // The ad is built and its load requested here, then the process ends a few lines later
		    // in the same call.
		    mInterstitialAd = new InterstitialAd(this);
			  
			  mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
			  
			  AdRequest adRequest = new AdRequest.Builder().build();
			  mInterstitialAd.loadAd(adRequest);
			
			
			
				finish();
				moveTaskToBack(true);
				// System.exit ends the process, so the return statement below is never reached for
				// this case.
				System.exit(0);
					
			
		}
		
		return super.onOptionsItemSelected(item);
	}
	 
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so pressing back runs only this ad request and the
		// activity stays open.
		mInterstitialAd = new InterstitialAd(this);
		  
		  mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		  
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mInterstitialAd.loadAd(adRequest);
		
	}
	
	
}
