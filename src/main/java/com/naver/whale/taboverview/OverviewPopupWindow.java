package com.naver.whale.taboverview;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * dismiss() 는 전달받은 Runnable 만 실행하고, 실제로 창을 닫는 것은 dismissWindow() 입니다.
 */
public class OverviewPopupWindow extends PopupWindow {
    public final Runnable onDismiss;

    public OverviewPopupWindow(Context context, Runnable onDismiss) {
        super(context);
        this.onDismiss = onDismiss;
    }

    /**
     * Closes the window without running onDismiss; the callback must end up here or the window
     * stays open.
     */
    public void dismissWindow() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        onDismiss.run();
    }
}
