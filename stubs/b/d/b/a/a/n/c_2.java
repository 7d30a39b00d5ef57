package b.d.b.a.a.n;

import b.d.b.a.a.l;

/** Stand-in for the ads SDK's native ad options (short name b.d.b.a.a.n.c_2) and their builder a_2. */
public class c_2 {

    public static class a_2 {
        /** The video options. */
        public l e;

        public c_2 a() {
            return new c_2();
        }
    }
}
