/*
 * Holds the conference roster, which has the local member, server-side members keyed by clientId
 * and waiting members, behind one lock. PlanetKit stream members are kept in a separate three-map
 * cache behind another lock. Reloads and refreshes are queued as MemberUpdateJobs on a
 * JobExecutor. updateMembers instead syncs at once through ParticipantSyncer and dispatches the
 * result to the member listener. PlanetKit updates are pushed into a subject and handled on the
 * main thread. scheduleSearchRetry posts MemberRetryRunner batches on a main-looper handler after
 * delays granted by RetryBackoffTracker.
 */
package com.naver.workson.pure.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.sdk.ConferenceDataManager;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;


public final class ConferenceMemberManager implements MemberBridge {
	public final ModelManager modelManager;
	public final ConferenceDataManagerImpl conferenceState;
	/**
	 * Guards members, waitingMembers and serverMembers. Every accessor takes it, and the list
	 * getters return copies so callers can iterate without holding it.
	 */
	public final Object membersLock = new Object();
	/**
	 * Guards only the three memberCache maps, which onUpdatedMembersFromPlanetKit writes. It is a
	 * separate lock from membersLock.
	 */
	public final Object planetKitLock = new Object();
	public final ArrayList members = new ArrayList();
	/**
	 * Maps clientId to member as the server reports it. Insertion order decides which host
	 * findHostInServerMembers returns first.
	 */
	public final LinkedHashMap serverMembers = new LinkedHashMap();
	public final ArrayList waitingMembers = new ArrayList();
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final ConferenceDataManager.OnConferenceInfoListener conferenceInfoListener;
	public final WhaleOnMemberImpl me;
	public WhaleOnMemberImpl host;
	public String searchKeyword;
	/**
	 * Keeps per-client retry counts and pending tokens for search retries. clearSearchState clears
	 * both and bumps the tracker's generation counter.
	 */
	public final RetryBackoffTracker searchCache = new RetryBackoffTracker();
	/**
	 * Main-looper handler that carries the delayed search retries. clearSearchState removes
	 * everything posted to it.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final MemberMaps memberCache;
	public final JobExecutor jobQueue;
	public MemberBridge.OnMemberUpdateListener memberUpdateListener;
	public MemberBridge.OnServerUpdateListener serverUpdateListener;
	/**
	 * Receives true after each PlanetKit update. The constructor throttles it and routes it to
	 * MemberUpdateHandler.
	 */
	public final PublishSubject<Boolean> participantSubject = PublishSubject.create();

	@Override
	public final void allHandDown() {
		synchronized (membersLock) {
			Iterator iterator = members.iterator();
			while (iterator.hasNext()) {
				((WhaleOnMemberImpl) iterator.next()).raiseHandAt = 0L;
			}
		}
	}

	/**
	 * Inserts me at index 0 without checking whether it is already there, so calling this twice
	 * leaves two entries.
	 */
	public final void addSelfToMembers() {
		synchronized (membersLock) {
			members.add(0, me);
		}
	}

	/**
	 * Drops all retry bookkeeping and bumps the generation under the tracker's own monitor. It
	 * then removes every pending callback and message on the handler, including retries posted by
	 * scheduleSearchRetry.
	 */
	public final void clearSearchState() {
		RetryBackoffTracker tracker = this.searchCache;
		synchronized (tracker) {
			tracker.retryCounts.clear();
			tracker.pendingTokens.clear();
			tracker.generation += 1L;
		}
		handler.removeCallbacksAndMessages((Object) null);
	}

	@Override
	public final void clearMembersExceptMe() {
		synchronized (membersLock) {
			Iterator iterator = members.iterator();
			while (iterator.hasNext()) {
				// Only entries with me=true survive. Search state is left alone here, unlike
				// clearMembersExceptMeAndHost.
				if (!((WhaleOnMemberImpl) iterator.next()).me) {
					iterator.remove();
				}
			}
		}

	}

	@Override
	public final void clearMembersExceptMeAndHost() {
		synchronized (membersLock) {
			Iterator iterator = members.iterator();
			while (iterator.hasNext()) {
				WhaleOnMemberImpl member = (WhaleOnMemberImpl) iterator.next();
				if (!member.host && !member.me) {
					iterator.remove();
				}
			}
		}

		// Pending search retries are cancelled after the roster lock has been released.
		this.clearSearchState();
	}

	@Override
	public final void clearWaitingMembers() {
		synchronized (membersLock) {
			waitingMembers.clear();
		}

	}

	/**
	 * Removes me as well. In this class, only addSelfToMembers puts it back.
	 */
	public final void resetMembers() {
		synchronized (membersLock) {
			members.clear();
			this.waitingMembers.clear();
		}

		this.clearSearchState();
	}

