package b.d.b.a.a;

/** Stand-in for the ads SDK's ad request (short name b.d.b.a.a.d) and its builder a_2. */
public class d {

    /** The request as the loaders take it; here the request itself. */
    public final d a = this;

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
