/*
 * Refreshes the mic state of one member row; bindWithPayloads posts it to the UI thread for
 * payload 8.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

public final class MicStateUpdateRunnable implements Runnable {
    public final MemberViewHolder holder;

    public MicStateUpdateRunnable(MemberViewHolder memberViewHolder) {
        this.holder = memberViewHolder;
    }

    @Override
    public final void run() {
        this.holder.itemView.updateMicState();
    }
}
