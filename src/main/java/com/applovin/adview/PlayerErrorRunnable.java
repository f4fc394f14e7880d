/*
 * Handles a media player error on the UI thread. It passes d.e() a message with both codes under
 * the activity's tag, then calls g() on the activity.
 */
package com.applovin.adview;

class PlayerErrorRunnable
implements Runnable
{
    final PlayerErrorListener owner;
    final int what;
    final int extra;

    PlayerErrorRunnable(final PlayerErrorListener anOwner, final int theWhat, final int theExtra)
    {
        owner = anOwner;
        what = theWhat;
        extra = theExtra;
    }

    @Override
    public void run()
    {
        // Example: what 1 and extra 2 give "Media player error (1,2).".
        owner.preparedListener.activity.d.e("AppLovinInterstitialActivity", "Media player error (" + what + "," + extra + ").");

        owner.preparedListener.activity.g();
    }
}
