// Stand-in for the AnyThink (TopOn) SDK entry point (not served by any registry).
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static String appId;
    public static String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    // Whether this is the China build of the SDK.
    public static boolean isCnSDK() {
        return false;
    }
}
