/*
 * Exercises the select screen under Robolectric with a connected network and with none: its
 * banner, its eight buttons that each start a guide, and the Back key. Tests switch the network
 * state through the shadow ConnectivityManager. Ad callbacks are posted to the main looper, so
 * each test calls idle() at the point where a pending callback should have run. Started activities
 * are read from the shadow's queue, one intent per read.
 */
package com.Valdevik.DespicableMeMinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
    /**
     * Paired by index with GUIDES, so button i must open guide i; both arrays must keep the same
     * order and length.
     */
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8};
    private static final Class<?>[] GUIDES = {Guide1.class, Guide2.class, Guide3.class, Guide4.class,
            Guide5.class, Guide6.class, Guide7.class, Guide8.class};

    /**
     * Each call returns the shadow of the application's ConnectivityManager; setting its active
     * network to null is how a test goes offline.
     */
    private static ShadowConnectivityManager network() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity of the app's launch intent, as the launcher does. */
    private static SelectActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails the test if the manifest's launcher entry no longer points at SelectActivity.
        assertEquals(SelectActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
    }

    private static String nextGuide(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only later
        // starts; null means nothing has been started since the last read.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void pressBack(Activity activity) {
        // Sends both a down and an up event, because the activity's Back handling acts on the
        // key's release.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static int bannersShown(Activity activity) {
        // The number of children in the ad container tells whether a banner view was added: 1
        // online, 0 offline.
        return ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount();
    }

    @Test
    public void startShowsTheFacebookBannerOnline() {
        SelectActivity activity = start();
        idle();
        assertEquals(1, bannersShown(activity));
    }

    @Test
    public void offlineAtStartTheBannerFailsAndNothingIsShown() {
        // Goes offline before start, so the banner's first load already fails.
        network().setActiveNetworkInfo(null);
        SelectActivity activity = start();
        idle();
        assertEquals(0, bannersShown(activity));
    }

    @Test
    public void onlineEachButtonOpensItsGuideAfterItsInterstitial() {
        SelectActivity activity = start();
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            // Online, the click alone must not start a guide; the guide is expected only after
            // idle() runs the interstitial's posted callbacks.
            assertNull(nextGuide(activity));
            idle();
            assertEquals(GUIDES[i].getName(), nextGuide(activity));
        }
    }

    @Test
    public void offlineEachButtonOpensItsGuideAtOnce() {
        SelectActivity activity = start();
        // Goes offline after setup; each click must then start its guide with no idle() in
        // between.
        network().setActiveNetworkInfo(null);
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(GUIDES[i].getName(), nextGuide(activity));
        }
    }

    @Test
    public void aFailedInterstitialOfEitherNetworkStillOpensItsGuide() {
        SelectActivity activity = start();
        NetworkInfo online = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        for (int i = 0; i < BUTTONS.length; i++) {
            // Online at the click and offline when the posted load runs, so the load fails, and
            // the guide must open anyway.
            network().setActiveNetworkInfo(online);
            activity.findViewById(BUTTONS[i]).performClick();
            network().setActiveNetworkInfo(null);
            idle();
            assertEquals(GUIDES[i].getName(), nextGuide(activity));
        }
    }

    @Test
    public void aGuideShowsItsTextAndBackClosesIt() {
        Guide3 guide = Robolectric.buildActivity(Guide3.class).setup().get();
        // setContentView with a single view places it directly in the content frame, so the
        // guide's TextView is child 0.
        TextView text = (TextView) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("This is guide 3.", text.getText().toString());
        pressBack(guide);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void backClosesTheSelectScreenOnlineAndOffline() {
        SelectActivity online = start();
        pressBack(online);
        // idle() lets any posted work run before the test checks that Back finished the activity.
        idle();
        assertTrue(online.isFinishing());

        SelectActivity offline = start();
        network().setActiveNetworkInfo(null);
        pressBack(offline);
        idle();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void loadBannerAdMobLoadsTheLayoutsAdView() {
        SelectActivity activity = start();
        // Passes if loadBannerAdMob and its posted work run without throwing; no assertion
        // follows.
        activity.loadBannerAdMob();
        idle();
    }

    @Test
    public void isConnectedOnlyWithAnActiveNetworkConnectedOrConnecting() {
        SelectActivity activity = start();
        // A CONNECTING network must count as connected, and having no active network must not.
        network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(activity.isConnected());
        network().setActiveNetworkInfo(null);
        assertFalse(activity.isConnected());
    }
}
