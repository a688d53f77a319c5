/*
 * Breakout-room variant of the in-conference service. It passes the main_room label to its parent,
 * builds its own BreakoutRoomSession, and adds breakoutRoomId to the model-manager requests it
 * makes. Message types in SessionMessageTypes.SUPPORTED_TYPES go through the model manager with
 * that id while the conference service is not in the main room; all other messages fall back to
 * the parent. Screen-share lock and unlock requests likewise carry the breakout room id.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.naver.whale.api.model.WhaleOnMessageResponse;
import com.naver.whale.api.model.WhaleOnScreenShareLockResponse;
import com.naver.whale.whaleon.session_io.SessionIoManager;
import com.naver.whale.whaleon.session_io.SessionMessageTypes;

import java.util.List;

import unnamed.ApiException;
import unnamed.BreakoutRoomService;
import unnamed.BreakoutRoomSession;
import unnamed.Callback2;
import unnamed.CommandResult;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ResultCallback;
import unnamed.SuccessResult;

@SuppressLint("ParcelCreator") class InBreakoutRoomServiceImpl extends InConferenceServiceImpl
    implements BreakoutRoomService {

  /**
   * Sent as the class value in error reports.
   */
  public static final String TAG2 = "InBreakoutRoomServiceImpl";

  /**
   * Passed as an extra argument to every model-manager call this class makes.
   */
  @NonNull public final String breakoutRoomId;

  @NonNull public final BreakoutRoomSession breakoutRoomSession;

  /**
   * Factory that forwards every argument unchanged to the constructor.
   */
  public static InBreakoutRoomServiceImpl create(
      @NonNull String breakoutRoomId,
      @NonNull ConferenceServiceImpl conferenceService,
      @NonNull ModelManagerImpl modelManager,
      @NonNull ConferenceStore conferenceStore,
      @NonNull MemberManager participantManager,
      @NonNull PlanetKitManagerImpl planetKitManager,
      @NonNull SessionIoManager sessionIoManager) {
    return new InBreakoutRoomServiceImpl(breakoutRoomId, conferenceService, modelManager,
        conferenceStore, participantManager, planetKitManager, sessionIoManager);
  }

  public InBreakoutRoomServiceImpl(
      @NonNull String breakoutRoomId,
      @NonNull ConferenceServiceImpl conferenceService,
      @NonNull ModelManagerImpl modelManager,
      @NonNull ConferenceStore conferenceStore,
      @NonNull MemberManager participantManager,
      @NonNull PlanetKitManagerImpl planetKitManager,
      @NonNull SessionIoManager sessionIoManager) {
    // The parent is given main_room as its label, and the session built below gets the same label.
    super(
        conferenceService,
        modelManager,
        conferenceStore,
        participantManager,
        planetKitManager,
        sessionIoManager,
        "main_room"
    );

    this.breakoutRoomId = breakoutRoomId;
    // The session is built with the local member as returned by getMe at construction time.
    this.breakoutRoomSession = new BreakoutRoomSession(participantManager.getMe(),
        conferenceStore, participantManager, "main_room");
  }

  @Override
  public void createRoomWithOptions(
      @NonNull String userId,
      @NonNull String roomId,
      @NonNull String type,
      @NonNull Object message,
      @Nullable List<String> attachments,
      @Nullable List<String> targets,
      @Nullable Callback2<CommandResult> createRoomCallback) {

    // Both conditions must hold. A supported type sent while in the main room, or an unsupported
    // type sent anywhere, goes to super.createRoomWithOptions.
    if (SessionMessageTypes.SUPPORTED_TYPES.contains(type) && !conferenceService.isInMainRoom()) {
      modelManager.sendMessageWithAttachments(userId,
          roomId,
          breakoutRoomId,
          type,
          message,
          attachments,
          targets,
          new ResultCallback<WhaleOnMessageResponse>() {
            @Override
            public void onResult(WhaleOnMessageResponse result) {

              if (createRoomCallback != null) {
                createRoomCallback.onComplete(new SuccessResult<>(result));
              }
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
              // A failure is reported with class, room id, method and the code plus message before
              // the callback gets the ApiException. Successes are not reported.
              ErrorReporter.e(InBreakoutRoomServiceImpl.this.getConferenceInfo(),
                  null,
                  new Pair<>("class", TAG2),
                  new Pair<>("roomId", roomId),
                  new Pair<>("method", "sendMessage"),
                  new Pair<>("message", errorCode + " " + errorMsg));

              if (createRoomCallback != null) {
                createRoomCallback.onComplete(
                    new FailureResult<>(new ApiException(errorCode, errorMsg)));
              }
            }
          });
    } else {
      // Default
      super.createRoomWithOptions(userId, roomId, type, message, attachments, targets,
          createRoomCallback);
    }
  }

  /**
   * userId, roomId and excludeId are forwarded along with breakoutRoomId. The callback is passed
   * straight through, so its results come from the model manager.
   */
  @Override public void requestScreenShareLock(@NonNull String userId,
      @NonNull String roomId,
      @NonNull String excludeId,
      @NonNull ResultCallback<WhaleOnScreenShareLockResponse> screenShareLockCallback) {
    modelManager.toggleScreenShareLock(userId, roomId, breakoutRoomId, excludeId,
        screenShareLockCallback);
  }

  /**
   * The nullable callback is handed straight to the model manager, so any null handling happens
   * there.
   */
  @Override public void requestScreenShareUnlock(
      @NonNull String roomId,
      @NonNull String deactivatedBy,
      @Nullable ResultCallback<WhaleOnScreenShareLockResponse> screenShareUnlockCallback) {
    modelManager.lockScreenShareSession(roomId, deactivatedBy, breakoutRoomId,
        screenShareUnlockCallback);
  }
}
