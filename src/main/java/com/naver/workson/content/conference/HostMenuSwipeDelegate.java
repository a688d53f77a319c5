/*
 * Swipe-to-close delegate for the host control menu: swiping may always close it. The transparent
 * background is hidden when the close animation starts, and the menu container is hidden when
 * close is called.
 */
package com.naver.workson.content.conference;

import android.view.View;

import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

public final class HostMenuSwipeDelegate implements WhaleOnSwipeClosableContainer.SwipeDelegate {

    public final WhaleOnHostControlMenuView menu;

    public HostMenuSwipeDelegate(WhaleOnHostControlMenuView menu) {this.menu = menu;}

    @Override
    public boolean canSwipeForClosing() {
        return true;
    }

    @Override
    public void close() {
        menu.menuContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCloseAnimationStarted() {
        menu.transparentBg.setVisibility(View.GONE);
    }
}
