/*
 * Keeps the conference membership in three places: the active member list with the local member
 * first, the waiting-room list, and a server-side participant map. It reconciles them with stream
 * peer events and participant API results. Peer events are merged under peerLock into per-client
 * maps, and a one-second throttle drains them on the main thread into a MemberUpdateRunnable;
 * reload and refresh requests build the same runnable. Each runnable is submitted to apiExecutor,
 * snapshots the lists, runs blocking participant queries, applies changes to the copies and writes
 * them back under memberLock. Listener callbacks are posted to the UI thread, and each run ends by
 * posting onUpdateFinished from a finally block.
 */
package com.naver.workson.pure.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.model.WhaleOnRoomModel;
import com.naver.workson.pure.sdk.ConferenceDataManager;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SearchUserResponse;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Implements both the member queries of MemberManager and the MemberBridge entry points, so one
 * instance both receives stream and server updates and answers lookups against the same lists.
 */
class MemberManagerImpl implements MemberManager, MemberBridge {

    /**
     * Log tag used by resolveHost.
     */
    public static final String TAG = "UserManager";

    /**
     * Guards members, waitingMembers and serverMembers, including the snapshot and write-back
     * steps inside MemberUpdateRunnable.run; Java monitors are re-entrant, so replaceMembers can
     * call clearMembersExceptMe while already holding it.
     */
    public final Object memberLock = new Object();

    /**
     * Guards peerData between the producer (the peer-update callback) and the throttled consumer
     * onThrottledUpdate.
     */
    public final Object peerLock = new Object();

    /**
     * Ordered active members; addMeToMembers inserts me at index 0 and replaceMembers keeps
     * whatever is first by clearing everything except me before appending.
     */
    @NonNull
    public final List<WhaleOnMemberImpl> members = new ArrayList<>();

    /**
     * Server-side participants keyed by client id in insertion order; only a full-list query in
     * applyServerParticipants rebuilds it, and a run with no server listener empties it.
     */
    @NonNull
    public final LinkedHashMap<String, WhaleOnMemberImpl> serverMembers = new LinkedHashMap<>();

    /**
     * Waiting-room members; runs write it back only while the local member is host.
     */
    @NonNull
    public final List<WhaleOnMemberImpl> waitingMembers = new ArrayList<>();

    /**
     * Each MemberUpdateRunnable copies this value when it is constructed, so setting a new
     * listener affects only jobs created afterwards.
     */
    @Nullable
    public MemberBridge.OnMemberUpdateListener memberUpdateListener;

    /**
     * When non-null, runs also maintain serverMembers and resolveHost may fall back to a host
     * found there.
     */
    @Nullable
    public MemberBridge.OnServerUpdateListener serverUpdateListener;

    @NonNull
    public final ModelManager modelManager;

    /**
     * Pending peer changes accumulated between throttle windows; replaced by clear() rather than
     * reallocated.
     */
    public UpdatePeerData peerData;

    /**
     * Holds the throttle subscription created in the constructor; release disposes it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each onNext marks that peerData has pending changes; the boolean value itself is ignored by
     * onThrottledUpdate.
     */
    public PublishSubject<Boolean> updateSubject = PublishSubject.create();

    /**
     * Mirrors the waiting-room flag of the latest created or updated conference info.
     */
    public boolean waitingRoomEnabled;

    /**
     * Known host; set from change applier results and cleared when the host leaves during a
     * TYPE_ON_UPDATED run.
     */
    @Nullable
    public WhaleOnMemberImpl host;

    /**
     * Assigned in applyJoinResponse and passed to every participant search and fetch made by this
     * class.
     */
    @NonNull
    public String conferenceId;

    /**
     * The local member, built once from the client id; it is never replaced, only updated in
     * place.
     */
    @NonNull
    public final WhaleOnMemberImpl me;

    @NonNull
    public final WhaleOnApiSingleExecutor apiExecutor;

    /**
     * Kept so release can unregister the same listener instance that the constructor registered.
     */
    @Nullable
    public ConferenceDataManager.OnConferenceInfoListener conferenceInfoListener;

    @NonNull
    public final ConferenceDataManagerImpl conferenceDataManager;

    @SuppressLint("WrongConstant")
    public MemberManagerImpl(@NonNull ModelManager modelManager,
                      @NonNull ConferenceDataManagerImpl conferenceDataManager,
                      @NonNull String myId,
                      @Nullable OnMemberUpdateListener listener) {
        this.modelManager = modelManager;
        this.conferenceDataManager = conferenceDataManager;
        this.me = WhaleOnMemberImpl.fromClientId(myId);
        this.apiExecutor = new WhaleOnApiSingleExecutor();
        this.memberUpdateListener = listener;
        // The field is still null here, so createConferenceInfoListener builds a new listener,
        // caches it in the field and returns it for registration.
        conferenceDataManager.registerConferenceInfoUpdateListener(this.conferenceInfoListener = createConferenceInfoListener());
        this.peerData = new UpdatePeerData();
        // throttleLast emits only the last signal in each 1000 ms window and delivers it on the
        // main thread. For example, peer callbacks at 100, 400 and 900 ms produce a single
        // onThrottledUpdate at the end of that window, which drains all three merged batches.
        disposables.add(updateSubject
                .throttleLast(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onThrottledUpdate));
    }

    @Override
    public boolean containsMember(@NonNull WhaleOnMember member) {
        synchronized (memberLock) {
            for (WhaleOnMemberImpl m : members) {
                if (TextUtils.equals(m.getClientId(), member.getClientId())) return true;
            }
        }
        return TextUtils.equals(me.getClientId(), member.getClientId());
    }

    /**
     * Inserts at index 0 so the local member leads the list; it does not look for an existing
     * entry first.
     */
    public void addMeToMembers() {
        synchronized (memberLock) {
            members.add(0, me);
        }
    }

    /**
     * Refreshes the local member's stream fields before inserting it at the front of members.
     */
    public void updateMe(@NonNull StreamMember myStreamMember) {
        me.updateStreamInfo(myStreamMember);
        addMeToMembers();
    }

