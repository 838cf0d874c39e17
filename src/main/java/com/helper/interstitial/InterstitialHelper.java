/*
 * Decides when a full-screen ad may appear and which of two sources supplies it: a standard AdMob
 * interstitial, or a native full-screen view found in the activity's layout. The constructor
 * initializes the ad SDKs and starts loading both sources. CallInterstitial refuses while an ad is
 * up or within 30 seconds of the last close; otherwise it tries the source that
 * RemoteConfigHelper.isNativeFirst() favours and falls back to the other. Ad callbacks go through
 * setInterstitialShown, which sets the shared busy flag, logs impressions and stores the close
 * time. Each close triggers a reload, and a 59-minute timer marks a loaded AdMob ad stale so it is
 * reloaded instead of shown.
 */
package com.helper.interstitial;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.fenredex.EntryData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.helper.nativeads.AdMobNativeFullScreenInterstitial;
import com.helper.remoteconfig.RemoteConfigHelper;
import com.helper.util.Utils;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.dalridex.classes.GlavnaActivity;
import com.dalridex.classes.R;

public class InterstitialHelper {
    /**
     * Default SharedPreferences of the activity, set in the constructor; it holds the time of the
     * last close, which the constructor overwrites on each new helper.
     */
    SharedPreferences sp = null;

    /**
     * Written at the start of every CallInterstitial, even when the call is refused. Impression
     * and click logs read it later, so they report the latest request, which need not be the one
     * that showed the ad.
     */
    private String LastinterstitialCallLocation;

    private final String KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD = "KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD";
    /**
     * 30 seconds, counted from when the previous ad closed, not when it opened, since only the
     * close path writes the time.
     */
    private final long MIN_TIME_BETWEEN_ADS = 30000;

    /**
     * True from an open callback until the matching close; while it is set, CallInterstitial
     * refuses every request.
     */
    private boolean interstitialShown = false;

    // Activity instance
    public Activity activityInstance = null;

    // INTERSTITIAL CALL TYPE
    public final static String INTERSTITIAL_ON_ENTRY = "ulaz";
    public final static String INTERSTITIAL_ON_SET = "set_as_rngt";

    // ADMOB INTERSTITIALS
    private InterstitialAd ad_mob_interstitialAd;
    AdMobNativeFullScreenInterstitial adMobNativeFullScreenInterstitial;

    // Admob invalidation
    long timeForAdmobInvalidation =  59 * 60 * 1000;
    /**
     * Set by the runnable 59 * 60 * 1000 = 3,540,000 ms after a load. While it is true a loaded ad
     * is reloaded rather than shown; loadGoogleAdmobInterstitial clears it.
     */
    boolean admobTimedOut = false;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the helper. The helper
     * must therefore be created on a thread with a looper, normally the main thread, and the
     * runnable runs on that thread.
     */
    Handler handlerForAdmobInvalidation = new Handler();
    Runnable runnableForAdmobInvalidation = new Runnable() {
        @Override
        public void run() {
            admobTimedOut = true;
        }
    };
    /**
     * Removes any pending run first, so each new load restarts the 59-minute window rather than
     * adding a second timer.
     */
    private void StartInvalidationHandler(){
        StopInvalidationHandler();
        handlerForAdmobInvalidation.postDelayed(runnableForAdmobInvalidation, timeForAdmobInvalidation);
    }

    private void StopInvalidationHandler(){
        try {
            handlerForAdmobInvalidation.removeCallbacks(runnableForAdmobInvalidation);
        }catch (Exception ex)
        {

        }
    }

