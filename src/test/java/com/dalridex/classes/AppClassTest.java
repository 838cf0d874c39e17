/*
 * Checks, through the main screen's lifecycle, that the application counts time in the app only
 * while that screen is resumed. Time passes by idling Robolectric's paused main looper, which
 * moves its clock and runs the ticker's posted work. The total comes from default shared
 * preferences, and milestone events from log tag time_spent_event.
 */
package com.dalridex.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppClassTest {

    private static long totalTimeSpent() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getLong("totalTimeSpentInAppPrefsKey", 0);
    }

    /**
     * The leading space keeps a longer name that merely ends in this one from counting.
     */
    private static long eventsLogged(String eventName) {
        return ShadowLog.getLogsForTag("time_spent_event").stream()
                .filter(log -> log.msg.endsWith(" " + eventName)).count();
    }

    private static void inFront(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void timeIsCountedOnlyWhileMainScreenIsInFront() {
        ActivityController<GlavnaActivity> controller = Robolectric.buildActivity(GlavnaActivity.class).setup();

        // 30 s in front: 30000 ms stored, the 30-second event logged once, and the rate limit not
        // yet passed.
        inFront(Duration.ofSeconds(30));
        assertEquals(30000, totalTimeSpent());
        assertEquals(1, eventsLogged("total_time_spent_30_seconds"));
        assertFalse(AppClass.TimeInAppMoreThanLimitTimeForRate);

        // While paused the ticker is stopped, so 20 s of idling add nothing.
        controller.pause();
        inFront(Duration.ofSeconds(20));
        assertEquals(30000, totalTimeSpent());

        controller.resume();
        // 30 + 91 = 121 s, past the rate limit, which 30 s was not.
        inFront(Duration.ofSeconds(91));
        assertEquals(121000, totalTimeSpent());
        assertTrue(AppClass.TimeInAppMoreThanLimitTimeForRate);

        // The total stops soon after 300 s: 421 s in front store only 301000 ms, and each
        // milestone event is still logged once.
        inFront(Duration.ofSeconds(300));
        assertEquals(301000, totalTimeSpent());
        assertEquals(1, eventsLogged("total_time_spent_30_seconds"));
        assertEquals(1, eventsLogged("total_time_spent_300_seconds"));
    }
}
