/*
 * Declares the conference server operations the service calls, each reporting back through a
 * ModelApiResult, plus two methods that return a retrofit Response directly. Extending ApiBridge
 * and Parcelable puts their members on every implementation, and EmptyDelegate overrides many of
 * them. EmptyDelegate does nothing: each method returns at once without calling its
 * ModelApiResult, and searchUserSync, getParticipantsSync and getMessagingUrlRx return null.
 * ApiCommonErrorListener is the hook for a not-found reply, and ApiVersion names the integer
 * versions.
 */
package com.naver.workson.pure.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.ApiBridge;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import retrofit2.Response;
import io.reactivex.Single;

/**
 * Silences the lint check that expects a Parcelable to declare a CREATOR field; none is declared
 * in this file.
 */
@SuppressLint("ParcelCreator")
public interface ModelManager extends ApiBridge, Parcelable {

  /**
   * ModelManagerImpl casts the passed result to HostClaimCallback, so any other ModelApiResult
   * type fails with ClassCastException there.
   */
  void claimHost(String conferenceId, String clientId, ModelApiResult result);

  void denyUser(String participantClientId, String conferenceId, ModelApiResult result);

  void getParticipants(String conferenceId, String clientId, ModelApiResult result);

  /**
   * Hands the response back to the caller instead of calling back. Network failures reach the
   * caller as an IOException.
   */
  Response getParticipantsSync(String conferenceId, String clientId) throws IOException;

  void kickUser(String participantClientId, String conferenceId, ModelApiResult result);

  /**
   * The raw List means element types are not checked at compile time.
   */
  Response searchUserSync(List participantClientIds, String whaleOnId) throws IOException;

  void searchUsers(List participantClientIds, String whaleOnId, ModelApiResult result);

  /**
   * receivers and exclusions may be null for ModelManagerImpl, which swaps null for an empty list
   * before building the message.
   */
  void sendMessage(String clientId, String conferenceId, String eventType, Object message, List receivers,
                   List exclusions, ModelApiResult result);

  /**
   * Same message path as sendMessage, but addressed to breakoutRoomId inside conferenceId.
   */
  void sendMessageToBreakoutRoom(String clientId, String conferenceId, String breakoutRoomId, String eventType,
                                 Object message, List receivers, List exclusions, ModelApiResult result);

  void updateConference(WhaleOnUpdateConferenceRequest request, ModelApiResult result);

  /**
   * ModelManagerImpl iterates participantClientIds as Strings and sends one profile request per
   * id, all in a single bulk call.
   */
  void updateLocations(String conferenceId, List participantClientIds, String location, ModelApiResult result);

  void updateOverlayFrame(String conferenceId, String clientId, String overlayFrame, ModelApiResult result);

  void updateRaiseHand(String clientId, String conferenceId, boolean raiseHand, ModelApiResult result);

  void updateUserName(String conferenceId, String clientId, String userName, ModelApiResult result);

  /**
   * ModelManagerImpl.notifyNotFoundListeners calls onNotFoundError on every registered listener
   * when a response body carries the error code NOT_FOUND.
   */
  interface ApiCommonErrorListener {
    void onNotFoundError();
  }

  /**
   * SOURCE retention drops the annotation at compile time, so it leaves no trace at run time. The
   * values run 1, 2, 3, and V2_1 is 3, not 2.1.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface ApiVersion {
    int V1 = 1;
    int V2 = 2;
    int V2_1 = 3;
  }

  /**
   * Fallback with no behaviour: no ModelApiResult or CompleteListener passed to it is ever called,
   * so a caller waiting on one never hears back.
   */
  class EmptyDelegate implements ModelManager {
    /**
     * Returns 0, the Parcelable value for contents with no special objects such as file
     * descriptors.
     */
    @Override public final int describeContents() {
      return 0;
    }

    /**
     * Writes nothing, so a parceled EmptyDelegate carries no state.
     */
    @Override public final void writeToParcel(Parcel parcel, int flags) {}

    public final void destroy() {}

    /**
     * Ignores requestorVersion and never calls completeListener.
     */
    public final void changeRequestor(final int requestorVersion, final CompleteListener completeListener) {
    }

    /**
     * The listener is not stored, so notifyOnNotFoundError below has no one to reach and
     * unregister has nothing to remove.
     */
    public final void registerModelErrorListener(final ApiCommonErrorListener listener) {

    }

    public final void unregisterModelErrorListener(final ApiCommonErrorListener listener) {

    }

    public final void notifyOnNotFoundError() {

    }

    public final void getUser(final ModelApiResult modelApiResult) {

    }

    public final void getConferenceInfo(final String roomId,final String userId, final ModelApiResult modelApiResult) {

    }

    public final void refreshSessionToken(final ModelApiResult modelApiResult) {

    }

    public final void createSessionToken(final String conferenceId,final ModelApiResult modelApiResult) {

    }

    public final void getFileToken(final String userId, final ModelApiResult modelApiResult) {

    }

    public final void getScheduledConferences(ModelApiResult modelApiResult) {

    }

    /**
     * The join, verify and check methods for message room, password and invite code all return
     * immediately without any request or callback.
     */
    public final void joinWithMessageRoom(String messageRoomId, String settingCode, String roomId, String appId, String userName, ModelApiResult modelApiResult) {

    }

    public final void verifyInvitationWithMessageRoom(String messageRoomId, String settingCode, ModelApiResult modelApiResult) {

    }

    public final void getTermsAgreement(ModelApiResult modelApiResult) {

    }

    public final void setTermsAgreement(ModelApiResult modelApiResult) {

    }

    public final void joinWithPassword(String conferenceId, String serverId, String password, String appId, String displayName, String profileUrl, ModelApiResult modelApiResult) {

    }

