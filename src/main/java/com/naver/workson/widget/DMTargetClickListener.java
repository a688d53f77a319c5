/*
 * Click handler for a DM target row: it sends the member currently bound to the holder to the
 * container delegate's onClickDMTarget, and does nothing when no member is bound or no delegate is
 * set.
 */
package com.naver.workson.widget;

import android.view.View;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

public final class DMTargetClickListener implements View.OnClickListener {
    public final DMTargetViewHolder holder;

    public DMTargetClickListener(DMTargetViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DMTargetViewHolder holder = this.holder;
        // Read at click time, not at construction, so a recycled holder reports the member it was
        // bound to last.
        WhaleOnMemberWrapper member = holder.member;
        if (member != null) {
            WhaleOnChatTargetContainerView containerView = holder.containerView;
            WhaleOnChatTargetContainerView.ChatTargetContainerDelegate delegate = containerView.delegate;
            if (delegate != null) {
                delegate.onClickDMTarget(member);
            }
        }
    }
}
