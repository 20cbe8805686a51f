// Stand-in for the StartApp SDK, which no registry here serves. See README.md.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    static boolean initialized;

    /** The last argument is an SDK option that this stand-in does not use. */
    public static void init(Context context, String appId, boolean option) {
        initialized = true;
    }
}
