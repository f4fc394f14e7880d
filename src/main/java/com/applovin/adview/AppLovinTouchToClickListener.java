package com.applovin.adview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Converts MotionEvents into clicks: a touch that is released within a second and has moved less than
 * 10 dp is passed on to the given OnClickListener. Every touch event is consumed.
 *
 */
public class AppLovinTouchToClickListener implements View.OnTouchListener
{
    //the context that was passed into the constructor
    private Context context;

    //Original OnClickListener
    private View.OnClickListener clickListener;

    //save the X,Y coordinates
    private float downX;
    private float downY;

    //save the touch down time.
    private long downTimeMillis;

    /**
     *
     * @param c
     * 		Context
     * @param onClickListener
     * 		Listener which this object will emulate
     */
    public AppLovinTouchToClickListener(final Context c, final View.OnClickListener onClickListener)
    {
        context = c;
        clickListener = onClickListener;
    }

    /**
     * Divides by the display density, so on a 2.0-density screen a 30 px distance counts as 15 dp.
     */
    private float pxToDp(float px)
    {
        return (px / context.getResources().getDisplayMetrics().density);
    }

    private float distanceInDp(float x1, float y1, float x2, float y2)
    {
        float dx = x1 - x2;
        float dy = y1 - y2;

        // Straight-line distance: a move of 6 px across and 8 px down gives 10 px before
        // conversion.
        float distanceInPx = (float) Math.sqrt(dx * dx + dy * dy);

        return pxToDp(distanceInPx);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Wall-clock time is used, so a clock change between down and up can skew the
                // measured tap length.
                downTimeMillis = System.currentTimeMillis();

                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                long tapTimeInMillis = System.currentTimeMillis() - downTimeMillis;

                float totalMovementdistanceInDp = distanceInDp(downX, downY, event.getX(), event.getY());

                // Both limits are strict: a release after exactly 1000 ms or exactly 10 dp away is
                // not a click.
                if (tapTimeInMillis < 1000 && totalMovementdistanceInDp < 10)
                {
                    // Throws if the listener given to the constructor was null.
                    clickListener.onClick(v);
                }
                break;
            default:
                break;
        }

        // Returning true for every action keeps receiving the following events of this gesture, so
        // the up event arrives here.
        return true;// consume the touch event
    }
}
