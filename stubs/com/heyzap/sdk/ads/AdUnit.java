// Stand-in for the Heyzap ads SDK: one kind of ad, shared by InterstitialAd and IncentivizedAd.
// A fetch makes one ad available once the SDK is started; a display shows it as a plain dialog
// over the activity. Callbacks run on the calling thread.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class AdUnit
{
    static final String TAG = "default";
    
    HeyzapAds.OnStatusListener m_statusListener;
    HeyzapAds.OnIncentiveResultListener m_incentiveListener;
    boolean m_available;
    
    void fetch()
    {
        if (HeyzapAds.s_publisherKey == null)
        {
            m_statusListener.onFailedToFetch(TAG);
            return;
        }
        m_available = true;
        m_statusListener.onAvailable(TAG);
    }
    
    void display(Activity activity)
    {
        if (!m_available)
        {
            m_statusListener.onFailedToShow(TAG);
            return;
        }
        m_available = false;
        TextView ad = new TextView(activity);
        ad.setText("Ad: tap to visit");
        ad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                m_statusListener.onClick(TAG);
            }
        });
        new AlertDialog.Builder(activity)
            .setView(ad)
            .setPositiveButton("Close", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    end(true);
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    end(false);
                }
            })
            .show();
        m_statusListener.onShow(TAG);
    }
    
    void end(boolean watched)
    {
        if (m_incentiveListener != null)
        {
            if (watched)
                m_incentiveListener.onComplete(TAG);
            else
                m_incentiveListener.onIncomplete(TAG);
        }
        m_statusListener.onHide(TAG);
    }
}
