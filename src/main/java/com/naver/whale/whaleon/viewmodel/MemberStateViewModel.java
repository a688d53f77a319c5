/*
 * Connects conference events to UI-facing observables: one listener is registered with the
 * in-conference service, and each callback turns its arguments into a value posted on a matching
 * ObservableValue, which views read through the getters. Member join and exit batches go through
 * ConferenceManager.fillMemberUpdate. Exited members are then removed from sharing, video
 * listeners, pin state and the image loader before one MemberUpdate is published. Pin state lives
 * in two places, the ConferenceManager singleton's pinned id and each member's pinned flag;
 * setPinMember and the exit path update both and emit PinEvents. The listener is built lazily and
 * cached, so the same instance can be removed on onCleared or moved to a new service.
 */
package com.naver.whale.whaleon.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.sdk.InConferenceService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConferenceConfig;
import unnamed.ConferenceEventData;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.BaseViewModel;
import unnamed.InConferenceListener;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ObservableValue;

@Keep
public class MemberStateViewModel extends BaseViewModel {
    /**
     * Cached listener instance. It stays null until createInConferenceListener first runs, and
     * onCleared sets it back to null. Removal from a service needs this exact instance, so it must
     * not be replaced while registered.
     */
    @Nullable private InConferenceListener mInConferenceListener;

    /**
     * Connection progress: set to StateFlags.FIRST_STATE by onConnecting and to
     * StateFlags.SECOND_STATE by onConnected.
     */
    @NonNull private final ObservableValue<Integer> mUpdateState;

    @NonNull private final ObservableValue<MemberUpdate> mMemberUpdate;
    @NonNull private final ObservableValue<WaitingMemberUpdate> mWaitingMemberUpdate;
    /**
     * Posts the target id passed to onVideoOnRefused; the mic observable below works the same way
     * for onMicOnRefused.
     */
    @NonNull private final ObservableValue<String> mMemberRefusedVideoOn;
    @NonNull private final ObservableValue<String> mMemberRefusedMicOn;
    @NonNull private final ObservableValue<MemberNameChange> mMemberNameChanged;
    /**
     * Carries the ConferenceMember found for a client id. If findMember returns null, nothing is
     * posted, so observers never receive null from the callback path.
     */
    @NonNull private final ObservableValue<ConferenceMember> mMemberProfileUrlChanged;
    @NonNull private final ObservableValue<ConferenceMember> mMemberOverlayFrameChanged;

    /**
     * Both host observables carry HostInfo. This one is fed by onHostInfoReceived with an empty
     * name; the next is fed by onHostChanged with the old name, which may be null.
     */
    @NonNull private final ObservableValue<HostInfo> mHostInfoReceived;
    @NonNull private final ObservableValue<HostInfo> mHostChanged;
    @NonNull private final ObservableValue<RaisingHandEvent> mRaisingHandState;
    @NonNull private final ObservableValue<ReactionEvent> mReactionData;
    @NonNull private final ObservableValue<PinEvent> mPin;

    /**
     * Receives the exited members on every member change, before the MemberUpdate is posted.
     */
    @NonNull private ShareStateViewModel mShareStateViewModel;
    /**
     * Field initializers run right after super(config) returns and before the rest of the
     * constructor body. The service is therefore fetched from the base class before the listener
     * is added to it below.
     */
    @NonNull private InConferenceService mInConferenceService = getInConferenceService();
    @NonNull private VideoControlViewModel mVideoControlViewModel;

