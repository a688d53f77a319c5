/*
 * Carries out host actions on other conference members. Some actions send a named command straight
 * through the conference service. The others first call a server API on the model manager, and in
 * that call's callback they send follow-up commands, update the local participant registry or
 * conference state, and report to the optional result callback. Commands meant for everyone pass
 * an empty recipient list, and targeted commands pass member ids. The static helpers let the
 * anonymous callbacks reach the instance's fields and send methods. fetchUserInfo and
 * checkUserPermission check the registry first, so a user missing from it fails with NOT_FOUND and
 * no request is made.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.naver.whaleon.api.model.WhaleOnDenyUserResponse;
import com.naver.whaleon.api.model.WhaleOnKickUserResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateConferenceRequest;
import com.naver.whaleon.api.model.WhaleOnUpdateConferenceResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateProfileResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateProfileResponseBulk;
import com.naver.whaleon.sdk.HostCommandUserController;
import com.naver.whaleon.sdk.InConferenceService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AcceptJoinResult;
import unnamed.ApiCallback;
import unnamed.ApiErrors;
import unnamed.CallResult;
import unnamed.CommandResult;
import unnamed.ConferenceMember;
import unnamed.DenyUserResult;
import unnamed.FailureResult;
import unnamed.KickUserResult;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Participant;
import unnamed.ParticipantProfile;
import unnamed.ProfileUpdateResult;
import unnamed.ResultCallback;
import unnamed.ServiceException;
import unnamed.SuccessResult;
import unnamed.WaitingRoomMoveResult;

@SuppressLint("ParcelCreator")
class HostCommandUserControllerImpl implements HostCommandUserController {
    /**
     * Makes the server requests. Every request-based action reads its conference id from
     * conferenceState just before it calls this.
     */
    public final ModelManager modelManager;
    /**
     * Supplies the conference id and the waiting-room flag. checkUserPermission passes the
     * server's response into it after a permission change.
     */
    public final ConferenceState conferenceState;
    /**
     * Local view of the members. Lookups for validation, waiting-room moves, hand resets and
     * lowering all hands go through it.
     */
    @NonNull2
    public final ConferenceMemberManager participantRegistry;
    /**
     * Told which participant left after a deny. It is null-checked before each use.
     */
    public final MemberListener memberListener;
    /**
     * Every command goes out through its joinRoom method, and checkRoomLock also reads the room id
     * from it.
     */
    @NonNull2
    public final InConferenceService conferenceService;

    /**
     * Stores the collaborators as given. Nothing is called until an action runs.
     */
    public HostCommandUserControllerImpl(
            @NonNull2 InConferenceService conferenceService,
            @NonNull2 ModelManager modelManager,
            @NonNull2 ConferenceState conferenceState,
            @NonNull2 ConferenceMemberManager participantRegistry,
            @NonNull2 MemberListener memberListener) {

        this.conferenceService = conferenceService;
        this.modelManager = modelManager;
        this.conferenceState = conferenceState;
        this.participantRegistry = participantRegistry;
        this.memberListener = memberListener;
    }

    /**
     * The null callback means the outcome of this command is never reported. muteUser,
     * requestSpeak, kickUser and expelUser send their commands to one member the same way.
     */
    @Override
    public void stopUserShare(@NonNull2 String userId) {
        sendCommandToUser("host.video_off", "", userId, null);
    }

    /**
     * Moves the users to MAIN_ROOM on the server. On success "host.accept_join" goes to the ids the
     * server accepted, and is not sent when there are none.
     */
    @Override
    public void fetchUserStatus(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<AcceptJoinResult> callback) {
        // The conference must already be set in conferenceState, because its id is read before the
        // request is made.
        String conferenceId = conferenceState.getConference().getConferenceId();
        modelManager.moveParticipantsToRoom(conferenceId, userIds, "MAIN_ROOM", new ApiCallback<WhaleOnUpdateProfileResponseBulk>() {
            @Override
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                if (callback != null) {
                    callback.onResult(new FailureResult<AcceptJoinResult>(new ServiceException(code, message)));
                }
            }

            @Override
            public void onResult(@NonNull2 WhaleOnUpdateProfileResponseBulk data) {
                // Splits the requested ids into success and failed lists. It must run before
                // getSuccessIds or getFailedIds is read.
                data.makeSuccessAndFailedIds(userIds);
                // Notify the accepted users
                if (!data.getSuccessIds().isEmpty()) {
                    // sendCommand passes an empty recipient list, so this check keeps the targeted
                    // command from going out with that same empty list.
                    HostCommandUserControllerImpl.broadcastCommandToUsers(
                            HostCommandUserControllerImpl.this, "host.accept_join",
                            "", data.getSuccessIds(),
                            null);
                }

                // If the waiting room is not enabled, announce that it is disabled
                if (!getConferenceState(HostCommandUserControllerImpl.this).getConference().isEnabledWaitingRoom()) {
                    // Runs on every successful response, even when no id was accepted. No
                    // recipient ids are passed, so it goes out the way sendCommand sends.
                    HostCommandUserControllerImpl.broadcastCommand(
                            HostCommandUserControllerImpl.this, "host.disabled_waiting_room",
                            "",
                            null);
                }

                // The whole bulk response becomes the result, failed ids included.
                if (callback != null) {
                    callback.onResult(new SuccessResult<AcceptJoinResult>(data));
                }
            }
        });
    }

    /**
     * Removes a member on the server after two local checks. The id must be in the registry, or
     * the callback gets NOT_FOUND. The member must be neither pending approval nor in the waiting
     * room, or the callback gets UNKNOWN. Neither failure sends a request. On success "host.kick"
     * goes to that member before the callback runs. On error only the callback is told.
     */
    @Override
    public void fetchUserInfo(String userId, @Nullable2 ResultCallback<KickUserResult> callback) {
        String conferenceId = conferenceState.getConference().getConferenceId();

        Participant p = participantRegistry.findParticipant(userId);
        if (p == null) {
            if (callback != null) {
                callback.onResult(new FailureResult<KickUserResult>(new ServiceException("NOT_FOUND", "not in conference...")));
            }
            return;
        }

        if ( p.isPendingApproval()||p.isInWaitingRoom()) {
            if (callback != null) {
                callback.onResult(new FailureResult<KickUserResult>(new ServiceException("UNKNOWN", "That member is in waiting room.")));
            }
            return;
        }
        // userId comes before conferenceId here, which is the reverse of the
        // moveParticipantsToRoom order.
        modelManager.kickUser(userId, conferenceId, new ApiCallback<WhaleOnKickUserResponse>() {
            @Override
            public void onResult(@NonNull2 WhaleOnKickUserResponse data) {
                HostCommandUserControllerImpl.broadcastCommandToUser(
                        HostCommandUserControllerImpl.this, "host.kick",
                        "", userId,
                        null);

                if (callback != null) {
                    callback.onResult(new SuccessResult<KickUserResult>(data));
                }

            }

            @Override
            public void onError(@NonNull2 @ApiErrors.Code String code, @NonNull2 String message) {
                if (callback != null) {
                    callback.onResult(new FailureResult<KickUserResult>(new ServiceException(code, message)));
                }
            }
        });

    }

    @Override
    public void requestSpeak(@NonNull2 String userId) {
        sendCommandToUser("host.req_mic_on", "", userId, null);
    }

    /**
     * Moves users to WAITING_ROOM on the server. On error, every participant found beforehand gets
     * its waiting-room flag cleared. On success, the registry moves the accepted ids and they
     * receive "host.move_to_waiting_room". Any found participant whose id failed then has its flag
     * cleared. Ids that are not in the registry are still sent to the server, but they get no
     * local flag change.
     */
    @Override
    public void inviteUsers(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<WaitingRoomMoveResult> callback) {
        // The lookup is done now, not when the response arrives. findParticipants returns a new
        // list, so the removals below touch only this list.
        List<Participant> targets = findParticipants(userIds);
        String conferenceId = conferenceState.getConference().getConferenceId();
        modelManager.moveParticipantsToRoom(conferenceId, userIds, "WAITING_ROOM", new ApiCallback<WhaleOnUpdateProfileResponseBulk>() {
            @Override
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                if (callback != null) {
                    callback.onResult(new FailureResult<WaitingRoomMoveResult>(new ServiceException(code, message)));
                }
                // roll back the waiting room state
                for (Participant p : targets) {
                    p.setInWaitingRoom(false);
                }
            }

            @Override
            public void onResult(@NonNull2 WhaleOnUpdateProfileResponseBulk data) {

                // Must run before the success and failed lists are read below.
                data.makeSuccessAndFailedIds(userIds);
                // update data
                getParticipantRegistry(HostCommandUserControllerImpl.this).moveParticipants(data.getSuccessIds(),"WAITING_ROOM");
                HostCommandUserControllerImpl.broadcastCommandToUsers(
                        HostCommandUserControllerImpl.this, "host.move_to_waiting_room",
                        "", data.getSuccessIds(),
                        null);
                // Clears the flag on each target whose id failed and drops that target from the
                // list. Example: targets a, b, c with failed ids [b] leaves b's flag false and the
                // targets as a, c. With no failed ids the loop stops at the first target.
                List<String> filed = data.getFailedIds();
                for (Iterator<Participant> ii = targets.iterator(); ii.hasNext(); ) {
                    Participant p = ii.next();
                    if (filed.size() == 0) {
                        break;
                    }
                    for (String id : filed) {
                        if (TextUtils.equals(p.getId(), id)) {
                            p.setInWaitingRoom(false);
                            ii.remove();
                        }
                    }
                }

                // The callback gets the whole bulk response, so callers can read the failed ids
                // themselves.
                if (callback != null) {
                    callback.onResult(new SuccessResult<WaitingRoomMoveResult>(data));
                }
            }
        });

    }

    @Override
    public void muteUser(@NonNull2 String userId) {
        sendCommandToUser("host.mic_off", "", userId, null);
    }

    /**
     * Lowers one user's raised hand on the server. On success it sends "raise_hand.down" with the
     * user id as the message and no recipient ids. It then resets that participant's hand-raised
     * time to 0 so the local state matches. The participant may have left the registry in the
     * meantime, which is why the result is null-checked.
     */
    @Override
    public void transferHost(@NonNull2 String userId, @Nullable2 ResultCallback<ProfileUpdateResult> callback) {
        String conferenceId = conferenceState.getConference().getConferenceId();

        // userId comes first and conferenceId second, and false is the value this flow pairs with
        // the "raise_hand.down" command.
        modelManager.setRaiseHand(userId, conferenceId, false, new ApiCallback<WhaleOnUpdateProfileResponse>() {
            @Override
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                if (callback != null) {
                    callback.onResult(new FailureResult<ProfileUpdateResult>(new ServiceException(code, message)));
                }
            }

            @Override
            public void onResult(@NonNull2 WhaleOnUpdateProfileResponse data) {
                HostCommandUserControllerImpl.broadcastCommand(
                        HostCommandUserControllerImpl.this, "raise_hand.down",
                        userId, null);
                Participant state = getParticipantRegistry(HostCommandUserControllerImpl.this).findParticipant(userId);
                if(state!=null) {
                    state.setHandRaisedTime(0L);
                }
                if (callback != null) {
                    callback.onResult(new SuccessResult<ProfileUpdateResult>(data));
                }
            }
        });
    }

    @Override
    public void kickUser(@NonNull2 String userId) {
        sendCommandToUser("host.req_video_on", "", userId, null);
    }

    @Override
    public void endMeeting() {
        sendCommand("host.req_video_on", "", null);
    }

    /**
     * muteAll, unmuteAll, lockRoom and endMeeting all go through sendCommand with no recipient ids
     * and no callback, so none of them reports an outcome.
     */
    @Override
    public void muteAll() {
        sendCommand("host.mic_off", "", null);
    }

    @Override
    public void unmuteAll() {
        sendCommand("host.req_mic_on", "", null);
    }

    @Override
    public void lockRoom() {
        sendCommand("host.video_off", "", null);
    }

    /**
     * Asks the server to lower every raised hand. The builder takes the service's room id, and the
     * conference id is set as roomId. On success it sends "raise_hand.all_down", lowers all hands
     * in the local registry, and reports TRUE. On error the callback gets the server's code and
     * message.
     */
    @Override
    public void checkRoomLock(@Nullable2 ResultCallback<Boolean> callback) {
        WhaleOnUpdateConferenceRequest req = new WhaleOnUpdateConferenceRequest.Builder(conferenceService.getRoomId())
                .roomId(conferenceState.getConference().getConferenceId())
                .lowerAllHands(true)
                .build();

        modelManager.updateConference(req, new ApiCallback<WhaleOnUpdateConferenceResponse>() {
            @Override
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                if (callback != null) {
                    callback.onResult(new FailureResult<Boolean>(new ServiceException(code, message)));
                }
            }

            @Override
            public void onResult(WhaleOnUpdateConferenceResponse data) {
                // The command is sent before the local registry is changed. Both happen only after
                // the server accepted the request.
                HostCommandUserControllerImpl.broadcastCommand(
                        HostCommandUserControllerImpl.this, "raise_hand.all_down",
                        "", null);
                getParticipantRegistry(HostCommandUserControllerImpl.this).lowerAllHands();
                if (callback != null) {
                    callback.onResult(new SuccessResult<Boolean>(Boolean.TRUE));
                }
            }
        });
    }

    /**
     * Gives the ADMIN role to another member and makes the caller a PARTICIPANT in one
     * updateConference request, after the same registry checks as fetchUserInfo. The registry must
     * hold the current user, because its id is read before any check. The callback does not run
     * when the server answers. It runs only once the "host.changed" command reports its own
     * result.
     */
    @Override
    public void checkUserPermission(@NonNull2 String userId, @Nullable2 ResultCallback<Boolean> callback) {
        String me = participantRegistry.getMe().getId();
        String conferenceId = conferenceState.getConference().getConferenceId();

        Participant<ParticipantProfile> p = participantRegistry.findParticipant(userId);
        if (p==null) {
            if (callback != null) {
                callback.onResult(new FailureResult<Boolean>(new ServiceException("NOT_FOUND", "not in conference...")));
            }
            return;
        }

        if (p.isPendingApproval()|| p.isInWaitingRoom()) {
            if (callback != null) {
                callback.onResult(new FailureResult<Boolean>(new ServiceException("UNKNOWN", "That member is in waiting room.")));
            }
            return;
        }

        // The target becomes admin, the current user becomes a participant
        Map<String, String> map = new HashMap<>();
        // If userId is the caller's own id, the second put overwrites the first, so the map then
        // holds only that id, as PARTICIPANT.
        map.put(userId, "ADMIN");
        map.put(me, "PARTICIPANT");

        // The builder takes the caller's id, and the permission map carries both role changes.
        WhaleOnUpdateConferenceRequest req = new WhaleOnUpdateConferenceRequest.Builder(me)
                .roomId(conferenceId)
                .permissions(map)
                .build();

        modelManager.updateConference(req, new ApiCallback<WhaleOnUpdateConferenceResponse>() {
            // Turns the "host.changed" command result into the boolean result. When getResult
            // returns, the callback gets TRUE. If getResult throws ServiceException, the stack
            // trace is printed and the callback gets that exception, even though the server
            // already applied the role change.
            public static void deliverHostChangeResult(ResultCallback callback, CallResult it) {

                try {
                    CommandResult info = (CommandResult) it.getResult();
                    if (callback != null) {
                        callback.onResult(new SuccessResult<Boolean>(Boolean.TRUE));
                    }
                } catch (ServiceException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResult(new FailureResult<Boolean>(e));
                    }
                }

            }

            @Override
            public void onResult(@NonNull2 WhaleOnUpdateConferenceResponse data) {
                // Conference state takes the server's updated conference before the command goes
                // out, so the local state shows the new host before other members are told.
                getConferenceState(HostCommandUserControllerImpl.this).onConferenceUpdated(data);

                HostCommandUserControllerImpl.broadcastCommand(
                        HostCommandUserControllerImpl.this, "host.changed",
                        userId, it -> deliverHostChangeResult(callback, it));
            }

            @Override
            public void onError(@NonNull2 String code, @NonNull2 String message) {
                if (callback != null) {
                    callback.onResult(new FailureResult<Boolean>(new ServiceException(code, message)));
                }
            }
        });

    }

    @Override
    public void expelUser(@NonNull2 String userId) {
        sendCommandToUser("host.stop_screen_share", "", userId, null);
    }

    /**
     * Renames a participant on the server. On success the new name goes out twice, as
     * "cmd.renamed" with no recipient ids and as "host.rename" to the renamed user, before the
     * callback runs. On error only the callback is told.
     */
    @Override
    public void changeUserName(@NonNull2 String userId, @NonNull2 String newName, @Nullable2 ResultCallback<ProfileUpdateResult> callback) {
        String conferenceId = conferenceState.getConference().getConferenceId();

        // conferenceId comes before userId here.
        modelManager.renameParticipant(conferenceId, userId, newName, new ApiCallback<WhaleOnUpdateProfileResponse>() {
            @Override
            public void onResult(@NonNull2 WhaleOnUpdateProfileResponse data) {
                HostCommandUserControllerImpl.broadcastCommand(
                        HostCommandUserControllerImpl.this, "cmd.renamed",
                        newName, null);

                HostCommandUserControllerImpl.broadcastCommandToUser(
                        HostCommandUserControllerImpl.this, "host.rename",
                        newName, userId, null);

                if (callback != null) {
                    callback.onResult(new SuccessResult<ProfileUpdateResult>(data));
                }
            }

            @Override
            public void onError(@NonNull2 String error, @NonNull2 String message) {
                if (callback != null) {
                    callback.onResult(new FailureResult<ProfileUpdateResult>(new ServiceException(error, message)));
                }
            }
        });
    }

    /**
     * Denies each listed user with one server request per id, made in a loop. The callback can
     * therefore run once per id. An empty list makes no request and never calls it. If a success
     * arrives for a user who is no longer a waiting participant, it is dropped without a command
     * or a callback. Otherwise the user gets "host.deny_join", the callback gets the response, and
     * the member listener is told that this participant left and no one joined.
     */
    @Override
    public void assignCoHost(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<DenyUserResult> callback) {
        String conferenceId = conferenceState.getConference().getConferenceId();
        for (String userId : userIds) {
            modelManager.denyUser(userId, conferenceId, new ApiCallback<WhaleOnDenyUserResponse>() {

                @Override
                public void onResult(@NonNull2 WhaleOnDenyUserResponse data) {
                    // Looked up only after the server answers, and in the waiting list rather than
                    // among the registry's main participants.
                    Participant<ParticipantProfile> p = participantRegistry.getWaitingParticipant(userId);
                    if (p == null) {
                        return;
                    }
                    // Each successful response sends "host.deny_join" to the denied user only.
                    HostCommandUserControllerImpl.broadcastCommandToUsers(
                            HostCommandUserControllerImpl.this, "host.deny_join",
                            "", Collections.singletonList(userId),
                            null);

                    if (callback != null) {
                        callback.onResult(new SuccessResult<DenyUserResult>(data));
                    }

                    // The raw List lets the participant list be passed where the listener expects
                    // a List<ConferenceMember>.
                    List list = Collections.singletonList(p);
                    if (getMemberListener(HostCommandUserControllerImpl.this) != null) {
                        getMemberListener(HostCommandUserControllerImpl.this).onMembersChanged(Collections.emptyList(), list);
                    }
                }

                @Override
                public void onError(@NonNull2 @ApiErrors.Code String code, @NonNull2 String message) {
                    if (callback != null) {
                        callback.onResult(new FailureResult<DenyUserResult>(new ServiceException(code, message)));
                    }
                }
            });
        }
    }

    /**
     * All three senders end in conferenceService.joinRoom with the command name, the payload, the
     * recipient ids and the optional callback. This one passes an immutable empty recipient list.
     */
    public final void sendCommand(@NonNull2 final String methodName, @NonNull2 final Object msg, @Nullable2 ResultCallback<CommandResult> callback) {
        conferenceService.joinRoom(methodName, msg, Collections.emptyList(), callback);
    }

    /**
     * Wraps the single id in a new one-element list.
     */
    public final void sendCommandToUser(@NonNull2 final String methodName, @NonNull2 final Object msg, @NonNull2 final String memeberId, @Nullable2 ResultCallback<CommandResult> callback) {
        List<String> list = new ArrayList<>();
        list.add(memeberId);
        conferenceService.joinRoom(methodName, msg, list, callback);
    }

    /**
     * Passes the caller's list through as it is.
     */
    public final void sendCommandToUsers(@NonNull2 final String methodName, @NonNull2 final Object msg, @NonNull2 final List<String> memeberIds, @Nullable2 ResultCallback<CommandResult> callback) {
        conferenceService.joinRoom(methodName, msg, memeberIds, callback);
    }


    /**
     * These static accessors and forwarders take the instance explicitly, and the anonymous
     * callbacks call them with HostCommandUserControllerImpl.this.
     */
    public static ConferenceState getConferenceState(HostCommandUserControllerImpl delegate) {
        return delegate.conferenceState;
    }


    public static ConferenceMemberManager getParticipantRegistry(HostCommandUserControllerImpl delegate) {
        return delegate.participantRegistry;
    }


    public static MemberListener getMemberListener(HostCommandUserControllerImpl delegate) {
        return delegate.memberListener;
    }

    public static void broadcastCommand(
            HostCommandUserControllerImpl delegate,
            final String methodName, final Object msg, ResultCallback callback) {
        delegate.sendCommand(methodName, msg, callback);
    }

    public static void broadcastCommandToUser(
            HostCommandUserControllerImpl delegate,
            final String methodName,
            final Object msg, final String memeberId, ResultCallback callback) {
        delegate.sendCommandToUser(methodName, msg, memeberId, callback);
    }


    public static void broadcastCommandToUsers(
            HostCommandUserControllerImpl delegate,
            final String methodName,
            final Object msg, final List memeberIds, ResultCallback callback) {
        delegate.sendCommandToUsers(methodName, msg, memeberIds, callback);
    }

    /**
     * Keeps the input order. Ids with no participant are skipped and duplicate ids give duplicate
     * entries, so the result can be shorter than userIds.
     */
    public final List<Participant> findParticipants( List<String> userIds){
        List<Participant> list = new ArrayList<>( );
        for( String id:userIds ){
            Participant<ParticipantProfile> p = participantRegistry.findParticipant(id);
            if(p!=null ){
                list.add( p );
            }
        }
        return list;
    }

    /**
     * Receives joined and left members in one call. The deny flow passes an empty joined list and
     * the denied participant as the only one left.
     */
    public interface MemberListener {
        void onMembersChanged(
                @NonNull2 List<ConferenceMember> joined,
                @NonNull2 List<ConferenceMember> left
        );
    }
}
