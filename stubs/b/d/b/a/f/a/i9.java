package b.d.b.a.f.a;

/** Stand-in for the ads SDK's mediation adapter (short name b.d.b.a.f.a.i9); the stand-in mediates nothing. */
public class i9 {
}
