/*
 * Drives the study features of a conference. It wraps a study server client
 * (StudyModelManagerImpl), keeps per-member study state keyed by client id, and holds the current
 * StudyInfo. The constructor registers a SessionEventListener for the event names in
 * STUDY_EVENT_NAMES, an in-conference member observer and, when the controller is built after
 * joining, a job to run before the join is announced; destroy undoes each of these. Most public
 * calls first pass rejectIfNotReady and usually rejectIfNoStudyCode, which report failures to the
 * caller's listener, and then send a request whose callback object carries the answer back.
 * Observers in the copy-on-write list hear of mode, theme, status-message and study-time changes.
 */
package com.naver.workson.features.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.api.RequestorWhaleOnStudy;
import com.naver.workson.features.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.sdk.StudyTimeInfo;
import com.naver.workson.features.sdk.model.InProcessListener;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.InitConfiguration;
import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.NotificationTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.SessionIoFilter;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.pure.service.VideoPartyDataConvertor;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.WhaleOnUtils;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.naver.workson.pure.api.model.WhaleOnModelUtil;
import com.naver.workson.pure.service.extrafeature_bridge.ApiBridge;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.StringConcat;

@SuppressLint("ParcelCreator")
public class StudyControllerImpl implements StudyController {

    /**
     * The constructor registers exactly these names with the session receiver and destroy
     * unregisters them, so a name added here is covered by both.
     */
    public static final List STUDY_EVENT_NAMES =
            Collections.unmodifiableList(Arrays.asList(new String[]{
                    "study.changed_mode",
                    "cmd.changed_status_message",
                    "study.updated_study_time",
                    "study.reset_study_time"
            }));

    public final StudyModelManagerImpl studyModelManager;
    public final BridgeSupplier memberHolder;
    public final BridgeSupplier sessionHolder;
    public final BridgeSupplier inConferenceHolder;
    public final BridgeSupplier conferenceHolder;
    public final BridgeSupplier checkHolder;

    /**
     * Holds StudyListener objects as a raw list. Iteration during a notification works on a
     * snapshot, so adding or removing an observer during a loop does not disturb it.
     */
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList<>();

    /**
     * Maps a client id to its MemberStudyInfo. A missing id yields null, which the getters turn
     * into an empty string, false or 0.
     */
    public final ConcurrentHashMap memberStates = new ConcurrentHashMap<>();

    public final StudyModelManager.ApiCommonErrorListener apiErrorListener;
    public final SessionIoFilter sessionIoFilter;
    public final SessionEventListener eventListener;
    public final String userId; // Me
    /**
     * Set to true when a break-time request is sent. startBreakTime sends nothing while it is
     * true.
     */
    public boolean breakTimeStarted = false;
    public PendingJob beforeJoinJob;

    public StudyMemberListener inConferenceObserver;

    /**
     * An init failure kept for the next observer that registers. It is delivered once and then
     * cleared.
     */
    public WhaleOnException pendingException = null;
    public StudyInfo studyInfo;
    /**
     * Session data queued by SessionEventListener when the sender, or the sender's study time, is
     * not yet known.
     */
    public final CopyOnWriteArrayList pendingStudyTimeData = new CopyOnWriteArrayList<>();
    public String initStudyCode;

    /**
     * Order matters here. The manager needs the own user id from memberHolder, and the event
     * listener must exist before it is registered for each event name.
     */
    public StudyControllerImpl(boolean isAfterJoin, InitConfiguration initConfiguration, String initStudyCode, BridgeSupplier conferenceHolder, BridgeSupplier inConferenceHolder, BridgeSupplier memberHolder, BridgeSupplier sessionHolder, BridgeSupplier checkHolder, ConferenceAuthTokenProvider authTokenProvider) {
        userId = initConfiguration.getUserId();
        this.initStudyCode = initStudyCode;
        this.conferenceHolder = conferenceHolder;
        this.inConferenceHolder = inConferenceHolder;
        this.memberHolder = memberHolder;
        this.sessionHolder = sessionHolder;
        this.checkHolder = checkHolder;
        studyModelManager = new StudyModelManagerImpl(UrlSelector.getUrl(6), WorksOn.envParameter.networkLoggingType, ((MemberBridge) memberHolder.get()).getMyUserId(), authTokenProvider);
        apiErrorListener = new NotFoundErrorNotifier(this);
        ArrayList errorListeners = studyModelManager.errorListeners;
        // Guards against adding this controller's not-found notifier to the manager's list twice.
        if (!errorListeners.contains(apiErrorListener)) {
            errorListeners.add(apiErrorListener);
        }
        sessionIoFilter = new SessionIoFilter(memberHolder);
        eventListener = new SessionEventListener(this);
        for (String event : (List<String>) STUDY_EVENT_NAMES) {
            this.sessionHolder.service.sessionIoReceiver.registerEvent(event, eventListener);
        }
        InConferenceBridge bridge = (InConferenceBridge) this.inConferenceHolder.get();
        // The observer is created once and reused. destroy removes it and sets the field back to
        // null.
        if (this.inConferenceObserver == null) {
            this.inConferenceObserver = new StudyMemberListener(this);
        }
        bridge.addObserver(this.inConferenceObserver);
        // The before-join job is queued only for a controller built after joining, and an existing
        // job is reused rather than replaced.
        if (isAfterJoin) {
            ConferenceBridge cb = this.conferenceHolder.service;
            PendingJob job = this.beforeJoinJob;
            this.beforeJoinJob = job == null ? new StudyPendingJob(this) : job;
            cb.addJobToInvokeBeforeNotifyJoin(beforeJoinJob);
        }
    }

