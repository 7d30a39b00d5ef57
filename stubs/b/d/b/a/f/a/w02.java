package b.d.b.a.f.a;

import b.d.b.a.a.b_2;

/** Stand-in for the ads SDK's wrapper of an ad listener (short name b.d.b.a.f.a.w02). */
public class w02 {

    final b_2 listener;

    public w02(b_2 listener) {
        this.listener = listener;
    }
}
