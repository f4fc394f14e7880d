/*
 * Catches media player errors and posts a PlayerErrorRunnable with both codes on the activity's v
 * view, so the handling runs on the UI thread.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

class PlayerErrorListener
implements MediaPlayer.OnErrorListener
{
    final VideoPreparedListener preparedListener;

    PlayerErrorListener(final VideoPreparedListener aPreparedListener)
    {
        preparedListener = aPreparedListener;
    }

    @Override
    public boolean onError(final MediaPlayer player, final int what, final int extra)
    {
        preparedListener.activity.v.post(new PlayerErrorRunnable(this, what, extra));
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
