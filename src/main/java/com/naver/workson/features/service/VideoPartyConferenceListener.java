package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.WhaleOnThreadUtils;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.List;

public final class VideoPartyConferenceListener implements InConferenceServiceListener {

    public final VideoPartyControllerImpl controller;

    public VideoPartyConferenceListener(VideoPartyControllerImpl videoPartyControllerImpl) {
        this.controller = videoPartyControllerImpl;
    }

    @Override
    public void onHostChanged(String oldHost, String newHost) {
        ConferenceBridge conferenceBridge = this.controller.conferenceSupplier.service;
        // Stops only when conference sharing is off and the new host is not me, compared by
        // clientId.
        if (!conferenceBridge.getConferenceInfo().isEnabledShare() && !TextUtils.equals(((WhaleOnMemberImpl) ((MemberBridge) this.controller.memberSupplier.get()).getMe()).clientId, newHost)) {
            this.controller.stopSharingIfActive(null);
        }
    }

    @Override
    public void onHostKick() {
        this.controller.stopSharingIfActive(null);
    }

    @Override
    public void onMemberUpdated(List joinedMembers, List leftMembers, List updatedMembers) {
        for (WhaleOnMember member : (List<WhaleOnMember>) leftMembers) {
            // A departed sharer ends the party with false as the second argument, whereas the
            // local stop paths pass true.
            if (TextUtils.equals(member.getClientId(), controller.sharingClientId)) {
                controller.sharingClientId = null;
                controller.handleVideoPartyStopped(null, false);
            }
        }
        if (!joinedMembers.isEmpty() && controller.isMyVideoPartySharing()) {
            ArrayList<String> clientIds = new ArrayList<>(joinedMembers.size());
            for (WhaleOnMember member : (List<WhaleOnMember>) joinedMembers) {
                clientIds.add(member.getClientId());
            }
            // Newcomers get the starting sync addressed to their client ids, with no listener.
            controller.sendStartingSync(clientIds, null);
        }
        // A joiner matching the pending id posts one RemoteSyncTask on the UI thread, provided the
        // member bridge resolves that joiner. A departed match resets the pending id to an empty
        // string and returns. Example: with pending id b, joiners [a, b] post one task for b, and
        // the id stays set until b leaves.
        if (!TextUtils.isEmpty(VideoPartyControllerImpl.pendingSyncMemberId)) {
            for (WhaleOnMember member : (List<WhaleOnMember>) joinedMembers) {
                if (TextUtils.equals(VideoPartyControllerImpl.pendingSyncMemberId, member.getClientId())
                        && ((MemberBridge) controller.memberSupplier.get()).getMember(member.getClientId()) != null) {
                    WhaleOnThreadUtils.postOnUiThread(new RemoteSyncTask(controller));
                    break;
                }
            }
            for (WhaleOnMember member : (List<WhaleOnMember>) leftMembers) {
                if (TextUtils.equals(VideoPartyControllerImpl.pendingSyncMemberId, member.getClientId())) {
                    VideoPartyControllerImpl.pendingSyncMemberId = "";
                    return;
                }
            }
        }
    }
}
