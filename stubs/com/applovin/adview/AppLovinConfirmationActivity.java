// Stand-in for the AppLovin ad SDK, which no registry serves in this form: an activity that shows
// a plain alert, whose button dismisses it and finishes the activity.
package com.applovin.adview;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class AppLovinConfirmationActivity extends Activity
{
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
            .setMessage("Continue to the ad?")
            .setPositiveButton("OK", new ConfirmationDialogListener(this))
            .setCancelable(false)
            .show();
    }
}
