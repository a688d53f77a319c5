/*
 * Runs one member-list refresh off the UI thread. It snapshots the manager's members and waiting
 * members, applies stream join, leave and update events to the snapshot, fetches participant
 * details from the server, merges them, commits the result back to the manager and posts UI
 * notifications. When the local user is host it also reconciles the waiting room, and with a
 * server listener it syncs the server-side member map. The searchCache generation captured at
 * construction lets a pending search result be discarded if the list was cleared in the meantime.
 * Every exit, including early returns and exceptions, posts a final MemberUpdateRunnable with mode
 * 0.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public final class MemberUpdateJob implements Runnable {

    public final MemberBridge.OnMemberUpdateListener memberListener;
    public final MemberBridge.OnServerUpdateListener serverListener;
    /**
     * One of 1 (ON_UPDATED) through 5 (RELOAD_ALL_SUB_GROUP_MEMBER), as named by
     * getUpdateTypeName; types 3, 4 and 5 always fetch all participants.
     */
    public final int updateType;
    public final ConferenceMemberManager session;

    /**
     * When true, run discards its fetch result if searchCache.generation no longer equals
     * searchVersion.
     */
    public boolean searchPending;
    /**
     * The searchCache.generation value, read under the cache's own lock at construction.
     */
    public final int searchVersion;
    /**
     * Working copies taken in run, currentMembers from session.members and lastMembers from
     * session.waitingMembers; both start as immutable empty lists until run replaces them.
     */
    public List<WhaleOnMemberImpl> currentMembers;
    public List<WhaleOnMemberImpl> lastMembers;
    /**
     * Stream events fed to diffMembers: prevMembers are treated as joins, prevServers as leaves
     * and prevWaiting as state updates.
     */
    public List<StreamMember> prevMembers; // streams
    public List<StreamMember> prevServers;
    public List<StreamMember> prevWaiting;
    /**
     * Holds the ids given to the first constructor, but run overwrites this list before fetching,
     * so types 1 and 2 use the joined and left client ids instead.
     */
    public List<String> requestedIds;

    /**
     * Copies requestedIds into a fresh list, so later changes to the caller's list do not reach
     * this job.
     */
    public MemberUpdateJob(ConferenceMemberManager conferenceMemberManager, List<String> requestedIds, MemberBridge.OnMemberUpdateListener memberListener, MemberBridge.OnServerUpdateListener serverListener, int updateType) {
        session = conferenceMemberManager;
        this.prevMembers = Collections.emptyList();
        this.prevServers = Collections.emptyList();
        this.prevWaiting = Collections.emptyList();
        this.requestedIds = new ArrayList();
        this.currentMembers = Collections.emptyList();
        this.lastMembers = Collections.emptyList();
        RetryBackoffTracker retryBackoffTracker = conferenceMemberManager.searchCache;
        synchronized (retryBackoffTracker) {
            this.searchVersion = retryBackoffTracker.generation;
        }
        this.memberListener = memberListener;
        this.serverListener = serverListener;
        this.requestedIds.addAll(requestedIds);
        this.updateType = updateType;
    }

    public MemberUpdateJob(ConferenceMemberManager conferenceMemberManager, List<StreamMember> prevMembers, List<StreamMember> prevServers, List<StreamMember> prevWaiting, MemberBridge.OnMemberUpdateListener memberListener, MemberBridge.OnServerUpdateListener serverListener, int updateType) {
        // Delegates with no requested ids, then replaces null stream lists with empty ones so
        // diffMembers can iterate all three.
        this(conferenceMemberManager, Collections.emptyList(), memberListener, serverListener, updateType);
        this.prevMembers = prevMembers == null ? Collections.emptyList() : prevMembers;
        this.prevServers = prevServers == null ? Collections.emptyList() : prevServers;
        this.prevWaiting = prevWaiting == null ? Collections.emptyList() : prevWaiting;
    }

    @Override
    public void run() {
        Logger.log("member_log", "--------------------------------------------[MemberUpdateRunnable] START--------------------------------------------");
        try {
            // Both copies are taken under membersLock so the diff works on a consistent snapshot
            // while other threads may change the manager's lists.
            synchronized (this.session.membersLock) {
                this.currentMembers = new ArrayList(this.session.members);
                this.lastMembers = new ArrayList(this.session.waitingMembers);
            }
            ArrayList addedMembers = new ArrayList();
            ArrayList removedMembers = new ArrayList();
            ArrayList updatedMembers = new ArrayList();
            // Mutates currentMembers in place: removed members are dropped and newly joined ones
            // are appended.
            diffMembers(this.currentMembers, this.prevMembers, this.prevServers, this.prevWaiting, addedMembers, removedMembers, updatedMembers);
            boolean isHost = session.me.host;
            // Example: one leave and no joins or updates gives onlyRemoved true; one join plus one
            // leave makes both flags false.
            boolean onlyRemoved = !removedMembers.isEmpty() && addedMembers.isEmpty() && updatedMembers.isEmpty();
            boolean onlyUpdated = removedMembers.isEmpty() && addedMembers.isEmpty() && !updatedMembers.isEmpty();
            // Non-hosts apply pure removals or pure updates without asking the server.
            if (!isHost && (onlyRemoved || onlyUpdated)) {
                this.session.replaceMembers(this.currentMembers);
                WhaleOnThreadUtils.postOnUiThread(new MemberNotifyRunnable(this, removedMembers, 0));
                return;
            }
            int type = this.updateType;
            // Full-list types skip the targeted lookup; an empty id list makes fetchParticipants
            // call getParticipantsSync for everyone.
            if ((type == 3 || type == 4) || type == 5) {
                this.requestedIds = Collections.emptyList();
            } else {
                // Other types look up only the joined and left clients; with neither, for instance
                // a host seeing only updates, the list stays empty and this also becomes a full
                // fetch.
                ArrayList clientIds = new ArrayList();
                Iterator it = addedMembers.iterator();
                while (it.hasNext()) {
                    clientIds.add(((WhaleOnMember) it.next()).getClientId());
                }
                Iterator it2 = removedMembers.iterator();
                while (it2.hasNext()) {
                    clientIds.add(((WhaleOnMember) it2.next()).getClientId());
                }
                this.requestedIds = clientIds;
            }
            boolean isUpdateAll = this.requestedIds.isEmpty();
            List<WhaleOnParticipantsResponse> fetchParticipants = fetchParticipants(this.requestedIds);
            // A stale search result is dropped before anything is committed; the finally block
            // still posts its completion runnable.
            if (this.searchPending) {
                RetryBackoffTracker searchCache = session.searchCache;
                int generation;
                synchronized (searchCache) {
                    generation = searchCache.generation;
                }
                if (this.searchVersion != generation) {
                    Logger.log("member_log", "[search retry] discard result after the member list was cleared");
                    return;
                }
            }
            // A read-only view of the same list, handed to notifyMembers later.
            List<WhaleOnParticipantsResponse> newMemberResponses = Collections.unmodifiableList(fetchParticipants);
            // An empty list also comes from an exception, an unsuccessful response or a null body
            // inside fetchParticipants.
            if (fetchParticipants.isEmpty()) {
                // For ON_UPDATED joins with no server data, the joined members are taken back out
                // of the snapshot and a search retry is scheduled with this job's searchVersion;
                // removals in the same batch are still committed and notified.
                if (this.updateType == 1 && !addedMembers.isEmpty()) {
                    currentMembers.removeAll(addedMembers);
                    ConferenceMemberManager.scheduleSearchRetry(session, addedMembers, this.searchVersion);
                    if (!removedMembers.isEmpty()) {
                        session.replaceMembers(currentMembers);
                        WhaleOnThreadUtils.postOnUiThread(new MemberNotifyRunnable(this, removedMembers, 0));
                        return;
                    }
                    return;
                }
                // Pure removals need no server data and are committed; any other case without data
                // leaves the manager unchanged.
                if (!removedMembers.isEmpty() && addedMembers.isEmpty()) {
                    session.replaceMembers(currentMembers);
                    WhaleOnThreadUtils.postOnUiThread(new MemberNotifyRunnable(this, removedMembers, 0));
                    return;
                }
                return;
            }
            // The first host among the current members wins; otherwise fall back to the manager's host.
            Iterator<WhaleOnMemberImpl> it3 = this.currentMembers.iterator();
            String hostClientId = null;
            while (it3.hasNext()) {
                WhaleOnMemberImpl next = it3.next();
                if (next.host) {
                    hostClientId = next.clientId;
                    break;
                }
            }
            WhaleOnMemberImpl findHost = session.findHost();
            if (hostClientId == null && findHost != null) {
                hostClientId = findHost.clientId;
            }
            // Merges the server data into currentMembers around hostClientId; a host found by the
            // syncer replaces session.host.
            ParticipantSyncer participantSyncer = new ParticipantSyncer(this.currentMembers, fetchParticipants, hostClientId);
            participantSyncer.syncMembers();
            WhaleOnMemberImpl whaleOnMemberImpl = participantSyncer.hostMember;
            if (whaleOnMemberImpl != null) {
                session.host = whaleOnMemberImpl;
            }
            int reloadType = this.updateType;
            // RELOAD_ALL_MEMBER and RELOAD_ALL_SUB_GROUP_MEMBER always commit and post a reload
            // notice; other types commit and notify only when the diff found joins, leaves or
            // updates.
            if (reloadType == 4 || reloadType == 5) {
                session.replaceMembers(this.currentMembers);
                WhaleOnThreadUtils.postOnUiThread(new MemberUpdateRunnable(this, 1));
            } else if (!addedMembers.isEmpty() || !removedMembers.isEmpty() || !updatedMembers.isEmpty()) {
                session.replaceMembers(this.currentMembers);
                WhaleOnThreadUtils.postOnUiThread(new MemberListNotifier(this, addedMembers, removedMembers, updatedMembers));
            }
            // Joined members now have server data, so their retry entries are removed from
            // searchCache.
            Iterator it4 = addedMembers.iterator();
            while (it4.hasNext()) {
                session.searchCache.removeKey(((WhaleOnMemberImpl) it4.next()).clientId);
            }
            MemberBridge.OnMemberUpdateListener onMemberUpdateListener = this.memberListener;
            if (onMemberUpdateListener != null) {
                new MemberUpdateDispatcher(participantSyncer, onMemberUpdateListener).dispatch();
            }
            // Waiting-room reconciliation runs only for the host; updateWaitingRoom rewrites
            // lastMembers, which is then copied into session.waitingMembers under membersLock.
            if (session.me.host) {
                ArrayList addedWaiting = new ArrayList();
                ArrayList removedWaiting = new ArrayList();
                updateWaitingRoom(fetchParticipants, addedWaiting, removedWaiting, isUpdateAll);
                if (this.updateType == 4 || !addedWaiting.isEmpty() || !removedWaiting.isEmpty()) {
                    synchronized (this.session.membersLock) {
                        // For RELOAD_ALL_MEMBER the added list reports the whole waiting room, not
                        // just the new entries.
                        if (this.updateType == 4) {
                            addedWaiting.clear();
                            addedWaiting.addAll(this.lastMembers);
                        }
                        this.session.waitingMembers.clear();
                        this.session.waitingMembers.addAll(this.lastMembers);
                        WhaleOnThreadUtils.postOnUiThread(new MemberRetryRunner(1, this, addedWaiting, removedWaiting));
                    }
                }
            }
            // With a server listener, notifyMembers also syncs serverMembers; without one, the
            // server map is emptied.
            if (this.serverListener != null) {
                notifyMembers(hostClientId, newMemberResponses, isUpdateAll);
                return;
            }
            if (!this.session.serverMembers.isEmpty()) {
                synchronized (this.session.membersLock) {
                    this.session.serverMembers.clear();
                }
            }
        } finally {
            Logger.log("member_log", "MemberUpdateRunnable run END, type : " + getUpdateTypeName());
            Logger.log("member_log", "--------------------------------------------[MemberUpdateRunnable] END--------------------------------------------");
            WhaleOnThreadUtils.postOnUiThread(new MemberUpdateRunnable(this, 0));
        }
    }

    /**
     * Reconciles lastMembers with the fetched participants. Unknown clients that are in the
     * waiting room and not denied are added, and known ones that left the waiting room or were
     * denied are deleted. On a full reload, known ones missing from the response are deleted too.
     * Requires lastMembers to be the mutable copy made in run. Example: lastMembers [A, B] with
     * responses A waiting, B admitted and C waiting gives added [C], deleted [B] and lastMembers
     * [A, C].
     */
    public void updateWaitingRoom(List<WhaleOnParticipantsResponse> participantsResponseList, ArrayList<WhaleOnMemberImpl> addWaitingRoomMembers, ArrayList<WhaleOnMemberImpl> deleteWaitingRoomMembers, boolean isUpdatedAll) {
        ArrayList tempMembers = new ArrayList();
        Iterator<WhaleOnParticipantsResponse> iterator = participantsResponseList.iterator();
        // The LinkedHashMap keeps the old waiting order for the rebuilt list; unseenMembers tracks
        // which old entries got no matching response.
        LinkedHashMap remainingMembers = new LinkedHashMap();
        HashMap unseenMembers = new HashMap();
        Iterator<WhaleOnMemberImpl> it = this.lastMembers.iterator();
        while (it.hasNext()) {
            WhaleOnMemberImpl lastMember = it.next();
            remainingMembers.put(lastMember.clientId, lastMember);
            unseenMembers.put(lastMember.clientId, lastMember);
        }
        while (iterator.hasNext()) {
            WhaleOnParticipantsResponse response = iterator.next();
            WhaleOnMemberImpl member = (WhaleOnMemberImpl) remainingMembers.get(response.getClientId());
            if (member == null) {
                if (response.getResponseIsInWaitingRoom() && !response.getResponseIsDenied()) {
                    WhaleOnMemberImpl mySelf = new WhaleOnMemberImpl();
                    mySelf.clientId = response.getResponseClientId();
                    mySelf.location = "WAITING_ROOM";
                    mySelf.updateFromResponse(response);
                    tempMembers.add(mySelf);
                    addWaitingRoomMembers.add(mySelf);
                }
                continue;
            }
            if (!response.getResponseIsInWaitingRoom() || response.getResponseIsDenied()) {
                deleteWaitingRoomMembers.add(member);
                remainingMembers.remove(member.clientId);
            }
            unseenMembers.remove(member.clientId);
        }
        if (isUpdatedAll) {
            // On a full reload, waiting members missing from the response are dropped.
            HashMap responsesByClientId = new HashMap();
            Iterator<WhaleOnParticipantsResponse> it2 = participantsResponseList.iterator();
            while (it2.hasNext()) {
                WhaleOnParticipantsResponse response = it2.next();
                responsesByClientId.put(response.getClientId(), response);
            }
            Iterator it3 = unseenMembers.keySet().iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                WhaleOnMemberImpl memberImpl = (WhaleOnMemberImpl) unseenMembers.get(next);
                if (memberImpl != null && !responsesByClientId.containsKey(memberImpl.clientId)) {
                    deleteWaitingRoomMembers.add(memberImpl);
                    remainingMembers.remove(memberImpl.clientId);
                }
            }
        }
        // Surviving members keep their previous order, and new waiting members go to the end.
        this.lastMembers.clear();
        Iterator it4 = remainingMembers.entrySet().iterator();
        while (it4.hasNext()) {
            this.lastMembers.add((WhaleOnMemberImpl) ((Map.Entry) it4.next()).getValue());
        }
        this.lastMembers.addAll(tempMembers);
    }

    /**
     * Maps 1 to 5 to their names; any other value comes back as its decimal string.
     */
    public String getUpdateTypeName() {
        return this.updateType != 1 ? this.updateType != 2 ? this.updateType != 3 ? this.updateType != 4 ? this.updateType != 5 ? Integer.toString(this.updateType) : "RELOAD_ALL_SUB_GROUP_MEMBER" : "RELOAD_ALL_MEMBER" : "REFRESH_ALL_MEMBER" : "REFRESH" : "ON_UPDATED";
    }

    /**
     * Returns every participant when requestedIds is empty, otherwise only those found by
     * searchUserSync; both calls pass session.searchKeyword. Any exception, unsuccessful response
     * or null body yields an immutable empty list, which run treats as no data.
     */
    public List<WhaleOnParticipantsResponse> fetchParticipants(List<String> requestedIds) {
        List participants = Collections.emptyList();
        if (requestedIds.isEmpty()) {
            Response apiResult;
            try {
                apiResult = this.session.modelManager.getParticipantsSync(this.session.searchKeyword, this.session.me.clientId);
            } catch (Exception e) {
                e.printStackTrace();
                return participants;
            }
            if (apiResult.isSuccessful() && apiResult.body() != null) {
                participants = (List) apiResult.body();
            }
        } else {
            Response apiResult2;
            try {
                apiResult2 = this.session.modelManager.searchUserSync(requestedIds, this.session.searchKeyword);
            } catch (Exception e) {
                e.printStackTrace();
                return participants;
            }
            if (apiResult2.isSuccessful() && apiResult2.body() != null) {
                WhaleOnSearchUsersResponse response = (WhaleOnSearchUsersResponse) apiResult2.body();
                // Only the map's values are kept, in the map's iteration order.
                Map found = response.getFoundParticipantsAsInternal();
                Iterator it = found.keySet().iterator();
                ArrayList list = new ArrayList();
                participants = list;
                while (it.hasNext()) {
                    list.add(found.get(it.next()));
                }
            }
        }
        return participants;
    }

    /**
     * Syncs a copy of session.serverMembers with the fetched responses and posts each change the
     * syncer found to the server listener on the UI thread. On a full reload it then rebuilds
     * serverMembers to match the responses exactly.
     */
    public void notifyMembers(String hostClientId, List<WhaleOnParticipantsResponse> newMemberResponses, boolean isUpdatedAll) {
        // Copied under membersLock so the sync itself runs without holding the lock; the size is
        // only an initial capacity.
        LinkedHashMap serverMatchingMembers = new LinkedHashMap(this.session.serverMembers.size());
        synchronized (this.session.membersLock) {
            serverMatchingMembers.putAll(this.session.serverMembers);
        }
        ParticipantSyncer participantSyncer = new ParticipantSyncer(serverMatchingMembers.values(), newMemberResponses, hostClientId);
        participantSyncer.syncMembers();
        WhaleOnMemberImpl serverHost = participantSyncer.hostMember;
        // session.host is replaced only when both hosts are known and their client ids differ, so
        // a null session.host is never filled here.
        if (!(serverHost == null || session.host == null || TextUtils.equals(session.host.clientId, serverHost.clientId))) {
            session.host = participantSyncer.hostMember;
        }
        if (this.serverListener != null) {
            ServerUpdateHolder serverUpdateHolder = new ServerUpdateHolder(participantSyncer, this.serverListener);
            Pair<String, String> pair = participantSyncer.hostChange;
            String str = participantSyncer.hostClientId;
            ArrayList<Pair<String, String>> arrayList = participantSyncer.displayNameChanges;
            // Empty change lists become null so that their posting loops are skipped.
            if (arrayList.isEmpty()) {
                arrayList = null;
            }
            ArrayList<String> arrayList2 = participantSyncer.profileUrlChanges;
            if (arrayList2.isEmpty()) {
                arrayList2 = null;
            }
            ArrayList<String> arrayList3 = participantSyncer.overlayFrameChanges;
            if (arrayList3.isEmpty()) {
                arrayList3 = null;
            }
            // Tasks are posted in this order: the host change, then the host client id, then each
            // display-name, profile-url and overlay-frame change.
            if (pair != null) {
                WhaleOnThreadUtils.postOnUiThread(new ServerUpdateTask(serverUpdateHolder, pair, 0));
            }
            if (str != null) {
                WhaleOnThreadUtils.postOnUiThread(new ServerInfoTask(serverUpdateHolder, str, 0));
            }
            if (arrayList != null) {
                Iterator<Pair<String, String>> it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair<String, String> next = it.next();
                    WhaleOnThreadUtils.postOnUiThread(new ServerUpdateTask(serverUpdateHolder, next, 1));
                }
            }
            if (arrayList2 != null) {
                Iterator<String> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String next2 = it2.next();
                    WhaleOnThreadUtils.postOnUiThread(new ServerInfoTask(serverUpdateHolder, next2, 1));
                }
            }
            if (arrayList3 != null) {
                Iterator<String> it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    String next3 = it3.next();
                    WhaleOnThreadUtils.postOnUiThread(new ServerInfoTask(serverUpdateHolder, next3, 2));
                }
            }
        }
        // On a full reload serverMembers becomes exactly the response list, in response order.
        // Existing objects are reused by client id. Unknown clients get new members, flagged as me
        // when they match the own client id. Members missing from the response are dropped.
        if (isUpdatedAll) {
            ArrayList newMembers = new ArrayList();
            LinkedHashMap newServerMembers = new LinkedHashMap();
            for (WhaleOnParticipantsResponse newMemberResponse : newMemberResponses) {
                WhaleOnMemberImpl member = (WhaleOnMemberImpl) serverMatchingMembers.get(newMemberResponse.getClientId());
                if (member == null) {
                    String ownClientId = session.me.clientId;
                    member = new WhaleOnMemberImpl();
                    if (TextUtils.equals(newMemberResponse.getClientId(), ownClientId)) {
                        member.me = true;
                    }
                    member.clientId = newMemberResponse.getResponseClientId();
                    member.updateFromResponse(newMemberResponse);
                    serverMatchingMembers.put(newMemberResponse.getClientId(), member);
                }
                newMembers.add(member);
                newServerMembers.put(newMemberResponse.getClientId(), member);
            }
            synchronized (this.session.membersLock) {
                this.session.serverMembers.clear();
                this.session.serverMembers.putAll(newServerMembers);
            }
            WhaleOnThreadUtils.postOnUiThread(new MemberNotifyRunnable(this, newMembers, 1));
        }
    }

    /**
     * Applies stream events to members in place and fills the three output lists. A stream in
     * streamServers removes the matching member. A stream in streamMembers adds a new member
     * unless that client is already present or is the local client. A stream in streamWaiting
     * updates an existing member's stream and mute flags. Nothing happens when all three inputs
     * are empty. Example: members [A, B], streamServers [B], streamMembers [C] and streamWaiting
     * [A] give removed [B], added [C], updated [A] and members [A, C].
     */
    public void diffMembers(List<WhaleOnMemberImpl> members, List<StreamMember> streamMembers, List<StreamMember> streamServers, List<StreamMember> streamWaiting, ArrayList<WhaleOnMemberImpl> addedMembers, ArrayList<WhaleOnMemberImpl> removedMembers, ArrayList<WhaleOnMemberImpl> updatedMembers) {
        if (!streamServers.isEmpty() || !streamMembers.isEmpty() || !streamWaiting.isEmpty()) {
            // Works on a copy, so each leaving stream matches at most one member and the outer
            // loop can stop once all are matched.
            ArrayList<StreamMember> tempRemovedStreams = new ArrayList<>(streamServers);
            Iterator<WhaleOnMemberImpl> iterator = members.iterator();
            while (iterator.hasNext()) {
                WhaleOnMemberImpl member = iterator.next();
                String clientId = member.clientId;
                int index = 0;
                while (true) {
                    if (index >= tempRemovedStreams.size()) {
                        break;
                    }
                    if (TextUtils.equals(tempRemovedStreams.get(index).getClientId(), clientId)) {
                        iterator.remove();
                        tempRemovedStreams.remove(index);
                        removedMembers.add(member);
                        // For ON_UPDATED, a leaving host also clears session.host.
                        if (this.updateType == 1) {
                            WhaleOnMemberImpl memberImpl = session.host;
                            if (TextUtils.equals(clientId, memberImpl != null ? memberImpl.clientId : null)) {
                                session.host = null;
                            }
                        }
                        break;
                    } else {
                        ++index;
                    }
                }
                if (tempRemovedStreams.isEmpty()) {
                    break;
                }
            }
            // Built after removals and before additions, so joins and updates match only members
            // that stayed.
            HashMap<String, WhaleOnMemberImpl> tempMembers = new HashMap<>();
            for (WhaleOnMemberImpl memberImpl : members) {
                tempMembers.put(memberImpl.clientId, memberImpl);
            }
            Iterator<StreamMember> streamIterator = streamMembers.iterator();
            while (true) {
                if (!streamIterator.hasNext()) {
                    break;
                }
                StreamMember streamMember = streamIterator.next();
                String clientId2 = streamMember.getClientId();
                if (tempMembers.get(clientId2) == null) {
                    WhaleOnMemberImpl whaleOnMemberImpl = new WhaleOnMemberImpl();
                    whaleOnMemberImpl.streamMember = streamMember;
                    whaleOnMemberImpl.clientId = streamMember.getClientId();
                    whaleOnMemberImpl.videoPaused = streamMember.isVideoPaused(true);
                    whaleOnMemberImpl.micMuted = streamMember.isAudioMuted(true);
                    whaleOnMemberImpl.me = false;
                    // The local client's own stream is never added as a remote member.
                    if (!TextUtils.equals(session.me.clientId, clientId2)) {
                        members.add(whaleOnMemberImpl);
                        addedMembers.add(whaleOnMemberImpl);
                    }
                }
            }
            if (!streamWaiting.isEmpty()) {
                for (StreamMember streamMember : streamWaiting) {
                    String clientId3 = streamMember.getClientId();
                    WhaleOnMemberImpl whaleOnMemberImpl = tempMembers.get(clientId3);
                    if (whaleOnMemberImpl == null) {
                        WhaleOnMemberImpl hostMember = session.host;
                        // An unknown client is accepted only if it matches the host's client id,
                        // ignoring case. Otherwise this entry is skipped, and later entries in
                        // streamWaiting are still applied.
                        if (!(hostMember == null || !hostMember.clientId.equalsIgnoreCase(clientId3))) {
                            Logger.log("member_log", "[host visibility] add host on updated users");
                            whaleOnMemberImpl = session.host;
                        } else {
                            continue;
                        }
                    }
                    updatedMembers.add(whaleOnMemberImpl);
                    whaleOnMemberImpl.streamMember = streamMember;
                    // The member's current flags are passed to the stream's getters when computing
                    // the new values.
                    whaleOnMemberImpl.videoPaused = streamMember.isVideoPaused(whaleOnMemberImpl.videoPaused);
                    whaleOnMemberImpl.micMuted = streamMember.isAudioMuted(whaleOnMemberImpl.micMuted);
                }
            }
        }
    }
}
