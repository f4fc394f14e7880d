/*
 * Tests Enhance's shared state and metadata reads. One test checks that enabling and disabling an
 * SDK twice adds it to, then removes it from, the static s_sdks list once, and checks its
 * description and last log line. The other sets metadata through TestApps and checks the three
 * cases that read as missing: a key that is absent, an app with no metadata bundle, and no
 * activity at all.
 */
package com.sysafen.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.sysafen.thirdparty.rewarded.RewardedMediabrix;

@RunWith(RobolectricTestRunner.class)
public class EnhanceTest
{
    @Test
    public void enableRegistersOnceAndDisableMirrorsIt()
    {
        // With no activity, getMetadata returns null, so the SDK built next finds no settings.
        Enhance.setForegroundActivity(null);
        RewardedMediabrix sdk = new RewardedMediabrix();
        
        sdk.enable();
        sdk.enable();
        assertTrue(sdk.isEnabled());
        // Collections.frequency counts duplicates, so 1 shows the second enable added nothing.
        assertEquals(1, Collections.frequency(Enhance.s_sdks, sdk));
        
        sdk.disable();
        sdk.disable();
        assertFalse(sdk.isEnabled());
        assertFalse(Enhance.s_sdks.contains(sdk));
        
        assertEquals("Mediabrix (rewarded) v1.8.0.020 (id=mediabrix)", sdk.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("fgl.sdk.mediabrix");
        // The test expects the last line logged under this tag to report the rewarded ads as
        // unconfigured.
        assertEquals("@1.8.0.020: rewarded ads not configured", logs.get(logs.size() - 1).msg);
    }
    
    @Test
    public void metadataIsReadThroughTheAppsActivity()
    {
        Bundle metadata = new Bundle();
        metadata.putString("fgl.test.key", "value");
        metadata.putBoolean("fgl.test.enable", true);
        TestApps.withMetadata(metadata);
        
        assertEquals("value", Enhance.getStringMetadata("fgl.test.key"));
        assertTrue(Enhance.getBooleanMetadata("fgl.test.enable"));
        assertNull(Enhance.getStringMetadata("fgl.test.missing"));
        // getBooleanMetadata falls back to false for a missing key.
        assertFalse(Enhance.getBooleanMetadata("fgl.test.missing"));
        
        // A null bundle is the app-without-metadata case; both readers then return null or false.
        TestApps.withMetadata(null);
        assertNull(Enhance.getStringMetadata("fgl.test.key"));
        assertFalse(Enhance.getBooleanMetadata("fgl.test.enable"));
        
        // Clearing the activity makes getMetadata return null before any package lookup.
        Enhance.setForegroundActivity(null);
        assertNull(Enhance.getStringMetadata("fgl.test.key"));
        assertFalse(Enhance.getBooleanMetadata("fgl.test.enable"));
    }
}
