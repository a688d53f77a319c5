/*
 * Bridges breakout-room events from the in-conference service to observable values that the UI
 * reads. Two listeners, one on the service and one on its breakout room controller, are built
 * lazily and cached in fields, so the instance that was added is the one later removed. The
 * constructor registers both, onInConferenceServiceChanged moves them from the old service to the
 * new one, and onCleared unregisters and drops them. Room join, leave, assignment and load events
 * also push host and participant data into the ConferenceManager singleton, and all but the load
 * event then publish a value.
 */
package com.naver.whale.whaleon.viewmodel;

import android.util.Pair;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.sdk.BreakoutRoomController;
import com.naver.whale.whaleon.sdk.InConferenceService;

import java.util.List;

import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.InConferenceListener;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ObservableValue;
import unnamed.BaseViewModel;
import unnamed.ReadableValue;

@Keep
public class BreakoutRoomsViewModel extends BaseViewModel {
    /**
     * Swapped only after both listeners have been removed from the current instance, because
     * removal must target the service they were added to.
     */
    @NonNull
    private InConferenceService mInConferenceService;
    /**
     * Null until first created and again after onCleared; otherwise holds the instance registered
     * on mInConferenceService.
     */
    @Nullable
    private InConferenceListener mInConferenceServiceListener;
    @Nullable
    private BreakoutRoomController.RoomListener mBreakoutRoomListener;

    /**
     * Only the listener callbacks below write these values; the getters expose them through the
     * read-only ReadableValue type.
     */
    @NonNull private final ObservableValue<Boolean> mBreakoutRoomsStarted = new ObservableValue<>();
    /**
     * First element is the session id, second the room name, both from onMoveToBreakoutRoom.
     */
    @NonNull private final ObservableValue<Pair<String, String>> mMoveToBreakoutRoom =
            new ObservableValue<>();
    @NonNull private final ObservableValue<Boolean> mMoveToMainRoom = new ObservableValue<>();
    @NonNull private final ObservableValue<Boolean> mBreakoutRoomsUpdated = new ObservableValue<>();
    @NonNull private final ObservableValue<String> mReceivedHostCall = new ObservableValue<>();
    @NonNull private final ObservableValue<MemberNameInfo> mMemberNameChanged =
            new ObservableValue<>();
    @NonNull private final ObservableValue<HostInfo> mHostInfoReceived = new ObservableValue<>();
    @NonNull private final ObservableValue<HostInfo> mHostChanged = new ObservableValue<>();

    public BreakoutRoomsViewModel(@NonNull ConferenceConfig conferenceConfig) {
        super(conferenceConfig);

        // The service is stored first because both create methods' callbacks and later removals go
        // through this field.
        mInConferenceService = getInConferenceService();
        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
        mInConferenceService.getBreakoutRoomController().addRoomListener(createBreakoutRoomListener());
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Clearing the fields after removal means a later create call would build fresh listener
        // instances instead of reusing these.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }

        if (mBreakoutRoomListener != null) {
            mInConferenceService.getBreakoutRoomController().removeRoomListener(mBreakoutRoomListener);
            mBreakoutRoomListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService inConferenceService) {
        // The fields are not cleared here, so the create calls below return the same cached
        // instances and register them on the new service.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
        }

        if (mBreakoutRoomListener != null) {
            mInConferenceService.getBreakoutRoomController().removeRoomListener(mBreakoutRoomListener);
        }

        mInConferenceService = inConferenceService;
        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
        mInConferenceService.getBreakoutRoomController().addRoomListener(createBreakoutRoomListener());
    }

    @NonNull
    public ReadableValue<Boolean> getBreakoutRoomsStarted() {
        return mBreakoutRoomsStarted;
    }

    @NonNull
    public ReadableValue<Pair<String, String>> getMoveToBreakoutRoom() {
        return mMoveToBreakoutRoom;
    }

    @NonNull
    public ReadableValue<Boolean> getMoveToMainRoom() {
        return mMoveToMainRoom;
    }

    @NonNull
    public ReadableValue<Boolean> getBreakoutRoomsUpdated() {
        return mBreakoutRoomsUpdated;
    }

    @NonNull
    public ReadableValue<String> getReceivedHostCall() {
        return mReceivedHostCall;
    }

    @NonNull
    public ReadableValue<MemberNameInfo> getMemberNameChanged() {
        return mMemberNameChanged;
    }

    @NonNull
    public ReadableValue<HostInfo> getHostInfoReceived() {
        return mHostInfoReceived;
    }

    @NonNull
    public ReadableValue<HostInfo> getHostChanged() {
        return mHostChanged;
    }

