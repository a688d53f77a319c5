/*
 * Implements the in-conference service as a facade over six bridge suppliers: member queries go to
 * the member bridge, audio and video controllers come from the stream manager, conference flags
 * come from the conference state, and outgoing commands go through the model manager with one
 * callback object per request. The constructor wires the reaction and host-command controllers,
 * subscribes a state forwarder to the stream manager, registers a SessionEventReceiver for every
 * data event and hooks member updates. destroy undoes these subscriptions, saves recent reactions
 * and cancels queued handler tasks. Listeners in observers are told of lecture, member and
 * waiting-room changes.
 */
package com.naver.workson.pure.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.HostCommandUserController;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.VideoController;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/* InConferenceServiceImpl - 회의 진행 중 서비스 구현 */
@SuppressLint("ParcelCreator")
public class InConferenceServiceImpl implements InConferenceService, InConferenceBridge {

    /**
     * addObserver skips duplicates, and CopyOnWriteArrayList iterates over a snapshot, so a
     * listener that adds or removes observers from inside a callback does not disturb the loop
     * that is notifying it.
     */
    public final CopyOnWriteArrayList<InConferenceServiceListener> observers = new CopyOnWriteArrayList<>();
    public static final ConcurrentHashMap conferenceRegistry = new ConcurrentHashMap<>();
    public boolean conferenceStarted;
    public boolean enteredConference;

    public final ReactionControllerImpl reactionController;
    public final HostCommandUserControllerImpl hostCommandController;
    public final SessionIoFilter sessionIoFilter;
    public final SessionEventReceiver sessionIoReceiver;
    public final ConferenceStateForwarder conferenceStateForwarder;

    public final BridgeSupplier appHolder;
    public final BridgeSupplier sessionHolder;
    public final BridgeSupplier streamHolder;
    public final BridgeSupplier conferenceHolder;
    public final BridgeSupplier memberHolder;
    public final BridgeSupplier modelHolder;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the
     * constructing thread; the constructor must run on a thread that has one, and posted tasks run
     * on that thread.
     */
    public final Handler handler;
    /**
     * Posted 15 seconds after a server.found_stale_candidate event in SessionEventReceiver;
     * destroy removes any pending runs of it and of pendingTask.
     */
    public final InConferenceTask staleCandidateTask = new InConferenceTask(this, 0);
    public final InConferenceTask pendingTask = new InConferenceTask(this, 1);

    public InConferenceServiceImpl(BridgeSupplier appSupplier, BridgeSupplier modelSupplier, BridgeSupplier conferenceSupplier, BridgeSupplier memberSupplier, BridgeSupplier streamSupplier, BridgeSupplier sessionSupplier) {
        appHolder = appSupplier;
        modelHolder = modelSupplier;
        conferenceHolder = conferenceSupplier;
        memberHolder = memberSupplier;
        streamHolder = streamSupplier;
        sessionHolder = sessionSupplier;
        int maxDisplay = ReactionControllerImpl.maxDisplayTime;
        ConferenceBridge appBridge = appSupplier.service;
        Context ctx = appBridge.getApplicationContext();
        reactionController = new ReactionControllerImpl(ctx, this, memberSupplier);
        hostCommandController = new HostCommandUserControllerImpl(this, modelSupplier, conferenceSupplier, memberSupplier, new ConferenceRefreshListener(this));
        conferenceStateForwarder = new ConferenceStateForwarder(this);
        // Because the forwarder is subscribed here, destroy must pass this same instance to
        // removeConferenceStateObserver.
        streamSupplier.service.streamManager.addConferenceStateObserver(conferenceStateForwarder);
        sessionIoFilter = new SessionIoFilter(this.memberHolder);
        SessionEventReceiver receiver = new SessionEventReceiver(this);
        sessionIoReceiver = receiver;
        List<String> events = SessionIoEvent.DATA_EVENT_LIST;
        // Registers the one receiver for every data event name; destroy unregisters the same list
        // with the same receiver, so both loops must walk the same list.
        for (String name : events) {
            sessionHolder.service.sessionIoReceiver.registerEvent(name, receiver);
        }
        ((MemberBridge) memberSupplier.get()).setOnMemberUpdateListener(new MemberUpdateForwarder(this));
        handler = new Handler();
    }

