// Stand-in for the StartApp SDK, which no registry here serves. See README.md.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Showing an ad logs it; the user closes it at once, later on the main looper. An ad that no
 * loadAd call has given a mode is the automatic interstitial, which loads itself on onResume and
 * after each show.
 */
public class StartAppAd extends Ad {

    public enum AdMode {
        REWARDED_VIDEO
    }

    private AdMode mode;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        // This stand-in shows no splash ad.
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        load(listener);
    }

    private void load(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = StartAppSDK.initialized;
            if (listener != null && loaded) {
                listener.onReceiveAd(this);
            } else if (listener != null) {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return;
        }
        loaded = false;
        Log.i("StartApp", (mode == null ? "interstitial" : mode) + " shown");
        listener.adDisplayed(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.adHidden(this);
            if (mode == null) {
                load(null);
            }
        });
    }

    public void onResume() {
        if (mode == null && !loaded) {
            load(null);
        }
    }

    public void onPause() {
        // No ad stays on screen in this stand-in.
    }

    public void onBackPressed() {
        // No ad stays on screen in this stand-in.
    }
}
