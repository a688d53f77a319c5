/*
 * Handles taps on the parts of a file chat row, with mode naming the part: 0 is the status text, 1
 * the icon, and any other value the row itself.
 */
package com.naver.workson.widget.chatitem;

import android.view.View;

import com.naver.workson.chat.ViewFileChat;

public final class FileActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatItemFile fileItem;
    public final ViewFileChat chat;

    public FileActionClickListener(ChatItemFile fileItem, ViewFileChat chat, int mode) {
        this.mode = mode;
        this.fileItem = fileItem;
        this.chat = chat;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Status action: cancels a download (2) or an upload (1) and redraws the row. For
                // the sender's failed upload (3) it removes the pending chat without redrawing.
                // Other statuses do nothing.
                if (chat.getFileStatus() == 2) {
                    fileItem.mDelegate.stopFileDownloading(chat);
                    fileItem.refreshFileState(chat);
                } else if (chat.getFileStatus() == 1) {
                    fileItem.mDelegate.stopFileUploading(chat);
                    fileItem.refreshFileState(chat);
                } else if (chat.getFileStatus() == 3 && fileItem.isSentByMe(chat)) {
                    fileItem.mDelegate.removePendingChat(chat);
                }
                return;
            case 1:
                // Icon: retries the sender's failed upload; otherwise it opens the file, the same
                // as a row tap.
                if (chat.getFileStatus() == 3 && fileItem.isSentByMe(chat)) {
                    fileItem.mDelegate.retryUploadFile(chat);
                    fileItem.refreshFileState(chat);
                } else {
                    fileItem.openFile(chat);
                }
                return;
            default:
                fileItem.openFile(chat);
        }
    }
}
