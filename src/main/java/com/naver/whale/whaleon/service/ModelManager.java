/*
 * Declares the contract for conference, breakout-room, subgroup, study, messaging,
 * screen-share-lock, profile and terms operations. Most of them take identifiers plus a key, token
 * or password and report their outcome through an ApiCallback typed to a response model.
 * uploadFile and getMessagingUrl instead return an RxJava Single, fetchParticipants returns a
 * PendingResult, and sendMessageAsync, the listener methods and release report nothing. The
 * interface extends Parcelable, so an implementation can be written into a Parcel. Callback2
 * listeners go in through addCallback and out through removeCallback. EmptyDelegate implements
 * every operation by handing itself and its arguments to the ModelManagerHelper static method of
 * the same name, and sEmpty holds a shared instance of it.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.PrismInKeyResponse;
import com.naver.whale.api.model.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.whale.api.model.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.whale.api.model.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.api.model.WhaleOnCheckSessionResponse;
import com.naver.whale.api.model.WhaleOnClaimHostResponse;
import com.naver.whale.api.model.WhaleOnCloseResponse;
import com.naver.whale.api.model.WhaleOnDenyUserResponse;
import com.naver.whale.api.model.WhaleOnFileUploadResponse;
import com.naver.whale.api.model.WhaleOnGetConferenceResponse;
import com.naver.whale.api.model.WhaleOnGetUserResponse;
import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whale.api.model.WhaleOnJoinResponse;
import com.naver.whale.api.model.WhaleOnKickUserResponse;
import com.naver.whale.api.model.WhaleOnLeaveResponse;
import com.naver.whale.api.model.WhaleOnMessageResponse;
import com.naver.whale.api.model.WhaleOnParticipantsResponse;
import com.naver.whale.api.model.WhaleOnPrepareResponse;
import com.naver.whale.api.model.WhaleOnScreenShareLockResponse;
import com.naver.whale.api.model.WhaleOnSetUserResponse;
import com.naver.whale.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.whale.api.model.WhaleOnStudyInfoResponse;
import com.naver.whale.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.whale.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.whale.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whale.api.model.WhaleOnStudyMemberUpdateResponse;
import com.naver.whale.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.whale.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.whale.api.model.WhaleOnStudyUpdateBreakTimeResponse;
import com.naver.whale.api.model.WhaleOnSubgroupGetInfoResponse;
import com.naver.whale.api.model.WhaleOnSubgroupUpdateRequest;
import com.naver.whale.api.model.WhaleOnSubgroupUpdateResponse;
import com.naver.whale.api.model.WhaleOnTermsAgreementResponse;
import com.naver.whale.api.model.WhaleOnUpdateConferenceRequest;
import com.naver.whale.api.model.WhaleOnUpdateConferenceResponse;
import com.naver.whale.api.model.WhaleOnUpdateProfileResponse;
import com.naver.whale.api.model.WhaleOnUpdateProfileResponseBulk;
import com.naver.whale.api.model.WhaleOnVerifyInvitationResponse;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiResult;
import unnamed.NonNullParam;
import unnamed.NullableParam;
import unnamed.PendingResult;
import unnamed.StudyInfoUpdateResult;
import unnamed.UploadSource;

/**
 * Android lint's ParcelCreator check expects a Parcelable type to declare a static CREATOR field;
 * this interface declares none, so that warning is silenced here.
 */
@SuppressLint("ParcelCreator")
interface ModelManager extends Parcelable {

    /**
     * Listener with a single no-argument onComplete; it carries neither a result nor an error, so
     * a listener that needs data must fetch it through one of the query methods. The same type is
     * taken by addCallback and removeCallback, so a registered listener is unregistered by passing
     * that reference back.
     */
    interface Callback2 {
        void onComplete();
    }

    /**
     * Conference id and token are required, while the callback is annotated nullable, so a caller
     * that does not need the WhaleOnBreakoutRoomsGetInfoResponse may pass null.
     */
    void getBreakoutRoomsInfo(@NonNullParam String conferenceId,
                              @NonNullParam String token,
                              @NullableParam ApiCallback<WhaleOnBreakoutRoomsGetInfoResponse> callback);

    /**
     * Reports the same WhaleOnBreakoutRoomsUpdateResponse as updateBreakoutRoomsList and
     * updateBreakoutRoomsInfo, so one callback implementation can serve deletion and both update
     * forms.
     */
    void deleteBreakoutRooms(@NonNullParam String conferenceId,
                             @NonNullParam String token,
                             @NullableParam ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback);

    /**
     * Same parameter types and order as updateBreakoutRoomsInfo; only the second string's name
     * differs (token here, key there), so the compiler cannot catch a call made to the wrong one.
     * The room list is required non-null.
     */
    void updateBreakoutRoomsList(@NonNullParam String conferenceId,
                                 @NonNullParam String token,
                                 @NonNullParam List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRoomsList,
                                 @NullableParam ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback);

