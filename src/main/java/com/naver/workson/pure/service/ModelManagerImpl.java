/*
 * Turns conference operations into server requests and routes each reply to the caller's
 * ModelApiResult. The constructor picks a V2_1 or V2 requestor from the launch source. Most
 * operations build a request, wrap the caller's result in a callback that also holds this manager,
 * cast the requestor to RequestorWhaleOnApi and dispatch. User search and participant fetch go
 * through JobExecutor tasks instead. Share lock and messaging calls choose a main-room or
 * breakout-room endpoint from their arguments, and the static helpers turn bad or NOT_FOUND
 * responses into exceptions.
 */
package com.naver.workson.pure.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.RequestorSessionApi;
import com.naver.workson.pure.api.RequestorWhaleOnApi;
import com.naver.workson.pure.api.RequestorWhaleOnV2;
import com.naver.workson.pure.api.RequestorWhaleOnV2_1;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.api.WhaleOnRequestorBase;
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse;
import com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnClaimHostRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnDenyUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnJoinRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnKickUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnMessageRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnScreenShareLockRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSearchUsersRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateProfileRequest;
import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.session_io.SecureSessionIoData;
import com.naver.workson.pure.session_io.SessionIoData;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Response;

/**
 * Abstract, so only subclasses are instantiated; as in ModelManager, the lint check for a CREATOR
 * field is suppressed.
 */
