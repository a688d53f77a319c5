/*
 * Contract for views shown inside a popup dialog: the view to show, its content view, and flags
 * for fullscreen, dismissal and back handling.
 */
package com.naver.whale.widget;

import android.view.View;

public interface WhalePopupDialogContentView {

    View getView();

    default boolean isFullScreen() {
        return false;
    }

    default boolean isDismissible() {
        return true;
    }

    interface DialogDelegate {
        void dismiss();
    }

    // 외부에서 dismiss 할 수 있는 인터페이스 전달 (optional)
    void setDialogDelegate(
            DialogDelegate delegate
    );

    View getContentView();

    default boolean onBackPressed() {
        return false;
    }
}
