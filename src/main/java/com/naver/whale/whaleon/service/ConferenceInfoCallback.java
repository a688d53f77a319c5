/*
 * Finishes a join once the messaging socket is connected and the conference info has arrived.
 * onResult builds the member manager and hands it to the planetKitOf object and the room state. If
 * the join response calls for it, onResult first fetches breakout-room, subgroup or study info,
 * then runs enterConference; otherwise enterConference runs at once. enterConference creates the
 * main-room in-conference service and looks up the user's own entry, and searchUsers then sets
 * waiting-room state and posts success, after a study-time fetch for study rooms. Every failing
 * step reports, raises error 34 with its own sub-code and posts a FailureResult to the join's
 * callback.
 */
package com.naver.whale.whaleon.service;

import android.util.Pair;

import com.naver.whale.api.model.WhaleOnGetConferenceResponse;
import com.naver.whale.api.model.WhaleOnJoinResponse;
import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.api.room.SubgroupsInfo;

import java.util.Collections;

import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.Callback2;
import unnamed.ErrorDetail;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.NonNull;
import unnamed.Participant;
import unnamed.ParticipantSearchResult;
import unnamed.ResultCallback;
import unnamed.SuccessResult;

/**
 * Every join parameter is read through connectListener.messagingCallback.joinCallback, so an
 * instance is bound to the join whose chain of callbacks built it.
 */
public class ConferenceInfoCallback implements ResultCallback<WhaleOnGetConferenceResponse> {

    /**
     * Chain back to the join: its messagingCallback holds the join response, and that object's
     * joinCallback holds the service, the ids, the media flags and the result callback.
     */
    public final JoinConnectStateListener connectListener;

    public ConferenceInfoCallback(final JoinConnectStateListener listener) {
        this.connectListener = listener;
    }

    @Override
    public void onResult(@NonNull final WhaleOnGetConferenceResponse conferenceInfoResponse) {
        // The member manager must be stored first, because the next two lines read it back through
        // memberStateOf. It is built from the join response, not from the conference info.
        ConferenceServiceImpl.setMemberState(connectListener.messagingCallback.joinCallback.service,
                new MemberManager(connectListener.messagingCallback.joinCallback.service, ConferenceServiceImpl.modelManagerOf(connectListener.messagingCallback.joinCallback.service),
                ConferenceServiceImpl.planetKitOf(connectListener.messagingCallback.joinCallback.service),
                connectListener.messagingCallback.joinCallback.userId, connectListener.messagingCallback.joinResponse));
        // The planetKitOf object and the room state both receive the same manager instance that
        // was just stored.
        ConferenceServiceImpl.planetKitOf(connectListener.messagingCallback.joinCallback.service).setMemberManager(ConferenceServiceImpl.memberStateOf(connectListener.messagingCallback.joinCallback.service));
        ConferenceServiceImpl.roomStateOf(connectListener.messagingCallback.joinCallback.service).setMemberManager(ConferenceServiceImpl.memberStateOf(connectListener.messagingCallback.joinCallback.service));
        // The password comes from the conference info and the display name from the join request.
        ConferenceServiceImpl.roomStateOf(connectListener.messagingCallback.joinCallback.service).setConferenceInfo(conferenceInfoResponse, conferenceInfoResponse.getPassword(),
                connectListener.messagingCallback.joinCallback.displayName);

        // Entry is wrapped in a Runnable so that each branch below can start it only after its
        // extra fetch succeeds. If any such fetch fails, the runnable never runs.
        final Runnable runnable = () -> enterConference(connectListener.messagingCallback.joinResponse,
                connectListener.messagingCallback.joinCallback.roomId, connectListener.messagingCallback.joinCallback.videoEnabled,
                connectListener.messagingCallback.joinCallback.audioEnabled, connectListener.messagingCallback.joinCallback.autoJoin,
                connectListener.messagingCallback.joinCallback.roomCode, connectListener.messagingCallback.joinCallback.callback);

        // The branches are checked in order, so at most one extra fetch happens. With both
        // breakout rooms and subgroups enabled, only breakout info is loaded. Subgroup info is
        // skipped while a waiting room is on. Study-partner info is fetched only when neither
        // earlier branch applies.
        if (connectListener.messagingCallback.joinResponse.isEnabledBreakoutRoomsFeature()) {
            connectListener.messagingCallback.joinCallback.service.getBreakoutRoomsInfo(connectListener.messagingCallback.joinCallback.userId,
                    result -> onBreakoutRoomsInfo(runnable,
                            connectListener.messagingCallback.joinCallback.roomId,
                            connectListener.messagingCallback.joinCallback.callback,
                            result)
            );

        } else if (connectListener.messagingCallback.joinResponse.isEnabledSubgroupsFeature()
                && !connectListener.messagingCallback.joinResponse.isEnabledWaitingRoom()) {
            connectListener.messagingCallback.joinCallback.service.getSubgroupsInfo(connectListener.messagingCallback.joinCallback.userId,
                    result -> onSubgroupsInfo(runnable,
                            connectListener.messagingCallback.joinCallback.roomId,
                            connectListener.messagingCallback.joinCallback.callback,
                            result)
            );

        } else if (connectListener.messagingCallback.joinResponse.isStudyPartner()) {
            // The partner meeting's content id selects the study info. StudyPartnerJoinCallback
            // stores that info and then runs the runnable.
            final String contentId = connectListener.messagingCallback.joinResponse.getPartnerMeeting().getContentId();
            ConferenceServiceImpl.modelManagerOf(connectListener.messagingCallback.joinCallback.service)
                    .getStudyInfo(contentId, new StudyPartnerJoinCallback(this, runnable));

        } else {
            // No extra info is needed, so entry starts at once on the current thread.
            runnable.run();
        }
    }

