/*
 * Main screen: onCreate builds one InterstitialHelper and hands every later lifecycle step to it.
 * Each resume also starts the application's time-in-app ticker and asks for the entry
 * interstitial, and each pause stops the ticker. So time is counted, and ads are requested, only
 * while this screen is in front, which AppClassTest and InterstitialHelperTest rely on.
 */
package com.dalridex.classes;

import android.app.Activity;
import android.os.Bundle;

import com.helper.interstitial.InterstitialHelper;
import com.helper.util.Utils;

public class GlavnaActivity extends Activity {

    InterstitialHelper interstitialHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glavna);
        // Built here because onStart, onResume, onPause, onStop, onBackPressed and onDestroy all
        // call it with no null check.
        interstitialHelper = new InterstitialHelper(GlavnaActivity.this);
        // Each start of the main screen moves the reminder two weeks on.
        Utils.ScheuduleTwoWeekNotif(GlavnaActivity.this);
    }

    /**
     * Called by InterstitialHelper when an ad is shown. The screen holds no state beyond the ad
     * view, so there is nothing to reset yet.
     */
    public void setujDefaultStanje() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        interstitialHelper.onStart(GlavnaActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((AppClass) getApplication()).StartTimeInappTicker();
        interstitialHelper.onResume(GlavnaActivity.this);
        // Runs on every resume, not just the first; InterstitialHelperTest shows the helper holds
        // back another ad until 30 seconds after the last one closed.
        interstitialHelper.CallInterstitial(GlavnaActivity.this, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((AppClass) getApplication()).StopTimeInAppTicker();
        interstitialHelper.onPause(GlavnaActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        interstitialHelper.onStop(GlavnaActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Back closes a visible native interstitial instead of leaving the screen.
        if (!interstitialHelper.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        interstitialHelper.onDestroy();
        super.onDestroy();
    }
}
