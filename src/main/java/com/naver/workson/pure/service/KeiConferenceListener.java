/*
 * Callback contract for conference events: joining and leaving with a reason, errors, member
 * updates, screen-share start and stop, and peers' audio mute or video pause changes given as id
 * lists.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.DisconnectReason;

import java.util.List;

public interface KeiConferenceListener {

    /**
     * Bundles the total member count with the updated, connected and disconnected member id lists
     * for one onUpdated call.
     */
    interface UpdateParams {

        int getTotalMemberCount();

        List<String> getUpdatedMembers();

        List<String> getConnectedMembers();

        List<String> getDisconnectedMembers();
    }

    void onJoined(String session, String userId);

    void onLeft(String session, DisconnectReason reason);

    void onError(Exception cause);

    void onUpdated(UpdateParams raw);

    void onScreenShareUpdated(String shareUserId, String shareVmId, boolean start);

    void onPeersAudioMute(List<String> vmIdList);

    void onPeersAudioUnmute(List<String> vmIdList);

    void onPeersVideoPaused(List<String> vmIdList);

    void onPeersVideoResumed(List<String> vmIdList);
}
