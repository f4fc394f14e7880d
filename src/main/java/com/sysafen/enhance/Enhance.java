package com.sysafen.enhance;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sysafen.enhance.sdks.implementation.core.Sdk;

/**
 * The library's entry point: it keeps the enabled SDKs and the app's foreground activity, and
 * reads the app's manifest metadata through that activity.
 */
public class Enhance
{
    /**
     * Registration order is kept. Registering one SDK twice adds it twice, and each unregister
     * removes only the first match.
     */
    static final List<Sdk> s_sdks = new ArrayList<Sdk>();
    /**
     * Null until the app sets it. getMetadata then returns null.
     */
    static Activity s_foregroundActivity;
    
    /**
     * The app calls this from its Activity before it creates the SDK classes, which read the
     * metadata and the activity in their constructors.
     */
    public static void setForegroundActivity(Activity activity)
    {
        s_foregroundActivity = activity;
    }
    
    public static Activity getForegroundActivity()
    {
        return s_foregroundActivity;
    }
    
    public static void registerSdk(Sdk sdk)
    {
        s_sdks.add(sdk);
    }
    
    public static void unregisterSdk(Sdk sdk)
    {
        s_sdks.remove(sdk);
    }
    
    /**
     * The application's metadata bundle, or null when there is no activity or no metadata.
     */
    static Bundle getMetadata()
    {
        if (s_foregroundActivity == null)
            return null;
        try
        {
            // Without GET_META_DATA the returned info carries no metaData bundle.
            ApplicationInfo info = s_foregroundActivity.getPackageManager().getApplicationInfo(s_foregroundActivity.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        }
        catch (PackageManager.NameNotFoundException ex)
        {
            // If the app's own package is not found, this is logged and read as no metadata.
            Log.e("fgl.enhance", "application info not found: " + ex.toString(), ex);
            return null;
        }
    }
    
    public static String getStringMetadata(String key)
    {
        Bundle metadata = getMetadata();
        return metadata != null ? metadata.getString(key) : null;
    }
    
    public static boolean getBooleanMetadata(String key)
    {
        Bundle metadata = getMetadata();
        // getBoolean's false default also covers a missing key.
        return metadata != null && metadata.getBoolean(key, false);
    }
}
