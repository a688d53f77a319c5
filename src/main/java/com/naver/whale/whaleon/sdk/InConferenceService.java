/*
 * Describes one conference session: listener registration, loading the room list, joining, leaving
 * and creating rooms, participant and state queries, password checks, recording and screen-share
 * calls, and getters for the per-feature controllers. Many calls report results through a
 * Callback2 argument, and the others return values directly. Empty is a do-nothing implementation.
 * Most of its queries return false, empty strings, empty lists or null, its actions ignore their
 * arguments and never invoke a callback, most controller getters return that controller's shared
 * sEmpty, and four getters defer to InConferenceServiceDefaults. The shared sEmpty instance lets
 * callers hold a non-null InConferenceService without a live conference.
 */
package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;

import java.util.Collections;
import java.util.List;

import unnamed.JoinResponse;
import unnamed.ParticipantInfo;
import unnamed.Callback2;
import unnamed.NonNull;
import unnamed.StatusMessagesResponse;
import unnamed.ActionResponse;
import unnamed.LocalMember;
import unnamed.CreateRoomResponse;
import unnamed.InConferenceServiceDefaults;
import unnamed.InConferenceListener;
import unnamed.RecordingController;
import unnamed.RoomListResponse;
import unnamed.UpdateResponse;
import unnamed.UserListResponse;
import unnamed.StreamInfo;
import unnamed.Nullable;

/**
 * Parcelable, so an implementation can be placed in an Android Parcel. Empty writes nothing when
 * parcelled.
 */
public interface InConferenceService extends Parcelable {

    int getConnectionState();

    /**
     * Empty ignores both add and remove, so a listener registered on it is never called.
     */
    void addConferenceListener(@NonNull InConferenceListener listener);

    void removeConferenceListener(@NonNull InConferenceListener listener);

    /**
     * Returns a BaseLoginActivity, not an InConferenceListener. Empty returns
     * BaseLoginActivity.sEmpty.
     */
    @NonNull
    BaseLoginActivity getConferenceListener();

    void loadRoomList(@Nullable Callback2<RoomListResponse> callback);

    void joinConference(@NonNull String roomId, @NonNull Callback2<JoinResponse> callback);

    void leaveConference(@NonNull String roomId);

    /**
     * conferenceMeta is typed Object, so nothing at compile time limits what is passed. Empty
     * names this parameter attendanceCheck and ignores it.
     */
    void createConference(@NonNull String title, @NonNull String hostId, @NonNull String type,
                          @NonNull Object conferenceMeta, @Nullable List<String> users, @Nullable Callback2<CreateRoomResponse> callback);

    void updateConferenceInfo(@NonNull String hostId, @NonNull String title,
                              @NonNull String type, @NonNull Object conferenceMeta);

    boolean isHost3();

    void releaseResources();

    boolean isConnected();

    boolean isScreenSharing();

    boolean isVideoOn();

    boolean isMicOn();

    @Nullable
    LocalMember getMe();

    @NonNull
    List<LocalMember> getParticipants();

    @NonNull
    List<LocalMember> getRemoteParticipants();

    @Nullable
    LocalMember getHostUser();

    @NonNull
    String getDisplayName();

    void setDisplayName(@NonNull String roomId, @NonNull String name);

    /**
     * Carries no nullness annotation on userIds, unlike the list parameters of createConference.
     */
    void setAllowedUsers(List<String> userIds);

    //Interface to get the video controller
    @NonNull
    VideoController getVideoController();

    //Interface to get the audio controller
    @NonNull
    AudioController getAudioController();

    @NonNull
    HostCommandUserController getHostCommandUserController();

    @NonNull
    ChatController getChatController();

    @NonNull
    ShareController getShareController();

    @NonNull
    RecordingController getRecordingController();

    @NonNull
    BreakoutRoomController getBreakoutRoomController();

    @Nullable
    StudyTimeController getStudyTimeController();

    /**
     * The boolean parameter is named type, and the result arrives through the required callback.
     */
    void setLocked(boolean type, @NonNull Callback2<ActionResponse> callback);

    @NonNull
    String getConferenceId2();

    void loadParticipants(@NonNull Callback2<List<ParticipantInfo>> callback);

    void setConferenceTitle(@NonNull String title);

    void inviteUsers(@NonNull String conferenceId, @NonNull List<String> userIds, @NonNull Callback2<StatusMessagesResponse> callback);

    void stopScreenShare(@NonNull String conferenceId, @NonNull Callback2<ActionResponse> callback);

