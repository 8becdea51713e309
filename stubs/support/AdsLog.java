// Stand-in for the Google Mobile Ads log.
package support;

import android.util.Log;

public class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warning(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
