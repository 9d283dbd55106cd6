/*
 * Shows one quote screen in a chain of activities: the next and previous buttons start fbq17 and
 * fbq15, and a dots button opens an options menu for share, exit, rate and wallpaper. onCreate
 * must run first, because it binds every view field and attaches the listeners that later read
 * them. Sharing and wallpaper both draw the layout with id qrl into a new bitmap. That bitmap is
 * then either saved to the gallery and sent through a chooser, or handed to the wallpaper manager.
 * Five background buttons change the image and the text color together.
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

public class fbq16 extends Activity {

	 /**
	  * Reused by both navigation listeners and overwritten on each press, so it only ever holds
	  * the most recent navigation intent.
	  */
	 Intent intent;
	
	 /**
	  * Replaced with a freshly loading ad in onCreate, on the exit menu item and on every back
	  * press.
	  */
	 InterstitialAd mInterstitialAd;
	 
	 ImageView imageView;	  
	 TextView textView;
	 
	 Button previousb;
	 Button nextb;
	 Button share;	
	 
	 /**
	  * Each of these pairs a background drawable with a text color in its listener.
	  */
	 Button bk1button;
	 Button bk2button;
	 Button bk3button;
	 Button bk4button;
	 Button bk5button;
	 
	 /**
	  * Bound to the view with id dots; its only job is to open the options menu.
	  */
	 Button mainmenu;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, or every lookup below returns null.
		setContentView(R.layout.fbq16);
		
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
		
		
		// Any failure here, including a null adView if the layout lacks one, is only logged, so
		// the screen still opens without a banner.
		try {
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			mAdView.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The ad unit id comes from a string resource, so it can change without touching this
		// class.
		mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	     
	    		mainmenu.setOnClickListener(new View.OnClickListener() {           
	    			public void onClick(View v) {
	    				openOptionsMenu();
	    	           
	    				}
	    		});
	    	
			  
	  nextb.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				// Starts a new fbq17 on top of this one without finishing it, so repeated next and
				// previous presses stack instances.
				intent = new Intent(arg0.getContext(), fbq17.class);
				startActivity(intent);
				
			}
		});
	  
	  previousb.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				intent = new Intent(arg0.getContext(), fbq15.class);
				startActivity(intent);
				
			}
		});
	  
	  
	  share.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// The qrl view is what gets captured; anything outside it never appears in the
				// shared image.
				View rootView1 = findViewById(R.id.qrl);
		  		  
				rootView1.setDrawingCacheEnabled(true);

				// The bitmap matches the view's current size, so a view that has not been laid out
				// yet (width or height 0) makes createBitmap throw. RGB_565 uses 2 bytes per pixel
				// with no alpha, so a 1080 by 1500 view needs 3,240,000 bytes.
				Bitmap bm = Bitmap.createBitmap(rootView1.getWidth(), rootView1.getHeight(),
							    Bitmap.Config.RGB_565);
				rootView1.setDrawingCacheEnabled(false);
				  
				Canvas c = new Canvas(bm);
				  
				rootView1.draw(c);
				  
				  // Every press adds another gallery entry titled "title"; the returned string is
				  // the content URI of that entry, or null if the insert fails.
				  String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
				  // Without a URI there is nothing to attach, so the click ends silently.
				  if (bitmapPath == null) return;
		    		Uri bitmapUri = Uri.parse(bitmapPath);
		    		
						      		// This local intent hides the share button field inside this
						      		// method.
						      		Intent share = new Intent(Intent.ACTION_SEND);

								    share.setType("image/jpg");
								    share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
								    // The menu path builds nearly the same text but without quotes
								    // around the app name, so changes to the message belong in
								    // both places.
								    share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  " +  "https://play.google.com/store/apps/details?id=" + getPackageName());
								    share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
								    // Wrapping in a chooser shows the app picker on every share,
								    // not a remembered default.
								    startActivity(Intent.createChooser(share, "Share via"));		    	
						      	
			}
		});
	  
	  
	  bk1button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				// Backgrounds bk1, bk2, bk4 and bk5 use black text; only bk3 switches to white.
				imageView.setImageResource(R.drawable.bk1);
				 
				 textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
	  
	  bk2button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				imageView.setImageResource(R.drawable.bk2);
				 
				 textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
	  
	  bk3button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				imageView.setImageResource(R.drawable.bk3);
				 
				 // White text is used here, presumably because the bk3 background is dark.
				 textView.setTextColor(getResources().getColor(R.color.white));
			}
		});
	  
	  bk4button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				imageView.setImageResource(R.drawable.bk4);
				 
				 textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
	  
	  bk5button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				imageView.setImageResource(R.drawable.bk5);
				 
				 textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
	  
	  
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true is what lets the inflated menu be shown.
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Same capture and send steps as the share button, preceded by a toast.
		case R.id.sharemenu:
				
			 View rootView = findViewById(R.id.qrl);
	  		  
			 Toast.makeText(fbq16.this, "Share via",
		 		      Toast.LENGTH_SHORT).show();
			 
			        rootView.setDrawingCacheEnabled(true);

					Bitmap bm = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
								    Bitmap.Config.RGB_565);
					rootView.setDrawingCacheEnabled(false);
					  
					Canvas c = new Canvas(bm);
					  
					rootView.draw(c);
					
					String bitmapPath = MediaStore.Images.Media.insertImage(this.getContentResolver(), bm, "title", null);
					// A failed insert leaves the switch and still reaches the super call.
					if (bitmapPath == null) break;
		    		Uri bitmapUri = Uri.parse(bitmapPath);
		    		
				      		Intent share = new Intent(Intent.ACTION_SEND);

						    share.setType("image/jpg");
						    share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
						    share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  " +  "https://play.google.com/store/apps/details?id=" + getPackageName());
						    share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
						    startActivity(Intent.createChooser(share, "Share via"));		    	
				      	
		    break;
			
	
		case R.id.exit:
			
   Toast.makeText(fbq16.this, "EXIT",
		      Toast.LENGTH_SHORT).show();	
    
   // This new ad request is made just before the process is ended below.
   mInterstitialAd = new InterstitialAd(this);
   mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
   AdRequest adRequest1 = new AdRequest.Builder().build();
   mInterstitialAd.loadAd(adRequest1);
             
    // finish this activity
    finish();
     
     // System.exit on the next line terminates the process, so the break and the super call are
     // never reached from this case.
     moveTaskToBack(true);
    // close the app
    System.exit(0);
				
	break;
	
		case R.id.rate:
			  Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();  
			   // The market scheme needs an app that can handle it; otherwise startActivity throws
			   // and the catch below only logs, leaving the user with just the toast.
			   Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		    try {
		        startActivity(goToMarket);
		    } catch (ActivityNotFoundException e) {
		        e.printStackTrace();
		    }
		    
		    break;
		   
		case R.id.wallpapermenu:
			
			
