/*
 * Row click listener for a file item: a String tag goes to the delegate as the DM target user id,
 * and any other tag or no tag is ignored.
 */
package com.naver.workson.widget.chatitem;

import android.view.View;

public final class ChatItemFileClickListener implements View.OnClickListener {
    public final ChatItemFile fileItem;

    public ChatItemFileClickListener(ChatItemFile fileItem) {
        this.fileItem = fileItem;
    }

    @Override
    public final void onClick(View view) {
        if (fileItem.getTag() instanceof String) {
            fileItem.mDelegate.onClickDMTarget((String) fileItem.getTag());
        }
    }
}
