package a.a.k;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads SDK's helpers (short name a.a.k.w): start-up, null check and logging. */
public final class w {

    private static final String TAG = "Ads";

    /** Initialises the ads SDK stand-in; it needs nothing but the log line. */
    public static void b(Context context, String appId) {
        Log.i(TAG, "Ads initialised for " + appId);
    }

    /** Throws with the message when the value is null. */
    public static void b(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
