// Stand-in for the Heyzap ads SDK, which no registry serves: it keeps the publisher key that the
// app starts it with, and its ads are plain dialogs (see AdUnit).
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds
{
    static String s_publisherKey;
    
    public static void start(String publisherKey, Activity activity, int flags)
    {
        s_publisherKey = publisherKey;
    }
    
    public static String getVersion()
    {
        // Fixed here, whereas Heyzap's own call gives its SDK version.
        return "0.0.0-stand-in";
    }
    
    public interface OnStatusListener
    {
        void onShow(String tag);
        
        void onClick(String tag);
        
        void onHide(String tag);
        
        void onFailedToShow(String tag);
        
        void onAvailable(String tag);
        
        void onFailedToFetch(String tag);
        
        void onAudioStarted();
        
        void onAudioFinished();
    }
    
    public interface OnIncentiveResultListener
    {
        void onComplete(String tag);
        
        void onIncomplete(String tag);
    }
}