    public final void verifyInvitationWithPassword(String conferenceId, String serverId, String password, ModelApiResult modelApiResult) {

    }

    public final void updatePersonalRoomInfo(String conferenceId, String inviteCode, Boolean lock, ModelApiResult modelApiResult) {

    }

    public final void checkSessionWithPassword(String password, String conferenceId, ModelApiResult modelApiResult) {

    }

    public final void joinWithInviteCode(String conferenceId, String inviteCode, String roomId, String appId, String userName, String profileUrl, ModelApiResult modelApiResult) {

    }

    public final void verifyInvitationWithInviteCode(String conferenceId, String inviteCode, String serverId, ModelApiResult modelApiResult) {

    }

    public final void checkSessionWithInviteCode(String inviteCode, String conferenceId, ModelApiResult modelApiResult) {

    }

    public final void leave(String conferenceId, String serverId, ModelApiResult modelApiResult) {

    }

    public final void close(String conferenceId, String serverId, ModelApiResult modelApiResult) {

    }

    /**
     * The two prepare overloads differ by taking credentials or a handleInitialInitStatus flag;
     * both are empty.
     */
    public final void prepare(String conferenceId, String userId, String password, String inviteCode, boolean useMessagingServer, boolean enableCreateBreakoutRooms, final boolean enableCreateMessageRoom, ModelApiResult modelApiResult) {

    }

    public final void prepare(String conferenceId, String userId, boolean useMessagingServer, boolean enableCreateBreakoutRooms, final boolean enableCreateMessageRoom, final boolean handleInitialInitStatus, ModelApiResult modelApiResult) {

    }

    /**
     * useCache and every other argument are ignored.
     */
    public final void getMessagingUrl(String conferenceId, String clientId, String password, String inviteCode, boolean useCache, ModelApiResult modelApiResult) {

    }

    public final void getWebRtcInfo(final String conferenceId,
                              final String clientId,
                              final ModelApiResult modelApiResult) {

    }

    public final void sendMessage(String conferenceId, String messageType, String senderId, Object messageBody) {

    }

    @Override public final void sendMessage(String conferenceId,
                                      String messageType,
                                      String senderId,
                                      Object messageBody,
                                      List receivers,
                                      List exclusions,
                                      final ModelApiResult modelApiResult) {

    }

    @Override
    public final void sendMessageToBreakoutRoom(String clientId, String roomId, String breakoutRoomId, String eventType, Object message, List receivers, List exclusions, ModelApiResult callback) {

    }

    public final void sendMessage(String conferenceId,
                                      String messageType,
                                      String senderId,
                                      Object messageBody,
                                      List receivers,
                                      ModelApiResult callback) {

    }

    @Override
    public final void updateOverlayFrame(String conferenceId, String clientId, String overlayFrameData, ModelApiResult callback) {

    }

    @Override public final void updateUserName(String conferenceId, String clientId, String userName, ModelApiResult callback){

    }

    @Override
    public final void updateRaiseHand(final String conferenceId, final String clientId, final boolean raiseHand, final ModelApiResult modelApiResult) {
    }

    @Override public final void getParticipants(String conferenceId, String userId, ModelApiResult callback) {

    }

    @Override
    public final Response getParticipantsSync(String conferenceId, String userId) {
      // Returns null, not an empty Response. Reading body without a null check throws
      // NullPointerException.
      return null;
    }

    @Override
    public final void claimHost(String conferenceId, String clientId, ModelApiResult callback) {

    }

    @Override
    public final void updateLocations(
        String conferenceId,
        final List participantClientIds,
        String location,
        ModelApiResult callback
    ) {

    }

    @Override
    public final void updateConference(
        WhaleOnUpdateConferenceRequest updateConferenceRequest,
        final ModelApiResult callback
    ) {

    }

    @Override
    public final void checkPwords(
        String conferenceId,
        String serverId,
        String password,
        String inviteCode,
        ModelApiResult callback
    ) {

    }

    @Override
    public final void kickUser(String conferenceId, String participantClientId, ModelApiResult callback) {

    }

    @Override
    public final void denyUser(String conferenceId, String participantClientId, ModelApiResult callback) {

    }

    @Override
    public final void updateBreakoutRooms(
        final String conferenceId,
        final String createRequestor,
        final List breakoutRooms,
        final ModelApiResult callback
    ) {

    }

    @Override
    public final void prepareBreakoutRooms(final String conferenceId,
                                     final String createRequestor,
                                     final List breakoutRooms,
                                     final ModelApiResult callback) {

    }

    @Override
    public final void closeBreakoutRooms(
        String conferenceId,
        String createRequestor,
        ModelApiResult callback
    ) {

    }

    @Override
    public final void getBreakoutRoomsInfo(
        String conferenceId,
        String roomId,
        ModelApiResult callback
    ) {

    }

    @Override
    public final void setShareLock(
        String conferenceId,
        String appId,
        String roomId,
        String clientId,
        ModelApiResult callback
    ) {

    }

    @Override
    public final void removeShareLock(
        String conferenceId,
        String appId,
        String roomId,
        ModelApiResult callback
    ) {

    }

    /**
     * Returns null and never throws the IOException that the interface allows.
     */
    @Override
    public final Response searchUserSync(List conferences, String whaleOnId) {
      return null;
    }

    @Override
    public final void searchUsers(
        List conferences,
        String whaleOnId,
        ModelApiResult modelApiResult
    ) {

    }

    /**
     * Empty like the rest; callback is never called.
     */
    public final void getProductPolicy(ModelApiResult callback) {

    }

    public final Single getMessagingUrlRx(String conferenceId, String clientId, String password, String inviteCode, boolean useCache) {
        // Null; there is no Single to subscribe to.
        return null;
    }
  }
}
