/*
 * Runs one client's conference session. The constructor and initializeServices build the API model
 * layer, the session socket manager and the conference state holder. Join, start, leave, close and
 * host-setting requests then go out through the model's requestor, and their results come back
 * through callback objects that hold this service. Status changes go out as integer codes to a
 * merged snapshot of observers through setStatus and setStatusWithError. Three pending-job queues,
 * each with a running flag, let other components run work before a waiting-room move, a leave or a
 * join notification. releaseResources and destroy tear the graph down, and some entry points call
 * initializeServices to rebuild it.
 */
package com.naver.workson.pure.service;

import ai.pelvenia.eyes.PelveniaEyesBuilder;
import ai.pelvenia.eyes.data.PelveniaModel;
import ai.pelvenia.eyes.pipeline.face.PelveniaDetectorStage;
import ai.pelvenia.eyes.pipeline.segment.PelveniaFigureSegmenterStage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.EnvParameter;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.RequestorSessionApi;
import com.naver.workson.pure.api.RequestorWhaleOnApi;
import com.naver.workson.pure.api.RequestorWhaleOnV1;
import com.naver.workson.pure.api.RequestorWhaleOnV2;
import com.naver.workson.pure.api.RequestorWhaleOnV2_1;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.api.WhaleOnRequestorBase;
import com.naver.workson.pure.api.model.v1.request.WhaleOnCheckSessionRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnInvalidateMessagingUrlRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnPrepareRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSetTermsAgreementRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSetUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnVerifyInvitationRequest;
import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.api.model.v2_1.request.WsoPrepareApiRequest;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceDataManager;
import com.naver.workson.pure.sdk.ConferenceResponseListener;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CheckSessionResponse;
import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetUserResponse;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.StopConferenceResult;
import com.naver.workson.pure.sdk.model.SwitchConferenceResult;
import com.naver.workson.pure.sdk.model.UpdateUserResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.service.extrafeature_bridge.ApiBridge;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;
import com.naver.workson.pure.service.extrafeature_bridge.SessionIoBridge;
import com.naver.workson.pure.service.extrafeature_bridge.VideoAudioBridge;
import com.naver.workson.pure.session_io.SessionIoEvent;
import com.naver.workson.pure.session_io.SessionIoManager;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import lombok.SneakyThrows;

import unnamed.StringResourceIds;
import unnamed.HmacHolder;
import io.reactivex.Single;
import unnamed.HmacFactory;

/**
 * Implements both the public ConferenceService API and ConferenceBridge. The get...Supplier
 * methods hand out BridgeSupplier objects built from this instance and an integer selector, so the
 * inner services they feed are tied to this same object.
 */
@SuppressLint("ParcelCreator")
public class ConferenceServiceImpl implements ConferenceService, ConferenceBridge {

    public SessionIoManager sessionIoManager;
    public SessionIoReceiver sessionIoReceiver;
    /**
     * Recreated by each initializeServices run. The requestor it holds is cast to
     * RequestorWhaleOnApi by most request methods, so changeRequestor can change which protocol
     * version every later request uses.
     */
    public ModelManagerExtraImpl modelManager;
    /**
     * Holds the conference, waiting-room and stand-by-room info and the front-camera flag.
     * initializeServices replaces it with a fresh instance, so info kept before a
     * release/initialize cycle is lost.
     */
    public ConferenceDataManagerImpl conferenceState;
    /**
     * Starts as StreamManager.EMPTY and becomes a WebRtcManagerImpl only in
     * initMediaStreamManager. releaseResources puts EMPTY back, so stream calls made after a
     * release reach the empty object instead of a released manager.
     */
    public StreamManager streamManager;
    public WorksOnInitParameter initParameter;
    /**
     * Set at the end of initializeServices and cleared at the end of releaseResources. Several
     * entry points check it and answer with an EXPIRED_ROOM error when it is false.
     */
    public boolean initialized = false;
    /**
     * Only destroy sets this flag, and nothing clears it, so isDestroyed stays true even if
     * initializeServices later runs again.
     */
    public boolean destroyed = false;
    /**
     * Reset to false in the constructor and by each verifyInvitation call, so a study-mode setting
     * lasts only until the next invitation check.
     */
    public boolean serviceStudyMode = false;
    // Status
    public int conferenceStatus = 0;

    // State Observers
    public final CopyOnWriteArrayList<ConferenceServiceListener> observers = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists let listeners add or remove themselves while a notification loop is
     * running, without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ConferenceResponseListener> responseObservers = new CopyOnWriteArrayList<>();
    /**
     * The single observer slot set through setObserverInternal. collectObservers always puts it
     * ahead of the list entries.
     */
    public ConferenceServiceListener observer = null;
    public ConferenceResponseListener responseObserver = null;

    /**
     * True once consumePendingJobBeforeMoveToWaitingRoom has started a JobRunner. While it is set,
     * further consume calls return at once and their callbacks are never run.
     */
    public boolean waitingRoomJobsRunning;
    /**
     * Plain ArrayLists without locking. The add and remove methods keep them free of duplicates by
     * equals, and releaseResources empties all three.
     */
    public final ArrayList<PendingJob> jobsBeforeMoveToWaitingRoom = new ArrayList<>();
    public boolean leaveJobsRunning;
    public final ArrayList<PendingJob> jobsBeforeLeave = new ArrayList<>();
    public boolean notifyJoinJobsRunning;
    public final ArrayList<PendingJob> jobsBeforeNotifyJoin = new ArrayList<>();

    /**
     * Created once in the constructor and passed to every new ModelManagerExtraImpl, so the same
     * holder survives release and reinitialization.
     */
    public final SessionIoDataHolder sessionIoDataHolder;
    /**
     * Built once in the constructor from URL index 8 and handed to each model manager.
     * changeRequestor and init reach it through modelManager.sessionApi.
     */
    public final RequestorSessionApi sessionApi;

    /**
     * Replaced by enterMainRoom and kickedToWaitingRoom, and set to null by releaseResources.
     * Callers outside should use getInConferenceService, which returns InConferenceService.sEmpty
     * instead of null.
     */
    public InConferenceServiceImpl inConferenceService;
    public ConferenceMemberManager conferenceRoom;

    /**
     * The four listener fields are final and created once, so releaseResources can unregister the
     * exact instances that initializeServices registered.
     */
    public final SessionIoManager.OnConnectStateListener connectStateListener;
    public final ModelManager.ApiCommonErrorListener apiErrorListener;
    public final ConferenceDataManager.OnConferenceInfoListener conferenceInfoListener;
    public final WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider;

    /**
     * Order matters here. The static UrlSelector fields must be filled before getUrl(8) builds the
     * session API and before initializeServices calls getUrl(5) and getUrl(8). initializeServices
     * then needs sessionApi and sessionIoDataHolder to already exist.
     */
    public ConferenceServiceImpl(final WorksOnInitParameter initParameter, final WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider) {
        this.initParameter = initParameter;
        // Maps socket connection events to status codes: connected 19, disconnected 20, error 31
        // with code 4, reconnect started 21, reconnect finished 22, reconnect failed 48.
        // Disconnect, error and failed reconnect also send a remote log entry first.
        this.connectStateListener = new SessionIoManager.OnConnectStateListener() {
            @Override
            public void onConnected(String url) {
                setStatus(19);
            }

            @Override
            public void onDisconnected(String url, boolean fromUserRequested) {
                ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                        Pair.create("class", "ConferenceServiceImpl"),
                        Pair.create("method", "createSessionIoConnectStateListener.onDisconnected"),
                        Pair.create("message", "fromUserRequested :" + fromUserRequested),
                        Pair.create("url", url));
                setStatus(20);
            }

            @Override
            public void onError(String url, int errCode, String errMsg) {
                ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                        Pair.create("class", "ConferenceServiceImpl"),
                        Pair.create("method", "createSessionIoConnectStateListener.onError"),
                        Pair.create("message", errCode + " " + errMsg),
                        Pair.create("url", url));
                // Error code 4 carries the socket's own errCode and errMsg, combined by
                // LogFormatter.formatIndexed into the message observers receive.
                setStatusWithError(31, 4, LogFormatter.formatIndexed(errCode, errMsg));
            }

