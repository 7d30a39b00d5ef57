package a.j.a;

import android.app.Activity;
import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment manager: it runs a record's ops through the
 * framework's android.app.FragmentManager of its activity.
 */
public class k {

    private static final int REPLACE = 2;

    private final Activity activity;
    private int backStackSize;

    public k(Activity activity) {
        this.activity = activity;
    }

    /** Begins a transaction. */
    public q a() {
        return new a_2(this);
    }

    /** Puts the record on the back stack and gives its index. */
    public int a(a_2 record) {
        return backStackSize++;
    }

    /** Runs the record's ops. */
    public void a(a_2 record, boolean allowStateLoss) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        for (a_2.a_3 op : record.ops) {
            if (op.command == REPLACE) {
                transaction.replace(op.fragment.y, op.fragment);
            }
        }
        if (record.i) {
            transaction.addToBackStack(null);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
