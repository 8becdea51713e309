// Stand-in for the OneSignal push service: keeps what it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int logLevel;
    public static int visualLogLevel;
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
