/*
 * Inflates the ad_unified layout, has StartActivity's populateAppInstallAdView fill it from the
 * object passed to a(), and puts it into the dialog's ad_placeholder frame.
 */
package com.speedmeter.app.ads;

import android.app.Dialog;
import android.widget.FrameLayout;

import b.d.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lanredor.internetspeedmeter.R;
import com.lanredor.internetspeedmeter.activity.StartActivity;

/** Binds a loaded native ad into the exit dialog's ad placeholder. */
public class ExitDialogAdLoadedListener implements j.a_2 {

    private final StartActivity activity;
    private final Dialog dialog;

    public ExitDialogAdLoadedListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(j ad) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateAppInstallAdView(ad, adView);
        FrameLayout placeholder = dialog.findViewById(R.id.ad_placeholder);
        // Clears what an earlier call put there, so a further callback replaces the ad instead of
        // adding a second one.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