            @Override
            public void onStartedReconnecting() {
                setStatus(21);
            }

            // Reconnect progress seconds are ignored, so observers see no status change between 21
            // and 22 or 48.
            @Override
            public void onProgressReconnecting(int sec) {
            }

            @Override
            public void onFinishedReconnecting(String url) {
                setStatus(22);
            }

            @Override
            public void onFailedReconnecting() {
                ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                        Pair.create("class", "ConferenceServiceImpl"),
                        Pair.create("method", "createSessionIoConnectStateListener.onFailedReconnecting"),
                        Pair.create("message", "FAILED_RECONNECT"));
                setStatus(48);
            }
        };

        // Both wrappers are given this service. The error listener is added to
        // modelManager.errorListeners and the info forwarder is registered on conferenceState in
        // initializeServices.
        this.apiErrorListener = new ServiceErrorListener(this);
        this.conferenceInfoListener = new ConferenceInfoListenerForwarder(this);
        this.authTokenProvider = authTokenProvider;

        this.streamManager = StreamManager.EMPTY;
        this.sessionIoDataHolder = new SessionIoDataHolder();

        this.serviceStudyMode = false;

        // UrlSelector keeps its settings in static fields, so building a second service overwrites
        // the URL choice for every instance in the process.
        UrlSelector.appContext = initParameter.getContext().getApplicationContext();
        UrlSelector.environment = WorksOn.envParameter.serverPhase;
        UrlSelector.serviceType = initParameter.getAccountType();
        UrlSelector.hostName = initParameter.getAuthTokenDomain();
        sessionApi = new RequestorSessionApi(UrlSelector.getUrl(8), WorksOn.envParameter.networkLoggingType,
                new AuthTokenProviderImpl(this));
        initializeServices();
    }

    /**
     * Returns a new exception on each call, so each failed request gets its own instance with code
     * EXPIRED_ROOM.
     */
    public static WhaleOnException expiredRoomException() {
        return new WhaleOnException("EXPIRED_ROOM", "Need to initialize.");
    }

    /**
     * Guards against adding the same job twice, because the JobRunner would otherwise run a
     * repeated entry more than once. The same check applies to the leave and notify-join queues
     * below.
     */
    @Override
    public void addJobToInvokeBeforeMoveToWaitingRoom(PendingJob runnable) {
        if (jobsBeforeMoveToWaitingRoom.contains(runnable)) {
            return;
        }
        jobsBeforeMoveToWaitingRoom.add(runnable);
    }

    @Override
    public void addJobToInvokeBeforeLeave(PendingJob runnable) {
        if (jobsBeforeLeave.contains(runnable)) {
            return;
        }
        jobsBeforeLeave.add(runnable);
    }

    @Override
    public void addJobToInvokeBeforeNotifyJoin(PendingJob runnable) {
        if (jobsBeforeNotifyJoin.contains(runnable)) {
            return;
        }
        jobsBeforeNotifyJoin.add(runnable);
    }

    /**
     * Duplicate listeners are ignored, so a listener registered twice is still notified only once
     * per status change.
     */
    @Override
    public void addObserver(ConferenceServiceListener listener) {
        if (observers.contains(listener)) {
            return;
        }
        observers.add(listener);
    }

    @Override
    public void addResponseObserver(final ConferenceResponseListener listener) {
        if (responseObservers.contains(listener)) {
            return;
        }
        responseObservers.add(listener);
    }

    /**
     * Returns at once when not initialized, so calling it twice is harmless. It drops queued jobs
     * and room info, destroys the in-conference service and stream manager, detaches listeners,
     * and shuts down the shared JobExecutor. conferenceStatus is reset to 0 without notifying
     * observers.
     */
    public void releaseResources() {
        if (!initialized) {
            return;
        }

        // Clear Jobs
        jobsBeforeMoveToWaitingRoom.clear();
        jobsBeforeLeave.clear();
        jobsBeforeNotifyJoin.clear();

        // Unregister Info Listener
        conferenceState.unregisterConferenceInfoUpdateListener(conferenceInfoListener);
        // Clearing all three infos makes isInRoom false after a release.
        conferenceState.conferenceInfo = null;
        conferenceState.waitingRoomInfo = null;
        conferenceState.standByRoomInfo = null;

        // Release InConferenceService
        if (inConferenceService != null) {
            inConferenceService.destroy();
            // conferenceRegistry is a static field of InConferenceServiceImpl, so clearing it
            // affects every service in the process, not just this one.
            InConferenceServiceImpl.conferenceRegistry.clear();
            inConferenceService = null;
        }

        // Release ConferenceMemberManager
        if (conferenceRoom != null) {
            // The conferenceRoom field itself is kept. Its subscriptions are disposed and its
            // members reset, and a later start works on the same object.
            conferenceRoom.disposables.dispose();
            conferenceRoom.resetMembers();
            if (conferenceRoom.conferenceInfoListener != null) {
                conferenceRoom.conferenceState.unregisterConferenceInfoUpdateListener(conferenceRoom.conferenceInfoListener);
            }
        }

        // Release StreamManager
        streamManager.destroy();
        // destroy runs before shutdown. The field then goes back to EMPTY so that isStarted and
        // isCreated report the empty manager's state.
        streamManager.shutdown();
        streamManager = StreamManager.EMPTY;

        // Release SessionIoManager
        sessionIoManager.unregisterConnectStateListener(connectStateListener);
        sessionIoManager.destroy();

        // Release ModelManager
        modelManager.errorListeners.remove(apiErrorListener);
        // clear also drops error listeners added by other components, not just this service's own
        // apiErrorListener.
        modelManager.errorListeners.clear();
        modelManager.sessionIoHolder = null;

        // Cleanup
        JobExecutor.shutdownExecutor();
        conferenceStatus = 0;
        initialized = false;
    }

    /**
     * Builds a fresh snapshot on each call, so listeners may unregister during a notification. For
     * example, with the single observer set and two list entries, the result has three entries
     * with the single observer first.
     */
    public ArrayList<ConferenceServiceListener> collectObservers() {
        // Merges Listener
        ArrayList<ConferenceServiceListener> list = new ArrayList<>(observers.size());
        if (observer != null) {
            list.add(observer);
        }
        list.addAll(observers);
        return list;
    }

    /**
     * Target version is 3 when launchedFrom equals "works_on" and 2 otherwise. The current version
     * comes from the requestor class: V1 gives 1, V2 gives 2, V2_1 gives 3, and any other class
     * throws. For example, launched from "works_on" with a V2 requestor, 3 differs from 2, so a
     * new V2_1 requestor is installed.
     */
    @Override
    public void changeRequestor(final CompleteListener<Boolean> completeListener) {
        final int targetApiVer = "works_on".equals(initParameter.getLaunchedFrom()) ? 3 : 2;
        // The values passed to the new requestor as coreUrl and networkLoggingType are taken from
        // modelManager.conferenceId and modelManager.apiVersion.
        final String coreUrl = modelManager.conferenceId;
        final int networkLoggingType = modelManager.apiVersion;
        final RequestorSessionApi requestorSessionApi = modelManager.sessionApi;
        final WhaleOnRequestorBase requestor = modelManager.requestor;
        final int currentApiVer;
        if (requestor instanceof RequestorWhaleOnV1) {
            currentApiVer = 1;
        } else if (requestor instanceof RequestorWhaleOnV2) {
            currentApiVer = 2;
        } else if (requestor instanceof RequestorWhaleOnV2_1) {
            currentApiVer = 3;
        } else {
            throw new RuntimeException("Api version is wrong.");
        }
        if (currentApiVer == targetApiVer) {
            completeListener.onResult(new TaskImpl<>(Boolean.TRUE));
            return;
        }

        if (targetApiVer == 2) {
            modelManager.requestor = new RequestorWhaleOnV2(coreUrl, networkLoggingType, modelManager, new SessionApiSupplier(requestorSessionApi));
        } else {
            modelManager.requestor = new RequestorWhaleOnV2_1(coreUrl, networkLoggingType, modelManager, new SessionApiSupplier(requestorSessionApi));
        }
        // A non-empty session token means the new requestor can be used at once. Otherwise a token
        // is created for modelManager.appId, and BooleanTaskCallback reports the outcome to the
        // caller.
        final boolean initSession = !TextUtils.isEmpty(requestorSessionApi.sessionToken);
        if (initSession) {
            completeListener.onResult(new TaskImpl<>(Boolean.TRUE));
            return;
        }
        requestorSessionApi.createSessionToken(modelManager.appId, new BooleanTaskCallback(completeListener));
    }

    @Override
    public void checkSessionWithInviteCode(String roomId, String inviteCode, CompleteListener<CheckSessionResponse> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", roomId),
                    Pair.create("method", "checkSessionWithInviteCode"),
                    Pair.create("message", "is not initialized"));
            completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            return;
        }
        // ApiResultCallback is tagged 1 here and 0 in the password variant. Its result goes
        // through CheckSessionCallback, which is given the model manager.
        ApiResultCallback callback = new ApiResultCallback(this, completeListener, roomId, 1);
        WhaleOnCheckSessionRequest request = WhaleOnCheckSessionRequest.createInviteCodeRequest(modelManager.appId, roomId, inviteCode);
        ((RequestorWhaleOnApi) modelManager.requestor).checkSession(request, new CheckSessionCallback(modelManager, callback));
    }

    @Override
    public void checkSessionWithPassword(String roomId, String password, CompleteListener<CheckSessionResponse> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", roomId),
                    Pair.create("method", "checkSessionWithPassword"),
                    Pair.create("message", "is not initialized"));
            completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            return;
        }
        ApiResultCallback callback = new ApiResultCallback(this, completeListener, roomId, 0);
        WhaleOnCheckSessionRequest request = WhaleOnCheckSessionRequest.createPasswordRequest(modelManager.appId, roomId, password);
        ((RequestorWhaleOnApi) modelManager.requestor).checkSession(request, new ModelCheckSessionCallback(modelManager, callback));
    }

    @Override
    public void close(String clientId, CompleteListener<CloseResponse> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", clientId),
                    Pair.create("method", "close"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }

        if (TextUtils.isEmpty(clientId)) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", clientId),
                    Pair.create("method", "close"),
                    Pair.create("message", "ROOM_ID_IS_EMPTY"));
            // Code 16 reports a missing room id, and code 17 below reports a missing user id from
            // initParameter. Both use status 50.
            setStatusWithError(50, 16, "The room id is required.");
            return;
        }
        // myClientId is only checked for emptiness; the close request itself is built from the
        // clientId argument.
        final String myClientId = initParameter.getUserId();
        if (TextUtils.isEmpty(myClientId)) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", clientId),
                    Pair.create("method", "close"),
                    Pair.create("message", "CLIENT_ID_IS_EMPTY"));
            setStatusWithError(50, 17, "The client id is required.");
            return;
        }
        // Status 29 is published before anything is sent. With no active in-conference service the
        // close request runs at once. Otherwise a "host.close" message is sent first, and
        // FileTokenCallback2 is given the request as its callback.
        setStatus(29);
        final ConferenceCloseRequest request = new ConferenceCloseRequest(completeListener, this, clientId);
        if (getInConferenceService() instanceof InConferenceService.Empty) {
            request.run();
        } else {
            getInConferenceService().sendMessage("host.close", "",
                    Collections.emptyList(), new FileTokenCallback2(request));
        }
    }

    @Override
    public void consumePendingJobBeforeMoveToWaitingRoom(Runnable callback) {
        if (waitingRoomJobsRunning) {
            return;
        }
        if (jobsBeforeMoveToWaitingRoom.isEmpty()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        waitingRoomJobsRunning = true;
        new JobRunner(jobsBeforeMoveToWaitingRoom).runJobs(new CompletionRunnableTask(this, callback, 1));
    }

    @Override
    public void consumePendingJobBeforeNotifyJoin(Runnable callback) {
        if (notifyJoinJobsRunning) {
            return;
        }
        if (jobsBeforeNotifyJoin.isEmpty()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        notifyJoinJobsRunning = true;
        // Same scheme as the waiting-room queue, except that CompletionRunnableTask is tagged 0.
        new JobRunner(jobsBeforeNotifyJoin).runJobs(new CompletionRunnableTask(this, callback, 0));
    }

    /**
     * Same merge as collectObservers, with the single response observer placed ahead of the list
     * entries.
     */
    public ArrayList<ConferenceResponseListener> collectResponseObservers() {
        // Merges Listener
        ArrayList<ConferenceResponseListener> list = new ArrayList<>(responseObservers.size());
        if (responseObserver != null) {
            list.add(responseObserver);
        }
        list.addAll(responseObservers);
        return list;
    }

    @Override
    public void destroy() {
        releaseResources();
        observers.clear();
        responseObservers.clear();
        observer = null;
        responseObserver = null;
        this.initParameter = null;
        destroyed = true;
    }

    public void initializeServices() {
        // Returns at once when already initialized. After a release it builds a new model manager,
        // socket manager, receiver and state holder, then registers the same listener instances
        // again before setting initialized.
        if (initialized) {
            return;
        }

        final String sessionIoUrl = UrlSelector.getUrl(5);
        final String coreUrl = UrlSelector.getUrl(8);
        modelManager = new ModelManagerExtraImpl(sessionIoUrl, coreUrl, WorksOn.envParameter.networkLoggingType, initParameter, this, sessionIoDataHolder, sessionApi);
        sessionIoReceiver = new SessionIoReceiver();
        sessionIoManager = new SessionIoManager(initParameter.getContext().getApplicationContext(), SessionIoEvent.ROOT_EVENT);
        // The receiver is attached as the socket manager's emit target before any connection is
        // made, so the first events already reach it.
        sessionIoManager.setOnEmitEvent(sessionIoReceiver);
        conferenceState = new ConferenceDataManagerImpl();

        // Register Listeners
        sessionIoManager.registerConnectStateListener(connectStateListener);
        // Guards against registering apiErrorListener twice in the model manager's error list.
        if (!modelManager.errorListeners.contains(apiErrorListener)) {
            modelManager.errorListeners.add(apiErrorListener);
        }
        conferenceState.registerConferenceInfoUpdateListener(conferenceInfoListener);

        initialized = true;
    }

    @Override
    public void enableCamera(final boolean enable, CompleteListener<Boolean> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "enableCamera"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        CompleteListener<Boolean> listener = new CreateUpdateListenerWrapper(completeListener, this,
                "host.allow_camera", enable ? "true" : "false");
        // For example, if the camera is already enabled and enable is true, no request is made and
        // the wrapper receives TRUE. The cast below works because listener was just created as a
        // CreateUpdateListenerWrapper.
        if (conferenceState.getConferenceInfo().isEnabledCamera() != enable) {
            updateConference(new WhaleOnUpdateConferenceRequest.Builder(initParameter.getUserId())
                    .roomId(conferenceState.getConferenceInfo().getConferenceId())
                    .enableCamera(enable)
                    .build(), (CreateUpdateListenerWrapper) listener);
        } else if (completeListener != null) {
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    @Override
    public void enableDirectMessage(final boolean enable, CompleteListener<Boolean> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "enableDirectMessage"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        CompleteListener<Boolean> listener = new CreateUpdateListenerWrapper(completeListener, this,
                "host.allow_whispering", enable ? "true" : "false");
        if (conferenceState.getConferenceInfo().isEnabledDirectMessage() != enable) {
            updateConference(new WhaleOnUpdateConferenceRequest.Builder(initParameter.getUserId())
                    .roomId(conferenceState.getConferenceInfo().getConferenceId())
                    .enableDirectMessage(enable)
                    .build(), (CreateUpdateListenerWrapper) listener);
        } else if (completeListener != null) {
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    @Override
    public void enableMic(final boolean enable, CompleteListener<Boolean> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "enableMic"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        CompleteListener<Boolean> listener = new CreateUpdateListenerWrapper(completeListener, this,
                "host.allow_mic", enable ? "true" : "false");
        if (conferenceState.getConferenceInfo().isEnabledMic() != enable) {
            updateConference(new WhaleOnUpdateConferenceRequest.Builder(initParameter.getUserId())
                    .roomId(conferenceState.getConferenceInfo().getConferenceId())
                    .enableMic(enable)
                    .build(), (CreateUpdateListenerWrapper) listener);
        } else if (completeListener != null) {
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    @Override
    public void enablePublicChat(final boolean enable, CompleteListener<Boolean> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "enablePublicChat"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        CompleteListener<Boolean> listener = new CreateUpdateListenerWrapper(completeListener, this,
                "host.allow_public_chat", enable ? "true" : "false");
        if (conferenceState.getConferenceInfo().isEnabledPublicChat() != enable) {
            updateConference(new WhaleOnUpdateConferenceRequest.Builder(initParameter.getUserId())
                    .roomId(conferenceState.getConferenceInfo().getConferenceId())
                    .enablePublicChat(enable)
                    .build(), (CreateUpdateListenerWrapper) listener);
        } else if (completeListener != null) {
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    @Override
    public void enableScreenShare(final boolean enable, CompleteListener<Boolean> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "enableScreenShare"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        CompleteListener<Boolean> listener = new CreateUpdateListenerWrapper(completeListener, this,
                "host.allow_screen_share", enable ? "true" : "false");
        if (conferenceState.getConferenceInfo().isEnabledShare() != enable) {
            updateConference(new WhaleOnUpdateConferenceRequest.Builder(initParameter.getUserId())
                    .roomId(conferenceState.getConferenceInfo().getConferenceId())
                    .enableScreenShare(enable)
                    .build(), (CreateUpdateListenerWrapper) listener);
        } else if (completeListener != null) {
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    @Override
    public void enableWaitingRoom(final boolean enable, CompleteListener<Boolean> completeListener) {
        if (!initialized) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        final String enableWaitingRoomAction = enable ? "host.enabled_waiting_room" : "host.disabled_waiting_room";
        CompleteListener<Boolean> listener = new CreateUpdateListenerWrapper(completeListener, this, enableWaitingRoomAction, "");
        // When disabling, a second wrapper with "host.accept_join" goes around the first. With
        // enable false, the chain is accept_join wrapper, then disabled_waiting_room wrapper, then
        // the caller's listener.
        if (!enable) {
            listener = new CreateUpdateListenerWrapper(listener, this, "host.accept_join", "");
        }
        if (conferenceState.getConferenceInfo().isEnabledWaitingRoom() != enable) {
            updateConference(new WhaleOnUpdateConferenceRequest.Builder(initParameter.getUserId())
                    .roomId(conferenceState.getConferenceInfo().getConferenceId())
                    .enableWaitingRoom(enable)
                    .build(), (CreateUpdateListenerWrapper) listener);
        } else if (completeListener != null) {
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    @Override
    public void enterMainRoom(final OnMovingListener listener) {
        if (inConferenceService != null && inConferenceService.enteredConference) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "enterMainRoom"),
                    Pair.create("message", "FAILED_ALREADY_ENTERED_MAIN_ROOM"));
            setStatusWithError(7, 5, "");
            if (listener != null) {
                listener.onFailed(1000);
            }
            return;
        }
        setStatus(7);
        if (inConferenceService != null) {
            inConferenceService.destroy();
            inConferenceService = null;
        }
        // The get...Supplier methods return BridgeSupplier instances, so these casts succeed. Each
        // new service gets its own suppliers for the conference, model, state, member, stream and
        // socket bridges.
        inConferenceService = new InConferenceServiceImpl((BridgeSupplier) getConferenceBridgeSupplier(), (BridgeSupplier) getModelManagerSupplier(), (BridgeSupplier) getConferenceDataManagerSupplier(), (BridgeSupplier) getMemberBridgeSupplier(),
                (BridgeSupplier) getStreamManagerSupplier(), (BridgeSupplier) getSessionIoBridgeSupplier());

        // Observers are told about the new service before enteredConference is set, so during that
        // callback the service still reports false.
        notifyInConferenceServiceChanged(inConferenceService);
        inConferenceService.enteredConference = true;

        if (conferenceRoom != null) {
            conferenceRoom.switchMainRoom();
        }

        if (listener != null) {
            listener.onSuccess();
        }

        setStatus(8);
    }

    @SneakyThrows
    public void initMediaStreamManager() {
        if (streamManager instanceof WebRtcManagerImpl) {
            return;
        }
        // The stream manager is replaced before the signaling URL is chosen.
        streamManager = new WebRtcManagerImpl(this, initParameter.getContext().getApplicationContext());
        Context applicationContext = initParameter.getContext().getApplicationContext();
        EnvParameter env = WorksOn.envParameter;
        int serverPhase = env.serverPhase;
        // serverPhase selects the signaling endpoint, and any value other than 2 or 1 falls to the
        // last branch. KeiClient.serverUrl is static, so the choice applies to every client
        // process-wide.
        if (serverPhase == 2) {
            KeiClient.serverUrl = "wss://signal-ap.example/signal";
        } else if (serverPhase == 1) {
            KeiClient.serverUrl = "wss://signal-ap-stage.example/signal";
        } else {
            KeiClient.serverUrl = "wss://signal-ap-alpha.example/signal";
        }
        // pelveniaEyes is static and built once per process. A later service instance reuses the
        // first instance's models and pipeline options.
        if (WebRtcManagerImpl.pelveniaEyes != null) {
            Log.w("[Kei:RtcMan]", "PelveniaEyes instance already initialized");
        } else {
            Log.i("[Kei:RtcMan]", "WebRtcManagerImpl.initPelveniaEyes()");
            // Two models are loaded from app assets through the application context. Three
            // pipeline graphs (detector, figure segmenter and frame skipper, each with its own
            // options) are added before the models and the build.
            PelveniaModel detectorModel = new PelveniaModel(PelveniaDetectorStage.Companion.getNAME(), applicationContext,
                    "models/common/face_detection_video_1.0.0.model");
            PelveniaModel segmenterModel = new PelveniaModel(PelveniaFigureSegmenterStage.Companion.getNAME(),
                    applicationContext, "models/video/figure_segmentation_video_1.0.0.model");
            PelveniaEyesBuilder builder = new PelveniaEyesBuilder();
            builder.addPipelineGraphJson("{\"pipeline\":[{\"name\":\"Detector\",\"option\":{\"bounding_box_threshold\":\"0.7\",\"use_filter\":\"true\",\"ema_iou_threshold\":\"0.95\"}}]}");
            builder.addPipelineGraphJson("{\"pipeline\":[{\"name\":\"FigureSegmenter\",\"option\":{\"figure_seg_threshold\":\"0.4\",\"use_edge_enhancement\":\"true\",\"flip\":\"false\",\"invert\":\"false\"}}]}");
            builder.addPipelineGraphJson("{\"pipeline\":[{\"name\":\"FrameSkipper\",\"option\":{\"threshold\":\"2\"}}]}");
            builder.addModel(detectorModel);
            builder.addModel(segmenterModel);
            WebRtcManagerImpl.pelveniaEyes = builder.build();
        }
        // Observers are notified even when pelveniaEyes already existed.
        for (final ConferenceServiceListener listener : collectObservers()) {
            listener.onMediaStreamManagerInitialized();
        }
    }

    public void requestJoin(final String userId, final String roomId, final String roomPassword, final String inviteCode, final String userName,
                            final String phoneNumberBase64, final String phoneNumber, final boolean joinAnyGuestOnHost, final boolean isScreenShare, final boolean isBreakout,
                            final CompleteListener completeListener) {
        setStatus(2);
        JoinSession joinState = new JoinSession(this, userId, roomId, roomPassword, inviteCode, joinAnyGuestOnHost, isScreenShare, isBreakout, completeListener);
        // A non-empty password wins and the invite code is not sent. For example, an empty
        // password with invite code "abc" takes the else branch and sends the invite code with a
        // null password.
        if (!TextUtils.isEmpty(roomPassword)) {
            modelManager.joinConference(userId, null, roomId, roomPassword, null, userName, phoneNumberBase64, phoneNumber, joinState);
        } else {
            modelManager.joinConference(userId, null, roomId, null, inviteCode, userName, phoneNumberBase64, phoneNumber, joinState);
        }
    }

    /**
     * Each get...Supplier method returns a new BridgeSupplier bound to this service, with its own
     * integer selector. This one uses 8.
     */
    public Supplier<ApiBridge> getApiBridgeSupplier() {
        return new BridgeSupplier(this, 8);
    }

    @Override
    public Context getApplicationContext() {
        return initParameter.getContext().getApplicationContext();
    }

    /**
     * Without a provider this returns null, and getLoginType below returns -1.
     */
    public String getAuthToken() {
        return authTokenProvider != null ? authTokenProvider.getAuthToken() : null;
    }

    public Supplier<ConferenceBridge> getConferenceBridgeSupplier() {
        return new BridgeSupplier(this, 9);
    }

    public Supplier<ConferenceDataManager> getConferenceDataManagerSupplier() {
        return new BridgeSupplier(this, 3);
    }

    @Override
    public void getConferenceInfo(CompleteListener<ConferenceInfo> completeListener) {
        if (!initialized) {
            completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            return;
        }
        String conferenceId = conferenceState.getConferenceInfo().getConferenceId();
        String clientId = initParameter.getUserId();
        if (TextUtils.isEmpty(conferenceId)) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "getConferenceInfo"),
                    Pair.create("message", "[ConferenceId] is empty"));
        }
        ApiResultCallback callback = new ApiResultCallback(this, completeListener, conferenceId, 4);
        ((RequestorWhaleOnApi) modelManager.requestor).getConferenceInfo(conferenceId, clientId,
                new GetConferenceInfoCallback(modelManager, callback));
    }

    @Override
    public void getConferenceInfoInner(String clientId, String roomId, CompleteListener<ConferenceInfo> completeListener) {
        if (TextUtils.isEmpty(roomId)) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "getConferenceInfoInner"),
                    Pair.create("message", "[ConferenceId] is empty"));
        }
        ConferenceServiceCallback callback = new ConferenceServiceCallback(this, completeListener, 1);
        ((RequestorWhaleOnApi) modelManager.requestor).getConferenceInfo(roomId, clientId,
                new GetConferenceInfoCallback(modelManager, callback));
    }

    /**
     * The token result passes through FileTokenCallback, which is given the model manager, and
     * then through FileTokenCallback2, which is given this service. Nothing is returned to the
     * caller.
     */
    public void getFileToken(String fileId) {
        ((RequestorWhaleOnApi) modelManager.requestor).getFileToken(fileId,
                new FileTokenCallback(modelManager, new FileTokenCallback2(this)));
    }

    public Supplier<InConferenceBridge> getInConferenceBridgeSupplier() {
        return new BridgeSupplier(this, 4);
    }

    @Override
    public InConferenceService getInConferenceService() {
        return inConferenceService != null ? inConferenceService : InConferenceService.sEmpty;
    }

    public String getLaunchedFrom() {
        return initParameter.getLaunchedFrom();
    }

    public int getLoginType() {
        return authTokenProvider != null ? authTokenProvider.getLoginType() : -1;
    }

    public Supplier<MemberBridge> getMemberBridgeSupplier() {
        return new BridgeSupplier(this, 7);
    }

    public Supplier<ModelManager> getModelManagerSupplier() {
        return new BridgeSupplier(this, 2);
    }

    @Override
    public void getProductPolicy(CompleteListener<ProductPolicyResponse.ProductPolicy> completeListener) {
        ((RequestorWhaleOnApi) modelManager.requestor).getProductPolicy(
                new ProductPolicyResponseCallback(modelManager, new ProductPolicyCallback(completeListener)));
    }

    @Override
    public RequestorSessionApi getRequesterSessionApi() {
        return sessionApi;
    }

    @Override
    public void getScheduledConferences(CompleteListener<GetUserResponse> completeListener) {
        initializeServices();
        ((RequestorWhaleOnApi) modelManager.requestor).getUser(
                new GetUserCallback(modelManager, new ConferenceServiceCallback(this, completeListener, 2)));
    }

    public Supplier<ScreenShareBridge> getScreenShareBridgeSupplier() {
        return new BridgeSupplier(this, 6);
    }

    public Supplier<SessionIoBridge> getSessionIoBridgeSupplier() {
        return new BridgeSupplier(this, 0);
    }

    @Override
    public StandByRoomInfo getStandByRoomInfo() {
        return conferenceState.standByRoomInfo;
    }

    public Supplier<StreamManager> getStreamManagerSupplier() {
        return new BridgeSupplier(this, 5);
    }

    @Override
    public void getTermsAgreement(CompleteListener<Boolean> completeListener) {
        ((RequestorWhaleOnApi) modelManager.requestor).getTermsAgreement(
                new TermsAgreementResponseCallback(modelManager, new TermsAgreementCallback(0, completeListener)));
    }

    @Override
    public void getUser(CompleteListener<GetUserResponse> completeListener) {
        initializeServices();
        ((RequestorWhaleOnApi) modelManager.requestor).getUser(
                new GetUserCallback(modelManager, new ConferenceServiceCallback(this, completeListener, 0)));
    }

    public Supplier<VideoAudioBridge> getVideoAudioBridgeSupplier() {
        return new BridgeSupplier(this, 1);
    }

    @Override
    public WaitingRoomInfo getWaitingRoomInfo() {
        return conferenceState.waitingRoomInfo;
    }

    public void joinStreamRoom(String clientId, String roomId, WebRtcInfo webRtcInfo, JoinRoomParams joinRoomParams, ServiceCallback completeListener) {
        // The state observer is added before join so that events fired during join reach it. If
        // join reports failure synchronously, the observer is removed and status 33 with code 7 is
        // published.
        ConferenceStateHandler observer = new ConferenceStateHandler(this, completeListener, roomId);
        streamManager.addConferenceStateObserver(observer);
        setStatus(4);
        // Status 4 is already set. The join also receives the cell-call setting and the send
        // resolution from initParameter.
        final boolean succeed = streamManager.join(getApplicationContext(), clientId, roomId, initParameter.isAllowOnCellCall(), webRtcInfo, joinRoomParams, initParameter.getMyVideoSendResolution());
        if (!succeed) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", roomId),
                    Pair.create("method", "startConference"),
                    Pair.create("message", "[Planet] joinToStreamManager failed"));
            setStatusWithError(33, 7, LogFormatter.formatIndexed(7, ""));
            streamManager.removeConferenceStateObserver(observer);
        }
    }

    /**
     * Observers receive the new service on the caller's thread. A null argument is passed through
     * unchanged.
     */
    public void notifyInConferenceServiceChanged(InConferenceService inConferenceService) {
        for (final ConferenceServiceListener listener : collectObservers()) {
            listener.onInConferenceServiceChanged(inConferenceService);
        }
    }

    @Override
    public void init(Context context, OnInitializeListener onInitializeListener) {
        try {
            String hmacKey = context.getString(StringResourceIds.works_on_hmac_key);
            synchronized (HmacHolder.lock) {
                if (HmacHolder.instance == null) {
                    HmacHolder.instance = HmacFactory.createMac(1, hmacKey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WorksOn.getEventReceiver().wLogSendErrorLog("ConferenceServiceImpl", e.getMessage(), e.getCause());
            if (onInitializeListener != null) {
                onInitializeListener.onFailed("hmac_initialize_failed", e.getMessage());
            }
            return;
        }
        final String clientId = initParameter.getUserId();
        CreateSessionCallback callback = new CreateSessionCallback(this, onInitializeListener);
        if (modelManager.requestor instanceof RequestorWhaleOnV1) {
            callback.onResult(SessionApiResponse.createSuccessStub());
            return;
        }
        RequestorSessionApi requestorSessionApi = modelManager.sessionApi;
        // Only a null token triggers creation here, while changeRequestor also treats an empty
        // token as missing.
        if (requestorSessionApi.sessionToken != null) {
            callback.onResult(SessionApiResponse.createSuccessStub());
            return;
        }
        requestorSessionApi.createSessionToken(clientId, new SessionApiResponseCallback(modelManager, callback));
    }

    @Override
    public boolean isCreated() {
        if (!initialized) {
            return false;
        }
        return streamManager.isCreated();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isInMainRoom() {
        return TextUtils.equals(conferenceState.getConferenceInfo().getConferenceId(), streamManager.getRoomId());
    }

    @Override
    public boolean isInRoom() {
        return isStarted() ||
                this.conferenceState.standByRoomInfo != null ||
                this.conferenceState.waitingRoomInfo != null;
    }

    @Override
    public boolean isServiceStudyMode() {
        return serviceStudyMode;
    }

    @Override
    public boolean isStarted() {
        if (!initialized) {
            return false;
        }
        return streamManager.isConnected();
    }

    @Override
    public boolean isUsingFrontCamera() {
        return conferenceState.usingFrontCamera;
    }

    public void setStatusWithError(int status, int code, String errMsg) {
        // The status is stored before observers are called, so a listener that reads
        // conferenceStatus already sees the new value. The loop runs on the caller's thread.
        conferenceStatus = status;
        for (final ConferenceServiceListener listener : collectObservers()) {
            listener.onConferenceStatusChanged(status, code, errMsg);
        }
    }

    @Override
    public void joinWithInviteCode(String roomId, String inviteCode, String userName, String phoneNumberBase64, String phoneNumber,
                                   boolean joinAnyGuestOnHost, boolean isScreenShare, boolean isBreakout, CompleteListener<JoinResponse> completeListener) {
        initializeServices();
        requestJoin(initParameter.getUserId(), roomId, null, inviteCode, userName,
                phoneNumberBase64, phoneNumber, joinAnyGuestOnHost, isScreenShare, isBreakout, completeListener);
    }

    @Override
    public void joinWithMessageRoom(String messageRoomId, String userName, String phoneNumberBase64, String phoneNumber,
                                    boolean joinAnyGuestOnHost, boolean isScreenShare, boolean isBreakout, CompleteListener<JoinResponse> completeListener) {
        setStatus(2);
        initializeServices();
        final String clientId = initParameter.getUserId();
        modelManager.joinConference(clientId, messageRoomId, null, null, null, userName, phoneNumberBase64, phoneNumber, new JoinResult(this, clientId, joinAnyGuestOnHost, isScreenShare, isBreakout, completeListener, messageRoomId));
    }

    @Override
    public void joinWithPassword(String conferenceId, String password, String userName, String phoneNumberBase64, String phoneNumber,
                                 boolean joinAnyGuestOnHost, boolean isScreenShare, boolean isBreakout, CompleteListener<JoinResponse> completeListener) {
        initializeServices();
        requestJoin(initParameter.getUserId(), conferenceId, password, null, userName,
                phoneNumberBase64, phoneNumber, joinAnyGuestOnHost, isScreenShare, isBreakout, completeListener);
    }

    public void setStatus(int status) {
        // The same as setStatusWithError with code 0 and an empty message.
        conferenceStatus = status;
        for (final ConferenceServiceListener listener : collectObservers()) {
            listener.onConferenceStatusChanged(status, 0, "");
        }
    }

    @Override
    public void kickedToWaitingRoom() {
        if (inConferenceService != null) {
            inConferenceService.destroy();
            inConferenceService = null;
        }
        if (conferenceRoom != null) {
            conferenceRoom.clearMembersExceptMeAndHost();
            JobExecutor.shutdownExecutor();
        }
        inConferenceService = new InConferenceServiceImpl((BridgeSupplier) getConferenceBridgeSupplier(), (BridgeSupplier) getModelManagerSupplier(),
                (BridgeSupplier) getConferenceDataManagerSupplier(), (BridgeSupplier) getMemberBridgeSupplier(), (BridgeSupplier) getStreamManagerSupplier(), (BridgeSupplier) getSessionIoBridgeSupplier());
        notifyInConferenceServiceChanged(inConferenceService);
    }

    /**
     * All host toggles send their request here. ConferenceServiceCallback is tagged 3 and wraps
     * the toggle's listener.
     */
    public void updateConference(WhaleOnUpdateConferenceRequest updateRequest, CreateUpdateListenerWrapper listener) {
        modelManager.updateConference(updateRequest, new ConferenceServiceCallback(this, listener, 3));
    }

    @Override
    public void leave(String roomId, CompleteListener<LeaveResponse> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", roomId),
                    Pair.create("method", "leave"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", roomId),
                    Pair.create("method", "leave"),
                    Pair.create("message", "ROOM_ID_IS_EMPTY"));
            setStatusWithError(49, 16, "The room id is required.");
            return;
        }

        final String appUserId = initParameter.getUserId();
        if (TextUtils.isEmpty(appUserId)) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("roomId", roomId),
                    Pair.create("method", "leave"),
                    Pair.create("message", "CLIENT_ID_IS_EMPTY"));
            setStatusWithError(49, 17, "The client id is required.");
            return;
        }
        // Status 27 guards against a second leave. A repeated call while 27 is set does nothing,
        // and its listener is never called. If leave jobs are already running, the task built here
        // is dropped. An empty queue runs the leave at once; otherwise the queue runs first, and
        // BreakoutJoinListener holds the task.
        if (conferenceStatus != 27) {
            setStatus(27);
            LeaveConferenceTask task = new LeaveConferenceTask(completeListener, this, appUserId, roomId);
            if (leaveJobsRunning) {
                return;
            }
            if (jobsBeforeLeave.isEmpty()) {
                task.run();
                return;
            }
            leaveJobsRunning = true;
            new JobRunner(jobsBeforeLeave).runJobs(new BreakoutJoinListener(this, task));
        }
    }

    @Override
    public void leaveStandByRoom() {
        conferenceState.standByRoomInfo = null;
    }

    @Override
    public void leaveWaitingRoom() {
        conferenceState.waitingRoomInfo = null;
    }

    @Override
    public void lockConference(final boolean lock, CompleteListener<Boolean> completeListener) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "lockConference"),
                    Pair.create("message", "is not initialized"));
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(expiredRoomException()));
            }
            return;
        }
        CompleteListener<Boolean> listener = new CreateUpdateListenerWrapper(completeListener, this,
                "host.lock", lock ? "true" : "false");
        if (conferenceState.getConferenceInfo().isLocked() != lock) {
            updateConference(new WhaleOnUpdateConferenceRequest.Builder(initParameter.getUserId())
                    .roomId(conferenceState.getConferenceInfo().getConferenceId())
                    .lock(lock)
                    .build(), (CreateUpdateListenerWrapper) listener);
        } else if (completeListener != null) {
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    @Override
    public void prepareConference(String conferenceId, String roomPassword, String userId,
                                  boolean useWaitingRoom, boolean enableLectureRoom, boolean enableMessageRoom, CompleteListener<PrepareResponse> completeListener) {
        initializeServices();
        ApiResultCallback callback = new ApiResultCallback(this, completeListener, conferenceId, 2);
        WhaleOnPrepareRequest request = WhaleOnPrepareRequest.create(modelManager.appId, userId, conferenceId, roomPassword,
                useWaitingRoom, enableLectureRoom, enableMessageRoom);
        ((RequestorWhaleOnApi) modelManager.requestor).prepare(request,
                modelManager.conferenceService.conferenceState.getConferenceInfo(), new PrepareResultCallback(modelManager, callback));
    }

    @Override
    public void removeJobToInvokeBeforeMoveToWaitingRoom(PendingJob runnable) {
        jobsBeforeMoveToWaitingRoom.remove(runnable);
    }

    @Override
    public void removeJobToInvokeBeforeLeave(PendingJob runnable) {
        jobsBeforeLeave.remove(runnable);
    }

    @Override
    public void removeJobToInvokeBeforeNotifyJoin(PendingJob runnable) {
        jobsBeforeNotifyJoin.remove(runnable);
    }

    @Override
    public void removeObserver(ConferenceServiceListener listener) {
        if (!observers.contains(listener)) {
            return;
        }
        observers.remove(listener);
    }

    @Override
    public void removeResponseObserver(final ConferenceResponseListener listener) {
        if (!responseObservers.contains(listener)) {
            return;
        }
        responseObservers.remove(listener);
    }

    @Override
    public void setIsUsingFrontCamera(boolean isUsingFrontCamera) {
        conferenceState.usingFrontCamera = isUsingFrontCamera;
        streamManager.setVideoType(isUsingFrontCamera);
    }

    /**
     * Replaces the single slot that collectObservers puts first. Passing null clears it.
     */
    public void setObserverInternal(ConferenceServiceListener observer) {
        this.observer = observer;
    }

    public void setResponseObserverInternal(final ConferenceResponseListener observer) {
        this.responseObserver = observer;
    }

    @Override
    public void setRetryPolicy(long withExponentialBackOffMs, Single<String> customRetryPolicy) {
        if (!initialized) {
            return;
        }
        sessionIoManager.reconnectPolicy(withExponentialBackOffMs, customRetryPolicy);
    }

    @Override
    public void setServiceStudyMode(boolean serviceStudyMode) {
        this.serviceStudyMode = serviceStudyMode;
    }

    @Override
    public void setTermsAgreement(CompleteListener<Boolean> completeListener) {
        ((RequestorWhaleOnApi) modelManager.requestor).agreeTerms(new WhaleOnSetTermsAgreementRequest(),
                new ModelTermsCallback(modelManager, new TermsAgreementCallback(1, completeListener)));
    }

    @Override
    public void startConference(Context context, String clientId, JoinRoomParams joinRoomParams) {
        initializeServices();
        if (streamManager.isConnected() && !TextUtils.isEmpty(clientId) && clientId.equalsIgnoreCase(conferenceState.getConferenceInfo().getConferenceId())) {
            if (inConferenceService != null) {
                if (inConferenceService.conferenceStarted) {
                    setStatusWithError(10, 5, "");
                    inConferenceService.notifyLectureModeStarted();
                    return;
                } else if (inConferenceService.enteredConference) {
                    setStatusWithError(8, 5, "");
                    return;
                }
            }
        }
        // Members are reset before the WebRTC info request. Its result goes to
        // JoinRoomResultCallback, which holds clientId and joinRoomParams.
        if (conferenceRoom != null) {
            conferenceRoom.resetMembers();
        }
        JoinRoomResultCallback callback = new JoinRoomResultCallback(this, clientId, joinRoomParams);
        ((RequestorWhaleOnApi) modelManager.requestor).getWebRtcInfo(clientId, initParameter.getUserId(),
                new GetWebRtcInfoCallback(modelManager, callback));
    }

    @Override
    public void startMainRoom() {
        if (streamManager.isConnected() && inConferenceService != null && inConferenceService.conferenceStarted) {
            setStatusWithError(9, 5, "");
            return;
        }
        if (inConferenceService == null || conferenceRoom == null) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "startMainRoom"),
                    Pair.create("message", "FAILED_STARTING_MAIN_ROOM"));
            setStatus(37);
            return;
        }
        setStatus(9);
        // The remote peers are read before the started flag is set. pendingTask is then posted to
        // run after 30000 ms.
        final List<StreamMember> users = streamManager.getRemotePeers();
        inConferenceService.conferenceStarted = true;
        inConferenceService.handler.postDelayed(inConferenceService.pendingTask, 30000L);
        conferenceRoom.addSelfToMembers();
        setStatus(10);
        inConferenceService.notifyMemberUpdated();
        // With no peers but, for example, two waiting members, reloadMembers still runs with an
        // empty list so the waiting members get processed.
        if (!users.isEmpty()) {
            inConferenceService.reloadMembers(users);
        } else if (!conferenceRoom.getWaitingMembers().isEmpty()) {
            inConferenceService.reloadMembers(Collections.emptyList());
        }
    }

    @Override
    public void startMyVideoView(VideoView videoView) {
        streamManager.startMyVideoView(videoView);
    }

    @Override
    public void stopConference(StopConferenceResult stopConferenceResult) {
        if (!initialized) {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "stopConference"),
                    Pair.create("message", "is not initialized"));
            if (stopConferenceResult != null) {
                stopConferenceResult.onFail("is not initialized");
            }
            return;
        }
        if (streamManager.isConnected()) {
            StopConferenceListener listener = new StopConferenceListener(this, stopConferenceResult);
            streamManager.addConferenceStateObserver(listener);
            streamManager.leave();
        } else {
            ConferenceConstants.sendLogToNelo(conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "stopConference"),
                    Pair.create("message", "[Planet] PlanetKitManager is not connected"));
            if (stopConferenceResult != null) {
                stopConferenceResult.onFail("[Planet] PlanetKitManager is not connected");
            }
        }
    }

    @Override
    public void stopMyVideoView(VideoView videoView) {
        streamManager.stopMyVideoView(videoView);
    }

    @Override
    public void switchConference(String clientId, WebRtcInfo webRtcInfo, JoinRoomParams joinRoomParams, SwitchConferenceResult switchConferenceResult) {
        initializeServices();
        final String previousRoomId = streamManager.getRoomId();
        boolean notJoined = !streamManager.isConnected() || TextUtils.isEmpty(clientId);
        if (!notJoined) {
            if (!clientId.equalsIgnoreCase(previousRoomId)) {
                switchConferenceResult.onFail(String.format(Locale.getDefault(), "Room Id : %s, already joined other room.", previousRoomId));
                return;
            } else if (inConferenceService != null && inConferenceService.conferenceStarted) {
                switchConferenceResult.onSuccess(true);
                inConferenceService.notifyLectureModeStarted();
                return;
            } else if (inConferenceService != null) {
                final List<StreamMember> users = streamManager.getRemotePeers();
                inConferenceService.conferenceStarted = true;
                inConferenceService.handler.postDelayed(inConferenceService.pendingTask, 30000L);
                switchConferenceResult.onSuccess(true);
                inConferenceService.notifyMemberUpdated();
                if (!users.isEmpty()) {
                    inConferenceService.reloadMembers(users);
                }
                inConferenceService.notifyLectureModeStarted();
                return;
            }
        }
        // Uses conferenceRoom.me.clientId as the joining client. BreakoutJoinListener is wrapped
        // in TaskResultCallbackAdapter so the switch result reaches the caller.
        joinStreamRoom(conferenceRoom.me.clientId, clientId, webRtcInfo, joinRoomParams, new TaskResultCallbackAdapter(new BreakoutJoinListener(this, switchConferenceResult)));
    }

    @Override
    public void updatePersonalRoomInfo(String personalRoomName, String roomPassword, Boolean allowPersonalRoomAnyGuestOnHost, CompleteListener<UpdateUserResponse> completeListener) {
        initializeServices();
        PersonalRoomCallback callback = new PersonalRoomCallback(this, completeListener);
        WhaleOnSetUserRequest request = new WhaleOnSetUserRequest.Builder()
                .personalRoomName(personalRoomName)
                .password(roomPassword)
                .personalRoomJoinAnytime(allowPersonalRoomAnyGuestOnHost)
                .build();
        ((RequestorWhaleOnApi) modelManager.requestor).updateUser(request, new SetUserCallback(modelManager, callback));
    }

    @Override
    public void verifyInvitationWithInviteCode(String clientId, String inviteCode, CompleteListener<VerifyInvitationResponse> completeListener) {
        this.serviceStudyMode = false;
        initializeServices();
        final String myClientId = initParameter.getUserId();
        final VerifyInvitationCallback verifyCallback = new VerifyInvitationCallback(this, completeListener, clientId, null, inviteCode);
        WhaleOnVerifyInvitationRequest request = WhaleOnVerifyInvitationRequest.createInviteCodeRequest(myClientId, clientId, inviteCode);
        ((RequestorWhaleOnApi) modelManager.requestor).verifyInvitation(request, new VerifyInvitationResponseCallback(modelManager, verifyCallback));
    }

    @Override
    public void verifyInvitationWithMessageRoom(String clientId, String messageRoomId, CompleteListener<VerifyInvitationResponse> completeListener) {
        this.serviceStudyMode = false;
        initializeServices();
        final String myClientId = initParameter.getUserId();
        final VerifyInvitationCallback verifyCallback = new VerifyInvitationCallback(this, completeListener, clientId, null,
                null);
        // Only the request carries messageRoomId; the callback stores clientId with null password
        // and invite code.
        WhaleOnVerifyInvitationRequest request = WhaleOnVerifyInvitationRequest.createMessageRoomRequest(myClientId, messageRoomId);
        ((RequestorWhaleOnApi) modelManager.requestor).verifyInvitation(request, new VerifyInvitationResponseCallback(modelManager, verifyCallback));
    }

    @Override
    public void verifyInvitationWithPassword(String clientId, String password, CompleteListener<VerifyInvitationResponse> completeListener) {
        this.serviceStudyMode = false;
        initializeServices();
        final String myClientId = initParameter.getUserId();
        final VerifyInvitationCallback verifyCallback = new VerifyInvitationCallback(this, completeListener, clientId, password, null);
        WhaleOnVerifyInvitationRequest request = WhaleOnVerifyInvitationRequest.createPasswordRequest(myClientId, clientId, password);
        ((RequestorWhaleOnApi) modelManager.requestor).verifyInvitation(request, new VerifyInvitationResponseCallback(modelManager, verifyCallback));
    }

    @Override
    public ConferenceInfo getConferenceInfo() {
        return conferenceState.getConferenceInfo();
    }

    @Override
    public void prepareConference(String clientId, String conferenceId, boolean useWaitingRoom, boolean enableLectureRoom, boolean enableMessageRoom, boolean toEnableWebRtcMetric, CompleteListener<PrepareResponse> completeListener) {
        initializeServices();
        ApiResultCallback callback = new ApiResultCallback(this, completeListener, conferenceId, 3);
        WhaleOnPrepareRequest request = WhaleOnPrepareRequest.create(clientId, conferenceId,
                new WsoPrepareApiRequest.FeaturesToEnable(useWaitingRoom, enableLectureRoom,
                        new WsoPrepareApiRequest.FeaturesToEnable.Feature(enableMessageRoom),
                        new WsoPrepareApiRequest.FeaturesToEnable.Feature(toEnableWebRtcMetric)));
        ((RequestorWhaleOnApi) modelManager.requestor).prepare(request,
                modelManager.conferenceService.conferenceState.getConferenceInfo(), new PrepareResultCallback(modelManager, callback));
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the ConferenceServiceImpl
     * that created it.
     */
    @SuppressLint("ParcelCreator")
    public class ModelManagerExtraImpl extends ModelManagerImpl {

        public ModelManagerExtraImpl(String sessionIoUrl, String coreUrl, final int networkLoggingType, WorksOnInitParameter initParameter,
                                     ConferenceServiceImpl conferenceService, SessionIoDataHolder sessionIoHolder, RequestorSessionApi sessionApi) {
            super(sessionIoUrl, coreUrl, networkLoggingType, initParameter, conferenceService, sessionIoHolder, sessionApi);
        }

        public void invalidateMessagingUrl(String clientId, String roomId, String password, String inviteCode,
                                           boolean withInviteCode, final ModelApiResult apiResult) {
            final MessagingUrlCallback resultCallback = new MessagingUrlCallback(this, apiResult, roomId);
            WhaleOnInvalidateMessagingUrlRequest request = new WhaleOnInvalidateMessagingUrlRequest();
            request.setClientId(clientId);
            request.setRoomId(roomId);
            if (withInviteCode) {
                request.setInviteCode(inviteCode);
            } else {
                request.setPassword(password);
            }

            String k = null;
            try {
                // An encoding failure is only printed, which leaves k null, and the empty check
                // below then handles it.
                k = new String(Base64.encode(keyStore.publicKeyEncoded, Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //암호화를 위한 Key 미 설정시 처리.
            if (TextUtils.isEmpty(k)) {
                // The error goes straight to MessagingUrlCallback and no request is sent.
                resultCallback.onError("UNKNOWN", "");
            } else {
                // The response goes through MessagingUrlDecryptCallback before it reaches
                // MessagingUrlCallback, which holds roomId.
                request.setK(k);
                ((RequestorWhaleOnApi) requestor).invalidateSessionIoUrl(request, new MessagingUrlDecryptCallback(this, resultCallback));
            }
        }
    }
}
