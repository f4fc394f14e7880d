/*
 * Forwards each click on the view it is attached to into a call to b() on the interstitial
 * activity, whichever view was clicked.
 */
package com.applovin.adview;

import android.view.View;

class ActionClickListener
implements View.OnClickListener
{
    final AppLovinInterstitialActivity activity;

    ActionClickListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.b();
    }
}
