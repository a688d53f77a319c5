/*
 * Bridges conference-service member events to the UI. It registers a MemberStateListener, created
 * with this view model, on the current InConferenceService, and exposes MutableLiveData streams
 * for member list and order changes, waiting members, refusals, name, profile and overlay changes,
 * host changes, raised hands, reactions and pins. Together, onInit, onInConferenceServiceChanged,
 * onRelease and onCleared keep at most one listener held at a time. setPinMember edits the pin
 * state kept in the shared ViewMemberManager singleton and announces the result through the pin
 * and member-order streams. The nested final classes are the immutable payloads these streams
 * carry.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.Reaction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

/**
 * 멤버의 상태 변경과 관련된 사항을 처리하기 위한 클래스.
 */
@Keep
public class MemberStateViewModel extends EnsuredInConferenceViewModel {

    /**
     * The listener currently registered, or null when none is; onRelease clears it and
     * createInConferenceListener fills it.
     */
    private InConferenceServiceListener mInConferenceListener;
    /**
     * Package-private, and null until initViewModels supplies them.
     */
    ShareStateViewModel mShareStateViewModel = null;
    VideoControlViewModel mVideoControlViewModel = null;
    /**
     * The getters below return these MutableLiveData objects themselves, so any caller holding one
     * can push values as well as observe them.
     */
    private final MutableLiveData<Integer> mUpdateState = new MutableLiveData<>();
    private final MutableLiveData<MemberListUpdateModel> mMemberUpdate = new MutableLiveData<>();
    private final MutableLiveData<MemberListUpdateModel> mMemberOrderUpdate = new MutableLiveData<>();
    private final MutableLiveData<WaitingMemberListUpdateModel> mWaitingMemberUpdate = new MutableLiveData<>();
    private final MutableLiveData<String> mMemberRefusedVideoOn = new MutableLiveData<>();
    private final MutableLiveData<String> mMemberRefusedMicOn = new MutableLiveData<>();
    private final MutableLiveData<MemberNameChange> mMemberNameChanged = new MutableLiveData<>();
    private final MutableLiveData<WhaleOnMemberWrapper> mMemberProfileUrlChanged = new MutableLiveData<>();
    private final MutableLiveData<WhaleOnMemberWrapper> mMemberOverlayFrameChanged = new MutableLiveData<>();
    private final MutableLiveData<HostChange> mHostInfoReceived = new MutableLiveData<>();
    private final MutableLiveData<HostChange> mHostChanged = new MutableLiveData<>();
    private final MutableLiveData<MemberOnOffState> mRaisingHandState = new MutableLiveData<>();
    private final MutableLiveData<ReactionData> mReactionData = new MutableLiveData<>();
    private final MutableLiveData<PinData> mPin = new MutableLiveData<>();

    public MemberStateViewModel(@NonNull ConferenceService conferenceService) {
        super(conferenceService);
    }

    /**
     * Only stores the two references; calling it again replaces them.
     */
    public void initViewModels(ShareStateViewModel shareStateViewModel,
                               VideoControlViewModel videoControlViewModel) {
        mShareStateViewModel = shareStateViewModel;
        mVideoControlViewModel = videoControlViewModel;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes the listener so the service stops calling into this view model once it is
        // cleared.
        onRelease();
    }

    @Override
    public void onInConferenceServiceChanged(InConferenceService oldService, InConferenceService newService) {
        if (mInConferenceListener != null) {
            // Removal goes to oldService explicitly because onRelease, reached through onInit
            // below, removes via getInConferenceService(). This call detaches the listener from
            // oldService when the two services differ.
            oldService.removeObserver(mInConferenceListener);
        }
        // onInit then clears the field and registers a fresh listener on whatever service
        // getInConferenceService() now returns.
        onInit();
    }

    @Override
    public void onInit() {
        // Releasing first prevents a second registration when onInit runs again. Without it,
        // createInConferenceListener would return the listener that is already added, and it would
        // be added again.
        onRelease();

        getInConferenceService().addObserver(createInConferenceListener());
    }

    @Override
    public void onRelease() {
        if (mInConferenceListener != null) {
            getInConferenceService().removeObserver(mInConferenceListener);
            mInConferenceListener = null;
        }
    }

    private InConferenceServiceListener createInConferenceListener() {
        // Creates a listener only when the field is null. After onInit's onRelease the field
        // always is null, so each onInit yields a new MemberStateListener.
        if (mInConferenceListener == null) {
            mInConferenceListener = new MemberStateListener(this);
        }
        return mInConferenceListener;
    }

    public MutableLiveData<Integer> getUpdateState() {
        return mUpdateState;
    }

    public MutableLiveData<MemberListUpdateModel> getMemberUpdate() {
        return mMemberUpdate;
    }

    public MutableLiveData<MemberListUpdateModel> getMemberOrderUpdate() {
        return mMemberOrderUpdate;
    }

