package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.Callback2;
import unnamed.NonNull;
import unnamed.UserSettingsResponse;
import unnamed.UserRolesResponse;
import unnamed.HostCommandUserControllerDefaults;
import unnamed.HostListResponse;
import unnamed.UserInfoResponse;
import unnamed.Nullable;
import unnamed.ActionResponse;

/**
 * HostCommand API 호출을 위한 Interface
 */
@SuppressLint("ParcelCreator")
public interface HostCommandUserController extends Parcelable {

    /**
     * 특정 사용자에게 host 명령 전송
     *
     * @param command  명령
     * @param targetId 대상 사용자 ID
     * @param callback 작업 결과 콜백
     */
    void sendHostCommand(@NonNull String command,
                         @NonNull String targetId,
                         @Nullable Callback2<ActionResponse> callback);

    /**
     * 지정된 참가자 중 호스트 권한을 가진 사용자 조회
     *
     * @param roomIds  참가자 ID
     * @param callback 조회 결과 콜백
     */
    void requestHostList(@NonNull List<String> roomIds,
                         @Nullable Callback2<HostListResponse> callback);

    /**
     * 호스트 권한 보유 여부 확인
     *
     * @param callback 조회 결과 콜백
     */
    void requestHostStatus(@Nullable Callback2<Boolean> callback);

    /**
     * 특정 사용자의 호스트 모드 세션 종료
     */
    void endHostSession();

    /**
     * 스터디룸 사용자 상태 조회
     *
     * @param userId   참가자 ID
     * @param callback 조회 결과 콜백
     */
    void requestUserStatus(@NonNull String userId,
                           @Nullable Callback2<ActionResponse> callback);

    /**
     * 스터디룸 사용자의 시스템 권한 정보 조회
     *
     * @param userIds  참가자 ID 목록
     * @param callback 조회 결과 콜백
     */
    void requestUserRoles(@NonNull List<String> userIds,
                          @Nullable Callback2<UserRolesResponse> callback);

    /**
     * 스터디 사용자 음소거
     *
     * @param userId   사용자 ID
     * @param callback 처리 결과 콜백
     */
    void setUserMuted(@NonNull String userId,
                      @Nullable Callback2<Boolean> callback);

    /**
     * 참가자 전체 음소거
     */
    void muteAllUsers();

    /**
     * 참가자 전체 음소거 해제
     */
    void unmuteAllUsers();

    /**
     * 스터디룸 사용자 기본 정보 조회
     *
     * @param userId   사용자 ID
     * @param callback 조회 결과 콜백
     */
    void requestUserInfo(@NonNull String userId,
                         @Nullable Callback2<UserInfoResponse> callback);

    /**
     * 스터디 사용자 권한 설정 정보 조회
     *
     * @param userIds  사용자 ID 목록
     * @param callback 조회 결과 콜백
     */
    void requestUserSettings(@NonNull List<String> userIds,
                             @Nullable Callback2<UserSettingsResponse> callback);

    /**
     * 스터디 사용자를 host로 승격
     *
     * @param userId 사용자 ID
     */
    void promoteToHost(@NonNull String userId);

    /**
     * 스터디 사용자 host 권한 해제
     *
     * @param userId 사용자 ID
     */
    void demoteFromHost(@NonNull String userId);

    /**
     * 스터디룸 퇴장
     */
    void leaveHostRole();

    /**
     * 사용자 추방
     *
     * @param userId 사용자 ID
     */
    void kickUser(@NonNull String userId);

    /**
     * 스터디룸 접근 제한
     *
     * @param userId 사용자 ID
     */
    void lockUser(@NonNull String userId);

    /**
     * 스터디룸 접근 제한 해제
     *
     * @param userId 스터디 사용자 ID
     */
    void unlockUser(@NonNull String userId);

    /**
     * Parcelable methods. No CREATOR is declared here (lint check suppressed above), so reading
     * one back from a Parcel is not defined by this interface.
     */
    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    /**
     * Fallback controller. Each method forwards its arguments unchanged to
     * HostCommandUserControllerDefaults, passing this instance first. Any behaviour, including
     * whether callbacks fire, is therefore defined there.
     */
    class EmptyDelegate implements HostCommandUserController {
        @Override
        public void sendHostCommand(String command, String targetId, Callback2<ActionResponse> callback) {
            HostCommandUserControllerDefaults.sendHostCommand(this, command, targetId, callback);
        }

        @Override
        public void requestHostList(List<String> roomIds, Callback2<HostListResponse> callback) {
            HostCommandUserControllerDefaults.requestHostList(this, roomIds, callback);
        }

        /**
         * Host status comes back only through the callback, and there is no return value to fall
         * back on.
         */
        @Override
        public void requestHostStatus(Callback2<Boolean> callback) {
            HostCommandUserControllerDefaults.requestHostStatus(this, callback);
        }

        @Override
        public void endHostSession() {
            HostCommandUserControllerDefaults.endHostSession(this);
        }

        @Override
        public void requestUserStatus(String userId, Callback2<ActionResponse> callback) {
            HostCommandUserControllerDefaults.requestUserStatus(this, userId, callback);
        }

        @Override
        public void requestUserRoles(List<String> userIds, Callback2<UserRolesResponse> callback) {
            HostCommandUserControllerDefaults.requestUserRoles(this, userIds, callback);
        }

        @Override
        public void setUserMuted(String userId, Callback2<Boolean> callback) {
            HostCommandUserControllerDefaults.setUserMuted(this, userId, callback);
        }

        /**
         * muteAllUsers and unmuteAllUsers take no callback, so the caller gets no result for
         * either call.
         */
        @Override
        public void muteAllUsers() {
            HostCommandUserControllerDefaults.muteAllUsers(this);
        }

        @Override
        public void unmuteAllUsers() {
            HostCommandUserControllerDefaults.unmuteAllUsers(this);
        }

        @Override
        public void requestUserInfo(String userId, Callback2<UserInfoResponse> callback) {
            HostCommandUserControllerDefaults.requestUserInfo(this, userId, callback);
        }

        @Override
        public void requestUserSettings(List<String> userIds, Callback2<UserSettingsResponse> callback) {
            HostCommandUserControllerDefaults.requestUserSettings(this, userIds, callback);
        }

        /**
         * promoteToHost and demoteFromHost take no callback either, so success or failure is not
         * reported through this interface.
         */
        @Override
        public void promoteToHost(String userId) {
            HostCommandUserControllerDefaults.promoteToHost(this, userId);
        }

        @Override
        public void demoteFromHost(String userId) {
            HostCommandUserControllerDefaults.demoteFromHost(this, userId);
        }

        @Override
        public void leaveHostRole() {
            HostCommandUserControllerDefaults.leaveHostRole(this);
        }

        /**
         * kickUser, lockUser and unlockUser are likewise fire-and-forget.
         */
        @Override
        public void kickUser(String userId) {
            HostCommandUserControllerDefaults.kickUser(this, userId);
        }

        @Override
        public void lockUser(String userId) {
            HostCommandUserControllerDefaults.lockUser(this, userId);
        }

        @Override
        public void unlockUser(String userId) {
            HostCommandUserControllerDefaults.unlockUser(this, userId);
        }

        @Override
        public int describeContents() {
            return HostCommandUserControllerDefaults.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            HostCommandUserControllerDefaults.writeToParcel(this, dest, flags);
        }
    }

    /**
     * Shared instance, returned by InConferenceService.Empty.getHostCommandUserController.
     */
    HostCommandUserController sEmpty = new EmptyDelegate();
}
