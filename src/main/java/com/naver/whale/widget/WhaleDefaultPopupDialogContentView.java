/*
 * Wraps a given view as popup dialog content, with the view filling this frame. It reports a
 * dialog that is not fullscreen, cannot be dismissed and does not consume back presses. getView
 * returns the wrapper frame, while getContentView and getRawContentView return the wrapped view.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WhaleDefaultPopupDialogContentView extends FrameLayout
    implements WhalePopupDialogContentView
{
    public final @NotNull View contentView;

    /**
     * Set by the hosting dialog through setDialogDelegate so the content can close it; may be
     * null.
     */
    public @Nullable WhalePopupDialogContentView.DialogDelegate dialogDelegate;

    public WhaleDefaultPopupDialogContentView(@NotNull Context context,
        @NotNull View contentView) {
        super(context);
        this.contentView = contentView;
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Overrides the interface default of true.
     */
    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public @NotNull View getContentView() {
        return contentView;
    }

    @Override
    public void setDialogDelegate(
        @Nullable WhalePopupDialogContentView.DialogDelegate delegate) {
        this.dialogDelegate = delegate;
    }

    public final @NotNull View getRawContentView() {
        return contentView;
    }

    @NotNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