    public MutableLiveData<WaitingMemberListUpdateModel> getWaitingMemberUpdate() {
        return mWaitingMemberUpdate;
    }

    public MutableLiveData<String> getMemberRefusedVideoOn() {
        return mMemberRefusedVideoOn;
    }

    public MutableLiveData<String> getMemberRefusedMicOn() { return mMemberRefusedMicOn; }

    public MutableLiveData<MemberNameChange> getMemberNameChanged() {
        return mMemberNameChanged;
    }

    public MutableLiveData<WhaleOnMemberWrapper> getMemberProfileUrlChanged() {
        return mMemberProfileUrlChanged;
    }

    public MutableLiveData<WhaleOnMemberWrapper> getMemberOverlayFrameChanged() {
        return mMemberOverlayFrameChanged;
    }

    public MutableLiveData<HostChange> getHostInfoReceived() {
        return mHostInfoReceived;
    }

    public MutableLiveData<HostChange> getHostChanged() {
        return mHostChanged;
    }

    public MutableLiveData<MemberOnOffState> getRaisingHandState() {
        return mRaisingHandState;
    }

    public MutableLiveData<ReactionData> getReactionData() {
        return mReactionData;
    }

    public MutableLiveData<PinData> getPinData() {
        return mPin;
    }

    /**
     * {@link #getPinData()}에 대한 데이터 타입
     */
    public static final class PinData {
        /**
         * In setPinMember, memberId is the member's client id, and pinned false marks the member
         * that was just unpinned.
         */
        @NonNull
        public final String memberId;
        public final boolean pinned;
        public PinData(@NonNull String memberId, boolean pinned) {
            this.memberId = memberId;
            this.pinned = pinned;
        }

        @NonNull
        public final String getMemberId() {
            return memberId;
        }

        public final boolean isPinned() {
            return pinned;
        }
    }

    /**
     * {@link #getPinData()} 로 전달하는 데이터를 설정한다.
     *
     * 1. pin 멤버가 해제된 경우는 이전에 핀된 멤버 아이디와 pin 상태가 false 로 전달 된다.
     * 2. pin 이 설정된 경우는 이후에 pin 된 멤버 아이디와 pin 상태가 true 로 전달 된다.
     */
    public void setPinMember(@Nullable WhaleOnMemberWrapper pinnableMember) {
        // Pin state lives in two places, the shared ViewMemberManager singleton and each wrapper's
        // pinned flag; this method changes both together.
        ViewMemberManager viewMemberManager = ViewMemberManager.instance;
        // pinnedMemberId holds the client id stored below. If it is null or matches no member, the
        // unpin block is skipped and the field is left as it was.
        WhaleOnMemberWrapper previousPinnedMember = viewMemberManager.getMemberByUserId(viewMemberManager.pinnedMemberId);
        if (previousPinnedMember != null) {
            viewMemberManager.pinnedMemberId = null;
            previousPinnedMember.pinned = false;
            mPin.setValue(new PinData(previousPinnedMember.member.getClientId(),false));
            // Sorting comes after pinnedMemberId and the flag are changed, so sortMembers runs
            // with the new pin state. The order update then carries three empty lists, signalling
            // that only the order changed, not membership.
            viewMemberManager.sortMembers();
            mMemberOrderUpdate.setValue(new MemberListUpdateModel(
                    new ArrayList<WhaleOnMemberWrapper>(),
                    new ArrayList<WhaleOnMemberWrapper>(),
                    new ArrayList<WhaleOnMemberWrapper>())
            );
        }
        // Example: with A pinned, setPinMember(B) sends PinData(A,false), an order update,
        // PinData(B,true) and another order update, in that order. setPinMember(null) stops after
        // the first two. Passing the member that is already pinned unpins it and then pins it
        // again.
        if (pinnableMember != null) {
            viewMemberManager.pinnedMemberId = pinnableMember.member.getClientId();
            pinnableMember.pinned = true;
            mPin.setValue(new PinData(pinnableMember.member.getClientId(),true));
            viewMemberManager.sortMembers();
            mMemberOrderUpdate.setValue(new MemberListUpdateModel(
                    new ArrayList<WhaleOnMemberWrapper>(),
                    new ArrayList<WhaleOnMemberWrapper>(),
                    new ArrayList<WhaleOnMemberWrapper>())
            );
        }
    }

    /**
     * {@link #getUpdateState()} 로 전달되는 상태 값.
     */
    @IntDef(value = {
            UpdateState.STARTED,
            UpdateState.FINISHED
    })
    @Retention(RetentionPolicy.SOURCE)

    public @interface UpdateState {
        // SOURCE retention means the annotation only guides lint checks on int values. Neither
        // constant is zero, so an int default of 0 is not a valid state.
        int STARTED = 1;
        int FINISHED = 2;
    }

