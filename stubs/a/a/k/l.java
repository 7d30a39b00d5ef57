package a.a.k;

import android.app.ActionBar;
import android.app.Activity;

import a.j.a.k;

/** Stand-in for the support library's activity base (short name a.a.k.l), on the framework's Activity. */
public class l extends Activity {

    private k fragmentManager;

    /** The action bar, or null when the window has none. */
    public c_2 j() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new c_2(actionBar);
    }

    /** The fragment manager. */
    public k d() {
        if (fragmentManager == null) {
            fragmentManager = new k(this);
        }
        return fragmentManager;
    }

    /** The action bar: d() hides it. */
    public static class c_2 {
        private final ActionBar actionBar;

        c_2(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void d() {
            actionBar.hide();
        }
    }
}
