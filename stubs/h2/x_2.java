// Stand-in for the Google Mobile Ads main-thread check under its lost name: logs the message off the main thread.
package h2;

import android.os.Looper;
import android.util.Log;

public class x_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) Log.e("Ads", message);
    }
}
