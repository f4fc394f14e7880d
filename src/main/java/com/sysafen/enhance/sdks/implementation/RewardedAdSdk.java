/*
 * Declares the rewarded ad unit contract and keeps the state of the show in progress:
 * initCallbacks stores the app's callback, the placement and a cleared grant flag. The subclass
 * then calls the event hooks as its SDK reports, and the grant, completion and failure hooks turn
 * those events into exactly one outcome on the callback: granted, declined or unavailable. The
 * other hooks only log.
 */
package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.sdks.implementation.core.Sdk;
import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;

/**
 * Base of the rewarded ad units. It reports the outcome of each show to the app's RewardCallback.
 */
public abstract class RewardedAdSdk extends Sdk
{
    /**
     * These three fields describe the current show and are replaced as a whole by initCallbacks;
     * before the first call the callback is null and the hooks only log.
     */
    RewardCallback m_callback;
    Placement m_placement;
    boolean m_rewardGranted;
    
    public abstract boolean isAvailable(Placement placement);
    
    public abstract void showRewardedAd(RewardCallback callback, Placement placement);
    
    public abstract void forceHide();
    
    @Override
    public String getSdkType()
    {
        return "rewarded";
    }
    
    @Override
    public boolean autoEnable()
    {
        return true;
    }
    
    /**
     * Keeps the callback of the show that starts; its outcome is reported there.
     */
    protected void initCallbacks(RewardCallback callback, Placement placement)
    {
        m_callback = callback;
        m_placement = placement;
        // Clearing the flag keeps a grant from an earlier show from hiding the decline of this
        // one.
        m_rewardGranted = false;
    }
    
    protected void onRewardedAdReady(Placement placement)
    {
        logDebug("rewarded ad ready: " + placement);
    }
    
    protected void onRewardedAdUnavailable(Placement placement)
    {
        logDebug("rewarded ad unavailable: " + placement);
    }
    
    protected void onRewardedAdShowing(Placement placement)
    {
        logDebug("rewarded ad showing: " + placement);
    }
    
    protected void onRewardedAdClicked(Placement placement)
    {
        logDebug("rewarded ad clicked: " + placement);
    }
    
    protected void onRewardedAdGranted(int amount, RewardType type)
    {
        logDebug("rewarded ad granted: " + amount + " " + type);
        // Set before the callback runs, so a later onRewardedAdCompleted sees the grant: grant
        // then close gives the app only onRewardGranted, while a close with no grant gives
        // onRewardDeclined.
        m_rewardGranted = true;
        if (m_callback != null)
            m_callback.onRewardGranted(amount, type);
    }
    
    /**
     * The ad closed: a show that granted nothing is reported declined.
     */
    protected void onRewardedAdCompleted()
    {
        // The completion event carries no placement, so the one stored by initCallbacks is logged.
        logDebug("rewarded ad completed: " + m_placement);
        if (!m_rewardGranted && m_callback != null)
            m_callback.onRewardDeclined();
    }
    
    protected void onRewardedAdFailedToShow(Placement placement)
    {
        logDebug("rewarded ad failed to show: " + placement);
        // A failure always reports unavailable, whatever the grant flag holds.
        if (m_callback != null)
            m_callback.onRewardUnavailable();
    }
}
