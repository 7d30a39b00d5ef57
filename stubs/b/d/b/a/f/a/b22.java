package b.d.b.a.f.a;

import android.os.RemoteException;

import b.d.b.a.a.b_2;
import b.d.b.a.a.n.j;

/** Stand-in for the ads SDK's native ad loader builder (short name b.d.b.a.f.a.b22). */
public class b22 {

    public j.a_2 adLoadedListener;
    public b_2 adListener;

    public void a(m3 listener) throws RemoteException {
        adLoadedListener = listener.listener;
    }

    public void a(w0 options) throws RemoteException {
    }

    public void a(w02 listener) throws RemoteException {
        adListener = listener.listener;
    }

    /** Builds the loader's settings; here the builder itself. */
    public b22 p0() throws RemoteException {
        return this;
    }
}
