/*
 * Starts the app the way a launcher does, by resolving the package's launch intent, and saves its
 * drawn window as a PNG under target. NATIVE graphics mode makes drawing produce real pixels.
 */
package com.telronia.quotesenglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, under Robolectric, and writes its window to
 * target/screen.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> page =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, giving the decor view a laid-out size; createBitmap
        // rejects a zero width or height.
        Activity activity = Robolectric.buildActivity(page, launch).setup().visible().get();

        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, and PNG is lossless, so the quality 100
        // has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + page.getSimpleName() + ", window written to target/screen.png");
    }
}
