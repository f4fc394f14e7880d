package com.sysafen.enhance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.Robolectric;

/**
 * An app's activity whose manifest carries the given metadata, handed to Enhance as the app does.
 */
public class TestApps
{
    public static Activity withMetadata(Bundle metadata)
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Writes into the package info Robolectric keeps, so getApplicationInfo returns this
        // bundle. Null leaves the app with no metadata.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metadata;
        // Set last, as the app does, so the metadata is already in place when Enhance reads it.
        Enhance.setForegroundActivity(activity);
        return activity;
    }
}
