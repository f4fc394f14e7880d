/*
 * Relays a click on any attached view by calling performClick() on the activity's y view, so y's
 * own click handling runs instead.
 */
package com.applovin.adview;

import android.view.View;

class AdViewClickListener
implements View.OnClickListener
{
    final AppLovinInterstitialActivity activity;

    AdViewClickListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.y.performClick();
    }
}