    /**
     * The second string is named key here and token in updateBreakoutRoomsList; EmptyDelegate
     * forwards it by position either way, along with the same required list of
     * BreakoutRoomsInfoForRequest.
     */
    void updateBreakoutRoomsInfo(@NonNullParam String conferenceId,
                                 @NonNullParam String key,
                                 @NonNullParam List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRoomsList,
                                 @NullableParam ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback);

    /**
     * The first five strings carry no nullability annotation, so their null handling is left to
     * the implementation; audio may be null while the callback is required. Five adjacent String
     * parameters mean an argument-order slip still compiles.
     */
    void joinConference(String conferenceId,
                        String password,
                        String name,
                        String token,
                        String userId,
                        @NullableParam String audio,
                        @NonNullParam ApiCallback<WhaleOnJoinResponse> callback);

    /**
     * Identical signature to joinConference, including the nullable audio and required callback,
     * so the method name alone selects between the two at the call site.
     */
    void joinConferenceSecure(String conferenceId,
                              String password,
                              String name,
                              String token,
                              String userId,
                              @NullableParam String audio,
                              @NonNullParam ApiCallback<WhaleOnJoinResponse> callback);

    /**
     * Every argument except the callback is nullable; muted is a boxed Boolean, so null is a third
     * state next to true and false, and unboxing it without a null check would throw
     * NullPointerException.
     */
    void setUser(@NullableParam String conferenceId,
                 @NullableParam String password,
                 @NullableParam Boolean muted,
                 @NonNullParam ApiCallback<WhaleOnSetUserResponse> callback);

    /**
     * All conference fields travel inside the single WhaleOnUpdateConferenceRequest, unlike most
     * methods here, which take ids as separate strings.
     */
    void updateConference(@NonNullParam WhaleOnUpdateConferenceRequest request,
                          @NullableParam ApiCallback<WhaleOnUpdateConferenceResponse> callback);

    /**
     * audio and mute are primitives, so they always carry a value, whereas joinConference and
     * invalidateMessagingUrl take audio as a nullable String. The order name, token, conferenceId
     * also differs from the conferenceId-first order most other methods use.
     */
    void prepareConference(String name,
                           String token,
                           String conferenceId,
                           boolean audio,
                           boolean mute,
                           @NonNullParam ApiCallback<WhaleOnPrepareResponse> callback);

    /**
     * The callback is typed to StudyInfoUpdateResult rather than a WhaleOn response model, unlike
     * updateStudyMember and updateStudyBreakTime, so its handler cannot be shared with theirs.
     */
    void updateStudyInfo(@NonNullParam String collectionId,
                         @NonNullParam WhaleOnStudyInfoUpdateRequest request,
                         @NullableParam ApiCallback<StudyInfoUpdateResult> callback);

    /**
     * Extends sendMessage with a nullable excludeUserIds list placed after attachmentIds; both
     * lists are List<String>, so passing them in swapped order still compiles. data may be any
     * non-null Object.
     */
    void sendMessageToUsers(@NonNullParam String type,
                            @NonNullParam String message,
                            @NonNullParam String conferenceId,
                            @NonNullParam Object data,
                            @NullableParam List<String> attachmentIds,
                            @NullableParam List<String> excludeUserIds,
                            @NullableParam ApiCallback<WhaleOnMessageResponse> callback);

    /**
     * conferenceId, users and key carry no nullability annotation; only the callback, typed to the
     * bulk profile response, is marked nullable.
     */
    void updateProfileBulk(String conferenceId,
                           List<String> users,
                           String key,
                           @NullableParam ApiCallback<WhaleOnUpdateProfileResponseBulk> callback);

    /**
     * ignoreImage is a primitive, so every call states it explicitly as true or false.
     */
    void updateProfile(@NonNullParam String conferenceId,
                       @NonNullParam String key,
                       boolean ignoreImage,
                       @NullableParam ApiCallback<WhaleOnUpdateProfileResponse> callback);

    /**
     * key is annotated nullable here, while updateProfileWithKey, with the same conferenceId,
     * name, key order and response type, leaves key unannotated.
     */
    void updateProfileName(String conferenceId,
                           String name,
                           @NullableParam String key,
                           @NullableParam ApiCallback<WhaleOnUpdateProfileResponse> callback);

    /**
     * Callback form of the participant lookup: the required callback receives a List of
     * WhaleOnParticipantsResponse. fetchParticipants offers the same element type as a
     * PendingResult instead.
     */
    void getParticipants(String ontId,
                         String token,
                         @NonNullParam ApiCallback<List<WhaleOnParticipantsResponse>> callback);

    /**
     * type, message, conferenceId and data are required; attachment ids and callback may be null.
     * Unlike sendMessageWithAttachments it takes no key and no exclusion list.
     */
    void sendMessage(@NonNullParam String type,
                     @NonNullParam String message,
                     @NonNullParam String conferenceId,
                     @NonNullParam Object data,
                     @NullableParam List<String> attachmentIds,
                     @NullableParam ApiCallback<WhaleOnMessageResponse> callback);

    /**
     * conferenceId and key carry no annotation, while the callback for WhaleOnClaimHostResponse is
     * required.
     */
    void claimHost(String conferenceId,
                   String key,
                   @NonNullParam ApiCallback<WhaleOnClaimHostResponse> callback);

