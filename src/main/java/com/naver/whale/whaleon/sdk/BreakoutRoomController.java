package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.chromium.base.Callback;

import unnamed.ListenerCallback;
import unnamed.NonNull;
import unnamed.LocalMember;
import unnamed.BreakoutRoomControllerDefaults;
import unnamed.Nullable;

/**
 * 소회의실(Breakout Room)을 관리하는 Interface
 */
@SuppressLint("ParcelCreator")
public interface BreakoutRoomController extends Parcelable {

    /**
     * Breakout Room 상태 리스너
     */
    interface BreakoutRoomListener {

        /**
         * Rooms arrive as LocalMember objects, the same type getRoomInfo returns for a single
         * room.
         */
        @ListenerCallback
        void onRoomsLoaded(@NonNull List<LocalMember> rooms);

        @ListenerCallback
        void onRoomCreated(@NonNull String roomId);

        @ListenerCallback
        void onRoomAssigned(@NonNull String userId, @NonNull String roomId, @NonNull String assignedByHostId);

        @ListenerCallback
        void onRoomClosed(@NonNull String roomId);

        @ListenerCallback
        void onRoomJoined(@NonNull String roomId);

        /**
         * Unlike the other callbacks, roomId may be null here, so handlers must accept null.
         */
        @ListenerCallback
        void onRoomLeft(@Nullable String roomId, @NonNull String reason);

        void onRoomError(@NonNull String errorMessage);
    }

    /**
     * 참여자를 특정 방에 배정
     *
     * @param userId       참여자 ID 목록
     * @param targetRoomId 대상 방 ID
     * @param requestUser  요청자
     * @param callback     결과 콜백
     * @return 성공 여부
     */
    boolean assignUsersToRoom(@NonNull List<String> userId, @NonNull String targetRoomId, @NonNull String requestUser, Callback<Boolean> callback);

    /**
     * 현재 참여자가 속한 방 ID 조회
     *
     * @return 방 ID
     */
    @Nullable
    String getCurrentRoomId();

    /**
     * 소회의실 기능 활성화 여부 확인
     *
     * @return 활성 여부
     */
    boolean isBreakoutActive();

    /**
     * 소회의실 상태 조회
     *
     * @return 소회의실 상태
     */
    @Nullable
    String getRoomStatus();

    /**
     * 특정 소회의실 정보 조회
     *
     * @param roomId 소회의실 ID
     * @return 소회의실 정보
     */
    @Nullable
    LocalMember getRoomInfo(@NonNull String roomId);

    /**
     * 특정 소회의실명 조회
     *
     * @param roomId 소회의실 ID
     * @return 소회의실명
     */
    @Nullable
    String getRoomName(@NonNull String roomId);

    /**
     * 모든 소회의실 닫기
     */
    void closeAllRooms();

    /**
     * 특정 소회의실 열림 여부 확인
     *
     * @param roomId 소회의실 ID
     * @return 열림 여부
     */
    boolean isRoomOpen(@NonNull String roomId);

    /**
     * 특정 소회의실 소유자 조회
     *
     * @param roomId 소회의실 ID
     * @return 소유자 ID
     */
    @Nullable
    String getRoomOwner(@NonNull String roomId);

    /**
     * 소회의실 상태 변경 리스너 추가
     *
     * @param listener 리스너
     */
    void addRoomListener(@NonNull BreakoutRoomListener listener);

    /**
     * 소회의실 상태 변경 리스너 제거
     *
     * @param listener 리스너
     */
    void removeRoomListener(@NonNull BreakoutRoomListener listener);

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    /**
     * Unlike the other EmptyDelegates, this one answers almost everything inline. Booleans are
     * false, lookups are null, and closeAllRooms and both listener methods do nothing. Only the
     * Parcelable methods go to BreakoutRoomControllerDefaults.
     */
    class EmptyDelegate implements BreakoutRoomController {
        @Override
        public boolean assignUsersToRoom(@NonNull List<String> userId, @NonNull String targetRoomId, @NonNull String requestUser, Callback<Boolean> callback) {
            // Returns false and never invokes the callback, so callers must act on the return
            // value rather than wait for the callback.
            return false;
        }

        @Nullable
        @Override
        public String getCurrentRoomId() {
            return null;
        }

        @Override
        public boolean isBreakoutActive() {
            return false;
        }

        @Nullable
        @Override
        public String getRoomStatus() {
            return null;
        }

        @Nullable
        @Override
        public LocalMember getRoomInfo(@NonNull String roomId) {
            return null;
        }

        @Nullable
        @Override
        public String getRoomName(@NonNull String roomId) {
            return null;
        }

        @Override
        public boolean isRoomOpen(@NonNull String roomId) {
            return false;
        }

        @Override
        public void closeAllRooms() {
        }

        @Nullable
        @Override
        public String getRoomOwner(@NonNull String roomId) {
            return null;
        }

        /**
         * The listener is not kept, so no room events reach it and removeRoomListener has nothing
         * to remove.
         */
        @Override
        public void addRoomListener(@NonNull BreakoutRoomListener listener) {
        }

        @Override
        public void removeRoomListener(@NonNull BreakoutRoomListener listener) {
        }

        @Override
        public int describeContents() {
            return BreakoutRoomControllerDefaults.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            BreakoutRoomControllerDefaults.writeToParcel(this, dest, flags);
        }
    }

    /**
     * Shared instance, returned by InConferenceService.Empty.getBreakoutRoomController.
     */
    BreakoutRoomController sEmpty = new EmptyDelegate();
}
