/*
 * Turns breakout-room events from the app-wide BreakoutRoomController into observable values for
 * the UI. A single lazily built listener is registered on construction. Most callbacks just
 * publish into one MutableValue, while onMembersChanged, onRoomClosed, onInvitationReceived and
 * onMemberNameChanged also update the shared CallSessionManager session. The controller is fetched
 * from AppServices on each call rather than held in a field, so registration and removal reach
 * whatever instance AppServices returns at that moment. On a service change the same listener is
 * removed and re-added; onCleared removes it and drops the reference.
 */
package com.naver.whaleon.viewmodel;

import android.util.Pair;

import androidx.annotation.Keep;

import com.naver.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whaleon.sdk.BreakoutRoomController;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.service.AppServices;

import java.util.List;

import unnamed.BaseConferenceViewModel;
import unnamed.CallSessionManager;
import unnamed.ConferenceService;
import unnamed.ConferenceUser;
import unnamed.MutableValue;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ObservableValue;
import unnamed.RoomMember;

@Keep
public class BreakoutRoomsViewModel extends BaseConferenceViewModel {

    /**
     * TRUE once rooms info arrives and FALSE when the breakout ends; null until the first of these
     * events.
     */
    @NonNull2
    private final MutableValue<Boolean> mBreakoutRoomsStarted = new MutableValue<>();
    /**
     * The first element is the moved user's id and the second is the target room id, both from
     * onUserMoved.
     */
    @NonNull2
    private final MutableValue<Pair<String, String>> mMoveToBreakoutRoom = new MutableValue<>();
    @NonNull2
    private final MutableValue<Boolean> mMoveToMainRoom = new MutableValue<>();
    @NonNull2
    private final MutableValue<Boolean> mBreakoutRoomsUpdated = new MutableValue<>();
    @NonNull2
    private final MutableValue<String> mReceivedHostCall = new MutableValue<>();
    @NonNull2
    private final MutableValue<MemberNameChange> mMemberNameChanged = new MutableValue<>();
    /**
     * Filled only by onRoomClosed, with an empty previous host and the closed room's id as the
     * current host.
     */
    @NonNull2
    private final MutableValue<HostChange> mHostInfoReceived = new MutableValue<>();
    /**
     * Filled by onInvitationReceived with the previous id, which may be null, and the new id.
     */
    @NonNull2
    private final MutableValue<HostChange> mHostChanged = new MutableValue<>();
    @Nullable2
    private BreakoutRoomController.BreakoutRoomListener mBreakoutRoomListener;

    public BreakoutRoomsViewModel(@NonNull2 ConferenceService conferenceService) {
        super(conferenceService);
        // Registers the lazily created listener; the instance is kept in mBreakoutRoomListener so
        // that the same object can later be removed.
        AppServices.getInstance().getBreakoutRoomController().addListener(createBreakoutRoomListener());
    }

