/*
 * Drains the ConferenceMemberManager's three member maps into lists. If any list is non-empty, it
 * signals onUpdateStart and submits a MemberUpdateJob with those lists to JobExecutor. The
 * incoming value is ignored; the call only triggers a flush of what has accumulated.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Takes the member changes collected from PlanetKit and queues them as one update job
 * on the {@link ConferenceMemberManager}.
 */
public final class MemberUpdateHandler implements Consumer {

    public final ConferenceMemberManager manager;

    public MemberUpdateHandler(ConferenceMemberManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object o) {
        List<StreamMember> oldWaitMember;
        List<StreamMember> oldConfMember;
        List<StreamMember> oldSpkMember;
        // Copying and clearing happen in one block under planetKitLock, so any entry added under
        // that lock lands in exactly one batch, this one or the next.
        synchronized (manager.planetKitLock) {
            MemberMaps memberCache = manager.memberCache;
            // The joined, left and updated streams (as onUpdatedMembersFromPlanetKit files them), in the order
            // the update job diffs them: added, removed, updated.
            oldWaitMember = new ArrayList<>(memberCache.membersByClientId.values());
            oldSpkMember = new ArrayList<>(memberCache.membersByUserId.values());
            oldConfMember = new ArrayList<>(memberCache.membersBySessionId.values());
            memberCache.membersByUserId.clear();
            memberCache.membersBySessionId.clear();
            memberCache.membersByClientId.clear();
        }
        Logger.log("member_log", "--------------------------------------------[MEMBER MANAGER] START--------------------------------------------");
        Logger.log("member_log", "onUpdatedMembersFromPlanetKit");
        // When all three maps are empty, the method returns before onUpdateStart, so no update
        // start is signalled and no job is queued.
        if (oldWaitMember.isEmpty() && oldSpkMember.isEmpty() && oldConfMember.isEmpty()) {
            Logger.log("member_log", "onUpdatedMembersFromPlanetKit return because of empty lists");
            return;
        }
        MemberBridge.OnMemberUpdateListener bridgeListener = manager.memberUpdateListener;
        if (bridgeListener != null) {
            bridgeListener.onUpdateStart();
        }
        // The lists are passed in client-id, user-id, session-id map order. They are fresh copies,
        // so the job shares no storage with the cleared maps.
        MemberUpdateJob updateJob = new MemberUpdateJob(
                manager,
                oldWaitMember,
                oldSpkMember,
                oldConfMember,
                manager.memberUpdateListener,
                manager.serverUpdateListener,
                1);
        Logger.log("member_log", "onUpdatedMembersFromPlanetKit append job");
        Logger.log("member_log", "--------------------------------------------[MEMBER MANAGER] END--------------------------------------------");
        JobExecutor.submitJob(updateJob);
    }
}
