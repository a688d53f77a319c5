/*
 * Declares the in-conference contract. It covers creating and joining rooms, starting and leaving
 * conferences, layout and audio settings, password, attribute and nickname updates, invitations,
 * and device listing. It also gives read access to participants, the host, the local user and room
 * state. Asynchronous operations report through ResultCallback, while getters answer
 * synchronously. The Empty class is a null object: non-null getters return shared DEFAULT values
 * or empty lists, nullable getters return null, booleans are false, and commands do nothing, not
 * even calling their callbacks.
 */
package com.naver.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.api.room.StandByRoomInfo;
import com.naver.whaleon.api.room.WaitingRoomInfo;

import java.util.Collections;
import java.util.List;

import unnamed.CommandResult;
import unnamed.ConferenceStartResult;
import unnamed.DeviceInfo;
import unnamed.InvitationResponse;
import unnamed.MediaSettings;
import unnamed.MeetingState;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Participant;
import unnamed.ResultCallback;
import unnamed.RoomResult;
import unnamed.RoomSettings;
import unnamed.ScreenLayout;

public interface InConferenceService extends Parcelable {
    /**
     * Shared null-object instance, so callers can hold a non-null service before any conference
     * exists.
     */
    InConferenceService sEmpty = new Empty();

    void applyLayout(@NonNull2 ScreenLayout layoutMode);

    void createRoom(@NonNull2 String password, @NonNull2 Object displayName, @Nullable2 List<String> user, @Nullable2 List<String> stringList, @Nullable2 ResultCallback<RoomResult> err);

    /**
     * Defaults to null, so implementations without a stand-by room need not override it; the same
     * pattern holds for getWaitingRoomInfo.
     */
    @Nullable2
    default StandByRoomInfo getStandByRoomInfo() {
        return null;
    }

    @NonNull2
    String getRoomId2();

    /**
     * Defaults to 0. Empty does not override it, so Empty reports zero users, consistent with its
     * empty getUsers list.
     */
    default int getUserCount() {
        return 0;
    }

    boolean isLocked();

    @NonNull2
    MeetingState getMeetingState();

    @Nullable2
    default WaitingRoomInfo getWaitingRoomInfo() {
        return null;
    }

    void startConference(@Nullable2 ResultCallback<ConferenceStartResult> startState);

    void updateAttribute(@NonNull2 String key, @NonNull2 Object value);

    void setAllowedUsers(List<String> userIds);

    void setAudioEnabled(boolean enabled, @NonNull2 ResultCallback<CommandResult> result);

    /**
     * Defaults to ConferenceInfo.sEmpty rather than null, keeping the non-null contract even for
     * implementations that do not override it.
     */
    @NonNull2
    default ConferenceInfo getConferenceInfo() {
        return ConferenceInfo.sEmpty;
    }

    @Nullable2
    Participant getHostUser();

    @NonNull2 MediaSettings getMediaSettings();

    void updatePassword(@Nullable2 String password, @NonNull2 ResultCallback<CommandResult> result);

    @NonNull2
    List<Participant> getParticipants();

    void setScreenLayout(@NonNull2 ScreenLayout layoutMode);

    void joinRoom(@NonNull2 String roomId, @NonNull2 Object userId, @Nullable2 List<String> allowedUsers, @Nullable2 ResultCallback<RoomResult> callback);

    boolean isInWaitingRoom();

    @NonNull2
    HostCommandUserController getHostCommandController();

    @Nullable2 Participant getMe();

    void setNickname(@NonNull2 String userId, @NonNull2 ResultCallback<CommandResult> callback);

    void sendInvitations(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<InvitationResponse> callback);

    boolean isHost2();

    @Nullable2 String getRoomName();

    @NonNull2 List<Participant> getUsers();

    void setStatusMessage(@NonNull2 String statusMessage);

    void fetchDeviceList(@NonNull2 ResultCallback<List<DeviceInfo>> callback);

    void leaveConference();

    boolean isScreenSharing();

    void kickParticipant(@NonNull2 String userId);

    @NonNull2 RoomSettings getRoomSettings();

