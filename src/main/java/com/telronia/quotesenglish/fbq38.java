/*
 * Builds all of its behaviour in onCreate: after the layout is set and the banner ad is requested,
 * each button gets an anonymous listener. Navigation starts neighbouring activities, and the five
 * background buttons change the image and text colour of the current views. Share from the button
 * or the menu, and the wallpaper menu item, all begin the same way: the qrl view is drawn into a
 * new bitmap. Share then saves that bitmap to MediaStore and sends its URI through a chooser,
 * while wallpaper passes it to WallpaperManager. Back and Exit each build and load a new
 * interstitial in mInterstitialAd, and Exit then ends the process.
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
import android.view.MenuInflater;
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

/**
 * One page in a chain of activities. It shows R.layout.fbq38, links back to fbq37 and forward to
 * fbq39, and offers share, wallpaper, rate and exit actions.
 */
public class fbq38 extends Activity {
	
	
	/**
	 * Reassigned by each Next or Previous tap, so it only holds the latest navigation intent.
	 */
	Intent intent;
	/**
	 * Bound by id in onCreate; mainmenu is looked up from R.id.dots.
	 */
	Button nextb,previousb,mainmenu,share,bk1button,bk2button,bk3button,bk4button,bk5button;
	ImageView imageView;
	TextView textView;
	
	/**
	 * Null until Back or Exit first runs; each run of either replaces it with a new instance.
	 */
	InterstitialAd mInterstitialAd;
		
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below search this layout, so they must follow it; any id it lacks yields a
        // null field, and attaching that field's listener then throws.
        setContentView(R.layout.fbq38);
        
        
        nextb=(Button) findViewById(R.id.nextb);
        previousb=(Button) findViewById(R.id.previousb);
        share=(Button) findViewById(R.id.share);
        bk1button=(Button) findViewById(R.id.bk1button);
        bk2button=(Button) findViewById(R.id.bk2button);
        bk3button=(Button) findViewById(R.id.bk3button);
        bk4button=(Button) findViewById(R.id.bk4button);
        bk5button=(Button) findViewById(R.id.bk5button);
        mainmenu=(Button)findViewById(R.id.dots);
        
        imageView=(ImageView)findViewById(R.id.imagev1);
        textView=(TextView)findViewById(R.id.textview);
        
        
        // Any failure finding or loading the banner, such as a null AdView, is printed, and
        // onCreate goes on to attach the listeners.
        try{
    	    //Load adView
            AdView adView = (AdView)this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
             adView.loadAd(adRequest);
  
        } catch (Exception e) {
            e.printStackTrace();
        }       
        mainmenu.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				
				// Opens the options menu so that this button reaches the same
				// onOptionsItemSelected cases as the system menu.
				openOptionsMenu();
				
				
				
			}
        	
        });


        nextb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
             
              // A new fbq39 is started without finishing this page, so every Next or Previous tap
              // adds one entry to the back stack.
              intent = new Intent(v.getContext(), fbq39.class);
              startActivity(intent);
              
              
            }
        });
        
   previousb.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
         
          intent = new Intent(v.getContext(), fbq37.class);
          startActivity(intent);
          
          
        }
    });
    
share.setOnClickListener(new View.OnClickListener() {
	
	
    @Override
    public void onClick(View v) {
     
    	
    	
    	// The shared image is whatever the qrl view shows at tap time, not the whole screen.
    	View v1 = findViewById(R.id.qrl);
    	v1.setDrawingCacheEnabled(true);
 
        // Blank RGB_565 bitmap at 2 bytes per pixel with no alpha; a 1080 x 1920 view needs
        // 1080*1920*2 = 4,147,200 bytes. Width or height 0, as before layout, makes createBitmap
        // throw IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(),Bitmap.Config.RGB_565);
        v1.setDrawingCacheEnabled(false);  
 
       
 
    	
    	Canvas canvas=new Canvas(b);
    	
    	
        
    	// Draws the view into the bitmap through the canvas; the bitmap stays blank until this
    	// call.
    	v1.draw(canvas);
    	
    	
    	
       
    	// Adds the capture to MediaStore as a new image titled "title" and returns its content URI
    	// as a string, so each share leaves one more gallery entry.
    	String path = android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), b,"title", null);
    	// null means the insert failed; the listener then returns without opening any share UI.
    	if (path == null) return;
 
    	Uri imageUri = Uri.parse(path);
    	
    	// Creating the intent empty and then calling setAction gives the same ACTION_SEND intent
    	// as passing the action to the constructor.
    	Intent sharedIntent = new Intent();
    	
    	sharedIntent.setAction(Intent.ACTION_SEND);
    	sharedIntent.setType("image/jpg");
    	sharedIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
    	// The store link ends with getPackageName and so matches the installed package id; unlike
    	// the menu message, this one quotes the app name.
    	sharedIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading \"Quotes (English)\" App Here  https://play.google.com/store/apps/details?id="+getPackageName());
    	sharedIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
    				
    				
    				
    				
    	// Wrapping the intent in createChooser shows a "Share via" picker on every share instead
    	// of a remembered default app.
    	startActivity(Intent.createChooser(sharedIntent,"Share via"));
    	
          
        
     
      
      
    }
});

