/*
 * Relays ad display and hide events to the interstitial activity. A displayed ad is kept on g and
 * passed to access$4300 unless i is set. A hidden ad goes straight to access$4100.
 */
package com.applovin.adview;

import fgl.com.applovin.impl.sdk.AppLovinAdImpl;
import fgl.com.applovin.sdk.AppLovinAd;
import fgl.com.applovin.sdk.AppLovinAdDisplayListener;

class InterstitialAdDisplayListener
implements AppLovinAdDisplayListener
{
    final AppLovinInterstitialActivity activity;

    InterstitialAdDisplayListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void adDisplayed(final AppLovinAd ad)
    {
        // The cast assumes every displayed ad is an AppLovinAdImpl, and g is assigned before i is
        // checked.
        activity.g = (AppLovinAdImpl) ad;

        if ( !activity.i )
        {
            AppLovinInterstitialActivity.access$4300(activity, ad);
        }
    }

    @Override
    public void adHidden(final AppLovinAd ad)
    {
        AppLovinInterstitialActivity.access$4100(activity, ad);
    }
}