    @Override
    public void onError(@NonNull final String code, @NonNull final String message) {
        ErrorReporter.report(connectListener.messagingCallback.joinCallback.service.getContext(),
                null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", connectListener.messagingCallback.joinCallback.roomId),
                new Pair<>("method", "join.onConnected.getConferenceInfo"),
                new Pair<>("message", code + " " + message));

        // Reports, notifies and posts a failure. enterConference is never reached from here.
        ConferenceServiceImpl.notifyErrorFrom(connectListener.messagingCallback.joinCallback.service, 34, 8,
                ErrorDetail.ofApiError(code, message));

        connectListener.messagingCallback.joinCallback.callback.post(new FailureResult<>(new ApiException(code, message)));
    }

    /**
     * Reached only through the runnable. The three waiting-room flags are read up front so
     * searchUsers gets them as plain values. The service's in-conference service is then replaced
     * by a new main-room one built from the service's current managers.
     */
    private void enterConference(final WhaleOnJoinResponse joinResponse, final String conferenceId, final boolean videoEnabled,
                                 final boolean audioEnabled, final boolean autoJoin, final String conferenceCode,
                                 final Callback2 callback) {
        final boolean enabledWaitingRoom = joinResponse.isEnabledWaitingRoom();
        final boolean isMainRoom = joinResponse.isInMainRoom();
        final boolean isHost = joinResponse.isHost();

        ConferenceServiceImpl.setInConferenceService(connectListener.messagingCallback.joinCallback.service,
                InConferenceServiceImpl.createMainRoomConference(connectListener.messagingCallback.joinCallback.service,
                ConferenceServiceImpl.modelManagerOf(connectListener.messagingCallback.joinCallback.service),
                ConferenceServiceImpl.roomStateOf(connectListener.messagingCallback.joinCallback.service),
                ConferenceServiceImpl.memberStateOf(connectListener.messagingCallback.joinCallback.service),
                ConferenceServiceImpl.planetKitOf(connectListener.messagingCallback.joinCallback.service),
                ConferenceServiceImpl.sessionIoManagerOf(connectListener.messagingCallback.joinCallback.service)));

        // The search covers a single name, the user's own display name from the member manager.
        // searchUsers looks the user up under that same key.
        ConferenceServiceImpl.inConferenceServiceOf(connectListener.messagingCallback.joinCallback.service).loadUserList(Collections.singletonList(ConferenceServiceImpl.memberStateOf(connectListener.messagingCallback.joinCallback.service).getDisplayName()), conferenceId,
                res -> searchUsers(enabledWaitingRoom, isMainRoom, isHost, videoEnabled, audioEnabled, autoJoin, conferenceId, joinResponse, conferenceCode, callback, res));
    }

