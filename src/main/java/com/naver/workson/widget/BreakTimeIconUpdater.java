/*
 * Runnable that syncs a member item's timer view with the study view model: it turns the
 * break-time icon on only when the item has a member and a timer view and the model reports a
 * break for that member's client id.
 */
package com.naver.workson.widget;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.widget.video.WhaleOnTimerView;

public final class BreakTimeIconUpdater implements Runnable {
    public final WhaleOnMemberItemView memberItemView;

    public BreakTimeIconUpdater(WhaleOnMemberItemView memberItemView) {
        super();
        this.memberItemView = memberItemView;
    }

    @Override
    public final void run() {
        WhaleOnMemberItemView memberItemView = this.memberItemView;
        WhaleOnTimerView timerView = memberItemView.timerView;
        WhaleOnMemberWrapper member = memberItemView.member;
        // A null member or timer view gives false without asking the model.
        boolean cond = member != null && timerView != null
                && memberItemView.studyViewModel.isBreakTimeOnGoingOf(member.member.getClientId());
        if (timerView != null) {
            timerView.setBreakTimeIcon(cond);
        }
    }
}
