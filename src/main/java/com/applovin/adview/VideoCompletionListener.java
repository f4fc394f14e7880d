/*
 * When playback completes, sets the activity's m flag to true and only then calls w(), so w() sees
 * it already set.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

class VideoCompletionListener
implements MediaPlayer.OnCompletionListener
{
    final AppLovinInterstitialActivity activity;

    VideoCompletionListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onCompletion(final MediaPlayer player)
    {
        activity.m = true;
        activity.w();
    }
}
