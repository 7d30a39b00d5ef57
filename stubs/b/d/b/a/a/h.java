package b.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial (short name b.d.b.a.a.h). No ad service is reached:
 * every load answers "no fill" (a(3)), as the real service does for the placeholder unit ids,
 * unless a test has set testFill; then the load succeeds and showing the ad closes it at once.
 */
public class h {

    /** Set only by a test's own call. */
    public static boolean testFill;

    /** The ad's loader and presenter; here the ad itself: a(d) loads, d() shows. */
    public final h a_5 = this;
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded and not been shown yet. */
    public boolean a() {
        return loaded;
    }

    public void a(d request) {
        loaded = testFill;
        if (loaded) {
            listener.d();
        } else {
            listener.a(3);
        }
    }

    public void d() {
        if (loaded) {
            loaded = false;
            listener.a();
        }
    }
}
