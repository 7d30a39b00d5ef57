package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook audience SDK's native ad. No ad service is reached: every load
 * answers "No fill" through onError, unless a test has set testAdvertiserName; then the ad
 * loads with that advertiser.
 */
public class NativeAd {

    /** Set only by a test's own call. */
    public static String testAdvertiserName;

    private NativeAdListener listener;
    private String advertiserName;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        advertiserName = testAdvertiserName;
        if (advertiserName == null) {
            listener.onError(this, "No fill");
        } else {
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
