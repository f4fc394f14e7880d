/*
 * Adapts the shared Mediabrix wrapper's two rewarded ad types, SUCCESS and HELPER, to the
 * RewardedAdSdk base class and maps them to Placement.SUCCESS and Placement.HELPER. The
 * constructor installs a listener on the shared CommonMediabrix instance and loads one ad of each
 * type. The listener keeps a ready/known flag pair for each type and forwards events to the base
 * class's on… notifications. showRewardedAd shows an ad only when both flags for its placement are
 * true and clears them first, and dismissal loads a new ad of the same type. Any other placement
 * is never reported available and always fails to show.
 */
package com.sysafen.thirdparty.rewarded;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;
import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardCallback;
import com.sysafen.enhance.sdks.implementation.rewarded.RewardType;
import com.sysafen.thirdparty.common.CommonMediabrix;

public class RewardedMediabrix extends RewardedAdSdk
{
	/**
	 * All events for both ad types arrive through this single listener on the shared instance.
	 */
	CommonMediabrix.RewardedAdListener m_listener;
	boolean m_isConfigured;
	/**
	 * For each type, Ready holds the last availability result and StateKnown says that such a
	 * callback has arrived since the last load or show; loadNextAd and showRewardedAd clear both
	 * flags, so an ad counts as ready only when both are true.
	 */
	boolean m_successAdReady;
	boolean m_successAdStateKnown;
	boolean m_helperAdReady;
	boolean m_helperAdStateKnown;
	
	public RewardedMediabrix ()
	{
		if (Enhance.getBooleanMetadata("fgl.mediabrix.rewarded_enable") && CommonMediabrix.getInstance() != null && CommonMediabrix.getInstance().isConfigured())
		{
			try
			{
				m_listener = new CommonMediabrix.RewardedAdListener() {
					@Override public void onAdLoading (CommonMediabrix.RewardedAdType rewardedAdType) {
						logDebug("rewarded: onAdLoading: "+rewardedAdType);
					}
					// One callback serves both types; any type other than SUCCESS takes the helper
					// branch.
					@Override public void onAdAvailabilityChanged (CommonMediabrix.RewardedAdType rewardedAdType, boolean bIsAvailable) {
						logDebug("rewarded: onAdAvailabilityChanged: "+rewardedAdType+", available: "+bIsAvailable);
						if (bIsAvailable)
						{
							if (rewardedAdType == CommonMediabrix.RewardedAdType.SUCCESS)
							{
								m_successAdReady = true;
								m_successAdStateKnown = true;
								logDebug("rewarded: success ad is ready");
								onRewardedAdReady (Placement.SUCCESS);
							}
							else
							{
								m_helperAdReady = true;
								m_helperAdStateKnown = true;
								logDebug("rewarded: helper ad is ready");
								onRewardedAdReady (Placement.HELPER);
							}
						}
						else
						{
							if (rewardedAdType == CommonMediabrix.RewardedAdType.SUCCESS)
							{
								m_successAdReady = false;
								m_successAdStateKnown = true;
								logDebug("rewarded: success ad is unavailable");
								onRewardedAdUnavailable (Placement.SUCCESS);
							}
							else
							{
								m_helperAdReady = false;
								m_helperAdStateKnown = true;
								logDebug("rewarded: helper ad is unavailable");
								onRewardedAdUnavailable (Placement.HELPER);
							}
						}
					}
					@Override public void onAdShowing (CommonMediabrix.RewardedAdType rewardedAdType) {
						logDebug("rewarded: onAdShowing: "+rewardedAdType);
						// Unlike the availability callback, a type that is neither SUCCESS nor
						// HELPER is only logged here, and no showing notification is sent.
						if (rewardedAdType == CommonMediabrix.RewardedAdType.SUCCESS)
						{
							onRewardedAdShowing (Placement.SUCCESS);
						}
						else if (rewardedAdType == CommonMediabrix.RewardedAdType.HELPER)
						{
							onRewardedAdShowing (Placement.HELPER);
						}
					}
					@Override public void onRewardGranted (CommonMediabrix.RewardedAdType rewardedAdType) {
						logDebug("rewarded: onRewardGranted: "+rewardedAdType);
						// Either ad type grants amount 0 of type ITEM.
						onRewardedAdGranted (0, RewardType.ITEM);
					}
					@Override public void onAdDismissed (CommonMediabrix.RewardedAdType rewardedAdType) {
						logDebug("rewarded: onAdDismissed: "+rewardedAdType);
						onRewardedAdCompleted();
						// Reloading clears this type's flags, so it stays unavailable until the
						// next availability callback reports it ready.
						loadNextAd (rewardedAdType);
					}
				};
				
				CommonMediabrix.getInstance().setRewardedAdListener (m_listener);
				// Set before the initial loads, so if a load throws, the catch below runs but the
				// adapter still counts as configured.
				m_isConfigured = true;
				loadNextAd (CommonMediabrix.RewardedAdType.SUCCESS);
				loadNextAd (CommonMediabrix.RewardedAdType.HELPER);
			}
			catch (Exception ex)
			{
				logDebug("exception initializing Mediabrix rewarded ads: "+ex.toString());
				ex.printStackTrace();
			}
			catch (Error er)
			{
				logDebug("error initializing Mediabrix rewarded ads: "+er.toString());
				er.printStackTrace();
			}
		}
		else logDebug("rewarded ads not configured");
	}

