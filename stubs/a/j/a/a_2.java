package a.j.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the support library's back-stack record (short name a.j.a.a_2): a transaction's ops. */
public class a_2 extends q {

    public final k a_5;
    /** Committed. */
    public boolean k;
    /** Added to the back stack. */
    public boolean i;
    /** Back-stack index, -1 when not on it. */
    public int l = -1;
    final List<a_3> ops = new ArrayList<>();

    public a_2(k manager) {
        a_5 = manager;
    }

    public void a(a_3 op) {
        ops.add(op);
    }

    /** One op: command 2 replaces what the fragment's container holds with the fragment. */
    public static class a_3 {
        final int command;
        final d fragment;

        public a_3(int command, d fragment) {
            this.command = command;
            this.fragment = fragment;
        }
    }
}
