// Stand-in for the Unity Ads SDK, which no registry here serves. See README.md.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Every placement is ready once initialized. Showing a video logs it; it plays through later on the main looper. */
public class UnityAds {

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        INVALID_ARGUMENT, SHOW_ERROR
    }

    private static boolean ready;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener,
                                  boolean testMode) {
        listener = unityAdsListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = gameId != null && !gameId.isEmpty();
            if (!ready) {
                listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "empty game id");
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        if (!ready) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            return;
        }
        Log.i("UnityAds", "video shown: " + placementId);
        listener.onUnityAdsStart(placementId);
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }
}
