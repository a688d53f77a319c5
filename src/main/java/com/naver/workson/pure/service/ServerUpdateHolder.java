/*
 * Holds the server update listener that ServerInfoTask and ServerUpdateTask call when they run.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

/** 서버 업데이트 listener 를 보관한다. */
public final class ServerUpdateHolder {
    public final MemberBridge.OnServerUpdateListener listener;

    public ServerUpdateHolder(
                              ParticipantSyncer syncer,
                              MemberBridge.OnServerUpdateListener listener) {
        this.listener = listener;
    }
}
