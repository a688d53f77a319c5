/*
 * Runs the local user's screen sharing and whiteboard sharing in a conference, and passes remote
 * sharing changes on to registered ShareListener objects. Starting or stopping locally first asks
 * inConferenceService for a share lock or unlock. Only after that does it start or stop the
 * PlanetKit screen share, or send a "white_board.start" or "white_board.stop" event through
 * createConference. Remote screen-share changes come from the PlanetKit conference listener, and
 * remote whiteboard changes come from session-io events. When the sender is not yet a known
 * member, its id is parked in screenShareUserId or whiteBoardUserId until onMembersChanged reports
 * that member as added. The constructor registers three listeners, and destroy unregisters those
 * same instances.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.planetkit.PlanetKitRequestCallback;
import com.linecorp.planetkit.session.PlanetKitUser;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMemberUpdateParam;
import com.naver.whale.api.model.WhaleOnScreenShareLockResponse;
import com.naver.whale.whaleon.sdk.ShareController;
import com.naver.whale.whaleon.session_io.SessionIoData;
import com.naver.whale.whaleon.session_io.SessionIoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.task.PostTask;

import unnamed.ApiCallback;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.ConferenceError;
import unnamed.ConferenceEventListener;
import unnamed.ConferenceSession;
import unnamed.ConferenceUserInfo;
import unnamed.ErrorCodes;
import unnamed.ErrorReporter;
import unnamed.InConferenceListener;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.Participant;
import unnamed.ResultCallback;
import unnamed.ShareListener;
import unnamed.TaskTraitsHolder;
import unnamed.UserListResult;
import unnamed.WhiteBoardResponse;

@SuppressLint("ParcelCreator")
class ShareControllerImpl implements ShareController {

    /**
     * Sent as the "class" value in every ErrorReporter.report call below.
     */
    public static final String TAG = "ShareControllerImpl";

    @NonNull
    public final InConferenceServiceImpl inConferenceService;
    @NonNull
    public final ConferenceStore conferenceStore;
    @NonNull
    public final MemberManager memberManager;
    @NonNull
    public final PlanetKitManagerImpl planetKitManager;
    @NonNull
    public final SessionIoManager sessionIo;
    @NonNull
    public final ConferenceEventListener conferenceListener;
    @NonNull
    public final InConferenceListener inConferenceListener;
    /**
     * One listener object is registered for both whiteboard event names, and its switch tells them
     * apart. It is kept in a field so destroy can unregister the same instance.
     */
    @NonNull
    public final SessionIoManager.OnEventReceiveListener whiteBoardListener;
    /**
     * UI listeners, notified in the order they were added. setShareSurface refuses duplicates, so
     * each listener is notified at most once per event.
     */
    @NonNull
    public final List<ShareListener> shareListeners = new ArrayList<>();

    /**
     * Blocks a second handleActivityResult while a lock request or PlanetKit start is in flight.
     * It is cleared on the lock failure and error paths, and again when PlanetKit answers the
     * start request.
     */
    public boolean screenSharePending = false;
    /**
     * Id of a peer whose screen share started before memberManager knew that peer. An empty string
     * means nothing is parked. updateShareFromMembers resolves it once the member is added.
     */
    @NonNull
    public String screenShareUserId = "";
    /**
     * Whiteboard counterpart of screenShareUserId. It is filled by the session-io listener when
     * the sender is unknown and cleared on "white_board.stop" or when the member leaves.
     */
    public String whiteBoardUserId = "";

    public ShareControllerImpl(@NonNull InConferenceServiceImpl inConferenceService,
            @NonNull ConferenceStore conferenceStore, @NonNull MemberManager memberManager,
            @NonNull PlanetKitManagerImpl planetKitManager, @NonNull SessionIoManager sessionIo) {
        this.inConferenceService = inConferenceService;
        this.conferenceStore = conferenceStore;
        this.memberManager = memberManager;
        this.planetKitManager = planetKitManager;
        this.sessionIo = sessionIo;

        whiteBoardListener = createShareStatusListener();
        sessionIo.registerEventListener("white_board.start", whiteBoardListener);
        sessionIo.registerEventListener("white_board.stop", whiteBoardListener);

        // PlanetKit peer events carry remote screen-share start and stop.
        conferenceListener = createConferenceListener();
        planetKitManager.addConferenceListener(conferenceListener);

        // Member-list changes are what let parked sharer ids be resolved later.
        inConferenceListener = createInConferenceListener();
        inConferenceService.addConferenceListener(inConferenceListener);
    }

    @Override
    public void setShareSurface(@NonNull ShareListener surface) {
        // setShareSurface adds the listener only once, so repeat calls do nothing.
        if (shareListeners.contains(surface)) {
            return;
        }

        shareListeners.add(surface);
    }

    @Override
    public void setShareOptions(@NonNull ShareListener surface) {
        // setShareOptions removes a registered listener and ignores one it does not hold.
        if (!shareListeners.contains(surface)) {
            return;
        }

        shareListeners.remove(surface);
    }

    @Override
    public void handleActivityResult(final int requestCode, @NonNull final Intent data, @NonNull final ShareCallback callback) {
        // When the conference is not connected, the call fails at once and clears the pending
        // flag.
        if (!planetKitManager.isConferenceConnected()) {
            callback.onFailure();
            screenSharePending = false;
            return;
        }

        // A start is already in flight, so the new one fails without touching the flag, which
        // still belongs to the earlier request.
        if (screenSharePending) {
            callback.onFailure();
            return;
        }

        // Set before the asynchronous lock request, so overlapping calls are rejected until a
        // callback clears it.
        screenSharePending = true;

        final String myId = memberManager.getMyId();
        // An empty room id is only reported; the lock request still goes ahead with that value.
        String roomId = conferenceStore.getConferenceInfo().getConferenceId();
        if (TextUtils.isEmpty(roomId)) {
            ErrorReporter.report(conferenceStore.getConferenceInfo(), null,
                new Pair<>("class", TAG),
                new Pair<>("roomId", roomId),
                new Pair<>("method", "startMyScreenShare"),
                new Pair<>("message", "roomId is empty"));
        }

        // The lock must succeed before PlanetKit is asked to start sharing. myId is passed as both
        // the first and the third argument.
        inConferenceService.requestScreenShareLock(myId, roomId, myId, new ResultCallback<WhaleOnScreenShareLockResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnScreenShareLockResponse response) {
                // Connection is checked again because it may have dropped while the lock request
                // was pending.
                if (!planetKitManager.isConferenceConnected()) {
                    callback.onFailure();
                    screenSharePending = false;
                    return;
                }

                if (!response.isSuccess()) {
                    callback.onFailure();
                    screenSharePending = false;
                    return;
                }

                // The capture object is built from the activity result's requestCode and data. The
                // lambda handed to it routes to finishShare.
                com.linecorp.planetkit.video.a videoSurface = com.linecorp.planetkit.video.a.d0(requestCode, data);
                videoSurface.m0(surfaceArea -> finishShare(callback, surfaceArea));
                planetKitManager.startScreenShare(videoSurface, new PlanetKitRequestCallback() {
                    @Override
                    public void onResponse(boolean isStarted) {
                        // Cleared before the outcome is reported, so the callback can immediately
                        // start another share.
                        screenSharePending = false;
                        if (isStarted) {
                            // On success, clearScreenShareState runs and the callback succeeds.
                            // When PlanetKit refuses, resetScreenShare runs and the callback
                            // fails.
                            inConferenceService.clearScreenShareState();
                            callback.onSuccess();
                        } else {
                            inConferenceService.resetScreenShare();
                            callback.onFailure();
                        }
                    }
                });
            }

            @Override
            public void onError(@NonNull @ErrorCodes.Code String error, @NonNull String errorMessage) {
                // A lock error also resets screen-share state, unlike the onResult failure paths.
                callback.onFailure();
                screenSharePending = false;
                inConferenceService.resetScreenShare();
            }

            // Reports failure to the callback given to handleActivityResult and ignores
            // surfaceArea.
            private static void finishShare(ShareCallback callback, com.linecorp.planetkit.video.a surfaceArea) {
                callback.onFailure();
            }
        });
    }

    @Override
    public void removeShareStatusListener(@Nullable ShareStatusCallback cb) {
        if (!memberManager.getMe().isScreenSharing()) {
            return;
        }

        // A null callback is replaced by a no-op, so every later path can call it without checks.
        if (cb == null) {
            cb = new ShareStatusCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {
                }
            };
        }

        final String myId = memberManager.getMyId();
        String roomId = conferenceStore.getConferenceInfo().getConferenceId();
        if (TextUtils.isEmpty(roomId)) {
            ErrorReporter.report(conferenceStore.getConferenceInfo(), null,
                new Pair<>("class", TAG),
                new Pair<>("roomId", roomId),
                new Pair<>("method", "stopMyScreenShare"),
                new Pair<>("message", "roomId is empty"));
        }

        final ShareStatusCallback callback = cb;
        // Order is unlock first, then the PlanetKit stop. resetScreenShare runs only after
        // PlanetKit confirms the stop.
        inConferenceService.requestScreenShareUnlock(myId, roomId, new ResultCallback<WhaleOnScreenShareLockResponse>() {
            @Override
            public void onResult(@NonNull final WhaleOnScreenShareLockResponse response) {
                if (!response.isSuccess()) {
                    callback.onFailure();
                    return;
                }
                planetKitManager.stopScreenShare(isStopped -> onScreenShareStopped(callback, isStopped));
            }

            private void onScreenShareStopped(ShareStatusCallback callback, boolean isStopped) {
                if (isStopped) {
                    inConferenceService.resetScreenShare();
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(@NonNull String error, @NonNull String errorMessage) {
                // Any other error, or these two codes outside a breakout room, fails without
                // stopping the share.
                if ((inConferenceService instanceof InBreakoutRoomServiceImpl
                    || (conferenceStore.getBreakoutInfo() != null && conferenceStore.getBreakoutInfo().getHostId() != null))
                    && (error.equals("NOT_FOUND") || error.equals("ACCESS_DENIED"))) {
                    // Stop locally even though the lock could not be removed
                    planetKitManager.stopScreenShare(isStopped -> onForceStopped(error, callback, isStopped));
                } else {
                    callback.onFailure();
                }
            }

            // The forced stop reports success after logging the lock error code, even though the
            // server lock was not removed.
            private void onForceStopped(String error, ShareStatusCallback callback, boolean isStopped) {
                if (isStopped) {
                    inConferenceService.resetScreenShare();
                    ErrorReporter.log("Breakout_OkHttp", "   stopMyScreenShare.removeScreenShareLock " + error);
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Starts my whiteboard share: lock first, then the "white_board.start" event. An empty room id
     * is only reported here, and the request continues.
     */
    @Override
    public void setShareCallback(@NonNull ShareCallback cb) {
        final String myId = memberManager.getMyId();
        String roomId = conferenceStore.getConferenceInfo().getConferenceId();
        if (TextUtils.isEmpty(roomId)) {
            ErrorReporter.report(conferenceStore.getConferenceInfo(), null,
                new Pair<>("class", TAG),
                new Pair<>("method", "startMyWhiteBoardShare"),
                new Pair<>("message", "roomId is empty"));
        }

        final ShareCallback callback = cb;
        inConferenceService.requestScreenShareLock(myId, roomId, myId, new ResultCallback<WhaleOnScreenShareLockResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnScreenShareLockResponse response) {
                if (!response.isSuccess()) {
                    callback.onFailure();
                    return;
                }

                // The event goes out through createConference with an empty string and an empty
                // list. onWhiteBoardStarted handles its reply.
                inConferenceService.createConference(myId, roomId, "white_board.start", "", Collections.emptyList(), response1 -> onWhiteBoardStarted(callback, response1));
            }

            // The result value is unused; getResult throwing ApiException is the only failure
            // signal. Success clears whiteboard state before calling back.
            private void onWhiteBoardStarted(ShareCallback callback, ApiResponseWrapper<WhiteBoardResponse> wrapper) {
                try {
                    WhiteBoardResponse result = wrapper.getResult();
                    inConferenceService.clearWhiteBoardState();
                    callback.onSuccess();
                } catch (ApiException e) {
                    e.printStackTrace();
                    callback.onFailure();
                }
            }

            @Override
            public void onError(@NonNull String error, @NonNull String errorMessage) {
                callback.onFailure();
            }
        });
    }

    /**
     * Stops my whiteboard share. Unlike the start path, an empty room id aborts with failure. cb
     * may be null, and every path checks it before calling.
     */
    @Override
    public void addShareStatusListener(@Nullable ShareStatusCallback cb) {
        final String myId = memberManager.getMyId();
        String roomId = conferenceStore.getConferenceInfo().getConferenceId();
        if (TextUtils.isEmpty(roomId)) {
            ErrorReporter.report(conferenceStore.getConferenceInfo(), null,
                new Pair<>("class", TAG),
                new Pair<>("method", "stopMyWhiteBoardShare"),
                new Pair<>("message", "roomId is empty"));
            if (cb != null) {
                cb.onFailure();
            }
            return;
        }

        final ShareStatusCallback callback = cb;
        inConferenceService.requestScreenShareUnlock(myId, roomId, new ResultCallback<WhaleOnScreenShareLockResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnScreenShareLockResponse response) {
                if (!response.isSuccess()) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                // "white_board.stop" is sent only after the unlock succeeds. Local whiteboard
                // state is reset only after that send succeeds.
                inConferenceService.createConference(myId, roomId, "white_board.stop", "", Collections.emptyList(), wrapper -> onWhiteBoardStopped(callback, wrapper));
            }

            private void onWhiteBoardStopped(ShareStatusCallback callback, ApiResponseWrapper<WhiteBoardResponse> wrapper) {
                try {
                    WhiteBoardResponse response = wrapper.getResult();

                    inConferenceService.resetWhiteBoard();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onError(@NonNull String error, @NonNull String errorMessage) {
                // Uses the same breakout-room rule as the screen-share stop, but no PlanetKit call
                // is needed. Local whiteboard state is reset and success is reported straight
                // away.
                if ((inConferenceService instanceof InBreakoutRoomServiceImpl
                    || (conferenceStore.getBreakoutInfo() != null && conferenceStore.getBreakoutInfo().getHostId() != null))
                    && (error.equals("NOT_FOUND") || error.equals("ACCESS_DENIED"))) {
                    // Stop locally even though the lock could not be removed
                    inConferenceService.resetWhiteBoard();
                    ErrorReporter.log("Breakout_OkHttp", "   stopMyWhiteBoardShare.removeScreenShareLock " + error);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * The queries come in three groups, for the screen-share, whiteboard and content-share
     * members. Each checks whether a sharer exists, whether it is me, whether it is someone else,
     * and what its id is.
     */
    @Override
    public boolean isSharingEnabled() {
        return memberManager.getScreenShareMember() != null;
    }

    @Override
    public boolean isSharingPaused() {
        return memberManager.getWhiteBoardMember() != null;
    }

    @Override
    public boolean isActive() {
        return memberManager.getContentShareMember() != null;
    }

    /**
     * True only when the screen-share member exists and is me. isShareLocked below is the same
     * check for someone other than me.
     */
    @Override
    public boolean canShare() {
        LocalMember participant = memberManager.getScreenShareMember();
        return participant != null && participant.isMe();
    }

    @Override
    public boolean isLocalShare() {
        LocalMember participant = memberManager.getWhiteBoardMember();
        return participant != null && participant.isMe();
    }

    @Override
    public boolean isAudioShared() {
        LocalMember participant = memberManager.getContentShareMember();
        return participant != null && participant.isMe();
    }

    @Override
    public boolean isShareLocked() {
        LocalMember participant = memberManager.getScreenShareMember();
        return participant != null && !participant.isMe();
    }

    @Override
    public boolean isSharing() {
        LocalMember participant = memberManager.getWhiteBoardMember();
        return participant != null && !participant.isMe();
    }

    @Override
    public boolean isPresenting() {
        LocalMember participant = memberManager.getContentShareMember();
        return participant != null && !participant.isMe();
    }

    /**
     * Returns null when nobody is screen sharing. getShareTarget and getShareUrl do the same for
     * the whiteboard and content-share members.
     */
    @Override
    public String getShareId() {
        LocalMember participant = memberManager.getScreenShareMember();
        return participant != null ? participant.getId() : null;
    }

    @Override
    public String getShareTarget() {
        LocalMember my = memberManager.getWhiteBoardMember();
        return my != null ? my.getId() : null;
    }

    @Override
    public String getShareUrl() {
        LocalMember my = memberManager.getContentShareMember();
        return my != null ? my.getId() : null;
    }

    /**
     * Fetches one user in the current conference before running action. If getResult throws
     * ApiException, action never runs, so the listener notification it carries is dropped.
     */
    public final void loadUser(@NonNull String userId, @NonNull Runnable action) {
        inConferenceService.loadUserList(Collections.singletonList(userId), conferenceStore.getConferenceInfo().getConferenceId(), new ApiCallback<UserListResult>() {
            @Override
            public void onComplete(ApiResponseWrapper<UserListResult> wrapper) {
                try {
                    UserListResult result = wrapper.getResult();
                    action.run();
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A participant already flagged as sharing is ignored, so repeated start events do not notify
     * twice. The local member's screen-sharing flag is then cleared.
     */
    public void onShareStarted(@NonNull Participant participant) {
        if (participant.isScreenSharing()) {
            return;
        }

        participant.setScreenSharing(true);
        memberManager.getMe().setScreenSharing(false);

        // With no nickname yet, listeners are notified only after loadUser succeeds. With a
        // nickname, they are notified immediately.
        if (TextUtils.isEmpty(participant.getNickname())) {
            String userId = participant.getId();
            loadUser(participant.getId(), () -> notifyShareStarted(userId));
        } else {
            for (ShareListener ui : shareListeners) {
                ui.onScreenShareStarted(participant.getId());
            }
        }
    }

    private void notifyShareStarted(String userId) {
        for (ShareListener ui : shareListeners) {
            ui.onScreenShareStarted(userId);
        }
    }

    /**
     * Ignores participants not flagged as sharing. That makes a stop event without a matching
     * start a no-op.
     */
    public void onShareStopped(@NonNull Participant participant) {
        if (!participant.isScreenSharing()) {
            return;
        }

        participant.setScreenSharing(false);

        for (ShareListener ui : shareListeners) {
            ui.onScreenShareStopped(participant.getId());
        }
    }

    /**
     * The previous whiteboard owner is read before the flags below change. For example, if A owns
     * the whiteboard and B takes over, listeners get (A's id, B's id); with no prior owner the
     * first argument is null.
     */
    public void onShareTakenOver(@NonNull Participant newSharer) {
        String oldSharerId = null;
        if (isSharingPaused()) {
            oldSharerId = getShareTarget();
        }

        newSharer.setWhiteBoardSharing(true);
        memberManager.getMe().setWhiteBoardSharing(false);

        if (TextUtils.isEmpty(newSharer.getNickname())) {
            String sharerId = oldSharerId;
            loadUser(newSharer.getId(), () -> notifyShareTakenOver(sharerId, newSharer));
        } else {
            for (ShareListener ui : shareListeners) {
                ui.onWhiteBoardStarted(oldSharerId, newSharer.getId());
            }
        }
    }

    private void notifyShareTakenOver(String sharerId, Participant newSharer) {
        for (ShareListener ui : shareListeners) {
            ui.onWhiteBoardStarted(sharerId, newSharer.getId());
        }
    }

    /**
     * Only a participant flagged as whiteboard sharing is cleared and announced. Otherwise nothing
     * happens.
     */
    public void onPresentationStopped(@NonNull Participant participant) {
        if (!participant.isWhiteBoardSharing()) {
            return;
        }

        participant.setWhiteBoardSharing(false);

        for (ShareListener ui : shareListeners) {
            ui.onWhiteBoardStopped(participant.getId());
        }
    }

    /**
     * Called with each member-list change. It returns at once when neither sharer id is parked.
     */
    public final void updateShareFromMembers(@NonNull List<LocalMember> added, @NonNull List<LocalMember> removed) {

        if (TextUtils.isEmpty(screenShareUserId) && TextUtils.isEmpty(whiteBoardUserId)) {
            return;
        }

        // Example: screenShareUserId "u1", whiteBoardUserId empty, added [u1, u2]. One task is
        // posted for u1, and the loop breaks before u2. With both ids parked, the loop scans every
        // added member.
        for (LocalMember member : added) {
            if (TextUtils.equals(screenShareUserId, member.getId())) {
                Participant remoteMember = memberManager.getMember(member.getId());
                if (remoteMember != null) {
                    // The notification runs later as a posted task, which also clears the parked
                    // id. Until that task runs, the id stays set.
                    PostTask.postTask(TaskTraitsHolder.DEFAULT, () -> applyShareStarted(remoteMember));
                    if (TextUtils.isEmpty(whiteBoardUserId)) {
                        break;
                    }
                }
            }

            if (TextUtils.equals(whiteBoardUserId, member.getId())) {
                Participant remoteMember = memberManager.getMember(member.getId());
                if (remoteMember != null) {
                    PostTask.postTask(TaskTraitsHolder.DEFAULT, () -> applyShareTakenOver(remoteMember));
                    if (TextUtils.isEmpty(screenShareUserId)) {
                        break;
                    }
                }
            }
        }

        // Members who left drop their parked ids, so no start is fired for them later. The break
        // stops early once the other id is empty.
        for (LocalMember localMember : removed) {
            if (TextUtils.equals(screenShareUserId, localMember.getId())) {
                screenShareUserId = "";
                if (TextUtils.isEmpty(whiteBoardUserId)) {
                    break;
                }
            }

            if (TextUtils.equals(whiteBoardUserId, localMember.getId())) {
                whiteBoardUserId = "";
                if (TextUtils.isEmpty(screenShareUserId)) {
                    break;
                }
            }
        }
    }

    /**
     * Clears the parked id only after onShareStarted has run.
     */
    private void applyShareStarted(Participant participant) {
        onShareStarted(participant);
        screenShareUserId = "";
    }

    private void applyShareTakenOver(Participant participant) {
        onShareTakenOver(participant);
        whiteBoardUserId = "";
    }

    /**
     * Unregisters the exact instances registered in the constructor and empties the UI listener
     * list.
     */
    public void destroy() {

        planetKitManager.removeConferenceListener(conferenceListener);
        inConferenceService.removeConferenceListener(inConferenceListener);
        sessionIo.unregisterEventListener("white_board.start", whiteBoardListener);
        sessionIo.unregisterEventListener("white_board.stop", whiteBoardListener);
        shareListeners.clear();
    }

    @NonNull
    public final ConferenceEventListener createConferenceListener() {
        return new ConferenceEventListener() {
            @Override
            public void onPeerScreenShareStarted(@NonNull ConferenceSession conference, @NonNull PlanetKitUser user) {
                // An unknown sharer is parked so updateShareFromMembers can replay the start once
                // the member appears.
                Participant participant = memberManager.getMember(user.getUserId());
                if (participant == null) {
                    screenShareUserId = user.getUserId();
                    return;
                }

                onShareStarted(participant);
            }

            @Override
            public void onPeerScreenShareStopped(@NonNull ConferenceSession conference, @NonNull PlanetKitUser user, int userState) {
                final Participant participant = memberManager.getMember(user.getUserId());
                // The parked id is cleared whether or not the member is known, so a later member
                // addition cannot replay a share that has already stopped.
                screenShareUserId = "";
                if (participant == null) {
                    return;
                }

                onShareStopped(participant);
            }

            // Only the two screen-share events are acted on; the remaining callbacks do nothing
            // here.
            @Override
            public void onError(@NonNull ConferenceError conferenceError) {
            }

            @Override
            public void onConnected(@NonNull ConferenceSession conference) {

            }

            @Override
            public void onMemberUpdated(@NonNull ConferenceSession conference, @NonNull PlanetKitConferenceMemberUpdateParam planetKitConferenceMemberUpdateParam) {

            }

            @Override
            public void onDisconnected(@NonNull ConferenceSession conference, @NonNull ConferenceUserInfo conferenceUserInfo, @Nullable String s) {

            }
        };
    }

    @NonNull
    public final SessionIoManager.OnEventReceiveListener createShareStatusListener() {
        return new SessionIoManager.OnEventReceiveListener() {
            @Override
            public void onEventReceived(@NonNull String eventName, @NonNull SessionIoData data) {
                // Events are first filtered by the service. Events whose sender equals my display
                // name, ignoring case, are then dropped, so my own start and stop are not handled
                // as a remote takeover.
                if (!inConferenceService.shouldHandleSessionEvent(eventName, data)) {
                    return;
                }

                if (data.getSender().equalsIgnoreCase(inConferenceService.getDisplayName())) {
                    return;
                }

                switch (eventName) {
                    case "white_board.start": {
                        String whiteBoardId = data.getSender();
                        final Participant remoteMember = memberManager.getMember(whiteBoardId);
                        if (remoteMember == null) {
                            // An unknown whiteboard sender is parked until the member list reports
                            // it.
                            whiteBoardUserId = whiteBoardId;
                            return;
                        }

                        onShareTakenOver(remoteMember);
                        break;
                    }
                    case "white_board.stop": {
                        final Participant remoteMember = memberManager.getMember(data.getSender());
                        // Cleared before the member lookup, so a parked start for this sender is
                        // dropped even when the member is unknown.
                        whiteBoardUserId = "";
                        if (remoteMember == null) {
                            return;
                        }

                        onPresentationStopped(remoteMember);
                        break;
                    }
                }
            }
        };
    }

    @NonNull
    public final InConferenceListener createInConferenceListener() {
        return new InConferenceListener() {
            @Override
            public void onMembersChanged(@NonNull List<LocalMember> added, @NonNull List<LocalMember> updated, @NonNull List<LocalMember> removed) {
                // Only additions and removals affect parked sharer ids; updated members are
                // ignored.
                updateShareFromMembers(added, removed);
            }
        };
    }
}
