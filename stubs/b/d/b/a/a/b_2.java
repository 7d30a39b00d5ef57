package b.d.b.a.a;

/** Stand-in for the ads SDK's ad listener (short name b.d.b.a.a.b_2). */
public abstract class b_2 {

    /** The ad has loaded. */
    public void d() {
    }

    /** The ad failed to load, with the SDK's error code (3: no fill). */
    public void a(int errorCode) {
    }

    /** The ad was closed. */
    public void a() {
    }
}
