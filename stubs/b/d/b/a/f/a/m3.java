package b.d.b.a.f.a;

import b.d.b.a.a.n.j;

/** Stand-in for the ads SDK's wrapper of a loaded-ad listener (short name b.d.b.a.f.a.m3). */
public class m3 {

    final j.a_2 listener;

    public m3(j.a_2 listener) {
        this.listener = listener;
    }
}