    public MemberStateViewModel(@NonNull ConferenceConfig config,
            @NonNull ShareStateViewModel shareStateViewModel,
            @NonNull VideoControlViewModel videoControlViewModel) {
        super(config);
        mShareStateViewModel = shareStateViewModel;
        mVideoControlViewModel = videoControlViewModel;

        // Every observable is assigned before the listener is registered at the end of the
        // constructor, because each callback writes into one of these fields.
        mUpdateState = new ObservableValue<>();

        mMemberUpdate = new ObservableValue<>();
        mWaitingMemberUpdate = new ObservableValue<>();
        mMemberRefusedVideoOn = new ObservableValue<>();
        mMemberRefusedMicOn = new ObservableValue<>();
        mMemberNameChanged = new ObservableValue<>();
        mMemberProfileUrlChanged = new ObservableValue<>();
        mMemberOverlayFrameChanged = new ObservableValue<>();
        mHostInfoReceived = new ObservableValue<>();
        mHostChanged = new ObservableValue<>();
        mRaisingHandState = new ObservableValue<>();
        mReactionData = new ObservableValue<>();
        mPin = new ObservableValue<>();

        // ConferenceService에 리스너를 등록한다.
        mInConferenceService.addConferenceListener(createInConferenceListener());
    }

    @NonNull
    public ObservableValue<Integer> getUpdateState() {
        return mUpdateState;
    }

    @NonNull
    public ObservableValue<MemberUpdate> getMemberUpdate() {
        return mMemberUpdate;
    }

    @NonNull
    public ObservableValue<WaitingMemberUpdate> getWaitingMemberUpdate() { return mWaitingMemberUpdate; }

    @NonNull
    public ObservableValue<String> getMemberRefusedVideoOn() {
        return mMemberRefusedVideoOn;
    }

    @NonNull
    public ObservableValue<String> getMemberRefusedMicOn() {
        return mMemberRefusedMicOn;
    }

    @NonNull public ObservableValue<MemberNameChange> getMemberNameChanged() {
        return mMemberNameChanged;
    }

    @NonNull
    public ObservableValue<ConferenceMember> getMemberProfileUrlChanged() {
        return mMemberProfileUrlChanged;
    }

    @NonNull
    public ObservableValue<ConferenceMember> getMemberOverlayFrameChanged() {
        return mMemberOverlayFrameChanged;
    }

    @NonNull public ObservableValue<HostInfo> getHostInfoReceived() {
        return mHostInfoReceived;
    }

    @NonNull public ObservableValue<HostInfo> getHostChanged() {
        return mHostChanged;
    }

    @NonNull
    public ObservableValue<RaisingHandEvent> getRaisingHandState() {
        return mRaisingHandState;
    }

    @NonNull
    public ObservableValue<ReactionEvent> getReactionData() {
        return mReactionData;
    }

    @NonNull
    public ObservableValue<PinEvent> getPinData() {
        return mPin;
    }

    /**
     * Unpins the current member, if one is found, then pins the given one; passing null only
     * unpins. Example: with A pinned, calling with B posts PinEvent(A, false) and then PinEvent(B,
     * true), so observers see two values in that order. Calling with A itself also posts false and
     * then true for A. If the stored pinned id finds no member, it is not cleared here unless a
     * non-null member overwrites it.
     */
    public void setPinMember(@Nullable ConferenceMember member) {
        ConferenceManager conferenceManager = ConferenceManager.getInstance();
        
        ConferenceMember lastPinnedMember = conferenceManager.findMember(conferenceManager.getPinnedId());

        if (lastPinnedMember != null) {
            // Clears the manager's pinned id and the member's flag together so the two stay in
            // step.
            conferenceManager.setPinnedId(null);
            lastPinnedMember.setPinned(false);
            
            // set pinned event
            String id = lastPinnedMember.getId();
            PinEvent e = new PinEvent(id, false);
            mPin.setValue(e);
        }
        if (member != null) {
            conferenceManager.setPinnedId(member.getId());
            member.setPinned(true);
            
            // set pinned event
            String id = member.getId();
            PinEvent e = new PinEvent(id, true);
            mPin.setValue(e);
        }
    }