    @NonNull2
    private BreakoutRoomController.BreakoutRoomListener createBreakoutRoomListener() {
        if (mBreakoutRoomListener == null) {
            mBreakoutRoomListener = new BreakoutRoomController.BreakoutRoomListener() {
                @Override
                public void onRoomsInfoUpdated(@NonNull2 BreakoutRoomsInfo breakoutRoomsInfo) {
                    // Any rooms-info update counts as started; the info object itself is not
                    // stored here.
                    mBreakoutRoomsStarted.setValue(Boolean.TRUE);
                }

                @Override
                public void onBreakoutRoomsUpdated() {
                    mBreakoutRoomsUpdated.setValue(Boolean.TRUE);
                }

                @Override
                public void onBreakoutEnded() {
                    mBreakoutRoomsStarted.setValue(Boolean.FALSE);
                }

                @Override
                public void onBreakoutCancelled() {
                    mMoveToMainRoom.setValue(Boolean.TRUE);
                }

                @Override
                public void onUserMoved(@NonNull2 String userId, @NonNull2 String roomId) {
                    mMoveToBreakoutRoom.setValue(new Pair<>(userId, roomId));
                }

                @Override
                public void onMembersChanged(@NonNull2 List<ConferenceUser> list) {
                    // Members go straight into the shared CallSessionManager; no value in this
                    // view model changes for this event.
                    CallSessionManager.getInstance().updateMembers(list);
                }

                @Override
                public void onRoomClosed(@NonNull2 String roomId) {
                    // The room is removed from the session before publishing, so observers
                    // reacting to mHostInfoReceived already see the session without it.
                    CallSessionManager.getInstance().removeBreakoutRoom(roomId);

                    // previousHost is "" here, while onInvitationReceived may pass null, so
                    // observers of the two values must handle both forms.
                    mHostInfoReceived.setValue(new HostChange("", roomId));
                }

                /**
                 * 호스트 변경 알림
                 * @param prevHostId 이전 호스트 ID
                 * @param newHostId 새 호스트 ID
                 */
                @Override
                public void onInvitationReceived(@Nullable2 String prevHostId, @NonNull2 String newHostId) {
                    // The session entry keyed by newHostId is removed before the pair is
                    // published.
                    CallSessionManager.getInstance().removeBreakoutRoom(newHostId);

                    mHostChanged.setValue(new HostChange(prevHostId, newHostId));
                }

                @Override
                public void onRoomNameChanged(@NonNull2 String name) {
                    // The new room name is published through mReceivedHostCall.
                    mReceivedHostCall.setValue(name);
                }

                /**
                 * 멤버 이름 변경 처리
                 * @param memberId 멤버id
                 * @param oldMemberName 이전 멤버 이름
                 * @param newMemberName 새 멤버 이름
                 */
                @Override
                public void onMemberNameChanged(@NonNull2 String memberId, @NonNull2 String oldMemberName, @NonNull2 String newMemberName) {

                    // Both lookups run before the null check; a member unknown to the breakout
                    // controller ends the handler with nothing published.
                    ConferenceUser conferenceUser = AppServices.getInstance().getBreakoutRoomController().getBreakoutUser(memberId);
                    RoomMember roomMember = CallSessionManager.getInstance().getMember(memberId);

                    if (conferenceUser == null)
                        return;

                    // If the session lacks the member, it is created on demand; if creation also
                    // yields null, the event is dropped.
                    if (roomMember == null) {
                        roomMember = CallSessionManager.getInstance().createMember(memberId);
                        if (roomMember == null)
                            return;
                    }

                    // Refreshes the member's user object, so the session carries the new data
                    // before observers hear of the change.
                    roomMember.setUser(conferenceUser);

                    // Example: member "u1" renamed from "A" to "B" publishes
                    // MemberNameChange("u1", "A", "B"), and only after both lookups succeed.
                    mMemberNameChanged.setValue(new MemberNameChange(memberId, oldMemberName, newMemberName));
                }
            };
        }
        return mBreakoutRoomListener;
    }

    @NonNull2
    public ObservableValue<Boolean> getBreakoutRoomsStarted() {
        return mBreakoutRoomsStarted;
    }

    @NonNull2
    public ObservableValue<Boolean> getBreakoutRoomsUpdated() {
        return mBreakoutRoomsUpdated;
    }

    @NonNull2
    public ObservableValue<HostChange> getHostChanged() {
        return mHostChanged;
    }

    @NonNull2
    public ObservableValue<HostChange> getHostInfoReceived() {
        return mHostInfoReceived;
    }

    @NonNull2
    public ObservableValue<MemberNameChange> getMemberNameChanged() {
        return mMemberNameChanged;
    }

    @NonNull2
    public ObservableValue<Pair<String, String>> getMoveToBreakoutRoom() {
        return mMoveToBreakoutRoom;
    }

    @NonNull2
    public ObservableValue<Boolean> getMoveToMainRoom() {
        return mMoveToMainRoom;
    }

    @NonNull2
    public ObservableValue<String> getReceivedHostCall() {
        return mReceivedHostCall;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removing and then nulling means that a later createBreakoutRoomListener call builds a
        // new instance.
        if (mBreakoutRoomListener != null) {
            AppServices.getInstance().getBreakoutRoomController().removeListener(mBreakoutRoomListener);
            mBreakoutRoomListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull2 InConferenceService conferenceService) {
        // Removes the current listener and then re-adds the same instance, which the lazy factory
        // returns, so it is not registered twice; the new service argument is not read.
        if (mBreakoutRoomListener != null) {
            AppServices.getInstance().getBreakoutRoomController().removeListener(mBreakoutRoomListener);
        }
        AppServices.getInstance().getBreakoutRoomController().addListener(createBreakoutRoomListener());
    }

    /**
     * Immutable pair of host values; previousHost may be null or empty depending on which event
     * built it.
     */
    public static class HostChange {

        public final String previousHost;
        public final String currentHost;

        public HostChange(String previousHost, String currentHost) {
            this.previousHost = previousHost;
            this.currentHost = currentHost;
        }

        public String getCurrentHost() {
            return currentHost;
        }

        @Nullable2
        public String getPreviousHost() {
            return previousHost;
        }
    }

    /**
     * Immutable record of one rename as reported by onMemberNameChanged.
     */
    public static class MemberNameChange {

        public final String memberId;
        public final String oldName;
        public final String newName;

        public MemberNameChange(String memberId, String oldName, String newName) {
            this.memberId = memberId;
            this.oldName = oldName;
            this.newName = newName;
        }

        public String getNewName() {
            return newName;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getOldName() {
            return oldName;
        }
    }
}