    /**
     * hostId may be empty or null: onRoomJoined passes "" and onRoomLeft passes a room id that can
     * be null.
     */
    public static class HostInfo {
        public final String hostId;
        public final String hostName;
        public HostInfo(String hostId, String hostName) {
            this.hostId = hostId;
            this.hostName = hostName;
        }

        @Nullable
        public String getHostId() {
            return hostId;
        }

        public String getHostName() {
            return hostName;
        }
    }

    /**
     * Published by onRoomAssigned with the participant name before and after the assignment.
     */
    public static class MemberNameInfo {
        public final String userId;
        public final String oldName;
        public final String newName;

        public MemberNameInfo(String userId, String oldName, String newName) {
            this.userId = userId;
            this.oldName = oldName;
            this.newName = newName;
        }

        public String getUserId() {
            return userId;
        }

        public String getOldName() {
            return oldName;
        }

        public String getNewName() {
            return newName;
        }
    }

    /**
     * Creates the listener on first call and caches it; every later call returns the same object,
     * which keeps add and remove paired.
     */
    @NonNull
    private InConferenceListener createInConferenceServiceListener() {
        if (mInConferenceServiceListener == null) {
            mInConferenceServiceListener = new InConferenceListener() {
                @Override
                public void onBreakoutRoomsStarted(@NonNull BreakoutRoomsInfo breakoutRoomsInfo) {
                    // Start and end share one value: true after onBreakoutRoomsStarted, false
                    // after onBreakoutRoomsEnded.
                    mBreakoutRoomsStarted.setValue(true);
                }

                @Override
                public void onBreakoutRoomsEnded() {
                    mBreakoutRoomsStarted.setValue(false);
                }

                @Override
                public void onMoveToBreakoutRoom(@NonNull String sessionId, @NonNull String roomName) {
                    mMoveToBreakoutRoom.setValue(new Pair<>(sessionId, roomName));
                }

                @Override
                public void onMoveToMainRoom() {
                    // Always set to true; the write itself is the event, not the value.
                    mMoveToMainRoom.setValue(true);
                }

                @Override
                public void onBreakoutRoomsUpdated() {
                    mBreakoutRoomsUpdated.setValue(true);
                }
            };
        }

        return mInConferenceServiceListener;
    }

    /**
     * Same lazy caching as createInConferenceServiceListener, for the breakout room controller.
     */
    @NonNull
    private BreakoutRoomController.RoomListener createBreakoutRoomListener() {
        if (mBreakoutRoomListener == null) {
            mBreakoutRoomListener = new BreakoutRoomController.RoomListener() {
                @Override
                public void onRoomError(@NonNull String code) {
                    // The error code is published unchanged as a string.
                    mReceivedHostCall.setValue(code);
                }

                @Override
                public void onRoomLeft(@Nullable String roomId, @NonNull String roomName) {
                    // The room name is stored as host in the manager before observers get the id
                    // and name.
                    ConferenceManager.getInstance().setHost(roomName);
                    mHostChanged.setValue(new HostInfo(roomId, roomName));
                }

                @Override
                public void onRoomJoined(@NonNull String roomName) {
                    ConferenceManager.getInstance().setHost(roomName);
                    // No room id is available for a join, so an empty id is published.
                    mHostInfoReceived.setValue(new HostInfo("", roomName));
                }

                @Override
                public void onRoomAssigned(@NonNull String userId,
                                           @NonNull String oldRoomParticipantName,
                                           @NonNull String newRoomParticipantName) {
                    // Both lookups run before the null check; a missing room entry ends the
                    // callback with no update and no published value.
                    LocalMember localMember = mInConferenceService.getBreakoutRoomController().getRoomInfo(userId);
                    ConferenceMember member = ConferenceManager.getInstance().getMember(userId);
                    if (localMember == null) {
                        return;
                    }

                    // Fall back to the second lookup when the member is not found first
                    if (member == null) {
                        member = ConferenceManager.getInstance().findMember(userId);
                        if (member == null) {
                            return;
                        }
                    }

                    // The member is updated from the room info before the name change is
                    // published, so observers are notified only after the update.
                    member.update(localMember);

                    mMemberNameChanged.setValue(
                            new MemberNameInfo(
                                    userId,
                                    oldRoomParticipantName,
                                    newRoomParticipantName
                            )
                    );
                }

                @Override
                public void onRoomsLoaded(@NonNull List<LocalMember> globalRoomParticipants) {
                    // The whole list goes to the manager; nothing is published for this event.
                    ConferenceManager.getInstance().setRoomParticipants(globalRoomParticipants);
                }
            };
        }

        return mBreakoutRoomListener;
    }
}
