package b.d.b.a.f.a;

import b.d.b.a.a.n.j;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's native ad (short name b.d.b.a.f.a.d3): the ad a test hands the loader. */
public class d3 extends j {

    /** The images. */
    public final List<g1> b_4 = new ArrayList<>();
    /** The icon. */
    public g1 c;
}
