/*
 * Tests the Mediabrix integration. CommonMediabrix must start the SDK only for the first instance
 * and only with an app id. Without the id, interstitial and rewarded shows fail. An interstitial
 * becomes showable again only once the SDK reports the next ad ready after a close. The success
 * and helper rewarded zones keep their availability apart, and ANY maps to neither. Ads appear as
 * AlertDialogs, closed through HeyzapTest.close.
 */
package com.sysafen.thirdparty.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sysafen.enhance.TestApps;
import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.thirdparty.interstitial.InterstitialMediabrix;
import com.sysafen.thirdparty.rewarded.RewardedMediabrix;

@RunWith(RobolectricTestRunner.class)
public class MediabrixTest
{
    @Before
    public void startApp()
    {
        // m_instance is static and set once, so clearing it lets this test's first construction
        // run initialize.
        CommonMediabrix.m_instance = null;
    }
    
    static void app(String appId)
    {
        Bundle metadata = new Bundle();
        // A null id makes getStringMetadata return null, which takes the constructor's "not
        // configured" branch.
        metadata.putString("fgl.mediabrix.app_id", appId);
        metadata.putBoolean("fgl.mediabrix.interstitials_enable", true);
        metadata.putBoolean("fgl.mediabrix.rewarded_enable", true);
        TestApps.withMetadata(metadata);
    }
    
    @Test
    public void commonStartsTheSdkOnceWithTheAppId()
    {
        app("app");
        CommonMediabrix common = new CommonMediabrix();
        CommonMediabrix later = new CommonMediabrix();
        
        assertSame(common, CommonMediabrix.getInstance());
        assertTrue(common.isConfigured());
        // The later instance skips initialize entirely, so its flag stays false.
        assertFalse(later.isConfigured());
    }
    
    @Test
    public void withoutTheAppIdEveryShowFails()
    {
        app(null);
        // The single construction finds no id and stays unconfigured.
        assertFalse(new CommonMediabrix().isConfigured());
        Rewards rewards = new Rewards();
        
        assertFalse(new InterstitialMediabrix().showInterstitialAd());
        new RewardedMediabrix().showRewardedAd(rewards, Placement.SUCCESS);
        assertEquals(Collections.singletonList("unavailable"), rewards.heard);
    }
    
    @Test
    public void interstitialShowsWhenReadyAndLoadsTheNextAdAfterTheClose()
    {
        app("app");
        CommonMediabrix common = new CommonMediabrix();
        InterstitialMediabrix interstitial = new InterstitialMediabrix();
        
        assertTrue(interstitial.showInterstitialAd());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // shown while its ad is open, the zone has no loaded ad, which the SDK reports
        interstitial.showInterstitialAd();
        // After that report, a further show is expected to fail.
        assertFalse(interstitial.showInterstitialAd());
        
        // Cancelling the open ad closes the zone, after which the next load is expected to make a
        // show succeed.
        HeyzapTest.close(false);
        assertTrue(interstitial.showInterstitialAd());
        
        // closed while the SDK has not yet answered the next load
        final CommonMediabrix.InterstitialAdListener adapter = common.m_interstitialAdListener;
        // The wrapper drops availability changes but passes showing and close through, so the
        // ready report for the next load never reaches the original adapter.
        common.setInterstitialAdListener(new CommonMediabrix.InterstitialAdListener()
        {
            @Override public void onAdAvailabilityChanged(boolean bIsAvailable) {}
            @Override public void onAdShowing() { adapter.onAdShowing(); }
            @Override public void onAdClosed() { adapter.onAdClosed(); }
        });
        HeyzapTest.close(false);
        // Without that ready report, the show after this close is expected to fail.
        assertFalse(interstitial.showInterstitialAd());
    }
    
    @Test
    public void rewardedKeepsSuccessAndHelperAdsApart()
    {
        app("app");
        new CommonMediabrix();
        RewardedMediabrix rewarded = new RewardedMediabrix();
        Rewards success = new Rewards();
        Rewards any = new Rewards();
        
        assertTrue(rewarded.isAvailable(Placement.SUCCESS));
        assertTrue(rewarded.isAvailable(Placement.HELPER));
        // ANY is expected to be unavailable even though both zones are ready.
        assertFalse(rewarded.isAvailable(Placement.ANY));
        
        rewarded.showRewardedAd(success, Placement.SUCCESS);
        assertFalse(rewarded.isAvailable(Placement.SUCCESS));
        // Showing the success ad uses up only that zone; helper stays available.
        assertTrue(rewarded.isAvailable(Placement.HELPER));
        HeyzapTest.close(true);
        assertEquals(Collections.singletonList("granted 0 ITEM"), success.heard);
        // After the watched ad closes with a grant of 0 ITEM, the success zone is expected to be
        // available again.
        assertTrue(rewarded.isAvailable(Placement.SUCCESS));
        
        rewarded.showRewardedAd(any, Placement.ANY);
        // A show at ANY is expected to report "unavailable" to its callback.
        assertEquals(Collections.singletonList("unavailable"), any.heard);
    }
}
