package com.naver.whale.belli.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scrapbook's snackbars: a deleted memo can be undone, a moved item names its new category. */
@RunWith(RobolectricTestRunner.class)
public class SnackbarNotificationTest {
    @Test
    public void aDeletedMemoOffersUndoAndAMoveNamesTheCategory() {
        Context context = RuntimeEnvironment.getApplication();
        int type = SnackbarNotification.TYPE.REVERT_MEMO_DELETE;
        Snackbar snackbar = Snackbar.make(SnackbarNotification.getNotificationText(type, context, null), null);

        SnackbarNotification.configureSnackbar(type, context, snackbar);

        assertEquals("Memo deleted.", snackbar.getText().toString());
        assertEquals("Undo", snackbar.getActionText());
        assertEquals("Moved to Work.", SnackbarNotification.getNotificationText(
                SnackbarNotification.TYPE.CATEGORY_MOVED, context, "Work").toString());
        assertNull(SnackbarNotification.getNotificationText(SnackbarNotification.TYPE.NONE, context, null));
    }
}
