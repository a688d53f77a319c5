/*
 * Renders one waiting-room chat row: a message text with clickable links, and a time label. The
 * adapter calls bind with the chat, the chat after it and any payloads. A full bind rewrites both
 * the text and the time, while a payload bind can only hide the time. Rows whose chat is not a
 * PlainChat are left untouched.
 */
package com.naver.workson.content.waiting;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.PlainChat;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import java.util.List;

import unnamed.ViewIds;

public class WaitingMessageViewHolder extends RecyclerView.ViewHolder {
    public final WhaleOnWaitingRoomFragment fragment;
    public final TextView messageView;
    public final TextView datetimeView;

    public WaitingMessageViewHolder(WhaleOnWaitingRoomFragment fragment, View view) {
        super(view);
        this.fragment = fragment;

        messageView = view.findViewById(ViewIds.message);
        datetimeView = view.findViewById(ViewIds.datetime);
        Context context = view.getContext();
    }

    /**
     * A null or empty payload list means a full bind. Any other list is a partial update, in which
     * only "hide_datetime" has an effect, and the label is never made visible again on that path.
     */
    public void bind(Chat chat, Chat nextChat, List<Object> payloads) {
        if (chat instanceof PlainChat) {
            PlainChat plainChat = (PlainChat) chat;
            if (payloads == null || payloads.isEmpty()) {
                // The text is set only when the fragment is hosted in WhaleOnMainActivity, which
                // getUrlClickable takes. LinkMovementMethod makes the resulting link spans respond
                // to taps.
                FragmentActivity activity = fragment.requireActivity();
                if (activity instanceof WhaleOnMainActivity) {
                    CharSequence chatText = WhaleOnViewStringUtils.getUrlClickable((WhaleOnMainActivity) activity,
                            plainChat.getMessage());
                    messageView.setText(chatText);
                    messageView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                datetimeView.setText(plainChat.getTimeStamp());
                // Hides the time when the next chat has an equal timestamp, so a run of equal
                // times shows it once, on its last row: for 10:01, 10:01, 10:02 only rows two and
                // three show a time.
                if (nextChat != null && nextChat.getTimeStamp().equals(chat.getTimeStamp())) {
                    datetimeView.setVisibility(View.GONE);
                } else {
                    datetimeView.setVisibility(View.VISIBLE);
                }
            } else {
                if (payloads.contains("hide_datetime")) {
                    datetimeView.setVisibility(View.GONE);
                }
            }
        }
    }
}
