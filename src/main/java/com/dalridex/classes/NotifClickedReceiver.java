/*
 * Handles a tap on the reminder: it logs the click with the text variant's id (0 when the extra is
 * missing) and opens the main screen in a new task, as a receiver's context requires.
 */
package com.dalridex.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.helper.util.Utils;

public class NotifClickedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // notif_id is the one NotifReceiver put in, so the click event matches the shown event.
        Utils.LogNotifEvent(context, "notif_clicked_id_" + intent.getIntExtra("notif_id", 0));
        Intent glavnaIntent = new Intent(context, GlavnaActivity.class);
        glavnaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(glavnaIntent);
    }
}
