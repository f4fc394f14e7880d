/*
 * Starts the Mediabrix SDK once per process and drives its three zones, interstitial, success and
 * helper, by loading ads with text maps and showing them on the current foreground activity. Only
 * the first instance built becomes the static instance and calls MediabrixAPI.initialize, with the
 * app id from the manifest metadata, so Enhance must hold the app's activity before that
 * constructor runs. SDK events come back through the inner AdEventsListener, which sends each one
 * to the interstitial or the rewarded listener by zone. Those listeners are called without null
 * checks, so they must be set before loads start or events arrive.
 */
package com.sysafen.thirdparty.common;

import java.util.LinkedHashMap;
import java.util.Map;

import android.app.Activity;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.mediabrix.android.api.IAdEventsListener;
import com.mediabrix.android.api.MediabrixAPI;

//
// third party initialization
//

public class CommonMediabrix extends CommonSdk
{
    /**
     * One SDK zone for each kind of ad.
     */
    static final String ZONE_INTERSTITIAL = "interstitial";
    static final String ZONE_SUCCESS = "success";
    static final String ZONE_HELPER = "helper";
    
    /**
     * The two rewarded zones, SUCCESS for ZONE_SUCCESS and HELPER for ZONE_HELPER, as mapped by
     * AdEventsListener.rewardedAdType.
     */
    public enum RewardedAdType
    {
        SUCCESS, HELPER
    }
    
    /**
     * Receives the interstitial zone's events: availability true on onAdReady and false on
     * onAdUnavailable, then showing and closed.
     */
    public interface InterstitialAdListener
    {
        void onAdAvailabilityChanged(boolean bIsAvailable);
        
        void onAdShowing();
        
        void onAdClosed();
    }
    
    /**
     * onAdLoading comes from the load methods themselves, before the SDK is asked to load; the
     * other methods come from SDK events, each with the type of its zone.
     */
    public interface RewardedAdListener
    {
        void onAdLoading(RewardedAdType rewardedAdType);
        
        void onAdAvailabilityChanged(RewardedAdType rewardedAdType, boolean bIsAvailable);
        
        void onAdShowing(RewardedAdType rewardedAdType);
        
        void onRewardGranted(RewardedAdType rewardedAdType);
        
        void onAdDismissed(RewardedAdType rewardedAdType);
    }
    
    /**
     * Set by the first constructor call and never replaced by later ones; it stays until something
     * assigns it again.
     */
    static CommonMediabrix m_instance;
    
    public static CommonMediabrix getInstance()
    {
        return m_instance;
    }
    
    //
    // properties
    //
    
    boolean m_configured;
    InterstitialAdListener m_interstitialAdListener;
    RewardedAdListener m_rewardedAdListener;
    
    @Override
    public boolean isConfigured()
    {
        // True only for the instance that ran initialize without throwing; a second instance
        // always answers false.
        return m_configured;
    }
    
    public void setInterstitialAdListener(InterstitialAdListener listener)
    {
        m_interstitialAdListener = listener;
    }
    
    public void setRewardedAdListener(RewardedAdListener listener)
    {
        m_rewardedAdListener = listener;
    }
    
    //
    // constructor
    //
    
    public CommonMediabrix()
    {
        // A later construction skips everything, so it stays unconfigured and m_instance keeps
        // pointing at the first object.
        if (m_instance == null)
        {
            // Taken before the metadata is read, so even a run with no app id keeps this object as
            // the instance and later constructions never try again.
            m_instance = this;
            // Null when Enhance has no activity, the app has no metadata, or the key is missing;
            // each case ends in the "not configured" branch.
            String appId = Enhance.getStringMetadata("fgl.mediabrix.app_id");
            if(appId != null)
            {
                Activity adActivity = Enhance.getForegroundActivity();
                try
                {
                    logDebug("initialize SDK");
                    // A non-null app id could only come through the foreground activity, so one is
                    // set here.
                    MediabrixAPI.initialize(adActivity, appId, new AdEventsListener());
                    // Reached only when initialize returns; a throw leaves the flag false.
                    m_configured = true;
                }
                catch (Exception ex)
                {
                    // Errors as well as Exceptions are logged and swallowed, so the constructor
                    // always returns and the instance stays unconfigured.
                    logError("exception in MediabrixAPI.initialize: " + ex.toString(), ex);
                }
                catch (Error er)
                {
                    logError("error in MediabrixAPI.initialize: " + er.toString(), er);
                }
            }
            else
            {
                logDebug("not configured");
            }
        }
    }
    
    //
    // ads
    //
    
    public void loadInterstitialAd(String title)
    {
        // LinkedHashMap keeps the texts in the order they were put.
        Map<String, String> texts = new LinkedHashMap<String, String>();
        texts.put("title", title);
        MediabrixAPI.load(ZONE_INTERSTITIAL, texts);
    }
    
