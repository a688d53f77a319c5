/*
 * Sends chat messages for the current conference and publishes incoming chat events as observable
 * values. A listener built once is attached to the ChatController from AppServices; sent messages,
 * received messages and participant events converted by FileChatConverter are each recorded in
 * NetworkManager and then published to their own MutableValue. Outgoing text takes one of three
 * paths: study members have their text checked by StudyController and matched words masked,
 * members assigned to a breakout send through the BreakoutRoomController, and everyone else sends
 * through the ChatController. Each send passes the same ResultCallback, which records and
 * publishes the confirmed message as the user's own chat.
 */
package com.naver.whaleon.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whaleon.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whaleon.sdk.ChatController;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.StudyController;
import com.naver.whaleon.service.AppServices;

import java.util.Collections;
import java.util.List;

import unnamed.AsyncResult;
import unnamed.BaseConferenceViewModel;
import unnamed.ChatMessage;
import unnamed.ConferenceService;
import unnamed.ConferenceUser;
import unnamed.FileChatConverter;
import unnamed.FileChatData;
import unnamed.MutableValue;
import unnamed.NetworkManager;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ObservableValue;
import unnamed.ParticipantEvent;
import unnamed.ParticipantFileChatData;
import unnamed.ResultCallback;
import unnamed.SdkException;

@Keep
public class ChatViewModel extends BaseConferenceViewModel {

    @NonNull2
    private ConferenceService mConferenceService;
    @NonNull2
    private InConferenceService mInConferenceService;
    @NonNull2
    private ChatController mChatController;
    @Nullable2
    private ChatController.ChatMessageListener mChatControllerListener;
    @NonNull2
    private final MutableValue<ChatMessage> mChatData;
    @NonNull2
    private final MutableValue<FileChatData> mFileChatData;
    @NonNull2
    private final MutableValue<ChatMessage> mWaitingChatData;
    @NonNull2
    private final MutableValue<ChatMessage> mMyChatData;
    /**
     * One callback shared by every send method; set to null in onCleared.
     */
    @Nullable2
    private ResultCallback<ChatMessage> mSendingChatListener;
    @NonNull2
    private StudyController mStudyController;

    public ChatViewModel(@NonNull2 ConferenceService conferenceService) {
        super(conferenceService);
        // Runs while mSendingChatListener is still null, so the factory builds a new callback
        // rather than returning a stored one.
        mSendingChatListener = createSendingChatListener();

        mConferenceService = conferenceService;
        mInConferenceService = getInConferenceService();

        // Fetched here and again in initChatController, which reassigns it after detaching the
        // listener from the previous instance.
        mChatController = AppServices.getInstance().getChatController();
        mStudyController = AppServices.getInstance().getStudyController();

        initChatController();

        mChatData = new MutableValue<>();
        mFileChatData = new MutableValue<>();
        mWaitingChatData = new MutableValue<>();
        mMyChatData = new MutableValue<>();
    }

    @NonNull2
    private ChatController.ChatMessageListener createChatControllerListener() {
        if (mChatControllerListener == null) {
            mChatControllerListener = new ChatController.ChatMessageListener() {
                // Sent and received messages reach NetworkManager through different methods
                // (addMessage versus addReceivedMessage) and go to different observables.
                @Override public void onMessageSent(ChatMessage chatMessage) {
                    NetworkManager.getInstance().addMessage(chatMessage);
                    mChatData.setValue(chatMessage);
                }

                @Override public void onMessageReceived(ChatMessage chatMessage) {
                    NetworkManager.getInstance().addReceivedMessage(chatMessage);
                    // Received messages are published as waiting chat data, not through mChatData.
                    mWaitingChatData.setValue(chatMessage);
                }

                @Override public void onParticipantChanged(ParticipantEvent participantEvent) {
                    // Participant events are converted to file-chat data so that they enter the
                    // same NetworkManager message stream as chat.
                    ParticipantFileChatData data = FileChatConverter.convert(participantEvent);
                    NetworkManager.getInstance().addMessage(data);
                    mFileChatData.setValue(data);
                }
            };
        }
        return mChatControllerListener;
    }

    private ResultCallback<ChatMessage> createSendingChatListener() {
        // Returns the stored callback when one exists, so repeated calls do not create a second
        // instance.
        return mSendingChatListener != null ? mSendingChatListener : new ResultCallback<ChatMessage>() {
            @Override
            public void onResult(AsyncResult<ChatMessage> result) {
                try {
                    ChatMessage message = result.getResult();
                    // A null result is ignored; an SdkException is printed and nothing is
                    // published.
                    if (message != null) {
                        NetworkManager.getInstance().addMessage(message);
                        mMyChatData.setValue(message);
                    }
                } catch (SdkException exception) {
                    exception.printStackTrace();
                }
            }
        };
    }

    /**
     * Returns an empty list when there is no host user, otherwise a one-element list holding the
     * host id.
     */
    private List<String> getHostIdList() {
        ConferenceUser hostUser = mInConferenceService.getHostUser();
        if (hostUser == null) {
            return Collections.emptyList();
        } else {
            return Collections.singletonList(hostUser.getId());
        }
    }

