/*
 * Resolves the manifest's launch intent to a class by name, builds and sets up that activity, then
 * casts it to GlavnaActivity, so a manifest naming another launcher activity fails with
 * ClassCastException. NotifReceiverTest reuses this start.
 */
package com.dalridex.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher would: the manifest's MAIN/LAUNCHER activity, in the
 * application that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public class GlavnaActivityStartTest {

    static GlavnaActivity startFromLauncher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, which then fails at getComponent.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return (GlavnaActivity) Robolectric.buildActivity(activityClass, launcher).setup().get();
    }

    @Test
    public void launcherOpensGlavnaActivityInAppClass() throws Exception {
        GlavnaActivity activity = startFromLauncher();

        assertTrue(activity.getApplication() instanceof AppClass);
        // The native interstitial starts hidden, so nothing covers the screen before an ad is
        // shown.
        assertEquals(View.GONE, activity.findViewById(R.id.native_fullscreen_interstitial).getVisibility());
    }
}
