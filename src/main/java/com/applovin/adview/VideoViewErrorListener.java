/*
 * Catches errors reported for the video view and posts a VideoViewErrorRunnable with both codes on
 * the activity's v view.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

class VideoViewErrorListener
        implements MediaPlayer.OnErrorListener
{
    final AppLovinInterstitialActivity activity;

    VideoViewErrorListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public boolean onError(final MediaPlayer player, final int what, final int extra)
    {
        activity.v.post(new VideoViewErrorRunnable(this, what, extra));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
