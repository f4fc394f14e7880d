package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import fgl.com.applovin.impl.sdk.cf;
import fgl.com.applovin.sdk.AppLovinSdk;
import fgl.com.applovin.sdk.AppLovinSdkUtils;

/**
 * Overlay that shows a centered, indeterminate spinner on a background color taken from the SDK settings.
 *
 */
public class ClickTrackingOverlayView extends RelativeLayout
{
    public ClickTrackingOverlayView(final Context context, final AppLovinSdk sdk)
    {
        // The third constructor argument is passed as the default style attribute taken from the
        // settings.
        super(context, null, new cf(sdk).M());

        setup(context, sdk);
    }

    private void setup(final Context context, final AppLovinSdk sdk)
    {
        final cf settings = new cf(sdk);

        // Create spinner
        final ProgressBar indicator = new ProgressBar(context);
        indicator.setIndeterminate(true);

        // Now apply proper layout depending on the indicator size we want to use
        final RelativeLayout.LayoutParams layoutParams;

        final int indicatorSize = settings.L();
        // The two LayoutParams constants are passed through unchanged; any other value is treated
        // as a size in dp.
        if ( indicatorSize == LayoutParams.MATCH_PARENT || indicatorSize == LayoutParams.WRAP_CONTENT )
        {
            layoutParams = new RelativeLayout.LayoutParams(indicatorSize, indicatorSize);
        }
        else
        {
            // A setting of 40 on a 2.0-density screen gives an 80 px square spinner.
            final int sizeInPixels = AppLovinSdkUtils.dpToPx(context, indicatorSize);
            layoutParams = new RelativeLayout.LayoutParams(sizeInPixels, sizeInPixels);
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        indicator.setLayoutParams(layoutParams);

        // Apply our desired background color to this view
        final int backgroundColor = Color.parseColor(settings.K());
        setBackgroundColor(backgroundColor);

        addView(indicator);
    }
}