    /**
     * Takes a password alongside the conference id; the callback is required, unlike
     * closeConference and leaveConference, which share this parameter shape but allow a null one.
     */
    void getConference(String conferenceId,
                       String password,
                       @NonNullParam ApiCallback<WhaleOnGetConferenceResponse> callback);

    /**
     * Takes no identifier at all; the only argument is a required callback for a list of
     * ScheduledGroupCall entries, a type nested in WhaleOnGetUserResponse.
     */
    void getScheduledGroupCalls(@NonNullParam ApiCallback<List<WhaleOnGetUserResponse.ScheduledGroupCall>> callback);

    /**
     * Counterpart of removeCallback; the parameter carries no nullability annotation.
     */
    void addCallback(Callback2 callback);

    /**
     * Needs only the collection id; the callback for WhaleOnStudyResetStudyTimeResponse may be
     * null.
     */
    void resetStudyTime(@NonNullParam String collectionId,
                        @NullableParam ApiCallback<WhaleOnStudyResetStudyTimeResponse> callback);

    /**
     * Same shape as kickUser (conferenceId, key, nullable callback); the two differ only in
     * response type, so a call made to the wrong one still compiles.
     */
    void denyUser(String conferenceId,
                  String key,
                  @NullableParam ApiCallback<WhaleOnDenyUserResponse> callback);

    /**
     * Requires the callback, whereas lockScreenShareSession, with the same four parameters in the
     * same order, allows a null one.
     */
    void lockScreenShare(@NonNullParam String conferenceId,
                         @NonNullParam String userId,
                         @NonNullParam String key,
                         @NonNullParam ApiCallback<WhaleOnScreenShareLockResponse> callback);
    /**
     * Returns an RxJava Single of ApiResult rather than using an ApiCallback. progress is an
     * RxJava Consumer of Float values, and chunkSize is a plain int with no range declared here.
     */
    Single<ApiResult<WhaleOnFileUploadResponse>> uploadFile(String conferenceId,
                                                            String token,
                                                            UploadSource file,
                                                            Consumer<Float> progress,
                                                            int chunkSize);

    /**
     * The interface names the id conferenceId, while EmptyDelegate names the same position userId;
     * the value is forwarded by position.
     */
    void getPrismInKey(@NonNullParam String conferenceId,
                       @NullableParam ApiCallback<PrismInKeyResponse> callback);

    /**
     * Takes the collection id plus a required list of user ids; getStudyMemberSession has the same
     * shape but reports a session response instead.
     */
    void getStudyTime(@NonNullParam String collectionId,
                      @NonNullParam List<String> userIds,
                      @NullableParam ApiCallback<WhaleOnStudyGetStudyTimeResponse> callback);

    /**
     * Unlike lockScreenShare and lockScreenShareSession it takes no userId, only conferenceId and
     * key, and its callback may be null.
     */
    void unlockScreenShare(@NonNullParam String conferenceId,
                           @NonNullParam String key,
                           @NullableParam ApiCallback<WhaleOnScreenShareLockResponse> callback);

    /**
     * Same conferenceId, name, key order and response type as updateProfileName, but key carries
     * no nullable annotation here.
     */
    void updateProfileWithKey(String conferenceId,
                              String name,
                              String key,
                              @NullableParam ApiCallback<WhaleOnUpdateProfileResponse> callback);

    /**
     * Shares its exact signature and WhaleOnCheckSessionResponse with verifySession, so the method
     * name alone selects between them.
     */
    void checkSession(@NonNullParam String collectionId,
                      @NonNullParam String token,
                      @NonNullParam ApiCallback<WhaleOnCheckSessionResponse> callback);

    /**
     * Needs only the collection id; the callback for WhaleOnStudyInfoResponse may be null.
     */
    void getStudyInfo(@NonNullParam String collectionId,
                      @NullableParam ApiCallback<WhaleOnStudyInfoResponse> callback);

    /**
     * Same required collectionId, token and callback as checkSession.
     */
    void verifySession(@NonNullParam String collectionId,
                       @NonNullParam String token,
                       @NonNullParam ApiCallback<WhaleOnCheckSessionResponse> callback);

    /**
     * Returns a PendingResult of the participant list instead of taking a callback; neither string
     * carries a nullability annotation.
     */
    PendingResult<List<WhaleOnParticipantsResponse>> fetchParticipants(String conferenceId,
                                                                       String key);

    /**
     * Both strings are required; updateSubgroups takes the same two followed by the subgroup list.
     */
    void getSubgroupInfo(@NonNullParam String conferenceId,
                         @NonNullParam String userId,
                         @NullableParam ApiCallback<WhaleOnSubgroupGetInfoResponse> callback);

    /**
     * Same required collection id and user-id list as getStudyTime, with a nullable callback for
     * the member-session response.
     */
    void getStudyMemberSession(@NonNullParam String collectionId,
                               @NonNullParam List<String> userIds,
                               @NullableParam ApiCallback<WhaleOnStudyMemberSessionResponse> callback);

