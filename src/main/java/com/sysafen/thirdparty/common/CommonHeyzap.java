/*
 * Sets up the shared Heyzap ad SDK once and exposes that instance through a static accessor for
 * the ad-format classes. The first construction becomes the instance. If the publisher key
 * metadata is present, it starts the SDK against the current foreground activity. m_configured
 * records whether that start returned without throwing. Later constructions neither replace the
 * instance nor start anything.
 */
package com.sysafen.thirdparty.common;

import android.app.Activity;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.Log;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.heyzap.sdk.ads.HeyzapAds;

//
// third party initialization
//

public class CommonHeyzap extends CommonSdk
{
    /**
     * Stays null until the first constructor call, so callers must null-check getInstance before
     * using it.
     */
    static CommonHeyzap m_instance;
    
    public static CommonHeyzap getInstance()
    {
        return m_instance;
    }
    
    //
    // properties
    //
    
    boolean m_configured;
    
    @Override
    public boolean isConfigured()
    {
        return m_configured;
    }
    
    //
    // constructor
    //

    public CommonHeyzap()
    {
        // Only the first object initializes the SDK; later ones are built but never stored or
        // started, so their isConfigured stays false.
        if (m_instance == null)
        {
            m_instance = this;
            String publisherKey = Enhance.getStringMetadata("fgl.heyzap.publisher_key");
            if(publisherKey != null)
            {
                Activity adActivity = Enhance.getForegroundActivity();
                try
                {
                    logDebug("initialize SDK");
                    HeyzapAds.start(publisherKey, adActivity, 1);
                    // Reached only if start returned normally; any throw skips this and leaves the
                    // SDK unconfigured.
                    m_configured = true;
                }
                catch (Exception ex)
                {
                    // Both Exception and Error are caught, so a failing third-party start is
                    // logged rather than crashing construction.
                    logError("exception in HeyzapAds.start: " + ex.toString(), ex);
                }
                catch (Error er)
                {
                    logError("error in HeyzapAds.start: " + er.toString(), er);
                }            
            }
            else
            {
                logDebug("not configured");
            }
        }
    }
    
    //
    // properties
    //

    @Override
    public String getSdkName()
    {
        return "HeyZap";
    }
    
    @Override
    public String getSdkVersion()
    {
        String version;
        try
        {
            // Logs straight through Log.e with a fixed tag instead of logError, because logError
            // itself calls getSdkVersion and would recurse on failure; any failure yields "0.0.0".
            version = HeyzapAds.getVersion();
        }
        catch (Exception ex)
        {
            Log.e("fgl.sdk.heyzap", "exception in HeyzapAds.getVersion: " + ex.toString(), ex);
            version = "0.0.0";
        }
        catch (Error er)
        {
            Log.e("fgl.sdk.heyzap", "error in HeyzapAds.getVersion: " + er.toString(), er);
            version = "0.0.0";
        }
        return version;
    }

    @Override
    public String getSdkId()
    {
        return "heyzap";
    }
}