    /**
     * Removes me as well, unlike clearMembersExceptMe; serverMembers and host are left as they
     * are.
     */
    public void clearMembers() {
        synchronized (memberLock) {
            members.clear();
            waitingMembers.clear();
        }
    }

    @Override
    public void allHandDown() {
        synchronized (memberLock) {
            for (WhaleOnMemberImpl member : members) {
                member.raiseHandAt = 0L;
            }
        }
    }

    @Override
    public void clearMembersExceptMe() {
        synchronized (memberLock) {
            Iterator<WhaleOnMemberImpl> iterator = members.iterator();
            while (iterator.hasNext()) {
                WhaleOnMemberImpl member = iterator.next();
                if (member.isMe()) {
                    continue;
                }
                iterator.remove();
            }
        }
    }

    @Override
    public void clearMembersExceptMeAndHost() {
        synchronized (memberLock) {
            Iterator<WhaleOnMemberImpl> iterator = members.iterator();
            while (iterator.hasNext()) {
                WhaleOnMemberImpl member = iterator.next();
                if (member.isHost() || member.isMe()) {
                    continue;
                }
                iterator.remove();
            }
        }
    }

    @Override
    public void clearWaitingMembers() {
        synchronized (memberLock) {
            waitingMembers.clear();
        }
    }

    @Override
    public WhaleOnMember getHost() {
        return resolveHost();
    }

    @Override
    public WhaleOnMember getHostInServerMembers() {
        return findHostInServerMembers();
    }

    @Override
    public WhaleOnMember getMember(@NonNull String clientId) {
        return getMemberImpl(clientId);
    }

    @Override
    public int getMemberCount() {
        synchronized (memberLock) {
            return members.size();
        }
    }

    @Override
    @Nullable
    public WhaleOnMemberImpl getMemberImpl(@NonNull String clientId) {
        synchronized (memberLock) {
            for (WhaleOnMemberImpl member : members) {
                if (TextUtils.equals(member.getClientId(), clientId))
                    return member;
            }
            if (host != null && TextUtils.equals(host.getClientId(), clientId)) {
                return host;
            }
            return null;
        }
    }

    @Override
    public WhaleOnMember getMemberInServerMembers(@NonNull String clientId) {
        return findServerMember(clientId);
    }

    @Override
    @NonNull
    public List<WhaleOnMember> getMembers() {
        synchronized (memberLock) {
            return new ArrayList<>(members);
        }
    }

    @NonNull
    @Override
    public WhaleOnMemberImpl getMe() {
        return this.me;
    }

    @Override
    @NonNull
    public String getMyUserId() {
        return me.getClientId();
    }

    @Override
    @Nullable
    public WhaleOnMemberImpl getWaitingMember(@NonNull String clientId) {
        synchronized (memberLock) {
            for (WhaleOnMemberImpl member : waitingMembers) {
                if (TextUtils.equals(member.getClientId(), clientId))
                    return member;
            }
            return null;
        }
    }

    @Override
    @NonNull
    public List<WhaleOnMember> getWaitingMembers() {
        synchronized (memberLock) {
            return new ArrayList<>(waitingMembers);
        }
    }

    @Override
    public void onReloadMembers(@Nullable List<StreamMember> newMembers, @Nullable List<StreamMember> leftMember, @Nullable List<StreamMember> updatedMembers) {
        Logger.log("member_log", "onReloadMembers");
        if (memberUpdateListener != null) {
            memberUpdateListener.onUpdateStart();
        }
        MemberUpdateRunnable runnable =
                new MemberUpdateRunnable(newMembers, leftMember, updatedMembers, memberUpdateListener, serverUpdateListener, MemberUpdateRunnable.TYPE_RELOAD_ALL_MEMBER);
        Logger.log("member_log", "onReloadMembers append job");
        apiExecutor.submit(runnable);
    }

    @Override
    @UiThread
    public void onUpdatedMembersFromPlanetKit(@NonNull List<StreamMember> joinedPeers, @NonNull List<StreamMember> leftPeers, @NonNull List<StreamMember> updatedPeers) {
        synchronized (peerLock) {
            Iterator<StreamMember> left = leftPeers.iterator();
            while (left.hasNext()) {
                StreamMember leftPeer = left.next();
                peerData.joinedPeers.remove(leftPeer.getClientId());
                peerData.updatedPeers.remove(leftPeer.getClientId());
            }
            Iterator<StreamMember> join = joinedPeers.iterator();
            while (join.hasNext()) {
                StreamMember joinPeer = join.next();
                peerData.leftPeers.remove(joinPeer.getClientId());
            }
            Iterator<StreamMember> joinMember = joinedPeers.iterator();
            while (joinMember.hasNext()) {
                StreamMember joinMe = joinMember.next();
                peerData.joinedPeers.put(joinMe.getClientId(), joinMe);
            }
            Iterator<StreamMember> leftMember = leftPeers.iterator();
            while (leftMember.hasNext()) {
                StreamMember leftMe = leftMember.next();
                peerData.leftPeers.put(leftMe.getClientId(), leftMe);
            }
            Iterator<StreamMember> updatedMember = updatedPeers.iterator();
            while (updatedMember.hasNext()) {
                StreamMember updatedMe = updatedMember.next();
                peerData.updatedPeers.put(updatedMe.getClientId(), updatedMe);
            }
        }
        // Signals outside the lock; the throttle collapses repeated signals, so many callbacks
        // cost one drain.
        updateSubject.onNext(true);
    }

