/*
 * Receives incoming chat, file chat and waiting-room messages, stores each one in the
 * ViewChatManager singleton, then publishes it to the matching ChatViewModel LiveData. Because the
 * message is stored first, an observer that rereads the manager already finds it.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.chat.ViewChatCreator;
import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.chat.ViewFileChatImpl;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.FileChat;

/**
 * 대화 메시지를 수신 받아 처리하는 리스너
 */
public final class ChatEventListener implements ChatController.ChatControllerListener {

    public final ChatViewModel viewModel;

    public ChatEventListener(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceiveChatMsg(Chat chat) {
        ViewChatManager.get().addChat(chat);
        ChatViewModel.chatDataOf(viewModel).setValue(chat);
    }

    @Override
    public void onReceiveFileChatMsg(FileChat fileChat) {
        // The file chat is converted to a downloadable view object. That converted object, not the
        // raw FileChat, is both stored and published.
        ViewFileChatImpl viewFileChat = ViewChatCreator.fromDownloadableFileChat(fileChat);
        ViewChatManager.get().addChat(viewFileChat);
        ChatViewModel.fileChatDataOf(viewModel).setValue(viewFileChat);
    }

    @Override
    public void onReceiveWaitingMsg(Chat chat) {
        // Waiting-room messages go to a separate list through addWaitingChat and never enter the
        // regular chat list.
        ViewChatManager.get().addWaitingChat(chat);
        ChatViewModel.waitingChatDataOf(viewModel).setValue(chat);
    }

}
