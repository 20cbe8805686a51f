// Stand-in for the Google Mobile Ads SDK, which no registry here serves. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class MobileAds {

    private static boolean initialized;

    public static void initialize(Context context, String appId) {
        initialized = true;
    }

    /**
     * The stand-in's own: answers a load later on the main looper. It fails with error code 0 while
     * the SDK is not initialized and 1 for an empty ad unit id.
     */
    public static void answerLoad(String adUnitId, Runnable loaded, IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                failed.accept(0);
            } else if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(1);
            } else {
                loaded.run();
            }
        });
    }
}
