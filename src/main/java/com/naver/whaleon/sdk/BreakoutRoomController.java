/*
 * Declares the breakout-room contract. It answers queries about the current room and breakout
 * state, issues commands to create, join, close and configure breakout rooms, and defines a
 * listener for room and breakout events. Results of asynchronous commands arrive through
 * ResultCallback arguments, and ongoing events arrive through listeners registered with
 * addListener and removed with removeListener. When no live controller exists, callers can use the
 * shared no-op instance in place of null. Parceling writes no data.
 */
package com.naver.whaleon.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.room.BreakoutRoomsInfo;

import java.util.List;

import unnamed.BreakoutInitOptions;
import unnamed.BreakoutSettings;
import unnamed.CallbackMethod;
import unnamed.ChatMessage;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Participant;
import unnamed.ResultCallback;
import unnamed.SdkError;

/**
 * Lint's check for a CREATOR field is suppressed. Because writeToParcel writes nothing, a parceled
 * controller carries no state.
 */
@SuppressLint("ParcelCreator")
public interface BreakoutRoomController extends Parcelable {
    /**
     * As an interface field this is implicitly public, static and final, so one EmptyDelegate is
     * created when the interface initializes and is shared by every caller.
     */
    BreakoutRoomController sEmpty = new EmptyDelegate();

    boolean isInBreakoutRoom();

    void addListener(@NonNull2 BreakoutRoomListener listener);

    void applyBreakoutSettings(@NonNull2 BreakoutSettings settings);

    void closeBreakoutRooms();

    void createBreakoutRooms(@NonNull2 List<String> userIds, @NonNull2 String roomName, @NonNull2 String password, @Nullable2 ResultCallback<ChatMessage> callback);

    void initialize(@NonNull2 Context context, @NonNull2 String appId, @NonNull2 BreakoutInitOptions options);

    boolean hasBreakoutRoom(String roomId);

    @Nullable2
    BreakoutRoomsInfo getBreakoutRoomsInfo();

    void requestBreakoutRoomsInfo(ResultCallback<BreakoutRoomsInfo> callback);

    @Nullable2
    Participant getBreakoutUser(@NonNull2 String userId);

    boolean isBreakoutActive();

    boolean isInMainRoom();

    boolean isAssignedToBreakout();

    void joinRoom(@NonNull2 String roomId, @Nullable2 ResultCallback<ChatMessage> callback);

    /**
     * Returns 0, reporting no special objects such as file descriptors in the parcel.
     */
    @Override
    default int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so implementations inherit an empty parcel form unless they override it.
     */
    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }

    void removeListener(@NonNull2 BreakoutRoomListener listener);

    void requestBreakoutPermission(@NonNull2 ResultCallback<Boolean> callback);

    void requestBreakoutState(@Nullable2 ResultCallback<Boolean> callback);

    /**
     * Inert implementation: every boolean query answers false and every lookup returns null. Every
     * command returns without using its arguments or calling its callback, so code waiting on a
     * ResultCallback from this delegate never receives success or failure.
     */
    class EmptyDelegate implements BreakoutRoomController {
        @Override
        public boolean isInBreakoutRoom() {
            return false;
        }

        @Override
        public void addListener(@NonNull2 BreakoutRoomListener breakoutRoomListener) {

        }

        @Override
        public void applyBreakoutSettings(@NonNull2 BreakoutSettings breakoutSettings) {

        }

        @Override
        public void closeBreakoutRooms() {

        }

        @Override
        public void createBreakoutRooms(@NonNull2 List<String> userIds, @NonNull2 String roomName, @NonNull2 String password, @Nullable2 ResultCallback<ChatMessage> callback) {

        }

        @Override
        public void initialize(@NonNull2 Context context, @NonNull2 String userId, @NonNull2 BreakoutInitOptions config) {

        }

        @Override
        public boolean hasBreakoutRoom(String roomId) {
            return false;
        }

        @Nullable2
        @Override
        public BreakoutRoomsInfo getBreakoutRoomsInfo() {
            return null;
        }

        @Override
        public void requestBreakoutRoomsInfo(ResultCallback<BreakoutRoomsInfo> callback) {

        }

        @Nullable2
        @Override
        public Participant getBreakoutUser(@NonNull2 String userId) {
            return null;
        }

        @Override
        public boolean isBreakoutActive() {
            return false;
        }

        /**
         * Both this and isInBreakoutRoom answer false, so while this delegate is in use, not being
         * in a breakout room does not imply being in the main room.
         */
        @Override
        public boolean isInMainRoom() {
            return false;
        }

        @Override
        public boolean isAssignedToBreakout() {
            return false;
        }

        @Override
        public void joinRoom(@NonNull2 String roomId, @Nullable2 ResultCallback<ChatMessage> callback) {

        }

        @Override
        public void removeListener(@NonNull2 BreakoutRoomListener listener) {

        }

        @Override
        public void requestBreakoutPermission(@NonNull2 ResultCallback<Boolean> callback) {

        }

        @Override
        public void requestBreakoutState(@Nullable2 ResultCallback<Boolean> callback) {

        }
    }

    interface BreakoutRoomListener {
        @CallbackMethod
        default void onMembersChanged(@NonNull2 List<Participant> members) {
        }

        @CallbackMethod
        default void onRoomEntered(@NonNull2 String roomId) {
        }

        @CallbackMethod
        default void onBroadcastReceived(@NonNull2 String message, @NonNull2 String senderId, @NonNull2 String type) {
        }

        @CallbackMethod
        default void onRoomLeft(@NonNull2 String roomId) {
        }

        @CallbackMethod
        default void onRoomClosed(@NonNull2 String roomId) {
        }

        @CallbackMethod
        default void onInvitationReceived(@Nullable2 String inviterId, @NonNull2 String freeJoin) {
        }

        default void onError(@NonNull2 SdkError error) {
        }

        default void onRoomNameChanged(@NonNull2 String roomName) {
        }

        default void onBreakoutStarted() {
        }

        default void onBreakoutEnded() {
        }

        default void onBreakoutCancelled() {
        }

        default void onRoomsInfoUpdated(@NonNull2 BreakoutRoomsInfo roomsInfo) {
        }

        default void onUserMoved(@NonNull2 String userId, @NonNull2 String roomId) {
        }
    }
}
