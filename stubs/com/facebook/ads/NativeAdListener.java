package com.facebook.ads;

/** Stand-in for the Facebook audience SDK's native ad listener. */
public interface NativeAdListener {

    void onError(NativeAd ad, String error);

    void onAdLoaded(NativeAd ad);
}
