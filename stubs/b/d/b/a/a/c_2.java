package b.d.b.a.a;

import android.content.Context;

import b.d.b.a.f.a.b22;
import b.d.b.a.f.a.d3;

/**
 * Stand-in for the ads SDK's native ad loader (short name b.d.b.a.a.c_2). Every load answers
 * "no fill" (a(3)) to the ad listener, unless a test has set testAd: that ad then goes to the
 * loaded-ad listener.
 */
public class c_2 {

    /** Set only by a test's own call. */
    public static d3 testAd;

    private final b22 builder;

    public c_2(Context context, b22 builder) {
        this.builder = builder;
    }

    public void a(d request) {
        if (testAd != null) {
            builder.adLoadedListener.a(testAd);
        } else {
            builder.adListener.a(3);
        }
    }
}