    /* Marks me as waiting and moves the conference into the waiting room with the current media state. */
    public static void moveToWaitingRoom(InConferenceServiceImpl service) {
        BridgeSupplier supplier = service.conferenceHolder;
        // Setting location to WAITING_ROOM is what isInWaitingRoom checks; a null me skips the
        // flag, but the conference state is still moved.
        WhaleOnMember me = ((MemberBridge) service.memberHolder.get()).getMe();
        if (me != null) {
            ((WhaleOnMemberImpl) me).location = "WAITING_ROOM";
        }
        ConferenceServiceImpl svc = supplier.service;
        ConferenceServiceImpl svc2 = supplier.service;
        // The media flags are inverted from the controllers, so a paused video or a muted mic is
        // passed as false; the waiting room gets the current camera, mic, front-camera and
        // peer-audio state plus the conference id, name and password.
        svc.conferenceState.enterWaitingRoom(true, !service.getVideoController().isMyVideoPaused(),
                !service.getAudioController().isMyMicMuted(), svc2.conferenceState.isUsingFrontCamera(),
                service.getAudioController().isPeerAudioSilent(), svc2.conferenceState.getConferenceInfo().getConferenceId(),
                svc2.conferenceState.getConferenceInfo().getConferenceName(), svc2.conferenceState.getConferenceInfo().getPassword());
    }

    @Override
    public void addObserver(InConferenceServiceListener l) {
        // The contains check keeps each listener registered at most once, so it is notified once
        // per event.
        if (!observers.contains(l)) observers.add(l);
    }

    public void notifyLectureModeStarted() {
        BridgeSupplier supplier = conferenceHolder;
        ConferenceServiceImpl svc = supplier.service;
        ConferenceServiceImpl svc2 = supplier.service;
        // Does nothing unless lecture mode is already on in the conference state; listeners get
        // false as the previous-state argument.
        if (svc.conferenceState.isEnabledLectureMode()) {
            for (InConferenceServiceListener l : observers) {
                l.onLectureModeStarted(false);
            }
            // When a lecturer is recorded, changeMainLecturer re-announces it; old and new are
            // then the same id, so listeners receive onMainLecturerChanged(true, id, id).
            if (svc2.conferenceState.getMainLecturerId() != null) {
                changeMainLecturer(svc2.conferenceState.getMainLecturerId());
            }
        }
    }

    public void changeMainLecturer(String id) {
        BridgeSupplier supplier = conferenceHolder;
        // The previous lecturer and lecture-mode flag are read before mutating, so listeners
        // receive the prior state; switching from A to B while lecture mode was off reports
        // (false, B, A) and leaves lecture mode on.
        String old = supplier.service.conferenceState.getMainLecturerId();
        ConferenceServiceImpl svc = supplier.service;
        boolean enabled = svc.conferenceState.isEnabledLectureMode();
        svc.conferenceState.setEnableLectureMode(true);
        svc.conferenceState.setMainLecturer(id);
        for (InConferenceServiceListener l : observers) {
            l.onMainLecturerChanged(enabled, id, old);
        }
    }

