/*
 * Keeps per-member study state for a conference room and moves it between a study server model,
 * conference messages and registered study listeners. Each member id maps to a PageState that
 * holds a target id, a status message and a MemberStudyStatus; members sharing a target id are
 * handled as one account group. The member-change listener creates and drops pages, and server
 * fetches and incoming study events fill them. Most public requests first pass isSessionNotReady
 * and usually isStudyCodeMissing, then call StudyModelManagerImpl asynchronously, answer through a
 * ResultCallback and often broadcast a study message so peers refresh. Study-time results are
 * written to one representer per account group and copied to the rest, and destroy removes each
 * registration the constructor made.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whaleon.api.model.PrismInKeyResponse;
import com.naver.whaleon.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whaleon.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.whaleon.api.model.WhaleOnStudyInfoResponse;
import com.naver.whaleon.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateResponse;
import com.naver.whaleon.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.whaleon.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.whaleon.api.model.WhaleOnStudyUpdateBreakTimeResponse;
import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.api.room.StudyInfo;
import com.naver.whaleon.sdk.StudyController;
import com.naver.whaleon.session_io.SessionIoData;
import com.naver.whaleon.session_io.SessionIoReceiver;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallback;
import unnamed.ApiException;
import unnamed.Conference;
import unnamed.ConferenceManager;
import unnamed.ErrorReporter;
import unnamed.ErrorResult;
import unnamed.EventBus;
import unnamed.EventFilter;
import unnamed.Member;
import unnamed.MemberChangeListener;
import unnamed.MemberRepository;
import unnamed.MemberStudyStatus;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Outcome;
import unnamed.ParameterFactory;
import unnamed.PrismInKeyResult;
import unnamed.ResultCallback;
import unnamed.SdkEnvironment;
import unnamed.StudyInfoUpdateResult;
import unnamed.StudyMemberSessionResult;
import unnamed.StudyMemberUpdateResult;
import unnamed.StudyModeInfo;
import unnamed.StudyStatus;
import unnamed.SuccessResult;
import unnamed.SyncTrigger;
import unnamed.ThreadConfined;
import unnamed.TimeFormatter;
import unnamed.UserSession;
import unnamed.ValueCallback;
import unnamed.ValueHolder;
import unnamed.ValueResult;

/**
 * Implements StudyController on top of a StudyModelManagerImpl that the instance builds in its
 * constructor and destroys in destroy.
 */
@SuppressLint("ParcelCreator")
class StudyControllerImpl implements StudyController {
    /**
     * Per-member state stored in pageMap under the member's id. A page is created empty when the
     * member is added and discarded when it is removed, so every apply or set helper below does
     * nothing for a member that has no page.
     */
    public static class PageState {

        /**
         * Set from loadMemberStatus, updateStudyMember and cmd.changed_status_message events;
         * getStudyCode returns this value.
         */
        public String statusMessage;
        /**
         * Replaced wholesale by applyStudyTime, applyResetTime and copyStudyTime, or updated in
         * place by applyMyStudyTime and applyStudyTimeOf.
         */
        public MemberStudyStatus studyTime;
        /**
         * Members with equal target ids form one account group; applyMemberUids sets this to the
         * server uid, or to the member's own id when the uid is empty.
         */
        public String targetId;

        public String getStatusMessage() {
            return statusMessage;
        }

        /**
         * The backing field is typed MemberStudyStatus, so the cast back in getStudyStatus cannot
         * fail.
         */
        @Nullable2
        public StudyStatus getStudyTime() {
            return studyTime;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        public void setStudyTime(MemberStudyStatus studyStatus) {
            studyTime = studyStatus;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }
    }

    public static final String TAG = "StudyControllerImpl";

    /**
     * Factor between the milliseconds held in MemberStudyStatus and the seconds carried in
     * study.updated_study_time payloads: 90500 ms is sent as 90.5, and 90.5 received becomes 90500
     * ms.
     */
    public static final double MS_PER_SECOND = 1000.0;
    /**
     * Owned by this controller: built in the constructor and destroyed in destroy.
     */
    @NonNull2 public final StudyModelManagerImpl studyModel;
    /**
     * Kept so that destroy removes exactly the listener the constructor added.
     */
    @NonNull2 public final StudyModelManager.Listener modelListener;
    public final String userId;

    /**
     * addStudyListener keeps entries unique and destroy clears them; model changes, study-time
     * group updates and incoming events notify them in insertion order.
     */
    @NonNull2 public final List<StudyController.Listener> listeners = new ArrayList<>();

    /**
     * Target of modelListener, so every change the study model reports becomes onStudyInfoChanged
     * on each listener.
     */
    private void notifyListenersChanged() {
        for (StudyController.Listener l : listeners) {
            l.onStudyInfoChanged();
        }
    }

    /**
     * Last step of an automatic sync. It stores the session-start error in lastError, or clears
     * lastError on success, and completes the completer on both paths.
     */
    private void onSessionSynced(SyncTrigger.Completer completer, Outcome result) {
        try {
            result.getResult();
            lastError = null;
            completer.complete();
        } catch (ApiException e) {
            lastError = e;
            completer.complete();
        }
    }

    /**
     * Middle step of the sync. Once room info is in studyInfo, it starts the session, which needs
     * the study code loaded by that room info. A failure stops the chain, stores the error and
     * completes at once.
     */
    private void onRoomInfoSynced(SyncTrigger.Completer completer, Outcome result) {
        try {
            result.getResult();
            startSession(sessionResult -> onSessionSynced(completer, sessionResult));
        } catch (ApiException e) {
            lastError = e;
            completer.complete();
        }
    }

    /**
     * Sync entry point that runs fetchRoomInfo, then startSession, then completion. roomId is read
     * when the sync runs, so setRoomId affects the next sync.
     */
    private void syncAndFinish(SyncTrigger.Completer completer) {
        fetchRoomInfo(roomId, result -> onRoomInfoSynced(completer, result));
    }

    /**
     * Returns the trigger already registered, if any, so repeated calls give the same object.
     * Otherwise it returns a reference to syncAndFinish, which the constructor stores in
     * sessionListener so that destroy can remove it.
     */
    public final SyncTrigger createSessionListener() {
        SyncTrigger l = sessionListener;
        if (l != null) {
            return l;
        }
        return this::syncAndFinish;
    }

    /**
     * Order matters here. studyModel is built before createModelListener runs, so that method
     * reads the still-null modelListener and returns a new listener. localMember and eventFilter
     * are set before the event listener is registered. The sync trigger is registered last. With
     * autoSession false no sync runs, and studyInfo stays null until fetchRoomInfo or setStudyInfo
     * fills it, because fetchStudyInfo itself needs a study code.
     */
    public StudyControllerImpl(
            boolean autoSession,
            @NonNull2 UserSession session,
            @NonNull2 String roomId,
            @NonNull2 Conference conference,
            @NonNull2 ConferenceManager conferenceManager,
            @NonNull2 MemberRepository repository,
            @NonNull2 EventBus eventBus,
            @NonNull2 ParameterFactory.ParameterSupplier parameterSupplier) {

        userId = session.getUserId();

        this.roomId = roomId;
        this.conference = conference;
        this.conferenceManager = conferenceManager;
        this.memberRepository = repository;
        this.eventBus = eventBus;

        // The client id comes from the member repository, not from the session, which only
        // supplies userId.
        this.studyModel =
                new StudyModelManagerImpl(
                        ServiceFactory.create(5),
                        ServiceFactory.create(6),
                        SdkEnvironment.getInstance().getPhase(),
                        repository.getClientId(),
                        parameterSupplier);
        this.modelListener = createModelListener();
        studyModel.addListener(modelListener);

        // May be null. isSessionNotReady turns that into an error for public calls, but paths it
        // does not guard, such as the member listener and the event listener's isSelf, need it to
        // be set.
        localMember = repository.getMe();

        eventFilter = new EventFilter(repository);
        eventReceiveListener = createEventListener();

        // Subscribes the one listener to each name in EVENT_NAMES. destroy unregisters the same
        // list, so a name added there also needs a case in createEventListener.
        for (String eventName : EVENT_NAMES) {
            eventBus.register(eventName, eventReceiveListener);
        }

        conferenceManager.addMemberChangeListener(getMemberListener());
        // The trigger is stored in sessionListener as it is registered, so destroy can remove the
        // same object.
        if (autoSession) {
            conference.addSyncTrigger(sessionListener = createSessionListener());
        }
    }

