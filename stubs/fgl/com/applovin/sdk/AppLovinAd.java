// Stand-in for the AppLovin ad SDK, which no registry serves in this form: an ad.
package fgl.com.applovin.sdk;

public interface AppLovinAd
{
}
