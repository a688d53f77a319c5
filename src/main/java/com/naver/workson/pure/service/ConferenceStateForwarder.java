package com.naver.workson.pure.service;

import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.List;

/**
 * Planet Kit 회의 콜백을 받아 {@link InConferenceServiceListener} 들에게 전달하는 리스너.
 *
 * <p>onError·onLeft 는 nelo 로 로그를 남긴 뒤 전달; onPeersMicMuted/MicUnMuted 는 멤버가 아직 없으면 레지스트리에 보관;
 * onPeersVideoPaused/Resumed 는 멤버 상태 갱신 후 전달.
 */
public final class ConferenceStateForwarder implements ConferenceStateListener {

    public final InConferenceServiceImpl conferenceService;

    public ConferenceStateForwarder(InConferenceServiceImpl conferenceService) {
        this.conferenceService = conferenceService;
    }

    /**
     * 회의 연결 중 에러. nelo 에 로깅 후 파사드 리스너로 전달합니다.
     */
    @Override
    public final void onError(Exception exception) {
        // The failure is logged before any listener runs, so the log entry is kept even if a
        // listener throws and the rest of the loop is skipped.
        ConferenceConstants.sendLogToNelo(
            conferenceService.getConferenceInfo(),
            exception,
            new Pair<>("class", "InConferenceServiceImpl"),
            new Pair<>("method", "createPlanetKitConferenceListener.onError"),
            new Pair<>("message", "[PlanetKit] " + exception.getMessage()));
        for (InConferenceServiceListener l : conferenceService.observers) {
            l.onError(exception);
        }
    }

    @Override
    public final void onJoined(String roomId, StreamMember me) {
        // Nothing to do
    }

    /**
     * 회의에서 퇴장합니다. 퇴장 사유와 함께 파사드 리스너에 통지하고 nelo 에 로깅합니다.
     *
     * @param roomId 사용하지 않음
     * @param reason 퇴장 사유
     */
    @Override
    public final void onLeft(String roomId, DisconnectReason reason) {
        // The reason is joined into the message by string concatenation, so a null reason is
        // logged as "[PlanetKit] null". Logging happens before listeners are notified.
        ConferenceConstants.sendLogToNelo(
            conferenceService.getConferenceInfo(),
            null,
            new Pair<>("class", "InConferenceServiceImpl"),
            new Pair<>("method", "createPlanetKitConferenceListener.onLeft"),
            new Pair<>("message", "[PlanetKit] " + reason));
        for (InConferenceServiceListener l : conferenceService.observers) {
            l.onLeft(reason);
        }
    }

    @Override
    public final void onPeerListUpdated(List joinedPeerList, List leftPeerList, List updatedPeerList) {
        Logger.log("planet_kit_log", "--------------------------------------------[PLANET KIT] START--------------------------------------------");
        Logger.log("planet_kit_log", "onUpdated START");
        // All three lists are checked. Only a batch with no joined, left or updated peers
        // returns here without reaching MemberBridge.
        if (joinedPeerList.isEmpty() && leftPeerList.isEmpty() && updatedPeerList.isEmpty()) {
            Logger.log("planet_kit_log", "onUpdated early return because there is no members");
            return;
        }

        // The per-peer dump runs only when Logger.loggingEnabled is set. Each element is cast to
        // StreamMember, so both lists must hold StreamMember.
        if (Logger.loggingEnabled) {
            Log.e("planet_kit_log", "------------------------");
            Log.e("planet_kit_log", "   joined START");
            for (int i = 0; i < joinedPeerList.size(); i++) {
                Log.e("planet_kit_log", "   joined " + i + " : " + ((StreamMember) joinedPeerList.get(i)).getClientId());
            }
            Log.e("planet_kit_log", "   joined END");
            Log.e("planet_kit_log", "------------------------");
            Log.e("planet_kit_log", "------------------------");
            Log.e("planet_kit_log", "   left START");
            for (int i = 0; i < leftPeerList.size(); i++) {
                Log.e("planet_kit_log", "   left " + i + " : " + ((StreamMember) leftPeerList.get(i)).getClientId());
            }
            Log.e("planet_kit_log", "   left END");
            Log.e("planet_kit_log", "------------------------");
        }

        // Updates that arrive before conferenceStarted is set are dropped, not queued. They are
        // still logged above.
        if (!conferenceService.conferenceStarted) {
            Logger.log("planet_kit_log", "onUpdated early return because InConference is not ready.");
            return;
        }

        Logger.log("planet_kit_log", "onUpdated END");
        Logger.log("planet_kit_log", "--------------------------------------------[PLANET KIT] END--------------------------------------------");

        ((MemberBridge) conferenceService.memberHolder.get()).onUpdatedMembersFromPlanetKit(joinedPeerList, leftPeerList, updatedPeerList);
    }

