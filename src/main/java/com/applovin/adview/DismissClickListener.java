/*
 * Turns a click on the attached view into a dismiss() call on the interstitial activity, ignoring
 * which view was clicked.
 */
package com.applovin.adview;

import android.view.View;

class DismissClickListener
implements View.OnClickListener
{
    final AppLovinInterstitialActivity activity;

    DismissClickListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.dismiss();
    }
}
