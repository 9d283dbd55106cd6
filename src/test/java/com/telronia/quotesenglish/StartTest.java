/*
 * Checks that the manifest's launcher activity is fbq1 and that its quote text reads "Quote 1".
 */
package com.telronia.quotesenglish;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensFirstQuotePage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> page =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent makes getIntent() return it, as it would after a real launch.
        Activity activity = Robolectric.buildActivity(page, launch).setup().get();

        assertEquals(fbq1.class, activity.getClass());
        assertEquals("Quote 1", ((TextView) activity.findViewById(R.id.textview)).getText().toString());
    }
}
