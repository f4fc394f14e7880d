// Stand-in for the Mediabrix ads SDK, which no registry serves: the events that it reports for
// each zone.
package com.mediabrix.android.api;

public interface IAdEventsListener
{
    void onAdReady(String zone);
    
    void onAdUnavailable(String zone);
    
    void onAdShown(String zone);
    
    void onAdRewardConfirmation(String zone);
    
    void onAdClosed(String zone);
}
