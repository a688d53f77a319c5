package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Log;

import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {@link MemberBridge} 의 멤버 업데이트 이벤트를 {@link InConferenceServiceListener} 들에게 전달합니다.
 */
public final class MemberUpdateForwarder implements MemberBridge.OnMemberUpdateListener {

    public final InConferenceServiceImpl conferenceService;

    public MemberUpdateForwarder(InConferenceServiceImpl conferenceService) {
        this.conferenceService = conferenceService;
    }

    /**
     * 회의 호스트가 바뀌었을 때 파사드 리스너에 통지합니다.
     * 내가 이전 호스트였다면 대기 중인 입장 신청 목록도 초기화합니다.
     */
    @Override
    public final void onHostChanged(String oldHostId, String newHostId) {
        BridgeSupplier conferenceHolder = conferenceService.conferenceHolder;
        CopyOnWriteArrayList<InConferenceServiceListener> observers = conferenceService.observers;
        // The holders are read once into locals. Each get() call below is still made at its own
        // point of use.
        BridgeSupplier memberBridgeHolder = conferenceService.memberHolder;

        // 이전 호스트가 나 자신이면 대기 멤버 목록을 비운다
        if (TextUtils.equals(oldHostId, ((WhaleOnMemberImpl) ((MemberBridge) memberBridgeHolder.get()).getMe()).clientId)) {
            ((MemberBridge) memberBridgeHolder.get()).clearWaitingMembers();
        }

        // When the old host was me, the waiting list is cleared before listeners run, so they see
        // it empty. getMe() must not be null here, or this check throws.
        for (InConferenceServiceListener l : observers) {
            l.onHostChanged(oldHostId, newHostId);
        }
        // host 교체 시 강의 모드 종료.
        if (conferenceService.isInLectureMode()) {
            // Lecture state is reset before onLectureModeStopped goes out, so listeners already
            // see lecture mode off.
            conferenceHolder.service.conferenceState.setEnableLectureMode(false);
            conferenceHolder.service.conferenceState.setMainLecturer(null);
            for (InConferenceServiceListener l : observers) {
                l.onLectureModeStopped(true);
            }
        }
    }

    /**
     * 호스트 정보가 수신됐을 때 파사드 리스너에 통지합니다.
     * 강의 모드 중이고 강연자가 HOST 로 지정돼 있으면 메인 강연자를 다시 지정합니다.
     *
     * @param newHostId 새 호스트의 ID
     */
    @Override
    public final void onHostInfoReceived(String newHostId) {
        // A null or empty host ID is ignored, and no listener is notified.
        if (TextUtils.isEmpty(newHostId)) {
            return;
        }

        for (InConferenceServiceListener l : conferenceService.observers) {
            l.onHostInfoReceived(newHostId);
        }

        // This applies only when the lecturer field is literally "HOST", in any case. That same
        // string, not newHostId, is passed to updateMainLecturer.
        if (conferenceService.isInLectureMode() && "HOST".equalsIgnoreCase(conferenceService.getConferenceInfo().getLecturer())) {
            conferenceService.changeMainLecturer(conferenceService.getConferenceInfo().getLecturer());
        }
    }

    /**
     * 같은 회의에 참가한 참여자의 닉네임이 변경됐을 때 파사드 리스너에 통지합니다.
     */
    @Override
    public final void onMemberNameChanged(String clientId, String oldNickName, String newNickName) {
        for (InConferenceServiceListener l : conferenceService.observers) {
            l.onPeerChangeName(clientId, oldNickName, newNickName);
        }
    }

    /**
     * 같은 회의에 참가한 참여자의 오버레이 이미지가 변경됐을 때 파사드 리스너에 통지합니다.
     */
    @Override
    public final void onMemberOverlayFrameChanged(String clientId) {
        for (InConferenceServiceListener l : conferenceService.observers) {
            l.onPeerOverlayFrameChanged(clientId);
        }
    }

    /**
     * 참여자의 프로필 이미지 URL이 변경됐을 때 파사드 리스너에 통지합니다.
     */
    @Override
    public final void onMemberProfileUrlChanged(String picURL) {
        for (InConferenceServiceListener l : conferenceService.observers) {
            l.onPeerProfileUrlChanged(picURL);
        }
    }