    /**
     * Returns the cached listener when there is one. Repeated calls, as in
     * onInConferenceServiceChanged, therefore reuse one object instead of creating listeners that
     * could not later be removed.
     */
    @NonNull
    private InConferenceListener createInConferenceListener() {
        // lazy init
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {
                @Override
                public void onConnecting() {
                    mUpdateState.setValue(StateFlags.FIRST_STATE);
                }

                @Override
                public void onConnected() {
                    mUpdateState.setValue(StateFlags.SECOND_STATE);
                }

                @Override
                public void onMembersChanged(@NonNull List<LocalMember> members,
                                             @NonNull List<LocalMember> exitedMembers,
                                             @NonNull List<LocalMember> updatedMembers) {
                    // Empty output lists for fillMemberUpdate to fill. They become, in order,
                    // joinedMembers, leftMembers, updatedMembers, joinedStates and updatedStates
                    // of the posted MemberUpdate.
                    List<ConferenceMember> msgs = new ArrayList<>();
                    List<ConferenceMember> exits = new ArrayList<>();
                    List<ConferenceMember> updates = new ArrayList<>();
                    List<Integer> joinMsgIndices = new ArrayList<>();
                    List<Integer> updateMsgIndices = new ArrayList<>();
                    ConferenceManager.getInstance().fillMemberUpdate(members, exitedMembers, updatedMembers,
                            msgs, exits, updates, joinMsgIndices, updateMsgIndices);
                    // The share view model is told about departures before any per-member cleanup
                    // or publishing.
                    mShareStateViewModel.leftMembers(exits);
                    // Read once before the loop. After a match the manager's id is cleared, but
                    // this local copy still supplies the id for the PinEvent.
                    String pinnedId = ConferenceManager.getInstance().getPinnedId();
                    for (ConferenceMember e: exits) {
                        // Detaches the renderer and drops the receive-video listener for each
                        // exited member, so no video is routed to a member that has gone.
                        e.setRenderer(null);
                        // 사용자가 나갔을때 mOnReceiveVideoListener에서 제거
                        mVideoControlViewModel.setOnReceiveVideoListener(e.getId(),null);
                        // TextUtils.isEmpty covers both a null and an empty pinned id, so equals
                        // is reached only with a real id.
                        if (!TextUtils.isEmpty(pinnedId) && pinnedId.equals(e.getId())) {
                            ConferenceManager.getInstance().setPinnedId(null);
                            e.setPinned(false);

                            //  pinned 이벤트
                            PinEvent pinEvent = new PinEvent(pinnedId, false);
                            mPin.setValue(pinEvent);
                        }
                    }
                    // Image resources are released after the loop and the update is posted last.
                    // Observers therefore get a MemberUpdate whose left members are already
                    // detached and unpinned.
                    WhaleOnImageLoader.getInstance().release(exits);
                    MemberUpdate setValue = new MemberUpdate(msgs, exits, updates, joinMsgIndices, updateMsgIndices);
                    mMemberUpdate.setValue(setValue);
                }

                @Override
                public void onWaitingMembersChanged(@NonNull List<LocalMember> waitingMembers,
                                             @NonNull List<LocalMember> admittedMembers) {
                    // waitingUpdate mechanism.
                    if (waitingMembers.isEmpty() && admittedMembers.isEmpty()) {
                        return;
                    }
                    // first check host.
                    if (ConferenceManager.getInstance().getHost() != null) {
                        if (!ConferenceManager.getInstance().getHost().isAdmitted()) {
                            return;
                        }
                    }
                    List<ConferenceMember> newWaitingMembers = new ArrayList<>();
                    List<ConferenceMember> newAdmittedMembers = new ArrayList<>();
                    List<Integer> waitingStates = new ArrayList<>();
                    List<Integer> admissionStates = new ArrayList<>();
                    // Fills the four output lists. waitingStates and admissionStates become the
                    // waitingStates and admittedStates of the posted value.
                    ConferenceManager.getInstance().fillWaitingUpdate(waitingMembers, admittedMembers,
                            newWaitingMembers, newAdmittedMembers, waitingStates, admissionStates);
                    WaitingMemberUpdate setValue = new WaitingMemberUpdate(newWaitingMembers, newAdmittedMembers, waitingStates, admissionStates);
                    mWaitingMemberUpdate.setValue(setValue);
                }

                @Override
                public void onVideoOnRefused(@NonNull String targetId) {
                    mMemberRefusedVideoOn.setValue(targetId);
                }

                @Override
                public void onMicOnRefused(@NonNull String targetId) {
                    mMemberRefusedMicOn.setValue(targetId);
                }

                @Override
                public void onMemberNameChanged(@NonNull String id,
                                                @NonNull String oldName,
                                                @NonNull String newName) {
                    MemberNameChange value;
                    value = new MemberNameChange(id, oldName, newName);
                    mMemberNameChanged.setValue(value);
                }

                @Override
                public void onProfileUrlChanged(@NonNull String clientId) {
                    // The event carries only a client id; the member object posted is looked up
                    // from the manager.
                    ConferenceMember member = ConferenceManager.getInstance().findMember(clientId);
                    if (member != null) {
                        mMemberProfileUrlChanged.setValue(member);
                    }
                }

                @Override
                public void onOverlayFrameChanged(@NonNull String clientId) {
                    ConferenceMember member = ConferenceManager.getInstance().findMember(clientId);
                    if (member != null) {
                        mMemberOverlayFrameChanged.setValue(member);
                    }
                }

                @Override
                public void onHostInfoReceived(@NonNull String id) {
                    // isSelf is whatever ConferenceManager.isHost reports for this id. The name is
                    // left empty because this callback supplies none.
                    boolean isSelf = ConferenceManager.getInstance().isHost(id);
                    HostInfo info = new HostInfo("", id, isSelf);
                    mHostInfoReceived.setValue(info);
                }

                @Override
                public void onHostChanged(@Nullable String oldName, @NonNull String id) {
                    // clearHost is called before isHost is asked about the new id, and this order
                    // is kept when building the HostInfo.
                    ConferenceManager.getInstance().clearHost();

                    boolean isSelf = ConferenceManager.getInstance().isHost(id);
                    HostInfo info = new HostInfo(oldName, id, isSelf);

                    mHostChanged.setValue(info);
                }

                @Override
                public void onRaisingHand(@NonNull String targetClientId) {
                    // Raising and lowering share one observable; the boolean tells them apart,
                    // true here and false in onLoweringHand.
                    RaisingHandEvent value = new RaisingHandEvent(targetClientId, true);
                    mRaisingHandState.setValue(value);
                }

                @Override
                public void onLoweringHand(@NonNull String targetClientId) {
                    RaisingHandEvent value = new RaisingHandEvent(targetClientId, false);
                    mRaisingHandState.setValue(value);
                }

                @Override
                public void onReaction(@NonNull String senderId, @NonNull ConferenceEventData data) {
                    ReactionEvent event = new ReactionEvent(senderId, data);
                    mReactionData.setValue(event);
                }
            };
        }

