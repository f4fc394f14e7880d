// Stand-in for the AppLovin ad SDK, which no registry serves in this form: the settings that the ad views read, as plain defaults.
package fgl.com.applovin.impl.sdk;

import fgl.com.applovin.sdk.AppLovinSdk;

public class cf
{
    public cf(final AppLovinSdk sdk)
    {
    }

    /** The click-tracking overlay's colour. */
    public String K()
    {
        return "#80000000";
    }

    /** The overlay spinner's size in dp. */
    public int L()
    {
        return 48;
    }

    /** The overlay's default style attribute: none. */
    public int M()
    {
        return 0;
    }

    /** The fade-in time of the interstitial's buttons, in ms. */
    public long e()
    {
        return 500;
    }
}
