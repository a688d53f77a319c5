/*
 * Handles completion of sending the user's own chat: the Chat in the task result is added to
 * ViewChatManager and posted to myChatData.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ChatResultCompleteListener implements CompleteListener {

    public final ChatViewModel viewModel;

    public ChatResultCompleteListener(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(Task task) {
        try {
            // A null result is skipped. A WhaleOnException from this block is only printed, so on
            // failure nothing is added or published.
            Chat myChat = (Chat) task.getResult();
            if (myChat != null) {
                ViewChatManager.get().addChat(myChat);
                ChatViewModel.myChatDataOf(viewModel).setValue(myChat);
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
