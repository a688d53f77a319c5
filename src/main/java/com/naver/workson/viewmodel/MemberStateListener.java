/*
 * Applies member events to the shared ViewMemberManager.instance and then publishes the result to
 * MemberStateViewModel's LiveData fields. Raw join, leave and update lists are sorted into
 * wrappers by the manager. Leaving members are detached from the share and video view models and
 * unpinned. Host changes and video pause or resume re-sort the list and post an empty
 * MemberListUpdateModel as an order-changed signal. The manager is changed before the LiveData
 * that reflects it, so observers see the updated list.
 */
package com.naver.workson.viewmodel;

import android.text.TextUtils;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.Reaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 멤버 관련 이벤트 및 결과를 수신 받기 위한 리스너
 * 호스트 변경, 멤버 입장/퇴장 등의 이벤트 별로 각각 LiveData에 상태를 저장해 View에서 LiveData의 Observe를 통해
 * 현재 상태를 관찰하여 적절한 처리를 진행한다.
 */
public final class MemberStateListener implements InConferenceServiceListener {

    public final MemberStateViewModel viewModel;

    public MemberStateListener(MemberStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onHostChanged(String prevHost, String currHost) {
        ViewMemberManager viewMemberManager = ViewMemberManager.instance;
        // Waiting members are cleared on a host change. onHostInfoChanged returns whether the
        // local user is now host, and that flag travels in HostChange.
        viewMemberManager.clearWaitingMembers();
        boolean amIHost = viewMemberManager.onHostInfoChanged(currHost);
        viewModel.getHostChanged().setValue(new MemberStateViewModel.HostChange(prevHost, currHost, amIHost));
        // The sort follows the hostChanged notification. The update with three empty lists then
        // tells observers that only the order changed.
        viewMemberManager.sortMembers();
        viewModel.getMemberOrderUpdate().setValue(new MemberStateViewModel.MemberListUpdateModel(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
    }

    @Override
    public void onHostInfoReceived(String currHost) {
        boolean amIHost = ViewMemberManager.instance.onHostInfoChanged(currHost);
        // prevHost is empty since only the current host is known. Unlike onHostChanged, this
        // neither clears waiting members nor re-sorts.
        viewModel.getHostInfoReceived().setValue(new MemberStateViewModel.HostChange("", currHost, amIHost));
    }

    @Override
    public void onMemberUpdated(List joined, List left, List updated) {
        List<WhaleOnMemberWrapper> joining = new ArrayList<>();
        List<WhaleOnMemberWrapper> leaving = new ArrayList<>();
        List<WhaleOnMemberWrapper> updating = new ArrayList<>();
        ViewMemberManager viewMemberManager = ViewMemberManager.instance;
        // arrangeNewMembers fills joining, leaving and updating with wrappers from the raw lists.
        // The share view model, when set, is told about leavers before any pin handling.
        viewMemberManager.arrangeNewMembers(joined, left, updated, joining, leaving, updating);
        if (viewModel.mShareStateViewModel != null)
            viewModel.mShareStateViewModel.leftMembers(leaving);

        // The pin id is read once. pinEmpty guards equals against a null or empty id and is set
        // true after a match, so at most one unpin PinData is posted per call. For example, with
        // pin "b" and leaving [a, b], the pin is cleared at b and PinData(b, false) is published.
        String pinnedMemberId = viewMemberManager.pinnedMemberId;
        boolean pinEmpty = TextUtils.isEmpty(pinnedMemberId);
        for (WhaleOnMemberWrapper wrapper : leaving) {
            // Each leaver loses its source video size and, by clientId, its video listener.
            wrapper.videoSrcSize = null;
            if (viewModel.mVideoControlViewModel != null) {
                viewModel.mVideoControlViewModel.setOnReceiveVideoListener(wrapper.member.getClientId(), null);
            }
            if (!pinEmpty && pinnedMemberId.equals(wrapper.member.getClientId())) {
                ViewMemberManager.instance.pinnedMemberId = null;
                wrapper.pinned = false;
                viewModel.getPinData().setValue(new MemberStateViewModel.PinData(pinnedMemberId, false));
                pinEmpty = true;
            }
        }
        // Dummy profile cache entries are cleared after the loop. memberOrderUpdate is then set
        // before memberUpdate, both with the same three lists.
        WhaleOnProfileManager.get().clearDummyCache(leaving);
        viewModel.getMemberOrderUpdate().setValue(new MemberStateViewModel.MemberListUpdateModel(joining, leaving, updating));
        viewModel.getMemberUpdate().setValue(new MemberStateViewModel.MemberListUpdateModel(joining, leaving, updating));
    }

    @Override
    public void onWaitingMemberUpdated(List added, List removed) {
        // Nothing happens when both lists are empty, and a user who is not host ignores the event.
        // If getMe() returns null, the update still proceeds.
        if (added.isEmpty() && removed.isEmpty()) return;
        ViewMemberManager viewMemberManager = ViewMemberManager.instance;
        WhaleOnMemberWrapper me = viewMemberManager.getMe();
        if (me != null && !me.member.isHost()) return;

        List<WhaleOnMemberWrapper> added_ = new ArrayList<>();
        List<WhaleOnMemberWrapper> removed_ = new ArrayList<>();

        viewMemberManager.arrangeWaitingMembers(added, removed, added_, removed_);
        viewModel.getWaitingMemberUpdate().setValue(new MemberStateViewModel.WaitingMemberListUpdateModel(added_, removed_));
    }

    @Override
    public void onMemberUpdateStarted() {
        // The update state is 1 while a member batch is in progress and 2 once it finishes.
        viewModel.getUpdateState().setValue(1);
    }

    @Override
    public void onMemberUpdateFinished() {
        viewModel.getUpdateState().setValue(2);
    }

    @Override
    public void onPeerVideoPaused(String clientId) {
        // Pausing re-sorts the list, signals an order change with empty lists, then reuses
        // onPeerOverlayFrameChanged to refresh that member's overlay.
        ViewMemberManager.instance.sortMembers();
        viewModel.getMemberOrderUpdate().setValue(new MemberStateViewModel.MemberListUpdateModel(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        onPeerOverlayFrameChanged(clientId);
    }

    @Override
    public void onPeerVideoResumed(String clientId) {
        ViewMemberManager.instance.sortMembers();
        viewModel.getMemberOrderUpdate().setValue(new MemberStateViewModel.MemberListUpdateModel(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        onPeerOverlayFrameChanged(clientId);
    }

    @Override
    public void onPeerRefusedVideoOn(String clientId) {
        viewModel.getMemberRefusedVideoOn().setValue(clientId);
    }

    @Override
    public void onPeerRefusedMicOn(String clientId) {
        viewModel.getMemberRefusedMicOn().setValue(clientId);
    }

    @Override
    public void onPeerOverlayFrameChanged(String clientId) {
        WhaleOnMemberWrapper wrapper = ViewMemberManager.instance.getMemberByUserId(clientId);
        // Client ids unknown to the manager are ignored.
        if (wrapper != null) viewModel.getMemberOverlayFrameChanged().setValue(wrapper);
    }

    @Override
    public void onPeerProfileUrlChanged(String clientId) {
        WhaleOnMemberWrapper wrapper = ViewMemberManager.instance.getMemberByUserId(clientId);
        if (wrapper != null) viewModel.getMemberProfileUrlChanged().setValue(wrapper);
    }

    @Override
    public void onPeerChangeName(String clientId, String left, String changed) {
        // A change to the same name is dropped; left must be non-null or equals throws.
        if (!left.equals(changed)) {
            viewModel.getMemberNameChanged().setValue(new MemberStateViewModel.MemberNameChange(clientId, left, changed));
        }
    }

    @Override
    public void onRaiseHandUp(String clientId) {
        viewModel.getRaisingHandState().setValue(new MemberStateViewModel.MemberOnOffState(clientId, true));
    }

    @Override
    public void onRaiseHandDown(String clientId) {
        viewModel.getRaisingHandState().setValue(new MemberStateViewModel.MemberOnOffState(clientId, false));
    }

    @Override
    public void onReceiveReaction(String clientId, Reaction reaction) {
        viewModel.getReactionData().setValue(new MemberStateViewModel.ReactionData(clientId, reaction));
    }
}
