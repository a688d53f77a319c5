/*
 * Shows one text chat message. After inflation the text view is looked up and given a click
 * handler that opens this item's tag as a link. bind fills the text from the message, and
 * setContent writes raw text. A message whose content type matches "unknown" in any letter case
 * shows a fixed unsupported-message string; any other message is cast to TextMessage. updateColors
 * always applies the primary chat text color.
 */
package com.naver.whaleon.widget.chatitem;

import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.naver.whaleon.TextLinkifier;
import com.naver.whaleon.WhaleOnMainActivity;

import unnamed.ChatMessage;
import unnamed.ColorResolver;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.R;
import unnamed.TextMessage;

/**
 * 채팅 메시지로 기본 텍스트를 표시하는 클래스
 */
public class ChatItemText extends ChatItemBase {
    //region Member View
    public TextView textView;
    //endregion

    //region Constructor
    public ChatItemText(@NonNull2 Context context) {
        super(context);
    }

    public ChatItemText(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemText(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion Constructor

    //region Life Cycle
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Must run before bind, setContent or updateColors, since each uses textView and it stays
        // null until this lookup.
        textView = findViewById(R.id.chat_item_text);
        textView.setOnClickListener(this::onTextClick);
    }
    //endregion

    //region View.OnClickListener
    private void onTextClick(View view) {
        // The tag is read from this item, not from the clicked text view, so a null or non-String
        // tag makes the tap do nothing.
        if (getTag() instanceof String)
            listener.openLink((String)getTag());
    }
    //endregion

    //region Bind Data
    @Override
    public void updateColors(ChatMessage message) {
        int textColor = ColorResolver.resolveColor(getContext(), R.color.chat_primary_text);
        textView.setTextColor(textColor);
    }

    @Override
    public void bind(ChatMessage message) {
        // Tested before the cast below, so a message of unknown type never reaches the TextMessage
        // cast.
        if ( message.getContentType().equalsIgnoreCase("unknown") ) {
            textView.setText(R.string.chat_unsupported_message);
        } else {
            TextMessage msg = (TextMessage) message;
            String text = msg.getText();

            // Links are made only when the listener's activity is a WhaleOnMainActivity; otherwise
            // the plain text is set.
            Activity activity = listener.getActivity();

            // 텍스트의 링크를 클릭할 수 있도록 설정한다.
            if (activity instanceof WhaleOnMainActivity) {
                textView.setText(TextLinkifier.linkify((WhaleOnMainActivity) activity, text));
                // Link spans react to taps only once LinkMovementMethod is set; the plain-text
                // branch leaves the view's previous movement method in place.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setText(text);
            }
        }
    }

    /**
     * Writes the text as given, with no link processing.
     */
    public void setContent(String text) {
        textView.setText(text);
    }
    //endregion
}
