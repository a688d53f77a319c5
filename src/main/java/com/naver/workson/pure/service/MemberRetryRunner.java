/*
 * Applies one round of member-search retries or forwards waiting-member changes, chosen by mode.
 * In mode 0, each userId in the snapshot is checked against the RetryBackoffTracker's in-flight
 * token. Stale results are dropped, and members already known or no longer in the room end their
 * retry state. Those found in the room are queued as one MemberUpdateJob with searchPending set.
 * Other modes pass two lists to the job's member listener.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Member update work chosen by {@code mode}:
 *
 * <ul>
 *   <li>0: applies the results of a member search retry
 *   <li>otherwise: forwards waiting-member changes to the listener
 * </ul>
 */
public final class MemberRetryRunner implements Runnable {

    /**
     * Mode 0 takes a ConferenceMemberManager, a MemberVersionSnapshot and a userId-to-StreamMember
     * map. Any other mode takes a MemberUpdateJob and two lists.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MemberRetryRunner(int mode, Object primary, Object secondary, Object tertiary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                ConferenceMemberManager m = (ConferenceMemberManager) primary;
                MemberVersionSnapshot snapshot = (MemberVersionSnapshot) secondary;
                LinkedHashMap foundMembers = (LinkedHashMap) tertiary;

                ArrayList list = new ArrayList<>(snapshot.entries.size());
                Iterator iterator = snapshot.entries.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    RetryBackoffTracker tracker = m.searchCache;
                    long token = (Long) entry.getValue();
                    // Membership and the search result are looked up before taking the tracker
                    // lock, so the lock covers only the token bookkeeping.
                    boolean alreadyMember = m.getMemberImpl(key) != null;
                    StreamMember member = (StreamMember) foundMembers.get(key);
                    boolean inRoom = member != null && member.isInRoom();
                    synchronized (tracker) {
                        // Skip results of a retry that is no longer the one in flight.
                        Long pending = (Long) tracker.pendingTokens.get(key);
                        // For example, if the snapshot maps a to 5 but the tracker now holds 6 for
                        // a, or nothing, the result for a is skipped and the tracker state for a
                        // stays as it is.
                        if (pending == null || pending.longValue() != token) {
                            continue;
                        }
                        tracker.pendingTokens.remove(key);
                        if (alreadyMember) {
                            // For a key that is already a member, both the pending token and the
                            // retry count are dropped, which ends retries for that key.
                            tracker.retryCounts.remove(key);
                            continue;
                        }
                        if (!inRoom) {
                            // Not in the room: removeKey clears both maps. It synchronizes on the
                            // same tracker, which this thread already holds, so the lock is simply
                            // re-entered.
                            m.searchCache.removeKey(key);
                        }
                    }
                    // In the room: the pending token is gone but the retry count stays, so a later
                    // acquireRetry continues from the next backoff step.
                    if (inRoom) {
                        list.add(member);
                        continue;
                    }
                    Logger.log("member_log", "[search retry] left the room : " + key);
                }
                if (!list.isEmpty()) {
                    MemberBridge.OnMemberUpdateListener listener = m.memberUpdateListener;
                    if (listener != null) {
                        listener.onUpdateStart();
                    }
                    List empty = Collections.EMPTY_LIST;
                    // Found members go in the first list and the other two lists are empty;
                    // onUpdateStart has already been sent before the job is queued.
                    MemberUpdateJob update = new MemberUpdateJob(m, list, empty, empty, m.memberUpdateListener, m.serverUpdateListener, 1);
                    update.searchPending = true;
                    JobExecutor.submitJob(update);
                }
                break;
            }
            default: {
                MemberUpdateJob mur = (MemberUpdateJob) primary;
                ArrayList updateMembers = (ArrayList) secondary;
                ArrayList removeMembers = (ArrayList) tertiary;

                MemberBridge.OnMemberUpdateListener memberListener = mur.memberListener;
                if (memberListener != null) {
                    // If the job has no member listener, the lists are not forwarded.
                    memberListener.onWaitingMemberUpdated(updateMembers, removeMembers);
                }
                break;
            }
        }
    }
}
