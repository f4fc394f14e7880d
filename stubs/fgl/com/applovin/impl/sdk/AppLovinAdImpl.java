// Stand-in for the AppLovin ad SDK, which no registry serves in this form: a video ad, carrying the Uri of its video.
package fgl.com.applovin.impl.sdk;

import android.net.Uri;

import fgl.com.applovin.sdk.AppLovinAd;

public class AppLovinAdImpl implements AppLovinAd
{
    private final Uri videoUri;

    public AppLovinAdImpl(final Uri theVideoUri)
    {
        videoUri = theVideoUri;
    }

    public Uri getVideoUri()
    {
        return videoUri;
    }
}
