/*
 * Hosts the conference screen. It starts and binds a background service, and once the binder
 * arrives it decides, through an asynchronous login check or a stored preference, whether to show
 * the terms fragment or the main fragment. applyRoomState then chooses what the main fragment
 * displays, based on the service's room state and the extras on the launch intent. Leaving the
 * screen hands the room to the service through "command" intents; those hand-offs wait on overlay
 * permission, and a pending callback resumes them in onActivityResult. Almost every interface
 * method forwards to the bound binder's room service or in-conference service, and returns a
 * neutral default while serviceBinder is still null.
 */
package com.naver.whale.whaleon;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.telephony.PhoneStateListener;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.api.room.StudyInfo;
import com.naver.whale.whaleon.api.room.SubgroupsInfo;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whale.whaleon.content.conference.study.prism.PrismVideoManager;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.sdk.AudioController;
import com.naver.whale.whaleon.sdk.BreakoutRoomController;
import com.naver.whale.whaleon.sdk.ChatController;
import com.naver.whale.whaleon.sdk.ConferenceListenerHandle;
import com.naver.whale.whaleon.sdk.HostCommandUserController;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.ShareController;
import com.naver.whale.whaleon.sdk.StudyTimeController;
import com.naver.whale.whaleon.sdk.VideoController;
import com.naver.whale.whaleon.service.PhoneStateMonitorDelegate;
import com.naver.whale.whaleon.service.WhaleOnService;
import com.naver.whale.whaleon.terms.WhaleOnTermsFragment;
import com.naver.whale.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.chromium.net.NetworkChangeNotifier;

import unnamed.ActionResult;
import unnamed.Analytics;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.BreakoutExitResult;
import unnamed.Callback2;
import unnamed.ChatListener;
import unnamed.ConferenceConfig;
import unnamed.ConferenceCreateResult;
import unnamed.ConferenceServiceListener;
import unnamed.ConferenceStartResult;
import unnamed.ConferenceState;
import unnamed.ConferenceUserInfo;
import unnamed.CreateRoomResult;
import unnamed.ErrorReporter;
import unnamed.ExitRoomResult;
import unnamed.InConferenceListener;
import unnamed.InviteUsersResponse;
import unnamed.JoinResponse;
import unnamed.LocalMember;
import unnamed.MemberStatus;
import unnamed.NonNull;
import unnamed.NotifyListener;
import unnamed.Nullable;
import unnamed.ParticipantInfo;
import unnamed.PermissionHelper;
import unnamed.R;
import unnamed.RecordingController;
import unnamed.RoomListResult;
import unnamed.RoomListener;
import unnamed.RoomResponse;
import unnamed.RoomUpdateResult;
import unnamed.StreamInfo;
import androidx.annotation.StringRes;
import unnamed.StudyMemberResult;
import unnamed.StudyResponse;
import unnamed.UiEvents;
import unnamed.UpdateResponse;
import unnamed.UserListResult;
import unnamed.ViewModelHelper;

/**
 * The lint check for a Parcelable without a CREATOR field is suppressed here. describeContents
 * returns 0 and writeToParcel writes nothing, so instances carry no state through a Parcel.
 */
