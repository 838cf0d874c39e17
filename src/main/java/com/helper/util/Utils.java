/*
 * Static helpers for the ad and reminder code. Interstitial events are named from a location and
 * an ad type and logged through AppClass, and a single two-week reminder alarm for NotifReceiver
 * is set or cancelled. Both alarm methods build the same PendingIntent, so cancel matches whatever
 * set placed.
 */
package com.helper.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dalridex.classes.AppClass;
import com.dalridex.classes.NotifReceiver;

public class Utils {

    public enum INTERSTIAL_TYPE {
        STANDARD_INTERSTITIAL,
        NATIVE_FULLSCREEN_INTERSTITIAL
    }

    /**
     * 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms; the 14L makes the product a long.
     */
    final static long TWO_WEEKS = 14L * 24 * 60 * 60 * 1000;

    // For example, "int_shown_ulaz_native". Firebase allows at most 40 characters in an event name.
    public static void LogInterstitialImpression(Context context, String location, INTERSTIAL_TYPE intersital_type) {
        AppClass.LogEventUsingFirebase(context, "int_shown_" + location + "_" + returnTypeName(intersital_type));
    }

    public static void LogInterstitialClicked(Context context, String location, INTERSTIAL_TYPE intersital_type) {
        AppClass.LogEventUsingFirebase(context, "int_clicked_" + location + "_" + returnTypeName(intersital_type));
    }

    /**
     * Any other value, null included, gives native.
     */
    private static String returnTypeName(INTERSTIAL_TYPE intersital_type) {
        return intersital_type == INTERSTIAL_TYPE.STANDARD_INTERSTITIAL ? "standard" : "native";
    }

    public static void LogNotifEvent(Context context, String eventName) {
        AppClass.LogEventUsingFirebase(context, eventName);
    }

    /**
     * The same PendingIntent every time, so a new schedule replaces the earlier alarm.
     */
    private static PendingIntent returnTwoWeekNotifIntent(Context context) {
        Intent intent = new Intent(context, NotifReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void ScheuduleTwoWeekNotif(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts wall-clock time and wakes the device; setting the same PendingIntent
        // again replaces the earlier alarm, so NotifReceiverTest finds only one.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TWO_WEEKS, returnTwoWeekNotifIntent(context));
    }

    public static void UnscheduleTwoWeekNotifications(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(returnTwoWeekNotifIntent(context));
    }
}