    /**
     * Takes the same Callback2 type that addCallback accepts.
     */
    void removeCallback(Callback2 callback);

    /**
     * Takes only a nullable callback; agreeTerms reports the same WhaleOnTermsAgreementResponse
     * type.
     */
    void getTermsAgreement(@NullableParam ApiCallback<WhaleOnTermsAgreementResponse> callback);

    /**
     * Same parameters as lockScreenShare, but here the callback may be null.
     */
    void lockScreenShareSession(@NonNullParam String conferenceId,
                                @NonNullParam String userId,
                                @NonNullParam String key,
                                @NullableParam ApiCallback<WhaleOnScreenShareLockResponse> callback);

    /**
     * Takes no callback and returns nothing, so the caller cannot observe success or failure
     * through this method; message is any non-null Object.
     */
    void sendMessageAsync(@NonNullParam String conferenceId,
                          @NonNullParam String key,
                          @NonNullParam String type,
                          @NonNullParam Object message);

    /**
     * Callback counterpart of getMessagingUrl, whose first four parameters match these. audio and
     * name may be null, and pollOnly is a primitive flag.
     */
    void invalidateMessagingUrl(@NonNullParam String conferenceId,
                                @NonNullParam String token,
                                @NullableParam String audio,
                                @NullableParam String name,
                                boolean pollOnly,
                                @NonNullParam ApiCallback<WhaleOnInvalidateMessagingUrlResponse> callback);

    /**
     * Takes only a nullable callback and reports the same response type as getTermsAgreement.
     */
    void agreeTerms(@NullableParam ApiCallback<WhaleOnTermsAgreementResponse> callback);

    /**
     * Same shape as denyUser; only the response type differs.
     */
    void kickUser(String conferenceId,
                  String key,
                  @NullableParam ApiCallback<WhaleOnKickUserResponse> callback);

    /**
     * Shares its exact signature with verifyInvitationCode; name, password and conferenceId are
     * unannotated strings and the callback is required.
     */
    void verifyInvitation(String name,
                          String password,
                          String conferenceId,
                          @NonNullParam ApiCallback<WhaleOnVerifyInvitationResponse> callback);

    /**
     * Takes no identifier; the only argument is the required callback for WhaleOnGetUserResponse.
     */
    void getUser(@NonNullParam ApiCallback<WhaleOnGetUserResponse> callback);

    /**
     * Combines the required collection id and token with a WhaleOnStudyUpdateBreakTimeRequest;
     * only the callback may be null.
     */
    void updateStudyBreakTime(@NonNullParam String collectionId,
                              @NonNullParam String token,
                              @NonNullParam WhaleOnStudyUpdateBreakTimeRequest request,
                              @NullableParam ApiCallback<WhaleOnStudyUpdateBreakTimeResponse> callback);

    /**
     * Same parameter shape as leaveConference, with a nullable callback.
     */
    void closeConference(String conferenceId,
                         String password,
                         @NullableParam ApiCallback<WhaleOnCloseResponse> callback);

    /**
     * EmptyDelegate names the second parameter key rather than password and forwards it by
     * position.
     */
    void leaveConference(String conferenceId,
                         String password,
                         @NullableParam ApiCallback<WhaleOnLeaveResponse> callback);

    /**
     * action is a free-form required String; no allowed values are declared here. All five
     * parameters are required.
     */
    void toggleScreenShareLock(@NonNullParam String conferenceId,
                               @NonNullParam String userId,
                               @NonNullParam String key,
                               @NonNullParam String action,
                               @NonNullParam ApiCallback<WhaleOnScreenShareLockResponse> callback);

    /**
     * excludeUserIds comes before attachmentIds here, the opposite of sendMessageToUsers; both are
     * List<String>, so a swapped call still compiles. key is an extra required string placed after
     * conferenceId.
     */
    void sendMessageWithAttachments(@NonNullParam String type,
                                    @NonNullParam String message,
                                    @NonNullParam String conferenceId,
                                    @NonNullParam String key,
                                    @NonNullParam Object data,
                                    @NullableParam List<String> excludeUserIds,
                                    @NullableParam List<String> attachmentIds,
                                    @NullableParam ApiCallback<WhaleOnMessageResponse> callback);

    /**
     * Takes no arguments and returns nothing.
     */
    void release();

    void updateSubgroups(@NonNullParam String conferenceId,
                         @NonNullParam String userId,
                         @NonNullParam List<WhaleOnSubgroupUpdateRequest.SubgroupInfoForRequest> subgroupList,
                         @NullableParam ApiCallback<WhaleOnSubgroupUpdateResponse> callback);

    void verifyInvitationCode(String name,
                              String password,
                              String conferenceId,
                              @NonNullParam ApiCallback<WhaleOnVerifyInvitationResponse> callback);

    /**
     * The id list and token are required; the callback may be null.
     */
    void searchUsers(@NonNullParam List<String> userIds,
                     @NonNullParam String token,
                     @NullableParam ApiCallback<WhaleOnSearchUsersResponse> callback);