    /**
     * Runs when the user search returns. getResult throws ApiException on a failed search, which
     * skips every step below and takes the catch path with sub-code 10.
     */
    private void searchUsers(boolean enabledWaitingRoom, boolean isMainRoom, boolean isHost, boolean videoEnabled, boolean audioEnabled, boolean autoJoin, String conferenceId, WhaleOnJoinResponse joinResponse, String conferenceCode, Callback2 callback, ApiResponseWrapper<ParticipantSearchResult> res) {
        try {
            final ParticipantSearchResult userList = res.getResult();
            final Participant user = userList.getFoundParticipants()
                    .get(ConferenceServiceImpl.memberStateOf(connectListener.messagingCallback.joinCallback.service).getDisplayName());
            // Service listeners learn of the new in-conference service before success is posted.
            ConferenceServiceImpl.notifyServiceFrom(connectListener.messagingCallback.joinCallback.service, ConferenceServiceImpl.inConferenceServiceOf(connectListener.messagingCallback.joinCallback.service));

            // Only a non-host joining a waiting-room conference outside the main room is parked.
            // For example, waiting room on, not in the main room and not host gives status
            // WAITING_ROOM. The same case with isHost true skips this block.
            if (enabledWaitingRoom && !isMainRoom && !isHost) {
                ConferenceServiceImpl.memberStateOf(connectListener.messagingCallback.joinCallback.service).getMe().setStatus("WAITING_ROOM");
                ConferenceServiceImpl.roomStateOf(connectListener.messagingCallback.joinCallback.service).setWaitingRoomState(
                        false, videoEnabled, audioEnabled, autoJoin, false, conferenceId, joinResponse.getConferenceName(), conferenceCode);
            }

            // Study rooms hold back success until the user's study time has loaded. Other rooms
            // post success now and then raise event 3.
            if (connectListener.messagingCallback.joinCallback.service.isStudyRoom()) {
                ConferenceServiceImpl.getMyStudyTimeFrom(connectListener.messagingCallback.joinCallback.service,
                        result -> getMyStudyTimeAndUid(callback, joinResponse, conferenceId, result));

            } else {
                // The success value is the original join response, not the conference info.
                callback.post(new SuccessResult<>(joinResponse));
                ConferenceServiceImpl.notifyEventFrom(connectListener.messagingCallback.joinCallback.service, 3);
            }

        } catch (final ApiException e) {
            e.printStackTrace();
            ErrorReporter.report(connectListener.messagingCallback.joinCallback.service.getContext(),
                    e, new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "join.onConnected.getConferenceInfo.searchUsers"),
                    new Pair<>("message", e.getErrorCode() + " " + e.getErrorMessage()));

            // Sub-code 10 is shared with getMyStudyTimeAndUid, so the method name in the report
            // tells the two failures apart.
            ConferenceServiceImpl.notifyErrorFrom(connectListener.messagingCallback.joinCallback.service, 34,
                    10, ErrorDetail.ofApiError(e.getErrorCode(), e.getErrorMessage()));

            callback.post(new FailureResult<>(e));
        }
    }

    /**
     * getResult is called only so that a failed fetch throws; its value is discarded. On success
     * this posts the same join response and raises event 3, as the non-study path in searchUsers
     * does.
     */
    private void getMyStudyTimeAndUid(Callback2 callback, WhaleOnJoinResponse joinResponse, String conferenceId,
                                      ApiResponseWrapper res) {
        try {
            res.getResult();
            callback.post(new SuccessResult<>(joinResponse));
            ConferenceServiceImpl.notifyEventFrom(connectListener.messagingCallback.joinCallback.service, 3);

        } catch (final ApiException e) {
            e.printStackTrace();
            ErrorReporter.report(connectListener.messagingCallback.joinCallback.service.getContext(),
                    e, new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "join.onConnected.getConferenceInfo.searchUsers.getMyStudyTimeAndUid"),
                    new Pair<>("message", e.getErrorCode() + " " + e.getErrorMessage()));

            ConferenceServiceImpl.notifyErrorFrom(connectListener.messagingCallback.joinCallback.service, 34,
                    10, ErrorDetail.ofApiError(e.getErrorCode(), e.getErrorMessage()));

            callback.post(new FailureResult<>(e));
        }
    }

    /**
     * getResult throws on a failed fetch. In that case the runnable never runs and the join fails
     * with sub-code 13.
     */
    private void onBreakoutRoomsInfo(Runnable runnable, String conferenceId, Callback2 callback, ApiResponseWrapper<BreakoutRoomsInfo> res) {
        try {
            BreakoutRoomsInfo breakoutRoomsInfo = res.getResult();

            runnable.run();

        } catch (final ApiException e) {
            ErrorReporter.report(connectListener.messagingCallback.joinCallback.service.getContext(),
                    e, new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "join.onConnected.getConferenceInfo.getBreakoutRoomsInfo"),
                    new Pair<>("message", e.getErrorCode() + " " + e.getErrorMessage()));

            ConferenceServiceImpl.notifyErrorFrom(connectListener.messagingCallback.joinCallback.service, 34,
                    13, ErrorDetail.ofApiError(e.getErrorCode(), e.getErrorMessage()));

            callback.post(new FailureResult<>(e));
        }
    }

    /**
     * Same pattern as onBreakoutRoomsInfo, with sub-code 11 on failure.
     */
    private void onSubgroupsInfo(Runnable runnable, String conferenceId, Callback2 callback, ApiResponseWrapper<SubgroupsInfo> res) {
        try {
            SubgroupsInfo subgroupsInfo = res.getResult();

            runnable.run();

        } catch (final ApiException e) {
            ErrorReporter.report(connectListener.messagingCallback.joinCallback.service.getContext(),
                    e, new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", conferenceId),
                    new Pair<>("method", "join.onConnected.getConferenceInfo.getSubgroupsInfo"),
                    new Pair<>("message", e.getErrorCode() + " " + e.getErrorMessage()));

            ConferenceServiceImpl.notifyErrorFrom(connectListener.messagingCallback.joinCallback.service, 34,
                    11, ErrorDetail.ofApiError(e.getErrorCode(), e.getErrorMessage()));

            callback.post(new FailureResult<>(e));
        }
    }
}
