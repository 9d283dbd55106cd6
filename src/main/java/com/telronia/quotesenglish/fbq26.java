/*
 * Shows one quote screen in a chain of quote activities. It has a banner ad, buttons that step to
 * the neighbouring screens fbq25 and fbq27, and five buttons that swap the background image and
 * text colour. It can also share a snapshot of the view with id qrl, or set that snapshot as the
 * wallpaper. onCreate must run first, because the listeners it attaches read the fields it binds.
 * Back presses and the exit menu item each create a new interstitial ad and request it.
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

public class fbq26 extends Activity {
	Button nextb;
	Button previousb;
	Button share;
	/**
	 * The next and previous listeners share this field, and each click replaces its value.
	 */
	Intent intent;
	Button bk1button;
	Button bk2button;
	Button bk3button;
	Button bk4button;
	Button bk5button;
	Button mainmenu;
	ImageView imageView;
	TextView textView;
	
	/**
	 * A new instance is created on every back press and every exit selection.
	 */
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any view lookup below, or each lookup returns null.
		setContentView(R.layout.fbq26);
		
		nextb = (Button)findViewById(R.id.nextb);
		previousb = (Button)findViewById(R.id.previousb);
		share = (Button)findViewById(R.id.share);
		bk1button = (Button)findViewById(R.id.bk1button);
		bk2button = (Button)findViewById(R.id.bk2button);
		bk3button = (Button)findViewById(R.id.bk3button);
		bk4button = (Button)findViewById(R.id.bk4button);
		bk5button = (Button)findViewById(R.id.bk5button);
		mainmenu = (Button)findViewById(R.id.dots);
		imageView = (ImageView)findViewById(R.id.imagev1);
		textView = (TextView)findViewById(R.id.textview);
		
		
		AdView mAdView;
				// Any exception while finding or loading the banner is printed, so the rest of
				// onCreate still runs.
				try{
		        mAdView = (AdView) findViewById(R.id.adView);
		            AdRequest adRequest = new AdRequest.Builder().build();
		            mAdView.loadAd(adRequest);
                   }
				catch (Exception e) {
		  			e.printStackTrace();
		  		}
		mainmenu.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Shows the options menu that onOptionsItemSelected handles.
				openOptionsMenu();
				
			}
		});
		nextb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The current screen stays on the back stack under the new one, since nothing
				// calls finish.
				intent = new Intent(v.getContext(),fbq27.class);
	            startActivity(intent);
				
			}
		});
		previousb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				intent = new Intent(v.getContext(),fbq25.class);
	            startActivity(intent);
				
			}
		});
		
		share.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
					View view=fbq26.this.findViewById(R.id.qrl);
					view.setDrawingCacheEnabled(true);
					// RGB_565 takes two bytes per pixel, so a 720 by 900 view gives 720*900*2 =
					// 1,296,000 bytes. A width or height of 0 before layout makes createBitmap
					// throw.
					Bitmap bm=Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
					view.setDrawingCacheEnabled(false);
					Canvas c=new Canvas(bm);
					// Rendering the view into the canvas captures its current background and text
					// colour.
					view.draw(c);
					// The bitmap is stored in the shared image store; a null result means the
					// insert failed, and sharing stops.
					String path = android.provider.MediaStore.Images.Media.insertImage(fbq26.this.getContentResolver(), bm, "title", null);
					if (path == null) return;
					Uri uri = Uri.parse(path);
					Intent i =new Intent(Intent.ACTION_SEND);
				 
					 	// The chooser lets the user pick which app receives the image and the text
					 	// extras.
					 	i.setType("image/jpg");
					 	
					 	
					    i.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
					    i.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
					    i.putExtra(Intent.EXTRA_STREAM, uri);
					fbq26.this.startActivity(Intent.createChooser(i, "Share via"));

				
			}
		});
		
		
		bk1button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// Every background button pairs a drawable with a text colour; only bk3 uses
				// white.
				imageView.setImageResource(R.drawable.bk1);
				textView.setTextColor(getResources().getColor(R.color.black));
				
			}
		});	
			bk2button.setOnClickListener(new View.OnClickListener() {
			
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
    	
	   }

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		
			getMenuInflater().inflate(R.menu.main, menu);
			
		
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		
			// The value from super is returned after every case, including the ones handled here.
			switch(item.getItemId()){
			
		case R.id.exit:
			Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
            
			// The interstitial load is requested just before finish, moveTaskToBack and
			// System.exit(0) end the process.
			mInterstitialAd = new InterstitialAd(fbq26.this);

			   mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

			   AdRequest adRequest = new AdRequest.Builder().build();

			   mInterstitialAd.loadAd(adRequest);
			
			
			finish();
			moveTaskToBack(true);
			System.exit(0);
		
			break;
		
			
		case R.id.rate:
			Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
			
			// If no app handles the market URI, the exception is printed and the menu action does
			// nothing more.
			String url="market://details?id="+getPackageName();
			
			Intent gotostore= new Intent (Intent.ACTION_VIEW);
			
			gotostore.setData(Uri.parse(url));
			try {
				startActivity(gotostore);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		
			break;
			
		case R.id.sharemenu:
			Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
			
			// Builds the same snapshot and share intent as the share button, breaking out early
			// when insertImage returns null.
			View v1=findViewById(R.id.qrl);
			v1.setDrawingCacheEnabled(true);
			Bitmap bm=Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
			v1.setDrawingCacheEnabled(false);
			Canvas c=new Canvas(bm);
			v1.draw(c);
			String path = android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
			if (path == null) break;
			Uri uri = Uri.parse(path);
			Intent i =new Intent(Intent.ACTION_SEND);
		 
			 	i.setType("image/jpg");
			 	
			 	
			    i.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
			    i.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+getPackageName());
			    i.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(i, "Share via"));
			
			break;
			
		case R.id.wallpapermenu:
			Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
			
			View view=findViewById(R.id.qrl);
			view.setDrawingCacheEnabled(true);
			Bitmap bi=Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
			view.setDrawingCacheEnabled(false);
			Canvas cn=new Canvas(bi);
			view.draw(cn);
			
			
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
			
			try {
				// Sets the captured bitmap as the device wallpaper; a failure is only logged.
				wallpaperManager.setBitmap(bi);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			break;
			
		
			}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Back does not close this screen, because super is never called; it only requests an
	 * interstitial.
	 */
	public void onBackPressed()  {
		mInterstitialAd = new InterstitialAd(fbq26.this);

		   mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

		   AdRequest adRequest = new AdRequest.Builder().build();

		   mInterstitialAd.loadAd(adRequest);
	 }
}
