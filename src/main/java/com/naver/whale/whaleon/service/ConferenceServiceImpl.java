/*
 * Coordinates a conference client. Server calls through the model manager handle invitations,
 * joining, leaving, closing and host settings, while a PlanetKit manager joins sessions and moves
 * the user between the main room, breakout rooms and subgroups. Room data is kept in a shared
 * ConferenceStore. initializeIfNeeded builds these managers and registers three listeners that the
 * constructor makes once, and release undoes this and clears initialized. Room changes destroy the
 * current InConferenceService, build one for the target room and announce it, while progress and
 * failures reach registered listeners as numbered events; subgroup moves are serialized by a flag
 * and run as RxJava chains that quiet media, subscribe or unsubscribe, then restore media.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.planetkit.PlanetKitRequestCallback;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMemberUpdateParam;
import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.linecorp.planetkit.video.PlanetKitVideoInterceptor;
import com.naver.whale.api.model.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.whale.api.model.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.whale.api.model.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.api.model.WhaleOnCheckSessionResponse;
import com.naver.whale.api.model.WhaleOnCloseResponse;
import com.naver.whale.api.model.WhaleOnGetConferenceResponse;
import com.naver.whale.api.model.WhaleOnGetUserResponse;
import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whale.api.model.WhaleOnLeaveResponse;
import com.naver.whale.api.model.WhaleOnPrepareResponse;
import com.naver.whale.api.model.WhaleOnSetUserResponse;
import com.naver.whale.api.model.WhaleOnStudyInfoResponse;
import com.naver.whale.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.whale.api.model.WhaleOnSubgroupGetInfoResponse;
import com.naver.whale.api.model.WhaleOnTermsAgreementResponse;
import com.naver.whale.api.model.WhaleOnUpdateConferenceRequest;
import com.naver.whale.api.model.WhaleOnUpdateConferenceResponse;
import com.naver.whale.api.model.WhaleOnVerifyInvitationResponse;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.api.room.StudyInfo;
import com.naver.whale.whaleon.api.room.SubgroupsInfo;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.InitConfiguration;
import com.naver.whale.whaleon.session_io.SessionDataListener;
import com.naver.whale.whaleon.session_io.SessionIoManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.BreakoutRoomStartCallback;
import unnamed.BreakoutRoomStopCallback;
import unnamed.BuildFlags;
import unnamed.Callback2;
import unnamed.CloseResult;
import unnamed.ConferenceConfig;
import unnamed.ConferenceError;
import unnamed.ConferenceInfoSource;
import unnamed.ConferenceServiceListener;
import unnamed.ConferenceSession;
import unnamed.ConferenceSessionListener;
import unnamed.ConferenceUserInfo;
import unnamed.ErrorCode;
import unnamed.ErrorMessages;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.FoundParticipant;
import unnamed.InvitationResult;
import unnamed.JoinCallback;
import unnamed.JoinResult;
import unnamed.LeaveResult;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.Participant;
import unnamed.PlanetSubgroup;
import unnamed.PrepareResult;
import unnamed.ResultCallback;
import unnamed.SessionCheckResult;
import unnamed.SessionEventResult;
import unnamed.SetUserResult;
import unnamed.StopConferenceCallback;
import unnamed.StudyInfoResult;
import unnamed.StudyInfoUpdateResult;
import unnamed.SubgroupSubscribeCallback;
import unnamed.SubgroupUnsubscribeCallback;
import unnamed.SubscribeError;
import unnamed.SuccessResult;
import unnamed.UnsubscribeError;
import unnamed.UserInfo;
import unnamed.UserListResult;
import unnamed.VideoInterceptorController;

@SuppressLint("ParcelCreator")
public class ConferenceServiceImpl implements ConferenceConfig {

    /**
     * Equals the starting value of eventCode and the value release writes back to it.
     */
    public static final int NO_EVENT = 0;
    public static final String TAG = "ConferenceServiceImpl";

    /**
     * Names of breakout rooms that createInitialBreakoutRooms adds beside the main room. With one
     * entry here, the first layout has at most two rooms, and the second room is only added when
     * there are at least two members.
     */
    public static final List<String> extraBreakoutRoomNames = Arrays.asList("breakoutRooms_1");
    /**
     * Built in initializeIfNeeded as the inner ModelManagerExtraImpl, so leave, close and
     * messaging-url refresh calls also update session data on this instance.
     */
    @NonNull
    public ModelManagerImpl modelManager;
    /**
     * Shared room data: conference info and waiting, stand-by, subgroup, breakout and study state.
     * It is handed to each in-conference service this class creates, reset by releaseRoom and
     * destroyed by release.
     */
    @NonNull
    public ConferenceStore roomState;
    /**
     * May be null. Room flows such as startConference, enterMainRoom and subscribeSubgroup test it
     * before use and skip member switching, activation and resets when it is absent.
     */
    @Nullable
    public MemberManager memberState;
    @NonNull
    public PlanetKitManagerImpl planetKitManager;
    @NonNull
    public SessionIoManager sessionIoManager;
    /**
     * The service for the room currently entered. It is null between rooms, where
     * getInConferenceService returns InConferenceService.sEmpty instead. Each replacement here
     * destroys the old instance first.
     */
    @Nullable
    public InConferenceServiceImpl inConferenceService;

    /**
     * Receives video interceptors and hands them to planetKitManager through
     * forwardVideoInterceptor. It is exposed as the VideoInterceptorController and released in
     * release.
     */
    public VideoInterceptorBridge videoInterceptorBridge;
    @NonNull
    public InitConfiguration initConfiguration;
    /**
     * Set at the end of initializeIfNeeded and cleared at the end of release. While it is false,
     * some methods return a not-initialized failure and others rebuild through initializeIfNeeded.
     */
    public boolean initialized = false;
    /**
     * Guards prepareBreakoutRooms against a second request while one is in flight. Each path that
     * ends the attempt clears it.
     */
    public boolean breakoutPreparing = false;
    /**
     * Serializes moveToSubgroup, moveToSubMainGroup and stopSubgroup. It is set when one of them
     * starts, causes a refusal with code 1003 while set, and is cleared by the moving listeners
     * when the move and its validation end.
     */
    public boolean subgroupMoveInProgress = false;

    /**
     * Last code passed to notifyEvent or notifyErrorEvent.
     */
    public int eventCode = 0;
    /**
     * Session-io data built from the messaging URL each time
     * ModelManagerExtraImpl.invalidateMessagingUrl succeeds. The same object is installed in both
     * the model manager and the session-io manager.
     */
    @Nullable
    public SessionDataListener sessionIoConfig;

    /**
     * Registered service listeners, kept without duplicates. The notify methods iterate over a
     * copy, and release clears the list.
     */
    @NonNull public final List<ConferenceServiceListener> listeners = new ArrayList<>();
    /**
     * Built once in the constructor and kept final, so release can unregister the exact instance
     * that initializeIfNeeded registered.
     */
    @NonNull public final SessionIoManager.OnConnectStateListener connectStateListener;
    @NonNull public final ModelManager.TokenExpiredListener reconnectCallback;
    @NonNull public final ConferenceInfoSource.Listener conferenceInfoListener;

    /**
     * Creates the three listener objects before calling initializeIfNeeded, because that method
     * registers them with the managers it builds and would otherwise register null.
     */
    public ConferenceServiceImpl(@NonNull InitConfiguration initConfiguration) {
        this.initConfiguration = initConfiguration;
        connectStateListener = createSessionIoConnectStateListener();
        reconnectCallback = createTokenExpiredListener();
        conferenceInfoListener = createConferenceInfoListener();

        initializeIfNeeded();
    }

    /**
     * Idempotent: it returns at once while initialized is true, so public entry points can call it
     * freely. After release it builds fresh managers and a fresh store, but reuses the same
     * listener fields and initConfiguration.
     */
    public final void initializeIfNeeded() {
        if (initialized) {
            return;
        }

        // The configuration's app key is passed as the third constructor argument, which
        // ModelManagerExtraImpl receives as containerId.
        modelManager = new ModelManagerExtraImpl(initConfiguration.getServerUrl(), initConfiguration.getLanguage(), initConfiguration.getAppKey());
        sessionIoManager = new SessionIoManager();
        roomState = new ConferenceStore();

        // The PlanetKit manager receives this service so it can call back into it. Its static
        // initialize runs separately, with a Context, in initializePlanetKit, startConference and
        // startBreakoutRoom.
        planetKitManager = new PlanetKitManagerImpl(this);

        // release removes these three registrations again before it destroys the managers.
        sessionIoManager.addConnectStateListener(connectStateListener);
        modelManager.addCallback(reconnectCallback);
        roomState.addConferenceInfoListener(conferenceInfoListener);

        // Because the bridge gets a method reference, an interceptor reaches whichever
        // planetKitManager the field holds at the moment it is forwarded.
        videoInterceptorBridge = new VideoInterceptorBridge(this, this::forwardVideoInterceptor);

        initialized = true;
    }

    private void forwardVideoInterceptor(PlanetKitVideoInterceptor interceptor) {
        planetKitManager.setVideoInterceptor(interceptor);
    }

    /**
     * Runs only the static PlanetKit setup with the configuration's logging and debug flags. It
     * does not touch initialized or the managers.
     */
    @Override
    public void initializePlanetKit(@NonNull Context context) {
        PlanetKitManagerImpl.initialize(context, initConfiguration.isLoggingEnabled(), initConfiguration.isDebugMode());
    }

    /**
     * Ignores a listener that is already registered, so each listener receives each event once.
     */
    @Override
    public void addListener(@NonNull ConferenceServiceListener conferenceServiceListener) {
        if (listeners.contains(conferenceServiceListener)) {
            return;
        }
        listeners.add(conferenceServiceListener);
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    @Override
    public void removeListener(@NonNull ConferenceServiceListener conferenceServiceListener) {
        if (!listeners.contains(conferenceServiceListener)) {
            return;
        }
        listeners.remove(conferenceServiceListener);
    }

    /**
     * Verifies a password invitation. The server response is reported as success even for rooms
     * that are not started or whose host is busy; those are recorded as a stand-by room first. A
     * denied group call fails without an error event. Server and study-info errors are reported,
     * raised as error event 32 and returned as failures.
     */
    @Override
    public void verifyInvitationWithPassword(@NonNull String clientId, @NonNull String roomId, @NonNull String password, @NonNull Callback2<InvitationResult> callback) {
        initializeIfNeeded();
        modelManager.verifyInvitationCode(clientId, roomId, password, new ResultCallback<WhaleOnVerifyInvitationResponse>() {
            @Override
            @SuppressLint("WrongConstant")
            public void onResult(@NonNull WhaleOnVerifyInvitationResponse response) {
                // Stored before any other check, so the subgroup flag is known even when access is
                // denied.
                roomState.setSubgroupsFeatureEnabled(response.isEnabledSubgroupsFeature());

                if (response.isGroupAccessDenied()) {
                    // Study sessions get a fixed error code instead of the server's code, so
                    // callers can tell the study case apart.
                    if (response.isStudy()) {
                        callback.onComplete((new FailureResult<>(new ApiException("GROUP_CALL_ACCESS_DENIED_IN_STUDY", response.getErrorMessage()))));
                    } else {
                        callback.onComplete((new FailureResult<>(new ApiException(response.getErrorCode(), response.getErrorMessage()))));
                    }
                    return;
                }

                // The completion step is deferred into a Runnable so it can run either directly or
                // after the partner study info has loaded.
                Runnable runnable = () -> {
                    // Example: isNotStarted true with isHostBusy false stores a stand-by room
                    // holding this password and no invite code, emits event 1, and still completes
                    // with success.
                    if (!response.isNotStarted() && !response.isHostBusy()) {
                        callback.onComplete(new SuccessResult<>(response));
                    } else {
                        roomState.setStandByRoom(roomId, response.getRoomName(), password, null, response.getScheduledAt(), response.isHostBusy());
                        notifyEvent(1);
                        callback.onComplete(new SuccessResult<>(response));
                    }
                };

                // For study partner meetings, the partner's study info is fetched and stored and
                // the image loader is reloaded before the invitation result is delivered.
                if (response.isStudyPartner()) {
                    String contentId = response.getPartnerMeeting().getContentId();
                    modelManager.getStudyInfo(contentId, new ResultCallback<WhaleOnStudyInfoResponse>() {
                        @Override
                        public void onResult(@NonNull WhaleOnStudyInfoResponse studyInfoResponse) {
                            roomState.setPartnerStudyInfo(studyInfoResponse);
                            WhaleOnImageLoader.getInstance().reload();
                            runnable.run();
                        }

                        @Override
                        public void onError(@NonNull String code, @NonNull String errorMessage) {
                            ErrorReporter.report(getConferenceInfo(), null,
                                    new Pair<>("class", "ConferenceServiceImpl"),
                                    new Pair<>("roomId", roomId),
                                    new Pair<>("method", "verifyInvitationWithPassword"),
                                    new Pair<>("message", code + " " + errorMessage));

                            // A study-info failure uses error code 12 under event 32, which
                            // differs from code 14, used when the invitation check itself fails.
                            notifyErrorEvent(32, 12, ErrorMessages.fromError(code, errorMessage));
                            callback.onComplete(new FailureResult<>(new ApiException(code, errorMessage)));
                        }
                    });
                } else {
                    runnable.run();
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", roomId),
                        new Pair<>("method", "verifyInvitationWithPassword"),
                        new Pair<>("message", s + " " + s1));

                notifyErrorEvent(32, 14, ErrorMessages.fromError(s, s1));
                callback.onComplete((new FailureResult<>(new ApiException(s, s1))));
            }
        });
    }

    /**
     * Same flow as verifyInvitationWithPassword, but it calls verifyInvitation with the invite
     * code, stores the invite code instead of a password in the stand-by room, and uses error code
     * 15 when the check fails.
     */
    @Override
    public void verifyInvitationWithInviteCode(@NonNull String clientId, @NonNull String roomId, @NonNull String inviteCode, @NonNull Callback2<InvitationResult> callback) {
        initializeIfNeeded();
        modelManager.verifyInvitation(clientId, roomId, inviteCode, new ResultCallback<WhaleOnVerifyInvitationResponse>() {
            @Override
            @SuppressLint("WrongConstant")
            public void onResult(@NonNull WhaleOnVerifyInvitationResponse response) {
                roomState.setSubgroupsFeatureEnabled(response.isEnabledSubgroupsFeature());

                if (response.isGroupAccessDenied()) {
                    if (response.isStudy()) {
                        callback.onComplete((new FailureResult<>(new ApiException("GROUP_CALL_ACCESS_DENIED_IN_STUDY", response.getErrorMessage()))));
                    } else {
                        callback.onComplete((new FailureResult<>(new ApiException(response.getErrorCode(), response.getErrorMessage()))));
                    }
                    return;
                }

                Runnable runnable = () -> {
                    if (!response.isNotStarted() && !response.isHostBusy()) {
                        callback.onComplete(new SuccessResult<>(response));
                    } else {
                        roomState.setStandByRoom(roomId, response.getRoomName(), null, inviteCode, response.getScheduledAt(), response.isHostBusy());
                        notifyEvent(1);
                        callback.onComplete(new SuccessResult<>(response));
                    }
                };

                if (response.isStudyPartner()) {
                    String contentId = response.getPartnerMeeting().getContentId();
                    modelManager.getStudyInfo(contentId, new ResultCallback<WhaleOnStudyInfoResponse>() {
                        @Override
                        public void onResult(@NonNull WhaleOnStudyInfoResponse studyInfoResponse) {
                            roomState.setPartnerStudyInfo(studyInfoResponse);
                            WhaleOnImageLoader.getInstance().reload();
                            runnable.run();
                        }

                        @Override
                        public void onError(@NonNull String code, @NonNull String errorMessage) {
                            ErrorReporter.report(getConferenceInfo(), null,
                                    new Pair<>("class", "ConferenceServiceImpl"),
                                    new Pair<>("roomId", roomId),
                                    new Pair<>("method", "verifyInvitationWithInviteCode"),
                                    new Pair<>("message", code + " " + errorMessage));

                            notifyErrorEvent(32, 12, ErrorMessages.fromError(code, errorMessage));
                            callback.onComplete(new FailureResult<>(new ApiException(code, errorMessage)));
                        }
                    });
                } else {
                    runnable.run();
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", roomId),
                        new Pair<>("method", "verifyInvitationWithInviteCode"),
                        new Pair<>("message", s + " " + s1));

                notifyErrorEvent(32, 15, ErrorMessages.fromError(s, s1));
                callback.onComplete((new FailureResult<>(new ApiException(s, s1))));
            }
        });
    }

    /**
     * Passes the request through. Only a success updates local state, namely the subgroup feature
     * flag. Failures are reported and returned without raising an event.
     */
    @Override
    public void prepareConference(@NonNull String conferenceId, @NonNull String clientId, @NonNull String password, boolean enableWaitingRoom, boolean enableScreenShare, @NonNull Callback2<PrepareResult> callback) {
        initializeIfNeeded();
        modelManager.prepareConference(conferenceId, clientId, password, enableWaitingRoom, enableScreenShare, new ResultCallback<WhaleOnPrepareResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnPrepareResponse response) {
                roomState.setSubgroupsFeatureEnabled(response.isEnabledSubgroupsFeature());
                callback.onComplete((new SuccessResult<>(response)));
            }

            @Override
            public void onError(@NonNull String code, @NonNull String errorMessage) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", conferenceId),
                        new Pair<>("method", "prepareConference"),
                        new Pair<>("message", code + " " + errorMessage));

                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    /**
     * Joins by display name. createConferenceAndJoin receives a null user key, which routes the
     * request to modelManager.joinConference.
     */
    @Override
    public void joinWithUserName(@NonNull String conferenceId, @NonNull String clientId, @NonNull String userName, String locale, String scrambledPassword, @Nullable String secretKey, boolean enableWaitingRoom, boolean enableScreenShare, boolean asGuest, @NonNull Callback2<JoinResult> callback) {
        initializeIfNeeded();
        createConferenceAndJoin(conferenceId, clientId, null, userName, locale, scrambledPassword, secretKey, enableWaitingRoom, enableScreenShare, asGuest, callback);
    }

    /**
     * Joins by user key. A non-empty key routes the request to joinConferenceWithUserKey; an empty
     * key falls back to the name path with a null name.
     */
    @Override
    public void joinWithUserKey(@NonNull String conferenceId, @NonNull String clientId, @NonNull String userKey, String locale, String scrambledPassword, @Nullable String secretKey, boolean enableWaitingRoom, boolean enableScreenShare, boolean asGuest, @NonNull Callback2<JoinResult> callback) {
        initializeIfNeeded();
        createConferenceAndJoin(conferenceId, clientId, userKey, null, locale, scrambledPassword, secretKey, enableWaitingRoom, enableScreenShare, asGuest, callback);
    }

    /**
     * Emits event 2, then sends the join request with a JoinConferenceCallback that carries the
     * room options and the caller's callback. What happens after the server answers is handled in
     * that callback.
     */
    public final void createConferenceAndJoin(@NonNull String conferenceId, @NonNull String clientId, @Nullable String userKey, @Nullable String userName, String locale, String scrambledPassword, @Nullable String secretKey, boolean enableWaitingRoom, boolean enableScreenShare, boolean asGuest, @NonNull Callback2<JoinResult> callback) {
        notifyEvent(2);

        JoinConferenceCallback listener = new JoinConferenceCallback(this, conferenceId, clientId, userKey, userName, enableWaitingRoom, enableScreenShare, asGuest, callback);

        // TextUtils.isEmpty treats null and "" alike, so the user-key route is taken only for a
        // key with at least one character.
        if (!TextUtils.isEmpty(userKey)) {
            modelManager.joinConferenceWithUserKey(conferenceId, clientId, userKey, locale, scrambledPassword, secretKey, listener);
        } else {
            modelManager.joinConference(conferenceId, clientId, userName, locale, scrambledPassword, secretKey, listener);
        }
    }

    /**
     * Reloads the conference from the server using the id already in the store, replaces the
     * stored info with the response, and returns the store's copy. Unlike
     * fetchConferenceInfoInner, it does not itself call onConferenceInfoUpdated on listeners.
     */
    @Override
    public void fetchConferenceInfo(@NonNull String locale, @NonNull Callback2<ConferenceInfo> callback) {
        if (!initialized) {
            callback.onComplete(new FailureResult<>(createNotInitializedError()));
            return;
        }

        // Reads the id from the stored conference info, which is declared non-null here, so only
        // the id itself can be empty.
        String conferenceId = roomState.getConferenceInfo().getConferenceId();

        // An empty id is only reported; the request is still sent with it.
        if (TextUtils.isEmpty(conferenceId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "getConferenceInfo"),
                    new Pair<>("message", "[ConferenceId] is empty"));
        }

        modelManager.getConference(locale, conferenceId, new ResultCallback<WhaleOnGetConferenceResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnGetConferenceResponse response) {
                // The callback receives roomState.getConferenceInfo() after the update, not the
                // raw response, so it sees the same object other readers of the store see.
                roomState.setConferenceInfo(response);
                callback.onComplete(new SuccessResult<>(roomState.getConferenceInfo()));
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", conferenceId),
                        new Pair<>("method", "getConferenceInfo"),
                        new Pair<>("message", s + " " + s1));

                callback.onComplete((new FailureResult<>(new ApiException(s, s1))));
            }
        });
    }

    /**
     * Turns the waiting room on or off through the update API. When enabling, only
     * host.enabled_waiting_room is sent. When disabling, the wrapper chain sends host.accept_join
     * first, then host.disabled_waiting_room, and then runs the caller's callback.
     */
    @Override
    public void enableWaitingRoom(boolean enable, @Nullable Callback2<Boolean> callback) {
        if (!initialized) {
            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        // The wrappers are built before the state check, because the shortcut below also completes
        // through them.
        final Callback2<Boolean> updateCallback = createUpdateConferenceListenerWrapper(enable ? "host.enabled_waiting_room" : "host.disabled_waiting_room", "", Collections.emptyList(), callback);
        // Wrapping updateCallback inside a second wrapper makes one successful result emit two
        // session events in order. If the outer wrapper finds an empty client or room id, it
        // passes Success(false) on, and the inner wrapper then sends nothing.
        final Callback2<Boolean> finalUpdateCallback = enable ? updateCallback : createUpdateConferenceListenerWrapper("host.accept_join", "", Collections.emptyList(), updateCallback);

        // No server call is made when the cached info already matches, but the wrapper still runs
        // with Success(true), so the session events are sent anyway. With a null callback this
        // shortcut does nothing at all: no request and no events.
        if (getConferenceInfo().isEnabledWaitingRoom() == enable) {
            if (callback != null) {
                finalUpdateCallback.onComplete(new SuccessResult<>(true));
            }
            return;
        }

        // The room id comes from getConferenceInfo(), which returns the same object as
        // roomState.getConferenceInfo().
        updateConferenceInfo(new WhaleOnUpdateConferenceRequest.Builder()
                .roomId(getConferenceInfo().getConferenceId())
                .enableWaitingRoom(enable)
                .build(), finalUpdateCallback);
    }

    /**
     * Locks or unlocks the conference; on success the wrapper sends host.lock with "true" or
     * "false" as data. If initialization is missing, the error is reported and the callback, if
     * any, completes with the not-initialized failure.
     */
    @Override
    public void lockConference(boolean locked, @Nullable Callback2<Boolean> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "lockConference"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        final Callback2<Boolean> finalUpdateCallback = createUpdateConferenceListenerWrapper("host.lock", locked ? "true" : "false", Collections.emptyList(), callback);

        // Already in the requested state: completes through the wrapper, which still sends the
        // host.lock event, but only when a callback was given.
        if (getConferenceInfo().isLocked() == locked) {
            if (callback != null) {
                finalUpdateCallback.onComplete(new SuccessResult<>(true));
            }
            return;
        }

        updateConferenceInfo(new WhaleOnUpdateConferenceRequest.Builder()
                .roomId(roomState.getConferenceInfo().getConferenceId())
                .lock(locked)
                .build(), finalUpdateCallback);
    }

    /**
     * Same shape as lockConference, sending host.allow_screen_share after the update. The early
     * exit compares the requested value with the flag tested below on the cached conference info.
     */
    @Override
    public void enableScreenShare(boolean enable, @Nullable Callback2<Boolean> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "enableScreenShare"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        final Callback2<Boolean> finalUpdateCallback = createUpdateConferenceListenerWrapper("host.allow_screen_share", enable ? "true" : "false", Collections.emptyList(), callback);

        if (getConferenceInfo().isAutoStart() == enable) {
            if (callback != null) {
                finalUpdateCallback.onComplete(new SuccessResult<>(true));
            }
            return;
        }

        updateConferenceInfo(new WhaleOnUpdateConferenceRequest.Builder()
                .roomId(roomState.getConferenceInfo().getConferenceId())
                .enableScreenShare(enable)
                .build(), finalUpdateCallback);
    }

    /**
     * Same pattern for public chat, with event type host.allow_public_chat and the builder's
     * enablePublicChat field.
     */
    @Override
    public void enablePublicChat(boolean enable, @Nullable Callback2<Boolean> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "enablePublicChat"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        final Callback2<Boolean> finalUpdateCallback = createUpdateConferenceListenerWrapper("host.allow_public_chat", enable ? "true" : "false", Collections.emptyList(), callback);

        if (getConferenceInfo().isScheduled() == enable) {
            if (callback != null) {
                finalUpdateCallback.onComplete(new SuccessResult<>(true));
            }
            return;
        }

        updateConferenceInfo(new WhaleOnUpdateConferenceRequest.Builder()
                .roomId(roomState.getConferenceInfo().getConferenceId())
                .enablePublicChat(enable)
                .build(), finalUpdateCallback);
    }

    /**
     * Same pattern for the microphone permission, with event type host.allow_mic.
     */
    @Override
    public void enableMic(boolean enable, @Nullable Callback2<Boolean> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "enableMic"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        final Callback2<Boolean> finalUpdateCallback = createUpdateConferenceListenerWrapper("host.allow_mic", enable ? "true" : "false", Collections.emptyList(), callback);

        if (getConferenceInfo().isMuted() == enable) {
            if (callback != null) {
                finalUpdateCallback.onComplete(new SuccessResult<>(true));
            }
            return;
        }

        updateConferenceInfo(new WhaleOnUpdateConferenceRequest.Builder()
                .roomId(roomState.getConferenceInfo().getConferenceId())
                .enableMic(enable)
                .build(), finalUpdateCallback);
    }

    /**
     * Same pattern for the camera permission, with event type host.allow_camera.
     */
    @Override
    public void enableCamera(boolean enable, @Nullable Callback2<Boolean> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "enableCamera"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        final Callback2<Boolean> finalUpdateCallback = createUpdateConferenceListenerWrapper("host.allow_camera", enable ? "true" : "false", Collections.emptyList(), callback);

        if (getConferenceInfo().isRecording() == enable) {
            if (callback != null) {
                finalUpdateCallback.onComplete(new SuccessResult<>(true));
            }
            return;
        }

        updateConferenceInfo(new WhaleOnUpdateConferenceRequest.Builder()
                .roomId(roomState.getConferenceInfo().getConferenceId())
                .enableCamera(enable)
                .build(), finalUpdateCallback);
    }

    /**
     * Same pattern for direct messages, with event type host.allow_whispering.
     */
    @Override
    public void enableDirectMessage(boolean enable, @Nullable Callback2<Boolean> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "enableDirectMessage"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        final Callback2<Boolean> finalUpdateCallback = createUpdateConferenceListenerWrapper("host.allow_whispering", enable ? "true" : "false", Collections.emptyList(), callback);

        if (getConferenceInfo().isAnonymous() == enable) {
            if (callback != null) {
                finalUpdateCallback.onComplete(new SuccessResult<>(true));
            }
            return;
        }

        updateConferenceInfo(new WhaleOnUpdateConferenceRequest.Builder()
                .roomId(roomState.getConferenceInfo().getConferenceId())
                .enableDirectMessage(enable)
                .build(), finalUpdateCallback);
    }

    /**
     * Issues the same getUser request as getUser and returns the user response unchanged.
     */
    @Override
    public void getScheduledConferences(@NonNull Callback2<UserInfo> callback) {
        initializeIfNeeded();
        modelManager.getUser(new ResultCallback<WhaleOnGetUserResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnGetUserResponse response) {
                callback.onComplete((new SuccessResult<>(response)));
            }

            @Override
            public void onError(@NonNull String code, @NonNull String errorMessage) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "getScheduledConferences"),
                        new Pair<>("message", code + " " + errorMessage));

                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    /**
     * Uses modelManager.verifySession, while checkSessionWithInviteCode uses checkSession. Both
     * return the session-check response or a reported failure, and neither changes local state.
     */
    @Override
    public void checkSessionWithPassword(@NonNull String roomId, @NonNull String password, @NonNull Callback2<SessionCheckResult> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", roomId),
                    new Pair<>("method", "checkSessionWithPassword"),
                    new Pair<>("message", "is not initialized"));

            callback.onComplete((new FailureResult<>(createNotInitializedError())));
            return;
        }

        modelManager.verifySession(roomId, password, new ResultCallback<WhaleOnCheckSessionResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnCheckSessionResponse response) {
                callback.onComplete((new SuccessResult<>(response)));
            }

            @Override
            public void onError(@NonNull String code, @NonNull String errorMessage) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", roomId),
                        new Pair<>("method", "checkSessionWithPassword"),
                        new Pair<>("message", code + " " + errorMessage));

                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    @Override
    public void checkSessionWithInviteCode(@NonNull String roomId, @NonNull String inviteCode, @NonNull Callback2<SessionCheckResult> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", roomId),
                    new Pair<>("method", "checkSessionWithInviteCode"),
                    new Pair<>("message", "is not initialized"));

            callback.onComplete((new FailureResult<>(createNotInitializedError())));
            return;
        }

        modelManager.checkSession(roomId, inviteCode, new ResultCallback<WhaleOnCheckSessionResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnCheckSessionResponse response) {
                callback.onComplete((new SuccessResult<>(response)));
            }

            @Override
            public void onError(@NonNull String code, @NonNull String errorMessage) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", roomId),
                        new Pair<>("method", "checkSessionWithInviteCode"),
                        new Pair<>("message", code + " " + errorMessage));

                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    /**
     * Leaves the conference. It validates the ids, stops any screen share, file share or
     * presentation of the local member, emits 27 and sends the leave request. On success or
     * failure alike it then emits 28 and calls release. Empty ids raise error events under 49
     * without completing the callback.
     */
    @Override
    public void leave(@NonNull String clientId, @NonNull String conferenceId, @Nullable Callback2<LeaveResult> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "leave"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete((new FailureResult<>(createNotInitializedError())));
            }

            return;
        }

        // Error code 17 marks a missing room id and 18 a missing client id, under both event 49
        // (leave) and event 50 (close).
        if (TextUtils.isEmpty(conferenceId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "leave"),
                    new Pair<>("message", "ROOM_ID_IS_EMPTY"));
            notifyErrorEvent(49, 17, "The room id is required.");
            return;
        }

        if (TextUtils.isEmpty(clientId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "leave"),
                    new Pair<>("message", "CLIENT_ID_IS_EMPTY"));
            notifyErrorEvent(49, 18, "The client id is required.");
            return;
        }

        // Local sharing is stopped before the server request. Each stop is fire-and-forget with a
        // null callback.
        if (inConferenceService != null && inConferenceService.getMe() != null) {
            LocalMember localMember = inConferenceService.getMe();
            if (localMember.isSharingScreen()) {
                inConferenceService.getShareController().stopScreenShare(null);
            }
            if (localMember.isSharingFile()) {
                inConferenceService.getShareController().stopFileShare(null);
            }
            if (localMember.isPresenting()) {
                inConferenceService.getConferenceListener().stopPresenting(null);
            }
        }

        // Event 27 is raised after local sharing was asked to stop and before the server request.
        notifyEvent(27);

        modelManager.leaveConference(clientId, conferenceId, new ResultCallback<WhaleOnLeaveResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnLeaveResponse response) {
                // The caller is completed before event 28 and release. Because release clears
                // listeners, no registered listener gets events after that point.
                if (callback != null) callback.onComplete(new SuccessResult<>(response));

                notifyEvent(28);
                release();
            }

            @Override
            public void onError(@NonNull @ErrorCode.Def String code, @NonNull String errorMessage) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", conferenceId),
                        new Pair<>("method", "leave"),
                        new Pair<>("message", code + " " + errorMessage));

                if (callback != null) callback.onComplete(new FailureResult<>(new ApiException(code, errorMessage)));

                notifyEvent(28);
                release();
            }
        });
    }

    /**
     * Closes the conference for everyone. If an in-conference service exists, a host.close session
     * event is sent first, and the close request runs when that event completes, whatever its
     * outcome; otherwise the request runs at once. Events 29 and 30 bracket the request, and
     * release follows in both outcomes.
     */
    @Override
    public void close(@NonNull String clientId, @NonNull String conferenceId, @Nullable Callback2<CloseResult> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "close"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete((new FailureResult<>(createNotInitializedError())));
            }

            return;
        }

        if (TextUtils.isEmpty(conferenceId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "close"),
                    new Pair<>("message", "ROOM_ID_IS_EMPTY"));
            notifyErrorEvent(50, 17, "The room id is required.");
            return;
        }

        if (TextUtils.isEmpty(clientId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "close"),
                    new Pair<>("message", "CLIENT_ID_IS_EMPTY"));
            notifyErrorEvent(50, 18, "The client id is required.");
            return;
        }

        notifyEvent(29);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                modelManager.closeConference(clientId, conferenceId, new ResultCallback<WhaleOnCloseResponse>() {
                    @Override
                    public void onResult(@NonNull WhaleOnCloseResponse response) {
                        if (callback != null) callback.onComplete(new SuccessResult<>(response));
                        notifyEvent(30);
                        release();
                    }

                    @Override
                    public void onError(@NonNull @ErrorCode.Def String code, @NonNull String errorMessage) {
                        ErrorReporter.report(getConferenceInfo(), null,
                                new Pair<>("class", "ConferenceServiceImpl"),
                                new Pair<>("roomId", conferenceId),
                                new Pair<>("method", "close"),
                                new Pair<>("message", code + " " + errorMessage));

                        if (callback != null) callback.onComplete(new FailureResult<>(new ApiException(code, errorMessage)));
                        notifyEvent(30);
                        release();
                    }
                });
            }
        };

        // getInConferenceService never returns null; the Empty placeholder means no room service
        // is active, so no session event is sent.
        if (getInConferenceService() instanceof InConferenceService.Empty) {
            runnable.run();
        } else {
            // The session event's callback ignores the result, so a failed host.close event still
            // lets the close request run.
            getInConferenceService().createConference(clientId, conferenceId, "host.close", "", Collections.emptyList(), new Callback2<SessionEventResult>() {
                @Override
                public void onComplete(ApiResponseWrapper<SessionEventResult> result) {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Returns the current user from the server, using the same request as getScheduledConferences.
     */
    @Override
    public void getUser(@NonNull Callback2<UserInfo> callback) {
        initializeIfNeeded();
        modelManager.getUser(new ResultCallback<WhaleOnGetUserResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnGetUserResponse response) {
                callback.onComplete((new SuccessResult<>(response)));
            }

            @Override
            public void onError(@NonNull String code, @NonNull String errorMessage) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "getUser"),
                        new Pair<>("message", code + " " + errorMessage));

                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    /**
     * Any of the three values may be null. They are passed straight to setUser, and the response
     * is returned unchanged.
     */
    @Override
    public void updatePersonalRoomInfo(@Nullable String roomName, @Nullable String userKey, @Nullable Boolean muted, @NonNull Callback2<SetUserResult> callback) {
        initializeIfNeeded();
        modelManager.setUser(roomName, userKey, muted, new ResultCallback<WhaleOnSetUserResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnSetUserResponse response) {
                callback.onComplete((new SuccessResult<>(response)));
            }

            @Override
            public void onError(@NonNull @ErrorCode.Def String code, @NonNull String errorMessage) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "updatePersonalRoomInfo"),
                        new Pair<>("message", code + " " + errorMessage));

                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    /**
     * Starts or resumes the PlanetKit session for conferenceId. If already connected to this same
     * conference, an existing room service decides the outcome: with isHost3 true it raises an
     * error event and calls notifyStarted, and with isScreenSharing true it raises another error
     * event and stops. Otherwise members are reset and joinConference runs, emitting 5 and 6 on
     * success or error 33/6 on failure.
     */
    @Override
    public void startConference(@NonNull Context context, @NonNull String conferenceId, @NonNull String clientId) {
        ErrorReporter.log("Breakout_OkHttp", "startConference id " + conferenceId);

        initializeIfNeeded();
        // PlanetKit's static setup runs on each start with the current configuration flags, before
        // the connection state is checked.
        PlanetKitManagerImpl.initialize(context, initConfiguration.isLoggingEnabled(), initConfiguration.isDebugMode());

        // The event pair depends on the room service's id: "main_room" uses 10 and 8,
        // "__MAIN_ROOM__" uses 14 and 12, and any other id uses 18 and 16. Each is sent with error
        // code 5 and an empty message.
        if (planetKitManager.isConferenceConnected() && !TextUtils.isEmpty(conferenceId)) {
            if (conferenceId.equalsIgnoreCase(roomState.getConferenceInfo().getConferenceId())) {
                if (inConferenceService != null) {
                    if (TextUtils.equals("main_room", inConferenceService.getConferenceId2())) {
                        if (inConferenceService.isHost3()) {
                            ErrorReporter.log("Breakout_OkHttp", "startConference id " + conferenceId + ", already started");
                            notifyErrorEvent(10, 5, "");
                            inConferenceService.notifyStarted();
                            return;
                        }
                        if (inConferenceService.isScreenSharing()) {
                            notifyErrorEvent(8, 5, "");
                            return;
                        }
                    } else if (TextUtils.equals("__MAIN_ROOM__", inConferenceService.getConferenceId2())) {
                        if (inConferenceService.isHost3()) {
                            notifyErrorEvent(14, 5, "");
                            inConferenceService.notifyStarted();
                            return;
                        }
                        if (inConferenceService.isScreenSharing()) {
                            notifyErrorEvent(12, 5, "");
                            return;
                        }
                    } else {
                        if (inConferenceService.isHost3()) {
                            notifyErrorEvent(18, 5, "");
                            inConferenceService.notifyStarted();
                            return;
                        }
                        if (inConferenceService.isScreenSharing()) {
                            notifyErrorEvent(16, 5, "");
                            return;
                        }
                    }
                }
            }
        }

        // Clears members before joining; when memberState is null this step is skipped.
        if (memberState != null) {
            memberState.resetMembers();
        }

        joinConference(clientId, conferenceId, new JoinCallback() {
            @Override
            public void onSuccess(@NonNull String roomId) {
                // 5 and 6 are emitted back to back, then the current room service, if any, is told
                // it started. The room service itself is not replaced here.
                notifyEvent(5);
                notifyEvent(6);
                if (inConferenceService != null) {
                    inConferenceService.notifyStarted();
                }
            }

            @Override
            public void onFailure(@NonNull String roomId, @Nullable String message) {
                // A failure maps to error event 33 with error code 6 and a message built from that
                // code.
                notifyErrorEvent(33, 6, ErrorMessages.fromCode(6, message));
            }
        });
    }

    /**
     * Leaves the PlanetKit conference and reports through the callback. A temporary session
     * listener waits for onLeft (success) or onError (failure) and detaches itself in both cases.
     * The room state is released only when no waiting room is recorded, so waiting-room data
     * survives the leave.
     */
    @Override
    public void stopConference(@Nullable StopConferenceCallback callback) {
        ErrorReporter.log("Breakout_OkHttp", "   stopConference id " + planetKitManager.getRoomId());

        // Missing initialization and a missing connection both fail immediately without touching
        // PlanetKit.
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "stopConference"),
                    new Pair<>("message", "is not initialized"));

            ErrorReporter.log("Breakout_OkHttp", "   stopConference is not initialized");
            if (callback != null) callback.onFailure("is not initialized");
            return;
        }

        if (!planetKitManager.isConferenceConnected()) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "stopConference"),
                    new Pair<>("message", "[Planet] PlanetKitManager is not connected"));

            ErrorReporter.log("Breakout_OkHttp", "   stopConference [Planet] PlanetKitManager is not connected");
            if (callback != null) callback.onFailure("[Planet] PlanetKitManager is not connected");
            return;
        }

        // onJoined and onMemberUpdated are ignored and leave the listener attached; only onLeft
        // and onError finish the stop.
        ConferenceSessionListener listener = new ConferenceSessionListener() {
            @Override
            public void onJoined(@NonNull ConferenceSession conference) {

            }

            @Override
            public void onLeft(@NonNull ConferenceSession conference, @NonNull ConferenceUserInfo user, @Nullable String reason) {
                ErrorReporter.log("Breakout_OkHttp", "   stopConference id " + conference.getRoomId() + ", onLeft " + user);
                planetKitManager.removeConferenceListener(this);

                // releaseRoom resets the store and destroys the room service and the PlanetKit
                // manager, but keeps the listeners and the model and session-io managers.
                if (roomState.getWaitingRoomInfo() == null) {
                    releaseRoom();
                }
                if (callback != null) callback.onSuccess();

            }

            @Override
            public void onMemberUpdated(@NonNull ConferenceSession conference, @NonNull PlanetKitConferenceMemberUpdateParam planetKitConferenceMember) {
            }

            @Override
            public void onError(@NonNull ConferenceError error) {
                // An error also detaches this listener.
                planetKitManager.removeConferenceListener(this);
                // Passes only the error message to the caller; unlike onLeft, this path releases
                // nothing.
                if (callback != null) callback.onFailure(error.getMessage());
            }
        };

        ErrorReporter.log("Breakout_OkHttp", "   stopConference id " + planetKitManager.getRoomId() + ", call leave");

        // Registered before leaveConference is called, so callbacks caused by the leave reach it.
        planetKitManager.addConferenceListener(listener);
        planetKitManager.leaveConference();
    }

    /**
     * Joins a breakout room. While connected, a room id other than the current PlanetKit room
     * fails at once, and the same id with isHost3 true returns the existing service with true.
     * Otherwise it joins. On success it replaces the room service with a breakout service and
     * brings members up before reporting onStarted(service, false).
     */
    @Override
    public void startBreakoutRoom(@NonNull Context context, @NonNull String conferenceId, @NonNull String clientId, @NonNull BreakoutRoomStartCallback callback) {
        ErrorReporter.log("Breakout_OkHttp", "startBreakoutRoom id " + conferenceId);

        initializeIfNeeded();
        PlanetKitManagerImpl.initialize(context, initConfiguration.isLoggingEnabled(), initConfiguration.isDebugMode());

        // Read before joining, so the mismatch check and its log use the room PlanetKit is in now.
        String previousRoomId = planetKitManager.getRoomId();

        if (planetKitManager.isConferenceConnected() && !TextUtils.isEmpty(conferenceId)) {
            // The comparison ignores case; for example, "ABC" and "abc" count as the same room.
            if (!conferenceId.equalsIgnoreCase(previousRoomId)) {
                ErrorReporter.log("Breakout_OkHttp", "startBreakoutRoom id " + conferenceId + ", already joined other breakoutRoom " + previousRoomId);
                callback.onFailure(conferenceId, "already joined other breakout room " + previousRoomId);
                return;
            }
            // Only the same room reaches this point, and isHost3 decides whether it counts as
            // already started.
            if (inConferenceService != null && inConferenceService.isHost3()) {
                ErrorReporter.log("Breakout_OkHttp", "startBreakoutRoom id " + conferenceId + ", already started");
                callback.onStarted(inConferenceService, true);
                inConferenceService.notifyStarted();
                return;
            }
        }

        joinConference(clientId, conferenceId, new JoinCallback() {
            @Override
            public void onSuccess(@NonNull String roomId) {
                ErrorReporter.log("Breakout_OkHttp", "startBreakoutRoom id " + roomId + ", joinConference onSuccess");
                // The old service is destroyed only after the join succeeded; a failed join leaves
                // it in place.
                if (inConferenceService != null) {
                    inConferenceService.destroy();
                    inConferenceService = null;
                }

                // The new breakout service receives the same store, member state and managers as
                // the service it replaces.
                inConferenceService = InBreakoutRoomServiceImpl.create(conferenceId, ConferenceServiceImpl.this, modelManager, roomState, memberState, planetKitManager, sessionIoManager);

                notifyServiceChanged(inConferenceService);
                // markStarted runs right after listeners learn of the service, before members are
                // switched and activated.
                inConferenceService.markStarted();

                if (memberState != null) {
                    memberState.switchToMainRoom();
                }

                // Members are read from PlanetKit before markReady and activate, and are used
                // afterwards to refresh the service.
                List<PlanetKitConferenceMember> planetKitMembers = planetKitManager.getConferenceMembers();

                inConferenceService.markReady();
                if (memberState != null) {
                    memberState.activate();
                }

                // The caller learns of the new service before notifyMeJoined and the member
                // refresh run.
                callback.onStarted(inConferenceService, false);

                inConferenceService.notifyMeJoined();
                // Refreshes with the PlanetKit list when it has members. Otherwise, if member
                // state still holds members, it refreshes with empty lists. With neither, no
                // refresh happens.
                if (!planetKitMembers.isEmpty()) {
                    inConferenceService.refreshMembers(planetKitMembers, Collections.emptyList(), Collections.emptyList());
                } else if (memberState != null && !memberState.getMembers().isEmpty()) {
                    inConferenceService.refreshMembers(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
                }
            }

            @Override
            public void onFailure(@NonNull String roomId, @Nullable String message) {
                callback.onFailure(roomId, message);
            }
        });
    }

    /**
     * Refuses when the PlanetKit room is the main conference. Otherwise it delegates to
     * stopConference, and on failure reports the room id captured before leaving.
     */
    @Override
    public void stopBreakoutRoom(@NonNull BreakoutRoomStopCallback callback) {
        if (isInMainRoom()) {
            ErrorReporter.log("Breakout_OkHttp", "stopBreakoutRoom " + "You aren't in breakoutRoom");
            callback.onFailure(null, "stopBreakoutRoom You aren't in breakoutRoom");
            return;
        }
        ErrorReporter.log("Breakout_OkHttp", "stopBreakoutRoom");

        // Captured before stopConference, so the failure callback names the room that was being
        // left.
        String previousRoomId = planetKitManager.getRoomId();
        ErrorReporter.log("Breakout_OkHttp", "stopConference id " + previousRoomId);
        stopConference(new StopConferenceCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailure(@Nullable String reason) {
                callback.onFailure(previousRoomId, reason);
            }
        });
    }

    /**
     * Deletes all breakout rooms on the server, using the room service's display name as the
     * client id. On a successful response it sends host.breakout_room_stop and completes with true
     * when that event's callback arrives, or with the event's failure.
     */
    @Override
    public void finishBreakoutRooms(@Nullable Callback2<Boolean> callback) {
        // With no room service, the Empty placeholder supplies this display name.
        final String clientId = getInConferenceService().getDisplayName();
        ErrorReporter.log("Breakout_OkHttp", "[stop]");
        modelManager.deleteBreakoutRooms(clientId, getConferenceInfo().getConferenceId(), new ResultCallback<WhaleOnBreakoutRoomsUpdateResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnBreakoutRoomsUpdateResponse response) {
                ErrorReporter.log("Breakout_OkHttp", "[stop]"
                        + " Response success:" + response.isSuccess()
                        + " | errorCode:" + response.getErrorMessage());

                if (response.isSuccess()) {
                    getInConferenceService().createConference(clientId, getConferenceInfo().getConferenceId(), "host.breakout_room_stop", "", Collections.emptyList(), result -> {
                        try {
                            // getResult throws ApiException when the event failed, and that is the
                            // only route to the failure branch; the value itself is not used.
                            SessionEventResult data = (SessionEventResult) result.getResult();
                            if (callback != null) {
                                callback.onComplete(new SuccessResult<>(true));
                            }
                        } catch (ApiException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onComplete(new FailureResult<>(e));
                            }
                        }
                    });
                } else if (callback != null) {
                    // A response whose isSuccess is false becomes a generic UNKNOWN failure.
                    callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "failed to delete breakoutRooms")));
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.log("Breakout_OkHttp", "[stop]"
                        + " failed");

                if (callback != null) {
                    callback.onComplete(new FailureResult<>(new ApiException(s, s1)));
                }
            }
        });
    }

    /**
     * Both status checks return false before initialization instead of touching a manager that is
     * not there.
     */
    @Override
    public boolean hasConference() {
        if (!initialized) {
            return false;
        }

        return planetKitManager.hasConference();
    }

    @Override
    public boolean isConnected() {
        if (!initialized) {
            return false;
        }

        return planetKitManager.isConferenceConnected();
    }

    /**
     * True when connected, or when a stand-by or waiting room is recorded in the store.
     */
    @Override
    public boolean isInConferenceOrWaiting() {
        return isConnected() || roomState.getStandByRoomInfo() != null || roomState.getWaitingRoomInfo() != null;
    }

    /**
     * Null subgroup info counts as disabled.
     */
    @Override
    public boolean isSubgroupsEnabled() {
        return roomState.getSubgroupsInfo() != null
                && roomState.getSubgroupsInfo().isEnabled();
    }

    /**
     * Started means breakout info exists and carries a host id. fetchBreakoutRoomsInfo stores info
     * even when the room list is empty.
     */
    @Override
    public boolean isBreakoutRoomsStarted() {
        return roomState.getBreakoutRoomsInfo() != null &&
                roomState.getBreakoutRoomsInfo().getHostId() != null;
    }

    /**
     * Uses the host id of the breakout info as the breakout room to compare with; missing info
     * gives the empty string. __MAIN_ROOM__ never counts as a breakout room; otherwise the result
     * is whether the PlanetKit room id equals that host id.
     */
    @Override
    public boolean isInBreakoutRoom() {
        String hostId = roomState.getBreakoutRoomsInfo() != null ? roomState.getBreakoutRoomsInfo().getHostId() : "";

        if (TextUtils.equals("__MAIN_ROOM__", hostId)) {
            return false;
        }

        return TextUtils.equals(hostId, planetKitManager.getRoomId());
    }

    /**
     * Compares the stored main conference id with the id of the PlanetKit room currently joined.
     */
    @Override
    public boolean isInMainRoom() {
        return TextUtils.equals(roomState.getConferenceInfo().getConferenceId(), planetKitManager.getRoomId());
    }

    @Override
    public boolean isInRoom(String conferenceId) {
        return TextUtils.equals(conferenceId, planetKitManager.getRoomId());
    }

    @Override
    public boolean hasStudyInfo() {
        return roomState.getStudyInfo() != null;
    }

    @NonNull @Override public ConferenceInfo getConferenceInfo() {
        return roomState.getConferenceInfo();
    }

    @Nullable @Override public WaitingRoomInfo getWaitingRoomInfo() {
        return roomState.getWaitingRoomInfo();
    }

    @Nullable @Override public StandByRoomInfo getStandByRoomInfo() {
        return roomState.getStandByRoomInfo();
    }

    @Nullable @Override public SubgroupsInfo getSubgroupsInfo() {
        return roomState.getSubgroupsInfo();
    }

    @Nullable @Override public BreakoutRoomsInfo getBreakoutRoomsInfo() {
        return roomState.getBreakoutRoomsInfo();
    }

    @Nullable @Override public StudyInfo getStudyInfo() {
        return roomState.getStudyInfo();
    }

    @Override public void clearWaitingRoom() {
        roomState.clearWaitingRoom();
    }

    @Override public void clearStandByRoom() {
        roomState.clearStandByRoom();
    }

    /**
     * Replaces the room service with a fresh main-room service after preparing member state for
     * the main room. Unlike enterMainRoom, it does not call markStarted.
     */
    public void recreateMainRoomService() {
        if (inConferenceService != null) {
            inConferenceService.destroy();
            inConferenceService = null;
        }

        if (memberState != null) {
            memberState.prepareMainRoom();
        }

        inConferenceService = InConferenceServiceImpl.createMainRoomConference(this, modelManager, roomState, memberState, planetKitManager, sessionIoManager);

        notifyServiceChanged(inConferenceService);
    }

    /**
     * Moves the view back to the main room without a PlanetKit call. It fails when the current
     * service's isScreenSharing is true. Otherwise it emits 7, makes sure a main_room service
     * exists, switches members to the main room, reports success and emits 8.
     */
    @Override
    public void enterMainRoom(@NonNull MovingListener listener) {
        if (inConferenceService != null && inConferenceService.isScreenSharing()) {
            // isSubgroupRoom chooses between failure 35 with plain event 35 and failure 36 with
            // error event 7/5.
            if (inConferenceService.isSubgroupRoom()) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "enterMainRoom"),
                        new Pair<>("message", "FAILED_ENTERING_MAIN_ROOM"));
                notifyEvent(35);
                listener.onFailToEnter("main_room", 35);
            } else {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "enterMainRoom"),
                        new Pair<>("message", "FAILED_ALREADY_ENTERED_MAIN_ROOM"));
                notifyErrorEvent(7, 5, "");
                listener.onFailToEnter("main_room", 36);
            }
            return;
        }

        notifyEvent(7);

        // A new service is created when there is none, or when the current one belongs to another
        // room. An existing main_room service is kept as it is.
        if (inConferenceService == null) {
            inConferenceService = InConferenceServiceImpl.createMainRoomConference(this, modelManager, roomState, memberState, planetKitManager, sessionIoManager);
            notifyServiceChanged(inConferenceService);
            inConferenceService.markStarted();
        } else if (!inConferenceService.getConferenceId2().equals("main_room")) {
            if (inConferenceService != null) {
                inConferenceService.destroy();
                inConferenceService = null;
            }

            inConferenceService = InConferenceServiceImpl.createMainRoomConference(this, modelManager, roomState, memberState, planetKitManager, sessionIoManager);
            notifyServiceChanged(inConferenceService);
            inConferenceService.markStarted();
        }

        // Members are switched even when the existing main_room service was kept.
        if (memberState != null) {
            memberState.switchToMainRoom();
        }

        listener.onSuccess("main_room");
        notifyEvent(8);
    }

    /**
     * Moves into the __MAIN_ROOM__ subgroup after the same isScreenSharing guard: failure 39 for a
     * subgroup service, 40 otherwise. enableRetry is false here, so the media pause before
     * subscribing waits about 500 ms instead of 2000 ms.
     */
    @Override
    public void enterSubMainRoom(@NonNull MovingListener listener) {
        if (inConferenceService != null && inConferenceService.isScreenSharing()) {
            if (inConferenceService.isSubgroupRoom()) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "enterSubMainRoom"),
                        new Pair<>("message", "FAILED_ENTERING_SUB_MAIN_ROOM"));
                notifyEvent(39);
                listener.onFailToEnter("main_room", 39);
            } else {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "enterSubMainRoom"),
                        new Pair<>("message", "FAILED_ALREADY_ENTERED_SUB_MAIN_ROOM"));
                notifyErrorEvent(39, 5, "");
                listener.onFailToEnter("main_room", 40);
            }
            return;
        }

        // Event 11 comes before the move, 12 after success and 39 after failure.
        notifyEvent(11);
        innerMoveToSubMainRoom(false, new MovingListener() {
            @Override
            public void onSuccess(String roomId) {
                listener.onSuccess(roomId);
                notifyEvent(12);
            }

            @Override
            public void onFailToEnter(@NonNull String roomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "enterSubMainRoom"),
                        new Pair<>("message", "[" + roomId + "] movingFailReason : " + fail));

                listener.onFailToEnter(roomId, fail);
                notifyEvent(39);
            }
        });
    }

    /**
     * Moves into a subgroup with enableRetry true, so subscribeSubgroup waits about 2000 ms after
     * quieting media. Unlike moveToSubgroup, it uses no in-progress flag. subscribeSubgroup also
     * emits 15 and 16, so listeners can see those codes from both layers.
     */
    @Override
    public void enterSubgroup(@NonNull String roomId, @NonNull MovingListener listener) {
        notifyEvent(15);
        innerMoveToSubgroup(roomId, true, new MovingListener() {
            @Override
            public void onSuccess(String enteredRoomId) {
                listener.onSuccess(enteredRoomId);
                notifyEvent(16);
            }

            @Override
            public void onFailToEnter(@NonNull String failedRoomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "enterSubgroup"),
                        new Pair<>("message", "[" + failedRoomId + "] movingFailReason : " + fail));

                listener.onFailToEnter(failedRoomId, fail);
                notifyEvent(42);
            }
        });
    }

    /**
     * Brings up the main room after a move. A connected non-subgroup service with isHost3 true
     * gets error event 9. A missing service, a subgroup service or missing member state gets event
     * 37. Otherwise it marks the service ready, activates members between events 9 and 10, and
     * refreshes members.
     */
    @Override
    public void startMainRoom() {
        // Already started in a non-subgroup service: reported as error event 9, and nothing else
        // changes.
        if (planetKitManager.isConferenceConnected() && inConferenceService != null && inConferenceService.isHost3() && !inConferenceService.isSubgroupRoom()) {
            notifyErrorEvent(9, 5, "");
            return;
        }

        if (inConferenceService == null || inConferenceService.isSubgroupRoom() || memberState == null) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "startMainRoom"),
                    new Pair<>("message", "FAILED_STARTING_MAIN_ROOM"));
            notifyEvent(37);
            return;
        }

        notifyEvent(9);

        List<PlanetKitConferenceMember> planetKitMembers = planetKitManager.getConferenceMembers();

        // markReady runs before member activation, and event 10 follows both.
        inConferenceService.markReady();
        memberState.activate();

        notifyEvent(10);

        inConferenceService.notifyMeJoined();

        // Same refresh rule as startBreakoutRoom: PlanetKit members first, else an empty refresh
        // only when member state still holds members.
        if (!planetKitMembers.isEmpty()) {
            inConferenceService.refreshMembers(planetKitMembers, Collections.emptyList(), Collections.emptyList());
        } else if (!memberState.getMembers().isEmpty()) {
            inConferenceService.refreshMembers(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        }
    }

    /**
     * Like startMainRoom, but for the __MAIN_ROOM__ subgroup. The already-started check uses
     * isMainRoomAlias, and the failure event is 41.
     */
    @Override
    public void startSubMainRoom() {
        if (planetKitManager.isConferenceConnected() && inConferenceService != null && inConferenceService.isHost3() && inConferenceService.isMainRoomAlias()) {
            notifyErrorEvent(13, 5, "");
            return;
        }

        if (inConferenceService == null || inConferenceService.isSubgroupRoom() || memberState == null) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "startSubMainRoom"),
                    new Pair<>("message", "FAILED_STARTING_SUB_MAIN_ROOM"));
            notifyEvent(41);
            return;
        }

        notifyEvent(13);

        List<PlanetKitConferenceMember> planetKitMembers;

        // When the showAllMembersToHost flag is set and the local member is host, the whole
        // conference's members are used; otherwise only members of the __MAIN_ROOM__ subgroup.
        if (BuildFlags.showAllMembersToHost && memberState.getMe().isHost()) {
            planetKitMembers = planetKitManager.getConferenceMembers();
        } else {
            planetKitMembers = planetKitManager.getSubgroupMembers("__MAIN_ROOM__");
        }

        inConferenceService.markReady();
        memberState.activate();
        notifyEvent(14);

        inConferenceService.notifyMeJoined();

        // A partial refresh, skipped entirely when the list is empty.
        if (!planetKitMembers.isEmpty()) {
            inConferenceService.refreshMembersPartial(planetKitMembers);
        }
    }

    /**
     * Brings up a subgroup room. roomId must match the current subgroup service's id, or event 45
     * is raised. After the partial member refresh it refetches subgroup info and resets the
     * conference view, whatever that fetch returns.
     */
    @Override
    public void startSubgroup(@NonNull String roomId) {
        // Already started in this subgroup: error event 17/5 and nothing else.
        if (planetKitManager.isConferenceConnected() && inConferenceService != null && inConferenceService.isHost3() && TextUtils.equals(inConferenceService.getConferenceId2(), roomId)) {
            notifyErrorEvent(17, 5, "");
            return;
        }

        // Requires the current service to be the subgroup service for roomId, which
        // subscribeSubgroup creates.
        if (inConferenceService == null || !inConferenceService.isSubgroupRoom() || !TextUtils.equals(roomId, inConferenceService.getConferenceId2()) || memberState == null) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "startSubgroup"),
                    new Pair<>("message", "FAILED_STARTING_SUB_GROUP"));
            notifyEvent(45);
            return;
        }

        notifyEvent(17);

        // Only members of this subgroup are used for the partial refresh.
        List<PlanetKitConferenceMember> planetKitMembers = planetKitManager.getSubgroupMembers(roomId);

        inConferenceService.markReady();
        memberState.activate();
        notifyEvent(18);

        inConferenceService.notifyMeJoined();

        if (!planetKitMembers.isEmpty()) {
            inConferenceService.refreshMembersPartial(planetKitMembers);
        }

        // The callback ignores the result, so notifyConferenceReset runs after both success and
        // failure, as long as a service still exists.
        fetchSubgroupsInfo(inConferenceService.getDisplayName(), o -> {
            if (inConferenceService != null) {
                inConferenceService.notifyConferenceReset();
            }
        });
    }


    /**
     * Subgroup move for this user. If isAlreadyInRoom says the user is already in the target, it
     * fails with 1000 and error event 16; a move already in progress fails with 1003. Otherwise it
     * sets the flag, tells listeners the move started, and runs innerMoveToSubgroup with a
     * listener that validates the final location and clears the flag.
     */
    public void moveToSubgroup(@NonNull String roomId, @NonNull String displayName) {
        ErrorReporter.log("Subgroup_OkHttp", "[moveToSubgroup " + roomId + "] : moveToSubgroup started");

        if (isAlreadyInRoom(roomId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "moveToSubgroup"),
                    new Pair<>("message", "[" + roomId + "] ALREADY_IN_THE_DESTINATION"));
            ErrorReporter.log("Subgroup_OkHttp", "[moveToSubgroup " + roomId + "] : moveToSubgroup failed : already in the destination");
            notifyErrorEvent(16, 5, "");
            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                subgroupMovingListener.onSubgroupMovingFailed(roomId, 1000);
            }
            return;
        }

        // The in-progress check comes after the destination check, so a request for the current
        // room reports 1000 even during another move.
        if (subgroupMoveInProgress) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "moveToSubgroup"),
                    new Pair<>("message", "[" + roomId + "] IN PROGRESS"));
            ErrorReporter.log("Subgroup_OkHttp", "[moveToSubgroup " + roomId + "] : moveToSubgroup failed : IN PROGRESS");
            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                subgroupMovingListener.onSubgroupMovingFailed(roomId, 1003);
            }
            return;
        }

        // Set before listeners hear onSubgroupMovingStarted, so a nested call from a listener is
        // refused with 1003.
        subgroupMoveInProgress = true;

        for (ConferenceServiceListener subgroupMovingListener : listeners) {
            subgroupMovingListener.onSubgroupMovingStarted(roomId, displayName);
        }

        innerMoveToSubgroup(roomId, true, createMovingSubgroupListener());
    }

    /**
     * Same guards and flow as moveToSubgroup, with __MAIN_ROOM__ as the target and the sub-main
     * listener callbacks.
     */
    public void moveToSubMainGroup() {
        ErrorReporter.log("Subgroup_OkHttp", "[moveToSubMain] : moveToSubMain started");

        if (isAlreadyInRoom("__MAIN_ROOM__")) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "moveToSubMainGroup"),
                    new Pair<>("message", "ALREADY_IN_THE_DESTINATION"));
            ErrorReporter.log("Subgroup_OkHttp", "[moveToSubMain] : moveToSubMain failed : already in the destination");
            notifyErrorEvent(16, 5, "");
            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                subgroupMovingListener.onSubMainMovingFailed("__MAIN_ROOM__", 1000);
            }
            return;
        }

        if (subgroupMoveInProgress) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "moveToSubMainGroup"),
                    new Pair<>("message", "IN PROGRESS"));
            ErrorReporter.log("Subgroup_OkHttp", "[moveToSubMain] : moveToSubgroup failed : IN PROGRESS");
            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                subgroupMovingListener.onSubMainMovingFailed("__MAIN_ROOM__", 1003);
            }
            return;
        }

        subgroupMoveInProgress = true;
        for (ConferenceServiceListener subgroupMovingListener : listeners) {
            subgroupMovingListener.onSubMainMovingStarted();
        }
        innerMoveToSubMainRoom(true, createMovingSubMainListener());

    }

    /**
     * Leaves the current subgroup for the main room. It refuses with 1000 when the current
     * service's isRecording is true and with 1003 while another move runs. Otherwise it sets the
     * flag and runs innerStopSubgroup.
     */
    public void stopSubgroup() {
        ErrorReporter.log("Subgroup_OkHttp", "[stopSubgroup] : stopSubgroup started");

        if (inConferenceService.isRecording()) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "stopSubgroup"),
                    new Pair<>("message", "ALREADY_IN_THE_DESTINATION"));
            ErrorReporter.log("Subgroup_OkHttp", "[stopSubgroup] : stopSubgroup failed : already in the destination");
            notifyErrorEvent(24, 5, "");
            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                subgroupMovingListener.onSubgroupStopFailed(inConferenceService.getConferenceId2(), 1000);
            }
            return;
        }

        if (subgroupMoveInProgress) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "stopSubgroup"),
                    new Pair<>("message", "IN PROGRESS"));

            ErrorReporter.log("Subgroup_OkHttp", "[stopSubgroup] : stopSubgroup failed : IN PROGRESS");

            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                subgroupMovingListener.onSubgroupStopFailed(inConferenceService.getConferenceId2(), 1003);
            }
            return;
        }

        subgroupMoveInProgress = true;
        innerStopSubgroup(createStopSubgroupListener());
    }


    /**
     * Asks the server where this user should be and corrects it. Subgroups off: outside main_room
     * the subgroup is stopped, and in main_room validation succeeds. Subgroups on: if the default
     * subgroup differs from conferenceId a move there starts, else validation succeeds. The
     * corrective branches do not call the given listener; the new move reports through its own. A
     * fetch failure yields 1005.
     */
    public final void validateSubgroupLocation(@NonNull String displayName, @NonNull String conferenceId, @NonNull MovingListener listener) {
        ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] : started");

        fetchSubgroupsInfo(displayName, new Callback2<SubgroupsInfo>() {
            @Override
            public void onComplete(ApiResponseWrapper<SubgroupsInfo> result) {
                try {
                    ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] : subgroup info arrived");
                    SubgroupsInfo mySubgroupInfo = result.getResult();
                    // Read before isEnabled is checked; the default subgroup is only used in the
                    // enabled branch.
                    SubgroupsInfo.Subgroup subgroup = mySubgroupInfo.getDefaultSubgroup();

                    // With subgroups off, the only valid place is main_room.
                    if (!mySubgroupInfo.isEnabled()) {
                        if (!conferenceId.equals("main_room")) {
                            ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] : stop subgroup start");
                            innerStopSubgroup(createStopSubgroupListener());
                        } else {
                            ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] : validation succeed");
                            listener.onSuccess(conferenceId);
                        }
                    } else if (!conferenceId.equals(subgroup.getId())) {
                        // Example: conferenceId "g1" with default subgroup "__MAIN_ROOM__" starts
                        // a move to sub-main; with default "g2" it starts a move to g2 and
                        // announces g2's id and name.
                        if (subgroup.getId().equals("__MAIN_ROOM__")) {
                            ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] : go to sub main");
                            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                                subgroupMovingListener.onSubMainMovingStarted();
                            }
                            innerMoveToSubMainRoom(true, createMovingSubMainListener());
                        } else {
                            ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] go to subgroup " + subgroup.getId());
                            String subgroupId = subgroup.getId();
                            String subgroupName = subgroup.getName();
                            for (ConferenceServiceListener subgroupMovingListener : listeners) {
                                subgroupMovingListener.onSubgroupMovingStarted(subgroupId, subgroupName);
                            }
                            innerMoveToSubgroup(subgroupId, true, createMovingSubgroupListener());
                        }
                    } else {
                        ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] : validation succeed");
                        listener.onSuccess(conferenceId);
                    }
                } catch (ApiException apiException) {
                    ErrorReporter.report(getConferenceInfo(), apiException,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "validateMyLocation"),
                            new Pair<>("message", apiException.getErrorCode() + " " + apiException.getErrorMessage()));
                    apiException.printStackTrace();
                    ErrorReporter.log("Subgroup_OkHttp", "[validateSubgroupLocation] : failed " + apiException.getErrorMessage());
                    // The failure is reported against the requested conferenceId with code 1005.
                    listener.onFailToEnter(conferenceId, 1005);
                }
            }
        });
    }

    /**
     * Asks the server for this user's location and compares it with where the client is. It
     * returns Success(true) when they agree and Success(false) when they differ. It fails when the
     * service or breakout mode is missing, the user is not found, the location is empty or
     * unrecognized, or the request fails.
     */
    @Override
    public void validateBreakOutRoomLocation(@NonNull Callback2<Boolean> callback) {
        if (inConferenceService == null) {
            callback.onComplete(new FailureResult<>(createNotInitializedError()));
            return;
        }

        if (!isBreakoutRoomsStarted()) {
            callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "[validateBreakOutRoomLocation] failed : not in breakoutRooms mode")));
            return;
        }

        String clientId = inConferenceService.getDisplayName();
        // The host id of the breakout info is taken as the room this client is in.
        String presentRoomId = getBreakoutRoomsInfo().getHostId();

        inConferenceService.loadUserList(Collections.singletonList(clientId), getConferenceInfo().getConferenceId(), o -> {
            try {
                UserListResult userListResponse = (UserListResult) o.getResult();
                // Found participants are looked up by the same client id that was requested.
                FoundParticipant responseParticipant = (FoundParticipant) userListResponse.getFoundParticipants().get(clientId);

                // A participant missing from the response is a failure, not Success(false).
                if (responseParticipant == null) {
                    ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] failed : empty response");
                    callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "[validateBreakOutRoomLocation] failed : empty response")));
                    return;
                }

                final String location = responseParticipant.getLocation();

                if (TextUtils.isEmpty(location)) {
                    ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] failed : empty location");
                    callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "[validateBreakOutRoomLocation] failed : empty location")));
                    return;
                }

                // Breakout locations carry the room id after the BREAKOUT_ROOM_ prefix. For
                // example, "BREAKOUT_ROOM_r7" gives "r7", which must equal the host id for the
                // result to be true.
                if (location.startsWith("BREAKOUT_ROOM_")) {
                    String locationRoomId = location.replace("BREAKOUT_ROOM_", "");
                    if (!TextUtils.equals(presentRoomId, locationRoomId)) {
                        ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] wrong location move from " + presentRoomId + " to " + locationRoomId);
                        callback.onComplete(new SuccessResult<>(false));
                    } else {
                        ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] success");
                        callback.onComplete(new SuccessResult<>(true));
                    }
                } else if ("__MAIN_ROOM__".contains(location)) {
                    // Any location contained in the literal __MAIN_ROOM__, including the full
                    // token, is treated as the main room and checked against isInMainRoom.
                    if (!isInMainRoom()) {
                        ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] wrong location move from " + presentRoomId + " to __MAIN_ROOM__");
                        callback.onComplete(new SuccessResult<>(false));
                    } else {
                        ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] success");
                        callback.onComplete(new SuccessResult<>(true));
                    }
                } else {
                    ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] not in breakoutRoom or mainRoom, location : " + location);
                    callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "[validateBreakOutRoomLocation] not in breakoutRoom or mainRoom, location : " + location)));
                }

            } catch (ApiException e) {
                ErrorReporter.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] failed : " + e);
                callback.onComplete(new FailureResult<>(e));
            }
        });

    }

    // ------------------------------------------------------------------------------
    // INTERNAL
    // ------------------------------------------------------------------------------

    public final void joinConference(@NonNull String clientId, @NonNull String conferenceId, @NonNull JoinCallback listener) {
        // Joins PlanetKit with the access token from the store. A one-shot session listener maps
        // onJoined to success (storing the local member first) and onLeft or onError to failure,
        // and detaches itself on each of its callbacks. When join itself returns false, error
        // event 33/7 is raised, the listener is removed and the JoinCallback is never called.
        ErrorReporter.log("Breakout_OkHttp", "   joinConference id " + conferenceId);
        ConferenceSessionListener joinListener = new ConferenceSessionListener() {
            @Override
            public void onJoined(@NonNull ConferenceSession conference) {
                ErrorReporter.log("Breakout_OkHttp", "   joinConference id " + conferenceId + ", onJoined pId " + conference.getRoomId());
                // Removed first, so no later session callback reaches this one-shot listener.
                planetKitManager.removeConferenceListener(this);

                // The local member is stored before the caller's success runs, so member state
                // already knows who joined.
                if (memberState != null) {
                    memberState.setMe(conference.getMe());
                }

                listener.onSuccess(conferenceId);
            }

            @Override
            public void onLeft(@NonNull ConferenceSession conference, @NonNull ConferenceUserInfo user, @Nullable String reason) {
                ErrorReporter.log("Breakout_OkHttp", "   joinConference id " + conferenceId + ", onLeft pId " + conference.getRoomId());
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", conferenceId),
                        new Pair<>("method", "startConference.onLeft"),
                        new Pair<>("message", "[PlanetKit] " + user.getCode() + " " + user.name()));
                planetKitManager.removeConferenceListener(this);
                // onLeft during a join is a failure with an empty message.
                listener.onFailure(conferenceId, "");
            }

            // A member update detaches the listener as well, without calling the JoinCallback.
            @Override
            public void onMemberUpdated(@NonNull ConferenceSession conference, @NonNull PlanetKitConferenceMemberUpdateParam planetKitConferenceMember) {
                planetKitManager.removeConferenceListener(this);
            }

            @Override
            public void onError(@NonNull ConferenceError conferenceError) {
                ErrorReporter.log("Breakout_OkHttp", "   joinConference id " + conferenceId + ", onError " + conferenceError.getMessage());
                ErrorReporter.report(getConferenceInfo(), conferenceError,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", conferenceId),
                        new Pair<>("method", "startConference.onError"),
                        new Pair<>("message", "[PlanetKit] " + conferenceError.getMessage() + " " + conferenceError.getCause()));
                planetKitManager.removeConferenceListener(this);
                listener.onFailure(conferenceId, conferenceError.getMessage());
            }
        };

        // Registered before join, so callbacks fired during the join reach it; event 4 marks the
        // attempt.
        planetKitManager.addConferenceListener(joinListener);
        notifyEvent(4);

        ErrorReporter.log("Breakout_OkHttp", "   joinConference id " + conferenceId + ", call joinToPlanetKit");
        // join's boolean return is the only synchronous failure signal; other outcomes arrive
        // through the listener.
        if (!planetKitManager.join(clientId, conferenceId, roomState.getAccessToken())) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "startConference"),
                    new Pair<>("message", "[Planet] joinToPlanetKit failed"));
            notifyErrorEvent(33, 7, ErrorMessages.fromCode(7, ""));
            // This path makes no JoinCallback call, so callers learn of it only through error
            // event 33/7.
            planetKitManager.removeConferenceListener(joinListener);
        }
    }

    /**
     * Builds the listener for subgroup moves. The display name is read now, before the move
     * destroys and replaces the room service. A successful move triggers validateSubgroupLocation
     * against the entered room. Only the validation result, or a move failure, clears
     * subgroupMoveInProgress and notifies listeners.
     */
    public final MovingListener createMovingSubgroupListener() {
        String displayName = getInConferenceService().getDisplayName();

        return new MovingListener() {
            @Override
            public void onSuccess(String roomId) {
                // Validation gets the entered room id. A redirect from validation may start
                // another move, which reports through a new listener built the same way.
                validateSubgroupLocation(displayName, roomId, new MovingListener() {
                    @Override
                    public void onSuccess(String validatedRoomId) {
                        // The flag is cleared before notifying, so a listener may start a new move
                        // from onSubgroupMoved.
                        subgroupMoveInProgress = false;
                        for (ConferenceServiceListener subgroupMovingListener : listeners) {
                            subgroupMovingListener.onSubgroupMoved(validatedRoomId);
                        }
                    }

                    @Override
                    public void onFailToEnter(@NonNull String failedRoomId, int fail) {
                        ErrorReporter.report(getConferenceInfo(), null,
                                new Pair<>("class", "ConferenceServiceImpl"),
                                new Pair<>("method", "createMovingSubgroupListener.validateMyLocation"),
                                new Pair<>("message", "[" + failedRoomId + "] movingFailReason : " + fail));
                        subgroupMoveInProgress = false;
                        for (ConferenceServiceListener subgroupMovingListener : listeners) {
                            subgroupMovingListener.onSubgroupMovingFailed(failedRoomId, fail);
                        }
                    }
                });
            }

            @Override
            public void onFailToEnter(@NonNull String roomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "createMovingSubgroupListener"),
                        new Pair<>("message", "[" + roomId + "] movingFailReason : " + fail));
                subgroupMoveInProgress = false;
                for (ConferenceServiceListener subgroupMovingListener : listeners) {
                    subgroupMovingListener.onSubgroupMovingFailed(roomId, fail);
                }
            }
        };
    }

    /**
     * Same as createMovingSubgroupListener, but validation always targets __MAIN_ROOM__ and
     * listeners receive the sub-main callbacks.
     */
    public final MovingListener createMovingSubMainListener() {
        String displayName = getInConferenceService().getDisplayName();

        return new MovingListener() {
            @Override
            public void onSuccess(String roomId) {
                validateSubgroupLocation(displayName, "__MAIN_ROOM__", new MovingListener() {
                    @Override
                    public void onSuccess(String validatedRoomId) {
                        subgroupMoveInProgress = false;
                        for (ConferenceServiceListener subgroupMovingListener : listeners) {
                            subgroupMovingListener.onSubMainMoved();
                        }
                    }

                    @Override
                    public void onFailToEnter(@NonNull String failedRoomId, int fail) {
                        ErrorReporter.report(getConferenceInfo(), null,
                                new Pair<>("class", "ConferenceServiceImpl"),
                                new Pair<>("method", "createMovingSubMainListener.validateMyLocation"),
                                new Pair<>("message", "[" + failedRoomId + "] movingFailReason : " + fail));
                        subgroupMoveInProgress = false;
                        for (ConferenceServiceListener subgroupMovingListener : listeners) {
                            subgroupMovingListener.onSubMainMovingFailed(failedRoomId, fail);
                        }
                    }
                });
            }

            @Override
            public void onFailToEnter(@NonNull String roomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "createMovingSubMainListener"),
                        new Pair<>("message", "[" + roomId + "] movingFailReason : " + fail));
                subgroupMoveInProgress = false;
                for (ConferenceServiceListener subgroupMovingListener : listeners) {
                    subgroupMovingListener.onSubMainMovingFailed(roomId, fail);
                }
            }
        };
    }

    /**
     * The display name is captured now, as in the moving listeners, before a move can replace the
     * room service.
     */
    public final MovingListener createStopSubgroupListener() {
        String displayName = getInConferenceService().getDisplayName();
        return new StopSubgroupListener(this, displayName);
    }

    /**
     * From the main_room service, the __NOTIFY__ group is subscribed first and the target after
     * it. From any other room the move is a switch, which unsubscribes the current subgroup before
     * subscribing the new one. A notify subscription failure, including already subscribed (1001),
     * aborts the move.
     */
    public final void innerMoveToSubgroup(@NonNull String roomId, boolean enableRetry, @NonNull MovingListener listener) {
        if (getInConferenceService().getConferenceId2().equals("main_room")) {
            ErrorReporter.log("Subgroup_OkHttp", "[moveToSubgroup " + roomId + "] : subscribe notify group");
            subscribeNotifyGroup(new MovingListener() {
                @Override
                public void onSuccess(String notifyRoomId) {
                    ErrorReporter.log("Subgroup_OkHttp", "[moveToSubgroup " + notifyRoomId + "] : subscribe notify group succeed");
                    // Once __NOTIFY__ is subscribed, the target is subscribed with the caller's
                    // enableRetry.
                    subscribeSubgroup(roomId, enableRetry, listener);
                }

                @Override
                public void onFailToEnter(String notifyRoomId, int fail) {
                    ErrorReporter.report(getConferenceInfo(), null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "innerMoveToSubgroup.subscribeNotifyGroup"),
                            new Pair<>("message", "[" + notifyRoomId + "] movingFailReason : " + fail));
                    ErrorReporter.log("Subgroup_OkHttp", "[moveToSubgroup " + notifyRoomId + "] : subscribe notify group failed error : " + fail);
                    listener.onFailToEnter(notifyRoomId, fail);
                }
            });
        } else {
            ErrorReporter.log("Subgroup_OkHttp", "[moveToSubgroup " + roomId + "] : switchSubgroup");
            // switchSubgroup ignores enableRetry and subscribes with false, which waits about 500
            // ms.
            switchSubgroup(roomId, listener);
        }
    }

    /**
     * Moves to the __MAIN_ROOM__ subgroup through innerMoveToSubgroup, reporting failures before
     * passing them on.
     */
    public final void innerMoveToSubMainRoom(boolean enableRetry, @NonNull MovingListener listener) {
        innerMoveToSubgroup("__MAIN_ROOM__", enableRetry, new MovingListener() {
            @Override
            public void onSuccess(String roomId) {
                ErrorReporter.log("Subgroup_OkHttp", "moveToSubMain succeed enter main room");
                listener.onSuccess(roomId);
            }

            @Override
            public void onFailToEnter(@NonNull String roomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "innerMoveToSubMainRoom"),
                        new Pair<>("message", "[" + roomId + "] movingFailReason : " + fail));
                ErrorReporter.log("Subgroup_OkHttp", "moveToMain failed leave conf, reason : " + fail);
                listener.onFailToEnter(roomId, fail);
            }
        });
    }

    /**
     * Stopping announces onSubgroupStopStarted, unsubscribes __NOTIFY__, then unsubscribes the
     * current subgroup in silent mode so media is restored afterwards. If __NOTIFY__ cannot be
     * unsubscribed, including the not-subscribed case (1002), the subgroup is left as it is.
     */
    public final void innerStopSubgroup(@NonNull MovingListener listener) {
        ErrorReporter.log("Subgroup_OkHttp", "[stopSubgroup] : unsub notify start");

        for (ConferenceServiceListener subgroupMovingListener : listeners) {
            subgroupMovingListener.onSubgroupStopStarted();
        }

        unsubscribeNotifyGroup(new MovingListener() {
            @Override
            public void onSuccess(String roomId) {
                ErrorReporter.log("Subgroup_OkHttp", "[stopSubgroup] : unsub notify succeed");
                unsubscribeSubgroup(true, listener);
            }

            @Override
            public void onFailToEnter(@NonNull String roomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "innerStopSubgroup.unsubscribeNotifyGroup"),
                        new Pair<>("message", "[" + roomId + "] movingFailReason : " + fail));

                ErrorReporter.log("Subgroup_OkHttp", "[stopSubgroup] : unsub notify failed");
                listener.onFailToEnter(roomId, fail);
            }
        });
    }

    /**
     * Subscribes PlanetKit to a subgroup as an RxJava sequence: quiet media, wait, subscribe, swap
     * the room service, switch audio sending to the new group, restore the media state captured at
     * entry, and report. Result 0 means success, 1004 a failed audio switch, and other values the
     * SubscribeError ordinal. Already being in the room fails at once with 1001.
     */
    public final void subscribeSubgroup(@NonNull String roomId, boolean enableRetry, @NonNull MovingListener listener) {
        // Event 15 is emitted before the already-in-room check, so a refused subscription also
        // emits it.
        notifyEvent(15);
        if (isAlreadyInRoom(roomId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "subscribeSubgroup"),
                    new Pair<>("message", "[" + roomId + "] ALREADY_SUBSCRIBED"));
            ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : failed : already subscribed");
            listener.onFailToEnter(roomId, 1001);
            return;
        }

        // This step only completes and never emits a value, so the subscriber sees exactly the
        // value from the subscribe step.
        Observable<Integer> changeAllMediaStateObserver = Observable.create(emitter -> {
            ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : changeAllMediaState pause, mute, silence");

            // Quiets media with the fixed arguments (false, false, true) and completes when
            // PlanetKit calls back, whatever the outcome.
            planetKitManager.changeAllMediaState(false, false, true, (o) -> {
                emitter.onComplete();
            });
        });

        Observable<Integer> subscribeObserver = Observable.create(emitter -> {
            ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : subscribe is started");

            planetKitManager.subscribeSubgroup(roomId, new SubgroupSubscribeCallback() {
                @Override
                public void onSubscribed(@NonNull PlanetSubgroup subgroupInfo) {
                    ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : subscribe succeed");
                    // The store's current subgroup is cleared before the new service is built.
                    roomState.setCurrentSubgroup(null);

                    // The old service is destroyed here, and the field is reassigned just below in
                    // both branches.
                    if (inConferenceService != null) {
                        inConferenceService.destroy();
                    }

                    // __MAIN_ROOM__ gets the main-room alternate service; any other id gets a
                    // subgroup service bound to that id.
                    if (roomId.equals("__MAIN_ROOM__")) {

                        if (memberState != null) {
                            memberState.switchToSubMainRoom();
                        }

                        inConferenceService = InConferenceServiceImpl.createMainRoomAltConference(ConferenceServiceImpl.this, modelManager, roomState, memberState, planetKitManager, sessionIoManager);

                        notifyServiceChanged(inConferenceService);
                    } else {
                        if (memberState != null) {
                            memberState.switchToSubgroup(roomId);
                        }

                        inConferenceService = InConferenceServiceImpl.createSubgroupConference(ConferenceServiceImpl.this, modelManager, roomState, memberState, planetKitManager, sessionIoManager, roomId);

                        notifyServiceChanged(inConferenceService);
                    }

                    // markStarted runs before the audio switch, so the service counts as started
                    // even if changeSendAudio later fails with 1004.
                    inConferenceService.markStarted();

                    // Audio sending is switched to the new room after the service exists. Success
                    // emits 0 and failure 1004, each followed by completion.
                    planetKitManager.changeSendAudio(roomId, new PlanetKitRequestCallback() {
                        @Override
                        public void onResponse(boolean success) {
                            if (success) {
                                ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : sendAudioVideo change succeed");
                                emitter.onNext(0);
                                emitter.onComplete();
                            } else {
                                ErrorReporter.report(getConferenceInfo(), null,
                                        new Pair<>("class", "ConferenceServiceImpl"),
                                        new Pair<>("method", "subscribeSubgroup.changeSendAudio"),
                                        new Pair<>("message", "[" + roomId + "] AUDIO_CHANGING_FAIL"));
                                ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : sendAudioVideo change failed");
                                emitter.onNext(1004);
                                emitter.onComplete();
                            }
                        }
                    });
                }

                @Override
                public void onFailed(@NonNull SubscribeError error) {
                    ErrorReporter.report(getConferenceInfo(), null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "subscribeSubgroup"),
                            new Pair<>("message", "[PlanetKit] [" + roomId + "] " + error.name()));

                    ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : subscribe failed " + error.name());
                    // The SubscribeError ordinal becomes the result code, and the room service is
                    // left unchanged on this path.
                    emitter.onNext(error.ordinal());
                    emitter.onComplete();
                }
            });
        });

        // Captured synchronously at call time, before the chain runs and quiets media, so the
        // restore step puts back the state from before the move.
        boolean needToSilence = !planetKitManager.isVideoEnabled();
        boolean needToMute = !planetKitManager.isMicMuted();
        boolean needToMuteVideo = planetKitManager.isPeerAudioSilent();

        // concat runs the steps in order, and the delay holds back the quiet step's completion:
        // enableRetry true waits about 2000 ms before subscribing, false about 500 ms. Work runs
        // on the io scheduler, and results arrive on the Android main thread.
        Observable.concat(changeAllMediaStateObserver.delay(enableRetry ? 2000L : 500L, TimeUnit.MILLISECONDS), subscribeObserver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int resultCode = result;
                    // Media is restored whatever the result code, and the listener is called only
                    // when the restore callback fires.
                    planetKitManager.changeAllMediaState(needToSilence, needToMute, needToMuteVideo, o -> {
                        if (resultCode == 0) {
                            ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : sub succeed return to view");
                            notifyEvent(16);
                            listener.onSuccess(roomId);
                        } else {
                            ErrorReporter.report(getConferenceInfo(), null,
                                    new Pair<>("class", "ConferenceServiceImpl"),
                                    new Pair<>("method", "subscribeSubgroup.changeAllMediaState"),
                                    new Pair<>("message", "[" + roomId + "] errorCode : " + resultCode));
                            ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : sub failed error " + resultCode);
                            listener.onFailToEnter(roomId, resultCode);
                        }
                    });
                }, e -> {
                    ErrorReporter.report(getConferenceInfo(), e,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "subscribeSubgroup"),
                            new Pair<>("message", "[" + roomId + "] error occurred in rxjava : " + e.getMessage()));
                    e.printStackTrace();
                    ErrorReporter.log("Subgroup_OkHttp", "[subscribeGroup " + roomId + "] : error occurred in rxjava : " + e.getMessage());

                    // 1006 marks an exception inside the Rx chain itself.
                    listener.onFailToEnter(roomId, 1006);
                });
    }

    /**
     * Unsubscribes the current subgroup: quiet media, wait about 500 ms, switch audio sending to
     * main_room, then unsubscribe. The result is delivered about 1500 ms later. On success the
     * room service is replaced by the Empty placeholder and members are reset. In silent mode the
     * captured media state is restored before reporting. Not being in the room fails at once with
     * 1002.
     */
    public final void unsubscribeSubgroup(boolean silentMode, @NonNull MovingListener listener) {
        // The room id is the current service's id; with no service, it comes from the Empty
        // placeholder.
        String roomId = getInConferenceService().getConferenceId2();

        // Event 23 is emitted before the in-room check; success later emits 24.
        notifyEvent(23);
        if (!isAlreadyInRoom(roomId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "unsubscribeSubgroup"),
                    new Pair<>("message", "[" + roomId + "] NOT_SUBSCRIBED"));
            ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : failed : not subscribed");
            listener.onFailToEnter(roomId, 1002);
            return;
        }

        Observable<Integer> changeAllMediaStateObserver = Observable.create(emitter -> {
            ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : changeAllMediaState pause, mute, silence");

            planetKitManager.changeAllMediaState(false, false, true, (o) -> {
                emitter.onComplete();
            });
        });

        // The 1500 ms delay applied below holds back this step's result, not the start of its
        // work.
        Observable<Integer> changedSendAudioVideo = Observable.create(emitter -> {
            ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : changeSendAudioVideo started");

            // Audio is switched back to main_room before the unsubscribe, and a failed switch
            // (1004) skips the unsubscribe entirely.
            planetKitManager.changeSendAudio("main_room", new PlanetKitRequestCallback() {
                @Override
                public void onResponse(boolean success) {
                    if (success) {
                        ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : changeSendAudioVideo succeed");

                        planetKitManager.unsubscribeSubgroup(roomId, new SubgroupUnsubscribeCallback() {
                            @Override
                            public void onUnsubscribed() {
                                ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : unsub is succeed");

                                // On a successful unsubscribe, the store's current subgroup is
                                // cleared before the service is destroyed.
                                roomState.setCurrentSubgroup(null);

                                if (inConferenceService != null) {
                                    inConferenceService.destroy();
                                    inConferenceService = null;

                                    // Listeners are told about the Empty placeholder only when a
                                    // real service existed.
                                    notifyServiceChanged(InConferenceService.sEmpty);
                                }

                                if (memberState != null) {
                                    memberState.resetMembers();
                                }

                                emitter.onNext(0);
                                emitter.onComplete();

                            }

                            @Override
                            public void onFailed(@NonNull UnsubscribeError error) {
                                ErrorReporter.report(getConferenceInfo(), null,
                                        new Pair<>("class", "ConferenceServiceImpl"),
                                        new Pair<>("method", "unsubscribeSubgroup.changeSendAudio"),
                                        new Pair<>("message", "[PlanetKit] [" + roomId + "] " + error.name()));

                                ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : unsub is failed " + error.name());
                                emitter.onNext(error.ordinal());
                                emitter.onComplete();
                            }
                        });

                    } else {
                        ErrorReporter.report(getConferenceInfo(), null,
                                new Pair<>("class", "ConferenceServiceImpl"),
                                new Pair<>("method", "unsubscribeSubgroup.changeSendAudio"),
                                new Pair<>("message", "[" + roomId + "] AUDIO_CHANGING_FAIL"));
                        ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : sendAudioVideo change failed");
                        emitter.onNext(1004);
                        emitter.onComplete();
                    }
                }
            });

        });

        // Captured before the chain quiets media, as in subscribeSubgroup.
        boolean needToSilence = !planetKitManager.isVideoEnabled();
        boolean needToMute = !planetKitManager.isMicMuted();
        boolean needToMuteVideo = planetKitManager.isPeerAudioSilent();

        // Restores the media state captured above before the move started.
        Observable<Boolean> changeAllMediaStateObserver1 = Observable.create(emitter -> {
            planetKitManager.changeAllMediaState(needToSilence, needToMute, needToMuteVideo, (o) -> {
                try {
                    // getResult throws on a failed media change. Either way the step emits one
                    // boolean and completes, so a restore failure never turns the move into a
                    // failure.
                    o.getResult();
                    emitter.onNext(true);
                    emitter.onComplete();
                } catch (ApiException ae) {
                    ErrorReporter.report(getConferenceInfo(), ae,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "unsubscribeSubgroup.changeAllMediaState"),
                            new Pair<>("message", "[" + roomId + "] " + ae.getErrorCode() + " " + ae.getErrorMessage()));
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            });
        });

        // With silentMode true, flatMap runs the restore step, discards its boolean and re-emits
        // the original code. With false the code passes on untouched and the restore is left to
        // the caller, as switchSubgroup does.
        Observable.concat(changeAllMediaStateObserver.delay(500L, TimeUnit.MILLISECONDS), changedSendAudioVideo.delay(1500L, TimeUnit.MILLISECONDS)).flatMap((result) -> silentMode ? changeAllMediaStateObserver1.flatMap((o) -> Observable.just(result)) : Observable.just(result)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
                    int resultCode = result;
                    if (resultCode == 0) {
                        ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : unsub succeed return to view");
                        notifyEvent(24);
                        listener.onSuccess(roomId);
                    } else {
                        ErrorReporter.report(getConferenceInfo(), null,
                                new Pair<>("class", "ConferenceServiceImpl"),
                                new Pair<>("method", "unsubscribeSubgroup"),
                                new Pair<>("message", "[" + roomId + "] unsub failed rollback " + resultCode));
                        ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : unsub failed rollback " + resultCode);
                        listener.onFailToEnter(roomId, resultCode);
                    }
                }, e -> {
                    ErrorReporter.report(getConferenceInfo(), null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "unsubscribeSubgroup"),
                            new Pair<>("message", "[" + roomId + "] error occurred in rxjava : " + e.getMessage()));
                    e.printStackTrace();
                    ErrorReporter.log("Subgroup_OkHttp", "[unsubscribeGroup " + roomId + "] : error occurred in rxjava : " + e.getMessage());
                    listener.onFailToEnter(roomId, 1006);
                });
    }

    /**
     * Moves from one subgroup to another. It unsubscribes the present one without restoring media,
     * subscribes the target with the short wait, and finally restores the media state captured
     * here before the switch.
     */
    public final void switchSubgroup(@NonNull String roomId, @NonNull MovingListener listener) {
        String presentRoomId = getInConferenceService().getConferenceId2();
        ErrorReporter.log("Subgroup_OkHttp", "[switchSubgroup " + presentRoomId + " -> " + roomId + "] : switch subgroup started");

        // Taken before unsubscribeSubgroup quiets media, so this is the state before the switch,
        // not the quieted state that subscribeSubgroup will capture.
        boolean needToSilence = !planetKitManager.isVideoEnabled();
        boolean needToMute = !planetKitManager.isMicMuted();
        boolean needToMuteVideo = planetKitManager.isPeerAudioSilent();

        // Wrapped in a Runnable because both the unsubscribe success and the not-subscribed
        // failure lead to it.
        Runnable subscribeCheck = () -> subscribeSubgroup(roomId, false, new MovingListener() {
            @Override
            public void onSuccess(String subscribedRoomId) {

                // Restores the state captured at the start of the switch, then reports success
                // with the subscribed room id.
                planetKitManager.changeAllMediaState(needToSilence, needToMute, needToMuteVideo, o -> {
                    listener.onSuccess(subscribedRoomId);
                });

            }

            @Override
            public void onFailToEnter(@NonNull String failedRoomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "switchSubgroup.subscribeSubgroup"),
                        new Pair<>("message", "[" + failedRoomId + "] movingFailReason : " + fail));
                listener.onFailToEnter(failedRoomId, fail);
            }
        });

        unsubscribeSubgroup(false, new MovingListener() {
            @Override
            public void onSuccess(String leftRoomId) {
                ErrorReporter.log("Subgroup_OkHttp", "[switchSubgroup " + presentRoomId + " -> " + roomId + "] : moveToMain succeed run moveToSubgroup");

                subscribeCheck.run();
            }

            @Override
            public void onFailToEnter(@NonNull String failedRoomId, int fail) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "switchSubgroup.unsubscribeSubgroup"),
                        new Pair<>("message", "[" + failedRoomId + "] movingFailReason : " + fail));

                // Not being subscribed (1002) is not fatal, and the target is still subscribed;
                // any other failure ends the switch.
                if (fail == 1002) {
                    ErrorReporter.log("Subgroup_OkHttp", "[switchSubgroup " + presentRoomId + " -> " + failedRoomId + "] : moveToMain failed not subscribed");
                    subscribeCheck.run();
                } else {
                    ErrorReporter.log("Subgroup_OkHttp", "[switchSubgroup " + presentRoomId + " -> " + failedRoomId + "] : moveToMain fail exception " + fail);
                    listener.onFailToEnter(failedRoomId, fail);
                }
            }
        });

    }

    /**
     * Subscribes the __NOTIFY__ group. Already subscribed maps to 1001, and other errors map to
     * their ordinal.
     */
    public final void subscribeNotifyGroup(@NonNull MovingListener listener) {
        ErrorReporter.log("Subgroup_OkHttp", "[Subscribe __NOTIFY__] : subscribe is started");

        planetKitManager.subscribeSubgroup("__NOTIFY__", new SubgroupSubscribeCallback() {
            @Override
            public void onSubscribed(@NonNull PlanetSubgroup subgroupInfo) {
                ErrorReporter.log("Subgroup_OkHttp", "[Subscribe __NOTIFY__] : subscribe succeed return to view");
                listener.onSuccess("__NOTIFY__");
            }

            @Override
            public void onFailed(@NonNull SubscribeError error) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "subscribeNotifyGroup"),
                        new Pair<>("message", "[PlanetKit] : " + error.name()));

                if (error == SubscribeError.ALREADY_SUBSCRIBED) {
                    ErrorReporter.log("Subgroup_OkHttp", "[Subscribe __NOTIFY__] : subscribe failed already subscribed");
                    listener.onFailToEnter("__NOTIFY__", 1001);
                } else {
                    ErrorReporter.log("Subgroup_OkHttp", "[Subscribe __NOTIFY__] : subscribe failed " + error.name());
                    listener.onFailToEnter("__NOTIFY__", error.ordinal());
                }
            }
        });
    }


    /**
     * Unsubscribes __NOTIFY__. Not subscribed maps to 1002, and other errors map to their ordinal.
     */
    public final void unsubscribeNotifyGroup(@NonNull MovingListener listener) {
        ErrorReporter.log("Subgroup_OkHttp", "[Unsubscribe __NOTIFY__] : unsubscribe started");
        planetKitManager.unsubscribeSubgroup("__NOTIFY__", new SubgroupUnsubscribeCallback() {
            @Override
            public void onUnsubscribed() {
                ErrorReporter.log("Subgroup_OkHttp", "[Unsubscribe __NOTIFY__] : unsubscribe is succeed");
                listener.onSuccess("__NOTIFY__");
            }

            @Override
            public void onFailed(@NonNull UnsubscribeError error) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "unsubscribeNotifyGroup"),
                        new Pair<>("message", "[PlanetKit] : " + error.name()));

                if (error == UnsubscribeError.NOT_SUBSCRIBED) {
                    ErrorReporter.log("Subgroup_OkHttp", "[Unsubscribe __NOTIFY__] : unsubscribe is failed not subscribed");
                    listener.onFailToEnter("__NOTIFY__", 1002);
                } else {
                    ErrorReporter.log("Subgroup_OkHttp", "[Unsubscribe __NOTIFY__] : unsubscribe is failed " + error.name());
                    listener.onFailToEnter("__NOTIFY__", error.ordinal());
                }
            }
        });
    }

    /**
     * Fetches subgroup info for the main conference and wraps it, with this user key, in
     * SubgroupsInfoImpl. Disabled info is returned as success without being stored, so the store
     * keeps its previous value; enabled info replaces it. Before initialization it fails at once.
     */
    public void fetchSubgroupsInfo(@NonNull String userKey, Callback2<SubgroupsInfo> callback) {
        ErrorReporter.debug("Subgroup_OkHttp", "[getSubgroupsInfo] started");

        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "getSubgroupsInfo"),
                    new Pair<>("message", "is not initialized"));

            callback.onComplete(new FailureResult<>(createNotInitializedError()));
            return;
        }

        modelManager.getSubgroupInfo(userKey, roomState.getConferenceInfo().getConferenceId(), new ResultCallback<WhaleOnSubgroupGetInfoResponse>() {

            @Override
            public void onResult(@NonNull WhaleOnSubgroupGetInfoResponse response) {
                SubgroupsInfoImpl serverSubgroupsInfo = new SubgroupsInfoImpl(response.getSubgroups(), userKey);

                // A disabled result is also reported as an error, but the callback still receives
                // it as success.
                if (!serverSubgroupsInfo.isEnabled()) {
                    ErrorReporter.report(getConferenceInfo(), null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "getSubgroupsInfo"),
                            new Pair<>("message", "empty subgroupsInfo"));

                    ErrorReporter.debug("Subgroup_OkHttp", "[getSubgroupsInfo] empty subgroupsInfo");
                    callback.onComplete(new SuccessResult<>(serverSubgroupsInfo));
                    return;
                }

                roomState.setSubgroupsInfo(serverSubgroupsInfo);

                // Debug dump only: one line per subgroup in the form "name id > member, member, ",
                // with nicknames from getMemberName.
                if (BuildFlags.verboseLogging) {
                    ErrorReporter.debug("Subgroup_OkHttp", "[getSubgroupsInfo]------------");

                    for (SubgroupsInfo.Subgroup subgroup : serverSubgroupsInfo.getSubgroups()) {
                        StringBuilder sb = new StringBuilder(subgroup.getName());
                        sb.append(" ");
                        sb.append(subgroup.getId());
                        sb.append(" > ");

                        for (String memberClientId : subgroup.getMemberClientIds()) {
                            sb.append(getMemberName(memberClientId));
                            sb.append(", ");
                        }
                        ErrorReporter.debug("Subgroup_OkHttp", sb.toString());
                    }

                    ErrorReporter.debug("Subgroup_OkHttp", "----------------");
                }

                callback.onComplete(new SuccessResult<>(serverSubgroupsInfo));
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "getSubgroupsInfo"),
                        new Pair<>("message", s + " " + s1));

                callback.onComplete(new FailureResult<>(new ApiException(s, s1)));
                ErrorReporter.log("Subgroup_OkHttp", "[getSubgroupsInfo] failed");
            }
        });
    }

    /**
     * Fetches breakout room info and stores it on each successful response, including one with an
     * empty room list, before completing the callback.
     */
    @Override
    public void fetchBreakoutRoomsInfo(@NonNull String clientId, Callback2<BreakoutRoomsInfo> callback) {
        ErrorReporter.debug("Breakout_OkHttp", "[getBreakoutRoomsInfo] started");

        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "getBreakoutRoomsInfo"),
                    new Pair<>("message", "is not initialized"));

            callback.onComplete(new FailureResult<>(createNotInitializedError()));
            return;
        }
        ErrorReporter.debug("Breakout_OkHttp", "[getBreakoutRoomsInfo] started " + clientId);
        modelManager.getBreakoutRoomsInfo(clientId, roomState.getConferenceInfo().getConferenceId(), new ResultCallback<WhaleOnBreakoutRoomsGetInfoResponse>() {

            @Override
            public void onResult(@NonNull WhaleOnBreakoutRoomsGetInfoResponse response) {
                // clientId is passed into BreakoutRoomsInfoImpl together with the server list.
                BreakoutRoomsInfoImpl serverBreakoutRoomsInfo = new BreakoutRoomsInfoImpl(response.getBreakoutRooms(), clientId);

                roomState.setBreakoutRoomsInfo(serverBreakoutRoomsInfo);

                if (serverBreakoutRoomsInfo.getBreakoutRooms().isEmpty()) {
                    ErrorReporter.report(getConferenceInfo(), null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("method", "getBreakoutRoomsInfo"),
                            new Pair<>("message", "empty breakoutRoomsInfo"));

                    ErrorReporter.debug("Breakout_OkHttp", "[getBreakoutRoomsInfo] empty breakoutRoomsInfo");
                    callback.onComplete(new SuccessResult<>(serverBreakoutRoomsInfo));
                    return;
                }

                if (BuildFlags.verboseLogging) {
                    ErrorReporter.debug("Breakout_OkHttp", "[getBreakoutRoomsInfo]------------");

                    for (BreakoutRoomsInfo.BreakoutRoom breakoutRoom : serverBreakoutRoomsInfo.getBreakoutRooms()) {
                        StringBuilder sb = new StringBuilder(breakoutRoom.getName());
                        sb.append(" ");
                        sb.append(breakoutRoom.getId());
                        sb.append(" > ");

                        for (String memberClientId : breakoutRoom.getMemberClientIds()) {
                            sb.append(getMemberName(memberClientId));
                            sb.append(", ");
                        }
                        ErrorReporter.debug("Breakout_OkHttp", sb.toString());
                    }

                    ErrorReporter.debug("Breakout_OkHttp", "----------------");
                }

                callback.onComplete(new SuccessResult<>(serverBreakoutRoomsInfo));
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "getBreakoutRoomsInfo"),
                        new Pair<>("message", s + " " + s1));

                callback.onComplete(new FailureResult<>(new ApiException(s, s1)));
                ErrorReporter.log("Breakout_OkHttp", "[getBreakoutRoomsInfo] failed");
            }
        });
    }

    /**
     * Creates the initial breakout layout and tells members where to go. On a successful server
     * response with rooms, it sends host.breakout_room_start and then one
     * host.move_to_breakout_room per room (with id, name and member ids), and completes with true.
     */
    @Override
    public void prepareBreakoutRooms(@NonNull Callback2<Boolean> callback) {
        // Both guards return without completing the callback.
        if (breakoutPreparing) {
            return;
        }

        if (isBreakoutRoomsStarted()) {
            return;
        }

        // Set before any work and cleared on each path that ends the attempt: empty layout,
        // success, unsuccessful response and error.
        breakoutPreparing = true;

        // The room service's display name is the client id sent to the server.
        final String clientId = getInConferenceService().getDisplayName();

        final List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> roomsInfos = createInitialBreakoutRooms();

        if (BuildFlags.verboseLogging) {
            ErrorReporter.debug("Breakout_OkHttp", "[prepare] request breakoutRooms----");

            for (WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest roomsInfo : roomsInfos) {
                StringBuilder sb = new StringBuilder(roomsInfo.name);
                sb.append(" > ");

                for (String memberClientId : roomsInfo.memberClientIds) {
                    sb.append(getMemberName(memberClientId));
                    sb.append(", ");
                }
                ErrorReporter.debug("Breakout_OkHttp", sb.toString());
            }

            ErrorReporter.debug("Breakout_OkHttp", "----------------");
        }

        // The layout is empty only when member state is missing; then no request is sent and false
        // is returned.
        if (roomsInfos.size() <= 0) {
            breakoutPreparing = false;
            callback.onComplete(new SuccessResult<>(false));
            return;
        }

        modelManager.updateBreakoutRoomsList(clientId, getConferenceInfo().getConferenceId(), roomsInfos, new ResultCallback<WhaleOnBreakoutRoomsUpdateResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnBreakoutRoomsUpdateResponse response) {
                final boolean success = response.isSuccess();
                ErrorReporter.log("Breakout_OkHttp", "[prepare]"
                        + " Response success:" + success
                        + " | errorCode:" + response.getErrorMessage());

                if (success) {
                    final BreakoutRoomsInfoImpl serverBreakoutRoomsInfo = new BreakoutRoomsInfoImpl(response.getBreakoutRooms(), clientId);

                    // Cleared as soon as a successful response arrives, before its rooms are
                    // checked.
                    breakoutPreparing = false;

                    // A successful response without rooms completes with false, not with a
                    // failure.
                    if (serverBreakoutRoomsInfo.getBreakoutRooms().isEmpty()) {
                        ErrorReporter.debug("Breakout_OkHttp", "[prepare] failed : get empty breakoutRooms from response");
                        callback.onComplete(new SuccessResult<>(false));
                        return;
                    }

                    ErrorReporter.log("Breakout_OkHttp", "[prepare] created breakoutRooms----");

                    // These session events are sent with null callbacks, so their outcome does not
                    // affect the true result.
                    getInConferenceService().createConference(clientId, getConferenceInfo().getConferenceId(), "host.breakout_room_start", "", Collections.emptyList(), null);

                    for (BreakoutRoomsInfo.BreakoutRoom breakoutRoom : serverBreakoutRoomsInfo.getBreakoutRooms()) {
                        if (BuildFlags.verboseLogging) {
                            StringBuilder sb = new StringBuilder(breakoutRoom.getName());
                            sb.append(" ");
                            sb.append(breakoutRoom.getId());
                            sb.append(" > ");

                            for (String memberClientId : breakoutRoom.getMemberClientIds()) {
                                sb.append(getMemberName(memberClientId));
                                sb.append(", ");
                            }
                            ErrorReporter.debug("Breakout_OkHttp", sb.toString());
                        }

                        // A fresh map per room; the move event for this room is addressed to this
                        // room's member ids.
                        Map<String, String> data = new HashMap<>();

                        data.put("id", breakoutRoom.getId());
                        data.put("name", breakoutRoom.getName());

                        getInConferenceService().createConference(clientId, getConferenceInfo().getConferenceId(), "host.move_to_breakout_room", data, breakoutRoom.getMemberClientIds(), null);
                    }

                    ErrorReporter.log("Breakout_OkHttp", "----------------");

                    callback.onComplete(new SuccessResult<>(true));
                } else {
                    // An unsuccessful response becomes a generic UNKNOWN failure.
                    breakoutPreparing = false;
                    callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "failed to create breakoutRooms")));
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                breakoutPreparing = false;
                ErrorReporter.log("Breakout_OkHttp", "[prepare] failed");
                callback.onComplete(new FailureResult<>(new ApiException(s, s1)));
            }
        });
    }

    /**
     * Moves one client to a breakout room by sending the whole recomputed layout; nothing is sent
     * if it has fewer than two rooms. After a successful update the store is replaced. A client
     * moving itself calls setDisplayName with the room id and name; moving someone else sends
     * host.move_to_breakout_room to that client only. Errors are only logged.
     */
    @Override
    public void moveToBreakoutRoom(@NonNull String clientId, @NonNull String roomId, boolean meMoving) {
        if (meMoving) {
            ErrorReporter.log("Breakout_OkHttp", "[host visibility] moveToBreakoutRooms self");
        }

        ErrorReporter.log("Breakout_OkHttp", "[move] " + getMemberName(clientId) + " " + getBreakoutRoomNameOrId(roomId));

        final String displayName = getInConferenceService().getDisplayName();

        // Built from the stored breakout info before the request; an empty list comes back when no
        // info is stored.
        final List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> roomsInfos = tempCreateUpdatedBreakoutRooms(clientId, roomId);

        if (BuildFlags.verboseLogging) {
            ErrorReporter.debug("Breakout_OkHttp", "[move] request breakoutRooms----");

            for (WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest roomsInfo : roomsInfos) {
                StringBuilder sb = new StringBuilder(roomsInfo.name + " > ");

                for (String memberClientId : roomsInfo.memberClientIds) {
                    sb.append(getMemberName(memberClientId));
                    sb.append(", ");
                }
                ErrorReporter.debug("Breakout_OkHttp", sb.toString());
            }

            ErrorReporter.debug("Breakout_OkHttp", "----------------");
        }

        // Fewer than two rooms means nothing is sent; tempCreateUpdatedBreakoutRooms shows when
        // that happens.
        if (roomsInfos.size() <= 1) {
            return;
        }

        modelManager.updateBreakoutRoomsInfo(displayName, getConferenceInfo().getConferenceId(), roomsInfos, new ResultCallback<WhaleOnBreakoutRoomsUpdateResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnBreakoutRoomsUpdateResponse response) {
                ErrorReporter.log("Breakout_OkHttp", "[move]"
                        + " Response success:" + response.isSuccess()
                        + " | errorCode:" + response.getErrorMessage());

                if (response.isSuccess()) {
                    final BreakoutRoomsInfoImpl serverBreakoutRoomsInfo = new BreakoutRoomsInfoImpl(response.getBreakoutRooms(), displayName);

                    roomState.setBreakoutRoomsInfo(serverBreakoutRoomsInfo);

                    BreakoutRoomsInfo.BreakoutRoom breakoutRoom = serverBreakoutRoomsInfo.getRoomById(roomId);

                    // The store already holds the new info at this point, even when the target
                    // room is missing from it.
                    if (breakoutRoom == null) {
                        ErrorReporter.log("Breakout_OkHttp", "[move] failed : breakoutRoom not founded");
                        return;
                    }

                    Map<String, String> data = new HashMap<>();
                    data.put("id", breakoutRoom.getId());
                    data.put("name", breakoutRoom.getName());

                    if (meMoving) {
                        getInConferenceService().setDisplayName(roomId, breakoutRoom.getName());
                    } else {
                        getInConferenceService().createConference(displayName, getConferenceInfo().getConferenceId(), "host.move_to_breakout_room", data, Collections.singletonList(clientId), null);
                    }

                    if (BuildFlags.verboseLogging) {
                        ErrorReporter.debug("Breakout_OkHttp", "[move] updated breakoutRooms----");

                        for (BreakoutRoomsInfo.BreakoutRoom breakoutRoom_ : serverBreakoutRoomsInfo.getBreakoutRooms()) {
                            StringBuilder sb = new StringBuilder(breakoutRoom_.getName());
                            sb.append(" ");
                            sb.append(breakoutRoom_.getId());
                            sb.append(" > ");

                            for (String memberClientId : breakoutRoom_.getMemberClientIds()) {
                                sb.append(getMemberName(memberClientId));
                                sb.append(", ");
                            }
                            ErrorReporter.debug("Breakout_OkHttp", sb.toString());
                        }

                        ErrorReporter.debug("Breakout_OkHttp", "----------------");
                    }
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.log("Breakout_OkHttp", "[move] failed");
            }
        });
    }

    /**
     * Same as moveToBreakoutRoom, with __MAIN_ROOM__ as both the target id and the name.
     */
    @Override
    public void moveToBreakoutMainRoom(@NonNull String clientId, boolean meMoving) {
        if (meMoving) {
            ErrorReporter.log("Breakout_OkHttp", "[host visibility] moveToMain self");
        }

        final String displayName = getInConferenceService().getDisplayName();
        // With target __MAIN_ROOM__, the request lists the client in the main room and no longer
        // in its breakout room.
        final List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> roomsInfos = tempCreateUpdatedBreakoutRooms(clientId, "__MAIN_ROOM__");

        if (BuildFlags.verboseLogging) {
            ErrorReporter.debug("Breakout_OkHttp", "[main] request breakoutRooms----");

            for (WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest roomsInfo : roomsInfos) {
                StringBuilder sb = new StringBuilder(roomsInfo.name + " > ");

                for (String memberClientId : roomsInfo.memberClientIds) {
                    sb.append(getMemberName(memberClientId));
                    sb.append(", ");
                }
                ErrorReporter.debug("Breakout_OkHttp", sb.toString());
            }

            ErrorReporter.debug("Breakout_OkHttp", "----------------");
        }

        if (roomsInfos.size() <= 1) {
            return;
        }

        modelManager.updateBreakoutRoomsInfo(displayName, getConferenceInfo().getConferenceId(), roomsInfos, new ResultCallback<WhaleOnBreakoutRoomsUpdateResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnBreakoutRoomsUpdateResponse response) {
                ErrorReporter.log("Breakout_OkHttp", "[main]"
                        + " Response success:" + response.isSuccess()
                        + " | errorCode:" + response.getErrorMessage());

                if (response.isSuccess()) {
                    final BreakoutRoomsInfoImpl serverBreakoutRoomsInfo = new BreakoutRoomsInfoImpl(response.getBreakoutRooms(), displayName);

                    roomState.setBreakoutRoomsInfo(serverBreakoutRoomsInfo);

                    Map<String, String> data = new HashMap<>();
                    data.put("id", "__MAIN_ROOM__");
                    data.put("name", "__MAIN_ROOM__");

                    // A self move sets the display name to __MAIN_ROOM__ for both the id and the
                    // name.
                    if (meMoving) {
                        getInConferenceService().setDisplayName("__MAIN_ROOM__", "__MAIN_ROOM__");
                    } else {
                        getInConferenceService().createConference(displayName, getConferenceInfo().getConferenceId(), "host.move_to_breakout_room", data, Collections.singletonList(clientId), null);
                    }

                    if (BuildFlags.verboseLogging) {
                        ErrorReporter.debug("Breakout_OkHttp", "[main] updated breakoutRooms----");

                        for (BreakoutRoomsInfo.BreakoutRoom breakoutRoom_ : serverBreakoutRoomsInfo.getBreakoutRooms()) {
                            StringBuilder sb = new StringBuilder(breakoutRoom_.getName());
                            sb.append(" ");
                            sb.append(breakoutRoom_.getId());
                            sb.append(" > ");

                            for (String memberClientId : breakoutRoom_.getMemberClientIds()) {
                                sb.append(getMemberName(memberClientId));
                                sb.append(", ");
                            }
                            ErrorReporter.debug("Breakout_OkHttp", sb.toString());
                        }

                        ErrorReporter.debug("Breakout_OkHttp", "----------------");
                    }
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.log("Breakout_OkHttp", "[main] failed");
            }
        });
    }

    /**
     * The value is looked up as a breakout room id. Missing breakout info or no matching room
     * gives "main_room".
     */
    @NonNull
    @Override
    public String getBreakoutRoomName(String displayName) {
        BreakoutRoomsInfo breakoutRoomsInfo = roomState.getBreakoutRoomsInfo();

        if (breakoutRoomsInfo == null) {
            return "main_room";
        }

        BreakoutRoomsInfo.BreakoutRoom breakoutRoom = breakoutRoomsInfo.getRoomById(displayName);

        if (breakoutRoom == null) {
            return "main_room";
        }

        return breakoutRoom.getName();
    }

    /**
     * Both terms calls return the response's isAgree value; errors are returned without being
     * reported.
     */
    @Override
    public void agreeTerms(@NonNull Callback2<Boolean> callback) {
        modelManager.agreeTerms(new ResultCallback<WhaleOnTermsAgreementResponse>() {
            @Override public void onResult(@NonNull WhaleOnTermsAgreementResponse response) {
                callback.onComplete((new SuccessResult<>(response.isAgree())));
            }

            @Override public void onError(@NonNull String code, @NonNull String errorMessage) {
                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    @Override
    public void getTermsAgreement(@NonNull Callback2<Boolean> callback) {
        modelManager.getTermsAgreement(new ResultCallback<WhaleOnTermsAgreementResponse>() {
            @Override public void onResult(@NonNull WhaleOnTermsAgreementResponse response) {
                callback.onComplete((new SuccessResult<>(response.isAgree())));
            }

            @Override public void onError(@NonNull String code, @NonNull String errorMessage) {
                callback.onComplete((new FailureResult<>(new ApiException(code, errorMessage))));
            }
        });
    }

    /**
     * Uses a fixed service code for the text check.
     */
    @Override
    public void checkPwords(@NonNull String clientId, @NonNull String conferenceId, @NonNull String text, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
        requestCheckPwords(clientId, conferenceId, "UGC130", text, callback);
    }

    /**
     * An empty or null client or conference id fails at once, before any request.
     */
    public void requestCheckPwords(String clientId, String conferenceId, @NonNull String serviceCode, @NonNull String text, @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(conferenceId)) {
            if (callback != null) callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "empty clientId or conferenceId")));
            return;
        }

        modelManager.checkPasswords(clientId, conferenceId, serviceCode, text, new ResultCallback<WhaleOnCheckPwordsResponse>() {
            @Override
            public void onResult(WhaleOnCheckPwordsResponse response) {
                if (callback != null) {
                    callback.onComplete(new SuccessResult<>(response));
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("roomId", conferenceId),
                        new Pair<>("method", "checkPwords"),
                        new Pair<>("message", s + " " + s1));

                if (callback != null) {
                    callback.onComplete(new FailureResult<>(new ApiException(s, s1)));
                }
            }
        });
    }

    /**
     * Stores the fetched study info in the store on success.
     */
    @Override
    public void fetchStudyInfo(@NonNull String titleOrUserKey, @NonNull Callback2<StudyInfoResult> callback) {
        modelManager.getStudyInfo(titleOrUserKey, new ResultCallback<WhaleOnStudyInfoResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnStudyInfoResponse response) {
                roomState.setStudyInfo(response);
                callback.onComplete(new SuccessResult<>(response));
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                callback.onComplete((new FailureResult<>(new ApiException(s, s1))));
            }
        });
    }

    /**
     * The new study mode is stored locally only after the server accepts it.
     */
    @Override
    public void updateStudyInfo(@NonNull String conferenceId, @NonNull String studyMode, @NonNull Callback2<Boolean> callback) {
        if (!initialized) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "updateStudyInfo"),
                    new Pair<>("message", "is not initialized"));

            if (callback != null) {
                callback.onComplete(new FailureResult<>(createNotInitializedError()));
            }
            return;
        }

        WhaleOnStudyInfoUpdateRequest request = new WhaleOnStudyInfoUpdateRequest.Builder()
                .studyMode(studyMode)
                .build();

        modelManager.updateStudyInfo(conferenceId, request, new ResultCallback<StudyInfoUpdateResult>() {
            @Override
            public void onResult(@NonNull StudyInfoUpdateResult response) {
                roomState.setStudyMode(studyMode);
                callback.onComplete(new SuccessResult<>(true));
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                callback.onComplete((new FailureResult<>(new ApiException(s, s1))));
            }
        });
    }

    /**
     * The store keeps the flag, so isPeerAudioSilent can answer without asking PlanetKit.
     */
    @Override
    public void setPeerAudioSilent(boolean needToSilence) {
        roomState.setPeerAudioSilent(needToSilence);
        planetKitManager.setPeerAudioSilent(needToSilence);
    }

    @Override
    public boolean isPeerAudioSilent() {
        return roomState.isPeerAudioSilent();
    }

    @Override
    public void setCameraPreview(PlanetKitVideoView view) {
        planetKitManager.setCameraPreview(view);
    }

    @NonNull
    @Override
    public VideoInterceptorController getVideoInterceptorController() {
        return videoInterceptorBridge;
    }

    // ------------------------------------------------------------------------------
    // EVENT
    // ------------------------------------------------------------------------------

    public final void notifyEvent(int code) {
        // Records the code as the latest event, then calls each listener with error code 0 and an
        // empty message. The list is copied first, so a listener that adds or removes listeners
        // during dispatch does not break the iteration.
        eventCode = code;

        List<ConferenceServiceListener> listeners = new ArrayList<>(this.listeners);
        for (ConferenceServiceListener listener : listeners) listener.onEvent(code, 0, "");
    }

    /**
     * Like notifyEvent, but carries an error code and message.
     */
    public final void notifyErrorEvent(int code, int errorCode, @NonNull String errorMessage) {
        eventCode = code;

        List<ConferenceServiceListener> listeners = new ArrayList<>(this.listeners);
        for (ConferenceServiceListener listener : listeners) listener.onEvent(code, errorCode, errorMessage);
    }

    /**
     * Tells listeners which room service is now current; InConferenceService.sEmpty is passed when
     * there is none.
     */
    public final void notifyServiceChanged(@NonNull InConferenceService service) {
        List<ConferenceServiceListener> listeners = new ArrayList<>(this.listeners);
        for (ConferenceServiceListener listener : listeners) listener.onInConferenceServiceChanged(service);
    }

    // ------------------------------------------------------------------------------
    // UTIL
    // ------------------------------------------------------------------------------

    @NonNull
    @Override
    public InConferenceService getInConferenceService() {
        // Never returns null; callers such as close test for the Empty placeholder instead.
        return inConferenceService == null ? InConferenceService.sEmpty : inConferenceService;
    }

    /**
     * Forwards the reconnect settings to the session-io manager; ignored before initialization.
     */
    @Override
    public void configureReconnect(long timeoutMillis, @NonNull Single<String> locationResolver) {
        if (!initialized) {
            return;
        }

        sessionIoManager.configureReconnect(timeoutMillis, locationResolver);
    }

    /**
     * Same request as fetchConferenceInfo for a given id, but without an initialization check, and
     * it also calls onConferenceInfoUpdated on listeners after the callback.
     */
    public void fetchConferenceInfoInner(@NonNull String locale, @NonNull String conferenceId, @NonNull Callback2<ConferenceInfo> callback) {
        if (TextUtils.isEmpty(conferenceId)) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "getConferenceInfoInner"),
                    new Pair<>("message", "[ConferenceId] is empty"));
        }

        modelManager.getConference(locale, conferenceId, new ResultCallback<WhaleOnGetConferenceResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnGetConferenceResponse response) {
                roomState.setConferenceInfo(response);
                callback.onComplete(new SuccessResult<>(roomState.getConferenceInfo()));

                for (ConferenceServiceListener listener : listeners) listener.onConferenceInfoUpdated(roomState.getConferenceInfo());
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "getConferenceInfoInner"),
                        new Pair<>("message", s + " " + s1));

                callback.onComplete((new FailureResult<>(new ApiException(s, s1))));
            }
        });
    }

    /**
     * Sends a conference update; on success the response is applied to the store and the callback
     * gets true.
     */
    public final void updateConferenceInfo(@NonNull WhaleOnUpdateConferenceRequest request, @Nullable Callback2<Boolean> callback) {
        modelManager.updateConference(request, new ResultCallback<WhaleOnUpdateConferenceResponse>() {
            @Override
            public void onResult(@NonNull WhaleOnUpdateConferenceResponse response) {
                roomState.applyConferenceUpdate(response);
                if (callback != null) {
                    callback.onComplete(new SuccessResult<>(true));
                }
            }

            @Override
            public void onError(@NonNull String s, @NonNull String s1) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "updateConferenceInfo"),
                        new Pair<>("message", s + " " + s1));

                if (callback != null) {
                    callback.onComplete(new FailureResult<>(new ApiException(s, s1)));
                }
            }
        });
    }

    /**
     * True only when connected, the current service's isScreenSharing is true, and that service's
     * id equals roomId. For example, a subgroup service for "g1" returns true for "g1" and false
     * for "__MAIN_ROOM__".
     */
    public final boolean isAlreadyInRoom(@NonNull String roomId) {
        return planetKitManager.isConferenceConnected() && inConferenceService != null && inConferenceService.isScreenSharing() && TextUtils.equals(inConferenceService.getConferenceId2(), roomId);
    }

    /**
     * Like isAlreadyInRoom, but compares the PlanetKit room id instead of the service's id.
     */
    public final boolean isConnectedToRoom(@NonNull String presentRoomId) {
        return planetKitManager.isConferenceConnected() && inConferenceService != null && inConferenceService.isScreenSharing() && TextUtils.equals(planetKitManager.getRoomId(), presentRoomId);
    }

    /**
     * Like isConnectedToRoom, with the stored main conference id as the room.
     */
    public final boolean isConnectedToMainRoom() {
        return planetKitManager.isConferenceConnected() && inConferenceService != null && inConferenceService.isScreenSharing() && TextUtils.equals(planetKitManager.getRoomId(), roomState.getConferenceInfo().getConferenceId());
    }

    // ------------------------------------------------------------------------------
    // SET DEFAULT
    // ------------------------------------------------------------------------------

    public final SessionIoManager.OnConnectStateListener createSessionIoConnectStateListener() {
        // Called from the constructor while the final field is still null, so a new listener is
        // built; later calls return the existing one, keeping a single instance for registration
        // and removal. Connection changes map to events 19 to 22, a session error to error event
        // 31/4, and a failed reconnect to 48.
        if (connectStateListener != null) {
            return connectStateListener;
        }

        return new SessionIoManager.OnConnectStateListener() {
            @Override
            public void onConnected(@NonNull String url) {
                notifyEvent(19);
            }

            @Override
            public void onDisconnected(@NonNull String url, boolean requested) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "createSessionIoConnectStateListener.onDisconnected"),
                        new Pair<>("message", "fromUserRequested :" + requested),
                        new Pair<>("url", url));

                notifyEvent(20);
            }

            @Override
            public void onError(@NonNull String url, int code, @NonNull String message) {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "createSessionIoConnectStateListener.onError"),
                        new Pair<>("message", code + " " + message),
                        new Pair<>("url", url));

                notifyErrorEvent(31, 4, ErrorMessages.fromCode(code, message));
            }

            @Override
            public void onReconnectStarted() {
                notifyEvent(21);
            }

            // Reconnect attempts are not forwarded.
            @Override
            public void onReconnectProgress(int attempts) {
            }

            @Override
            public void onReconnectFinished(String socketId) {
                notifyEvent(22);
            }

            @Override
            public void onReconnectFailed() {
                ErrorReporter.report(getConferenceInfo(), null,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "createSessionIoConnectStateListener.onFailedReconnecting"),
                        new Pair<>("message", "FAILED_RECONNECT"));

                notifyEvent(48);
            }
        };
    }

    /**
     * Same build-once pattern; an expired token is announced as event 51.
     */
    public final ModelManager.TokenExpiredListener createTokenExpiredListener() {
        if (reconnectCallback != null) {
            return reconnectCallback;
        }

        return () -> notifyEvent(51);
    }

    /**
     * Same build-once pattern; forwards both store notifications to each listener.
     */
    public final ConferenceInfoSource.Listener createConferenceInfoListener() {
        if (conferenceInfoListener != null) {
            return conferenceInfoListener;
        }

        return new ConferenceInfoSource.Listener() {
            @Override
            public void onConferenceInfoChanged(@NonNull ConferenceInfo conferenceInfo) {
                for (ConferenceServiceListener listener : listeners) {
                    listener.onConferenceInfoChanged(conferenceInfo);
                }
            }

            @Override
            public void onConferenceInfoUpdated(@NonNull ConferenceInfo conferenceInfo) {
                for (ConferenceServiceListener listener : listeners) {
                    listener.onConferenceInfoUpdated(conferenceInfo);
                }
            }
        };
    }

    /**
     * The error used for every not-initialized failure in this class.
     */
    public ApiException createNotInitializedError() {
        return new ApiException("EXPIRED_ROOM", "Need to initialize.");
    }

    /**
     * Full teardown, and a no-op when not initialized. Listeners are cleared first. The store,
     * room service, member state, PlanetKit manager, session-io connection and model manager are
     * then torn down. eventCode returns to 0 and initialized to false, so initializeIfNeeded will
     * rebuild everything.
     */
    public void release() {
        if (!initialized) {
            return;
        }

        listeners.clear();
        roomState.removeConferenceInfoListener(conferenceInfoListener);
        roomState.destroy();
        if (inConferenceService != null) {
            inConferenceService.destroy();
            inConferenceService = null;
        }
        if (memberState != null) {
            memberState.destroy();
        }
        planetKitManager.destroy();
        sessionIoManager.removeConnectStateListener(connectStateListener);
        sessionIoManager.disconnect();
        modelManager.removeCallback(reconnectCallback);
        modelManager.destroy();

        SharedResources.release();

        eventCode = 0;

        videoInterceptorBridge.release();

        // Cleared last, after each resource is released.
        initialized = false;
    }

    /**
     * Lighter reset that keeps listeners, managers and initialized. It resets the store, drops the
     * room service, clears members and destroys the PlanetKit manager.
     */
    public void releaseRoom() {
        roomState.reset();
        if (inConferenceService != null) {
            inConferenceService.destroy();
            inConferenceService = null;
        }
        if (memberState != null) {
            memberState.clear();
        }
        planetKitManager.destroy();
    }

    // Wraps a conference update callback so that a successful update is also announced as a session event.
    public final Callback2<Boolean> createUpdateConferenceListenerWrapper(String eventType, Object data, List<String> clientIds, Callback2<Boolean> callback) {
        // Success(true) with both ids present sends the event and passes the original result on.
        // Success(false) or null passes through without an event, and missing ids complete with
        // Success(false). A failure result throws from getResult and is passed on as a failure.
        return result -> {
            try {
                Boolean success = result.getResult();

                if (success != null && success) {
                    String clientId = getInConferenceService().getDisplayName();
                    String roomId = getConferenceInfo().getConferenceId();

                    // A successful update that has no client or room id to address the event to
                    // becomes Success(false) for the caller.
                    if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(roomId)) {
                        ErrorReporter.report(getConferenceInfo(), null,
                                new Pair<>("class", "ConferenceServiceImpl"),
                                new Pair<>("method", "createUpdateConferenceListenerWrapper"),
                                new Pair<>("message", "empty clientId OR conferenceId"),
                                new Pair<>("eventType", eventType));

                        if (callback != null) {
                            callback.onComplete(new SuccessResult<>(false));
                        }
                        return;
                    }

                    // The event is fire-and-forget; the caller's result below does not wait for
                    // it.
                    getInConferenceService().createConference(clientId, roomId, eventType, data, clientIds, null);
                }
                if (callback != null) {
                    callback.onComplete((result));
                }
            } catch (ApiException e) {
                ErrorReporter.report(getConferenceInfo(), e,
                        new Pair<>("class", "ConferenceServiceImpl"),
                        new Pair<>("method", "createUpdateConferenceListenerWrapper"),
                        new Pair<>("message", e.getErrorCode() + " " + e.getErrorMessage()),
                        new Pair<>("eventType", eventType));
                e.printStackTrace();
                if (callback != null) {
                    callback.onComplete(new FailureResult<>(e));
                }
            }
        };
    }

    /**
     * Unlike release, it also drops initConfiguration, which initializeIfNeeded reads to build the
     * managers.
     */
    public void destroy() {
        release();
        initConfiguration = null;
    }

    /**
     * Builds the first breakout layout from members plus waiting members. The main room holds my
     * client id, a second room is added only when there are at least two members, and non-host
     * members are dealt round-robin starting at index 1. For example, non-host A, B and C across
     * two rooms go to room 1, main and room 1. The result is empty when member state is null.
     */
    public final List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> createInitialBreakoutRooms() {
        if (memberState == null) {
            return Collections.emptyList();
        }

        final List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> result = new ArrayList<>();
        // Waiting members are appended, so they are counted and assigned like joined members.
        List<LocalMember> localMembers = memberState.getMembers();
        localMembers.addAll(memberState.getWaitingMembers());

        // The main room always comes first and always contains the local client id, whether or not
        // the local member is host.
        result.add(new WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest("__MAIN_ROOM__"));
        result.get(0).addClientId(memberState.getMyClientId());

        for (String roomName : extraBreakoutRoomNames) {
            // Stops adding rooms once there are as many rooms as members.
            if (result.size() >= localMembers.size()) {
                break;
            }

            result.add(new WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(roomName));
        }

        int count = 1;
        for (LocalMember member : localMembers) {
            if (member.isHost()) {
                continue;
            }
            // count starts at 1, so the first non-host member lands in the second room when it
            // exists; with only one room, every index is 0.
            result.get(count % result.size()).addClientId(member.getId());
            count++;
        }

        return result;
    }

    /**
     * Recomputes the layout after moving clientId to targetRoomId. The client is removed from the
     * room that lists it and added to the target, and rooms left empty are dropped; an emptied
     * main room makes the result empty. For example, main [H, A] and r1 [B] with B moved to main
     * gives only main [H, A, B], so the caller sends nothing.
     */
    public final List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> tempCreateUpdatedBreakoutRooms(@NonNull String clientId, @NonNull String targetRoomId) {
        if (getBreakoutRoomsInfo() == null) {
            return Collections.emptyList();
        }

        List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> result = new ArrayList<>();
        List<BreakoutRoomsInfo.BreakoutRoom> breakoutRooms = getBreakoutRoomsInfo().getBreakoutRooms();

        for (BreakoutRoomsInfo.BreakoutRoom room : breakoutRooms) {
            // Works on a copy of each room's member ids, so the stored info is left unchanged.
            List<String> memberIds = new ArrayList<>(room.getMemberClientIds());

            // Removes at most the first occurrence; the immediate break stops iteration over the
            // modified list.
            for (String id : memberIds) {
                if (TextUtils.equals(clientId, id)) {
                    memberIds.remove(id);
                    break;
                }
            }

            // Because the add follows the removal, a client already in the target ends up listed
            // there once.
            if (TextUtils.equals(room.getId(), targetRoomId)) {
                memberIds.add(clientId);
            }

            // Empty non-main rooms are left out of the request; an empty main room aborts the
            // whole layout.
            if (memberIds.size() <= 0) {
                if (ErrorReporter.isMainRoomId(room.getId())) {
                    ErrorReporter.log("id", "[tempCreateUpdatedBreakoutRooms] failed : __MAIN_ROOM__ can't be null");
                    return Collections.emptyList();
                }
            } else {
                result.add(new WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(room.getId(), room.getName(), memberIds));
            }
        }

        return result;
    }

    /**
     * Falls back to the raw client id when member state or the member is missing.
     */
    public final String getMemberName(String clientId) {
        if (memberState == null) {
            return clientId;
        }

        Participant member = memberState.findParticipant(clientId);

        return member != null ? member.getNickname() : clientId;
    }

    /**
     * Falls back to the given id when no breakout info is stored or no room matches it.
     */
    public final String getBreakoutRoomNameOrId(String roomId) {
        BreakoutRoomsInfo breakoutRoomsInfo = getBreakoutRoomsInfo();
        if (breakoutRoomsInfo == null) {
            return roomId;
        }

        BreakoutRoomsInfo.BreakoutRoom breakoutRoom = breakoutRoomsInfo.getRoomById(roomId);

        return breakoutRoom != null ? breakoutRoom.getName() : roomId;
    }

    /**
     * Fetches study time and then study uids for the local member, in sequence. The first failure
     * completes the callback with its message and stops the rest; success is reported only after
     * both steps finish.
     */
    public final void getMyStudyTimeAndUid(Callback2<Boolean> callback) {
        StudyTimeControllerImpl studyTimeController = (StudyTimeControllerImpl) inConferenceService.getStudyTimeController();
        if (studyTimeController == null) {
            ErrorReporter.report(getConferenceInfo(), null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "getMyStudyTimeAndUid"),
                    new Pair<>("message", "StudyTimeController is null"));
            callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", "getMyStudyTimeAndUid : StudyTimeController is null")));
            return;
        }

        // Only the local member's id is sent for the uid lookup.
        final List<String> clientIds = Collections.singletonList(memberState.getMe().getId());

        // Single.concat subscribes to the second step only after the first succeeds.
        Single.concat(
                Single.create(emitter -> {
                    studyTimeController.updateStudyTime(false, null, (o) -> {
                        try {
                            o.getResult();
                            emitter.onSuccess(true);
                        } catch (ApiException ae) {
                            ae.printStackTrace();
                            ErrorReporter.report(getConferenceInfo(), null,
                                    new Pair<>("class", "ConferenceServiceImpl"),
                                    new Pair<>("method", "getMyStudyTimeAndUid.getStudyTime"),
                                    new Pair<>("message", "failed"));
                            emitter.onError(new Exception("failed to get my study time"));
                        }
                    });
                })
                , Single.create(emitter -> {
                    studyTimeController.updateStudyUids(clientIds, (o) -> {
                        try {
                            // A false result is treated as a missing uid.
                            if ((Boolean) o.getResult()) {
                                emitter.onSuccess(true);
                            } else {
                                ErrorReporter.report(getConferenceInfo(), null,
                                        new Pair<>("class", "ConferenceServiceImpl"),
                                        new Pair<>("method", "getMyStudyTimeAndUid.getUid"),
                                        new Pair<>("message", "uid is null"));
                                emitter.onError(new Exception("failed to get my uid"));
                            }
                        } catch (ApiException ae) {
                            ae.printStackTrace();
                            ErrorReporter.report(getConferenceInfo(), null,
                                    new Pair<>("class", "ConferenceServiceImpl"),
                                    new Pair<>("method", "getMyStudyTimeAndUid.getUid"),
                                    new Pair<>("message", "failed"));
                            emitter.onError(new Exception("failed to get my uid"));
                        }
                    });
                })
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {

                }, (e) -> {
                    // An error from either step completes the callback with UNKNOWN and that
                    // step's message.
                    callback.onComplete(new FailureResult<>(new ApiException("UNKNOWN", e.getMessage())));
                }, () -> {
                    // Runs only when both steps have succeeded.
                    callback.onComplete(new SuccessResult<>(true));
                });
    }

    /**
     * Model manager used by this service. It adds session-data handling around leave, close and
     * messaging-url refresh, and its callbacks write to the outer service's fields.
     */
    @SuppressLint("ParcelCreator")
    public class ModelManagerExtraImpl extends ModelManagerImpl {
        public ModelManagerExtraImpl(@NonNull String serverUrl, @Nullable String locale, @Nullable String containerId) {
            super(serverUrl, locale, containerId);
        }

        /**
         * Session data is cleared after the caller's callback, on both success and error.
         */
        @Override
        public void leaveConference(String clientId, String conferenceId, @Nullable ResultCallback<WhaleOnLeaveResponse> callback) {
            super.leaveConference(clientId, conferenceId, new ResultCallback<WhaleOnLeaveResponse>() {
                @Override
                public void onResult(@NonNull WhaleOnLeaveResponse response) {
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    ConferenceServiceImpl.this.modelManager.setSessionData(null);
                }

                @Override
                public void onError(@NonNull String code, @NonNull String errorMessage) {
                    ErrorReporter.report(null, null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("roomId", conferenceId),
                            new Pair<>("method", "ModelManagerExtraImpl.leave"),
                            new Pair<>("message", code + " " + errorMessage));

                    if (callback != null) {
                        callback.onError(code, errorMessage);
                    }

                    ConferenceServiceImpl.this.modelManager.setSessionData(null);
                }
            });
        }

        /**
         * Unlike leave, session data is cleared only on success.
         */
        @Override
        public void closeConference(String clientId, String conferenceId, @Nullable ResultCallback<WhaleOnCloseResponse> callback) {
            super.closeConference(clientId, conferenceId, new ResultCallback<WhaleOnCloseResponse>() {
                @Override
                public void onResult(@NonNull WhaleOnCloseResponse response) {
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    ConferenceServiceImpl.this.modelManager.setSessionData(null);
                }

                @Override
                public void onError(@NonNull String code, @NonNull String errorMessage) {
                    ErrorReporter.report(null, null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("roomId", conferenceId),
                            new Pair<>("method", "ModelManagerExtraImpl.close"),
                            new Pair<>("message", code + " " + errorMessage));

                    if (callback != null) {
                        callback.onError(code, errorMessage);
                    }
                }
            });
        }

        /**
         * On success it builds new session-io data from the refreshed messaging URL and installs
         * it in both managers before the caller sees the response. Errors are reported and passed
         * on without changing session data.
         */
        @Override
        public void invalidateMessagingUrl(@NonNull String clientId, @NonNull String conferenceId, @Nullable String locale, @Nullable String containerId, boolean autoSetSessionData, @NonNull ResultCallback<WhaleOnInvalidateMessagingUrlResponse> callback) {
            super.invalidateMessagingUrl(clientId, conferenceId, locale, containerId, autoSetSessionData, new ResultCallback<WhaleOnInvalidateMessagingUrlResponse>() {
                @Override
                public void onResult(@NonNull WhaleOnInvalidateMessagingUrlResponse response) {
                    // The messaging URL is read from this model manager after the superclass has
                    // handled the response.
                    ConferenceServiceImpl.this.sessionIoConfig = new SessionDataListener(ModelManagerExtraImpl.this.getMessagingUrl());
                    ConferenceServiceImpl.this.modelManager.setSessionData(ConferenceServiceImpl.this.sessionIoConfig);
                    ConferenceServiceImpl.this.sessionIoManager.setSessionData(ConferenceServiceImpl.this.sessionIoConfig);
                    callback.onResult(response);
                }

                @Override
                public void onError(@NonNull String code, @NonNull String errorMessage) {
                    ErrorReporter.report(null, null,
                            new Pair<>("class", "ConferenceServiceImpl"),
                            new Pair<>("roomId", conferenceId),
                            new Pair<>("method", "ModelManagerExtraImpl.getMessagingUrl"),
                            new Pair<>("message", code + " " + errorMessage));

                    callback.onError(code, errorMessage);
                }
            });
        }
    }

}
