// Stand-in for the AppLovin ad SDK, which no registry serves in this form: the interstitial's video view.
package fgl.com.applovin.impl.adview;

import android.content.Context;
import android.widget.VideoView;

public class AppLovinVideoView extends VideoView
{
    private int videoWidth;
    private int videoHeight;

    public AppLovinVideoView(final Context context)
    {
        super(context);
    }

    /** The size of the video, which its surface takes. */
    public void setVideoSize(final int width, final int height)
    {
        videoWidth = width;
        videoHeight = height;
        getHolder().setFixedSize(width, height);
    }

    public int getVideoWidth()
    {
        return videoWidth;
    }

    public int getVideoHeight()
    {
        return videoHeight;
    }
}
