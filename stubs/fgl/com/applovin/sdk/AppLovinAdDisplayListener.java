// Stand-in for the AppLovin ad SDK, which no registry serves in this form: the app's listener of an ad's display and hide.
package fgl.com.applovin.sdk;

public interface AppLovinAdDisplayListener
{
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
