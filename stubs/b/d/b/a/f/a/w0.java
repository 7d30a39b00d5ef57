package b.d.b.a.f.a;

import b.d.b.a.a.n.c_2;

/** Stand-in for the ads SDK's wrapper of native ad options (short name b.d.b.a.f.a.w0). */
public class w0 {

    public w0(c_2 options) {
    }
}
