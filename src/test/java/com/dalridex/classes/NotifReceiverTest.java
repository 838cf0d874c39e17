/*
 * Follows the two-week reminder in Robolectric. Starting the app leaves one alarm for
 * NotifReceiver, and firing it posts a notification with one of three texts and logs that
 * variant's id. Tapping the notification logs the same id and opens the main screen in a new task.
 * Ids 1 to 3 come from the shown text's position in the notif_text list.
 */
package com.dalridex.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifReceiverTest {

    /**
     * The same value as Utils.TWO_WEEKS, which is package-private to com.helper.util.
     */
    private static final long TWO_WEEKS = 14L * 24 * 60 * 60 * 1000;

    /**
     * Asserts exactly one pending alarm, aimed at NotifReceiver and due two weeks from now within
     * a one-minute tolerance.
     */
    private static ScheduledAlarm onlyAlarmTwoWeeksAhead(Application app) {
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(NotifReceiver.class.getName(), shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
        assertEquals(System.currentTimeMillis() + TWO_WEEKS, alarms.get(0).getTriggerAtMs(), 60 * 1000);
        return alarms.get(0);
    }

    private static boolean logged(String eventName) {
        return ShadowLog.getLogsForTag("time_spent_event").stream().anyMatch(log -> log.msg.endsWith(" " + eventName));
    }

    @Test
    public void reminderIsScheduledShownRescheduledAndItsTapOpensMainScreen() throws Exception {
        GlavnaActivityStartTest.startFromLauncher();
        Application app = RuntimeEnvironment.getApplication();

        // Fires the alarm by hand, then idles the main looper so all posted work has run before
        // the checks.
        onlyAlarmTwoWeeksAhead(app).operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        String text = shadowOf(notification).getContentText().toString();
        List<String> texts = Arrays.asList(app.getString(R.string.notif_text1), app.getString(R.string.notif_text2), app.getString(R.string.notif_text3));
        // indexOf gives -1 for an unknown text, which makes notifId 0 and fails the next check;
        // notif_text2 gives 2.
        int notifId = texts.indexOf(text) + 1;
        assertTrue(notifId > 0);
        assertTrue(logged("notif_shown_id_" + notifId));
        // Still one alarm two weeks ahead after the reminder was shown.
        onlyAlarmTwoWeeksAhead(app);

        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("notif_clicked_id_" + notifId));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GlavnaActivity.class.getName(), opened.getComponent().getClassName());
        // Needed because NotifClickedReceiver starts the activity from a non-activity context.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void eachShownReminderTapReportsItsOwnTextVariant() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        while (shadowOf(notificationManager).size() < 2) {
            new NotifReceiver().onReceive(app, new Intent(app, NotifReceiver.class));
        }
        List<String> texts = Arrays.asList(app.getString(R.string.notif_text1), app.getString(R.string.notif_text2), app.getString(R.string.notif_text3));
        // Each tap must log the id of the text its own notification shows, so tap intents that
        // carry another notification's notif_id fail here.
        for (Notification notification : shadowOf(notificationManager).getAllNotifications()) {
            notification.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(logged("notif_clicked_id_" + (texts.indexOf(shadowOf(notification).getContentText().toString()) + 1)));
        }
    }
}
