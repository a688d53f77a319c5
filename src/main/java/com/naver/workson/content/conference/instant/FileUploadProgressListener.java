/*
 * Tracks the upload of one file chat from start to finish. At start, the placeholder chat takes
 * the uploaded chat's id, is registered as pending in the chat manager and is shown. Progress
 * updates the placeholder row with payload 3. Success swaps the pending placeholder for a new view
 * chat built from the uploaded chat and inserts its row. Failure sets status 3 and shows an error
 * alert. Progress and success look the placeholder up in the list, so their notifies find it only
 * after onProgressStarted has added it.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.chat.ViewChatCreator;
import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.chat.ViewFileChatImpl;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.pure.sdk.FileChat;

public final class FileUploadProgressListener implements ChatController.FileChatUploadProcessListener {

    public final ViewFileChatImpl fileChat;
    public final WhaleOnConferenceChatFragment fragment;

    public FileUploadProgressListener(WhaleOnConferenceChatFragment f, ViewFileChatImpl fc) {
        this.fileChat = fc;
        this.fragment = f;
    }

    @Override
    public final void onProgressStarted(FileChat fc) {
        fileChat.id = fc.getId();

        final ViewChatManager viewChatManager = ViewChatManager.get();
        viewChatManager.addPendingChat(fileChat);
        fragment.onChatAdded(fileChat);
    }

    @Override
    public final void onProgressChanged(FileChat fc, float progress) {
        final ViewFileChatImpl fc2 = fileChat;
        fc2.progress = progress;

        final int i = WhaleOnConferenceChatFragment.indexOfChat(fileChat);

        if (0 <= i && i < WhaleOnConferenceChatFragment.getAllChatCount()) {
            fragment.chatAdapter.notifyItemChanged(i, 3);
        }
    }

    @Override
    public final void onProcessSucceed(FileChat fc) {
        ViewFileChatImpl fileChat2 = fileChat;
        // The placeholder leaves both the fragment and the manager's pending set before the
        // uploaded chat is added as a regular chat.
        fragment.onChatRemoved(fileChat2);

        final ViewChatManager viewChatManager = ViewChatManager.get();
        viewChatManager.removePendingChat(fileChat2);

        fileChat2 = ViewChatCreator.fromUploadedFileChat(fc);
        ViewChatManager.get().addChat(fileChat2);
        final int i = WhaleOnConferenceChatFragment.indexOfChat(fileChat2);

        if (0 <= i && i < WhaleOnConferenceChatFragment.getAllChatCount()) {
            // The row is inserted rather than changed, because the uploaded chat is a different
            // object with its own position in the list.
            fragment.chatAdapter.notifyItemInserted(i);
        }
    }

    @Override
    public final void onProcessFailed(int error) {
        final ViewFileChatImpl fc = fileChat;
        fc.progress = 0f;
        fc.fileStatus = 3;

        fragment.notifyChatChanged(fc);
        WhaleOnConferenceChatFragment.showFileErrorAlert(fragment, error);
    }
}
