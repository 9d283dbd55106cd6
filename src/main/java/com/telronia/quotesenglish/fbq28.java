/*
 * Shows the next quote screen after fbq27, with next and previous buttons that start fbq29 and
 * fbq27. The user can switch among five background images, and can share or set as wallpaper a
 * bitmap captured from the qrl layout. onCreate binds the views and sets every listener once. Both
 * the dots button and the options menu lead into onOptionsItemSelected, which handles share, rate,
 * wallpaper and exit. Exit and back each build and load a new interstitial ad request, stored in
 * mInterstitialAd.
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

public class fbq28 extends Activity {
	
	Button nextb;
	Button previousb;
	Button share;
	Button bk1button;
	Button bk2button;
	Button bk3button;
	Button bk4button;
	Button bk5button;
	Button mainmenu;
	/**
	 * Reused by both navigation listeners; each click replaces it with an intent for that button's
	 * target screen.
	 */
	Intent intent;
	ImageView imageView;
	TextView textView;
	/**
	 * A new instance is assigned on every exit or back press, so at most one is referenced at a
	 * time.
	 */
	InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbq28);
		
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
		
		
		// Errors while finding or loading the banner, including a missing adView, are printed and
		// do not stop onCreate.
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


		
		// Opens the menu from onCreateOptionsMenu, so its items go through onOptionsItemSelected
		// just like a hardware menu key would.
		mainmenu.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				openOptionsMenu();
			}
		});
		nextb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{	
				// finish is not called, so this screen stays behind fbq29, and previous from there
				// starts a new fbq28.
				intent=new Intent(v.getContext(), fbq29.class);
				startActivity(intent);
			}
		 });
		
		previousb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{	
				intent=new Intent(v.getContext(), fbq27.class);
				startActivity(intent);
			}
		 });
		
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{	
				// The captured image includes whatever background and text colour were last chosen
				// with the bk buttons.
				View sharedView = findViewById(R.id.qrl);
		        sharedView.setDrawingCacheEnabled(true);

		       // Throws if the qrl view has not been laid out yet, since a zero width or height is
		       // rejected. At 720 by 1280 in RGB_565, the bitmap takes 1,843,200 bytes.
		       Bitmap bitmap1 = Bitmap.createBitmap(
		    		   sharedView.getWidth(), sharedView.getHeight(),
		                                            Bitmap.Config.RGB_565);
		        sharedView.setDrawingCacheEnabled(false);
		        Canvas canvas = new Canvas(bitmap1);
		        sharedView.draw(canvas);
		        // A null result means the image was not stored; the listener returns quietly and
		        // no chooser appears.
		        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap1, "title", null);
		        if (bitmapPath == null) return;
		        Uri bitmapUri = Uri.parse(bitmapPath);
		        Intent shareIntent = new Intent(Intent.ACTION_SEND);
		        shareIntent.setType("image/jpg");
		        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
		        // The store link ends with the current package name, so it needs no change if the
		        // package id changes.
		        shareIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading "+"\"Quotes (English)\""+" App" + " Here " +
		        		" https://play.google.com/store/apps/details?id="+getPackageName());

		    	shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
		    	startActivity(Intent.createChooser(shareIntent, "Share via"));
			}
		});
		bk1button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				// The five background handlers differ only in drawable and text colour, so each
				// one overwrites whatever the previous one set.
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
				// The white text goes with bk3, the only background paired with white; the rest
				// use black.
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
		// After a break the method falls through to the super call at the end, while the exit case
		// ends the process first.
		switch (item.getItemId()) {
		
		
		case R.id.sharemenu:
			Toast.makeText(fbq28.this, "Share via", Toast.LENGTH_SHORT).show();
		    
			View sharedView = findViewById(R.id.qrl);
	        sharedView.setDrawingCacheEnabled(true);

	       Bitmap bitmap = Bitmap.createBitmap(
	    		   sharedView.getWidth(), sharedView.getHeight(),
	                                            Bitmap.Config.RGB_565);
	        sharedView.setDrawingCacheEnabled(false);
	        Canvas canvas = new Canvas(bitmap);
	        sharedView.draw(canvas);
	        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
	        // Leaves the switch when the save fails, so the method returns the super result and
	        // nothing is shared.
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
			Toast.makeText(fbq28.this, "Rate us Please", Toast.LENGTH_SHORT).show();
		    
			 // ACTION_VIEW on a market URI. If no app can open it, the ActivityNotFoundException
			 // below is printed and nothing else happens.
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
			Toast.makeText(fbq28.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
		    
			View sharedView1 = findViewById(R.id.qrl);
	        sharedView1.setDrawingCacheEnabled(true);

	       // Same capture steps as share; the bitmap is handed straight to WallpaperManager and
	       // never saved to the media store.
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
				// If setting the wallpaper fails with an IOException, the error is printed and the
				// menu handler still breaks normally.
				myWallpaperManager.setBitmap(bitmap1);
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
			break;
			
		case R.id.exit:
			Toast.makeText(fbq28.this, "EXIT", Toast.LENGTH_SHORT).show();
		    // The interstitial load is only requested here, because System.exit runs in this same
		    // call right after.
		    mInterstitialAd = new InterstitialAd(this);
			  
			  mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
			  
			  AdRequest adRequest = new AdRequest.Builder().build();
			  mInterstitialAd.loadAd(adRequest);
			
			
			
				finish();
				moveTaskToBack(true);
				// Ends the whole process, so control never reaches the return below for this case.
				System.exit(0);
					
			
		}
		
		return super.onOptionsItemSelected(item);
	}
	 
	@Override
	public void onBackPressed() {
		// Without a call to super.onBackPressed, the back key does not close this screen; it only
		// creates and loads a new interstitial.
		mInterstitialAd = new InterstitialAd(this);
		  
		  mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		  
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mInterstitialAd.loadAd(adRequest);
		
	}
	
	
}
