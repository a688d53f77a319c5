/*
 * Runs one room of a conference: it builds the per-room feature controllers, listens to the
 * PlanetKit conference listener, the session I/O event stream and MemberManager callbacks, and
 * passes the resulting changes on to the registered InConferenceListener list. Outgoing actions
 * such as renaming, raising a hand, claiming host, changing the overlay frame or the study mode
 * first call a ModelManagerImpl endpoint and, on success, broadcast a session message through
 * createConference so other clients react. Incoming session events must pass
 * shouldHandleSessionEvent, then go through a host-only or non-host switch, and then through a
 * switch shared by all roles. Shared state lives in ConferenceStore and MemberManager, while the
 * ready and started flags gate member updates and the room-kind checks. destroy unregisters the
 * session and PlanetKit listeners, destroys the controllers and drops any pending refresh.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.planetkit.session.PlanetKitShortData;
import com.linecorp.planetkit.session.PlanetKitUser;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMemberUpdateParam;
import com.naver.whale.api.model.PrismInKeyResponse;
import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.api.model.WhaleOnClaimHostResponse;
import com.naver.whale.api.model.WhaleOnMessageResponse;
import com.naver.whale.api.model.WhaleOnParticipantsResponse;
import com.naver.whale.api.model.WhaleOnScreenShareLockResponse;
import com.naver.whale.api.model.WhaleOnSearchUsersResponse;
import com.naver.whale.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.whale.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.whale.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whale.api.model.WhaleOnStudyMemberUpdateResponse;
import com.naver.whale.api.model.WhaleOnUpdateProfileResponse;
import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.api.room.StudyInfo;
import com.naver.whale.whaleon.api.room.SubgroupsInfo;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;
import com.naver.whale.whaleon.sdk.AudioController;
import com.naver.whale.whaleon.sdk.BreakoutRoomController;
import com.naver.whale.whaleon.sdk.ChatController;
import com.naver.whale.whaleon.sdk.HostCommandUserController;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.ShareController;
import com.naver.whale.whaleon.sdk.StudyTimeController;
import com.naver.whale.whaleon.sdk.VideoController;
import com.naver.whale.whaleon.sdk.VideoPartyController;
import com.naver.whale.whaleon.session_io.DisconnectReasonSessionIoData;
import com.naver.whale.whaleon.session_io.SessionIoChatData;
import com.naver.whale.whaleon.session_io.SessionIoData;
import com.naver.whale.whaleon.session_io.SessionIoEvents;
import com.naver.whale.whaleon.session_io.SessionIoManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiErrors;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.Bl0;
import unnamed.Callback2;
import unnamed.ClaimHostResult;
import unnamed.Cl0;
import unnamed.ConferenceEventData;
import unnamed.ContextProvider;
import unnamed.DebugFlags;
import unnamed.ErrorReporter;
import unnamed.EventListenerParcels;
import unnamed.FailureResult;
import unnamed.HB3;
import unnamed.InConferenceListener;
import unnamed.LocalMember;
import unnamed.MB3;
import unnamed.MessageResult;
import unnamed.NB3;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.OB3;
import unnamed.Participant;
import unnamed.ParticipantInfo;
import unnamed.PrismInKeyResult;
import unnamed.ProfileUpdateResult;
import unnamed.ReactionController;
import unnamed.ReactionControllerImpl;
import unnamed.ResultCallback;
import unnamed.SearchUsersResult;
import unnamed.SessionIoFilter;
import unnamed.StreamInfo;
import unnamed.StudyDetail;
import unnamed.StudyInfoUpdateResult;
import unnamed.StudyMemberSessionResult;
import unnamed.StudyMemberUpdateResult;
import unnamed.SuccessResult;
import unnamed.rC3;
import unnamed.xC3;

/**
 * The lint suppression covers the Parcelable contract that comes through InConferenceService: the
 * class implements describeContents and writeToParcel but declares no CREATOR field.
 */
@SuppressLint("ParcelCreator")
class InConferenceServiceImpl implements InConferenceService {

    /**
     * Sent as the "class" entry of the ErrorReporter reports built in this class, so reports can
     * be grouped by source.
     */
    public static final String TAG = "InConferenceServiceImpl";

    /**
     * 15 * 1000 gives 15000 ms, the delay between a "server.found_stale_candidate" event in the
     * host branch and the run of refreshRunnable.
     */
    public static final int STALE_CANDIDATE_DELAY_MS = 15 * 1000;

    /**
     * Receives the fan-out of all room events. removeConferenceListener adds to it and
     * addConferenceListener removes from it, and both check contains first, so an entry appears at
     * most once. Most dispatch loops iterate the live list, while notifyStopped and
     * notifyJoinAccepted iterate a copy. destroy empties it.
     */
    @NonNull
    public final List<InConferenceListener> listeners = new ArrayList<>();
    @NonNull
    public final ConferenceServiceImpl conferenceService;
    @NonNull
    public final ModelManagerImpl modelManager;
    /**
     * Holds the room flags read and written by the session events: lecture mode and lecturer, mic,
     * camera, screen share, whisper and public chat permission, lock, waiting room, and the
     * subgroup and breakout info.
     */
    @NonNull
    public final ConferenceStore roomInfoHolder;
    /**
     * Owns the member list, the local member and the host. Each call that changes members receives
     * participantListener, so changes come back through createParticipantListener's callbacks.
     */
    @NonNull
    public final MemberManager participantManager;
    @NonNull
    public final PlanetKitManagerImpl planetKitManager;
    @NonNull
    public final SessionIoManager sessionIo;
    /**
     * Names the room this instance serves: "main_room", "__MAIN_ROOM__" or another id for a
     * subgroup. It drives isMainRoom, isMainRoomAlias and isSubgroupRoom and filters the subgroup
     * member updates.
     */
    @NonNull
    public final String roomId;
    /**
     * Returned by getRecordingController. The "reaction.msg" event also uses it to turn a parsed
     * reaction into ConferenceEventData.
     */
    @NonNull
    public final ReactionControllerImpl mediaHelper;
    @NonNull
    public final ShareControllerImpl shareController;
    @NonNull
    public final ChatControllerImpl chatController;
    @NonNull
    public final HostCommandUserControllerImpl hostCommandController;
    @NonNull
    public final VideoPartyControllerImpl videoPartyController;
    @NonNull
    public final BreakoutRoomControllerImpl breakoutRoomController;
    /**
     * Created only when conferenceService reports a study conference and null otherwise, so each
     * use below checks it for null first.
     */
    @Nullable
    public StudyTimeControllerImpl studyTimeController;

