/*
 * Shows one fixed quote screen in a chain of such screens, where the next and previous buttons
 * start the neighbouring screens fbq64 and fbq62. The quote area can be restyled by picking one of
 * five background images, and it can be snapshotted to a bitmap that is shared through the media
 * store or set as the device wallpaper. The options menu opens from the dots button and offers
 * exit, rating, sharing and wallpaper actions. A banner ad loads on create, and an interstitial ad
 * request is made on create, on exit and on back press.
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

public class fbq63 extends Activity {
/**
 * Each view is looked up once in onCreate and then read by the click listeners; the casts have no
 * null check, so a layout without one of these ids fails when its listener is set.
 */
Button nextb,previousb,share,mainmenu,bk1button,bk2button,bk3button,bk4button,bk5button;

ImageView imageView;
TextView textView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbq63);
		
		
		
		nextb=(Button)findViewById(R.id.nextb);	
		previousb=(Button)findViewById(R.id.previousb);	
		share=(Button)findViewById(R.id.share);
		bk1button=(Button)findViewById(R.id.bk1button);
		bk2button=(Button)findViewById(R.id.bk2button);
		bk3button=(Button)findViewById(R.id.bk3button);
		bk4button=(Button)findViewById(R.id.bk4button);
		bk5button=(Button)findViewById(R.id.bk5button);
		
		
	    
		mainmenu=(Button)findViewById(R.id.dots);	
		imageView=(ImageView) findViewById(R.id.imagev1);
		textView=(TextView)findViewById(R.id.textview);
		
		// The banner load is wrapped so that a missing adView (a null cast result) or an ad SDK
		// error is only logged and the screen still opens.
		try {
			AdView adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The interstitial object lives in a field and is rebuilt on exit and on back press, so
		// each of those starts a new load with the same resource ad unit id.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	       AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
		
		//for main menu
		mainmenu.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View arg0) {
				fbq63.this.openOptionsMenu();
				
			}
		});
		//for next button performance
		nextb.setOnClickListener(new View.OnClickListener() {
									
			public void onClick(View v) {
	
				// The shared intent field is overwritten on every tap; this screen is not
				// finished, so each tap pushes another activity onto the back stack.
				intent=new Intent(v.getContext(),fbq64.class);
		        startActivity(intent);
		             					
			}
		});
		
		
		//for previous button performance
				previousb.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
			
						// Goes back by starting a new fbq62 instance rather than finishing this
						// one.
						intent=new Intent(v.getContext(),fbq62.class);
				        startActivity(intent);
				             					
					}
				});
				
				
				
					//for share button performance
						share.setOnClickListener(new View.OnClickListener() {
							
							
							public void onClick(View arg0) {
								
								// Snapshots the quote container, so whatever background and text
								// colour are currently chosen appear in the shared image.
								View v = fbq63.this.findViewById(R.id.qrl);
								v.setDrawingCacheEnabled(true);
								// The bitmap is sized to the view's current measured size; a view
								// that has not been laid out yet (width or height 0) makes
								// createBitmap throw. RGB_565 keeps no alpha channel.
								Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
								v.setDrawingCacheEnabled(false);
								// Drawing into a Canvas backed by the new bitmap copies the view's
								// current rendering into it.
								v.draw(new Canvas(b));
								 
								// Stores the snapshot as a new image in the shared media store and
								// returns its content URI as a string, or null if the insert
								// fails, in which case nothing is shared.
								String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
								if (path == null) return;
								Uri uri = Uri.parse(path);				
								
								// The local intent shadows the field of the same name, so the
								// share does not touch the navigation intent.
								Intent intent = new Intent(Intent.ACTION_SEND);
								intent.setType("image/jpg");	
								intent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
								intent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id=" +
										getPackageName());
								
								intent.putExtra(Intent.EXTRA_STREAM, uri);
								startActivity(Intent.createChooser(intent, "Share via" ));
								
							}
						});

				
				
				
	
					
						
						//select background image
						bk1button.setOnClickListener(new View.OnClickListener() {
										 
						public void onClick(View view) {

							
							// bk3 is the only background paired with white text; the other four
							// use black.
							imageView.setImageResource(R.drawable.bk1);
							
							textView.setTextColor(getResources().getColor(R.color.black));

						}
						});
						
						//select background image
						bk2button.setOnClickListener(new View.OnClickListener() {
									 
						public void onClick(View view) {

							
							imageView.setImageResource(R.drawable.bk2);
							
							textView.setTextColor(getResources().getColor(R.color.black));
						}
						});
						
						//select background image
						bk3button.setOnClickListener(new View.OnClickListener() {
									 
						public void onClick(View view) {

							imageView.setImageResource(R.drawable.bk3);
							
							textView.setTextColor(getResources().getColor(R.color.white));						
							}
						});
						
						
						//select background image
						bk4button.setOnClickListener(new View.OnClickListener() {
									 
						public void onClick(View view) {

							
							imageView.setImageResource(R.drawable.bk4);
							
							textView.setTextColor(getResources().getColor(R.color.black));
						}
						});
						
						
						//select background image
						bk5button.setOnClickListener(new View.OnClickListener() {
									 
						public void onClick(View view) {

							
							imageView.setImageResource(R.drawable.bk5);
							
							textView.setTextColor(getResources().getColor(R.color.black));
						}
						});
		
	             					
	}
	
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible, both for the hardware menu key and for
		// openOptionsMenu from the dots button.
		getMenuInflater().inflate(R.menu.main,menu);
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Every handled case breaks out to the same final super call, so its result is returned
		// even for items handled here.
		switch (item.getItemId()) {
		
		case R.id.exit:
			Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
			
			
			
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
			       AdRequest adRequest = new AdRequest.Builder().build();
		        mInterstitialAd.loadAd(adRequest);
			 
			// Finishes, sends the task to the background and then ends the process, so the break
			// below is never reached.
			finish();
			moveTaskToBack(true);
			
			System.exit(0);
			
			break;
			
		case R.id.rate:
			
			Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
			
			// The market scheme needs a store app to handle it; without one, startActivity throws
			// ActivityNotFoundException, which is only logged.
			String link = "market://details?id=" + getPackageName();
			
			 Intent intent = new Intent(Intent.ACTION_VIEW);
			 intent.setData(Uri.parse(link));
			 try {
			     startActivity(intent);
			 } catch (ActivityNotFoundException e) {
			     e.printStackTrace();
			 }
			
			
			break;
			
		case R.id.sharemenu:
			
			Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
			View v = fbq63.this.findViewById(R.id.qrl);
			v.setDrawingCacheEnabled(true);
			Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
			v.setDrawingCacheEnabled(false);
			v.draw(new Canvas(b));
			 
			String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
			// Uses break rather than return, so a failed insert still reaches the super call and
			// its result.
			if (path == null) break;
			Uri uri = Uri.parse(path);
			
			
			
			Intent intent1 = new Intent(Intent.ACTION_SEND);
			
			intent1.setType("image/jpg");	
			intent1.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
			intent1.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id=" +
					getPackageName());
			
			intent1.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(intent1, "Share via" ));
			
			break;
			
		case R.id.wallpapermenu:
			
			Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
			
			View v1 = fbq63.this.findViewById(R.id.qrl);
			v1.setDrawingCacheEnabled(true);
			Bitmap b1 = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
			v1.setDrawingCacheEnabled(false);
			v1.draw(new Canvas(b1));
			 
		
			 // Replaces the system wallpaper with the snapshot bitmap; an IOException from the
			 // wallpaper service is only logged.
			 WallpaperManager myWallpaperManager 
	          = WallpaperManager.getInstance(this);
			 
				try {
					myWallpaperManager.setBitmap(b1);
				} catch (IOException e) {
					e.printStackTrace();
				}
			
			break; 
		
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	
	InterstitialAd mInterstitialAd;
	Intent intent;
	/**
	 * super.onBackPressed() is not called, so the back key leaves this screen open and only starts
	 * a new interstitial load.
	 */
	public void onBackPressed() {
 		
 		
 	
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	       AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
 		

    }

	
}