    /**
     * 여러 참여자가 동시에 음소거됐을 때 파사드 리스너에 통지합니다.
     * WhaleOnMemberImpl 이 없으면 레지스트리에 일시 저장하고, 있으면 상태를 업데이트합니다.
     */
    @Override
    public final void onPeersMicMuted(List mutedMemberList) {
        // The list must hold client ID strings; any other element type fails with a
        // ClassCastException. The member's micMuted flag is set before listeners run, so they see
        // the new state.
        for (String clientId : (List<String>) mutedMemberList) {
            WhaleOnMemberImpl muteUpdatedMember = ((MemberBridge) conferenceService.memberHolder.get()).getMemberImpl(clientId);
            if (muteUpdatedMember != null) {
                muteUpdatedMember.micMuted = true;
                for (InConferenceServiceListener l : conferenceService.observers) {
                    l.onPeerMuteUpdated(clientId, true);
                }
            } else {
                // 멤버가 아직 없으면 업데이트 종료 시 다시 처리하도록 보관
                InConferenceServiceImpl.conferenceRegistry.put(clientId, true);
            }
        }
    }

    /**
     * 여러 참여자가 동시에 음소거 해제됐을 때 파사드 리스너에 통지합니다.
     * WhaleOnMemberImpl 이 없으면 레지스트리에 일시 저장하고, 있으면 상태를 업데이트합니다.
     */
    @Override
    public final void onPeersMicUnMuted(List unmutedMemberList) {
        // Same flow as onPeersMicMuted. A client ID already stored in the registry with true is
        // overwritten with false, so the last event wins.
        for (String clientId : (List<String>) unmutedMemberList) {
            WhaleOnMemberImpl unmuteUpatedMember = ((MemberBridge) conferenceService.memberHolder.get()).getMemberImpl(clientId);
            if (unmuteUpatedMember != null) {
                unmuteUpatedMember.micMuted = false;
                for (InConferenceServiceListener l : conferenceService.observers) {
                    l.onPeerMuteUpdated(clientId, false);
                }
            } else {
                // 멤버가 아직 없으면 업데이트 종료 시 다시 처리하도록 보관
                InConferenceServiceImpl.conferenceRegistry.put(clientId, false);
            }
        }
    }

    /**
     * 여러 참여자가 동시에 비디오를 중단했을 때 파사드 리스너에 통지합니다.
     * WhaleOnMemberImpl 이 null 이면 아무 것도 처리하지 않습니다.
     */
    @Override
    public final void onPeersVideoPaused(List videoPausedMemberList) {
        // Unlike the mute events, an unknown member is skipped and not stored in the registry, so
        // a pause that arrives before the member exists is lost.
        for (String clientId : (List<String>) videoPausedMemberList) {
            WhaleOnMemberImpl videoPausedMember = ((MemberBridge) conferenceService.memberHolder.get()).getMemberImpl(clientId);
            if (videoPausedMember == null) {
                continue;
            }
            videoPausedMember.videoPaused = true;
            for (InConferenceServiceListener l : conferenceService.observers) {
                l.onPeerVideoPaused(clientId);
            }
        }
    }

    /**
     * 여러 참여자의 비디오 중단이 해제됐을 때 파사드 리스너에 통지합니다.
     * WhaleOnMemberImpl 이 null 이면 아무 것도 처리하지 않습니다.
     * StreamMember 가 아직 paused 이면 상태를 변경하지 않습니다.
     */
    @Override
    public final void onPeersVideoResumed(List videoResumedMemberList) {
        for (String clientId : (List<String>) videoResumedMemberList) {
            WhaleOnMemberImpl videoResumedMember = ((MemberBridge) conferenceService.memberHolder.get()).getMemberImpl(clientId);
            if (videoResumedMember == null) {
                continue;
            }

            StreamMember streamMember = videoResumedMember.streamMember;
            // If the stream member still reports paused, videoPaused stays true and no resume is
            // sent. A null streamMember is treated as resumed.
            if (null != streamMember && streamMember.isVideoPaused(false)) {
                continue;
            }

            videoResumedMember.videoPaused = false;
            for (InConferenceServiceListener l : conferenceService.observers) {
                l.onPeerVideoResumed(clientId);
            }
        }
    }

}
