/*
 * Shows one quote screen in a chain of numbered activities, with fbq30 before it and fbq32 after
 * it. onCreate inflates the fbq31 layout, binds its widgets, starts the banner ad and wires the
 * five background buttons and the navigation buttons. The dots button opens the same options menu
 * that onOptionsItemSelected handles for rating, exiting, sharing and setting a wallpaper. The
 * share button and the share item both capture the qrl view into a bitmap and store it in
 * MediaStore. They then offer its URI in a send chooser, and the wallpaper item passes the same
 * kind of bitmap to WallpaperManager. Back presses and the exit item load a freshly built
 * interstitial.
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

public class fbq31 extends Activity {

	/**
	 * Replaced by a new InterstitialAd whenever the back key is pressed or exit is chosen.
	 */
	InterstitialAd mInterstitialAd;	
	ImageView imageView;
	TextView textView;
	Button bk1button, 
		   bk2button, 
		   bk3button, 
		   bk4button, 
		   bk5button, 
		   share,  
		   mainmenu,
		   nextb,
		   previousb;
	
	/**
	 * Written by the next and previous listeners just before startActivity; only the latest target
	 * survives.
	 */
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede the lookups below, since findViewById searches this inflated layout and
		// yields null for absent ids, which would break the later listener setup.
		setContentView(R.layout.fbq31);

        nextb = (Button)findViewById(R.id.nextb);
        previousb = (Button)findViewById(R.id.previousb);
		share = (Button)findViewById(R.id.share);
		bk1button=(Button)findViewById(R.id.bk1button);
		bk2button=(Button)findViewById(R.id.bk2button);
		bk3button=(Button)findViewById(R.id.bk3button);
		bk4button=(Button)findViewById(R.id.bk4button);
		bk5button=(Button)findViewById(R.id.bk5button);
		mainmenu=(Button)findViewById(R.id.dots);
		imageView=(ImageView)findViewById(R.id.imagev1);		
		textView=(TextView)findViewById(R.id.textview);
		
	    // Look up the AdView as a resource and load a request.
	    
	    try{
	        // Catching Exception keeps onCreate going if this id is absent or the ad SDK throws,
	        // leaving the screen usable without a banner.
	        AdView adView = (AdView)this.findViewById(R.id.adView);
	        adView.loadAd(new AdRequest.Builder().build());
	    }
	    catch(Exception e){
	        e.printStackTrace();
	    }
		
	    
	    // set on click listener of main menu
	    
	    mainmenu.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
			// Opens the menu built in onCreateOptionsMenu from the dots button.
			openOptionsMenu();
		}
	});
	    
	     // set on click listener of next button. 
		
		nextb.setOnClickListener(new OnClickListener() {
			
	
			public void onClick(View v) {
				intent=new Intent(v.getContext(),fbq32.class);
				// Starts the next screen without finishing this one, so pressing back can return
				// here.
				startActivity(intent);
			}
		});
		
		// set on click listener of previous button.
		
		previousb.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// Starts a new fbq30 instance rather than returning to an existing one, adding to
				// the back stack.
				intent=new Intent(v.getContext(),fbq30.class);
				startActivity(intent);
			}
		});
		
		// set on click listener of share images
		
		share.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				   // create bitmap screen capture
				
                View v1 = findViewById(R.id.qrl);
              v1.setDrawingCacheEnabled(true);
              // The bitmap matches qrl's measured size; RGB_565 uses 2 bytes per pixel, so a 720
              // by 1280 view takes 720 × 1280 × 2 = 1,843,200 bytes. A zero width or height,
              // before layout, makes createBitmap throw.
              Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
              v1.setDrawingCacheEnabled(false);
              // Drawing the view onto a Canvas over the bitmap fills it, independent of the
              // drawing-cache flag set just before.
              v1.draw(new Canvas(bitmap));
              String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
              // insertImage returns null when storing fails; returning here skips the chooser.
              if (path == null) return;
              Uri imageUri = Uri.parse(path);

              Intent shareintent = new Intent(Intent.ACTION_SEND);
			  shareintent.setType("image/jpg");
			  shareintent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
			  shareintent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here "+" https://play.google.com/store/apps/details?id=" + getPackageName());
              // The shared image travels as a content URI from MediaStore, and the text extra adds
              // a store link for this package.
              shareintent.putExtra(Intent.EXTRA_STREAM, imageUri);

              startActivity(Intent.createChooser(shareintent, "Share via"));
			
			}
		});	
		
		// set onclick listener of button1
		
		bk1button.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View arg0) {
				
		    // bk3 is the only button that pairs its image with white text; the other four set
		    // black text.
		    imageView.setImageResource(R.drawable.bk1);
		    int titlecolor = getResources().getColor(R.color.black);
            textView.setTextColor(titlecolor);
		
			}
		});
		
		// set onclick listener of button2
		
		bk2button.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View arg0) {
				
                  imageView.setImageResource(R.drawable.bk2);
                  int titlecolor = getResources().getColor(R.color.black);
                  textView.setTextColor(titlecolor);
			}
		});
		
		// set onclick listener of button3
		
		bk3button.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View arg0) {
				
                  imageView.setImageResource(R.drawable.bk3);
                  int titlecolor = getResources().getColor(R.color.white);
                  textView.setTextColor(titlecolor);
			}
		});
		
		// set onclick listener of button4
		
		bk4button.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View arg0) {
				
                  imageView.setImageResource(R.drawable.bk4);
                  int titlecolor = getResources().getColor(R.color.black);
                  textView.setTextColor(titlecolor);
			}
		});
		
		// set onclick listener of button5
		
		bk5button.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View arg0) {
				
                  imageView.setImageResource(R.drawable.bk5);
                  int titlecolor = getResources().getColor(R.color.black);
                  textView.setTextColor(titlecolor);

			}
		});
		
	    
	    
	    
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 // Returns true so the inflated menu is displayed.
		 getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
		// Each case breaks to the super call at the end, which decides the return value for every
		// item.
		switch(item.getItemId()){
		
		case (R.id.rate):
			
			Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
			// Opens this package's page in a store app; when no app handles the market scheme, the
			// ActivityNotFoundException is logged and nothing else happens.
			String url = "market://details?id=" + getPackageName();

			Intent intentrate = new Intent(Intent.ACTION_VIEW);
			intentrate.setData(Uri.parse(url));

			try {
				startActivity(intentrate);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			
			break;

		case (R.id.exit):
			
			Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
			
			// create interstitial ads in exit option of menu
			
	        mInterstitialAd = new InterstitialAd(this);
	        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	        

	        AdRequest adRequestexit = new AdRequest.Builder().build();

	        mInterstitialAd.loadAd(adRequestexit);
			
			// Runs in sequence: finish closes this activity, moveTaskToBack hides the task, and
			// System.exit(0) terminates the process, taking every activity on the back stack with
			// it.
			finish();
			moveTaskToBack(true);
			System.exit(0);
			
			break;
			
		case (R.id.sharemenu):
			
			Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
			
			   // create bitmap screen capture
			
              View v1 = findViewById(R.id.qrl);
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
            v1.setDrawingCacheEnabled(false);
            v1.draw(new Canvas(bitmap));
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
            // On a failed insert the switch is left before any share intent is built.
            if (path == null) break;
            Uri imageUri = Uri.parse(path);

            Intent shareintent = new Intent(Intent.ACTION_SEND);
			  shareintent.setType("image/jpg");
			  shareintent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
			  shareintent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here "+" https://play.google.com/store/apps/details?id=" + getPackageName());
            shareintent.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(shareintent, "Share via"));
			
			break;
			
		case (R.id.wallpapermenu):

			  Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
			  

			    View v2 = findViewById(R.id.qrl);
			    v2.setDrawingCacheEnabled(true);
			    // Captures qrl the same way as sharing, at its current laid-out size.
			    Bitmap bitmap12 = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.RGB_565);
			    v2.setDrawingCacheEnabled(false);
			    v2.draw(new Canvas(bitmap12));

			    
			    	  WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
			    	  try {
						// Sets the capture as the system wallpaper; IOException is caught and
						// logged.
						myWallpaperManager.setBitmap(bitmap12);
					} catch (IOException e) {
						e.printStackTrace();
					}

			  break;
			  
		default:
			
		
		  
		}
		
	return super.onOptionsItemSelected(item);

	}
	


@Override
public void onBackPressed() {
	
    // Every back press creates a new interstitial from the resource unit id and starts loading it
    // asynchronously.
    mInterstitialAd = new InterstitialAd(this);

    // Set the adUnitId
    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));


    // Begin loading your interstitial.
    AdRequest adRequestback = new AdRequest.Builder()

            .build();

    mInterstitialAd.loadAd(adRequestback);
    

}
	

}
