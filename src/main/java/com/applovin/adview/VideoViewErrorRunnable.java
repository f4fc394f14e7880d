/*
 * On the UI thread, passes d.e() a message with both error codes, such as "Video view error
 * (1,2).", and then calls g() on the activity.
 */
package com.applovin.adview;

class VideoViewErrorRunnable
implements Runnable
{
    final VideoViewErrorListener owner;
    final int what;
    final int extra;

    VideoViewErrorRunnable(final VideoViewErrorListener anOwner, final int theWhat, final int theExtra)
    {
        owner = anOwner;
        what = theWhat;
        extra = theExtra;
    }

    @Override
    public void run()
    {
        owner.activity.d.e("AppLovinInterstitialActivity", "Video view error (" + what + "," + extra + ").");

        owner.activity.g();
    }
}
