/*
 * Adapts the Heyzap incentivized video SDK to the RewardedAdSdk base class. The constructor checks
 * a metadata flag and the shared Heyzap setup, registers two SDK listeners and starts the first
 * fetch. SDK callbacks become the base class's on… notifications and keep m_isRewardedAdReady in
 * step with fetch results. showRewardedAd records the placement in m_shownPlacement so that later
 * show, click and failure callbacks can report it. A new fetch starts after each ad is hidden, and
 * if setup throws, m_isConfigured stays false, so isAvailable returns false and every show request
 * fails.
 */
package com.sysafen.thirdparty.rewarded;

import android.app.Activity;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.Log;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;
import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;
import com.sysafen.thirdparty.common.CommonHeyzap;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;

public class RewardedHeyZap extends RewardedAdSdk
{
	/**
	 * Set by onAvailable and cleared by onFailedToFetch or just before display; read together with
	 * the SDK's own isAvailable, and either being true counts as ready.
	 */
	boolean m_isRewardedAdReady;
	/**
	 * The SDK callbacks carry only a tag string, so onShow, onClick and onFailedToShow report
	 * whatever placement was stored here by the last display.
	 */
	Placement m_shownPlacement;
	/**
	 * True only once both listeners are registered and the first fetch has been requested without
	 * throwing.
	 */
	boolean m_isConfigured;
	
	public RewardedHeyZap ()
	{
		if (	Enhance.getBooleanMetadata ("fgl.heyzap.rewarded_enable") &&
				CommonHeyzap.getInstance() != null &&
				CommonHeyzap.getInstance().isConfigured()	)
		{
			// Error is caught as well as Exception, so a linkage failure such as
			// NoClassDefFoundError also leaves the adapter unconfigured instead of failing
			// construction.
			try
			{
				IncentivizedAd.setOnIncentiveResultListener (new HeyzapAds.OnIncentiveResultListener() {
					@Override public void onComplete(String tag) {
						logDebug("rewarded: onComplete for tag: "+tag);
						// Each completed view grants amount 0 of type ITEM whatever the tag;
						// onIncomplete grants nothing.
						onRewardedAdGranted (0, RewardType.ITEM);
					}
					@Override public void onIncomplete(String tag) {
						logDebug("rewarded: onIncomplete for tag: "+tag);
					}
				});

				HeyzapAds.OnStatusListener listener = new HeyzapAds.OnStatusListener()
				{
					@Override public void onShow (String tag) {
						logDebug ("rewarded: onShow for tag: "+tag);
						onRewardedAdShowing (m_shownPlacement);
					}
					@Override public void onClick (String tag) {
						logDebug ("rewarded: onClick for tag: "+tag);
						onRewardedAdClicked (m_shownPlacement);
					}
					@Override public void onHide (String tag) {
						logDebug("rewarded: onHide for tag: "+tag);
						// Completion is reported first, then the next ad is fetched so that one
						// can be buffered for the following request.
						onRewardedAdCompleted();
						IncentivizedAd.fetch();
					}
					@Override public void onFailedToShow (String tag) {
						logDebug("rewarded: onFailedToShow for tag: "+tag);
						onRewardedAdFailedToShow (m_shownPlacement);
					}
					@Override public void onAvailable(String tag) {
						logDebug("rewarded: onAvailable for tag: "+tag);
						// The SDK's fetch takes no placement, so readiness is reported for
						// Placement.ANY.
						onRewardedAdReady (Placement.ANY);
						m_isRewardedAdReady = true;
					}
					@Override public void onFailedToFetch(String tag) {
						logDebug("rewarded: onFailedToFetch for tag: "+tag);
						onRewardedAdUnavailable (Placement.ANY);
						m_isRewardedAdReady = false;
					}
					@Override public void onAudioStarted() {
						logDebug("rewarded: onAudioStarted");
					}
					@Override public void onAudioFinished() {
						logDebug("rewarded: onAudioFinished");
					}
				};
				IncentivizedAd.setOnStatusListener (listener);

				logDebug("load rewarded ad");
				IncentivizedAd.fetch();
				m_isConfigured = true;
			}
			catch (Exception ex)
			{
				logDebug("exception initializing Heyzap: "+ex.toString());
				ex.printStackTrace();
			}
			catch (Error er)
			{
				logDebug("error initializing Heyzap: "+er.toString());
				er.printStackTrace();
			}
		}
		else logDebug("rewarded ads not configured");
	}

	@Override public boolean isAvailable (Placement placement)
	{
		boolean result = false;
		try
		{
			if (m_isConfigured)
			{
				// Any throwable from the SDK is swallowed below, and the result stays false.
				result = IncentivizedAd.isAvailable() || m_isRewardedAdReady;
			}
		}
		catch (Exception ex) {}
		catch (Error er) {}
		return result;
	}

	@Override public void showRewardedAd (RewardCallback callbacks, Placement placement)
	{
		initCallbacks (callbacks, placement);
		if (m_isConfigured)
		{
			try
			{
				// If a video has finished buffering then show it, otherwise start buffering a video
				if (IncentivizedAd.isAvailable() || m_isRewardedAdReady)
				{
					Activity adActivity = Enhance.getForegroundActivity();
					// Cleared before display so the ad now on screen is not counted as ready
					// again; only the next onAvailable sets it back.
					m_isRewardedAdReady = false;
					m_shownPlacement = placement;
					IncentivizedAd.display (adActivity);
				}
				else
				{
					// A fetch starts for a later attempt, but this request fails at once instead
					// of waiting for it.
					IncentivizedAd.fetch();
					logDebug("no rewarded ad is currently available");
					onRewardedAdFailedToShow (placement);
				}
			}
			catch (Exception ex)
			{
				logError("exception showing Heyzap rewarded ad: "+ex.toString(),ex);
				onRewardedAdFailedToShow (placement);
			}
			catch (Error er)
			{
				logError("error showing Heyzap rewarded ad: "+er.toString(),er);
				onRewardedAdFailedToShow (placement);
			}
		}
		else
		{
			logDebug("not configured");
			onRewardedAdFailedToShow (placement);
		}
	}

	/**
	 * Left empty, so a force-hide request has no effect on an ad that is on screen.
	 */
	@Override public void forceHide()
	{
	}

	@Override public String getSdkName()
	{
		return "HeyZap";
	}

	@Override public String getSdkVersion()
	{
		String result;
		// If the SDK call throws, "0.0.0" is returned instead of propagating the failure.
		try { result = HeyzapAds.getVersion(); }
		catch (Exception ex) { Log.e("fgl.sdk.heyzap", "exception in HeyzapAds.getVersion: "+ex.toString(),ex); result = "0.0.0"; }
		catch (Error er) { Log.e("fgl.sdk.heyzap", "error in HeyzapAds.getVersion: "+er.toString(),er); result = "0.0.0"; }
		return result;
	}

	@Override public String getSdkId() { return "heyzap"; }
}
