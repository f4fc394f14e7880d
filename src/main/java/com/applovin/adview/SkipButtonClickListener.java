/*
 * Relays a click on the attached view to the activity's A view through performClick(), so A's own
 * click handling runs.
 */
package com.applovin.adview;

import android.view.View;

class SkipButtonClickListener
implements View.OnClickListener
{
    final AppLovinInterstitialActivity activity;

    SkipButtonClickListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.A.performClick();
    }
}