    /**
     * 참가, 퇴장, 변경된 멤버 목록을 담는 클래스.
     */
    public static final class MemberListUpdateModel {
        @NonNull
        public final List<WhaleOnMemberWrapper> joinedMembers;
        @NonNull
        public final List<WhaleOnMemberWrapper> leftMembers;
        @NonNull
        public final List<WhaleOnMemberWrapper> updatedMembers;

        /**
         * Stores the caller's lists as given, without copying, so later changes to those lists
         * show through.
         */
        public MemberListUpdateModel(@NonNull List<WhaleOnMemberWrapper> joinedMembers, @NonNull List<WhaleOnMemberWrapper> leftMembers, @NonNull List<WhaleOnMemberWrapper> updatedMembers) {
            this.joinedMembers = joinedMembers;
            this.leftMembers = leftMembers;
            this.updatedMembers = updatedMembers;
        }

        @NonNull
        public final List<WhaleOnMemberWrapper> getJoinedMembers() {
            return joinedMembers;
        }

        @NonNull
        public final List<WhaleOnMemberWrapper> getLeftMembers() {
            return leftMembers;
        }

        @NonNull
        public final List<WhaleOnMemberWrapper> getUpdatedMembers() {
            return updatedMembers;
        }
    }

    /**
     * 대기 중인 멤버의 참가, 퇴장 목록을 담는 클래스.
     */
    public static final class WaitingMemberListUpdateModel {
        @NonNull
        public final List<WhaleOnMemberWrapper> joinedMembers;
        @NonNull
        public final List<WhaleOnMemberWrapper> leftMembers;

        /**
         * Same as MemberListUpdateModel but without an updated list; the lists are likewise kept
         * without copying.
         */
        public WaitingMemberListUpdateModel(@NonNull List<WhaleOnMemberWrapper> joinedMembers, @NonNull List<WhaleOnMemberWrapper> leftMembers) {
            this.joinedMembers = joinedMembers;
            this.leftMembers = leftMembers;
        }

        @NonNull
        public final List<WhaleOnMemberWrapper> getJoinedMembers() {
            return joinedMembers;
        }

        @NonNull
        public final List<WhaleOnMemberWrapper> getLeftMembers() {
            return leftMembers;
        }
    }

    /**
     * 멤버 아이디와 리액션을 담는 클래스.
     */
    public static final class ReactionData {
        @NonNull
        public final String memberId;
        @NonNull
        public final Reaction reaction;
        public ReactionData(@NonNull String memberId, @NonNull Reaction reaction) {
            this.memberId = memberId;
            this.reaction = reaction;
        }

        @NonNull
        public final String getMemberId() {
            return memberId;
        }

        @NonNull
        public final Reaction getReaction() {
            return reaction;
        }
    }



    /**
     * 이전 호스트와 새 호스트 정보를 담는 클래스.
     */
    public static final class HostChange {
        /**
         * Both ids are nullable, so observers of getHostInfoReceived and getHostChanged must
         * handle a missing previous or new host.
         */
        @Nullable
        public final String prevHostId;
        @Nullable
        public final String newHostId;
        public final boolean hostPositionChanged;
        public HostChange(@Nullable String prevHostId, @Nullable String newHostId, boolean hostPositionChanged) {
            this.prevHostId = prevHostId;
            this.newHostId = newHostId;
            this.hostPositionChanged = hostPositionChanged;
        }

        @Nullable
        public final String getNewHostId() {
            return newHostId;
        }

        @Nullable
        public final String getPrevHostId() {
            return prevHostId;
        }

        public final boolean isHostPositionChanged() {
            return hostPositionChanged;
        }
    }

    /**
     * 멤버 이름 변경 정보를 담는 클래스.
     */
    public static final class MemberNameChange {
        @NonNull
        public final String memberId;
        @Nullable
        public final String prevName;
        @Nullable
        public final String changedName;
        public MemberNameChange(@NonNull String memberId, @Nullable String prevName, @Nullable String changedName) {
            this.memberId = memberId;
            this.prevName = prevName;
            this.changedName = changedName;
        }

        @Nullable
        public final String getChangedName() {
            return changedName;
        }

        @NonNull
        public final String getMemberId() {
            return memberId;
        }

        @Nullable
        public final String getPrevName() {
            return prevName;
        }
    }

    /**
     * 멤버 아이디와 켜짐/꺼짐 상태를 담는 클래스.
     */
    public static final class MemberOnOffState {
        /**
         * Carried by getRaisingHandState: each value holds one member and its on or off flag.
         */
        @NonNull
        public final String memberId;
        public final boolean on;
        public MemberOnOffState(@NonNull String memberId, boolean on) {
            this.memberId = memberId;
            this.on = on;
        }

        @NonNull
        public final String getMemberId() {
            return memberId;
        }

        public final boolean isOn() {
            return on;
        }
    }
}