    /**
     * Four required strings in a row (collectionId, password, token, deviceId), so a mixed-up
     * argument order still compiles.
     */
    void checkPasswords(@NonNullParam String collectionId,
                        @NonNullParam String password,
                        @NonNullParam String token,
                        @NonNullParam String deviceId,
                        @NullableParam ApiCallback<WhaleOnCheckPwordsResponse> callback);

    /**
     * Redeclared from Parcelable so the contract lists it alongside the other operations.
     */
    @Override
    void writeToParcel(Parcel dest,
                       int flags);

    /**
     * Identifies the study by a parameter named studyId, where the other study methods use
     * collectionId.
     */
    void updateStudyMember(@NonNullParam String studyId,
                           @NonNullParam WhaleOnStudyMemberUpdateRequest request,
                           @NullableParam ApiCallback<WhaleOnStudyMemberUpdateResponse> callback);

    /**
     * Returns a Single instead of taking a callback; EmptyDelegate names the last four parameters
     * password, type, volatility and pollOnly and forwards them by position.
     */
    Single<WhaleOnInvalidateMessagingUrlResponse> getMessagingUrl(@NonNullParam String conferenceId,
                                                                  @NonNullParam String token,
                                                                  @NullableParam String audio,
                                                                  @NullableParam String name,
                                                                  boolean force);

    /**
     * Redeclared from Parcelable; EmptyDelegate takes its value from ModelManagerHelper.
     */
    @Override
    int describeContents();

    // Forwards every call to the default behaviour in ModelManagerHelper.
    class EmptyDelegate implements ModelManager {

        /**
         * Each override below passes this to the matching ModelManagerHelper method as the first
         * argument, followed by its own arguments in declared order.
         */
        @Override
        public void getBreakoutRoomsInfo(String conferenceId,
                                         String token,
                                         @NullableParam ApiCallback<WhaleOnBreakoutRoomsGetInfoResponse> callback) {
            ModelManagerHelper.getBreakoutRoomsInfo(this, conferenceId, token, callback);
        }

        /**
         * The second parameter is named key here but token in the interface; it is forwarded by
         * position.
         */
        @Override
        public void deleteBreakoutRooms(@NonNullParam String conferenceId,
                                        String key,
                                        @NullableParam ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback) {
            ModelManagerHelper.deleteBreakoutRooms(this, conferenceId, key, callback);
        }

        @Override
        public void joinConference(String conferenceId,
                                   String password,
                                   String name,
                                   String token,
                                   String userId,
                                   @NullableParam String audio,
                                   @NonNullParam ApiCallback<WhaleOnJoinResponse> callback) {
            ModelManagerHelper.joinConference(this, conferenceId, password, name, token, userId, audio, callback);
        }

        @Override
        public void setUser(@NullableParam String conferenceId,
                            @NullableParam String password,
                            @NullableParam Boolean muted,
                            @NonNullParam ApiCallback<WhaleOnSetUserResponse> callback) {
            ModelManagerHelper.setUser(this, conferenceId, password, muted, callback);
        }

        @Override
        public void updateConference(@NonNullParam WhaleOnUpdateConferenceRequest request,
                                     @NullableParam ApiCallback<WhaleOnUpdateConferenceResponse> callback) {
            ModelManagerHelper.updateConference(this, request, callback);
        }

        @Override
        public void prepareConference(String name,
                                      String token,
                                      String conferenceId,
                                      boolean audio,
                                      boolean mute,
                                      @NonNullParam ApiCallback<WhaleOnPrepareResponse> callback) {
            ModelManagerHelper.prepareConference(this, name, token, conferenceId, audio, mute, callback);
        }

        @Override
        public void updateStudyInfo(@NonNullParam String collectionId,
                                    @NonNullParam WhaleOnStudyInfoUpdateRequest request,
                                    @NullableParam ApiCallback<StudyInfoUpdateResult> callback) {
            ModelManagerHelper.updateStudyInfo(this, collectionId, request, callback);
        }

        @Override
        public void sendMessageToUsers(@NonNullParam String type,
                                       @NonNullParam String message,
                                       @NonNullParam String conferenceId,
                                       @NonNullParam Object data,
                                       @NullableParam List<String> attachmentIds,
                                       @NullableParam List<String> excludeUserIds,
                                       @NullableParam ApiCallback<WhaleOnMessageResponse> callback) {
            ModelManagerHelper.sendMessageToUsers(this, type, message, conferenceId, data, attachmentIds, excludeUserIds, callback);
        }

        @Override
        public void updateProfileBulk(String conferenceId,
                                      List<String> users,
                                      String key,
                                      @NullableParam ApiCallback<WhaleOnUpdateProfileResponseBulk> callback) {
            ModelManagerHelper.updateProfileBulk(this, conferenceId, users, key, callback);
        }

        @Override
        public void updateProfile(@NonNullParam String conferenceId,
                                  @NonNullParam String key,
                                  boolean ignoreImage,
                                  @NullableParam ApiCallback<WhaleOnUpdateProfileResponse> callback) {
            ModelManagerHelper.updateProfile(this, conferenceId, key, ignoreImage, callback);
        }

