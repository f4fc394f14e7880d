// Stand-in for the AppLovin ad SDK, which no registry serves in this form: its logger, handing on to android.util.Log.
package fgl.com.applovin.sdk;

import android.util.Log;

public class AppLovinLogger
{
    public void e(final String tag, final String message)
    {
        Log.e(tag, message);
    }

    public void w(final String tag, final String message)
    {
        Log.w(tag, message);
    }
}
