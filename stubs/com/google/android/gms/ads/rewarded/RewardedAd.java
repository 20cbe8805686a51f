// Stand-in for the Google Mobile Ads SDK, which no registry here serves. See README.md.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Showing a video logs it; the user watches it through, later on the main looper. Each object
 * shows one ad: once shown, it never loads again.
 */
public class RewardedAd {

    private final String adUnitId;
    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        if (shown) {
            return;
        }
        MobileAds.answerLoad(adUnitId, () -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        }, errorCode -> callback.onRewardedAdFailedToLoad(errorCode));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        shown = true;
        Log.i("MobileAds", "rewarded video shown: " + adUnitId);
        callback.onRewardedAdOpened();
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onUserEarnedReward(new RewardItem() {
            });
            callback.onRewardedAdClosed();
        });
    }
}
