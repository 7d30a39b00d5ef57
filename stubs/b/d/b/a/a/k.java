package b.d.b.a.a;

/** Stand-in for the ads SDK's video controller (short name b.d.b.a.a.k): the stand-in's ads have no video. */
public class k {

    public void a(a_2 callbacks) {
    }

    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    /** Video callbacks: a() when the video ends. */
    public abstract static class a_2 {
        public abstract void a();
    }
}
