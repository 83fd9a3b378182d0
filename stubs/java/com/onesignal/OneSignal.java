// Stand-in for the OneSignal push SDK (not resolvable here): keeps the app id, sends nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static volatile String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        OneSignal.appId = appId;
    }
}