bk1button.setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View v) {
     
      // Background changes stay only in the views and are not saved, so a recreated activity shows
      // the layout's defaults again.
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
     
      // bk3 is the only background that switches the text to white; the other four set black.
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
        
        // Inflates R.menu.main; the ids it defines are the cases in onOptionsItemSelected, and
        // returning true lets the menu be shown.
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.main,menu);
        return true;
        
        
        
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        
        

        
        
        // Each case shows a toast first; every case except Exit then leaves the switch and reaches
        // the superclass call.
        switch (item.getItemId()) {
        case R.id.sharemenu:
            Toast.makeText(this, "Share via", Toast.LENGTH_SHORT).show();
            
            View v1 = findViewById(R.id.qrl);
            v1.setDrawingCacheEnabled(true);
     
            Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(),Bitmap.Config.RGB_565);
            v1.setDrawingCacheEnabled(false);  
     
           
     
            
            Canvas canvas=new Canvas(b);
            
            v1.draw(canvas);           
           
            String path = android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), b,"title", null);
            // break, not return, so a failed insert still reaches the superclass call at the end.
            if (path == null) break;
     
            Uri imageUri = Uri.parse(path);
            
            Intent sharedIntent = new Intent();
            
            sharedIntent.setAction(Intent.ACTION_SEND);
            sharedIntent.setType("image/jpg");
            sharedIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes (English)");
            sharedIntent.putExtra(Intent.EXTRA_TEXT, "Get The Best Quotes By Downloading Quotes (English) App Here  https://play.google.com/store/apps/details?id="+getPackageName());
            sharedIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        
                        
                        
                        
            startActivity(Intent.createChooser(sharedIntent,"Share via"));
            

    
        break;
        
        
        case R.id.wallpapermenu:
            Toast.makeText(this, "Make it Wallpaper", Toast.LENGTH_SHORT).show();
            
            // Captures the view the same way as the share case, but the result goes to the
            // wallpaper rather than MediaStore, so no gallery entry is made.
            View v2 = findViewById(R.id.qrl);
            v2.setDrawingCacheEnabled(true);
     
            Bitmap b2 = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(),Bitmap.Config.RGB_565);
            v2.setDrawingCacheEnabled(false);  
     
           
     
            
            Canvas c=new Canvas(b2);
            
            
            
            
            
            
            v2.draw(c);
            
            
            
            
            
            WallpaperManager manager=WallpaperManager.getInstance(this);
            try {
                // Replaces the system wallpaper with the capture. The platform requires
                // SET_WALLPAPER for this call, and an IOException is only printed.
                manager.setBitmap(b2);
            } catch (IOException e) {
                e.printStackTrace();
            }
            
        break;
        
        case R.id.rate:
            Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
            
            String url="market://details?id="+getPackageName();
            Intent rintent=new Intent(Intent.ACTION_VIEW);
            rintent.setData(Uri.parse(url));
            try {
                startActivity(rintent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
         
        break;
        
        case R.id.exit:
            Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
            
            // The unit id is read from the string resource R.string.interstitial_ad_unit_id, the
            // same one the Back handler reads.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
            
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            
            // Runs finish, moveTaskToBack and System.exit(0) in that order; System.exit ends the
            // process, so the break and the return after the switch are not reached here.
            finish();
            moveTaskToBack(true);
            System.exit(0);
            
         
        break;

        default:
            // Unhandled ids fall straight through to the superclass.
            break;
        }
        
        
        // Runs after any case that completes, so it returns the superclass's result.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onBackPressed() {
    
    
        // Overrides Back without calling the superclass; each press only builds a new interstitial
        // with the resource unit id, starts loading it and overwrites mInterstitialAd.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        
        
    }
    
    


}
