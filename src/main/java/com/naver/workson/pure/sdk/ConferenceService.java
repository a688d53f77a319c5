/*
 * Declares the conference-control contract: initializing, preparing and joining a meeting by
 * password, invite code or message-room token, toggling media and room options, moving into the
 * main room, leaving or closing, and registering observers. Outcomes arrive asynchronously,
 * through optional CompleteListener callbacks or through ConferenceServiceListener and
 * ConferenceResponseListener observers, rather than as return values. The nested Empty class is a
 * do-nothing implementation shared as sEmpty. It reports itself destroyed, not started and not
 * created, returns empty or null info objects, and never calls any listener it is given.
 */
package com.naver.workson.pure.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.api.RequestorSessionApi;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.model.WhaleOnRoomModel;
import com.naver.workson.pure.sdk.model.CheckSessionResponse;
import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetUserResponse;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.StopConferenceResult;
import com.naver.workson.pure.sdk.model.UpdateUserResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.service.JoinRoomParams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import io.reactivex.Single;

public interface ConferenceService {

    /**
     * Shared do-nothing instance. Its isDestroyed returns true and isStarted and isCreated return
     * false, so code that checks those flags before acting will skip it.
     */
    ConferenceService sEmpty = new Empty();


    /**
     * The outcome comes only through the listener: onSuccess, or onFailed with a
     * WhaleOnRoomModel.ErrorCode string and a message. The Empty version calls neither, so a
     * caller waiting on it is never called back.
     */
    void init(final Context context, final OnInitializeListener listener);

    /**
     * Empty returns true here, which is how the shared sEmpty instance can be told apart from a
     * live service.
     */
    boolean isDestroyed();

    /**
     * In Empty the value passed here is discarded, so isServiceStudyMode keeps returning false
     * after any call.
     */
    void setServiceStudyMode(boolean update);
    boolean isServiceStudyMode();

    /**
     * Overload keyed by a meeting id and password. customUserName may be null, and the three
     * booleans give the initial mic, camera and speaker state. The PrepareResponse is delivered
     * only through the optional listener, so passing null means the result is never seen.
     */
    void prepareConference(final String meetingId, final String password,
                @Nullable String customUserName,
                final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                @Nullable final CompleteListener<PrepareResponse> listener);

    /**
     * Overload for a personal room, identified by its id and hash instead of a password. It has no
     * custom user name but adds a waiting-room flag before the listener.
     */
    void prepareConference(final String personalMeetingId, final String personalRoomHash,
                final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                boolean enableWaitingRoom, @Nullable final CompleteListener<PrepareResponse> listener);

    /**
     * Unlike the prepare and join calls, this takes no listener and returns nothing, and it needs
     * a Context along with the token and JoinRoomParams.
     */
    void startConference(final Context context, final String token,
                final JoinRoomParams joinRoomParams);

    /**
     * Each enable call here and lockConference takes the target state plus an optional listener
     * that receives a Boolean result; the Empty versions ignore both arguments.
     */
    void enableMic(final boolean enable, @Nullable final CompleteListener<Boolean> listener);

    void enableCamera(final boolean enable, @Nullable final CompleteListener<Boolean> listener);

    void enableScreenShare(final boolean enable, @Nullable final CompleteListener<Boolean> listener);

    void enablePublicChat(final boolean enable, @Nullable final CompleteListener<Boolean> listener);

    void enableDirectMessage(final boolean enable, @Nullable final CompleteListener<Boolean> listener);

    void lockConference(final boolean enable, @Nullable final CompleteListener<Boolean> listener);

    /**
     * Paired with stopMyVideoView, which takes the same VideoView type; both have empty bodies in
     * Empty.
     */
    void startMyVideoView(final VideoView videoView);

    void stopMyVideoView(final VideoView videoView);

    /**
     * Empty returns false whatever was last passed to setIsUsingFrontCamera, since its setter
     * stores nothing.
     */
    boolean isUsingFrontCamera();

    void setIsUsingFrontCamera(final boolean usingFrontCamera);

    /**
     * Takes no listener, unlike enterMainRoom, which reports its outcome through an
     * OnMovingListener.
     */
    void startMainRoom();

    /**
     * Callback for enterMainRoom: onSuccess on arrival, or onFailed with an int reason from
     * MOVING_FAIL_REASON.
     */
    interface OnMovingListener {
        /**
         * SOURCE retention makes this annotation a compile-time marker only; at run time the
         * reason is a plain int.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface MOVING_FAIL_REASON {
            /**
             * This 1000 is its own code space: the ConferenceStatus code
             * FAILED_ALREADY_ENTERED_MAIN_ROOM is 36, so the two values cannot be compared with
             * each other.
             */
            int ALREADY_ENTERED = 1000;
        }