    /**
     * Called from both sources' callbacks. On show it logs an impression and casts the activity to
     * GlavnaActivity, so any other activity type fails here; on close it stores the current time
     * that CallInterstitial measures the 30-second gap from.
     */
    public void setInterstitialShown(boolean is_shown, Utils.INTERSTIAL_TYPE intersital_type){
        interstitialShown = is_shown;
        // If the interstitial was shown , fire event
        if (is_shown){
            if (activityInstance != null) {
                Utils.LogInterstitialImpression(activityInstance, LastinterstitialCallLocation, intersital_type );
                ((GlavnaActivity)activityInstance).setujDefaultStanje();
            }
        }else {
            // Set the new showing time
            long timeRightNow = System.currentTimeMillis();
            sp.edit().putLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD, timeRightNow).apply();
        }
    }

    /**
     * Must run after the activity's layout is set, because loading looks up the native view by id;
     * findViewById returns null otherwise, and the listener setup that follows would throw.
     */
    public InterstitialHelper(Activity activityInstance){
        LogToConsole("----> Interstitial helper initialized");
        this.activityInstance = activityInstance;
        interstitialShown = false;

        // Set the default state for the last impression
        // The last ad is treated as shown 100 ms more than the limit time ago, so the next call may show one
        long timeRightNow = System.currentTimeMillis();
        sp = PreferenceManager.getDefaultSharedPreferences(activityInstance);
        // With now = 1,000,000 the stored value is 969,900, so an immediate call computes a diff
        // of 30,100 and passes the check.
        sp.edit().putLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD, timeRightNow - MIN_TIME_BETWEEN_ADS - 100).apply();

        // Load all interstitials
        loadInterstitialsOnStart();
    }

    /**
     * Both loads start at once without waiting for MobileAds initialization, since its completion
     * listener does nothing.
     */
    private void loadInterstitialsOnStart(){
        MobileAds.initialize(activityInstance, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Init mopub
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(EntryData.MO_PUB_INTERSTITIAL).build();
        MoPub.initializeSdk(activityInstance, sdkConfiguration, null);

        // Load admob interstitial
        loadGoogleAdmobInterstitial();

        // Load native fulscreen
        loadNativeFullScreenInterstitial();
    }

    /**
     * Shows the native ad if one is loaded and returns true. Otherwise it starts a load and
     * returns false so the caller can fall back; a failed load is retried only on such a miss.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed(){
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        }else
        {
            // Reload if new not loaded to have next ready playable
            loadNativeFullScreenInterstitial();
            return false;
        }
    }

    private void loadNativeFullScreenInterstitial(){
        // The view is looked up and wired only on the first call; later calls just request a new
        // ad into the same view.
        if (adMobNativeFullScreenInterstitial == null)
        {
            adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_fullscreen_interstitial);

            adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial.AdMobNativeFullScreenInterface() {
                @Override
                public void onInterstitalShown() {
                    setInterstitialShown(true, Utils.INTERSTIAL_TYPE.NATIVE_FULLSCREEN_INTERSTITIAL);
                }

                @Override
                public void onInterstitialLoaded() {

                }

                @Override
                public void onInterstitialClosed() {
                    setInterstitialShown(false, Utils.INTERSTIAL_TYPE.NATIVE_FULLSCREEN_INTERSTITIAL);
                    // Preload new interstitial for later display
                    loadNativeFullScreenInterstitial();
                }

                // No retry here; the next miss in CustomNativeInterstitialReadyAnPlayed starts
                // one.
                @Override
                public void onInterstitialFailedToLoad() {
                    LogToConsole("---> adMobNativeFullScreenInterstitial failed to load");
                }

                @Override
                public void OnNativeOpened() {
                    Utils.LogInterstitialClicked(activityInstance, LastinterstitialCallLocation, Utils.INTERSTIAL_TYPE.NATIVE_FULLSCREEN_INTERSTITIAL);
                }
            });
        }

        // Load Ad
        adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, EntryData.ADMOB_CUSTOM_FULLSCREEN_NATIVE_INTERSTITIAL);
    }

    private void loadGoogleAdmobInterstitial(){
        LogToConsole("----> AdMOb loading....");
        if (ad_mob_interstitialAd == null) {
            ad_mob_interstitialAd = new InterstitialAd(activityInstance);
            ad_mob_interstitialAd.setAdUnitId(EntryData.ADMOB_INTERSTITIAL);
            setListenersForAdMobInterstitial();
        }

        // A request goes out only when the ad is stale, or when nothing is loading and nothing is
        // loaded, so repeated misses do not stack requests. A stale ad is replaced even though
        // isLoaded() still returns true.
        if (admobTimedOut ||  (!ad_mob_interstitialAd.isLoading() && !ad_mob_interstitialAd.isLoaded())) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1").addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
            ad_mob_interstitialAd.loadAd(adRequest);
        }
        // Cleared after the decision, so the reload just requested counts as fresh; onAdLoaded
        // then starts a new 59-minute window.
        admobTimedOut = false;
    }

    private void setListenersForAdMobInterstitial(){
        // Set the ad loaded listener
        ad_mob_interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                LogToConsole("----> Ad mob loaded");
                StartInvalidationHandler();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Utils.LogInterstitialClicked(activityInstance, LastinterstitialCallLocation, Utils.INTERSTIAL_TYPE.STANDARD_INTERSTITIAL);
            }

            @Override
            public void onAdOpened() {
                setInterstitialShown(true, Utils.INTERSTIAL_TYPE.STANDARD_INTERSTITIAL);
                LogToConsole("----> Ad mob opened");
            }

            @Override
            public void onAdClosed() {
                setInterstitialShown(false, Utils.INTERSTIAL_TYPE.STANDARD_INTERSTITIAL);
                LogToConsole("----> Ad mob closed");
                // Reload right after the close, so the next CallInterstitial can find an ad ready.
                loadGoogleAdmobInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // No retry here; the next miss in StandardInterstitialReadyAndPlayed starts one.
                LogToConsole("----> Ad mob failed to load");
            }
        });
    }

    private boolean StandardInterstitialReadyAndPlayed(){
        if (ad_mob_interstitialAd != null && ad_mob_interstitialAd.isLoaded() && !admobTimedOut){
            // The timer stops before showing so the ad cannot be marked stale while it is on
            // screen; the next onAdLoaded restarts it.
            StopInvalidationHandler();
            ad_mob_interstitialAd.show();
            return true;
        }else {
            // Reload if new not loaded, or if the loaded one went stale
            loadGoogleAdmobInterstitial();
            return false;
        }
    }

    public void CallInterstitial(Activity playingActivity, String location){
        LastinterstitialCallLocation = location;
        LogToConsole("----> Interstitial helper CallInterstitial called for location " + location);
        // A null activityInstance means onDestroy has already run.
        if (!interstitialShown && activityInstance != null && playingActivity!= null){
            // Check if interstitial has showed before
            long timeRightNow = System.currentTimeMillis();
            long diff = timeRightNow - sp.getLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD, (timeRightNow - MIN_TIME_BETWEEN_ADS - 100));

            LogToConsole("----> Difference is ---> between time last shown ad was shown and current time is: "+ diff);

            // An ad closed at 100,000 and a call at 120,000 give a diff of 20,000, below 30,000,
            // so nothing shows; a call at 130,000 gives exactly the limit and goes on.
            if (diff < MIN_TIME_BETWEEN_ADS)
            {
                return;
            }

            // Interstitial on entry
            if (location.equals(INTERSTITIAL_ON_ENTRY)) {
                // Show native first
                if (RemoteConfigHelper.isNativeFirst()) {
                    // Try to show native
                    if (!CustomNativeInterstitialReadyAnPlayed()){
                        // A miss in the fallback also starts its own reload, so when neither
                        // source is ready, both end up loading.
                        StandardInterstitialReadyAndPlayed();
                    }
                }else {
                    // Try new admob interstitial
                    if (!StandardInterstitialReadyAndPlayed()){
                        CustomNativeInterstitialReadyAnPlayed();
                    }
                }
            }
            else if (location.equals(INTERSTITIAL_ON_SET))
            {
                // Same source order as the entry location; any other location passes every check
                // but shows nothing.
                if (RemoteConfigHelper.isNativeFirst()) {
                    // Try to show native
                    if (!CustomNativeInterstitialReadyAnPlayed()){
                        StandardInterstitialReadyAndPlayed();
                    }
                }else {
                    // Try new admob interstitial
                    if (!StandardInterstitialReadyAndPlayed()){
                        CustomNativeInterstitialReadyAnPlayed();
                    }
                }
            }
        }
        else
        {
            LogToConsole("----> Interstitial helper can't show interstitial");
            if (interstitialShown){
                LogToConsole("----> Interstitial is allready shown");
            }else {
                if (activityInstance == null){
                    LogToConsole("----> Activity instance for interstitial helper is null");
                }
                else if (playingActivity == null){
                    LogToConsole("----> Activity for presenting interstitial helper is null");
                }
            }
        }
    }
    // Activity life cycle hooks
    public void onStart(Activity activity){

    }
    public void onStop(Activity activity){

    }
    public boolean onBackPressed(){
        // Returns true when the native overlay was visible and has been closed, telling the caller
        // the back press was used. The standard interstitial is not handled here.
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible())
        {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return  true;
        }
        return false;
    }
    public void onPause(Activity activity){

    }
    public void onResume(Activity activity){

    }
    /**
     * With activityInstance dropped, later CallInterstitial calls are refused and later show
     * callbacks skip logging; stopping the timer removes its pending run from the handler.
     */
    public void onDestroy(){
        if (adMobNativeFullScreenInterstitial!= null)
            adMobNativeFullScreenInterstitial.onDestroy();
        activityInstance = null;
        StopInvalidationHandler();
    }
    private void LogToConsole(String text)
    {
    }

}
