/*
 * Turns a click on the attached view into a call to x() on the interstitial activity, regardless
 * of which view fired it.
 */
package com.applovin.adview;

import android.view.View;

class InterstitialCloseClickListener
implements View.OnClickListener
{
    final AppLovinInterstitialActivity activity;

    InterstitialCloseClickListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.x();
    }
}
