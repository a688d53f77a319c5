/*
 * Connects a live conference to the app's InConferenceListener callbacks in both directions.
 * Outgoing calls become server requests on modelManager, and several successful ones are followed
 * by a session broadcast sent through joinRoom and createRoom. Incoming traffic arrives from three
 * sources: the session-io event listener, the connection listener and the member-manager listener.
 * Each of these updates conferenceState or member entries and then notifies every registered
 * listener, so the listener list, conferenceState and memberManager are the state all paths share.
 * All wiring happens in the constructor. markReady must be called before peer updates from the
 * connection are passed on, and destroy unregisters the event and connection listeners, clears the
 * listener list and cancels the delayed refresh.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnClaimHostResponse;
import com.naver.whaleon.api.model.WhaleOnMessageResponse;
import com.naver.whaleon.api.model.WhaleOnParticipantsResponse;
import com.naver.whaleon.api.model.WhaleOnSearchUsersResponse;
import com.naver.whaleon.api.model.WhaleOnUpdateProfileResponse;
import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.api.room.StandByRoomInfo;
import com.naver.whaleon.api.room.WaitingRoomInfo;
import com.naver.whaleon.sdk.HostCommandUserController;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.session_io.DisconnectReasonSessionIoData;
import com.naver.whaleon.session_io.SessionIoData;
import com.naver.whaleon.session_io.SessionIoEvents;
import com.naver.whaleon.session_io.SessionIoReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.AudioSettings;
import unnamed.CallResult;
import unnamed.ClaimHostResult;
import unnamed.ConferenceConnection;
import unnamed.ConferenceListener;
import unnamed.ConferenceMember;
import unnamed.ConferenceUser;
import unnamed.DebugLog;
import unnamed.DisplayMode;
import unnamed.ErrorCodes;
import unnamed.ErrorInfo;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.InConferenceListener;
import unnamed.InConferenceServiceInternal;
import unnamed.MessageResult;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ParticipantData;
import unnamed.PeerInfo;
import unnamed.ProfileUpdateResult;
import unnamed.Reaction;
import unnamed.ReactionManager;
import unnamed.ReactionService;
import unnamed.ResultCallback;
import unnamed.SearchUsersResult;
import unnamed.SessionEventFilter;
import unnamed.SuccessResult;
import unnamed.VideoSettings;

/**
 * The ParcelCreator suppression silences Android lint's demand for a static CREATOR field;
 * writeToParcel writes nothing, so a parceled instance carries no state.
 */
@SuppressLint("ParcelCreator")
class InConferenceServiceImpl implements InConferenceService, InConferenceServiceInternal {

  public static final String TAG = "InConferenceServiceImpl";
  /**
   * Delay before refreshConferenceRunnable runs after a host receives
   * server.found_stale_candidate: 15000 ms, that is 15 seconds.
   */
  public static final int STALE_CANDIDATE_DELAY_MS = 15000;

  /**
   * Built in the constructor with this instance, returned by getMeetingState, fed by incoming
   * reaction.msg events and released in destroy.
   */
  @NonNull2
  public final ReactionManager reactionManager;
  /**
   * Returned by getHostCommandController only while the local member is host; its waiting-member
   * changes are forwarded to the listeners through the lambda passed in the constructor.
   */
  @NonNull2
  public final HostCommandUserControllerImpl hostCommandController;
  /**
   * Registered app callbacks, added by setScreenLayout and removed by applyLayout with no
   * duplicates. Almost every handler iterates this list directly, so a callback must not add or
   * remove listeners while being notified, or the loop throws ConcurrentModificationException;
   * only notifyJoinAccepted iterates a copy.
   */
  @NonNull2
  public final List<InConferenceListener> listeners = new ArrayList<>();
  /**
   * One listener instance registered for every name in SessionIoEvents.RECEIVE_EVENTS; destroy
   * must pass this same instance to unregisterListener.
   */
  @NonNull2
  public final SessionIoReceiver.OnEventReceiveListener eventListener;
  /**
   * Created with the no-argument constructor, so it posts to the Looper of the thread that built
   * this object; it only delays and cancels refreshConferenceRunnable.
   */
  @NonNull2
  public final Handler handler;
  @NonNull2
  public final ConferenceMemberManager memberManager;
  /**
   * The connection also serves as the AudioSettings and VideoSettings returned by getMediaSettings
   * and getRoomSettings, and supplies the current room id for sub-room messages.
   */
  @NonNull2
  public final ConferenceConnection sessionConnection;
  /**
   * Issues the server requests (host claim, profile updates, messages, searches); each result
   * comes back on an ApiCallback.
   */
  @NonNull2
  public final ModelManagerImpl modelManager;
  @NonNull2
  public final SessionIoReceiver sessionIoReceiver;
  /**
   * Shared mutable flags such as lecture mode, lecturer id, waiting room, lock, mic, camera, chat
   * and screen share, written by the event handlers and read by the getters here.
   */
  @NonNull2
  public final ConferenceState conferenceState;
  @NonNull2
  public final ConferenceServiceImpl conferenceService;
  /**
   * Gate for incoming session events: accept decides whether an event is handled at all, and
   * shouldSkip additionally vets reaction.msg.
   */
  @NonNull2
  public final SessionEventFilter roomStatusManager;
  /**
   * Kept so destroy can remove exactly this instance from sessionConnection.
   */
  @NonNull2
  public final ConferenceListener conferenceListener;

  /**
   * Set by markReady and read through isLocked; until it is true, peer updates from the connection
   * are dropped in onUpdated. Nothing in this class sets it back to false.
   */
  public boolean ready;
  /**
   * Set by markEntered and returned by isScreenSharing; like ready, nothing here clears it.
   */
  public boolean entered;

  /**
   * Posted by the host-side handler of server.found_stale_candidate. It asks for the conference
   * info using getRoomId2, which is the local user id, and the current conference id. Whatever the
   * result, success or failure, it ends in leaveConference, which refreshes the member manager.
   * destroy removes any pending post.
   */
  @NonNull2
  public final Runnable refreshConferenceRunnable = new Runnable() {
    @Override
    public void run() {
      conferenceService.getConferenceInfoInner(getRoomId2(), conferenceState.getConferenceInfo().getConferenceId(),
          new ResultCallback<ConferenceInfo>() {
            @Override
            public void onComplete(@NonNull2 CallResult<ConferenceInfo> result) {
              // The result is not inspected; completion alone triggers the refresh.
              leaveConference();
            }
          });
    }
  };

  /**
   * Wires every input in a fixed order: reaction manager and host controller first, then the
   * connection listener, the session event filter, the session event listener and finally the
   * member listener. The filter is built before the event listener is registered because each
   * incoming event passes through roomStatusManager.accept first.
   */
  public InConferenceServiceImpl(@NonNull2 ConferenceServiceImpl conferenceService,
      @NonNull2 ModelManagerImpl modelManager, @NonNull2 ConferenceState conferenceState,
      @NonNull2 ConferenceMemberManager memberManager, @NonNull2 ConferenceConnection sessionConnection,
      @NonNull2 SessionIoReceiver sessionIoReceiver) {
    this.conferenceService = conferenceService;
    this.modelManager = modelManager;
    this.conferenceState = conferenceState;
    this.memberManager = memberManager;
    this.sessionConnection = sessionConnection;
    this.sessionIoReceiver = sessionIoReceiver;
    // At this point fields assigned later in the constructor, such as eventListener and handler,
    // are still null.
    this.reactionManager =
        new ReactionManager(conferenceService.getContext(), this, conferenceState, memberManager);
    hostCommandController = new HostCommandUserControllerImpl(this, this.modelManager, conferenceState, memberManager,
        (added, removed) -> {
          for (InConferenceListener listener : listeners) {
            listener.onWaitingMembersChanged(added, removed);
          }
        });

    this.conferenceListener = createConferenceListener();
    this.sessionConnection.addConferenceListener(this.conferenceListener);
    roomStatusManager = new SessionEventFilter(memberManager);

    this.eventListener = createSessionEventListener();
    // Registers the single listener under each name; destroy walks the same list to unregister it.
    for (String event : SessionIoEvents.RECEIVE_EVENTS) {
      this.sessionIoReceiver.registerListener(event, this.eventListener);
    }

    this.memberManager.setListener(createMemberListener());
    this.handler = new Handler();
  }

