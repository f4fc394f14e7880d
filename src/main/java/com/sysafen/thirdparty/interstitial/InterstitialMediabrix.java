/*
 * Drives Mediabrix interstitials through the shared CommonMediabrix instance. It is set up only
 * when the metadata flag is on and that instance exists and is configured. The constructor
 * registers a listener that records availability in two flags and forwards events to the
 * InterstitialAdSdk callbacks, then requests the first ad. Each close requests the next ad.
 * showInterstitialAd depends only on those flags, and it requests a reload only after the pending
 * request has been answered.
 */
package com.sysafen.thirdparty.interstitial;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.thirdparty.common.CommonMediabrix;

/**
 * Interstitial ads through the shared CommonMediabrix instance. Readiness is set only by
 * availability callbacks, and cleared when the next ad is requested.
 */
public class InterstitialMediabrix extends InterstitialAdSdk
{
    //
    // initialization
    //
    
    CommonMediabrix.InterstitialAdListener m_listener;
    boolean m_isConfigured;
    /**
     * True once an availability callback has answered the latest request; false means a request is
     * still outstanding.
     */
    boolean m_interstitialStateKnown;
    boolean m_interstitialReady;
    
    public InterstitialMediabrix()
    {
        if(Enhance.getBooleanMetadata("fgl.mediabrix.interstitials_enable") && CommonMediabrix.getInstance() != null && CommonMediabrix.getInstance().isConfigured())
        {
            try
            {
                m_interstitialReady = false;
                
                // event handling
                m_listener = new CommonMediabrix.InterstitialAdListener()
                {
                    @Override
                    public void onAdAvailabilityChanged(boolean bIsAvailable)
                    {
                        logDebug("interstitial: onAdAvailabilityChanged: " + bIsAvailable);
                        // Both branches mark the state as known, so after a "not available" answer
                        // the next show call requests a fresh ad.
                        if(bIsAvailable)
                        {
                            m_interstitialReady = true;
                            m_interstitialStateKnown = true;
                            onInterstitialReady();
                        }
                        else
                        {
                            m_interstitialReady = false;
                            m_interstitialStateKnown = true;
                            onInterstitialUnavailable();
                        }
                    }
                    
                    @Override
                    public void onAdShowing()
                    {
                        logDebug("interstitial: onAdShowing");
                        onInterstitialShowing();
                    }

                    @Override
                    public void onAdClosed()
                    {
                        logDebug("interstitial: onAdClosed");
                        // report completion, then start loading the next ad
                        onInterstitialCompleted();
                        loadNextInterstitialAd();
                    }
                };
                // Registered before the first load so the availability answer to that request
                // reaches this listener.
                CommonMediabrix.getInstance().setInterstitialAdListener(m_listener);
                
                // Set before the first request, so it stays true even if that request throws into
                // the catch below.
                m_isConfigured = true;
                loadNextInterstitialAd();
            }
            catch (Exception ex)
            {
                logDebug("exception initializing Mediabrix interstitials: " + ex.toString());
                ex.printStackTrace();
            }
            catch (Error er)
            {
                logDebug("error initializing Mediabrix interstitials: " + er.toString());
                er.printStackTrace();
            }
        }
    }
    
    void loadNextInterstitialAd()
    {
        // Clearing both flags before requesting means show calls fail without re-requesting until
        // onAdAvailabilityChanged answers this request.
        m_interstitialReady = false;
        m_interstitialStateKnown = false;
        logDebug("request interstitial");
        
        CommonMediabrix.getInstance().loadInterstitialAd("Watch this offer");
    }
    
    //
    // public methods
    //

    @Override
    public String getSdkId()
    {
        return "mediabrix";
    }

    @Override
    public String getSdkVersion()
    {
        // A fixed string, not queried from the library.
        return "1.8.0.020";
    }

    @Override
    public String getSdkName()
    {
        return "Mediabrix";
    }
    
    @Override
    public void forceHide() {}

    @Override
    public boolean showInterstitialAd()
    {
        return showInterstitialAd(null);
    }
    
    @Override
    public boolean showInterstitialAd(String placement)
    {
        if(m_isConfigured)
        {
            try
            {
                // The ready flag is not cleared here; it is reset when onAdClosed calls
                // loadNextInterstitialAd.
                if(m_interstitialReady)
                {
                    logDebug("show");
                    CommonMediabrix.getInstance().showInterstitialAd();
                    return true;
                }
                else
                {
                    logDebug("no ad is currently ready");
                    // Example: while a request is pending (state unknown) the call just fails,
                    // avoiding a duplicate request; after an "unavailable" answer (known, not
                    // ready) it requests again, then fails.
                    if(m_interstitialStateKnown)
                    {
                        loadNextInterstitialAd();
                    }
                    onInterstitialFailedToShow();
                }
            }
            catch (Exception ex)
            {
                logError("exception showing Mediabrix interstitial ad: " + ex.toString(), ex);
                onInterstitialFailedToShow();
            }
            catch (Error er)
            {
                logError("error showing Mediabrix interstitial ad: " + er.toString(), er);
                onInterstitialFailedToShow();
            }
        }
        else
        {
            logDebug("not configured");
            onInterstitialFailedToShow();
        }
        
        // Only the ready branch returns true; every other path, including caught exceptions, falls
        // through to false.
        return false;
    }
}
