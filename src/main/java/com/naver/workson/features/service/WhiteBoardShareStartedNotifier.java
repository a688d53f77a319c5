/*
 * A Runnable that tells every listener of a ShareControllerImpl that a peer started a whiteboard
 * share, passing the peer id and the member's client id.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.concurrent.CopyOnWriteArrayList;

public final class WhiteBoardShareStartedNotifier implements Runnable {
    public final ShareControllerImpl controller;
    public final String peerId;
    public final WhaleOnMember member;

    public WhiteBoardShareStartedNotifier(ShareControllerImpl controller, String peerId, WhaleOnMember whaleOnMember) {
        this.controller = controller;
        this.peerId = peerId;
        member = whaleOnMember;
    }

    /**
     * member must be non-null when this runs, because its client id is read once per listener;
     * with no listeners nothing is read.
     */
    @Override
    public void run() {
        for (ShareControllerListener listener : controller.listeners) {
            listener.onPeerWhiteBoardShareStarted(peerId, member.getClientId());
        }
    }
}