        @Override
        public void getParticipants(String ontId,
                                    String token,
                                    @NonNullParam ApiCallback<List<WhaleOnParticipantsResponse>> callback) {
            ModelManagerHelper.getParticipants(this, ontId, token, callback);
        }

        @Override
        public void sendMessage(@NonNullParam String type,
                                @NonNullParam String message,
                                @NonNullParam String conferenceId,
                                @NonNullParam Object data,
                                @NullableParam List<String> attachmentIds,
                                @NullableParam ApiCallback<WhaleOnMessageResponse> callback) {
            ModelManagerHelper.sendMessage(this, type, message, conferenceId, data, attachmentIds, callback);
        }

        @Override
        public void claimHost(String conferenceId,
                              String key,
                              @NonNullParam ApiCallback<WhaleOnClaimHostResponse> callback) {
            ModelManagerHelper.claimHost(this, conferenceId, key, callback);
        }

        @Override
        public void getConference(String conferenceId,
                                  String password,
                                  @NonNullParam ApiCallback<WhaleOnGetConferenceResponse> callback) {
            ModelManagerHelper.getConference(this, conferenceId, password, callback);
        }

        @Override
        public void getScheduledGroupCalls(@NonNullParam ApiCallback<List<WhaleOnGetUserResponse.ScheduledGroupCall>> callback) {
            ModelManagerHelper.getScheduledGroupCalls(this, callback);
        }

        @Override
        public void addCallback(Callback2 callback) {
            ModelManagerHelper.addCallback(this, callback);
        }

        @Override
        public void resetStudyTime(@NonNullParam String collectionId,
                                   @NullableParam ApiCallback<WhaleOnStudyResetStudyTimeResponse> callback) {
            ModelManagerHelper.resetStudyTime(this, collectionId, callback);
        }

        @Override
        public void denyUser(String conferenceId,
                             String key,
                             @NullableParam ApiCallback<WhaleOnDenyUserResponse> callback) {
            ModelManagerHelper.denyUser(this, conferenceId, key, callback);
        }

        @Override
        public void lockScreenShare(@NonNullParam String conferenceId,
                                    @NonNullParam String userId,
                                    @NonNullParam String key,
                                    @NonNullParam ApiCallback<WhaleOnScreenShareLockResponse> callback) {
            ModelManagerHelper.lockScreenShare(this, conferenceId, userId, key, callback);
        }

        /**
         * Returns the helper's Single directly, so subscribing to it and handling its errors are
         * left to the caller.
         */
        @Override
        public Single<ApiResult<WhaleOnFileUploadResponse>> uploadFile(String conferenceId,
                                                                       String token,
                                                                       UploadSource file,
                                                                       Consumer<Float> progress,
                                                                       int chunkSize) {
            return ModelManagerHelper.uploadFile(this, conferenceId, token, file, progress, chunkSize);
        }

        @Override
        public void updateBreakoutRoomsList(@NonNullParam String conferenceId,
                                            @NonNullParam String token,
                                            @NonNullParam List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRoomsList,
                                            @NullableParam ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback) {
            ModelManagerHelper.updateBreakoutRoomsList(this, conferenceId, token, breakoutRoomsList, callback);
        }

        /**
         * Named userId here but conferenceId in the interface; the value is forwarded by position.
         */
        @Override
        public void getPrismInKey(@NonNullParam String userId,
                                  @NullableParam ApiCallback<PrismInKeyResponse> callback) {
            ModelManagerHelper.getPrismInKey(this, userId, callback);
        }

        @Override
        public void getStudyTime(@NonNullParam String collectionId,
                                 @NonNullParam List<String> userIds,
                                 @NullableParam ApiCallback<WhaleOnStudyGetStudyTimeResponse> callback) {
            ModelManagerHelper.getStudyTime(this, collectionId, userIds, callback);
        }

        @Override
        public void unlockScreenShare(@NonNullParam String conferenceId,
                                      @NonNullParam String key,
                                      @NullableParam ApiCallback<WhaleOnScreenShareLockResponse> callback) {
            ModelManagerHelper.unlockScreenShare(this, conferenceId, key, callback);
        }

        @Override
        public void updateProfileWithKey(String conferenceId,
                                         String name,
                                         String key,
                                         @NullableParam ApiCallback<WhaleOnUpdateProfileResponse> callback) {
            ModelManagerHelper.updateProfileWithKey(this, conferenceId, name, key, callback);
        }

        @Override
        public void checkSession(@NonNullParam String collectionId,
                                 @NonNullParam String token,
                                 @NonNullParam ApiCallback<WhaleOnCheckSessionResponse> callback) {
            ModelManagerHelper.checkSession(this, collectionId, token, callback);
        }

        @Override
        public void getStudyInfo(@NonNullParam String collectionId,
                                 @NullableParam ApiCallback<WhaleOnStudyInfoResponse> callback) {
            ModelManagerHelper.getStudyInfo(this, collectionId, callback);
        }

