/*
 * Runs one screen in a sequence of activities: next starts fbq21 and previous starts fbq19, five
 * buttons change the background image and text colour, and share and the menu capture the view qrl
 * as a bitmap. All listeners and menu cases use view fields filled in onCreate, so onCreate has to
 * run first. The captured bitmap is either saved to the media store and sent through a share
 * chooser, or set as the wallpaper. A banner ad loads in onCreate, and exiting or pressing back
 * replaces mInterstitialAd with a fresh interstitial.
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

public class fbq20 extends Activity {

	
	/**
	 * These fields are looked up once in onCreate. The listeners use them later, and a missing
	 * view would leave a field null.
	 */
	Button nextb,previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu;
	ImageView imageView;
	TextView textView;
	/**
	 * The next and previous listeners share this field, and each click overwrites it.
	 */
	Intent intent;
	/**
	 * A new instance goes here on every exit choice and every back press, and the old one is
	 * dropped.
	 */
	InterstitialAd mInterstitialAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView has to come first, because the findViewById calls below search this
		// layout.
		setContentView(R.layout.fbq20);

		nextb=(Button)findViewById(R.id.nextb);
		previousb=(Button)findViewById(R.id.previousb);
		share=(Button)findViewById(R.id.share);
		bk1button=(Button)findViewById(R.id.bk1button);
		bk2button=(Button)findViewById(R.id.bk2button);
		bk3button=(Button)findViewById(R.id.bk3button);
		bk4button=(Button)findViewById(R.id.bk4button);
		bk5button=(Button)findViewById(R.id.bk5button);
		mainmenu=(Button)findViewById(R.id.dots);

		imageView=(ImageView)findViewById(R.id.imagev1);
		textView=(TextView)findViewById(R.id.textview);
		//banner ad block

		try
		{
			// Any exception while loading the banner, such as a missing adView or a failed cast,
			// is printed, and setup goes on to wire the buttons.
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}

		catch(Exception e)
		{
			e.printStackTrace();
		}


		mainmenu.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Shows the menu built in onCreateOptionsMenu, and the choice is handled in
				// onOptionsItemSelected.
				openOptionsMenu();
			}});

		nextb.setOnClickListener(
				new Button.OnClickListener()
				{

					@Override
					public void onClick(View view) 
					{
						// This screen is not finished here, so it stays on the back stack below
						// the one that starts.
						intent=new Intent(view.getContext(),fbq21.class);
						startActivity(intent);
						
					}
					
				}
								);
		
		previousb.setOnClickListener(
				new Button.OnClickListener()
				{

					@Override
					public void onClick(View view) 
					{
						intent=new Intent(view.getContext(),fbq19.class);
						startActivity(intent);
						
					}
					
				}
								);
		
		
		share.setOnClickListener(new Button.OnClickListener()
		{
			@Override
			public void onClick(View view) 
			{
			
				View root=findViewById(R.id.qrl);
				root.setDrawingCacheEnabled(true);
				
				// The size comes from the view's current layout, and zero in either dimension
				// makes createBitmap throw. At 2 bytes per RGB_565 pixel, a 720x800 view gives
				// 720*800*2 = 1,152,000 bytes.
				Bitmap bitmap=Bitmap.createBitmap(root.getWidth(), root.getHeight(),Bitmap.Config.RGB_565);
				root.setDrawingCacheEnabled(false);
				Canvas canvas=new Canvas(bitmap);
				// Paints qrl and its children onto the bitmap.
				root.draw(canvas);
				// Returns the saved image's URI as a string, or null if the store rejects it. Null
				// ends the click without opening the chooser.
				String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
				if (path == null) return;
				Uri imageUri = Uri.parse(path);
				Intent imageIntent=new Intent(android.content.Intent.ACTION_SEND);
				imageIntent.setType("image/jpg");
				imageIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes (English)");
				imageIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading "+"\"Quotes (English)\""+" App Here "+" https://play.google.com/store/apps/details?id="+getPackageName());
				imageIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
				// The text extra carries a store link made from getPackageName, and the chooser
				// lets the user pick the target app.
				startActivity(Intent.createChooser(imageIntent, "Share via"));
			}
			
		});
		
		bk1button.setOnClickListener(
				new Button.OnClickListener()
				{

					@Override
					public void onClick(View arg0) 
					{
						
						// Each background choice sets the image together with a text colour.
						imageView.setImageResource(R.drawable.bk1);
						textView.setTextColor(getResources().getColor(R.color.black));
					}
					
				});
		
		bk2button.setOnClickListener(
				new Button.OnClickListener()
				{

					@Override
					public void onClick(View arg0) 
					{
						imageView.setImageResource(R.drawable.bk2);
						textView.setTextColor(getResources().getColor(R.color.black));
					}
					
				});
		
		bk3button.setOnClickListener(
				new Button.OnClickListener()
				{

					@Override
					public void onClick(View arg0) 
					{
						imageView.setImageResource(R.drawable.bk3);
						// White text goes only with bk3; the other four backgrounds use black.
						textView.setTextColor(getResources().getColor(R.color.white));
					}
					
				});
		
		bk4button.setOnClickListener(
				new Button.OnClickListener()
				{

					@Override
					public void onClick(View arg0)
					{
						imageView.setImageResource(R.drawable.bk4);
						textView.setTextColor(getResources().getColor(R.color.black));
					}
					
				});
		
		bk5button.setOnClickListener(
				new Button.OnClickListener()
				{

					@Override
					public void onClick(View arg0) 
					{
						
						imageView.setImageResource(R.drawable.bk5);
						textView.setTextColor(getResources().getColor(R.color.black));
					}
					
				});
		
		
	}
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true is what makes the menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	
		// Each case breaks out, so the super call below always runs and its return value is passed
		// back.
		switch(item.getItemId())
		{
		case R.id.sharemenu:
			Toast.makeText(fbq20.this, "Share via", Toast.LENGTH_SHORT).show();
			View root=findViewById(R.id.qrl);
			root.setDrawingCacheEnabled(true);
			Bitmap b=Bitmap.createBitmap(root.getWidth(), root.getHeight(),Bitmap.Config.RGB_565);
			root.setDrawingCacheEnabled(false);
			Canvas canvas=new Canvas(b);
			root.draw(canvas);
			String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
			// When saving fails, control skips the share and goes to the super call.
			if (path == null) break;
			Uri imageUri = Uri.parse(path);
			Intent imageIntent=new Intent(android.content.Intent.ACTION_SEND);
			imageIntent.setType("image/jpg");
			imageIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes (English)");
			imageIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here "+" https://play.google.com/store/apps/details?id="+getPackageName());
			imageIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			startActivity(Intent.createChooser(imageIntent, "Share via"));
			
		
		break;
		case R.id.rate:
			Toast.makeText(fbq20.this, "Rate us Please", Toast.LENGTH_SHORT).show();
			String url = "market://details?id=" + getPackageName();
			Intent i = new Intent(Intent.ACTION_VIEW); 
			i.setData(Uri.parse(url)); 
			try {
				// Without a handler for the market scheme, the exception is caught and printed
				// instead of crashing.
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			break;
		
		case R.id.exit:
			Toast.makeText(fbq20.this, "EXIT", Toast.LENGTH_SHORT).show();
			//Interstitial advertisement code	
			
			mInterstitialAd = new InterstitialAd(this);
			// The load only begins and no show call follows. finish, moveTaskToBack and
			// System.exit(0) then end the activity and the process.
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			mInterstitialAd.loadAd(adRequest);
			
			finish();
			moveTaskToBack(true);
			System.exit(0);
		break;
		
		case R.id.wallpapermenu:
			Toast.makeText(fbq20.this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
			View root_wpp=findViewById(R.id.qrl);
			root_wpp.setDrawingCacheEnabled(true);
			// Builds the same capture as sharing: qrl at its current size, in RGB_565.
			Bitmap b_wpp=Bitmap.createBitmap(root_wpp.getWidth(), root_wpp.getHeight(),Bitmap.Config.RGB_565);
			root_wpp.setDrawingCacheEnabled(false);
			Canvas canvas_wpp=new Canvas(b_wpp);
			root_wpp.draw(canvas_wpp);
			WallpaperManager wpp=WallpaperManager.getInstance(this);
			try 
				{
					// Sets the capture as the system wallpaper. An IOException is only printed.
					wpp.setBitmap(b_wpp);
				}	
			catch (IOException e) 
				{
					e.printStackTrace();
				}
			
		break;
		
		default:
		break;
		}
	return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() 
	{
		// Without a call to super.onBackPressed, back leaves this screen open. Each press replaces
		// the field with a new interstitial whose load starts but is never shown.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		mInterstitialAd.loadAd(adRequest);
	}

}
