/*
 * Loads one native ad with an AdLoader, lays it out in code as a full-screen page inside this view
 * when asked, and reports each step through AdMobNativeFullScreenInterface. That interface must be
 * set first, as every callback uses it unchecked; then come LoadNativeAd, onInterstitialLoaded and
 * ShowInterstitial. Closing hides the view and destroys the ad, so another load is needed before
 * the next show.
 */
package com.helper.nativeads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalridex.classes.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * An AdMob unified native ad shown over the whole screen, as an interstitial. The view stays hidden
 * until ShowInterstitial is called with a loaded ad.
 */
public class AdMobNativeFullScreenInterstitial extends FrameLayout {

    /**
     * For one ad the calls come as loaded or failed to load, then shown, then opened for each
     * click on an asset, then closed.
     */
    public interface AdMobNativeFullScreenInterface {
        void onInterstitalShown();

        void onInterstitialLoaded();

        void onInterstitialClosed();

        void onInterstitialFailedToLoad();

        void OnNativeOpened();
    }

    private AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    private AdLoader adLoader;
    /**
     * The ad last loaded; null before any load completes and after a close or onDestroy, which is
     * what isNativeAdLoaded reports.
     */
    private UnifiedNativeAd nativeAd;

    public AdMobNativeFullScreenInterstitial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    /**
     * While a load is running this returns at once and the unitId given is dropped; otherwise a
     * new AdLoader replaces the old one, and its ad, once loaded, replaces nativeAd.
     */
    public void LoadNativeAd(Activity activity, String unitId) {
        // A load already on its way will report, so a second one is not started.
        if (adLoader != null && adLoader.isLoading()) {
            return;
        }
        adLoader = new AdLoader.Builder(activity, unitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        nativeAd = unifiedNativeAd;
                        adMobNativeFullScreenInterface.onInterstitialLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks on the registered asset views arrive here, so each one reaches
                        // the owner as OnNativeOpened.
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    /**
     * Reads nativeAd with no null check, so isNativeAdLoaded must be true first. It stacks
     * headline, body and call-to-action, centred on white, with a close button pinned to the top
     * end corner.
     */
    public void ShowInterstitial() {
        UnifiedNativeAdView nativeAdView = new UnifiedNativeAdView(getContext());
        nativeAdView.setBackgroundColor(Color.WHITE);
        LinearLayout sadrzaj = new LinearLayout(getContext());
        sadrzaj.setOrientation(LinearLayout.VERTICAL);
        sadrzaj.setGravity(Gravity.CENTER);

        TextView headline = new TextView(getContext());
        headline.setTextColor(Color.BLACK);
        headline.setTextSize(24);
        headline.setText(nativeAd.getHeadline());
        TextView body = new TextView(getContext());
        body.setTextColor(Color.DKGRAY);
        body.setText(nativeAd.getBody());
        Button callToAction = new Button(getContext());
        callToAction.setText(nativeAd.getCallToAction());
        sadrzaj.addView(headline);
        sadrzaj.addView(body);
        sadrzaj.addView(callToAction);
        nativeAdView.addView(sadrzaj);

        Button close = new Button(getContext());
        close.setText(R.string.zatvori);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseInterstititial();
            }
        });
        // Added straight onto the ad view, a FrameLayout, above the content; it is not registered
        // as an asset, so its click closes the ad instead of counting as an ad click.
        nativeAdView.addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        nativeAdView.setHeadlineView(headline);
        nativeAdView.setBodyView(body);
        nativeAdView.setCallToActionView(callToAction);
        // Comes after the three asset views are set, so clicks on them are counted for this ad.
        nativeAdView.setNativeAd(nativeAd);

        removeAllViews();
        addView(nativeAdView);
        setVisibility(VISIBLE);
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Hides the view before destroying the ad and reporting, so in onInterstitialClosed the owner
     * already sees isNativeAdLoaded false and can start a new load.
     */
    public void CloseInterstititial() {
        setVisibility(GONE);
        removeAllViews();
        onDestroy();
        adMobNativeFullScreenInterface.onInterstitialClosed();
    }

    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
