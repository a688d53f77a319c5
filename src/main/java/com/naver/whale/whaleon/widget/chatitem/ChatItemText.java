/*
 * Shows one text message in the chat list. The first lookup finds the text view and makes a tap on
 * it open the row's tag when that tag is a String. bind shows a fixed "unsupported" string for
 * messages of type "unknown". Other messages show their text, turned into tappable links only when
 * the listener's activity is WhaleOnMainActivity.
 */
package com.naver.whale.whaleon.widget.chatitem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnMainActivity;

import org.chromium.base.TraceEvent;

import unnamed.Br0;
import unnamed.ChatMessage;
import unnamed.L83;
import unnamed.R;
import unnamed.TextMessage;
import unnamed.lb3;

public class ChatItemText extends ChatItemView {
    public TextView textView;

    public ChatItemText(@L83 Context context) {
        super(context);
    }

    public ChatItemText(@L83 Context context,
                        @lb3 AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemText(@L83 Context context,
                        @lb3 AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The click handler sits on the text view rather than on the row, so only taps on the text
        // open the tagged link.
        textView = findViewById(R.id.item_text);
        textView.setOnClickListener(this::onTextClick);
    }

    private void onTextClick(View view) {
        if (getTag() instanceof String) {
            listener.openLink((String) getTag());
        }
    }

    @Override
    public void bind(ChatMessage itemBase) {
        // The check runs before the cast, so an "unknown" message that is not a TextMessage never
        // reaches the cast. The early return leaves any movement method set by an earlier bind.
        if (itemBase.getType().equalsIgnoreCase("unknown")) {
            textView.setText(R.string.chat_unsupported_message);
            return;
        }
        TextMessage item = (TextMessage) itemBase;
        String message = item.getText();
        // listener must be set before bind; it is dereferenced here without a null check.
        Activity activity = listener.getActivity();
        // Linkify is given this activity, so links are made only when the listener's activity is
        // WhaleOnMainActivity. Without LinkMovementMethod the link spans would not react to taps.
        if (activity instanceof WhaleOnMainActivity) {
            textView.setText(FormatUtils.linkify((WhaleOnMainActivity) activity, message));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(message);
        }
    }

    @Override
    public void updateTextColors(ChatMessage itemBase) {
        int normalTextColor =
                Br0.f(getContext(), R.color.chat_text_normal);
        textView.setTextColor(normalTextColor);
    }

    /**
     * Sets plain text with no linkify pass and no change to the movement method.
     */
    public void setMessageText(String message) {
        textView.setText(message);
    }

    @Override
    public void draw(Canvas canvas) {
        // Wraps the superclass call in a named trace slice for profiling; behavior is unchanged.
        TraceEvent.begin("ChatItemText.draw");
        super.draw(canvas);
        TraceEvent.end("ChatItemText.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("ChatItemText.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("ChatItemText.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("ChatItemText.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("ChatItemText.onMeasure");
    }
}