    /**
     * Returns the cached listener when one exists, so repeated calls never create a second
     * instance.
     */
    public final ConferenceDataManager.OnConferenceInfoListener createConferenceInfoListener() {
        return conferenceInfoListener != null ? conferenceInfoListener :
                (conferenceInfoListener = new ConferenceDataManager.OnConferenceInfoListener() {
                    @Override
                    public void onConferenceInfoCreated(@NonNull ConferenceInfo conferenceInfo) {
                        // Both callbacks only copy the waiting-room flag; nothing else in the
                        // conference info is read here.
                        waitingRoomEnabled = conferenceInfo.isEnabledWaitingRoom();
                    }

                    @Override
                    public void onConferenceInfoUpdated(@NonNull ConferenceInfo conferenceInfo) {
                        waitingRoomEnabled = conferenceInfo.isEnabledWaitingRoom();
                    }
                });
    }

    /**
     * Disposes the throttle subscription first so no throttled drain runs after the lists are
     * cleared; then unregisters the conference info listener. Jobs already submitted to
     * apiExecutor are not cancelled here.
     */
    public void release() {
        disposables.dispose();
        clearMembers();
        if (conferenceInfoListener != null) {
            this.conferenceDataManager.unregisterConferenceInfoUpdateListener(conferenceInfoListener);
        }
    }

    @Nullable
    public WhaleOnMemberImpl resolveHost() {
        synchronized (memberLock) {
            if (serverUpdateListener != null && host == null) {
                WhaleOnMemberImpl hostMember = findHostInServerMembers();
                if (hostMember != null) {
                    return hostMember;
                }
            }
            Logger.log(TAG, "GET [HOST] null ?" + (host == null));
            return host;
        }
    }

    @Override
    public void refreshAllParticipants() {
        refreshMembers();
    }

    @Override
    public void refreshMembers() {
        refreshMembers(Collections.emptyList());
    }

    @Override
    public void refreshMembers(@NonNull List<String> memberClientIds) {
        int type = MemberUpdateRunnable.TYPE_REFRESH;
        if (memberClientIds.isEmpty()) {
            type = MemberUpdateRunnable.TYPE_REFRESH_ALL_MEMBER;
        }
        MemberUpdateRunnable runnable = new MemberUpdateRunnable(memberClientIds, memberUpdateListener, serverUpdateListener, type);
        apiExecutor.submit(runnable);
    }

    @Override
    public WhaleOnMemberImpl removeWaitMember(String clientId) {
        synchronized (memberLock) {
            for (int i = 0; i < waitingMembers.size(); i++) {
                WhaleOnMemberImpl user = waitingMembers.get(i);
                if (TextUtils.equals(user.getClientId(), clientId)) {
                    return waitingMembers.remove(i);
                }
            }
            return null;
        }
    }

    @Nullable
    public WhaleOnMemberImpl findHostInServerMembers() {
        synchronized (memberLock) {
            List<String> keys = new ArrayList<>(serverMembers.keySet());
            for (String clientId : keys) {
                WhaleOnMemberImpl member = serverMembers.get(clientId);
                if (member != null && member.isHost()) {
                    return member;
                }
            }
            return null;
        }
    }

