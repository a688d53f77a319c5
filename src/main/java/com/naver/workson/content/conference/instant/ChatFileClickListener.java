/*
 * Click handler that passes one file chat message to its row holder for sharing. The holder and
 * message are fixed at construction, and each click calls holder.shareFile(chat) once.
 */
package com.naver.workson.content.conference.instant;

import android.view.View;

import com.naver.workson.chat.ViewFileChat;

public final class ChatFileClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick, but the 0 branch and the default branch both call
     * holder.shareFile(chat), so every mode value gives the same result.
     */
    public final int mode;

    public final WhaleOnConferenceChatFragment.ChatViewHolder holder;
    public final ViewFileChat chat;

    public ChatFileClickListener(
            WhaleOnConferenceChatFragment.ChatViewHolder holder,
            ViewFileChat chat,
            int mode
    ) {
        this.mode = mode;

        this.holder = holder;
        this.chat = chat;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                holder.shareFile(chat);
                break;
            default:
                holder.shareFile(chat);
                break;
        }
    }
}
