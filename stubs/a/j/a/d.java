package a.j.a;

import android.app.Fragment;

/** Stand-in for the support library's fragment (short name a.j.a.d), on the framework's Fragment. */
public class d extends Fragment {

    /** The manager that holds the fragment. */
    public k s;
    /** The container ids it is placed in; 0 until it is placed. */
    public int y;
    public int z;
}