@SuppressLint("ParcelCreator")
public abstract class ModelManagerImpl implements
                                               ModelManager,
                                               WhaleOnApiInterceptor.AuthTokenProvider {


  public final String conferenceId;
  /**
   * The requestor's token supplier reads sessionApi.sessionToken each time it is called, so a
   * token replaced later on this object is picked up without rebuilding the requestor.
   */
  public final RequestorSessionApi sessionApi;

  public final int apiVersion;
  public final ConferenceServiceImpl conferenceService;
  public final String appId;
  public final JobExecutor taskRunner;
  /**
   * Declared as WhaleOnRequestorBase, but every call below casts it to RequestorWhaleOnApi; a
   * requestor that does not implement that type throws ClassCastException on first use.
   */
  public WhaleOnRequestorBase requestor;
  public byte[] encryptionKey;
  /**
   * Stays null if the RSAKeyStore constructor throws NoSuchAlgorithmException, since the exception
   * is only printed.
   */
  public RSAKeyStore keyStore;
  /**
   * Copy-on-write lets notifyNotFoundListeners iterate a snapshot while listeners are added or
   * removed on other threads.
   */
  public final CopyOnWriteArrayList<ApiCommonErrorListener> errorListeners = new CopyOnWriteArrayList<>();
  /**
   * May be null; sendMessageInternal checks it before using it.
   */
  public SessionIoDataHolder sessionIoHolder;

  public ModelManagerImpl(final String appId,
                          final String conferenceId,
                          final int apiVersion,
                          final WorksOnInitParameter initParameter,
                          final ConferenceServiceImpl conferenceService,
                          final SessionIoDataHolder sessionIoHolder,
                          final RequestorSessionApi sessionApi
  ) {
    this.conferenceId = conferenceId;
    this.apiVersion = apiVersion;
    this.sessionApi = sessionApi;

    // Calls equals on getLaunchedFrom(), so a null launch source throws NullPointerException.
    // "works_on" selects RequestorWhaleOnV2_1 and any other value selects RequestorWhaleOnV2. Both
    // get this manager and the same lazy token supplier.
    if (initParameter.getLaunchedFrom().equals("works_on")) {
      requestor = new RequestorWhaleOnV2_1(conferenceId,
          apiVersion,
          this,
          () -> sessionApi.sessionToken);
    } else {
      requestor = new RequestorWhaleOnV2(conferenceId,
          apiVersion,
          this,
          () -> sessionApi.sessionToken);
    }

    // Taken from initParameter.getUserId(). It becomes the first argument of every profile, kick, deny
    // and search request built here.
    this.appId = initParameter.getUserId();

    try {
      this.keyStore = new RSAKeyStore();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    this.taskRunner = new JobExecutor();
    this.conferenceService = conferenceService;
    this.sessionIoHolder = sessionIoHolder;
  }

  @Override public final int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, so parceling keeps none of this manager's state.
   */
  @Override public final void writeToParcel(Parcel dest, int flags) {

  }

//<-----------------------share lock---------------------->

  @Override
  public final void
  setShareLock(
      final String conferenceId,
      final String inviteCode,
      final String serverId,
      final String clientId,
      final ModelApiResult modelApiResult
  ) {
    // Only null counts as the main conference: a null serverId uses setScreenShareLock, while any
    // other value, even "", uses the breakout room endpoint.
    boolean isMainConf = serverId == null;
    WhaleOnScreenShareLockRequest request = WhaleOnScreenShareLockRequest.createSetLock(
        conferenceId,
        inviteCode,
        serverId,
        clientId
    );
    // Setting a lock always passes false here, whereas removeShareLock passes true for breakout
    // rooms.
    ScreenShareLockCallback callback = new ScreenShareLockCallback(this,
        false,
        (modelApiResult));

    if (isMainConf) {
      ((RequestorWhaleOnApi) requestor).setScreenShareLock(
          request,
          callback
      );
    } else {
      ((RequestorWhaleOnApi) requestor).setScreenShareLockForBreakoutRoom(
          request,
          callback
      );
    }
  }

  @Override
  public final void
  removeShareLock(
      final String conferenceId,
      final String appId,
      final String roomId,
      final ModelApiResult modelApiResult
  ) {
    // As in setShareLock, only a null roomId selects the main conference endpoint. Removal goes
    // through the same two requestor methods, and the request built by createRemoveLock tells the
    // server which operation it is.
    boolean mainConf = roomId == null;
    WhaleOnScreenShareLockRequest request = WhaleOnScreenShareLockRequest.createRemoveLock(
        conferenceId,
        appId,
        roomId
    );
    ScreenShareLockCallback callback = new ScreenShareLockCallback(this,
        !mainConf,
        modelApiResult);

    if (mainConf) {
      ((RequestorWhaleOnApi) requestor).setScreenShareLock(
          request,
          callback
      );
    } else {
      ((RequestorWhaleOnApi) requestor).setScreenShareLockForBreakoutRoom(
          request,
          callback
      );
    }
  }


//<-----------------------host claim------------------>

  @Override
  public final void
  claimHost(final String conferenceId,
            final String clientId,
            final ModelApiResult modelApiResult
  ) {
    WhaleOnClaimHostRequest request = new WhaleOnClaimHostRequest(conferenceId,
        clientId);
    // The cast runs before any request is sent, so a result that is not a HostClaimCallback throws
    // ClassCastException and nothing reaches the server; null passes the cast.
    ClaimHostCallback callback = new ClaimHostCallback(this,
        (HostClaimCallback) modelApiResult);

    ((RequestorWhaleOnApi) requestor).claimHost(request, callback);
  }


//<---------------------search---------------------->

  @Override
  public final retrofit2.Response
  searchUserSync(final List includeParticipantClientId,
                 final String whaleOnId
  ) throws IOException {
    WhaleOnSearchUsersRequest request = new WhaleOnSearchUsersRequest(appId,
        whaleOnId,
        includeParticipantClientId);

    // Runs on the calling thread and returns the raw retrofit Response; IOException from the
    // requestor propagates unchanged.
    return ((RequestorWhaleOnApi) requestor).searchUserSync(request);
  }

  @Override
  public final void
  searchUsers(final List includeParticipantClientId,
              final String whaleOnId,
              final ModelApiResult modelApiResult
  ) {
    // A null or empty whaleOnId returns without calling modelApiResult, so the caller gets neither
    // onResult nor onError.
    if (TextUtils.isEmpty(whaleOnId)) return;

    // The search runs as a task on JobExecutor rather than on the caller's thread, and
    // SearchUserCallback carries the reply back.
    UserSearchTask task = new UserSearchTask(this,
        whaleOnId,
        includeParticipantClientId,
        new SearchUserCallback(this, modelApiResult));
    JobExecutor.submitJob(task);
  }

//<----------------------kick-deny------------------>

  @Override
  public final void
  kickUser(final String participantClientId,
           final String conferenceId,
           final ModelApiResult modelApiResult
  ) {
    // The argument order is participant first, then conference. The builder takes the appId field,
    // not a parameter.
    WhaleOnKickUserRequest request = new WhaleOnKickUserRequest.Builder(appId)
        .roomId(conferenceId)
        .participantClientId(participantClientId)
        .build();

    KickUserCallbackImpl callback = new KickUserCallbackImpl(this,
        (KickUserCallback) modelApiResult);

    ((RequestorWhaleOnApi) requestor).kickUser(request, callback);
  }

  @Override
  public final void
  denyUser(final String participantClientId,
           final String conferenceId,
           final ModelApiResult modelApiResult
  ) {
    WhaleOnDenyUserRequest request = new WhaleOnDenyUserRequest.Builder(appId)
        .roomId(conferenceId)
        .participantClientId(participantClientId)
        .build();

    // modelApiResult must be a DenyUserCallback2 or null; any other type fails the cast before the
    // request is built into a call.
    DenyUserCallback callback = new DenyUserCallback(this,
        (DenyUserCallback2) modelApiResult);

    ((RequestorWhaleOnApi) requestor).denyUser(request, callback);
  }

  @Override
  public final void
  updateBreakoutRooms(final String conferenceId,
                      final String createRequestor,
                      final List breakoutRooms,
                      final ModelApiResult modelApiResult
  ) {
    // updateBreakoutRooms and prepareBreakoutRooms send the same request to the same endpoint and
    // differ only in the callback class that handles the reply.
    WhaleOnBreakoutRoomsUpdateRequest request = WhaleOnBreakoutRoomsUpdateRequest.create(
        conferenceId,
        createRequestor,
        breakoutRooms
    );
    ((RequestorWhaleOnApi) requestor).updateBreakoutRooms(request, new UpdateBreakoutRoomsResponseCallback(this,
        modelApiResult));
  }

  @Override
  public final void
  prepareBreakoutRooms(final String conferenceId,
                       final String createRequestor,
                       final List breakoutRooms,
                       final ModelApiResult modelApiResult
  ) {
    WhaleOnBreakoutRoomsUpdateRequest request =
        WhaleOnBreakoutRoomsUpdateRequest.create(conferenceId, createRequestor, breakoutRooms);

    ((RequestorWhaleOnApi) requestor).updateBreakoutRooms(
        request,
        new BreakoutRoomsUpdateCallbackCopy(this, modelApiResult));
  }


//<----------------------closeBreakoutRooms---------->

  @Override
  public final void
  closeBreakoutRooms(final String conferenceId,
                     final String createRequestor,
                     final ModelApiResult modelApiResult
  ) {
    // Closing is an update with a null room list, handled by BreakoutRoomsUpdateCallback.
    WhaleOnBreakoutRoomsUpdateRequest request =
        WhaleOnBreakoutRoomsUpdateRequest.create(conferenceId, createRequestor, null);

    ((RequestorWhaleOnApi) requestor).updateBreakoutRooms(
        request,
        new BreakoutRoomsUpdateCallback(this, modelApiResult));
  }

//<----------------------messaging------------------>


  @Override
  public final void
  getBreakoutRoomsInfo(final String conferenceId,
                       final String roomId,
                       final ModelApiResult modelApiResult
  ) {
    ((RequestorWhaleOnApi) requestor).getBreakoutRoomsInfo(
        conferenceId,
        roomId,
        new BreakoutRoomsCallback(this, modelApiResult));
  }

  @Override
  public final void
  sendMessage(final String clientId,
              final String conferenceId,
              final String messageType,
              final Object messageBody,
              final List receivers,
              final List exclusions,
              final ModelApiResult modelApiResult
  ) {
    // A null breakoutRoomId means sendMessageInternal never sets one on the request.
    sendMessageInternal(true, clientId, conferenceId,
        null,
        messageType, messageBody, receivers, exclusions, modelApiResult);
  }

  @Override
  public final void sendMessageToBreakoutRoom(String clientId, String conferenceId, String breakoutRoomId,
                                        String messageType, Object messageBody,
                                        List receivers, List exclusions, ModelApiResult callback) {
    sendMessageInternal(false, clientId, conferenceId, breakoutRoomId, messageType, messageBody,
        receivers, exclusions, callback);
  }

  /**
   * Builds the request and message payload, optionally converts the payload through the secure
   * session data, then picks the endpoint. The endpoint depends only on isMainRoom, not on whether
   * breakOutRoomId is set.
   */
  public final void sendMessageInternal(boolean isMainRoom,
                                   final String clientId,
                                   final String conferenceId,
                                   final String breakOutRoomId,
                                   final String messageType,
                                   final Object messageBody,
                                   final List targetUsers,
                                   final List excludedUsers,
                                   final ModelApiResult modelApiResult) {
    WhaleOnMessageRequest request = new WhaleOnMessageRequest();
    request.setClientId(clientId);
    request.setRoomId(conferenceId);
    // Only a non-empty id is set, so on the breakout path an empty id still goes to the breakout
    // endpoint, just without a breakout room id.
    if (!TextUtils.isEmpty(breakOutRoomId)) {
      request.setBreakoutRoomId(breakOutRoomId);
    }

    // Null target or excluded lists become empty lists, so SessionIoData.create always receives
    // two lists.
    SessionIoData data = SessionIoData.create(messageType,
        targetUsers == null ? Collections.emptyList() : targetUsers,
        excludedUsers == null ? Collections.emptyList() : excludedUsers,
        messageBody,
        clientId);

    // The conversion runs only when both the holder and its secure data are non-null. Its result
    // is not kept; the same data object is passed to setMessage below.
    if (sessionIoHolder != null) {
      SecureSessionIoData secureSessionIoData = sessionIoHolder.sessionIoData;

      if (secureSessionIoData != null) {
        secureSessionIoData.convertChatMessage(data, true);
      }
    }

    // 서버 전송 메시지 셋팅
    request.setMessage(data);

    // An empty conferenceId is only logged with the event type; the message is still sent.
    if (TextUtils.isEmpty(conferenceId)) {
      ConferenceConstants.sendLogToNelo(null, null, new Pair<>("class",
              "ModelManagerImpl"),
          new Pair<>("method",
              "sendMessage"),
          new Pair<>("message",
              "roomId is empty"),
          new Pair<>("EventType",
              messageType));
    }
    MessageResponseCallback callback = new MessageResponseCallback(this, modelApiResult);
    if (isMainRoom) {
      ((RequestorWhaleOnApi) requestor).sendMessage(request, callback);
    } else {
      ((RequestorWhaleOnApi) requestor).sendMessageToBreakoutRoom(request, callback);
    }
  }

//<----------------------updates-------------------->


  @Override
  public final void
  updateOverlayFrame(final String conference,
                     final String clientId,
                     final String overlayFrameData,
                     final ModelApiResult modelApiResult
  ) {
    // Each profile update sets one field: overlayFrame here, displayName and raiseHand in the next
    // two methods. Every request is sent through updateProfile with its own callback class.
    WhaleOnUpdateProfileRequest request = new WhaleOnUpdateProfileRequest.Builder(appId)
        .roomId(conference)
        .participantClientId(clientId)
        .overlayFrame(overlayFrameData)
        .build();

    ((RequestorWhaleOnApi) requestor).updateProfile(
        conference,
        request,
        new UpdateOverlayFrameResponseCallback(this, (UpdateOverlayFrameCallback) modelApiResult)
    );
  }

  @Override
  public final void
  updateUserName(final String conferenceId,
                 final String clientId,
                 final String userName,
                 final ModelApiResult modelApiResult
  ) {
    WhaleOnUpdateProfileRequest request = new WhaleOnUpdateProfileRequest.Builder(appId)
        .roomId(conferenceId)
        .participantClientId(clientId)
        .displayName(userName)
        .build();

    ((RequestorWhaleOnApi) requestor).updateProfile(
        conferenceId,
        request,
        new UpdateProfileCallback(this, modelApiResult)
    );
  }

  @Override
  public final void
  updateRaiseHand(final String clientId,
                  final String conferenceId,
                  final boolean raiseHand,
                  final ModelApiResult modelApiResult
  ) {
    WhaleOnUpdateProfileRequest request = new WhaleOnUpdateProfileRequest.Builder(appId)
        .roomId(conferenceId)
        .participantClientId(clientId)
        .raiseHand(raiseHand)
        .build();

    ((RequestorWhaleOnApi) requestor).updateProfile(
        conferenceId,
        request,
        new UpdateRaiseHandResponseCallback(this, modelApiResult)
    );
  }

  @Override
  public final void
  updateLocations(String conferenceId,
                  final List participantClientIds,
                  String location,
                  final ModelApiResult modelApiResult
  ) {
    // One request is built per client id, all sharing the room and location. For ids ["a","b"] and
    // location "x", two requests go out in one bulk call. An empty list still makes the bulk call
    // with no requests, and a null list throws NullPointerException in the loop.
    ArrayList<WhaleOnUpdateProfileRequest> requests = new ArrayList<>();

    // The unchecked cast means an element that is not a String only fails, with
    // ClassCastException, when the loop reaches it.
    for (String clientId : (List<String>) participantClientIds) {
      requests.add(new WhaleOnUpdateProfileRequest.Builder(appId)
          .roomId(conferenceId)
          .participantClientId(clientId)
          .location(location)
          .build());
    }

    ((RequestorWhaleOnApi) requestor).updateProfileBulk(
        conferenceId,
        requests,
        new UpdateProfileBulkCallback(this, modelApiResult)
    );
  }

  /**
   * Sends the current conference info from conferenceState along with the caller's request.
   */
  @Override
  public final void updateConference(WhaleOnUpdateConferenceRequest request, final ModelApiResult modelApiResult) {
    ((RequestorWhaleOnApi) requestor).updateConference(
        request,
        conferenceService.conferenceState.getConferenceInfo(),
        new UpdateConferenceCallback(this, modelApiResult)
    );
  }

  /**
   * Called by the requestor through the token provider, and delegates straight to the conference
   * service.
   */
  @Override public final String getAuthToken() {
    return conferenceService.getAuthToken();
  }


  @Override
  public final int getLoginType() {
    // Of the three provider methods, only this one checks for a missing conference service,
    // returning -1 in that case.
    if (conferenceService == null) return -1;
    return conferenceService.getLoginType();
  }

  @Override public final boolean isStudyMode() {
    return conferenceService.serviceStudyMode;
  }

//<----------- participants ---------->

  @Override public final void
  getParticipants(final String conferenceId, final String clientId, final ModelApiResult modelApiResult) {
    // An empty conferenceId returns silently, so the callback is never called. A result that is
    // not an InConferenceCallback throws ClassCastException on the next line.
    if (TextUtils.isEmpty(conferenceId)) return;
    ParticipantsResponseCallback callback = new ParticipantsResponseCallback(this,
        (InConferenceCallback) modelApiResult);
    ParticipantsFetchTask task = new ParticipantsFetchTask(this,
        conferenceId,
        clientId,
        callback);

    JobExecutor.submitJob(task);
  }

  @Override
  public final retrofit2.Response
  getParticipantsSync(final String conferenceId, final String clientId) throws IOException {
    // Runs on the calling thread; IOException from the requestor reaches the caller.
    return ((RequestorWhaleOnApi) requestor).getParticipantsSync(conferenceId, clientId);
  }

  @Override
  public final void checkPwords(
      String conferenceId,
      String serverId,
      String iCode,
      String password,
      ModelApiResult callback
  ) {
    ((RequestorWhaleOnApi) this.requestor).checkPwords(
        conferenceId,
        serverId,
        iCode,
        password,
        new CheckPasswordsCallback(this, callback));
  }

  // 메시지 룸, 비밀번호, 초대 코드 중 하나로 참여 요청을 만든다.
  public final void joinConference(
      String roomId,
      String messageRoomId,
      String clientId,
      String password,
      String inviteCode,
      String appId,
      String userName,
      String launchedFrom,
      ModelApiResult modelApiResult
  ) {
    // When all three are null or empty, onError("UNKNOWN", ...) is called at once on this thread
    // and no request is sent.
    if (TextUtils.isEmpty(messageRoomId) && TextUtils.isEmpty(password) && TextUtils.isEmpty(inviteCode)) {
      modelApiResult.onError("UNKNOWN",
          "The password of the conference and the invite code are empty.");
      return;
    }

    WhaleOnJoinRequest request;
    // The appId used below is the parameter, which hides the appId field.
    GetConferenceCallback callback = new GetConferenceCallback(this, modelApiResult);
    // Priority is message room, then invite code, then password. With inviteCode "abc" and
    // password "pw", an invite code request is built and the password is ignored; a message room
    // request carries no clientId.
    if (!TextUtils.isEmpty(messageRoomId)) {
      request = WhaleOnJoinRequest.createMessageRoomRequest(
          roomId,
          messageRoomId,
          appId,
          userName,
          launchedFrom);
    } else if (!TextUtils.isEmpty(inviteCode)) {
      request = WhaleOnJoinRequest.createInviteCodeRequest(
          roomId,
          clientId,
          inviteCode,
          appId,
          userName,
          launchedFrom);
    } else {
      request = WhaleOnJoinRequest.createPasswordRequest(
          roomId,
          clientId,
          password,
          appId,
          userName,
          launchedFrom);
    }
    ((RequestorWhaleOnApi) requestor).join(request, callback);
  }

  /**
   * Throws unless the HTTP response is successful and the body is non-null. For example, a 500
   * with no body gives "[error] okhttp3.Response Code : 500, Body null".
   */
  public static void checkResponse(final ModelManagerImpl modelManagerImpl,
                                   final retrofit2.Response response) throws Exception {
    okhttp3.Response httpResp = response.raw();
    Object body = response.body();
    // A successful status alone is not enough: a 204 reply, whose body retrofit leaves null, also
    // throws.
    if (httpResp.isSuccessful() && body != null) {
    } else {
      // For an unsuccessful response retrofit leaves body() null, so the message shows "Body null"
      // there, and otherwise the body's toString.
      String errorMessage = "[error] okhttp3.Response Code : " + response.raw().code() + ", Body " + body;
      throw new Exception(errorMessage);
    }
  }

  /**
   * Returns normally unless the body is a WhaleOnDefaultResponse whose error code is NOT_FOUND. In
   * that case each listener is told first, then an exception is thrown; a listener that throws
   * stops the rest, and its exception propagates instead.
   */
  public static void notifyNotFoundListeners(final ModelManagerImpl modelManagerImpl,
                                             final retrofit2.Response response) throws Exception {
    Object body = response.body();
    if (body instanceof WhaleOnDefaultResponse
        && "NOT_FOUND".equals(((WhaleOnDefaultResponse) body).getErrorCode())) {
      for (ApiCommonErrorListener listener : modelManagerImpl.errorListeners) {
        listener.onNotFoundError();
      }
      throw new Exception("onResponse common error : ERROR_CODE_NOT_FOUND " + response.body());
    }
  }

  /**
   * Makes the same NOT_FOUND test as notifyNotFoundListeners but tells no listeners. It throws a
   * WhaleOnException whose code is "NOT_FOUND", so callers can tell the case apart by code.
   */
  public static void checkNotFoundError(final ModelManagerImpl modelManagerImpl,
                                        final retrofit2.Response response) throws WhaleOnException {
    Object body = response.body();
    if (body instanceof WhaleOnDefaultResponse
        && "NOT_FOUND".equals(((WhaleOnDefaultResponse) body).getErrorCode())) {
      throw new WhaleOnException("NOT_FOUND",
          "onResponse common error : ERROR_CODE_NOT_FOUND " + response.body());
    }
  }

  /**
   * Pairs a typed retrofit response for a participant list with a failure path that receives a
   * Throwable.
   */
  public interface OnGetParticipantsResponse {
    void onResponse(retrofit2.Response<List<WhaleOnParticipantsResponse>> response);

    void onFailure(Throwable t);
  }

  /**
   * The same success and failure pair as above, typed for a user search reply.
   */
  public interface OnSearchUserResponse {
    void onResponse(retrofit2.Response<WhaleOnSearchUsersResponse> response);

    void onFailure(Throwable t);
  }
}
