package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.WhaleOnThreadUtils;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.List;

public final class ShareConferenceListener implements InConferenceServiceListener {

    public final ShareControllerImpl shareController;

    public ShareConferenceListener(ShareControllerImpl shareController) {
        this.shareController = shareController;
    }

    @Override
    public void onHostChanged(String oldHost, String newHost) {
        ConferenceBridge conferenceBridge = shareController.conferenceProvider.service;
        if (!conferenceBridge.getConferenceInfo().isEnabledShare() && !TextUtils.equals(((WhaleOnMemberImpl) ((MemberBridge) shareController.memberBridgeProvider.get()).getMe()).clientId, newHost)) {
            shareController.stopMyScreenShareIfSharing(null);
            shareController.stopMyWhiteBoardShareIfSharing(null);
        }
    }

    @Override
    public void onHostKick() {
        // Being kicked stops both shares unconditionally, each call passing a null listener.
        shareController.stopMyScreenShareIfSharing(null);
        shareController.stopMyWhiteBoardShareIfSharing(null);
    }

    @Override
    public void onMemberUpdated(List joinedMembers, List leftMembers, List updatedMembers) {
        BridgeSupplier bridgeSupplier = shareController.memberBridgeProvider;
        // A departed member who owned the current screen share or whiteboard share ends that peer
        // share. One member can match both checks and trigger both handlers.
        for (WhaleOnMember next : (List<WhaleOnMember>) leftMembers) {
            if (TextUtils.equals(next.getClientId(), shareController.screenShareMemberId)) {
                ShareControllerImpl.handlePeerScreenShareStopped(shareController, next);
            }
            if (TextUtils.equals(next.getClientId(), shareController.whiteBoardShareMemberId)) {
                ShareControllerImpl.handlePeerWhiteBoardShareStopped(shareController, next);
            }
        }
        // If anyone joined and my user id owns the whiteboard share, a "white_board.start" message
        // is sent addressed only to the joiners' client ids.
        if (!joinedMembers.isEmpty() && TextUtils.equals(shareController.whiteBoardShareMemberId, ((MemberBridge) bridgeSupplier.get()).getMyUserId())) {
            ArrayList<String> arrayList = new ArrayList<>(joinedMembers.size());
            for (WhaleOnMember clientId : (List<WhaleOnMember>) joinedMembers) {
                arrayList.add(clientId.getClientId());
            }
            ((InConferenceBridge) shareController.inConferenceBridgeProvider.get()).sendMessage("white_board.start", "", arrayList, null, null);
        }
        // Runs only when at least one pending id is non-empty. A joiner matching the kick id posts
        // a ShareStateTask with argument 0 on the UI thread; a joiner matching the starter id
        // posts one with argument 1. Each post happens only if the member bridge can resolve that
        // member.
        if (!TextUtils.isEmpty(ShareControllerImpl.pendingWhiteBoardKickId) || !TextUtils.isEmpty(ShareControllerImpl.pendingWhiteBoardStarterId)) {
            for (WhaleOnMember next2 : (List<WhaleOnMember>) joinedMembers) {
                if (TextUtils.equals(ShareControllerImpl.pendingWhiteBoardKickId, next2.getClientId())) {
                    WhaleOnMember member = ((MemberBridge) bridgeSupplier.get()).getMember(next2.getClientId());
                    if (member != null) {
                        WhaleOnThreadUtils.postOnUiThread(new ShareStateTask(shareController, member, 0));
                        // The loop stops early once every non-empty pending id has matched. For
                        // example, with kick id a and no starter id, joiners [a, b] post one task
                        // for a and never reach b.
                        if (TextUtils.isEmpty(ShareControllerImpl.pendingWhiteBoardStarterId)) {
                            break;
                        }
                    }
                }
                if (TextUtils.equals(ShareControllerImpl.pendingWhiteBoardStarterId, next2.getClientId())) {
                    WhaleOnMember me = ((MemberBridge) bridgeSupplier.get()).getMember(next2.getClientId());
                    if (me == null) {
                        continue;
                    } else {
                        WhaleOnThreadUtils.postOnUiThread(new ShareStateTask(shareController, me, 1));
                        if (TextUtils.isEmpty(ShareControllerImpl.pendingWhiteBoardKickId)) {
                            break;
                        }
                    }
                }
            }
            // Departed members clear the pending id they match, and the method returns once both
            // ids are empty. The join loop above never clears either id.
            for (WhaleOnMember next3 : (List<WhaleOnMember>) leftMembers) {
                if (TextUtils.equals(ShareControllerImpl.pendingWhiteBoardKickId, next3.getClientId())) {
                    ShareControllerImpl.pendingWhiteBoardKickId = "";
                    if (TextUtils.isEmpty(ShareControllerImpl.pendingWhiteBoardStarterId)) {
                        return;
                    }
                }
                if (TextUtils.equals(ShareControllerImpl.pendingWhiteBoardStarterId, next3.getClientId())) {
                    ShareControllerImpl.pendingWhiteBoardStarterId = "";
                    if (TextUtils.isEmpty(ShareControllerImpl.pendingWhiteBoardKickId)) {
                        return;
                    }
                }
            }
        }
    }
}
