/*
 * Puts the advertiser name of a loaded native ad into a container view and makes the container
 * visible; an error leaves the container as it was.
 */
package com.speedmeter.app.ads;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.lanredor.internetspeedmeter.R;
import com.lanredor.internetspeedmeter.activity.StartActivity;

/** Shows a loaded Facebook native ad in the screen's native ad container; on an error nothing is shown. */
public class FacebookAdListener implements NativeAdListener {

    private final NativeAdLayout container;

    public FacebookAdListener(StartActivity activity) {
        // Also stores the container in the activity's nativeAdLayout; subclasses for other screens
        // use the protected constructor.
        this(activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container));
    }

    protected FacebookAdListener(NativeAdLayout container) {
        this.container = container;
    }

    @Override
    public void onError(NativeAd ad, String error) {
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        TextView advertiser = new TextView(container.getContext());
        advertiser.setText(ad.getAdvertiserName());
        // Replaces any earlier content, so each load shows one name.
        container.removeAllViews();
        container.addView(advertiser);
        container.setVisibility(View.VISIBLE);
    }
}
