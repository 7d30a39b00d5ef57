package app.speedmeter.main.ads;

import com.speedmeter.app.ads.InterstitialHelper;

/** The menu's name for InterstitialHelper: AdManager.getInstance() is the same interstitial. */
public class AdManager extends InterstitialHelper {

    private AdManager() {
    }
}
