/*
 * Abstract base for the body of one chat message row. Subclasses fill their views from a Chat in
 * updateView and apply theme text colors in updateColor; actions they cannot perform themselves go
 * through the Delegate.
 */
package com.naver.workson.widget.chatitem;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.pure.sdk.Chat;

public abstract class ChatItemContent extends FrameLayout {

    /**
     * Null until setDelegate is called; subclasses that read it without a check need it set before
     * they bind or are clicked.
     */
    protected Delegate mDelegate;

    public ChatItemContent(@NonNull Context context) {
        super(context);
    }

    public ChatItemContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void updateView(Chat chat);
    public abstract void updateColor(Chat chat);

    public final void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    public interface Delegate {
        String getMyUserId();
        Activity getActivity();
        void retryUploadFile(ViewFileChat chat);
        void removePendingChat(ViewFileChat chat);
        void stopFileUploading(ViewFileChat chat);
        void downloadFile(ViewFileChat chat);
        void stopFileDownloading(ViewFileChat chat);
        void onClickDMTarget(String userId);
    }
}