	/**
	 * Clears both flags for the type and asks the shared instance to load an ad with fixed title
	 * and message texts; readiness comes back only through onAdAvailabilityChanged. Any type other
	 * than SUCCESS loads a helper ad. Exceptions are not caught here, so they reach the caller:
	 * the constructor's catch, or the dismissal callback.
	 */
	void loadNextAd (CommonMediabrix.RewardedAdType rewardedAdType)
	{
		if (rewardedAdType == CommonMediabrix.RewardedAdType.SUCCESS)
		{
			m_successAdReady = false;
			m_successAdStateKnown = false;
			logDebug("rewarded: load success ad");
			CommonMediabrix.getInstance().loadSuccessAd ("Well done!", "a reward");
		}
		else
		{
			m_helperAdReady = false;
			m_helperAdStateKnown = false;
			logDebug("rewarded: load helper ad");
			CommonMediabrix.getInstance().loadHelperAd ("Need help?", "Help is on the way! Watch this short offer", null, null, null, true);
		}
	}

	/**
	 * Example: after onAdAvailabilityChanged(SUCCESS, true), both success flags are true and
	 * SUCCESS returns true; after that ad is shown, both are cleared and it returns false until
	 * the reload reports ready. m_isConfigured is not consulted.
	 */
	@Override public boolean isAvailable (Placement placement)
	{
		boolean result = false;
		if (placement == Placement.SUCCESS)
		{
			if (m_successAdReady && m_successAdStateKnown)
				result = true;
			else
				result = false;
		}
		else if (placement == Placement.HELPER)
		{
			if (m_helperAdReady && m_helperAdStateKnown)
				result = true;
			else
				result = false;
		}
		logDebug("isAvailable: ad readiness for placement: "+placement+": "+result);
		return result;
	}

	@Override public void showRewardedAd (RewardCallback callbacks, Placement placement)
	{
		initCallbacks (callbacks, placement);
		if (m_isConfigured)
		{
			try
			{
				// Show the ad for the requested placement if it is ready
				if (placement == Placement.SUCCESS)
				{
					if (m_successAdReady && m_successAdStateKnown)
					{
						// Cleared before the show call so that a second request cannot show the
						// same ad; they are set again only after the dismissal reload reports
						// availability.
						m_successAdReady = false;
						m_successAdStateKnown = false;
						logDebug("rewarded: show success ad on event trigger");
						CommonMediabrix.getInstance().showSuccessAd();
					}
					else
					{
						logDebug("rewarded: no success ad is currently available");
						onRewardedAdFailedToShow (placement);
					}
				}
				else if (placement == Placement.HELPER)
				{
					if (m_helperAdReady && m_helperAdStateKnown)
					{
						m_helperAdReady = false;
						m_helperAdStateKnown = false;
						logDebug("rewarded: show helper ad on event trigger");
						CommonMediabrix.getInstance().showHelperAd();
					}
					else
					{
						logDebug("rewarded: no helper ad is currently available");
						onRewardedAdFailedToShow (placement);
					}
				}
				else
				{
					logDebug("Mediabrix rewarded ads do not support placement: "+placement);
					onRewardedAdFailedToShow (placement);
				}
			}
			catch (Exception ex)
			{
				logError("exception showing Mediabrix rewarded ad: "+ex.toString(),ex);
				onRewardedAdFailedToShow (placement);
			}
			catch (Error er)
			{
				logError("error showing Mediabrix rewarded ad: "+er.toString(),er);
				onRewardedAdFailedToShow (placement);
			}
		}
		else
		{
			logDebug("rewarded: not configured");
			onRewardedAdFailedToShow (placement);
		}
	}

	/**
	 * Left empty, so a force-hide request does not close an ad that is on screen.
	 */
	@Override public void forceHide()
	{
	}

	@Override public String getSdkName() { return "Mediabrix"; }
	/**
	 * A fixed string rather than a runtime query, unlike the Heyzap adapter's version lookup.
	 */
	@Override public String getSdkVersion() { return "1.8.0.020"; }
	@Override public String getSdkId() { return "mediabrix"; }
}
