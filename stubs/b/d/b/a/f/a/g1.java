package b.d.b.a.f.a;

import android.graphics.drawable.Drawable;

/** Stand-in for the ads SDK's native ad image (short name b.d.b.a.f.a.g1). */
public class g1 {

    public final Drawable b_4;

    public g1(Drawable drawable) {
        b_4 = drawable;
    }
}