    /**
     * Registered with planetKitManager in the constructor and removed again in destroy.
     */
    @NonNull
    public final Cl0 planetKitListener;
    /**
     * Decides whether a session event concerns this client and room: conference or room match,
     * sender is the server or me, targeting, and the breakout-room rules.
     */
    @NonNull
    public final SessionIoFilter sessionIoFilter;
    /**
     * One shared instance is registered for each name in SessionIoEvents.ALL, and destroy
     * unregisters the same set.
     */
    @NonNull
    public final SessionIoManager.OnEventReceiveListener sessionIoListener;
    /**
     * Passed into each MemberManager call that can change members, so its callbacks are how member
     * changes reach the listeners.
     */
    @NonNull
    public final MemberManager.Listener participantListener;
    /**
     * Asks for the conference info again and, when the request completes, reloads all members. The
     * response is not inspected, so the reload happens on success and on failure alike. It is
     * posted with a delay after a stale-candidate event and removed in destroy.
     */
    @NonNull
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the conference id from the store at run time, so a conference id changed since
            // scheduling is the one used.
            conferenceService.getConferenceInfoInner(getDisplayName(), roomInfoHolder.getConferenceInfo().getConferenceId(), new Callback2<ConferenceInfo>() {
                @Override
                public void onComplete(ApiResponseWrapper<ConferenceInfo> result) {
                    releaseResources();
                }
            });
        }
    };
    /**
     * Created with the no-argument Handler constructor, which binds to the Looper of the thread
     * running the constructor. That thread must therefore have a Looper, and delayed refreshes run
     * on it.
     */
    @NonNull
    public final Handler handler;

    /**
     * Set only by markReady and read through isHost3. While it is false, the PlanetKit member
     * update callbacks return early without applying anything.
     */
    public boolean ready;

    /**
     * Set only by markStarted and read through isScreenSharing. isRecording, isVideoOn,
     * isConnected and so stopRecording all require it.
     */
    public boolean started;

    /**
     * The constructor wires collaborators in order: controllers that need this service, then the
     * PlanetKit listener, then the session filter and session listener registration, then the
     * member listener and the Handler. PlanetKit callbacks can arrive once registered, but ready
     * is still false until markReady, so member updates arriving this early are dropped.
     */
    public InConferenceServiceImpl(@NonNull ConferenceServiceImpl conferenceService,
                                   @NonNull ModelManagerImpl modelManager,
                                   @NonNull ConferenceStore roomInfoHolder,
                                   @NonNull MemberManager participantManager,
                                   @NonNull PlanetKitManagerImpl planetKitManager,
                                   @NonNull SessionIoManager sessionIo,
                                   @NonNull String roomId) {
        this.conferenceService = conferenceService;
        this.modelManager = modelManager;
        this.roomInfoHolder = roomInfoHolder;
        this.participantManager = participantManager;
        this.planetKitManager = planetKitManager;
        this.sessionIo = sessionIo;
        this.roomId = roomId;
        // Each controller gets the same store and member manager, so state changed by one is
        // visible to the others and to this class.
        this.mediaHelper = new ReactionControllerImpl(this, roomInfoHolder, participantManager);
        this.shareController = new ShareControllerImpl(this, roomInfoHolder, participantManager, planetKitManager, sessionIo);
        this.chatController = new ChatControllerImpl(conferenceService, this, modelManager, roomInfoHolder, participantManager);
        // Waiting-room changes detected by the host command controller are sent on to the service
        // listeners unchanged.
        this.hostCommandController = new HostCommandUserControllerImpl(this, modelManager, roomInfoHolder, participantManager, new HostCommandUserControllerImpl.ParticipantChangeListener() {
            @Override
            public void onWaitingMembersChanged(@NonNull List<LocalMember> joined, @NonNull List<LocalMember> left) {
                for (InConferenceListener listener : listeners) {
                    listener.onWaitingMembersChanged(joined, left);
                }
            }
        });
        // The video party controller captures the local member object returned by getMe at
        // construction time, together with the application context from ContextProvider.
        this.videoPartyController = new VideoPartyControllerImpl(ContextProvider.get(), participantManager.getMe(), this, roomInfoHolder, planetKitManager);
        this.breakoutRoomController = new BreakoutRoomControllerImpl(conferenceService, participantManager, modelManager, roomInfoHolder, chatController);
        // Only study conferences get a study time controller, and the decision is made once per
        // instance.
        if (conferenceService.isStudyConference()) {
            this.studyTimeController = new StudyTimeControllerImpl(this, participantManager, modelManager, roomInfoHolder);
        }
        this.planetKitListener = createPlanetKitListener();
        planetKitManager.addConferenceListener(planetKitListener);
        this.sessionIoFilter = new SessionIoFilter(participantManager.getMe(), roomInfoHolder, participantManager, roomId);
        sessionIoListener = createSessionIoListener();
        // The same listener object handles every event name, and onEventReceived tells them apart
        // with its switch statements.
        for (String event : SessionIoEvents.ALL) {
            sessionIo.registerEventListener(event, sessionIoListener);
        }
        participantListener = createParticipantListener();
        handler = new Handler();
    }

    /**
     * Builds the instance for the "main_room" id, for which isMainRoom is true and planet member
     * updates are applied directly.
     */
    public static InConferenceServiceImpl createMainRoomConference(@NonNull final ConferenceServiceImpl conferenceService,
                                                                   @NonNull final ModelManagerImpl modelManager,
                                                                   @NonNull final ConferenceStore roomInfoHolder,
                                                                   @NonNull final MemberManager memberManager,
                                                                   @NonNull final PlanetKitManagerImpl planetKitManager,
                                                                   @NonNull final SessionIoManager sessionIoManager) {
        final String roomId = "main_room";
        return new InConferenceServiceImpl(conferenceService, modelManager, roomInfoHolder, memberManager, planetKitManager, sessionIoManager, roomId);
    }

    /**
     * Builds the instance for the "__MAIN_ROOM__" id, for which isMainRoomAlias is true. isVideoOn
     * is the connected check that matches this kind.
     */
    public static InConferenceServiceImpl createMainRoomAltConference(@NonNull final ConferenceServiceImpl conferenceService,
                                                                      @NonNull final ModelManagerImpl modelManager,
                                                                      @NonNull final ConferenceStore roomInfoHolder,
                                                                      @NonNull final MemberManager memberManager,
                                                                      @NonNull final PlanetKitManagerImpl planetKitManager,
                                                                      @NonNull final SessionIoManager sessionIoManager) {
        final String roomId = "__MAIN_ROOM__";
        return new InConferenceServiceImpl(conferenceService, modelManager, roomInfoHolder, memberManager, planetKitManager, sessionIoManager, roomId);
    }

    /**
     * Uses the caller's id as is. Any id other than the two main-room literals makes
     * isSubgroupRoom true, which also turns on host visibility tracking.
     */
    public static InConferenceServiceImpl createRoomConference(@NonNull final ConferenceServiceImpl conferenceService,
                                                               @NonNull final ModelManagerImpl modelManager,
                                                               @NonNull final ConferenceStore roomInfoHolder,
                                                               @NonNull final MemberManager memberManager,
                                                               @NonNull final PlanetKitManagerImpl planetKitManager,
                                                               @NonNull final SessionIoManager sessionIoManager,
                                                               @NonNull final String roomId) {
        return new InConferenceServiceImpl(conferenceService, modelManager, roomInfoHolder, memberManager, planetKitManager, sessionIoManager, roomId);
    }

    /**
     * Adds the listener to the list when it is not already there and does nothing otherwise, so a
     * repeated call cannot create a duplicate entry.
     */
    @Override
    public void removeConferenceListener(@NonNull InConferenceListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Removes the listener when it is in the list and does nothing otherwise.
     */
    @Override
    public void addConferenceListener(@NonNull InConferenceListener listener) {
        if (!listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * planetKitManager serves as both the audio and the video controller, so both getters return
     * the same object.
     */
    @NonNull
    @Override
    public AudioController getAudioController() {
        return planetKitManager;
    }

    @NonNull
    @Override
    public VideoController getVideoController() {
        return planetKitManager;
    }

    @NonNull
    @Override
    public ShareController getShareController() {
        // While the PlanetKit conference is not connected, callers get the shared
        // ShareController.sEmpty instance. The stop*IfInProgress methods below then also talk to
        // that instance.
        if (!planetKitManager.isConferenceConnected()) {
            return ShareController.sEmpty;
        }

        return shareController;
    }

    @NonNull
    @Override
    public ReactionController getRecordingController() {
        return mediaHelper;
    }

    @NonNull
    @Override
    public ChatController getChatController() {
        return chatController;
    }

    @NonNull
    @Override
    public HostCommandUserController getHostCommandUserController() {
        // The host check runs on every call, so a client that loses host rights gets
        // HostCommandUserController.sEmpty from then on, even if it kept an earlier reference.
        final LocalMember me = participantManager.getMe();
        if (me.isHost()) {
            return hostCommandController;
        }
        return HostCommandUserController.sEmpty;
    }

    /**
     * Returns the video party controller. The stop and ping paths call getConferenceListener to
     * reach it.
     */
    @NonNull
    @Override
    public VideoPartyController getConferenceListener() {
        return videoPartyController;
    }

    @NonNull
    @Override
    public BreakoutRoomController getBreakoutRoomController() {
        return breakoutRoomController;
    }

    @Nullable
    @Override
    public StudyTimeController getStudyTimeController() {
        return studyTimeController;
    }

    @Nullable
    @Override
    public LocalMember getMe() {
        // Returns null while the PlanetKit conference is not connected, even though
        // participantManager.getMe is used directly elsewhere in this class without that check.
        if (!planetKitManager.isConferenceConnected()) {
            return null;
        }
        return participantManager.getMe();
    }

    /**
     * Searches for the given users. On success the response map is flattened into a list and
     * merged into the member manager before the optional callback runs. Failures are reported with
     * method name "loadMyUserData" and passed on as ApiException.
     */
    @Override
    public void loadUserList(@NonNull List<String> targets,
                             @NonNull final String roomId,
                             @Nullable final Callback2<SearchUsersResult> callback) {
        modelManager.searchUsers(targets, roomId, new ResultCallback<WhaleOnSearchUsersResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnSearchUsersResponse result) {
                // The list is presized to the map size and filled in keySet iteration order. For a
                // map of three found users the list holds those three response objects, and the
                // keys themselves are dropped.
                final List<WhaleOnParticipantsResponse> items = new ArrayList<>(result.foundParticipants.size());
                for (String key : result.foundParticipants.keySet()) {
                    items.add(result.foundParticipants.get(key));
                }
                participantManager.updateMembers(items, participantListener);

                if (callback != null) {
                    callback.onComplete(new SuccessResult<>(result));
                }
            }

            @Override
            public void onError(@NonNull @ApiErrors.Code String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("roomId", roomId),
                        new Pair<String, Object>("method", "loadMyUserData"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                if (callback != null) {
                    callback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMessage)));
                }
            }
        });
    }

    // 참석자 로드
    @Override
    public void loadParticipants(@NonNull final Callback2<List<ParticipantInfo>> callback) {
        // Fetches the participants of the stored conference for my user id and passes the response
        // list, copied into a new ArrayList, to the callback. The callback is called without a
        // null check, so callers must pass one.
        modelManager.getParticipants(roomInfoHolder.getConferenceInfo().getConferenceId(), participantManager.getMyUserId(), new ResultCallback<List<WhaleOnParticipantsResponse>>() {
            @Override
            public void onResult(@NonNull List<WhaleOnParticipantsResponse> result) {
                callback.onComplete(new SuccessResult<>(new ArrayList<ParticipantInfo>(result)));
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "getParticipants"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                callback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    /**
     * Reloads the whole member list through participantListener, so the member refresh callbacks
     * follow. refreshRunnable and the breakout-room events use it.
     */
    @Override
    public void releaseResources() {
        participantManager.reloadMembers(participantListener);
    }

    /**
     * Reloads only the listed users. The host branch passes the single sender of a "request.join"
     * event.
     */
    @Override
    public void setAllowedUsers(List<String> targets) {
        participantManager.reloadMembers(
                targets,
                participantListener
        );
    }

    /**
     * Broadcasts with null targets and no callback, so neither success nor failure is seen by the
     * caller.
     */
    @Override
    public void updateConferenceInfo(@NonNull final String sender,
                                     @NonNull final String messageId,
                                     @NonNull final String type,
                                     @NonNull final Object message) {
        createConference(sender, messageId, type, message, null, null);
    }

    /**
     * Adds a null except list and delegates. Most outgoing session messages in this class go
     * through here.
     */
    @Override
    public void createConference(@NonNull final String sender,
                                 @NonNull final String messageId,
                                 @NonNull final String type,
                                 @NonNull final Object message,
                                 @Nullable final List<String> targets,
                                 @Nullable final Callback2<MessageResult> callback) {
        createRoomWithOptions(sender, messageId, type, message, targets, null, callback);
    }

    /**
     * Sends the session message through modelManager.sendMessage. The callback is optional, and on
     * failure the report stores messageId under "roomId". Callers pass the conference id as
     * messageId.
     */
    @Override
    public void createRoomWithOptions(@NonNull final String sender,
                                      @NonNull final String messageId,
                                      @NonNull final String type,
                                      @NonNull final Object message,
                                      @Nullable final List<String> targets,
                                      @Nullable final List<String> except,
                                      @Nullable final Callback2<MessageResult> callback) {
        modelManager.sendMessage(sender, messageId, type, message, targets, except, new ResultCallback<WhaleOnMessageResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnMessageResponse message) {
                if (callback != null) {
                    callback.onComplete(new SuccessResult<>(message));
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("roomId", messageId),
                        new Pair<String, Object>("method", "sendMessage"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                if (callback != null) {
                    callback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMessage)));
                }
            }
        });
    }

    /**
     * Sends a message only to the current host. Without a host the id stays empty, and the
     * callback gets NOT_EXIST_HOST without any network call. Otherwise the host id is the single
     * target and the except list is empty.
     */
    public void sendMessageToHost(@NonNull String type, @NonNull Object message, @Nullable final Callback2<MessageResult> callback) {
        String hostId = "";
        if (participantManager.getHost() != null) {
            hostId = participantManager.getHost().getId();
        }
        String sender = participantManager.getMyUserId();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();

        if (TextUtils.isEmpty(hostId)) {
            if (callback != null) {
                callback.onComplete(new FailureResult<>(new ApiException("NOT_EXIST_HOST", "There is no host")));
            }
            return;
        }

        modelManager.sendMessage(sender, messageId, type, message, Collections.singletonList(hostId), Collections.<String>emptyList(), new ResultCallback<WhaleOnMessageResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnMessageResponse message) {
                if (callback != null) {
                    callback.onComplete(new SuccessResult<>(message));
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("roomId", messageId),
                        new Pair<String, Object>("method", "sendMessageToHost"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                if (callback != null) {
                    callback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMessage)));
                }
            }
        });
    }

    @Override
    public void startScreenShare(@NonNull final String newName, @NonNull final Callback2<ProfileUpdateResult> callback) {
        final String sender = getDisplayName();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        modelManager.updateUserName(messageId, sender, newName, new ResultCallback<WhaleOnUpdateProfileResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnUpdateProfileResponse result) {
                final String type = "cmd.renamed";
                createConference(sender, messageId, type, newName, Collections.<String>emptyList(), null);
                callback.onComplete(new SuccessResult<ProfileUpdateResult>(result));
            }

            @Override
            public void onError(@NonNull @ApiErrors.Code String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("roomId", messageId),
                        new Pair<String, Object>("method", "updateMyUserName"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                callback.onComplete(new FailureResult<ProfileUpdateResult>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void changeRoomPassword(@Nullable final String password, @NonNull final Callback2<ProfileUpdateResult> callback) {
        final String sender = getDisplayName();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        final String newPassword = TextUtils.isEmpty(password) ? "REMOVE" : password;
        modelManager.updateOverlayFrame(messageId, sender, newPassword, new ResultCallback<WhaleOnUpdateProfileResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnUpdateProfileResponse result) {
                final String type = "cmd.changed_overlay_frame";
                createConference(sender, messageId, type, newPassword, Collections.<String>emptyList(), null);
                callback.onComplete(new SuccessResult<ProfileUpdateResult>(result));
            }

            @Override
            public void onError(@NonNull @ApiErrors.Code String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("roomId", messageId),
                        new Pair<String, Object>("method", "updateMyOverlayFrame"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                callback.onComplete(new FailureResult<ProfileUpdateResult>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    @Override
    public void setLocked(final boolean locked, @NonNull final Callback2<ProfileUpdateResult> callback) {
        final String sender = participantManager.getMe().getId();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        modelManager.updateRaiseHand(sender, messageId, locked, new ResultCallback<WhaleOnUpdateProfileResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnUpdateProfileResponse result) {
                final String type = locked ? "raise_hand.up" : "raise_hand.down";
                createConference(sender, messageId, type, sender, Collections.<String>emptyList(), null);
                callback.onComplete(new SuccessResult<ProfileUpdateResult>(result));

                Participant user = participantManager.findParticipant(sender);
                if (user != null) {
                    user.setRaiseHandTime(locked ? System.currentTimeMillis() : 0L);
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("roomId", messageId),
                        new Pair<String, Object>("method", "updateMyRaiseHand"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                callback.onComplete(new FailureResult<ProfileUpdateResult>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    /**
     * Only the conference creator may claim host, and anyone else gets NOT_CREATED_BY_ME with no
     * request made. After a successful claim, "host.changed" is broadcast with my id, and every
     * client that handles it reloads its member list.
     */
    @Override
    public void loadRoomList(@Nullable final Callback2<ClaimHostResult> callback) {
        if (!roomInfoHolder.getConferenceInfo().isCreatedByMe()) {
            if (callback != null) {
                callback.onComplete(new FailureResult<ClaimHostResult>(new ApiException("NOT_CREATED_BY_ME", "Only the creator can claim host")));
            }
            return;
        }
        final String sender = participantManager.getMe().getId();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        modelManager.claimHost(sender, messageId, new ResultCallback<WhaleOnClaimHostResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnClaimHostResponse result) {
                final String type = "host.changed";
                createConference(sender, messageId, type, sender, Collections.<String>emptyList(), null);
                if (callback != null) {
                    callback.onComplete(new SuccessResult<ClaimHostResult>(result));
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("roomId", messageId),
                        new Pair<String, Object>("method", "retrieveHost"),
                        new Pair<String, Object>("message", errorCode + " " + errorMessage)
                );
                if (callback != null) {
                    callback.onComplete(new FailureResult<ClaimHostResult>(new ApiException(errorCode, errorMessage)));
                }
            }
        });
    }

    /**
     * Needs a connected conference (getMe non-null). It sends "refuse.video_on" to the single
     * given target, whose host branch turns it into onVideoOnRefused.
     */
    @Override
    public void setConferenceTitle(@NonNull final String target) {
        if (getMe() == null) {
            return;
        }

        final String sender = getMe().getId();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        final List<String> targets = new ArrayList<>();
        targets.add(target);
        createConference(sender, messageId, "refuse.video_on", "", targets, null);
    }

    /**
     * Like setConferenceTitle but sends "refuse.mic_on", which the receiving host turns into
     * onMicOnRefused.
     */
    @Override
    public void leaveConference(@NonNull final String target) {
        if (getMe() == null) {
            return;
        }

        final String sender = getMe().getId();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        final List<String> targets = new ArrayList<>();
        targets.add(target);
        createConference(sender, messageId, "refuse.mic_on", "", targets, null);
    }

    @Override
    public int getConnectionState() {
        return participantManager.getConnectionState();
    }

    /**
     * Returns a new list, so changes a caller makes to it do not reach the manager's collection.
     */
    @NonNull
    @Override
    public List<StreamInfo> getStreams() {
        return new ArrayList<>(planetKitManager.getSubgroups2());
    }

    /**
     * Forwards to conferenceService.checkPwords with my user id, the conference id and a fixed
     * code. verifyHostPassword passes the same code and checkRoomPassword a different one.
     */
    @Override
    public void verifyPassword(@NonNull String raw, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
        final String sender = getDisplayName();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        conferenceService.checkPwords(sender, messageId, "UGC130", raw, callback);
    }

    @Override
    public void verifyHostPassword(@NonNull String raw, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
        final String sender = getDisplayName();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        conferenceService.checkPwords(sender, messageId, "UGC130", raw, callback);
    }

    @Override
    public void checkRoomPassword(@NonNull String raw, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
        final String sender = getDisplayName();
        final String messageId = roomInfoHolder.getConferenceInfo().getConferenceId();
        conferenceService.checkPwords(sender, messageId, "UGC137", raw, callback);
    }

    @Override
    public void stopScreenShare(@NonNull String myUserId, @NonNull final Callback2<ProfileUpdateResult> callback) {
    }

    /**
     * Returns the room id of this instance, not the conference id held in ConferenceInfo.
     */
    @NonNull
    @Override
    public String getConferenceId2() {
        return roomId;
    }

    /**
     * Reports the ready flag set by markReady.
     */
    @Override
    public boolean isHost3() {
        return ready;
    }

    /**
     * Reports the started flag set by markStarted.
     */
    @Override
    public boolean isScreenSharing() {
        return started;
    }

    /**
     * The three connected checks differ only in the room kind. Because the room kinds exclude each
     * other, at most one of isRecording, isVideoOn and isConnected is true for an instance at a
     * time.
     */
    @Override
    public boolean isRecording() {
        return planetKitManager.isConferenceConnected() && isScreenSharing() && isMainRoom();
    }

    @Override
    public boolean isVideoOn() {
        return planetKitManager.isConferenceConnected() && isScreenSharing() && isMainRoomAlias();
    }

    @Override
    public boolean isConnected() {
        return planetKitManager.isConferenceConnected() && isScreenSharing() && isSubgroupRoom();
    }

    /**
     * When isRecording is true nothing is sent. Otherwise "subgroup.call_host" is broadcast to
     * everyone, with this room's id as the payload.
     */
    @Override
    public void stopRecording() {
        if (isRecording()) {
            return;
        }
        final String type = "subgroup.call_host";
        createConference(getDisplayName(), getConferenceInfo().getConferenceId(), type, getConferenceId2(), Collections.<String>emptyList(), null);
    }

    /**
     * Returns my user id. Several methods use it as the sender of their messages and requests.
     */
    @NonNull
    @Override
    public String getDisplayName() {
        return participantManager.getMyUserId();
    }

    /**
     * Compares case-sensitively with the exact string that moveToWaitingRoom stores, while
     * onLocationChanged accepts any case.
     */
    @Override
    public boolean isInWaitingRoom() {
        return TextUtils.equals("WAITING_ROOM", participantManager.getMe().getLocation());
    }

    /**
     * Returns the lecturer stored in ConferenceStore, which may be null when lecture mode is off.
     */
    @Nullable
    @Override
    public String getSessionToken() {
        return roomInfoHolder.getLecturer();
    }

    /**
     * Returns the lecture mode flag from ConferenceStore. onHostChanged and onLecturerChanged use
     * it as their lecture-mode check.
     */
    @Override
    public boolean isMicOn() {
        return roomInfoHolder.isLectureMode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public void clearScreenShareState() {
        participantManager.clearScreenShareState();
    }

    public void resetScreenShare() {
        participantManager.resetScreenShare();
    }

    public void clearWhiteBoardState() {
        participantManager.clearWhiteBoardState();
    }

    public void resetWhiteBoard() {
        participantManager.resetWhiteBoard();
    }

    public void clearVideoPartyState() {
        participantManager.clearVideoPartyState();
    }

    public void resetVideoParty() {
        participantManager.resetVideoParty();
        dispatchVideoPartyVisibility(null, true);
    }

    /**
     * Builds the Cl0 object handed to planetKitManager.addConferenceListener. Its overrides
     * report, filter and forward events to participantManager and the listeners, and
     * isHostParticipant decides which members take part in host visibility tracking.
     */
    @NonNull
    public final Cl0 createPlanetKitListener() {
        return new Cl0() {
            @Override
            public void e(@NonNull HB3 conference, @NonNull NB3 reason, @Nullable String userCode) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "createPlanetKitConferenceListener.onLeft"),
                        new Pair<String, Object>("message", "[PlanetKit] " + reason.a() + " " + reason.name())
                );
                for (final InConferenceListener listener : listeners) {
                    listener.onLeft(reason);
                }
            }

            @Override
            public void l(@NonNull HB3 conference, @NonNull PlanetKitConferenceMemberUpdateParam param) {
                if (DebugFlags.verboseLogging) {
                    ErrorReporter.log("planet_kit_log", "--------------------------------------------[PLANET KIT] START--------------------------------------------");
                    ErrorReporter.log("planet_kit_log", "onUpdated START");
                }
                List<PlanetKitConferenceMember> joins = param.getConnectedMembers();
                List<PlanetKitConferenceMember> left = param.getDisconnectedMembers();
                List<PlanetKitConferenceMember> updated = param.getUpdatedMembers();
                if (joins.isEmpty() && left.isEmpty() && updated.isEmpty()) {
                    if (DebugFlags.verboseLogging) {
                        ErrorReporter.log("planet_kit_log", "onUpdated early return because there is no members");
                    }
                    return;
                }

                // debug
                if (DebugFlags.verboseLogging) {
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "   joined START");
                    for (int i = 0; i < joins.size(); i++) {
                        ErrorReporter.log("planet_kit_log", "   joined " + i + " : " + joins.get(i).getUserId());
                    }
                    ErrorReporter.log("planet_kit_log", "   joined END");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "   left START");
                    for (int i = 0; i < left.size(); i++) {
                        ErrorReporter.log("planet_kit_log", "   left " + i + " : " + left.get(i).getUserId());
                    }
                    ErrorReporter.log("planet_kit_log", "   left END");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "   updated START");
                    for (int i = 0; i < updated.size(); i++) {
                        ErrorReporter.log("planet_kit_log", "   updated " + i + " : " + updated.get(i).getUserId());
                    }
                    ErrorReporter.log("planet_kit_log", "   updated END");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                }

                // In a main-room instance every non-empty update passes the room check. A subgroup
                // or alias instance passes only when someone left. For example, in a subgroup room
                // joins=[A] with empty left is dropped, while left=[B] is applied if ready.
                // ignoreRoomFilter lets everything through.
                if (!left.isEmpty() || isMainRoom() || DebugFlags.ignoreRoomFilter) {
                    if (!isHost3()) {
                        if (DebugFlags.verboseLogging) {
                            ErrorReporter.log("planet_kit_log", "onUpdated early return because InConference is not ready.");
                        }
                        return;
                    }
                    if (DebugFlags.verboseLogging) {
                        ErrorReporter.log("planet_kit_log", "onUpdated END");
                        ErrorReporter.log("planet_kit_log", "--------------------------------------------[PLANET KIT] END--------------------------------------------");
                    }
                    participantManager.applyMemberUpdate(param, participantListener);
                } else {
                    if (DebugFlags.verboseLogging) {
                        ErrorReporter.log("planet_kit_log", "onUpdated early return because of subgroup mode.");
                    }
                }
            }

            @Override
            public void r(@NonNull HB3 conference, @NonNull rC3 subgroup, @NonNull List<PlanetKitConferenceMember> entered,
                          @NonNull List<PlanetKitConferenceMember> left) {
                final String roomId = getConferenceId2();
                final String roomIdToUpdate = subgroup.getName();
                final boolean shouldUpdateMainRoom = subgroup.getName() == null && roomId.equals("main_room");
                final boolean shouldUpdateSubgroup = roomId.equals(roomIdToUpdate);

                if (shouldUpdateMainRoom || shouldUpdateSubgroup) {
                    for (InConferenceListener listener : listeners) {
                        listener.onSubgroupPeersEntered(entered);
                    }
                }
            }

            @Override
            public void o(@NonNull HB3 conference, @NonNull rC3 subgroup,
                          @NonNull List<PlanetKitConferenceMember> subscribed, @NonNull List<PlanetKitConferenceMember> unsubscribed) {
                if (DebugFlags.verboseLogging) {
                    ErrorReporter.log("planet_kit_log", "--------------------------------------------[PLANET KIT] START--------------------------------------------");
                    ErrorReporter.log("planet_kit_log", "onSubgroupPeerUpdated START subgroup id " + subgroup.getName());
                }

                if (subscribed.isEmpty() && unsubscribed.isEmpty()) {
                    if (DebugFlags.verboseLogging) {
                        ErrorReporter.log("planet_kit_log", "onSubgroupPeerUpdated early return because there is no members");
                    }
                    return;
                }

                // debug
                if (DebugFlags.verboseLogging) {
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "   subscribed START");
                    for (int i = 0; i < subscribed.size(); i++) {
                        ErrorReporter.log("planet_kit_log", "   subscribed " + i + " : " + subscribed.get(i).getUserId());
                    }
                    ErrorReporter.log("planet_kit_log", "   subscribed END");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                    ErrorReporter.log("planet_kit_log", "   unsubscribed START");
                    for (int i = 0; i < unsubscribed.size(); i++) {
                        ErrorReporter.log("planet_kit_log", "   unsubscribed " + i + " : " + unsubscribed.get(i).getUserId());
                    }
                    ErrorReporter.log("planet_kit_log", "   unsubscribed END");
                    ErrorReporter.log("planet_kit_log", "------------------------");
                }

                // The comparison is case-sensitive, and TextUtils.equals treats a null name as
                // unequal to any room id. So a null name only gets through when ignoreRoomFilter
                // is set.
                if (TextUtils.equals(subgroup.getName(), roomId) || DebugFlags.ignoreRoomFilter) {
                    if (!isHost3()) {
                        if (DebugFlags.verboseLogging) {
                            ErrorReporter.log("planet_kit_log", "onSubgroupPeerUpdated early return because InConference is not ready.");
                        }
                        return;
                    }
                    // This check runs after the room match, so it only applies when the room id
                    // itself is "__NOTIFY__" or the room filter is bypassed.
                    if (TextUtils.equals("__NOTIFY__", subgroup.getName())) {
                        if (DebugFlags.verboseLogging) {
                            ErrorReporter.log("member_log", "onSubgroupPeerUpdated early return because it is __NOTIFY__ turn.");
                        }
                        return;
                    }
                    if (DebugFlags.verboseLogging) {
                        ErrorReporter.log("planet_kit_log", "onSubgroupPeerUpdated END");
                        ErrorReporter.log("planet_kit_log", "--------------------------------------------[PLANET KIT] END--------------------------------------------");
                    }
                    // An empty or null subgroup name is applied as "main_room", and any other name
                    // is passed through unchanged.
                    String subgroupName = TextUtils.isEmpty(subgroup.getName()) ? "main_room" : subgroup.getName();
                    participantManager.applySubgroupPeerUpdate(subgroupName, subscribed, unsubscribed, participantListener);
                } else {
                    if (DebugFlags.verboseLogging) {
                        ErrorReporter.log("planet_kit_log", "onSubgroupPeerUpdated early return because of NOT subgroup mode.");
                    }
                }
            }

            @Override
            public void q(@NonNull HB3 conference, @NonNull PlanetKitUser user, boolean audioMuted) {
                final Participant participant = participantManager.findParticipant(user.getUserId());
                if (participant == null) {
                    return;
                }

                if (!audioMuted && isHostParticipant(participant)) {
                    ErrorReporter.log("Subgroup_OkHttp", "[host visibility] host audio unMuted");

                    for (final InConferenceListener listener : listeners) {
                        listener.onHostAudioUnmuted();
                    }
                }

                participant.setAudioMuted(audioMuted);
                for (final InConferenceListener listener : listeners) {
                    listener.onAudioMuteChanged(user.getUserId(), audioMuted);
                }
            }

            @Override
            public void m(@NonNull HB3 conference, @NonNull PlanetKitUser user, boolean videoMuted) {
            }

            @Override
            public void h(@NonNull HB3 conference, @NonNull PlanetKitUser user) {
                final Participant participant = participantManager.findParticipant(user.getUserId());
                if (participant == null) {
                    return;
                }

                if (isHostParticipant(participant)) {
                    ErrorReporter.log("Subgroup_OkHttp", "[host visibility] host Resumed");

                    final PlanetKitConferenceMember member = participant.getConferenceMember();
                    if (member != null) {
                        participantManager.updateHostVisibility(true, getConferenceId2(), member, participantListener);
                    }
                }

                participant.setVideoPaused(false);
                for (final InConferenceListener listener : listeners) {
                    listener.onVideoResumed(user.getUserId());
                }
            }

            @Override
            public void k(@NonNull HB3 conference, @NonNull PlanetKitUser user, @NonNull xC3 reason) {
                final Participant participant = participantManager.findParticipant(user.getUserId());
                if (participant == null) {
                    return;
                }

                if (isHostParticipant(participant)) {
                    ErrorReporter.log("Subgroup_OkHttp", "[host visibility] host Paused");

                    final PlanetKitConferenceMember member = participant.getConferenceMember();
                    if (member != null) {
                        participantManager.updateHostVisibility(false, getConferenceId2(), member, participantListener);
                    }
                }

                participant.setVideoPaused(true);
                for (final InConferenceListener listener : listeners) {
                    listener.onVideoPaused(user.getUserId());
                }
            }

            @Override
            public void d(@NonNull HB3 conference) {
            }

            @Override
            public void onError(@NonNull OB3 error) {
                ErrorReporter.report(
                        getConferenceInfo(),
                        error,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "createPlanetKitConferenceListener.onError"),
                        new Pair<String, Object>("message", "[PlanetKit] " + error.getMessage())
                );
                for (final InConferenceListener listener : listeners) {
                    listener.onError(error);
                }
            }

            // This override and the ones after it each hand their arguments, with this listener
            // first, to a static Bl0 method. No state of this service is touched in them.
            @Override
            public void b(HB3 conferenceSession, PlanetKitUser planetKitUser) {
                Bl0.l(this, conferenceSession, planetKitUser);
            }

            @Override
            public void s(HB3 conferenceSession, PlanetKitUser planetKitUser) {
                Bl0.p(this, conferenceSession, planetKitUser);
            }

            @Override
            public void i(HB3 conferenceSession, PlanetKitUser planetKitUser) {
                Bl0.o(this, conferenceSession, planetKitUser);
            }

            @Override
            public void g(HB3 conferenceSession, PlanetKitUser planetKitUser, int dtmf) {
                Bl0.m(this, conferenceSession, planetKitUser, dtmf);
            }

            @Override
            public void c(HB3 conferenceSession, int dtmf) {
                Bl0.b(this, conferenceSession, dtmf);
            }

            @Override
            public void x(HB3 conferenceSession, PlanetKitUser planetKitUser) {
                Bl0.f(this, conferenceSession, planetKitUser);
            }

            @Override
            public void a(HB3 conferenceSession, PlanetKitUser planetKitUser, byte[] bytes, long timestamp) {
                Bl0.n(this, conferenceSession, planetKitUser, bytes, timestamp);
            }

            @Override
            public void j(HB3 conferenceSession, PlanetKitUser planetKitUser, byte[] bytes, long timestamp) {
                Bl0.e(this, conferenceSession, planetKitUser, bytes, timestamp);
            }

            @Override
            public void n(HB3 conferenceSession, PlanetKitUser planetKitUser, byte[] bytes, long timestamp) {
                Bl0.j(this, conferenceSession, planetKitUser, bytes, timestamp);
            }

            @Override
            public void f(HB3 conferenceSession, byte[] bytes) {
                Bl0.a(this, conferenceSession, bytes);
            }

            @Override
            public void u(HB3 conferenceSession, int code, MB3 data) {
                Bl0.d(this, conferenceSession, code, data);
            }

            @Override
            public void t(HB3 conferenceSession, PlanetKitUser planetKitUser, PlanetKitShortData planetKitShortData) {
                Bl0.s(this, conferenceSession, planetKitUser, planetKitShortData);
            }

            @Override
            public void p(HB3 conferenceSession, PlanetKitUser planetKitUser, String s) {
                Bl0.g(this, conferenceSession, planetKitUser, s);
            }

            @Override
            public void v(HB3 conferenceSession, PlanetKitUser planetKitUser) {
                Bl0.k(this, conferenceSession, planetKitUser);
            }

            @Override
            public void w(HB3 conferenceSession) {
                Bl0.c(this, conferenceSession);
            }

            // Only the host of a subgroup room takes part in host visibility tracking.
            public final boolean isHostParticipant(Participant participant) {
                // Main-room and alias instances never qualify. In a subgroup the participant must
                // match the current host id, ignoring case, and MemberManager.tracksHostVisibility
                // gives the final answer.
                if (!isSubgroupRoom()) {
                    return false;
                }

                final Participant host = participantManager.getHost();
                if (host != null && host.getId().equalsIgnoreCase(participant.getId())) {
                    return participantManager.tracksHostVisibility(participant);
                }
                return false;
            }
        };
    }

    /**
     * Served from ConferenceStore. The error reports in this class attach it as their first
     * argument.
     */
    @NonNull
    @Override
    public ConferenceInfo getConferenceInfo() {
        return roomInfoHolder.getConferenceInfo();
    }

    @Nullable
    @Override
    public WaitingRoomInfo getWaitingRoomInfo() {
        return roomInfoHolder.getWaitingRoomInfo();
    }

    @Nullable
    @Override
    public StandByRoomInfo getStandByRoomInfo() {
        return roomInfoHolder.getStandByRoomInfo();
    }

    @NonNull
    @Override
    public List<LocalMember> getParticipants() {
        return participantManager.getParticipants();
    }

    /**
     * Null when the member manager has no host, a case that sendMessageToHost checks before
     * sending.
     */
    @Nullable
    @Override
    public LocalMember getHostUser() {
        return participantManager.getHost();
    }

    @NonNull
    @Override
    public List<LocalMember> getRemoteParticipants() {
        return participantManager.getRemoteParticipants();
    }

    /**
     * Applies peer changes directly. Unlike the PlanetKit update handler, it does not check ready
     * or the room kind, and any of the three lists may be null.
     */
    public void refreshMembers(@Nullable List<PlanetKitConferenceMember> peerJoined,
                               @Nullable List<PlanetKitConferenceMember> peerLeft,
                               @Nullable List<PlanetKitConferenceMember> peerUpdated) {
        participantManager.applyPeerUpdate(peerJoined, peerLeft, peerUpdated, participantListener);
    }

    /**
     * Treats the given peers as newly subscribed with nobody unsubscribed, which is a partial
     * refresh that adds members only.
     */
    public void refreshMembersPartial(@NonNull List<PlanetKitConferenceMember> subscribedPeers) {
        participantManager.applySubscribedPeers(subscribedPeers, Collections.<PlanetKitConferenceMember>emptyList(), participantListener);
    }

    /**
     * Both lock calls pass straight to modelManager, and the caller's callback receives the raw
     * response.
     */
    public void requestScreenShareLock(@NonNull final String userId, @NonNull final String roomId,
                                       @NonNull final String shareUserId,
                                       @NonNull final ResultCallback<WhaleOnScreenShareLockResponse> callback) {
        modelManager.lockScreenShare(userId, roomId, shareUserId, callback);
    }

    public void requestScreenShareUnlock(@NonNull final String userId, @NonNull final String roomId,
                                         @Nullable final ResultCallback<WhaleOnScreenShareLockResponse> callback) {
        modelManager.unlockScreenShare(userId, roomId, callback);
    }

    @NonNull
    public final MemberManager.Listener createParticipantListener() {
        return new MemberManager.Listener() {
            @Override
            public void onMembersRefreshed() {
                for (final InConferenceListener listener : listeners) {
                    listener.onMembersRefreshed();
                }
            }

            @Override
            public void onMembersCleared() {
                for (final InConferenceListener listener : listeners) {
                    listener.onMembersCleared();
                }
            }

            @Override
            public void onLocationChanged(@NonNull String senderId, @NonNull String location) {
                if ("WAITING_ROOM".equalsIgnoreCase(location)) {
                    moveToWaitingRoom();
                    stopAllShares(new ShareController.ShareStatusCallback() {
                        @Override
                        public void onSuccess() {
                            completeWaitingRoomMove();
                        }

                        @Override
                        public void onFailure() {
                            completeWaitingRoomMove();
                        }
                    });
                }
            }

            @Override
            public void onMemberRemoved(@NonNull String userId, @NonNull String reason) {
                // The userId argument is not read, and only the reason decides. "KICKED" or
                // "DENIED" stops my three share kinds and then reports onKicked, while any other
                // reason is ignored.
                if (TextUtils.equals("KICKED", reason) || TextUtils.equals("DENIED", reason)) {
                    stopScreenSharing();
                    stopWhiteBoardShare();
                    stopVideoPartyShare();

                    for (final InConferenceListener listener : listeners) {
                        listener.onKicked();
                    }
                }
            }

            @Override
            public void onHostChanged(@Nullable String oldHostId, @NonNull String newHostId) {
                if (TextUtils.equals(oldHostId, participantManager.getMe().getId())) {
                    participantManager.clearMyHostState();
                }
                if (!getConferenceInfo().isAutoStart() && !TextUtils.equals(participantManager.getMe().getId(), newHostId)) {
                    stopScreenSharing();
                    stopWhiteBoardShare();
                    stopVideoPartyShare();
                }
                for (final InConferenceListener listener : listeners) {
                    listener.onHostChanged(oldHostId, newHostId);
                }
                if (isMicOn()) {
                    roomInfoHolder.setLectureMode(false);
                    roomInfoHolder.setLecturer(null);

                    for (final InConferenceListener listener : listeners) {
                        listener.onLectureModeDisabled(true);
                    }
                }
            }

            @Override
            public void onLecturerChanged(@NonNull String newLecturerId) {
                if (TextUtils.isEmpty(newLecturerId)) {
                    return;
                }

                for (final InConferenceListener listener : listeners) {
                    listener.onLecturerChanged(newLecturerId);
                }

                if (isMicOn() && "HOST".equalsIgnoreCase(getConferenceInfo().getLecturer())) {
                    changeHost(getConferenceInfo().getLecturer());
                }
            }

            @Override
            public void onMemberStatusChanged(@NonNull String userId, @NonNull String reason, @NonNull String lecturer) {
                for (final InConferenceListener listener : listeners) {
                    listener.onMemberStatusChanged(userId, reason, lecturer);
                }
            }

            @Override
            public void onMemberInfoChanged(@NonNull String userId) {
                for (final InConferenceListener listener : listeners) {
                    listener.onMemberInfoChanged(userId);
                }
            }

            @Override
            public void onOverlayFrameChanged(@NonNull String userId) {
                for (final InConferenceListener listener : listeners) {
                    listener.onOverlayFrameChanged(userId);
                }
            }

            @Override
            public void onMembersUpdated(
                    @NonNull final List<Participant> joined,
                    @NonNull final List<Participant> left,
                    @NonNull final List<Participant> updated) {
                for (final InConferenceListener listener : listeners) {
                    listener.onMembersUpdated(new ArrayList<>(joined), new ArrayList<>(left), new ArrayList<>(updated));
                }
            }

            @Override
            public void onSubgroupMembersUpdated(@NonNull final String subgroupName, @NonNull final List<Participant> subscribedPeers, @NonNull final List<Participant> unsubscribedPeers, @NonNull List<Participant> updatedPeers) {
                ErrorReporter.log("Subgroup_OkHttp", "--------------------------------------------[IN CONFERENCE] START--------------------------------------------");
                ErrorReporter.log("Subgroup_OkHttp", "onSubgroupMemberUpdated start " + subgroupName + ", sub members size " + subscribedPeers.size() + ", unsub members size " + unsubscribedPeers.size() + ", updated members size " + updatedPeers.size());

                if ("main_room".equalsIgnoreCase(subgroupName)) {
                    for (Participant member : unsubscribedPeers) {
                        // A screen sharer who left is handed to the share controller and skipped
                        // by continue, so the white board and video party checks below apply only
                        // to members who were not sharing their screen.
                        if (member.isSharingScreen()) {
                            shareController.onScreenSharerLeft(member);
                            continue;
                        }

                        if (member.isSharingWhiteBoard()) {
                            shareController.onWhiteBoardSharerLeft(member);
                        }

                        if (member.isSharingVideoParty()) {
                            stopParticipantVideo(member);
                        }
                    }

                    if (!subscribedPeers.isEmpty()) {
                        // start white board if in share
                        if (participantManager.getMe().isSharingWhiteBoard()) {
                            // Only the newly subscribed ids get the "white_board.start" message,
                            // so peers who already saw my board are not sent it again.
                            List<String> participants = new ArrayList<>(subscribedPeers.size());
                            for (LocalMember participant : subscribedPeers) {
                                participants.add(participant.getId());
                            }
                            final String sender = getDisplayName();
                            final String messageId = getConferenceInfo().getConferenceId();
                            createConference(sender, messageId, "white_board.start", "", participants, null);
                        }

                        // notify lecturer if in lecture mode
                        if (roomInfoHolder.isLectureMode() && roomInfoHolder.getLecturer() == null) {
                            if (!"SPEAKER".equalsIgnoreCase(getConferenceInfo().getLecturer()) && !"HOST".equalsIgnoreCase(getConferenceInfo().getLecturer())) {
                                for (LocalMember member : subscribedPeers) {
                                    if (member.getId().equalsIgnoreCase(getConferenceInfo().getLecturer())) {
                                        changeHost(member.getId());
                                        break;
                                    }
                                }
                            }
                        }

                        // send video_party's status message
                        if (participantManager.getMe().isSharingVideoParty()) {
                            // My video party status goes only to the newly subscribed ids, so they
                            // can join the playback in progress.
                            List<String> participants = new ArrayList<>(subscribedPeers.size());
                            for (LocalMember participant : subscribedPeers) {
                                participants.add(participant.getId());
                            }
                            videoPartyController.sendStatus(participants, null);
                        }

                        // send study_time
                        if (studyTimeController != null) {
                            final long me = participantManager.getMe().getStudyTime();
                            final List<String> over = new ArrayList<>(subscribedPeers.size());

                            for (LocalMember participant : subscribedPeers) {
                                if (me < participant.getStudyTime()) {
                                    over.add(participant.getId());
                                }
                            }

                            studyTimeController.sendStudyTimeTo(over);
                        }
                    }
                }

                final List<Participant> subscribed = new ArrayList<>();
                final List<Participant> unsubscribed = new ArrayList<>();
                // This check is case-sensitive while the block above uses equalsIgnoreCase. A peer
                // is kept when the subgroup is "main_room" or equals this roomId, and otherwise
                // both filtered lists stay empty.
                final boolean shouldUpdateMainRoom = TextUtils.equals(subgroupName, "main_room");
                List<String> subscribedPeersIds = new ArrayList<>();
                for (Participant participant : subscribedPeers) {
                    if (shouldUpdateMainRoom || TextUtils.equals(subgroupName, roomId)) {
                        subscribed.add(participant);
                        subscribedPeersIds.add(participant.getId());
                    }
                }

                for (Participant participant : unsubscribedPeers) {
                    if (shouldUpdateMainRoom || TextUtils.equals(subgroupName, roomId)) {
                        unsubscribed.add(participant);
                    }
                }

                // Called even when both filtered lists are empty. Study times are fetched only
                // when some peer was kept, and the lambda ignores the fetched result and applies
                // the kept participants with false as the first argument.
                videoPartyController.onMembersChanged(subscribed, unsubscribed);
                if (studyTimeController != null && subscribedPeersIds.size() > 0) {
                    studyTimeController.loadStudyTimes(subscribedPeersIds,
                            result -> studyTimeController.applyStudyTimes(false, participantManager.toStudyMembers(subscribed)));
                }

                // updatedPeers is not room-filtered, so it alone can trigger the notification.
                // Each listener gets its own copies of the three lists.
                if (!subscribed.isEmpty() || !unsubscribed.isEmpty() || !updatedPeers.isEmpty()) {
                    ErrorReporter.log("Subgroup_OkHttp", "notify to view joined member size " + subscribed.size() + ", left member size " + unsubscribed.size() + ", updated member size " + updatedPeers.size());

                    for (InConferenceListener listener : listeners) {
                        if (DebugFlags.verboseLogging) {
                            ErrorReporter.debug("Subgroup_OkHttp", "------------------------");
                            ErrorReporter.debug("Subgroup_OkHttp", "   subscribed START");
                            for (int i = 0; i < subscribed.size(); i++) {
                                ErrorReporter.debug("Subgroup_OkHttp", "   subscribed [" + i + "] Name : " + subscribed.get(i).getName() + ", Id : " + subscribed.get(i).getId());
                            }
                            ErrorReporter.debug("Subgroup_OkHttp", "   subscribed END");
                            ErrorReporter.debug("Subgroup_OkHttp", "------------------------");
                            ErrorReporter.debug("Subgroup_OkHttp", "------------------------");
                            ErrorReporter.debug("Subgroup_OkHttp", "   unsubscribed START");
                            for (int i = 0; i < unsubscribed.size(); i++) {
                                ErrorReporter.debug("Subgroup_OkHttp", "   unsubscribed [" + i + "] Name : " + unsubscribed.get(i).getName() + ", Id : " + unsubscribed.get(i).getId());
                            }
                            ErrorReporter.debug("Subgroup_OkHttp", "   unsubscribed END");
                            ErrorReporter.debug("Subgroup_OkHttp", "------------------------");
                            ErrorReporter.debug("Subgroup_OkHttp", "------------------------");
                            ErrorReporter.debug("Subgroup_OkHttp", "   updated START");
                            for (int i = 0; i < updatedPeers.size(); i++) {
                                ErrorReporter.debug("Subgroup_OkHttp", "   updated [" + i + "] Name : " + updatedPeers.get(i).getName() + ", Id : " + updatedPeers.get(i).getId());
                            }
                            ErrorReporter.debug("Subgroup_OkHttp", "   updated END");
                            ErrorReporter.debug("Subgroup_OkHttp", "------------------------");
                        }

                        listener.onRoomMembersUpdated(new ArrayList<>(subscribed), new ArrayList<>(unsubscribed), new ArrayList<>(updatedPeers));
                    }
                }

                ErrorReporter.log("Subgroup_OkHttp", "onSubgroupMemberUpdated end " + subgroupName);
                ErrorReporter.log("Subgroup_OkHttp", "--------------------------------------------[IN CONFERENCE] END--------------------------------------------");
            }

            @Override
            public void onWaitingMembersChanged(@NonNull List<Participant> joined, @NonNull List<Participant> left) {
                for (final InConferenceListener listener : listeners) {
                    listener.onWaitingMembersChanged(new ArrayList<>(joined), new ArrayList<>(left));
                }
            }

            @Override
            public void onBreakoutRoomAssigned(@Nullable String myRoomId, @NonNull String myRoomName) {
                if (conferenceService.isBreakoutRoomsActive()) {
                    breakoutRoomController.onRoomAssigned(myRoomId, myRoomName);
                }
            }

            @Override
            public void onBreakoutHostChanged(@NonNull String newHostId) {
                if (conferenceService.isBreakoutRoomsActive()) {
                    breakoutRoomController.onHostChanged(newHostId);
                }
            }

            @Override
            public void onBreakoutRoomChanged(@NonNull String myRoomId, @NonNull String myRoomName, @NonNull String previousHostId) {
                if (conferenceService.isBreakoutRoomsActive()) {
                    breakoutRoomController.onRoomChanged(myRoomId, myRoomName, previousHostId);
                }
            }

            @Override
            public void onBreakoutRoomRenamed(@NonNull String newName) {
                if (conferenceService.isBreakoutRoomsActive()) {
                    breakoutRoomController.onRoomRenamed(newName);
                }
            }

            @Override
            public void onBreakoutRoomNameUpdated(@NonNull String newName) {
                if (conferenceService.isBreakoutRoomsActive()) {
                    breakoutRoomController.onRoomNameUpdated(newName);
                }
            }

            @Override
            public void onBreakoutMembersUpdated(@NonNull List<Participant> targets) {
                if (conferenceService.isBreakoutRoomsActive()) {
                    breakoutRoomController.onMembersUpdated(targets);
                }
            }

            @Override
            public void onHostUnmutedOnEnter() {
                ErrorReporter.log("Subgroup_OkHttp", "[host visibility] host UnMuted on enter");
                for (final InConferenceListener listener : listeners) {
                    listener.onHostAudioUnmuted();
                }
            }
        };
    }

    @NonNull
    public final SessionIoManager.OnEventReceiveListener createSessionIoListener() {
        return new SessionIoManager.OnEventReceiveListener() {
            @Override
            public void onEventReceived(@NonNull String eventName, @NonNull SessionIoData data) {
                if (!shouldHandleSessionEvent(eventName, data)) {
                    return;
                }

                if (participantManager.getMe().isHost()) {
                    switch (eventName) {
                        case "request.join":
                            // The join request's sender is reloaded alone, so the host's waiting
                            // list picks up the new user.
                            setAllowedUsers(Collections.singletonList(data.getSender()));
                            break;
                        case "cmd.exit_waiting_room":
                            // Only a sender still in the waiting list is removed and reported as
                            // having left, so a duplicate exit event causes no second
                            // notification.
                            final Participant left = participantManager.findWaitingParticipant(data.getSender());
                            if (left != null) {
                                participantManager.removeWaitingParticipant(data.getSender());
                                for (InConferenceListener listener : listeners) {
                                    listener.onWaitingMembersChanged(Collections.emptyList(), Collections.singletonList(left));
                                }
                            }
                            break;
                        case "refuse.video_on":
                            for (InConferenceListener listener : listeners) {
                                listener.onVideoOnRefused(data.getSender());
                            }
                            break;
                        case "refuse.mic_on":
                            for (InConferenceListener listener : listeners) {
                                listener.onMicOnRefused(data.getSender());
                            }
                            break;
                        // breakout room
                        case "breakout_room.call_host":
                            // The payload is cast to String and given to the breakout controller
                            // unparsed.
                            breakoutRoomController.onHostCalled((String) data.getData());
                            break;
                        case "server.breakout_room_participant_joined":
                        case "server.breakout_room_participant_left":
                            // A member joining or leaving a breakout room triggers a full member
                            // reload, but only while breakout rooms are active.
                            if (conferenceService.isBreakoutRoomsActive() && participantManager.getMe().isHost()) {
                                releaseResources();
                            }
                            break;
                        case "temp.move_me":
                            // The payload is the target conference id. "__MAIN_ROOM__" in any case
                            // moves the sender to the main room, and any other value moves the
                            // sender to that subgroup, with false passed as the last argument in
                            // both cases.
                            final String conferenceId = (String) data.getData();
                            final String userId = data.getSender();
                            ErrorReporter.log("Subgroup_OkHttp", "[tempMoveToSubgroup] get " + userId + " to " + conferenceId);
                            if (conferenceId.equalsIgnoreCase("__MAIN_ROOM__")) {
                                conferenceService.tempMoveToMainRoom(userId, false);
                            } else {
                                conferenceService.tempMoveToSubgroup(userId, conferenceId, false);
                            }
                            break;
                        case "server.found_stale_candidate":
                            // Each stale-candidate event posts the same runnable again, so two
                            // events within 15 s cause two refreshes. destroy removes all pending
                            // posts.
                            handler.postDelayed(refreshRunnable, STALE_CANDIDATE_DELAY_MS);
                            break;
                    }
                } else {
                    switch (eventName) {
                        case "host.mic_off":
                            for (InConferenceListener listener : listeners) {
                                listener.onMicTurnedOffByHost();
                            }
                            break;
                        case "host.req_mic_on":
                            for (InConferenceListener listener : listeners) {
                                listener.onMicOnRequested(data.getTargets(), data.getSender());
                            }
                            break;
                        case "host.req_video_on":
                            for (InConferenceListener listener : listeners) {
                                listener.onVideoOnRequested(data.getTargets(), data.getSender());
                            }
                            break;
                        case "host.rename":
                            // The host's payload is re-broadcast as a "cmd.renamed" from me, so
                            // every client then reloads my member entry through the shared switch.
                            Object hostName = data.getData();
                            final String sender = getDisplayName();
                            final String messageId = getConferenceInfo().getConferenceId();
                            createConference(sender, messageId, "cmd.renamed", hostName, Collections.<String>emptyList(), null);
                            for (InConferenceListener listener : listeners) {
                                listener.onRenamedByHost();
                            }
                            break;
                        case "host.allow_mic":
                            // Only "true" in any case allows the mic. Any other value, including a
                            // null payload, disallows it: "TRUE" enables and "yes" disables.
                            final String allowMicString = (String) data.getData();
                            if ("true".equalsIgnoreCase(allowMicString)) {
                                roomInfoHolder.setMicAllowed(true);
                                for (InConferenceListener listener : listeners) {
                                    listener.onMicAllowed();
                                }
                            } else {
                                roomInfoHolder.setMicAllowed(false);
                                for (InConferenceListener listener : listeners) {
                                    listener.onMicDisallowed();
                                }
                            }
                            break;
                        case "host.allow_camera":
                            final String allowCameraString = (String) data.getData();
                            if ("true".equalsIgnoreCase(allowCameraString)) {
                                roomInfoHolder.setCameraAllowed(true);
                                for (InConferenceListener listener : listeners) {
                                    listener.onCameraAllowed();
                                }
                            } else {
                                roomInfoHolder.setCameraAllowed(false);
                                for (InConferenceListener listener : listeners) {
                                    listener.onCameraDisallowed();
                                }
                            }
                            break;
                        case "host.enabled_waiting_room":
                            roomInfoHolder.setWaitingRoomEnabled(true);
                            for (InConferenceListener listener : listeners) {
                                listener.onWaitingRoomEnabled();
                            }
                            break;
                        case "host.disabled_waiting_room":
                            roomInfoHolder.setWaitingRoomEnabled(false);
                            for (InConferenceListener listener : listeners) {
                                listener.onWaitingRoomDisabled();
                            }
                            break;
                        // When the room has subgroups or breakout rooms, the matching info is
                        // fetched first and onJoinAccepted fires only if that fetch succeeds.
                        // Without either, acceptance is reported at once.
                        case "host.accept_join":
                            if (roomInfoHolder.hasSubgroups()) {
                                conferenceService.getSubgroupsInfo(getDisplayName(), new Callback2<SubgroupsInfo>() {
                                    @Override
                                    public void onComplete(ApiResponseWrapper<SubgroupsInfo> result) {
                                        onSubgroupsInfo(result);
                                    }
                                });
                            } else if (roomInfoHolder.hasBreakoutRooms()) {
                                conferenceService.getBreakoutRoomsInfo(getDisplayName(), new Callback2<BreakoutRoomsInfo>() {
                                    @Override
                                    public void onComplete(ApiResponseWrapper<BreakoutRoomsInfo> result) {
                                        onBreakoutRoomsInfo(result);
                                    }
                                });
                            } else {
                                notifyJoinAccepted();
                            }
                            break;
                        case "host.deny_join":
                            for (InConferenceListener listener : listeners) {
                                listener.onJoinDenied();
                            }
                            break;
                        case "host.close":
                            for (InConferenceListener listener : listeners) {
                                listener.onConferenceClosed();
                            }
                            break;
                        case "host.kick":
                            // A kick stops my screen, white board and video party shares before
                            // listeners hear onKicked.
                            stopScreenSharing();
                            stopWhiteBoardShare();
                            stopVideoPartyShare();
                            for (InConferenceListener listener : listeners) {
                                listener.onKicked();
                            }
                            break;
                        case "host.move_to_waiting_room":
                            // The member state is prepared and my location and media state saved
                            // before shares stop. A presenter first has the video party dispatched
                            // as stopped (isHidden false) before stopAllShares, and
                            // completeWaitingRoomMove runs after either outcome.
                            participantManager.prepareForWaitingRoom();
                            moveToWaitingRoom();
                            Runnable onComplete = new Runnable() {
                                @Override
                                public void run() {
                                    completeWaitingRoomMove();
                                }
                            };
                            if (shareController.isPresenting()) {
                                dispatchVideoPartyVisibility(new Runnable() {
                                    @Override
                                    public void run() {
                                        stopAllShares(new ShareController.ShareStatusCallback() {
                                            @Override
                                            public void onSuccess() {
                                                onComplete.run();
                                            }

                                            @Override
                                            public void onFailure() {
                                                onComplete.run();
                                            }
                                        });
                                    }
                                }, false);
                            } else {
                                stopAllShares(new ShareController.ShareStatusCallback() {
                                    @Override
                                    public void onSuccess() {
                                        onComplete.run();
                                    }

                                    @Override
                                    public void onFailure() {
                                        onComplete.run();
                                    }
                                });
                            }
                            break;
                        case "host.move_to_group":
                            ErrorReporter.log("Subgroup_OkHttp", "HOST_MOVE_TO_SUBGROUP");
                            // The payload is JSON text with "id" and "name" keys, parsed by
                            // moveToSubgroup.
                            moveToSubgroup((String) data.getData());
                            break;
                        case "host.move_to_breakout_room":
                            ErrorReporter.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM");
                            // The move is decided from server data, not from the event payload.
                            // getResult throws ApiException on failure, which is only logged. The
                            // info's host id is the room target: a main-room id goes to the main
                            // room, and a non-empty id with a non-empty current room goes to that
                            // breakout room. Any other combination does nothing.
                            conferenceService.getBreakoutRoomsInfo(getDisplayName(), new Callback2<BreakoutRoomsInfo>() {
                                @Override
                                public void onComplete(ApiResponseWrapper<BreakoutRoomsInfo> result) {
                                    try {
                                        BreakoutRoomsInfo info = result.getResult();
                                        String hostId = info.getHostId();
                                        String roomName = info.getCurrentRoomId();
                                        if (ErrorReporter.isMainRoomId(hostId)) {
                                            // main room
                                            if (conferenceService.isInMainRoom()) {
                                                ErrorReporter.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM failed : already in main room");
                                                return;
                                            }
                                            // My shares are reset locally before the move is
                                            // announced, and a client already in the target room
                                            // returns early without touching its shares.
                                            stopMyShares();
                                            notifyRoomSwitched();
                                        } else if (!TextUtils.isEmpty(hostId) && !TextUtils.isEmpty(roomName)) {
                                            // breakout room
                                            if (conferenceService.isInBreakoutRoom(hostId)) {
                                                ErrorReporter.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM failed : already in breakout room");
                                                return;
                                            }
                                            stopMyShares();
                                            for (InConferenceListener listener : listeners) {
                                                listener.onMoveToBreakoutRoom(hostId, roomName);
                                            }
                                        }
                                    } catch (ApiException e) {
                                        ErrorReporter.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM failed : fail to get breakoutRoomsInfo");
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        case "host.voice_to_all":
                            for (InConferenceListener listener : listeners) {
                                listener.onVoiceToAll();
                            }
                            break;
                        case "host.video_off":
                            for (InConferenceListener listener : listeners) {
                                listener.onVideoTurnedOffByHost();
                            }
                            break;
                        case "host.lock":
                            // Same rule as the mic flag: only "true" in any case locks the room,
                            // and anything else unlocks it.
                            final String lockString = (String) data.getData();
                            if ("true".equalsIgnoreCase(lockString)) {
                                roomInfoHolder.setLocked(true);
                                for (InConferenceListener listener : listeners) {
                                    listener.onLocked();
                                }
                            } else {
                                roomInfoHolder.setLocked(false);
                                for (InConferenceListener listener : listeners) {
                                    listener.onUnlocked();
                                }
                            }
                            break;
                    }
                }

                switch (eventName) {
                    case "host.changed":
                        // Sent after a successful host claim. Every receiving role reloads the
                        // full member list so host flags are current.
                        participantManager.reloadMembers(participantListener);
                        break;
                    case "host.subgroup_start":
                        // An event arriving while the stored subgroup info is already enabled is
                        // ignored. Otherwise shares stop and lecture mode is reset before
                        // onSubgroupsStarted, and the JSON payload then chooses the target room.
                        SubgroupsInfo subgroupsInfo = roomInfoHolder.getSubgroupsInfo();
                        if (subgroupsInfo != null && subgroupsInfo.isEnabled()) {
                            ErrorReporter.log("Subgroup_OkHttp", "START_SUBGROUP returned. Already in subgroup mode.");
                            return;
                        }
                        ErrorReporter.log("Subgroup_OkHttp", "START_SUBGROUP");
                        stopScreenSharing();
                        stopWhiteBoardShare();
                        stopVideoPartyShare();
                        resetHost();
                        for (InConferenceListener listener : listeners) {
                            listener.onSubgroupsStarted();
                        }
                        moveToSubgroup((String) data.getData());
                        break;
                    case "host.subgroup_stop":
                    case "server.subgroup_stop":
                        // Both host and server stop events clear the stored subgroup info before
                        // the conference service is told.
                        roomInfoHolder.setSubgroupsInfo(null);
                        conferenceService.onSubgroupsStopped();
                        break;
                    case "host.subgroup_rename":
                        // The fetched info is not used, because onSubgroupRenamed signals
                        // listeners whether the fetch succeeded or failed.
                        conferenceService.getSubgroupsInfo(getDisplayName(), new Callback2<SubgroupsInfo>() {
                            @Override
                            public void onComplete(ApiResponseWrapper<SubgroupsInfo> result) {
                                onSubgroupRenamed(result);
                            }
                        });
                        break;
                    case "host.breakout_room_start":
                        // A start event while breakout rooms are already active is ignored. On a
                        // successful fetch a host first gets onBreakoutRoomsUpdated, then all
                        // listeners get onBreakoutRoomsStarted, and members are reloaded last. A
                        // failed fetch is only printed.
                        if (conferenceService.isBreakoutRoomsActive()) {
                            ErrorReporter.log("Breakout_OkHttp", "START_BREAKOUT_ROOMS returned. Already in breakoutRooms mode.");
                            return;
                        }
                        ErrorReporter.log("Breakout_OkHttp", "START_BREAKOUT_ROOMS");
                        conferenceService.getBreakoutRoomsInfo(getDisplayName(), new Callback2<BreakoutRoomsInfo>() {
                            @Override
                            public void onComplete(ApiResponseWrapper<BreakoutRoomsInfo> result) {
                                try {
                                    BreakoutRoomsInfo info = result.getResult();

                                    if (getMe() != null && getMe().isHost()) {
                                        notifyHostChanged();
                                    }

                                    for (InConferenceListener listener : listeners) {
                                        listener.onBreakoutRoomsStarted(info);
                                    }
                                    releaseResources();
                                } catch (ApiException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    case "host.breakout_room_stop":
                    case "server.breakout_room_stop":
                        // Ignored when breakout rooms are not active. Clients outside the main
                        // room reset their shares before onBreakoutRoomsStopped, and the stored
                        // breakout info is cleared afterwards.
                        if (!conferenceService.isBreakoutRoomsActive()) {
                            ErrorReporter.log("Breakout_OkHttp", "HOST/SERVER_STOP_BREAKOUT_ROOMS returned. It's not in breakoutRooms mode.");
                            return;
                        }
                        if (!conferenceService.isInMainRoom()) {
                            stopMyShares();
                        }
                        notifyStopped();
                        roomInfoHolder.setBreakoutRoomsInfo(null);
                        if (getMe() != null && getMe().isHost()) {
                            notifyHostChanged();
                        }
                        break;
                    case "host.breakout_room_rename":
                        // As with the subgroup rename, the fetched info is ignored and listeners
                        // get onBreakoutRoomsUpdated after either outcome.
                        conferenceService.getBreakoutRoomsInfo(getDisplayName(), new Callback2<BreakoutRoomsInfo>() {
                            @Override
                            public void onComplete(ApiResponseWrapper<BreakoutRoomsInfo> result) {
                                onBreakoutRoomRenamed(result);
                            }
                        });
                        break;
                    case "host.allow_screen_share":
                        // Unlike the other permission flags, only "false" in any case disallows
                        // sharing and any other value allows it, so a null payload allows it.
                        // Non-hosts stop their shares before the flag is stored.
                        final String allowScreenShareString = (String) data.getData();
                        if ("false".equalsIgnoreCase(allowScreenShareString)) {
                            if (!getMe().isHost()) {
                                stopScreenSharing();
                                stopWhiteBoardShare();
                                stopVideoPartyShare();
                            }
                            roomInfoHolder.setScreenShareAllowed(false);
                        } else {
                            roomInfoHolder.setScreenShareAllowed(true);
                        }

                        for (InConferenceListener listener : listeners) {
                            listener.onScreenShareAllowanceChanged();
                        }
                        break;
                    case "host.allow_whispering":
                        // Only "true" in any case allows whispering, and anything else disallows
                        // it.
                        final String allowWhisperString = (String) data.getData();
                        if ("true".equalsIgnoreCase(allowWhisperString)) {
                            roomInfoHolder.setWhisperingAllowed(true);
                            for (InConferenceListener listener : listeners) {
                                listener.onWhisperingAllowed();
                            }

                        } else {
                            roomInfoHolder.setWhisperingAllowed(false);
                            for (InConferenceListener listener : listeners) {
                                listener.onWhisperingDisallowed();
                            }
                        }
                        break;
                    case "host.change_main_lecturer":
                        // The payload, cast to String, becomes the lecturer through changeHost,
                        // which also turns lecture mode on.
                        changeHost((String) data.getData());
                        break;
                    case "host.allow_public_chat":
                        final String allowPublicChatString = (String) data.getData();
                        if ("true".equalsIgnoreCase(allowPublicChatString)) {
                            roomInfoHolder.setPublicChatAllowed(true);
                            for (InConferenceListener listener : listeners) {
                                listener.onPublicChatAllowed();
                            }
                        } else {
                            roomInfoHolder.setPublicChatAllowed(false);
                            for (InConferenceListener listener : listeners) {
                                listener.onPublicChatDisallowed();
                            }
                        }
                        break;
                    case "host.enabled_lecture_mode":
                        // The earlier lecture mode value is read before it is overwritten, so
                        // listeners learn whether lecture mode was already on. The lecturer is set
                        // to "HOST".
                        final boolean previousWhisperingStatus = roomInfoHolder.isLectureMode();
                        roomInfoHolder.setLectureMode(true);
                        roomInfoHolder.setLecturer("HOST");
                        for (InConferenceListener listener : listeners) {
                            listener.onLectureModeEnabled(previousWhisperingStatus);
                        }
                        break;
                    case "host.disabled_lecture_mode":
                        // As with enabling, the value from before the change is passed on, and the
                        // lecturer is cleared.
                        final boolean old = roomInfoHolder.isLectureMode();
                        roomInfoHolder.setLectureMode(false);
                        roomInfoHolder.setLecturer(null);
                        for (InConferenceListener listener : listeners) {
                            listener.onLectureModeDisabled(old);
                        }
                        break;
                    case "host.stop_screen_share":
                        stopScreenSharing();
                        stopWhiteBoardShare();
                        stopVideoPartyShare();
                        break;
                    case "server.close":
                        // The payload is converted with DisconnectReasonSessionIoData and only its
                        // reason reaches the listeners.
                        DisconnectReasonSessionIoData finalData = DisconnectReasonSessionIoData.fromObject(data.getData());
                        for (InConferenceListener listener : listeners) {
                            listener.onServerClosed(finalData.getReason());
                        }
                        break;
                    case "cmd.changed_overlay_frame":
                        // A payload that is not a String is applied as a null frame, which covers
                        // the "REMOVE" path only when the sender sent a string. Unknown senders
                        // are ignored without notification.
                        Participant participant = participantManager.findParticipant(data.getSender());
                        String overlayFrame = null;
                        if (data.getData() instanceof String) {
                            overlayFrame = (String) data.getData();
                        }
                        if (participant != null) {
                            participant.setOverlayFrame(overlayFrame);
                            for (InConferenceListener listener : listeners) {
                                listener.onOverlayFrameChanged(data.getSender());
                            }
                        }
                        break;
                    case "cmd.renamed":
                        // Only the sender's entry is reloaded, and an event without a sender is
                        // ignored.
                        if (!TextUtils.isEmpty(data.getSender())) {
                            participantManager.reloadMembers(Collections.singletonList(data.getSender()), participantListener);
                        }
                        break;
                    case "cmd.changed_status_message":
                        // A missing or non-String payload becomes an empty status message, so
                        // participants never get a null one. Unknown senders are skipped.
                        Participant participantToUpdateStatusMessage = participantManager.findParticipant(data.getSender());
                        String statusMessage = null;
                        if (data.getData() instanceof String) {
                            statusMessage = (String) data.getData();
                        }
                        if (statusMessage == null) {
                            statusMessage = "";
                        }

                        if (participantToUpdateStatusMessage != null) {
                            participantToUpdateStatusMessage.setStatusMessage(statusMessage);
                            for (InConferenceListener listener : listeners) {
                                listener.onStatusMessageChanged(data.getSender(), statusMessage);
                            }
                        }
                        break;
                    case "raise_hand.up":
                        // The payload is the user id, as setLocked sends it, and the event serial
                        // becomes the raise time. An unknown user ends handling with no
                        // notification.
                        final Participant participantRaiseHandUp = participantManager.findParticipant((String) data.getData());
                        if (participantRaiseHandUp == null) {
                            return;
                        }

                        participantRaiseHandUp.setRaiseHandTime(data.getSerial());
                        for (InConferenceListener listener : listeners) {
                            listener.onHandRaised(participantRaiseHandUp.getId());
                        }
                        break;
                    case "raise_hand.down":
                        final Participant participantRaiseHandDown = participantManager.findParticipant((String) data.getData());
                        if (participantRaiseHandDown == null) {
                            return;
                        }

                        participantRaiseHandDown.setRaiseHandTime(0L);
                        for (InConferenceListener listener : listeners) {
                            listener.onHandLowered(participantRaiseHandDown.getId());
                        }
                        break;
                    case "raise_hand.all_down":
                        // The member manager lowers all hands before the listeners are told.
                        participantManager.lowerAllHands();
                        for (final InConferenceListener listener : listeners) {
                            listener.onAllHandsLowered();
                        }
                        break;
                    case "study.changed_mode":
                        // Needs study info in the store and returns otherwise. The stored mode is
                        // compared with the server's: equal modes fire onThemeVideoChanged only
                        // when the mode is "THEME", and differing modes fire onStudyModeChanged
                        // with the server value. For a stored "THEME" and server "THEME", the
                        // theme video id is sent on.
                        StudyInfo studyInfo = null;
                        if (roomInfoHolder.getStudyInfo() != null) {
                            studyInfo = roomInfoHolder.getStudyInfo();
                        }
                        if (studyInfo == null) {
                            return;
                        }
                        final String studyId = studyInfo.getStudyCode();
                        final String studyMode = studyInfo.getStudyMode();
                        conferenceService.getStudyInfo(studyId, new Callback2<StudyDetail>() {

                            @Override
                            public void onComplete(ApiResponseWrapper<StudyDetail> result) {
                                try {
                                    StudyDetail info = result.getResult();

                                    if (TextUtils.equals(studyMode, info.getStudyMode())) {
                                        // 변경
                                        if (TextUtils.equals(studyMode, "THEME")) {
                                            for (final InConferenceListener listener : listeners) {
                                                listener.onThemeVideoChanged(info.getThemeVideoId());
                                            }
                                        }
                                    } else {
                                        // 원복
                                        for (final InConferenceListener listener : listeners) {
                                            listener.onStudyModeChanged(info.getStudyMode());
                                        }
                                    }
                                } catch (ApiException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    case "reaction.msg":
                        // My own reactions are skipped, and a payload the parser rejects (null
                        // result) is dropped without notification.
                        if (sessionIoFilter.isSentByMe(data)) {
                            return;
                        }
                        final ReactionController.Reaction reactionData = ReactionController.Parser.parse((String) data.getData());
                        if (reactionData != null) {
                            ConferenceEventData conferenceEventData = mediaHelper.createReaction(data.getSender(), reactionData);
                            for (InConferenceListener listener : listeners) {
                                listener.onReaction(data.getSender(), conferenceEventData);
                            }
                        }
                        break;
                    case "study.updated_study_time":
                        // My own study time events are skipped, and nothing happens in rooms
                        // without a study time controller.
                        if (sessionIoFilter.isSentByMe(data)) {
                            return;
                        }
                        if (studyTimeController != null) {
                            studyTimeController.onStudyTimeUpdated(data);
                        }
                        break;
                    case "study.reset_study_time":
                        if (sessionIoFilter.isSentByMe(data)) {
                            return;
                        }
                        if (studyTimeController != null) {
                            studyTimeController.onStudyTimeReset(data);
                        }
                        break;
                    case "chat.msg":
                        final String sender = data.getSender();
                        if (sessionIoFilter.isSentByMe(data)) {
                            return;
                        }

                        final SessionIoChatData sessionIOChatData = SessionIoChatData.fromObject(data.getData());
                        if (sessionIOChatData.getMessageType().equalsIgnoreCase("waitingRoom")) {
                            if (isInWaitingRoom()) {
                                chatController.addSystemMessage(sessionIOChatData);
                            }
                        } else {
                            chatController.createRemoteMessage(sender, data.getTargets(), sessionIOChatData);
                        }
                        break;
                    case "video_party.start":
                        onVideoPartyStartArrived(data.getSender(), (String) data.getData());
                        break;
                    case "video_party.stop":
                        // A known sender's stop clears any pending sharer id and dispatches the
                        // stopped state. An unknown sender changes nothing.
                        final Participant stopper = participantManager.findParticipant(data.getSender());
                        if (stopper != null) {
                            videoPartyController.setPendingSharerId("");
                            stopParticipantVideo(stopper);
                        }
                        break;
                    case "video_party.seek":
                        // Seeks from unknown senders or from myself are ignored, so my own
                        // playback is not moved by its echo.
                        final Participant sharer = participantManager.findParticipant(data.getSender());
                        if (sharer == null || sharer.isMe()) {
                            return;
                        }
                        onVideoPartySeekArrived((String) data.getData());
                        break;
                    case "video_party.ping":
                        // Answers only when the share controller's getShareUrl value is non-null
                        // and equals my id.
                        String currentVideoShareId = getShareController().getShareUrl();
                        if (currentVideoShareId != null && getMe().getId().equals(currentVideoShareId)) {
                            getConferenceListener().respondToPing();
                        }
                        break;
                    case "video_party.status":
                        startVideoPartyFor(data.getSender(), (String) data.getData());
                        break;
                    case "theme_study.status":
                        // A payload the parser rejects is dropped, and a parsed one is sent on
                        // with its own time value.
                        VideoPartyData videoPartyData = VideoPartyDataUtil.parse((String) data.getData());
                        if (videoPartyData != null) {
                            for (final InConferenceListener listener : listeners) {
                                listener.onThemeStudyStatus(videoPartyData, videoPartyData.getTime());
                            }
                        }
                        break;
                    case "theme_study.seek":
                        String time = (String) data.getData();
                        for (final InConferenceListener listener : listeners) {
                            listener.onThemeStudySeek(time);
                        }
                        break;
                    case "theme_study.ping":
                        for (final InConferenceListener listener : listeners) {
                            listener.onThemeStudyPing(data.getSender());
                        }
                        break;
                }
            }

            // getResult throws for a failed fetch, in which case the failure is reported and
            // onJoinAccepted is not sent. The info value itself is not used.
            private void onSubgroupsInfo(ApiResponseWrapper<SubgroupsInfo> result) {
                try {
                    SubgroupsInfo info = result.getResult();
                    notifyJoinAccepted();
                } catch (ApiException e) {
                    ErrorReporter.report(
                            getConferenceInfo(),
                            e,
                            new Pair<String, Object>("class", TAG),
                            new Pair<String, Object>("method", "createSessionIoEventListener.HOST_ACCEPT_JOIN.getSubgroupsInfo"),
                            new Pair<String, Object>("message", e.getCode() + " " + e.getMessage())
                    );
                    e.printStackTrace();
                }
            }

            private void onBreakoutRoomsInfo(ApiResponseWrapper<BreakoutRoomsInfo> result) {
                try {
                    BreakoutRoomsInfo info = result.getResult();
                    notifyJoinAccepted();
                } catch (ApiException e) {
                    ErrorReporter.report(
                            getConferenceInfo(),
                            e,
                            new Pair<String, Object>("class", TAG),
                            new Pair<String, Object>("method", "createSessionIoEventListener.HOST_ACCEPT_JOIN.getBreakoutRoomsInfo"),
                            new Pair<String, Object>("message", e.getCode() + " " + e.getMessage())
                    );
                    e.printStackTrace();
                }
            }

            // Ignores the wrapper and always signals onSubgroupsRenamed.
            private void onSubgroupRenamed(ApiResponseWrapper<SubgroupsInfo> result) {
                notifyConferenceReset();
            }

            private void onBreakoutRoomRenamed(ApiResponseWrapper<BreakoutRoomsInfo> result) {
                notifyHostChanged();
            }

            // Iterates a copy so listeners may add or remove themselves during dispatch without a
            // ConcurrentModificationException on the live list.
            public final void notifyStopped() {
                for (InConferenceListener listener : new ArrayList<>(listeners)) {
                    listener.onBreakoutRoomsStopped();
                }
            }

            public final void notifyJoinAccepted() {
                for (InConferenceListener listener : new ArrayList<>(listeners)) {
                    listener.onJoinAccepted();
                }
            }

            // Both Parcelable methods of this listener delegate to EventListenerParcels.
            @Override
            public int describeContents() {
                return EventListenerParcels.describeContents(this);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                EventListenerParcels.writeToParcel(this, dest, flags);
            }
        };
    }

    /**
     * Outside breakout mode an event must match this conference or room and also come from the
     * server or be targeted at me. In breakout mode the filter's own rule decides alone.
     */
    public boolean shouldHandleSessionEvent(@NonNull String eventName, @NonNull SessionIoData data) {
        if (!conferenceService.isBreakoutRoomsActive()) {
            if (sessionIoFilter.matchesConference(data) || sessionIoFilter.matchesRoom(data)) {
                if (sessionIoFilter.isFromServer(data) || sessionIoFilter.isTargetedToMe(data)) {
                    return true;
                }
            }
        } else {
            if (sessionIoFilter.shouldHandleInBreakoutRooms(eventName, data)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the local member as the only joined member to both the conference-wide and the
     * room-level update callbacks.
     */
    public void notifyMeJoined() {
        for (InConferenceListener listener : listeners) {
            listener.onMembersUpdated(Collections.singletonList(participantManager.getMe()), Collections.emptyList(), Collections.emptyList());
            listener.onRoomMembersUpdated(Collections.singletonList(participantManager.getMe()), Collections.emptyList(), Collections.emptyList());
        }
    }

    /**
     * When the store says lecture mode is on, listeners first get onLectureModeEnabled(false). A
     * stored lecturer is then re-applied through changeHost, which reports lecture mode as already
     * on and the same id as both new and previous lecturer.
     */
    public void restoreSessionState() {
        if (roomInfoHolder.isLectureMode()) {
            for (InConferenceListener listener : listeners) {
                listener.onLectureModeEnabled(false);
            }

            if (roomInfoHolder.getLecturer() != null) {
                changeHost(roomInfoHolder.getLecturer());
            }
        }
    }

    /**
     * Session events are unregistered first so no new events arrive during teardown. Each member's
     * video state listener is then set to null, the listener list is emptied, the PlanetKit
     * listener removed, the controllers destroyed, and any pending stale-candidate refresh
     * cancelled.
     */
    public void destroy() {
        for (String event : SessionIoEvents.ALL) {
            sessionIo.unregisterEventListener(event, sessionIoListener);
        }
        for (LocalMember participant : participantManager.getParticipants()) {
            planetKitManager.addVideoStateListener(participant.getId(), null);
        }
        listeners.clear();
        planetKitManager.removeConferenceListener(planetKitListener);
        shareController.destroy();
        mediaHelper.clear();
        chatController.destroy();
        videoPartyController.destroy();
        breakoutRoomController.destroy();

        if (studyTimeController != null) {
            studyTimeController.destroy();
        }

        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * The previous lecturer and mode are read before being overwritten. For example, with lecture
     * mode off and no lecturer, changeHost("u1") turns lecture mode on and sends
     * onLecturerAssigned(false, "u1", null).
     */
    public final void changeHost(String hostId) {
        final String currentHost = roomInfoHolder.getLecturer();
        final boolean content = roomInfoHolder.isLectureMode();
        roomInfoHolder.setLectureMode(true);
        roomInfoHolder.setLecturer(hostId);
        for (final InConferenceListener listener : listeners) {
            listener.onLecturerAssigned(content, hostId, currentHost);
        }
    }

    // Stops screen share, white board and video party one after another.
    public final void stopAllShares(@NonNull final ShareController.ShareStatusCallback callback) {
        // Single.concat subscribes to each stop only after the previous one emitted, so the first
        // failure skips the rest and calls onFailure. onSuccess fires once, after all three
        // succeed. The first stop is subscribed on an io thread, and results are observed on the
        // main thread.
        Single.concat(
                Single.<Boolean>create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        stopScreenShareSingle(emitter);
                    }
                }),
                Single.<Boolean>create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        stopWhiteBoardSingle(emitter);
                    }
                }),
                Single.<Boolean>create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        stopVideoPartySingle(emitter);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onFailure();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                callback.onSuccess();
                            }
                        });
    }

    /**
     * Turns the callback-based stop into one Single emission: success emits true, and failure is
     * reported and emits an error that ends the concat chain.
     */
    private void stopScreenShareSingle(SingleEmitter<Boolean> emitter) throws Exception {
        stopMyScreenShareIfInProgress(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                emitter.onSuccess(true);
            }

            @Override
            public void onFailure() {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "stopAllShare.stopScreenShare"),
                        new Pair<String, Object>("message", "failed")
                );
                emitter.onError(new Exception("failed stopping screen share"));
            }
        });
    }

    private void stopWhiteBoardSingle(SingleEmitter<Boolean> emitter) throws Exception {
        stopMyWhiteBoardShareIfInProgress(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                emitter.onSuccess(true);
            }

            @Override
            public void onFailure() {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "stopAllShare.stopWhiteBoard"),
                        new Pair<String, Object>("message", "failed")
                );
                emitter.onError(new Exception("failed stopping white board share"));
            }
        });
    }

    private void stopVideoPartySingle(SingleEmitter<Boolean> emitter) throws Exception {
        stopMyVideoPartyShareIfInProgress(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                emitter.onSuccess(true);
            }

            @Override
            public void onFailure() {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "stopAllShare.stopVideoParty"),
                        new Pair<String, Object>("message", "failed")
                );
                emitter.onError(new Exception("failed stopping video party share"));
            }
        });
    }

    /**
     * Fire-and-forget form with no callback. Kick, host change and subgroup start use it.
     */
    public final void stopScreenSharing() {
        stopMyScreenShareIfInProgress(null);
    }

    public final void stopMyScreenShareIfInProgress(@Nullable final ShareController.ShareStatusCallback callback) {
        final LocalMember me = participantManager.getMe();
        if (me == null || !me.isSharingScreen()) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        getShareController().removeShareStatusListener(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }

                for (InConferenceListener listener : listeners) {
                    listener.onScreenShareStopped();
                }
            }

            @Override
            public void onFailure() {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "stopMyScreenShareIfInProgress.stopMyScreenShare"),
                        new Pair<String, Object>("message", "failed")
                );
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public final void stopVideoPartyShare() {
        stopMyVideoPartyShareIfInProgress(null);
    }

    public final void stopMyVideoPartyShareIfInProgress(@Nullable final ShareController.ShareStatusCallback callback) {
        if (!participantManager.getMe().isSharingVideoParty()) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        getConferenceListener().stopVideoParty(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<String, Object>("class", TAG),
                        new Pair<String, Object>("method", "stopMyVideoPartyShareIfInProgress.stopMyVideoPartyShare"),
                        new Pair<String, Object>("message", "failed")
                );
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public final void stopWhiteBoardShare() {
        stopMyWhiteBoardShareIfInProgress(null);
    }

    public final void stopMyWhiteBoardShareIfInProgress(@Nullable final ShareController.ShareStatusCallback callback) {
        if (participantManager.getMe().isSharingWhiteBoard()) {
            getShareController().addShareStatusListener(new ShareController.ShareStatusCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    for (InConferenceListener listener : listeners) {
                        listener.onWhiteBoardShareStopped();
                    }
                }

                @Override
                public void onFailure() {
                    ErrorReporter.report(
                            getConferenceInfo(),
                            null,
                            new Pair<String, Object>("class", TAG),
                            new Pair<String, Object>("method", "stopMyWhiteBoardShareIfInProgress.stopMyWhiteBoardShare"),
                            new Pair<String, Object>("message", "failed")
                    );
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /**
     * Does nothing when lecture mode is off. Otherwise it clears mode and lecturer, and listeners
     * get onLectureModeDisabled(true).
     */
    public final void resetHost() {
        final boolean content = roomInfoHolder.isLectureMode();
        if (content) {
            roomInfoHolder.setLectureMode(false);
            roomInfoHolder.setLecturer(null);
            for (final InConferenceListener listener : listeners) {
                listener.onLectureModeDisabled(content);
            }
        }
    }

    public final void moveToWaitingRoom() {
        // My location is set first so isInWaitingRoom is true at once. The saved state is read
        // right now: the negated video-enabled flag, the negated mic-muted flag, speaker,
        // peer-audio silence and the conference id, name and password.
        participantManager.getMe().setLocation("WAITING_ROOM");
        roomInfoHolder.saveWaitingRoomState(
                true,
                !getVideoController().isVideoEnabled(),
                !getAudioController().isMicMuted(),
                roomInfoHolder.isSpeakerOn(),
                getAudioController().isPeerAudioSilent(),
                roomInfoHolder.getConferenceInfo().getConferenceId(),
                roomInfoHolder.getConferenceInfo().getConferenceName(),
                roomInfoHolder.getConferenceInfo().getPassword()
        );
    }

    /**
     * Listeners hear onMovedToWaitingRoom before conferenceService.enterWaitingRoom runs.
     */
    private void completeWaitingRoomMove() {
        for (InConferenceListener listener : listeners) {
            listener.onMovedToWaitingRoom();
        }
        conferenceService.enterWaitingRoom();
    }

    /**
     * Nothing in this class sets ready or started back to false, so both flags stay on once set.
     */
    public void markReady() {
        this.ready = true;
    }

    public void markStarted() {
        this.started = true;
    }

    /**
     * These three checks split every room id into exactly one kind: "main_room", "__MAIN_ROOM__"
     * (case-sensitive), or any other id as a subgroup.
     */
    public boolean isMainRoom() {
        return TextUtils.equals("main_room", roomId);
    }

    public boolean isMainRoomAlias() {
        return TextUtils.equals("__MAIN_ROOM__", roomId);
    }

    public boolean isSubgroupRoom() {
        return !isMainRoom() && !isMainRoomAlias();
    }

    public void notifyConferenceReset() {
        for (InConferenceListener listener : listeners) {
            listener.onSubgroupsRenamed();
        }
    }

    public void notifyHostChanged() {
        for (InConferenceListener listener : listeners) {
            listener.onBreakoutRoomsUpdated();
        }
    }

    public void notifyRoomSwitched() {
        for (final InConferenceListener listener : listeners) {
            listener.onMoveToMainRoom();
        }
    }

    /**
     * Resets my active shares locally without waiting for any stop request, unlike stopAllShares.
     * When the conference is not connected, getMe is null and nothing happens.
     */
    public void stopMyShares() {
        final LocalMember me = getMe();
        if (me == null) {
            return;
        }

        if (me.isSharingScreen()) {
            resetScreenShare();
        }

        if (me.isSharingWhiteBoard()) {
            resetWhiteBoard();
        }

        if (me.isSharingVideoParty()) {
            resetVideoParty();
        }
    }

    @Override
    public void tempHostMoveToBreakoutRoom(@NonNull String roomId, @NonNull String roomName) {
        ErrorReporter.log("Subgroup_OkHttp", "tempHostMoveToBreakoutRoom " + roomId);
        if (ErrorReporter.isMainRoomId(roomId)) {
            // temp move to main room
            for (final InConferenceListener listener : listeners) {
                listener.onMoveToMainRoom();
            }
        } else {
            // temp move to breakout room
            for (final InConferenceListener listener : listeners) {
                listener.onMoveToBreakoutRoom(roomId, roomName);
            }
        }
    }

    @Override
    public void loadStudyMemberSessions(@NonNull String orderId, @NonNull List<String> messages, @NonNull final Callback2<StudyMemberSessionResult> callback) {
        modelManager.getStudyMemberSessions(orderId, messages, new ResultCallback<WhaleOnStudyMemberSessionResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnStudyMemberSessionResponse result) {
                Map<String, String> messages = result.getMessages();
                participantManager.updateStatusMessages(messages);

                callback.onComplete(new SuccessResult<StudyMemberSessionResult>(result));
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                callback.onComplete(new FailureResult<StudyMemberSessionResult>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    @Override
    public void updateStudyMember(@NonNull String orderId, @NonNull final WhaleOnStudyMemberUpdateRequest request, @NonNull final Callback2<StudyMemberUpdateResult> callback) {
        modelManager.updateStudyMember(orderId, request, new ResultCallback<WhaleOnStudyMemberUpdateResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnStudyMemberUpdateResponse result) {
                if (TextUtils.isEmpty(request.getStatusMessage())) {
                    participantManager.getMe().setStatusMessage("");
                } else {
                    participantManager.getMe().setStatusMessage(request.getStatusMessage());
                }

                callback.onComplete(new SuccessResult<>(result));
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                callback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    @Override
    public void joinConference(@NonNull String channelId, @NonNull final Callback2<PrismInKeyResult> callback) {
        modelManager.getPrismInKey(channelId, new ResultCallback<PrismInKeyResponse>() {
            @Override
            public void onResult(@NonNull PrismInKeyResponse result) {
                callback.onComplete(new SuccessResult<>(result));
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                callback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    @Override
    public void changeNickname(@NonNull String conferenceId, @NonNull String themeId, @NonNull final Callback2<Boolean> callback) {
        final WhaleOnStudyInfoUpdateRequest request = new WhaleOnStudyInfoUpdateRequest.Builder()
                .studyMode("THEME")
                .themeId(themeId)
                .build();
        modelManager.updateStudyInfo(conferenceId, request, new ResultCallback<StudyInfoUpdateResult>() {
            @Override
            public void onResult(@NonNull StudyInfoUpdateResult result) {
                final String myUserId = participantManager.getMe().getId();
                final String messageId = getConferenceInfo().getConferenceId();
                final String type = "study.changed_mode";
                final String studyMode = "THEME";
                createConference(myUserId, messageId, type, studyMode, Collections.<String>emptyList(), null);
                callback.onComplete(new SuccessResult<Boolean>(true));
            }

            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMessage) {
                callback.onComplete(new FailureResult<Boolean>(new ApiException(errorCode, errorMessage)));
            }
        });
    }

    @Override
    public void startRecording(@NonNull String id, boolean periodic, boolean accumulated, long duration, @Nullable final Callback2<Boolean> callback) {
        final String myUserId = participantManager.getMe().getId();
        final Map message = VideoPartyDataUtil.toThemeStudyStatus(myUserId, id, periodic, accumulated, (int) duration);
        final String type = "theme_study.status";
        createConference(myUserId, getConferenceInfo().getConferenceId(), type, message, Collections.<String>emptyList(), new Callback2<MessageResult>() {
            @Override
            public void onComplete(ApiResponseWrapper<MessageResult> result) {
                try {
                    MessageResult info = result.getResult();
                    if (callback != null) {
                        callback.onComplete(new SuccessResult<Boolean>(true));
                    }
                } catch (ApiException e) {
                    e.printStackTrace();

                    if (callback != null) {
                        callback.onComplete(new FailureResult<Boolean>(e));
                    }
                }
            }
        });
    }

    /**
     * The parameter first holds JSON text and is then reused for the parsed id. For
     * {"id":"g1","name":"Team"} the call is moveToSubgroup("g1", "Team"), and id "__MAIN_ROOM__"
     * (case-sensitive) goes to the main room. Malformed JSON or a missing key is reported, logged
     * and sent to onMoveToSubgroupFailed.
     */
    public final void moveToSubgroup(String newSubgroupId) {
        try {
            JSONObject json = new JSONObject(newSubgroupId);
            newSubgroupId = json.getString("id");
            String newSubgroupName = json.getString("name");

            if (TextUtils.equals("__MAIN_ROOM__", newSubgroupId)) {
                conferenceService.moveToMainRoom();
            } else {
                conferenceService.moveToSubgroup(newSubgroupId, newSubgroupName);
            }
        } catch (JSONException e) {
            ErrorReporter.report(
                    getConferenceInfo(),
                    e,
                    new Pair<String, Object>("class", TAG),
                    new Pair<String, Object>("method", "moveToSubgroup"),
                    new Pair<String, Object>("message", "[JSON] HOST_MOVE_TO_SUBGROUP failed : " + e.getMessage())
            );

            e.printStackTrace();

            ErrorReporter.log("Subgroup_OkHttp", "HOST_MOVE_TO_SUBGROUP failed :" + e.getMessage());
            for (final InConferenceListener listener : listeners) {
                listener.onMoveToSubgroupFailed(e.getMessage());
            }
        }
    }

    /**
     * The sharer flag is cleared before the dispatch, and isHidden false makes listeners get
     * onVideoPartyStopped.
     */
    public final void stopParticipantVideo(Participant participant) {
        participant.setVideoPartySharing(false);
        dispatchVideoPartyVisibility(null, false);
    }

    /**
     * When the player is fullscreen and its provider equals 1, fullscreen is exited first, and the
     * release and the notification happen in that callback. Otherwise listeners are told at once
     * with no release. isHidden picks onVideoPartyReset over onVideoPartyStopped, and the optional
     * callback runs after the listeners.
     */
    public final void dispatchVideoPartyVisibility(@Nullable final Runnable callback, final boolean isHidden) {
        final VideoPartyData player = videoPartyController.getVideoPartyData();
        if (videoPartyController.isFullscreen() && player != null && player.getProvider() == 1) {
            videoPartyController.exitFullscreen(new VideoPartyController.FullscreenCallback() {
                @Override
                public void onFullscreen(boolean isFullscreen) {
                    videoPartyController.release();
                    for (final InConferenceListener listener : listeners) {
                        if (isHidden) {
                            listener.onVideoPartyReset();
                        } else {
                            listener.onVideoPartyStopped(player);
                        }
                    }

                    if (callback != null) {
                        callback.run();
                    }
                }
            });
        } else {
            for (final InConferenceListener listener : listeners) {
                if (isHidden) {
                    listener.onVideoPartyReset();
                } else {
                    listener.onVideoPartyStopped(player);
                }
            }

            if (callback != null) {
                callback.run();
            }
        }
    }

    public final void onVideoPartyStartArrived(@NonNull String sender, @NonNull String data) {
        // 현재 공유중인 VideoId와 이벤트로 들어온 VideoId가 일치하면 return
        final VideoPartyData videoData = VideoPartyDataUtil.parse(data);
        final String currentVideoId = videoPartyController.getCurrentVideoId();
        // Data that fails to parse is reported with the raw payload and no playback change
        // follows.
        if (videoData == null) {
            ErrorReporter.report(
                    getConferenceInfo(),
                    null,
                    new Pair<String, Object>("class", TAG),
                    new Pair<String, Object>("method", "onVideoPartyStartArrived"),
                    new Pair<String, Object>("message", "json parsing failed : " + data)
            );
        } else {
            // The duplicate check needs an active share controller, which is sEmpty while
            // disconnected. startVideoPartyFor parses the same string again.
            if (getShareController().isActive() && TextUtils.equals(videoData.getVideoId(), currentVideoId)) {
                return;
            }
            startVideoPartyFor(sender, data);
        }
    }

    /**
     * An unknown sender is stored as the pending sharer, and any known sender clears it. For
     * someone else's share the data is stored and then synced when the controller is initialized,
     * or announced through onVideoPartyStarted when it is not. My own share only sets the flag.
     */
    public final void startVideoPartyFor(@NonNull final String sender, @NonNull String data) {
        final Participant participant = participantManager.findParticipant(sender);
        final VideoPartyData videoData = VideoPartyDataUtil.parse(data);
        if (participant == null) {
            videoPartyController.setPendingSharerId(sender);
        } else {
            videoPartyController.setPendingSharerId("");
            participant.setVideoPartySharing(true);
            if (!participant.isMe()) {
                videoPartyController.setVideoPartyData(videoData);
                if (getConferenceListener().isInitialized()) {
                    getConferenceListener().sync();
                } else {
                    for (InConferenceListener listener : listeners) {
                        listener.onVideoPartyStarted(videoData);
                    }
                }
            }
        }
    }

    /**
     * Accepts only integer text: "12" seeks to 12, while "12.5" or "" throws
     * NumberFormatException, which is reported with the raw value.
     */
    public final void onVideoPartySeekArrived(@NonNull String seekData) {
        try {
            int time = Integer.valueOf(seekData).intValue();
            videoPartyController.seekTo(time);
            getConferenceListener().sync();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ErrorReporter.report(
                    getConferenceInfo(),
                    null,
                    new Pair<String, Object>("class", TAG),
                    new Pair<String, Object>("method", "onVideoPartySeekDataArrived"),
                    new Pair<String, Object>("message", "number format exception : " + seekData)
            );
        }
    }

}
