package org.chromium.components.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's message banners: one shows at a time over the content; close or its action dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class MessageBannerTest {
    @Test
    public void aBannerShowsAndItsCloseOrActionDismissesIt() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        MessageQueueManager queue = activity.getMessageQueueManager();
        StringBuilder heard = new StringBuilder();

        queue.enqueueMessage(new MessageQueueManager.Message("Page translated", "English to Korean",
                null, null, reason -> heard.append("first:").append(reason).append(';')));
        queue.enqueueMessage(new MessageQueueManager.Message("Download finished", null, "Open",
                () -> heard.append("opened;"),
                reason -> heard.append("second:").append(reason).append(';')));
        shadowOf(Looper.getMainLooper()).idle();

        MessageBannerView banner = queue.getBanner();
        TextView title = activity.findViewById(R.id.message_title);
        assertEquals("Page translated", title.getText().toString());
        assertTrue(title.isShown());
        assertEquals("English to Korean",
                ((TextView) banner.findViewById(R.id.message_description)).getText().toString());
        assertEquals(View.GONE, banner.findViewById(R.id.message_primary_button).getVisibility());

        banner.findViewById(R.id.message_close_button).performClick();
        assertEquals("first:" + MessageQueueManager.DISMISS_CLOSE + ";", heard.toString());
        assertEquals(null, banner.getParent());
        banner = queue.getBanner();
        TextView action = banner.findViewById(R.id.message_primary_button);
        assertEquals("Download finished",
                ((TextView) activity.findViewById(R.id.message_title)).getText().toString());
        assertEquals("Open", action.getText().toString());

        action.performClick();
        assertEquals("first:2;opened;second:" + MessageQueueManager.DISMISS_PRIMARY_ACTION + ";",
                heard.toString());
        assertNull(queue.getBanner());
        assertNull(activity.findViewById(R.id.message_title));
    }
}
