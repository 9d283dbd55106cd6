/*
 * Displays a single quote page from R.layout.fbq10 and wires up its buttons. Next and previous
 * start the adjacent page activities, five buttons swap the background image and quote colour, and
 * a dots button opens the options menu. Share and the wallpaper item render R.id.qrl into a
 * bitmap, so they reflect the current styling. Both the exit item and the back key load a fresh
 * interstitial into mInterstitialAd.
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

/**
 * View fields are looked up once in onCreate and then used by the click listeners.
 */
public class fbq10 extends Activity {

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
	 * Overwritten by each navigation click.
	 */
	Intent intent;
	ImageView imageView;
	TextView textView;
	InterstitialAd mInterstitialAd;

	/**
	 * Hides the deprecation warning for getColor(int) in the background listeners.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run first, since findViewById returns null until a content view is set.
		setContentView(R.layout.fbq10);


		nextb = (Button) findViewById(R.id.nextb);
		previousb = (Button) findViewById(R.id.previousb);
		share = (Button) findViewById(R.id.share);

		bk1button=(Button) findViewById(R.id.bk1button);

		bk2button=(Button) findViewById(R.id.bk2button);

		bk3button=(Button) findViewById(R.id.bk3button);

		bk4button=(Button) findViewById(R.id.bk4button);

		bk5button=(Button) findViewById(R.id.bk5button);
		mainmenu=(Button) findViewById(R.id.dots);


	    imageView = (ImageView)findViewById(R.id.imagev1);
	     textView =  (TextView)findViewById(R.id.textview);

		//banners
		try {
			// A missing or wrong-typed adView throws here; the catch prints it so the rest of
			// onCreate still runs.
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
				// The menu comes from onCreateOptionsMenu and its choices are handled in
				// onOptionsItemSelected.
				openOptionsMenu();
			}
		});

       nextb.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stacks fbq11 above this page, which stays on the back stack.
				intent = new Intent(v.getContext(), fbq11.class); 
				startActivity(intent); 
					
			}
		});

       previousb.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stacks fbq9; repeated next and previous clicks keep adding activities.
				intent = new Intent(v.getContext(), fbq9.class); 
				startActivity(intent); 
					
			}
		});

       share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// createBitmap needs a positive width and height, so this only works once the
				// layout is measured. At 2 bytes a pixel for RGB_565, a 720 by 1280 view takes 720
				// × 1280 × 2 = 1,843,200 bytes.
				View root = findViewById(R.id.qrl);
				root.setDrawingCacheEnabled(true);
				Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				  Bitmap.Config.RGB_565);
				root.setDrawingCacheEnabled(false);
				Canvas c = new Canvas(b);
				// The drawn image matches what is on screen, including any background picked with
				// the bk buttons.
				root.draw(c);
					   
				String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
				// insertImage returns null when the bitmap cannot be stored; the listener then
				// stops before building the intent.
				if (path == null) return;
				Uri imageUri = Uri.parse(path);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpg");
				share.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
				String message = "Get The Best Quotes By Downloading \"Quotes (English)\" App Here ";
				String link = " https://play.google.com/store/apps/details?id=";
				// getPackageName supplies the id at the end of the store address.
				String share_text = message + link + getPackageName();
				share.putExtra(android.content.Intent.EXTRA_TEXT, share_text);
				share.putExtra(Intent.EXTRA_STREAM, imageUri);
				// The image travels as a content URI in EXTRA_STREAM, alongside the subject and
				// text.
				startActivity(Intent.createChooser(share, "Share via"));
			}
		});

		bk1button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageView.setImageResource(R.drawable.bk1);
				textView.setTextColor(getResources().getColor(R.color.black));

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
				// Only bk3 sets white text; bk1, bk2, bk4 and bk5 set black.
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
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    // Fills the menu from R.menu.main; returning true lets it be shown.
	    inflater.inflate(R.menu.main, menu);
	    return true;
	}
	@SuppressWarnings("deprecation")
	@Override
  	public boolean onOptionsItemSelected(MenuItem item) {
  	    
  	    // After the switch, every item is also passed to the superclass and its result returned.
  	    switch (item.getItemId())
  	    {
  	    case R.id.wallpapermenu:
  	       Toast.makeText(fbq10.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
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
   	   // A failed setBitmap is only printed; the user sees just the earlier toast.
   	   myWallpaperManager.setBitmap(bm);
   } catch (IOException e) {
   	e.printStackTrace();
    }
		   break;
  	      
  	    case R.id.sharemenu:
  	        Toast.makeText(fbq10.this, "Share via", Toast.LENGTH_SHORT).show();
  	        // Mirrors the share button, except a null path breaks out of the switch.
  	        View root1 = this.findViewById(R.id.qrl);
  	        root1.setDrawingCacheEnabled(true);
  	        Bitmap b = Bitmap.createBitmap(root1.getWidth(), root1.getHeight(),
  	          Bitmap.Config.RGB_565);
  	        root1.setDrawingCacheEnabled(false);
  	        Canvas c1 = new Canvas(b);
  	        root1.draw(c1);
  	        String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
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
  	        Toast.makeText(fbq10.this, "Rate us Please", Toast.LENGTH_SHORT).show();
  	        String url = "market://details?id=" + this.getPackageName();
  	        Intent i = new Intent(Intent.ACTION_VIEW);
  	        i.setData(Uri.parse(url));
  	        try {
  	            // With no handler for the market scheme this throws ActivityNotFoundException,
  	            // which is printed and dropped.
  	            startActivity(i);
  	        } catch (ActivityNotFoundException e) {
  	            e.printStackTrace();
  	        }
  	        break;
  	        
  	    case R.id.exit:
  	        Toast.makeText(fbq10.this, "EXIT", Toast.LENGTH_SHORT).show();
	        mInterstitialAd = new InterstitialAd(fbq10.this);
		    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		    AdRequest adRequest = new AdRequest.Builder() .build();
		    mInterstitialAd.loadAd(adRequest);
			this.finish();
			moveTaskToBack(true);
	        // System.exit ends the process after finish and moveTaskToBack, so control never
	        // reaches the break.
	        System.exit(0);
	        break;
  	    }
  	    return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {

			      // Without a call to super.onBackPressed, the back key keeps this page open; it
			      // only builds and loads a new interstitial.
			      mInterstitialAd = new InterstitialAd(fbq10.this);
			    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
			    AdRequest adRequest = new AdRequest.Builder() .build();
			    mInterstitialAd.loadAd(adRequest);
	}
	
}
