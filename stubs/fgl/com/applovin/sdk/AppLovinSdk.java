// Stand-in for the AppLovin ad SDK, which no registry serves in this form: the SDK object that the ad views are made with.
package fgl.com.applovin.sdk;

public class AppLovinSdk
{
}
