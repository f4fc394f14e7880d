// Stand-in for the AppLovin ad SDK, which no registry serves in this form: the app's listener of ad clicks.
package fgl.com.applovin.sdk;

public interface AppLovinAdClickListener
{
    void adClicked(AppLovinAd ad);
}