    @Override public int describeContents() { return 0; }
    /**
     * Writes no fields, so a parcel of this object carries none of its state.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {}

    public void destroy() {
        // Unsubscribes first so no further session events reach the receiver while the rest of the
        // teardown runs.
        for (String name : SessionIoEvent.DATA_EVENT_LIST) {
            sessionHolder.service.sessionIoReceiver.unregisterEvent(name, sessionIoReceiver);
        }
        // Clears the per-client video listener of each current member in the stream manager.
        for (Object m : ((MemberBridge) memberHolder.get()).getMembers()) {
            streamHolder.service.streamManager.setOnReceiveVideoListener(((WhaleOnMember) m).getClientId(), null);
        }
        observers.clear();
        streamHolder.service.streamManager.removeConferenceStateObserver(conferenceStateForwarder);
        ReactionControllerImpl reactions = reactionController;
        // context is set to null below, so a second destroy skips saving; list text such as [a, b]
        // is stored as a, b.
        if (reactions.context != null) {
            // Persist the recent reactions as the list text without its surrounding brackets
            String recent = reactions.recentReactions.toString();
            Context context = reactions.context;
            String joined = recent.substring(1, recent.length() - 1);
            // apply() writes asynchronously.
            context.getSharedPreferences("WhaleOnPreference", Context.MODE_PRIVATE).edit().putString("works_on_recent_reaction_preferences", joined)
                    .apply();
        }
        reactions.reactionsByUser.clear();
        reactions.context = null;
        // Cancels queued runs of both tasks so neither fires on the handler after teardown.
        handler.removeCallbacks(staleCandidateTask);
        handler.removeCallbacks(pendingTask);
    }

    public void notifyMemberUpdated() {
        for (InConferenceServiceListener l : observers) {
            // Reports only me, as the single entry of the first list, with the other two lists
            // empty.
            l.onMemberUpdated(
                Collections.singletonList(((MemberBridge) memberHolder.get()).getMe()),
                Collections.emptyList(), Collections.emptyList());
        }
    }

    @Override public AudioController getAudioController() {
        return streamHolder.service.streamManager;
    }

    @Override public ConferenceInfo getConferenceInfo() {
        return conferenceHolder.service.conferenceState.getConferenceInfo();
    }

    @Override public boolean isConferenceStarted() { return conferenceStarted; }
    @Override public boolean isEnteredConference() { return enteredConference; }

    @Override public WhaleOnMember getHost() {
        return ((MemberBridge) memberHolder.get()).getHost();
    }

    @Override public HostCommandUserController getHostCommandUserController() {
        // Only a host gets the working controller; every other member gets the shared sEmpty
        // controller.
        if (((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getMe()).host) {
            return hostCommandController;
        }
        return HostCommandUserController.sEmpty;
    }

    @Override public String getLecturerId() {
        return conferenceHolder.service.conferenceState.getMainLecturerId();
    }

    @Override public WhaleOnMember getMe() {
        return ((MemberBridge) memberHolder.get()).getMe();
    }

    @Override public int getMemberCount() {
        return ((MemberBridge) memberHolder.get()).getMemberCount();
    }

    @Override public List getMembers() {
        return ((MemberBridge) memberHolder.get()).getMembers();
    }

    @Override public String getMyUserId() {
        return ((MemberBridge) memberHolder.get()).getMyUserId();
    }

    @Override public void getParticipants(CompleteListener l) {
        // Queries participants for the current conference id and my user id; the result reaches l
        // through InConferenceCallback.
        modelHolder.service.modelManager.getParticipants(
            conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId(),
            ((MemberBridge) memberHolder.get()).getMyUserId(),
            new InConferenceCallback(this, l, 0));
    }

    @Override public ReactionController getReactionController() { return reactionController; }

    @Override public String getRoomId() {
        return streamHolder.service.streamManager.getRoomId();
    }

    @Override public WaitingRoomInfo getWaitingRoomInfo() {
        return conferenceHolder.service.conferenceState.getWaitingRoomInfo();
    }

    @Override public StandByRoomInfo getStandByRoomInfo() {
        return conferenceHolder.service.conferenceState.getStandByRoomInfo();
    }

    @Override public VideoController getVideoController() {
        return streamHolder.service.streamManager;
    }

    @Override public List getWaitingMembers() {
        return ((MemberBridge) memberHolder.get()).getWaitingMembers();
    }

    @Override public boolean isInWaitingRoom() {
        // TextUtils.equals accepts null, so a member with no location reads as not waiting; the
        // value compared is the one moveToWaitingRoom sets.
        return TextUtils.equals("WAITING_ROOM",
            ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getMe()).location);
    }

    @Override public boolean isInLectureMode() {
        return conferenceHolder.service.conferenceState.isEnabledLectureMode();
    }

    @Override public void refreshAllParticipants() {
        ((MemberBridge) memberHolder.get()).refreshMembers();
    }

    @Override public void refreshParticipants(List clientIds) {
        ((MemberBridge) memberHolder.get()).refreshMembers(clientIds);
    }

    /**
     * Passes the given members as the first list and empty lists for the other two.
     */
    public void reloadMembers(List members) {
        MemberBridge bridge = (MemberBridge) memberHolder.get();
        List empty = Collections.emptyList();
        bridge.onReloadMembers(members, empty, empty);
    }

    @Override public void refuseMicOn(String clientId) {
        // With no local member nothing is sent; otherwise refuse.mic_on goes only to the given
        // client, whose SessionEventReceiver reports onPeerRefusedMicOn when that client is host.
        if (getMe() == null) return;
        List<String> ids = new ArrayList<>();
        ids.add(clientId);
        sendMessage("refuse.mic_on", "", ids, null, null);
    }

    @Override public void refuseVideoOn(String clientId) {
        // Same as refuseMicOn but with refuse.video_on, reported on the receiving host as
        // onPeerRefusedVideoOn.
        if (getMe() == null) return;
        List<String> ids = new ArrayList<>();
        ids.add(clientId);
        sendMessage("refuse.video_on", "", ids, null, null);
    }

    @Override public void removeObserver(InConferenceServiceListener l) {
        if (observers.contains(l)) observers.remove(l);
    }

