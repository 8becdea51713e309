// Stand-in for the AnyThink (TopOn) SDK utilities.
package com.anythink.core.api;

import android.content.Context;

public class ATSDKUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
