/*
 * Renders a plain text chat message in one TextView and makes URLs clickable when the delegate's
 * activity is WhaleOnMainActivity. A message whose content type is "unknown", in any letter case,
 * shows a fixed placeholder instead. Every other chat must be a PlainChat or the cast fails. Taps
 * on the text go to ChatItemTextClickListener.
 */
package com.naver.workson.widget.chatitem;

import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.PlainChat;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import unnamed.ColorResourceIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class ChatItemText extends ChatItemContent {

    public TextView messageView;

    public ChatItemText(@NonNull Context context) {
        super(context);
    }

    public ChatItemText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        messageView = (TextView) findViewById(ViewIds.works_on_chat_item_text);
        // The text view holds the listener, but the listener reads this item's tag, not the text
        // view's tag.
        messageView.setOnClickListener(new ChatItemTextClickListener(this));
    }

    @Override
    public final void updateView(Chat chat) {
        // This returns before the cast and before the delegate is read, so an unknown chat needs
        // neither a PlainChat nor a delegate.
        if (chat.getContentType().equalsIgnoreCase("unknown")) {
            messageView.setText(StringResourceIds.works_on_conference_chat_unknown_message);
            return;
        }

        PlainChat plainChat = (PlainChat) chat;
        String message = plainChat.getMessage();

        // Needs the delegate to be set. Links are made clickable only when the activity is
        // WhaleOnMainActivity, which getUrlClickable takes.
        final Activity activity = mDelegate.getActivity();
        if (activity instanceof WhaleOnMainActivity) {
            messageView.setText(WhaleOnViewStringUtils.getUrlClickable((WhaleOnMainActivity) activity, message));
            // LinkMovementMethod makes the link spans respond to taps.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            messageView.setText(message);
        }
    }

    @Override
    public final void updateColor(Chat chat) {
        Context context = getContext();
        int mainTextColor = context.getColor(ColorResourceIds.works_on_chat_text_color);
        messageView.setTextColor(mainTextColor);
    }

    public final void setText(String text) {
        this.messageView.setText(text);
    }
}
