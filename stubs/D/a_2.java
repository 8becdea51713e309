// Stand-in for androidx ActivityCompat's permission request under its lost name.
package D;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {
    public static void b(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
