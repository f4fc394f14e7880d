/*
 * Reveals the activity's A view with a fade at most once, guarded by o, and also shows B when m()
 * holds.
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.AlphaAnimation;

class RevealSkipButtonRunnable
implements Runnable
{
    final AppLovinInterstitialActivity activity;

    RevealSkipButtonRunnable(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void run()
    {
        try
        {
            // Nothing happens if A was already shown or A is null.
            if ( !activity.o && activity.A != null )
            {
                // Set before the work, so a failure below still blocks a second attempt.
                activity.o = true;
                activity.A.setVisibility(View.VISIBLE);

                final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(activity.e.e());
                animation.setRepeatCount(0);
                activity.A.startAnimation(animation);

                // B is shown and placed above its siblings only when m() holds and B exists.
                if ( activity.m() && activity.B != null )
                {
                    activity.B.setVisibility(View.VISIBLE);
                    activity.B.bringToFront();
                }
            }
        }
        catch ( final Throwable th )
        {
            // A failure is passed to d.w() with the throwable text and the activity stays open,
            // unlike a failed ad view reveal.
            activity.d.w("AppLovinInterstitialActivity", "Unable to show skip button: " + th);
        }
    }
}
