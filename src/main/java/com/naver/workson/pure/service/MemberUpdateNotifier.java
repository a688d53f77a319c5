/*
 * Delivers member changes held in an android Pair to the dispatcher's listener, with the event
 * selected by kind. Kinds 0, 1 and 2 read the Pair's two strings as the host change, the local
 * user's location change and the local user's permission change. Kind 3 and any other value expect
 * a nested pair and report a name change. These shapes match the pairs and list entries that
 * ParticipantSyncer builds.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

public final class MemberUpdateNotifier implements Runnable {
    public final int kind;
    public final MemberUpdateDispatcher notifier;
    /**
     * Both elements must be Strings for kinds 0 to 2; for other kinds, second must itself be a
     * Pair of Strings, or the casts throw.
     */
    public final Pair args;

    public MemberUpdateNotifier(MemberUpdateDispatcher dispatcher, Pair args, int kind) {
        this.kind = kind;
        this.notifier = dispatcher;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MemberBridge.OnMemberUpdateListener listener = this.notifier.listener;
                Pair pair = this.args;
                listener.onHostChanged((String) pair.first, (String) pair.second);
                return;
            case 1:
                listener = this.notifier.listener;
                pair = this.args;
                listener.onMyLocationChanged((String) pair.first, (String) pair.second);
                return;
            case 2:
                listener = this.notifier.listener;
                pair = this.args;
                listener.onMyPermissionChanged((String) pair.first, (String) pair.second);
                return;
            default:
                // args holds (clientId, (oldName, newName))
                listener = this.notifier.listener;
                pair = this.args;
                String clientId = (String) pair.first;
                pair = (Pair) pair.second;
                listener.onMemberNameChanged(clientId, (String) pair.first, (String) pair.second);
                return;
        }
    }
}
