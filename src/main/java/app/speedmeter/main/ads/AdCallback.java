package app.speedmeter.main.ads;

import com.speedmeter.app.ads.InterstitialCallback;

/** The menu's name for InterstitialCallback: onComplete() runs when the ad closes. */
public abstract class AdCallback implements InterstitialCallback {

    public abstract void onComplete();

    @Override
    public void onAdClosed() {
        onComplete();
    }
}
