/*
 * Turns peer and local screen sharing events from the bridge into share controller actions,
 * resolving each client id to a member through the member bridge.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ScreenShareBridgeListener implements ScreenShareBridge.OnScreenShareListener {
    public final ShareControllerImpl controller;

    public ScreenShareBridgeListener(ShareControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onPeerScreenSharingStarted(String clientId) {
        WhaleOnMember member = ((MemberBridge) this.controller.memberBridgeProvider.get()).getMember(clientId);
        if (member == null) {
            // An id with no known member is parked in the shared static pending id instead of
            // being handled now.
            ShareControllerImpl.pendingWhiteBoardKickId = clientId;
        } else {
            this.controller.handlePeerScreenShareStarted(member);
        }
    }

    @Override
    public final void onPeerScreenSharingStopped(String clientId) {
        WhaleOnMember member = ((MemberBridge) this.controller.memberBridgeProvider.get()).getMember(clientId);
        // The pending id is cleared on every stop, even when the member cannot be found.
        ShareControllerImpl.pendingWhiteBoardKickId = "";
        if (member == null) {
            return;
        }
        ShareControllerImpl.handlePeerScreenShareStopped(this.controller, member);
    }

    @Override
    public final void onMyScreenSharingStoppedExternally() {
        WhaleOnMember me = ((MemberBridge) this.controller.memberBridgeProvider.get()).getMe();
        // Acts only when the local member is the one recorded as screen sharer; otherwise the
        // event is ignored.
        if (me != null && TextUtils.equals(((WhaleOnMemberImpl) me).clientId, this.controller.screenShareMemberId)) {
            for (ShareControllerListener listener : this.controller.listeners) {
                listener.onMyScreenShareStoppedByExternal();
            }
            // Listeners hear of the external stop before the local share is stopped, and no stop
            // listener is passed.
            this.controller.stopMyScreenShareIfSharing(null);
        }
    }
}
