/*
 * Holds a floating view and one member so that member's PiP update can run later as a Runnable,
 * for example from a handler.
 */
package com.naver.workson.widget;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

/**
 * Posts a refresh of one member's view, and both action values call updatePipForMember with the
 * captured member.
 */
public final class MemberActionRunnable implements Runnable {
    public final WhaleOnFloatingView view;
    public final WhaleOnMemberWrapper member;
    public final int action;

    public MemberActionRunnable(WhaleOnFloatingView view, WhaleOnMemberWrapper member, int action) {
        this.view = view; this.member = member; this.action = action;
    }

    @Override
    public void run() {
        final WhaleOnFloatingView v = view;
        // The member is the one captured at construction; it is not looked up again when the
        // runnable runs.
        final WhaleOnMemberWrapper member = this.member;
        switch (action) {
            case 0:
                v.updatePipForMember(member);
                break;
            default:
                v.updatePipForMember(member);
                break;
        }
    }
}
