/*
 * Base class for one pluggable SDK integration. enable and disable flip a flag, register or
 * unregister the instance with Enhance, then run the subclass hook. Subclasses supply the id,
 * version, type and name. These feed the fixed toString format and the tag and prefix that all
 * logging helpers use. The activity, application and advertising-id callbacks are empty defaults,
 * so a subclass overrides only the ones it needs.
 */
package com.sysafen.enhance.sdks.implementation.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.Log;

public abstract class Sdk
{
    //
    // properties
    //
    
    private boolean enabled = false;
    
    public final boolean isEnabled()
    {
        return enabled;
    }
    
    public final void enable()
    {
        // The guard makes repeated enable calls do nothing, so the instance is registered once and
        // sdkOnEnable runs once per change from off to on.
        if (!enabled)
        {
            // The flag is set before registering and before the hook runs, so isEnabled already
            // reports true inside sdkOnEnable.
            enabled = true;
            Enhance.registerSdk(this);
            sdkOnEnable();
        }
    }
    
    public final void disable()
    {
        // Mirrors enable: disabling an SDK that is already disabled does nothing and does not call
        // sdkOnDisable.
        if (enabled)
        {
            enabled = false;
            Enhance.unregisterSdk(this);
            sdkOnDisable();
        }
    }
    
    public abstract boolean autoEnable();
    
    protected void sdkOnEnable() {}
    
    protected void sdkOnDisable() {}
    
    
    //
    // methods
    //
    
    public abstract String getSdkId();
    
    public abstract String getSdkVersion();
    
    public abstract String getSdkType();
    
    public abstract String getSdkName();
    
    @Override
    public final String toString()
    {
        // toString is final, so every subclass shares this format; for example name "HeyZap", type
        // "T", version "9.1", id "heyzap" gives "HeyZap (T) v9.1 (id=heyzap)".
        return getSdkName() + " (" + getSdkType() + ") v" + getSdkVersion() + " (id=" + getSdkId() + ")";
    }
    
    
    //
    // logging
    //
    
    protected void logDebug(String message)
    {
        // Every helper builds its tag as "fgl.sdk." plus the id and prefixes the message with "@"
        // and the version. For example, id "heyzap" with version "9.1" logs under "fgl.sdk.heyzap"
        // as "@9.1: message". getSdkVersion is called again for each log line.
        Log.d("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message);
    }
    
    protected void logError(String message)
    {
        Log.e("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message);
    }
    
    /**
     * The Exception, Error and Throwable overloads forward identically; the compiler picks the
     * most specific one for the argument's static type.
     */
    protected void logError(String message, Exception e)
    {
        Log.e("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message, e);
    }
    
    protected void logError(String message, Error e)
    {
        Log.e("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message, e);
    }
    
    protected void logError(String message, Throwable t)
    {
        Log.e("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message, t);
    }
    
    protected void logInfo(String message)
    {
        Log.i("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message);
    }
    
    protected void logWarning(String message)
    {
        Log.w("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message);
    }
    
    protected void logVerbose(String message)
    {
        Log.v("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message);
    }
    
    protected void logWtf(String message)
    {
        Log.wtf("fgl.sdk." + getSdkId(), "@" + getSdkVersion() + ": " + message);
    }
    
    public void activityOnCreate(Activity activity, Bundle savedInstanceState) {}
    
    public void activityOnStart(Activity activity) {}
    
    public void activityOnResume(Activity activity) {}
    
    public void activityOnPause(Activity activity) {}
    
    public void activityOnStop(Activity activity) {}
    
    public void activityOnRestart(Activity activity) {}
    
    public void activityOnDestroy(Activity activity) {}
    
    public void activityOnBackPressed(Activity activity) {}
    
    public void activityOnResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    
    public void applicationOnStart(Application application) {}
    
    public void advertisingIdObtained(String advertisingId) {}
    
    public void refreshConnectorState() {}
}