View rootView1 = findViewById(R.id.qrl);
			Toast.makeText(fbq16.this, "Make it Wallpaper",
			      Toast.LENGTH_SHORT).show();
			/*
			 * Draw the quote layout into a bitmap.
			 */
			        rootView1.setDrawingCacheEnabled(true);

					// The same view-sized capture as sharing, so the wallpaper has the layout's
					// dimensions rather than the screen's.
					Bitmap bm1 = Bitmap.createBitmap(rootView1.getWidth(), rootView1.getHeight(),
								    Bitmap.Config.RGB_565);
					rootView1.setDrawingCacheEnabled(false);
					  
					Canvas c1 = new Canvas(bm1);
					  
					rootView1.draw(c1);
					
				    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
				      // Set  Wallpaper

					      try {
					    	  
							// Requires the SET_WALLPAPER permission; on IOException the failure is
							// only logged, after the toast has already been shown.
							myWallpaperManager.setBitmap(bm1);
						
					      } catch (IOException e) {
						e.printStackTrace();
					      }
				      
			break;
			
	   
		default:
			break;
	 	}
		
		// Every item, handled or not, returns whatever the base class reports.
		return super.onOptionsItemSelected(item);
		
	}
	
	// Back only reloads an interstitial ad; it does not leave the screen.
	@Override
	public void onBackPressed() { 
		  
	    // Each press discards the previous ad object and starts a new load.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	    
	}
	
}
