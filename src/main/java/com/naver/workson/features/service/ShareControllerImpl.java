/*
 * Tracks which member is sharing a screen and which is sharing a whiteboard, and tells registered
 * ShareControllerListener objects when a peer starts or stops. The constructor does all the
 * wiring. It subscribes one handler to the session-IO events in EVENT_NAMES. It registers
 * screen-share, conference and breakout-room observers. It also registers a job to run before
 * leaving or moving to the waiting room. destroy removes all of these and must be called to detach
 * them. Starting or stopping the local user's own share goes through setShareLock or
 * removeShareLock on the API bridge, and the callback objects passed there receive the outcome.
 */
package com.naver.workson.features.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.SessionIoFilter;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;
import com.naver.workson.pure.service.extrafeature_bridge.ApiBridge;
import com.naver.workson.pure.service.extrafeature_bridge.VideoAudioBridge;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sharing state is two member-id fields, the screenShareStarting flag and two static pending
 * ids. All are public and are written both by instance methods and by the static handlers that
 * take the controller as a parameter.
 */
@SuppressLint("ParcelCreator")
public class ShareControllerImpl implements ShareController {

    // feature
    public final BridgeSupplier conferenceProvider;
    /**
     * Each supplier is read with get() at the point of use and cast to the bridge type that call
     * needs, such as MemberBridge or ConferenceBridge.
     */
    public final BridgeSupplier inConferenceBridgeProvider;
    public final BridgeSupplier memberBridgeProvider;

    /**
     * Cast to VideoAudioBridge; startMyScreenShare refuses to start while it reports not
     * connected.
     */
    public final BridgeSupplier connectionProvider;
    /**
     * Cast to SessionIoReceiver to register and unregister the handler for every name in
     * EVENT_NAMES.
     */
    public final BridgeSupplier sessionIoProvider;
    /**
     * Cast to ApiBridge; both own-share start methods take the share lock through it and both stop
     * methods release it.
     */
    public final BridgeSupplier shareLockProvider;
    /**
     * Cast to ScreenShareBridge for the peer observer and for forwarding local screen size
     * changes.
     */
    public final BridgeSupplier screenShareProvider;
    /**
     * Built from the member supplier in the constructor; the session-IO handler ignores every
     * event this filter does not accept.
     */
    public final SessionIoFilter sessionIoFilter;
    /**
     * Supplies the breakout room id sent with share-lock calls while the user is in a breakout
     * room.
     */
    public final BreakoutRoomIdProvider breakoutContext;

    /**
     * Id of the member whose screen is shared; null or empty means nobody, and every screen-share
     * query reads only this field.
     */
    public String screenShareMemberId;
    /**
     * Same meaning as screenShareMemberId, for the whiteboard.
     */
    public String whiteBoardShareMemberId;

    /**
     * Blocks a second startMyScreenShare while one is in progress; this class sets it and clears
     * it only on the disconnected path.
     */
    public boolean screenShareStarting = false;

    // listener
    public final CopyOnWriteArrayList<ShareControllerListener> listeners
            = new CopyOnWriteArrayList<>();
    /**
     * These observers are kept in fields so destroy can remove the exact instances that the
     * constructor registered.
     */
    public final ShareConferenceListener inConferenceObserver;
    public final ScreenShareBridgeListener screenShareObserver;
    public final BreakoutRoomController.BreakoutRoomListener breakoutRoomListener;

    /**
     * One job object serves both the before-leave and the before-waiting-room hook, because
     * beforeMoveToWaitingRoomJob is assigned the same instance.
     */
    public final PendingJob beforeLeaveJob;
    public final PendingJob beforeMoveToWaitingRoomJob;

    /**
     * The constructor registers sessionIoReceiver for each name here and destroy unregisters it,
     * so a new event must be added both here and to the handler's switch.
     */
    public static final List<String> EVENT_NAMES = Arrays.asList(
            "white_board.start",
            "white_board.stop",
            "host.allow_screen_share",
            "host.kick",
            "host.stop_screen_share"
    );

    public final SessionIoReceiver.OnEventReceiveListener sessionIoReceiver;

