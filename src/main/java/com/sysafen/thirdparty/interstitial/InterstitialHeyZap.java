/*
 * Adapts Heyzap's static interstitial API to the InterstitialAdSdk callbacks. It is active only
 * when the interstitial metadata flag is on and the shared CommonHeyzap instance exists and is
 * configured. The constructor installs a status listener that forwards each Heyzap event to the
 * matching callback and tracks availability in m_isInterstitialReady, then starts the first fetch.
 * showInterstitialAd displays an ad when Heyzap or the cached flag reports one; otherwise it
 * fetches again and reports a failed show.
 */
package com.sysafen.thirdparty.interstitial;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.Log;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.thirdparty.common.CommonHeyzap;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;

public class InterstitialHeyZap extends InterstitialAdSdk
{
    //
    // initialization
    //
    
    boolean m_isConfigured;
    /**
     * Set true by onAvailable, false by onFailedToFetch, and cleared just before each display, so
     * it reflects the latest fetch outcome not yet used.
     */
    boolean m_isInterstitialReady;
    
    public InterstitialHeyZap()
    {
        // The null check must precede isConfigured so the short-circuit avoids dereferencing a
        // missing instance; if any test fails, m_isConfigured stays false and every show reports
        // failure.
        if(Enhance.getBooleanMetadata("fgl.heyzap.interstitials_enable") && CommonHeyzap.getInstance() != null && CommonHeyzap.getInstance().isConfigured())
        {
            try
            {
                // The listener is installed before the first fetch so that fetch's outcome reaches
                // it.
                InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener()
                {
                    @Override
                    public void onAvailable(String tag)
                    {
                        logDebug("interstitial: onAvailable for tag: " + tag);
                        onInterstitialReady();
                        m_isInterstitialReady = true;
                    }

                    @Override
                    public void onFailedToFetch(String tag)
                    {
                        logDebug("interstitial: onFailedToFetch for tag: " + tag);
                        onInterstitialUnavailable();
                        m_isInterstitialReady = false;
                    }

                    @Override
                    public void onShow(String tag)
                    {
                        logDebug("interstitial: onShow for tag: " + tag);
                        onInterstitialShowing();
                    }

                    @Override
                    public void onClick(String tag)
                    {
                        logDebug("interstitial: onClick for tag: " + tag);
                        onInterstitialClicked();
                    }

                    @Override
                    public void onHide(String tag)
                    {
                        logDebug("interstitial: onHide for tag: " + tag);
                        // Hiding counts as completion, and no fetch is started here; the next
                        // fetch happens only when a show call finds nothing ready.
                        onInterstitialCompleted();
                    }

                    @Override
                    public void onFailedToShow(String tag)
                    {
                        logDebug("interstitial: onFailedToShow for tag: " + tag);
                        onInterstitialFailedToShow();
                    }

                    // Audio events are only logged and map to no interstitial callback.
                    @Override
                    public void onAudioStarted()
                    {
                        logDebug("interstitial: onAudioStarted");
                    }

                    @Override
                    public void onAudioFinished()
                    {
                        logDebug("interstitial: onAudioFinished");
                    }
                });

                logDebug("ready");
                // Set after the listener is installed: a throw from setOnStatusListener leaves
                // this false, while a throw from fetch comes after it is already true.
                m_isConfigured = true;
                // Loading is reported before the request so listeners see it even if the fetch
                // answers at once.
                onInterstitialLoading();
                InterstitialAd.fetch();
            }
            catch(Exception ex)
            {
                logDebug("exception initializing Heyzap: " + ex.toString());
                ex.printStackTrace();
            }
            catch(Error er)
            {
                logDebug("error initializing Heyzap: " + er.toString());
                er.printStackTrace();
            }
        }
        else
        {
            logDebug("interstitials not configured");
        }
    }

    //
    // public methods
    //
    
    @Override
    public String getSdkId()
    {
        return "heyzap";
    }

    @Override
    public String getSdkVersion()
    {
        String version;
        try
        {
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
    public String getSdkName()
    {
        return "HeyZap";
    }

    @Override
    public void forceHide() {}

    @Override
    public boolean showInterstitialAd()
    {
        // Passes a null placement; this implementation ignores the placement argument.
        return showInterstitialAd(null);
    }
    
    @Override
    public boolean showInterstitialAd(String placement)
    {
        boolean showAttempted = false;
        if(m_isConfigured)
        {
            try
            {
                // Either signal is enough to try display; for example, after onAvailable fired,
                // display is attempted even if isAvailable currently returns false.
                if(InterstitialAd.isAvailable() || m_isInterstitialReady)
                {
                    logDebug("show");
                    // Cleared before displaying, so a second call needs a new onAvailable or a
                    // true isAvailable.
                    m_isInterstitialReady = false;
                    InterstitialAd.display(Enhance.getForegroundActivity());
                    // Only means display returned without throwing; the real outcome arrives later
                    // through onShow or onFailedToShow.
                    showAttempted = true;
                }
                else
                {
                    // With nothing ready, a new fetch is requested and failure is reported at
                    // once, returning false.
                    InterstitialAd.fetch();
                    logDebug("no ad is currently ready");
                    onInterstitialFailedToShow();
                }
            }
            catch (Exception ex)
            {
                // Because showAttempted is set only after display returns, a throw from display
                // still returns false.
                logError("exception showing Heyzap ad: " + ex.toString(), ex);
                onInterstitialFailedToShow();
            }
            catch (Error er)
            {
                logError("error showing Heyzap ad: " + er.toString(), er);
                onInterstitialFailedToShow();
            }
        }
        else
        {
            logDebug("not configured");
            onInterstitialFailedToShow();
        }
        
        return showAttempted;
    }
}
