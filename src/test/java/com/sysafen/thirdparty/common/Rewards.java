/*
 * Records each reward event it is told of as one string in heard, in arrival order, so a test can
 * check what was reported.
 */
package com.sysafen.thirdparty.common;

import java.util.ArrayList;
import java.util.List;

import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;

/**
 * The app's RewardCallback, noting what it hears.
 */
class Rewards implements RewardCallback
{
    final List<String> heard = new ArrayList<String>();
    
    @Override
    public void onRewardGranted(int amount, RewardType type)
    {
        // Amount 5 appends "granted 5 " then the type's string form, or "null" for a null type.
        heard.add("granted " + amount + " " + type);
    }
    
    @Override
    public void onRewardDeclined()
    {
        heard.add("declined");
    }
    
    @Override
    public void onRewardUnavailable()
    {
        heard.add("unavailable");
    }
}