    void changeNickname(@NonNull String conferenceId, @NonNull String userId, @NonNull Callback2<Boolean> callback);

    void updateStudyMember(@NonNull String conferenceId, @NonNull WhaleOnStudyMemberUpdateRequest request, @NonNull Callback2<UpdateResponse> callback);

    void startRecording(@NonNull String conferenceId, boolean AUDIO, boolean VIDEO, long recordSecond, @Nullable Callback2<Boolean> callback);

    /**
     * Differs from createConference by taking a password and tags and by having no hostId
     * parameter.
     */
    void createRoomWithOptions(@NonNull String title, @NonNull String type, @NonNull String password,
                               @NonNull Object conferenceMeta,
                               @Nullable List<String> memberIds, @Nullable List<String> tags,
                               @Nullable Callback2<CreateRoomResponse> callback);

    @Nullable
    StandByRoomInfo getStandByRoomInfo();

    @Nullable
    WaitingRoomInfo getWaitingRoomInfo();

    @NonNull
    List<StreamInfo> getStreams();

    @Nullable
    String getSessionToken();

    boolean isRecording();

    void startScreenShare(@NonNull String conferenceId, @NonNull Callback2<ActionResponse> callback);

    void changeRoomPassword(@Nullable String conferenceId, @NonNull Callback2<ActionResponse> callback);

    /**
     * verifyPassword, verifyHostPassword and checkRoomPassword all deliver a
     * WhaleOnCheckPwordsResponse through a callback that may be null.
     */
    void verifyPassword(@NonNull String password, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback);

    void verifyHostPassword(@NonNull String password, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback);

    boolean isInWaitingRoom();

    void loadUserList(@NonNull List<String> ids, @NonNull String type, @Nullable Callback2<UserListResponse> callback);

    void checkRoomPassword(@NonNull String roomId, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback);

    @NonNull
    ConferenceInfo getConferenceInfo();

    void stopRecording();