  /**
   * Plain factory that forwards to the constructor, where all wiring and registration happen.
   */
  public static InConferenceServiceImpl create(@NonNull2 ConferenceServiceImpl conferenceService,
      @NonNull2 ModelManagerImpl modelManager, @NonNull2 ConferenceState conferenceState,
      @NonNull2 ConferenceMemberManager memberManager, @NonNull2 ConferenceConnection sessionConnection,
      @NonNull2 SessionIoReceiver sessionIoReceiver) {
    return new InConferenceServiceImpl(conferenceService, modelManager, conferenceState, memberManager, sessionConnection, sessionIoReceiver);
  }

  /**
   * Returns the local user's id from the member manager; the requests below pass it as the sender
   * or user id.
   */
  @NonNull2
  @Override
  public String getRoomId2() {
    return memberManager.getMyUserId();
  }

  /**
   * Reports the ready flag set by markReady; onUpdated consults it before forwarding peer changes.
   */
  @Override
  public boolean isLocked() {
    return ready;
  }

  @Override
  @NonNull2
  public ReactionService getMeetingState() {
    return reactionManager;
  }

  /**
   * Turns lecture mode on and stores userId as lecturer, then tells each listener whether lecture
   * mode was already on, the new id and the previous one. Both old values are read before the
   * writes: with mode off and lecturer null, setLecturer("u1") passes (false, "u1", null). userId
   * is stored as given, including a configured value such as HOST.
   */
  public final void setLecturer(String userId) {
    String oldFocusedUserId = conferenceState.getLecturerId();
    boolean isLectureMode = conferenceState.isLectureMode();
    conferenceState.setLectureMode(true);
    conferenceState.setLecturerId(userId);
    for (InConferenceListener listener : listeners) {
      listener.onLecturerChanged(isLectureMode, userId, oldFocusedUserId);
    }
  }


  /**
   * Announces the local member as a single join, with empty left and updated lists, to every
   * listener without going through the member manager.
   */
  public void notifyMeAdded() {
    for (InConferenceListener listener : listeners) {
      listener.onMembersUpdated(Collections.singletonList(memberManager.getMe()), Collections.emptyList(), Collections.emptyList());
    }
  }

  /**
   * Forwards the three lists, any of which may be null, unchanged to the member manager.
   */
  public void updateMembers(@Nullable2 List<PeerInfo> joined, @Nullable2 List<PeerInfo> left, @Nullable2 List<PeerInfo> updated) {
    memberManager.updateMembers(joined, left, updated);
  }

  /**
   * Registers a listener; one already in the list is ignored, so each listener is notified once
   * per event.
   */
  @Override
  public void setScreenLayout(@NonNull2 InConferenceListener listener) {
    if (listeners.contains(listener)) {
      return;
    }
    listeners.add(listener);
  }

  public void markReady() {
    ready = true;
  }

  public void markEntered() {
    entered = true;
  }