    /**
     * Member id to PageState. Entries exist only for members the member listener reported as
     * added, and they are removed when those members leave.
     */
    @NonNull2 public final Map<String, PageState> pageMap = new HashMap<>();
    /**
     * study.updated_study_time messages from senders that are unknown or have no status yet. When
     * that member's time first arrives, updateStudyTimes replays and removes the first matching
     * message.
     */
    @NonNull2 public final List<SessionIoData> pendingSessionData = new ArrayList<>();

    /**
     * The events this controller subscribes to. The list is immutable, so the constructor and
     * destroy register and unregister the same names.
     */
    public static final List<String> EVENT_NAMES =
            Collections.unmodifiableList(
                    Arrays.asList(
                            new String[] {
                                "study.changed_mode",
                                "cmd.changed_status_message",
                                "study.updated_study_time",
                                "study.reset_study_time"
                            }));

    @NonNull2 public final ConferenceManager conferenceManager;
    @NonNull2 public final Conference conference;
    @NonNull2 public final MemberRepository memberRepository;
    @NonNull2 public final EventBus eventBus;
    @Nullable2 public final Member localMember;
    /**
     * Study code passed to fetchRoomInfo by syncAndFinish; it can be changed with setRoomId.
     */
    public String roomId;
    /**
     * Created lazily by getMemberListener and set back to null by destroy after removal.
     */
    @Nullable2 public MemberChangeListener memberListener;
    @NonNull2 public final EventFilter eventFilter;
    @NonNull2 public final SessionIoReceiver.OnEventReceiveListener eventReceiveListener;
    /**
     * Non-null only when autoSession registered a trigger.
     */
    @Nullable2 public SyncTrigger sessionListener;
    /**
     * Loaded room info; null until a sync, fetchRoomInfo or setStudyInfo sets it. Its study code
     * gates most server calls through isStudyCodeMissing, and its break time id is the one
     * checkStudyStatus ends.
     */
    @Nullable2 public StudyInfoImpl studyInfo;

    /**
     * Set while a break begin or end request is in flight. A second request during that time
     * returns without calling its callback, and each path that finishes either request clears the
     * flag.
     */
    public boolean breakInProgress;
    /**
     * Error from the latest automatic sync, or null after a successful one. addStudyListener hands
     * it to the next listener added and then clears it.
     */
    public ApiException lastError = null;

    /**
     * The constructor calls this before modelListener is assigned, so the field reads null there
     * and a new listener is returned; later calls return the stored one.
     */
    public final StudyModelManager.Listener createModelListener() {
        StudyModelManager.Listener l = modelListener;
        if (l != null) {
            return l;
        }
        // Forwards study model changes to the study listeners
        return this::notifyListenersChanged;
    }

    /**
     * Applies a peer's study.updated_study_time payload: a JSON string with cumulative_time and
     * current_study_time in seconds and an optional reset_time. The values go through
     * updateFirstJoinedMemberFor for the sender's account group, so they land on the representer
     * and are then copied to the other members. Because no result callback is passed, an empty
     * group is simply ignored.
     */
    public final void handleUpdateStudyTime(
            @NonNull2 Member sender, @NonNull2 SessionIoData data) {
        String payload = (String) data.getData();
        try {
            JSONObject json = new JSONObject(payload);
            double cumulativeTimeRaw = json.getDouble(CUMULATIVE_TIME_KEY);
            double currentStudyStatusRaw = json.getDouble(CURRENT_STUDY_TIME_KEY);
            String resetTime = json.has(RESET_TIME_KEY) ? json.getString(RESET_TIME_KEY) : null;
            updateFirstJoinedMemberFor(
                    true,
                    sender,
                    holder -> applyCumulativeTimes(resetTime, cumulativeTimeRaw, currentStudyStatusRaw, holder),
                    null);

        } catch (JSONException e) {
            // A parse failure is only reported and printed; the member's state is left as it was.
            ErrorReporter.report(
                    getConferenceInfo(),
                    e,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "handleUpdateStudyTimeData"),
                    new Pair<>("message", "[JSONException] " + e.getMessage()));
            e.printStackTrace();
        }
    }

    /**
     * Maps members to their ids and keeps the list order.
     */
    public final List<String> toIdList(List<Member> studyTimes) {
        List<String> result = new ArrayList<>();
        for (Member studyTime : studyTimes) {
            result.add(studyTime.getId());
        }
        return result;
    }

    /**
     * Sends the local member's current study time only to the given member ids. Nothing is sent
     * when the local member has no status yet or the list is empty.
     */
    public final void applyMyStudyTimeOf(@NonNull2 List<String> members) {
        MemberStudyStatus status = getStudyStatus(localMember);
        if (status == null) {
            return;
        }
        if (!members.isEmpty()) {
            conferenceManager.sendMessage(
                    "study.updated_study_time",
                    toStudyTimeMap(status),
                    members,
                    Collections.emptyList(),
                    null);
        }
    }

    /**
     * No-op sink for chained calls whose outcome is not needed.
     */
    public static void ignoreVoidResult(Outcome result) {

    }

    /**
     * Consumes each value emitted by startSession's concatenated stream; only completion and error
     * matter there.
     */
    public static void ignoreResult(Boolean result) throws Exception {

    }

    /**
     * Turns any stream error from startSession into an UNKNOWN ApiException that carries the
     * throwable's message.
     */
    public static void reportUnknownError(ResultCallback<Boolean> callback, Throwable e) throws Exception {
        callback.deliver(
                new ErrorResult<>(new ApiException("UNKNOWN", e.getMessage())));
    }

    /**
     * Completion of both startSession steps counts as success.
     */
    public static void reportSuccess(ResultCallback<Boolean> callback) throws Exception {
        callback.deliver(new SuccessResult<>(Boolean.TRUE));
    }

