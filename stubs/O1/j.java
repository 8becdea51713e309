// Stand-in for the Google Mobile Ads client log under its lost name.
package O1;

import android.util.Log;

public class j {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Exception e) {
        Log.w("Ads", message, e);
    }
}
