package com.naver.whale.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.stubserver.WhaleApiServer;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The feedback form: send stays off while the form is empty or the data agreement is unticked;
 * a filled form goes to the feedback server (the stand-in at the address the settings name). (Under
 * Robolectric, Retrofit answers on its own thread, not the main one, so the screen's closing after
 * the answer isn't checked here.)
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    @Test
    public void filledFormIsSentAndEmptyOneRefused() throws Exception {
        // Opened from the main screen's menu.
        ChromeTabbedActivity main = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        assertTrue(main.onMenuOrKeyboardAction(R.id.customer_qna_menu_id, true));
        Intent opened = shadowOf(main).getNextStartedActivity();
        UserFeedbackActivity activity =
                Robolectric.buildActivity(UserFeedbackActivity.class, opened).setup().get();
        TextView send = activity.findViewById(R.id.submitButton);
        EditText comment = activity.findViewById(R.id.additionalCommentInputText);
        assertFalse(send.isEnabled());

        // Agreeing alone, or with a blank comment, leaves nothing to send.
        activity.findViewById(R.id.agreeToProviderDataFrame).performClick();
        comment.setText("   ");
        assertFalse(send.isEnabled());

        RecyclerView layoutOptions = activity.findViewById(R.id.layoutRecyclerView);
        layoutOptions.measure(1080, 1920);
        layoutOptions.layout(0, 0, 1080, 1920);
        layoutOptions.getChildAt(0).performClick();
        comment.setText(" The tabs are hard to find ");
        assertTrue(send.isEnabled());

        send.performClick();
        // Recorded once the server has answered.
        for (int i = 0; i < 500 && server.feedback.size() < 2; i++) Thread.sleep(20);
        assertEquals(2, server.feedback.size());
        assertEquals("layout", server.feedback.get(0)[0]);
        assertEquals("feedback_layout1", server.feedback.get(0)[1]);
        assertEquals("comment", server.feedback.get(1)[0]);
        assertEquals("The tabs are hard to find", server.feedback.get(1)[1]);
    }
}
