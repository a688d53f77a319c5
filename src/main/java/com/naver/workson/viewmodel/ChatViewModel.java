/*
 * Sends chat messages and relays incoming chat events into four LiveData streams. Outgoing text
 * goes to the chat controller, or to the breakout-room controller in breakout mode. In study mode
 * it is first checked by checkPwords and sent with prohibited words masked. Every send reports to
 * the one ChatResultCompleteListener built in the constructor. onInit replaces the sEmpty
 * controller with the one from WorksOnFeatures and registers a lazily created ChatEventListener on
 * it, and onRelease removes that listener.
 */
package com.naver.workson.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.Collections;
import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@Keep
public class ChatViewModel extends EnsuredInConferenceViewModel {
  private ChatController.ChatControllerListener mChatControllerListener;

  private ChatController mChatController;

  /**
   * Shared completion callback for all sends; set once in the constructor and nulled in onCleared.
   */
  private CompleteListener<Chat> mSendingChatListener;

  private final MutableLiveData mChatData;

  private final MutableLiveData mFileChatData;

  private final MutableLiveData mWaitingChatData;

  private final MutableLiveData mMyChatData;

  public ChatViewModel(ConferenceService conferenceService) {
    super(conferenceService);
    mChatController = ChatController.sEmpty;
    // createSendingChatListener runs while the field is still null here, so it builds a new
    // ChatResultCompleteListener.
    mSendingChatListener = createSendingChatListener();
    mChatData = new MutableLiveData();
    mFileChatData = new MutableLiveData();
    mWaitingChatData = new MutableLiveData();
    mMyChatData = new MutableLiveData();
  }

  private final ChatController.ChatControllerListener createChatControllerListener() {
    if (mChatControllerListener == null) {
      mChatControllerListener = new ChatEventListener(this);
    }
    return mChatControllerListener;
  }

  private final CompleteListener<Chat> createSendingChatListener() {
    // Does not store what it builds; the caller assigns it.
    return this.mSendingChatListener != null ? this.mSendingChatListener : new ChatResultCompleteListener(this);
  }

  public static MutableLiveData chatDataOf(ChatViewModel viewModel) {
    return viewModel.mChatData;
  }

  public static MutableLiveData fileChatDataOf(ChatViewModel viewModel) {
    return viewModel.mFileChatData;
  }

  private final ChatController getChatController() {
    return mChatController;
  }

  /**
   * Returns an empty list when there is no host, otherwise a one-element list of the host's client
   * id.
   */
  private final List<String> getHostIdList() {
    WhaleOnMember host = getInConferenceService().getHost();
    if (host == null) {
      return Collections.EMPTY_LIST;
    }
    return Collections.singletonList(host.getClientId());
  }

  private final StudyController getStudyController() {
    return WorksOnFeatures.instance.getStudyController();
  }

  public static MutableLiveData myChatDataOf(ChatViewModel viewModel) {
    return viewModel.mMyChatData;
  }

  public static MutableLiveData waitingChatDataOf(ChatViewModel viewModel) {
    return viewModel.mWaitingChatData;
  }

  private final void innerSendChatMsgToHost(String message, String extra) {
    List<String> receiverIds = getHostIdList();
    // With no host in the conference, nothing is sent and the listener is not called.
    if (!receiverIds.isEmpty()) {
      getChatController().sendChatMsg(receiverIds, message, extra, mSendingChatListener);
    }
  }

  public LiveData getChatData() {
    return mChatData;
  }

  public LiveData getFileChatData() {
    return mFileChatData;
  }

  public LiveData getMyChatData() {
    return mMyChatData;
  }

  public LiveData getWaitingChatData() {
    return mWaitingChatData;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    onRelease();
    mSendingChatListener = null;
  }

  @Override
  public void onInConferenceServiceChanged(InConferenceService oldInConferenceService, InConferenceService newInConferenceService) {
    onInit();
  }

  @Override
  public void onInit() {
    onRelease();
    // onRelease must run before this swap so the old listener is removed from the controller it
    // was added to.
    mChatController = WorksOnFeatures.instance.getChatController();
    getChatController().addObserver(createChatControllerListener());
  }

  @Override
  public void onRelease() {
    if (mChatControllerListener != null) {
      getChatController().removeObserver(mChatControllerListener);
      mChatControllerListener = null;
    }
  }

  public void sendAllBreakoutNotice(String message) {
    // TextUtils.isEmpty treats null and empty text alike, so both are ignored before reaching the
    // controller.
    if (TextUtils.isEmpty(message)) {
      return;
    }
    WorksOnFeatures.instance.getBreakoutRoomController().sendAllBreakoutNotice(message, mSendingChatListener);
  }

  /**
   * Nothing is sent until getMe() is non-null. Study mode wins and always sends through the chat
   * controller after masking. Otherwise breakout mode sends through the breakout-room controller,
   * and any other case goes to the chat controller.
   */
  public void sendChatMsg(List<String> receiverIds, String message, String extra) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    if (getInConferenceService().getMe() != null) {
      if (getStudyController().isStudyMode()) {
        // In study mode prohibited words are masked before sending
        getStudyController().checkPwords("UGC130", message, task -> {
          try {
            WhaleOnCheckPwordsResponse whaleOnCheckPwordsResponse = task.getResult();
            // Each non-empty prohibited word is replaced literally in every occurrence: "hi bad
            // bad" with the word "bad" becomes "hi OOO OOO". Empty entries are skipped.
            String maskedMessage = message;
            for (int i = 0; i < whaleOnCheckPwordsResponse.getPwordsCount(); i++) {
              String prohibitedWord = whaleOnCheckPwordsResponse.getPword(i);
              if (!TextUtils.isEmpty(prohibitedWord)) {
                maskedMessage = maskedMessage.replace(prohibitedWord, "OOO");
              }
            }
            // Sending happens inside the callback, so a failed check, where getResult throws,
            // sends nothing at all.
            getChatController().sendChatMsg(receiverIds, maskedMessage, extra, mSendingChatListener);
          } catch (WhaleOnException e){
            e.printStackTrace();
          }
        });
        // Returns so the unmasked text is not also sent on the normal path.
        return;
      }
      if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
        WorksOnFeatures.instance.getBreakoutRoomController().sendChatMsg(receiverIds, message, extra, mSendingChatListener);
      } else {
        getChatController().sendChatMsg(receiverIds, message, extra, mSendingChatListener);
      }
    }
  }

  /**
   * Applies the same empty check, getMe() guard and study-mode masking as sendChatMsg. Every path,
   * though, uses the chat controller's sendChatMsgToHost, and there is no breakout-mode branch.
   */
  public void sendChatMsgToHost(String message, String extra) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    if (getInConferenceService().getMe() != null) {
      if (getStudyController().isStudyMode()) {
        getStudyController().checkPwords("UGC130", message, task -> {
          try {
            WhaleOnCheckPwordsResponse whaleOnCheckPwordsResponse = task.getResult();
            String maskedMessage = message;
            for (int i = 0; i < whaleOnCheckPwordsResponse.getPwordsCount(); i++) {
              String prohibitedWord = whaleOnCheckPwordsResponse.getPword(i);
              if (!TextUtils.isEmpty(prohibitedWord)) {
                maskedMessage = maskedMessage.replace(prohibitedWord, "OOO");
              }
            }
            getChatController().sendChatMsgToHost(maskedMessage, extra, mSendingChatListener);
          } catch (WhaleOnException e){
            e.printStackTrace();
          }
        });
        return;
      }

      getChatController().sendChatMsgToHost(message, extra, mSendingChatListener);
    }
  }

}
