/*
 * Click listener for a text item: when the item's tag is a String it goes to the delegate as the
 * DM target user id; otherwise the tap does nothing.
 */
package com.naver.workson.widget.chatitem;

import android.view.View;

public final class ChatItemTextClickListener implements View.OnClickListener {
    public final ChatItemText textItem;

    public ChatItemTextClickListener(ChatItemText textItem) {
        this.textItem = textItem;
    }

    @Override
    public final void onClick(View view) {
        if (textItem.getTag() instanceof String) {
            textItem.mDelegate.onClickDMTarget((String) textItem.getTag());
        }
    }
}
