package a.a.n;

import android.content.Context;
import android.view.MenuInflater;

/** Stand-in for the support library's menu inflater (short name a.a.n.f), on the framework's. */
public class f extends MenuInflater {

    public f(Context context) {
        super(context);
    }
}
