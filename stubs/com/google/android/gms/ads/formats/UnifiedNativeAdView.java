// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdView: a FrameLayout whose registered
// asset views report a click on the ad that it shows.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    /**
     * Three asset slots only; the real view also registers icon, image, media and other assets.
     */
    private final View[] assetViews = new View[3];

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        assetViews[0] = view;
    }

    public void setBodyView(View view) {
        assetViews[1] = view;
    }

    public void setCallToActionView(View view) {
        assetViews[2] = view;
    }

    public void setNativeAd(final UnifiedNativeAd nativeAd) {
        for (View assetView : assetViews) {
            if (assetView != null) {
                assetView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nativeAd.performClick();
                    }
                });
            }
        }
    }
}
