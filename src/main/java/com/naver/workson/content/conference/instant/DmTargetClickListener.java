/*
 * Click listener for a chat row that asks the fragment to open a direct message to the sender last
 * recorded on the row's holder. Every type value makes the same call.
 */
package com.naver.workson.content.conference.instant;

import android.view.View;

public final class DmTargetClickListener implements View.OnClickListener {

    public final int type;
    public final WhaleOnConferenceChatFragment.ChatViewHolder holder;

    public DmTargetClickListener(WhaleOnConferenceChatFragment.ChatViewHolder h, int type) {
        this.type = type;
        this.holder = h;
    }

    @Override
    public final void onClick(View v) {

        switch (this.type) {
            case 0:
                // The sender id is read at click time, so it reflects the holder's latest bind
                // rather than the bind at which the listener was created.
                holder.fragment.onClickDMTarget(holder.lastSenderId);
                break;
            case 1:
                holder.fragment.onClickDMTarget(holder.lastSenderId);
                break;
            default:
                holder.fragment.onClickDMTarget(holder.lastSenderId);
                break;
        }
    }

}