	/**
	 * Looks up a host among the server members only while a server listener is set and no host is
	 * cached. Otherwise it logs whether the cached host is null and returns it, so the result can
	 * be null.
	 */
	public final WhaleOnMemberImpl findHost() {
		synchronized (this.membersLock) {
			if (this.serverUpdateListener != null && this.host == null) {
				WhaleOnMemberImpl serverHost = this.findHostInServerMembers();
				if (serverHost != null) {
					return serverHost;
				}
			}

			Logger.log("UserManager", "GET [HOST] null ?" + (this.host == null));
			return this.host;
		}
	}

	/**
	 * Returns the first server member flagged as host, in insertion order, or null if there is
	 * none.
	 */
	public final WhaleOnMemberImpl findHostInServerMembers() {
		synchronized (membersLock) {
			for (Object clientId : this.serverMembers.keySet()) {
				WhaleOnMemberImpl member = (WhaleOnMemberImpl) this.serverMembers.get(clientId);
				if (member != null && member.host) {
					return member;
				}
			}
			return null;
		}
	}

	/**
	 * Keeps me, drops every other member and appends the given list. Only a leading me entry in
	 * the input is removed, and that removal changes the caller's list. The nested lock in
	 * clearMembersExceptMe is the same monitor, which is reentrant.
	 */
	public final void replaceMembers(List members) {
		synchronized (membersLock) {
			this.clearMembersExceptMe();
			if (!members.isEmpty() && ((WhaleOnMemberImpl) members.get(0)).me) {
				members.remove(0);
			}
			this.members.addAll(members);
		}
	}

	@Override
	public final WhaleOnMember getHost() {
		return findHost();
	}

	@Override
	public final WhaleOnMember getHostInServerMembers() {
		return findHostInServerMembers();
	}

	@Override
	public final WhaleOnMember getMe() {
		return me;
	}

	@Override
	public final WhaleOnMember getMember(String clientId) {
		return getMemberImpl(clientId);
	}

	@Override
	public final int getMemberCount() {
		synchronized (this.membersLock) {
			return members.size();
		}
	}

	@Override
	public final WhaleOnMemberImpl getMemberImpl(String clientId) {
		synchronized (membersLock) {
			Iterator iterator = members.iterator();
			while (iterator.hasNext()) {
				WhaleOnMemberImpl member = (WhaleOnMemberImpl) iterator.next();
				if (TextUtils.equals(member.clientId, clientId)) {
					return member;
				}
			}

			WhaleOnMemberImpl currentHost = this.host;
			if (currentHost != null && TextUtils.equals(currentHost.clientId, clientId)) {
				return this.host;
			}

			return null;
		}
	}

	@Override
	public final WhaleOnMember getMemberInServerMembers(String clientId) {
		synchronized (membersLock) {
			return (WhaleOnMemberImpl) this.serverMembers.get(clientId);
		}
	}

	@Override
	public final List getMembers() {
		synchronized (membersLock) {
			// Returns a snapshot, so later roster changes do not appear in it.
			return new ArrayList(members);
		}
	}

	@Override
	public final String getMyUserId() {
		return me.clientId;
	}

	@Override
	public final WhaleOnMemberImpl getWaitingMember(String clientId) {
		synchronized (membersLock) {
			Iterator iterator = waitingMembers.iterator();
			while (iterator.hasNext()) {
				WhaleOnMemberImpl member = (WhaleOnMemberImpl) iterator.next();
				if (TextUtils.equals(member.clientId, clientId)) {
					return member;
				}
			}
			return null;
		}
	}

	@Override
	public final List getWaitingMembers() {
		synchronized (membersLock) {
			return new ArrayList(waitingMembers);
		}
	}

	@Override
	public final void onReloadMembers(List reloadClientIds, List reloadMembers, List removeMembers) {
		Logger.log("member_log", "onReloadMembers");
		MemberBridge.OnMemberUpdateListener listener = this.memberUpdateListener;
		if (listener != null) {
			listener.onUpdateStart();
		}

		MemberUpdateJob job = new MemberUpdateJob(this, reloadClientIds, reloadMembers, removeMembers, this.memberUpdateListener, this.serverUpdateListener, 4);
		Logger.log("member_log", "onReloadMembers append job");
		this.jobQueue.submitJob(job);
	}

