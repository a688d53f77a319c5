/*
 * Shows a long toast on the chat edit text when the byte-length filter reports that the input is
 * over its limit. Repeated reports within 3.5 seconds show no further toast.
 */
package com.naver.workson.widget;

import android.widget.Toast;

import unnamed.StringResourceIds;

public final class ChatByteLimitListener implements ByteLengthFilter.OnByteFilterListener {
    public final WhaleOnChatAndTargetEditTextView chatEditText;
    /**
     * Epoch millis of the last toast; starting at 0 makes the first report pass the check.
     */
    public long lastToastTimeMillis;

    public ChatByteLimitListener(WhaleOnChatAndTargetEditTextView chatEditText) {
        super();
        this.chatEditText = chatEditText;
        this.lastToastTimeMillis = 0L;
    }

    @Override
    public final void onByteOver() {
        long timeDiff = System.currentTimeMillis() - this.lastToastTimeMillis;
        boolean condition = timeDiff < 3500L;
        if (condition) {
            return;
        }
        // Set before the toast so later reports are measured from now: a toast at t=10000 silences
        // reports until t=13500.
        this.lastToastTimeMillis = System.currentTimeMillis();
        WhaleOnChatAndTargetEditTextView chatEditText = this.chatEditText;
        Toast.makeText(chatEditText.getContext(), StringResourceIds.works_on_alert_send_max_chat_string, Toast.LENGTH_LONG).show();
    }
}
