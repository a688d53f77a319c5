/*
 * Relays breakout-room events from BreakoutRoomController into BreakoutRoomsViewModel's LiveData
 * fields, reached through static accessors such as breakoutRoomsStartedOf. Host and member events
 * also update the shared ViewMemberManager.instance. For host changes that update comes before the
 * LiveData is set, so an observer that reads the manager sees the new host. LiveData.setValue
 * throws when called off the main thread, so each callback here must run on the main thread.
 */
package com.naver.workson.viewmodel;

import android.util.Pair;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.List;

/**
 * 소회의실과 관련된 서버 이벤트를 수신 받는 리스너 클래스
 * 수신한 이벤트를 viewModel의 LiveData에 저장
 */
public final class BreakoutRoomEventListener implements BreakoutRoomController.BreakoutRoomListener {

    /**
     * Owner of every LiveData this listener writes; fixed at construction.
     */
    public final BreakoutRoomsViewModel viewModel;

    public BreakoutRoomEventListener(BreakoutRoomsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBreakoutRoomsStarted(BreakoutRoomsInfo breakoutRoomsInfo) {
        // The BreakoutRoomsInfo argument is ignored; only the started flag is published.
        BreakoutRoomsViewModel.breakoutRoomsStartedOf(viewModel).setValue(true);
    }

    @Override
    public void onBreakoutRoomsStopped() {
        BreakoutRoomsViewModel.breakoutRoomsStartedOf(viewModel).setValue(false);
    }

    @Override
    public void onReceivedHostCall(String memberId) {
        BreakoutRoomsViewModel.receivedHostCallOf(viewModel).setValue(memberId);
    }

    @Override
    public void onServerHostChanged(String prevHost, String currHost) {
        // The manager is updated first because setValue notifies active observers at once, and an
        // observer reading the manager must already find currHost.
        ViewMemberManager.instance.onHostInfoChangedByAllMembers(currHost);
        BreakoutRoomsViewModel.hostChangedOf(viewModel).setValue(new BreakoutRoomsViewModel.HostChange(prevHost, currHost));
    }

    @Override
    public void onServerHostInfoReceived(String currHost) {
        ViewMemberManager.instance.onHostInfoChangedByAllMembers(currHost);
        // prevHost is empty because only the current host is known. This goes to a different
        // LiveData from hostChanged, so observers can tell a received host apart from a change.
        BreakoutRoomsViewModel.hostInfoReceivedOf(viewModel).setValue(new BreakoutRoomsViewModel.HostChange("", currHost));
    }

    @Override
    public void onBreakoutRoomsInfoUpdated() {
        BreakoutRoomsViewModel.breakoutRoomsUpdatedOf(viewModel).setValue(true);
    }

    @Override
    public void onServerMemberUpdated(List members) {
        // Only the manager is updated here; nothing is published to the view model.
        ViewMemberManager.instance.setAllServerMembers(members);
    }

    @Override
    public void onServerMemberNameChanged(String memberId, String left, String changed) {
        // The member comes from the controller and the wrapper from the manager, first from the
        // current list and then from the all-members list. If the controller has no member,
        // nothing happens. If neither lookup finds a wrapper, the event is dropped without
        // notifying observers.
        WhaleOnMember whaleOnMember = BreakoutRoomsViewModel.breakoutRoomControllerOf(viewModel).getMember(memberId);
        WhaleOnMemberWrapper whaleOnMemberWrapper = ViewMemberManager.instance.getMemberByUserId(memberId);
        if (whaleOnMember != null) {
            if (whaleOnMemberWrapper == null) {
                whaleOnMemberWrapper = ViewMemberManager.instance.getMemberByUserIdInAllMembers(memberId);
                if (whaleOnMemberWrapper == null) return;
            }
            // Replaces the wrapper's member with the controller's object, so the wrapper already
            // holds the new name when observers react.
            whaleOnMemberWrapper.member = whaleOnMember;
            BreakoutRoomsViewModel.memberNameChangedOf(viewModel).setValue(new BreakoutRoomsViewModel.MemberNameChange(memberId, left, changed));
        }
    }

    @Override
    public void onMoveToBreakoutRooms(String name, String url) {
        // The Pair carries the room name as first and the URL as second.
        BreakoutRoomsViewModel.moveToBreakoutRoomOf(viewModel).setValue(new Pair<String, String>(name, url));
    }

    @Override
    public void onMoveToMainRoom() {
        BreakoutRoomsViewModel.moveToMainRoomOf(viewModel).setValue(true);
    }
}
