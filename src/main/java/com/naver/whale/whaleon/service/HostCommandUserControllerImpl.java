/*
 * Runs host-side commands on conference members. Most request methods read the room id from the
 * conference store and make one model-manager request. On success they update local member state,
 * send a command through the in-conference service, and report a SuccessResult or FailureResult to
 * an optional Callback2. The three send helpers differ only in the target list they hand to
 * createConference: empty, a single id, or a list the caller gives. Several methods make no server
 * request and only send a command.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;

import com.naver.whale.api.model.WhaleOnDenyUserResponse;
import com.naver.whale.api.model.WhaleOnKickUserResponse;
import com.naver.whale.api.model.WhaleOnUpdateConferenceRequest;
import com.naver.whale.api.model.WhaleOnUpdateConferenceResponse;
import com.naver.whale.api.model.WhaleOnUpdateProfileResponse;
import com.naver.whale.api.model.WhaleOnUpdateProfileResponseBulk;
import com.naver.whale.whaleon.sdk.HostCommandUserController;
import com.naver.whale.whaleon.sdk.InConferenceService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AcceptJoinResult;
import unnamed.ApiException;
import unnamed.Callback2;
import unnamed.CommandResult;
import unnamed.DenyUserResult;
import unnamed.ErrorCodes;
import unnamed.FailureResult;
import unnamed.KickUserResult;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ParcelHelper;
import unnamed.Participant;
import unnamed.ProfileUpdateResult;
import unnamed.ResultCallback;
import unnamed.SuccessResult;
import unnamed.WaitingRoomResult;

/**
 * Every field is final and set once by the constructor. All mutable state lives in the shared
 * store, member manager and model manager, not in this class. Both Parcelable methods at the end
 * delegate to ParcelHelper.
 */