    public void loadSuccessAd(String title, String rewardText)
    {
        Map<String, String> texts = new LinkedHashMap<String, String>();
        texts.put("title", title);
        texts.put("rewardText", rewardText);
        // The listener hears that a load started before MediabrixAPI.load can raise any ready or
        // unavailable event for it.
        m_rewardedAdListener.onAdLoading(RewardedAdType.SUCCESS);
        MediabrixAPI.load(ZONE_SUCCESS, texts);
    }
    
    /**
     * The three optional texts are left out when null.
     */
    public void loadHelperAd(String title, String message, String rewardText, String buttonText, String iconUrl, boolean rewarded)
    {
        // Title and message are always put, even when null; only the three optional texts are
        // checked.
        Map<String, String> texts = new LinkedHashMap<String, String>();
        texts.put("title", title);
        texts.put("message", message);
        if (rewardText != null)
            texts.put("rewardText", rewardText);
        if (buttonText != null)
            texts.put("buttonText", buttonText);
        if (iconUrl != null)
            texts.put("iconUrl", iconUrl);
        // The flag travels as a string, "true" or "false".
        texts.put("rewarded", String.valueOf(rewarded));
        m_rewardedAdListener.onAdLoading(RewardedAdType.HELPER);
        MediabrixAPI.load(ZONE_HELPER, texts);
    }
    
    public void showInterstitialAd()
    {
        // Each show uses the foreground activity held at call time, which may differ from the one
        // given to initialize.
        MediabrixAPI.show(Enhance.getForegroundActivity(), ZONE_INTERSTITIAL);
    }
    
    public void showSuccessAd()
    {
        MediabrixAPI.show(Enhance.getForegroundActivity(), ZONE_SUCCESS);
    }
    
    public void showHelperAd()
    {
        MediabrixAPI.show(Enhance.getForegroundActivity(), ZONE_HELPER);
    }
    
    /**
     * Hands each SDK event to the listener of its zone: the interstitial one, or the rewarded one
     * with the zone's RewardedAdType.
     */
    class AdEventsListener implements IAdEventsListener
    {
        /**
         * Every zone other than "success" maps to HELPER, including the interstitial zone, so
         * callers must test for ZONE_INTERSTITIAL first: "success" gives SUCCESS, "helper" gives
         * HELPER.
         */
        RewardedAdType rewardedAdType(String zone)
        {
            return ZONE_SUCCESS.equals(zone) ? RewardedAdType.SUCCESS : RewardedAdType.HELPER;
        }
        
        @Override
        public void onAdReady(String zone)
        {
            logDebug("onAdReady: " + zone);
            // With the constant first, a null zone makes equals return false instead of throwing,
            // and that event goes to the rewarded listener as HELPER.
            if (ZONE_INTERSTITIAL.equals(zone))
                m_interstitialAdListener.onAdAvailabilityChanged(true);
            else
                m_rewardedAdListener.onAdAvailabilityChanged(rewardedAdType(zone), true);
        }
        
        @Override
        public void onAdUnavailable(String zone)
        {
            logDebug("onAdUnavailable: " + zone);
            if (ZONE_INTERSTITIAL.equals(zone))
                m_interstitialAdListener.onAdAvailabilityChanged(false);
            else
                m_rewardedAdListener.onAdAvailabilityChanged(rewardedAdType(zone), false);
        }
        
        @Override
        public void onAdShown(String zone)
        {
            logDebug("onAdShown: " + zone);
            if (ZONE_INTERSTITIAL.equals(zone))
                m_interstitialAdListener.onAdShowing();
            else
                m_rewardedAdListener.onAdShowing(rewardedAdType(zone));
        }
        
        @Override
        public void onAdRewardConfirmation(String zone)
        {
            logDebug("onAdRewardConfirmation: " + zone);
            // The interstitial zone has no reward callback, so its confirmations are only logged.
            if (!ZONE_INTERSTITIAL.equals(zone))
                m_rewardedAdListener.onRewardGranted(rewardedAdType(zone));
        }
        
        @Override
        public void onAdClosed(String zone)
        {
            logDebug("onAdClosed: " + zone);
            if (ZONE_INTERSTITIAL.equals(zone))
                m_interstitialAdListener.onAdClosed();
            else
                m_rewardedAdListener.onAdDismissed(rewardedAdType(zone));
        }
    }
    
    //
    // properties
    //
    
    @Override
    public String getSdkName()
    {
        return "Mediabrix";
    }
    
    @Override
    public String getSdkVersion()
    {
        return "1.8.0.020";
    }
    
    @Override
    public String getSdkId()
    {
        return "mediabrix";
    }
}
