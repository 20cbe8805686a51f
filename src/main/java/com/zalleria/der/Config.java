/*
 * Holds the app and ad unit identifiers that the wrappers hand to the AdMob, StartApp and Unity
 * SDKs.
 */
package com.zalleria.der;

public class Config {

    public static final   String ID_STARTAPP_AD   = "YOUR_STARTAPP_APP_ID";

    public static final   String ID_UNITY_AD   = "YOUR_UNITY_GAME_ID";

    public static final   String ID_ADMOB   = "YOUR_ADMOB_APP_ID";
    public static final   String ID_VIDEO_ADMOB = "YOUR_ADMOB_REWARDED_UNIT_ID";
    public static final   String ID_POPUP_ADMOB = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
}
