// Stand-in for the AppLovin ad SDK, which no registry serves in this form: what an app opens to
// show an interstitial ad. It starts AppLovinInterstitialActivity, which finds it by its id.
package com.applovin.adview;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import android.app.Activity;
import android.content.Intent;

import fgl.com.applovin.impl.sdk.AppLovinAdImpl;
import fgl.com.applovin.sdk.AppLovinAdClickListener;
import fgl.com.applovin.sdk.AppLovinAdDisplayListener;
import fgl.com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog
{
    static final String KEY_DIALOG_ID = "com.applovin.adview.dialog_id";
    static final Map<String, AppLovinInterstitialAdDialog> dialogs = new HashMap<String, AppLovinInterstitialAdDialog>();

    final AppLovinSdk sdk;
    final Activity activity;
    final String id = UUID.randomUUID().toString();
    AppLovinAdClickListener clickListener;
    AppLovinAdDisplayListener displayListener;
    AppLovinAdImpl ad;

    public AppLovinInterstitialAdDialog(final AppLovinSdk theSdk, final Activity theActivity)
    {
        sdk = theSdk;
        activity = theActivity;
    }

    public void setAdClickListener(final AppLovinAdClickListener listener)
    {
        clickListener = listener;
    }

    public void setAdDisplayListener(final AppLovinAdDisplayListener listener)
    {
        displayListener = listener;
    }

    AppLovinAdClickListener e()
    {
        return clickListener;
    }

    public void show(final AppLovinAdImpl theAd)
    {
        ad = theAd;
        dialogs.put(id, this);
        activity.startActivity(new Intent(activity, AppLovinInterstitialActivity.class).putExtra(KEY_DIALOG_ID, id));
    }
}
