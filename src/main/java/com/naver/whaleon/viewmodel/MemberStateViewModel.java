/*
 * Turns in-conference events into observable member state. One anonymous listener is built lazily,
 * reused, and handed to the current in-conference service; each of its callbacks wraps its
 * arguments in a small immutable record and hands it to a tV2 holder that a getter exposes. Member
 * and waiting-list callbacks first let the CallSessionManager singleton update its own lists and
 * fill output lists and indexes, then publish the result. Departures also reach
 * ShareStateViewModel, VideoControlViewModel and MemberManager. Pin state lives in
 * CallSessionManager and is mirrored to mPin both by setPinMember and when a pinned member leaves.
 * On a service change or on clear, the listener is passed to the outgoing service's applyLayout.
 */
package com.naver.whaleon.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whaleon.MemberManager;
import com.naver.whaleon.sdk.InConferenceService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.InConferenceListener;
import unnamed.xa3;
import unnamed.m73;
import unnamed.Participant;
import unnamed.ParticipantInfo;
import unnamed.Reaction;
import unnamed.ConferenceService;
import unnamed.CallSessionManager;
import unnamed.tV2;
import unnamed.BaseViewModel;

@Keep
public class MemberStateViewModel extends BaseViewModel {

    /**
     * Created on the first call to createInConferenceListener and reused after that. onCleared
     * sets it back to null, so a later call builds a fresh instance.
     */
    @xa3
    private InConferenceListener mInConferenceListener;

    @m73
    private ConferenceService mConferenceService;

    @m73
    private InConferenceService mInConferenceService;

    /**
     * Receives the exited members from onMembersChanged.
     */
    @m73
    private ShareStateViewModel mShareStateViewModel;

    /**
     * Used only to detach the video listener of each member that leaves.
     */
    @m73
    private VideoControlViewModel mVideoControlViewModel;

    /**
     * Carries UpdateStateFlag values: STATE_STARTED from onUpdateStarted and STATE_ENDED from
     * onUpdateEnded.
     */
    @m73
    private final tV2<Integer> mUpdateState;

    @m73
    private final tV2<MemberUpdate> mMemberUpdate;

    @m73
    private final tV2<WaitingMemberUpdate> mWaitingMemberUpdate;

    @m73
    private final tV2<String> mMemberRefusedVideoOn;

    @m73
    private final tV2<String> mMemberRefusedMicOn;

    @m73
    private final tV2<MemberNameChange> mMemberNameChanged;

    @m73
    private final tV2<Participant> mMemberProfileUrlChanged;

    @m73
    private final tV2<Participant> mMemberOverlayFrameChanged;

    /**
     * Shares the HostChange record type with mHostChanged. This holder is fed by
     * onHostInfoReceived, while mHostChanged is fed by onHostChanged.
     */
    @m73
    private final tV2<HostChange> mHostInfoReceived;

    @m73
    private final tV2<HostChange> mHostChanged;

    @m73
    private final tV2<MemberStateViewModel.RaisingHandInfo> mRaisingHandState;

    @m73
    private final tV2<MemberStateViewModel.ReactionInfo> mReactionData;

    @m73
    private final tV2<PinState> mPin;

    public MemberStateViewModel(@m73 ConferenceService conferenceService,
                                @m73 ShareStateViewModel shareStateViewModel,
                                @m73 VideoControlViewModel videoControlViewModel) {
        super(conferenceService);
        mConferenceService = conferenceService;
        // Starts from the service the base class reports. onInConferenceServiceChanged replaces it
        // later.
        mInConferenceService = getInConferenceService();
        mShareStateViewModel = shareStateViewModel;
        mVideoControlViewModel = videoControlViewModel;

        mUpdateState = new tV2<>();
        mMemberUpdate = new tV2<>();
        mWaitingMemberUpdate = new tV2<>();
        mMemberRefusedVideoOn = new tV2<>();
        mMemberRefusedMicOn = new tV2<>();
        mMemberNameChanged = new tV2<>();
        mMemberProfileUrlChanged = new tV2<>();
        mMemberOverlayFrameChanged = new tV2<>();
        mHostInfoReceived = new tV2<>();
        mHostChanged = new tV2<>();
        mRaisingHandState = new tV2<>();
        mReactionData = new tV2<>();
        mPin = new tV2<>();

        // Runs after every holder is assigned. The listener's callbacks read these fields when
        // they fire, so handing the listener over earlier could reach a null holder if the service
        // called back at once.
        mInConferenceService.setScreenLayout(createInConferenceListener());
    }

