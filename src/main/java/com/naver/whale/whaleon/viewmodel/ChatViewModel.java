/*
 * Sends chat messages through the conference's chat and breakout room controllers and republishes
 * incoming chat and file-transfer events as observable values. When the configuration enables the
 * pwords check, outgoing text first goes through the service's verifyPassword call, and each
 * returned word is masked inside the asynchronous response before the controller is called.
 * Listeners are lazily created, cached in fields and re-registered by initChatController when the
 * in-conference service changes; onCleared removes them. Results reach the caller through an
 * optional Callback<Boolean>.
 */
package com.naver.whale.whaleon.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.whaleon.sdk.BreakoutRoomController;
import com.naver.whale.whaleon.sdk.ChatController;
import com.naver.whale.whaleon.sdk.InConferenceService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.chromium.base.Callback;

import unnamed.ApiException;
import unnamed.BaseViewModel;
import unnamed.ChatMessage;
import unnamed.ConferenceConfig;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ObservableValue;
import unnamed.ReadableValue;

@Keep
public class ChatViewModel extends BaseViewModel {

    /**
     * Holds the ConferenceConfig passed to the constructor; it is read for isPwordsCheckEnabled
     * and isInBreakoutRoom when sending.
     */
    @NonNull
    private ConferenceConfig mConferenceService;
    @NonNull
    private InConferenceService mInConferenceService;
    @NonNull
    private ChatController mChatController;
    @NonNull
    private BreakoutRoomController mBreakoutRoomController;
    @Nullable
    private ChatController.MessageListener mChatControllerListener;

    /**
     * mChatData receives updated messages and mWaitingChatData added messages, both from the
     * message listener.
     */
    @NonNull private final ObservableValue<ChatMessage> mChatData;
    @NonNull private final ObservableValue<ChatMessage> mWaitingChatData;
    /**
     * Receives one FileChatData per file-transfer event, tagged with the event kind.
     */
    @NonNull private final ObservableValue<FileChatData> mFileChatData;
    @Nullable
    private ChatController.FileChatListener mFileChatListener;

    public ChatViewModel(@NonNull ConferenceConfig conferenceConfig) {
        super(conferenceConfig);

        mConferenceService = conferenceConfig;
        mInConferenceService = getInConferenceService();
        mChatController = getInConferenceService().getChatController();
        mBreakoutRoomController = getInConferenceService().getBreakoutRoomController();
        initChatController();

        mChatData = new ObservableValue<>();
        mWaitingChatData = new ObservableValue<>();
        mFileChatData = new ObservableValue<>();
    }

