/*
 * Handles every button of a confirmation dialog the same way. The dialog is dismissed first, then
 * the owning activity is finished, whatever the value of which.
 */
package com.applovin.adview;

import android.content.DialogInterface;

class ConfirmationDialogListener
implements DialogInterface.OnClickListener
{
    final AppLovinConfirmationActivity activity;

    ConfirmationDialogListener(final AppLovinConfirmationActivity anActivity)
    {
        activity = anActivity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        dialog.dismiss();
        activity.finish();
    }
}
