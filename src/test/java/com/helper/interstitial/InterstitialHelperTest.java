/*
 * Drives InterstitialHelper through the main screen with the stub ad SDKs, whose loads and closes
 * finish on a later turn of the main looper, and counts the impression and click events logged
 * under time_spent_event. The tests pin down the rules: an entry ad on resume, none until 30 s
 * after the last one closes, and only the two named locations show ads. The native ad goes first
 * when native_first is true, or when the standard ad is 59 minutes old.
 */
package com.helper.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalridex.classes.GlavnaActivity;
import com.dalridex.classes.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so that the helper's System.currentTimeMillis() follows the main looper's clock.
@Config(instrumentedPackages = "com.helper.interstitial")
public class InterstitialHelperTest {

    /**
     * native_first is set before the activity exists. Setup's own resume finds nothing loaded, and
     * the idle then completes the stub loads. setDefaults clears the shared stub, so earlier tests
     * leave no value behind.
     */
    private ActivityController<GlavnaActivity> startWithLoadedAds(boolean nativeFirst) {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>singletonMap("native_first", nativeFirst));
        ActivityController<GlavnaActivity> controller = Robolectric.buildActivity(GlavnaActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static long eventsLogged(String eventName) {
        return ShadowLog.getLogsForTag("time_spent_event").stream()
                .filter(log -> log.msg.endsWith(" " + eventName)).count();
    }

    @Test
    public void entryShowsStandardAdThenNoneUntil30sAfterItsClose() {
        ActivityController<GlavnaActivity> controller = startWithLoadedAds(false);

        controller.pause().resume();
        assertEquals(1, eventsLogged("int_shown_ulaz_standard"));
        // Lets the stub close the standard ad; the 30 s wait counts from here.
        shadowOf(Looper.getMainLooper()).idle();

        // At 0 s and then at 20 s after the close, no ad of either kind shows.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        controller.pause().resume();
        assertEquals(1, eventsLogged("int_shown_ulaz_standard"));
        assertEquals(0, eventsLogged("int_shown_ulaz_native"));

        // 20 + 11 = 31 s after the close, past the wait, so the entry ad shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        controller.pause().resume();
        assertEquals(2, eventsLogged("int_shown_ulaz_standard"));
    }

    @Test
    public void nativeFirstShowsNativeAdWhoseClickIsLoggedAndBackClosesIt() {
        ActivityController<GlavnaActivity> controller = startWithLoadedAds(true);

        controller.pause().resume();
        View nativeInterstitial = controller.get().findViewById(R.id.native_fullscreen_interstitial);
        assertEquals(View.VISIBLE, nativeInterstitial.getVisibility());
        assertEquals(1, eventsLogged("int_shown_ulaz_native"));
        assertEquals(0, eventsLogged("int_shown_ulaz_standard"));
        // The native ad is still up, so another resume shows nothing more.
        controller.pause().resume();
        assertEquals(1, eventsLogged("int_shown_ulaz_native"));
        assertEquals(0, eventsLogged("int_shown_ulaz_standard"));

        // The path is interstitial, then UnifiedNativeAdView, then the content layout, whose child
        // 2 is the call-to-action button; its click reaches the int_clicked event.
        ViewGroup content = (ViewGroup) ((ViewGroup) ((ViewGroup) nativeInterstitial).getChildAt(0)).getChildAt(0);
        content.getChildAt(2).performClick();
        assertEquals(1, eventsLogged("int_clicked_ulaz_native"));

        // Back closes the native ad rather than the activity.
        controller.get().onBackPressed();
        assertEquals(View.GONE, nativeInterstitial.getVisibility());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void staleStandardAdIsNotShownAndNativeTakesItsPlace() {
        ActivityController<GlavnaActivity> controller = startWithLoadedAds(false);
        // A standard ad loaded 59 minutes ago is passed over, so the native ad shows even though
        // native_first is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));

        controller.pause().resume();
        assertEquals(0, eventsLogged("int_shown_ulaz_standard"));
        assertEquals(1, eventsLogged("int_shown_ulaz_native"));
    }

    @Test
    public void onlyTheTwoKnownLocationsShowAnAd() {
        GlavnaActivity activity = startWithLoadedAds(false).get();
        InterstitialHelper helper = new InterstitialHelper(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // An unknown location logs nothing.
        helper.CallInterstitial(activity, "drugo");
        assertEquals(0, eventsLogged("int_shown_drugo_standard"));
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        assertEquals(1, eventsLogged("int_shown_set_as_rngt_standard"));
    }
}
