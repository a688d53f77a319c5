/*
 * Handles the conference fetch that ends a join. It builds the member manager and in-conference
 * service for the new room, wires them into the service, the call manager and the conference
 * state, and then asks the in-conference service to look up the current user before completing. It
 * reaches the join's inputs through three parent links: JoinSessionStateListener, then
 * MessagingUrlHandler, then JoinResponseHandler. On success it flushes the main room listeners,
 * then completes the join callback with the join response and broadcasts status 3. A failed fetch
 * sends error 34 of type 8, and a failed lookup error 34 of type 9.
 */
package com.naver.whaleon.service;

import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnGetConferenceResponse;
import com.naver.whaleon.api.model.WhaleOnJoinResponse;

import java.util.Collections;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ErrorDescriptions;
import unnamed.ErrorReporter;
import unnamed.Failure;
import unnamed.FoundParticipant;
import unnamed.LiveKitCallManager;
import unnamed.NonNull2;
import unnamed.PlanetKitCallManager;
import unnamed.Result;
import unnamed.ResultCallback;
import unnamed.Success;
import unnamed.UserSearchResult;
import unnamed.WhaleOnException;

public class JoinConferenceInfoHandler implements ApiCallback<WhaleOnGetConferenceResponse> {
    /**
     * parent.parent is the MessagingUrlHandler holding the join response, and parent.parent.parent
     * is the JoinResponseHandler holding the service, IDs, flags and callback.
     */
    public final JoinSessionStateListener parent;

    public JoinConferenceInfoHandler(JoinSessionStateListener parent) {
        this.parent = parent;
    }

    /**
     * The caller's callback gets the join response before status 3 is broadcast.
     */
    private void completeJoin(ResultCallback callback, WhaleOnJoinResponse joinResponse) {
        callback.onComplete(new Success(joinResponse));
        ConferenceServiceImpl.dispatchStatus(this.parent.parent.parent.conferenceService, 3);
    }

    /**
     * Finishes the join after the user lookup. It reads the lookup result and picks the entry for
     * the current member ID, then announces the in-conference service. It puts a non-host outside
     * the main room into the waiting room when the room uses one, and completes only after the
     * main room listeners are flushed.
     */
    private void onParticipantsFound(boolean enabledWaitingRoom, boolean inMainRoom, boolean host, boolean mic, boolean camera,
                                     boolean guest, String conferenceId, WhaleOnJoinResponse joinResponse, String inviteCode,
                                     ResultCallback callback, Result result) {
        try {
            FoundParticipant me = (FoundParticipant) ((UserSearchResult) result.getResult()).getFoundParticipants()
                    .get(ConferenceServiceImpl.roomSessionOf(this.parent.parent.parent.conferenceService).getMyId());
            ConferenceServiceImpl conferenceService = this.parent.parent.parent.conferenceService;
            ConferenceServiceImpl.dispatchServiceChanged(conferenceService, ConferenceServiceImpl.inConferenceServiceOf(conferenceService));
            // For example, a guest with waiting room on and inMainRoom false is marked
            // "WAITING_ROOM", and the waiting record stores the mic, camera and guest flags. A
            // host, or anyone already in the main room, skips this step.
            if (enabledWaitingRoom && !inMainRoom && !host) {
                ConferenceServiceImpl.roomSessionOf(this.parent.parent.parent.conferenceService).getMe().setRoomState("WAITING_ROOM");
                ConferenceServiceImpl.conferenceStateOf(this.parent.parent.parent.conferenceService)
                        .setWaiting(false, mic, camera, guest, false, conferenceId, joinResponse.getConferenceName(), inviteCode);
            }
            // Completion waits for the main room listener flush; if a flush is already running,
            // this call returns without completing.
            this.parent.parent.parent.conferenceService.flushMainRoomListeners(() -> completeJoin(callback, joinResponse));
        } catch (WhaleOnException e) {
            e.printStackTrace();
            ErrorReporter.report(this.parent.parent.parent.conferenceService.getCurrentConference(),
                    e,
                    new Pair("class", "ConferenceServiceImpl"),
                    new Pair("roomId", conferenceId),
                    new Pair("method", "join.onConnected.getConferenceInfo.searchUsers"),
                    new Pair("message", e.getErrorCode() + " " + e.getErrorMessage())
            );
            ConferenceServiceImpl.dispatchError(this.parent.parent.parent.conferenceService,
                    34,
                    9,
                    ErrorDescriptions.fromApiError(e.getErrorCode(), e.getErrorMessage())
            );
            callback.onComplete(new Failure(e));
        }
    }

