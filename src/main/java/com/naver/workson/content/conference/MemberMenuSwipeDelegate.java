/*
 * Lets a swipe-closable container dismiss the member menu. Closing is allowed only while the
 * menu's scroll view sits at its top. The transparent background is hidden as the close animation
 * starts, and the menu container is set to GONE on close.
 */
package com.naver.workson.content.conference;

import android.view.View;

import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

public final class MemberMenuSwipeDelegate implements WhaleOnSwipeClosableContainer.SwipeDelegate {

    public final WhaleOnConferenceMemberMenuView memberMenuView;

    public MemberMenuSwipeDelegate(WhaleOnConferenceMemberMenuView memberMenuView) {
        this.memberMenuView = memberMenuView;
    }

    @Override
    public boolean canSwipeForClosing() {
        return memberMenuView.menuScrollView.getScrollY() == 0;
    }

    @Override
    public void onCloseAnimationStarted() {
        memberMenuView.transparentBg.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        memberMenuView.menuContainer.setVisibility(View.GONE);
    }
}
