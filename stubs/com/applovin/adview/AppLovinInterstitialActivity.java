// Stand-in for the AppLovin ad SDK, which no registry serves in this form: the activity that plays
// an interstitial video ad full screen, opened by AppLovinInterstitialAdDialog. It lays out the
// views and attaches the listeners and runnables of this package to them.
package com.applovin.adview;

import java.lang.ref.WeakReference;
import java.util.UUID;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import fgl.com.applovin.impl.adview.AppLovinVideoView;
import fgl.com.applovin.impl.adview.u;
import fgl.com.applovin.impl.sdk.AppLovinAdImpl;
import fgl.com.applovin.impl.sdk.cf;
import fgl.com.applovin.sdk.AppLovinAd;
import fgl.com.applovin.sdk.AppLovinLogger;
import fgl.com.applovin.sdk.AppLovinSdkUtils;

public class AppLovinInterstitialActivity extends Activity
{
    static final long SKIP_BUTTON_DELAY_MS = 2000;
    static final int TOUCH_AREA_DP = 80;

    AppLovinInterstitialAdDialog b;
    final AppLovinLogger d = new AppLovinLogger();
    cf e;
    AppLovinAdImpl g;
    boolean i;
    boolean m;
    boolean n_2;
    boolean o;
    int t;
    FrameLayout v;
    AppLovinVideoView x;
    u y;
    View z;
    u A;
    View B;
    u C;
    WeakReference<MediaPlayer> F;

    private boolean muted;
    private UUID countdownSession;
    private int secondsLeft;
    private InterstitialAdDisplayListener displayListener;
    private InterstitialAdClickListener clickListener;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        b = AppLovinInterstitialAdDialog.dialogs.get(getIntent().getStringExtra(AppLovinInterstitialAdDialog.KEY_DIALOG_ID));
        e = new cf(b.sdk);
        displayListener = new InterstitialAdDisplayListener(this);
        clickListener = new InterstitialAdClickListener(this);

        v = new FrameLayout(this);
        x = new AppLovinVideoView(this);
        x.setOnPreparedListener(new VideoPreparedListener(this));
        x.setOnCompletionListener(new VideoCompletionListener(this));
        x.setOnErrorListener(new VideoViewErrorListener(this));
        x.setOnTouchListener(new AppLovinTouchToClickListener(this, new ActionClickListener(this)));
        x.setVideoURI(b.ad.getVideoUri());
        v.addView(x, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        z = addHidden(new View(this), AppLovinSdkUtils.dpToPx(this, TOUCH_AREA_DP), Gravity.TOP | Gravity.END);
        z.setOnClickListener(new AdViewClickListener(this));
        y = addHidden(new u(this, "Close"), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        y.setOnClickListener(new InterstitialCloseClickListener(this));
        B = addHidden(new View(this), AppLovinSdkUtils.dpToPx(this, TOUCH_AREA_DP), Gravity.TOP | Gravity.START);
        B.setOnClickListener(new SkipButtonClickListener(this));
        A = addHidden(new u(this, "Skip"), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        A.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                v.post(new ButtonActionRunnable(AppLovinInterstitialActivity.this, A));
            }
        });
        C = addHidden(new u(this, "Mute"), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        C.setOnClickListener(new ToggleClickListener(this));

        setContentView(v);
        displayListener.adDisplayed(b.ad);
    }

    private <T extends View> T addHidden(final T view, final int size, final int gravity)
    {
        view.setVisibility(View.INVISIBLE);
        v.addView(view, new FrameLayout.LayoutParams(size, size, gravity));
        return view;
    }

    /** A tap on the ad. */
    void b()
    {
        clickListener.adClicked(g);
    }

    /** Reports the ad hidden and closes it. */
    void dismiss()
    {
        displayListener.adHidden(g);
        finish();
    }

    /** The mute state. */
    boolean e()
    {
        return muted;
    }

    /** A player or video view error closes the ad. */
    void g()
    {
        dismiss();
    }

    /** Starts the countdown of the video's t seconds. */
    void h()
    {
        countdownSession = UUID.randomUUID();
        v.post(new UuidCallbackRunnable(this, t, countdownSession));
    }

    void j()
    {
        v.postDelayed(new RevealSkipButtonRunnable(this), SKIP_BUTTON_DELAY_MS);
    }

    /** The close button's action. */
    void l()
    {
        dismiss();
    }

    /** Whether the larger touch areas around the buttons are used. */
    boolean m()
    {
        return true;
    }

    /** The skip button's action: the video ends as on its completion. */
    void n()
    {
        x.stopPlayback();
        m = true;
        w();
    }

    /** Fades the mute toggle in. */
    void p()
    {
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(e.e());
        animation.setAnimationListener(new InterstitialAnimationListener(this, false));
        C.startAnimation(animation);
    }

    void r()
    {
        x.start();
    }

    /** Flips the mute state and applies it to the player. */
    void t()
    {
        muted = !muted;
        C.setText(muted ? "Unmute" : "Mute");
        final MediaPlayer player = F != null ? F.get() : null;
        if ( player != null )
        {
            final int volume = muted ? 0 : 1;
            player.setVolume(volume, volume);
        }
    }

    /** The video has ended: the close button is revealed, and a tap on the ad closes it. */
    void w()
    {
        v.setOnClickListener(new DismissClickListener(this));
        v.post(new RevealAdViewRunnable(this));
    }

    /** A click on the close button. */
    void x()
    {
        v.post(new ButtonActionRunnable(this, y));
    }

    /** One second of the countdown; a countdown of an earlier session is ignored. */
    static void access$4000(final AppLovinInterstitialActivity activity, final int secondsLeft, final UUID session)
    {
        if ( !session.equals(activity.countdownSession) ) return;
        activity.secondsLeft = secondsLeft;
        if ( secondsLeft > 0 )
        {
            activity.v.postDelayed(new UuidCallbackRunnable(activity, secondsLeft - 1, session), 1000);
        }
    }

    static void access$4100(final AppLovinInterstitialActivity activity, final AppLovinAd ad)
    {
        if ( activity.b.displayListener != null ) activity.b.displayListener.adHidden(ad);
    }

    static void access$4300(final AppLovinInterstitialActivity activity, final AppLovinAd ad)
    {
        activity.i = true;
        if ( activity.b.displayListener != null ) activity.b.displayListener.adDisplayed(ad);
    }
}
