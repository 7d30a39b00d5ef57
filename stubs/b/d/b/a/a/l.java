package b.d.b.a.a;

/** Stand-in for the ads SDK's video options (short name b.d.b.a.a.l) and their builder a_2. */
public class l {

    public static class a_2 {
        public l a() {
            return new l();
        }
    }
}
