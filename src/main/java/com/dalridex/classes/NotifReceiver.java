/*
 * Handles an incoming broadcast by calling Utils.UnscheduleTwoWeekNotifications and then
 * Utils.ScheuduleTwoWeekNotif. It then shows one of three text variants chosen at random and logs
 * which one was shown. A tap on the notification broadcasts to NotifClickedReceiver with the
 * variant number.
 */
package com.dalridex.classes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.helper.util.Utils;

import java.util.Random;

public class NotifReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent arg1) {
        Utils.UnscheduleTwoWeekNotifications(context);
        Utils.ScheuduleTwoWeekNotif(context);
        Random rnd = new Random();
        String strNotiftezt = "unused";
        // nextInt(3) returns 0 to 2, so notifid is always 1, 2 or 3.
        int notifid = rnd.nextInt(3) + 1;
        switch (notifid) {
            case 1: {
                strNotiftezt = (context.getResources().getString(R.string.notif_text1));
                break;
            }
            case 2: {
                strNotiftezt = (context.getResources().getString(R.string.notif_text2));
                break;
            }
            // Placed before case 3, this falls into the third text.
            default:
            case 3: {
                strNotiftezt = (context.getResources().getString(R.string.notif_text3));
                break;
            }
        }
        Intent intentNotifClicked = new Intent(context, NotifClickedReceiver.class);
        intentNotifClicked.putExtra("notif_id", notifid);
        // The request code is notif_id, so each shown text variant keeps its own PendingIntent
        // and a tap reports the variant that was tapped.
        PendingIntent pIntentNotifClicked = PendingIntent.getBroadcast(context, notifid, intentNotifClicked, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        // The builder and the channel use the same id string, and the channel is created before
        // notify.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "com.ringtonesforhuawei.soundsapp")
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setContentText(strNotiftezt)
                        .setContentIntent(pIntentNotifClicked)
                        .setChannelId("com.ringtonesforhuawei.soundsapp");


        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setSound(defaultRingtoneUri);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                // Creating a channel that already exists leaves it as it is, so this can run on
                // every broadcast. Any exception here is swallowed.
                mNotificationManager.createNotificationChannel(new NotificationChannel("com.ringtonesforhuawei.soundsapp", "com.ringtonesforhuawei.soundsapp", NotificationManager.IMPORTANCE_HIGH));

            } catch (Exception ex) {

            }

        }


        // The notification id equals the variant, so a new notification replaces an earlier one
        // with the same text, and at most three show at once.
        mNotificationManager.notify(
                notifid,
                mBuilder.build());


        // Logs events such as "notif_shown_id_2".
        Utils.LogNotifEvent(context, "notif_shown_id_" + notifid);
    }
}
