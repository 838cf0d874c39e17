/*
 * Keeps a running total of time spent in the app in the default SharedPreferences, advancing it
 * one second per tick of a Handler runnable. Each tick updates the static rate flag, then marks
 * and reports at most one reached but not yet reported milestone to Firebase and Flurry. Ticking
 * continues until the stored total passes the last milestone. onCreate must run first, because it
 * sets the static preferences that the runnable and the helpers read; it also starts Flurry.
 */
package com.dalridex.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.fenredex.EntryData;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AppClass extends MultiDexApplication {


    /**
     * Static and set only once, in onCreate; every read and write of the time total and the
     * milestone keys goes through it.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Rewritten on every tick: a total of 121000 ms sets it to true, while exactly 120000 leaves
     * it false because the test is strictly greater.
     */
    public static boolean TimeInAppMoreThanLimitTimeForRate;
    final long rateDialogLimit = 2 * 60 * 1000;

    /**
     * Ten milestones, from 30 to 300 seconds in milliseconds; each index maps to one preference
     * key and one event name.
     */
    final long[] timeIntervalsWheneventsShouldBeFired = new long[]{(30 * 1000),(60 * 1000),(90 * 1000),(120 * 1000),(150 * 1000),
            (180 * 1000),(210 * 1000),(240 * 1000),(270 * 1000),(300 * 1000)};

    public static Context appContext;

    private final String totalTimeSpentInAppPrefsKey = "totalTimeSpentInAppPrefsKey";

    long timeInteravlForTimeInappSpentHandler = 1 * 1000;

    Handler effectiveTimeInAppHandler = new Handler();

    Runnable effectiveTimeInAppRunnable = new Runnable() {
        @Override
        public void run() {
            // The first run after StartTimeInappTicker only reads the total; each later run adds
            // one second to it.
            long totalTimeSpentResult = AppClass.this.ReturnAndIncrementTotalTimeSpentInApp(incrementTotalTimeSpentInapp);

            if (totalTimeSpentResult > rateDialogLimit) {
                TimeInAppMoreThanLimitTimeForRate = true;
            } else {
                TimeInAppMoreThanLimitTimeForRate = false;
            }

            // Scans from the highest milestone down and breaks after the first reached one that is
            // not yet marked, so each tick fires at most one event. For example, a total of 95000
            // with the 30 s and 60 s keys already set fires the 90 s event.
            for (int i = (timeIntervalsWheneventsShouldBeFired.length - 1); i >= 0; i--) {
                if (totalTimeSpentResult >= timeIntervalsWheneventsShouldBeFired[i]) {
                    String prefskey = returnIntervalPrefsKey(i);
                    if (!sharedPreferences.contains(prefskey)) {
                        sharedPreferences.edit().putBoolean(prefskey, true).apply();
                        FireFirebaseEventForTimeIntervalSpentInApp(i);
                        break;
                    }
                }
            }

            // The test is strictly greater, so at exactly 300000 ms the ticker runs one more time
            // before stopping.
            if (totalTimeSpentResult > timeIntervalsWheneventsShouldBeFired[timeIntervalsWheneventsShouldBeFired.length - 1]) {
                StopTimeInAppTicker();
            } else {
                ResqueduleTimer();
            }
        }
    };


    /**
     * For index 0 this gives "time_spent_in_app_interval_key30000".
     */
    private String returnIntervalPrefsKey(int i) {
        return "time_spent_in_app_interval_key" + Long.toString(timeIntervalsWheneventsShouldBeFired[i]);
    }

    /**
     * A missing key counts as 0. With increment set, the total grows by one interval and is
     * written back with apply.
     */
    private long ReturnAndIncrementTotalTimeSpentInApp(boolean increment) {
        long currentTimeSpentInapp = sharedPreferences.getLong(totalTimeSpentInAppPrefsKey, 0);
        if (increment) {
            currentTimeSpentInapp += timeInteravlForTimeInappSpentHandler;
            sharedPreferences.edit().putLong(totalTimeSpentInAppPrefsKey, currentTimeSpentInapp).apply();
        }
        return currentTimeSpentInapp;
    }

    private void ResqueduleTimer() {
        // From here on, every run counts time.
        incrementTotalTimeSpentInapp = true;
        effectiveTimeInAppHandler.postDelayed(effectiveTimeInAppRunnable, timeInteravlForTimeInappSpentHandler);
    }

    public void StartTimeInappTicker() {
        incrementTotalTimeSpentInapp = false;
        // Removing any pending run first keeps a single callback queued. The immediate post does
        // not add time, so a restart is not counted as a second.
        StopTimeInAppTicker();
        effectiveTimeInAppHandler.post(effectiveTimeInAppRunnable);
    }

    public void StopTimeInAppTicker() {
        effectiveTimeInAppHandler.removeCallbacks(effectiveTimeInAppRunnable);
    }


    boolean incrementTotalTimeSpentInapp = false;

    private void FireFirebaseEventForTimeIntervalSpentInApp(int i) {

        // Index 0 gives 30000 / 1000 = 30, so the name is "total_time_spent_30_seconds".
        String eventName = "total_time_spent_" + Integer.toString((int) (timeIntervalsWheneventsShouldBeFired[i]) / 1000) + "_seconds";
        LogEventUsingFirebase(AppClass.this, eventName);
        FlurryAgent.logEvent(eventName);
    }

    public static void LogEventUsingFirebase(Context context, String eventName) {
        // Spaces and colons become underscores, so "a b:c" is logged as "a_b_c"; the cleaned name
        // is also sent as the event_name parameter.
        eventName = eventName.replace(" ", "_").replace(":", "_");
        Bundle bundle = new Bundle();
        bundle.putString("event_name", eventName);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(eventName, bundle);
        Log.i("time_spent_event", "Firebase event fired with message " + eventName);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = AppClass.this.getApplicationContext();
        // The null check keeps a single shared instance once it has been set.
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        }
        InitializeExteranlSdkServices();
    }

    private void InitializeExteranlSdkServices() {
        Log.i("LoadInterstitials", "InitializeExteranlSdkServices called");
        InitializeFlurry();
    }


    private void InitializeFlurry() {


        // Flurry is built with verbose logging and uncaught-exception capture, using the key in
        // EntryData.FLURRY.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withLogLevel(Log.VERBOSE)
                .withListener(new FlurryAgentListener() {
                    @Override
                    public void onSessionStarted() {
                    }
                })
                .build(this, EntryData.FLURRY);

    }

}
