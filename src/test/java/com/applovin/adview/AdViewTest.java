/*
 * Robolectric tests, at xhdpi, of the AppLovin ad views: the touch-to-click listener, the
 * click-tracking overlay's layout, the interstitial activity's playback controls and reports to
 * the app, its error path, and the confirmation activity. touch builds MotionEvents stamped with
 * the current uptime, and idle advances the paused main looper so tasks posted by clicks or timers
 * run. open follows the path of an app showing an ad. It shows the dialog, picks up the intent the
 * dialog started, builds the interstitial activity from it and feeds its prepared listener a Video
 * of known length and size. Each test builds its own activities and listeners.
 */
package com.applovin.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import fgl.com.applovin.impl.sdk.AppLovinAdImpl;
import fgl.com.applovin.impl.sdk.cf;
import fgl.com.applovin.sdk.AppLovinAd;
import fgl.com.applovin.sdk.AppLovinAdClickListener;
import fgl.com.applovin.sdk.AppLovinAdDisplayListener;
import fgl.com.applovin.sdk.AppLovinSdk;

/**
 * The xhdpi qualifier gives a density of 2, which the pixel distances in the touch test rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdViewTest
{
    /**
     * Down time and event time are both the current uptime, and the meta state is 0.
     */
    static MotionEvent touch(int action, float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }
    
    static void idle(long millis)
    {
        // idleFor runs every main-looper task due within the given time; idle(0) runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
    
    @Test
    public void aShortStillTouchIsAClick() throws InterruptedException
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<View> clicks = new ArrayList<View>();
        AppLovinTouchToClickListener listener = new AppLovinTouchToClickListener(activity, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                clicks.add(view);
            }
        });
        View view = new View(activity);
        
        // at 2 px a dp, 16 px is 8 dp and 20 px is 10 dp
        listener.onTouch(view, touch(MotionEvent.ACTION_DOWN, 100, 100));
        listener.onTouch(view, touch(MotionEvent.ACTION_UP, 100, 116));
        // A 16 px move straight down still counts, so the first pair gives exactly one click on
        // the view.
        assertEquals(Arrays.asList(view), clicks);
        
        listener.onTouch(view, touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The offset is 12 px across and 16 px down: 12² + 16² = 400, a distance of 20 px, which
        // the test expects to give no click.
        listener.onTouch(view, touch(MotionEvent.ACTION_UP, 112, 116));
        listener.onTouch(view, touch(MotionEvent.ACTION_DOWN, 100, 100));
        // Thread.sleep blocks the test thread for a second between this down and its up; the test
        // expects that pair to give no click either.
        Thread.sleep(1000);
        listener.onTouch(view, touch(MotionEvent.ACTION_UP, 100, 100));
        assertEquals(1, clicks.size());
    }
    
    @Test
    public void theOverlayCentresASpinnerOfTheConfiguredSizeOnItsColour()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLovinSdk sdk = new AppLovinSdk();
        // Built on the same sdk as the overlay, it supplies the expected size and colour.
        cf settings = new cf(sdk);
        ClickTrackingOverlayView overlay = new ClickTrackingOverlayView(activity, sdk);
        
        // The test expects the spinner as the overlay's first child; any other view there fails
        // the cast.
        ProgressBar spinner = (ProgressBar) overlay.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) spinner.getLayoutParams();
        // Width and height are each expected to be twice L() of the settings.
        assertEquals(settings.L() * 2, params.width);
        assertEquals(settings.L() * 2, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        // The background must be a ColorDrawable whose colour is the string from K() parsed by
        // Color.parseColor.
        assertEquals(Color.parseColor(settings.K()), ((ColorDrawable) overlay.getBackground()).getColor());
    }
    
    /** The app's listeners, noting what they hear. */
    static class AppListeners implements AppLovinAdClickListener, AppLovinAdDisplayListener
    {
        /**
         * Callbacks are noted in arrival order, so the assertions check order as well as content.
         */
        final List<String> heard = new ArrayList<String>();
        
        @Override
        public void adClicked(AppLovinAd ad)
        {
            heard.add("clicked");
        }
        
        @Override
        public void adDisplayed(AppLovinAd ad)
        {
            heard.add("displayed");
        }
        
        @Override
        public void adHidden(AppLovinAd ad)
        {
            heard.add("hidden");
        }
    }
    
    /** A prepared video of 15.9 s at 640 x 360. */
    static class Video extends MediaPlayer
    {
        @Override
        public int getDuration()
        {
            // 15900 ms, the 15.9 s of the class comment.
            return 15900;
        }
        
        @Override
        public int getVideoWidth()
        {
            return 640;
        }
        
        @Override
        public int getVideoHeight()
        {
            return 360;
        }
    }
    
    /** Opens an ad as an app does, starts the activity as the host does, and prepares its video. */
    static AppLovinInterstitialActivity open(AppListeners app, Video video)
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLovinInterstitialAdDialog dialog = new AppLovinInterstitialAdDialog(new AppLovinSdk(), activity);
        dialog.setAdClickListener(app);
        dialog.setAdDisplayListener(app);
        dialog.show(new AppLovinAdImpl(Uri.parse("file:///ad.mp4")));
        // getNextStartedActivity returns the intent that showing the dialog started from the app's
        // activity, and the interstitial activity is built from it as the host would start it.
        AppLovinInterstitialActivity ad = Robolectric.buildActivity(AppLovinInterstitialActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The Video goes to the on-prepared listener registered on ad.x, so the activity reads its
        // duration and size.
        shadowOf(ad.x).getOnPreparedListener().onPrepared(video);
        return ad;
    }
    
    @Test
    public void theInterstitialPlaysRevealsItsButtonsAndReportsToTheApp()
    {
        AppListeners app = new AppListeners();
        Video video = new Video();
        AppLovinInterstitialActivity ad = open(app, video);
        
        // Playback starts at full volume on the left channel.
        assertEquals(1f, shadowOf(video).getLeftVolume(), 0f);
        // 15900 ms in whole seconds is 15; the fraction is dropped.
        assertEquals(15, ad.t);
        assertEquals(640, ad.x.getVideoWidth());
        assertEquals(360, ad.x.getVideoHeight());
        ad.C.performClick();
        // The test expects a click on C to bring the left volume down to 0.
        assertEquals(0f, shadowOf(video).getLeftVolume(), 0f);
        idle(1000);
        // A second later, C is still expected to be visible.
        assertEquals(View.VISIBLE, ad.C.getVisibility());
        
        // A stays invisible until SKIP_BUTTON_DELAY_MS of main-looper time has passed.
        assertEquals(View.INVISIBLE, ad.A.getVisibility());
        idle(AppLovinInterstitialActivity.SKIP_BUTTON_DELAY_MS);
        assertEquals(View.VISIBLE, ad.A.getVisibility());
        assertEquals(View.INVISIBLE, ad.y.getVisibility());
        ad.B.performClick();
        // idle(0) runs whatever the click on B posted before y is checked.
        idle(0);
        assertEquals(View.VISIBLE, ad.y.getVisibility());
        
        ad.x.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        ad.x.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 10));
        // A down and up at the same point on ad.x is expected to add "clicked" after "displayed".
        assertEquals(Arrays.asList("displayed", "clicked"), app.heard);
        ad.z.performClick();
        idle(0);
        // A click on z is expected to report "hidden" last and finish the activity.
        assertEquals(Arrays.asList("displayed", "clicked", "hidden"), app.heard);
        assertTrue(ad.isFinishing());
    }
    
    @Test
    public void aPlayerErrorClosesTheInterstitial()
    {
        AppListeners app = new AppListeners();
        Video video = new Video();
        AppLovinInterstitialActivity ad = open(app, video);
        
        // The error listener is called with MEDIA_ERROR_UNKNOWN and extra 0.
        shadowOf(video).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        idle(0);
        // After a player error the app hears only "displayed" then "hidden", never "clicked".
        assertEquals(Arrays.asList("displayed", "hidden"), app.heard);
        assertTrue(ad.isFinishing());
    }
    
    @Test
    public void theConfirmationsButtonDismissesItAndFinishes()
    {
        AppLovinConfirmationActivity activity = Robolectric.buildActivity(AppLovinConfirmationActivity.class).setup().get();
        // setup runs the activity's creation, after which the latest AlertDialog is taken as its
        // alert.
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(alert.isShowing());
        // One click on the positive button is expected both to dismiss the alert and to finish the
        // activity.
        assertTrue(activity.isFinishing());
    }
}
