/*
 * Launches the start activity under Robolectric and checks the dialog it shows. The test checks
 * the message text, centered gravity and fade animation, that back and outside touches leave the
 * dialog open, and that OK closes it and finishes the activity.
 */
package com.elnora.ydh.agents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheAgreementUntilNext() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The activity passes the title without 《》 brackets, so the bracketed title must come from
        // text the dialog builds itself.
        assertTrue(((TextView) dialog.findViewById(R.id.msgView)).getText().toString().contains("《服务协议》"));
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        assertEquals(Gravity.CENTER, attrs.gravity);
        assertEquals(R.style.PopupAnimaFade, attrs.windowAnimations);

        // Neither a back press nor an outside touch may dismiss it, so the dialog must be built as
        // not cancelable.
        dialog.onBackPressed();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnOK).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
