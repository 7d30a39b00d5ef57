package b.d.b.a.f.a;

import android.content.Context;

/** Stand-in for the ads SDK's client registry (short name b.d.b.a.f.a.u12): u12.j.b_4 makes native ad loader builders. */
public class u12 {

    public static final u12 j = new u12();
    /** The loader factory; here the registry itself. */
    public final u12 b_4 = this;

    public b22 a(Context context, String adUnitId, i9 adapter) {
        return new b22();
    }
}
