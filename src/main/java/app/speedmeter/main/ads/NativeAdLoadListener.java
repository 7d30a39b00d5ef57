/*
 * Builds a FacebookAdListener for MainActivity: it finds the native ad container, stores it in the
 * activity's nativeAdLayout and passes it on.
 */
package app.speedmeter.main.ads;

import com.lanredor.internetspeedmeter.R;
import com.lanredor.internetspeedmeter.activity.MainActivity;
import com.speedmeter.app.ads.FacebookAdListener;

/** The menu's FacebookAdListener. */
public class NativeAdLoadListener extends FacebookAdListener {

    public NativeAdLoadListener(MainActivity activity) {
        super(activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container));
    }
}
