/*
 * Sets up a prepared player for the activity. It keeps a weak reference, sets the volume, records
 * the length, sizes x and attaches its display, installs an error handler, then calls p(), j(),
 * r() and h() in that order.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

class VideoPreparedListener
implements MediaPlayer.OnPreparedListener
{
    final AppLovinInterstitialActivity activity;

    VideoPreparedListener(final AppLovinInterstitialActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onPrepared(final MediaPlayer player)
    {
        // A weak reference does not stop the player from being garbage-collected.
        activity.F = new WeakReference<MediaPlayer>(player);
        // Both channels get 0 when e() is true and 1 otherwise.
        final int volume = activity.e() ? 0 : 1;

        player.setVolume(volume, volume);

        final int videoWidth = player.getVideoWidth();
        final int videoHeight = player.getVideoHeight();

        // The length in milliseconds is cut to whole seconds, so 12,900 ms gives 12.
        activity.t = (int) TimeUnit.MILLISECONDS.toSeconds(player.getDuration());

        activity.x.setVideoSize(videoWidth, videoHeight);
        player.setDisplay(activity.x.getHolder());
        player.setOnErrorListener(new PlayerErrorListener(this));

        activity.p();
        activity.j();
        activity.r();
        activity.h();
    }
}
