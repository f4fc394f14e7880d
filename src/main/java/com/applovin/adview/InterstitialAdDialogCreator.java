package com.applovin.adview;

import android.app.Activity;

import fgl.com.applovin.sdk.AppLovinSdk;

/**
 * Delegate interface for creating an interstitial ad dialog.
 */
public interface InterstitialAdDialogCreator
{
    /**
     * Implementations build the dialog for the given SDK instance and host activity.
     */
    AppLovinInterstitialAdDialog createInterstitialAdDialog(final AppLovinSdk sdk, final Activity activity);
}