    /**
     * 참여자 정보가 업데이트되었을 때 파사드 리스너에 통지합니다.
     * 입장 멤버 목록이 있다면 자동 강의 모드 전환을 확인합니다.
     *
     * @param joinedPeerList 이번에 입장한 참여자 목록
     * @param leftPeerList   이번에 퇴장한 참여자 목록
     * @param updatedPeerList 정보가 변경된 참여자 목록
     */
    @Override
    public final void onMemberUpdated(List joinedPeerList, List leftPeerList, List updatedPeerList) {
        BridgeSupplier conferenceHolder = conferenceService.conferenceHolder;

        Logger.log("member_log", "--------------------------------------------[IN CONFERENCE] START--------------------------------------------");
        Logger.log("member_log", "onMemberUpdated start  joined members size " + joinedPeerList.size() + ", left members size " + leftPeerList.size() + ", updated members size " + updatedPeerList.size());
        if (!joinedPeerList.isEmpty()) {
            // "SPEAKER" and "HOST" are skipped here, so only a lecturer value that is a client ID
            // gets matched against joined members. The match ignores case, and the first match
            // wins.
            if (conferenceHolder.service.conferenceState.isEnabledLectureMode() && conferenceHolder.service.conferenceState.getMainLecturerId() == null &&
                (!"SPEAKER".equalsIgnoreCase(conferenceService.getConferenceInfo().getLecturer()) && !"HOST".equalsIgnoreCase(conferenceService.getConferenceInfo().getLecturer()))) {
                //강의 모드일때, 강연자가 메인으로 지정되어 있지 않다면, 강연자가 들어오자마자 메인으로 지정.
                for (WhaleOnMember member : (List<WhaleOnMember>) joinedPeerList) {
                    if (member.getClientId().equalsIgnoreCase(conferenceService.getConferenceInfo().getLecturer())) {
                        conferenceService.changeMainLecturer(member.getClientId());
                        break;
                    }
                }
            }
        }

        ArrayList<WhaleOnMemberImpl> all_joined = new ArrayList<>();
        ArrayList<WhaleOnMemberImpl> all_left = new ArrayList<>();
        ArrayList<String> joinedClientIds = new ArrayList<>();
        // Joined elements are cast to WhaleOnMemberImpl, and earlier to WhaleOnMember, so the list
        // must hold WhaleOnMemberImpl.
        for (WhaleOnMemberImpl joined : (List<WhaleOnMemberImpl>) joinedPeerList) {
            all_joined.add(joined);
            joinedClientIds.add(joined.clientId);
        }
        // Left elements are added unchecked, but the log loop below reads them as
        // WhaleOnMemberImpl.
        all_left.addAll(leftPeerList);

        // 변경이 있을 때만 전달
        if (!all_joined.isEmpty() || !all_left.isEmpty() || !updatedPeerList.isEmpty()) {
            Logger.log("member_log", "notify to view joined member size " + all_joined.size() + ", left member size " + all_left.size() + ", updated member size " + updatedPeerList.size());
            for (InConferenceServiceListener l : conferenceService.observers) {
                // The dump sits inside the listener loop, so with logging on it repeats once per
                // listener.
                if (Logger.loggingEnabled) {
                    Log.e("member_log", "------------------------");
                    Log.e("member_log", "   joined START");
                    for (int i = 0; i < all_joined.size(); i++) {
                        Log.e("member_log", "   joined [" + i + "] Name : " + all_joined.get(i).userName + ", Id : " + all_joined.get(i).clientId);
                    }
                    Log.e("member_log", "   joined END");
                    Log.e("member_log", "------------------------");
                    Log.e("member_log", "------------------------");
                    Log.e("member_log", "   left START");
                    for (int i = 0; i < all_left.size(); i++) {
                        Log.e("member_log", "   left [" + i + "] Name : " + all_left.get(i).userName + ", Id : " + all_left.get(i).clientId);
                    }
                    Log.e("member_log", "   left END");
                    Log.e("member_log", "------------------------");
                    Log.e("member_log", "------------------------");
                    Log.e("member_log", "   updated START");
                    for (int i = 0; i < updatedPeerList.size(); i++) {
                        Log.e("member_log", "   updated [" + i + "] Name : " + ((WhaleOnMemberImpl) updatedPeerList.get(i)).userName + ", Id : " + ((WhaleOnMemberImpl) updatedPeerList.get(i)).clientId);
                    }
                    Log.e("member_log", "   updated END");
                    Log.e("member_log", "------------------------");
                }
                // Each listener gets fresh copies, so a listener that changes its lists does not
                // affect the next one.
                l.onMemberUpdated(new ArrayList<>(all_joined), new ArrayList<>(all_left), new ArrayList<>(updatedPeerList));
            }
        }

        Logger.log("member_log", "onMemberUpdated end ");
        Logger.log("member_log", "--------------------------------------------[IN CONFERENCE] END--------------------------------------------");
    }

