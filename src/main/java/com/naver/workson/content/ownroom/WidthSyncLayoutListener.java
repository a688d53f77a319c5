package com.naver.workson.content.ownroom;

import android.view.ViewTreeObserver;

/**
 * One class serves two views, selected by mode.
 */
public final class WidthSyncLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final int mode;
    public final WhaleOnOwnRoomFragment fragment;

    public WidthSyncLayoutListener(WhaleOnOwnRoomFragment _fragment, int _mode){
        mode = _mode;
        fragment = _fragment;
    }

    public void onGlobalLayout(){
        switch (mode){
            case 0:
                // Removing itself first makes this run only for the first layout pass.
                fragment.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Shrink the toolbar title so that it fits next to the close button
                if (fragment.rootView.getMeasuredWidth() <= fragment.toolbarTitle.getMeasuredWidth() + fragment.closeButton.getMeasuredWidth()) {
                    // Example: root 300, close 120, title 200. Since 320 >= 300, the title
                    // width becomes 180. An exact fit also takes this branch.
                    fragment.toolbarTitle.getLayoutParams().width = fragment.rootView.getMeasuredWidth() - fragment.closeButton.getMeasuredWidth();
                    fragment.toolbarTitle.requestLayout();
                }
                break;
            default:
                // Any non-zero mode only detaches the listener from linkText.
                fragment.linkText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