    @Override
    public final String getInitStudyCode() {
        return this.initStudyCode;
    }

    @Override
    public final void setInitStudyCode(String studyCode) {
        this.initStudyCode = studyCode;
    }

    @Override
    public final void addObserver(StudyController.StudyListener observer) {
        // A duplicate registration returns early, so it does not consume a pending init error.
        if (this.observers.contains(observer)) {
            return;
        }

        // Only the first new observer receives the pending exception. Clearing it stops later
        // observers from getting it again.
        WhaleOnException exception = pendingException;
        if (exception != null) {
            observer.onFailedToInitInfo(exception);
            pendingException = null;
        }

        this.observers.add(observer);
    }

    @Override
    public final void removeObserver(StudyController.StudyListener observer) {
        if (!this.observers.contains(observer)) {
            return;
        }

        this.observers.remove(observer);
    }

    @Override
    public final String getStatusMessageOf(String id) {
        // Status messages live in MemberStudyInfo.name. An unknown id gives an empty string, never
        // null.
        MemberStudyInfo state = (MemberStudyInfo) this.memberStates.get(id);
        return state != null ? state.name : "";
    }

    @Override
    public final void setMyStatusMessage(WhaleOnStudyMemberUpdateRequest request, CompleteListener completeListener) {
        // Each reject call reports its own error to completeListener. The null check that follows
        // ends silently without calling it.
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener)) {
            StudyInfo studyInfo = this.studyInfo;
            if (studyInfo == null) {
                return;
            }

            String studyCode = studyInfo.getStudyCode();
            StudyControllerResult resultListener = new StudyControllerResult(this, request, completeListener);
            StudyModelManagerImpl studyModelManager = this.studyModelManager;
            RequestorWhaleOnStudy requestor = studyModelManager.requestor;
            // Without a requestor no request is sent, and the failure goes through resultListener
            // with code NOT_INITIALIZED. The other server calls below follow the same pattern.
            if (requestor == null) {
                resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                return;
            }
            requestor.setMemberStatusMessage(studyCode, request, new StudyMemberUpdateCallback(studyModelManager, resultListener));
        }
    }

    @Override
    public final void getMemberStatusMessages(List sessionIds, CompleteListener completeListener) {
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener)) {
            StudyInfo studyInfo = this.studyInfo;
            if (studyInfo == null) {
                return;
            }

            String studyCode = studyInfo.getStudyCode();
            // The 1 selects one of the shared handler's modes. SessionEventListener uses mode 0
            // for its study-info re-fetch.
            StudyControllerResultHandler resultListener = new StudyControllerResultHandler(this, completeListener, 1);
            StudyModelManagerImpl studyModelManager = this.studyModelManager;
            RequestorWhaleOnStudy requestor = studyModelManager.requestor;
            if (requestor == null) {
                resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                return;
            }
            requestor.getMemberSessions(studyCode, sessionIds, new StudyMemberSessionCallback(studyModelManager, resultListener));
        }
    }

    @Override
    public final boolean isStudyRoom() {
        // Returns true for this implementation regardless of state, unlike isStudyMode, which
        // depends on studyInfo being set.
        return true;
    }

    @Override
    public final boolean isStudyMode() {
        return this.studyInfo != null;
    }

    @Override
    public final StudyInfo getStudyInfo() {

        return this.studyInfo;
    }

    @Override
    public final boolean isBreakTimeOnGoingOf(String id) {
        // Returns false for an unknown member and for a member without study time.
        MemberStudyInfo state = (MemberStudyInfo) this.memberStates.get(id);
        if (state != null) {
            StudyTimeInfo studyTimeInfo = state.studyTimeInfo;
            return studyTimeInfo != null && studyTimeInfo.isBreakTimeOnGoing();
        } else {
            return false;
        }
    }

    @Override
    public final void startBreakTime(CompleteListener completeListener) {
        // Only the two reject calls report a failure. A missing study info, or a break that has
        // already started, ends the call without sending anything or calling completeListener.
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener) && this.studyInfo != null && !this.breakTimeStarted) {
            final WhaleOnStudyUpdateBreakTimeRequest request = WhaleOnStudyUpdateBreakTimeRequest.create(((MemberBridge) this.memberHolder.get()).getMyUserId(), "BEGIN", null);
            // The flag is set before the request goes out, so a second call while the first is
            // pending sends nothing.
            this.breakTimeStarted = true;
            final String studyCode = this.studyInfo.getStudyCode();
            // The break is recorded against the current conference session id along with the study
            // code.
            final String sessionId = this.getConferenceInfo().getSessionId();

            StartBreakTimeResultHandler resultListener = new StartBreakTimeResultHandler(this, completeListener);
            StudyModelManagerImpl studyModelManager = this.studyModelManager;
            RequestorWhaleOnStudy requestor = studyModelManager.requestor;
            if (requestor == null) {
                resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                return;
            }
            requestor.updateBreakTime(studyCode, sessionId, request, new StudyBreakTimeCallback(studyModelManager, resultListener));
        }
    }

    @Override
    public final void stopBreakTime(CompleteListener completeListener) {
        if (!rejectIfNotReady(completeListener)) {
            if (this.studyInfo == null) {
                if (completeListener != null) {
                    completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "StudyInfo is null")));
                }

            } else if (!this.breakTimeStarted) {
                // Ending a break needs the break time id held by the study info. Without it, the
                // call fails with an UNKNOWN error task.
                if (this.studyInfo.getBreakTimeId() == null) {
                    if (completeListener != null) {
                        completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "stopBreakTime : breakTimeId me is null")));
                    }

                } else {
                    // END carries the id of the break to close, while BEGIN in startBreakTime
                    // sends null.
                    final WhaleOnStudyUpdateBreakTimeRequest request = WhaleOnStudyUpdateBreakTimeRequest.create(((MemberBridge) this.memberHolder.get()).getMyUserId(), "END", this.studyInfo.getBreakTimeId());
                    this.breakTimeStarted = true;
                    final String studyCode = this.studyInfo.getStudyCode();
                    final String sessionId = this.getConferenceInfo().getSessionId();

                    StopBreakTimeResultHandler resultListener = new StopBreakTimeResultHandler(this, completeListener);
                    StudyModelManagerImpl studyModelManager = this.studyModelManager;
                    RequestorWhaleOnStudy requestor = studyModelManager.requestor;
                    if (requestor == null) {
                        resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                        return;
                    }
                    requestor.updateBreakTime(studyCode, sessionId, request, new StudyBreakTimeCallback(studyModelManager, resultListener));
                }
            }
        }
    }

    @Override
    public final long getTotalStudyTimeOf(String id, long timestamp) {
        MemberStudyInfo state = (MemberStudyInfo) this.memberStates.get(id);
        if (state != null) {
            StudyTimeInfo info = state.studyTimeInfo;
            if (info != null) {
                return info.getTotalStudyTime(timestamp);
            }
        }

        return 0L;
    }

    public final ConferenceInfo getConferenceInfo() {
        ConferenceBridge conferenceBridge = this.conferenceHolder.service;
        return conferenceBridge.getConferenceInfo();
    }

    @Override
    public final void updateStudyInfo(StudyInfo studyInfo) {
        // Replaces the study info directly, with no server call and no observer notification.
        this.studyInfo = studyInfo;
    }

    @Override
    public final void setStudyMode(String studyMode, CompleteListener completeListener) {
        updateStudyMode(studyMode, null, completeListener);
    }

    /**
     * The theme study with the picked theme; the answer (the theme's videos) becomes the study info, see
     * applyStudyTheme.
     */
    @Override
    public final void setStudyTheme(String themeId, CompleteListener completeListener) {
        updateStudyMode("THEME", themeId, completeListener);
    }

    /**
     * A null themeId selects result mode 1 for a plain mode change, and a theme id selects mode 3.
     * Password checks use mode 0 of the same result class.
     */
    public final void updateStudyMode(String studyMode, String themeId, CompleteListener completeListener) {
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener) && this.studyInfo != null) {
            final WhaleOnStudyInfoUpdateRequest request = new WhaleOnStudyInfoUpdateRequest.Builder().studyMode(studyMode).themeId(themeId).build();
            final String studyCode = this.studyInfo.getStudyCode();

            StudyControllerResult resultListener = new StudyControllerResult(this, completeListener, studyMode, themeId == null ? 1 : 3);
            StudyModelManagerImpl studyModelManager = this.studyModelManager;
            RequestorWhaleOnStudy requestor = studyModelManager.requestor;
            if (requestor == null) {
                resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                return;
            }
            requestor.updateStudyInfo(studyCode, request, new StudyInfoResponseCallback(studyModelManager, resultListener));
        }
    }

    /**
     * The server's answer to a picked theme becomes the study info; the observers hear of the theme mode, or, in a
     * theme study already, of the new theme's video.
     */
    public final void applyStudyTheme(WhaleOnStudyInfoResponse response) {
        // Requires studyInfo to be set. The mode is read before updateInfo overwrites it, so the
        // choice between the two notifications depends on the mode before the answer.
        boolean wasThemeStudy = "THEME".equals(this.studyInfo.getStudyMode());
        this.studyInfo.updateInfo(response);
        for (StudyController.StudyListener listener : (CopyOnWriteArrayList<StudyController.StudyListener>) this.observers) {
            if (wasThemeStudy) {
                listener.onStudyThemeChanged(this.studyInfo.getThemeVideoId());
            } else {
                listener.onStudyModeChanged(this.studyInfo.getStudyMode());
            }
        }
    }

    /** "theme_study.status" to every member, in the video party's status form (not a YouTube video). */
    @Override
    public final void broadcastThemeVideoStatus(String videoId, boolean isPlay, boolean isMute, long timeInSec, CompleteListener completeListener) {
        if (rejectIfNotReady(completeListener)) {
            return;
        }
        // The time is passed on as whole seconds in an int. The message is built for the own user
        // id.
        Map<String, Object> message = VideoPartyDataConvertor.createYoutubeSessionIoMessage(((MemberBridge) this.memberHolder.get()).getMyUserId(), videoId, isPlay, isMute, (int) timeInSec);
        // Overwrites the provider field of the freshly built message before it is sent.
        message.put(VideoPartyDataConvertor.PROVIDER, "unknown");
        ((InConferenceBridge) this.inConferenceHolder.get()).sendMessage("theme_study.status", message, Collections.EMPTY_LIST, Collections.EMPTY_LIST, completeListener);
    }

    @Override
    public final void resetStudyTime(CompleteListener completeListener) {
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener)) {
            StudyInfo studyInfo = this.studyInfo;
            if (studyInfo != null) {
                String studyCode = studyInfo.getStudyCode();
                ResetStudyTimeResultHandler resultListener = new ResetStudyTimeResultHandler(this, completeListener);
                StudyModelManagerImpl studyModelManager = this.studyModelManager;
                RequestorWhaleOnStudy requestor = studyModelManager.requestor;
                if (requestor == null) {
                    resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                    return;
                }
                requestor.resetStudyTime(studyCode, new StudyResetTimeCallback(studyModelManager, resultListener));
            }
        }
    }

    /**
     * Despite the parameter name, the list holds WhaleOnMember objects. Members are reduced to one
     * entry per account before the request is sent.
     */
    public final void fetchStudyTimeOfMembers(List sessionIds, CompleteListener completeListener) {
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener)) {
            StudyInfo studyInfo = this.studyInfo;
            if (studyInfo != null) {
                String studyCode = studyInfo.getStudyCode();

                // One member per account; members without a known account are keyed by their client id
                HashMap memberMap = new HashMap<>();
                for (WhaleOnMember member : (List<WhaleOnMember>) sessionIds) {
                    String key;
                    // A member without an account is keyed by its client id, and otherwise by its
                    // state's userId. A later member with the same key replaces an earlier one.
                    // Example: A (c1, account u1), B (c2, account u1) and C (c3, no state) give
                    // u1→B and c3→C, so c2 and c3 are requested.
                    if (TextUtils.isEmpty(this.getAccountIdOf(member))) {
                        key = member.getClientId();
                    } else {
                        MemberStudyInfo state = this.getMemberState(member);
                        key = state != null ? state.userId : null;
                    }
                    memberMap.put(key, member);
                }

                // Client ids are sent, not the account keys, in HashMap iteration order.
                ArrayList<String> memberUserIds = new ArrayList<>();
                for (WhaleOnMember member : (Collection<WhaleOnMember>) memberMap.values()) {
                    memberUserIds.add(member.getClientId());
                }

                StudyMemberSessionHandler resultListener = new StudyMemberSessionHandler(this, completeListener);
                StudyModelManagerImpl studyModelManager = this.studyModelManager;
                RequestorWhaleOnStudy requestor = studyModelManager.requestor;
                if (requestor == null) {
                    resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                    return;
                }
                requestor.getMemberSessions(studyCode, memberUserIds, new StudyMemberSessionCallback(studyModelManager, resultListener));
            }

        }
    }

    /**
     * Collects every member that shares the target's account and picks the one with study time
     * that joined earliest. That member's study time is copied to the others, and the in-process
     * listener and, optionally, the observers are told who changed.
     */
    public final void updateFirstJoinedMemberAndCopy(boolean notifyChange, WhaleOnMember member, InProcessListener inProcessListener, CompleteListener completeListener) {
        HashMap members = new HashMap<>();
        String accountIdOfTarget = getAccountIdOf(member);
        // With no account, only the target itself is considered, and a log entry records the case.
        if (TextUtils.isEmpty(accountIdOfTarget)) {
            ConferenceConstants.sendLogToNelo(this.getConferenceInfo(), null, new Pair<>("class", "StudyControllerImpl"), new Pair<>("method", "getSameAccountMembersMapOf"), new Pair<>("message", "getSameAccountMembersAndIdsExceptMe targetId is null. It must be not happened"));
            members.put(member.getClientId(), member);
        } else {
            // Members are keyed by client id, so each one appears only once.
            for (WhaleOnMember other : (ArrayList<WhaleOnMember>) (ArrayList) ((MemberBridge) memberHolder.get()).getMembers()) {
                if (TextUtils.equals(accountIdOfTarget, this.getAccountIdOf(other))) {
                    members.put(other.getClientId(), other);
                }
            }
        }

        // This id list is trimmed below to the members with study time other than me. It is what
        // onMemberStudyTimeChanged receives.
        ArrayList sameAccountMemberIds = new ArrayList<>(members.keySet());
        ArrayList sameAccountMembers = new ArrayList<>(members.values());
        ArrayList filtered = new ArrayList<>();
        // An empty list means no listed member shares the target's account. The caller then gets
        // an error task.
        if (sameAccountMembers.isEmpty()) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "updateFirstJoinedMemberAndCopy failed : empty sameAccountMembers")));
            }
        } else {
            boolean containsMe = false;
            // Starts from the first listed member, which the first member with study time replaces.
            // It stays only when no member has study time, and then nothing is copied.
            WhaleOnMember earliest = (WhaleOnMember) sameAccountMembers.get(0);

            for (WhaleOnMember next : (ArrayList<WhaleOnMember>) sameAccountMembers) {
                // Members without study time are neither the source nor a target, and they drop
                // out of the id list.
                if (this.getStudyTimeInfoOf(next) == null) {
                    sameAccountMemberIds.remove(next.getClientId());
                    continue;
                }
                // Example: A joined at 100 without study time, B at 200 with it, and C at 150 with
                // it. earliest starts as A; B replaces it because A has none, then C replaces B
                // because 150 < 200.
                if (this.getStudyTimeInfoOf(earliest) == null || next.getJoinedAt() < earliest.getJoinedAt()) {
                    earliest = next;
                }
                // Me stays in filtered and may be the source or a target. Its change is reported
                // through onMyStudyTimeChanged instead of through the id list.
                if (next.isMe()) {
                    sameAccountMemberIds.remove(next.getClientId());
                    containsMe = true;
                }
                filtered.add(next);
            }

            // The listener gets whether me is among the members and the chosen source before any
            // copy is made.
            inProcessListener.notify(new NotificationTaskImpl(new Pair<>(Boolean.valueOf(containsMe), earliest)));

            // Every other member of the same account gets a copy of the first joined member's study time
            for (WhaleOnMember nextMember : (ArrayList<WhaleOnMember>) filtered) {
                if (nextMember != earliest) {
                    MemberStudyInfo state = this.getMemberState(nextMember);
                    if (state != null) {
                        StudyTimeInfoImpl targetInfo = this.getStudyTimeInfoOf(earliest);
                        if (targetInfo == null) {
                            continue;
                        }
                        // Each target gets a new StudyTimeInfoImpl built from the source's info
                        // instead of sharing the source's object.
                        state.studyTimeInfo = new StudyTimeInfoImpl(targetInfo);
                    }
                }
            }

            // With notifyChange false, the copies are still made and completeListener still gets
            // TRUE, but no observer is called.
            if (notifyChange) {
                boolean empty = sameAccountMemberIds.isEmpty();
                CopyOnWriteArrayList observers = this.observers;
                if (!empty) {
                    for (StudyController.StudyListener observer : (CopyOnWriteArrayList<StudyController.StudyListener>) observers) {
                        observer.onMemberStudyTimeChanged(sameAccountMemberIds);
                    }
                }

                if (containsMe) {
                    for (StudyController.StudyListener observer : (CopyOnWriteArrayList<StudyController.StudyListener>) observers) {
                        observer.onMyStudyTimeChanged();
                    }
                }
            }

            if (completeListener != null) {
                completeListener.onResult(new TaskImpl<>(Boolean.TRUE));
            }

        }
    }

    /**
     * The account id is the userId of the member's MemberStudyInfo, or null when the member has
     * no state.
     */
    public final String getAccountIdOf(WhaleOnMember member) {
        MemberStudyInfo state = this.getMemberState(member);
        return state != null ? state.userId : null;
    }

    public final MemberStudyInfo getMemberState(WhaleOnMember member) {
        // Looks up by client id, so a member without an entry yields null.
        return (MemberStudyInfo) this.memberStates.get(member.getClientId());
    }

    public final StudyTimeInfoImpl getStudyTimeInfoOf(WhaleOnMember member) {
        MemberStudyInfo state = this.getMemberState(member);
        return state != null ? state.studyTimeInfo : null;
    }

    /**
     * Returns true and reports an error task when the in-conference bridge is the empty
     * placeholder or no own member exists. Callers stop on true, and a null completeListener only
     * skips the report.
     */
    public final boolean rejectIfNotReady(CompleteListener completeListener) {
        if (this.inConferenceHolder.get() instanceof InConferenceBridge.EmptyInConferenceBridge) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "InConference is not initialized.")));
            }

            return true;
        } else if (((MemberBridge) this.memberHolder.get()).getMe() == null) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Me is not initialized.")));
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean rejectIfNoStudyCode(CompleteListener completeListener) {
        StudyInfo studyInfo = this.studyInfo;
        // A missing study info counts as an empty code, so both cases reject.
        if (TextUtils.isEmpty(studyInfo != null ? studyInfo.getStudyCode() : "")) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "StudyCode is null")));
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void destroy() {
        // Clearing the observers first means nothing is notified while teardown goes on.
        this.observers.clear();
        for (String event : (List<String>) STUDY_EVENT_NAMES) {
            sessionHolder.service.sessionIoReceiver.unregisterEvent(event, eventListener);
        }
        if (this.inConferenceObserver != null) {
            ((InConferenceBridge) this.inConferenceHolder.get()).removeObserver(this.inConferenceObserver);
            this.inConferenceObserver = null;
        }
        StudyModelManager.ApiCommonErrorListener listener = apiErrorListener;
        StudyModelManagerImpl studyModelManager = this.studyModelManager;
        studyModelManager.errorListeners.remove(listener);
        // Clears the manager's whole error listener list, not only this controller's notifier.
        studyModelManager.errorListeners.clear();
        PendingJob job = this.beforeJoinJob;
        // The before-join job is removed only when one was created.
        if (job != null) {
            ConferenceBridge conferenceBridge = this.conferenceHolder.service;
            conferenceBridge.removeJobToInvokeBeforeNotifyJoin(job);
        }
    }


    @Override
    public final void checkPwords(String password, String participantPassword, CompleteListener completeListener) {
        if (this.rejectIfNotReady(completeListener)) {
            return;
        }
        // Uses the own user id and the current conference id. The before-join variant below uses
        // the configured userId and a conference URL instead.
        checkPwordsInternal(((MemberBridge) memberHolder.get()).getMyUserId(), this.getConferenceInfo().getConferenceId(), password, participantPassword, completeListener);
    }

    @Override
    public final void checkPwordsBeforejoin(String conferenceUrl, String password, String participantPassword, CompleteListener completeListener) {
        checkPwordsInternal(userId, conferenceUrl, password, participantPassword, completeListener);
    }

    public final void checkPwordsInternal(String accountId, String conferenceUrl, String password, String participantPassword, CompleteListener completeListener) {
        // Result mode 0 carries the conference URL. An empty account id or URL fails with an error
        // task, and no check is sent.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(conferenceUrl)) {
            ((ApiBridge) this.checkHolder.get()).checkPwords(accountId, conferenceUrl, password, participantPassword, new StudyControllerResult(this, completeListener, conferenceUrl, 0));
        } else {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "empty clientId or conferenceId")));
            }

        }
    }

    /**
     * The listener also serves as the CompleteListener for rejectIfNotReady, so a failed readiness
     * check reaches it directly.
     */
    public final void prefetchStudyData(final StudyControllerResultListener listener) {

        if (this.rejectIfNotReady(listener)) {
            return;
        }

        // Runs both fetch commands and reports completion or failure to the listener
        Single.merge(Single.create(new StudyControllerCommand(this, 0)), Single.create(new StudyControllerCommand(this, 1)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpCompleteListener(), new TaskResultNotifier(listener), new TaskResultNotifier(listener));
    }

    public final void fetchMyStudyTime(boolean included, InProcessListener listener, CompleteListener completeListener) {
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener) && this.studyInfo != null) {
            // Only the own user id is requested. included and listener are handed to the response
            // handler.
            List sessionIds = Collections.singletonList(((MemberBridge) this.memberHolder.get()).getMyUserId());
            String studyCode = this.studyInfo.getStudyCode();
            StudyTimeResponseHandler resultListener = new StudyTimeResponseHandler(this, completeListener, included, listener);
            StudyModelManagerImpl studyModelManager = this.studyModelManager;
            RequestorWhaleOnStudy requestor = studyModelManager.requestor;
            if (requestor == null) {
                resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                return;
            }
            requestor.getStudyTime(studyCode, sessionIds, new StudyGetTimeCallback(studyModelManager, resultListener));
        }
    }

    /**
     * Parses the sender's JSON payload, in which cumulative_time and current_study_time are
     * required and reset_time is optional. DataSendCallback gets the parsed values and is notified
     * with the chosen earliest member before any copies are made.
     */
    public static void handleUpdateStudyTimeData(StudyControllerImpl studyController, WhaleOnMember member, SessionIoData data) {
        try {
            JSONObject e = new JSONObject((String) data.getData());
            // A missing required key throws JSONException. It is logged with the conference info,
            // and the member state is left unchanged.
            double cumulativeTime = e.getDouble("cumulative_time");
            double currentStudyTime = e.getDouble("current_study_time");

            String resetTime = null;

            if (e.has("reset_time")) {
                resetTime = e.getString("reset_time");
            }

            studyController.updateFirstJoinedMemberAndCopy(true, member, new DataSendCallback(studyController, resetTime, cumulativeTime, currentStudyTime), null);
        } catch (JSONException e) {
            ConferenceConstants.sendLogToNelo(studyController.getConferenceInfo(), e, new Pair<>("class", "StudyControllerImpl"), new Pair<>("method", "handleUpdateStudyTimeData"), new Pair<>("message", StringConcat.concat("[JSONException] ", e.getMessage())));
            e.printStackTrace();
        }
    }

    /**
     * Applies a study-time answer to my own state. When there is no study time yet, it starts at
     * my join time with a base of total minus break minutes. Example: 90 total and 15 break
     * minutes give 75 minutes, which is 4,500,000 ms.
     */
    public static void applyStudyTimeResponse(StudyControllerImpl studyController, WhaleOnStudyGetStudyTimeResponse.StudyTime response) {
        BridgeSupplier memberHolder = studyController.memberHolder;
        MemberStudyInfo memberState = studyController.getMemberState(((MemberBridge) memberHolder.get()).getMe());
        if (memberState != null) {
            StudyTimeInfoImpl info = studyController.getStudyTimeInfoOf(((MemberBridge) memberHolder.get()).getMe());
            if (info == null) {
                long joinedAt = ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getMe()).joinedAt;
                info = new StudyTimeInfoImpl();
                long studyMinutes = response.getTotalStudyTime() - response.getTotalBreakTime();
                info.studyTimeBase = TimeUnit.MINUTES.toMillis(studyMinutes);
                info.startTime = joinedAt;
                memberState.studyTimeInfo = info;
            }
            // Runs for a newly created info and for an existing one alike.
            info.updateFromResponse(response);
        }
    }

    public static void requestStudyTimeOfMembers(StudyControllerImpl studyController, boolean isBase, List members) {
        ArrayList clientIds = new ArrayList<>();
        for (WhaleOnMember member : (List<WhaleOnMember>) members) {
            clientIds.add(member.getClientId());
        }
        // printLog is always true here, and the outcome is dropped by NoOpCompleteListener.
        studyController.requestStudyTime(true, isBase, clientIds, new NoOpCompleteListener());
    }

    /**
     * Works like applyStudyTimeResponse but for any member. A first info comes from
     * StudyTimeInfoImpl.create with the member's join time and the isMock flag.
     */
    public static void applyMemberStudyTime(StudyControllerImpl studyController, WhaleOnMember member, boolean isMock, WhaleOnStudyGetStudyTimeResponse.StudyTime response) {
        MemberStudyInfo memberState = studyController.getMemberState(member);
        if (memberState != null) {
            MemberStudyInfo current = studyController.getMemberState(member);
            StudyTimeInfoImpl info = current != null ? current.studyTimeInfo : null;
            if (info == null) {
                info = StudyTimeInfoImpl.create(isMock, response, member.getJoinedAt());
                memberState.studyTimeInfo = info;
            }
            info.updateFromResponse(response);
        }
    }

    /**
     * Builds the payload that handleUpdateStudyTimeData reads back. Millisecond values become
     * seconds, so 4,500,000 ms is sent as 4500.0, and reset_time is left out when the formatted
     * date is empty.
     */
    public static HashMap toSessionData(StudyTimeInfoImpl info) {
        double cumulativeTime = info.studyTimeBase;
        double currentStudyTime = info.extraStudyTime;
        String resetTime = WhaleOnModelUtil.getDateFromTimestamp(info.lastResetTime);
        HashMap map = new HashMap<>();
        map.put("cumulative_time", cumulativeTime / 1000.0);
        map.put("current_study_time", currentStudyTime / 1000.0);
        if (!TextUtils.isEmpty(resetTime)) {
            map.put("reset_time", resetTime);
        }
        return map;
    }

    /**
     * printLog, isBase and the requested ids go to StudyTimeUpdateResult, which receives the
     * server's answer through StudyGetTimeCallback.
     */
    public final void requestStudyTime(boolean printLog, boolean isBase, List sessionIds, CompleteListener completeListener) {
        if (!rejectIfNotReady(completeListener) && !rejectIfNoStudyCode(completeListener)) {
            StudyInfo studyInfo = this.studyInfo;
            if (studyInfo != null) {
                String studyCode = studyInfo.getStudyCode();
                StudyTimeUpdateResult resultListener = new StudyTimeUpdateResult(this, completeListener, sessionIds, printLog, isBase);
                StudyModelManagerImpl studyModelManager = this.studyModelManager;
                RequestorWhaleOnStudy requestor = studyModelManager.requestor;
                if (requestor == null) {
                    resultListener.onError("NOT_INITIALIZED", "Study ServerUrl is required");
                    return;
                }
                requestor.getStudyTime(studyCode, sessionIds, new StudyGetTimeCallback(studyModelManager, resultListener));
            }

        }
    }


    /**
     * Asks the study server for the key the study's video plays with (a theme video's load); the
     * result is the server's answer, or an error task as for the other study calls.
     */
    @Override
    public final void getVideoInKey(String videoId, CompleteListener completeListener) {
        // The reject calls report their own errors. A null studyInfo past them returns without
        // calling completeListener.
        if (rejectIfNotReady(completeListener) || rejectIfNoStudyCode(completeListener) || studyInfo == null) {
            return;
        }
        StudyModelManagerImpl manager = this.studyModelManager;
        RequestorWhaleOnStudy requestor = manager.requestor;
        if (requestor == null) {
            // Here and in the callback, completeListener is called without a null check, so it
            // must be non-null once the reject checks pass.
            completeListener.onResult(new ErrorTaskImpl(new WhaleOnException("NOT_INITIALIZED", "Study ServerUrl is required")));
            return;
        }
        requestor.getPrismInKey(studyInfo.getStudyCode(), videoId, new retrofit2.Callback() {
            @Override
            public void onResponse(retrofit2.Call call, retrofit2.Response response) {
                try {
                    // If either check throws, the result becomes an UNKNOWN error task with the
                    // exception's message. Otherwise the body is passed on as it came.
                    StudyModelManagerImpl.checkCommonError(manager, response);
                    StudyModelManagerImpl.checkResponse(manager, response);
                    completeListener.onResult(new TaskImpl(response.body()));
                } catch (Exception e) {
                    completeListener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", e.getMessage())));
                }
            }

            @Override
            public void onFailure(retrofit2.Call call, Throwable throwable) {
                completeListener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", throwable.getMessage())));
            }
        });
    }
}
