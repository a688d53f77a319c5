/*
 * Implements the conference service. It owns one set of collaborators: the model manager for API
 * calls, the session IO manager and receiver for messaging, the conference state, a call manager
 * chosen by configuration, and the per-room in-conference service and member manager. It turns
 * their events into status codes and callbacks for the host. ensureInitialized builds that set and
 * registers three long-lived listeners; shutdown detaches them, destroys everything and clears the
 * initialized flag, so the next ensureInitialized rebuilds from scratch. Joining runs as a chain
 * of handler callbacks starting at JoinResponseHandler, and leaving or closing ends in shutdown.
 * Each broadcast iterates a copy of the callback or observer list with the default entry first,
 * and statusCode holds the last code sent.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whaleon.WhaleOnInitParameter;
import com.naver.whaleon.api.model.WhaleOnCheckSessionResponse;
import com.naver.whaleon.api.model.WhaleOnCloseResponse;
import com.naver.whaleon.api.model.WhaleOnGetConferenceResponse;
import com.naver.whaleon.api.model.WhaleOnGetUserResponse;
import com.naver.whaleon.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whaleon.api.model.WhaleOnLeaveResponse;
import com.naver.whaleon.api.model.WhaleOnPrepareResponse;
import com.naver.whaleon.api.model.WhaleOnSetUserResponse;
import com.naver.whaleon.api.model.WhaleOnTermsAgreementResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateConferenceRequest;
import com.naver.whaleon.api.model.WhaleOnUpdateConferenceResponse;
import com.naver.whaleon.api.model.WhaleOnVerifyInvitationResponse;
import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.api.room.StandByRoomInfo;
import com.naver.whaleon.api.room.WaitingRoomInfo;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.view.VideoView;
import com.naver.whaleon.session_io.SessionIoAccountInfo;
import com.naver.whaleon.session_io.SessionIoManager;
import com.naver.whaleon.session_io.SessionIoReceiver;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.AppTypes;
import unnamed.CallEventListener;
import unnamed.CallManager;
import unnamed.CallSession;
import unnamed.CallStateProvider;
import unnamed.CloseResult;
import unnamed.ConferenceCallback;
import unnamed.ConferenceObserver;
import unnamed.ConferenceService;
import unnamed.ConferenceStateSource;
import unnamed.DisplayMode;
import unnamed.ErrorCodes;
import unnamed.ErrorDescriptions;
import unnamed.ErrorReporter;
import unnamed.EventResult;
import unnamed.Failure;
import unnamed.FlushableListener;
import unnamed.HmacKeyType;
import unnamed.HmacManager;
import unnamed.InConferenceView;
import unnamed.InvitationInfo;
import unnamed.JoinCallback;
import unnamed.JoinInfo;
import unnamed.LeaveResult;
import unnamed.LiveKitCallManager;
import unnamed.MemberProvider;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ParameterFactory;
import unnamed.Participant;
import unnamed.PlanetKitCallManager;
import unnamed.PrepareInfo;
import unnamed.ResourceIds;
import unnamed.Result;
import unnamed.ResultCallback;
import unnamed.ServiceHost;
import unnamed.SessionCheckResult;
import unnamed.SessionMessageSource;
import unnamed.StopConferenceListener;
import unnamed.Success;
import unnamed.SwitchConferenceListener;
import unnamed.UserInfo;
import unnamed.UserUpdateResult;
import unnamed.WhaleOnEnvironment;
import unnamed.WhaleOnException;
import unnamed.WhaleOnLog;

/**
 * The service is also its own ServiceHost, since getServiceHost returns this. The getters that
 * hand out the in-conference service or member manager return the EMPTY variants instead of null.
 */
@SuppressLint("ParcelCreator")
public class ConferenceServiceImpl implements ConferenceService, ServiceHost {

    public static final String TAG = "ConferenceServiceImpl";

    /** 서비스 초기화 파라미터 */
    public @NonNull2
    WhaleOnInitParameter initParameter;
    /** 초기화여부. 초기화 완료 상태에서는 true */
    public boolean initialized = false;
    /** 객체가 해제됨. release() 호출 이후에는 true */
    public boolean released = false;
    /** 내부 상태정보를 콜백으로 전달시키기 위한 마지막 상태 코드. */
    public int statusCode = 0;
    /** 하나 이상의 콜백을 위한 컬렉션 */
    public final @NonNull2
    List<ConferenceCallback> callbacks = new ArrayList<ConferenceCallback>();
    /** 하나 이상의 리스너를 위한 컬렉션 */
    public final @NonNull2
    List<ConferenceObserver> observers = new ArrayList<ConferenceObserver>();
    /** 기본 콜백 */
    public @Nullable2
    ConferenceCallback defaultCallback = null;
    /** 기본 옵저버 */
    public @Nullable2
    ConferenceObserver defaultObserver = null;
    /** API 호출 수행을 위한 객체 */
    public @NonNull2
    ModelManagerImpl modelManager;
    /** 외부(호스트)에서 설정한 토큰 생성 콜백 */
    public @Nullable2
    ParameterFactory.ParameterSupplier tokenProvider;
    /** WhaleOn에 대한 상태값이 저장됨. 내부 상태 변경을 전달하기 위한 콜백 제공 */
    public @NonNull2
    ConferenceState conferenceState;
    /** 세션에 대한 처리를 담당. 내부 상태 변경을 전달하기 위한 콜백 제공 */
    public @NonNull2
    SessionIoManager sessionIoManager;
    /** PlanetKit 구현체 */
    public @NonNull2
    CallManager planetKit;
    /** 세션 IO 메시지 콜백 */
    public @NonNull2
    SessionIoReceiver sessionReceiver;
    /** 회의 중 VC. 내부 상태 변경을 전달하기 위한 콜백 제공 */
    public @Nullable2
    InConferenceServiceImpl inConferenceService;
    /** 세션 리스너등록 변경을 위한 플래그 */
    public boolean sessionFlushing;
    /** 메인 회의방 리스너 등록/해제 변경을 위한 플래그 */
    public boolean mainRoomFlushing;
    /** 회의방 리스너 등록/해제 변경을 위한 플래그 */
    public boolean roomFlushing;
    /** 세션 계정 정보 */
    public @Nullable2
    SessionIoAccountInfo sessionInfo;
    /** 재생성이 가능한 객체 생성을 위해 필요한 리스너 */
    public final @NonNull2
    SessionIoManager.OnConnectStateListener connectStateListener;
    /**
     * Made once in the constructor so ensureInitialized can register it and shutdown can remove
     * the very same object from the model manager; it turns a model-manager timeout into status
     * 51.
     */
    public final @NonNull2
    ModelManager.Action2 modelCallback;
    /**
     * Same single-instance rule as modelCallback, for the conference state listener; it forwards
     * room entry and room update events to every callback.
     */
    public final @NonNull2
    ConferenceStateSource.Listener roomCallback;

    /**
     * Filled by addSessionListener, which refuses duplicates. flushSessionListeners flushes these
     * listeners and then empties the list.
     */
    public final @NonNull2
    List<FlushableListener> sessionListeners = new ArrayList<FlushableListener>();

    /**
     * Filled by addRoomListener, which refuses duplicates. leave flushes this list before the
     * leave request goes out, and shutdown empties it without flushing.
     */
    public final @NonNull2
    List<FlushableListener> roomListeners = new ArrayList<FlushableListener>();

    /**
     * Filled by addMainRoomListener, which refuses duplicates. JoinConferenceInfoHandler flushes
     * this list before it completes a join.
     */
    public final @NonNull2
    List<FlushableListener> mainRoomListeners = new ArrayList<FlushableListener>();

    /** 회의실 인원 관리. 내부 상태 변경을 전달하기 위한 콜백 제공 */
    public @Nullable2
    ConferenceMemberManager roomSession;

    /**
     * @param initParameter 서비스 초기화를 위한 파라미터
     * @param parameterSupplier 외부에서 전달할 토큰 생성자
     */
    public ConferenceServiceImpl(@NonNull2 WhaleOnInitParameter initParameter,
                                 @Nullable2 ParameterFactory.ParameterSupplier parameterSupplier) {

        // initParameter is stored first because the logging and UrlProvider calls below and
        // ensureInitialized all read from it.
        this.initParameter = initParameter;

        // 재 생성이 필요한 경우 1회만 생성 후 set
        this.connectStateListener = createConnectStateListener();
        // The three listener factories run before ensureInitialized so the fields are set by the
        // time it registers them. Each factory returns the stored instance if one exists, which
        // keeps a single object per listener for the life of the service.
        this.modelCallback = createModelCallback();
        this.roomCallback = createRoomCallback();

        tokenProvider = parameterSupplier;

        // planetKit starts as CallManager.EMPTY so the field holds a usable object before
        // setupPlanetKit replaces it inside ensureInitialized.
        planetKit = CallManager.EMPTY;

        // Logging and UrlProvider are configured before ensureInitialized, because the model
        // manager is built from UrlProvider.getUrl results.
        WhaleOnLog.configure(WhaleOnEnvironment.config().getLogConfig());
        UrlProvider.initialize(initParameter.getContext(), WhaleOnEnvironment.config().getServerPhase(), initParameter.getCellCallResolution());

        // A newly constructed service is already initialized. After shutdown, most public entry
        // points call ensureInitialized again or refuse to run while initialized is false.
        ensureInitialized();
    }

    /**
     * Static forwarders to this instance's members and notify methods. The join and leave handler
     * classes in this package call through them, and so do the inner listeners below.
     */
    public static void dispatchStatus(ConferenceServiceImpl conferenceServiceImpl, int status) {
        conferenceServiceImpl.notifyStatus(status);
    }

