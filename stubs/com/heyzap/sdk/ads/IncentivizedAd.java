// Stand-in for the Heyzap ads SDK's IncentivizedAd: it hands each call to its AdUnit.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd
{
    static final AdUnit s_unit = new AdUnit();
    
    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener)
    {
        s_unit.m_statusListener = listener;
    }
    
    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener)
    {
        s_unit.m_incentiveListener = listener;
    }
    
    public static void fetch()
    {
        s_unit.fetch();
    }
    
    public static boolean isAvailable()
    {
        return s_unit.m_available;
    }
    
    public static void display(Activity activity)
    {
        s_unit.display(activity);
    }
}