    /**
     * The lint suppression silences Android's check that a Parcelable class declares a CREATOR
     * field; this class declares none.
     */
    @SuppressLint("ParcelCreator")
    class Empty implements InConferenceService {
        @NonNull
        @Override
        public List<LocalMember> getParticipants() {
            // Collections.emptyList is immutable, so a caller that tries to add to this result
            // gets UnsupportedOperationException.
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public List<LocalMember> getRemoteParticipants() {
            return Collections.emptyList();
        }

        @Override
        public List<StreamInfo> getStreams() {
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public AudioController getAudioController() {
            // Shared empty controller whose EmptyDelegate forwards each call to
            // AudioControllerDefaults.
            return AudioController.sEmpty;
        }

        @NonNull
        @Override
        public VideoController getVideoController() {
            return VideoController.sEmpty;
        }

        @NonNull
        @Override
        public ShareController getShareController() {
            return ShareController.sEmpty;
        }

        @NonNull
        @Override
        public RecordingController getRecordingController() {
            return RecordingController.sEmpty;
        }

        @NonNull
        @Override
        public ChatController getChatController() {
            return ChatController.sEmpty;
        }

        @NonNull
        @Override
        public HostCommandUserController getHostCommandUserController() {
            return HostCommandUserController.sEmpty;
        }

        /**
         * The name passed here is dropped, so getDisplayName still returns an empty string
         * afterwards.
         */
        @Override
        public void setDisplayName(@NonNull String roomId, @NonNull String displayName) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void setConferenceTitle(@NonNull String title) {
            // 기본 구현 - 아무 동작하지 않음
        }

        /**
         * The callback is never called, so a caller waiting on it for participants gets no result.
         */
        @Override
        public void loadParticipants(@NonNull Callback2<List<ParticipantInfo>> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public StandByRoomInfo getStandByRoomInfo() {
            // The value comes from InConferenceServiceDefaults, as it does for getWaitingRoomInfo,
            // getConnectionState and getConferenceInfo.
            return InConferenceServiceDefaults.getStandByRoomInfo(this);
        }

        @Override
        public int getConnectionState() {
            return InConferenceServiceDefaults.getConnectionState(this);
        }

        @Override
        public void startScreenShare(@NonNull String conferenceId, @NonNull Callback2<ActionResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void changeRoomPassword(@Nullable String conferenceId, @NonNull Callback2<ActionResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @NonNull
        @Override
        public BreakoutRoomController getBreakoutRoomController() {
            // BreakoutRoomController.sEmpty answers every query with false or null and ignores
            // every action.
            return BreakoutRoomController.sEmpty;
        }

        @Nullable
        @Override
        public StudyTimeController getStudyTimeController() {
            // The only controller getter in Empty that returns null rather than a shared empty
            // controller, so callers must null-check it.
            return null;
        }

        @NonNull
        @Override
        public BaseLoginActivity getConferenceListener() {
            return BaseLoginActivity.sEmpty;
        }

        @Override
        public void leaveConference(@NonNull String roomId) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public WaitingRoomInfo getWaitingRoomInfo() {
            return InConferenceServiceDefaults.getWaitingRoomInfo(this);
        }

        @Override
        @Nullable
        public String getSessionToken() {
            return null;
        }

        /**
         * The callback is never invoked, so code that blocks until the join completes would wait
         * indefinitely on Empty.
         */
        @Override
        public void joinConference(@NonNull String roomId, @NonNull Callback2<JoinResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void verifyPassword(@NonNull String password, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void verifyHostPassword(@NonNull String password, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public boolean isRecording() {
            return false;
        }

        @Override
        public void createConference(@NonNull String title, @NonNull String hostId, @NonNull String type, @NonNull Object attendanceCheck, @Nullable List<String> users, @Nullable Callback2<CreateRoomResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void addConferenceListener(@NonNull InConferenceListener listener) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void stopScreenShare(@NonNull String conferenceId, @NonNull Callback2<ActionResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void loadRoomList(@Nullable Callback2<RoomListResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        /**
         * attendanceCheck corresponds to the interface's conferenceMeta parameter, and Empty
         * ignores it.
         */
        @Override
        public void createRoomWithOptions(@NonNull String title, @NonNull String type, @NonNull String password, @NonNull Object attendanceCheck, @Nullable List<String> memberIds, @Nullable List<String> tags, @Nullable Callback2<CreateRoomResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public boolean isHost3() {
            return false;
        }

        @Override
        public int describeContents() {
            // Zero is the Parcelable bitmask meaning the flattened form holds no file descriptors.
            return 0;
        }

        @Override
        public void stopRecording() {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void updateConferenceInfo(@NonNull String hostId, @NonNull String title, @NonNull String type, @NonNull Object attendanceCheck) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Nullable
        @Override
        public LocalMember getMe() {
            return null;
        }

        @Override
        public boolean isMicOn() {
            return false;
        }

        @Override
        public void removeConferenceListener(@NonNull InConferenceListener listener) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Nullable
        @Override
        public LocalMember getHostUser() {
            return null;
        }

        @Override
        public void setAllowedUsers(List<String> userIds) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public boolean isInWaitingRoom() {
            return false;
        }

        @NonNull
        @Override
        public String getConferenceId2() {
            // Returns an empty string rather than null to keep the @NonNull contract.
            return "";
        }

        @Override
        public void changeNickname(@NonNull String conferenceId, @NonNull String userId, @NonNull Callback2<Boolean> callback) {

        }

        @Override
        public void startRecording(@NonNull String conferenceId, boolean AUDIO, boolean VIDEO, long recordSecond, @Nullable Callback2<Boolean> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void setLocked(boolean type, @NonNull Callback2<ActionResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        /**
         * Fixed at false, while getConnectionState defers to InConferenceServiceDefaults, so on
         * Empty neither value is derived from the other.
         */
        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public void inviteUsers(@NonNull String conferenceId, @NonNull List<String> userIds, @NonNull Callback2<StatusMessagesResponse> callback) {

        }

        @Override
        public boolean isScreenSharing() {
            return false;
        }

        @NonNull
        @Override
        public String getDisplayName() {
            return "";
        }

        @Override
        public void updateStudyMember(@NonNull String conferenceId, @NonNull WhaleOnStudyMemberUpdateRequest request, @NonNull Callback2<UpdateResponse> callback) {

        }

        @Override
        public void checkRoomPassword(@NonNull String roomId, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public void loadUserList(@NonNull List<String> ids, @NonNull String type, @Nullable Callback2<UserListResponse> callback) {
            // 기본 구현 - 아무 동작하지 않음
        }

        /**
         * Writes nothing, so parcelling Empty adds no data to the Parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public void releaseResources() {
            // 기본 구현 - 아무 동작하지 않음
        }

        @Override
        public boolean isVideoOn() {
            return false;
        }

        @Override
        public ConferenceInfo getConferenceInfo() {
            return InConferenceServiceDefaults.getConferenceInfo(this);
        }
    }

    /**
     * Implicitly public static final: one Empty instance is created when the interface is
     * initialized and shared by every caller.
     */
    InConferenceService sEmpty = new Empty();
}
