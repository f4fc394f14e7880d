/*
 * Runs the action tied to one of the activity's two views. It calls l() when the held view equals
 * y and n() when it equals A.
 */
package com.applovin.adview;

import fgl.com.applovin.impl.adview.u;

class ButtonActionRunnable
implements Runnable
{
    final AppLovinInterstitialActivity activity;
    final u view;

    ButtonActionRunnable(final AppLovinInterstitialActivity anActivity, final u aView)
    {
        activity = anActivity;
        view = aView;
    }

    @Override
    public void run()
    {
        // The match is checked only when the runnable runs, so a view equal to neither field does
        // nothing.
        if ( view.equals(activity.y) )
        {
            activity.l();
        }
        else if ( view.equals(activity.A) )
        {
            activity.n();
        }
    }
}