    /**
     * Static, so shared by every instance: holds the sender of a white_board.start whose member
     * was not found; white_board.stop and destroy reset it to empty.
     */
    public static String pendingWhiteBoardStarterId = "";
    /**
     * Also static; within this class it is only reset, in destroy.
     */
    public static String pendingWhiteBoardKickId = "";

    /**
     * Every supplier must already return its bridge, since each is cast and used here, and
     * WorksOnFeatures.instance must be set for the breakout-room registration.
     */
    public ShareControllerImpl(BridgeSupplier conferenceBridgeSupplier,
                        BridgeSupplier inConferenceBridgeSupplier,
                        BridgeSupplier memberBridgeSupplier,
                        BridgeSupplier connectionBridgeSupplier,
                        BridgeSupplier sessionIoBridgeSupplier,
                        BridgeSupplier shareLockBridgeSupplier,
                        BridgeSupplier screenShareBridgeSupplier,
                        BreakoutRoomIdProvider breakoutRoomIdProvider) {
        this.conferenceProvider = conferenceBridgeSupplier;
        this.inConferenceBridgeProvider = inConferenceBridgeSupplier;
        this.memberBridgeProvider = memberBridgeSupplier;
        this.connectionProvider = connectionBridgeSupplier;
        this.sessionIoProvider = sessionIoBridgeSupplier;
        this.shareLockProvider = shareLockBridgeSupplier;
        this.screenShareProvider = screenShareBridgeSupplier;
        this.sessionIoFilter = new SessionIoFilter(memberBridgeProvider);
        this.breakoutContext = breakoutRoomIdProvider;

        this.sessionIoReceiver = (eventName, sessionIoData) -> {
            MemberBridge memberBridge = (MemberBridge) memberBridgeProvider.get();
            if (sessionIoFilter.isMySessionIoEvent(eventName, sessionIoData)) {
                // Events whose sender equals the local user id, ignoring case, are dropped, so
                // only peers' actions change state here.
                if (sessionIoData.getSender().equalsIgnoreCase(memberBridge.getMyUserId())) {
                    return;
                }

                switch (eventName) {
                    case "white_board.start":
                        String startShareUserId = sessionIoData.getSender();
                        WhaleOnMember whiteBoardShareStarter = memberBridge.getMember(startShareUserId);
                        // For an unknown sender only the pending id is recorded; the whiteboard id
                        // is unchanged and no listener is told.
                        if (whiteBoardShareStarter == null) {
                            pendingWhiteBoardStarterId = startShareUserId;
                            return;
                        }

                        handlePeerWhiteBoardShareStarted(whiteBoardShareStarter);
                        break;

                    case "white_board.stop":
                        String shareStopUserId = sessionIoData.getSender();
                        WhaleOnMember whiteBoardShareStopMember = memberBridge.getMember(shareStopUserId);
                        // The pending starter is cleared before the member lookup, so a stop
                        // discards a remembered start even when the stopping member is unknown.
                        pendingWhiteBoardStarterId = "";
                        if (whiteBoardShareStopMember == null) {
                            return;
                        }

                        // handlePeerWhiteBoardShareStopped clears the id only if this sender is
                        // the recorded sharer.
                        handlePeerWhiteBoardShareStopped(this, whiteBoardShareStopMember);
                        break;

                    case "host.allow_screen_share":
                        // The payload is cast to String; only the text "false", in any case,
                        // triggers the stop, and any other value including null does nothing.
                        String allowYn = (String) sessionIoData.getData();

                        //현재 화면 공유를 하지 못하게 한 경우
                        if ("false".equalsIgnoreCase(allowYn)) {
                            // 방장이 아닌 경우
                            if (!((WhaleOnMemberImpl) memberBridge.getMe()).host) {
                                // Hosts keep sharing, while others stop their own screen and
                                // whiteboard share; each call does nothing unless the local member
                                // is the recorded sharer.
                                stopMyScreenShareIfSharing(null);
                                stopMyWhiteBoardShareIfSharing(null);
                            }
                        }
                        break;
                    // A kick and a host stop order both end any share by the local member, whether
                    // host or not.
                    case "host.kick":
                    case "host.stop_screen_share":
                        stopMyScreenShareIfSharing(null);
                        stopMyWhiteBoardShareIfSharing(null);
                        break;
                }
            }
        };

        for (String eventName : EVENT_NAMES) {
            ((SessionIoReceiver) sessionIoProvider.get()).registerEvent(eventName, sessionIoReceiver);
        }

        // checking screen share observer
        screenShareObserver = new ScreenShareBridgeListener(this);
        ((ScreenShareBridge) this.screenShareProvider.get()).addPeerScreenShareObserver(screenShareObserver);

        this.inConferenceObserver = new ShareConferenceListener(this);
        ((InConferenceBridge) this.inConferenceBridgeProvider.get()).addObserver(inConferenceObserver);

        breakoutRoomListener = new ShareBreakoutRoomListener(this);
        // Registration and removal reach the breakout controller through WorksOnFeatures.instance,
        // while the start and stop methods use breakoutContext.features.
        BreakoutRoomController roomController = WorksOnFeatures.instance.getBreakoutRoomController();
        roomController.addObserver(breakoutRoomListener);

        this.beforeLeaveJob = new StopOwnShareJob(this);
        ((ConferenceBridge) conferenceProvider.get()).addJobToInvokeBeforeLeave(this.beforeLeaveJob);
        this.beforeMoveToWaitingRoomJob = this.beforeLeaveJob;
        ((ConferenceBridge) conferenceProvider.get()).addJobToInvokeBeforeMoveToWaitingRoom(this.beforeMoveToWaitingRoomJob);
    }

