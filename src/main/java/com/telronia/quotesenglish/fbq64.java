/*
 * Shows one quote in a chain of screens; next starts fbq65 and previous starts fbq63, each as a
 * new activity. Five background buttons swap the image behind the quote and set a text colour to
 * match. The quote container can be drawn to a bitmap that is shared through the media store or
 * applied as the wallpaper, either from the share button or from the options menu opened by the
 * dots button. A banner ad is requested on create, and an interstitial request is made on exit and
 * on back press.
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

public class fbq64 extends Activity {
/**
 * The views are bound in onCreate and read later by the anonymous listeners; every cast is
 * unchecked, so each id must exist in the fbq64 layout.
 */
Button nextb,previousb,share,mainmenu,bk1button,bk2button,bk3button,bk4button,bk5button;

ImageView imageView;
TextView textView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbq64);
		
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
		
		// A missing adView or an ad load error is caught and logged so the rest of onCreate still
		// runs.
		try {
			AdView adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	
		
		//for main menu
		mainmenu.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View arg0) {
				fbq64.this.openOptionsMenu();
				
			}
		});
		//for next button performance
		nextb.setOnClickListener(new View.OnClickListener() {
									
			public void onClick(View v) {
	
				// The shared intent field is reassigned per tap; this activity stays on the stack
				// beneath the new one.
				intent=new Intent(v.getContext(),fbq65.class);
		        startActivity(intent);
		             					
			}
		});
		
		
		//for previous button performance
				previousb.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
			
						// Starts a fresh fbq63 rather than returning to the existing one, so back
						// and forth taps keep adding activities.
						intent=new Intent(v.getContext(),fbq63.class);
				        startActivity(intent);
				             					
					}
				});
				
				
				
					//for share button performance
						share.setOnClickListener(new View.OnClickListener() {
							
							
							public void onClick(View arg0) {
								
								// Captures the quote container with its current background image
								// and text colour.
								View v = fbq64.this.findViewById(R.id.qrl);
								v.setDrawingCacheEnabled(true);
								// Width and height come from the laid-out view; a zero size makes
								// createBitmap throw, and RGB_565 stores no transparency.
								Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
								v.setDrawingCacheEnabled(false);
								v.draw(new Canvas(b));
								 
								// insertImage writes the bitmap into the shared image store and
								// yields its content URI string, or null on failure, which ends
								// the handler.
								String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
								if (path == null) return;
								Uri uri = Uri.parse(path);				
								
								// This local intent hides the field, so the navigation intent is
								// left as it was.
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
							
							// White text goes only with bk3; the other backgrounds set black.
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
	
	
	
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflating into the given menu and returning true lets openOptionsMenu show it.
		getMenuInflater().inflate(R.menu.main,menu);
		return true;
	}
	
	/**
	 * These fields are shared: mInterstitialAd is replaced on exit and back press, and intent is
	 * set by the navigation listeners.
	 */
	InterstitialAd mInterstitialAd;
	Intent intent;
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Each case breaks to the final super call, whose result is returned whether or not the
		// item was handled here.
		switch (item.getItemId()) {
		
		case R.id.exit:
			Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
	 			
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
			       AdRequest adRequest = new AdRequest.Builder().build();
		        mInterstitialAd.loadAd(adRequest);
				 
			// Finish, move to back, then exit the process; System.exit does not return, so the
			// break is unreachable.
			finish();
			moveTaskToBack(true);
			
			System.exit(0);
			
			break;
			
		case R.id.rate:
			
			Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
			
			String link = "market://details?id=" + getPackageName();
			
			 // The market link needs an installed store app; if none handles it, the
			 // ActivityNotFoundException is logged and nothing opens.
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
			View v = fbq64.this.findViewById(R.id.qrl);
			v.setDrawingCacheEnabled(true);
			Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
			v.setDrawingCacheEnabled(false);
			v.draw(new Canvas(b));
			 
			String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
			// On a failed insert, break skips the chooser but still returns the super result.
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
			
			View v1 = fbq64.this.findViewById(R.id.qrl);
			v1.setDrawingCacheEnabled(true);
			Bitmap b1 = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
			v1.setDrawingCacheEnabled(false);
			v1.draw(new Canvas(b1));
			 
		
			 // The snapshot replaces the current system wallpaper; an IOException from setBitmap
			 // is logged and the menu handling continues.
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

	
	/**
	 * super.onBackPressed() is not called, so back only requests a new interstitial and the screen
	 * stays open.
	 */
	public void onBackPressed() {
 		
 		
 	
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	       AdRequest adRequest = new AdRequest.Builder().build();
     mInterstitialAd.loadAd(adRequest);
 		

 }
	
	
}
