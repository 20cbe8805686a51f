/*
 * Common base of the ad wrappers: it holds the host Activity and declares the six lifecycle hooks
 * that AdManager forwards.
 */
package com.zalleria.der;

import android.app.Activity;

abstract class AdsBase   {

    protected Activity mActivity;

    public AdsBase(Activity activity) {
        mActivity = activity;
    }

    public abstract void onStartActivity();
    public abstract void onStopActivity();
    public abstract void onPauseActivity();
    public abstract void onResumeActivity();
    public abstract void onDestroyActivity();
    public abstract void onBackPressedActivity();

}