        @Override
        public void verifySession(@NonNullParam String collectionId,
                                  @NonNullParam String token,
                                  @NonNullParam ApiCallback<WhaleOnCheckSessionResponse> callback) {
            ModelManagerHelper.verifySession(this, collectionId, token, callback);
        }

        /**
         * Returns the helper's PendingResult directly, with no wrapping.
         */
        @Override
        public PendingResult<List<WhaleOnParticipantsResponse>> fetchParticipants(String conferenceId,
                                                                                  String key) {
            return ModelManagerHelper.fetchParticipants(this, conferenceId, key);
        }

        @Override
        public void getSubgroupInfo(@NonNullParam String conferenceId,
                                    @NonNullParam String userId,
                                    @NullableParam ApiCallback<WhaleOnSubgroupGetInfoResponse> callback) {
            ModelManagerHelper.getSubgroupInfo(this, conferenceId, userId, callback);
        }

        @Override
        public void getStudyMemberSession(@NonNullParam String collectionId,
                                          @NonNullParam List<String> userIds,
                                          @NullableParam ApiCallback<WhaleOnStudyMemberSessionResponse> callback) {
            ModelManagerHelper.getStudyMemberSession(this, collectionId, userIds, callback);
        }

        @Override
        public void removeCallback(Callback2 callback) {
            ModelManagerHelper.removeCallback(this, callback);
        }

        /**
         * The Parcelable contents flags come from the helper rather than from a constant in this
         * class.
         */
        @Override
        public int describeContents() {
            return ModelManagerHelper.describeContents(this);
        }

        @Override
        public void getTermsAgreement(@NullableParam ApiCallback<WhaleOnTermsAgreementResponse> callback) {
            ModelManagerHelper.getTermsAgreement(this, callback);
        }

        @Override
        public void lockScreenShareSession(@NonNullParam String conferenceId,
                                           @NonNullParam String userId,
                                           @NonNullParam String key,
                                           @NullableParam ApiCallback<WhaleOnScreenShareLockResponse> callback) {
            ModelManagerHelper.lockScreenShareSession(this, conferenceId, userId, key, callback);
        }

        @Override
        public void updateBreakoutRoomsInfo(@NonNullParam String conferenceId,
                                            @NonNullParam String key,
                                            @NonNullParam List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRoomsList,
                                            @NullableParam ApiCallback<WhaleOnBreakoutRoomsUpdateResponse> callback) {
            ModelManagerHelper.updateBreakoutRoomsInfo(this, conferenceId, key, breakoutRoomsList, callback);
        }

        /**
         * Forwards without any result path, so failures cannot reach the caller through this
         * method.
         */
        @Override
        public void sendMessageAsync(@NonNullParam String conferenceId,
                                     @NonNullParam String key,
                                     @NonNullParam String type,
                                     @NonNullParam Object message) {
            ModelManagerHelper.sendMessageAsync(this, conferenceId, key, type, message);
        }

        /**
         * The second and fourth parameters are named key and userId here, where the interface
         * names them token and name; they are forwarded by position.
         */
        @Override
        public void invalidateMessagingUrl(@NonNullParam String conferenceId,
                                           @NonNullParam String key,
                                           @NullableParam String audio,
                                           @NullableParam String userId,
                                           boolean pollOnly,
                                           @NonNullParam ApiCallback<WhaleOnInvalidateMessagingUrlResponse> callback) {
            ModelManagerHelper.invalidateMessagingUrl(this, conferenceId, key, audio, userId, pollOnly, callback);
        }

        @Override
        public void agreeTerms(@NullableParam ApiCallback<WhaleOnTermsAgreementResponse> callback) {
            ModelManagerHelper.agreeTerms(this, callback);
        }

        @Override
        public void kickUser(String conferenceId,
                             String key,
                             @NullableParam ApiCallback<WhaleOnKickUserResponse> callback) {
            ModelManagerHelper.kickUser(this, conferenceId, key, callback);
        }

        /**
         * Named userId and key here, where the interface has name and password; they are forwarded
         * by position.
         */
        @Override
        public void verifyInvitation(String userId,
                                     String key,
                                     String conferenceId,
                                     @NonNullParam ApiCallback<WhaleOnVerifyInvitationResponse> callback) {
            ModelManagerHelper.verifyInvitation(this, userId, key, conferenceId, callback);
        }

        @Override
        public void getUser(@NonNullParam ApiCallback<WhaleOnGetUserResponse> callback) {
            ModelManagerHelper.getUser(this, callback);
        }

        @Override
        public void updateStudyBreakTime(@NonNullParam String collectionId,
                                         @NonNullParam String token,
                                         @NonNullParam WhaleOnStudyUpdateBreakTimeRequest request,
                                         @NullableParam ApiCallback<WhaleOnStudyUpdateBreakTimeResponse> callback) {
            ModelManagerHelper.updateStudyBreakTime(this, collectionId, token, request, callback);
        }

        @Override
        public void joinConferenceSecure(String conferenceId,
                                         String password,
                                         String name,
                                         String token,
                                         String userId,
                                         @NullableParam String audio,
                                         @NonNullParam ApiCallback<WhaleOnJoinResponse> callback) {
            ModelManagerHelper.joinConferenceSecure(this, conferenceId, password, name, token, userId, audio, callback);
        }

