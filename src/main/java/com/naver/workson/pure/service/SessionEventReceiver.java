/*
 * Dispatches session data events for the in-conference service. Each event must pass
 * SessionIoFilter.isMySessionIoEvent, then goes to a switch chosen by whether the local member is
 * host, then to a switch run for every member. The host switch handles requests from members, such
 * as leaving the waiting room, joining and refusals; the non-host switch applies host commands to
 * the conference state. The shared switch handles reactions, lecture mode, chat, share and whisper
 * permissions, raised hands, overlay frames, renames and video-party sync. State setters run
 * before listeners are notified, so listeners that read the conference state see the new value.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.DisconnectReasonSessionIoData;
import com.naver.workson.pure.session_io.SessionIoData;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/* SessionEventReceiver - 세션 이벤트 수신자 */
public class SessionEventReceiver implements SessionIoReceiver.OnEventReceiveListener {

    /**
     * The owning service; its observers, suppliers, filter, reaction controller and handler are
     * read on each event.
     */
    public final InConferenceServiceImpl service;

    public SessionEventReceiver(InConferenceServiceImpl svc) {
        service = svc;
    }

    @Override
    public void onReceive(String event, SessionIoData data) {
        InConferenceServiceImpl svc = service;
        BridgeSupplier appSupplier = svc.appHolder;
        BridgeSupplier memberSupplier = svc.memberHolder;
        BridgeSupplier conferenceSupplier = svc.conferenceHolder;
        // Every case iterates this list; CopyOnWriteArrayList iteration uses a snapshot taken when
        // the loop starts.
        CopyOnWriteArrayList<InConferenceServiceListener> observers = svc.observers;
        SessionIoFilter filter = svc.sessionIoFilter;
        // Events the filter rejects are dropped entirely, before either switch runs.
        if (filter.isMySessionIoEvent(event, data)) {
            // The host check picks which switch runs, so host commands such as host.kick are
            // ignored when the local member is host.
            if (((WhaleOnMemberImpl) ((MemberBridge) memberSupplier.get()).getMe()).host) {
                switch (event) {
                    case "cmd.exit_waiting_room": {
                        // Only a sender still in the waiting list is removed and reported, as the
                        // single entry of the second list with the first list empty; an unknown
                        // sender is ignored.
                        WhaleOnMemberImpl member = ((MemberBridge) memberSupplier.get()).getWaitingMember(data.getSender());
                        if (member != null) {
                            ((MemberBridge) memberSupplier.get()).removeWaitMember(data.getSender());
                            for (InConferenceServiceListener listener : observers) {
                                listener.onWaitingMemberUpdated(Collections.emptyList(), Collections.singletonList(member));
                            }
                        }
                        break;
                    }
                    case "request.join":
                        // Refreshes only the requesting sender's participant data.
                        service.refreshParticipants(Collections.singletonList(data.getSender()));
                        break;
                    case "refuse.mic_on":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onPeerRefusedMicOn(data.getSender());
                        }
                        break;
                    case "refuse.video_on":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onPeerRefusedVideoOn(data.getSender());
                        }
                        break;
                    case "server.found_stale_candidate": {
                        InConferenceServiceImpl svcC = service;
                        // Runs staleCandidateTask 15000 ms (15 s) later on the service handler;
                        // each such event queues another run, and destroy removes all pending
                        // ones.
                        svcC.handler.postDelayed(svcC.staleCandidateTask, 15000);
                        break;
                    }
                    default:
                        break;
                }
            } else {
                switch (event) {
                    case "host.close":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostCloseConference();
                        }
                        break;
                    case "host.deny_join":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostDenyJoin();
                        }
                        break;
                    case "host.allow_mic":
                        // The payload is compared to true ignoring case, so TRUE enables the mic
                        // and any other value, including null, disables it.
                        if ("true".equalsIgnoreCase((String) data.getData())) {
                            conferenceSupplier.service.conferenceState.setEnableMic(true);
                            for (InConferenceServiceListener listener : observers) {
                                listener.onHostEnableMic();
                            }
                        } else {
                            conferenceSupplier.service.conferenceState.setEnableMic(false);
                            for (InConferenceServiceListener listener : observers) {
                                listener.onHostDisableMic();
                            }
                        }
                        break;
                    case "host.allow_camera":
                        // Same true test as host.allow_mic, applied to the camera flag.
                        if ("true".equalsIgnoreCase((String) data.getData())) {
                            conferenceSupplier.service.conferenceState.setEnableCamera(true);
                            for (InConferenceServiceListener listener : observers) {
                                listener.onHostEnableCamera();
                            }
                        } else {
                            conferenceSupplier.service.conferenceState.setEnableCamera(false);
                            for (InConferenceServiceListener listener : observers) {
                                listener.onHostDisableCamera();
                            }
                        }
                        break;
                    case "host.accept_join": {
                        ConferenceBridge bridge = appSupplier.service;
                        // The join is not announced here; the app bridge first consumes its
                        // pending jobs and then runs a HostEventRunner.
                        bridge.consumePendingJobBeforeNotifyJoin(new HostEventRunner(this, 1));
                        break;
                    }
                    case "host.disabled_waiting_room":
                        conferenceSupplier.service.conferenceState.setEnableWaitingRoom(false);
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostDisableWaitingRoom();
                        }
                        break;
                    case "host.enabled_waiting_room":
                        conferenceSupplier.service.conferenceState.setEnableWaitingRoom(true);
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostEnableWaitingRoom();
                        }
                        break;
                    case "host.kick":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostKick();
                        }
                        break;
                    case "host.req_mic_on":
                        for (InConferenceServiceListener listener : observers) {
                            // Each listener gets the payload's target list and the sender
                            // unchanged.
                            listener.onHostRequestMicOn(data.getTargets(), data.getSender());
                        }
                        break;
                    case "host.req_video_on":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostRequestVideoOn(data.getTargets(), data.getSender());
                        }
                        break;
                    case "host.mic_off":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostMicOff();
                        }
                        break;
                    case "host.video_off":
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostVideoOff();
                        }
                        break;
                    case "host.lock":
                        // Only a case-insensitive true locks the conference; any other payload
                        // unlocks it.
                        if ("true".equalsIgnoreCase((String) data.getData())) {
                            conferenceSupplier.service.conferenceState.setConferenceLock(true);
                            for (InConferenceServiceListener listener : observers) {
                                listener.onHostLockConference();
                            }
                        } else {
                            conferenceSupplier.service.conferenceState.setConferenceLock(false);
                            for (InConferenceServiceListener listener : observers) {
                                listener.onHostUnlockConference();
                            }
                        }
                        break;
                    case "host.rename":
                        // Rebroadcasts the new name payload as cmd.renamed with an empty include
                        // list before notifying listeners; the shared switch handles cmd.renamed
                        // by refreshing the sender.
                        svc.sendMessage("cmd.renamed", data.getData(), Collections.emptyList(), null, null);
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostChangeName();
                        }
                        break;
                    case "host.move_to_waiting_room": {
                        ((MemberBridge) memberSupplier.get()).clearMembersExceptMeAndHost();
                        InConferenceServiceImpl.moveToWaitingRoom(svc);
                        HostEventRunner runner = new HostEventRunner(this, 0);
                        ConferenceBridge bridge2 = appSupplier.service;
                        bridge2.consumePendingJobBeforeMoveToWaitingRoom(runner);
                        break;
                    }
                    default:
                        break;
                }
            }
            // Events handled for every member, host or not
            String overlayFrame = null;
            switch (event) {
                case "reaction.msg": {
                    if (TextUtils.equals(data.getSender(), ((WhaleOnMemberImpl) filter.currentMember()).clientId)) {
                        break;
                    }
                    // An unrecognised type string yields null, and the reaction is dropped.
                    ReactionController.ReactionType type = ReactionController.DefaultType.fromString((String) data.getData());
                    if (type != null) {
                        ReactionControllerImpl reactions = svc.reactionController;
                        String sender = data.getSender();
                        Map activeReactions = reactions.reactionsByUser;
                        // reactionsByUser keeps at most one reaction per sender; a new one cancels
                        // and hides the old animation and drops its view reference before the
                        // entry is replaced.
                        if (activeReactions.containsKey(sender)) {
                            // Stop and hide the sender's previous reaction before replacing it
                            ReactionImpl previous = (ReactionImpl) activeReactions.get(sender);
                            LottieAnimationView view = previous.animationView;
                            if (view != null) {
                                view.cancelAnimation();
                                previous.animationView.clearAnimation();
                                previous.animationView.setVisibility(View.GONE);
                                previous.animationView = null;
                            }
                            activeReactions.remove(sender);
                        }
                        ReactionImpl reaction = new ReactionImpl(sender, type);
                        activeReactions.put(sender, reaction);
                        // Listeners get the same ReactionImpl object that is now held in
                        // reactionsByUser.
                        for (InConferenceServiceListener listener : observers) {
                            listener.onReceiveReaction(data.getSender(), reaction);
                        }
                    }
                    break;
                }
                case "host.change_main_lecturer":
                    // changeMainLecturer also forces lecture mode on and reports the previous
                    // lecturer.
                    svc.changeMainLecturer((String) data.getData());
                    return;
                case "host.allow_public_chat":
                    if ("true".equalsIgnoreCase((String) data.getData())) {
                        conferenceSupplier.service.conferenceState.setEnablePublicChat(true);
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostEnablePublicChat();
                        }
                    } else {
                        conferenceSupplier.service.conferenceState.setEnablePublicChat(false);
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostDisablePublicChat();
                        }
                    }
                    break;
                case "host.allow_screen_share":
                    // The test is inverted here: only a case-insensitive false disables sharing,
                    // so a null or other payload enables it; listeners get the same single
                    // callback either way.
                    if ("false".equalsIgnoreCase((String) data.getData())) {
                        conferenceSupplier.service.conferenceState.setEnableShare(false);
                    } else {
                        conferenceSupplier.service.conferenceState.setEnableShare(true);
                    }
                    for (InConferenceServiceListener listener : observers) {
                        listener.onHostChangedAllowShare();
                    }
                    break;
                case "raise_hand.all_down":
                    ((MemberBridge) memberSupplier.get()).allHandDown();
                    for (InConferenceServiceListener listener : observers) {
                        listener.onRaiseHandAllDown();
                    }
                    break;
                case "raise_hand.up": {
                    // The payload, not the sender, names the member whose hand goes up; an unknown
                    // id is ignored, and the event's serial is stored as raiseHandAt.
                    WhaleOnMemberImpl member = ((MemberBridge) memberSupplier.get()).getMemberImpl((String) data.getData());
                    if (member == null) {
                        break;
                    }
                    member.raiseHandAt = data.getSerial();
                    for (InConferenceServiceListener listener : observers) {
                        listener.onRaiseHandUp(member.clientId);
                    }
                    break;
                }
                case "server.close": {
                    // The payload is parsed into a disconnect reason, and each listener receives
                    // it.
                    DisconnectReasonSessionIoData reasonData = DisconnectReasonSessionIoData.fromObject(data.getData());
                    for (InConferenceServiceListener listener : observers) {
                        listener.onServerClose(reasonData.getReason());
                    }
                    break;
                }
                case "raise_hand.down": {
                    WhaleOnMemberImpl member = ((MemberBridge) memberSupplier.get()).getMemberImpl((String) data.getData());
                    if (member == null) {
                        break;
                    }
                    // Resets raiseHandAt to 0, replacing the serial stored by raise_hand.up.
                    member.raiseHandAt = 0L;
                    for (InConferenceServiceListener listener : observers) {
                        listener.onRaiseHandDown(member.clientId);
                    }
                    break;
                }
                case "host.allow_whispering":
                    // Same true test, applied to the direct-message flag.
                    if ("true".equalsIgnoreCase((String) data.getData())) {
                        conferenceSupplier.service.conferenceState.setEnableDirectMessage(true);
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostEnableDirectMessage();
                        }
                    } else {
                        conferenceSupplier.service.conferenceState.setEnableDirectMessage(false);
                        for (InConferenceServiceListener listener : observers) {
                            listener.onHostDisableDirectMessage();
                        }
                    }
                    break;
                case "host.enabled_lecture_mode": {
                    // The previous flag is read before enabling, and the main lecturer is set to
                    // the literal HOST; listeners receive the previous flag, for example false
                    // when lecture mode was off.
                    boolean wasEnabled = conferenceSupplier.service.conferenceState.isEnabledLectureMode();
                    conferenceSupplier.service.conferenceState.setEnableLectureMode(true);
                    conferenceSupplier.service.conferenceState.setMainLecturer("HOST");
                    for (InConferenceServiceListener listener : observers) {
                        listener.onLectureModeStarted(wasEnabled);
                    }
                    break;
                }
                case "cmd.changed_overlay_frame": {
                    WhaleOnMemberImpl member = ((MemberBridge) memberSupplier.get()).getMemberImpl(data.getSender());
                    // A non-String payload leaves overlayFrame null, so the member's frameType is
                    // cleared rather than kept.
                    if (data.getData() instanceof String) {
                        overlayFrame = (String) data.getData();
                    }
                    // The frame is stored and listeners are notified only when the sender is a
                    // known member.
                    if (member != null) {
                        member.frameType = overlayFrame;
                        for (InConferenceServiceListener listener : observers) {
                            listener.onPeerOverlayFrameChanged(data.getSender());
                        }
                    }
                    break;
                }
                case "cmd.renamed":
                    // An empty sender skips the refresh; otherwise only the renamed sender's
                    // member data is refreshed.
                    if (!TextUtils.isEmpty(data.getSender())) {
                        ((MemberBridge) memberSupplier.get()).refreshMembers(Collections.singletonList(data.getSender()));
                        return;
                    }
                    break;
                case "host.changed":
                    ((MemberBridge) memberSupplier.get()).refreshMembers();
                    return;
                case "host.disabled_lecture_mode": {
                    // Reads the prior flag, then turns lecture mode off and clears the main
                    // lecturer to null before notifying.
                    boolean wasEnabled = conferenceSupplier.service.conferenceState.isEnabledLectureMode();
                    conferenceSupplier.service.conferenceState.setEnableLectureMode(false);
                    conferenceSupplier.service.conferenceState.setMainLecturer(null);
                    for (InConferenceServiceListener listener : observers) {
                        listener.onLectureModeStopped(wasEnabled);
                    }
                    break;
                }
                case "theme_study.ping":
                    // A ping carries only the sender; a seek passes its payload string on.
                    for (InConferenceServiceListener listener : observers) {
                        listener.onReceivedThemeVideoPing(data.getSender());
                    }
                    break;
                case "theme_study.seek":
                    for (InConferenceServiceListener listener : observers) {
                        listener.onReceivedThemeVideoSeek((String) data.getData());
                    }
                    break;
                case "theme_study.status": {
                    // In the video party's status form; one that does not parse is dropped.
                    VideoPartyData status = VideoPartyDataConvertor.convertToVideoPartyData(data.getSender(), (String) data.getData());
                    if (status != null) {
                        for (InConferenceServiceListener listener : observers) {
                            listener.onReceivedThemeVideoStatus(status, status.getTime());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
