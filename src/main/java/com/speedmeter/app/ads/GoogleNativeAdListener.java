package com.speedmeter.app.ads;

import a.a.k.w;

import b.d.b.a.a.b_2;

import com.lanredor.internetspeedmeter.activity.StartActivity;

/** The home's native ad loader listener: a failed load is logged, and the exit dialog shows no ad. */
public class GoogleNativeAdListener extends b_2 {

    public GoogleNativeAdListener(StartActivity activity) {
    }

    @Override
    public void a(int errorCode) {
        w.c("Native ad failed to load: " + errorCode, null);
    }
}
