/*
 * Robolectric tests for the single-button dialog. They cover the links in its agreement message,
 * the text when no message is given, the order of dismissal and confirm callback on OK, and plain
 * text after setMessage on an already built dialog.
 */
package com.elnora.ydh.agents.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.elnora.ydh.agents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleDialogTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh host activity and a builder
     * preset with message "m".
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SingleDialog.Builder builder = new SingleDialog.Builder(activity).setMessage("m");

    @Test
    public void agreementTitlesLinkToThePolicy() {
        // A dialog from the builder and one from the themed three-argument constructor must
        // produce the same linked text.
        for (SingleDialog dialog : new SingleDialog[] {builder.build(),
                new SingleDialog(activity, android.R.style.Theme_Dialog, builder)}) {
            TextView msg = dialog.findViewById(R.id.msgView);
            assertTrue(msg.getMovementMethod() instanceof LinkMovementMethod);
            Spanned text = (Spanned) msg.getText();
            URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
            // The builder's message is only "m", yet two link ranges are expected, so the linked
            // titles are added by the dialog.
            assertEquals(2, spans.length);
            for (URLSpan span : spans) {
                String title = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                assertTrue(title.equals("《服务协议》") || title.equals("《隐私政策》"));
                // Clicking either title starts an activity with the same privacy URL, so both
                // links lead to one address.
                span.onClick(msg);
                assertEquals("https://docs.example/privacy",
                        shadowOf(activity).getNextStartedActivity().getDataString());
            }
        }
    }

    @Test
    public void noMessageKeepsTheLayoutText() {
        SingleDialog dialog = new SingleDialog.Builder(activity).build();
        // With no message set, the view keeps the layout's own text, which is empty.
        assertEquals("", ((TextView) dialog.findViewById(R.id.msgView)).getText().toString());
    }

    @Test
    public void nextClosesThenConfirms() {
        final SingleDialog dialog = builder.build();
        // A one-element array lets the anonymous listener write a result, and null means it never
        // ran.
        final Boolean[] showingOnConfirm = {null};
        dialog.setOnCenterClickListner(new SingleDialog.OnCenterClickListner() {
            @Override
            public void onConfirm() {
                showingOnConfirm[0] = dialog.isShowing();
            }
        });
        dialog.show();
        dialog.findViewById(R.id.btnOK).performClick();
        // FALSE shows the dialog was already dismissed when the listener ran.
        assertEquals(Boolean.FALSE, showingOnConfirm[0]);

        // With no listener registered, OK must still dismiss the dialog.
        SingleDialog unheard = builder.build();
        unheard.show();
        unheard.findViewById(R.id.btnOK).performClick();
        assertFalse(unheard.isShowing());
    }

    @Test
    public void setMessageShowsPlainText() {
        SingleDialog dialog = builder.build();
        dialog.setMessage("plain");
        // Copying into a SpannableString lets spans be queried whatever CharSequence type the
        // TextView returns.
        Spanned text = new SpannableString(((TextView) dialog.findViewById(R.id.msgView)).getText());
        assertEquals("plain", text.toString());
        // Setting a message on an already built dialog adds no links.
        assertEquals(0, text.getSpans(0, text.length(), URLSpan.class).length);
    }
}