  /**
   * Claims host for the local user in the current conference. On success it broadcasts
   * host.changed with the local user id as payload, which makes every receiver refresh its
   * members, and only then completes the callback with the server response. On failure it reports
   * the error and returns it unchanged. The callback may be null.
   */
  @Override
  public void startConference(@Nullable2 ResultCallback<ClaimHostResult> callback) {

    // Only the conference creator may claim host. Anyone else gets a failure.
    if (!conferenceState.getConferenceInfo().isCreatedByMe()) {
      if (callback != null) {
        callback.onComplete(new FailureResult<>(new ErrorInfo("NOT_CREATED_BY_ME", "Only the creator can claim host")));
      }
      return;
    }

    // Both ids are captured when the claim is made, so the callbacks use them even if state
    // changes before the reply.
    final String onJoinUserId = memberManager.getMe().getId();
    final String finalRoomId = conferenceState.getConferenceInfo().getConferenceId();

    modelManager.claimHost(onJoinUserId, finalRoomId, new ApiCallback<WhaleOnClaimHostResponse>() {
      @Override
      public void onResult(@NonNull2 WhaleOnClaimHostResponse onClaimHostResponse) {
        joinRoom("host.changed", onJoinUserId, Collections.emptyList(), null);

        if (callback != null) {
          callback.onComplete(new SuccessResult<>(onClaimHostResponse));
        }
      }

      @Override
      public void onFailure(@NonNull2 String errorCode, @NonNull2 String errorMessage) {

        // Error reports join code and message with a space, so code TIMEOUT and message no reply
        // give the message TIMEOUT no reply.
        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("roomId", finalRoomId)
                , new Pair<>("method", "retrieveHost")
                , new Pair<>("message", errorCode + " " + errorMessage)
        );
        if (callback != null) {
          callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
        }
      }
    });
  }

  /**
   * Acts only while lecture mode is on: clears mode and lecturer and passes the previous mode,
   * which is necessarily true here, to each listener. When the mode is already off nothing is
   * sent, unlike the host.disabled_lecture_mode handler.
   */
  public final void stopLecture() {
    boolean isLecturerMode = conferenceState.isLectureMode();
    if (isLecturerMode) {
      conferenceState.setLectureMode(false);
      conferenceState.setLecturerId(null);
      for (InConferenceListener listener : listeners) {
        listener.onLectureModeDisabled(isLecturerMode);
      }
    }
  }

  /**
   * Broadcasts an event named name with value as payload, no target list and no callback, through
   * joinRoom and createRoom.
   */
  @Override
  public void updateAttribute(@NonNull2 String name, @NonNull2 Object value) {
    joinRoom(name, value, null, null);
  }

  /**
   * Asks the member manager to reload the given users; the host-side request.join handler calls it
   * with the sender's id.
   */
  @Override
  public void setAllowedUsers(List<String> userIds) {
    memberManager.reloadMembers(userIds);
  }

  /**
   * Sends a raise-hand update for the local user: enabled true raises the hand, false lowers it.
   * On success it broadcasts raise_hand.up or raise_hand.down with the user id as payload,
   * completes the callback, then updates the local member's serial. On failure nothing local
   * changes and the error is reported and returned. The callback is required.
   */
  @Override
  public void setAudioEnabled(boolean enabled, @NonNull2 ResultCallback<ProfileUpdateResult> callback) {

    final String userId = memberManager.getMe().getId();
    final String finalRoomId = conferenceState.getConferenceInfo().getConferenceId();

    modelManager.updateRaiseHand(
        userId, finalRoomId, enabled, new ApiCallback<WhaleOnUpdateProfileResponse>() {
          @Override
          public void onResult(@NonNull2 WhaleOnUpdateProfileResponse response) {
            String name = enabled ? "raise_hand.up" : "raise_hand.down";
            joinRoom(name, userId, Collections.emptyList(), null);
            callback.onComplete(new SuccessResult<>(response));

            // The local serial is the device clock in milliseconds, or 0 when lowered, while
            // remote raise_hand.up events take the serial from the event; a missing local member
            // is skipped.
            ConferenceMember<PeerInfo> member = memberManager.findMember(userId);
            if (member != null) {
              member.setRaiseHandSerial(enabled ? System.currentTimeMillis() : 0);
            }
          }

          @Override
          public void onFailure(@NonNull2 String errorCode, @NonNull2 String errorMessage) {

            ErrorReporter.report(getConferenceInfo(), null
                    , new Pair<>("class", "InConferenceServiceImpl")
                    , new Pair<>("roomId", finalRoomId)
                    , new Pair<>("method", "updateMyRaiseHand")
                    , new Pair<>("message", errorCode + " " + errorMessage)
            );


            callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
          }
        });
  }

  /**
   * Null when the member manager knows no host.
   */
  @Override
  @Nullable2
  public ConferenceUser getHostUser() {
    return memberManager.getHost();
  }

  @NonNull2
  @Override
  public AudioSettings getMediaSettings() {
    return sessionConnection;
  }

  /**
   * Sends a session message named name. A name listed in SessionIoEvents.SUB_ROOM_EVENTS goes to
   * the sub-room only while outside the main room; every other case goes through sendMessage to
   * the conference. Example: a sub-room event with isInMainRoom false takes the else branch, while
   * the same event in the main room, or any other event anywhere, takes the first. targets and
   * excludes pass through; callback may be null.
   */
  @Override
  public void createRoom(@NonNull2 String name, @NonNull2 Object value, @Nullable2 List<String> targets, @Nullable2 List<String> excludes, @Nullable2 ResultCallback<MessageResult> callback) {
    final boolean isPayloadExceeded = SessionIoEvents.SUB_ROOM_EVENTS.contains(name);
    if (conferenceService.isInMainRoom() || !isPayloadExceeded) {

      final String finalRoomId = conferenceState.getConferenceInfo().getConferenceId();

      // Only this branch checks for a missing conference id; it reports, fails with UNKNOWN and
      // sends nothing.
      if (finalRoomId == null) {
        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("method", "sendMessage")
                , new Pair<>("message", "roomId is null")
        );

        if (callback != null) {
          callback.onComplete(new FailureResult<>(new ErrorInfo("UNKNOWN", "roomId is null")));
        }
        return;
      }
      modelManager.sendMessage(getRoomId2(), finalRoomId, name, value, targets, excludes, new ApiCallback<WhaleOnMessageResponse>() {
        @Override
        public void onResult(@NonNull2 WhaleOnMessageResponse onMessageResponse) {
          if (callback != null) {
            callback.onComplete(new SuccessResult<>(onMessageResponse));
          }
        }

        @Override
        public void onFailure(@NonNull2 String errorCode, @NonNull2 String errorMessage) {


          ErrorReporter.report(getConferenceInfo(), null
                  , new Pair<>("class", "InConferenceServiceImpl")
                  , new Pair<>("roomId", finalRoomId)
                  , new Pair<>("method", "sendMessage")
                  , new Pair<>("message", errorCode + " " + errorMessage)
          );

          if (callback != null) {
            callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
          }
        }
      });
    } else {

      // Outside the main room these events go to the current session room
      modelManager.sendSubRoomMessage(getRoomId2(), conferenceService.getConferenceInfo().getConferenceId(), sessionConnection.getRoomId(), name, value, targets, excludes, new ApiCallback<WhaleOnMessageResponse>() {
        @Override
        public void onResult(@NonNull2 WhaleOnMessageResponse onMessageResponse) {
          if (callback != null) {
            callback.onComplete(new SuccessResult<>(onMessageResponse));
          }
        }

        @Override
        public void onFailure(@NonNull2 String errorCode, @NonNull2 String errorMessage) {

          // Failure reports in this branch use the conference id from conferenceService, while the
          // request also carried the connection's current room id.
          ErrorReporter.report(getConferenceInfo(), null
                  , new Pair<>("class", "InConferenceServiceImpl")
                  , new Pair<>("roomId", getConferenceInfo().getConferenceId())
                  , new Pair<>("method", "sendMessage")
                  , new Pair<>("message", errorCode + " " + errorMessage)
          );

          if (callback != null) {
            callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
          }
        }
      });
    }
  }

  /**
   * Returns the entered flag set by markEntered.
   */
  @Override
  public boolean isScreenSharing() {
    return entered;
  }

  @NonNull2
  @Override
  public VideoSettings getRoomSettings() {
    return sessionConnection;
  }


  @Override
  @Nullable2
  public StandByRoomInfo getStandByRoomInfo() {
    return conferenceState.getStandByRoomInfo();
  }

  /**
   * Returns the stored lecturer id, which is null after lecture mode stops and the literal HOST
   * after host.enabled_lecture_mode.
   */
  @Nullable2
  @Override
  public String getRoomName() {
    return conferenceState.getLecturerId();
  }

  /**
   * Shorthand for createRoom with no exclusions, so sub-room routing applies to these broadcasts
   * too.
   */
  @Override
  public void joinRoom(@NonNull2 String event, @NonNull2 Object data, @Nullable2 List<String> targets, @Nullable2 ResultCallback<MessageResult> callback) {
    createRoom(event, data, targets, null, callback);
  }

  @Override
  public int getUserCount() {
    return memberManager.getMemberCount();
  }

  /**
   * Unregisters a listener; removing one that is absent is a no-op.
   */
  @Override
  public void applyLayout(@NonNull2 InConferenceListener listener) {
    if (!listeners.contains(listener)) {
      return;
    }
    listeners.remove(listener);
  }

  /**
   * Sends an overlay-frame update for the local user. A null or empty password becomes the string
   * REMOVE, which is both sent and, on success, broadcast as the payload of
   * cmd.changed_overlay_frame; receivers store that String as the sender's overlay frame. The
   * callback is required.
   */
  @Override
  @SuppressLint("WrongConstant")
  public void updatePassword(@Nullable2 String password, @NonNull2 ResultCallback<ProfileUpdateResult> callback) {
    final String onJoinUserId = getRoomId2();
    final String finalRoomId = conferenceState.getConferenceInfo().getConferenceId();

    final String value = TextUtils.isEmpty(password) ? "REMOVE" : password;
    modelManager.updateOverlayFrame(finalRoomId, onJoinUserId, value, new ApiCallback<WhaleOnUpdateProfileResponse>() {
      @Override
      public void onResult(@NonNull2 WhaleOnUpdateProfileResponse updateUserResponse) {
        joinRoom("cmd.changed_overlay_frame", value, Collections.emptyList(), null);
        callback.onComplete(new SuccessResult<>(updateUserResponse));
      }

      @Override
      public void onFailure(@NonNull2 @ErrorCodes.Code String errorCode, @NonNull2 String errorMessage) {

        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("roomId", finalRoomId)
                , new Pair<>("method", "updateMyOverlayFrame")
                , new Pair<>("message", errorCode + " " + errorMessage)
        );

        callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
      }
    });
  }

  /**
   * Sends one message targeted only at the current host, with no exclusions, and bypasses
   * createRoom's sub-room routing. With no host, or a host whose id is empty, it fails with
   * NOT_EXIST_HOST without calling the server.
   */
  @Override
  public void sendMessageToHost(@NonNull2 String name, @NonNull2 Object data, @Nullable2 ResultCallback<MessageResult> callback) {
    // The empty string stands for no host, so the single isEmpty check below covers both a missing
    // host and an empty id.
    String hostId = memberManager.getHost() != null ? memberManager.getHost().getId() : "";
    final String finalRoomId = conferenceState.getConferenceInfo().getConferenceId();
    if (TextUtils.isEmpty(hostId)) {

      if (callback != null) {
        callback.onComplete(new FailureResult<>(new ErrorInfo("NOT_EXIST_HOST", "There is no host")));
      }
      return;
    }

    modelManager.sendMessage(getRoomId2(), finalRoomId, name, data, Collections.singletonList(hostId), Collections.emptyList(), new ApiCallback<WhaleOnMessageResponse>() {
      @Override
      public void onResult(@NonNull2 WhaleOnMessageResponse onMessageResponse) {
        if (callback != null) {
          callback.onComplete(new SuccessResult<>(onMessageResponse));
        }
      }

      @Override
      public void onFailure(@NonNull2 String errorCode, @NonNull2 String errorMessage) {

        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("roomId", finalRoomId)
                , new Pair<>("method", "sendMessageToHost")
                , new Pair<>("message", errorCode + " " + errorMessage)
        );

        if (callback != null) {
          callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
        }
      }
    });
  }

  @Override
  @Nullable2
  public WaitingRoomInfo getWaitingRoomInfo() {
    return conferenceState.getWaitingRoomInfo();
  }

  @Override
  @NonNull2
  public List<ConferenceUser> getParticipants() {
    return memberManager.getParticipants();
  }

  /**
   * Does nothing while disconnected, since getMe is null then. Otherwise broadcasts
   * refuse.video_on with an empty payload to a single target whose id is message; on the host side
   * that event reaches onVideoOnRefused with this user as sender.
   */
  @Override
  public void setStatusMessage(@NonNull2 String message) {
    if (getMe() == null) {
      return;
    }

    List<String> targets = new ArrayList<>();
    targets.add(message);

    joinRoom("refuse.video_on", "", targets, null);
  }

  /**
   * Zero declares that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {

  }

  /**
   * Undoes the constructor's wiring: unregisters the session event listener from every name,
   * detaches each known member's peer view, drops all app listeners, removes the connection
   * listener, releases reactions and cancels any pending refresh.
   */
  public void destroy() {
    for (String event : SessionIoEvents.RECEIVE_EVENTS) {
      this.sessionIoReceiver.unregisterListener(event, this.eventListener);
    }

    for (ConferenceUser member : memberManager.getUsers()) {
      sessionConnection.setPeerView(member.getId(), null);
    }
    listeners.clear();
    sessionConnection.removeConferenceListener(conferenceListener);
    this.reactionManager.release();
    // Removes every pending post of the refresh runnable, however many stale-candidate events
    // queued it.
    handler.removeCallbacks(refreshConferenceRunnable);
  }


  /**
   * Null whenever the connection reports it is not connected, even if the member manager holds a
   * local member; setStatusMessage and kickParticipant rely on this to stay silent.
   */
  @Override
  @Nullable2
  public ConferenceUser getMe() {
    if (!sessionConnection.isConnected()) {
      return null;
    }
    return memberManager.getMe();
  }

  /**
   * Comes from the connection, not from conferenceState; createRoom's sub-room branch sends it
   * alongside the conference id.
   */
  @Override
  public String getRoomId() {
    return sessionConnection.getRoomId();
  }

  @NonNull2
  @Override
  public List<ConferenceUser> getUsers() {
    return memberManager.getUsers();
  }

  @Override
  public boolean isInWaitingRoom() {
    // Compares the location to WAITING_ROOM exactly, case included; returnToWaitingRoom writes
    // that exact value.
    return TextUtils.equals("WAITING_ROOM", memberManager.getMe().getLocation());
  }

  /**
   * Fetches the participants for the current conference and local user. On success the server list
   * is copied into a new ArrayList before it reaches the callback; on failure the error is
   * reported and returned. The callback is required.
   */
  @Override
  public void fetchDeviceList(@NonNull2 ResultCallback<List<ParticipantData>> callback) {

    modelManager.getParticipants(conferenceState.getConferenceInfo().getConferenceId(), memberManager.getMyUserId(), new ApiCallback<List<WhaleOnParticipantsResponse>>() {
      @Override
      public void onFailure(@NonNull2 String errorCode, @NonNull2 String errorMessage) {


        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("method", "getParticipants")
                , new Pair<>("message", errorCode + " " + errorMessage)
        );


        callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
      }

      @Override
      public void onResult(@NonNull2 List<WhaleOnParticipantsResponse> data) {
        callback.onComplete(new SuccessResult<>(new ArrayList<>(data)));
      }
    });
  }

  @NonNull2
  @Override
  public ConferenceInfo getConferenceInfo() {
    return conferenceState.getConferenceInfo();
  }

  /**
   * Renames the local user on the server. Only after success does it broadcast cmd.renamed with
   * the new name, which makes receivers reload the sender's member data, and then complete the
   * callback.
   */
  @Override
  public void setNickname(@NonNull2 String name, @NonNull2 ResultCallback<ProfileUpdateResult> callback) {
    final String onJoinUserId = getRoomId2();
    final String finalRoomId = conferenceState.getConferenceInfo().getConferenceId();

    modelManager.updateUserName(finalRoomId, onJoinUserId, name, new ApiCallback<WhaleOnUpdateProfileResponse>() {
      @Override
      public void onResult(@NonNull2 WhaleOnUpdateProfileResponse updateUserResponse) {
        joinRoom("cmd.renamed", name, Collections.emptyList(), null);
        callback.onComplete(new SuccessResult<>(updateUserResponse));
      }

      @Override
      public void onFailure(@NonNull2 @ErrorCodes.Code String errorCode, @NonNull2 String errorMessage) {

        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("roomId", finalRoomId)
                , new Pair<>("method", "updateMyUserName")
                , new Pair<>("message", errorCode + " " + errorMessage)
        );


        callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
      }
    });
  }

  /**
   * Re-sends lecture mode to the listeners, then sets the lecturer once; setLecturer itself
   * notifies every listener.
   */
  public void reapplyLecturer() {
    // Does nothing outside lecture mode. Because the mode is already on, setLecturer then reports
    // the same id as old and new: lecturer u1 yields onLecturerChanged(true, u1, u1).
    if (conferenceState.isLectureMode()) {
      for (InConferenceListener listener : listeners) {
        listener.onLectureModeEnabled(false);
      }
      if (conferenceState.getLecturerId() != null) {
        setLecturer(conferenceState.getLecturerId());
      }
    }
  }

  /**
   * Looks the given ids up on the server for this conference. On success every value of
   * foundParticipants, in the map's key order, is collected and handed to updateParticipants
   * before the callback gets the raw response; an empty map passes an empty list. The callback may
   * be null.
   */
  @Override
  public void sendInvitations(@NonNull2 List<String> userIds, @Nullable2 ResultCallback<SearchUsersResult> callback) {

    modelManager.searchUsers(userIds, conferenceState.getConferenceInfo().getConferenceId(), new ApiCallback<WhaleOnSearchUsersResponse>() {
      @Override
      public void onFailure(@NonNull2 @ErrorCodes.Code String errorCode, @NonNull2 String errorMessage) {


        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("roomId", conferenceState.getConferenceInfo().getConferenceId())
                , new Pair<>("method", "loadMyUserData")
                , new Pair<>("message", errorCode + " " + errorMessage)
        );


        if (callback != null) {
          callback.onComplete(new FailureResult<>(new ErrorInfo(errorCode, errorMessage)));
        }
      }

      @Override
      public void onResult(@NonNull2 WhaleOnSearchUsersResponse data) {
        // Presized to the map size, since each key adds one value.
        List<WhaleOnParticipantsResponse> participantsResponsesList = new ArrayList<>(
            data.foundParticipants.size());
        Iterator<String> iterator = data.foundParticipants.keySet().iterator();

        while (iterator.hasNext()) {
          String key = iterator.next();
          participantsResponsesList.add(data.foundParticipants.get(key));
        }
        memberManager.updateParticipants(participantsResponsesList);

        if (callback != null) {
          callback.onComplete(new SuccessResult<>(data));
        }
      }
    });
  }

  /**
   * Hands out the real controller only while the local member is host, otherwise the shared
   * HostCommandUserController.sEmpty, so callers need no null check. The check runs on each call,
   * so a result held across a host change can be stale.
   */
  @NonNull2
  @Override
  public HostCommandUserController getHostCommandController() {
    if (memberManager.getMe().isHost()) {
      return hostCommandController;
    }
    return HostCommandUserController.sEmpty;
  }

  /**
   * Silent while disconnected. Otherwise broadcasts refuse.mic_on with an empty payload to userId
   * alone; the host-side handler reports the sender through onMicOnRefused.
   */
  @Override
  public void kickParticipant(@NonNull2 String userId) {
    if (getMe() == null) {
      return;
    }

    List<String> targets = new ArrayList<>();
    targets.add(userId);

    joinRoom("refuse.mic_on", "", targets, null);
  }

  /**
   * Only asks the member manager to refresh; refreshConferenceRunnable ends here once its fetch
   * completes.
   */
  @Override
  public void leaveConference() {
    this.memberManager.refresh();
  }

  /**
   * Adapter from member-manager callbacks to the app listeners, installed once in the constructor.
   * Most methods forward as they are; onHostChanged, onMembersUpdated and onDeviceChanged also
   * adjust lecture mode, and onMemberMoved switches to waiting-room state.
   */
  public final ConferenceMemberManager.Listener createMemberListener() {
    return new ConferenceMemberManager.Listener() {
      @Override
      public void onMembersReloaded() {
        for (InConferenceListener listener : listeners) {
          listener.onMembersReloaded();
        }
      }

      @Override
      public void onHostChanged(@NonNull2 String userId) {
        // Empty ids are ignored, so listeners never see a host change without an id.
        if (TextUtils.isEmpty(userId)) {
          return;
        }

        for (InConferenceListener listener : listeners) {
          listener.onHostChanged(userId);
        }

        // In lecture mode with the host as lecturer, the lecturer is applied again
        if (isHost2() && "HOST".equalsIgnoreCase(getConferenceInfo().getLecturer())) {
          // The configured lecturer string itself, such as HOST, becomes the lecturer id, and
          // setLecturer reports it to listeners again.
          setLecturer(getConferenceInfo().getLecturer());
        }
      }

      // Forwards member changes to listeners after first resolving a pending lecturer. Each
      // listener gets fresh copies of the three lists, so one listener changing its lists cannot
      // affect the next. Nothing is sent when all three are empty.
      @Override
      public void onMembersUpdated(@NonNull2 List<ConferenceMember<PeerInfo>> joins, @NonNull2 List<ConferenceMember<PeerInfo>> lefts, @NonNull2 List<ConferenceMember<PeerInfo>> updates) {
        DebugLog.info("member_log", "--------------------------------------------[IN CONFERENCE] START--------------------------------------------");
        DebugLog.info("member_log", "onMemberUpdated start "
                + " joined members size " + joins.size()
                + ", left members size " + lefts.size()
                + ", updated members size " + updates.size()
        );

        // A lecturer is pending when lecture mode is on, no lecturer id is stored and the
        // configured lecturer is neither SPEAKER nor HOST. The first joining member whose id
        // matches it, ignoring case, becomes lecturer: configured U7 and a join with id u7 calls
        // setLecturer(u7).
        if (!joins.isEmpty() && conferenceState.isLectureMode()
                && conferenceState.getLecturerId() == null
                && !"SPEAKER".equalsIgnoreCase(getConferenceInfo().getLecturer())
                && !"HOST".equalsIgnoreCase(getConferenceInfo().getLecturer())) {

          for (ConferenceUser join : joins) {
            if (join.getId().equalsIgnoreCase(getConferenceInfo().getLecturer())) {
              setLecturer(join.getId());
              break;
            }
          }
        }

        List<ConferenceMember<PeerInfo>> joinList = new ArrayList<>();
        List<ConferenceMember<PeerInfo>> leftList = new ArrayList<>();
        List<String> unknownMemberIds = new ArrayList<>();

        for (ConferenceMember<PeerInfo> join : joins) {
          joinList.add(join);
          unknownMemberIds.add(join.getId());
        }

        leftList.addAll(lefts);

        if (!joinList.isEmpty() || !leftList.isEmpty() || !updates.isEmpty()) {
          DebugLog.info("member_log", "notify to view joined member size " + joinList.size()
                  + ", left member size " + leftList.size()
                  + ", updated member size " + updates.size()
          );
          for (InConferenceListener listener : listeners) {
            // These dumps sit inside the listener loop, so with debug logging on they repeat once
            // per listener.
            if (DebugLog.isDebugEnabled()) {
              DebugLog.debug("member_log", "------------------------");
              DebugLog.debug("member_log", "   joined START");
              for (int i = 0; i < joinList.size(); ++i) {
                DebugLog.debug("member_log", "   joined [" + i + "] Name : " + joinList.get(i).getName() + ", Id : " + joinList.get(i).getId());
              }
              DebugLog.debug("member_log", "   joined END");
              DebugLog.debug("member_log", "------------------------");

              DebugLog.debug("member_log", "------------------------");
              DebugLog.debug("member_log", "   left START");
              for (int i = 0; i < leftList.size(); ++i) {
                DebugLog.debug("member_log", "   left [" + i + "] Name : " + leftList.get(i).getName() + ", Id : " + leftList.get(i).getId());
              }
              DebugLog.debug("member_log", "   left END");
              DebugLog.debug("member_log", "------------------------");

              DebugLog.debug("member_log", "------------------------");
              DebugLog.debug("member_log", "   updated START");
              for (int i = 0; i < updates.size(); ++i) {
                DebugLog.debug("member_log", "   updated [" + i + "] Name : " + updates.get(i).getName() + ", Id : " + updates.get(i).getId());
              }
              DebugLog.debug("member_log", "   updated END");
              DebugLog.debug("member_log", "------------------------");
            }

            listener.onMembersUpdated(new ArrayList<>(joinList), new ArrayList<>(leftList), new ArrayList<>(updates));
          }
        }

        DebugLog.info("member_log", "onMemberUpdated end ");
        DebugLog.info("member_log", "--------------------------------------------[IN CONFERENCE] END--------------------------------------------");
      }

      // A change for the local member's id refreshes the local entry first, then listeners are
      // told; afterwards, while isHost2 reports lecture mode, lecture mode is stopped.
      @Override
      public void onDeviceChanged(@Nullable2 String deviceId, @NonNull2 String deviceName) {
        if (TextUtils.equals(deviceId, memberManager.getMe().getId())) {
          memberManager.refreshMe();
        }
        for (InConferenceListener listener : listeners) {
          listener.onDeviceChanged(deviceId, deviceName);
        }

        if (isHost2()) {
          stopLecture();
        }
      }

      @Override
      public void onUrlChanged(@NonNull2 String url) {
        for (InConferenceListener listener : listeners) {
          listener.onUrlChanged(url);
        }
      }

      @Override
      public void onMemberRemoved(@NonNull2 String userId, @NonNull2 String reason) {
        // Only the exact reasons KICKED and DENIED, case included, reach listeners, as onKicked;
        // other reasons are dropped.
        if (TextUtils.equals("KICKED", reason) || TextUtils.equals("DENIED", reason)) {
          for (InConferenceListener listener : listeners) {
            listener.onKicked();
          }
        }
      }

      @Override
      public void onMemberMoved(@NonNull2 String userId, @NonNull2 String destinationType) {
        // Only a move to WAITING_ROOM, in any case, is handled. Local state switches to waiting
        // first, then conferenceService flushes session listeners with onReturnedToWaitingRoom as
        // its callback.
        if ("WAITING_ROOM".equalsIgnoreCase(destinationType)) {
          InConferenceServiceImpl.this.returnToWaitingRoom();
          // this is the anonymous listener, so the reference is to its own private
          // onReturnedToWaitingRoom below.
          conferenceService.flushSessionListeners(this::onReturnedToWaitingRoom);
        }
      }

      @Override
      public void onOverlayFrameChanged(@NonNull2 String streamId) {
        for (InConferenceListener listener : listeners) {
          listener.onOverlayFrameChanged(streamId);
        }
      }


      @Override
      public void onMemberValueChanged(@NonNull2 String userId, @NonNull2 String oldValue, @NonNull2 String newValue) {
        for (InConferenceListener listener : listeners) {
          listener.onMemberValueChanged(userId, oldValue, newValue);
        }
      }

      @Override
      public void onWaitingMembersChanged(@NonNull2 List<ConferenceMember<PeerInfo>> joins, @NonNull2 List<ConferenceMember<PeerInfo>> lefts) {
        for (InConferenceListener listener : listeners) {
          listener.onWaitingMembersChanged(new ArrayList<>(joins), new ArrayList<>(lefts));
        }
      }

      @Override
      public void onMembersCleared() {
        for (InConferenceListener listener : listeners) {
          listener.onMembersCleared();
        }
      }

      // Listeners learn of the move before conferenceService.stopRoom is called.
      private void onReturnedToWaitingRoom() {
        for (InConferenceListener listener : listeners) {
          listener.onMovedToWaitingRoom();
        }
        conferenceService.stopRoom();
      }
    };
  }

  /**
   * Handles every registered session event in three steps: the roomStatusManager gate, then a
   * switch chosen by whether the local member is host, and finally a switch shared by all members.
   * Cases in the first switch break into the shared one, whose names do not overlap, except two
   * non-host cases that return early.
   */
  public final SessionIoReceiver.OnEventReceiveListener createSessionEventListener() {
    return new SessionIoReceiver.OnEventReceiveListener() {
      @Override
      public void onEventReceived(@NonNull2 String name, @NonNull2 SessionIoData data) {

        // Rejected events stop here and touch no state.
        if (!roomStatusManager.accept(name, data)) {
          return;
        }

        // A host runs only these cases and never the host.* commands in the else branch, though
        // the shared switch still applies.
        if (memberManager.getMe().isHost()) {
          switch (name) {
            case "cmd.exit_waiting_room": {
              // Only a sender still in the waiting list is removed and reported as one waiting
              // member leaving; unknown senders are ignored.
              ConferenceMember<PeerInfo> user = memberManager.findWaitingMember(data.getSender());
              if (user != null) {
                memberManager.removeWaitingMember(data.getSender());
                for (InConferenceListener listener : listeners) {
                  listener.onWaitingMembersChanged(Collections.emptyList(), Collections.singletonList(user));
                }
              }
            }
            break;
            case "request.join": {
              setAllowedUsers(Collections.singletonList(data.getSender()));
            }
            break;
            case "refuse.video_on": {
              for (InConferenceListener listener : listeners) {
                listener.onVideoOnRefused(data.getSender());
              }
            }
            break;
            case "server.found_stale_candidate": {
              // Schedules refreshConferenceRunnable 15 seconds later; each such event queues
              // another run.
              handler.postDelayed(refreshConferenceRunnable, STALE_CANDIDATE_DELAY_MS);
            }
            break;
            case "refuse.mic_on": {
              for (InConferenceListener listener : listeners) {
                listener.onMicOnRefused(data.getSender());
              }
            }
            break;
          }
        } else {
          // Non-host members apply host commands here.
          switch (name) {
            case "host.enabled_waiting_room": {
              conferenceState.setWaitingRoomEnabled(true);
              for (InConferenceListener listener : listeners) {
                listener.onWaitingRoomEnabled();
              }
            }
            break;
            case "host.disabled_waiting_room": {
              conferenceState.setWaitingRoomEnabled(false);
              for (InConferenceListener listener : listeners) {
                listener.onWaitingRoomDisabled();
              }
            }
            break;
            // No state changes here; the member-manager path for a KICKED removal reaches the same
            // onKicked callback.
            case "host.kick": {
              for (InConferenceListener listener : listeners) {
                listener.onKicked();
              }
            }
            break;
            case "host.move_to_waiting_room": {
              // Members are cleared before local state switches to waiting and the session
              // listeners are flushed; the return skips the shared switch.
              memberManager.clearMembers();
              returnToWaitingRoom();
              conferenceService.flushSessionListeners(this::onReturnedToWaitingRoom);
              return;
            }
            case "host.accept_join": {
              // Listeners hear onJoinAccepted only through the callback given to
              // flushMainRoomListeners; the return skips the shared switch.
              conferenceService.flushMainRoomListeners(this::notifyJoinAccepted);
              return;
            }
            case "host.allow_camera": {
              // Boolean.parseBoolean gives true only for true in any case and false for any other
              // text or null; the payload must be a String or null for the cast to succeed.
              boolean allowed = Boolean.parseBoolean((String) data.getData());
              if (allowed) {
                conferenceState.setCameraAllowed(true);
                for (InConferenceListener listener : listeners) {
                  listener.onCameraAllowed();
                }
              } else {
                conferenceState.setCameraAllowed(false);
                for (InConferenceListener listener : listeners) {
                  listener.onCameraDisallowed();
                }
              }
            }
            break;
            case "host.req_video_on": {
              for (InConferenceListener listener : listeners) {
                listener.onVideoOnRequested(data.getTargets(), data.getSender());
              }
            }
            break;
            case "host.video_off": {
              for (InConferenceListener listener : listeners) {
                listener.onVideoTurnedOffByHost();
              }
            }
            break;
            case "host.lock": {
              // Same parsing as host.allow_camera: TRUE locks, false or any other text unlocks.
              boolean locked = Boolean.parseBoolean((String) data.getData());
              if (locked) {
                conferenceState.setLocked(true);
                for (InConferenceListener listener : listeners) {
                  listener.onLocked();
                }
              } else {
                conferenceState.setLocked(false);
                for (InConferenceListener listener : listeners) {
                  listener.onUnlocked();
                }
              }
            }
            break;
            case "host.allow_mic": {
              // Same parsing again; the stored flag is written before listeners are told.
              boolean allowed = Boolean.parseBoolean((String) data.getData());
              if (allowed) {
                conferenceState.setMicAllowed(true);
                for (InConferenceListener listener : listeners) {
                  listener.onMicAllowed();
                }
              } else {
                conferenceState.setMicAllowed(false);
                for (InConferenceListener listener : listeners) {
                  listener.onMicDisallowed();
                }
              }
            }
            break;
            case "host.req_mic_on": {
              for (InConferenceListener listener : listeners) {
                listener.onMicOnRequested(data.getTargets(), data.getSender());
              }
            }
            break;
            case "host.mic_off": {
              for (InConferenceListener listener : listeners) {
                listener.onMicTurnedOffByHost();
              }
            }
            break;
            case "host.deny_join":
              for (InConferenceListener listener : listeners) {
                listener.onJoinDenied();
              }
              break;
            case "host.rename":
              // The payload is re-broadcast as this user's own cmd.renamed, so receivers reload
              // this member; listeners are told afterwards.
              joinRoom("cmd.renamed", data.getData(), Collections.emptyList(), null);
              for (InConferenceListener listener : listeners) {
                listener.onRenamedByHost();
              }
              break;
            case "host.close":
              for (InConferenceListener listener : listeners) {
                listener.onClosedByHost();
              }
              break;
          }
        }

        // Shared events, handled by host and non-host alike.
        switch (name) {
          case "reaction.msg": {
            // shouldSkip can drop a reaction the gate accepted; a payload the parser cannot read
            // gives null and is dropped too.
            if (roomStatusManager.shouldSkip(data)) {
              return;
            }

            ReactionService.ReactionType reaction = ReactionService.Parser.parse((String) data.getData());
            if (reaction != null) {
              // The manager turns the parsed type into the Reaction object listeners receive.
              Reaction reactionData = reactionManager.addReaction(data.getSender(), reaction);
              for (InConferenceListener listener : listeners) {
                listener.onReaction(data.getSender(), reactionData);
              }
            }
          }
          break;
          case "theme_study.status": {
            final String json = (String) data.getData();
            // An unparsable JSON payload yields null and the event is ignored.
            VideoPartyData videoPartyData = VideoPartyParser.parse(json);
            if (videoPartyData != null) {
              for (InConferenceListener listener : listeners) {
                listener.onThemeStudyStatus(videoPartyData, videoPartyData.getTime());
              }
            }
          }
          break;
          case "theme_study.seek":
            // The seek time reaches listeners as the raw payload string, unparsed.
            final String time = (String) data.getData();
            for (InConferenceListener listener : listeners) {
              listener.onThemeStudySeek(time);
            }
            break;
          case "theme_study.ping":
            for (InConferenceListener listener : listeners) {
              listener.onThemeStudyPing(data.getSender());
            }
            break;
          case "host.enabled_lecture_mode": {
            // Stores the literal HOST as lecturer id and reports the previous mode; listeners are
            // notified even when the mode was already on.
            boolean isLectureMode = conferenceState.isLectureMode();
            conferenceState.setLectureMode(true);
            conferenceState.setLecturerId("HOST");
            for (InConferenceListener listener : listeners) {
              listener.onLectureModeEnabled(isLectureMode);
            }
          }
          break;
          case "host.disabled_lecture_mode": {
            // Unlike stopLecture, this notifies even when lecture mode was already off, passing
            // false in that case.
            boolean isLecturerMode = conferenceState.isLectureMode();
            conferenceState.setLectureMode(false);
            conferenceState.setLecturerId(null);
            for (InConferenceListener listener : listeners) {
              listener.onLectureModeDisabled(isLecturerMode);
            }
          }
          break;
          case "host.allow_public_chat": {
            Object value = data.getData();
            // Same true-only parsing as host.allow_camera; the flag is stored before listeners are
            // told.
            boolean isPublicChatAllowed = Boolean.parseBoolean((String) value);
            if (isPublicChatAllowed) {
              conferenceState.setPublicChatAllowed(true);
              for (InConferenceListener listener : listeners) {
                listener.onPublicChatAllowed();
              }
            } else {
              conferenceState.setPublicChatAllowed(false);
              for (InConferenceListener listener : listeners) {
                listener.onPublicChatDisallowed();
              }
            }
          }
          break;
          case "host.allow_whispering": {
            Object value = data.getData();
            // Same parsing and ordering as host.allow_public_chat.
            boolean isWhisperingAllowed = Boolean.parseBoolean((String) value);
            if (isWhisperingAllowed) {
              conferenceState.setWhisperingAllowed(true);
              for (InConferenceListener listener : listeners) {
                listener.onWhisperingAllowed();
              }
            } else {
              conferenceState.setWhisperingAllowed(false);
              for (InConferenceListener listener : listeners) {
                listener.onWhisperingDisallowed();
              }
            }
          }
          break;
          case "host.change_main_lecturer": {
            Object value = data.getData();
            // The payload becomes the lecturer id through setLecturer, which also turns lecture
            // mode on.
            setLecturer((String) value);
          }
          break;

          case "host.allow_screen_share": {
            Object value = data.getData();
            // Only false, in any case, disables sharing; true, other text or null enables it.
            // Listeners get one generic change callback either way.
            if ("false".equalsIgnoreCase((String) value)) {
              conferenceState.setScreenShareAllowed(false);
            } else {
              conferenceState.setScreenShareAllowed(true);
            }
            for (InConferenceListener listener : listeners) {
              listener.onScreenShareSettingChanged();
            }
          }
          break;
          case "raise_hand.down": {
            Object targetUserId = data.getData();
            // The payload, not the sender, names the member; an unknown id ends handling with no
            // notification.
            ConferenceMember<PeerInfo> user = memberManager.findMember((String) targetUserId);
            if (user == null) {
              return;
            }

            user.setRaiseHandSerial(0);

            for (InConferenceListener listener : listeners) {
              listener.onHandLowered(user.getId());
            }
          }
          break;
          case "raise_hand.up": {
            Object targetUserId = data.getData();
            ConferenceMember<PeerInfo> user = memberManager.findMember((String) targetUserId);
            if (user == null) {
              return;
            }

            // Take the raise-hand serial from the event
            user.setRaiseHandSerial(data.getSerial());
            for (InConferenceListener listener : listeners) {
              listener.onHandRaised(user.getId());
            }
          }
          break;
          case "raise_hand.all_down": {
            // Clears every hand in the manager before the single onAllHandsDown callback.
            memberManager.lowerAllHands();
            for (InConferenceListener listener : listeners) {
              listener.onAllHandsDown();
            }
          }
          break;
          case "cmd.renamed": {
            // The sender's data is reloaded through the member manager; an empty sender is
            // ignored.
            if (!TextUtils.isEmpty(data.getSender())) {
              memberManager.reloadMembers(Collections.singletonList(data.getSender()));
            }
          }
          break;
          case "server.close": {
            Object value = data.getData();
            // The payload is converted by DisconnectReasonSessionIoData.fromObject, and only its
            // reason reaches listeners.
            DisconnectReasonSessionIoData reason = DisconnectReasonSessionIoData.fromObject(value);
            for (InConferenceListener listener : listeners) {
              listener.onServerClosed(reason.getReason());
            }
          }
          break;
          case "host.changed": {
            // Sent by startConference after a successful host claim; every receiver refreshes its
            // members.
            memberManager.refresh();
          }
          break;
          case "cmd.changed_overlay_frame": {
            Object value = data.getData();
            ConferenceMember<PeerInfo> user = memberManager.findMember(data.getSender());
            // A non-String payload clears the frame to null; the frame is stored only for a known
            // sender, and listeners get the sender id.
            String frameUrl = value instanceof String ? (String) value : null;

            if (user != null) {
              user.setOverlayFrame(frameUrl);
              for (InConferenceListener listener : listeners) {
                listener.onOverlayFrameChanged(data.getSender());
              }
            }
          }
          break;
        }
      }

      // Iterates a copy of the listener list, so a listener may register or unregister during
      // onJoinAccepted without a ConcurrentModificationException.
      private void notifyJoinAccepted() {
        final List<InConferenceListener> listeners = new ArrayList<>(InConferenceServiceImpl.this.listeners);
        for (InConferenceListener listener : listeners) {
          listener.onJoinAccepted();
        }
      }

      // Same steps as the member listener's onReturnedToWaitingRoom: notify listeners, then stop
      // the room.
      private void onReturnedToWaitingRoom() {
        for (InConferenceListener listener : listeners) {
          listener.onMovedToWaitingRoom();
        }
        conferenceService.stopRoom();
      }
    };
  }

  /**
   * Adapter for connection callbacks: errors and leave events are reported and forwarded, media
   * state changes update the matching member before listeners hear of them, and peer list changes
   * go to the member manager once the service is ready.
   */
  public final ConferenceListener createConferenceListener() {
    return new ConferenceListener() {
      @Override
      public void onError(@NonNull2 Exception exception) {
        // The report includes the exception itself, then every listener receives the same
        // exception.
        ErrorReporter.report(getConferenceInfo(), exception
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("method", "createPlanetKitConferenceListener.onError")
                , new Pair<>("message", "[PlanetKit] " + exception.getMessage())
        );

        for (InConferenceListener conferenceChangeListener : listeners) {
          conferenceChangeListener.onError(exception);
        }
      }

      @Override
      public void onLeft(@NonNull2 String conferenceId, @NonNull2 DisplayMode displayMode) {

        // A leave is recorded as a report with the display mode as its message before listeners
        // get onLeft.
        ErrorReporter.report(getConferenceInfo(), null
                , new Pair<>("class", "InConferenceServiceImpl")
                , new Pair<>("method", "createPlanetKitConferenceListener.onLeft")
                , new Pair<>("message", "[PlanetKit] " + displayMode)
        );

        for (InConferenceListener conferenceChangeListener : listeners) {
          conferenceChangeListener.onLeft(displayMode);
        }
      }

      @Override
      public void onLecturerChanged(@NonNull2 String conferenceId, @NonNull2 PeerInfo newLecturer) {
      }

      @Override
      public void onVideoPaused(@NonNull2 List<String> userIds) {
        // Each id is handled on its own: unknown ids are skipped silently, known ones are updated
        // and then announced. Ids [a, b] with only b known yield one onVideoPaused(b).
        for (String id : userIds) {
          ConferenceMember<PeerInfo> user = memberManager.findMember(id);
          if (user == null) {
            continue;
          }
          user.setVideoPaused(true);
          for (InConferenceListener listener : listeners) {
            listener.onVideoPaused(id);
          }
        }
      }

      @Override
      public void onMicUnmuted(@NonNull2 List<String> userIds) {
        // Same per-id pattern as onVideoPaused, setting mic muted to false and reporting false.
        for (String id : userIds) {
          ConferenceMember<PeerInfo> user = memberManager.findMember(id);
          if (user == null) {
            continue;
          }
          user.setMicMuted(false);
          for (InConferenceListener listener : listeners) {
            listener.onMicMuteChanged(id, false);
          }
        }
      }

      @Override
      public void onMicMuted(@NonNull2 List<String> userIds) {
        // Same per-id pattern, setting mic muted to true and reporting true.
        for (String id : userIds) {
          ConferenceMember<PeerInfo> user = memberManager.findMember(id);
          if (user == null) {
            continue;
          }
          user.setMicMuted(true);
          for (InConferenceListener listener : listeners) {
            listener.onMicMuteChanged(id, true);
          }
        }
      }

      @Override
      public void onVideoResumed(@NonNull2 List<String> userIds) {
        // Same per-id pattern, clearing the paused flag before onVideoResumed.
        for (String id : userIds) {
          ConferenceMember<PeerInfo> user = memberManager.findMember(id);
          if (user == null) {
            continue;
          }
          user.setVideoPaused(false);
          for (InConferenceListener listener : listeners) {
            listener.onVideoResumed(id);
          }
        }
      }

      @Override
      public void onUpdated(@NonNull2 List<PeerInfo> joins, @NonNull2 List<PeerInfo> lefts,
                    @NonNull2 List<PeerInfo> updates) {
        DebugLog.info("planet_kit_log", "--------------------------------------------[PLANET KIT] START--------------------------------------------");
        DebugLog.info("planet_kit_log", "onUpdated START");

        // Updates with no joins, no leaves and no changed peers are dropped here, so they never
        // reach the member manager.
        if (joins.isEmpty() && lefts.isEmpty() && updates.isEmpty()) {
          DebugLog.info("planet_kit_log", "onUpdated early return because there is no members");
          return;
        }

        // Peer ids are logged before the readiness check, so updates that arrive too early still
        // appear in the log.
        if (DebugLog.isDebugEnabled()) {
          DebugLog.debug("planet_kit_log", "------------------------");
          DebugLog.debug("planet_kit_log", "   joined START");
          for (int i = 0; i < joins.size(); ++i) {
            DebugLog.debug("planet_kit_log", "   joined " + i + " : " + joins.get(i).getUserId());
          }
          DebugLog.debug("planet_kit_log", "   joined END");
          DebugLog.debug("planet_kit_log", "------------------------");

          DebugLog.debug("planet_kit_log", "------------------------");
          DebugLog.debug("planet_kit_log", "   left START");
          for (int i = 0; i < lefts.size(); ++i) {
            DebugLog.debug("planet_kit_log", "   left " + i + " : " + lefts.get(i).getUserId());
          }

          DebugLog.debug("planet_kit_log", "   left END");
          DebugLog.debug("planet_kit_log", "------------------------");
        }

        // Before markReady, non-empty updates are logged and then discarded; they are not kept for
        // later, so they never reach the member manager.
        if (!isLocked()) {
          DebugLog.info("planet_kit_log", "onUpdated early return because InConference is not ready.");
          return;
        }

        DebugLog.info("planet_kit_log", "onUpdated END");
        DebugLog.info("planet_kit_log", "--------------------------------------------[PLANET KIT] END--------------------------------------------");
        // Reached only for a non-empty update after markReady.
        memberManager.onPeersUpdated(joins, lefts, updates);
      }
    };
  }

  /**
   * Marks the local member's location as WAITING_ROOM, then records a waiting state built from the
   * live connection: video on as the inverse of video muted, mic on as the inverse of mic muted,
   * then the speaker flag, peer audio silence, and the conference id, name and password. With
   * video muted and mic unmuted it passes false for video and true for mic.
   */
  public final void returnToWaitingRoom() {
    memberManager.getMe().setLocation("WAITING_ROOM");
    conferenceState.setWaitingState(true
        , !getRoomSettings().isVideoMuted()
        , !getMediaSettings().isMicMuted()
        , conferenceState.isSpeakerOn()
        , getMediaSettings().isPeerAudioSilent()
        , conferenceState.getConferenceInfo().getConferenceId()
        , conferenceState.getConferenceInfo().getConferenceName()
        , conferenceState.getConferenceInfo().getPassword());
  }

  /**
   * Returns the lecture-mode flag from conferenceState; onHostChanged and onDeviceChanged branch
   * on it.
   */
  @Override
  public boolean isHost2() {
    return conferenceState.isLectureMode();
  }
}
