/*
 * Checks the rating dialog that back on the home screen opens. Two stars switch it to a feedback
 * form whose text is posted to the test server, five stars open the store listing, and Not now
 * closes the app. openDialog runs before every test and keeps the dialog. rate simulates a tap on
 * the star bar and then presses the dialog's button. The rate_us preference becomes true after
 * rating or sending feedback and stays false when the user declines.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fuzzproductions.ratingbar.RatingBar;
import com.welsatra.messangerlock.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pdf.files.PrefsManager;

/** The rating dialog that back shows on the home screen until the app is rated. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * Feedback is posted to this ConversionServer, and the tests read its feedback list.
     */
    @Rule
    public final StandInServer services = new StandInServer();
    private MainActivity main;
    private Dialog dialog;

    @Before
    public void openDialog() throws Exception {
        main = AppDriver.startHome();
        // Back must open the dialog instead of leaving, as the assertion below requires.
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    /** Taps the bar's star and then the dialog's button. */
    private void rate(int stars) {
        // Idling first lets the dialog lay out, so the bar's width and height are not zero when
        // the tap point is computed.
        AppDriver.idle();
        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        // Aims at the middle of the chosen star, taking five equal stars across the bar: for a 500
        // px bar and 2 stars, x = 500 * 1.5 / 5 = 150, the centre of the second star.
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        // A down event and an up event 10 ms apart, at half the bar's height, act as a single tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        dialog.findViewById(R.id.button).performClick();
    }

    private int visibility(int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void lowRatingsShowTheFeedbackFormWhoseTextReachesTheServer() throws Exception {
        rate(2);
        assertEquals("How can we make PDF Editor better?", ((TextView) dialog.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("Your opinion matters to us!", ((TextView) dialog.findViewById(R.id.msg1)).getText().toString());
        // For a low rating the feedback form replaces the rating view: feedback_layout hides while
        // both submit layouts show.
        assertEquals(View.GONE, visibility(R.id.feedback_layout));
        assertEquals(View.VISIBLE, visibility(R.id.feeback_layout_submit));
        assertEquals(View.VISIBLE, visibility(R.id.rate_submit_layout));

        dialog.findViewById(R.id.submit).performClick();
        // An empty feedback is refused with a toast, and the dialog stays open.
        assertEquals("Please write something.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.feedback)).setText("  Needs a dark mode  ");
        dialog.findViewById(R.id.submit).performClick();
        // Both the post and the closing happen asynchronously, so the test waits for both.
        AppDriver.await(() -> services.server.feedback.size() == 1 && !dialog.isShowing());
        JSONObject sent = new JSONObject(services.server.feedback.get(0));
        assertEquals("2", sent.getString("star"));
        assertEquals("com.welsatra.messangerlock", sent.getString("package"));
        // The spaces typed around the text are trimmed before sending, and star arrives as the
        // string "2".
        assertEquals("Needs a dark mode", sent.getString("text"));
        assertEquals("Thank you for  valuable Feedback.", ShadowToast.getTextOfLatestToast());
        assertTrue(PrefsManager.prefs.getBoolean("rate_us", false));
    }

    @Test
    public void aFeedbackServiceAnsweringAnErrorStillEndsTheWait() throws Exception {
        // Under this address the server serves no feedback path and answers 404.
        System.setProperty("api.base.url", services.server.baseUrl() + "moved/");
        rate(2);
        ((EditText) dialog.findViewById(R.id.feedback)).setText("Needs a dark mode");
        dialog.findViewById(R.id.submit).performClick();
        // Only the progress layout is awaited: an error answer must still hide it, while the
        // server records nothing.
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        assertTrue(services.server.feedback.isEmpty());
    }

    @Test
    public void highRatingsOpenTheStoreListing() {
        rate(5);
        // Five stars start a market intent for the app's own package, set rate_us and finish the
        // activity.
        assertEquals("market://details?id=com.welsatra.messangerlock", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(PrefsManager.prefs.getBoolean("rate_us", false));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void notNowClosesTheApp() {
        // Not now finishes the home screen and leaves rate_us false.
        dialog.findViewById(R.id.notNow1).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertFalse(PrefsManager.prefs.getBoolean("rate_us", false));
    }
}
