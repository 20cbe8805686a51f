package com.zalleria.der;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob rewarded video. It loads once at construction and again after each close, on a new
 * RewardedAd object, because a RewardedAd that has been shown can't load again.
 */
public class VideoAd extends AdsBase {
    private RewardedAd rewardedAd;

    protected VideoAd(Activity activity) {
        super(activity);
        initAd();
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    @Override
    public void onPauseActivity() {

    }

    @Override
    public void onResumeActivity() {

    }


    @Override
    public void onDestroyActivity() {

    }

    @Override
    public void onBackPressedActivity() {

    }

    public void initAd() {
        try {
            rewardedAd = new RewardedAd(mActivity,
                    Config.ID_VIDEO_ADMOB);
            // Loading starts in the constructor, so AdManager must initialize MobileAds before
            // creating this wrapper.
            loadAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            // Ad successfully loaded.
        }

        @Override
        public void onRewardedAdFailedToLoad(int errorCode) {
            // Ad failed to load.
        }
    };

    private void loadAd() {
        try {
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public boolean isReady() {
        boolean isLoaded = false;
        try {
            // Returns false on any exception, for example when init failed and rewardedAd is null.
            isLoaded = rewardedAd.isLoaded();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isLoaded;
    }

    RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
        @Override
        public void onRewardedAdOpened() {
            // Ad opened.
        }

        @Override
        public void onRewardedAdClosed() {

            // Requests the next ad on a new object as soon as this one is dismissed, so a later
            // showVideo can find one loaded.
            initAd();
        }

        @Override
        public void onUserEarnedReward(RewardItem reward) {
            // User earned reward.
        }
    };

    public void showVideo() {
        try {
            // When no ad is loaded, this starts a load and skips the request. The caller's
            // rotation turn passes without a video.
            if(isReady()){
                rewardedAd.show(mActivity, rewardedAdCallback);
            }else {
                loadAd();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
