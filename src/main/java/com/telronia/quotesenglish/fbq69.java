/*
 * Displays one quote screen built from R.layout.fbq69, with links to the neighbouring screens
 * fbq68 and fbq70, five background choices, sharing, a rate link, setting the wallpaper and
 * exiting. The share button and the share and wallpaper menu items all capture the view R.id.qrl
 * the same way: they draw it onto a Canvas backed by an RGB_565 bitmap of the view's current size.
 * Sharing saves that bitmap to MediaStore and sends the returned content URI through an
 * ACTION_SEND chooser. The view fields are set once in onCreate and read later by the click
 * listeners.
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

public class fbq69 extends Activity {

	/**
	 * These fields are assigned only in onCreate, after setContentView, and the listeners read
	 * them, so they are non-null only when the layout contains every id looked up.
	 */
	Button nextb, previousb,share,bk1button,bk2button,bk3button,bk4button,bk5button,mainmenu;
	ImageView imageView;
	TextView textView;

	/**
	 * Only the most recent navigation intent is kept here; each click overwrites it.
	 */
	Intent intent;

	/**
	 * On each exit selection or back press, a new InterstitialAd replaces the instance stored
	 * here.
	 */
	InterstitialAd mInterstitialAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before the findViewById calls, because until the layout is inflated each
		// lookup returns null.
		setContentView(R.layout.fbq69);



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


		// If the banner lookup or ad loading throws, the stack trace is printed and onCreate
		// carries on wiring the buttons.
		try {
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}

		mainmenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This opens the same menu that onCreateOptionsMenu inflates, so the dots button
				// and the menu key lead to the same items.
				openOptionsMenu();
			}
		});

		nextb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				intent = new Intent(v.getContext(),fbq70.class);
				startActivity(intent);
			}
		});

		previousb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				intent = new Intent(v.getContext(),fbq68.class);
				startActivity(intent);
			}
		});

		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The bitmap takes the view's current size, so a 720x1280 view gives a 720x1280
				// RGB_565 bitmap at 2 bytes per pixel, about 1.8 MB. The view must already be laid
				// out, because a width or height of 0 makes createBitmap throw.
				View view = findViewById(R.id.qrl);
				view.setDrawingCacheEnabled(true);
				Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
						Bitmap.Config.RGB_565);
				view.setDrawingCacheEnabled(false);
				// Drawing the view onto a Canvas backed by b copies its current look, including
				// the chosen background and text colour.
				Canvas c = new Canvas(b);
				view.draw(c);

				// insertImage returns the new image's content URI as a string, or null when the
				// save fails, and in that case the handler returns without sharing.
				String url = MediaStore.Images.Media.insertImage(
						getContentResolver(), b, "title", null);
				if (url == null) return;

				Uri uri = Uri.parse(url);

				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/jpg");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="
										+ getPackageName());
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

				startActivity(Intent.createChooser(shareIntent, "Share via"));

			}
		});


		// Each background button pairs one drawable with a text colour: bk3 gets white text, and
		// the others get black.
		bk1button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imageView.setImageResource(R.drawable.bk1);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		bk2button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imageView.setImageResource(R.drawable.bk2);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		bk3button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imageView.setImageResource(R.drawable.bk3);
				textView.setTextColor(getResources().getColor(R.color.white));
			}
		});
		bk4button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imageView.setImageResource(R.drawable.bk4);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		});
		bk5button.setOnClickListener(new View.OnClickListener() {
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every case falls through to super.onOptionsItemSelected, so the returned boolean comes
		// from Activity and not from whether a case matched.
		switch (item.getItemId()) {

			case R.id.sharemenu:
				Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();

				View view = findViewById(R.id.qrl);
				view.setDrawingCacheEnabled(true);
				Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
						Bitmap.Config.RGB_565);
				view.setDrawingCacheEnabled(false);
				Canvas c = new Canvas(b);
				view.draw(c);

				String url = MediaStore.Images.Media.insertImage(
						getContentResolver(), b, "title", null);
				// A failed save leaves the switch at this point, so no share intent is sent.
				if (url == null) break;

				Uri uri = Uri.parse(url);

				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("image/jpg");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="
										+ getPackageName());
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

				startActivity(Intent
						.createChooser(shareIntent, "Share via"));

				break;

			case R.id.rate:
				Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
				final String appPackageName = getPackageName();
				// If no installed app handles market: URIs, startActivity throws
				// ActivityNotFoundException, which is caught and only printed.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackageName)));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				break;

			case R.id.wallpapermenu:

				Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();

				View view1 = findViewById(R.id.qrl);
				view1.setDrawingCacheEnabled(true);
				Bitmap b1 = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(),
						Bitmap.Config.RGB_565);
				view1.setDrawingCacheEnabled(false);
				Canvas c1 = new Canvas(b1);
				view1.draw(c1);

				// setBitmap makes the captured quote the system wallpaper, and an IOException from
				// it is printed without stopping the menu handling.
				WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
				try {
					myWallpaperManager.setBitmap(b1);
				} catch (IOException e) {
					e.printStackTrace();
				}

				break;


			case R.id.exit:
				Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();

				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
				AdRequest adRequest1 = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest1);

				// finish closes this screen, moveTaskToBack sends the task behind other apps, and
				// System.exit(0) ends the process, so the break after it is never reached.
				finish();
				moveTaskToBack(true);
				System.exit(0);
				break;

		}

		return super.onOptionsItemSelected(item);
	}

	// Back does not leave the screen; it only requests an interstitial ad.
	@Override
	public void onBackPressed() {


		// Each press builds a new interstitial from the ad unit id in resources and starts loading
		// it.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest1);
	}

}
