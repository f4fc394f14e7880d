/*
 * Tests the Heyzap integration against apps whose metadata TestApps sets. The common class must
 * start the SDK only once and only with a publisher key. Without the key, every interstitial or
 * rewarded show fails. With it, interstitials show and rewarded shows end as granted, declined or
 * unavailable. Ads appear as AlertDialogs, and close ends the latest one either by its positive
 * button or by a cancel. MediabrixTest reuses close.
 */
package com.sysafen.thirdparty.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Collections;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sysafen.enhance.TestApps;
import com.sysafen.enhance.sdks.implementation.rewarded.Placement;
import com.sysafen.thirdparty.interstitial.InterstitialHeyZap;
import com.sysafen.thirdparty.rewarded.RewardedHeyZap;

@RunWith(RobolectricTestRunner.class)
public class HeyzapTest
{
    @Before
    public void startApp()
    {
        // The common instance is static, so each test clears it to make its own first construction
        // the one that starts the SDK.
        CommonHeyzap.m_instance = null;
    }
    
    static void app(String publisherKey)
    {
        Bundle metadata = new Bundle();
        metadata.putString("fgl.heyzap.publisher_key", publisherKey);
        metadata.putBoolean("fgl.heyzap.interstitials_enable", true);
        metadata.putBoolean("fgl.heyzap.rewarded_enable", true);
        TestApps.withMetadata(metadata);
    }
    
    static AlertDialog close(boolean watched)
    {
        // Takes the latest AlertDialog as the ad that is open.
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (watched)
            ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ad.cancel();
        // Dismiss and cancel callbacks run through the main looper, so it is idled before the
        // caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }
    
    @Test
    public void commonStartsTheSdkOnceWithThePublisherKey()
    {
        app("key");
        CommonHeyzap common = new CommonHeyzap();
        CommonHeyzap later = new CommonHeyzap();
        
        assertSame(common, CommonHeyzap.getInstance());
        assertTrue(common.isConfigured());
        // The second construction is expected to leave the first as the instance and stay
        // unconfigured.
        assertFalse(later.isConfigured());
    }
    
    @Test
    public void withoutThePublisherKeyEveryShowFails()
    {
        // putString with null stores a null value, so the publisher key reads as missing.
        app(null);
        assertFalse(new CommonHeyzap().isConfigured());
        RewardedHeyZap rewarded = new RewardedHeyZap();
        Rewards rewards = new Rewards();
        
        assertFalse(new InterstitialHeyZap().showInterstitialAd());
        assertFalse(rewarded.isAvailable(Placement.ANY));
        rewarded.showRewardedAd(rewards, Placement.ANY);
        // With no key, a rewarded show must tell its callback "unavailable" and nothing else.
        assertEquals(Collections.singletonList("unavailable"), rewards.heard);
    }
    
    @Test
    public void interstitialShowsAReadyAdAndFetchesWhenNoneIs()
    {
        app("key");
        new CommonHeyzap();
        InterstitialHeyZap interstitial = new InterstitialHeyZap();
        
        assertTrue(interstitial.showInterstitialAd());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // The test expects a show right after a successful one to fail and the one after that to
        // succeed again.
        assertFalse(interstitial.showInterstitialAd());
        assertTrue(interstitial.showInterstitialAd());
    }
    
    @Test
    public void rewardedGrantsAWatchedAdDeclinesACancelledOneAndFetchesAfterEach()
    {
        app("key");
        new CommonHeyzap();
        RewardedHeyZap rewarded = new RewardedHeyZap();
        Rewards watched = new Rewards();
        Rewards busy = new Rewards();
        Rewards cancelled = new Rewards();
        
        assertTrue(rewarded.isAvailable(Placement.ANY));
        rewarded.showRewardedAd(watched, Placement.ANY);
        assertFalse(close(true).isShowing());
        // A watched ad is expected to grant 0 of ITEM, and nothing more.
        assertEquals(Collections.singletonList("granted 0 ITEM"), watched.heard);
        assertTrue(rewarded.isAvailable(Placement.ANY));
        
        rewarded.showRewardedAd(cancelled, Placement.ANY);
        close(false);
        // Cancelling the dialog is expected to give "declined" and no grant.
        assertEquals(Collections.singletonList("declined"), cancelled.heard);
        assertTrue(rewarded.isAvailable(Placement.ANY));
        
        rewarded.showRewardedAd(new Rewards(), Placement.ANY);
        rewarded.showRewardedAd(busy, Placement.ANY);
        // The first show is never closed, so a second show while it is open must report
        // "unavailable" to its own callback.
        assertEquals(Collections.singletonList("unavailable"), busy.heard);
    }
}