    /**
     * Maps an outcome to a Boolean result: true on success, the ApiException on failure. A null
     * callback is allowed.
     */
    public static void notifyTrueResult(ResultCallback<Boolean> callback, Outcome result) {
        try {
            result.getResult();
            if (callback != null) {
                callback.deliver(new SuccessResult<>(Boolean.TRUE));
            }
        } catch (ApiException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.deliver(new ErrorResult<>(e));
            }
        }
    }

    /**
     * First startSession step. It fetches the local member's study time without applying a reset
     * and succeeds once that time is applied.
     */
    private void fetchMyStudyTime(SingleEmitter<Boolean> emitter) throws Exception {
        fetchStudyTimesFor(false, null, result -> onMyStudyTimeFetched(emitter, result));
    }

    /**
     * Second startSession step. It refreshes the local member's uid so that its target id is set.
     */
    private void fetchMyUid(SingleEmitter<Boolean> emitter) throws Exception {
        fetchUids(Collections.singletonList(localMember), voidOutcome -> onMyUidFetched(emitter, voidOutcome));
    }

    /**
     * fetchUids delivers true on success, so both a false value and an ApiException end the stream
     * with an error and a report.
     */
    private void onMyUidFetched(SingleEmitter<Boolean> emitter, Outcome<Boolean> result) {
        try {
            if (result.getResult().booleanValue()) {
                emitter.onSuccess(true);
            } else {
                ErrorReporter.report(
                        getConferenceInfo(),
                        null,
                        new Pair<>("class", TAG),
                        new Pair<>("method", "getMyStudyTimeAndUid.getUid"),
                        new Pair<>("message", "uid is null"));
                emitter.onError(new Exception("failed to get my uid"));
            }

        } catch (ApiException e) {
            e.printStackTrace();
            ErrorReporter.report(
                    getConferenceInfo(),
                    null,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "getMyStudyTimeAndUid.getUid"),
                    new Pair<>("message", "failed"));
            emitter.onError(new Exception("failed to get my uid"));
        }
    }

    /**
     * The result value is ignored; a failure is reported and becomes a stream error.
     */
    private void onMyStudyTimeFetched(SingleEmitter<Boolean> emitter, Outcome<Boolean> result) {
        try {
            result.getResult();

            emitter.onSuccess(true);

        } catch (ApiException e) {
            e.printStackTrace();
            ErrorReporter.report(
                    getConferenceInfo(),
                    null,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "getMyStudyTimeAndUid.getStudyTime"),
                    new Pair<>("message", "failed"));
            emitter.onError(new Exception("failed to get my study time"));
        }
    }

    /**
     * Single.concat runs the two steps one after another, so the uid fetch starts only after the
     * study time succeeded and is skipped if it failed. Subscription starts on the io scheduler,
     * and signals reach the callback on the main thread as true on completion or an UNKNOWN error.
     */
    public final void startSession(ResultCallback<Boolean> callback) {
        if (isSessionNotReady(callback)) {
            return;
        }
        Single.concat(
                Single.create(this::fetchMyStudyTime),
                Single.create(this::fetchMyUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        StudyControllerImpl::ignoreResult,
                        e -> reportUnknownError(callback, e),
                        () -> reportSuccess(callback));
    }

    /**
     * Null when the member has no page; a page can also hold a null target id until uids are
     * applied.
     */
    @Nullable2
    public final String getTargetId(@NonNull2 Member member) {
        PageState page = getPage(member);
        if (page != null) {
            return page.getTargetId();
        }
        return null;
    }

    /**
     * Sends a theme_study.status message built from the local member id and the arguments. preset
     * is narrowed to int by a cast, so values outside int range wrap. The callback learns only
     * whether the send succeeded.
     */
    @Override
    public void startStudy(
            @NonNull2 String studyCode,
            boolean micOn,
            boolean videoOn,
            long preset,
            @Nullable2 ResultCallback<Boolean> callback) {
        if (isSessionNotReady(callback)) {
            return;
        }
        Map payload =
                ThemeStudyStatus.toMessage(localMember.getId(), studyCode, micOn, videoOn, (int) preset);
        conferenceManager.sendMessage(
                "theme_study.status",
                payload,
                Collections.emptyList(),
                Collections.emptyList(),
                r -> notifyTrueResult(callback, r));
    }

    /**
     * Ends the current break. It sends END with the stored break time id, clears that id,
     * refetches the local study time and broadcasts it in seconds. It fails early when the
     * session, studyInfo or break id is missing, and returns without any callback while another
     * break request is running.
     */
    @Override
    public void checkStudyStatus(@Nullable2 ResultCallback<Boolean> callback) {
        if (isSessionNotReady(callback) || isStudyInfoMissing(callback)) {
            return;
        }


        if (breakInProgress) {
            return;
        }

        // Without a stored break id there is nothing to end.
        if (studyInfo.getBreakTimeId() == null) {

            if (callback != null) {
                callback.deliver(
                        new ErrorResult<>(
                                new ApiException(
                                        "UNKNOWN",
                                        "stopBreakTime : breakTimeId me is null")));
            }
            return;
        }

        WhaleOnStudyUpdateBreakTimeRequest request =
                WhaleOnStudyUpdateBreakTimeRequest.create(
                        localMember.getId(), "END", studyInfo.getBreakTimeId());

        // Set only after every precondition has passed, so none of the early returns above leave
        // it set.
        breakInProgress = true;

        studyModel.updateBreakTime(
                studyInfo.getStudyCode(),
                getConferenceInfo().getSessionId(),
                request,
                new ApiCallback<WhaleOnStudyUpdateBreakTimeResponse>() {
                    @Override
                    public void onResult(WhaleOnStudyUpdateBreakTimeResponse result) {
                        // The id is cleared as soon as the server accepts END, before the refetch,
                        // so a failing refetch still leaves no break id.
                        applyBreakTimeId(null);
                        // Captured before the refetch. toStudyTimeMap reads it after the refetch,
                        // so any in-place update the refetch makes to this same object is part of
                        // the broadcast.
                        final MemberStudyStatus status = getStudyStatus(localMember);
                        if (status == null) {
                            if (callback != null) {
                                callback.deliver(
                                        new ErrorResult<>(
                                                new ApiException(
                                                        "UNKNOWN",
                                                        "stopBreakTime : studyStatus is null")));
                            }
                            breakInProgress = false;
                            return;
                        }

                        // false means no reset time is applied during this refetch.
                        fetchStudyTimesFor(
                                false,
                                null,
                                voidOutcome -> {
                                    try {
                                        voidOutcome.getResult();
                                        conferenceManager.sendMessage(
                                                "study.updated_study_time",
                                                toStudyTimeMap(status),
                                                Collections.emptyList(),
                                                Collections.emptyList(),
                                                null);
                                        if (callback != null) {
                                            callback.deliver(new SuccessResult<>(true));
                                        }
                                        breakInProgress = false;
                                    } catch (ApiException e) {
                                        ErrorReporter.report(
                                                getConferenceInfo(),
                                                e,
                                                new Pair<>("class", TAG),
                                                new Pair<>("method", "stopBreakTime"),
                                                new Pair<>(
                                                        "message",
                                                        "updateStudyTime failed : "
                                                                + e.getMessage()));
                                        e.printStackTrace();
                                        if (callback != null) {
                                            callback.deliver(new ErrorResult<>(e));
                                        }
                                        breakInProgress = false;
                                    }
                                });
                    }

                    @Override
                    public void onError(@NonNull2 String code, @NonNull2 String message) {
                        if (callback != null) {
                            callback.deliver(new ErrorResult<>(new ApiException(code, message)));
                        }
                        breakInProgress = false;
                    }
                });
    }

    /**
     * Builds the study.updated_study_time payload from a status. Both times are divided by
     * MS_PER_SECOND, so 3600000 ms becomes 3600.0. reset_time is added only when its formatted
     * text is non-empty. handleUpdateStudyTime reads the same keys back on the receiving side.
     */
    public final Object toStudyTimeMap(MemberStudyStatus status) {

        double cumulativeTime = status.getCumulativeTime();
        double currentStudyTime = status.getCurrentStudyTime();
        String resetTime = TimeFormatter.format(status.getResetTime());

        Map<String, Object> params = new HashMap<>();
        params.put(CUMULATIVE_TIME_KEY, cumulativeTime / MS_PER_SECOND);
        params.put(CURRENT_STUDY_TIME_KEY, currentStudyTime / MS_PER_SECOND);
        if (!TextUtils.isEmpty(resetTime)) {
            params.put(RESET_TIME_KEY, resetTime);
        }
        return params;
    }

    /**
     * Payload keys shared by the senders (toStudyTimeMap, requestStudyToken) and the receiver
     * (handleUpdateStudyTime).
     */
    public static final String CUMULATIVE_TIME_KEY = "cumulative_time";
    public static final String CURRENT_STUDY_TIME_KEY = "current_study_time";
    public static final String RESET_TIME_KEY = "reset_time";

    /**
     * Applies one fetched study time across every member sharing the given member's targetId, i.e.
     * the same account seen from several devices. Members without a study status are skipped
     * entirely: they are never the representer unless none in the group has one, never copy
     * targets and never reported to listeners. An empty group delivers an error and stops before
     * the value callback runs.
     */
    public final void updateFirstJoinedMemberFor(
            boolean forHost,
            @NonNull2 Member member,
            @NonNull2 ValueCallback<Pair<Boolean, Member>> studyStatusUpdateCallback,
            @Nullable2 ResultCallback<Boolean> resultCallback) {
        Map<String, Member> sameAccountMembers = getSameAccountMembers(member);
        // The id list is trimmed below to the members reported to listeners, while approvedMembers
        // stays complete for the fallback representer.
        List<String> approvedMemberIds = new ArrayList<>(sameAccountMembers.keySet());
        List<Member> approvedMembers = new ArrayList<>(sameAccountMembers.values());
        // Members that have a status, in iteration order; every one except the representer
        // receives the representer's copy.
        List<Member> studyStatusInstances = new ArrayList<>();
        if (approvedMembers.isEmpty()) {
            if (resultCallback != null) {
                resultCallback.deliver(
                        new ErrorResult<>(
                                new ApiException(
                                        "UNKNOWN",
                                        "updateFirstJoinedMemberAndCopy failed : empty sameAccountMembers")));
            }
            return;
        }

        // Starts from the first member with a status. Any later member with a status and a
        // strictly smaller joinedAt replaces it, and ties keep the one seen first. With no status
        // in the group, the first entry of the HashMap-backed list is used, in no set order.
        Member representer = null;
        boolean ongoingBreak = false;
        // Example: A has a status and joinedAt 100, B is the local member with a status and
        // joinedAt 50, and C has no status. B becomes representer, the ids end as [A], and
        // ongoingBreak is true. The callback sees (true, B), A gets a copy of B, and with forHost
        // set A is reported through onStudyTimeChanged and onMyStudyTimeChanged also fires.
        for (Member current : approvedMembers) {
            MemberStudyStatus status = getStudyStatus(current);
            if (status == null) {
                approvedMemberIds.remove(current.getId());
                continue;
            }
            if (representer == null || current.getJoinedAt() < representer.getJoinedAt()) {
                representer = current;
            }
            // ongoingBreak ends up true exactly when the local member is in the group with a
            // status. The local member is then left out of onStudyTimeChanged and gets
            // onMyStudyTimeChanged instead, but it is still kept for copying.
            if (current.isMe()) {
                approvedMemberIds.remove(current.getId());
                ongoingBreak = true;
            }

            studyStatusInstances.add(current);
        }
        if (representer == null) {
            representer = approvedMembers.get(0);
        }
        // The value callback runs before the copies, so the representer is updated first and its
        // new status is what the others receive; copying first would spread the old values.
        studyStatusUpdateCallback.accept(
                new ValueResult<>(new Pair<>(ongoingBreak, representer)));
        for (Member instance : studyStatusInstances) {
            if (instance == representer) {
                continue;
            }
            copyStudyTime(representer, instance);
        }

        // Listener notifications happen only with forHost true; the result callback is delivered
        // either way.
        if (forHost) {
            if (!approvedMemberIds.isEmpty()) {
                for (StudyController.Listener l : listeners) {
                    l.onStudyTimeChanged(approvedMemberIds);
                }
            }
            if (ongoingBreak) {
                for (StudyController.Listener l : listeners) {
                    l.onMyStudyTimeChanged();
                }
            }
        }
        if (resultCallback != null) {
            resultCallback.deliver(new SuccessResult<>(true));
        }
    }

    /**
     * updateStudyTimes receives true as its forHost and this method's forHost as its reset flag.
     */
    public final void updateStudyTimesOfMembers(boolean forHost, @NonNull2 List<Member> members) {
        updateStudyTimes(true, forHost, toIdList(members), StudyControllerImpl::ignoreVoidResult);
    }

    /**
     * Sets target ids from a member id to uid map. The local member is matched by id directly.
     * Other ids are looked up in the repository by a linear scan and ignored when absent. An empty
     * uid falls back to the member's own id.
     */
    @ThreadConfined
    public final void applyMemberUids(Map<String, String> uidMap) {

        List<String> memberIds = new ArrayList<>(uidMap.keySet());
        for (String memberId : memberIds) {
            if (TextUtils.equals(memberId, localMember.getId())) {
                String uid = uidMap.get(memberId);
                setTargetIdOf(localMember, TextUtils.isEmpty(uid) ? localMember.getId() : uid);
                continue;
            }
            for (Member m : memberRepository.getMembers()) {
                if (TextUtils.equals(memberId, m.getId())) {
                    String uid = uidMap.get(memberId);
                    setTargetIdOf(m, TextUtils.isEmpty(uid) ? m.getId() : uid);
                    break;
                }
            }
        }
    }

    /**
     * Collects every repository member whose target id equals this member's, keyed by member id;
     * the member itself is included only if the repository lists it. With no target id yet, the
     * member is returned alone and the case is reported.
     */
    @NonNull2
    public final Map<String, Member> getSameAccountMembers(@NonNull2 Member member) {
        Map<String, Member> result = new HashMap<>();
        String targetId = getTargetId(member);
        if (TextUtils.isEmpty(targetId)) {
            ErrorReporter.report(
                    getConferenceInfo(),
                    null,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "getSameAccountMembersMapOf"),
                    new Pair<>(
                            "message",
                            "getSameAccountMembersAndIdsExceptMe targetId is null. It must be not happened"));
            result.put(member.getId(), member);
            return result;
        }
        for (Member candidate : memberRepository.getMembers()) {
            if (TextUtils.equals(targetId, getTargetId(candidate))) {
                result.put(candidate.getId(), candidate);
            }
        }
        return result;
    }

    /**
     * Deduplicates members by target id, or by member id when the target is empty, keeping the
     * last member per key. It returns member ids, not target ids. Example: [A with target T, B
     * with target T, C with no target] gives the ids of B and C, in HashMap order.
     */
    public final List<String> uniqueTargetIds(List<Member> approvedMembers) {
        Map<String, Member> result = new HashMap<>();
        for (Member member : approvedMembers) {
            result.put(
                    TextUtils.isEmpty(getTargetId(member)) ? member.getId() : getTargetId(member),
                    member);
        }

        List<String> uniqueIds = new ArrayList<>();
        for (Member candidate : result.values()) {
            uniqueIds.add(candidate.getId());
        }
        return uniqueIds;
    }

    /**
     * Fetches study times for the given ids and applies each to its account group. The callback is
     * invoked once for each id that has a server entry and a known member, through
     * updateFirstJoinedMemberFor, and not at all when none qualifies. A null map or a server error
     * gives a single error.
     */
    public final void updateStudyTimes(
            boolean forHost,
            boolean reset,
            @NonNull2 List<String> approvedMemberIds,
            @NonNull2 ResultCallback<Boolean> callback) {

        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }

        studyModel.getStudyTimes(
                studyInfo.getStudyCode(),
                approvedMemberIds,
                new ApiCallback<WhaleOnStudyGetStudyTimeResponse>() {

                    @Override
                    public void onResult(WhaleOnStudyGetStudyTimeResponse result) {
                        Map<String, WhaleOnStudyGetStudyTimeResponse.StudyTime> studyTimeMap =
                                result.getStudyTimes();
                        if (studyTimeMap == null) {
                            callback.deliver(
                                    new ErrorResult<>(
                                            new ApiException(
                                                    "UNKNOWN",
                                                    "updateStudyTime : getStudyTimes is null")));
                            return;
                        }
                        for (String approvedMemberId : approvedMemberIds) {
                            WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime =
                                    studyTimeMap.get(approvedMemberId);
                            if (studyTime == null) {
                                continue;
                            }
                            final Member who = memberRepository.findMember(approvedMemberId);
                            if (who == null) {
                                continue;
                            }
                            // A member with no status yet counts as newly added. firstJoined holds
                            // when the local member joined earlier than it, and sameSession when
                            // both share a target id.
                            MemberStudyStatus status = getStudyStatus(who);
                            boolean addedMember = status == null;
                            boolean firstJoined = localMember.getJoinedAt() < who.getJoinedAt();
                            boolean sameSession =
                                    TextUtils.equals(
                                            getTargetId(localMember), getTargetId(who));
                            // A new, later-joined member of the local account takes a copy of the
                            // local status; this does nothing while the local member has none.
                            if (addedMember && firstJoined && sameSession) {
                                copyStudyTime(localMember, who);
                            } else if (addedMember) {
                                // Any other new member is seeded from the server with first false
                                // and its queued message replayed on top. Without a queued message
                                // it is seeded with first true.
                                boolean applied = false;
                                for (SessionIoData data : pendingSessionData) {
                                    if (!TextUtils.equals(who.getId(), data.getSender())) {
                                        continue;
                                    }
                                    applyStudyTime(who, false, studyTime);
                                    handleUpdateStudyTime(who, data);
                                    // Breaking right after the removal keeps the for-each from
                                    // continuing over a modified list, which would throw
                                    // ConcurrentModificationException.
                                    pendingSessionData.remove(data);
                                    applied = true;
                                    break;
                                }
                                if (!applied) {
                                    applyStudyTime(who, true, studyTime);
                                }
                            }
                            // Runs for existing and new members alike, so the group representer
                            // gets the server time and the rest get copies.
                            updateFirstJoinedMemberFor(
                                    forHost,
                                    who,
                                    holder -> applyTemporaryStudyTime(studyTime, reset, holder),
                                    callback);
                        }
                    }

                    @Override
                    public void onError(@NonNull2 String code, @NonNull2 String message) {
                        callback.deliver(new ErrorResult<>(new ApiException(code, message)));
                    }
                });
    }

    /**
     * Value callback of updateStudyTimes that receives the pair (local member in group,
     * representer). With the flag set, the server's last break id is stored. With resetTime, the
     * representer's status is first replaced by a fresh reset-based one. The server time is then
     * applied through applyMyStudyTime for the local member, or through applyStudyTimeOf for
     * another representer.
     */
    private void applyTemporaryStudyTime(
            WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime,
            boolean resetTime,
            ValueHolder result) {

        boolean ongoingBreak = (Boolean) ((Pair) result.getValue()).first;
        Member first = (Member) ((Pair) result.getValue()).second;
        if (ongoingBreak) {
            applyBreakTimeId(studyTime.getLastBreakTimeId());
        }
        if (first == null) {
            return;
        }
        // apply last reset time of each user
        if (resetTime) {
            applyResetTime(first, studyTime.getLastResetTime());
        }

        // True when the local member joined before the representer, as with 100 before 200; an
        // equal joinedAt gives false.
        boolean hostForSameTeam =
                localMember.getJoinedAt() < first.getJoinedAt();
        if (first.isMe()) {
            applyMyStudyTime(studyTime);
        } else {
            applyStudyTimeOf(first, hostForSameTeam, studyTime);
        }
    }

    /**
     * Creates the local status from the server time if it is absent, then applies the same time
     * through update. A local member without a page is skipped.
     */
    public final void applyMyStudyTime(WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime) {
        PageState page = getPage(localMember);
        if (page == null) {
            return;
        }
        MemberStudyStatus status = getStudyStatus(localMember);
        if (status == null) {
            status = MemberStudyStatus.ofMe(studyTime, localMember.getJoinedAt());
            page.setStudyTime(status);
        }
        status.update(studyTime);
    }

    /**
     * Checks passwords for the current conference, using the repository's client id as the member
     * id.
     */
    @Override
    public void verifyPasswords(
            @NonNull2 String accessPwd,
            @NonNull2 String managePwd,
            @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> callback) {

        if (isSessionNotReady(callback)) {
            return;
        }
        String memberId = memberRepository.getClientId();
        String conferenceId = getConferenceInfo().getConferenceId();
        this.checkRoomPasswords(memberId, conferenceId, accessPwd, managePwd, callback);
    }

    /**
     * Passes the session's user id as the member id and the given clientId in the conference id
     * position.
     */
    @Override
    public void checkPasswordsFor(
            @NonNull2 String clientId,
            @NonNull2 String accessPwd,
            @NonNull2 String managePwd,
            @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> callback) {
        this.checkRoomPasswords(userId, clientId, accessPwd, managePwd, callback);
    }

    /**
     * Rejects empty ids before calling the server. Server failures are reported with the
     * conference id before the callback receives them.
     */
    public final void checkRoomPasswords(
            @NonNull2 String memberId,
            @NonNull2 String conferenceId,
            @NonNull2 String accessPwd,
            @NonNull2 String managePwd,
            @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> callback) {
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(conferenceId)) {
            if (callback != null) {
                callback.deliver(
                        new ErrorResult<>(
                                new ApiException(
                                        "UNKNOWN",
                                        "empty clientId or conferenceId")));
            }
            return;
        }
        studyModel.checkPwords(
                memberId,
                conferenceId,
                accessPwd,
                managePwd,
                new ApiCallback<WhaleOnCheckPwordsResponse>() {
                    @Override
                    public void onResult(WhaleOnCheckPwordsResponse result) {
                        if (callback != null) {
                            callback.deliver(new SuccessResult<>(result));
                        }
                    }

                    @Override
                    public void onError(@NonNull2 String code, @NonNull2 String message) {
                        ErrorReporter.report(
                                getConferenceInfo(),
                                null,
                                new Pair<>("class", TAG),
                                new Pair<>("roomId", conferenceId),
                                new Pair<>("method", "checkPwords"),
                                new Pair<>("message", code + " " + message));
                        if (callback != null) {
                            callback.deliver(
                                    new ErrorResult<>(new ApiException(code, message)));
                        }
                    }
                });
    }

    /**
     * True once room info has been loaded into studyInfo.
     */
    @Override
    public boolean isStudyMember() {
        return studyInfo != null;
    }

    @Override
    @Nullable2
    public StudyInfo getStudyInfo() {
        return studyInfo;
    }

    /**
     * True only for a member that has a page and an active study status.
     */
    @Override
    public boolean hasStudyPermission(@NonNull2 String targetMemberId) {
        PageState page = pageMap.get(targetMemberId);
        return page != null && page.getStudyTime() != null && page.getStudyTime().isActive();
    }

    /**
     * Returns 0, not defaultValue, for a member without a page or status; otherwise defaultValue
     * is passed on to getElapsedTime.
     */
    @Override
    public long getLongPreference(@NonNull2 String targetMemberId, long defaultValue) {
        PageState page = pageMap.get(targetMemberId);
        if (page == null || page.getStudyTime() == null) {
            return 0L;
        }
        return page.getStudyTime().getElapsedTime(defaultValue);
    }

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean isStudyRunning() {
        return true;
    }

    /**
     * Returns the member's status message from its page, or an empty string when it has no page.
     */
    @Override
    public String getStudyCode(@NonNull2 String targetMemberId) {
        PageState page = pageMap.get(targetMemberId);
        if (page != null) {
            return page.getStatusMessage();
        }
        return "";
    }

    /**
     * Switches the study to THEME mode with the given theme, then broadcasts study.changed_mode so
     * receivers refetch room info. The local studyInfo is not changed here, and the callback gets
     * true once the server accepts.
     */
    @Override
    public void joinStudy(@NonNull2 String themeId, @NonNull2 ResultCallback<Boolean> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }

        final WhaleOnStudyInfoUpdateRequest requestParams =
                new WhaleOnStudyInfoUpdateRequest.Builder()
                        .studyMode("THEME")
                        .themeId(themeId)
                        .build();

        studyModel.updateStudyInfo(
                studyInfo.getStudyCode(),
                requestParams,
                new ApiCallback<StudyInfoUpdateResult>() {
                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
                    }

                    @Override
                    public void onResult(@NonNull2 StudyInfoUpdateResult result) {
                        conferenceManager.sendMessage(
                                "study.changed_mode",
                                "THEME",
                                Collections.emptyList(),
                                Collections.emptyList(),
                                null);

                        callback.deliver(new SuccessResult<>(true));
                    }
                });
    }

    /**
     * Sets the study mode to the given value on the server and, on success, in the local
     * studyInfo, without any broadcast. If studyInfo has become null in the meantime, the callback
     * is not called.
     */
    @Override
    public void checkStudyAccess(@NonNull2 String authority, @NonNull2 ResultCallback<Boolean> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }

        final WhaleOnStudyInfoUpdateRequest requestParams =
                new WhaleOnStudyInfoUpdateRequest.Builder().studyMode(authority).build();

        studyModel.updateStudyInfo(
                studyInfo.getStudyCode(),
                requestParams,
                new ApiCallback<StudyInfoUpdateResult>() {
                    @Override
                    public void onResult(@NonNull2 StudyInfoUpdateResult result) {
                        if (studyInfo == null) {
                            return;
                        }
                        studyInfo.setStudyMode(authority);

                        callback.deliver(new SuccessResult<>(true));
                    }

                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        callback.deliver(
                                new ErrorResult<>(new ApiException(s, s1)));
                    }
                });
    }

    /**
     * Lower bound for the break-begin values: a negative cumulative or current study time aborts
     * the request.
     */
    private static final double BREAK_TIME_RETENTION_THRESHOLD = 0.0;

    /**
     * Begins a break. It sends BEGIN, stores the returned break id, computes the local current
     * study time at this moment and broadcasts both times in seconds, then delivers the break id.
     * It returns without any callback while another break request is running.
     */
    @Override
    public void requestStudyToken(@Nullable2 ResultCallback<String> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }

        if (breakInProgress) {
            return;
        }

        WhaleOnStudyUpdateBreakTimeRequest request =
                WhaleOnStudyUpdateBreakTimeRequest.create(
                        localMember.getId(), "BEGIN", null);

        breakInProgress = true;

        studyModel.updateBreakTime(
                studyInfo.getStudyCode(),
                getConferenceInfo().getSessionId(),
                request,
                new ApiCallback<WhaleOnStudyUpdateBreakTimeResponse>() {
                    @Override
                    public void onResult(WhaleOnStudyUpdateBreakTimeResponse result) {
                        // Stored right away; the refetch below may overwrite it with the server's
                        // last break id when the local member is in the group.
                        String tripId = result.getBreakId();
                        applyBreakTimeId(tripId);
                        final MemberStudyStatus status = getStudyStatus(localMember);
                        if (status == null) {
                            if (callback != null) {
                                callback.deliver(
                                        new ErrorResult<>(
                                                new ApiException(
                                                        "UNKNOWN",
                                                        "startBreakTime : updated studyInfo is null")));
                            }

                            breakInProgress = false;
                            return;
                        }

                        double cumulativeTime = status.getCumulativeTime();

                        // Current study time evaluated at the wall-clock time now, in
                        // milliseconds.
                        double startReferenceTime = status.getCurrentStudyTimeAt(System.currentTimeMillis());

                        String lastResetTimeInUtc = TimeFormatter.format(status.getResetTime());

                        // Example: a cumulative time of 7200000 and a current time of 1500000 pass
                        // and are sent as 7200.0 and 1500.0. A value below 0.0 fails the request
                        // with no broadcast.
                        if (cumulativeTime < BREAK_TIME_RETENTION_THRESHOLD
                                || startReferenceTime < BREAK_TIME_RETENTION_THRESHOLD) {
                            if (callback != null) {
                                callback.deliver(
                                        new ErrorResult<>(
                                                new ApiException(
                                                        "UNKNOWN",
                                                        "startBreakTime : invalid cumulativeTime")));
                            }
                            breakInProgress = false;
                            return;
                        }

                        // The payload is built before the refetch, so the broadcast carries the
                        // values computed at break start.
                        Map<String, Object> params = new HashMap<>();
                        params.put(CUMULATIVE_TIME_KEY, cumulativeTime / MS_PER_SECOND);
                        params.put(CURRENT_STUDY_TIME_KEY, startReferenceTime / MS_PER_SECOND);
                        if (!TextUtils.isEmpty(lastResetTimeInUtc)) {
                            params.put(RESET_TIME_KEY, lastResetTimeInUtc);
                        }
                        // The value callback runs after the server time was applied to the
                        // representer and puts the computed current study time back, truncated to
                        // whole milliseconds. When the representer has no status, the captured
                        // local status is set instead.
                        fetchStudyTimesFor(
                                false,
                                holder -> {
                                    Member who = (Member) holder.getValue();
                                    if (who == null) {
                                        return;
                                    }

                                    MemberStudyStatus studyStatus = getStudyStatus(who);
                                    if (studyStatus != null) {
                                        studyStatus.setCurrentStudyTime(
                                                lastResetTimeInUtc, (long) startReferenceTime);
                                    } else {
                                        status.setCurrentStudyTime(lastResetTimeInUtc, (long) startReferenceTime);
                                    }
                                },
                                result1 -> {
                                    try {
                                        result1.getResult();

                                        conferenceManager.sendMessage(
                                                "study.updated_study_time",
                                                params,
                                                Collections.emptyList(),
                                                Collections.emptyList(),
                                                null);
                                        if (callback != null) {
                                            callback.deliver(new SuccessResult<>(tripId));
                                        }
                                    } catch (ApiException e) {
                                        ErrorReporter.report(
                                                getConferenceInfo(),
                                                e,
                                                new Pair<>("class", TAG),
                                                new Pair<>("method", "startBreakTime"),
                                                new Pair<>(
                                                        "message",
                                                        "updateStudyTime failed : "
                                                                + e.getMessage()));
                                        e.printStackTrace();
                                        if (callback != null) {
                                            callback.deliver(new ErrorResult<>(e));
                                        }
                                    }
                                    // Cleared on success and failure alike, after the callback has
                                    // been called.
                                    breakInProgress = false;
                                });
                    }

                    @Override
                    public void onError(@NonNull2 String code, @NonNull2 String message) {
                        if (callback != null) {
                            callback.deliver(new ErrorResult<>(new ApiException(code, message)));
                        }
                        breakInProgress = false;
                    }
                });
    }

    /**
     * Passes the key lookup result for authority straight to the callback; no local state changes.
     */
    @Override
    public void fetchStudyDetail(@NonNull2 String authority, @NonNull2 ResultCallback<PrismInKeyResult> callback) {
        if (isSessionNotReady(callback)) {
            return;
        }

        studyModel.getPrismInKey(authority, new ApiCallback<PrismInKeyResponse>() {
            @Override
            public void onResult(@NonNull2 PrismInKeyResponse result) {
                callback.deliver(new SuccessResult<>(result));
            }

            @Override
            public void onError(@NonNull2 String s, @NonNull2 String s1) {
                callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
            }
        });
    }

    public String getStudyRoomId() {
        return roomId;
    }

    public StudyInfoImpl getStudyInfoImpl() {
        return studyInfo;
    }

    public void setStudyInfo(@Nullable2 StudyInfoImpl studyInfo) {
        this.studyInfo = studyInfo;
    }

    /**
     * Affects only the next sync; studyInfo is left as loaded.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Refreshes studyInfo from the server using its current study code and updates the existing
     * object in place. It needs a study code, so it cannot create the first studyInfo.
     */
    public final void fetchStudyInfo(@NonNull2 ResultCallback<StudyModeInfo> callback) {
        if (isStudyCodeMissing(callback)) {
            return;
        }
        studyModel.getStudyInfo(
                studyInfo.getStudyCode(),
                new ApiCallback<WhaleOnStudyInfoResponse>() {
                    @Override
                    public void onResult(@NonNull2 WhaleOnStudyInfoResponse result) {
                        if (studyInfo == null) {
                            studyInfo = new StudyInfoImpl(result);
                        } else {
                            studyInfo.update(result);
                        }
                        callback.deliver(new SuccessResult<>(result));
                    }

                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
                    }
                });
    }

    /**
     * Fetches member sessions for the given ids, stores their status messages on matching pages,
     * then returns the whole response.
     */
    @Override
    public void loadMemberStatus(
            @NonNull2 List<String> members,
            @NonNull2 ResultCallback<StudyMemberSessionResult> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }

        studyModel.getMemberSessions(
                studyInfo.getStudyCode(),
                members,
                new ApiCallback<WhaleOnStudyMemberSessionResponse>() {
                    @Override
                    public void onResult(@NonNull2 WhaleOnStudyMemberSessionResponse result) {
                        Map<String, String> messages = result.getMessages();
                        applyStatusMessages(messages);
                        callback.deliver(new SuccessResult<>(result));
                    }

                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
                    }
                });
    }

    /**
     * Walks the repository's members rather than the map keys, so ids not in the repository are
     * ignored. Members with an empty or missing message keep their old one.
     */
    @ThreadConfined
    public final void applyStatusMessages(Map<String, String> statusMessages) {
        for (Member member : memberRepository.getMembers()) {
            String codeOfMember = statusMessages.get(member.getId());
            if (TextUtils.isEmpty(codeOfMember)) {
                continue;
            }
            applyStatusMessage(member, codeOfMember);
        }
    }

    /**
     * Requests sessions for one member per target id (see uniqueTargetIds) and applies the
     * returned uid map as target ids. A null map is an error, and the callback gets true on
     * success.
     */
    public final void fetchUids(
            @NonNull2 List<Member> members,
            @NonNull2 ResultCallback<Boolean> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }

        studyModel.getMemberSessions(
                studyInfo.getStudyCode(),
                uniqueTargetIds(members),
                new ApiCallback<WhaleOnStudyMemberSessionResponse>() {
                    @Override
                    public void onResult(@NonNull2 WhaleOnStudyMemberSessionResponse result) {
                        Map<String, String> uidMap = result.getUids();
                        if (uidMap == null) {
                            callback.deliver(
                                    new ErrorResult<>(
                                            new ApiException(
                                                    "UNKNOWN",
                                                    "updateStudyUids : uid is null")));
                            return;
                        }
                        applyMemberUids(uidMap);

                        callback.deliver(new SuccessResult<>(true));
                    }

                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
                    }
                });
    }

    /**
     * Keeps an existing status object and updates it; a new one with the given first flag is
     * created only when none exists.
     */
    public final void applyStudyTimeOf(
            @NonNull2 Member myManager,
            boolean first,
            WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime) {
        PageState page = getPage(myManager);
        if (page == null) {
            return;
        }
        MemberStudyStatus status = getStudyStatus(myManager);
        if (status == null) {
            status = MemberStudyStatus.of(first, studyTime, myManager.getJoinedAt());
            page.setStudyTime(status);
        }
        status.update(studyTime);
    }

    /**
     * Unlike applyStudyTimeOf, this replaces the status with a new one every time, dropping any
     * earlier values.
     */
    public final void applyStudyTime(
            @NonNull2 Member myManager,
            boolean first,
            WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime) {
        PageState page = getPage(myManager);
        if (page == null) {
            return;
        }
        page.setStudyTime(MemberStudyStatus.of(first, studyTime, myManager.getJoinedAt()));
    }

    /**
     * Fetches only the local member's study time and applies it to the local account group.
     * forHost is passed on as the reset flag of applyInitialStudyTime, while
     * updateFirstJoinedMemberFor is called with true, so listeners are notified. The optional
     * value callback gets the representer after its status is updated.
     */
    public final void fetchStudyTimesFor(
            boolean forHost,
            @Nullable2 ValueCallback<Member> studyTimeUpdateCallback,
            @NonNull2 ResultCallback<Boolean> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }
        List<String> approved = Collections.singletonList(localMember.getId());

        studyModel.getStudyTimes(
                studyInfo.getStudyCode(),
                approved,
                new ApiCallback<WhaleOnStudyGetStudyTimeResponse>() {

                    @Override
                    public void onResult(WhaleOnStudyGetStudyTimeResponse result) {
                        Member member = localMember;
                        String targetId = member.getId();
                        Map<String, WhaleOnStudyGetStudyTimeResponse.StudyTime> studyTimeMap =
                                result.getStudyTimes();
                        // A missing entry for the local member counts as a failure.
                        if (studyTimeMap == null || studyTimeMap.get(localMember.getId()) == null) {
                            callback.deliver(
                                    new ErrorResult<>(
                                            new ApiException(
                                                    "UNKNOWN",
                                                    "updateStudyTime : getStudyTimes is null")));
                            return;
                        }
                        WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime = studyTimeMap.get(targetId);
                        updateFirstJoinedMemberFor(
                                true,
                                member,
                                holder -> applyInitialStudyTime(forHost, member, studyTime, studyTimeUpdateCallback, holder),
                                callback);
                    }

                    @Override
                    public void onError(@NonNull2 String code, @NonNull2 String message) {
                        callback.deliver(new ErrorResult<>(new ApiException(code, message)));
                    }
                });
    }

    /**
     * Same steps as applyTemporaryStudyTime, with the reset flag in resetTime. It then hands the
     * updated representer to the optional value callback. The localMember parameter is the value
     * fetchStudyTimesFor passes, which is the field.
     */
    private void applyInitialStudyTime(boolean resetTime, Member localMember, WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime, ValueCallback<Member> studyTimeUpdateCallback, ValueHolder holder) {

        boolean breaking = (Boolean) ((Pair) holder.getValue()).first;
        Member first = (Member) ((Pair) holder.getValue()).second;
        if (breaking) {
            applyBreakTimeId(studyTime.getLastBreakTimeId());
        }
        if (first == null) {
            return;
        }
        if (resetTime) {
            applyResetTime(first, studyTime.getLastResetTime());
        }

        boolean hostForSameTeam = localMember.getJoinedAt() < first.getJoinedAt();
        if (first.isMe()) {
            applyMyStudyTime(studyTime);
        } else {
            applyStudyTimeOf(first, hostForSameTeam, studyTime);
        }
        if (studyTimeUpdateCallback != null) {
            studyTimeUpdateCallback.accept(new ValueResult<>(first));
        }
    }

    /**
     * Resets study time on the server, broadcasts study.reset_study_time with an empty payload,
     * then refetches the local time with the reset applied. The broadcast goes out before the
     * refetch, and the callback gets the server response only after the refetch succeeds.
     */
    @Override
    public void resetStudyTime(@Nullable2 ResultCallback<WhaleOnStudyResetStudyTimeResponse> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }
        studyModel.resetStudyTime(
                studyInfo.getStudyCode(),
                new ApiCallback<WhaleOnStudyResetStudyTimeResponse>() {
                    @Override
                    public void onResult(WhaleOnStudyResetStudyTimeResponse result) {
                        result.getResetStudyTimeResponse();

                        conferenceManager.sendMessage(
                                "study.reset_study_time",
                                "",
                                Collections.emptyList(),
                                Collections.emptyList(),
                                null);

                        fetchStudyTimesFor(
                                true,
                                null,
                                voidOutcome -> {
                                    try {
                                        voidOutcome.getResult();
                                        if (callback != null) {
                                            callback.deliver(new SuccessResult<>(result));
                                        }
                                    } catch (ApiException e) {
                                        ErrorReporter.report(
                                                getConferenceInfo(),
                                                e,
                                                new Pair<>("class", TAG),
                                                new Pair<>("method", "resetStudyTime"),
                                                new Pair<>(
                                                        "message",
                                                        "updateMyStudyTime failed : "
                                                                + e.getMessage()));
                                        e.printStackTrace();
                                        if (callback != null) {
                                            callback.deliver(new ErrorResult<>(e));
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        if (callback != null) {
                            callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
                        }
                    }
                });
    }

    /**
     * Replaces the status with one built from the reset time and join time; callers then apply the
     * server time on top of it.
     */
    public final void applyResetTime(@NonNull2 Member member, long resetTime) {
        PageState page = getPage(member);
        if (page == null) {
            return;
        }
        page.setStudyTime(MemberStudyStatus.ofResetTime(resetTime, member.getJoinedAt()));
    }

    /**
     * On success, stores the request's status message on the local page, or an empty string when
     * the request has none. No message is broadcast here.
     */
    @Override
    public void updateStudyMember(
            @NonNull2 WhaleOnStudyMemberUpdateRequest studyMemberUpdateRequest,
            @NonNull2 ResultCallback<StudyMemberUpdateResult> callback) {
        if (isSessionNotReady(callback) || isStudyCodeMissing(callback)) {
            return;
        }
        studyModel.updateStudyMember(
                studyInfo.getStudyCode(),
                studyMemberUpdateRequest,
                new ApiCallback<WhaleOnStudyMemberUpdateResponse>() {
                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
                    }

                    @Override
                    public void onResult(@NonNull2 WhaleOnStudyMemberUpdateResponse result) {
                        if (TextUtils.isEmpty(studyMemberUpdateRequest.getStatusMessage())) {
                            applyStatusMessage(localMember, "");
                        } else {
                            applyStatusMessage(localMember, studyMemberUpdateRequest.getStatusMessage());
                        }
                        callback.deliver(new SuccessResult<>(result));
                    }
                });
    }

    public final void setTargetIdOf(@NonNull2 Member who, String targetId) {
        PageState page = getPage(who);
        if (page != null) {
            page.setTargetId(targetId);
        }
    }

    public final void applyStatusMessage(@NonNull2 Member member, String statusMessage) {
        PageState page = getPage(member);
        if (page == null) {
            return;
        }
        page.setStatusMessage(statusMessage);
    }

    /**
     * Gives instance a new status object built from the representer's, so the two pages do not
     * hold the same object. It does nothing when instance has no page or the representer has no
     * status.
     */
    public final void copyStudyTime(@NonNull2 Member representer, @NonNull2 Member instance) {
        PageState page = getPage(instance);
        if (page == null) {
            return;
        }
        MemberStudyStatus status = getStudyStatus(representer);
        if (status == null) {
            return;
        }
        page.setStudyTime(new MemberStudyStatus(status));
    }

    /**
     * A null studyInfo counts as a missing code. Returns true after delivering the error, so
     * callers only need to return.
     */
    public final <T> boolean isStudyCodeMissing(@Nullable2 ResultCallback<T> callback) {
        String studyCode = studyInfo != null ? studyInfo.getStudyCode() : "";
        if (TextUtils.isEmpty(studyCode)) {
            if (callback != null) {
                callback.deliver(
                        new ErrorResult<>(
                                new ApiException(
                                        "UNKNOWN", "StudyCode is null")));
            }
            return true;
        }
        return false;
    }

    /**
     * Used where studyInfo itself is needed rather than its code.
     */
    public final <T> boolean isStudyInfoMissing(@Nullable2 ResultCallback<T> callback) {
        if (studyInfo == null) {
            if (callback != null) {
                callback.deliver(
                        new ErrorResult<>(
                                new ApiException(
                                        "UNKNOWN", "StudyInfo is null")));
            }
            return true;
        }
        return false;
    }

    public final ConferenceInfo getConferenceInfo() {
        return conference.getConferenceInfo();
    }

    /**
     * Checks the conference manager first, then the local member; the first failure found is the
     * one reported.
     */
    public final <T> boolean isSessionNotReady(@Nullable2 ResultCallback<T> callback) {
        if (conferenceManager instanceof ConferenceManager.Uninitialized) {
            if (callback != null) {
                callback.deliver(
                        new ErrorResult<>(
                                new ApiException(
                                        "UNKNOWN",
                                        "InConference is not initialized.")));
            }
            return true;
        }
        if (localMember == null) {
            if (callback != null) {
                callback.deliver(
                        new ErrorResult<>(
                                new ApiException(
                                        "UNKNOWN", "Me is not initialized.")));
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores a listener that is already present. A stored sync error goes to the first new
     * listener before it is added and is then cleared, so later listeners do not see it.
     */
    @Override
    public void addStudyListener(@NonNull2 StudyController.Listener listener) {
        if (this.listeners.contains(listener)) {
            return;
        }
        ApiException error = this.lastError;
        if (error != null) {
            listener.onError(error);
            lastError = null;
        }
        this.listeners.add(listener);
    }

    @Override
    public void removeStudyListener(@NonNull2 StudyController.Listener listener) {
        if (!this.listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Undoes the constructor's registrations and destroys the owned study model. Listeners are
     * cleared first, so none is notified during teardown.
     */
    public void destroy() {
        listeners.clear();
        for (String eventName : EVENT_NAMES) {
            eventBus.unregister(eventName, eventReceiveListener);
        }
        MemberChangeListener listener = memberListener;
        if (listener != null) {
            conferenceManager.removeMemberChangeListener(listener);
            memberListener = null;
        }
        studyModel.removeListener(modelListener);
        studyModel.destroy();
        SyncTrigger trigger = sessionListener;
        if (trigger != null) {
            conference.removeSyncTrigger(trigger);
        }
    }

    /**
     * Handles the four subscribed events once eventFilter accepts them; events it rejects are
     * dropped.
     */
    public final SessionIoReceiver.OnEventReceiveListener createEventListener() {
        return new SessionIoReceiver.OnEventReceiveListener() {

            @Override
            public void onEvent(@NonNull2 String eventName, @NonNull2 SessionIoData data) {


                if (!eventFilter.accept(eventName, data)) {
                    return;
                }

                switch (eventName) {
                    // Compares the mode before and after a room-info refetch. A changed mode goes
                    // to onStudyModeChanged, an unchanged THEME mode reports the theme video id,
                    // and an unchanged other mode reports nothing. Without studyInfo the event is
                    // ignored.
                    case "study.changed_mode":
                        if (studyInfo == null) {
                            break;
                        }
                        // Read before the fetch because fetchStudyInfo updates studyInfo in place.
                        String studyMode = studyInfo.getStudyMode();
                        fetchStudyInfo(
                                result -> {
                                    try {
                                        // This local variable shadows the studyInfo field inside
                                        // the lambda.
                                        final StudyModeInfo studyInfo = result.getResult();
                                        if (TextUtils.equals(studyMode, studyInfo.getStudyMode())) {
                                            if (TextUtils.equals(studyMode, "THEME")) {
                                                for (StudyController.Listener l : listeners) {
                                                    l.onThemeVideoChanged(studyInfo.getThemeVideoId());
                                                }
                                            }
                                            return;
                                        }
                                        for (StudyController.Listener l : listeners) {
                                            l.onStudyModeChanged(studyInfo.getStudyMode());
                                        }
                                    } catch (ApiException da) {
                                        da.printStackTrace();
                                    }
                                });
                        break;
                    // Own messages are ignored. When the sender is unknown or has no status yet,
                    // the message is queued for updateStudyTimes to replay. Otherwise the sender's
                    // time is first refreshed from the server and the message's values are written
                    // afterwards, so they are the last applied.
                    case "study.updated_study_time":
                        if (isSelf(data)) {
                            return;
                        }

                        final Member who = memberRepository.findMember(data.getSender());
                        if (who == null || getStudyStatus(who) == null) {
                            // kept until the sender's study time is known
                            pendingSessionData.add(data);
                            return;
                        }

                        updateStudyTimes(
                                false, false, Collections.singletonList(who.getId()),
                                r -> {
                                    try {
                                        r.getResult();
                                        handleUpdateStudyTime(who, data);
                                    } catch (ApiException da) {
                                        da.printStackTrace();
                                    }
                                });
                        break;

                    case "cmd.changed_status_message":
                        final Member from = memberRepository.findMember(data.getSender());
                        // A non-string or null payload counts as an empty message. Unlike the
                        // study-time events, own messages are not excluded, and messages from
                        // unknown senders are dropped without notifying listeners.
                        String message = data.getData() instanceof String ? (String) data.getData() : null;
                        if (message == null) {
                            message = "";
                        }
                        if (from != null) {
                            applyStatusMessage(from, message);
                            for (StudyController.Listener l : listeners) {
                                l.onStatusMessageChanged(data.getSender(), message);
                            }
                        }
                        break;
                    // Refreshes the sender's study time with the reset applied, since
                    // updateStudyTimesOfMembers passes true through as the reset flag.
                    case "study.reset_study_time":
                        if (isSelf(data)) {
                            return;
                        }
                        Member memberToReset = memberRepository.findMember(data.getSender());

                        if (memberToReset == null) {
                            return;
                        }

                        updateStudyTimesOfMembers(true, Collections.singletonList(memberToReset));
                        break;
                    default:
                        break;
                }
            }

            public boolean isSelf(@NonNull2 SessionIoData data) {
                return TextUtils.equals(data.getSender(), localMember.getId());
            }
        };
    }

    /**
     * Loads room info using roomId as the study code and creates studyInfo, or updates it in
     * place. Apart from setStudyInfo, this is the one path here that can create studyInfo without
     * an existing study code.
     */
    public final void fetchRoomInfo(@NonNull2 String roomId, @Nullable2 ResultCallback<WhaleOnStudyInfoResponse> callback) {

        studyModel.getStudyInfo(
                roomId,
                new ApiCallback<WhaleOnStudyInfoResponse>() {
                    @Override
                    public void onResult(@NonNull2 WhaleOnStudyInfoResponse result) {
                        if (studyInfo == null) {
                            studyInfo = new StudyInfoImpl(result);
                        } else {
                            studyInfo.update(result);
                        }

                        if (callback != null) {
                            callback.deliver(new SuccessResult<>(result));
                        }
                    }

                    @Override
                    public void onError(@NonNull2 String s, @NonNull2 String s1) {
                        if (callback != null) {
                            callback.deliver(new ErrorResult<>(new ApiException(s, s1)));
                        }
                    }
                });
    }

    /**
     * Converts a peer's seconds back to milliseconds, so 90.5 becomes 90500, truncating below one
     * millisecond. It writes them with the reset time into the representer's status only;
     * updateFirstJoinedMemberFor copies the result to the rest of the group afterwards.
     */
    private void applyCumulativeTimes(
            String resetTimeRaw,
            double cumulativeTimeRaw,
            double currentStudyStatusRaw,
            ValueHolder result) {
        Member who = (Member) ((Pair) result.getValue()).second;
        if (who != null) {
            MemberStudyStatus studyStatus = getStudyStatus(who);
            if (studyStatus != null) {
                studyStatus.setCumulativeTime(resetTimeRaw, (long) (cumulativeTimeRaw * MS_PER_SECOND));
                studyStatus.setCurrentStudyTime(resetTimeRaw, (long) (currentStudyStatusRaw * MS_PER_SECOND));
            }
        }
    }

    @Nullable2
    public final PageState getPage(@NonNull2 Member who) {
        return pageMap.get(who.getId());
    }

    @Nullable2
    public final MemberStudyStatus getStudyStatus(@NonNull2 Member who) {
        PageState page = getPage(who);
        if (page != null) {
            return (MemberStudyStatus) page.getStudyTime();
        }
        return null;
    }

    /**
     * Does nothing when studyInfo is not loaded, so a break id received then is not kept.
     */
    public final void applyBreakTimeId(@Nullable2 String breakTimeId) {
        StudyInfoImpl info = studyInfo;
        if (info == null) {
            return;
        }
        info.setBreakTimeId(breakTimeId);
    }

    /**
     * Creates the listener once and returns the same instance afterwards, so the constructor's
     * registration and destroy's removal refer to one object.
     */
    @NonNull2
    public final MemberChangeListener getMemberListener() {
        if (memberListener == null) {
            memberListener =
                    new MemberChangeListener() {
                        @Override
                        public void onMembersChanged(
                                @NonNull2 List<Member> added,
                                @NonNull2 List<Member> removed,
                                @NonNull2 List<Member> updated) {

                            // Each added member gets a fresh empty page, replacing any existing
                            // one. Members that joined after the local member are sent its study
                            // time. Then uids are fetched, and the added members' study times are
                            // loaded whatever that fetch's outcome.
                            if (added.size() > 0) {

                                long myCreatedAt = localMember.getJoinedAt();
                                final List<String> previousLeaders = new ArrayList<>();
                                for (Member who : added) {
                                    pageMap.put(who.getId(), new PageState());
                                    if (myCreatedAt < who.getJoinedAt()) {
                                        previousLeaders.add(who.getId());
                                    }
                                }
                                applyMyStudyTimeOf(previousLeaders);
                                fetchUids(
                                        added, voidOutcome -> onSyncedMembers(added, voidOutcome));
                            }
                            // Removed members lose their pages; updated members are not handled.
                            if (removed.size() > 0) {
                                for (Member who : removed) {
                                    pageMap.remove(who.getId());
                                }
                            }
                        }

                        // The outcome is ignored. Passing false means updateStudyTimesOfMembers
                        // applies no reset time.
                        private void onSyncedMembers(List<Member> members, Outcome voidOutcome) {
                            updateStudyTimesOfMembers(false, members);
                        }
                    };
        }
        return memberListener;
    }
}
