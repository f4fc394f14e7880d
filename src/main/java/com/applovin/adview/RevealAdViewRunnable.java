/*
 * Shows the activity's y view. The first run fades y in, and later runs only make it visible. n_2
 * records that the first run has happened.
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.AlphaAnimation;

class RevealAdViewRunnable
implements Runnable
{
    final AppLovinInterstitialActivity activity;

    RevealAdViewRunnable(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void run()
    {
        try
        {
            // Once n_2 is true, runs only set y visible, with no fade and no change of order.
            if ( activity.n_2 )
            {
                activity.y.setVisibility(View.VISIBLE);
            }
            else
            {
                // Set before any view is touched, so a failure below still counts as the first
                // run.
                activity.n_2 = true;

                // z is shown only when m() is true and z exists.
                if ( activity.m() && activity.z != null )
                {
                    activity.z.setVisibility(View.VISIBLE);
                    activity.z.bringToFront();
                }

                activity.y.setVisibility(View.VISIBLE);
                // Brought to front after z, so y ends up above it.
                activity.y.bringToFront();

                final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(activity.e.e());
                // The fade length comes from e.e(), and a repeat count of 0 plays it once.
                animation.setRepeatCount(0);

                activity.y.startAnimation(animation);
            }
        }
        catch ( final Throwable th )
        {
            // Any failure during the reveal ends with dismiss().
            activity.dismiss();
        }
    }
}
