/*
 * Shows the quote screen that follows fbq16: next starts fbq18 and previous starts fbq16 again,
 * each as a new activity. The dots button opens a menu with share, exit, rate and wallpaper items.
 * onCreate binds the view fields and installs the listeners, so it must run before any handler
 * fires. Share and wallpaper render the view with id qrl into a bitmap. It either goes to the
 * gallery and a send chooser, or becomes the device wallpaper. Unlike fbq16, no interstitial is
 * requested at startup; one is only created on exit or back.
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

public class fbq17 extends Activity {
	
	 /**
	  * Shared by both navigation listeners and overwritten on every press.
	  */
	 Intent intent;
	 /**
	  * Stays null until the exit item or back is used, since onCreate never assigns it here.
	  */
	 InterstitialAd mInterstitialAd;
	 
	 Button previousb;
	 Button nextb;
	 Button share;	
	 
	 /**
	  * Each listener below pairs one background drawable with a matching text color.
	  */
	 Button bk1button;
	 Button bk2button;
	 Button bk3button;
	 Button bk4button;
	 Button bk5button;
	 
	 ImageView imageView;	  
	 TextView textView;
	
	 /**
	  * Bound to the dots view and used only to open the options menu.
	  */
	 Button mainmenu;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede the findViewById calls, which would otherwise all return null.
		setContentView(R.layout.fbq17);
		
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
		

		// A missing adView or any load error is only logged, so the screen still works without a
		// banner.
		try {
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			mAdView.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		mainmenu.setOnClickListener(new View.OnClickListener() {           
			public void onClick(View v) {
				// Opens the same menu built in onCreateOptionsMenu, for devices or themes without
				// a visible overflow button.
				openOptionsMenu();
	           
				}
		});
	  
		nextb.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				// fbq16 is not finished first, so moving forward and back piles new instances on
				// the task.
				intent = new Intent(arg0.getContext(), fbq18.class);
				startActivity(intent);
				
			}
		});
	  
	  previousb.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				intent = new Intent(arg0.getContext(), fbq16.class);
				startActivity(intent);
				
			}
		});
	  
	  
	  share.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Only the qrl view is rendered, so the navigation and background buttons stay out
				// of the picture if they sit outside it.
				View rootView1 = findViewById(R.id.qrl);
		  		  
				rootView1.setDrawingCacheEnabled(true);

				// Sized from the view as laid out now; a zero width or height makes createBitmap
				// throw. At 2 bytes per pixel, a 720 by 1000 view takes 1,440,000 bytes.
				Bitmap bm2 = Bitmap.createBitmap(rootView1.getWidth(), rootView1.getHeight(),
							    Bitmap.Config.RGB_565);
				rootView1.setDrawingCacheEnabled(false);
				  
				Canvas c1 = new Canvas(bm2);
				  
				rootView1.draw(c1);
				  
				  // Each share stores a new gallery image named "title" and returns its content
				  // URI string, or null on failure.
				  String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bm2, "title", null);
				  // With no URI there is nothing to attach, so the click simply stops.
				  if (bitmapPath == null) return;
		    		Uri bitmapUri = Uri.parse(bitmapPath);
		    		
						      		Intent share = new Intent(Intent.ACTION_SEND);

								    share.setType("image/jpg");
								    share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
								    // The menu's share text differs only in lacking quotes around
								    // the app name; keep both in step when editing.
								    share.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  " +  "https://play.google.com/store/apps/details?id=" + getPackageName());
								    share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
								    // A chooser is shown each time instead of a default app.
								    startActivity(Intent.createChooser(share, "Share via"));		    	
						      	
			}
		});
	  
	  bk1button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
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
				 
				 // Only bk3 uses white text; the other four backgrounds use black.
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
		// The menu is displayed only because this returns true.
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.sharemenu:
				
			 View rootView = findViewById(R.id.qrl);
	  		  
			 // The toast appears before the capture, so it shows even if saving the image fails.
			 Toast.makeText(fbq17.this, "Share via",
		 		      Toast.LENGTH_SHORT).show();
			 
			        rootView.setDrawingCacheEnabled(true);

					Bitmap bm = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
								    Bitmap.Config.RGB_565);
					rootView.setDrawingCacheEnabled(false);
					  
					Canvas c = new Canvas(bm);
					  
					rootView.draw(c);
					
					String bitmapPath = MediaStore.Images.Media.insertImage(this.getContentResolver(), bm, "title", null);
					// On a failed gallery insert the switch is left and the base class result is
					// still returned.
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
			
   Toast.makeText(fbq17.this, "EXIT",
		      Toast.LENGTH_SHORT).show();	
    
   // The ad object is created and loading starts, then the activity and process end immediately
   // afterwards.
   mInterstitialAd = new InterstitialAd(this);
   mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
   AdRequest adRequest1 = new AdRequest.Builder().build();
   mInterstitialAd.loadAd(adRequest1);
             
    // finish this activity
    finish();
     
     // After System.exit below, neither the break nor the return at the end of the method runs for
     // this item.
     moveTaskToBack(true);
    // close the app
    System.exit(0);
				
	break;
	
		case R.id.rate:
			  Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();  
			   // If no app handles the market scheme, startActivity throws
			   // ActivityNotFoundException. The catch only logs it, so nothing else happens.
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
			Toast.makeText(fbq17.this, "Make it Wallpaper",
			      Toast.LENGTH_SHORT).show();
			/*
			 * Draw the quote layout into a bitmap.
			 */
			        rootView1.setDrawingCacheEnabled(true);

					// The wallpaper takes the layout's own size, not the screen's.
					Bitmap bm1 = Bitmap.createBitmap(rootView1.getWidth(), rootView1.getHeight(),
								    Bitmap.Config.RGB_565);
					rootView1.setDrawingCacheEnabled(false);
					  
					Canvas c1 = new Canvas(bm1);
					  
					rootView1.draw(c1);
					
				    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
				      // Set  Wallpaper

					      try {
					    	  
							// Needs the SET_WALLPAPER permission; an IOException is logged and the
							// user gets no further notice.
							myWallpaperManager.setBitmap(bm1);
						
					      } catch (IOException e) {
						e.printStackTrace();
					      }
				      
			break;
			
	   
		default:
			break;
	 	}
		
		// Every menu item, including the ones handled above, ends here.
		return super.onOptionsItemSelected(item);
		
	}
	
	
	// Back only reloads an interstitial ad; it does not leave the screen.
	@Override
	public void onBackPressed() { 
		  
	    // Each back press drops any earlier ad object and requests a new one.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	    
	}
	
}
