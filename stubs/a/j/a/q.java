package a.j.a;

/** Stand-in for the support library's fragment transaction (short name a.j.a.q). */
public abstract class q {
}