@SuppressLint("ParcelCreator") class HostCommandUserControllerImpl
    implements HostCommandUserController {

  /**
   * 참가자 추가/제거를 알린다.
   */
  public interface ParticipantChangeListener {

    /**
     * In this class only requestUserSettings calls this. It passes an empty added list and the
     * single denied member as the removed list.
     */
    void onParticipantsChanged(@NonNull List<LocalMember> addedParticipants,
        @NonNull List<LocalMember> removedParticipants);
  }

  /**
   * conferenceService is the channel that every send helper below goes through.
   */
  @NonNull public final InConferenceService conferenceService;
  public final ModelManager modelManager;
  public final ConferenceStore conferenceStore;
  @NonNull public final MemberManager memberManager;
  /**
   * Each use in this class checks listener for null, even though the constructor parameter is
   * marked non-null.
   */
  public final ParticipantChangeListener listener;

  public HostCommandUserControllerImpl(
      @NonNull InConferenceService conferenceService,
      @NonNull ModelManager modelManager,
      @NonNull ConferenceStore store,
      @NonNull MemberManager participantManager,
      @NonNull ParticipantChangeListener listener) {
    this.conferenceService = conferenceService;
    this.modelManager = modelManager;
    this.conferenceStore = store;
    this.memberManager = participantManager;
    this.listener = listener;
  }

  /**
   * Swaps roles between userId and the caller. It requests a conference update that makes userId
   * ADMIN and the caller PARTICIPANT. On success it applies the response to the store and sends
   * host.changed with userId as the body.
   */
  @Override public void setUserMuted(@NonNull String userId,
      @Nullable Callback2<Boolean> statusCallback) {

    String myId = memberManager.getMe().getId();
    String roomName = conferenceStore.getConference().getConferenceId();

    Participant participant = memberManager.findMember(userId);
    // Pending or waiting-room members are rejected with UNKNOWN before the null check. A null
    // participant short-circuits this test and falls through to the NOT_FOUND branch below.
    if (participant != null && (participant.isPending() || participant.isInWaitingRoom())) {
      if (statusCallback != null) {
        statusCallback.onComplete(
            new FailureResult<>(
                new ApiException("UNKNOWN", "That member is in waiting room.")));
      }
      return;
    }

    if (participant == null) {
      if (statusCallback != null) {
        statusCallback.onComplete(
            new FailureResult<>(
                new ApiException("NOT_FOUND", "not in conference...")));
      }
      return;
    }

    // Both permissions go in one request. If userId equals myId, the second put overwrites the
    // first and the map holds only PARTICIPANT for that id.
    Map<String, String> permissions = new HashMap<>();
    permissions.put(userId, "ADMIN"); // 이분을 HOST 로.
    permissions.put(myId, "PARTICIPANT"); // 나를 GUEST 로.

    WhaleOnUpdateConferenceRequest request = new WhaleOnUpdateConferenceRequest.Builder()
        .roomId(roomName)
        .permissions(permissions)
        .build();

    // statusCallback reports success only after both the server update and the host.changed send
    // succeed. If the send fails, the callback gets that ApiException even though the store has
    // already been updated.
    modelManager.updateConference(request, new ResultCallback<WhaleOnUpdateConferenceResponse>() {
      @Override public void onResult(@NonNull WhaleOnUpdateConferenceResponse result) {
        // 업데이트 시켜버린다.
        conferenceStore.applyConferenceUpdate(result);
        // 이 사람이 Host 가 되었으므로, 메시지를 전송해야 한다. host.changed
        sendCommand("host.changed", userId, commandResponse -> {
          try {
            // 전송 실패 시 getResult() 가 예외를 던진다.
            commandResponse.getResult();
            if (statusCallback != null) {
              statusCallback.onComplete(new SuccessResult<>(true));
            }
          } catch (ApiException e) {
            e.printStackTrace();
            if (statusCallback != null) {
              statusCallback.onComplete(new FailureResult<>(e));
            }
          }
        });
      }

      // On a server error the store is left untouched, and the callback gets the server's code and
      // message.
      @Override public void onError(@NonNull String code, @NonNull String message) {
        if (statusCallback != null) {
          statusCallback.onComplete(
              new FailureResult<>(new ApiException(code, message)));
        }
      }
    });
  }

  /**
   * Renames userId to newName through the profile API. After success, the two commands below are
   * fire-and-forget: their outcome does not affect the callback, which receives the raw profile
   * response.
   */
  @Override public void sendHostCommand(@NonNull String userId, @NonNull String newName,
      @Nullable Callback2<ProfileUpdateResult> permissionsCallback) {
    String roomId = conferenceStore.getConference().getConferenceId();

    // This call takes roomId before userId, while updateProfile in requestUserStatus takes userId
    // first. Keep each call's order when editing.
    modelManager.updateProfileWithKey(roomId, userId, newName,
        new ResultCallback<WhaleOnUpdateProfileResponse>() {
          @Override public void onResult(@NonNull WhaleOnUpdateProfileResponse result) {
            // 이름이 변경 되었다는 것을 알린다.
            sendCommand("cmd.renamed", newName, null);

            // 대상 사람에게 변경되었다는 것을 알린다.
            sendCommandWithTarget("host.rename", newName, userId, null);

            // 결과 콜백에 업데이트를 적용해준다.
            if (permissionsCallback != null) {
              permissionsCallback.onComplete(new SuccessResult<>(result));
            }
          }

          @Override public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
            if (permissionsCallback != null) {
              permissionsCallback.onComplete(
                  new FailureResult<>(new ApiException(errorCode, errorMsg)));
            }
          }
        });
  }

  /**
   * Sends a profile update with false for userId. On success it broadcasts raise_hand.down with
   * that user id as the body and resets the local hand-raise time.
   */
  @Override public void requestUserStatus(@NonNull String userId,
      @Nullable Callback2<ProfileUpdateResult> permissionsCallback) {
    String roomId = conferenceStore.getConference().getConferenceId();

    modelManager.updateProfile(userId, roomId, false,
        new ResultCallback<WhaleOnUpdateProfileResponse>() {
          @Override public void onResult(@NonNull WhaleOnUpdateProfileResponse result) {
            sendCommand("raise_hand.down", userId, null);
            // 이 사람의 손을 내리자.
            Participant p = memberManager.findMember(userId);
            // The member may be gone by the time the response arrives. Then the local reset is
            // skipped, but the callback still reports success.
            if (p != null) {
              p.setHandRaisedAt(0L);
            }
            // 결과 콜백에 업데이트를 적용해준다.
            if (permissionsCallback != null) {
              permissionsCallback.onComplete(new SuccessResult<>(result));
            }
          }

          @Override public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
            if (permissionsCallback != null) {
              permissionsCallback.onComplete(
                  new FailureResult<>(new ApiException(errorCode, errorMsg)));
            }
          }
        });
  }

  /**
   * Room-wide counterpart of requestUserStatus: a single conference update with lowerAllHands set,
   * then raise_hand.all_down with an empty body, then memberManager.lowerAllHands.
   */
  @Override public void requestHostStatus(@Nullable Callback2<Boolean> permissionsCallback) {
    String roomId = conferenceStore.getConference().getConferenceId();

    WhaleOnUpdateConferenceRequest request = new WhaleOnUpdateConferenceRequest.Builder().roomId(
        roomId).lowerAllHands(true).build();

    modelManager.updateConference(request, new ResultCallback<WhaleOnUpdateConferenceResponse>() {
      @Override public void onResult(WhaleOnUpdateConferenceResponse result) {
        // The command is sent before local state changes. On success the callback always gets true
        // and carries no server data.
        sendCommand("raise_hand.all_down", "", null);

        // 모든 사람의 손을 내리자.
        memberManager.lowerAllHands();

        // 결과 콜백에 업데이트를 적용해준다.
        if (permissionsCallback != null) {
          permissionsCallback.onComplete(new SuccessResult<>(true));
        }
      }

      @Override public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
        if (permissionsCallback != null) {
          permissionsCallback.onComplete(
              new FailureResult<>(new ApiException(errorCode, errorMsg)));
        }
      }
    });
  }

  /**
   * This method and the next four each send one command type to userId alone. The body is empty,
   * there is no callback, and no model-manager request is made.
   */
  @Override public void unlockUser(@NonNull String userId) {
    sendCommandWithTarget("host.stop_screen_share", "", userId, null);
  }

  @Override public void lockUser(@NonNull String userId) {
    sendCommandWithTarget("host.req_video_on", "", userId, null);
  }

  @Override public void promoteToHost(@NonNull String userId) {
    sendCommandWithTarget("host.video_off", "", userId, null);
  }

  @Override public void demoteFromHost(@NonNull String userId) {
    sendCommandWithTarget("host.req_mic_on", "", userId, null);
  }

  @Override public void kickUser(@NonNull String userId) {
    sendCommandWithTarget("host.mic_off", "", userId, null);
  }

  /**
   * This method and the next three send the same command types as lockUser through kickUser, in
   * the same order, but with an empty target list instead of one user.
   */
  @Override public void muteAllUsers() {
    sendCommand("host.req_video_on", "", null);
  }

  @Override public void unmuteAllUsers() {
    sendCommand("host.video_off", "", null);
  }

  @Override public void leaveHostRole() {
    sendCommand("host.req_mic_on", "", null);
  }

  @Override public void endHostSession() {
    sendCommand("host.mic_off", "", null);
  }

  /**
   * Removes userId through the kick API, after the same waiting-room and not-found guards as
   * setUserMuted. host.kick goes to that user only once the server accepts. The local member list
   * is not changed here.
   */
  @Override public void requestUserInfo(String userId, @Nullable Callback2<KickUserResult> callback) {

    String roomId = conferenceStore.getConference().getConferenceId();
    Participant participant = memberManager.findMember(userId);
    if (participant != null && (participant.isPending() || participant.isInWaitingRoom())) {
      if (callback != null) {
        callback.onComplete(
            new FailureResult<>(
                new ApiException("UNKNOWN", "That member is in waiting room.")));
      }
      return;
    }

    if (participant == null) {
      if (callback != null) {
        callback.onComplete(
            new FailureResult<>(
                new ApiException("NOT_FOUND", "not in conference...")));
      }
      return;
    }

    modelManager.kickUser(userId, roomId, new ResultCallback<WhaleOnKickUserResponse>() {
      @Override public void onResult(@NonNull WhaleOnKickUserResponse result) {
        sendCommandWithTarget("host.kick", "", userId, null);
        if (callback != null) {
          callback.onComplete(new SuccessResult<>(result));
        }
      }

      @Override public void onError(@NonNull @ErrorCodes.ErrorCode String errorCode,
          @NonNull String errorMsg) {
        if (callback != null) {
          callback.onComplete(
              new FailureResult<>(new ApiException(errorCode, errorMsg)));
        }
      }
    });
  }

  /**
   * Moves members to the waiting room in bulk. participants is resolved before the request so that
   * the error path can clear their moving flag. Ids with no local member are still sent to the
   * server but never appear in that list.
   */
  @Override public void requestHostList(@NonNull List<String> userIds,
      @Nullable Callback2<WaitingRoomResult> waitingRoomCallback) {
    List<Participant> participants = resolveParticipants(userIds);
    modelManager.updateProfileBulk(conferenceStore.getConference().getConferenceId(), userIds,
        "WAITING_ROOM", new ResultCallback<WhaleOnUpdateProfileResponseBulk>() {
          @Override public void onResult(@NonNull WhaleOnUpdateProfileResponseBulk result) {
            // The success and failed id lists read below come from this call on the requested ids.
            result.makeSuccessAndFailedIds(userIds);
            // 성공한 참가자들을 대기실로 변경.
            memberManager.moveToRoom(result.getSuccessIds(), "WAITING_ROOM");

            List<String> successUserIds = result.getSuccessIds();
            // 대기실로 옮겨진 사람들에게 알린다.
            sendCommandToIds("host.move_to_waiting_room", "", successUserIds, null);

            List<String> failedUserIds = result.getFailedIds();

            // 실패한 참가자는 이동 상태를 되돌리고 목록에서 제외한다.
            for (Iterator<Participant> iterator = participants.iterator(); iterator.hasNext(); ) {
              Participant p = iterator.next();
              if (failedUserIds.size() == 0) break;
              for (String userId : failedUserIds) {
                if (TextUtils.equals(p.getId(), userId)) {
                  p.setMoving(false);
                  iterator.remove();
                }
              }
            }

            if (waitingRoomCallback != null) {
              waitingRoomCallback.onComplete(new SuccessResult<>(result));
            }
          }

          // On a whole-request error the callback runs first, and only then is the moving flag
          // cleared on every resolved participant.
          @Override public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
            if (waitingRoomCallback != null) {
              waitingRoomCallback.onComplete(
                  new FailureResult<>(new ApiException(errorCode, errorMsg)));
            }

            for (Participant p : participants) {
              p.setMoving(false);
            }
          }
        });
  }

  /**
   * Admits members to the main room in bulk. Accepted ids get host.accept_join.
   * host.disabled_waiting_room is broadcast whenever the stored conference reports the waiting
   * room off, however many were accepted.
   */
  @Override public void requestUserRoles(@NonNull List<String> userIds,
      @Nullable Callback2<AcceptJoinResult> acceptJoinCallback) {
    String roomId = conferenceStore.getConference().getConferenceId();

    modelManager.updateProfileBulk(roomId, userIds, "MAIN_ROOM",
        new ResultCallback<WhaleOnUpdateProfileResponseBulk>() {
          @Override public void onResult(@NonNull WhaleOnUpdateProfileResponseBulk result) {
            result.makeSuccessAndFailedIds(userIds);

            // 수락된 사람들에게 알린다. An empty target list would reach everyone.
            if (!result.getSuccessIds().isEmpty()) {
              sendCommandToIds("host.accept_join", "", result.getSuccessIds(), null);
            }

            // waiting room 이 disabled 되었는지 체크

            if (!conferenceStore.getConference().isEnabledWaitingRoom()) {
              sendCommand("host.disabled_waiting_room", "", null);
            }

            if (acceptJoinCallback != null) {
              acceptJoinCallback.onComplete(new SuccessResult<>(result));
            }
          }

          @Override public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
            if (acceptJoinCallback != null) {
              acceptJoinCallback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMsg)));
            }
          }
        });
  }

  /**
   * Denies each id with its own request, so the callback can fire once per id: success for each id
   * removed locally, failure for each server error. An empty list makes no request and never calls
   * back.
   */
  @Override public void requestUserSettings(@NonNull List<String> userIds,
      @Nullable Callback2<DenyUserResult> denyUserCallback) {
    String roomID = conferenceStore.getConference().getConferenceId();

    for (String userId : userIds) {
      modelManager.denyUser(userId, roomID, new ResultCallback<WhaleOnDenyUserResponse>() {
        @Override public void onResult(@NonNull WhaleOnDenyUserResponse result) {
          // If removeMember returns null, the deny message, callback and listener are all skipped,
          // so that id never gets a success callback.
          Participant p = memberManager.removeMember(userId);
          if (p != null) {
            // userId 에게 message 전송.
            sendCommandWithTarget("host.deny_join", "", userId, null);
            // callback 전달.
            if (denyUserCallback != null) {
              denyUserCallback.onComplete(new SuccessResult<>(result));
            }

            // Participant 가 Left 한 것처럼 알려준다.
            List removed = Collections.singletonList(p);

            if (listener != null) {
              listener.onParticipantsChanged(Collections.emptyList(), removed);
            }
          }
        }

        @Override public void onError(@NonNull @ErrorCodes.ErrorCode String errorCode,
            @NonNull String errorMsg) {
          if (denyUserCallback != null) {
            denyUserCallback.onComplete(new FailureResult<>(new ApiException(errorCode, errorMsg)));
          }
        }
      });
    }
  }

  ///////////////////////////////////////////
  // Internal
  ///////////////////////////////////////////

  public final void sendCommand(@NonNull String type, @NonNull Object body,
      @Nullable Callback2<CommandResult> callback) {
    // Sender and room are read at send time, so each command uses the current local member and
    // conference from the store.
    String myId = memberManager.getMe().getId();
    String conferenceId = conferenceStore.getConference().getConferenceId();

    conferenceService.createConference(
        myId, // userId
        conferenceId, // roomId
        type, // type
        body, // 본문
        Collections.emptyList(), // 타겟
        callback
    );
  }


  /**
   * The single id is wrapped in a new list so it fits the list-based createConference call.
   */
  public final void sendCommandWithTarget(@NonNull String type, @NonNull Object body,
     @NonNull String targetUserId, @Nullable Callback2<CommandResult> callback) {
    String myId = memberManager.getMe().getId();
    String conferenceId = conferenceStore.getConference().getConferenceId();

    List<String> targets = new ArrayList<>();
    targets.add(targetUserId);

    conferenceService.createConference(
        myId, // userId
        conferenceId, // roomId
        type, // type
        body, // 본문
        targets, // 타겟
        callback
    );
  }

  /**
   * targetIds is passed through unchanged. An empty list is not checked here, so a caller that
   * must not send with no targets checks first, as requestUserRoles does.
   */
  public final void sendCommandToIds(@NonNull String type, @NonNull Object body,
      @NonNull List<String> targetIds, @Nullable Callback2<CommandResult> callback) {
    String myId = memberManager.getMe().getId();
    String conferenceId = conferenceStore.getConference().getConferenceId();

    conferenceService.createConference(
        myId, // userId
        conferenceId, // roomId
        type, // type
        body, // 본문
        targetIds, // 타겟
        callback
    );
  }

  /**
   * Keeps the order of userIds and drops ids with no local member. Duplicate ids give duplicate
   * entries.
   */
  public final List<Participant> resolveParticipants(List<String> userIds) {
    List<Participant> participants = new ArrayList<>();
    for (String userId : userIds) {
      Participant p = memberManager.findMember(userId);
      if (p != null) {
        participants.add(p);
      }
    }
    return participants;
  }

  ////////////////////////////////////////////////////////////////
  // Parcelable
  ////////////////////////////////////////////////////////////////

  @Override public int describeContents() {

    // Parcel support for both methods is delegated to ParcelHelper with this instance.
    return ParcelHelper.describe(this);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    ParcelHelper.writeParcel(this, dest, flags);
  }
}