    /**
     * Removal uses the current mChatController before it is re-fetched, so listeners leave the
     * controller they were added to; since the fields keep their instances, the same listeners are
     * then added to the new controller.
     */
    private void initChatController() {
        if (mChatControllerListener != null)
            mChatController.removeMessageListener(mChatControllerListener);
        if (mFileChatListener != null)
            mChatController.removeChatEventListener(mFileChatListener);

        mChatController = getInConferenceService().getChatController();

        mChatController.addMessageListener(createChatControllerListener());
        mChatController.addChatEventListener(createFileChatListener());
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Nulling the fields means a later initChatController would build new listeners instead of
        // reusing these.
        if (mChatControllerListener != null) {
            mChatController.removeMessageListener(mChatControllerListener);
            mChatControllerListener = null;
        }
        if (mFileChatListener != null) {
            mChatController.removeChatEventListener(mFileChatListener);
            mFileChatListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService inConferenceService) {
        // The chat controller is rebound before the breakout controller is refreshed; both are
        // fetched through getInConferenceService().
        mInConferenceService = inConferenceService;
        initChatController();
        mBreakoutRoomController = getInConferenceService().getBreakoutRoomController();
    }

    @NonNull
    public ReadableValue<ChatMessage> getChatData() {
        return mChatData;
    }

    @NonNull
    public ReadableValue<ChatMessage> getWaitingChatData() {
        return mWaitingChatData;
    }

    @NonNull
    public ReadableValue<FileChatData> getChatFileStateData() {
        return mFileChatData;
    }

    /**
     * With an empty message or no local member the method returns without invoking the callback.
     * With the check enabled, the result arrives later from the verifyPassword response; otherwise
     * it is delivered before returning.
     */
    public void sendChatMsgToHost(@NonNull String message, @NonNull String receiver, Callback<Boolean> callback) {
        if (!TextUtils.isEmpty(message) && mInConferenceService.getMe() != null) {
            if (mConferenceService.isPwordsCheckEnabled()) {
                mInConferenceService.verifyPassword(message, response -> {
                    String msg = message;
                    // Example: message "my pw and pw" with returned word "pw" becomes "my OOO and
                    // OOO", because String.replace swaps every literal occurrence.
                    try {
                        // Mask every word returned by the check before sending
                        WhaleOnCheckPwordsResponse checkPwordsResponse = (WhaleOnCheckPwordsResponse)response.getResult();
                        for (int index = 0; index < checkPwordsResponse.getPwordsCount(); index++) {
                            String pwd = checkPwordsResponse.getPword(index);
                            if (!TextUtils.isEmpty(pwd)) {
                                msg = msg.replace(pwd, "OOO");
                            }
                        }
                        boolean res = mChatController.canDownload(msg, receiver);
                        if (callback != null) callback.onResult(res);
                    } catch (ApiException e) {
                        e.printStackTrace();
                        if (callback != null) callback.onResult(false);
                    }
                });
            } else {
                boolean res = mChatController.canDownload(message, receiver);
                if (callback != null) callback.onResult(res);
            }
        }
    }

    /**
     * Branch order matters: an enabled check takes precedence, so the breakout branch runs only
     * when the check is off, and it passes the unmasked message with a null last argument. An
     * empty message or missing local member returns without invoking the callback.
     */
    public void sendChatMsg(@NonNull List<String> messages, @NonNull String message, @NonNull String receiver, Callback<Boolean> callback) {
        if (!TextUtils.isEmpty(message) && mInConferenceService.getMe() != null) {
            if (mConferenceService.isPwordsCheckEnabled()) {
                mInConferenceService.verifyPassword(message, response -> {
                    String msg = message;
                    try {
                        // Mask every word returned by the check before sending
                        WhaleOnCheckPwordsResponse checkPwordsResponse = (WhaleOnCheckPwordsResponse)response.getResult();
                        for (int index = 0; index < checkPwordsResponse.getPwordsCount(); index++) {
                            String pwd = checkPwordsResponse.getPword(index);
                            if (!TextUtils.isEmpty(pwd)) {
                                msg = msg.replace(pwd, "OOO");
                            }
                        }
                        boolean res = mChatController.forwardMessages(messages, msg, receiver);
                        if (callback != null) callback.onResult(res);
                    } catch (ApiException e) {
                        e.printStackTrace();
                        if (callback != null) callback.onResult(false);
                    }
                });
            } else if (mConferenceService.isInBreakoutRoom()) {
                boolean res = mBreakoutRoomController.assignUsersToRoom(messages, message, receiver, null);
                if (callback != null) callback.onResult(res);//그룹 소회의실
            } else {
                boolean res = mChatController.forwardMessages(messages, message, receiver);
                if (callback != null) callback.onResult(res);
            }
        }
    }

    /**
     * An empty me returns before the callback is invoked; otherwise the callback receives
     * isRoomOpen for that value.
     */
    public void sendAllBreakoutNotice(@NonNull String me, @Nullable Callback<Boolean> callback) {
        if (TextUtils.isEmpty(me)) return;
        boolean isOpen = mBreakoutRoomController.isRoomOpen(me);
        if (callback != null) callback.onResult(isOpen);
    }


    /**
     * Lazily created and cached, so add and remove in initChatController and onCleared act on one
     * instance.
     */
    @NonNull
    private ChatController.MessageListener createChatControllerListener() {
        if (mChatControllerListener == null) {
            mChatControllerListener = new ChatController.MessageListener() {
                @Override
                public void onMessageUpdated(ChatMessage message) {
                    mChatData.setValue(message);
                }

                @Override
                public void onMessageAdded(ChatMessage message) {
                    mWaitingChatData.setValue(message);
                }
            };
        }

        return mChatControllerListener;
    }

    /**
     * Maps the five file events to states: received 1, sent 2, deleted 3, progress 4, failed 5.
     */
    @NonNull
    private ChatController.FileChatListener createFileChatListener() {
        if (mFileChatListener == null) {
            mFileChatListener = new ChatController.FileChatListener() {

                @Override
                public void onMessageReceived(@NonNull ChatMessage chatData) {
                    mFileChatData.setValue(new FileChatData(FileChatData.FileChatState.STATE_1, chatData));
                }

                @Override
                public void onMessageSent(@NonNull ChatMessage chatData) {
                    mFileChatData.setValue(new FileChatData(FileChatData.FileChatState.STATE_2, chatData));
                }

                @Override
                public void onMessageDeleted(@NonNull ChatMessage chatData) {
                    mFileChatData.setValue(new FileChatData(FileChatData.FileChatState.STATE_3, chatData));
                }

                @Override
                public void onMessageProgress(@NonNull ChatMessage chatData, int percent) {
                    // Only progress events set a percentage; the other states keep the default of
                    // -1.
                    FileChatData fileChatData = new FileChatData(FileChatData.FileChatState.STATE_4, chatData);
                    fileChatData.setProgress(percent);
                    mFileChatData.setValue(fileChatData);
                }

                @Override
                public void onMessageFailed(@NonNull ChatMessage chatData) {
                    mFileChatData.setValue(new FileChatData(FileChatData.FileChatState.STATE_5, chatData));
                }
            };
        }

        return mFileChatListener;
    }

    /**
     * Immutable apart from progress, which stays -1 unless the event was a progress update.
     */
    public static class FileChatData {

        /**
         * SOURCE retention drops the annotation at compile time; it only marks which int constants
         * the type parameter should take.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface FileChatState {
            int STATE_1 = 1;
            int STATE_2 = 2;
            int STATE_3 = 3;
            int STATE_4 = 4;
            int STATE_5 = 5;
        }

        public final int type;
        public int progress = -1;
        @NonNull
        public final ChatMessage chatData;

        public FileChatData(@FileChatState int type, @NonNull ChatMessage chatData) {
            this.type = type;
            this.chatData = chatData;
        }

        public void setProgress(int progress) { this.progress = progress; }

        public int getType() {
            return type;
        }

        @NonNull
        public ChatMessage getChatData2() {
            return chatData;
        }

        public int getProgress() {
            return progress;
        }
    }
}
