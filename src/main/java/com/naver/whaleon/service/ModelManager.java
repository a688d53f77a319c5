/*
 * Declares the server operations the conference service layer calls. They cover joining and
 * preparing conferences, commands and messages, participant and profile queries, invitations, room
 * moves, kicks and denials, host changes, breakout rooms, screen-share locks, session checks,
 * raised hands and renaming. Every method has an empty default body, so an implementation
 * overrides only what it supports. Any other call does nothing: it never invokes its callback, and
 * the methods with return values return null. Results come back through ApiCallback objects,
 * except in getParticipants and invalidateMessagingUrlSingle, which return an AsyncResult and an
 * RxJava Single. The interface is also Parcelable, with defaults that write nothing.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.model.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.whaleon.api.model.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.whaleon.api.model.WhaleOnCheckSessionResponse;
import com.naver.whaleon.api.model.WhaleOnClaimHostResponse;
import com.naver.whaleon.api.model.WhaleOnCloseResponse;
import com.naver.whaleon.api.model.WhaleOnDenyUserResponse;
import com.naver.whaleon.api.model.WhaleOnGetConferenceResponse;
import com.naver.whaleon.api.model.WhaleOnGetUserResponse;
import com.naver.whaleon.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whaleon.api.model.WhaleOnJoinResponse;
import com.naver.whaleon.api.model.WhaleOnKickUserResponse;
import com.naver.whaleon.api.model.WhaleOnLeaveResponse;
import com.naver.whaleon.api.model.WhaleOnMessageResponse;
import com.naver.whaleon.api.model.WhaleOnParticipantsResponse;
import com.naver.whaleon.api.model.WhaleOnPrepareResponse;
import com.naver.whaleon.api.model.WhaleOnScreenShareLockResponse;
import com.naver.whaleon.api.model.WhaleOnSetUserResponse;
import com.naver.whaleon.api.model.WhaleOnTermsAgreementResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateConferenceRequest;
import com.naver.whaleon.api.model.WhaleOnUpdateConferenceResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateProfileResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateProfileResponseBulk;
import com.naver.whaleon.api.model.WhaleOnVerifyInvitationResponse;

import io.reactivex.Single;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.AsyncResult;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * No CREATOR field is declared, which the ParcelCreator lint check would otherwise report.
 */
@SuppressLint("ParcelCreator")
interface ModelManager extends Parcelable {
    /**
     * Shared instance made only from the defaults; as an interface field it is implicitly public
     * static final. A caller that depends on its callbacks receives nothing through it.
     */
    ModelManager.EmptyDelegate sEmpty = new ModelManager.EmptyDelegate();

    default void clear() {

    }

    // -------------------------------------------------------------------------
    // Rooms
    // -------------------------------------------------------------------------

    default void joinConference(String conferenceId,
                                String userId,
                                String accessToken,
                                String accountUid,
                                String authType,
                                @Nullable2 String password,
                                @NonNull2 ApiCallback<WhaleOnJoinResponse> callback) {
    }

    /**
     * Both join variants report through ApiCallback<WhaleOnJoinResponse>. The default body leaves
     * that callback uncalled, so a caller waiting on it gets no result.
     */
    default void joinConferenceWithAuth(String conferenceId,
                                        String userId,
                                        String roomName,
                                        String guestKey,
                                        String accountName,
                                        @Nullable2 String authName,
                                        @NonNull2 ApiCallback<WhaleOnJoinResponse> callback) {
    }

    /**
     * audioOn and videoOn are primitive booleans, so unlike the String arguments they cannot be
     * null.
     */
    default void prepareConference(String conferenceId,
                                   String userId,
                                   String accessToken,
                                   String guestKey,
                                   boolean audioOn,
                                   boolean videoOn,
                                   @NonNull2 ApiCallback<WhaleOnPrepareResponse> callback) {
    }

    /**
     * Has no callback, unlike the three message variants below, so the caller never learns the
     * outcome.
     */
    default void sendCommand(
            @NonNull2 String conferenceId,
            @NonNull2 String methodName,
            @NonNull2 String accountUid,
            @NonNull2 Object parameters) {

    }

    /**
     * The three message variants differ in how recipients are given: one optional target list,
     * separate exclude and include lists, or a room id with account and owner lists.
     */
    default void sendCommandMessage(
            @NonNull2 String conferenceId,
            @NonNull2 String methodName,
            @NonNull2 String accountUid,
            @NonNull2 Object parameters, @Nullable2 List<String> to_accountUid_list,
            @Nullable2 ApiCallback<WhaleOnMessageResponse> callback
    ) {

    }

