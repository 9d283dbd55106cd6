/*
 * Shows one page in a chain of activities: a text over a background image, with buttons that move
 * to the pages on either side, change the background, share the page or make it the wallpaper.
 * onCreate looks up the views and attaches every click listener, and all handlers depend on that
 * having happened. Sharing, the wallpaper item and the share item each draw the view with id qrl
 * into a new bitmap. For sharing, the bitmap is stored through MediaStore and its URI is passed to
 * a chooser. The exit item and the back key each create an interstitial ad and begin loading it.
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

public class fbq35 extends Activity {
/**
 * Assigned in onCreate; the listeners below read them after that.
 */
Button share,nextb,previousb,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu;
ImageView imageView;
TextView textView;
Intent intent;
/**
 * A fresh instance is made on each exit or back press, dropping the previous one.
 */
InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede the lookups below, since findViewById finds nothing before a layout is
		// set.
		setContentView(R.layout.fbq35);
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
		
		// Any exception during ad setup is caught and printed, so a missing or failing AdView does
		// not stop the page from loading.
		try{
			AdView mAdView = (AdView) this.findViewById(R.id.adView);
			// Request an ad
			AdRequest adRequest = new AdRequest.Builder().build();
			// Start loading the ad in the background.
			mAdView.loadAd(adRequest);	
			}catch(Exception e){
				e.printStackTrace();
			}
		
		
		
		// The dots button opens the options menu by hand, giving access to the same items as the
		// menu key.
		mainmenu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
              // Click action
            	openOptionsMenu();
            }
        });
	
		
		// Next goes to fbq36 and previous back to fbq34, so pages link only to adjacent numbers.
		nextb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
              // Click action
            
            		intent = new Intent(v.getContext(), com.telronia.quotesenglish.fbq36.class);
            		startActivity(intent);
            }
        });
		previousb.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            
            		intent = new Intent(v.getContext(), com.telronia.quotesenglish.fbq34.class);
            		startActivity(intent);
            }
        });
		share.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            View relativeLayout = findViewById(R.id.qrl);
      	   relativeLayout.setDrawingCacheEnabled(true);
      
      	   // The bitmap matches the view's size at 2 bytes a pixel without alpha; for example, 720
      	   // by 1000 gives 1,440,000 bytes. A zero width or height makes createBitmap throw.
      	   Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(),relativeLayout.getHeight(), Bitmap.Config.RGB_565);
      	   relativeLayout.setDrawingCacheEnabled(false);
      	   Canvas canvas = new Canvas(bitmap);  
      	   // Drawing the view onto the canvas is what fills the bitmap with its pixels.
      	   relativeLayout.draw(canvas);      
      	   
      	   
      		 // Every press stores one more image in the shared store, and a null result means
      		 // storing failed.
      		 String path= MediaStore.Images.Media.insertImage(getContentResolver(), bitmap , "title", null);
      		 // Without a stored image the handler stops before building the share intent.
      		 if (path == null) return;
      		 Uri uri = Uri.parse(path);
      		 Intent share = new Intent(android.content.Intent.ACTION_SEND);
      		 share.setType("image/jpg");
      		 share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
             // Add the text to be sent
             share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading "+'"'+"Quotes (English)"+'"' +" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
             // the image to be shared
             share.putExtra(Intent.EXTRA_STREAM, uri);
             // A chooser is used so the target app is picked on every share.
             startActivity(Intent.createChooser(share, "Share via"));

      		
      		
      		
            }
        });
		
		
		// The five bk buttons differ only in image and text colour: bk3 pairs with white text,
		// bk1, bk2, bk4 and bk5 with black.
		bk1button.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
              // Click action
            imageView.setImageResource(R.drawable.bk1);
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
	    // True lets the menu inflated from the main resource be shown.
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // The interstitial request starts in the background, then finish, moveTaskToBack and
	        // System.exit close the activity and end the process.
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
	            // After System.exit(0) nothing else runs, including the break.
	            System.exit(0);
	            break;
	        // Captures qrl as the share button does and sets the result as the device wallpaper.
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
	       // Same capture and intent as the share button; a null path exits the switch through
	       // break.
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
				// Builds a market scheme link for this package and opens it with ACTION_VIEW.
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
	    // Every case falls through to the superclass result instead of returning true itself.
	    return super.onOptionsItemSelected(item);
	}
	
	  /**
	   * Omitting the super call is what keeps back from closing the page.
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