    /**
     * Builds the room objects in dependency order. The member manager comes first and is stored on
     * the service, passed to the call manager and given the join info. The conference state then
     * gets the member manager and the fetched conference. The in-conference service is created
     * last, so it receives all of them.
     */
    @Override
    public void onResult(@NonNull2 WhaleOnGetConferenceResponse response) {
        // A new member manager is created for each join, bound to the join's user ID; the last
        // argument is null.
        ConferenceMemberManager roomSession = new ConferenceMemberManager(
                ConferenceServiceImpl.modelManagerOf(this.parent.parent.parent.conferenceService),
                ConferenceServiceImpl.conferenceStateOf(this.parent.parent.parent.conferenceService),
                this.parent.parent.parent.userId,
                null
        );
        ConferenceServiceImpl.setRoomSession(this.parent.parent.parent.conferenceService, roomSession);
        // Only the two concrete call managers accept the member manager; CallManager.EMPTY gets
        // none.
        if (ConferenceServiceImpl.planetKitOf(this.parent.parent.parent.conferenceService) instanceof PlanetKitCallManager) {
            ((PlanetKitCallManager) ConferenceServiceImpl.planetKitOf(this.parent.parent.parent.conferenceService)).setMemberManager(roomSession);
        } else if (ConferenceServiceImpl.planetKitOf(this.parent.parent.parent.conferenceService) instanceof LiveKitCallManager) {
            ((LiveKitCallManager) ConferenceServiceImpl.planetKitOf(this.parent.parent.parent.conferenceService)).setMemberManager(roomSession);
        }

        ConferenceServiceImpl.roomSessionOf(this.parent.parent.parent.conferenceService).applyJoinInfo(this.parent.parent.joinResponse);
        ConferenceServiceImpl.conferenceStateOf(this.parent.parent.parent.conferenceService)
                .setMemberManager(ConferenceServiceImpl.roomSessionOf(this.parent.parent.parent.conferenceService));
        // The conference is stored with the server's password and the password the user entered
        // for the join.
        ConferenceServiceImpl.conferenceStateOf(this.parent.parent.parent.conferenceService).setConference(response,
                response.getPassword(),
                this.parent.parent.parent.password
        );

        // The flags for the waiting room decision come from the join response, not from the
        // fetched conference.
        boolean enabledWaitingRoom = this.parent.parent.joinResponse.isEnabledWaitingRoom();
        boolean inMainRoom = this.parent.parent.joinResponse.isInMainRoom();
        boolean host = this.parent.parent.joinResponse.isHost();
        ConferenceServiceImpl conferenceService = this.parent.parent.parent.conferenceService;
        ConferenceServiceImpl.setInConferenceService(conferenceService,
                InConferenceServiceImpl.create(conferenceService,
                        ConferenceServiceImpl.modelManagerOf(conferenceService),
                        ConferenceServiceImpl.conferenceStateOf(this.parent.parent.parent.conferenceService),
                        ConferenceServiceImpl.roomSessionOf(this.parent.parent.parent.conferenceService),
                        ConferenceServiceImpl.planetKitOf(this.parent.parent.parent.conferenceService),
                        ConferenceServiceImpl.sessionReceiverOf(this.parent.parent.parent.conferenceService)
                )
        );
        InConferenceServiceImpl inConferenceService = ConferenceServiceImpl.inConferenceServiceOf(this.parent.parent.parent.conferenceService);
        // The lookup asks only for the current member's own ID.
        List invitedIds = Collections.singletonList(ConferenceServiceImpl.roomSessionOf(this.parent.parent.parent.conferenceService).getMyId());
        MessagingUrlHandler urlHandler = this.parent.parent;
        JoinResponseHandler joinHandler = urlHandler.parent;
        boolean mic = joinHandler.mic;
        boolean camera = joinHandler.camera;
        boolean guest = joinHandler.guest;
        String conferenceId = joinHandler.conferenceId;
        WhaleOnJoinResponse joinResponse = urlHandler.joinResponse;
        String inviteCode = joinHandler.inviteCode;
        ResultCallback callback = joinHandler.callback;
        // Values from the parent handlers are copied into locals, and the lambda passes them to
        // onParticipantsFound together with the lookup result.
        inConferenceService.sendInvitations(invitedIds, result -> onParticipantsFound(enabledWaitingRoom, inMainRoom, host,
                mic, camera, guest, conferenceId, joinResponse, inviteCode, callback, result));
    }

    /**
     * A failed conference fetch produces error 34 with type 8, and the join callback is completed
     * with the API error.
     */
    @Override
    public void onError(@NonNull2 String code, @NonNull2 String message) {
        // The error broadcast goes out before the join callback fails, which is the reverse of the
        // order used in JoinResponseHandler.
        ErrorReporter.report(this.parent.parent.parent.conferenceService.getCurrentConference(),
                null,
                new Pair("class", "ConferenceServiceImpl"),
                new Pair("roomId", this.parent.parent.parent.conferenceId),
                new Pair("method", "join.onConnected.getConferenceInfo"),
                new Pair("message", code + " " + message)
        );
        ConferenceServiceImpl.dispatchError(this.parent.parent.parent.conferenceService,
                34,
                8,
                ErrorDescriptions.fromApiError(code, message)
        );
        this.parent.parent.parent.callback.onComplete(new Failure(new WhaleOnException(code, message)));
    }
}
