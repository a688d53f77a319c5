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
                fragment.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Shrink the value view so that it fits next to the label view
                if (fragment.contentLayout.getMeasuredWidth() <= fragment.valueView.getMeasuredWidth() + fragment.labelView.getMeasuredWidth()) {
                    // Example: content 300, label 120, value 200. Since 320 >= 300, the value
                    // width becomes 180. An exact fit also takes this branch.
                    fragment.valueView.getLayoutParams().width = fragment.contentLayout.getMeasuredWidth() - fragment.labelView.getMeasuredWidth();
                    fragment.valueView.requestLayout();
                }
                break;
            default:
                // Any non-zero mode only detaches the listener from linkText.
                fragment.linkText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
