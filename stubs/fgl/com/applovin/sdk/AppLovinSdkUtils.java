// Stand-in for the AppLovin ad SDK, which no registry serves in this form: its utilities.
package fgl.com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils
{
    public static int dpToPx(final Context context, final int dp)
    {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
