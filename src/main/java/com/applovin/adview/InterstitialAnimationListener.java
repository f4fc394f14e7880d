/*
 * Ties the visibility of the activity's C view to an animation. C is shown when the animation
 * starts, and it is hidden again at the end when hideOnEnd was set at construction.
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.Animation;

class InterstitialAnimationListener
implements Animation.AnimationListener
{
    final AppLovinInterstitialActivity activity;
    /**
     * Fixed per instance, so show-only and show-then-hide animations each need their own listener.
     */
    final boolean hideOnEnd;

    InterstitialAnimationListener(final AppLovinInterstitialActivity anActivity, final boolean shouldHideAtTheEnd)
    {
        activity = anActivity;
        hideOnEnd = shouldHideAtTheEnd;
    }

    @Override
    public void onAnimationStart(final Animation animation)
    {
        // Made visible first, because an invisible view would not draw the animation.
        activity.C.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) { }

    @Override
    public void onAnimationEnd(final Animation animation)
    {
        // When hideOnEnd is true, the view is made invisible once the animation ends.
        if ( hideOnEnd ) activity.C.setVisibility(View.INVISIBLE);
    }
}