    /**
     * Lint's CREATOR check is suppressed on this class. Its writeToParcel writes nothing, so a
     * parceled instance carries no state.
     */
    @SuppressLint("ParcelCreator")
    class Empty implements InConferenceService {
        @Override
        public void applyLayout(@NonNull2 ScreenLayout layoutType) {

        }

        @Override
        public void createRoom(@NonNull2 String _meetingName, @NonNull2 Object options, @Nullable2 List<String> _presenterIds, @Nullable2 List<String> _participantIds, @Nullable2 ResultCallback<RoomResult> callback) {

        }

        /**
         * Returns a blank id rather than null to keep the non-null contract, so callers must not
         * treat the result as a real room.
         */
        @NonNull2
        @Override
        public String getRoomId2() {
            return "";
        }

        @Override
        public boolean isLocked() {
            return false;
        }

        @NonNull2
        @Override
        public MeetingState getMeetingState() {
            // MeetingState.DEFAULT, MediaSettings.DEFAULT and RoomSettings.DEFAULT act as
            // placeholders so these non-null getters never return null.
            return MeetingState.DEFAULT;
        }

        /**
         * The callback is not invoked, so this instance never delivers a start result; createRoom,
         * joinRoom and the other callback methods behave the same way.
         */
        @Override
        public void startConference(@Nullable2 ResultCallback<ConferenceStartResult> callback) {
        }

        @Override
        public void updateAttribute(@NonNull2 String key, @NonNull2 Object value) {

        }

        @Override
        public void setAllowedUsers(List<String> presenterIds) {

        }

        @Override
        public void setAudioEnabled(boolean audioEnabled, @NonNull2 ResultCallback<CommandResult> callback) {

        }

        @Nullable2
        @Override
        public Participant getHostUser() {
            return null;
        }

        @NonNull2
        @Override
        public MediaSettings getMediaSettings() {
            return MediaSettings.DEFAULT;
        }

        @Override
        public void updatePassword(@Nullable2 String _password, @NonNull2 ResultCallback<CommandResult> callback) {

        }

        /**
         * Collections.emptyList() is immutable and shared, so adding to it throws
         * UnsupportedOperationException; callers needing a mutable list must copy it.
         */
        @NonNull2
        @Override
        public List<Participant> getParticipants() {
            return Collections.emptyList();
        }

        @Override
        public void setScreenLayout(@NonNull2 ScreenLayout mode) {

        }

        @Override
        public void setStatusMessage(@NonNull2 String msg) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void joinRoom(@NonNull2 String _meetingName, @NonNull2 Object options, @Nullable2 List<String> _presenterIds, @Nullable2 ResultCallback<RoomResult> callback) {

        }

        @Nullable2
        @Override
        public Participant getMe() {
            return null;
        }

        @NonNull2
        @Override
        public List<Participant> getUsers() {
            return Collections.emptyList();
        }

        @Override
        public boolean isInWaitingRoom() {
            return false;
        }

        @Override
        public void fetchDeviceList(@NonNull2 ResultCallback<List<DeviceInfo>> callback) {

        }

        @Override
        public void setNickname(@NonNull2 String nickname, @NonNull2 ResultCallback<CommandResult> callback) {

        }

        @Override
        public void sendInvitations(@NonNull2 List<String> _addIds, @Nullable2 ResultCallback<InvitationResponse> callback) {

        }

        /**
         * Chains to the host controller's own empty delegate, so callers can fetch and call the
         * host controller without null checks.
         */
        @NonNull2
        @Override
        public HostCommandUserController getHostCommandController() {
            return HostCommandUserController.sEmpty;
        }

        @Override
        public void kickParticipant(@NonNull2 String userId) {

        }

        @Override
        public void leaveConference() {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public boolean isHost2() {
            return false;
        }

        /**
         * The room name is declared nullable, so returning null stays within the contract, unlike
         * getRoomId2.
         */
        @Nullable2
        @Override
        public String getRoomName() {
            return null;
        }

        @Override
        public boolean isScreenSharing() {
            return false;
        }

        @NonNull2
        @Override
        public RoomSettings getRoomSettings() {
            return RoomSettings.DEFAULT;
        }
    }
}