    default void sendMessage(
            @NonNull2 String conferenceId,
            @NonNull2 String methodName,
            @NonNull2 String accountUid,
            @NonNull2 Object parameters,
            @Nullable2 List<String> excludes,
            @Nullable2 List<String> includes,
            @Nullable2 ApiCallback<WhaleOnMessageResponse> callback
    ) {

    }

    default void sendMessageWithTarget(
            @NonNull2 String conferenceId,
            @NonNull2 String methodName,
            @NonNull2 String accountUid,
            @NonNull2 String roomId,
            @NonNull2 Object parameters,
            @Nullable2 List<String> accountUids,
            @Nullable2 List<String> owners,
            @Nullable2 ApiCallback<WhaleOnMessageResponse> callback
    ) {

    }

    /**
     * Answers through its callback. getParticipants returns an AsyncResult for the same arguments
     * instead.
     */
    default void loadParticipants(String conferenceId, String userId, @NonNull2 ApiCallback<List<WhaleOnParticipantsResponse>> callback) {

    }

    /**
     * The default returns null, so a caller has to check for null before using the result.
     */
    default AsyncResult<List<WhaleOnParticipantsResponse>> getParticipants(String conferenceId, String userId) {
        return null;
    }

    default void updateProfile(String conferenceId, String userId, @Nullable2 String newNick, @Nullable2 ApiCallback<WhaleOnUpdateProfileResponse> callback) {

    }

    default void fetchUser(@NonNull2 ApiCallback<WhaleOnGetUserResponse> callback) {

    }

    default void getScheduledGroupCalls(@NonNull2 ApiCallback<List<WhaleOnGetUserResponse.ScheduledGroupCall>> callback) {

    }

    /**
     * enable is a boxed Boolean, so null is a third value besides true and false, and the other
     * two arguments may also be null.
     */
    default void setUser(@Nullable2 String conferenceId, @Nullable2 String userId, @Nullable2 Boolean enable, @NonNull2 ApiCallback<WhaleOnSetUserResponse> callback) {

    }

    default void leaveConference(String conferenceId, String userId, @Nullable2 ApiCallback<WhaleOnLeaveResponse> callback) {

    }

    default void getConference(String conferenceId, String userId, @NonNull2 ApiCallback<WhaleOnGetConferenceResponse> callback) {

    }

    default void closeConference(String conferenceId, String userId, @Nullable2 ApiCallback<WhaleOnCloseResponse> callback) {

    }

    /**
     * Takes a built request object rather than separate ids. HostCommandUserControllerImpl uses it
     * both to lower all hands and to change permissions.
     */
    default void updateConference(@NonNull2 WhaleOnUpdateConferenceRequest req, @Nullable2 ApiCallback<WhaleOnUpdateConferenceResponse> callback) {

    }

    default void agreeToTerms(@Nullable2 ApiCallback<WhaleOnTermsAgreementResponse> callback) {

    }

    default void getTermsAgreement(@Nullable2 ApiCallback<WhaleOnTermsAgreementResponse> callback) {

    }

    /**
     * The default returns null rather than a Single, so subscribing to that default result throws
     * NullPointerException.
     */
    default Single<WhaleOnInvalidateMessagingUrlResponse> invalidateMessagingUrlSingle(@NonNull2 String conferenceId,
                                                                                       @NonNull2 String userId,
                                                                                       @Nullable2 String password,
                                                                                       @Nullable2 String companyId,
                                                                                       boolean forceInvalidate) {
        return null;
    }

    /**
     * Callback form of the request above, with the same arguments.
     */
    default void invalidateMessagingUrl(@NonNull2 String conferenceId,
                                        @NonNull2 String userId,
                                        @Nullable2 String password,
                                        @Nullable2 String companyId,
                                        boolean forceInvalidate,
                                        @NonNull2 ApiCallback<WhaleOnInvalidateMessagingUrlResponse> callback) {

    }

    default void searchUsers(
            @NonNull2 List<String> excludeUserIds, @NonNull2 String query,
            @Nullable2 ApiCallback<WhaleOnSearchUsersResponse> callback) {

    }


    // ----------------------------------------
    // User Control API
    // ----------------------------------------
    default void verifyInvitationByCode(
            String workspaceId,
            String userId,
            String conferenceId,
            @NonNull2 ApiCallback<WhaleOnVerifyInvitationResponse> callback) {

    }

    /**
     * Same arguments and callback type as verifyInvitationByCode.
     */
    default void verifyInvitation(
            String workspaceId,
            String userId,
            String conferenceId,
            @NonNull2 ApiCallback<WhaleOnVerifyInvitationResponse> callback) {

    }

