// Stand-in for the Mediabrix ads SDK, which no registry serves. Once started with an app id, a
// load makes the zone's ad ready with the texts given; a show puts them in a plain dialog over
// the activity. Callbacks run on the calling thread.
package com.mediabrix.android.api;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class MediabrixAPI
{
    static String s_appId;
    static IAdEventsListener s_listener;
    static final Map<String, Map<String, String>> s_loaded = new HashMap<String, Map<String, String>>();
    
    public static void initialize(Activity activity, String appId, IAdEventsListener listener)
    {
        s_appId = appId;
        s_listener = listener;
    }
    
    public static void load(String zone, Map<String, String> texts)
    {
        if (s_appId == null)
        {
            s_listener.onAdUnavailable(zone);
            return;
        }
        s_loaded.put(zone, texts);
        s_listener.onAdReady(zone);
    }
    
    public static void show(Activity activity, final String zone)
    {
        Map<String, String> texts = s_loaded.remove(zone);
        if (texts == null)
        {
            s_listener.onAdUnavailable(zone);
            return;
        }
        StringBuilder message = new StringBuilder();
        for (String text : texts.values())
            message.append(text).append('\n');
        new AlertDialog.Builder(activity)
            .setTitle("Ad: " + zone)
            .setMessage(message.toString().trim())
            .setPositiveButton("Close", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    s_listener.onAdRewardConfirmation(zone);
                    s_listener.onAdClosed(zone);
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    s_listener.onAdClosed(zone);
                }
            })
            .show();
        s_listener.onAdShown(zone);
    }
}
