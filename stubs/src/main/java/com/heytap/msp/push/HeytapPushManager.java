// Stand-in for Heytap (OPPO) push SDK (com.heytap.msp.push.HeytapPushManager). No push service
// is reached; init only records that it ran.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }
}