@SuppressLint("ParcelCreator")
public class WhaleOnMainActivity extends AppCompatActivity
        implements org.chromium.chrome.browser.theme.e.h,
        NetworkChangeNotifier.ConnectionTypeObserver,
        PhoneStateMonitorDelegate,
        ConferenceConfig, InConferenceService {

  /**
   * requestPermission passes this request code to the overlay permission request, and
   * onActivityResult acts only on results that carry it. Results with any other request code never
   * reach the pending callback.
   */
  public static final int OVERLAY_REQUEST_CODE = 10000;
  /**
   * Holds the last connection type reported by NetworkChangeNotifier. Because it starts at 6, the
   * first callback with a type other than 6 counts as a change.
   */
  public int networkType = 6;
  /**
   * Assigned once in onCreate from the singleton. The rest of the class mostly calls
   * WhaleOnSessionManager.getInstance() directly, so both refer to the same manager.
   */
  public WhaleOnSessionManager whaleOnManager;
  public PermissionHelper permissionHelper;
  /**
   * Holds the callback from the latest requestPermission call. A second request made before the
   * first result returns overwrites it, so only the newer callback runs when the result comes
   * back.
   */
  public PermissionHelper.Callback pendingPermissionCallback;
  /**
   * While true, exitCurrentRoom, stopScreenShareAndExit and joinStudy return at once without
   * sending any command or finishing the activity.
   */
  public boolean isBlocked = false;
  /**
   * Stays null from creation until onServiceConnected casts the binder. Every method that reaches
   * the service checks it first and falls back to a default value or does nothing.
   */
  @Nullable
  public WhaleOnService.LocalBinder serviceBinder;
  /**
   * getServiceConnection creates this lazily and reuses it, so bindService and the later
   * unbindService in onDestroy receive the same object. onDestroy sets it back to null after
   * unbinding.
   */
  @Nullable
  public ServiceConnection serviceConnection;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be inflated before the fragment transaction and the findViewById call below,
    // because both look up its containers.
    setContentView(R.layout.whaleon_activity_main);

    WhaleOnUtils.setupWindow(getWindow());

    // Registration is paired with removeConnectionTypeObserver in onDestroy, so callbacks stop
    // once the activity is gone.
    NetworkChangeNotifier.addConnectionTypeObserver(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // layoutInDisplayCutoutMode and the short-edges constant only exist from API 28, so older
    // devices skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      getWindow()
          .getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams
          .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    whaleOnManager = WhaleOnSessionManager.getInstance();
    // Paired with WhaleOnUtils.detach in onDestroy.
    WhaleOnUtils.attach(this);
    permissionHelper = new PermissionHelper(this);

    Analytics.logEvent("whale", "whaleOn");

    Intent intent = getIntent();
    // When the extra "from_start" is true, the whole launch intent goes to the session manager
    // before the main fragment is created. A missing extra defaults to false, so nothing is
    // forwarded.
    if (intent != null && intent.getBooleanExtra("from_start", false)) {
      WhaleOnSessionManager.getInstance().handleStartIntent(intent);
    }

    // The main fragment is added now but stays hidden. applyRoomState makes fragment_container
    // visible only after terms and login have been resolved in the service connection callback.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_container, WhaleOnMainFragment.create())
        .commit();

    // 약관 확인 전까지 메인 화면은 숨김
    findViewById(R.id.fragment_container).setVisibility(View.GONE);

    // Because the service is started as well as bound, it keeps running after onDestroy unbinds
    // it, until it stops itself. No routing happens here; it waits for onServiceConnected.
    startWhaleOnService();
    bindWhaleOnService();
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    WhaleOnUtils.onConfigurationChanged(this);
  }

  @Override
  public void onConnectionTypeChanged(int connectionType) {
    // Only types 1 and 2 count as connected. A warning appears when the type moves to any other
    // value that differs from the previous one while NetworkChangeNotifier.isOnline() still
    // returns true. For example, going from 2 to 6 gives connected=false and changed=true, so the
    // message shows if online; a second report of 6 gives changed=false and shows nothing.
    boolean connected = connectionType == 2 || connectionType == 1;
    boolean changed = networkType != connectionType;
    // The stored type is updated on every callback, even when no message is shown, so the next
    // comparison uses the latest value.
    networkType = connectionType;
    if (!connected && changed && NetworkChangeNotifier.isOnline()) {
      showMessage(R.string.message_network_unavailable);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    WhaleOnUtils.detach(this);
    NetworkChangeNotifier.removeConnectionTypeObserver(this);

    // The phone-idle state is read while the binder is still in hand, before unbindService runs
    // below. With no binder the value is false.
    boolean phoneIdle = serviceBinder != null && serviceBinder.getPhoneStateMonitor().isPhoneIdle();

    unbindService(serviceConnection);
    serviceConnection = null;

    // WhaleOnUtils.release runs only when a binder exists, the room service reports no active
    // room, and the phone monitor was not idle at the time it was read above.
    if (serviceBinder != null &&
        !serviceBinder.getRoomService().hasActiveRoom() &&
        !phoneIdle) {
      WhaleOnUtils.release(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both helpers check WhaleOnUtils.canResumeService first, and each sends an intent whose
    // "command" extra is 5 to WhaleOnService.
    sendResumeCommand();
    sendStartCommand();
  }

  @Override
  public void onStop() {
    super.onStop();
    // When the session is not suspended, a session is active and overlay permission is held,
    // leaving the screen hands the room to the service. With my own screen share,
    // stopScreenShareAndExit runs; with study info present, joinStudy runs; otherwise, with an
    // active room, exitCurrentRoom runs. Since permission is already held, each of these runs its
    // granted path at once.
    if ((!WhaleOnSessionManager.getInstance().isSuspended()) &&
        isSessionActive() &&
        PermissionHelper.hasOverlayPermission(this)) {
      ShareStateViewModel shareViewModel = getShareStateViewModel();
      if (shareViewModel != null && shareViewModel.isMyScreenSharing()) {
        stopScreenShareAndExit();
      } else if (serviceBinder != null &&
          serviceBinder.getRoomService().getStudyInfo() != null) {
        joinStudy(serviceBinder.getRoomService().getStudyInfo());
      } else {
        if (serviceBinder != null && serviceBinder.getRoomService().hasActiveRoom()) {
          exitCurrentRoom();
        }
      }
    }
  }

  @Nullable
  public final ShareStateViewModel getShareStateViewModel() {
    if (serviceBinder == null) {
      return null;
    }
    return ViewModelHelper.getViewModel(this, serviceBinder.getRoomService(), ShareStateViewModel.class);
  }

  /**
   * Picks what the main fragment shows, testing in this order: a non-normal disconnect reason, the
   * "leaved_by_call" flag, an invite URL with an active session, an invite URL alone, an active
   * session, a waiting room, a stand-by room, and otherwise the landing page. The first match
   * wins. Returns without touching any views while unbound.
   */
  public final void applyRoomState() {
    if (serviceBinder == null) {
      return;
    }
    // Swapping the containers here means the main screen becomes visible only once terms and login
    // have been settled, whether this is reached from routeAfterTerms or from the terms fragment's
    // onAccept.
    findViewById(R.id.terms_container).setVisibility(View.GONE);
    findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);

    AudioControlViewModel audioControlViewModel = ViewModelHelper
        .getViewModel(this, serviceBinder.getRoomService(), AudioControlViewModel.class);
    VideoControlViewModel videoControlViewModel = ViewModelHelper
        .getViewModel(this, serviceBinder.getRoomService(), VideoControlViewModel.class);

    // These flags come from the intent that launched the activity. A missing "invite_url" is
    // treated as no invite, and a missing "leaved_by_call" as false.
    String inviteUrl = getIntent().getStringExtra("invite_url");
    boolean hasWaitingRoom = serviceBinder.getRoomService().getWaitingRoomInfo() != null;
    boolean hasStandByRoom = serviceBinder.getRoomService().getStandByRoomInfo() != null;
    boolean hasInviteUrl = !TextUtils.isEmpty(inviteUrl);
    boolean isConferenceActive = serviceBinder.getRoomService().isSessionActive();
    boolean isExited = getIntent().getBooleanExtra("leaved_by_call", false);

    BreakoutRoomsInfo breakoutRoomsInfo = serviceBinder.getRoomService().getBreakoutRoomsInfo();
    final String breakoutHostRoomId;
    if (breakoutRoomsInfo != null) {
      breakoutHostRoomId = breakoutRoomsInfo.getHostId();
    } else {
      breakoutHostRoomId = null;
    }

    // Breakout mode needs a non-empty host id that ErrorReporter.isValidId rejects. In that case
    // the host id is used as the conference id in place of the main room's conference id.
    final boolean isBreakoutRoomActive =
        !TextUtils.isEmpty(breakoutHostRoomId) && !ErrorReporter.isValidId(breakoutHostRoomId);

    String conferenceId;
    if (!isBreakoutRoomActive) {
      // main room
      conferenceId = serviceBinder.getRoomService().getConferenceInfo().getConferenceId();
    } else {
      // breakout room
      conferenceId = breakoutHostRoomId;
    }

    // The fragment takes on-states, so the paused and muted flags from the view models are
    // inverted here.
    boolean isVideoOn = !videoControlViewModel.isMyVideoPaused();
    boolean isMicOn = !audioControlViewModel.isMyMicMuted();
    boolean enabled = serviceBinder.getRoomService().isEnabled();
    boolean micSilent = audioControlViewModel.isPeerAudioSilent();
    String conferenceId2 = serviceBinder.getInConferenceService().getConferenceId2();

    // Without the "planetkit_disconnect_reason" extra the reason defaults to the NORMAL code, so
    // the first branch is skipped and the later checks decide what to show.
    int reason = getIntent().getIntExtra("planetkit_disconnect_reason",
        ConferenceUserInfo.NORMAL.getCode());
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (reason != ConferenceUserInfo.NORMAL.getCode()) {
      String message;
      if (reason == ConferenceUserInfo.NETWORK_UNAVAILABLE.getCode()) {
        message = getString(R.string.whaleon_message_disconnected_network);
      } else if (reason == ConferenceUserInfo.LOCAL_MIC_NO_SRC.getCode()) {
        message = getString(R.string.whaleon_message_local_mic_no_source);
      } else { // 다른 문제로 끊어졌을 때
        // The raw reason code is inserted into the generic disconnect string using the device's
        // default locale.
        message =
            String.format(Locale.getDefault(), getString(R.string.whaleon_message_disconnected),
                reason);
      }
      showMessageText(message);
    } else if (isExited) {
      showMessage(R.string.whaleon_message_exited_call);
    } else if (hasInviteUrl && isConferenceActive) {
      // Shows the running conference as it is. The seventh argument is true only on this
      // invite-URL path; the plain active-session branch below passes false there.
      if (mainFragment != null && mainFragment.isAdded()) {
        mainFragment
            .showConferenceRoom(isVideoOn, isMicOn, enabled, micSilent, conferenceId, false, true,
                isBreakoutRoomActive, conferenceId2);
      }
    } else if (hasInviteUrl) {
      // An invite URL without an active session parses the URL and tries to join; see
      // joinRoomFromUrl.
      joinRoomFromUrl(inviteUrl);
    } else if (isConferenceActive) {
      if (mainFragment != null && mainFragment.isAdded()) {
        mainFragment
            .showConferenceRoom(isVideoOn, isMicOn, enabled, micSilent, conferenceId, false, false,
                isBreakoutRoomActive, conferenceId2);
      } else {
        // An active session whose main fragment is not attached cannot be shown, so only a join
        // failure message is attempted. showMessage also does nothing when the fragment is
        // detached.
        showMessage(R.string.whaleon_message_join_failure);
      }
    } else if (hasWaitingRoom) {
      if (serviceBinder == null) {
        return;
      }

      WaitingRoomInfo info = serviceBinder.getRoomService().getWaitingRoomInfo();
      if (mainFragment != null && mainFragment.isAdded() && info != null) {
        // A muted waiting room goes straight to the conference view, built from the waiting room's
        // own flags. The title comes from the subgroups info, or "main_room" when there is none.
        // resetRoomState is called only after the view has been shown.
        if (info.isMuted()) {
          SubgroupsInfo subgroupsInfo = serviceBinder.getRoomService().getSubgroupsInfo();
          String conferenceId2FromSubgroupsInfo =
              subgroupsInfo != null ? subgroupsInfo.getTitle() : "main_room";
          mainFragment.showConferenceRoom(info.isHostJoined(), info.isLocked(), info.isEnabled(),
              info.isPeerAudioSilent(), isBreakoutRoomActive ? conferenceId
                  : info.getRoomId(), false, false, isBreakoutRoomActive, conferenceId2FromSubgroupsInfo);
          serviceBinder.getRoomService().resetRoomState();
        } else {
          // A waiting room that is not muted, or a missing info object, falls through here. When
          // the fragment is attached and info exists, the waiting-room screen is shown.
          mainFragment.showWaitingRoom(info);
        }
      }
    } else if (hasStandByRoom) {
      if (serviceBinder == null) {
        return;
      }

      StandByRoomInfo standByRoomInfo = serviceBinder.getRoomService().getStandByRoomInfo();
      if (mainFragment != null && mainFragment.isAdded() && standByRoomInfo != null) {
        mainFragment.showStandByRoom(standByRoomInfo);
      }
    } else {
      if (mainFragment != null && mainFragment.isAdded()) {
        // With no disconnect reason, exit flag, invite, session, waiting room or stand-by room,
        // the landing content is refreshed.
        mainFragment.refreshLanding();
      }
    }
  }

  public void setBlocked(boolean value) {
    isBlocked = value;
  }

  /**
   * Returns without doing anything when the screen is blocked or my own YouTube share is running.
   * With my own screen share it releases the conference listener and finishes without sending any
   * command to the service. Otherwise the overlay-permission-gated hand-off sends command 4.
   */
  public void exitCurrentRoom() {
    ShareStateViewModel shareStateViewModel = getShareStateViewModel();
    if (isBlocked || (shareStateViewModel != null && shareStateViewModel.isMyYoutubeSharing())) {
      return;
    }

    if (shareStateViewModel != null && shareStateViewModel.isMyScreenSharing()) {
      getConferenceListener().release();
      finish();
      return;
    }

    PermissionHelper.Callback callback = new PermissionHelper.Callback() {
      @Override
      public void onGranted() {
        // 기존 Presenter 정리.
        refreshConferenceContent();

        final WhaleOnContentFragment
                conferenceFragment =
            findMainFragment() != null ? findMainFragment().getContentFragment() : null;
        if (conferenceFragment instanceof WhaleOnConferenceFragment) {
          WhaleOnConferenceFragment whaleOnConferenceFragment =
              (WhaleOnConferenceFragment) conferenceFragment;
          whaleOnConferenceFragment.refreshPresenter();
        }

        Intent intent = new Intent(WhaleOnMainActivity.this, WhaleOnService.class);
        intent.putExtra("command", 4);
        getConferenceListener().release();
        startService(intent);
        finish();
      }

      // A denied overlay permission leaves the activity open and the room untouched.
      @Override
      public void onDenied() {
      }
    };

    if (PermissionHelper.hasOverlayPermission(this)) {
      callback.onGranted();
    } else {
      requestPermission(callback);
    }
  }

  /**
   * Does nothing unless WhaleOnUtils.canResumeService allows it; otherwise it starts
   * WhaleOnService with the "command" extra set to 5.
   */
  public final void sendResumeCommand() {
    if (!WhaleOnUtils.canResumeService(this)) {
      return;
    }

    Intent intent = new Intent(this, WhaleOnService.class);
    intent.putExtra("command", 5);
    startService(intent);
  }

  /**
   * Sends command 9 and finishes once overlay permission is held, or after it is granted through
   * the settings round trip. Does nothing while blocked or when permission is denied.
   */
  public void stopScreenShareAndExit() {
    if (isBlocked) {
      return;
    }

    PermissionHelper.Callback callback = new PermissionHelper.Callback() {
      @Override
      public void onGranted() {
        Intent intent = new Intent(WhaleOnMainActivity.this, WhaleOnService.class);
        intent.putExtra("command", 9);
        startService(intent);
        finish();
      }

      @Override
      public void onDenied() {
      }
    };

    if (PermissionHelper.hasOverlayPermission(this)) {
      callback.onGranted();
    } else {
      requestPermission(callback);
    }
  }

  /**
   * Follows the same check and sends the same "command" value 5 as sendResumeCommand; onResume
   * calls both in turn.
   */
  public final void sendStartCommand() {
    if (!WhaleOnUtils.canResumeService(this)) {
      return;
    }

    Intent intent = new Intent(this, WhaleOnService.class);
    intent.putExtra("command", 5);
    startService(intent);
  }

  /**
   * The study mode picks the command: "THEME" sends 11 plus a "video_id", "WITH_ME" sends 12, and
   * "GROUP" sends 10. Any other mode starts the service with no "command" extra at all. The
   * activity finishes in every case once permission is granted.
   */
  public void joinStudy(@NonNull StudyInfo info) {
    if (isBlocked) {
      return;
    }

    String studyMode = info.getStudyMode();

    PermissionHelper.Callback callback = new PermissionHelper.Callback() {
      @Override
      public void onGranted() {
        Intent intent = new Intent(WhaleOnMainActivity.this, WhaleOnService.class);
        if (TextUtils.equals(studyMode, "THEME")) {
          // The current Prism video id wins when it is non-empty. For example, if
          // getCurrentVideoId() returns "", the study's theme video id is sent instead.
          String videoId = TextUtils.isEmpty(PrismVideoManager.getInstance().getCurrentVideoId())
              ? info.getThemeVideoId() : PrismVideoManager.getInstance().getCurrentVideoId();
          intent.putExtra("command", 11);
          intent.putExtra("video_id", videoId);
        } else if (TextUtils.equals(studyMode, "WITH_ME")) {
          intent.putExtra("command", 12);
        } else if (TextUtils.equals(studyMode, "GROUP")) {
          intent.putExtra("command", 10);
        }

        final WhaleOnContentFragment conferenceFragment = findMainFragment() != null ?
            findMainFragment().getContentFragment() : null;
        if (conferenceFragment instanceof WhaleOnConferenceFragment) {
          WhaleOnConferenceFragment whaleOnConferenceFragment =
              (WhaleOnConferenceFragment) conferenceFragment;
          whaleOnConferenceFragment.refreshPresenter();
        }

        startService(intent);
        finish();
      }

      @Override
      public void onDenied() {
      }
    };

    if (PermissionHelper.hasOverlayPermission(this)) {
      callback.onGranted();
    } else {
      requestPermission(callback);
    }
  }

  /**
   * Builds a new dialog on every call. The positive button passes the typed digits to
   * joinRoomWithPassword, and most of its errors call back into this method with a new message, so
   * the user is prompted again until the join succeeds, the user exits, or a message-only error
   * ends the loop.
   */
  public final void showPasswordDialog(@NonNull WhaleOnMainFragment fragment,
                                       @NonNull String roomId,
                                       @NonNull String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View view = LayoutInflater.from(this).inflate(R.layout.whaleon_dialog_password, null);
    builder.setView(view);

    TextView subTitle = (TextView) view.findViewById(R.id.sub_title);
    EditText input = (EditText) view.findViewById(R.id.dialog_input);
    // Only digits are accepted, masked as a password, and the length filter caps the entry at 6
    // characters.
    input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
    input.setHint(R.string.whaleon_hint_firewall);
    subTitle.setText(message);

    builder.setTitle(R.string.whaleon_title_room_password);
    builder.setPositiveButton(R.string.whaleon_enter_message,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            String password = input.getText().toString();
            joinRoomWithPassword(fragment, roomId, password);
          }
        });
    builder.setNegativeButton(R.string.whaleon_exit_message,
        (dialog, which) -> dismissDialog(dialog, which));
    builder.show();
  }

  /**
   * Used as the negative button handler; it only dismisses the dialog and starts no join.
   */
  public static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * Returns without doing anything when unbound. The access token is fetched with
   * getAccessToken(true). The response arrives in the callback, where getResult() either yields
   * the room or throws ApiException.
   */
  public final void joinRoomWithPassword(@NonNull WhaleOnMainFragment fragment,
                                         @NonNull String roomId,
                                         @NonNull String password) {
    if (serviceBinder == null) {
      return;
    }

    String accessToken = WhaleOnSessionManager.getInstance().getAccessToken(true);
    serviceBinder.getRoomService().joinRoom(accessToken, roomId, password, response -> {
      try {
        RoomResponse roomResponse = response.getResult();
        // A stand-by room already present on the service takes priority over opening the camera
        // settings. The camera settings path uses the create variant together with the password
        // that was entered.
        StandByRoomInfo info = serviceBinder.getRoomService().getStandByRoomInfo();
        if (info != null) {
          fragment.showStandByRoom(info);
        } else {
          fragment
              .postOpenCameraSettingForCreate(roomResponse.getRoomId(), roomResponse.getRoomName(),
                  password, false);
        }
      } catch (ApiException e) {
        e.printStackTrace();
        String errorCode = e.getErrorCode();
        String errorMessage = e.getErrorMessage();
        // Room, lock, full, group-call and server-message errors reopen the password dialog with a
        // suitable message. Codes ending in "_IN_STUDY" (apart from the password and group-call
        // ones), along with LOGIN_REQUIRED, only show an error dialog. UPDATE_REQUIRED shows the
        // update dialog. Any unmapped code reopens the dialog with the combined
        // invalid-password-or-expired text.
        if (errorCode.equals("NOT_FOUND")) {
          showPasswordDialog(fragment, roomId, getString(R.string.whaleon_message_expired_room));
        } else if (errorCode.equals("INVALID_PASSWORD")) {
          showPasswordDialog(fragment, roomId, getString(R.string.whaleon_message_invalid_password));
        } else if (errorCode.equals("INVALID_PASSWORD_IN_STUDY")) {
          showPasswordDialog(fragment, roomId, getString(R.string.whaleon_message_invalid_password_in_study));
        } else if (errorCode.equals("LOCKED")) {
          showPasswordDialog(fragment, roomId, getString(R.string.whaleon_message_locked_room));
        } else if (errorCode.equals("LOCKED_IN_STUDY")) {
          showMessage(R.string.whaleon_message_locked_room_in_study);
        } else if (errorCode.equals("FULL")) {
          showPasswordDialog(fragment, roomId, getString(R.string.whaleon_message_full_room));
        } else if (errorCode.equals("FULL_IN_STUDY")) {
          showMessage(R.string.whaleon_message_full_room_in_study);
        } else if (errorCode.equals("UPDATE_REQUIRED")) {
          handleUpdateRequired();
        } else if (errorCode.equals("SERVER_MESSAGE")) {
          // The text of SERVER_MESSAGE comes from the server's error message and is shown as the
          // dialog subtitle.
          showPasswordDialog(fragment, roomId, errorMessage);
        } else if (errorCode.equals("EXPIRED_ROOM")) {
          showPasswordDialog(fragment, roomId, getString(R.string.whaleon_message_expired_room));
        } else if (errorCode.equals("EXPIRED_ROOM_IN_STUDY")) {
          showMessage(R.string.whaleon_message_expired_room_in_study);
        } else if (errorCode.equals("NOT_ALLOWED_CREATE_GROUP_CALL")) {
          showPasswordDialog(fragment, roomId,
              getString(R.string.whaleon_message_group_call_access_denied_general));
        } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED")) {
          showPasswordDialog(fragment, roomId,
              getString(R.string.whaleon_message_group_call_access_denied_room));
        } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED_IN_STUDY")) {
          showPasswordDialog(fragment, roomId,
              getString(R.string.whaleon_message_group_call_access_denied_study));
        } else if (errorCode.equals("LOGIN_REQUIRED")) {
          showMessage(R.string.whaleon_message_login_required);
        } else if (errorCode.equals("UNKNOWN_IN_STUDY")) {
          showMessage(R.string.whaleon_message_error_in_study);
        } else {
          showPasswordDialog(fragment, roomId,
              getString(R.string.whaleon_message_invalid_password_and_expired_room));
        }
      }
    });
  }

  /**
   * Mirrors joinRoomWithPassword, but success opens the camera settings through the join variant.
   * Every error ends in a message dialog with no retry prompt.
   */
  public final void joinStudyWithPassword(@NonNull WhaleOnMainFragment fragment,
                                          @NonNull String studyId,
                                          @NonNull String password) {
    if (serviceBinder == null) {
      return;
    }

    String accessToken = WhaleOnSessionManager.getInstance().getAccessToken(true);
    serviceBinder.getRoomService().joinStudyRoom(accessToken, studyId, password, response -> {
      try {
        RoomResponse roomResponse = response.getResult();
        StandByRoomInfo info = serviceBinder.getRoomService().getStandByRoomInfo();
        if (info != null) {
          fragment.showStandByRoom(info);
        } else {
          fragment.postOpenCameraSettingForJoin(roomResponse.getRoomId(), roomResponse.getRoomName(),
              password, false);
        }
      } catch (ApiException e) {
        e.printStackTrace();
        String errorCode = e.getErrorCode();
        String errorMessage = e.getErrorMessage();
        // INVALID_PASSWORD and NOT_ALLOWED_CREATE_GROUP_CALL have no branch in this chain, so they
        // reach the final generic message. Both NOT_FOUND and EXPIRED_ROOM map to the
        // expired-study text.
        if (errorCode.equals("NOT_FOUND")) {
          showMessage(R.string.whaleon_message_expired_study);
        } else if (errorCode.equals("LOCKED")) {
          showMessage(R.string.whaleon_message_locked_room);
        } else if (errorCode.equals("LOCKED_IN_STUDY")) {
          showMessage(R.string.whaleon_message_locked_room_in_study);
        } else if (errorCode.equals("FULL")) {
          showMessage(R.string.whaleon_message_full_room);
        } else if (errorCode.equals("FULL_IN_STUDY")) {
          showMessage(R.string.whaleon_message_full_room_in_study);
        } else if (errorCode.equals("UPDATE_REQUIRED")) {
          handleUpdateRequired();
        } else if (errorCode.equals("SERVER_MESSAGE")) {
          showMessageText(errorMessage);
        } else if (errorCode.equals("EXPIRED_ROOM")) {
          showMessage(R.string.whaleon_message_expired_study);
        } else if (errorCode.equals("EXPIRED_ROOM_IN_STUDY")) {
          showMessage(R.string.whaleon_message_expired_room_in_study);
        } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED")) {
          showMessage(R.string.whaleon_message_group_call_access_denied_room);
        } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED_IN_STUDY")) {
          showMessage(R.string.whaleon_message_group_call_access_denied_study);
        } else if (errorCode.equals("LOGIN_REQUIRED")) {
          showMessage(R.string.whaleon_message_login_required);
        } else if (errorCode.equals("UNKNOWN_IN_STUDY")) {
          showMessage(R.string.whaleon_message_error_in_study);
        } else {
          showMessage(R.string.whaleon_message_invalid_password_and_expired_room);
        }
      }
    });
  }

  @Nullable
  public final WhaleOnMainFragment findMainFragment() {
    // Returns null when fragment_container is empty or holds some other fragment type. Callers
    // also check isAdded before touching the fragment's UI.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    return fragment instanceof WhaleOnMainFragment ? (WhaleOnMainFragment) fragment : null;
  }

  @Nullable
  public final WhaleOnTermsFragment findTermsFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.terms_container);
    return fragment instanceof WhaleOnTermsFragment ? (WhaleOnTermsFragment) fragment : null;
  }

  @Override
  public void onBackPressed() {
    // The terms fragment gets the first chance to consume back. Otherwise only the main fragment's
    // content is released. super.onBackPressed is not called, so back does not finish the activity
    // here.
    final WhaleOnTermsFragment termsFragment = findTermsFragment();
    if (termsFragment != null && termsFragment.handleBack()) {
      return;
    }
    final WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null) {
      mainFragment.releaseContent();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Focus changes are forwarded to the main fragment's content only while that fragment is
    // attached.
    final WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null && mainFragment.isAdded()) {
      mainFragment.notifyContent(hasFocus);
    }
  }

  @Override
  public void g4(boolean dark) {
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null && mainFragment.isAdded()) {
      mainFragment.refreshContent(dark);
    }

    WhaleOnTermsFragment termsFragment = findTermsFragment();
    if (termsFragment != null) {
      termsFragment.applyTheme(dark);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is not used. The outcome is read again from hasOverlayPermission on return,
    // and the pending callback's onGranted or onDenied runs to match.
    if (requestCode == OVERLAY_REQUEST_CODE && pendingPermissionCallback != null) {
      if (PermissionHelper.hasOverlayPermission(this)) {
        pendingPermissionCallback.onGranted();
      } else {
        pendingPermissionCallback.onDenied();
      }
    }
  }

  /**
   * The callback must be stored before the request is launched, because onActivityResult reads it
   * when the settings screen returns.
   */
  public void requestPermission(PermissionHelper.Callback callback) {
    pendingPermissionCallback = callback;
    permissionHelper.requestOverlayPermission(OVERLAY_REQUEST_CODE);
  }

  /**
   * Parses the study password, the room password (derived with the extracted secret key), the room
   * id and the password-required flag from the invite URL before any UI check.
   */
  public void joinRoomFromUrl(String inviteUrl) {
    WhaleOnMainFragment mainFragment = findMainFragment();
    String studyPassword = FormatUtils.getStudyPassword(inviteUrl);
    String roomPassword = FormatUtils.getRoomPasswordFromUrl(inviteUrl,
        FormatUtils.extractSecretKey(inviteUrl), this);
    String roomId = FormatUtils.getRoomId(inviteUrl);
    boolean isNeedPassword = FormatUtils.isPasswordRequired(inviteUrl);

    // Choices are made in priority order. A required password opens the dialog with the
    // invalid-URL title. Otherwise a study password joins as a study, and otherwise a room
    // password joins as a room. With neither password present, the runnable does nothing.
    Runnable runnable = () -> {
      // 조건별로 다른 비밀번호 전달
      if (isNeedPassword) {
        showPasswordDialog(mainFragment, roomId,
            getString(R.string.whaleon_title_auto_join_invalid_url));
      } else if (!TextUtils.isEmpty(studyPassword)) {
        // 스터디 방 코드로 입장
        joinStudyWithPassword(mainFragment, roomId, studyPassword);
      } else if (!TextUtils.isEmpty(roomPassword)) {
        // 일반 방 코드로 입장
        joinRoomWithPassword(mainFragment, roomId, roomPassword);
      }
    };

    // Nothing runs without an attached main fragment. When mobile data is not allowed, a confirm
    // dialog appears; the allowance is checked again after the user clicks, and the runnable runs
    // only if it has become true. The dialog is dismissed either way.
    if (mainFragment == null || !mainFragment.isAdded()) {
      showMessage(R.string.whaleon_message_join_failure);
    } else if (WhaleOnUtils.isMobileDataAllowed()) {
      runnable.run();
    } else {
      showConfirmDialog((dialog, which) -> {
        if (WhaleOnUtils.isMobileDataAllowed()) {
          runnable.run();
        }
        dialog.dismiss();
      });
    }
  }

  /**
   * This and the helpers below drop the request silently when the main fragment is missing or
   * detached, so messages raised during startup or teardown are not shown.
   */
  public final void showMessage(@StringRes int message) {
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null && mainFragment.isAdded()) {
      mainFragment.showErrorDialog(message);
    }
  }

  public final void showMessageText(String message) {
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null && mainFragment.isAdded()) {
      mainFragment.showMessageDialog(message);
    }
  }

  public final void notifyFragmentEvent(UiEvents.Event event) {
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null && mainFragment.isAdded()) {
      mainFragment.showBuiltDialog(event);
    }
  }

  /**
   * Reached from both join callbacks for the UPDATE_REQUIRED error code.
   */
  public final void handleUpdateRequired() {
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null && mainFragment.isAdded()) {
      mainFragment.showUpdateRequiredDialog();
    }
  }

  public final void showConfirmDialog(DialogInterface.OnClickListener listener) {
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment != null && mainFragment.isAdded()) {
      mainFragment.showConfirmDialog(listener);
    }
  }

  public final void startWhaleOnService() {
    startService(new Intent(this, WhaleOnService.class));
  }

  /**
   * The "init_configuration" extra carries the session manager's configuration. BIND_AUTO_CREATE
   * creates the service if it is not already running, and the result arrives in
   * getServiceConnection's onServiceConnected.
   */
  public final void bindWhaleOnService() {
    Intent intent = new Intent(this, WhaleOnService.class);
    intent.putExtra("init_configuration",
        WhaleOnSessionManager.getInstance().getInitConfiguration());
    bindService(intent, getServiceConnection(), Context.BIND_AUTO_CREATE);
  }

  @NonNull
  public final ServiceConnection getServiceConnection() {
    // Returning the cached connection keeps bind and unbind working on one object. onDestroy nulls
    // the field, so the next call builds a fresh connection.
    if (serviceConnection != null) {
      return serviceConnection;
    }
    serviceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        // This cast assumes the service returns its LocalBinder, which works for a service in the
        // same process. From this point on, every delegating method reaches the real services
        // instead of its default.
        serviceBinder = (WhaleOnService.LocalBinder) service;

        // When the configuration requires login, the service checks the login state
        // asynchronously. true leads to applyRoomState and false to the terms screen. An
        // ApiException shows a confirm dialog whose button finishes the activity. Without the
        // login requirement, the stored preference from f.l().J0() decides instead.
        if (WhaleOnSessionManager.getInstance().getInitConfiguration().isLoginRequired()) {
          serviceBinder.getRoomService().checkLoginState(response -> {
            try {
              boolean isSigned = response.getResult();
              routeAfterTerms(isSigned);
            } catch (ApiException e) {
              e.printStackTrace();
              showConfirmDialog((dialog, which) -> {
                finish();
              });
            }
          });
        } else {
          boolean accepted = org.chromium.chrome.browser.preferences.f.l().J0();
          routeAfterTerms(accepted);
        }
      }

      // No cleanup runs here, so serviceBinder keeps its last value after the service disconnects.
      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
    };
    return serviceConnection;
  }

  /**
   * In this class it is reached from onServiceConnected, after serviceBinder is set. That is the
   * state showTermsScreen depends on, since it reads serviceBinder without a null check.
   */
  public final void routeAfterTerms(boolean isAccepted) {
    if (isAccepted) {
      applyRoomState();
    } else {
      showTermsScreen();
    }
  }

  /**
   * Clears every view model held by this activity's store. It runs before exit responses reach
   * their callers, so later lookups through the store start from empty.
   */
  public final void clearViewModels() {
    ErrorReporter.log("Breakout_OkHttp", "[moveToBreakoutRoom ]clearViewModels");
    getViewModelStore().clear();
  }

  /**
   * The terms fragment is built around the room service and shown in terms_container. On accept,
   * the fragment is removed, f.l().h1() is called only when login is not required, and then
   * applyRoomState shows the main screen. On decline, the activity finishes.
   */
  public final void showTermsScreen() {
    WhaleOnTermsFragment fragment = WhaleOnTermsFragment
        .newInstance(serviceBinder.getRoomService(), new WhaleOnTermsFragment.TermsListener() {
          @Override
          public void onAccept() {
            Fragment currentTerms = getSupportFragmentManager()
                .findFragmentById(R.id.terms_container);
            if (currentTerms != null) {
              getSupportFragmentManager().beginTransaction()
                  .remove(currentTerms)
                  .commit();
            }
            if (!WhaleOnSessionManager.getInstance().getInitConfiguration().isLoginRequired()) {
              org.chromium.chrome.browser.preferences.f.l().h1();
            }

            applyRoomState();
          }

          @Override
          public void onDecline() {
            finish();
          }
        });
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.terms_container, fragment)
        .commit();
  }

  @Override
  public void addListener(@NonNull PhoneStateListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getPhoneStateMonitor().addListener(listener);
  }

  @Override
  public void removeListener(@NonNull PhoneStateListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getPhoneStateMonitor().removeListener(listener);
  }

  @Override
  public boolean isPhoneIdle() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getPhoneStateMonitor().isPhoneIdle();
  }

  @Override
  public void setSuppressed(boolean value) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getPhoneStateMonitor().setSuppressed(value);
  }

  @Override
  public boolean isMonitoring() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getPhoneStateMonitor().isMonitoring();
  }

  @Override
  public void setMonitoringEnabled(boolean value) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getPhoneStateMonitor().setMonitoringEnabled(value);
  }

  @Override
  public boolean isCallActive() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getPhoneStateMonitor().isCallActive();
  }

  @Override
  public void startConference(@NonNull String groupKey, @NonNull String userId,
                              @NonNull String authServer, boolean isTest, boolean isLoginRequired,
                              @NonNull Callback2<ConferenceStartResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().startConference(groupKey, userId, authServer, isTest, isLoginRequired, callback);
  }

  @Override
  public void setContext(@NonNull Context context) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setContext(context);
  }

  @Override
  @NonNull
  public InConferenceService getInConferenceService() {
    if (serviceBinder == null) {
      return InConferenceService.sEmpty;
    }
    return serviceBinder.getInConferenceService();
  }

  @Override
  public void requestToken(long exp, @NonNull Single<String> source) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().requestToken(exp, source);
  }

  @Override
  public void addServiceListener(@NonNull ConferenceServiceListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().addServiceListener(listener);
  }

  @Override
  public void removeServiceListener(@NonNull ConferenceServiceListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().removeServiceListener(listener);
  }

  @Override
  public void joinRoom(@NonNull String roomId, @NonNull String password,
                       @NonNull String language, @NonNull Callback2<RoomResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().joinRoom(roomId, password, language, callback);
  }

  @Override
  public void joinStudyRoom(@NonNull String studyId, @NonNull String password,
                            @NonNull String language, @NonNull Callback2<RoomResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().joinStudyRoom(studyId, password, language, callback);
  }

  @Override
  public void createStudyRoom(@NonNull String name, @NonNull String password, @NonNull String language,
                              String whitelist, String description, @Nullable String studyId,
                              boolean isEnabled, boolean isPeerAudioSilent, boolean isSecret,
                              @NonNull Callback2<CreateRoomResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().createStudyRoom(name, password, language, whitelist, description, studyId,
        isEnabled, isPeerAudioSilent, isSecret, callback);
  }

  @Override
  public void createRoomWithSettings(@NonNull String name, @NonNull String password, @NonNull String language,
                                     String whitelist, String description, @Nullable String studyId,
                                     boolean isEnabled, boolean isPeerAudioSilent, boolean isSecret,
                                     @NonNull Callback2<CreateRoomResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().createRoomWithSettings(name, password, language, whitelist, description,
        studyId, isEnabled, isPeerAudioSilent, isSecret, callback);
  }

  @Override
  public void loadConferenceInfo(String value, @NonNull Callback2<ConferenceInfo> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().loadConferenceInfo(value, callback);
  }

  @Override
  @NonNull
  public ConferenceState getRoomSettings() {
    if (serviceBinder == null) {
      return ConferenceState.sEmpty;
    }
    return serviceBinder.getRoomService().getRoomSettings();
  }

  @Override
  public void removeConferenceListener(@NonNull InConferenceListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().removeConferenceListener(listener);
  }

  @Override
  public void loadUserList(@NonNull List<String> contacts, @NonNull String exceptions,
                           @Nullable Callback2<UserListResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().loadUserList(contacts, exceptions, callback);
  }

  @Override
  public void addConferenceListener(@NonNull InConferenceListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().addConferenceListener(listener);
  }

  @Override
  @NonNull
  public AudioController getAudioController() {
    if (serviceBinder == null) {
      return AudioController.sEmpty;
    }
    return serviceBinder.getInConferenceService().getAudioController();
  }

  @Override
  @NonNull
  public VideoController getVideoController() {
    if (serviceBinder == null) {
      return VideoController.sEmpty;
    }
    return serviceBinder.getInConferenceService().getVideoController();
  }

  @Override
  @NonNull
  public ShareController getShareController() {
    if (serviceBinder == null) {
      return ShareController.sEmpty;
    }
    return serviceBinder.getInConferenceService().getShareController();
  }

  @Override
  @NonNull
  public ChatController getChatController() {
    if (serviceBinder == null) {
      return ChatController.sEmpty;
    }
    return serviceBinder.getInConferenceService().getChatController();
  }

  @Override
  @Nullable
  public LocalMember getMe() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getInConferenceService().getMe();
  }

  @Override
  public void exitBreakoutRoom(@NonNull String hostNickname,
                               @NonNull String roomName,
                               @Nullable Callback2<BreakoutExitResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().exitBreakoutRoom(hostNickname, roomName,
        response -> clearAndDeliverBreakoutResult(callback, response));
  }

  /**
   * Clears view models first and then passes the response through unchanged. A null callback still
   * gets the clear.
   */
  private void clearAndDeliverBreakoutResult(
          Callback2<BreakoutExitResult> callback,
          ApiResponseWrapper<BreakoutExitResult> response
  ) {
    clearViewModels();
    if (callback != null) {
      callback.onResult(response);
    }
  }

  @Override
  public void exitRoom(@NonNull String confKey, @NonNull String userId,
                       @Nullable Callback2<ExitRoomResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().exitRoom(confKey, userId,
        response -> clearAndDeliverResult(callback, response));
  }

  /**
   * Counterpart of clearAndDeliverBreakoutResult for ExitRoomResult; the clear always happens, and
   * delivery happens only with a non-null callback.
   */
  private void clearAndDeliverResult(
          Callback2<ExitRoomResult> callback,
          ApiResponseWrapper<ExitRoomResult> response
  ) {
    clearViewModels();
    if (callback != null) {
      callback.onResult(response);
    }
  }

  @Override
  public void releaseResources() {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().releaseResources();
  }

  @Override
  public void setAllowedUsers(List<String> allowed) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().setAllowedUsers(allowed);
  }

  @Override
  public void setVideoEnabled(boolean enabled, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setVideoEnabled(enabled, callback);
  }

  @Override
  public void setAudioEnabled(boolean enabled, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setAudioEnabled(enabled, callback);
  }

  @Override
  public void setScreenShareEnabled(boolean enabled, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setScreenShareEnabled(enabled, callback);
  }

  @Override
  public void setRecordingEnabled(boolean enabled, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setRecordingEnabled(enabled, callback);
  }

  @Override
  public void setChatEnabled(boolean enabled, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setChatEnabled(enabled, callback);
  }

  @Override
  public void setNoticeEnabled(boolean enabled, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setNoticeEnabled(enabled, callback);
  }

  @Override
  public void setSubgroupEnabled(boolean enabled, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setSubgroupEnabled(enabled, callback);
  }

  @Override
  public void loadParticipants(@NonNull Callback2<List<ParticipantInfo>> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().loadParticipants(callback);
  }

  @Override
  public void updateConferenceInfo(@NonNull String confKey, @NonNull String roomId, @NonNull String title, @NonNull Object users) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().updateConferenceInfo(confKey, roomId, title, users);
  }

  @Override
  public void createConference(@NonNull String confKey, @NonNull String roomId, @NonNull String title, @NonNull Object waiting, @Nullable List<String> users, @Nullable Callback2<ConferenceCreateResult> callback) {
    if (serviceBinder == null) {
       return;
    }
    serviceBinder.getInConferenceService().createConference(confKey, roomId, title, waiting, users, callback);
  }

  @Override
  public void createRoomWithOptions(@NonNull String roomId, @NonNull String title, @NonNull String confKey, @NonNull Object wait, @Nullable List<String> exceptions, @Nullable List<String> users, @Nullable Callback2<ConferenceCreateResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().createRoomWithOptions(roomId, title, confKey, wait, exceptions, users, callback);
  }

  @Override
  public void checkStatus(@NonNull Callback2<MemberStatus> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().checkStatus(callback);
  }

  @Override
  public void updateRoomInfo(@Nullable String bookDataString, @Nullable String imageDataString, @Nullable Boolean nullable, @NonNull Callback2<RoomUpdateResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().updateRoomInfo(bookDataString, imageDataString, nullable, callback);
  }

  @Override
  public void startScreenShare(@NonNull String mode, @NonNull Callback2<ActionResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().startScreenShare(mode, callback);
  }

  @Override
  public void changeRoomPassword(@Nullable String utf,@NonNull Callback2<ActionResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().changeRoomPassword(utf, callback);
  }

  @Override
  @NonNull
  public String getDisplayName() {
    if (serviceBinder == null) {
      return "";
    }
    return serviceBinder.getInConferenceService().getDisplayName();
  }

  @Override
  public boolean isInWaitingRoom() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getInConferenceService().isInWaitingRoom();
  }

  @Override
  @Nullable
  public String getSessionToken() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getInConferenceService().getSessionToken();
  }

  @Override
  public boolean isMicOn() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getInConferenceService().isMicOn();
  }

  @Override
  public void setSilent(boolean value) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setSilent(value);
  }

  @Override
  public boolean isEnabled() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isEnabled();
  }

  @Override
  public void setVideoView(PlanetKitVideoView videoView) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setVideoView(videoView);
  }

  @Override
  @NonNull
  public RecordingController getRecordingController() {
    if (serviceBinder == null) {
      return RecordingController.sEmpty;
    }
    return serviceBinder.getInConferenceService().getRecordingController();
  }

  @Override
  @NonNull
  public HostCommandUserController getHostCommandUserController() {
    if (serviceBinder == null) {
      return HostCommandUserController.sEmpty;
    }
    return serviceBinder.getInConferenceService().getHostCommandUserController();
  }

  @Override
  @NonNull
  public ConferenceListenerHandle getConferenceListener() {
    if (serviceBinder == null) {
      return ConferenceListenerHandle.sEmpty;
    }
    return serviceBinder.getInConferenceService().getConferenceListener();
  }

  @Override
  @NonNull
  public BreakoutRoomController getBreakoutRoomController() {
    if (serviceBinder == null) {
      return BreakoutRoomController.sEmpty;
    }
    return serviceBinder.getInConferenceService().getBreakoutRoomController();
  }

  @Nullable
  @Override
  public StudyTimeController getStudyTimeController() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getInConferenceService().getStudyTimeController();
  }

  @Override
  public void showScreenShareDialog(@NonNull Context context, @NonNull String title, @NonNull String message) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().showScreenShareDialog(context, title, message);
  }

  @Override
  public void setRoomListener(@Nullable RoomListener roomListener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setRoomListener(roomListener);
  }

  @Override
  public void notifyRoomEvent(@NonNull Context context, @NonNull String confKey, @NonNull String targetUsers, @NonNull NotifyListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().notifyRoomEvent(context, confKey, targetUsers, listener);
  }

  @Override
  public void setChatListener(@NonNull ChatListener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setChatListener(listener);
  }

  @Override
  public boolean isStudyActive() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isStudyActive();
  }

  @Override
  public boolean isSessionActive() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isSessionActive();
  }

  @Override
  public boolean hasActiveRoom() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().hasActiveRoom();
  }

  @Override
  public void loadMemberInfo(@NonNull Callback2<MemberStatus> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().loadMemberInfo(callback);
  }

  @Override
  public void loadStudyMember(@NonNull String studyId, @NonNull String userId,
                              @NonNull Callback2<StudyMemberResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().loadStudyMember(studyId, userId, callback);
  }

  @Override
  public void loadStudyMemberList(@NonNull String studyId, @NonNull String deleted,
                                  @NonNull Callback2<StudyMemberResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().loadStudyMemberList(studyId, deleted, callback);
  }

  @Override
  public void setLocked(boolean lock, @NonNull Callback2<ActionResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().setLocked(lock, callback);
  }

  @Override
  public void stopScreenShare(@NonNull String confKey,
                              @NonNull Callback2<ActionResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().stopScreenShare(confKey, callback);
  }

  @Override
  public void loadRoomList(@Nullable Callback2<RoomListResult> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().loadRoomList(callback);
  }

  @Override
  public void setConferenceTitle(@NonNull String name) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().setConferenceTitle(name);
  }

  @Override
  public void leaveConference(@NonNull String confKey) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().leaveConference(confKey);
  }

  @Override
  public void verifyHostPassword(@NonNull String hostPwd,
                                 @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().verifyHostPassword(hostPwd, callback);
  }

  @Override
  public void verifyRoomPassword(@NonNull String conferenceId,
                                 @NonNull String pin,
                                 @NonNull String id,
                                 @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().verifyRoomPassword(conferenceId, pin, id, callback);
  }

  @Override
  public void checkRoomPassword(@NonNull String conferenceId,
                                @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().checkRoomPassword(conferenceId, callback);
  }

  @Override
  public void verifyPassword(@NonNull String pin,
                             @Nullable Callback2<WhaleOnCheckPwordsResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().verifyPassword(pin, callback);
  }

  @Override
  public int getConnectionState() {
    if (serviceBinder == null) {
      return 0;
    }
    return serviceBinder.getInConferenceService().getConnectionState();
  }

  @Override
  public void addConfigListener(@NonNull Listener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().addConfigListener(listener);
  }

  @Override
  public void removeConfigListener(@NonNull Listener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().removeConfigListener(listener);
  }

  @Override
  public void requestConfig(@NonNull String type, @NonNull Listener listener) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().requestConfig(type, listener);
  }

  @Override
  public void resetCache() {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().resetCache();
  }

  @Override
  public void startSession() {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().startSession();
  }

  @Override
  public void setLanguage(@NonNull String language) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setLanguage(language);
  }

  @Override
  @NonNull
  public List<StreamInfo> getStreams() {
    if (serviceBinder == null) {
      return Collections.emptyList();
    }
    return serviceBinder.getInConferenceService().getStreams();
  }

  @Override
  @NonNull
  public String getConferenceId2() {
    if (serviceBinder == null) {
      return "main_room";
    }
    return serviceBinder.getInConferenceService().getConferenceId2();
  }

  @Override
  public boolean isScreenSharing() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getInConferenceService().isScreenSharing();
  }

  @Override
  public boolean isHost3() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getInConferenceService().isHost3();
  }

  @Override
  public boolean isRecording() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getInConferenceService().isRecording();
  }

  @Override
  public boolean isVideoOn() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getInConferenceService().isVideoOn();
  }

  @Override
  public boolean isConnected() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getInConferenceService().isConnected();
  }

  @Override
  public boolean isInLobby() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isInLobby();
  }

  @Override
  public boolean isConferenceActive() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isConferenceActive();
  }

  @Override
  public boolean isJoined() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isJoined();
  }

  @Override
  public boolean isInMainRoom() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isInMainRoom();
  }

  @Override
  public boolean isCurrentRoom(String value) {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().isCurrentRoom(value);
  }

  /**
   * Only a conference content fragment gets cleanupPresenter, and other content types are skipped.
   * Unlike the message helpers, this does not check isAdded.
   */
  public final void refreshConferenceContent() {
    WhaleOnMainFragment mainFragment = findMainFragment();
    if (mainFragment == null) {
      return;
    }
    final WhaleOnContentFragment content = mainFragment.getContentFragment();
    if (content instanceof WhaleOnConferenceFragment) {
      ((WhaleOnConferenceFragment) content).cleanupPresenter();
    }
  }

  @Override
  @NonNull
  public ConferenceInfo getConferenceInfo() {
    if (serviceBinder == null) {
      return ConferenceInfo.sEmpty;
    }
    return serviceBinder.getRoomService().getConferenceInfo();
  }

  @Nullable
  @Override
  public WaitingRoomInfo getWaitingRoomInfo() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getRoomService().getWaitingRoomInfo();
  }

  @Nullable
  @Override
  public StandByRoomInfo getStandByRoomInfo() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getRoomService().getStandByRoomInfo();
  }

  @Nullable
  @Override
  public SubgroupsInfo getSubgroupsInfo() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getRoomService().getSubgroupsInfo();
  }

  @Override
  @Nullable
  public BreakoutRoomsInfo getBreakoutRoomsInfo() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getRoomService().getBreakoutRoomsInfo();
  }

  @Override
  public void loadBreakoutRooms(@NonNull String studyId, Callback2<BreakoutRoomsInfo> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().loadBreakoutRooms(studyId, callback);
  }

  @Override
  public void checkStudyState(@NonNull Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().checkStudyState(callback);
  }

  @Override
  @Nullable
  public StudyInfo getStudyInfo() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getRoomService().getStudyInfo();
  }

  @Override
  @NonNull
  public List<LocalMember> getParticipants() {
    if (serviceBinder == null) {
      return Collections.emptyList();
    }
    return serviceBinder.getInConferenceService().getParticipants();
  }

  @Override
  @Nullable
  public LocalMember getHostUser() {
    if (serviceBinder == null) {
      return null;
    }
    return serviceBinder.getInConferenceService().getHostUser();
  }

  @Override
  @NonNull
  public List<LocalMember> getRemoteParticipants() {
    if (serviceBinder == null) {
      return Collections.emptyList();
    }
    return serviceBinder.getInConferenceService().getRemoteParticipants();
  }

  @Override
  public void resetRoomState() {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().resetRoomState();
  }

  @Override
  public void releaseRoomState() {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().releaseRoomState();
  }

  @Override
  public void stopRecording() {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().stopRecording();
  }

  @Override
  public void checkHostPermission(@NonNull Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().checkHostPermission(callback);
  }

  @Override
  public void checkNetworkState(@Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().checkNetworkState(callback);
  }

  @Override
  public void updateRoomSetting(@NonNull String type, @NonNull String subType, boolean enabled) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().updateRoomSetting(type, subType, enabled);
  }

  @Override
  public void setRoomConfig(@NonNull String type, boolean enabled) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().setRoomConfig(type, enabled);
  }

  @NonNull
  @Override
  public String getRoomKey(String key) {
    if (serviceBinder == null) {
      return "main_room";
    }
    return serviceBinder.getRoomService().getRoomKey(key);
  }

  @Override
  public void checkLoginState(@NonNull Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().checkLoginState(callback);
  }

  @Override
  public void checkChatEnabled(@NonNull Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().checkChatEnabled(callback);
  }

  @Override
  public void setDisplayName(@NonNull String nickName, @NonNull String grade) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().setDisplayName(nickName, grade);
  }

  @Override
  public boolean hasPendingRequest() {
    if (serviceBinder == null) {
      return false;
    }
    return serviceBinder.getRoomService().hasPendingRequest();
  }

  @Override
  public void loadStudyInfo(@NonNull String studyId,
                            @NonNull Callback2<StudyResponse> callbackFn) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().loadStudyInfo(studyId, callbackFn);
  }

  @Override
  public void updateStudyOption(@NonNull String studyId, @NonNull String value,
                                @NonNull Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getRoomService().updateStudyOption(studyId, value, callback);
  }

  @Override
  public void inviteUsers(@NonNull String studyId, @NonNull List<String> members,
                          @NonNull Callback2<InviteUsersResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().inviteUsers(studyId, members, callback);
  }

  @Override
  public void updateStudyMember(@NonNull String studyId, @NonNull WhaleOnStudyMemberUpdateRequest member, @NonNull Callback2<UpdateResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().updateStudyMember(studyId, member, callback);
  }

  @Override
  public void joinConference(@NonNull String guest, @NonNull Callback2<JoinResponse> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().joinConference(guest, callback);
  }

  @Override
  public void changeNickname(@NonNull String register, @NonNull String value, @NonNull Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().changeNickname(register, value, callback);
  }

  /**
   * The recording arguments are forwarded unchanged to the in-conference service; nothing is
   * started while unbound.
   */
  @Override
  public void startRecording(@NonNull String value, boolean enabled, boolean isSnapshot, long snapshots, @Nullable Callback2<Boolean> callback) {
    if (serviceBinder == null) {
      return;
    }
    serviceBinder.getInConferenceService().startRecording(value, enabled, isSnapshot, snapshots, callback);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
  }
}