    public static ConferenceState conferenceStateOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.conferenceState;
    }

    public static InConferenceServiceImpl inConferenceServiceOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.inConferenceService;
    }

    public static ConferenceMemberManager roomSessionOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.roomSession;
    }

    public static ModelManagerImpl modelManagerOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.modelManager;
    }

    public static SessionIoAccountInfo sessionInfoOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.sessionInfo;
    }

    public static SessionIoManager sessionIoManagerOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.sessionIoManager;
    }

    public static SessionIoReceiver sessionReceiverOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.sessionReceiver;
    }

    public static CallManager planetKitOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.planetKit;
    }

    public static void setInConferenceService(ConferenceServiceImpl conferenceServiceImpl, InConferenceServiceImpl service) {
        conferenceServiceImpl.inConferenceService = service;
    }

    public static void setRoomSession(ConferenceServiceImpl conferenceServiceImpl, ConferenceMemberManager roomSession) {
        conferenceServiceImpl.roomSession = roomSession;
    }

    public static void assignSessionInfo(ConferenceServiceImpl conferenceServiceImpl, SessionIoAccountInfo sessionInfo) {
        conferenceServiceImpl.sessionInfo = sessionInfo;
    }

    public static List callbacksOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.copyCallbacks();
    }

    public static String userIdOf(ConferenceServiceImpl conferenceServiceImpl) {
        return conferenceServiceImpl.getUserId();
    }

    public static void dispatchServiceChanged(ConferenceServiceImpl conferenceServiceImpl, InConferenceService service) {
        conferenceServiceImpl.notifyServiceChanged(service);
    }

    /**
     * Idempotent: it returns at once while initialized is true. Otherwise it rebuilds each
     * collaborator in dependency order: the model manager first, with this service as its owner;
     * then the session receiver before the session IO manager, because the manager is constructed
     * with the receiver's message handler; then the conference state; then the call manager. The
     * listeners are attached only after every object exists.
     */
    public final void ensureInitialized() {
        if (initialized) {
            return;
        }

        // The inner subclass wraps leave, close and messaging-URL calls so that their results also
        // update the session info held by this service and its receiver.
        modelManager = new ModelManagerExtraImpl(
                UrlProvider.getUrl(5),
                UrlProvider.getUrl(7),
                WhaleOnEnvironment.config().getAppType(),
                initParameter.getUserId(),
                ConferenceServiceImpl.this
        );

        sessionReceiver = new SessionIoReceiver();

        sessionIoManager = new SessionIoManager(initParameter.getContext(), sessionReceiver.getMessageHandler());
        // The same receiver whose message handler went to the constructor is also attached as the
        // manager's receiver.
        sessionIoManager.setReceiver(sessionReceiver);

        conferenceState = new ConferenceState();

        // planetKit
        setupPlanetKit(WhaleOnEnvironment.config().getPlanetKitType());

        // The constructor-made listener instances are registered here, which lets shutdown remove
        // exactly these objects later.
        sessionIoManager.addStateListener(connectStateListener);
        modelManager.addTimeoutListener(modelCallback);
        conferenceState.addListener(roomCallback);
        // The flag is set last, so if a step above throws, initialized stays false and the next
        // call retries the whole build.
        initialized = true;
    }

    /**
     * While the constructor runs, the final field is still null, so the first call builds the
     * listener and any later call returns the stored one. Connection events become status
     * broadcasts: 19 on connect, 21 when reconnecting starts, 22 on reconnect, 20 on disconnect
     * and 48 when reconnecting fails. Reconnect progress is ignored, and socket errors become
     * error 31 of type 4.
     */
    public final SessionIoManager.OnConnectStateListener createConnectStateListener() {
        if (connectStateListener != null) {
            return connectStateListener;
        }

        return new SessionIoManager.OnConnectStateListener() {

            // 연결 시작
            @Override
            public void onConnected(@NonNull2 String url) {
                dispatchStatus(ConferenceServiceImpl.this, 19);
            }

            // 재 연결 시작
            @Override
            public void onReconnectStarted() {
                dispatchStatus(ConferenceServiceImpl.this, 21);
            }

            // 재 연결 진행
            @Override
            public void onReconnectProgress(int maxCount) {
            }

            // 재 연결 실패
            @Override
            public void onReconnectFailed() {
                // A failed reconnect is first reported with the current conference as context, and
                // then status 48 is sent.
                ErrorReporter.report(
                    getCurrentConference(),
                    null,
                    new Pair<String, String>("class", "ConferenceServiceImpl"),
                    new Pair<String, String>("method", "createSessionIoConnectStateListener.onFailedReconnecting"),
                    new Pair<String, String>("message", "FAILED_RECONNECT")
                );
                dispatchStatus(ConferenceServiceImpl.this, 48);
            }

            // 재 연결 됨
            @Override
            public void onReconnected(String url) {
                dispatchStatus(ConferenceServiceImpl.this, 22);
            }

            // 연결 해제
            @Override
            public void onDisconnected(@NonNull2 String url, boolean fromUserRequested) {
                // The disconnect report records whether the user asked for it and which URL was in
                // use. The status sent afterwards is 20 in either case.
                ErrorReporter.report(
                    getCurrentConference(),
                    null,
                    new Pair<String, String>("class", "ConferenceServiceImpl"),
                    new Pair<String, String>("method", "createSessionIoConnectStateListener.onDisconnected"),
                    new Pair<String, String>("message", "fromUserRequested :" + fromUserRequested),
                    new Pair<String, String>("url", url)
                );
                dispatchStatus(ConferenceServiceImpl.this, 20);
            }

            // 에러
            @Override
            public void onError(@NonNull2 String url, int errorCode, @NonNull2 String errorMessage) {
                ErrorReporter.report(
                    getCurrentConference(),
                    null,
                    new Pair<String, String>("class", "ConferenceServiceImpl"),
                    new Pair<String, String>("method", "createSessionIoConnectStateListener.onError"),
                    new Pair<String, String>("message", errorCode + " " + errorMessage),
                    new Pair<String, String>("url", url)
                );
                // The socket error code and message are turned into a readable description by
                // ErrorDescriptions.fromCode before the error broadcast.
                dispatchError(ConferenceServiceImpl.this,
                        31, 4, ErrorDescriptions.fromCode(errorCode, errorMessage));
            }
        };
    }

    /**
     * Same once-only pattern as createConnectStateListener; the lambda forwards a model-manager
     * timeout to onModelTimeout.
     */
    public final ModelManager.Action2 createModelCallback() {
        if (modelCallback != null) {
            return modelCallback;
        }
        return () -> onModelTimeout();
    }

    public final ConferenceStateSource.Listener createRoomCallback() {
        if (roomCallback != null) {
            return roomCallback;
        }
        // Forwards the conference state's entered and updated events to a fresh copy of the
        // callbacks, so callbacks may register or unregister during dispatch.
        return new ConferenceStateSource.Listener() {
            @Override
            public void onConferenceEntered(@NonNull2 ConferenceInfo nextRoom) {
                for (ConferenceCallback callback : copyCallbacks()) {
                    callback.onConferenceEntered(nextRoom);
                }
            }

            @Override
            public void onConferenceUpdated(@NonNull2 ConferenceInfo previousRoom) {
                for (ConferenceCallback callback : copyCallbacks()) {
                    callback.onConferenceUpdated(previousRoom);
                }
            }
        };
    }

    /**
     * The default callback is kept outside the callbacks list. It is dispatched before the listed
     * callbacks, a later call replaces it rather than adding a second one, and passing null
     * removes it.
     */
    public void setDefaultCallback(@Nullable2 ConferenceCallback callback) {
        defaultCallback = callback;
    }

    /**
     * Same rule as the default callback: a single slot that copyObservers puts first, replaced by
     * each call and cleared by null.
     */
    public void setDefaultObserver(@Nullable2 ConferenceObserver observer) {
        defaultObserver = observer;
    }

    /**
     * Replaces planetKit by type and initializes that implementation with the configured call
     * server URL, service key and server phase. For example, type 1 gives PlanetKitCallManager,
     * type 2 gives LiveKitCallManager, and type 0 or 3 gives CallManager.EMPTY. It is called from
     * ensureInitialized and again after a successful invitation check.
     */
    public void setupPlanetKit(int desiredPlanetKitType) {
        if (desiredPlanetKitType == 1) {
            planetKit = new PlanetKitCallManager(this);
            PlanetKitCallManager.initialize(initParameter.getContext(), WhaleOnEnvironment.config().getCallServerUrl(), WhaleOnEnvironment.config().getCallServiceKey(), WhaleOnEnvironment.config().getServerPhase());
        } else if (desiredPlanetKitType == 2) {
            planetKit = new LiveKitCallManager(this, initParameter.getContext());
            LiveKitCallManager.initialize(initParameter.getContext(), WhaleOnEnvironment.config().getCallServerUrl(), WhaleOnEnvironment.config().getCallServiceKey(), WhaleOnEnvironment.config().getServerPhase());
        } else {
            planetKit = CallManager.EMPTY;
        }
    }

    /**
     * Reads from initParameter, which release sets to null, so it is valid only until release.
     */
    public final String getUserId() {
        return initParameter.getUserId();
    }

    /**
     * Returns whatever the host's supplier gives, or null when the service was built without a
     * supplier.
     */
    public @Nullable2
    String getToken() {
        if (tokenProvider != null) {
            return tokenProvider.get();
        }
        return null;
    }

    @NonNull2
    public Context getContext() {
        return initParameter.getContext();
    }

    /**
     * LeaveResponseHandler completes the callback, broadcasts status 28 and shuts the service
     * down, on success and on error alike.
     */
    private void sendLeaveRequest(@NonNull2 final String userId, @NonNull2 final String roomId,
                                  @Nullable2 final ResultCallback<LeaveResult> callback) {
        modelManager.leaveConference(userId, roomId, new LeaveResponseHandler(this, callback, roomId));
    }

    /**
     * The snapshot lets a callback add or remove callbacks while a broadcast is running without
     * disturbing the loop. For example, with default D and list [A, B] it returns [D, A, B]; with
     * no default it returns [A, B].
     */
    public final List<ConferenceCallback> copyCallbacks() {
        List<ConferenceCallback> newCallbacks = new ArrayList<ConferenceCallback>(callbacks.size());
        if (defaultCallback != null) {
            newCallbacks.add(defaultCallback);
        }
        newCallbacks.addAll(callbacks);
        return newCallbacks;
    }

    /**
     * Same snapshot rule for observers: the default observer, when set, comes first and is
     * followed by the registered list in insertion order.
     */
    public final List<ConferenceObserver> copyObservers() {
        List<ConferenceObserver> newObservers = new ArrayList<ConferenceObserver>(observers.size());
        if (defaultObserver != null) {
            newObservers.add(defaultObserver);
        }
        newObservers.addAll(observers);
        return newObservers;
    }

    @NonNull2
    public ApiClient getModelManager() {
        return this.modelManager;
    }

    /**
     * The active call manager serves as both the call session and the call state provider. After
     * setupPlanetKit replaces it, these getters return the new instance.
     */
    @NonNull2
    public CallSession getPlanetKitState() {
        return this.planetKit;
    }

    @NonNull2
    public CallStateProvider getCallStateProvider() {
        return this.planetKit;
    }

    @NonNull2
    public SessionMessageSource getSessionReceiver() {
        return sessionReceiver;
    }

    /**
     * Returns InConferenceView.EMPTY while no in-conference service exists, so callers need no
     * null check.
     */
    @NonNull2
    public InConferenceView getInConferenceOrEmpty() {
        return inConferenceService == null ? InConferenceView.EMPTY : inConferenceService;
    }

    /**
     * Returns MemberProvider.EMPTY until a join has created the member manager.
     */
    @NonNull2
    public MemberProvider getRoomSessionOrEmpty() {
        return roomSession == null ? MemberProvider.EMPTY : roomSession;
    }

    @NonNull2
    public ServiceHost getServiceHost() {
        return this;
    }

    /**
     * Removing a listener that is not in the list does nothing.
     */
    @Override
    public void removeRoomListener(@NonNull2 FlushableListener listener) {
        roomListeners.remove(listener);
    }

    /**
     * A listener already present is not added a second time, so a flush calls each listener once.
     */
    @Override
    public void addRoomListener(@NonNull2 FlushableListener listener) {
        if (roomListeners.contains(listener)) {
            return;
        }
        roomListeners.add(listener);
    }

    /**
     * Like removeRoomListener, removing an absent main room listener has no effect.
     */
    @Override
    public void removeMainRoomListener(@NonNull2 FlushableListener listener) {
        mainRoomListeners.remove(listener);
    }

    /**
     * Timeouts from the model manager reach callbacks only as status 51.
     */
    private void onModelTimeout() {
        notifyStatus(51);
    }

    /**
     * Completes a switchConference join. It tears down any old in-conference service and creates
     * one bound to the current collaborators, then announces the new service. It marks the service
     * entered and enters the room, marks it ready and syncs participants, and only then reports
     * success to the caller. After that it announces the local member and pushes the initial
     * member list.
     */
    private void onSwitchJoined(SwitchConferenceListener response, Result<String> result) {
        try {
            WhaleOnLog.debug("whaleOn_log", "switchConference roomId " + result.getResult() + ", joinConference onSuccess");

            if (inConferenceService != null) {
                inConferenceService.destroy();
                inConferenceService = null;
            }
            inConferenceService = InConferenceServiceImpl.create(this,
                    modelManager,
                    conferenceState,
                    roomSession,
                    planetKit,
                    sessionReceiver);

            notifyServiceChanged(inConferenceService);

            inConferenceService.markEntered();
            roomSession.enterRoom();
            // Participants are read from the call manager before markReady and syncParticipants,
            // and this captured list is what the member update below uses.
            List<Participant> participants = planetKit.getParticipants();
            inConferenceService.markReady();
            roomSession.syncParticipants();
            // false tells the listener that a new join took place; switchConference passes true
            // when the room was already started.
            response.onSuccess(false);

            inConferenceService.notifyMeAdded();

            // If the call manager reports participants, they are passed as joined members. If it
            // reports none but the member manager already holds members, an update with three
            // empty lists is sent instead. If both are empty, no update is sent.
            if (!participants.isEmpty()) {
                inConferenceService.updateMembers(participants, Collections.<Participant>emptyList(), Collections.<Participant>emptyList());
            }else if(!roomSession.getMembers().isEmpty()){
                inConferenceService.updateMembers(Collections.<Participant>emptyList(), Collections.<Participant>emptyList(), Collections.<Participant>emptyList());
            }

        } catch (WhaleOnException e) {

            // Any WhaleOnException raised by the steps above ends here. It is reported and then
            // passed to the listener's onFailure as its message.
            ErrorReporter.report(
                    getCurrentConference(),
                    null,
                    new Pair<String, String>("class", "ConferenceServiceImpl"),
                    new Pair<String, String>("method", "startBreakoutRoom.joinConference"),
                    new Pair<String, String>("message", e.getErrorCode() + " " + e.getErrorMessage())
            );
            e.printStackTrace();
            response.onFailure(e.getErrorMessage());
        }
    }

    /**
     * Sends the invitation check response to each observer. Both verification methods call this
     * before they look at the result.
     */
    public final void notifyAccess(@NonNull2 InvitationInfo response) {

        for (ConferenceObserver observer : copyObservers()) {
            observer.onInvitationVerified(response);
        }
    }

    /**
     * Flushes the room listeners and then runs the runnable. While a room flush is in progress, a
     * new call returns at once and its runnable is not run. With no listeners, the runnable runs
     * straight away on the caller's thread and the flag is not touched.
     */
    public final void flushRoomListeners(@Nullable2 Runnable runnable) {

        if (roomFlushing) return;

        if (roomListeners.isEmpty()) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }

        roomFlushing = true;

        // The completion step clears the list, runs the runnable, and only then resets the flag.
        new ListFlusher(roomListeners).flush(() -> clearRoomListenersAndRun(runnable));
    }

    /**
     * The flag is reset after the runnable, so a room flush requested from inside the runnable
     * returns at once and its own runnable is not run.
     */
    private void clearRoomListenersAndRun(@Nullable2 Runnable callback) {
        roomListeners.clear();
        if (callback != null) {
            callback.run();
        }
        roomFlushing = false;
    }

    /**
     * Same protocol as flushRoomListeners, for the main room list and its own flag.
     * JoinConferenceInfoHandler uses it to delay join completion until these listeners are
     * flushed.
     */
    public void flushMainRoomListeners(@Nullable2 Runnable runnable) {

        if (mainRoomFlushing) return;

        if (mainRoomListeners.isEmpty()) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }

        mainRoomFlushing = true;

        new ListFlusher(mainRoomListeners).flush(() -> clearMainRoomListenersAndRun(runnable));
    }

    /**
     * The list is emptied before the runnable runs and the flag is reset after it, as in the room
     * variant.
     */
    private void clearMainRoomListenersAndRun(@Nullable2 Runnable runnable) {
        mainRoomListeners.clear();
        if (runnable != null) {
            runnable.run();
        }
        mainRoomFlushing = false;
    }

    /**
     * Same protocol as flushRoomListeners, for session listeners and the sessionFlushing flag.
     */
    public void flushSessionListeners(@Nullable2 Runnable runnable) {

        if (sessionFlushing) return;

        if (sessionListeners.isEmpty()) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }

        /* 아니면 세션 리스너 flush */
        sessionFlushing = true;

        new ListFlusher(sessionListeners).flush(() -> clearSessionListenersAndRun(runnable));
    }

    /**
     * Clears the session listeners, runs the follow-up and then resets sessionFlushing, in that
     * order.
     */
    private void clearSessionListenersAndRun(@Nullable2 Runnable doAfterFlushings) {

        sessionListeners.clear();
        if (doAfterFlushings != null) {
            doAfterFlushings.run();
        }
        sessionFlushing = false;
    }

    /**
     * Announces a newly created in-conference service through onServiceCreated. It is called each
     * time the service object is replaced, so callbacks can switch to the new instance.
     */
    public final void notifyServiceChanged(@NonNull2 InConferenceService service) {
        for(ConferenceCallback callback : copyCallbacks()){
            callback.onServiceCreated(service);
        }
    }

    /**
     * Records the code in statusCode, which leave reads to skip a repeated request, and sends it
     * to each callback with type 0 and an empty description.
     */
    public final void notifyStatus(int statusCode) {
        this.statusCode = statusCode;
        for (ConferenceCallback callback : copyCallbacks()) {
            callback.onStatusChanged(statusCode, 0, "");
        }
    }

    /**
     * Errors share statusCode with plain statuses, so an error sent after status 27 makes a later
     * leave call proceed again.
     */
    public final void notifyError(int code, int type, @NonNull2 String description) {
        this.statusCode = code;
        for (ConferenceCallback callback : copyCallbacks()) {
            callback.onStatusChanged(code, type, description);
        }
    }

    /**
     * Passes a successful join response to each observer; JoinResponseHandler calls it before
     * requesting the messaging URL.
     */
    public final void notifyEvent(@NonNull2 JoinInfo event) {
        for (ConferenceObserver observer : copyObservers()) {
            observer.onJoined(event);
        }
    }

    /**
     * Passes a prepare response to each observer before prepareConference completes its own
     * callback.
     */
    public final void notifyPrepared(@NonNull2 PrepareInfo response) {
        for (ConferenceObserver observer : copyObservers()) {
            observer.onPrepared(response);
        }
    }

    /**
     * Shuts the service down and then drops every callback, observer and default entry, together
     * with initParameter, and marks the object released.
     */
    public void release() {
        shutdown();
        callbacks.clear();
        observers.clear();
        defaultCallback = null;
        defaultObserver = null;
        initParameter = null;
        released = true;
    }

    /**
     * Removing a callback that is not registered returns without change.
     */
    @Override
    public void removeCallback(@NonNull2 ConferenceCallback listener) {
        if (!callbacks.contains(listener)) {
            return;
        }
        callbacks.remove(listener);
    }

    /**
     * Adding a callback that is already registered is ignored, so each one is dispatched once per
     * broadcast.
     */
    @Override
    public void addCallback(@NonNull2 ConferenceCallback listener) {
        if (callbacks.contains(listener)) {
            return;
        }
        callbacks.add(listener);
    }

    /**
     * Undoes ensureInitialized. It does nothing while not initialized. Otherwise it empties the
     * three listener lists without flushing them, detaches and clears the conference state, and
     * destroys the in-conference service. It also releases the member manager, destroys the call
     * manager, and releases the session IO and model managers after removing the listeners
     * registered on them.
     */
    public void shutdown() {
        if (!initialized) {
            return;
        }

        mainRoomListeners.clear();
        roomListeners.clear();

        sessionListeners.clear();

        // The same roomCallback object registered in ensureInitialized is removed here, before the
        // state is cleared.
        conferenceState.removeListener(roomCallback);
        conferenceState.clear();

        if (inConferenceService != null) {
            inConferenceService.destroy();
            inConferenceService = null;
        }

        if(roomSession != null){
            roomSession.release();
        }

        // The call manager is destroyed but the field keeps pointing at it until ensureInitialized
        // calls setupPlanetKit again.
        planetKit.destroy();

        // Each listener is removed before its owner is released or destroyed, using the instances
        // created once in the constructor.
        sessionIoManager.removeStateListener(connectStateListener);
        sessionIoManager.release();
        modelManager.removeTimeoutListener(modelCallback);
        modelManager.destroy();

        SessionCleaner.clear();
        // Resetting statusCode to 0 and clearing the flag lets the next ensureInitialized start
        // from a fresh state.
        statusCode = 0;
        initialized = false;
    }

    /**
     * Leaves only the current room. It resets room data, destroys the in-conference service, makes
     * the member manager leave the room and destroys the call manager, but keeps the session IO
     * connection, the model manager and all listeners, unlike shutdown.
     */
    public void stopRoom(){

        conferenceState.resetRoom();

        if (inConferenceService != null) {
            inConferenceService.destroy();
            inConferenceService = null;
        }

        if(roomSession != null){
            roomSession.leaveRoom();
        }

        planetKit.destroy();
    }

    /**
     * Joins a conference while a call may already be running. When connected and the ID is not
     * empty, a different room is refused with a message naming the current room. The same room
     * with a locked in-conference service counts as already started: the listener gets
     * onSuccess(true) and the lecturer is reapplied. In every other case it joins through
     * joinAndStart and finishes in onSwitchJoined.
     */
    @Override
    public void switchConference(@NonNull2 String conferenceId, @NonNull2 final SwitchConferenceListener joinListener) {
        this.ensureInitialized();
        String roomInPlanetKit = planetKit.getRoomId();

        if (planetKit.isConnected() && !TextUtils.isEmpty(conferenceId)) {
            // The room IDs are compared without regard to case, so "ABC" and "abc" count as the
            // same room.
            if (!conferenceId.equalsIgnoreCase(roomInPlanetKit)) {
                WhaleOnLog.debug("whaleOn_log", "switchConference roomId " + conferenceId + ", already joined other room " + roomInPlanetKit);
                joinListener.onFailure(String.format(Locale.getDefault(), "Room Id : %s, already joined other room.", roomInPlanetKit));
                return;
            }

            if (inConferenceService != null && inConferenceService.isLocked()) {
                WhaleOnLog.debug("whaleOn_log", "switchConference roomId " + conferenceId + ", already started");
                joinListener.onSuccess(true);
                inConferenceService.reapplyLecturer();
                return;
            }
        }

        // The user ID comes from the member manager's own ID rather than initParameter, so a
        // member manager must exist from an earlier join.
        joinAndStart(roomSession.getMyId(), conferenceId,
            new ResultCallback<String>() {
                @Override
                public void onComplete(Result<String> result) {
                    onSwitchJoined(joinListener,result);
                }
            }
        );
    }

    /**
     * Joins the call layer. It registers a listener, broadcasts status 4 and asks the call manager
     * to join with the configured audio and video settings. The outcome arrives through the
     * listener's events or, when join returns false, through the error path at the end.
     */
    public final void joinConference(@NonNull2 String userId, @NonNull2 String conferenceId, @NonNull2 JoinCallback callback) {
        WhaleOnLog.debug("whaleOn_log", "   joinConference id " + conferenceId);

        // Each event removes this listener from the call manager, so at most one event acts on a
        // given join.
        final CallEventListener planetKitCallback = new CallEventListener() {
            @Override
            public void onParticipantsChanged(@NonNull2 List<Participant> joined, @NonNull2 List<Participant> updated, @NonNull2 List<Participant> left) {
                // A participant change only detaches the listener; success and failure are
                // reported from the other events.
                planetKit.removeListener(this);
            }

            @Override
            public void onJoined(@NonNull2 String planetKitConnectedSessionId, @NonNull2 Participant connectedSessionInfos) {
                WhaleOnLog.debug("whaleOn_log", "   joinConference id " + planetKitConnectedSessionId + ", onJoined pId " + planetKitConnectedSessionId);
                planetKit.removeListener(this);
                if (roomSession != null) {
                    // The connected participant is stored on the member manager before success is
                    // reported, so onSuccess handlers can read it.
                    roomSession.setMyParticipant(connectedSessionInfos);
                }
                callback.onSuccess(planetKitConnectedSessionId);
            }

            @Override
            public void onLeft(@NonNull2 String planetKitConnectedSessionId, @NonNull2 DisplayMode error) {
                WhaleOnLog.debug("whaleOn_log", "   joinConference id " + planetKitConnectedSessionId + ", onLeft pId " + planetKitConnectedSessionId);
                ErrorReporter.report(
                    getCurrentConference(),
                    null,
                    new Pair<String, String>("class", "ConferenceServiceImpl"),
                    new Pair<String, String>("roomId", planetKitConnectedSessionId),
                    new Pair<String, String>("method", "startConference.onLeft"),
                    new Pair<String, String>("message", "[PlanetKit] " + error)
                );
                planetKit.removeListener(this);
                // onLeft reports failure with the session ID and an empty error text.
                callback.onFailure(planetKitConnectedSessionId, "");
            }

            @Override
            public void onError(@NonNull2 Exception e) {
                WhaleOnLog.debug("whaleOn_log", "   joinConference id " + conferenceId + ", onError " + e.getMessage());
                ErrorReporter.report(
                    getCurrentConference(),
                    e,
                    new Pair<String, String>("class", "ConferenceServiceImpl"),
                    new Pair<String, String>("roomId", conferenceId),
                    new Pair<String, String>("method", "startConference.onError"),
                    new Pair<String, String>("message", "[PlanetKit] " + e.getMessage() + " " + e.getCause())
                );
                planetKit.removeListener(this);
                // Errors are reported under the requested conference ID, since the exception
                // carries no session ID.
                callback.onFailure(conferenceId, e.getMessage());
            }
        };
        // The listener is registered before join, so events raised while join runs still reach it.
        planetKit.addListener(planetKitCallback);

        // Status 4 goes out before the join request, and status 5 and 6 follow on success in
        // startConference.
        notifyStatus(4);
        WhaleOnLog.debug("whaleOn_log", "   joinConference id " + conferenceId + ", call joinToPlanetKit");

        boolean isSuccess = this.planetKit.join(getContext(),userId,conferenceId, this.initParameter.getAudioConfig(), this.initParameter.getVideoConfig());

        // When join returns false, error 33 of type 7 is broadcast, the listener is removed and
        // the callback fails with an empty description.
        if (!isSuccess) {
            String description = "";

            ErrorReporter.report(
                    getCurrentConference(),
                    null,
                    new Pair<String, String>("class", "ConferenceServiceImpl"),
                    new Pair<String, String>("roomId", conferenceId),
                    new Pair<String, String>("method", "startConference"),
                    new Pair<String, String>("message", "[Planet] joinToStreamManager failed")
            );

            // error of planet Kit.
            notifyError(33,
                    7, ErrorDescriptions.fromCode(7, description));
            planetKit.removeListener(planetKitCallback);
            callback.onFailure(conferenceId, description);
        }
    }

    /**
     * Starts the call for a conference ID. When already connected to this conference, a locked
     * in-conference service gives error 10 of type 5 and a reapplied lecturer, and screen sharing
     * gives error 8 of type 5; in both cases no new join happens. Otherwise it prepares the member
     * manager and joins, broadcasting error 33 of type 6 on failure or statuses 5 then 6 on
     * success.
     */
    @Override
    public void startConference(@NonNull2 Context context, @NonNull2 String id) {
        WhaleOnLog.debug("whaleOn_log", "startConference id " + id);
        this.ensureInitialized();

        if (planetKit.isConnected() && !TextUtils.isEmpty(id)) {
            // The ID is matched against the conference state without regard to case; with no
            // in-conference service, the checks are skipped and a new join starts.
            if (id.equalsIgnoreCase(conferenceState.getConferenceInfo().getConferenceId()) && inConferenceService != null) {
                if (inConferenceService.isLocked()) {
                    WhaleOnLog.debug("whaleOn_log", "startConference id " + id + ", already started");
                    notifyError(10, 5, "");
                    inConferenceService.reapplyLecturer();
                    return;
                }

                if (inConferenceService.isScreenSharing()) {
                    notifyError(8, 5, "");
                    return;
                }
            }
        }

        // The member manager exists only after a join has fetched the conference; before that this
        // step is skipped.
        if (roomSession != null) {
            roomSession.prepare();
        }

        joinConference(
                getUserId(),
                id,
                new JoinCallback() {
                    @Override
                    public void onFailure(@NonNull2 String planetKitConnectedSessionId, @Nullable2 String error) {
                        dispatchError(ConferenceServiceImpl.this,
                                33, 6, ErrorDescriptions.fromCode(6, error));
                    }

                    @Override
                    public void onSuccess(@NonNull2 String planetKitConnectedSessionId) {
                        // Status 5 is sent before status 6, and the lecturer is reapplied only
                        // when an in-conference service exists.
                        dispatchStatus(ConferenceServiceImpl.this, 5);
                        dispatchStatus(ConferenceServiceImpl.this, 6);

                        if (inConferenceService != null) {
                            inConferenceService.reapplyLecturer();
                        }
                    }
                }
        );
    }

    @Override
    public void addMainRoomListener(@NonNull2 FlushableListener listener) {
        if (mainRoomListeners.contains(listener)) {
            return;
        }
        mainRoomListeners.add(listener);
    }

    @Override
    public void addSessionListener(@NonNull2 FlushableListener listener) {
        if (sessionListeners.contains(listener)) {
            return;
        }
        sessionListeners.add(listener);
    }

    @Override
    public void removeSessionListener(@NonNull2 FlushableListener listener) {
        sessionListeners.remove(listener);
    }

    /**
     * Maps the API result to Success holding the agree flag, or to Failure with a WhaleOnException
     * built from the API code and message.
     */
    @Override
    public void getTermsAgreement(@NonNull2 final ResultCallback<Boolean> callback) {
        modelManager.getTermsAgreement(new ApiCallback<WhaleOnTermsAgreementResponse>() {
            @Override
            public void onResult(@NonNull2 WhaleOnTermsAgreementResponse response) {
                callback.onComplete(new Success<Boolean>(response.isAgree()));
            }

            @Override
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                callback.onComplete(new Failure<Boolean>(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Same mapping as getTermsAgreement, over the agree request; the result is the agree flag
     * returned by the server.
     */
    @Override
    public void agreeTerms(@NonNull2 final ResultCallback<Boolean> callback) {
        modelManager.agreeToTerms(new ApiCallback<WhaleOnTermsAgreementResponse>() {
            @Override
            public void onResult(@NonNull2 WhaleOnTermsAgreementResponse response) {
                callback.onComplete(new Success<Boolean>(response.isAgree()));
            }

            @Override
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                callback.onComplete(new Failure<Boolean>(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Initializes HmacManager with the key read from the app's string resources. Any exception is
     * logged and reported to the callback with the code "hmac_initialize_failed"; onSuccess runs
     * only after initialization returned without throwing. A null callback is allowed.
     */
    @Override
    @Nullable2
    public void initializeHmac(@NonNull2 Context context, @Nullable2 ConferenceService.InitCallback callback) {

        try {
            HmacManager.initialize(HmacKeyType.KEY, context.getString(ResourceIds.StringResources.hmac_key));
        } catch (Exception e) {
            e.printStackTrace();
            WhaleOnEnvironment.logger().error("ConferenceServiceImpl", e.getMessage(), e.getCause());
            if (callback != null) {
                callback.onFailure("hmac_initialize_failed", e.getMessage());
            }
            return;
        }

        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Password form of joinRoom: the invite code is null, so joinRoom takes the password route.
     */
    @Override
    public void joinWithPassword(@NonNull2 final String conferenceId, @NonNull2 final String password, final String displayName,
                                 final String avatarUrl, @Nullable2 final String userToken,
                                 boolean mic, boolean camera, boolean guest, @NonNull2 final ResultCallback<JoinInfo> callback) {
        this.ensureInitialized();
        this.joinRoom(this.getUserId(), conferenceId, (String) null, password, displayName,
                avatarUrl, userToken, mic, camera, guest, callback);
    }

    /**
     * Invite code form of joinRoom: the password is null, so joinRoom takes the invite route when
     * inviteCode is not empty.
     */
    @Override
    public void joinWithInviteCode(@NonNull2 final String conferenceId, @NonNull2 final String inviteCode, final String displayName,
                                   final String avatarUrl, @Nullable2 final String userToken,
                                   boolean mic, boolean camera, boolean guest, @NonNull2 final ResultCallback<JoinInfo> callback) {
        this.ensureInitialized();
        this.joinRoom(this.getUserId(), conferenceId, inviteCode, (String) null, displayName, avatarUrl, userToken, mic, camera, guest, callback);
    }

    /**
     * Starts the join chain. It broadcasts status 2 and sends the join request with a
     * JoinResponseHandler that carries every input along. That handler leads through
     * MessagingUrlHandler, JoinSessionStateListener and JoinConferenceInfoHandler, and the
     * callback is completed by whichever step succeeds last or fails first.
     */
    public final void joinRoom(@NonNull2 final String userId, @NonNull2 final String conferenceId, @Nullable2 final String inviteCode,
                               @Nullable2 final String password, final String displayName, final String avatarUrl,
                               @Nullable2 final String userToken, boolean mic, boolean camera, boolean guest,
                               @NonNull2 final ResultCallback<JoinInfo> callback) {

        notifyStatus(2);

        JoinResponseHandler joinHandler = new JoinResponseHandler(this, userId, conferenceId, inviteCode, password, mic, camera, guest, callback);

        // A non-empty invite code chooses the invite request. For example, with inviteCode "" or
        // null and password "1234", the password request is sent instead.
        if (!TextUtils.isEmpty(inviteCode)) {
            modelManager.joinConference(userId, conferenceId, inviteCode, displayName, avatarUrl, userToken, joinHandler);
        } else {
            modelManager.joinConferenceWithAuth(userId, conferenceId, password, displayName, avatarUrl, userToken, joinHandler);
        }
    }

    /**
     * The muted flag is written to the conference state and to the call manager, in that order.
     */
    @Override
    public void setAllMuted(boolean isReserved) {
        this.conferenceState.setAllMuted(isReserved);
        this.planetKit.setAllMuted(isReserved);
    }

    /**
     * True when the conference ID and the call manager's room ID are equal. TextUtils.equals
     * treats two nulls as equal and null against a value as different.
     */
    @Override
    public boolean isInMainRoom() {
        return TextUtils.equals(this.conferenceState.getConferenceInfo().getConferenceId(), this.planetKit.getRoomId());
    }

    /**
     * Pattern shared by the host setting methods. It fails with notInitializedError when not
     * initialized. When the conference already has the requested value, the wrapper is completed
     * with Success(true) at once, but only if a callback was given. Otherwise an update request is
     * sent and its result flows through the wrapper. For example, enabling when direct messages
     * are off sends the update, and on success the wrapper sends "host.allow_whispering" with
     * "true".
     */
    @Override
    public void enableDirectMessage(final boolean enableGuestDirectMessage, @Nullable2 final ResultCallback<Boolean> callback) {

        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "enableDirectMessage"),
                    new Pair("message", "is not initialized"));
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }

        } else {
            ResultCallback<Boolean> callbackWrapper = this.wrapUpdateCallback(
                    "host.allow_whispering",
                    enableGuestDirectMessage ? "true" : "false",
                    Collections.<String>emptyList(),
                    callback
            );

            // With a null callback and an unchanged value nothing happens at all; with a callback
            // the wrapper still sends its event to the room.
            if (this.getCurrentConference().isDirectMessageAllowed() == enableGuestDirectMessage) {
                if (callback != null) {
                    callbackWrapper.onComplete(new Success(true));
                }
            } else {
                this.sendUpdateRequest(
                        new WhaleOnUpdateConferenceRequest.Builder(this.getUserId())
                                .roomId(this.conferenceState.getConferenceInfo().getConferenceId())
                                .enableDirectMessage(enableGuestDirectMessage)
                                .build(),
                        callbackWrapper
                );
            }
        }
    }

    /**
     * Waiting room variant of the pattern, using the topic "host.enabled_waiting_room" or
     * "host.disabled_waiting_room" with an empty body. This is the one setting method that does
     * not report a call made before initialization.
     */
    @Override
    public void enableWaitingRoom(boolean shouldUseWaitingRoom, @Nullable2 ResultCallback<Boolean> callback) {
        if (!this.initialized) {
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }

        } else {
            ResultCallback<Boolean> callbackWrapper = this.wrapUpdateCallback(
                    shouldUseWaitingRoom ? "host.enabled_waiting_room" : "host.disabled_waiting_room",
                    "",
                    Collections.<String>emptyList(),
                    callback
            );
            if (!shouldUseWaitingRoom) {
                // When disabling, the wrapper is wrapped again. On success, the outer layer sends
                // "host.accept_join" first and then hands the result to the inner layer, which
                // sends "host.disabled_waiting_room" and finally completes the caller's callback.
                callbackWrapper = this.wrapUpdateCallback(
                        "host.accept_join",
                        "",
                        Collections.<String>emptyList(),
                        callbackWrapper
                );
            }

            if (this.getCurrentConference().isEnabledWaitingRoom() == shouldUseWaitingRoom) {
                if (callback != null) {
                    callbackWrapper.onComplete(new Success(true));
                }
            } else {
                this.sendUpdateRequest(
                        (new WhaleOnUpdateConferenceRequest.Builder(this.getUserId()))
                                .roomId(this.getCurrentConference().getConferenceId())
                                .enableWaitingRoom(shouldUseWaitingRoom)
                                .build(), callbackWrapper
                );
            }
        }
    }

    /**
     * Screen share permission variant of the pattern, sending "host.allow_screen_share" with
     * "true" or "false".
     */
    @Override
    public void enableScreenShare(boolean enableScreenShare, @Nullable2 final ResultCallback<Boolean> callback) {
        if (!this.initialized) {
            ErrorReporter.report(
                this.getCurrentConference(),
                null,
                new Pair("class", "ConferenceServiceImpl"),
                new Pair("method", "enableScreenShare"),
                new Pair("message", "is not initialized")
            );
            if (callback != null) {
                callback.onComplete(new Failure<>(this.notInitializedError()));
            }

        } else {
            final ResultCallback<Boolean> callbackWrapper = this.wrapUpdateCallback(
                "host.allow_screen_share",
                enableScreenShare ? "true" : "false",
                Collections.<String>emptyList(),
                callback
            );
            if (this.getCurrentConference().isScreenShareAllowed() == enableScreenShare) {
                if (callback != null) {
                    callbackWrapper.onComplete(new Success<>(true));
                }
            } else {
                this.sendUpdateRequest(
                    new WhaleOnUpdateConferenceRequest.Builder(this.getUserId())
                            .roomId(this.conferenceState.getConferenceInfo().getConferenceId())
                            .enableScreenShare(enableScreenShare)
                            .build(), callbackWrapper);
            }

        }
    }

    /**
     * Microphone permission variant of the pattern, sending "host.allow_mic" with "true" or
     * "false".
     */
    @Override
    public void enableMic(final boolean enableAudio, @Nullable2 final ResultCallback<Boolean> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "enableMic"),
                    new Pair("message", "is not initialized"));
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }

        } else {
            ResultCallback<Boolean> callbackWrapper = this.wrapUpdateCallback("host.allow_mic", enableAudio ? "true" : "false", Collections.<String>emptyList(), callback);
            if (this.getCurrentConference().isMicAllowed() == enableAudio) {
                if (callback != null) {
                    callbackWrapper.onComplete(new Success(true));
                }
            } else {
                this.sendUpdateRequest(
                        (new WhaleOnUpdateConferenceRequest.Builder(this.getUserId())
                        .roomId(this.conferenceState.getConferenceInfo().getConferenceId())
                        .enableMic(enableAudio)
                        .build()),
                        callbackWrapper
                );
            }
        }
    }

    /**
     * Camera permission variant of the pattern, sending "host.allow_camera" with "true" or
     * "false".
     */
    @Override
    public void enableCamera(final boolean enableCamera, @Nullable2 final ResultCallback<Boolean> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "enableCamera"),
                    new Pair("message", "is not initialized"));
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }

        } else {
            ResultCallback<Boolean> callbackWrapper = this.wrapUpdateCallback("host.allow_camera", enableCamera ? "true" : "false", Collections.<String>emptyList(), callback);
            if (this.getCurrentConference().isCameraAllowed() == enableCamera) {
                if (callback != null) {
                    callbackWrapper.onComplete(new Success(true));
                }
            } else {
                this.sendUpdateRequest(
                        new WhaleOnUpdateConferenceRequest.Builder(this.getUserId())
                        .roomId(this.conferenceState.getConferenceInfo().getConferenceId())
                        .enableCamera(enableCamera)
                        .build(),
                        callbackWrapper
                );
            }
        }
    }

    /**
     * Public chat variant of the pattern, sending "host.allow_public_chat" with "true" or "false".
     */
    @Override
    public void enablePublicChat(final boolean enablePublicChat, @Nullable2 final ResultCallback<Boolean> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "enablePublicChat"),
                    new Pair("message", "is not initialized"));
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }

        } else {
            ResultCallback<Boolean> calllbackWrapper = this.wrapUpdateCallback(
                    "host.allow_public_chat",
                    enablePublicChat ? "true" : "false",
                    Collections.<String>emptyList(),
                    callback
            );
            if (this.getCurrentConference().isPublicChatAllowed() == enablePublicChat) {
                if (callback != null) {
                    calllbackWrapper.onComplete(new Success(true));
                }
            } else {
                this.sendUpdateRequest(
                    new WhaleOnUpdateConferenceRequest.Builder(this.getUserId())
                            .roomId(this.conferenceState.getConferenceInfo().getConferenceId())
                            .enablePublicChat(enablePublicChat)
                            .build(), calllbackWrapper);
            }
        }
    }

    /**
     * Lock variant of the pattern. It compares against the conference's locked flag and sends
     * "host.lock" with "true" or "false" after a successful update.
     */
    @Override
    public void lockConference(boolean locked, @Nullable2 final ResultCallback<Boolean> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "lockConference"),
                    new Pair("message", "is not initialized"));
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }

        } else {
            ResultCallback<Boolean> callbackWrapper = this.wrapUpdateCallback("host.lock", locked ? "true" : "false", Collections.<String>emptyList(), callback);
            if (this.getCurrentConference().isLocked() == locked) {
                if (callback != null) {
                    callbackWrapper.onComplete(new Success(true));
                }

            }else{
                this.sendUpdateRequest(
                        new WhaleOnUpdateConferenceRequest.Builder(this.getUserId())
                        .roomId(this.conferenceState.getConferenceInfo().getConferenceId())
                        .lock(locked)
                        .build(),
                        callbackWrapper
                );
            }
        }
    }

    /**
     * The error returned by methods that refuse to run before initialization, with the code
     * "EXPIRED_ROOM".
     */
    public WhaleOnException notInitializedError() {
        return new WhaleOnException("EXPIRED_ROOM", "Need to initialize.");
    }

    /**
     * Sends a conference update. On success the response is applied to the conference state before
     * the callback runs, so the wrapper's follow-up sees the updated conference. On error the
     * failure is reported and returned as a WhaleOnException. A null callback is allowed.
     */
    public final void sendUpdateRequest(@NonNull2 WhaleOnUpdateConferenceRequest request, @Nullable2 final ResultCallback<Boolean> callback) {
        this.modelManager.updateConference(request, new ApiCallback<WhaleOnUpdateConferenceResponse>() {
            public void onResult(@NonNull2 WhaleOnUpdateConferenceResponse response) {
                conferenceState.applyUpdate(response);
                if (callback != null) {
                    callback.onComplete(new Success(true));
                }

            }

            public void onError(@NonNull2 String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("method", "updateConferenceInfo"),
                        new Pair("message", code + " " + message));
                if (callback != null) {
                    callback.onComplete(new Failure(new WhaleOnException(code, message)));
                }
            }
        });
    }

    /**
     * Returns a callback that passes each result to onUpdateResult with the captured topic, body
     * and args, and then on to the given callback.
     */
    public final ResultCallback<Boolean> wrapUpdateCallback(final String topic,
                                                            final Object body,
                                                            final List<String> args,
                                                            final ResultCallback<Boolean> callback) {
        return result -> {
            onUpdateResult(topic, callback, body, args, result);
        };
    }

    /**
     * Runs after a setting change. A true result is announced to the room through the
     * in-conference service with the topic, body and args, without waiting for that send to
     * finish. If the service's room ID or the conference ID is empty, nothing is sent and the
     * callback gets Success(false) instead. A false or null result is passed on unchanged. Any
     * WhaleOnException raised here becomes a Failure.
     */
    private void onUpdateResult(final @NonNull2 String topic,
                                @Nullable2 final ResultCallback<Boolean> callback,
                                @NonNull2 final Object body,
                                final List<String> args,
                                Result<Boolean> result) {
        try {
            Boolean success = result.getResult();
            // For example, Success(false) or a null value skips the announcement and reaches the
            // callback as it arrived.
            if (success != null && success.booleanValue()) {
                String clientId = this.getInConferenceService().getRoomId2();
                String conferenceId = this.getCurrentConference().getConferenceId();
                if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(conferenceId)) {
                    this.getInConferenceService().joinRoom(topic, body, args, null);
                } else {
                    ErrorReporter.report(this.getCurrentConference(),null,
                            new Pair("class", "ConferenceServiceImpl"),
                            new Pair("method", "createUpdateConferenceListenerWrapper"),
                            new Pair("message", "empty clientId OR conferenceId"),
                            new Pair("eventType", topic));
                    if (callback != null) {
                        callback.onComplete(new Success(false));
                    }
                    return;
                }
            }

            if (callback != null) {
                callback.onComplete(result);
            }
        } catch (WhaleOnException e) {
            ErrorReporter.report(this.getCurrentConference(),
                    e,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "createUpdateConferenceListenerWrapper"),
                    new Pair("message", e.getErrorCode() + " " + e.getErrorMessage()),
                    new Pair("eventType", topic));
            e.printStackTrace();
            if (callback != null) {
                callback.onComplete(new Failure(e));
            }
        }
    }

    /**
     * Returns InConferenceService.sEmpty while no in-conference service exists; close checks for
     * the Empty type to decide whether to announce first.
     */
    @NonNull2
    @Override
    public InConferenceService getInConferenceService() {
        return this.inConferenceService == null ? InConferenceService.sEmpty : this.inConferenceService;
    }

    /**
     * Adapts joinConference to a Result: success carries the call session ID, and failure carries
     * a WhaleOnException with the code "UNKNOWN" and the call layer's error text.
     */
    public final void joinAndStart(@NonNull2 String userId, @NonNull2 final String conferenceId, @NonNull2 final ResultCallback<String> callback) {
        joinConference(
                userId,
                conferenceId,
                new JoinCallback() {
                    @Override
                    public void onFailure(@NonNull2 String planetKitConnectedSessionId, @Nullable2 String error) {
                        callback.onComplete(new Failure(new WhaleOnException("UNKNOWN", error)));
                    }

                    @Override
                    public void onSuccess(@NonNull2 String planetKitConnectedSessionId) {
                        callback.onComplete(new Success(planetKitConnectedSessionId));
                    }
                }
        );
    }

    /**
     * Fetches the current conference from the server. It fails at once when not initialized. On
     * success the response is merged into the conference state, and the callback receives the
     * state's merged ConferenceInfo rather than the raw response.
     */
    @Override
    public void getConferenceInfo(@NonNull2 final ResultCallback<ConferenceInfo> callback) {
        if (!this.initialized) {
            callback.onComplete(new Failure(this.notInitializedError()));
            return;
        }
        final String conferenceId = this.conferenceState.getConferenceInfo().getConferenceId();
        String userId = this.getUserId();
        // An empty conference ID is only reported; the request is still sent with it.
        if (TextUtils.isEmpty(conferenceId)) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "getConferenceInfo"),
                    new Pair("message", "[ConferenceId] is empty"));
        }
        this.modelManager.getConference(userId, conferenceId, new ApiCallback<WhaleOnGetConferenceResponse>() {
            public void onResult(@NonNull2 WhaleOnGetConferenceResponse response) {
                conferenceState.updateConference(response);
                callback.onComplete(new Success(conferenceState.getConferenceInfo()));
            }

            public void onError(@NonNull2 String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("roomId", conferenceId),
                        new Pair("method", "getConferenceInfo"),
                        new Pair("message", code + " " + message));
                callback.onComplete(new Failure(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Variant with explicit IDs and no initialization check. After completing the callback it also
     * sends the merged info to each ConferenceCallback as an update.
     */
    public void getConferenceInfoInner(@NonNull2 String userId, @NonNull2 String conferenceId, @NonNull2 final ResultCallback<ConferenceInfo> callback) {
        if (TextUtils.isEmpty(conferenceId)) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "getConferenceInfoInner"),
                    new Pair("message", "[ConferenceId] is empty"));
        }
        this.modelManager.getConference(userId, conferenceId, new ApiCallback<WhaleOnGetConferenceResponse>() {
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("method", "getConferenceInfoInner"),
                        new Pair("message", code + " " + message));
                callback.onComplete(new Failure(new WhaleOnException(code, message)));
            }

            public void onResult(@NonNull2 WhaleOnGetConferenceResponse response) {
                conferenceState.updateConference(response);
                callback.onComplete(new Success(conferenceState.getConferenceInfo()));
                for (ConferenceCallback conferenceCallback : copyCallbacks()) {
                    conferenceCallback.onConferenceUpdated(conferenceState.getConferenceInfo());
                }
            }
        });
    }

    /**
     * Forwards the profile changes to the server; null arguments are passed through unchanged, and
     * the callback receives the raw response or a WhaleOnException.
     */
    @Override
    public void updatePersonalRoomInfo(@Nullable2 final String displayName, @Nullable2 final String avatarUrl, @Nullable2 final Boolean enabled,
                   @NonNull2 final ResultCallback<UserUpdateResult> callback) {
        this.ensureInitialized();
        this.modelManager.setUser(displayName, avatarUrl, enabled, new ApiCallback<WhaleOnSetUserResponse>() {
            public void onResult(@NonNull2 WhaleOnSetUserResponse response) {
                callback.onComplete(new Success(response));
            }

            public void onError(@NonNull2 @ErrorCodes.Code String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("method", "updatePersonalRoomInfo"),
                        new Pair("message", code + " " + message));
                callback.onComplete(new Failure(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Ensures initialization, fetches the user record and returns the response itself as the
     * UserInfo.
     */
    @Override
    public void getUser(@NonNull2 final ResultCallback<UserInfo> callback) {
        this.ensureInitialized();
        this.modelManager.fetchUser(new ApiCallback<WhaleOnGetUserResponse>() {
            public void onResult(@NonNull2 WhaleOnGetUserResponse response) {
                callback.onComplete(new Success(response));
            }

            public void onError(@NonNull2 String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("method", "getUser"),
                        new Pair("message", code + " " + message));
                callback.onComplete(new Failure(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Sends the same fetchUser request as getUser, reporting errors under its own method name.
     */
    @Override
    public void getScheduledConferences(@NonNull2 final ResultCallback<UserInfo> callback) {
        this.ensureInitialized();
        this.modelManager.fetchUser(new ApiCallback<WhaleOnGetUserResponse>() {
            public void onResult(@NonNull2 WhaleOnGetUserResponse response) {
                callback.onComplete(new Success(response));
            }

            public void onError(@NonNull2 String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("method", "getScheduledConferences"),
                        new Pair("message", code + " " + message));
                callback.onComplete(new Failure(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Checks an invite code. Observers see the response first. A denied group access fails, using
     * the code "GROUP_CALL_ACCESS_DENIED_IN_STUDY" in study mode and otherwise the response's own
     * code. Any other response rebuilds the call manager from configuration and succeeds. If the
     * conference has not started or the host is busy, the stand-by room is stored and status 1 is
     * sent before success. An API error gives error 32 of type 13.
     */
    @Override
    public void verifyInvitationWithInviteCode(@NonNull2 final String conferenceId, @NonNull2 final String inviteCode, @NonNull2 final ResultCallback<InvitationInfo> callback) {
        this.ensureInitialized();
        this.modelManager.verifyInvitation(this.getUserId(), conferenceId, inviteCode, new ApiCallback<WhaleOnVerifyInvitationResponse>() {

            @SuppressLint("WrongConstant")
            public void onResult(@NonNull2 WhaleOnVerifyInvitationResponse response) {
                notifyVerification(ConferenceServiceImpl.this, response);
                if (response.isGroupAccessDenied()) {
                    if (response.isStudy()) {
                        callback.onComplete(new Failure(
                                new WhaleOnException(
                                        "GROUP_CALL_ACCESS_DENIED_IN_STUDY",
                                        response.getErrorMessage())));
                    } else {
                        callback.onComplete(new Failure<InvitationInfo>(new WhaleOnException(response.getErrorCode(), response.getErrorMessage())));
                    }

                } else {
                    // The call manager is replaced here, before a join, so the join uses the
                    // configured implementation.
                    setupPlanetKit(WhaleOnEnvironment.config().getPlanetKitType());
                    if(!response.isNotStarted() && !response.isHostBusy()) {
                        callback.onComplete(new Success<>(response));

                    } else {
                        // The invite code goes into the stand-by record and the password slot
                        // stays null; the password variant does the reverse.
                        conferenceState.setStandBy(
                                conferenceId,
                                response.getRoomName(),
                                null, inviteCode,
                                response.getScheduledAt(),
                                response.isHostBusy());

                        dispatchStatus(ConferenceServiceImpl.this, 1);
                        callback.onComplete(new Success<>(response));
                    }

                }
            }
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("roomId", conferenceId),
                        new Pair("method", "verifyInvitationWithInviteCode"),
                        new Pair("message", code + " " + message));
                dispatchError(ConferenceServiceImpl.this,
                        32, 13, ErrorDescriptions.fromApiError(code, message));
                callback.onComplete(new Failure(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Password form of the invitation check. The flow is the same as the invite code form, except
     * that the stand-by record keeps the password and an API error gives error 32 of type 12.
     */
    @Override
    public void verifyInvitationWithPassword(@NonNull2 final String conferenceId, @NonNull2 final String password, @NonNull2 final ResultCallback<InvitationInfo> callback) {
       this.ensureInitialized();
       this.modelManager.verifyInvitationByCode(this.getUserId(), conferenceId, password, new ApiCallback<WhaleOnVerifyInvitationResponse>() {

           @SuppressLint("WrongConstant")
           public void onResult(@NonNull2 WhaleOnVerifyInvitationResponse response) {
               notifyVerification(ConferenceServiceImpl.this, response);
               if (response.isGroupAccessDenied()) {
                   if (response.isStudy()) {
                       callback.onComplete(new Failure(
                               new WhaleOnException(
                                       "GROUP_CALL_ACCESS_DENIED_IN_STUDY",
                                       response.getErrorMessage())));
                   } else {
                       callback.onComplete(new Failure<InvitationInfo>(new WhaleOnException(response.getErrorCode(),
                               response.getErrorMessage())));
                   }

               } else {
                   setupPlanetKit(WhaleOnEnvironment.config().getPlanetKitType());
                   if(!response.isNotStarted() && !response.isHostBusy()){
                       callback.onComplete(new Success<>(response));

                   } else {
                       conferenceState.setStandBy(
                               conferenceId,
                               response.getRoomName(),
                               password,
                               null,
                               response.getScheduledAt(),
                               response.isHostBusy());

                       dispatchStatus(ConferenceServiceImpl.this, 1);

                       callback.onComplete(new Success<>(response));
                   }

               }
           }
           public void onError(@NonNull2 String code, @NonNull2 String message) {
               ErrorReporter.report(getCurrentConference(),null,
                       new Pair("class", "ConferenceServiceImpl"),
                       new Pair("roomId", conferenceId),
                       new Pair("method", "verifyInvitationWithPassword"),
                       new Pair("message", code + " " + message));
               dispatchError(ConferenceServiceImpl.this,
                       32, 12,
                       ErrorDescriptions.fromApiError(code, message));
               callback.onComplete(new Failure(new WhaleOnException(code, message)));
           }
       });
    }

    /**
     * False while not initialized; otherwise the call manager decides.
     */
    @Override
    public boolean isCallActive() {
        if(!initialized) return false;
        return this.planetKit.isCallActive();
    }

    /**
     * Reads from the conference state, which shutdown clears, so after shutdown this returns
     * whatever the cleared state holds.
     */
    @Override
    @NonNull2
    public ConferenceInfo getCurrentConference() {
        return this.conferenceState.getConferenceInfo();
    }

    @Override
    @Nullable2
    public WaitingRoomInfo getWaitingRoomInfo() {
        return this.conferenceState.getWaitingRoomInfo();
    }

    @Override
    @Nullable2
    public StandByRoomInfo getStandByRoomInfo() {
        return this.conferenceState.getStandByRoomInfo();
    }

    /**
     * False while not initialized, so nothing asks a destroyed call manager.
     */
    @Override
    public boolean isConnected() {
        if(!initialized) return false;
        return this.planetKit.isConnected();
    }

    @Override
    public boolean isConferenceActive() {
        return this.conferenceState.isActive();
    }

    /**
     * True while the call is connected, or while a stand-by or waiting room record exists even
     * without a call.
     */
    @Override
    public boolean hasActiveConference() {
        return isConnected() || this.conferenceState.getStandByRoomInfo() != null || this.conferenceState.getWaitingRoomInfo() != null;
    }

    /**
     * Hands the view back to the call manager that owns its camera rendering.
     */
    @Override
    public void releaseCameraView(@NonNull2 VideoView videoView) {
        this.planetKit.releaseCameraView(videoView);
    }

    @Override
    public void releaseSharedView(@NonNull2 VideoView videoView) {
        this.planetKit.releaseSharedView(videoView);
    }

    /**
     * Leaves the conference. It fails the callback when not initialized. An empty room ID or user
     * ID sends error 49 with type 15 or 16 without completing the callback. A call made while
     * statusCode is still 27 does nothing. Otherwise it sends status 27, flushes the room
     * listeners and then sends the leave request, whose handler ends with status 28 and shutdown.
     */
    @Override
    public void leave(@NonNull2 final String roomId, @Nullable2 final ResultCallback<LeaveResult> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", roomId),
                    new Pair("method", "leave"),
                    new Pair("message", "is not initialized"));
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }

        } else if (TextUtils.isEmpty(roomId)) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", roomId),
                    new Pair("method", "leave"),
                    new Pair("message", "ROOM_ID_IS_EMPTY"));
            this.notifyError(49, 15, "The room id is required.");

        } else {
            String clientId = this.getUserId();
            if (TextUtils.isEmpty(clientId)) {
                ErrorReporter.report(this.getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("roomId", roomId),
                        new Pair("method", "leave"),
                        new Pair("message", "CLIENT_ID_IS_EMPTY"));
                this.notifyError(49, 16, "The client id is required.");

            } else if (this.statusCode == 27) {

            } else {
                // Status 27 is set before the flush, so a second leave arriving during the flush
                // or the request is ignored.
                this.notifyStatus(27);
                this.flushRoomListeners(() -> {
                    sendLeaveRequest(clientId, roomId, callback);
                });
            }
        }
    }

    /**
     * Closes the conference for everyone. It uses the same checks as leave but with error 50, and
     * then sends status 29. The close request ends with status 30 and shutdown, whether it
     * succeeds or fails.
     */
    @Override
    public void close(@NonNull2 final String roomId, @Nullable2 final ResultCallback<CloseResult> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", roomId),
                    new Pair("method", "close"),
                    new Pair("message", "is not initialized"));
            if (callback != null) {
                callback.onComplete(new Failure(this.notInitializedError()));
            }
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", roomId),
                    new Pair("method", "close"),
                    new Pair("message", "ROOM_ID_IS_EMPTY"));
            this.notifyError(50, 15, "The room id is required.");
            return;
        }
        if (TextUtils.isEmpty(this.getUserId())) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", roomId),
                    new Pair("method", "close"),
                    new Pair("message", "CLIENT_ID_IS_EMPTY"));
            this.notifyError(50, 16, "The client id is required.");
            return;
        }
        this.notifyStatus(29);
        final Runnable closeRequest = new Runnable() {
            @Override
            public void run() {
                modelManager.closeConference(getUserId(), roomId, new ApiCallback<WhaleOnCloseResponse>() {
                    @Override
                    public void onError(@NonNull2 @ErrorCodes.Code String code, @NonNull2 String message) {
                        ErrorReporter.report(getCurrentConference(),null,
                                new Pair("class", "ConferenceServiceImpl"),
                                new Pair("roomId", roomId),
                                new Pair("method", "close"),
                                new Pair("message", code + " " + message));
                        if (callback != null) {
                            callback.onComplete(new Failure(new WhaleOnException(code, message)));
                        }
                        dispatchStatus(ConferenceServiceImpl.this, 30);
                        shutdown();
                    }

                    @Override
                    public void onResult(@NonNull2 WhaleOnCloseResponse response) {
                        if (callback != null) {
                            callback.onComplete(new Success(response));
                        }
                        dispatchStatus(ConferenceServiceImpl.this, 30);
                        shutdown();
                    }
                });
            }
        };
        // With no in-conference service the request is sent at once; otherwise "host.close" is
        // announced to the room first and the request follows whatever that announcement's result
        // is.
        if (this.getInConferenceService() instanceof InConferenceService.Empty) {
            closeRequest.run();
        } else {
            this.getInConferenceService().joinRoom("host.close", "", Collections.<String>emptyList(), new ResultCallback<EventResult>() {
                @Override
                public void onComplete(Result<EventResult> result) {
                    closeRequest.run();
                }
            });
        }
    }

    /**
     * Leaves the call layer only. It fails when not initialized or not connected. Otherwise it
     * registers a one-shot listener and asks the call manager to leave; the listener reports
     * onStopped or onFailure.
     */
    @Override
    public void stopConference(@Nullable2 final StopConferenceListener listener) {
        WhaleOnLog.debug("whaleOn_log", "   stopConference id " + planetKit.getRoomId());
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "stopConference"),
                    new Pair("message", "is not initialized"));
            WhaleOnLog.debug("whaleOn_log", "   stopConference is not initialized");
            if (listener != null) {
                listener.onFailure("is not initialized");
            }
            return;
        }
        if (!planetKit.isConnected()) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "stopConference"),
                    new Pair("message", "[Planet] PlanetKitManager is not connected"));
            WhaleOnLog.debug("whaleOn_log", "   stopConference [Planet] PlanetKitManager is not connected");
            if (listener != null) {
                listener.onFailure("[Planet] PlanetKitManager is not connected");
            }
            return;
        }
        // On error and on leaving, the listener removes itself before reporting.
        CallEventListener leaveCallback = new CallEventListener() {
            @Override
            public void onError(@NonNull2 Exception e) {
                planetKit.removeListener(this);
                if (listener != null) {
                    listener.onFailure(e.getMessage());
                }
            }

            @Override
            public void onLeft(@NonNull2 String planetKitConnectedSessionId, @NonNull2 DisplayMode reason) {
                WhaleOnLog.debug("whaleOn_log", "   stopConference id " + planetKitConnectedSessionId + ", onLeft " + reason);
                planetKit.removeListener(this);
                // When a waiting room record exists, the room objects are kept and only the
                // listener is told the call stopped.
                if (conferenceState.getWaitingRoomInfo() == null) {
                    stopRoom();
                }
                if (listener != null) {
                    listener.onStopped();
                }
            }
        };
        WhaleOnLog.debug("whaleOn_log", "   stopConference id " + planetKit.getRoomId() + ", call leave");
        // The listener is added before leave, so a left event raised during the call still reaches
        // it.
        planetKit.addListener(leaveCallback);
        planetKit.leave();
    }

    /**
     * Re-seeds the member list in the main room. It refuses with error 9 of type 5 when connected
     * with a locked in-conference service, and with status 37 when the service or member manager
     * is missing. Otherwise it sends status 9, marks ready and syncs members, sends status 10,
     * announces the local member and pushes the member update using the same rule as
     * onSwitchJoined.
     */
    @Override
    public void startMainRoom() {

        if (planetKit.isConnected() && inConferenceService != null && inConferenceService.isLocked()) {
            notifyError(9, 5, "");
            return;
        }

        if (inConferenceService == null || roomSession == null) {
            ErrorReporter.report(getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "startMainRoom"),
                    new Pair("message", "FAILED_STARTING_MAIN_ROOM"));
            notifyStatus(37);
            return;
        }

        notifyStatus(9);

        List<Participant> participants = planetKit.getParticipants();

        inConferenceService.markReady();
        roomSession.syncParticipants();

        notifyStatus(10);
        inConferenceService.notifyMeAdded();

        if (!participants.isEmpty()) {
            inConferenceService.updateMembers(participants, Collections.<Participant>emptyList(), Collections.<Participant>emptyList());
        }else if(!roomSession.getMembers().isEmpty()){
            inConferenceService.updateMembers(Collections.<Participant>emptyList(), Collections.<Participant>emptyList(), Collections.<Participant>emptyList());
        }
    }

    /**
     * Static forwarder to notifyError, used by handler classes and anonymous callbacks.
     */
    public static void dispatchError(ConferenceServiceImpl conferenceServiceImpl, int code, int type, String description) {
        conferenceServiceImpl.notifyError(code, type, description);
    }

    /**
     * Static forwarder to notifyEvent, used by JoinResponseHandler when the join request succeeds.
     */
    public static void dispatchEvent(ConferenceServiceImpl conferenceServiceImpl, JoinInfo response) {
        conferenceServiceImpl.notifyEvent(response);
    }

    /**
     * Enters the main room. It refuses during screen sharing with error 7 of type 5 and code 1000
     * to the listener. Otherwise it sends status 7, replaces the in-conference service with a
     * fresh one and announces it, marks it entered, enters the room in the member manager when one
     * exists, reports success and sends status 8.
     */
    @Override
    public void enterMainRoom(@Nullable2 final ConferenceService.EnterCallback listener) {
        if (this.inConferenceService != null && this.inConferenceService.isScreenSharing()) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("method", "enterMainRoom"),
                    new Pair("message", "FAILED_ALREADY_ENTERED_MAIN_ROOM"));
            this.notifyError(7, 5, "");
            if (listener != null) {
                listener.onFailure(1000);
            }
        } else {
            this.notifyStatus(7);

            if(this.inConferenceService != null){
                this.inConferenceService.destroy();
                this.inConferenceService = null;
            }

            this.inConferenceService = InConferenceServiceImpl.create(
                    ConferenceServiceImpl.this,
                    modelManager,
                    conferenceState,
                    roomSession,
                    planetKit,
                    sessionReceiver);
            this.notifyServiceChanged(this.inConferenceService);
            this.inConferenceService.markEntered();
            if (roomSession != null) {
                roomSession.enterRoom();
            }

            if (listener != null) {
                listener.onSuccess();
            }
            this.notifyStatus(8);
        }
    }

    /**
     * Removing an observer that is not registered returns without change.
     */
    @Override
    public void removeObserver(@NonNull2 ConferenceObserver listener) {
        if (!this.observers.contains(listener)) {
            return;
        }
        this.observers.remove(listener);
    }

    /**
     * Duplicates are ignored, so each observer gets one call per broadcast.
     */
    @Override
    public void addObserver(@NonNull2 ConferenceObserver listener) {
        if (this.observers.contains(listener)) {
            return;
        }
        this.observers.add(listener);
    }

    /**
     * Drops the stand-by record, so hasActiveConference stops counting it.
     */
    @Override
    public void clearStandByRoom() {
        this.conferenceState.clearStandByRoom();
    }

    /**
     * Drops the waiting room record; stopConference then tears down the room when the call is
     * left.
     */
    @Override
    public void clearWaitingRoom() {
        this.conferenceState.clearWaitingRoom();
    }

    /**
     * Ignored while not initialized; otherwise the timeout and URL source go straight to the
     * session IO manager.
     */
    @Override
    public void configureSessionReconnect(long timeout, @NonNull2 Single<String> messagingUrlSingle) {
        if (this.initialized) {
            this.sessionIoManager.configureReconnect(timeout, messagingUrlSingle);
        }
    }

    /**
     * Fails at once when not initialized; otherwise returns the server's session check for the
     * password as the result.
     */
    @Override
    public void checkSessionWithPassword(@NonNull2 final String conferenceId, @NonNull2 String password, @NonNull2 final ResultCallback<SessionCheckResult> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", conferenceId),
                    new Pair("method", "checkSessionWithPassword"),
                    new Pair("message", "is not initialized"));
            callback.onComplete(new Failure(this.notInitializedError()));

        } else {
            this.modelManager.checkSessionState(conferenceId, password, new ApiCallback<WhaleOnCheckSessionResponse>() {
                public void onResult(@NonNull2 WhaleOnCheckSessionResponse response) {
                    callback.onComplete(new Success(response));
                }

                public void onError(@NonNull2 String code, @NonNull2 String message) {
                    ErrorReporter.report(getCurrentConference(),null,
                            new Pair("class", "ConferenceServiceImpl"),
                            new Pair("roomId", conferenceId),
                            new Pair("method", "checkSessionWithPassword"),
                            new Pair("message", code + " " + message));
                    callback.onComplete(new Failure(new WhaleOnException(code, message)));
                }
            });
        }
    }

    /**
     * Invite code form of the session check, with the same initialization check and error mapping.
     */
    @Override
    public void checkSessionWithInviteCode(@NonNull2 final String conferenceId, @NonNull2 String inviteCode, @NonNull2 final ResultCallback<SessionCheckResult> callback) {
        if (!this.initialized) {
            ErrorReporter.report(this.getCurrentConference(),null,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", conferenceId),
                    new Pair("method", "checkSessionWithInviteCode"),
                    new Pair("message", "is not initialized"));
            callback.onComplete(new Failure(this.notInitializedError()));

        } else {
            this.modelManager.checkSession(conferenceId, inviteCode, new ApiCallback<WhaleOnCheckSessionResponse>() {
                public void onResult(@NonNull2 WhaleOnCheckSessionResponse response) {
                    callback.onComplete(new Success(response));
                }

                public void onError(@NonNull2 String code, @NonNull2 String message) {
                    ErrorReporter.report(getCurrentConference(),null,
                            new Pair("class", "ConferenceServiceImpl"),
                            new Pair("roomId", conferenceId),
                            new Pair("method", "checkSessionWithInviteCode"),
                            new Pair("message", code + " " + message));
                    callback.onComplete(new Failure(new WhaleOnException(code, message)));
                }
            });

        }
    }

    /**
     * Replaces the in-conference service with a fresh one after resetting the member manager, then
     * announces it. The old service is destroyed first so two services do not exist together.
     */
    public void recreateInConferenceService() {

        if(inConferenceService != null){
            inConferenceService.destroy();
            inConferenceService = null;
        }

        if(roomSession != null){
            roomSession.reset();
        }

        this.inConferenceService = InConferenceServiceImpl.create(this, modelManager,
                conferenceState, roomSession, planetKit, sessionReceiver);

        notifyServiceChanged(inConferenceService);
    }

    /**
     * Static forwarder to notifyPrepared, used by prepareConference's response handler.
     */
    public static void dispatchPrepared(ConferenceServiceImpl conferenceServiceImpl, PrepareInfo response) {
        conferenceServiceImpl.notifyPrepared(response);
    }

    /**
     * Static forwarder to notifyAccess, called by both invitation checks before they inspect the
     * response.
     */
    public static void notifyVerification(ConferenceServiceImpl conferenceServiceImpl, InvitationInfo response) {
        conferenceServiceImpl.notifyAccess(response);
    }

    /**
     * Ensures initialization, sends the prepare request, and on success informs observers before
     * completing the callback.
     */
    @Override
    public void prepareConference(@NonNull2 final String conferenceId, @NonNull2 String password, @NonNull2 String userToken,
                   boolean enableAudio, boolean enableCamera, @NonNull2 final ResultCallback<PrepareInfo> callback) {
        this.ensureInitialized();
        this.modelManager.prepareConference(this.getUserId(), conferenceId, password, userToken, enableAudio, enableCamera, new ApiCallback<WhaleOnPrepareResponse>() {
            public void onResult(@NonNull2 WhaleOnPrepareResponse response) {
                dispatchPrepared(ConferenceServiceImpl.this, response);
                callback.onComplete(new Success(response));
            }

            public void onError(@NonNull2 String code, @NonNull2 String message) {
                ErrorReporter.report(getCurrentConference(),null,
                        new Pair("class", "ConferenceServiceImpl"),
                        new Pair("roomId", conferenceId),
                        new Pair("method", "prepareConference"),
                        new Pair("message", code + " " + message));
                callback.onComplete(new Failure(new WhaleOnException(code, message)));
            }
        });
    }

    /**
     * Inner subclass that adds service-side steps to three requests. After leave it clears the
     * model manager's session info on both outcomes, and after a successful close it does the
     * same. After a successful messaging URL request it builds fresh session info and stores it on
     * the service, the model manager and the receiver.
     */
    @SuppressLint("ParcelCreator")
    public class ModelManagerExtraImpl extends ModelManagerImpl {

        public ModelManagerExtraImpl(@NonNull2 String callUrl,
                                     @NonNull2 String messageUrl,
                                     @AppTypes.AppType int appType,
                                     @NonNull2 String clientId, @NonNull2 ConferenceServiceImpl conferenceServiceImpl) {
            super(callUrl, messageUrl, appType, clientId, conferenceServiceImpl);
        }

        /**
         * The caller's callback runs first and the session info is cleared afterwards, on success
         * and on error alike. Errors are reported without a conference context.
         */
        @Override
        public void leaveConference(String clientId, final String roomId, @Nullable2 final ApiCallback<WhaleOnLeaveResponse> callback) {
            super.leaveConference(clientId, roomId, new ApiCallback<WhaleOnLeaveResponse>() {
                public void onResult(@NonNull2 WhaleOnLeaveResponse response) {
                    if (callback != null) {
                        callback.onResult(response);
                    }

                    ConferenceServiceImpl.modelManagerOf(ConferenceServiceImpl.this).setSessionInfo((SessionIoAccountInfo)null);
                }

                public void onError(@NonNull2 String code, @NonNull2 String message) {
                    ErrorReporter.report(
                        null,
                        null,
                        new Pair<String, String>("class", "ConferenceServiceImpl"),
                        new Pair<String, String>("roomId", roomId),
                        new Pair<String, String>("method", "ModelManagerExtraImpl.leave"),
                        new Pair<String, String>("message", code + " " + message)
                    );

                    if (callback != null) {
                        callback.onError(code, message);
                    }

                    ConferenceServiceImpl.modelManagerOf(ConferenceServiceImpl.this).setSessionInfo((SessionIoAccountInfo)null);
                }
            });
        }

        /**
         * The session info is cleared only after a successful close; an error is reported and
         * forwarded.
         */
        @Override
        public void closeConference(String clientId, final String roomId, @Nullable2 final ApiCallback<WhaleOnCloseResponse> callback) {
            super.closeConference(clientId, roomId, new ApiCallback<WhaleOnCloseResponse>() {
                public void onResult(@NonNull2 WhaleOnCloseResponse response) {
                    if (callback != null) {
                        callback.onResult(response);
                    }

                    ConferenceServiceImpl.modelManagerOf(ConferenceServiceImpl.this).setSessionInfo((SessionIoAccountInfo)null);
                }

                public void onError(@NonNull2 String code, @NonNull2 String message) {
                    ErrorReporter.report(
                        null,
                        null,
                        new Pair<String, String>("class", "ConferenceServiceImpl"),
                        new Pair<String, String>("roomId", roomId),
                        new Pair<String, String>("method", "ModelManagerExtraImpl.close"),
                        new Pair<String, String>("message", code + " " + message)
                    );

                    if (callback != null) {
                        callback.onError(code, message);
                    }

                }
            });
        }

        /**
         * On success the session account from this request is wrapped in a new
         * SessionIoAccountInfo. It is stored on the service first, then copied to this manager and
         * the receiver from that stored value, and only then is the caller's callback run.
         */
        @Override
        public void invalidateMessagingUrl(@NonNull2 String clientId, @NonNull2 final String roomId,
                                           @Nullable2 String userToken, @Nullable2 String userPay,
                                           boolean reconnect, @NonNull2 final ApiCallback<WhaleOnInvalidateMessagingUrlResponse> callback) {

            super.invalidateMessagingUrl(clientId, roomId, userToken, userPay, reconnect, new ApiCallback<WhaleOnInvalidateMessagingUrlResponse>() {
                public void onResult(@NonNull2 WhaleOnInvalidateMessagingUrlResponse response) {
                    ConferenceServiceImpl.assignSessionInfo(ModelManagerExtraImpl.this.outerService(),
                            new SessionIoAccountInfo(ModelManagerExtraImpl.this.getMessagingAccount()));
                    ConferenceServiceImpl.modelManagerOf(ConferenceServiceImpl.this)
                            .setSessionInfo(ConferenceServiceImpl.sessionInfoOf(ConferenceServiceImpl.this));
                    ConferenceServiceImpl.sessionReceiverOf(ConferenceServiceImpl.this)
                            .setAccountInfo(ConferenceServiceImpl.sessionInfoOf(ConferenceServiceImpl.this));
                    callback.onResult(response);
                }

                public void onError(@NonNull2 String code, @NonNull2 String message) {
                    ErrorReporter.report(
                        null,
                        null,
                        new Pair<String, String>("class", "ConferenceServiceImpl"),
                        new Pair<String, String>("roomId", roomId),
                        new Pair<String, String>("method", "ModelManagerExtraImpl.getMessagingUrl"),
                        new Pair<String, String>("message", code + " " + message)
                    );
                    callback.onError(code, message);
                }
            });
        }

        /**
         * Returns the enclosing service; it has the same value as ConferenceServiceImpl.this.
         */
        final ConferenceServiceImpl outerService() {
            return ConferenceServiceImpl.this;
        }
    }
}