        return mInConferenceListener;
    }

    /**
     * Unregisters the listener and drops the cache. Any later createInConferenceListener call
     * builds a fresh instance.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // ConferenceService에서 리스너를 제거한다.
        if (mInConferenceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceListener);
            mInConferenceListener = null;
        }
    }

    /**
     * Moves the cached listener from the old service to the new one. The null check skips removal
     * after onCleared, and in that case createInConferenceListener registers a newly built
     * listener.
     */
    @Override
    public void onInConferenceServiceChanged(final @NonNull InConferenceService service) {
        // 기존 ConferenceService에서 리스너를 제거한다.
        if (mInConferenceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceListener);
        }

        mInConferenceService = service;

        // 새 ConferenceService에 리스너를 등록한다.
        mInConferenceService.addConferenceListener(createInConferenceListener());
    }

    /**
     * SOURCE retention means the annotation itself is discarded at compile time; only the int
     * constants, used as values of mUpdateState, remain in use.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateFlags {
        int FIRST_STATE = 1;
        int SECOND_STATE = 2;
    }

    /**
     * Holds the five lists exactly as passed in, without copying them. The fields are final, but
     * the lists themselves remain mutable.
     */
    public static class MemberUpdate {
        public final List<ConferenceMember> joinedMembers;
        public final List<ConferenceMember> leftMembers;
        public final List<ConferenceMember> updatedMembers;
        public final List<Integer> joinedStates;
        public final List<Integer> updatedStates;

        public MemberUpdate(List<ConferenceMember> joinedMembers,
                            List<ConferenceMember> leftMembers,
                            List<ConferenceMember> updatedMembers,
                            List<Integer> joinedStates,
                            List<Integer> updatedStates) {
            this.joinedMembers = joinedMembers;
            this.leftMembers = leftMembers;
            this.updatedMembers = updatedMembers;
            this.joinedStates = joinedStates;
            this.updatedStates = updatedStates;
        }

        public List<ConferenceMember> getJoinedMembers() {
            return joinedMembers;
        }

        public List<ConferenceMember> getLeftMembers() {
            return leftMembers;
        }

        public List<ConferenceMember> getUpdatedMembers() {
            return updatedMembers;
        }

        public List<Integer> getJoinedStates() {
            return joinedStates;
        }

        public List<Integer> getUpdatedStates() { return updatedStates; }
    }

    public static class WaitingMemberUpdate {
        public final List<ConferenceMember> waitingMembers;
        public final List<ConferenceMember> admittedMembers;
        public final List<Integer> waitingStates;
        public final List<Integer> admittedStates;

        /**
         * The admissionStates parameter is stored in the admittedStates field.
         */
        public WaitingMemberUpdate(List<ConferenceMember> waitingMembers,
                                   List<ConferenceMember> admittedMembers,
                                   List<Integer> waitingStates, List<Integer> admissionStates) {
            this.waitingMembers = waitingMembers;
            this.admittedMembers = admittedMembers;
            this.waitingStates = waitingStates;
            this.admittedStates = admissionStates;
        }

        public List<ConferenceMember> getWaitingMembers() {
            return waitingMembers;
        }

        public List<ConferenceMember> getAdmittedMembers() {
            return admittedMembers;
        }

        public List<Integer> getWaitingStates() {
            return waitingStates;
        }

        public List<Integer> getAdmittedStates() {
            return admittedStates;
        }
    }

    public static class MemberNameChange {
        public final String id, oldName, newName;

        public MemberNameChange(String id, String oldName, String newName) {
            this.id = id;
            this.oldName = oldName;
            this.newName = newName;
        }

        public String getId() { return id; }
        public String getOldName() { return oldName; }
        public String getNewName() { return newName; }
    }

    /**
     * Payload for both host observables. name is empty from onHostInfoReceived and is the old
     * name, possibly null, from onHostChanged. self holds the isHost result for id.
     */
    public static class HostInfo {
        public final String name, id;
        public final boolean self;

        public HostInfo(String name, String id, boolean self) {
            this.name = name;
            this.id = id;
            this.self = self;
        }

        @Nullable public String getName() { return name; }
        public String getId() { return id; }
        public boolean getSelf() { return self; }
    }

    public static class RaisingHandEvent {
        public final String id;
        public final boolean raised;

        public RaisingHandEvent(String id, boolean raised) {
            this.id = id;
            this.raised = raised;
        }

        public String getId() { return id; }
        public boolean getRaised() { return raised; }
    }

    /**
     * Pairs the sender id with the event data exactly as received from onReaction.
     */
    public static class ReactionEvent {
        public final String id;
        public final ConferenceEventData reaction;

        public ReactionEvent(String id, ConferenceEventData reaction) {
            this.id = id;
            this.reaction = reaction;
        }

        public String getId() { return id; }
        public ConferenceEventData getReaction() { return reaction; }
    }

    /**
     * Emitted by setPinMember and by the exit path in onMembersChanged; pinned is false for an
     * unpin and true for a pin.
     */
    public static class PinEvent {
        public final String id;
        public final boolean pinned;

        public PinEvent(String id, boolean pinned) {
            this.id = id;
            this.pinned = pinned;
        }

        public String getId() { return id; }
        public boolean getPinned() { return pinned; }
    }
}
