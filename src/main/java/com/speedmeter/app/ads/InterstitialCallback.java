package com.speedmeter.app.ads;

/** Told when the interstitial that InterstitialHelper showed is closed. */
public interface InterstitialCallback {

    void onAdClosed();
}
