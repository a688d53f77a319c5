package com.naver.workson.content.conference.instant;

import android.net.Uri;

import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.features.sdk.ChatController;

/**
 * Mirrors the download state of one file chat into its row.
 */
public final class FileDownloadProgressListener implements ChatController.FileChatDownloadProcessListener {

    public final ViewFileChat fileChat;
    public final WhaleOnConferenceChatFragment fragment;

    public FileDownloadProgressListener(WhaleOnConferenceChatFragment f, ViewFileChat fc) {
        this.fileChat = fc;
        this.fragment = f;
    }

    @Override
    public final void onProgressStarted(int chatId) {
    }

    @Override
    public final void onProgressChanged(int chatId, int progress) {
        final ViewFileChat fc = fileChat;

        if (progress == 0) {
            fc.setProgress(0f);
        } else {
            // Progress is a fraction of the file size, e.g. 512 of 2048 gives 0.25. Zero is set
            // directly, which also avoids 0 divided by a zero size.
            fc.setProgress((float) progress / fc.getFileSize());
        }

        final int i = WhaleOnConferenceChatFragment.indexOfChat(fileChat);

        // The chat may have left the list, so out-of-range indexes are not notified. Payload 3
        // updates the progress.
        if ((0 <= i) && (i < WhaleOnConferenceChatFragment.getAllChatCount())) {
            fragment.chatAdapter.notifyItemChanged(i, 3);
        }
    }

    @Override
    public final void onProcessSucceed(int chatId, Uri fileUri) {
        final ViewFileChat fc = fileChat;
        fc.setProgress(0f);
        // Status 0 plus the stored URI; payload 4 rebinds the finished row.
        fc.setFileStatus(0);
        fc.setFileUri(fileUri);

        final int i = WhaleOnConferenceChatFragment.indexOfChat(fc);

        if ((0 <= i) && (i < WhaleOnConferenceChatFragment.getAllChatCount())) {
            fragment.chatAdapter.notifyItemChanged(i, 4);
        }
    }

    @Override
    public final void onProcessFailed(int chatId, int error) {
        final ViewFileChat fc = fileChat;
        fc.setProgress(0f);
        // Status 3 marks failure, and the alert shows the error code.
        fc.setFileStatus(3);

        fragment.notifyChatChanged(fc);
        WhaleOnConferenceChatFragment.showFileAlert(fragment, error);
    }
}