    /**
     * True when any member, this user included, is sharing the screen.
     */
    @Override
    public boolean isScreenSharing() {
        return !TextUtils.isEmpty(screenShareMemberId);
    }

    @Override
    public boolean isWhiteBoardSharing() {
        return !TextUtils.isEmpty(whiteBoardShareMemberId);
    }

    /**
     * Compares with getMyUserId, whereas stopMyScreenShare and stopMyScreenShareIfSharing compare
     * with the local member's clientId.
     */
    @Override
    public boolean isMyScreenSharing() {
        if (TextUtils.isEmpty(screenShareMemberId)) {
            return false;
        }
        return TextUtils.equals(screenShareMemberId, ((MemberBridge) memberBridgeProvider.get()).getMyUserId());
    }

    @Override
    public boolean isMyWhiteBoardSharing() {
        if (TextUtils.isEmpty(whiteBoardShareMemberId)) {
            return false;
        }
        return TextUtils.equals(whiteBoardShareMemberId, ((MemberBridge) memberBridgeProvider.get()).getMyUserId());
    }

    /**
     * False when nobody shares; together with isMyScreenSharing it puts every non-empty id into
     * exactly one of mine or another member's.
     */
    @Override
    public boolean isOtherScreenSharing() {
        if (TextUtils.isEmpty(screenShareMemberId)) {
            return false;
        }
        return !TextUtils.equals(screenShareMemberId, ((MemberBridge) memberBridgeProvider.get()).getMyUserId());
    }

    @Override
    public boolean isOtherWhiteBoardSharing() {
        if (TextUtils.isEmpty(whiteBoardShareMemberId)) {
            return false;
        }
        return !TextUtils.equals(whiteBoardShareMemberId, ((MemberBridge) memberBridgeProvider.get()).getMyUserId());
    }

    @Override
    public String getScreenShareMemberId() {
        return screenShareMemberId;
    }

    @Override
    public String getWhiteBoardShareMemberId() {
        return whiteBoardShareMemberId;
    }

