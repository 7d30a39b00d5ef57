package com.speedmeter.app.ads;

import android.content.Context;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d;
import b.d.b.a.a.h;

/**
 * The app's one interstitial: StartActivity initialises it, the home's and the menu's clicks show
 * it. After each close a fresh ad is requested.
 */
public class InterstitialHelper {

    private static final InterstitialHelper INSTANCE = new InterstitialHelper();

    public h interstitialAd;
    private InterstitialCallback callback;

    protected InterstitialHelper() {
    }

    public static InterstitialHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        interstitialAd = new h(context);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                InterstitialCallback closed = callback;
                callback = null;
                load();
                if (closed != null) {
                    closed.onAdClosed();
                }
            }
        });
        load();
    }

    private void load() {
        interstitialAd.a_5.a(new d.a_2().a().a);
    }

    /** Shows the loaded ad; the callback runs when it closes. */
    public void showInterstitial(InterstitialCallback callback) {
        this.callback = callback;
        interstitialAd.a_5.d();
    }
}
