/*
 * Forwards ad click events to whatever listener the activity's b.e() returns at the moment of the
 * click.
 */
package com.applovin.adview;

import fgl.com.applovin.sdk.AppLovinAd;
import fgl.com.applovin.sdk.AppLovinAdClickListener;

class InterstitialAdClickListener
implements AppLovinAdClickListener
{
    final AppLovinInterstitialActivity activity;

    InterstitialAdClickListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void adClicked(final AppLovinAd ad)
    {
        final AppLovinAdClickListener listener = activity.b.e();
        // A null result means no listener is set, and the click is then dropped without error.
        if( listener != null )
        {
            listener.adClicked(ad);
        }
    }
}
