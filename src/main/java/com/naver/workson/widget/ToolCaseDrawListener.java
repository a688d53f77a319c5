/*
 * Closes the tool case's option panel when drawing starts on the canvas: if subContainer is
 * visible, the option views are hidden and the tool states refreshed. Ending a stroke does
 * nothing.
 */
package com.naver.workson.widget;

import android.view.View;

public final class ToolCaseDrawListener implements WhaleOnDrawableCanvas.OnDrawListener {
    public final WhaleOnDrawableToolCaseView toolCaseView;

    public ToolCaseDrawListener(WhaleOnDrawableToolCaseView toolCaseView) {
        this.toolCaseView = toolCaseView;
    }

    @Override
    public final void onStartDraw() {
        WhaleOnDrawableToolCaseView toolCaseView = this.toolCaseView;
        if (toolCaseView.subContainer.getVisibility() == View.VISIBLE) {
            toolCaseView.hideOptionViews();
            toolCaseView.refreshToolStates();
        }
    }

    @Override
    public final void onEndDraw() {

    }
}
