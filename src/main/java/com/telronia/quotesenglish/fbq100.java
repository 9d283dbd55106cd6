/*
 * Shows one quote page from the fbq100 layout and lets the user restyle it, share it as an image,
 * set it as wallpaper, rate the app or leave. onCreate binds the views to fields, starts a banner
 * ad load and attaches a listener to each button. Those listeners read the fields later, so the
 * fields must be bound first. Next and Previous start other page activities, and the five
 * background buttons swap the backdrop and the quote color. The options menu, also opened by the
 * dots button, repeats sharing and adds wallpaper, rating and exit.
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
import android.view.MenuInflater;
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

public class fbq100 extends Activity {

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
	 * Shared by both navigation listeners; each click overwrites it with a fresh Intent, so it
	 * only holds the last one built.
	 */
	Intent intent;
	ImageView imageView;
	TextView textView;
	InterstitialAd mInterstitialAd;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the lookups below, because findViewById searches only
		// the current content view and would return null otherwise.
		setContentView(R.layout.fbq100);


		// Each cast assumes the layout holds a widget of that type under the id. A wrong type
		// throws ClassCastException here, and a missing id leaves null, which throws when its
		// listener is attached.
		nextb = (Button) findViewById(R.id.nextb);
		previousb = (Button) findViewById(R.id.previousb);
		share = (Button) findViewById(R.id.share);
		bk1button=(Button) findViewById(R.id.bk1button);
		bk2button=(Button) findViewById(R.id.bk2button);
		bk3button=(Button) findViewById(R.id.bk3button);
		bk4button=(Button) findViewById(R.id.bk4button);
		bk5button=(Button) findViewById(R.id.bk5button);
		mainmenu=(Button) findViewById(R.id.dots);
	    imageView = (ImageView) findViewById(R.id.imagev1); 
	    textView =  (TextView)findViewById(R.id.textview);

		//banners
		try {
			// Any exception from the lookup or the load is caught and printed, so a missing ad
			// view does not stop the button wiring that follows.
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		mainmenu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opens the same menu that onCreateOptionsMenu inflates, so the choice is handled
				// by onOptionsItemSelected.
				openOptionsMenu();
			}
		});


       // Next opens fbq1 and previous opens fbq99. Neither finishes this page, so it stays on the
       // back stack under the new one.
       nextb.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent = new Intent(v.getContext(), fbq1.class); 
				startActivity(intent); 
					
			}
		});

       previousb.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent = new Intent(v.getContext(), fbq99.class); 
				startActivity(intent); 
					
			}
		});

       share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View root = findViewById(R.id.qrl);// save  this layout which you want to share
				root.setDrawingCacheEnabled(true);
				// The bitmap takes the qrl layout's current size. RGB_565 stores 2 bytes per pixel
				// with no alpha, so a 1080 by 1920 layout needs about 4 MB. A layout not yet
				// measured has a width or height of 0, which createBitmap rejects with an
				// exception.
				Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				  Bitmap.Config.RGB_565);
				root.setDrawingCacheEnabled(false);
				Canvas c = new Canvas(b);
				// Drawing the view tree onto the canvas copies what is on screen, including the
				// backdrop and text color picked with the bk buttons.
				root.draw(c);
					   
				// insertImage saves the bitmap to the shared image store and returns its content
				// URI as a string, or null if saving fails; the return then skips the share.
				String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
				if (path == null) return;
				Uri imageUri = Uri.parse(path);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpg");
				share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");// subject of mail Here
				String message = "Get The Best Quotes By Downloading \"Quotes (English)\" App Here ";
				String link = " https://play.google.com/store/apps/details?id=";
				// The link text starts with a space and the package name is appended last, so the
				// text reads: sentence, space, then a store link ending in this app's package id.
				String share_text = message + link + getPackageName();
				share.putExtra(android.content.Intent.EXTRA_TEXT, share_text);
				share.putExtra(Intent.EXTRA_STREAM, imageUri);
				startActivity(Intent.createChooser(share, "Share via"));
			}
		});
       
       bk1button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each of the five buttons pairs a backdrop with a readable text color: bk3 gets
				// white text, while bk1, bk2, bk4 and bk5 get black.
				imageView.setImageResource(R.drawable.bk1);  //Change Background
				textView.setTextColor(getResources().getColor(R.color.black));//Quote text color

				
			}
		});
       
       bk2button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageView.setImageResource(R.drawable.bk2);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
       });
       
       bk3button.setOnClickListener(new OnClickListener() {
			
		   @Override
			public void onClick(View v) {
				imageView.setImageResource(R.drawable.bk3);
				textView.setTextColor(getResources().getColor(R.color.white));
			}
      });
		    		    
		    bk4button.setOnClickListener(new OnClickListener() {
					
				@Override
				public void onClick(View v) {
					imageView.setImageResource(R.drawable.bk4);
					textView.setTextColor(getResources().getColor(R.color.black));
				}
		     });

		   
		    bk5button.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					imageView.setImageResource(R.drawable.bk5);
					textView.setTextColor(getResources().getColor(R.color.black));
				}
			});  
		    
		   
	}
	
	@SuppressWarnings("deprecation")
	public boolean onCreateOptionsMenu(Menu menu) { // Menu Option
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main, menu);
	    return true;
	}
	@SuppressWarnings("deprecation")
	@Override
  	public boolean onOptionsItemSelected(MenuItem item) {
  	    
  	    // Each handled case breaks out and still reaches the superclass call at the end, as do ids
  	    // this switch does not list.
  	    switch (item.getItemId())
  	    {
  	    case R.id.wallpapermenu:
  	       Toast.makeText(fbq100.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
  	       View root = this.findViewById(R.id.qrl);
  	       root.setDrawingCacheEnabled(true);
  	       Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
  	         Bitmap.Config.RGB_565);
  	       root.setDrawingCacheEnabled(false);
  	       Canvas c = new Canvas(bm);
  	       root.draw(c);
  	       WallpaperManager myWallpaperManager 
          = WallpaperManager.getInstance(this);
		   try {
   	   // setBitmap replaces the system wallpaper with the capture. An IOException is only printed,
   	   // so the toast above is all the user sees either way.
   	   myWallpaperManager.setBitmap(bm);
   } catch (IOException e) {
   	e.printStackTrace();
    }
		   break;
  	      
  	    case R.id.sharemenu:
  	        Toast.makeText(fbq100.this, "Share via", Toast.LENGTH_SHORT).show();
  	        View root1 = this.findViewById(R.id.qrl);
  	        root1.setDrawingCacheEnabled(true);
  	        Bitmap b = Bitmap.createBitmap(root1.getWidth(), root1.getHeight(),
  	          Bitmap.Config.RGB_565);
  	        root1.setDrawingCacheEnabled(false);
  	        Canvas c1 = new Canvas(b);
  	        root1.draw(c1);
  	        String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
  	        // A failed save breaks out of the switch instead of returning, so control still passes
  	        // through the superclass call.
  	        if (path == null) break;
  	        Uri imageUri = Uri.parse(path);
  	        Intent shareIntent = new Intent(Intent.ACTION_SEND);
  	        shareIntent.setType("image/jpg");
  	        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
  	        String message = "Get The Best Quotes By Downloading Quotes (English) App Here ";
  	        String link = " https://play.google.com/store/apps/details?id=";
  	        String share_text = message + link + this.getPackageName();
  	        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, share_text);
  	        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
  	        startActivity(Intent.createChooser(shareIntent, "Share via"));
  	        break;
  	        
  	    case R.id.rate:
  	        Toast.makeText(fbq100.this, "Rate us Please", Toast.LENGTH_SHORT).show();
  	        // An installed store app handles the market scheme. When none is present,
  	        // startActivity throws ActivityNotFoundException, which is caught and printed, so
  	        // nothing opens.
  	        String url = "market://details?id=" + this.getPackageName();
  	        Intent i = new Intent(Intent.ACTION_VIEW);
  	        i.setData(Uri.parse(url));
  	        try {
  	            startActivity(i);
  	        } catch (ActivityNotFoundException e) {
  	            e.printStackTrace();
  	        }
  	        break;
  	        
  	    case R.id.exit:
  	        Toast.makeText(fbq100.this, "EXIT", Toast.LENGTH_SHORT).show();
	        // A new interstitial request starts, then finish closes this page, moveTaskToBack
	        // hides the task and System.exit ends the process, so the break below is not reached.
	        mInterstitialAd = new InterstitialAd(fbq100.this);
		    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		    AdRequest adRequest = new AdRequest.Builder() .build();
		    mInterstitialAd.loadAd(adRequest);
			this.finish();
			moveTaskToBack(true);
	        System.exit(0);
	        break;
  	    }
  	    return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {
			    // Back only builds and loads a new interstitial request. super.onBackPressed is
			    // not called, so this page stays open.
			    mInterstitialAd = new InterstitialAd(fbq100.this);
			    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
			    AdRequest adRequest = new AdRequest.Builder() .build();
			    mInterstitialAd.loadAd(adRequest);
	}
}
