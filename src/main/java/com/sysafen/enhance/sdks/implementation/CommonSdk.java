package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.sdks.implementation.core.Sdk;

/**
 * Base of the classes that start a third-party SDK shared by its ad units.
 */
public abstract class CommonSdk extends Sdk
{
    public abstract boolean isConfigured();
    
    /**
     * Each ad unit base returns its own type instead: "interstitial" or "rewarded".
     */
    @Override
    public String getSdkType()
    {
        return "common";
    }
    
    @Override
    public boolean autoEnable()
    {
        return true;
    }
}
