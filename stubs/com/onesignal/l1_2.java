// Stand-in for the OneSignal push service under the other version's lost name: forwards to OneSignal.
package com.onesignal;

import android.content.Context;

public class l1_2 extends OneSignal {
    public static int g0;
    public static int f0;

    public static void y(Context context) {
        g = g0;
        f_4 = f0;
        initWithContext(context);
    }

    public static void M(String appId) {
        setAppId(appId);
    }
}