        void onSuccess();

        void onFailed(@MOVING_FAIL_REASON int reason);
    }

    /**
     * The listener is nullable, so a caller may start the move without waiting for its result.
     */
    void enterMainRoom(@Nullable final OnMovingListener listener);

    /**
     * The StopConferenceResult argument is passed in by the caller and not returned.
     */
    void stopConference(final StopConferenceResult result);

    /**
     * The default body is empty and Empty does not override it, so calling destroy on sEmpty
     * changes nothing; isDestroyed on Empty returns true regardless.
     */
    default void destroy() {
    }
    
    /**
     * Empty returns InConferenceService.sEmpty rather than null, so calls can be chained on the
     * result without a null check in that case.
     */
    InConferenceService getInConferenceService();

    /**
     * Empty keeps no observer list, so adding or removing a listener on sEmpty has no effect and
     * the listener gets no callbacks.
     */
    void addObserver(final ConferenceServiceListener listener);

    void removeObserver(final ConferenceServiceListener listener);

    /**
     * Both isStarted and isCreated return false in Empty, so any flow gated on either flag does
     * not proceed there.
     */
    boolean isStarted();

    boolean isCreated();






    // retry policy
    void setRetryPolicy(final long limitTime, @Nullable final Single<String> callback);

    /**
     * errorCode is constrained by the WhaleOnRoomModel.ErrorCode annotation; errorMessage has no
     * such constraint.
     */
    interface OnInitializeListener {
        void onSuccess();
        void onFailed(@WhaleOnRoomModel.ErrorCode final String errorCode, final String errorMessage);
    }

    /**
     * Synchronous getter; Empty returns ConferenceInfo.sEmpty rather than null. The overload that
     * takes a CompleteListener delivers the info asynchronously instead.
     */
    ConferenceInfo getConferenceInfo();

    /**
     * The listener may be null, in which case the fetched policy has nowhere to go.
     */
    void getProductPolicy(final @Nullable CompleteListener<ProductPolicyResponse.ProductPolicy> listener);

    void getTermsAgreement(@Nullable CompleteListener<Boolean> listener);

    /**
     * Takes no agreement value of its own, only a listener for the Boolean result.
     */
    void setTermsAgreement(@Nullable CompleteListener<Boolean> listener);

    void getConferenceInfo(final CompleteListener<ConferenceInfo> completeListener);

    /**
     * Reports through the same GetUserResponse type as getUser.
     */
    void getScheduledConferences(@Nullable CompleteListener<GetUserResponse> listener);

    void getUser(@Nullable CompleteListener<GetUserResponse> listener);

    /**
     * enableWaitingRoom is a boxed Boolean, unlike the primitive flags elsewhere, so it can also
     * be null; roomPassword is explicitly nullable.
     */
    void updatePersonalRoomInfo(final String roomTitle,
                                @Nullable final String roomPassword,
                                final Boolean enableWaitingRoom,
                                @Nullable final CompleteListener<UpdateUserResponse> listener);

    /**
     * Empty returns null here, not an empty object as getConferenceInfo does, so callers need a
     * null check.
     */
    WaitingRoomInfo getWaitingRoomInfo();

    boolean isInRoom();

    /**
     * Takes no listener; any result of leaving must be observed some other way.
     */
    void leaveWaitingRoom();

    void enableWaitingRoom(final boolean enable, @Nullable final CompleteListener<Boolean> listener);

    /**
     * The listener is not marked nullable, unlike most listener parameters in this interface.
     */
    void changeRequestor(final CompleteListener<Boolean> listener);


    /**
     * Empty returns null here as well, so callers need a null check.
     */
    StandByRoomInfo getStandByRoomInfo();

    /**
     * Both check-session calls take a code or password and an optional display name but no meeting
     * id.
     */
    void checkSessionWithInviteCode(String inviteCode,
                                    @Nullable String customUserName,
                                    @Nullable CompleteListener<CheckSessionResponse> listener);

    void checkSessionWithPassword(String password,
                                  @Nullable String customUserName,
                                  @Nullable CompleteListener<CheckSessionResponse> listener);

    void verifyInvitationWithPassword(final String meetingId,
                                      @Nullable final String password,
                                      @NonNull final CompleteListener<VerifyInvitationResponse> listener);

    void verifyInvitationWithInviteCode(final String meetingId,
                                        @Nullable final String codeInvite,
                                        @NonNull final CompleteListener<VerifyInvitationResponse> listener);

    void verifyInvitationWithMessageRoom(final String meetingId,
                                         @Nullable final String token,
                                         @NonNull final CompleteListener<VerifyInvitationResponse> listener);

    /**
     * Join by meeting id and password; requesterToken and requestUserHash are both optional, and
     * the three booleans give the initial mic, camera and speaker state.
     */
    void joinWithPassword(final String meetingId, @Nullable final String password,
                          @Nullable String customUserName,
                          @Nullable String requesterToken,
                          @Nullable String requestUserHash,
                          final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                          @Nullable final CompleteListener<JoinResponse> listener);

    /**
     * Same parameters as joinWithPassword except that an invite code replaces the password.
     */
    void joinWithInviteCode(final String meetingId, @Nullable final String inviteCode,
                        @Nullable String customUserName,
                        @Nullable String requesterToken,
                        @Nullable String requestUserHash,
                        final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                        @Nullable final CompleteListener<JoinResponse> listener);

    /**
     * Unlike the other two join calls, this one takes no requestUserHash, only a requesterToken
     * alongside the room token.
     */
    void joinWithMessageRoom(final String meetingId, @Nullable final String roomToken,
                        @Nullable String customUserName,
                        @Nullable String requesterToken,
                        final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                        @Nullable final CompleteListener<JoinResponse> listener);

    /**
     * leave and close are both keyed by meetingId and differ only in their response types.
     */
    void leave(final String meetingId, @Nullable final CompleteListener<LeaveResponse> listener);

    void close(final String meetingId, @Nullable final CompleteListener<CloseResponse> listener);

    void leaveStandByRoom();

    /**
     * This default returns null, and Empty does not override it, so sEmpty yields null here.
     */
    default RequestorSessionApi getRequesterSessionApi() {return null;};

    // region [observer]
    void addResponseObserver(final ConferenceResponseListener listener);

    /**
     * Counterpart of addResponseObserver; Empty ignores both calls.
     */
    void removeResponseObserver(final ConferenceResponseListener listener);
    // endregion


    ///////////////////////////////////////////////////////////////////////////
    // Empty Implementation Class
    ///////////////////////////////////////////////////////////////////////////
    // implements nothing
    @SuppressLint("ParcelCreator")
    class Empty implements ConferenceService {

        /**
         * Every override in Empty is final, so a subclass cannot alter this do-nothing behaviour;
         * none of its listener-taking methods ever invokes the listener.
         */
        @Override
        public final void init(final Context context, final OnInitializeListener listener) {
        }

        @Override
        public final StandByRoomInfo getStandByRoomInfo() {
            // Null, whereas getConferenceInfo on Empty returns an empty object.
            return null;
        }

        @Override
        public final InConferenceService getInConferenceService() {
            // Returns a shared empty in-conference service so callers never receive null from
            // Empty.
            return InConferenceService.sEmpty;
        }

        @Override
        public final void addObserver(final ConferenceServiceListener listener) {
        }

        @Override
        public final void removeObserver(final ConferenceServiceListener listener) {
        }

        @Override
        public final boolean isStarted() {
            return false;
        }

        @Override
        public final boolean isCreated() {
            return false;
        }

        @Override
        public final void setServiceStudyMode(final boolean update) {

        }

        @Override
        public final boolean isServiceStudyMode() {
            return false;
        }

        @Override
        public final boolean isDestroyed() {
            // True so that code checking isDestroyed treats sEmpty as finished.
            return true;
        }

        @Override
        public final void setRetryPolicy(final long limitTime, @Nullable final Single<String> callback) {
        }

        @Override
        public final void stopMyVideoView(final VideoView videoView) {

        }

        @Override
        public final void startMyVideoView(final VideoView videoView) {

        }

        @Override
        public final void startConference(final Context context, final String token,
                                    final JoinRoomParams joinRoomParams) {

        }

        @Override
        public final void enableMic(final boolean enable, final @Nullable CompleteListener<Boolean> listener) {

        }

        @Override
        public final void enableCamera(final boolean enable, final @Nullable CompleteListener<Boolean> listener) {

        }

        @Override
        public final void enableScreenShare(final boolean enable, final @Nullable CompleteListener<Boolean> listener) {

        }

        @Override
        public final void enablePublicChat(final boolean enable, final @Nullable CompleteListener<Boolean> listener) {

        }

        @Override
        public final void enableDirectMessage(final boolean enable, final @Nullable CompleteListener<Boolean> listener) {

        }

        @Override
        public final void lockConference(final boolean enable, final @Nullable CompleteListener<Boolean> listener) {

        }
        
        @Override
        public final void prepareConference(final String meetingId, final String password,
                                      @Nullable String customUserName,
                                      final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                                      @Nullable final CompleteListener<PrepareResponse> listener) {
        
        }

        @Override
        public final void prepareConference(final String personalMeetingId, final String personalRoomHash,
                                      final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                                      boolean useWaitingRoom,
                                      @Nullable final CompleteListener<PrepareResponse> listener) {

        }

        @Override
        public final boolean isUsingFrontCamera() {
            return false;
        }

        @Override
        public final void setIsUsingFrontCamera(final boolean usingFrontCamera) {

        }

        @Override
        public final void startMainRoom() {
        }

        @Override
        public final void enterMainRoom(@Nullable ConferenceService.OnMovingListener listener) {

        }

        @Override
        public final void stopConference(final StopConferenceResult result) {

        }

        @Override
        public final ConferenceInfo getConferenceInfo() {
            // An empty object rather than null keeps field reads on the result from failing.
            return ConferenceInfo.sEmpty;
        }

        @Override
        public final void getProductPolicy(final @Nullable CompleteListener<ProductPolicyResponse.ProductPolicy> listener) {

        }

        @Override
        public final void getTermsAgreement(final @Nullable CompleteListener<Boolean> listener) {

        }

        @Override
        public final void setTermsAgreement(@Nullable CompleteListener<Boolean> listener) {
        }

        @Override
        public final void getConferenceInfo(final CompleteListener<ConferenceInfo> completeListener) {

        }

        @Override
        public final void getScheduledConferences(@Nullable final CompleteListener<GetUserResponse> listener) {

        }

        @Override
        public final void getUser(@Nullable final CompleteListener<GetUserResponse> listener) {

        }

        @Override
        public final void updatePersonalRoomInfo(final String roomTitle,
                                           @Nullable final String roomPassword,
                                           final Boolean enableWaitingRoom,
                                           @Nullable final CompleteListener<UpdateUserResponse> listener) {

        }

        @Override
        public final void leaveWaitingRoom() {
        }

        @Override
        public final WaitingRoomInfo getWaitingRoomInfo() {
            // Null, matching getStandByRoomInfo.
            return null;
        }

        @Override
        public final boolean isInRoom() {
            return false;
        }

        @Override
        public final void enableWaitingRoom(final boolean enable, @Nullable final CompleteListener<Boolean> listener) {

        }

        @Override
        public final void changeRequestor(final CompleteListener<Boolean> listener) {

        }

        @Override
        public final void leaveStandByRoom() {
        }

        @Override
        public final void checkSessionWithInviteCode(String inviteCode,
                                               @Nullable String customUserName,
                                               @Nullable CompleteListener<CheckSessionResponse> listener) {
        }

        @Override
        public final void checkSessionWithPassword(String password,
                                             @Nullable String customUserName,
                                             @Nullable CompleteListener<CheckSessionResponse> listener) {

        }

        @Override
        public final void verifyInvitationWithPassword(final String meetingId,
                                                 @Nullable final String password,
                                                 @NonNull final CompleteListener<VerifyInvitationResponse> listener) {

        }

        @Override
        public final void verifyInvitationWithInviteCode(final String meetingId,
                                                   @Nullable final String codeInvite,
                                                   @NonNull final CompleteListener<VerifyInvitationResponse> listener) {

        }

        @Override
        public final void verifyInvitationWithMessageRoom(final String meetingId,
                                                    @Nullable final String token,
                                                    @NonNull final CompleteListener<VerifyInvitationResponse> listener) {

        }

        @Override
        public final void joinWithPassword(final String meetingId, @Nullable final String password,
                                     @Nullable String customUserName,
                                     @Nullable String requesterToken,
                                     @Nullable String requestUserHash,
                                     final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                                     @Nullable final CompleteListener<JoinResponse> listener) {

        }

        @Override
        public final void joinWithInviteCode(final String meetingId, @Nullable final String inviteCode,
                                       @Nullable String customUserName,
                                       @Nullable String requesterToken,
                                       @Nullable String requestUserHash,
                                       final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                                       @Nullable final CompleteListener<JoinResponse> listener) {

        }

        @Override
        public final void joinWithMessageRoom(final String meetingId, @Nullable final String roomToken,
                                        @Nullable String customUserName,
                                        @Nullable String requesterToken,
                                        final boolean micOn, final boolean cameraOn, final boolean speakerOn,
                                        @Nullable final CompleteListener<JoinResponse> listener) {

        }

        @Override
        public final void leave(final String meetingId, @Nullable final CompleteListener<LeaveResponse> listener) {

        }

        @Override
        public final void close(final String meetingId, @Nullable final CompleteListener<CloseResponse> listener) {

        }

        @Override
        public final void addResponseObserver(final ConferenceResponseListener listener) {
        }

        @Override
        public final void removeResponseObserver(final ConferenceResponseListener listener) {
        }
    }

}