	@Override
	public final void onUpdatedMembersFromPlanetKit(List membersToBringBack, List streamMembersToDelete, List memberListToUpdate) {
		// Retry bookkeeping for deleted members is dropped before the cache lock is taken.
		for (StreamMember member : (List<StreamMember>) streamMembersToDelete) {
			this.searchCache.removeKey(member.getClientId());
		}
		// All three maps are keyed by getClientId. Deleted members leave the clientId and session
		// maps and go into the userId map. Brought-back members leave the userId map and return to
		// the clientId map. Updated members are put in the session map. Example: a member in both
		// the delete and bring-back lists is removed everywhere, then put into the clientId map
		// and finally the userId map, so it ends up in both.
		synchronized (planetKitLock) {
			for (StreamMember member : (List<StreamMember>) streamMembersToDelete) {
				this.memberCache.membersByClientId.remove(member.getClientId());
				this.memberCache.membersBySessionId.remove(member.getClientId());
			}

			for (StreamMember member : (List<StreamMember>) membersToBringBack) {
				this.memberCache.membersByUserId.remove(member.getClientId());
			}

			for (StreamMember member : (List<StreamMember>) membersToBringBack) {
				this.memberCache.membersByClientId.put(member.getClientId(), member);
			}

			for (StreamMember member : (List<StreamMember>) streamMembersToDelete) {
				this.memberCache.membersByUserId.put(member.getClientId(), member);
			}

			for (StreamMember member : (List<StreamMember>) memberListToUpdate) {
				this.memberCache.membersBySessionId.put(member.getClientId(), member);
			}
		}

		// Emitted after the lock is released. The throttle lets MemberUpdateHandler see at most
		// one value per second.
		this.participantSubject.onNext(true);
	}

	@Override
	public final void refreshAllParticipants() {
		this.refreshMembers();
	}

	@Override
	public final void refreshMembers() {
		// An empty list makes refreshMembers(List) build the job with mode 3 instead of 2.
		this.refreshMembers(Collections.EMPTY_LIST);
	}

	@Override
	public final WhaleOnMemberImpl removeWaitMember(String clientId) {
		synchronized (membersLock) {
			for (int index = 0; index < this.waitingMembers.size(); ++index) {
				if (TextUtils.equals(((WhaleOnMemberImpl) waitingMembers.get(index)).clientId, clientId)) {
					return (WhaleOnMemberImpl) this.waitingMembers.remove(index);
				}
			}
			return null;
		}
	}

	@Override
	public final void searchUsers(List clientIds, CompleteListener callback) {
		// The current keyword, which may be null, goes along with the ids. SearchUsersCallback
		// wraps the caller's callback together with this manager.
		String searchKeyword = this.searchKeyword;
		SearchUsersCallback searchUsersCallback = new SearchUsersCallback(this, callback);
		this.modelManager.searchUsers(clientIds, searchKeyword, searchUsersCallback);
	}

	@Override
	public final void setOnMemberUpdateListener(MemberBridge.OnMemberUpdateListener memberUpdateListener) {
		this.memberUpdateListener = memberUpdateListener;
	}

	@Override
	public final void setOnServerUpdateListener(MemberBridge.OnServerUpdateListener serverUpdateListener) {
		this.serverUpdateListener = serverUpdateListener;
	}

	/**
	 * Clears the roster and search state, then calls the static JobExecutor.shutdownExecutor,
	 * which receives no reference to this instance's jobQueue.
	 */
	@Override
	public final void switchMainRoom() {
		this.resetMembers();
		JobExecutor.shutdownExecutor();
	}

	@Override
	public final void updateLocation(List clientIds, String location) {
		synchronized (membersLock) {
			// members already updated are dropped from the copy so later ids skip them
			ArrayList remaining = new ArrayList(this.members);
			for (String clientId : (List<String>) clientIds) {
				Iterator iterator = remaining.iterator();
				while (iterator.hasNext()) {
					WhaleOnMemberImpl member = (WhaleOnMemberImpl) iterator.next();
					if (TextUtils.equals(member.clientId, clientId)) {
						member.location = location;
						iterator.remove();
						break;
					}
				}
			}
		}

	}

	@Override
	public final void updateMembers(List serverMemberList) {
		if (!serverMemberList.isEmpty()) {
			ArrayList currentMembers;
			synchronized (this.membersLock) {
				currentMembers = new ArrayList(this.members.size());
				currentMembers.add(this.me);
				currentMembers.addAll(this.members);
			}

			WhaleOnMemberImpl currentHost = this.findHost();
			ParticipantSyncer syncer = new ParticipantSyncer(currentMembers, serverMemberList, currentHost == null ? null : currentHost.clientId);
			syncer.syncMembers();
			WhaleOnMemberImpl syncedHost = syncer.hostMember;
			if (this.host == null && syncedHost != null) {
				this.host = syncedHost;
			}

			MemberBridge.OnMemberUpdateListener listener = this.memberUpdateListener;
			if (listener != null) {
				(new MemberUpdateDispatcher(syncer, listener)).dispatch();
			}
		}

	}

