/*
 * Shows one page in a chain of activities: a text over a background image, with buttons that step
 * to the neighbouring pages, swap the background, share the page or set it as wallpaper. onCreate
 * looks up every view and attaches all click listeners, so each handler relies on it having run
 * first. The share button, the wallpaper item and the share item each render the view with id qrl
 * into a new bitmap. Sharing stores that bitmap through MediaStore and hands its URI to a chooser.
 * The exit item and the back key both build a new interstitial ad and start loading it.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class fbq34 extends Activity {
/**
 * View references filled in onCreate; each stays null until onCreate has run.
 */
Button share,nextb,previousb,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu;
ImageView imageView;
TextView textView;
Intent intent;
/**
 * Replaced by a new instance on every exit or back press, so no earlier ad is kept.
 */
InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which return null until the layout is
		// set.
		setContentView(R.layout.fbq34);
		nextb =(Button) this.findViewById(R.id.nextb);
		previousb =(Button) this.findViewById(R.id.previousb);
		share =(Button) this.findViewById(R.id.share);
		 bk1button =(Button) this.findViewById(R.id.bk1button);
		 bk2button =(Button) this.findViewById(R.id.bk2button);
		 bk3button =(Button) this.findViewById(R.id.bk3button);
		 bk4button =(Button) this.findViewById(R.id.bk4button);
		 bk5button =(Button) this.findViewById(R.id.bk5button);		 
		 mainmenu =(Button) this.findViewById(R.id.dots);
		imageView=(ImageView) this.findViewById(R.id.imagev1);
		textView=(TextView) this.findViewById(R.id.textview);
		
		// Catches any exception from ad setup, such as a null AdView if the layout lacks that id,
		// so the rest of the page still loads.
		try{
			AdView mAdView = (AdView) this.findViewById(R.id.adView);
			// Request an ad
			AdRequest adRequest = new AdRequest.Builder().build();
			// Start loading the ad in the background.
			mAdView.loadAd(adRequest);	
			}catch(Exception e){
				e.printStackTrace();
			}
		
		
		
		// The on-screen dots button opens the same menu that onCreateOptionsMenu fills.
		mainmenu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
              // Click action
            	openOptionsMenu();
            }
        });
	
		
		// Next leads to fbq35 and previous to fbq33, so each page links only to its direct
		// neighbours.
		nextb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
              // Click action
            
            		intent = new Intent(v.getContext(), com.telronia.quotesenglish.fbq35.class);
            		startActivity(intent);
            }
        });
		previousb.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            
            		intent = new Intent(v.getContext(), com.telronia.quotesenglish.fbq33.class);
            		startActivity(intent);
            }
        });
		share.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            View relativeLayout = findViewById(R.id.qrl);
      	   relativeLayout.setDrawingCacheEnabled(true);
      
      	   // RGB_565 has no alpha and takes 2 bytes a pixel, so a 1080 by 1500 layout needs 1080 *
      	   // 1500 * 2 = 3,240,000 bytes. createBitmap throws if either size is zero.
      	   Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(),relativeLayout.getHeight(), Bitmap.Config.RGB_565);
      	   relativeLayout.setDrawingCacheEnabled(false);
      	   Canvas canvas = new Canvas(bitmap);  
      	   // draw renders the view tree straight onto the canvas, filling the bitmap.
      	   relativeLayout.draw(canvas);      
      	   
      	   
      		 // Each press adds a new entry to the shared image store. insertImage returns null
      		 // when the image could not be stored.
      		 String path= MediaStore.Images.Media.insertImage(getContentResolver(), bitmap , "title", null);
      		 // With no stored image there is nothing to attach, so the click does nothing.
      		 if (path == null) return;
      		 Uri uri = Uri.parse(path);
      		 Intent share = new Intent(android.content.Intent.ACTION_SEND);
      		 share.setType("image/jpg");
      		 share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
             // Add the text to be sent
             share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading "+'"'+"Quotes (English)"+'"' +" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
             // the image to be shared
             share.putExtra(Intent.EXTRA_STREAM, uri);
             // The chooser lets the user pick the receiving app each time.
             startActivity(Intent.createChooser(share, "Share via"));

      		
      		
      		
            }
        });
		
		
		// Each bk button swaps the background image and picks a text colour to match it; only bk3
		// uses white text, the rest use black.
		bk1button.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            imageView.setImageResource(R.drawable.bk1);
            // The colour is looked up from resources on each click.
            textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
		bk2button.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            imageView.setImageResource(R.drawable.bk2);
            textView.setTextColor(getResources().getColor(R.color.black));

            }
        });
		bk3button.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            imageView.setImageResource(R.drawable.bk3);
            textView.setTextColor(getResources().getColor(R.color.white));
            }
        });
		bk4button.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            imageView.setImageResource(R.drawable.bk4);
            textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
		bk5button.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            imageView.setImageResource(R.drawable.bk5);
            textView.setTextColor(getResources().getColor(R.color.black));
            }
        });
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);
	    // Returning true makes the inflated menu visible.
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // Exit shows a toast and starts loading an interstitial. loadAd runs asynchronously,
	        // and the lines below end the activity and then the whole process.
	        case R.id.exit:
	        	Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
	        	//ads commands
	               
	                mInterstitialAd = new InterstitialAd(this);
	                 mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	                
	               
	                AdRequest adRequest = new AdRequest.Builder().build();
	                mInterstitialAd.loadAd(adRequest);
	        	//End of ads commands
	        	
	            finish();   
	            moveTaskToBack(true);
	            // System.exit(0) stops the process at once, so the break below is never reached.
	            System.exit(0);
	            break;
	        // Wallpaper uses the same bitmap capture as the share button, then replaces the system
	        // wallpaper with it.
	        case R.id.wallpapermenu:
	        	Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
		     	View v = findViewById(R.id.qrl);
		     	v.setDrawingCacheEnabled(true);
		     	 //capture screenview to bitmap
		     	Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.RGB_565);
		     	v.setDrawingCacheEnabled(false); //clear drawing cache
		     	Canvas canvas = new Canvas(bitmap);  
		     	v.draw(canvas);
		     	
		     	WallpaperManager myWallpaperManager 
		        = WallpaperManager.getInstance(this);
		      try {
		       myWallpaperManager.setBitmap(bitmap);
		      } catch (IOException e) {
		       e.printStackTrace();
		      }
	        	break;    
	       // Matches the share button, except that a null path leaves the switch through break
	       // instead of returning.
	       case R.id.sharemenu:
				Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
				View relativeLayout = findViewById(R.id.qrl);
		   	   relativeLayout.setDrawingCacheEnabled(true);
		   
		   	   Bitmap bitmap1 = Bitmap.createBitmap(relativeLayout.getWidth(),relativeLayout.getHeight(), Bitmap.Config.RGB_565);
		   	   relativeLayout.setDrawingCacheEnabled(false);
		   	   Canvas canvas1 = new Canvas(bitmap1);  
		   	   relativeLayout.draw(canvas1);      
		   	   
		   	   
		   		 String path1= MediaStore.Images.Media.insertImage(getContentResolver(), bitmap1 , "title", null);
		   		 if (path1 == null) break;
		   		 Uri uri = Uri.parse(path1);
		   		 Intent share = new Intent(android.content.Intent.ACTION_SEND);
		   		 share.setType("image/jpg");
		   		 share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
	             // Add the text to be sent
	             share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+getPackageName());
	             // the image to be shared
	             share.putExtra(Intent.EXTRA_STREAM, uri);
	             startActivity(Intent.createChooser(share, "Share via"));

	        	
	            break;
	        case R.id.rate:
	        	Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
				// The market scheme opens this package's page in whatever app handles that scheme.
				String url = "market://details?id=" + getPackageName();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				break;
	        	
	        
	        default:
	            break;
	    }
	    // Handled cases still return whatever the superclass decides, not true.
	    return super.onOptionsItemSelected(item);
	}
	
	  /**
	   * Super is not called, so the default back handling never runs.
	   */
	  @Override
	    public void onBackPressed() {
	            // Back only loads an interstitial ad; the activity stays open.
	            //ads commands
               
	                mInterstitialAd = new InterstitialAd(this);
	                 mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	                
	               
	                AdRequest adRequest = new AdRequest.Builder().build();
	                mInterstitialAd.loadAd(adRequest);
	        	//End of ads commands
	    
	            
	    }
	  
	
}
