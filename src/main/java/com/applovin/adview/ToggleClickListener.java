/*
 * Turns a click on the attached view into a call to t() on the interstitial activity.
 */
package com.applovin.adview;

import android.view.View;

class ToggleClickListener
implements View.OnClickListener
{
    final AppLovinInterstitialActivity activity;

    ToggleClickListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.t();
    }
}