    @Override
    public void searchUsers(@NonNull List<String> clientIds, @Nullable CompleteListener<SearchUserResponse> listener) {
        modelManager.searchUsers(clientIds, conferenceId, new ModelApiResult<WhaleOnSearchUsersResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnSearchUsersResponse response) {
                final Map<String, WhaleOnParticipantsResponse> participants = response.getFoundParticipantsAsInternal();
                List<WhaleOnParticipantsResponse> participantResponses = new ArrayList<>(participants.size());
                for (String clientId : participants.keySet()) {
                    participantResponses.add(participants.get(clientId));
                }
                MemberManagerImpl.this.updateMembers(participantResponses);
                if (listener != null) {
                    listener.onResult(new TaskImpl<>(response));
                }
            }

            @Override
            public void onError(@NonNull @WhaleOnRoomModel.ErrorCode String code, @NonNull String errorMessage) {
                if (listener != null) {
                    listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(code, errorMessage)));
                }
            }
        });
    }

    @Override
    public void setOnMemberUpdateListener(@Nullable OnMemberUpdateListener listener) {
        this.memberUpdateListener = listener;
    }

    @Override
    public void setOnServerUpdateListener(@Nullable OnServerUpdateListener listener) {
        this.serverUpdateListener = listener;
    }

    @Override
    public void switchMainRoom() {
        clearMembers();
        WhaleOnApiSingleExecutor.shutdownExecutor();
    }

    @Nullable
    public WhaleOnMemberImpl findServerMember(@NonNull String clientId) {
        synchronized (memberLock) {
            return serverMembers.get(clientId);
        }
    }

    @SuppressLint("WrongConstant")
    public void applyJoinResponse(@NonNull WhaleOnJoinResponse response) {
        conferenceId = response.getConferenceId();
        me.userName = response.getDisplayName();
        me.location = response.getLocation();
        me.permission = response.getPermission();
    }

    /**
     * Copies and clears the pending maps in one locked step, so callbacks arriving during dispatch
     * go into the next throttle window rather than being lost or sent twice.
     */
    public final void onThrottledUpdate(Boolean b) throws Exception {
        List<StreamMember> joinedPeers;
        List<StreamMember> leftPeers;
        List<StreamMember> updatedPeers;
        synchronized (peerLock) {
            joinedPeers = peerData.getJoinedPeers();
            leftPeers = peerData.getLeftPeers();
            updatedPeers = peerData.getUpdatedPeers();
            peerData.clear();
        }
        dispatchPeerUpdates(joinedPeers, leftPeers, updatedPeers);
    }

    /**
     * Mutates the argument. Example: members [me, A, B] and arranged [me, A, C] leave only [me]
     * after the clear, the leading me is dropped from arranged, and members become [me, A, C].
     */
    public void replaceMembers(@NonNull List<WhaleOnMemberImpl> arrangedMember) {
        synchronized (memberLock) {
            clearMembersExceptMe();
            if (!arrangedMember.isEmpty() && arrangedMember.get(0).isMe()) {
                arrangedMember.remove(0);
            }
            members.addAll(arrangedMember);
        }
    }

    @Override
    public void updateLocation(@NonNull List<String> successIds, @NonNull String location) {
        synchronized (memberLock) {
            List<WhaleOnMemberImpl> membersCopy = new ArrayList<>(members);
            Iterator<String> iterator = successIds.iterator();
            while (iterator.hasNext()) {
                String successId = iterator.next();
                Iterator<WhaleOnMemberImpl> memberIterator = membersCopy.iterator();
                while (memberIterator.hasNext()) {
                    WhaleOnMemberImpl member = memberIterator.next();
                    String memberUserId = member.getClientId();
                    if (TextUtils.equals(memberUserId, successId)) {
                        member.location = location;
                        memberIterator.remove();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void updateMembers(@NonNull List<WhaleOnParticipantsResponse> updateMembers) {
        if (updateMembers.isEmpty()) return;

        final List<WhaleOnMemberImpl> myMembers;
        synchronized (memberLock) {
            List<WhaleOnMemberImpl> newMembers = new ArrayList<>(members.size());
            newMembers.add(me);
            newMembers.addAll(members);
            myMembers = newMembers;
        }

        // Read outside memberLock; resolveHost takes the lock itself.
        final WhaleOnMember myHost = getHost();
        MemberChangeApplier changeApplier = new MemberChangeApplier<>(
                myMembers, updateMembers, myHost == null ? null : myHost.getClientId());

        changeApplier.applyChanges();

        final WhaleOnMemberImpl currentHost = changeApplier.getHostMember();
        if (host == null && currentHost != null) {
            host = currentHost;
        }

        final MemberBridge.OnMemberUpdateListener listener = memberUpdateListener;
        if (listener != null) {
            new MemberChangeNotifier<>(changeApplier, listener).dispatchChanges();
        }
    }

    public void dispatchPeerUpdates(List<StreamMember> joinedPeers,
                                    List<StreamMember> leftPeers,
                                    List<StreamMember> updatedPeers) {
        Logger.log("member_log", "--------------------------------------------[MEMBER MANAGER] START--------------------------------------------");
        Logger.log("member_log", "onUpdatedMembersFromPlanetKit");

        if (joinedPeers.isEmpty() && leftPeers.isEmpty() && updatedPeers.isEmpty()) {
            Logger.log("member_log", "onUpdatedMembersFromPlanetKit return because of empty lists");
            return;
        }

        if (memberUpdateListener != null) {
            memberUpdateListener.onUpdateStart();
        }
        MemberUpdateRunnable job = new MemberUpdateRunnable(joinedPeers,
                leftPeers,
                updatedPeers,
                memberUpdateListener,
                serverUpdateListener,
                MemberUpdateRunnable.TYPE_ON_UPDATED);
        Logger.log("member_log", "onUpdatedMembersFromPlanetKit append job");
        Logger.log("member_log", "--------------------------------------------[MEMBER MANAGER] END--------------------------------------------");
        apiExecutor.submit(job);
    }

    public void resetMembersExceptHost() {
        // Keeps me and any host-flagged members, then calls the executor's static
        // shutdownExecutor; the waiting list is not cleared here.
        clearMembersExceptMeAndHost();
        WhaleOnApiSingleExecutor.shutdownExecutor();
    }

    /**
     * Maps keyed by client id, so repeated events for the same peer in one window keep only the
     * latest StreamMember; the getters return fresh lists so the caller can clear the maps right
     * after.
     */
    public static class UpdatePeerData {
        public Map<String, StreamMember> joinedPeers;
        public Map<String, StreamMember> leftPeers;
        public Map<String, StreamMember> updatedPeers;

        public UpdatePeerData() {
            this.joinedPeers = new HashMap<>();
            this.leftPeers = new HashMap<>();
            this.updatedPeers = new HashMap<>();
        }

        public void clear() {
            this.joinedPeers.clear();
            this.leftPeers.clear();
            this.updatedPeers.clear();
        }

        public List<StreamMember> getJoinedPeers() {
            return new ArrayList<>(joinedPeers.values());
        }

        public List<StreamMember> getLeftPeers() {
            return new ArrayList<>(leftPeers.values());
        }

        public List<StreamMember> getUpdatedPeers() {
            return new ArrayList<>(updatedPeers.values());
        }
    }

    /**
     * Non-static inner class, so it reads and writes the outer members, waitingMembers,
     * serverMembers and host directly. Its listeners are fixed at construction.
     */
    public class MemberUpdateRunnable implements Runnable {

        /**
         * Type codes for the kinds of run; isAllMemberType groups codes 3, 4 and 5 as full-list
         * queries, and getTypeName maps each code to a log label.
         */
        public static final int TYPE_ON_UPDATED = 1;

        public static final int TYPE_REFRESH = 2;

        public static final int TYPE_REFRESH_ALL_MEMBER = 3;

        public static final int TYPE_RELOAD_ALL_MEMBER = 4;

        public static final int TYPE_RELOAD_ALL_SUB_GROUP_MEMBER = 5;

        public int updateType;

        @Nullable
        public final MemberBridge.OnMemberUpdateListener memberUpdateListener;

        @Nullable
        public final MemberBridge.OnServerUpdateListener serverUpdateListener;

        @NonNull
        public List<StreamMember> connectedMembers = Collections.emptyList();

        @NonNull
        public List<StreamMember> disconnectedMembers = Collections.emptyList();

        @NonNull
        public List<StreamMember> updatedMembers = Collections.emptyList();

        /**
         * Snapshots taken at the start of run; all edits go to these copies until replaceMembers
         * or the waiting-list write-back.
         */
        @NonNull
        public List<WhaleOnMemberImpl> currentMembers = Collections.emptyList();

        @NonNull
        public List<WhaleOnMemberImpl> currentWaitingMembers = Collections.emptyList();

        /**
         * Starts with the ids passed in, but run reassigns it before any query.
         */
        @NonNull
        public List<String> targetMemberIds = new ArrayList<>();

        public MemberUpdateRunnable(@Nullable List<StreamMember> connectedMembers,
                             @Nullable List<StreamMember> disconnectedMembers,
                             @Nullable List<StreamMember> updatedMembers,
                             @Nullable MemberBridge.OnMemberUpdateListener listener,
                             @Nullable MemberBridge.OnServerUpdateListener serverUpdateListener,
                             int updateType) {
            // Delegates with an empty id list, then turns each null stream list into an empty list
            // so run can call isEmpty without null checks.
            this(Collections.emptyList(), listener, serverUpdateListener, updateType);
            this.connectedMembers = connectedMembers == null ? Collections.emptyList() : connectedMembers;
            this.disconnectedMembers = disconnectedMembers == null ? Collections.emptyList() : disconnectedMembers;
            this.updatedMembers = updatedMembers == null ? Collections.emptyList() : updatedMembers;
        }

        public MemberUpdateRunnable(@NonNull List<String> updateTargetMember,
                             @Nullable MemberBridge.OnMemberUpdateListener listener,
                             @Nullable MemberBridge.OnServerUpdateListener serverUpdateListener,
                             int updateType) {
            this.memberUpdateListener = listener;
            this.serverUpdateListener = serverUpdateListener;
            this.targetMemberIds.addAll(updateTargetMember);
            this.updateType = updateType;
        }

        @NonNull
        public final List<String> collectClientIds(List<WhaleOnMemberImpl> JoinMembers,
                                              List<WhaleOnMemberImpl> leftMembers,
                                              List<WhaleOnMemberImpl> updatedMembers) {
            List<String> tempList = new ArrayList<>();
            for (WhaleOnMember whaleOnMember : JoinMembers) {
                tempList.add(whaleOnMember.getClientId());
            }
            for (WhaleOnMember whaleOnMember : leftMembers) {
                tempList.add(whaleOnMember.getClientId());
            }
            return tempList;
        }

        @Override
        public void run() {
            Logger.log("member_log", "--------------------------------------------[MemberUpdateRunnable] START--------------------------------------------");
            try {
                // Snapshot under the lock; the rest of the run, including the blocking network
                // query, works without holding memberLock.
                synchronized (memberLock) {
                    currentMembers = new ArrayList<>(members);
                    currentWaitingMembers = new ArrayList<>(waitingMembers);
                }
                List<WhaleOnMemberImpl> JoinMembers = new ArrayList<>();
                List<WhaleOnMemberImpl> leftMembers = new ArrayList<>();
                List<WhaleOnMemberImpl> updatedMembers = new ArrayList<>();

                // Edits currentMembers in place and fills the three output lists with the members
                // that joined, left or changed.
                applyStreamChanges(currentMembers, connectedMembers, disconnectedMembers, this.updatedMembers, JoinMembers, leftMembers, updatedMembers);

                final boolean isMyHost = getMe().isHost();
                final boolean isLeftOnly = !leftMembers.isEmpty() && JoinMembers.isEmpty() && updatedMembers.isEmpty();
                final boolean isUpdateOnly = leftMembers.isEmpty() && JoinMembers.isEmpty() && !updatedMembers.isEmpty();
                // A non-host facing a batch of only leaves or only updates applies the stream
                // result directly and skips the network query. Example: one peer leaves, so
                // members lose that peer and the listener receives ([], [peer], []). The early
                // return still reaches the finally block.
                if (!isMyHost && (isLeftOnly || isUpdateOnly)) {
                    replaceMembers(currentMembers);
                    WhaleOnThreadUtils.postOnUiThread(() -> notifyLeftMembers(leftMembers));
                    return;
                }
                // Full-list types query with no ids, which fetchParticipants turns into a full
                // participant fetch; other types query the ids of joined and left members.
                if (isAllMemberType()) {
                    this.targetMemberIds = Collections.emptyList();
                } else {
                    this.targetMemberIds = collectClientIds(JoinMembers, leftMembers, updatedMembers);
                }

                // Recorded before the query; it tells the waiting-room and server-member steps
                // whether the response is the full participant list.
                final boolean emptyTargets = this.targetMemberIds.isEmpty();

                final List<WhaleOnParticipantsResponse> searchResponse = fetchParticipants(this.targetMemberIds);

                // Read-only view of the same response, handed to the server-member step.
                final List<WhaleOnParticipantsResponse> removeModifiableResponse = Collections.unmodifiableList(searchResponse);

                // No participants came back, whether from an error, an exception or no matches.
                // Only a batch with leaves and no joins is written back and reported; otherwise
                // the stream result in currentMembers is not written back.
                if (searchResponse.isEmpty()) {
                    if (!leftMembers.isEmpty() && JoinMembers.isEmpty()) {
                        replaceMembers(currentMembers);
                        WhaleOnThreadUtils.postOnUiThread(() -> notifyLeftMemberChanges(leftMembers));
                    }
                    return;
                }
                // Host id comes from the first host-flagged member in the snapshot, else from
                // getHost, which may consult serverMembers.
                String hostClientId = null;
                Iterator<WhaleOnMemberImpl> iterator = currentMembers.iterator();
                while (iterator.hasNext()) {
                    WhaleOnMemberImpl user = iterator.next();
                    if (user.isHost()) {
                        hostClientId = user.getClientId();
                        break;
                    }
                }
                final WhaleOnMember myHost = getHost();
                if (hostClientId == null && myHost != null) {
                    hostClientId = myHost.getClientId();
                }

                MemberChangeApplier<WhaleOnParticipantsResponse> changeApplier =
                        new MemberChangeApplier<>(currentMembers, searchResponse, hostClientId);
                changeApplier.applyChanges();

                // Overwrites host whenever the applier reports one, even if host was already set.
                if (changeApplier.getHostMember() != null){
                    host = changeApplier.getHostMember();
                }

                // Reload types always write back and report the whole list as joined; other types
                // write back only when the stream batch changed something, so a full refresh with
                // no stream changes leaves the members list as it was.
                if (updateType == TYPE_RELOAD_ALL_MEMBER || updateType == TYPE_RELOAD_ALL_SUB_GROUP_MEMBER) {
                    replaceMembers(currentMembers);
                    WhaleOnThreadUtils.postOnUiThread(() -> notifyCurrentMembers());
                } else if (!JoinMembers.isEmpty() || !leftMembers.isEmpty() || !updatedMembers.isEmpty()) {
                    replaceMembers(currentMembers);
                    WhaleOnThreadUtils.postOnUiThread(() -> notifyMemberChanges(JoinMembers, leftMembers, updatedMembers));
                }
                // Runs on the executor thread, unlike the callbacks posted to the UI thread above.
                final MemberBridge.OnMemberUpdateListener listener = memberUpdateListener;
                if (listener != null) {
                    new MemberChangeNotifier<>(changeApplier, listener).dispatchChanges();
                }

                // Re-read after the applier ran; only a host maintains the waiting list.
                final boolean isHostResult = getMe().isHost();
                if (isHostResult) {
                    List<WhaleOnMemberImpl> waitingMembersLeftIds = new ArrayList<>();
                    List<WhaleOnMemberImpl> waitingMembersJoinIds = new ArrayList<>();
                    updateWaitingRoomMembers(searchResponse, waitingMembersJoinIds, waitingMembersLeftIds, emptyTargets);
                    // On a full reload the joined list is replaced by the whole new waiting list,
                    // so the listener receives the complete state instead of a delta.
                    if (updateType == TYPE_RELOAD_ALL_MEMBER || !waitingMembersJoinIds.isEmpty() || !waitingMembersLeftIds.isEmpty()) {
                        synchronized (memberLock) {
                            if (updateType == TYPE_RELOAD_ALL_MEMBER) {
                                waitingMembersJoinIds.clear();
                                waitingMembersJoinIds.addAll(currentWaitingMembers);
                            }
                            waitingMembers.clear();
                            // currentWaitingMembers was rebuilt by updateWaitingRoomMembers, so
                            // this replaces the shared waiting list with the reconciled one.
                            waitingMembers.addAll(currentWaitingMembers);
                            WhaleOnThreadUtils.postOnUiThread(() -> notifyWaitingMemberChanges(waitingMembersJoinIds, waitingMembersLeftIds));
                        }
                    }
                }

                // With a server listener the response also updates serverMembers; without one, any
                // stale server members are dropped.
                if (serverUpdateListener != null) {
                    applyServerParticipants(removeModifiableResponse, emptyTargets, hostClientId);
                } else if (!serverMembers.isEmpty()) {
                    synchronized (memberLock) {
                        serverMembers.clear();
                    }
                }
            } finally {
                Logger.log("member_log", "MemberUpdateRunnable run END, type : " + getTypeName());
                Logger.log("member_log", "--------------------------------------------[MemberUpdateRunnable] END--------------------------------------------");
                // Posted on every path, including early returns and exceptions, so each
                // onUpdateStart is matched by an onUpdateFinished.
                WhaleOnThreadUtils.postOnUiThread(() -> notifyUpdateFinished());
            }
        }

        public final String getTypeName() {
            switch (updateType) {
                case TYPE_ON_UPDATED:
                    return "ON_UPDATED";
                case TYPE_REFRESH:
                    return "REFRESH";
                case TYPE_REFRESH_ALL_MEMBER:
                    return "REFRESH_ALL_MEMBER";
                case TYPE_RELOAD_ALL_MEMBER:
                    return "RELOAD_ALL_MEMBER";
                case TYPE_RELOAD_ALL_SUB_GROUP_MEMBER:
                    return "RELOAD_ALL_SUB_GROUP_MEMBER";
            }
            // Unknown codes are logged as their number.
            return Integer.toString(updateType);
        }

        public final void applyServerParticipants(List<WhaleOnParticipantsResponse> serverParticipants, boolean isAllMemberQuery, @Nullable String currentHostClientId) {
            // Works on a copy of serverMembers so the applier and the notifier never touch the
            // shared map while it is unlocked.
            final Map<String, WhaleOnMemberImpl> tempMap = new LinkedHashMap<>(serverMembers.size());
            synchronized (memberLock) {
                tempMap.putAll(serverMembers);
            }
            final MemberChangeApplier<WhaleOnParticipantsResponse> serverChangeApplier =
                    new MemberChangeApplier<>(tempMap.values(), serverParticipants, currentHostClientId);
            serverChangeApplier.applyChanges();

            // Replaces host only when one is already known and differs. Example: host A and
            // applier host B sets host to B; with host null, nothing is set here.
            if (serverChangeApplier.getHostMember() != null) {
                WhaleOnMemberImpl tempHostMember = serverChangeApplier.getHostMember();
                if (host != null && !TextUtils.equals(host.getClientId(), tempHostMember.getClientId())) {
                    host = serverChangeApplier.getHostMember();
                }
            }

            final OnServerUpdateListener listener = serverUpdateListener;
            if (listener != null) {
                new AllMemberChangeNotifier<>(serverChangeApplier, listener).notifyAllMembers();
            }

            // Only a full-list query rebuilds serverMembers, in response order, reusing existing
            // member objects and creating new ones for unseen ids. Example: {A, B} with full
            // response [B, C] becomes {B (reused), C (new)}, and A is dropped. Partial queries
            // leave the map's keys unchanged.
            if (isAllMemberQuery) {
                List<WhaleOnMemberImpl> copyList = new ArrayList<>();
                final Map<String, WhaleOnMemberImpl> newServerMembers = new LinkedHashMap<>();
                for (WhaleOnParticipantsResponse response : serverParticipants) {
                    WhaleOnMemberImpl tempMember = tempMap.get(response.getClientId());
                    if (tempMember == null) {
                        tempMember = WhaleOnMemberImpl.fromParticipant(response, me.getClientId());
                        tempMap.put(response.getClientId(), tempMember);
                    }
                    copyList.add(tempMember);
                    newServerMembers.put(response.getClientId(), tempMember);
                }
                synchronized (memberLock) {
                    serverMembers.clear();
                    serverMembers.putAll(newServerMembers);
                }
                WhaleOnThreadUtils.postOnUiThread(() -> notifyServerMemberUpdated(copyList));
            }
        }

        public final void notifyServerMemberUpdated(List<WhaleOnMemberImpl> users) {
            // Hands the listener its own copy of the list.
            if (serverUpdateListener != null) {
                serverUpdateListener.onServerMemberUpdated(new ArrayList<>(users));
            }
        }

        public final void notifyLeftMembers(List<WhaleOnMemberImpl> leftMember) {
            if (memberUpdateListener != null) {
                memberUpdateListener.onMemberUpdated(Collections.emptyList(), leftMember, Collections.emptyList());
            }
        }

        public final void notifyLeftMemberChanges(List<WhaleOnMemberImpl> leftMember) {
            final MemberBridge.OnMemberUpdateListener listener = memberUpdateListener;
            if (listener != null) {
                listener.onMemberUpdated(Collections.emptyList(), leftMember, Collections.emptyList());
            }
        }

        /**
         * Reports the whole snapshot as joined, with empty left and updated lists.
         */
        public final void notifyCurrentMembers() {
            final MemberBridge.OnMemberUpdateListener listener = memberUpdateListener;
            if (listener != null) {
                listener.onMemberUpdated(currentMembers, Collections.emptyList(), Collections.emptyList());
            }
        }

        public final void notifyMemberChanges(List<WhaleOnMemberImpl> joinedMember, List<WhaleOnMemberImpl> leftMember, List<WhaleOnMemberImpl> updatedMember) {
            final MemberBridge.OnMemberUpdateListener listener = memberUpdateListener;
            if (listener != null) {
                listener.onMemberUpdated(joinedMember, leftMember, updatedMember);
            }
        }

        public final void notifyWaitingMemberChanges(List<WhaleOnMemberImpl> waitingMemberJoinIds, List<WhaleOnMemberImpl> waitingMemberLeftIds) {
            final MemberBridge.OnMemberUpdateListener listener = memberUpdateListener;
            if (listener != null) {
                listener.onWaitingMemberUpdated(waitingMemberJoinIds, waitingMemberLeftIds);
            }
        }

        public final void notifyUpdateFinished() {
            final MemberBridge.OnMemberUpdateListener listener = memberUpdateListener;
            if (listener != null) {
                listener.onUpdateFinished();
            }
        }

        @NonNull
        public final List<WhaleOnParticipantsResponse> fetchParticipants(@NonNull List<String> memberIds) {
            if (memberIds.isEmpty()) {
                return fetchParticipantsSync();
            } else {
                return searchParticipants(memberIds);
            }
        }

        public final void applyStreamChanges(List<WhaleOnMemberImpl> arrangedMember, List<StreamMember> streamMembers, List<StreamMember> leftMembers, List<StreamMember> updatedMembers, List<WhaleOnMemberImpl> joinMembers, List<WhaleOnMemberImpl> leftMember, List<WhaleOnMemberImpl> updateMember) {
            // Nothing to apply when all three stream lists are empty; the output lists stay empty.
            if (leftMembers.isEmpty() && streamMembers.isEmpty() && updatedMembers.isEmpty()) {
                return;
            }

            // Copies the leave list so matched entries can be removed without changing the
            // caller's list; the outer scan stops once every leave is matched. The host is cleared
            // only in TYPE_ON_UPDATED runs.
            leftMembers = new ArrayList<>(leftMembers);
            Iterator<WhaleOnMemberImpl> memberIterator = arrangedMember.iterator();
            while (memberIterator.hasNext()) {
                WhaleOnMemberImpl member = memberIterator.next();
                String memberClientId = member.getClientId();
                for (int i = 0; i < leftMembers.size(); i++) {
                    StreamMember streamMember = leftMembers.get(i);
                    if (TextUtils.equals(streamMember.getClientId(), memberClientId)) {
                        memberIterator.remove();
                        leftMembers.remove(i);
                        leftMember.add(member);
                        if (updateType == TYPE_ON_UPDATED && TextUtils.equals(memberClientId, host != null ? host.getClientId() : null)) {
                            host = null;
                        }
                        break;
                    }
                }
                if (leftMembers.isEmpty()) {
                    break;
                }
            }

            // Built after removals, so a peer that leaves and joins in the same batch is removed
            // and then re-added as a new member object.
            HashMap<String, WhaleOnMemberImpl> memberHashMap = new HashMap<>();
            for (WhaleOnMemberImpl member : arrangedMember) {
                memberHashMap.put(member.getClientId(), member);
            }

            // Skips ids already present and the local member's own id; each newly created member
            // goes into both the snapshot and the joined output.
            for (StreamMember member : streamMembers) {
                String clientId = member.getClientId();
                if (memberHashMap.get(clientId) != null) {
                    continue;
                }
                WhaleOnMemberImpl newUser = WhaleOnMemberImpl.fromStreamMember(member);
                if (!TextUtils.equals(me.getClientId(), clientId)) {
                    arrangedMember.add(newUser);
                    joinMembers.add(newUser);
                }
            }

            if (updatedMembers.isEmpty()) {
                return;
            }
            // Updates are looked up among members present before this batch's joins were added. An
            // update for the known host is applied even when the host is not in the list; that
            // host match ignores case. Each matched member is added to the updated output and then
            // gets the new stream info.
            for (StreamMember updated : updatedMembers) {
                String updatedId = updated.getClientId();
                WhaleOnMemberImpl userBase = memberHashMap.get(updatedId);
                if (userBase == null) {
                    if (host != null && host.getClientId().equalsIgnoreCase(updatedId)) {
                        Logger.log("member_log", "[host visibility] add host on updated users");
                        userBase = host;
                    } else {
                        continue;
                    }
                }
                updateMember.add(userBase);
                userBase.updateStreamInfo(updated);
            }
        }

        public final boolean isAllMemberType() {
            // Full-list types: REFRESH_ALL_MEMBER, RELOAD_ALL_MEMBER and
            // RELOAD_ALL_SUB_GROUP_MEMBER.
            return updateType == TYPE_REFRESH_ALL_MEMBER || updateType == TYPE_RELOAD_ALL_MEMBER
                    || updateType == TYPE_RELOAD_ALL_SUB_GROUP_MEMBER;
        }

        @NonNull
        public final List<WhaleOnParticipantsResponse> searchParticipants(@NonNull List<String> memberIds) {
            final Response<WhaleOnSearchUsersResponse> response;
            try {
                response = modelManager.searchUserSync(memberIds, conferenceId);
            } catch (Exception e) {
                e.printStackTrace();
                return Collections.emptyList();
            }
            if (response.isSuccessful() && response.body() != null) {
                final Map<String, WhaleOnParticipantsResponse> searchResponse = response.body().getFoundParticipantsAsInternal();
                Iterator<String> iterator = searchResponse.keySet().iterator();
                List<WhaleOnParticipantsResponse> foundUserList = new ArrayList<>();
                while (iterator.hasNext()) {
                    String userId = iterator.next();
                    foundUserList.add(searchResponse.get(userId));
                }
                return foundUserList;
            } else {
                return Collections.emptyList();
            }
        }

        @NonNull
        public final List<WhaleOnParticipantsResponse> fetchParticipantsSync() {
            final Response<List<WhaleOnParticipantsResponse>> response;
            try {
                response = modelManager.getParticipantsSync(conferenceId, me.getClientId());
            } catch (Exception e) {
                e.printStackTrace();
                return Collections.emptyList();
            }
            if (response.isSuccessful()) {
                final List<WhaleOnParticipantsResponse> body = response.body();
                return body != null ? body : Collections.emptyList();
            } else {
                return Collections.emptyList();
            }
        }

        /**
         * Requires run to have set currentWaitingMembers to a mutable copy first, since it is
         * cleared and refilled. A known waiting user leaves when the response shows them out of
         * the waiting room or denied; an unknown user joins when shown waiting and not denied.
         * Example: waiting [A, B], full response with A out of the waiting room, C waiting and B
         * absent, gives left [A, B], joined [C] and a new list [C]. With a partial response B
         * stays, giving [B, C].
         */
        public final void updateWaitingRoomMembers(@NonNull List<WhaleOnParticipantsResponse> fetchedStreamList, @NonNull List<WhaleOnMemberImpl> waitingMembersJoinIds, @NonNull List<WhaleOnMemberImpl> waitingMembersLeftIds, boolean isAll) {
            List<WhaleOnMemberImpl> joinUserTemp = new ArrayList<>();
            Iterator<WhaleOnParticipantsResponse> iterator = fetchedStreamList.iterator();
            Map<String, WhaleOnMemberImpl> joinUserClientIdHashMap = new LinkedHashMap<>();
            // waitingUserHashMap에는 응답에 포함되지 않은 기존 대기방 멤버만 남음
            Map<String, WhaleOnMemberImpl> waitingUserHashMap = new HashMap<>();
            for (WhaleOnMemberImpl whaleOnMember : currentWaitingMembers) {
                joinUserClientIdHashMap.put(whaleOnMember.getClientId(), whaleOnMember);
                waitingUserHashMap.put(whaleOnMember.getClientId(), whaleOnMember);
            }
            while (iterator.hasNext()) {
                WhaleOnParticipantsResponse streamUser = iterator.next();
                WhaleOnMemberImpl waitingUser = joinUserClientIdHashMap.get(streamUser.getClientId());
                if (waitingUser != null) {
                    if (!streamUser.getResponseIsInWaitingRoom() || streamUser.getResponseIsDenied()) {
                        waitingMembersLeftIds.add(waitingUser);
                        joinUserClientIdHashMap.remove(waitingUser.getClientId());
                    }
                    // waitingUser에 대한 정보가 포함 된 경우 (퇴실했던 waitingUser의 재입장이든, 대기방에 있는 user의 정보 갱신이든) 대기방 상태를 유지하는 것이므로 제거
                    waitingUserHashMap.remove(waitingUser.getClientId());
                } else {
                    if (streamUser.getResponseIsInWaitingRoom() && !streamUser.getResponseIsDenied()) {
                        WhaleOnMemberImpl user = WhaleOnMemberImpl.fromWaitingParticipant(streamUser);
                        joinUserTemp.add(user);
                        waitingMembersJoinIds.add(user);
                    }
                }
            }

            if (isAll) {
                // 전체 멤버에 대해 업데이트 대기방 멤버인데 멤버 정보에 들어있지 않은 경우, 퇴실한 것
                Map<String, WhaleOnParticipantsResponse> streamMemberHashMap = new HashMap<>();
                for (WhaleOnParticipantsResponse streamUser : fetchedStreamList) {
                    streamMemberHashMap.put(streamUser.getClientId(), streamUser);
                }
                for (String clientId : waitingUserHashMap.keySet()) {
                    WhaleOnMemberImpl waitingUser = waitingUserHashMap.get(clientId);
                    if (waitingUser != null && !streamMemberHashMap.containsKey(waitingUser.getClientId())) {
                        waitingMembersLeftIds.add(waitingUser);
                        joinUserClientIdHashMap.remove(waitingUser.getClientId());
                    }
                }
            }
            // Rebuilt with surviving members in their original order first, then the newly waiting
            // users.
            currentWaitingMembers.clear();
            for (Map.Entry<String, WhaleOnMemberImpl> entry : joinUserClientIdHashMap.entrySet()) {
                currentWaitingMembers.add(entry.getValue());
            }
            // 기존에 대기실에 있는 유저가 아닌 새로 들어온 유저가 대기방에 입장하는 경우 대기방 기준 새롭게 들어온 유저를 알려주기 위해 추가해줌
            if (!joinUserTemp.isEmpty()) {
                currentWaitingMembers.addAll(joinUserTemp);
            }
        }
    }
}
