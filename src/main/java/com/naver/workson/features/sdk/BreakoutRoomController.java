/*
 * Declares the breakout-room side of a meeting. It covers queries about where the user is, and
 * start, stop and finish calls whose outcomes come back through result objects or a
 * CompleteListener. It also covers calls to the host, chat to chosen rooms and member lookup.
 * Server events reach code through BreakoutRoomListener observers added with addObserver and
 * dropped with removeObserver. sEmpty is a shared no-op EmptyDelegate that holders can keep
 * instead of null: its queries answer false or null and its actions do nothing.
 */
package com.naver.workson.features.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.StartBreakoutRoomResult;
import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;
import com.naver.workson.pure.service.JoinRoomParams;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.List;

/**
 * Lint expects a Parcelable to declare a CREATOR field; none is declared here and writeToParcel
 * writes nothing, so the check is silenced.
 */
@SuppressLint({"ParcelCreator"})
public interface BreakoutRoomController extends Parcelable {

    // One stateless EmptyDelegate is shared by every user of the constant; its addObserver keeps
    // nothing, so no listener registered on it is ever called.
    BreakoutRoomController sEmpty = new BreakoutRoomController.EmptyDelegate();

    // Every callback has an empty default body, so an observer overrides only the events it
    // handles.
    interface BreakoutRoomListener {
        default void onBreakoutRoomsStarted(@NonNull BreakoutRoomsInfo breakoutRoomsInfo) {}
        default void onBreakoutRoomsStopped() {}
        default void onServerHostChanged(String oldHostId, String newHostId) {}
        default void onServerHostInfoReceived(String hostId) {}
        default void onReceivedHostCall(String memberId) {}
        default void onMoveToBreakoutRooms(@NonNull String newRoomId, @NonNull String newMeetingId) {}
        default void onMoveToMainRoom() {}
        default void onFailedToInitInfo(WhaleOnException ex) {}

        default void onServerMemberUpdated(List<WhaleOnMember> member) {}
        default void onBreakoutRoomsInfoUpdated() {}
        default void onServerMemberNameChanged(String memberId, String oldName, String newName) {}
        default void onServerMemberProfileUrlChanged(String memberId) {}
        default void onServerMemberOverlayFrameChanged(String memberId) {}
    }

    boolean isInBreakoutRoomsMode();

    boolean isInMainRoom();

    boolean isInRoom(@NonNull String roomId);

    // Callback form of the query; EmptyDelegate never calls the listener, so a caller waiting on
    // it gets no result.
    void getBreakoutRoomsInfo(CompleteListener<BreakoutRoomsInfo> completeListener);

    // Synchronous form; EmptyDelegate returns null here, so callers must handle a null result.
    BreakoutRoomsInfo getBreakoutRoomsInfo();

    boolean isInBreakoutRoom();

    boolean isHostExistInBreakoutRoom();

    void startBreakoutRoom(Context context,
                           String newMeetingId,
                           JoinRoomParams params,
                           StartBreakoutRoomResult result);

    void stopBreakoutRoom(StopBreakoutRoomResult result);

    void finishBreakoutRoomMode(CompleteListener<Boolean> result);

    void callHost();

    void addObserver(BreakoutRoomListener breakoutRoomListener);

    void removeObserver(BreakoutRoomListener breakoutRoomListener);

    void destroy();

    void sendChatMsg(List<String> roomIdList, String msg, String mbrId, CompleteListener<Chat> completeListener);

    void sendAllBreakoutNotice(String msg, CompleteListener<Chat> completeListener);

    void validateBreakOutRoomLocation(CompleteListener<Boolean> result);

    WhaleOnMember getMember(String memberId);

    // Zero means the parcel holds no file descriptors; with the empty writeToParcel below, a
    // parcelled controller carries no data.
    default int describeContents() {
        return 0;
    }

    default void writeToParcel(Parcel dest, int flags) {
    }

    // Every method is final and returns false or null or does nothing, so the delegate has no
    // state and one instance can serve everyone.
    class EmptyDelegate implements BreakoutRoomController {

        @Override
        public final void validateBreakOutRoomLocation(CompleteListener<Boolean> result) {}

        @Override
        public final boolean isInBreakoutRoomsMode() {
            return false;
        }

        @Override
        public final boolean isInMainRoom() {
            return false;
        }

        @Override
        public final boolean isInRoom(@NonNull String roomId) {
            return false;
        }

        @Override
        public final void getBreakoutRoomsInfo(CompleteListener<BreakoutRoomsInfo> completeListener) {}

        @Override
        public final BreakoutRoomsInfo getBreakoutRoomsInfo() {
            return null;
        }

        @Override
        public final boolean isInBreakoutRoom() {
            return false;
        }

        @Override
        public final boolean isHostExistInBreakoutRoom() {
            return false;
        }

        @Override
        public final void startBreakoutRoom(Context context,
                                                   String newMeetingId,
                                                   JoinRoomParams params,
                                                   StartBreakoutRoomResult result) {}

        @Override
        public final void stopBreakoutRoom(StopBreakoutRoomResult result) {}

        @Override
        public final void finishBreakoutRoomMode(CompleteListener<Boolean> result) {}

        @Override
        public final void callHost() {}

        @Override
        public final void addObserver(BreakoutRoomListener breakoutRoomListener) {}

        @Override
        public final void removeObserver(BreakoutRoomListener breakoutRoomListener) {}

        @Override
        public final void destroy() {}

        @Override
        public final void sendChatMsg(List<String> roomIdList, String msg, String mbrId, CompleteListener<Chat> completeListener) {}

        @Override
        public final void sendAllBreakoutNotice(String msg, CompleteListener<Chat> completeListener) {}

        /**
         * Returns null for any id, so member lookups on the delegate need a null check.
         */
        @Override
        public final WhaleOnMember getMember(String memberId) {
            return null;
        }
    }
}
