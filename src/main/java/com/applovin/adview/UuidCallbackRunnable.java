/*
 * Captures an int and a UUID at construction and, when run, passes them with the activity to
 * access$4000.
 */
package com.applovin.adview;

import java.util.UUID;

class UuidCallbackRunnable
implements Runnable
{
    final AppLovinInterstitialActivity activity;
    final int slot;
    final UUID sessionId;

    UuidCallbackRunnable(final AppLovinInterstitialActivity anActivity, final int theSlot, final UUID theSessionId)
    {
        activity = anActivity;
        slot = theSlot;
        // The fields are final, so a later run delivers exactly the values captured here.
        sessionId = theSessionId;
    }

    @Override
    public void run()
    {
        AppLovinInterstitialActivity.access$4000(activity, slot, sessionId);
    }
}
