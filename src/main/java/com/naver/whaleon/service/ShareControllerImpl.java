/*
 * Tracks which participant owns the screen share and which owns the white board in a conference
 * room, and starts or stops the local user's own shares. Changes arrive through the session event
 * bus, the screen-share service listener, the signal-channel member listener and breakout-room
 * callbacks; they update screenShareUserId and whiteBoardUserId and notify the registered
 * ShareStateListeners. A local start or stop first adds or removes a server-side lock through
 * screenShareLockApi, then sends a signal or starts or stops capture, and changes the owner field
 * only once that step succeeds. Owners with no participant record yet are held in pending ids
 * until that participant joins. The constructor registers every listener and room task, and
 * destroy removes the same instances.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnScreenShareLockResponse;
import com.naver.whaleon.sdk.BreakoutRoomController;
import com.naver.whaleon.sdk.ShareController;
import com.naver.whaleon.session_io.SessionIoData;
import com.naver.whaleon.session_io.SessionIoReceiver;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiErrors;
import unnamed.ConnectionState;
import unnamed.DebugLog;
import unnamed.ErrorReporter;
import unnamed.MainThread;
import unnamed.MaybeNull;
import unnamed.NeverNull;
import unnamed.Participant;
import unnamed.ParticipantFetchResult;
import unnamed.ParticipantManager;
import unnamed.RoomMemberListener;
import unnamed.RoomSession;
import unnamed.RoomTask;
import unnamed.ScreenShareLockApi;
import unnamed.ScreenShareService;
import unnamed.SessionEventBus;
import unnamed.SessionEventFilter;
import unnamed.ShareStateListener;
import unnamed.SignalChannel;
import unnamed.SignalSendResult;
import unnamed.TaskException;
import unnamed.TaskResult;

@SuppressLint("ParcelCreator")
class ShareControllerImpl implements ShareController {
  /**
   * Used as the "class" value in every error report, including the reports from
   * StopScreenShareCallback and StopWhiteBoardCallback.
   */
  public static final String TAG = "ShareControllerImpl";
  /**
   * The constructor registers these names on the event bus and destroy unregisters them.
   * onEventReceived switches on the same strings, so a new event needs both an entry here and a
   * case there.
   */
  public static final List<String> SHARE_EVENT_NAMES =
    Arrays.asList(
      "white_board.start",
      "white_board.stop",
      "host.allow_screen_share",
      "host.kick",
      "host.stop_screen_share");
  /**
   * Receives owner-change notifications. setShareData adds each listener at most once, and destroy
   * clears the list.
   */
  @NeverNull
  public final List<ShareStateListener> shareListeners = new ArrayList<>();
  @NeverNull
  public final RoomSession roomSession;
  @NeverNull
  public final SignalChannel dataChannel;
  @NeverNull
  public final ParticipantManager participantManager;
  @NeverNull
  public final ConnectionState connectionState;
  @NeverNull
  public final SessionEventBus eventBus;
  @NeverNull
  public final ScreenShareLockApi screenShareLockApi;
  @NeverNull
  public final ScreenShareService userEventSource;
  @NeverNull
  public final SessionEventFilter eventFilter;
  @NeverNull
  public final TokenProvider tokenProvider;
  /**
   * Each listener and task below is kept in a field so that destroy can remove exactly the
   * instance that was registered.
   */
  @NeverNull
  public final SessionIoReceiver.OnEventReceiveListener sessionEventListener;
  @NeverNull
  public final ScreenShareService.Listener participantListener;
  @NeverNull
  public final RoomMemberListener whiteBoardListener;
  @NeverNull
  public final BreakoutRoomController.BreakoutRoomListener breakoutRoomListener;
  /**
   * Runs when the room is left; it requests a stop of whichever local shares are active.
   */
  @NeverNull
  public final RoomTask stopOwnSharesAction;
  /**
   * Runs on disconnect; it stops screen share, then white board, and completes the task only after
   * the chain ends.
   */
  @NeverNull
  public final RoomTask stopAllSharesAction;
  /**
   * 현재 화면 공유를 진행하고 있는 유저
   */
  @MaybeNull
  public String screenShareUserId;
  /**
   * 현재 화이트보드 공유를 진행하고 있는 유저
   */
  @MaybeNull
  public String whiteBoardUserId;
  /**
   * Set when handleShareResult begins a screen share and cleared on each terminal branch of that
   * flow. While it is set, a second request is rejected with onShareChanged.
   */
  public boolean screenShareStarting = false;

  /**
   * 아직 정보를 가져오지 못한 화면 공유자
   */
  @NeverNull
  public String pendingScreenShareId = "";
  /**
   * 아직 정보를 가져오지 못한 화이트보드 공유자
   */
  public String pendingWhiteBoardId = "";

  /**
   * Callers treat "no token" and "null token" the same way: both send a null token to the lock
   * API.
   */
  public interface TokenProvider {

    /**
     * 세션 토큰 존재 여부 반환
     */
    boolean hasSessionToken();

    /**
     * 세션 토큰 반환
     */
    String getSessionToken();
  }

  /**
   * All collaborators must be assigned before the listener factories run, because the listeners
   * read them. Registration happens here, so listeners can fire as soon as each add call returns.
   */
  public ShareControllerImpl(
    @NeverNull RoomSession roomSession,
    @NeverNull SignalChannel dataChannel,
    @NeverNull ParticipantManager participantManager,
    @NeverNull ConnectionState connectionState,
    @NeverNull SessionEventBus eventBus,
    @NeverNull ScreenShareLockApi screenShareLockApi,
    @NeverNull ScreenShareService userEventSource,
    @NeverNull TokenProvider tokenProvider) {
    this.roomSession = roomSession;
    this.dataChannel = dataChannel;
    this.participantManager = participantManager;
    this.connectionState = connectionState;
    this.eventBus = eventBus;
    this.screenShareLockApi = screenShareLockApi;
    this.userEventSource = userEventSource;
    // Runs before any other handling in onEventReceived; events it rejects are dropped.
    this.eventFilter = new SessionEventFilter(participantManager);
    this.tokenProvider = tokenProvider;

    // A single listener instance is registered under all five event names, so destroy can
    // unregister it by name.
    this.sessionEventListener = createSessionEventListener();
    for (String name :
      SHARE_EVENT_NAMES) {
      eventBus.register(name, sessionEventListener);
    }

    participantListener = createParticipantEventListener();
    userEventSource.addListener(participantListener);
    whiteBoardListener = createParticipantListener();
    dataChannel.addListener(whiteBoardListener);
    // The breakout controller comes from the AppServices singleton here and again in destroy. Both
    // lookups must return the same controller, or the removal will not match.
    BreakoutRoomController breakoutRoomController = AppServices.getInstance().getBreakoutRoomController();
    breakoutRoomListener = getBreakoutRoomListener();
    breakoutRoomController.addListener(breakoutRoomListener);
    stopOwnSharesAction = getStopOwnSharesAction();
    roomSession.addLeaveTask(stopOwnSharesAction);
    stopAllSharesAction = getStopAllSharesAction();
    roomSession.addDisconnectTask(stopAllSharesAction);
  }

  /**
   * Returns the stored action once the field is set. During construction the field is still null,
   * so a new method reference is built and the constructor stores it. Later calls therefore return
   * the instance that destroy removes.
   */
  public final RoomTask getStopOwnSharesAction() {
    if (stopOwnSharesAction != null) {
      return stopOwnSharesAction;
    } else {
      return ShareControllerImpl.this::stopOwnShares;
    }
  }

  /**
   * Fires the stop requests without waiting for their results, then completes the task at once so
   * leaving is not held up. startSharing(null) releases the local white board lock and sends
   * white_board.stop. If getMe returns null, nothing is stopped.
   */
  private void stopOwnShares(RoomTask.Callback call) {
    Participant other = participantManager.getMe();
    if (other != null) {
      if (TextUtils.equals(other.getId(), screenShareUserId)) {
        stopSharing(null);
      }

      if (TextUtils.equals(other.getId(), whiteBoardUserId)) {
        startSharing(null);
      }
    }

    call.complete();
  }

  public final RoomTask getStopAllSharesAction() {
    if (stopAllSharesAction != null) {
      return stopAllSharesAction;
    } else {
      return ShareControllerImpl.this::stopAllShares;
    }
  }

  private void stopAllShares(RoomTask.Callback call) {
    Participant other = participantManager.getMe();
    if (other != null) {
      // concat subscribes to the white-board stop only after the screen-share stop emits, so a
      // failed screen stop ends the chain before the white board is touched. The work runs on the
      // io scheduler and results are delivered on the main thread.
      Single.concat(
        Single.create(ShareControllerImpl.this::stopScreenShares),
        Single.create(ShareControllerImpl.this::stopWhiteBoardShares))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          ShareControllerImpl::acceptStopResult,
          e -> handleStopShareError(call, e),
          call::complete);
    }
  }

  /**
   * Individual success values are ignored; only error and completion matter to the room task.
   */
  public static void acceptStopResult(Boolean success) throws Exception {
  }

  /**
   * An error still completes the task, so the disconnect sequence goes on even if a share could
   * not be stopped.
   */
  public static void handleStopShareError(RoomTask.Callback call, Throwable throwable)
    throws Exception {
    call.complete();
  }

  /**
   * The emitter is wrapped so that the ShareCallback outcome becomes a Single success or error.
   */
  private void stopScreenShares(SingleEmitter<Boolean> emitter) throws Exception {
    stopScreenShareIfInProgress(new StopScreenShareCallback(this, emitter));
  }

  private void stopWhiteBoardShares(SingleEmitter<Boolean> emitter) throws Exception {
    stopWhiteBoardShareIfInProgress(new StopWhiteBoardCallback(this, emitter));
  }

  /**
   * Undoes each registration made in the constructor, using the stored instances. It also drops
   * all share listeners, so no notification reaches them afterwards.
   */
  public void destroy() {
    userEventSource.removeListener(participantListener);
    dataChannel.removeListener(whiteBoardListener);
    BreakoutRoomController breakoutRoomController = AppServices.getInstance().getBreakoutRoomController();
    breakoutRoomController.removeListener(breakoutRoomListener);
    for (String name :
      SHARE_EVENT_NAMES) {
      eventBus.unregister(name, sessionEventListener);
    }
    shareListeners.clear();
    roomSession.removeLeaveTask(stopOwnSharesAction);
    roomSession.removeDisconnectTask(stopAllSharesAction);
  }

  /**
   * True whenever anyone owns the screen share, including the local user.
   */
  @Override
  public boolean isSharing() {
    return !TextUtils.isEmpty(screenShareUserId);
  }

  /**
   * Returns the current screen-share owner id, or null when there is none.
   */
  @Override
  public String getShareText() {
    return screenShareUserId;
  }


  /**
   * 인자로 받은 사용자를 화면 공유자로 설정하고 리스너에 알린다
   *
   * @param user user
   */
  public void setScreenShareOwner(@NeverNull Participant user) {
    // Re-setting the same owner returns early, so repeated start events do not notify twice. The
    // owner field is set at once in both branches. When the display name is empty, notification
    // waits until a participant fetch for that id succeeds.
    if (TextUtils.equals(screenShareUserId, user.getId())) {
      return;
    }
    screenShareUserId = user.getId();
    if (!TextUtils.isEmpty(user.getDisplayName())) {
      for (ShareStateListener listener :
        shareListeners) {
        listener.onScreenShareStarted(user.getId());
      }
    } else {
      // 사용자 정보를 가져온 뒤에 알린다
      String previousUserId = user.getId();
      // Holds the new owner's id, captured now, so the deferred notification names the user set
      // here even if ownership changes before the fetch returns.
      runAfterUserLookup(user.getId(), () -> notifyScreenShareStarted(previousUserId));
    }
  }


  /**
   * 인자로 받은 사용자를 화이트보드 공유자로 설정하고 리스너에 알린다
   *
   * @param user user
   */
  public final void setWhiteBoardOwner(@NeverNull Participant user) {
    // The previous owner is captured before the overwrite and sent to listeners as the first
    // argument; it is null when nobody owned the board. There is no same-owner early return, so a
    // repeated start notifies again. Example: owner "A" and then user "B" gives
    // onWhiteBoardStarted("A", "B").
    String previousUserId = null;
    if (isSharingActive()) {
      previousUserId = getShareUrl();
    }
    whiteBoardUserId = user.getId();
    if (!TextUtils.isEmpty(user.getDisplayName())) {
      for (ShareStateListener listener :
        shareListeners) {
        listener.onWhiteBoardStarted(previousUserId, user.getId());
      }
    } else {
      String user1 = previousUserId;
      runAfterUserLookup(user.getId(), () -> notifyWhiteBoardStarted(user1, user));
    }
  }

  /**
   * Posted to the main thread by resolvePendingShares. Clearing the pending id afterwards stops
   * that id from matching later joins.
   */
  private void applyScreenShareOwnerDeferred(Participant user) {
    setScreenShareOwner(user);
    pendingScreenShareId = "";
  }

  private void applyWhiteBoardOwnerDeferred(Participant user) {
    setWhiteBoardOwner(user);
    pendingWhiteBoardId = "";
  }

  private void notifyScreenShareStarted(String previousUserId) {
    for (ShareStateListener listener :
      shareListeners) {
      listener.onScreenShareStarted(previousUserId);
    }
  }

  private void notifyWhiteBoardStarted(String previousUserId, Participant user) {
    for (ShareStateListener listener :
      shareListeners) {
      listener.onWhiteBoardStarted(previousUserId, user.getId());
    }
  }

  /**
   * Fetches only this one id; the task runs from the fetch callback, not synchronously.
   */
  public final void runAfterUserLookup(@NeverNull String userId, @NeverNull Runnable task) {
    participantManager.fetchParticipants(Collections.singletonList(userId),
      result -> ShareControllerImpl.runAfterResult(task, result));
  }

  /**
   * getResult throws TaskException when the fetch failed. In that case the task is skipped and
   * only the stack trace is printed, so listeners are never told about that owner.
   */
  public static void runAfterResult(Runnable task, TaskResult lookupResult) {
    try {
      ParticipantFetchResult searched = (ParticipantFetchResult) lookupResult.getResult();
      task.run();
    } catch (TaskException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * True whenever anyone owns the white board, including the local user.
   */
  @Override
  public boolean isSharingActive() {
    return !TextUtils.isEmpty(whiteBoardUserId);
  }

  /**
   * 내 whiteBoard 공유를 중지
   *
   * @param callback 공유 중지 완료 callback
   */
  public final void stopWhiteBoardShareIfInProgress(@MaybeNull ShareCallback callback) {
    if (TextUtils.equals(participantManager.getMe().getId(), whiteBoardUserId)) {
      startSharing(new ShareCallback() {
        @Override
        public void onShareStarted() {
          ErrorReporter.report(roomSession.getConference(), null,
            new Pair<>("class", TAG),
            new Pair<>("method", "stopMyWhiteBoardShareIfInProgress.stopMyWhiteBoardShare"),
            new Pair<>("message", "failed"));
          if (callback != null) {
            callback.onShareStarted();
          }
        }

        @Override
        public void onShareStopped() {
          if (callback != null) {
            callback.onShareStopped();
          }
          for (ShareStateListener listener :
            shareListeners) {
            listener.onMyWhiteBoardStopped();
          }
        }
      });
    } else {
      if (callback != null) {
        callback.onShareStopped();
      }
    }
  }

  /**
   * Returns the current white-board owner id, or null.
   */
  @Override
  public String getShareUrl() {
    return whiteBoardUserId;
  }

  /**
   * Adds a share-state listener; the contains check prevents duplicate notifications.
   */
  @Override
  public void setShareData(@NeverNull ShareStateListener listener) {
    if (shareListeners.contains(listener)) {
      return;
    }
    shareListeners.add(listener);
  }

  @Override
  public void removeShareStateListener(@NeverNull ShareStateListener listener) {
    if (!shareListeners.contains(listener)) {
      return;
    }
    shareListeners.remove(listener);
  }

  /**
   * 현재 저장된 공유 유저 정보가 있는 경우 현재 유저에 대한 정보인지 확인하여 처리한다
   *
   * @param left left user
   */
  public final void onScreenShareOwnerLeft(@NeverNull Participant left) {
    if (!TextUtils.equals(screenShareUserId, left.getId())) {
      return;
    }
    screenShareUserId = null;
    for (ShareStateListener listener :
      shareListeners) {
      listener.onScreenShareStopped(left.getId());
    }
  }

  /**
   * 현재 저장된 공유 유저 정보가 있는 경우 현재 유저에 대한 정보인지 확인하여 처리한다
   *
   * @param left left user
   */
  public final void onWhiteBoardOwnerLeft(@NeverNull Participant left) {
    if (!TextUtils.equals(whiteBoardUserId, left.getId())) {
      return;
    }
    whiteBoardUserId = null;
    for (ShareStateListener listener :
      shareListeners) {
      listener.onWhiteBoardStopped(left.getId());
    }
  }

  /**
   * Uses the same lazy pattern as the room-task getters. Each breakout callback clears only the
   * shares the local user owns: isShareAvailable means the user owns the screen share, and
   * canShare means the user owns the board. It releases no lock and notifies no listener.
   * onBreakoutEnded does nothing while in the main room.
   */
  public final BreakoutRoomController.BreakoutRoomListener getBreakoutRoomListener() {
    if (this.breakoutRoomListener != null) {
      return breakoutRoomListener;
    } else {
      return new BreakoutRoomController.BreakoutRoomListener() {
        @Override
        public void onRoomNameChanged(@NeverNull String name) {
        }

        @Override
        public void onBreakoutEnded() {
          if (roomSession.isInMainRoom()) {
            return;
          }

          if (ShareControllerImpl.this.isShareAvailable()) {
            ShareControllerImpl.this.screenShareUserId = null;
          }
          if (ShareControllerImpl.this.canShare()) {
            ShareControllerImpl.this.whiteBoardUserId = null;
          }
        }

        @Override
        public void onBreakoutCancelled() {
          if (ShareControllerImpl.this.isShareAvailable()) {
            ShareControllerImpl.this.screenShareUserId = null;
          }
          if (ShareControllerImpl.this.canShare()) {
            ShareControllerImpl.this.whiteBoardUserId = null;
          }
        }

        @Override
        public void onUserMoved(@NeverNull String userId, @NeverNull String destinationId) {
          if (ShareControllerImpl.this.isShareAvailable()) {
            ShareControllerImpl.this.screenShareUserId = null;
          }
          if (ShareControllerImpl.this.canShare()) {
            ShareControllerImpl.this.whiteBoardUserId = null;
          }
        }
      };
    }
  }

  /**
   * True only when someone other than the local user is sharing the screen. Example: owner "B" and
   * me "A" gives true; owner "A" gives false; no owner gives false.
   */
  @Override
  public boolean isAudioShared() {
    if (TextUtils.isEmpty(screenShareUserId)) {
      return false;
    }
    return !TextUtils.equals(screenShareUserId, participantManager.getMyId());
  }

  /**
   * Compares the white-board owner with my id. TextUtils.equals treats two nulls as equal, so this
   * is also true when both are null.
   */
  @Override
  public boolean canShare() {
    return TextUtils.equals(whiteBoardUserId, participantManager.getMyId());
  }


  /**
   * True only when another participant owns the white board.
   */
  @Override
  public boolean isShareEnabled() {
    if (TextUtils.isEmpty(whiteBoardUserId)) {
      return false;
    }
    return !TextUtils.equals(whiteBoardUserId, participantManager.getMyId());
  }

  /**
   * Releases the local white-board lock, then sends white_board.stop, and clears whiteBoardUserId
   * only after the send succeeds. Callback convention throughout: onShareStopped means the board
   * is stopped, and onShareStarted means it is still shared or the attempt failed. An empty room
   * id is reported, and the method returns before any network call.
   */
  @Override
  public void startSharing(@MaybeNull ShareCallback callback) {
    String pickedUserId = participantManager.getMyId();
    String roomId = roomSession.getConference().getConferenceId();

    // getSessionToken is consulted twice; a missing or null token becomes null.
    String token = (!tokenProvider.hasSessionToken() || tokenProvider.getSessionToken() == null)
      ? null
      : tokenProvider.getSessionToken();

    if (TextUtils.isEmpty(roomId)) {
      ErrorReporter.report(roomSession.getConference(), null,
        new Pair<>("class", TAG),
        new Pair<>("method", "stopMyWhiteBoardShare"),
        new Pair<>("message", "roomId is empty"));
      if (callback != null) {
        callback.onShareStarted();
      }
      return;
    }

    screenShareLockApi.removeScreenShareLock(pickedUserId, roomId, token,
      new ApiCallback<WhaleOnScreenShareLockResponse>() {
        @Override
        public void onError(@NeverNull String exception, @NeverNull String description) {

          // When assigned to a breakout room, NOT_FOUND or ACCESS_DENIED is treated as the lock
          // already being gone. Ownership is then cleared locally and reported as stopped, and no
          // stop signal is sent. Any other error leaves the board shared.
          boolean isBreakOutAndLockRemoved = AppServices.getInstance().getBreakoutRoomController().isAssignedToBreakout()
            && (exception.equals("NOT_FOUND") || exception.equals("ACCESS_DENIED"));
          if (isBreakOutAndLockRemoved) {
            ShareControllerImpl.this.whiteBoardUserId = null;
            DebugLog.info("Breakout_OkHttp",
              "   stopMyWhiteBoardShare.removeScreenShareLock " + exception);
            if (callback != null) {
              callback.onShareStopped();
            }
          } else {
            if (callback != null) {
              callback.onShareStarted();
            }
          }
        }

        @Override
        public void onResult(@NeverNull WhaleOnScreenShareLockResponse result) {
          // A response that is not a success counts as a failure, and no signal is sent.
          if (!result.isSuccess()) {
            if (callback != null) {
              callback.onShareStarted();
            }
            return;
          }
          dataChannel.sendSignal("white_board.stop",
            "", Collections.emptyList(),
            Collections.emptyList(),
            searchResult -> {
              try {
                // getResult throws TaskException when the send failed. Ownership then stays, and
                // the callback gets onShareStarted.
                SignalSendResult sent = (SignalSendResult) searchResult.getResult();
                ShareControllerImpl.this.whiteBoardUserId = null;
                if (callback != null) {
                  callback.onShareStopped();
                }
              } catch (TaskException ex) {
                ex.printStackTrace();
                if (callback != null) {
                  callback.onShareStarted();
                }
              }
            });
        }
      });
  }

  /**
   * Acquires the lock for the local user, sends white_board.start, and records the user as
   * white-board owner only after the send succeeds. The success path reports through onShareError,
   * and every failure path through onShareChanged. Unlike the stop path, an empty room id is only
   * reported, and the lock request still goes ahead.
   */
  @Override
  public void addShareListener(@NeverNull ShareListener listener) {
    String pickedUserId = participantManager.getMyId();
    String roomId = roomSession.getConference().getConferenceId();

    String token = (!tokenProvider.hasSessionToken() || tokenProvider.getSessionToken() == null)
      ? null
      : tokenProvider.getSessionToken();

    if (TextUtils.isEmpty(roomId)) {
      ErrorReporter.report(roomSession.getConference(), null,
        new Pair<>("class", TAG),
        new Pair<>("method", "startMyWhiteBoardShare"),
        new Pair<>("message", "roomId is empty"));
    }

    // The local user's id is passed both as the user and as the fourth argument.
    screenShareLockApi.addScreenShareLock(pickedUserId, roomId, token, pickedUserId,
      new ApiCallback<WhaleOnScreenShareLockResponse>() {
        @Override
        public void onError(@NeverNull String exception, @NeverNull String description) {
          listener.onShareChanged();
        }

        @Override
        public void onResult(@NeverNull WhaleOnScreenShareLockResponse result) {
          if (!result.isSuccess()) {
            listener.onShareChanged();
            return;
          }
          dataChannel.sendSignal("white_board.start", "",
            Collections.emptyList(),
            Collections.emptyList(),
            searchResult -> {
              try {
                // A failed send throws here, so the owner field is set only when the signal went
                // out.
                SignalSendResult sent = (SignalSendResult) searchResult.getResult();
                ShareControllerImpl.this.whiteBoardUserId =
                  ShareControllerImpl.this.participantManager.getMyId();
                listener.onShareError();
              } catch (TaskException ex) {
                ex.printStackTrace();
                listener.onShareChanged();
              }
            });
        }
      });
  }

  @Override
  public boolean isShareAvailable() {
    return TextUtils.equals(screenShareUserId, participantManager.getMyId());
  }

  /**
   * Starts the local screen share from a capture-permission result. It checks the connection,
   * rejects a concurrent attempt through screenShareStarting, and acquires the lock. It then
   * checks the connection again and starts capture, and only then records the local user as owner.
   * screenShareStarting is cleared on every terminal branch, so a failed attempt never blocks
   * later ones.
   */
  @Override
  public void handleShareResult(int resultCode, @NeverNull Intent data,
                                @NeverNull ShareListener listener) {
    // The disconnected branch also resets the flag, since this may be a retry after an earlier
    // attempt.
    if (!connectionState.isConnected()) {
      listener.onShareChanged();
      screenShareStarting = false;
      return;
    }

    // An attempt is already in flight, so the flag is left for that attempt to clear.
    if (screenShareStarting) {
      listener.onShareChanged();
      return;
    }

    screenShareStarting = true;
    String pickedUserId = participantManager.getMyId();
    String roomId = roomSession.getConference().getConferenceId();
    String token = (!tokenProvider.hasSessionToken() || tokenProvider.getSessionToken() == null)
      ? null
      : tokenProvider.getSessionToken();

    // An empty room id is only reported here; the lock request is still made.
    if (TextUtils.isEmpty(roomId)) {
      ErrorReporter.report(roomSession.getConference(), null,
        new Pair<>("class", TAG),
        new Pair<>("roomId", roomId),
        new Pair<>("method", "startMyScreenShare"),
        new Pair<>("message", "roomId is empty"));
    }

    screenShareLockApi.addScreenShareLock(pickedUserId, roomId, token, pickedUserId,
      new ApiCallback<WhaleOnScreenShareLockResponse>() {

        @Override
        public void onError(@ApiErrors.Code @NeverNull String exception, @NeverNull String description) {
          // A lock error also clears any recorded screen owner.
          listener.onShareChanged();
          screenShareStarting = false;
          ShareControllerImpl.this.screenShareUserId = null;
        }

        @Override
        public void onResult(
          @NeverNull WhaleOnScreenShareLockResponse result) {
          // The connection can drop while the lock request is pending, so it is checked again
          // before capture starts.
          if (!connectionState.isConnected()) {
            listener.onShareChanged();
            screenShareStarting = false;
            return;
          }

          if (!result.isSuccess()) {
            listener.onShareChanged();
            screenShareStarting = false;
            return;
          }

          final com.linecorp.planetkit.video.a capturer =
            com.linecorp.planetkit.video.a.d0(resultCode, data);
          capturer.m0(host -> listener.onShareChanged());
          // The flag is cleared before the result is read, so success and failure both allow a new
          // attempt. Success records the local user as owner and calls onShareError; failure
          // clears the owner and calls onShareChanged.
          userEventSource.startScreenShare(capturer, searchResult -> {
            screenShareStarting = false;
            if (searchResult.isSuccessful()) {
              ShareControllerImpl.this.screenShareUserId =
                ShareControllerImpl.this.participantManager.getMyId();
              listener.onShareError();
            } else {
              ShareControllerImpl.this.screenShareUserId = null;
              listener.onShareChanged();
            }
          });
        }
      });
  }

  /**
   * 내 화면 공유를 중지
   *
   * @param callback 공유 중지 완료 callback
   */
  @Override
  public void stopSharing(@MaybeNull ShareCallback callback) {
    // Returns without calling the callback when the local user is not the screen owner. A null
    // callback is replaced by a no-op below, so the later branches need no null checks. The lock
    // is removed first, then capture stops, and the owner is cleared only after the stop succeeds.
    if (!TextUtils.equals(screenShareUserId, participantManager.getMe().getId())) {
      return;
    }

    ShareCallback target;
    if (callback == null) {
      target = new ShareCallback() {
        @Override
        public void onShareStarted() {
        }

        @Override
        public void onShareStopped() {
        }
      };
    } else {
      target = callback;
    }
    String screenShareId = participantManager.getMyId();
    String roomId = roomSession.getConference().getConferenceId();
    String token = (!tokenProvider.hasSessionToken() || tokenProvider.getSessionToken() == null)
      ? null
      : tokenProvider.getSessionToken();

    if (TextUtils.isEmpty(roomId)) {
      ErrorReporter.report(roomSession.getConference(), null,
        new Pair<>("class", TAG),
        new Pair<>("roomId", roomId),
        new Pair<>("method", "stopMyScreenShare"),
        new Pair<>("message", "roomId is empty"));
    }

    ShareCallback finalCallback = target;
    screenShareLockApi.removeScreenShareLock(screenShareId, roomId, token,
      new ApiCallback<WhaleOnScreenShareLockResponse>() {

        @Override
        public void onError(@NeverNull String exception, @NeverNull String description) {
          // Same breakout rule as the white-board stop, but capture must still be stopped locally
          // before ownership is cleared.
          boolean isBreakOutAndLockRemoved = AppServices.getInstance().getBreakoutRoomController().isAssignedToBreakout()
            && (exception.equals("NOT_FOUND") || exception.equals("ACCESS_DENIED"));
          if (isBreakOutAndLockRemoved) {
            userEventSource.stopScreenShare(searchResult -> {
              if (searchResult.isSuccessful()) {
                ShareControllerImpl.this.screenShareUserId = null;
                DebugLog.info("Breakout_OkHttp",
                  "   stopMyScreenShare.removeScreenShareLock " + exception);
                finalCallback.onShareStopped();
              } else {
                finalCallback.onShareStarted();
              }
            });
          } else {
            finalCallback.onShareStarted();
          }
        }

        @Override
        public void onResult(@NeverNull WhaleOnScreenShareLockResponse result) {
          // A response that is not a success leaves capture running and reports onShareStarted.
          if (!result.isSuccess()) {
            finalCallback.onShareStarted();
            return;
          }
          userEventSource.stopScreenShare(searchResult -> {
            if (searchResult.isSuccessful()) {
              ShareControllerImpl.this.screenShareUserId = null;
              finalCallback.onShareStopped();
            } else {
              finalCallback.onShareStarted();
            }
          });
        }
      });
  }

  /**
   * Builds the member listener registered on the signal channel. When shares are revoked, both
   * local shares are stopped. On a host change, local shares are kept when the conference keeps
   * shares or the local user is the guestId; otherwise they are stopped.
   */
  public final RoomMemberListener createParticipantListener() {
    return new RoomMemberListener() {
      @Override
      public void onSharesRevoked() {
        stopScreenShareIfInProgress(null);
        stopWhiteBoardShareIfInProgress(null);
      }

      @Override
      public void onHostChanged(@MaybeNull String hostId, @NeverNull String guestId) {
        if (roomSession.getConference().keepsSharesOnHostChange()) {
          // 공유 유지
        } else if (TextUtils.equals(participantManager.getMe().getId(), guestId)) {
          // 내가 guestId 인 경우 공유 유지
        } else {
          stopScreenShareIfInProgress(null);
          stopWhiteBoardShareIfInProgress(null);
        }
      }

      @Override
      public void onMembersChanged(@NeverNull List<Participant> joined,
                    @NeverNull List<Participant> left, @NeverNull List<Participant> updated) {

        // Each departed participant is checked against both owners and cleared and notified on a
        // match.
        for (Participant item :
          left) {
          if (TextUtils.equals(item.getId(), screenShareUserId)) {
            onScreenShareOwnerLeft(item);
          }
          if (TextUtils.equals(item.getId(), whiteBoardUserId)) {

            onWhiteBoardOwnerLeft(item);
          }
        }
        // When the local user owns the board, newly joined participants get white_board.start
        // addressed to their ids, so they learn who owns it.
        if (!joined.isEmpty() &&
          TextUtils.equals(whiteBoardUserId, participantManager.getMyId())) {
          List<String> targetIds = new ArrayList<>(joined.size());
          for (Participant user :
            joined) {
            targetIds.add(user.getId());
          }
          dataChannel.sendSignal("white_board.start",
            "", targetIds, null, null);
        }
        // Runs last, so owners parked while their participant was unknown can be matched against
        // this change.
        resolvePendingShares(joined, left);
      }
    };
  }

  /**
   * Returns early when nothing is pending. A joined id that matches and has a participant record
   * has its owner applied on the main thread, and that is where the pending id gets cleared. An
   * unmatched pending id stays. Leaving clears a pending id at once. Example: pending screen "B"
   * and no pending board, joined [A, B]: at B the apply is posted and the loop breaks.
   */
  public final void resolvePendingShares(@NeverNull List<Participant> joined,
                                    @NeverNull List<Participant> left) {
    if (TextUtils.isEmpty(pendingScreenShareId) &&
      TextUtils.isEmpty(pendingWhiteBoardId)) {
      return;
    }

    for (Participant item :
      joined) {
      if (TextUtils.equals(pendingScreenShareId, item.getId())) {
        Participant user = participantManager.findParticipant(item.getId());
        if (user != null) {
          MainThread.post(() -> applyScreenShareOwnerDeferred(user));
          if (TextUtils.isEmpty(pendingWhiteBoardId)) {
            break;
          }
        }
      }
      if (TextUtils.equals(pendingWhiteBoardId, item.getId())) {
        Participant user = participantManager.findParticipant(item.getId());
        if (user != null) {
          MainThread.post(() -> applyWhiteBoardOwnerDeferred(user));
          if (TextUtils.isEmpty(pendingScreenShareId)) {
            break;
          }
        }
      }
    }

    // A pending owner who leaves before their record arrives is forgotten, so no later join can
    // revive them.
    for (Participant item :
      left) {
      if (TextUtils.equals(pendingScreenShareId, item.getId())) {
        pendingScreenShareId = "";
        if (TextUtils.isEmpty(pendingWhiteBoardId)) {
          break;
        }
      }
      if (TextUtils.equals(pendingWhiteBoardId, item.getId())) {
        pendingWhiteBoardId = "";
        if (TextUtils.isEmpty(pendingScreenShareId)) {
          break;
        }
      }
    }
  }

  /**
   * Builds the event-bus listener. Events rejected by the filter are dropped, and so are echoes of
   * the local user's own events (the id comparison ignores case). A start from an unknown sender
   * is parked in pendingWhiteBoardId. A stop always clears the pending board id, and clears the
   * owner only when the sender is known and is the owner.
   */
  public final SessionIoReceiver.OnEventReceiveListener createSessionEventListener() {
    return new SessionIoReceiver.OnEventReceiveListener() {
      @Override
      public void onEventReceived(@NeverNull String eventName, @NeverNull SessionIoData data) {
        if (!eventFilter.accept(eventName, data)) {
          return;
        }
        if (data.getSender().equalsIgnoreCase(participantManager.getMyId())) {
          return;
        }

        String sender;
        switch (eventName) {
          case "white_board.start": {
            sender = data.getSender();
            Participant itemSender = participantManager.findParticipant(sender);
            if (itemSender != null) {
              ShareControllerImpl.this.setWhiteBoardOwner(itemSender);
            } else {
              pendingWhiteBoardId = sender;
            }
            break;
          }
          case "white_board.stop": {
            Participant itemSender =
              participantManager.findParticipant(data.getSender());
            pendingWhiteBoardId = "";
            if (itemSender != null) {
              onWhiteBoardOwnerLeft(itemSender);
            }
            break;
          }
          case "host.kick": {
            stopScreenShareIfInProgress(null);
            stopWhiteBoardShareIfInProgress(null);
            break;
          }

          case "host.allow_screen_share": {
            // The payload is cast to String, so non-String data throws ClassCastException. Only
            // "false", in any case, from a non-host causes local shares to stop.
            String content = (String) data.getData();

            if ("false".equalsIgnoreCase(content)) {
              if (!participantManager.getMe().isHost()) {
                stopScreenShareIfInProgress(null);
                stopWhiteBoardShareIfInProgress(null);
              }
            }
            break;
          }

          case "host.stop_screen_share":
            stopScreenShareIfInProgress(null);
            stopWhiteBoardShareIfInProgress(null);
            break;
          default:
            // do nothing.
            break;
        }
      }
    };
  }


  /**
   * Builds the screen-share service listener. A start from an unknown user is parked in
   * pendingScreenShareId. A stop always clears that pending id, and clears ownership only when the
   * user is known and is the current owner.
   */
  public final ScreenShareService.Listener createParticipantEventListener() {
    return new ScreenShareService.Listener() {
      @Override
      public void onScreenShareStarted(@NeverNull String userId) {
        Participant itemSender = participantManager.findParticipant(userId);
        if (itemSender == null) {
          pendingScreenShareId = userId;
          return;
        }
        ShareControllerImpl.this.setScreenShareOwner(itemSender);
      }

      @Override
      public void onScreenShareStopped(@NeverNull String userId) {
        Participant item = participantManager.findParticipant(userId);
        pendingScreenShareId = "";
        if (item == null) {
          return;
        }
        onScreenShareOwnerLeft(item);
      }
    };
  }

  /**
   * 내 화면 공유를 중지
   *
   * @param callback 공유 중지 완료 callback
   */
  public final void stopScreenShareIfInProgress(@MaybeNull ShareCallback callback) {
    if (TextUtils.equals(participantManager.getMe().getId(), screenShareUserId)) {
      stopSharing(new ShareCallback() {
        @Override
        public void onShareStarted() {
          ErrorReporter.report(roomSession.getConference(), null,
            new Pair<>("class", TAG),
            new Pair<>("method", "stopMyScreenShareIfInProgress.stopMyScreenShare"),
            new Pair<>("message", "failed"));
          if (callback != null) {
            callback.onShareStarted();
          }
        }

        @Override
        public void onShareStopped() {
          if (callback != null) {
            callback.onShareStopped();
          }
          for (ShareStateListener listener :
            shareListeners) {
            listener.onMyScreenShareStopped();
          }
        }
      });
    } else {
      if (callback != null) {
        callback.onShareStopped();
      }
    }
  }
}