	@Override
	public final void refreshMembers(List clientsToRefresh) {
		// Mode 3 when the list is empty, as refreshMembers() and refreshAllParticipants() pass it,
		// and mode 2 otherwise.
		MemberUpdateJob action = new MemberUpdateJob(this, clientsToRefresh, this.memberUpdateListener, this.serverUpdateListener, clientsToRefresh.isEmpty() ? 3 : 2);
		this.jobQueue.submitJob(action);
	}

	/**
	 * Creates the local member with me=true and the given clientId, and registers an
	 * EmptyConferenceInfoListener with the data manager. It builds the three empty cache maps and
	 * keeps the participant subscription in disposables.
	 */
	public ConferenceMemberManager(ConferenceServiceImpl.ModelManagerExtraImpl modelManager, ConferenceDataManagerImpl conferenceState, String myClientId) {
		super();
		this.modelManager = modelManager;
		this.conferenceState = conferenceState;
		WhaleOnMemberImpl self = new WhaleOnMemberImpl();
		self.clientId = myClientId;
		self.me = true;
		this.me = self;
		this.jobQueue = new JobExecutor();
		this.memberUpdateListener = null;

		this.conferenceInfoListener = new EmptyConferenceInfoListener();
		conferenceState.registerConferenceInfoUpdateListener(conferenceInfoListener);
		MemberMaps maps = new MemberMaps();
		maps.membersByClientId = new HashMap();
		maps.membersByUserId = new HashMap();
		maps.membersBySessionId = new HashMap();
		this.memberCache = maps;
		// PlanetKit updates pushed to participantSubject are handled by MemberUpdateHandler
		// (at most one batch a second, handled on the main thread).
		this.disposables.add(this.participantSubject.throttleLast(1000, TimeUnit.MILLISECONDS, Schedulers.computation())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MemberUpdateHandler(this)));
	}

	/** Core: schedule a new retry batch via RetryBackoffTracker. */
	public static void scheduleSearchRetry(ConferenceMemberManager manager, ArrayList unfilledMembers, int limitCount) {
		// clientId -> stream member, for the members that have one
		LinkedHashMap streamMembers = new LinkedHashMap();
		// Members without a stream member are skipped. A repeated clientId keeps its first
		// position but takes its last stream member.
		for (WhaleOnMemberImpl member : (ArrayList<WhaleOnMemberImpl>) unfilledMembers) {
			StreamMember streamMember = member.streamMember;
			if (streamMember != null) {
				streamMembers.put(member.clientId, streamMember);
			}
		}

		RetryBackoffTracker backoffTracker = manager.searchCache;
		// The keys are copied so the loop below walks a fixed list while it holds the tracker
		// lock.
		ArrayList clientIds = new ArrayList(streamMembers.keySet());
		ArrayList batches;
		synchronized (backoffTracker) {
			// group the granted retries by their delay
			LinkedHashMap batchesByDelay = new LinkedHashMap();
			for (String clientId : (ArrayList<String>) clientIds) {
				// A null result means no retry is granted for this client under limitCount, and
				// the client is left out. A granted retry carries its delay in first and a
				// per-client value in second.
				TimestampPair retryPair = backoffTracker.acquireRetry(limitCount, clientId);
				if (retryPair == null) {
					continue;
				}
				// Clients granted the same delay share one batch. If A and B both get 2000 and C
				// gets 4000, two runners are posted: {A, B} after 2000 ms and {C} after 4000 ms.
				MemberVersionSnapshot batch = (MemberVersionSnapshot) batchesByDelay.get(retryPair.first);
				if (batch == null) {
					batch = new MemberVersionSnapshot(retryPair.first);
					batchesByDelay.put(retryPair.first, batch);
				}
				batch.entries.put(clientId, retryPair.second);
			}
			batches = new ArrayList(batchesByDelay.values());
		}

		// When nothing is granted, no runner is posted and the ids are only logged.
		if (batches.isEmpty()) {
			Logger.log("member_log", "[search retry] skip : " + streamMembers.keySet());
			return;
		}
		for (MemberVersionSnapshot batch : (ArrayList<MemberVersionSnapshot>) batches) {
			Logger.log("member_log", "[search retry] after " + batch.version + "ms : " + batch.entries.keySet());
			// Each runner receives the whole streamMembers map, not just its own batch. These
			// posts sit on the main handler, so clearSearchState cancels them.
			manager.handler.postDelayed(new MemberRetryRunner(0, manager, batch, streamMembers), batch.version);
		}
	}
}
