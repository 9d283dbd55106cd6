/*
 * Runs the same set of checks once for each quote page activity, fbq1 through fbq100. Each test
 * builds its page through Robolectric and then presses buttons or menu items. It then reads back
 * what the shadows recorded: started intents, toasts, drawables, wallpaper and stored picture
 * bytes. Ad behaviour is read from messages logged under the "Ads" tag, which the ad classes write
 * on every load. The exit test swaps in a SecurityManager to trap System.exit and restores the
 * earlier one before asserting.
 */
package com.telronia.quotesenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** Every job of a quote page, run on each of the 100 pages. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuotePageTest {

    /**
     * The two leading spaces are part of the expected share text, because assertSharesPanel
     * appends this constant directly after "App Here".
     */
    private static final String STORE_LINK =
            "  https://play.google.com/store/apps/details?id=com.telronia.quotesenglish";
    /**
     * This is the exact message an interstitial load logs: "interstitial load " followed by the
     * unit id, so the page must set the unit id "interstitial-unit" before loading.
     */
    private static final String INTERSTITIAL_LOAD = "interstitial load interstitial-unit";

    /**
     * Each one-element array becomes the constructor argument, and {0} in the name labels the runs
     * fbq1 to fbq100.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "fbq{0}")
    public static List<Object[]> pages() {
        List<Object[]> pages = new ArrayList<>();
        for (int n = 1; n <= 100; n++) {
            pages.add(new Object[] {n});
        }
        return pages;
    }

    /**
     * The page under test, from 1 to 100.
     */
    private final int number;

    public QuotePageTest(int number) {
        this.number = number;
    }

    /**
     * Looks the page up by name, so the tests need no compile-time reference to all hundred
     * classes. A missing number throws ClassNotFoundException, and a non-Activity class throws
     * ClassCastException.
     */
    private static Class<? extends Activity> page(int number) throws ClassNotFoundException {
        return Class.forName("com.telronia.quotesenglish.fbq" + number).asSubclass(Activity.class);
    }

    private Activity open() throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the onCreate ad loads and
        // the layout have already happened when this returns.
        return Robolectric.buildActivity(page(number)).setup().get();
    }

    /**
     * Returns the "Ads" messages in logged order. ShadowLog keeps earlier entries, so callers that
     * care about a single action clear it first.
     */
    private static List<String> adLoads() {
        List<String> loads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            loads.add(item.msg);
        }
        return loads;
    }

    /**
     * Takes the next started intent off the shadow's queue. If nothing was started, it throws
     * NullPointerException.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextOpensFollowingPage() throws Exception {
        Activity activity = open();
        activity.findViewById(R.id.nextb).performClick();
        // The modulo wraps the last page: page 37 expects fbq38, and page 100 gives 100 % 100 + 1
        // = 1.
        assertEquals(page(number % 100 + 1).getName(), started(activity));
    }

    @Test
    public void previousOpensPageBefore() throws Exception {
        Activity activity = open();
        activity.findViewById(R.id.previousb).performClick();
        // Page 1 wraps back to fbq100; otherwise the expected page is one lower, so page 37
        // expects fbq36.
        assertEquals(page(number == 1 ? 100 : number - 1).getName(), started(activity));
    }

    @Test
    public void backgroundButtonsSetPictureAndTextColour() throws Exception {
        Activity activity = open();
        // The button and picture arrays are parallel, so index i pairs button bk(i+1) with
        // drawable bk(i+1).
        int[] buttons = {R.id.bk1button, R.id.bk2button, R.id.bk3button, R.id.bk4button, R.id.bk5button};
        int[] pictures = {R.drawable.bk1, R.drawable.bk2, R.drawable.bk3, R.drawable.bk4, R.drawable.bk5};
        ImageView picture = activity.findViewById(R.id.imagev1);
        TextView quote = activity.findViewById(R.id.textview);
        // bk3 first, so that bk1 has to turn the white text back to black.
        for (int i : new int[] {2, 0, 1, 3, 4}) {
            activity.findViewById(buttons[i]).performClick();
            // getCreatedFromResId tells which drawable resource the image was set from, and the
            // message names the button that failed.
            assertEquals("bk" + (i + 1), pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            // Only index 2, the bk3 background, expects white text; every other background expects
            // black.
            assertEquals("bk" + (i + 1), i == 2 ? Color.WHITE : Color.BLACK, quote.getCurrentTextColor());
        }
    }

    @Test
    public void backKeyKeepsPageAndOnlyLoadsInterstitial() throws Exception {
        Activity activity = open();
        // Clearing drops the loads made during onCreate. The singleton list then shows that the
        // back press caused exactly one interstitial load and nothing else.
        ShadowLog.clear();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(Collections.singletonList(INTERSTITIAL_LOAD), adLoads());
        // No page was started, so the press neither navigated nor closed the page.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerLoadsOnCreate() throws Exception {
        open();
        // The check uses contains because onCreate may log other loads alongside the banner.
        assertTrue(adLoads().contains("banner load"));
    }

    /** A banner that fails to load, standing in for an ad service error. */
    @Implements(AdView.class)
    public static class FailingAdView extends ShadowView {
        /**
         * This shadow replaces AdView.loadAd so every banner load throws. The test's Config
         * instruments the ads package so Robolectric can apply it.
         */
        @Implementation
        protected void loadAd(AdRequest request) {
            throw new IllegalStateException("no ad");
        }
    }

    @Test
    @Config(shadows = FailingAdView.class, instrumentedPackages = "com.google.android.gms.ads")
    public void bannerFailureStillOpensWorkingPage() throws Exception {
        // open() would propagate the exception if the page did not catch it, so reaching this line
        // shows the page survived the failure.
        Activity activity = open();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.nextb).performClick();
        assertEquals(page(number % 100 + 1).getName(), started(activity));
    }

    /** Checks a "Share via" chooser around the image of qrl that the page stored as picture 1. */
    private static void assertSharesPanel(Activity activity, String appName, ByteArrayOutputStream stored) {
        // The chooser wraps the SEND intent, so the outer intent is checked first and the inner
        // one is pulled from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        assertEquals("Quotes (English)", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Get The Best Quotes By Downloading " + appName + " App Here" + STORE_LINK,
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The page's picture insert must land at media id 1, where storeFirstPicture registered
        // the stream.
        assertEquals("content://media/external/images/media/1", stream.toString());
        View panel = activity.findViewById(R.id.qrl);
        byte[] jpeg = stored.toByteArray();
        // decodeByteArray returns null when the stored bytes are not a decodable image, and the
        // next line then throws.
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Matching the panel's laid-out size shows that the image is a capture of the qrl view.
        assertEquals(panel.getWidth(), image.getWidth());
        assertEquals(panel.getHeight(), image.getHeight());
    }

    /** Returns where the bytes of the test's first media store picture go. */
    private static ByteArrayOutputStream storeFirstPicture(Activity activity) {
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // This must be registered before the share press, so that the bytes the page writes to
        // media id 1 are captured here.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/1"), stored);
        return stored;
    }

    @Test
    public void shareButtonSendsPanelImage() throws Exception {
        Activity activity = open();
        ByteArrayOutputStream stored = storeFirstPicture(activity);
        activity.findViewById(R.id.share).performClick();
        // The share button quotes the app name, while the menu share in menuShareSendsPanelImage
        // passes it without quotes.
        assertSharesPanel(activity, "\"Quotes (English)\"", stored);
    }

    @Test
    public void shareWhenPictureCannotBeStoredSharesNothing() throws Exception {
        Activity activity = open();
        // Both presses store a picture, and each store fails, as when storage is refused.
        for (int id = 1; id <= 2; id++) {
            // Each press inserts a new media entry, so the button gets id 1 and the menu item gets
            // id 2, and both need a failing stream.
            shadowOf(activity.getContentResolver()).registerOutputStream(
                    Uri.parse("content://media/external/images/media/" + id), new OutputStream() {
                        @Override
                        public void write(int b) {
                        }

                        @Override
                        public void close() throws IOException {
                            // Writes are accepted and only close throws, so the failure surfaces
                            // when the page finishes saving the picture.
                            throw new IOException("storage refused");
                        }
                    });
        }
        activity.findViewById(R.id.share).performClick();
        shadowOf(activity).clickMenuItem(R.id.sharemenu);
        // The menu toast still appears, but neither press starts a chooser.
        assertEquals("Share via", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dotsButtonOpensMenuOfFourItems() throws Exception {
        Activity activity = open();
        // Counting the windows first lets the test confirm that the dots press adds exactly one
        // popup window.
        int before = WindowManagerGlobal.getInstance().getWindowViews().size();
        activity.findViewById(R.id.dots).performClick();
        // Idling runs the posted work that attaches the popup window.
        shadowOf(activity.getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        assertEquals(before + 1, windows.size());
        // The newest window is taken to be the popup, and its ListView holds the menu entries.
        ListView list = findList(windows.get(windows.size() - 1));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(list.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("Make it Wallpaper", "Share via", "Rate us Please", "EXIT"), titles);
    }

    /**
     * Searches depth-first in child order and returns the first ListView it finds, or null if the
     * tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void menuShareSendsPanelImage() throws Exception {
        Activity activity = open();
        ByteArrayOutputStream stored = storeFirstPicture(activity);
        // clickMenuItem drives the activity's menu handler with this item id without showing the
        // menu.
        shadowOf(activity).clickMenuItem(R.id.sharemenu);
        assertEquals("Share via", ShadowToast.getTextOfLatestToast());
        assertSharesPanel(activity, "Quotes (English)", stored);
    }

    @Test
    public void menuWallpaperSetsPanelImage() throws Exception {
        Activity activity = open();
        shadowOf(activity).clickMenuItem(R.id.wallpapermenu);
        assertEquals("Make it Wallpaper", ShadowToast.getTextOfLatestToast());
        // The wallpaper shadow records the bitmap that was set for the system wallpaper.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        View panel = activity.findViewById(R.id.qrl);
        assertEquals(panel.getWidth(), wallpaper.getWidth());
        assertEquals(panel.getHeight(), wallpaper.getHeight());
    }

    @Test
    public void menuRateOpensStorePage() throws Exception {
        Activity activity = open();
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("Rate us Please", ShadowToast.getTextOfLatestToast());
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.telronia.quotesenglish", rate.getDataString());
    }

    @Test
    public void menuRateWithoutStoreAppKeepsPage() throws Exception {
        Activity activity = open();
        // With activity checks on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, as when no store app is installed. The page stays open only if it
        // catches that.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("Rate us Please", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void menuExitFinishesAndEndsProcess() throws Exception {
        Activity activity = open();
        ShadowLog.clear();
        // An array lets the anonymous manager write the exit code; -1 means exit was never
        // reached.
        int[] status = {-1};
        // The earlier manager is saved so the finally block can restore it for later tests.
        SecurityManager earlier = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission lets the rest of the test and the restore in finally
            // run.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops the exit, so the test JVM keeps running and the exception reaches
                // the catch below.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            shadowOf(activity).clickMenuItem(R.id.exit);
            // This line is reached only if the exit item returned without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            // the trapped System.exit
        } finally {
            System.setSecurityManager(earlier);
        }
        // The trapped exit must have been called with status 0.
        assertEquals(0, status[0]);
        assertEquals("EXIT", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(INTERSTITIAL_LOAD), adLoads());
        // The page called finish before exiting, and the exit item also caused one interstitial
        // load.
        assertTrue(activity.isFinishing());
    }
}