    @m73
    private InConferenceListener createInConferenceListener() {
        // Lazy creation means a service change reuses the same listener instance rather than
        // building a second one.
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {
                @Override
                public void onHandRaised(@m73 String memberId) {
                    // Raise and lower share one holder, and the boolean in RaisingHandInfo tells
                    // them apart. For example, onHandLowered("m1") yields memberId m1 with raised
                    // false.
                    mRaisingHandState.r(new RaisingHandInfo(memberId, true));
                }

                @Override
                public void onReactionReceived(@m73 String memberId, @m73 Reaction reaction) {
                    mReactionData.r(new ReactionInfo(memberId, reaction));
                }

                @Override
                public void onMemberNameChanged(@m73 String memberId, @m73 String oldName, @m73 String newName) {
                    mMemberNameChanged.r(new MemberNameChange(memberId, oldName, newName));
                }

                @Override
                public void onHandLowered(@m73 String memberId) {
                    mRaisingHandState.r(new RaisingHandInfo(memberId, false));
                }

                @Override
                public void onMemberRefusedMicOn(@m73 String memberId) {
                    mMemberRefusedMicOn.r(memberId);
                }

                @Override
                public void onWaitingMembersChanged(@m73 List<ParticipantInfo> added, @m73 List<ParticipantInfo> removed) {
                    // There is nothing to publish when both lists are empty.
                    if (added.isEmpty() && removed.isEmpty()) {
                        return;
                    }

                    Participant localParticipant = CallSessionManager.getInstance().getLocalParticipant();
                    // Only a host, or a session whose local participant is still null, goes on to
                    // track the waiting list. A known non-host drops the event.
                    if (localParticipant != null && !localParticipant.isHost()) {
                        return;
                    }

                    ArrayList<Participant> addedMembers = new ArrayList<>();
                    ArrayList<Participant> removedMembers = new ArrayList<>();
                    ArrayList<Integer> addedIndexes = new ArrayList<>();
                    ArrayList<Integer> removedIndexes = new ArrayList<>();
                    // The manager applies the added and removed entries and fills the four empty
                    // output lists, which are then published together as one record.
                    CallSessionManager.getInstance().updateWaitingMembers(added, removed, addedMembers, removedMembers, addedIndexes, removedIndexes);
                    mWaitingMemberUpdate.r(new WaitingMemberUpdate(addedMembers, removedMembers, addedIndexes, removedIndexes));
                }

                @Override
                public void onHostChanged(@xa3 String oldHostId, @m73 String newHostId) {
                    // isHost is asked only after refreshHostState has run. The record's host flag
                    // is the manager's answer for newHostId.
                    CallSessionManager.getInstance().refreshHostState();

                    boolean host = CallSessionManager.getInstance().isHost(newHostId);
                    mHostChanged.r(new HostChange(oldHostId, newHostId, host));
                }

                @Override
                public void onMembersChanged(@m73 List<ParticipantInfo> entered, @m73 List<ParticipantInfo> exited, @m73 List<ParticipantInfo> updated) {
                    // These five empty lists are output targets that updateMembers fills from the
                    // raw entered, exited and updated info.
                    ArrayList<Participant> enteredMembers = new ArrayList<>();
                    List<Participant> exitedMembers = new ArrayList<>();
                    ArrayList<Participant> updatedMembers = new ArrayList<>();
                    ArrayList<Integer> addedIndexes = new ArrayList<>();
                    ArrayList<Integer> removedIndexes = new ArrayList<>();
                    CallSessionManager.getInstance().updateMembers(entered, exited, updated, enteredMembers, exitedMembers, updatedMembers, addedIndexes, removedIndexes);
                    // ShareStateViewModel hears about departures before the views and video
                    // listeners of those members are released below.
                    mShareStateViewModel.leftMembers(exitedMembers);

                    // Read once per event, after updateMembers. TextUtils.isEmpty treats both null
                    // and "" as having no pin to check.
                    String pinnedMemberId = CallSessionManager.getInstance().getPinnedMemberId();
                    boolean hasPinnedMember = !TextUtils.isEmpty(pinnedMemberId);
                    // Release every member that left; unpin the pinned one if it is among them
                    for (Participant exitedMember : exitedMembers) {
                        exitedMember.setView(null);
                        mVideoControlViewModel.setOnReceiveVideoListener(exitedMember.getId(), null);
                        // Example: with pinned id "m2" and exited members [m1, m2], m1 is only
                        // released. m2 is released, the manager's pin is cleared, m2 is unpinned,
                        // and PinState(m2, false) is published before the member update.
                        if (hasPinnedMember && pinnedMemberId.equals(exitedMember.getId())) {
                            CallSessionManager.getInstance().setPinnedMemberId(null);
                            exitedMember.setPinned(false);
                            mPin.r(new PinState(pinnedMemberId, false));
                        }
                    }
                    // MemberManager is told after the loop, so it receives members whose views and
                    // video listeners are already cleared.
                    MemberManager.getInstance().onMembersLeft(exitedMembers);

                    // By argument order, entered members land in the record's updatedMembers
                    // field, exited ones in leftMembers, and updated ones in changedMembers.
                    mMemberUpdate.r(new MemberUpdate(enteredMembers, exitedMembers, updatedMembers, addedIndexes, removedIndexes));
                }

                @Override
                public void onHostInfoReceived(@m73 String hostId) {
                    boolean host = CallSessionManager.getInstance().isHost(hostId);
                    // The previous host id is given as an empty string, and host is the manager's
                    // isHost answer for hostId.
                    mHostInfoReceived.r(new HostChange("", hostId, host));
                }

                @Override
                public void onUpdateStarted() {
                    mUpdateState.r(UpdateStateFlag.STATE_STARTED);
                }

                @Override
                public void onMemberOverlayFrameChanged(@m73 String memberId) {
                    // Ids the manager cannot resolve are dropped without publishing. Observers
                    // receive the Participant object, not the id.
                    Participant participant = CallSessionManager.getInstance().getMember(memberId);
                    if (participant != null) {
                        mMemberOverlayFrameChanged.r(participant);
                    }
                }

                @Override
                public void onMemberRefusedVideoOn(@m73 String memberId) {
                    mMemberRefusedVideoOn.r(memberId);
                }

                @Override
                public void onMemberProfileUrlChanged(@m73 String memberId) {
                    // Same lookup as onMemberOverlayFrameChanged: unknown ids publish nothing.
                    Participant participant = CallSessionManager.getInstance().getMember(memberId);
                    if (participant != null) {
                        mMemberProfileUrlChanged.r(participant);
                    }
                }

                @Override
                public void onUpdateEnded() {
                    mUpdateState.r(UpdateStateFlag.STATE_ENDED);
                }
            };
        }
        return mInConferenceListener;
    }

    @m73
    public tV2<HostChange> getHostChanged() {
        return mHostChanged;
    }

    @m73
    public tV2<HostChange> getHostInfoReceived() {
        return mHostInfoReceived;
    }

    @m73
    public tV2<MemberNameChange> getMemberNameChanged() {
        return mMemberNameChanged;
    }

    @m73
    public tV2<Participant> getMemberOverlayFrameChanged() {
        return mMemberOverlayFrameChanged;
    }

    @m73
    public tV2<Participant> getMemberProfileUrlChanged() {
        return mMemberProfileUrlChanged;
    }

    @m73
    public tV2<String> getMemberRefusedMicOn() {
        return mMemberRefusedMicOn;
    }

    @m73
    public tV2<String> getMemberRefusedVideoOn() {
        return mMemberRefusedVideoOn;
    }

    @m73
    public tV2<MemberUpdate> getMemberUpdate() {
        return mMemberUpdate;
    }

    @m73
    public tV2<PinState> getPinData() {
        return mPin;
    }

    @m73
    public tV2<RaisingHandInfo> getRaisingHandState() {
        return mRaisingHandState;
    }

    @m73
    public tV2<ReactionInfo> getReactionData() {
        return mReactionData;
    }

    @m73
    public tV2<Integer> getUpdateState() {
        return mUpdateState;
    }

    @m73
    public tV2<WaitingMemberUpdate> getWaitingMemberUpdate() {
        return mWaitingMemberUpdate;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // The null check makes a repeated clear do nothing. Nulling the field lets
        // createInConferenceListener build a fresh listener if asked again.
        if (mInConferenceListener != null) {
            mInConferenceService.applyLayout(mInConferenceListener);
            mInConferenceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@m73 InConferenceService inConferenceService) {
        // The outgoing service gets applyLayout with the listener before the field is switched.
        // The new service then gets the same listener through setScreenLayout, or a newly built
        // one if onCleared had dropped it.
        if (mInConferenceListener != null) {
            mInConferenceService.applyLayout(mInConferenceListener);
        }

        mInConferenceService = inConferenceService;
        mInConferenceService.setScreenLayout(createInConferenceListener());
    }

    /**
     * Always clears the current pin before setting the new one. With m1 pinned, setPinMember(m2)
     * publishes PinState(m1, false) and then PinState(m2, true). setPinMember(null) publishes only
     * the unpin, and re-pinning the already pinned member publishes an unpin followed by a pin for
     * that same id.
     */
    public void setPinMember(@xa3 Participant pinMember) {
        // 이전에 핀된 멤버가 있다면 핀을 해제한다.
        Participant pinnedMember = CallSessionManager.getInstance().getMember(CallSessionManager.getInstance().getPinnedMemberId());
        if (pinnedMember != null) {
            CallSessionManager.getInstance().setPinnedMemberId(null);
            pinnedMember.setPinned(false);
            mPin.r(new PinState(pinnedMember.getId(), false));
        }

        // 새로 핀된 멤버가 있다면 핀한다.
        if (pinMember != null) {
            CallSessionManager.getInstance().setPinnedMemberId(pinMember.getId());
            pinMember.setPinned(true);
            mPin.r(new PinState(pinMember.getId(), true));
        }
    }

    /**
     * Immutable record published by both host callbacks. previousHostId is the empty string when
     * the record comes from onHostInfoReceived.
     */
    public static class HostChange {

        public final String hostId;

        @xa3
        public final String previousHostId;

        public final boolean host;

        public HostChange(@xa3 String previousHostId,
                          @m73 String hostId,
                          boolean host) {
            this.previousHostId = previousHostId;
            this.hostId = hostId;
            this.host = host;
        }

        @m73
        public String getHostId() {
            return hostId;
        }

        @xa3
        public String getPreviousHostId() {
            return previousHostId;
        }

        public boolean getHost() {
            return host;
        }
    }

    public static class MemberNameChange {

        public final String memberId;
        public final String oldName;
        public final String newName;

        public MemberNameChange(@m73 String memberId, @m73 String oldName, @m73 String newName) {
            this.memberId = memberId;
            this.oldName = oldName;
            this.newName = newName;
        }

        @m73
        public String getNewName() {
            return newName;
        }

        @m73
        public String getMemberId() {
            return memberId;
        }

        @m73
        public String getOldName() {
            return oldName;
        }
    }

    /**
     * One pin or unpin step for a single member. setPinMember publishes two of these in sequence
     * when it replaces a pin.
     */
    public static class PinState {

        public final String memberId;

        public final boolean pinned;

        public PinState(@m73 String memberId, boolean pinned) {
            this.memberId = memberId;
            this.pinned = pinned;
        }

        public String getMemberId() {
            return memberId;
        }

        public boolean getPinned() {
            return pinned;
        }
    }

    /**
     * Stores the given list references as they are, so the record shares the lists that
     * updateWaitingMembers filled.
     */
    public static class WaitingMemberUpdate {

        @m73
        public final List<Participant> addedMembers;

        @m73
        public final List<Participant> removedMembers;

        @m73
        public final List<Integer> addedIndexes;

        @m73
        public final List<Integer> removedIndexes;

        public WaitingMemberUpdate(@m73 List<Participant> addedMembers,
                                   @m73 List<Participant> removedMembers,
                                   @m73 List<Integer> addedIndexes,
                                   @m73 List<Integer> removedIndexes) {
            this.addedMembers = addedMembers;
            this.removedMembers = removedMembers;
            this.addedIndexes = addedIndexes;
            this.removedIndexes = removedIndexes;
        }

        public List<Integer> getAddedIndexes() {
            return addedIndexes;
        }

        @m73
        public List<Participant> getAddedMembers() {
            return addedMembers;
        }

        @m73
        public List<Participant> getRemovedMembers() {
            return removedMembers;
        }

        @m73
        public List<Integer> getRemovedIndexes() {
            return removedIndexes;
        }
    }

    /**
     * Field names do not follow the callback's terms: onMembersChanged passes entered, exited and
     * updated members in that order, filling updatedMembers, leftMembers and changedMembers.
     */
    public static class MemberUpdate {

        @m73
        public final List<Participant> updatedMembers;

        @m73
        public final List<Participant> leftMembers;

        @m73
        public final List<Participant> changedMembers;

        @m73
        public final List<Integer> addedIndexes;

        @m73
        public final List<Integer> removedIndexes;

        public MemberUpdate(@m73 List<Participant> updatedMembers,
                            @m73 List<Participant> leftMembers,
                            @m73 List<Participant> changedMembers,
                            @m73 List<Integer> addedIndexes,
                            @m73 List<Integer> removedIndexes) {
            this.updatedMembers = updatedMembers;
            this.leftMembers = leftMembers;
            this.changedMembers = changedMembers;
            this.addedIndexes = addedIndexes;
            this.removedIndexes = removedIndexes;
        }

        public List<Integer> getAddedIndexes() {
            return addedIndexes;
        }

        @m73
        public List<Participant> getUpdatedMembers() {
            return updatedMembers;
        }

        @m73
        public List<Participant> getLeftMembers() {
            return leftMembers;
        }

        @m73
        public List<Integer> getRemovedIndexes() {
            return removedIndexes;
        }

        @m73
        public List<Participant> getChangedMembers() {
            return changedMembers;
        }
    }

    /**
     * Built by both onHandRaised and onHandLowered, so a single observer sees both directions.
     */
    public static class RaisingHandInfo {

        public final String memberId;
        public final boolean raised;

        public RaisingHandInfo(@m73 String memberId, boolean raised) {
            this.memberId = memberId;
            this.raised = raised;
        }

        @m73
        public String getMemberId() {
            return memberId;
        }

        public boolean getRaised() {
            return raised;
        }
    }

    public static class ReactionInfo {

        public final String memberId;

        public final Reaction reaction;

        public ReactionInfo(@m73 String memberId, @m73 Reaction reaction) {
            this.memberId = memberId;
            this.reaction = reaction;
        }

        @m73
        public String getMemberId() {
            return memberId;
        }

        @m73
        public Reaction getReaction() {
            return reaction;
        }
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time, and only the int values 1
     * and 2 reach mUpdateState.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateStateFlag {

        int STATE_STARTED = 1;

        int STATE_ENDED = 2;
    }
}