    /**
     * Moves the given users to another room.
     *
     * @param conferenceId - conference id
     * @param uids         - target users
     * @param toRoom       - destination room, e.g. MAIN_ROOM or WAITING_ROOM
     * @param callback
     */
    default void moveParticipantsToRoom(String conferenceId, List<String> uids,
                                        String toRoom, @Nullable2 ApiCallback<WhaleOnUpdateProfileResponseBulk> callback) {

    }

    /**
     * kickUser, denyUser and setRaiseHand take userId before conferenceId, while
     * moveParticipantsToRoom and renameParticipant take conferenceId first. Swapping them still
     * compiles because both are Strings.
     */
    default void kickUser(String userId, String conferenceId, @Nullable2 ApiCallback<WhaleOnKickUserResponse> callback) {

    }

    default void denyUser(String userId, String conferenceId, @Nullable2 ApiCallback<WhaleOnDenyUserResponse> callback) {

    }


    // ----------------------------------------
    // Host Control API
    // ----------------------------------------
    default void claimHost(String conferenceId, String userId, @NonNull2 ApiCallback<WhaleOnClaimHostResponse> callback) {

    }

    /**
     * reassignBreakoutRooms and updateBreakoutRooms take identical parameters and the same
     * response type.
     */
    default void reassignBreakoutRooms(@NonNull2 String conferenceId,
                                       @NonNull2 String userId, @NonNull2 List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRooms,
                                       @Nullable2 ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback) {

    }

    default void updateBreakoutRooms(@NonNull2 String conferenceId,
                                     @NonNull2 String userId,
                                     @NonNull2 List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRooms,
                                     @Nullable2 ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback) {

    }

    default void closeBreakoutRooms(@NonNull2 String conferenceId,
                                    @NonNull2 String userId,
                                    @Nullable2 ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback) {

    }

    default void getBreakoutRoomsInfo(@NonNull2 String conferenceId,
                                      @NonNull2 String userId,
                                      @Nullable2 ApiCallback<WhaleOnBreakoutRoomsGetInfoResponse> callback) {

    }


    // ----------------------------------------
    // Screen share Lock Control
    // ----------------------------------------
    default void lockScreenShare(
            @NonNull2 String conferenceId,
            @NonNull2 String userId,
            @NonNull2 String sharernUserId,
            @NonNull2 ApiCallback<WhaleOnScreenShareLockResponse> callback) {

    }

    /**
     * Unlike lockScreenShare, it takes no sharer id, and its callback may be null.
     */
    default void unlockScreenShare(
            @NonNull2 String conferenceId,
            @NonNull2 String userId,
            @Nullable2 ApiCallback<WhaleOnScreenShareLockResponse> callback) {

    }

    /**
     * checkSession and checkSessionState share the same parameters and response type.
     */
    default void checkSession(
            @NonNull2 String conferenceId,
            @NonNull2 String userId,
            @NonNull2 ApiCallback<WhaleOnCheckSessionResponse> callback) {

    }

    default void checkSessionState(
            @NonNull2 String conferenceId,
            @NonNull2 String userId,
            @NonNull2 ApiCallback<WhaleOnCheckSessionResponse> callback) {

    }

    /**
     * HostCommandUserControllerImpl passes false here and then sends "raise_hand.down".
     */
    default void setRaiseHand(
            @NonNull2 String userId,
            @NonNull2 String conferenceId,
            boolean isRaiseHandOrNot,
            @Nullable2 ApiCallback<WhaleOnUpdateProfileResponse> callback) {

    }

    /**
     * conferenceId comes before userId, unlike setRaiseHand just above.
     */
    default void renameParticipant(String conferenceId, String userId, String newName, @Nullable2 ApiCallback<WhaleOnUpdateProfileResponse> callback) {

    }

    // -------------------------------------------------------------------------
    // Listeners
    // -------------------------------------------------------------------------
    default void addListener(Action2 listener) {
    }
    /**
     * Listener registration does nothing by default, so an Action2 added to a default
     * implementation never runs.
     */
    default void removeListener(Action2 listener) {
    }

    /**
     * Callback with no arguments, used by addListener and removeListener.
     */
    static interface Action2 {
        public void run();
    }

    /**
     * describeContents reports no special contents and writeToParcel writes nothing, so a
     * parcelled instance carries no state.
     */
    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel out, int flags) {

    }

    /**
     * Overrides nothing, so each call behaves exactly as the interface default does.
     */
    static class EmptyDelegate implements ModelManager {

    }
}