    /**
     * Duplicates are skipped. The CopyOnWriteArrayList lets the notification loops iterate a
     * snapshot while observers are added or removed.
     */
    @Override
    public void addObserver(ShareControllerListener listener) {
        // do not add same observer
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeObserver(ShareControllerListener listener) {
        // do not remove if not added
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Undoes every registration the constructor made, drops all listeners, and resets the sharing
     * ids and the static pending ids, so afterwards every query reports no sharing.
     */
    @Override
    public void destroy() {
        ((ScreenShareBridge) this.screenShareProvider.get()).removePeerScreenShareObserver(screenShareObserver);
        ((InConferenceBridge) this.inConferenceBridgeProvider.get()).removeObserver(inConferenceObserver);
        WorksOnFeatures.instance.getBreakoutRoomController().removeObserver(breakoutRoomListener);

        for (String eventName : EVENT_NAMES) {
            ((SessionIoReceiver) sessionIoProvider.get()).unregisterEvent(eventName, sessionIoReceiver);
        }

        listeners.clear();
        ((ConferenceBridge) conferenceProvider.get()).removeJobToInvokeBeforeLeave(beforeLeaveJob);
        ((ConferenceBridge) conferenceProvider.get()).removeJobToInvokeBeforeMoveToWaitingRoom(beforeMoveToWaitingRoomJob);

        screenShareMemberId = null;
        whiteBoardShareMemberId = null;
        pendingWhiteBoardStarterId = "";
        pendingWhiteBoardKickId = "";
    }

    /**
     * Forwards the local screen size to the screen-share bridge unchanged.
     */
    @Override
    public void onMyScreenSizeChanged(int width, int height) {
        ((ScreenShareBridge) screenShareProvider.get()).onMyScreenSizeChanged(width, height);
    }

    // screen share
    @Override
    public void startMyScreenShare(int httpPort, Intent data, ShareStartListener listener) {
        // listener must be non-null because both refusal paths call onFailed directly. Example: a
        // second call while the first is still starting fails at once and leaves the flag set.
        if (!((VideoAudioBridge) connectionProvider.get()).isConnected()) {
            listener.onFailed();
            screenShareStarting = false;
            return;
        } else if (screenShareStarting) {
            listener.onFailed();
            return;
        } else {
            screenShareStarting = true;
        }
        String myUserId = ((MemberBridge) memberBridgeProvider.get()).getMyUserId();
        String conferenceId = ((ConferenceBridge) conferenceProvider.get()).getConferenceInfo().getConferenceId();
        // Null unless the user is in a breakout room and the provider has an id; the other three
        // start and stop methods repeat this rule.
        String breakoutRoomId = null;
        BreakoutRoomController roomController = breakoutContext.features.getBreakoutRoomController();
        if (roomController.isInBreakoutRoom()) {
            if (breakoutContext.getBreakoutRoomId() != null) {
                breakoutRoomId = breakoutContext.getBreakoutRoomId();
            }
        }

        // The local user id doubles as the serial token for setShareLock, and httpPort and data
        // are handed to the StartScreenShareLockResult callback.
        String serialToken = myUserId;

        // An empty conference id is only logged; the lock request is still sent with it.
        if (TextUtils.isEmpty(conferenceId)) {
            ConferenceConstants.sendLogToNelo(((ConferenceBridge) conferenceProvider.get()).getConferenceInfo(),null,
                    new Pair<>("class", "ShareControllerImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "startMyScreenShare"),
                    new Pair<>("message", "roomId is empty")
            );
        }

        ((ApiBridge) shareLockProvider.get()).setShareLock(myUserId, conferenceId, breakoutRoomId, serialToken, new StartScreenShareLockResult(this, listener, httpPort, data));
    }

    /**
     * Same lock flow as startMyScreenShare but with no connection check or screenShareStarting
     * guard; WhiteBoardStartCallback receives the result.
     */
    @Override
    public void startMyWhiteBoardShare(ShareStartListener listener) {
        String myUserId = ((MemberBridge) memberBridgeProvider.get()).getMyUserId();
        String conferenceId = ((ConferenceBridge) conferenceProvider.get()).getConferenceInfo().getConferenceId();
        String breakoutRoomId = null;
        BreakoutRoomController roomController = breakoutContext.features.getBreakoutRoomController();
        if (roomController.isInBreakoutRoom()) {
            if (breakoutContext.getBreakoutRoomId() != null) {
                breakoutRoomId = breakoutContext.getBreakoutRoomId();
            }
        }

        String serialToken = myUserId;

        // As with screen share, an empty conference id is logged and the request still goes out.
        if (TextUtils.isEmpty(conferenceId)) {
            ConferenceConstants.sendLogToNelo(((ConferenceBridge) conferenceProvider.get()).getConferenceInfo(),null,
                    new Pair<>("class", "ShareControllerImpl"),
                    new Pair<>("method", "startMyWhiteBoardShare"),
                    new Pair<>("message", "roomId is empty")
            );
        }

        ((ApiBridge) shareLockProvider.get()).setShareLock(myUserId, conferenceId, breakoutRoomId, serialToken, new WhiteBoardStartCallback(this, listener));
    }

    @Override
    public void stopMyScreenShare(ShareStopListener listener) {
        // Returns without calling the listener when the local member's clientId is not the
        // recorded screen sharer, so a caller waiting on it gets no reply.
        if (!TextUtils.equals(screenShareMemberId, ((WhaleOnMemberImpl) ((MemberBridge) memberBridgeProvider.get()).getMe()).clientId)) {
            return;
        }

        // A null listener is replaced by a no-op one, so the callback object always holds a
        // listener.
        if (listener == null) {
            listener = new NoOpShareStopListener();
        }

        String myUserId = ((MemberBridge) memberBridgeProvider.get()).getMyUserId();
        String conferenceId = ((ConferenceBridge) conferenceProvider.get()).getConferenceInfo().getConferenceId();
        String breakoutRoomId = null;
        BreakoutRoomController roomController = breakoutContext.features.getBreakoutRoomController();
        if (roomController.isInBreakoutRoom()) {
            if (breakoutContext.getBreakoutRoomId() != null) {
                breakoutRoomId = breakoutContext.getBreakoutRoomId();
            }
        }

        // Logged only; removeShareLock still runs.
        if (TextUtils.isEmpty(conferenceId)) {
            ConferenceConstants.sendLogToNelo(((ConferenceBridge) conferenceProvider.get()).getConferenceInfo(),null,
                    new Pair<>("class", "ShareControllerImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "stopMyScreenShare"),
                    new Pair<>("message", "roomId is empty")
            );
        }

        ((ApiBridge) shareLockProvider.get()).removeShareLock(myUserId, conferenceId, breakoutRoomId, new StopScreenShareLockResult(this, listener));
    }

    @Override
    public void stopMyWhiteBoardShare(ShareStopListener listener) {
        String myUserId = ((MemberBridge) memberBridgeProvider.get()).getMyUserId();
        String conferenceId = ((ConferenceBridge) conferenceProvider.get()).getConferenceInfo().getConferenceId();
        String breakoutRoomId = null;
        BreakoutRoomController roomController = breakoutContext.features.getBreakoutRoomController();
        if (roomController.isInBreakoutRoom()) {
            if (breakoutContext.getBreakoutRoomId() != null) {
                breakoutRoomId = breakoutContext.getBreakoutRoomId();
            }
        }
        // Unlike the other three methods, an empty conference id aborts here: the listener, if
        // any, gets onFailed and no lock is released.
        if (TextUtils.isEmpty(conferenceId)) {
            ConferenceConstants.sendLogToNelo(((ConferenceBridge) conferenceProvider.get()).getConferenceInfo(),null,
                    new Pair<>("class", "ShareControllerImpl"),
                    new Pair<>("method", "stopMyWhiteBoardShare"),
                    new Pair<>("message", "roomId is empty")
            );

            if (listener != null) {
                listener.onFailed();
            }
            return;
        }

        ((ApiBridge) shareLockProvider.get()).removeShareLock(myUserId, conferenceId, breakoutRoomId, new WhiteBoardStopCallback(this, listener));
    }

    /**
     * Sets the new sharer before notifying, so a listener that queries the controller already sees
     * the new id. Example: with "A" sharing, a start from "B" notifies listeners with ("A", "B"),
     * and a repeated start from "A" notifies ("A", "A").
     */
    public void handlePeerWhiteBoardShareStarted(WhaleOnMember startMember) {
        String previousUserId = null;
        if (isWhiteBoardSharing()) {
            previousUserId = whiteBoardShareMemberId;
        }

        whiteBoardShareMemberId = startMember.getClientId();

        // Without a user name, notification waits for searchUsers, and
        // WhiteBoardShareStartedNotifier is given the previous id and the member.
        if (TextUtils.isEmpty(startMember.getUserName())) {
            List<String> sessionIds = Collections.singletonList(startMember.getClientId());
            ((MemberBridge) memberBridgeProvider.get()).searchUsers(sessionIds, new SearchUserCompleteListener(new WhiteBoardShareStartedNotifier(this, previousUserId, startMember)));
        } else {
            for (ShareControllerListener listener : listeners) {
                listener.onPeerWhiteBoardShareStarted(previousUserId, startMember.getClientId());
            }
        }
    }

    /**
     * Clears and notifies only when the stopping member is the recorded sharer. Example: with "A"
     * sharing, a stop from "B" leaves "A" in place and tells nobody.
     */
    public static void handlePeerWhiteBoardShareStopped(ShareControllerImpl controller, WhaleOnMember stopMember) {
        if (TextUtils.equals(controller.whiteBoardShareMemberId, stopMember.getClientId())) {
            controller.whiteBoardShareMemberId = null;
            for (ShareControllerListener listener : controller.listeners) {
                listener.onPeerWhiteBoardShareStopped(stopMember.getClientId());
            }
        }
    }

    /**
     * Unlike the whiteboard case, a repeated start from the member already sharing is ignored, and
     * listeners get no previous sharer.
     */
    public void handlePeerScreenShareStarted(WhaleOnMember startMember) {
        if (!TextUtils.equals(screenShareMemberId, startMember.getClientId())) {
            screenShareMemberId = startMember.getClientId();

            // Without a user name, listeners are not called here; the lookup result goes to
            // ShareStateTask with the member's clientId.
            if (TextUtils.isEmpty(startMember.getUserName())) {
                String userId = startMember.getClientId();
                List<String> sessionIds = Collections.singletonList(startMember.getClientId());
                ((MemberBridge) memberBridgeProvider.get()).searchUsers(sessionIds, new SearchUserCompleteListener(new ShareStateTask(this, userId, 2)));
            } else {
                for (ShareControllerListener listener : listeners) {
                    listener.onPeerScreenSharingStarted(startMember.getClientId());
                }
            }
        }
    }

    /**
     * Same matching rule as handlePeerWhiteBoardShareStopped, applied to the screen share.
     */
    public static void handlePeerScreenShareStopped(ShareControllerImpl controller, WhaleOnMember stopMember) {
        if (TextUtils.equals(controller.screenShareMemberId, stopMember.getClientId())) {
            controller.screenShareMemberId = null;
            for (ShareControllerListener listener : controller.listeners) {
                listener.onPeerScreenSharingStopped(stopMember.getClientId());
            }
        }
    }

    /**
     * The listener may be null and is wrapped in ScreenShareStopWrapper. The stop runs only when
     * the local member's clientId is the recorded sharer; otherwise nothing runs and the listener
     * is never called.
     */
    public void stopMyScreenShareIfSharing(AbstractShareStopListener listener) {
        if (TextUtils.equals(((WhaleOnMemberImpl) ((MemberBridge) memberBridgeProvider.get()).getMe()).clientId, screenShareMemberId)) {
            this.stopMyScreenShare(new ScreenShareStopWrapper(this, listener));
        }
    }

    /**
     * Whiteboard counterpart of stopMyScreenShareIfSharing, with the same clientId check.
     */
    public void stopMyWhiteBoardShareIfSharing(AbstractShareStopListenerAlt listener) {
        if (TextUtils.equals(((WhaleOnMemberImpl) ((MemberBridge) memberBridgeProvider.get()).getMe()).clientId, whiteBoardShareMemberId)) {
            this.stopMyWhiteBoardShare(new WhiteBoardStopWrapper(this, listener));
        }
    }

    /**
     * The two queries together are true exactly when the id is non-empty, so any set id becomes
     * null. Example: "A" becomes null, while "" stays "".
     */
    public static void resetSharingIds(ShareControllerImpl controller) {
        if (controller.isMyScreenSharing() || controller.isOtherScreenSharing()) {
            controller.screenShareMemberId = null;
        }

        if (controller.isMyWhiteBoardSharing() || controller.isOtherWhiteBoardSharing()) {
            controller.whiteBoardShareMemberId = null;
        }
    }

}
