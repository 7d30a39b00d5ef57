package b.d.b.a.a.n;

import b.d.b.a.a.k;

/** Stand-in for the ads SDK's unified native ad (short name b.d.b.a.a.n.j): its text assets. */
public abstract class j {

    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public String price;
    public Double stars;
    public String store;

    public String a() {
        return advertiser;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public String e() {
        return price;
    }

    public Double f() {
        return stars;
    }

    public String g() {
        return store;
    }

    /** The video controller. */
    public k h() {
        return new k();
    }

    /** The loader's listener for a loaded ad. */
    public interface a_2 {
        void a(j ad);
    }
}
