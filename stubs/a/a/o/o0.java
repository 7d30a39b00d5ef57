package a.a.o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for the support library's popup menu (short name a.a.o.o0), on the framework's
 * PopupMenu. A chosen item goes to the listener in field d at the time of the click.
 */
public class o0 {

    public final Context a_5;
    public final Menu b;
    public final c_2 c;
    public b_2 d;

    public o0(Context context, View anchor) {
        a_5 = context;
        c = new c_2(context, anchor);
        b = c.getMenu();
        c.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return d != null && d.a(item);
            }
        });
    }

    /** The item listener. */
    public interface b_2 {
        boolean a(MenuItem item);
    }

    /** The popup: d() shows it. */
    public static class c_2 extends PopupMenu {

        c_2(Context context, View anchor) {
            super(context, anchor);
        }

        public void d() {
            show();
        }
    }
}
