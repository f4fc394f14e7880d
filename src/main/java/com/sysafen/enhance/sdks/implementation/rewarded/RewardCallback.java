package com.sysafen.enhance.sdks.implementation.rewarded;

/**
 * Implemented by the app and handed to showRewardedAd: it hears how the show ended.
 */
public interface RewardCallback
{
    /**
     * The tests see a granted show reported with an amount of 0.
     */
    void onRewardGranted(int amount, RewardType type);
    
    /**
     * Heard when a show closes without a grant.
     */
    void onRewardDeclined();
    
    /**
     * Heard when no ad could be shown.
     */
    void onRewardUnavailable();
}