    private void initChatController() {
        // On a service change the listener leaves the old controller before joining the current
        // one, so only one registration remains; on the first call the listener is still null, so
        // nothing is removed.
        if (mChatController != null && mChatControllerListener != null) {
            mChatController.removeMessageListener(mChatControllerListener);
        }

        mChatController = AppServices.getInstance().getChatController();
        mChatController.addMessageListener(createChatControllerListener());
    }

    private void innerSendChatMsgToHost(@NonNull2 String message, @NonNull2 String mentionedUserId) {
        List<String> hostIdList = getHostIdList();
        // Without a host nothing is sent and the callback never runs.
        if (!hostIdList.isEmpty()) {
            mChatController.sendMessageToUsers(hostIdList, message, mentionedUserId, mSendingChatListener);
        }
    }

    @NonNull2
    public ObservableValue<ChatMessage> getChatData() {
        return mChatData;
    }

    @NonNull2
    public ObservableValue<FileChatData> getFileChatData() {
        return mFileChatData;
    }

    @NonNull2
    public ObservableValue<ChatMessage> getMyChatData() {
        return mMyChatData;
    }

    @NonNull2
    public ObservableValue<ChatMessage> getWaitingChatData() {
        return mWaitingChatData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (mChatControllerListener != null) {
            mChatController.removeMessageListener(mChatControllerListener);
            mChatControllerListener = null;
        }
        mSendingChatListener = null;
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull2 InConferenceService conferenceService) {
        // The study controller is fetched again as well, so the study check in later sends uses
        // the current instance.
        mInConferenceService = conferenceService;
        initChatController();
        mStudyController = AppServices.getInstance().getStudyController();
    }

    public void sendAllBreakoutNotice(@NonNull2 String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // The text and the shared send callback are passed to the breakout controller's joinRoom;
        // empty text has already returned early.
        AppServices.getInstance().getBreakoutRoomController().joinRoom(message, mSendingChatListener);
    }

    /**
     * Study user messages : forbidden words in the message are replaced with "OOO" before sending
     **/
    public void sendChatMsg(@NonNull2 List<String> toId, @NonNull2 String message, @NonNull2 String mentionedUserId) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Without a local participant, no branch below is reached and nothing is sent.
        if (mInConferenceService.getMe() == null) {
            return;
        }

        // Study membership is checked first, so a study member assigned to a breakout still sends
        // through the ChatController after filtering.
        if (mStudyController.isStudyMember()) {
            // The check is async; the message is sent only from inside this callback, and if it
            // fails with SdkException nothing is sent.
            mStudyController.verifyPasswords("UGC130", message, result -> {
                try {
                    final WhaleOnCheckPwordsResponse response = result.getResult();

                    String newMessage = message;
                    // Each listed word is replaced wherever it occurs: with the word "ab", the
                    // message "ab cd ab" becomes "OOO cd OOO".
                    for (int i = 0; i < response.getPwordsCount(); i++) {
                        String pword = response.getPword(i);
                        // Empty words are skipped because String.replace with an empty target
                        // would insert "OOO" between every character.
                        if (!TextUtils.isEmpty(pword)) {
                            newMessage = newMessage.replace(pword, "OOO");
                        }
                    }

                    mChatController.sendMessageToUsers(toId, newMessage, mentionedUserId, mSendingChatListener);

                } catch (SdkException exception) {
                    exception.printStackTrace();
                }
            });
        } else if (AppServices.getInstance().getBreakoutRoomController().isAssignedToBreakout()) {
            AppServices.getInstance().getBreakoutRoomController().sendMessageToUsers(toId, message, mentionedUserId, mSendingChatListener);
        } else {
            mChatController.sendMessageToUsers(toId, message, mentionedUserId, mSendingChatListener);
        }
    }

    /**
     * Same guards and word filtering as sendChatMsg, but the text goes through sendTextMessage
     * with no recipient list, and there is no breakout branch.
     */
    public void sendChatMsgToHost(@NonNull2 String message, @NonNull2 String mentionedUserId) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (mInConferenceService.getMe() == null) {
            return;
        }

        if (mStudyController.isStudyMember()) {
            mStudyController.verifyPasswords("UGC130", message, result -> {
                try {
                    final WhaleOnCheckPwordsResponse response = result.getResult();
                    String newMessage = message;
                    for (int i = 0; i < response.getPwordsCount(); i++) {
                        String pword = response.getPword(i);
                        if (!TextUtils.isEmpty(pword)) {
                            newMessage = newMessage.replace(pword, "OOO");
                        }
                    }
                    mChatController.sendTextMessage(newMessage, mentionedUserId, mSendingChatListener);
                } catch (SdkException exception) {
                    exception.printStackTrace();
                }
            });
        } else {
            mChatController.sendTextMessage(message, mentionedUserId, mSendingChatListener);
        }
    }
}