    @Override public void retrieveHost(CompleteListener l) {
        // Only the conference creator may claim host. Anyone else gets a failure.
        if (!conferenceHolder.service.conferenceState.getConferenceInfo().isCreatedByMe()) {
            if (l != null) l.onResult(new ErrorTaskImpl<>(new WhaleOnException("NOT_CREATED_BY_ME", "Only the creator can claim host")));
            return;
        }
        String clientId = ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getMe()).clientId;
        String confId = conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        // Claims host with my client id and the conference id; HostClaimCallback holds both ids
        // and the listener to report the outcome.
        modelHolder.service.modelManager.claimHost(clientId, confId,
            new HostClaimCallback(this, clientId, l, confId));
    }

    @Override public void searchUsers(List names, CompleteListener l) {
        modelHolder.service.modelManager.searchUsers(names,
            conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId(),
            new LoadUserDataCallback(this, l));
    }

    /**
     * Goes through the five-argument overload with no include or exclude list and no result
     * listener.
     */
    @Override public void sendMessage(String event, Object msg) {
        sendMessage(event, msg, null, null, null);
    }

    @Override public void sendMessageToHost(String event, Object msg, CompleteListener l) {
        BridgeSupplier supplier = memberHolder;
        // A missing host and a host with an empty client id both leave targetId empty and end in
        // NOT_EXIST_HOST.
        String targetId = (((MemberBridge) supplier.get()).getHost() != null)
                ? ((WhaleOnMemberImpl) ((MemberBridge) supplier.get()).getHost()).clientId
                : "";
        String confId = conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        if (TextUtils.isEmpty(targetId)) {
            if (l != null) {
                l.onResult(new ErrorTaskImpl<>(new WhaleOnException("NOT_EXIST_HOST", "There is no host")));
            }
        } else {
            // Sends to a single-element receiver list holding only the host, with no exclusions.
            modelHolder.service.modelManager.sendMessage(
                getMyUserId(), confId, event, msg,
                Collections.singletonList(targetId),
                Collections.emptyList(),
                new InConferenceMessageCallback(this, l, confId, 1));
        }
    }

    @Override public void updateMyOverlayFrame(String overlayType, CompleteListener l) {
        String userId = getMyUserId();
        String confId = conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        // A null or empty overlayType becomes REMOVE, so "" sends REMOVE; the same resolved mode
        // is handed to the callback.
        String mode = TextUtils.isEmpty(overlayType) ? "REMOVE" : overlayType;
        modelHolder.service.modelManager.updateOverlayFrame(confId, userId, mode,
            new UpdateOverlayFrameCallback(this, mode, l, confId));
    }

    @Override public void updateMyRaiseHand(boolean raised, CompleteListener l) {
        String clientId = ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getMe()).clientId;
        String confId = conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        modelHolder.service.modelManager.updateRaiseHand(clientId, confId, raised,
            new RaiseHandCallback(this, raised, clientId, l, confId));
    }

    @Override public void updateMyUserName(String name, CompleteListener l) {
        String userId = getMyUserId();
        String confId = conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        modelHolder.service.modelManager.updateUserName(confId, userId, name,
            new UserNameCallback(this, name, l, confId));
    }

    @Override public void sendMessage(String event, Object msg, List receivers, CompleteListener l) {
        sendMessage(event, msg, receivers, null, l);
    }

    @Override public void sendMessage(String event, Object msg, List include,
                                      List exclude, CompleteListener l) {
        BridgeSupplier appSup = appHolder;
        ConferenceBridge appBridge = appSup.service;
        boolean inMain = appBridge.isInMainRoom();
        BridgeSupplier modelSup = modelHolder;
        // Breakout routing applies only outside the main room and only for events in the inner
        // breakout list; any other event, and any event in the main room, takes the conference
        // path below.
        if (!inMain && SessionIoEvent.INNER_BREAKOUT_ROOM_DATA_EVENT_LIST.contains(event)) {
            ConferenceBridge bridge = appSup.service;
            // This path takes its conference id from the app bridge and its room id from the
            // stream manager, not from the conference state.
            modelSup.service.modelManager.sendMessageToBreakoutRoom(
                getMyUserId(),
                bridge.getConferenceInfo().getConferenceId(),
                streamHolder.service.streamManager.getRoomId(),
                event, msg, include, exclude,
                new InConferenceCallback(this, l, 1));
        } else {
            String confId = conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
            // A missing conference id is logged and reported to l as an UNKNOWN error; with no
            // listener the message is dropped with no callback.
            if (confId == null) {
                ConferenceConstants.sendLogToNelo(getConferenceInfo(), null,
                    new Pair<>("class", "InConferenceServiceImpl"),
                    new Pair<>("method", "sendMessage"),
                    new Pair<>("message", "roomId is null"));
                if (l != null) {
                    l.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "roomId is null")));
                }
            } else {
                modelSup.service.modelManager.sendMessage(
                    getMyUserId(), confId, event, msg, include, exclude,
                    new InConferenceMessageCallback(this, l, confId, 0));
            }
        }
    }
}
