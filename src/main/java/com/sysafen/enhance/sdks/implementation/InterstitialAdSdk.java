/*
 * Declares what an interstitial ad unit must do (show, with or without a placement string, and
 * force-hide) and gives it event hooks that a subclass calls as its SDK reports; in this base each
 * hook only writes one debug line.
 */
package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.sdks.implementation.core.Sdk;

/**
 * Base of the interstitial ad units. Each event is logged once.
 */
public abstract class InterstitialAdSdk extends Sdk
{
    /**
     * The boolean reports whether a show was started; the tests expect false when the common SDK
     * is not configured.
     */
    public abstract boolean showInterstitialAd();
    
    public abstract boolean showInterstitialAd(String placement);
    
    public abstract void forceHide();
    
    @Override
    public String getSdkType()
    {
        return "interstitial";
    }
    
    @Override
    public boolean autoEnable()
    {
        return true;
    }
    
    /**
     * The hooks only log; an override that does not call super drops that log line.
     */
    protected void onInterstitialLoading()
    {
        logDebug("interstitial loading");
    }
    
    protected void onInterstitialReady()
    {
        logDebug("interstitial ready");
    }
    
    protected void onInterstitialUnavailable()
    {
        logDebug("interstitial unavailable");
    }
    
    protected void onInterstitialShowing()
    {
        logDebug("interstitial showing");
    }
    
    protected void onInterstitialClicked()
    {
        logDebug("interstitial clicked");
    }
    
    protected void onInterstitialCompleted()
    {
        logDebug("interstitial completed");
    }
    
    protected void onInterstitialFailedToShow()
    {
        logDebug("interstitial failed to show");
    }
}