    /**
     * 자신의 위치(장소)가 변경됐을 때 호출됩니다.
     * 위치가 WAITING_ROOM 이면 대기실 이동 전 남은 작업을 처리합니다.
     */
    @Override
    public final void onMyLocationChanged(String clientId, String place) {
        // The place matches ignoring case; any other place is ignored. Preparation runs before
        // pending jobs are consumed.
        if ("WAITING_ROOM".equalsIgnoreCase(place)) {
            InConferenceServiceImpl.prepareMoveToWaitingRoom(conferenceService);
            conferenceService.appHolder.service.consumePendingJobBeforeMoveToWaitingRoom(new MemberUpdateForwarderTask(this, 2));
        }
    }

    /**
     * 자신의 권한이 변경됐을 때 호출됩니다.
     * 권한이 KICKED 또는 DENIED 이면 호스트에 의한 강퇴로 파사드 리스너에 통지합니다.
     */
    @Override
    public final void onMyPermissionChanged(String clientId, String permission) {
        // 권한변경
        // KICKED 또는 DENIED면, 호스트에 의해 강퇴.
        if (TextUtils.equals("KICKED", permission) || TextUtils.equals("DENIED", permission)) {
            for (InConferenceServiceListener l : conferenceService.observers) {
                l.onHostKick();
            }
        }
    }

    /**
     * 멤버 업데이트 루프가 종료됐을 때 파사드 리스너에 완료를 통지합니다.
     * 업데이트 도중 모아둔 음소거/해제 이력을 한 번에 발행합니다.
     */
    @Override
    public final void onUpdateFinished() {
        ConferenceStateForwarder observer = conferenceService.conferenceStateForwarder;
        CopyOnWriteArrayList<InConferenceServiceListener> observers = conferenceService.observers;

        // onMemberUpdateFinished is sent before the stored mute events are replayed, so listeners
        // get those mute updates after the finish notice.
        for (InConferenceServiceListener l : observers) {
            l.onMemberUpdateFinished();
        }
        // conferenceRegistry is static on InConferenceServiceImpl, so it is shared by every
        // instance.
        if (!InConferenceServiceImpl.conferenceRegistry.isEmpty()) {
            ArrayList<String> mutedList = new ArrayList<>();
            ArrayList<String> unmutedList = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : ((Map<String, Boolean>) InConferenceServiceImpl.conferenceRegistry).entrySet()) {
                if (entry.getValue()) {
                    mutedList.add(entry.getKey());
                } else {
                    unmutedList.add(entry.getKey());
                }
            }
            // The registry is cleared before the replay. A member that is still missing is put
            // back by onPeersMicMuted or onPeersMicUnMuted and retried at the next finish.
            InConferenceServiceImpl.conferenceRegistry.clear();
            // Registry keys are unique, so a client appears in only one list. Muted IDs are
            // replayed before unmuted ones.
            if (!mutedList.isEmpty()) {
                observer.onPeersMicMuted(mutedList);
            }
            if (!unmutedList.isEmpty()) {
                observer.onPeersMicUnMuted(unmutedList);
            }
        }
    }

    /**
     * 멤버 업데이트 루프가 시작됐을 때 파사드 리스너에 시작을 통지합니다.
     */
    @Override
    public final void onUpdateStart() {
        // Each listener is notified in registration order; no state is changed here.
        for (InConferenceServiceListener l : conferenceService.observers) {
            l.onMemberUpdateStarted();
        }
    }

    /**
     * 대기 중인 참여자 목록이 업데이트됐을 때 파사드 리스너에 전달합니다.
     *
     * @param waitingMemberList     대기 참여자 목록
     * @param leftWaitingMemberList 대기실에서 빠진 참여자 목록
     */
    @Override
    public final void onWaitingMemberUpdated(List waitingMemberList, List leftWaitingMemberList) {
        for (InConferenceServiceListener l : conferenceService.observers) {
            // Each listener gets its own copies of both lists.
            l.onWaitingMemberUpdated(new ArrayList<>(waitingMemberList), new ArrayList<>(leftWaitingMemberList));
        }
    }
}
