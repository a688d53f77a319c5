/*
 * Declares host-only commands on participants and the room. These cover inviting, kicking or
 * expelling users, muting, assigning co-host or host, renaming, stopping shares, requesting
 * speech, locking and ending the meeting, plus status, info and permission queries. Every method
 * has an empty default body, so the shared empty delegate ignores every command and never calls
 * any callback. InConferenceService.Empty returns this delegate as its host command controller.
 */
package com.naver.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.CoHostAssignResult;
import unnamed.CommandResult;
import unnamed.InviteUsersResponse;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResultCallback;
import unnamed.UserInfoResult;
import unnamed.UserStatusResult;

@SuppressLint("ParcelCreator")
public interface HostCommandUserController extends Parcelable {
    /**
     * Shared inert instance; any callback passed to it is never invoked, so callers must not
     * depend on a reply.
     */
    public static final HostCommandUserController sEmpty = new EmptyDelegate();

    default void inviteUsers(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<InviteUsersResponse> callback) {
    }

    default void kickUser(@NonNull2 String userId) {
    }

    default void muteAll() {
    }

    default void unmuteAll() {
    }

    default void muteUser(@NonNull2 String userId) {
    }

    default void assignCoHost(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<CoHostAssignResult> callback) {
    }

    default void endMeeting() {
    }

    default void lockRoom() {
    }

    default void checkUserPermission(@NonNull2 String userId, @Nullable2 ResultCallback<Boolean> callback) {
    }

    default void expelUser(@NonNull2 String userId) {
    }

    default void fetchUserStatus(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<UserStatusResult> callback) {
    }

    default void changeUserName(@NonNull2 String userId, @NonNull2 String name, @Nullable2 ResultCallback<CommandResult> callback) {
    }

    @Override
    default int describeContents() {
        return 0;
    }

    default void requestSpeak(@NonNull2 String userId) {
    }

    default void stopUserShare(@NonNull2 String userId) {
    }

    default void fetchUserInfo(@NonNull2 String userId, @Nullable2 ResultCallback<UserInfoResult> callback) {
    }

    default void transferHost(@NonNull2 String userId, @Nullable2 ResultCallback<CommandResult> callback) {
    }

    default void checkRoomLock(@Nullable2 ResultCallback<Boolean> callback) {
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Empty because every interface method, including the Parcelable pair, is a default.
     */
    class EmptyDelegate implements HostCommandUserController {
    }
}
