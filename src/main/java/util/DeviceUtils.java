/*
 * Reports a tablet when the screen size class, masked out of screenLayout, is large or extra
 * large.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