        @Override
        public void closeConference(String conferenceId,
                                    String password,
                                    @NullableParam ApiCallback<WhaleOnCloseResponse> callback) {
            ModelManagerHelper.closeConference(this, conferenceId, password, callback);
        }

        /**
         * The second parameter is named key here but password in the interface.
         */
        @Override
        public void leaveConference(String conferenceId,
                                    String key,
                                    @NullableParam ApiCallback<WhaleOnLeaveResponse> callback) {
            ModelManagerHelper.leaveConference(this, conferenceId, key, callback);
        }

        @Override
        public void toggleScreenShareLock(@NonNullParam String conferenceId,
                                          @NonNullParam String userId,
                                          @NonNullParam String key,
                                          @NonNullParam String action,
                                          @NonNullParam ApiCallback<WhaleOnScreenShareLockResponse> callback) {
            ModelManagerHelper.toggleScreenShareLock(this, conferenceId, userId, key, action, callback);
        }

        @Override
        public void sendMessageWithAttachments(@NonNullParam String type,
                                               @NonNullParam String message,
                                               @NonNullParam String conferenceId,
                                               @NonNullParam String key,
                                               @NonNullParam Object data,
                                               @NullableParam List<String> excludeUserIds,
                                               @NullableParam List<String> attachmentIds,
                                               @NullableParam ApiCallback<WhaleOnMessageResponse> callback) {
            ModelManagerHelper.sendMessageWithAttachments(this, type, message, conferenceId, key, data, excludeUserIds, attachmentIds, callback);
        }

        /**
         * EmptyDelegate has no fields, so apart from the helper call it holds nothing to release.
         */
        @Override
        public void release() {
            ModelManagerHelper.release(this);
        }

        /**
         * The second parameter is named key here but userId in the interface.
         */
        @Override
        public void updateSubgroups(@NonNullParam String conferenceId,
                                    @NonNullParam String key,
                                    @NonNullParam List<WhaleOnSubgroupUpdateRequest.SubgroupInfoForRequest> subgroupList,
                                    @NullableParam ApiCallback<WhaleOnSubgroupUpdateResponse> callback) {
            ModelManagerHelper.updateSubgroups(this, conferenceId, key, subgroupList, callback);
        }

        /**
         * Named userId and key here, where the interface has name and password; they are forwarded
         * by position.
         */
        @Override
        public void verifyInvitationCode(String userId,
                                         String key,
                                         String conferenceId,
                                         @NonNullParam ApiCallback<WhaleOnVerifyInvitationResponse> callback) {
            ModelManagerHelper.verifyInvitationCode(this, userId, key, conferenceId, callback);
        }

        @Override
        public void searchUsers(@NonNullParam List<String> userIds,
                                @NonNullParam String token,
                                @NullableParam ApiCallback<WhaleOnSearchUsersResponse> callback) {
            ModelManagerHelper.searchUsers(this, userIds, token, callback);
        }

        @Override
        public void checkPasswords(@NonNullParam String collectionId,
                                   @NonNullParam String password,
                                   @NonNullParam String token,
                                   @NonNullParam String deviceId,
                                   @NullableParam ApiCallback<WhaleOnCheckPwordsResponse> callback) {
            ModelManagerHelper.checkPasswords(this, collectionId, password, token, deviceId, callback);
        }

        /**
         * EmptyDelegate has no fields of its own, so whatever is written to dest comes from the
         * helper.
         */
        @Override
        public void writeToParcel(Parcel dest,
                                  int flags) {
            ModelManagerHelper.writeToParcel(this, dest, flags);
        }

        @Override
        public void updateProfileName(String conferenceId,
                                      String name,
                                      @NullableParam String key,
                                      @NullableParam ApiCallback<WhaleOnUpdateProfileResponse> callback) {
            ModelManagerHelper.updateProfileName(this, conferenceId, name, key, callback);
        }

        @Override
        public void updateStudyMember(@NonNullParam String studyId,
                                      @NonNullParam WhaleOnStudyMemberUpdateRequest request,
                                      @NullableParam ApiCallback<WhaleOnStudyMemberUpdateResponse> callback) {
            ModelManagerHelper.updateStudyMember(this, studyId, request, callback);
        }

        /**
         * Named password, type, volatility and pollOnly here, where the interface has token,
         * audio, name and force; they are forwarded by position.
         */
        @Override
        public Single<WhaleOnInvalidateMessagingUrlResponse> getMessagingUrl(@NonNullParam String conferenceId,
                                                                             @NonNullParam String password,
                                                                             @NullableParam String type,
                                                                             @NullableParam String volatility,
                                                                             boolean pollOnly) {
            return ModelManagerHelper.getMessagingUrl(this, conferenceId, password, type, volatility, pollOnly);
        }
    }

    /**
     * An interface field is implicitly public static final, so every reader of ModelManager.sEmpty
     * gets this same EmptyDelegate instance.
     */
    EmptyDelegate sEmpty = new EmptyDelegate();
}
