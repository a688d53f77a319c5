/*
 * Hosts the Whale On screens in one content container, starting with a landing fragment and then
 * showing room, camera-setting, conference, waiting, stand-by and loading fragments through a
 * FragmentContentManager created in onCreateView. Each child content fragment gets a
 * back-reference to this fragment when attached, so it can call the navigation, refresh, dialog
 * and join-error methods here. Camera-setting navigation is posted to the content manager and
 * blocked by the joining flag until resetJoining clears it. One dialog field holds the latest
 * dialog shown, and onDestroy tears down both the content manager and that dialog.
 */
package com.naver.whale.whaleon.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.content.camerasetting.WhaleOnCameraSettingFragment;
import com.naver.whale.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whale.whaleon.content.join.WhaleOnJoinRoomFragment;
import com.naver.whale.whaleon.content.landing.WhaleOnLandingNewFragment;
import com.naver.whale.whaleon.content.loading.WhaleOnBreakoutRoomsLoadingFragment;
import com.naver.whale.whaleon.content.loading.WhaleOnSubgroupLoadingFragment;
import com.naver.whale.whaleon.content.ownroom.WhaleOnOwnRoomFragment;
import com.naver.whale.whaleon.content.prepare.WhaleOnPrepareRoomFragment;
import com.naver.whale.whaleon.content.standby.WhaleOnStandByFragment;
import com.naver.whale.whaleon.content.waiting.WhaleOnWaitingRoomFragment;

import unnamed.Analytics;
import unnamed.AppResources;
import unnamed.L83;
import unnamed.PS4;
import unnamed.WhaleOnAlertDialog;
import unnamed.WhaleOnDialog;
import unnamed.lb3;

public class WhaleOnMainFragment extends Fragment implements BaseLoginActivity.CameraSettingView {

  public static final String TAG = "WhaleOnMainFragment";

  /**
   * Created in onCreateView, so every show, find, remove and post call below needs the view to
   * have been created first.
   */
  public BaseLoginActivity.CameraSettingPresenter contentManager;

  /**
   * Assigned in onViewCreated and not cleared by removeLanding, which is why refreshContent checks
   * isResumed before using it.
   */
  public WhaleOnLandingNewFragment landingFragment;

  public View rootView;

  /**
   * Only the most recently shown dialog; dismissDialog and onDestroy act on this one alone.
   */
  public AlertDialog dialog;

  /**
   * Set by the first camera-setting open and cleared only by resetJoining, so a second open in
   * between returns without doing anything.
   */
  public boolean joining = false;

  /**
   * Empty until setRoomInfo stores values; nothing in this class reads them except the getters.
   */
  public String roomId = "";
  public String roomName = "";

  /**
   * Plain factory with no arguments bundle; all setup happens in the view callbacks.
   */
  public static WhaleOnMainFragment create() {
    WhaleOnMainFragment fragment = new WhaleOnMainFragment();
    return fragment;
  }

  @lb3
  @Override
  public View onCreateView(@L83 LayoutInflater inflater, @lb3 ViewGroup container,
      @lb3 Bundle savedInstanceState) {
    // The manager must exist before onViewCreated, which uses it to show the landing content.
    contentManager = new FragmentContentManager(this);

    // The shared image loader is set up with the inflater's context; releaseWhaleOn is the
    // matching release.
    WhaleOnImageLoader.getInstance().init(inflater.getContext());

    return inflater.inflate(AppResources.layout.frag_whale_on_main, container, false);
  }

  @Override
  public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    rootView = view;

    landingFragment = WhaleOnLandingNewFragment.newInstance();
    // The landing fragment is the first content put into the content container.
    contentManager.showContent(AppResources.id.content, landingFragment);
  }

  @Override
  public void onAttachFragment(Fragment childFragment) {
    super.onAttachFragment(childFragment);

    // Only WhaleOnContentFragment children get the back-reference; other child fragments are left
    // alone.
    if (childFragment instanceof WhaleOnContentFragment) {
      ((WhaleOnContentFragment) childFragment).setMainView(this);
    }
  }

  public void refreshLanding() {
    // Throws if called before onViewCreated, since landingFragment is null until then.
    landingFragment.reload();
  }

  /**
   * Refreshes the landing behind the current content and then the content itself. When content is
   * null the first check still passes, so a resumed landing is refreshed.
   */
  public void refreshContent(boolean forcibly) {
    WhaleOnContentFragment contentFragment = getContentFragment();

    // Skipped when the landing itself is the content, so the landing is not refreshed twice in one
    // call.
    if (!(contentFragment instanceof WhaleOnLandingNewFragment)
        && landingFragment != null
        && landingFragment.isResumed()) {

      boolean landingRefreshed = false;
      // For content with a custom layout, collapsing the landing replaces refreshing it; for
      // example, if shouldCollapseLanding is true the landing collapses and refresh(forcibly) is
      // skipped.
      if (contentFragment != null && contentFragment.hasCustomLayout()) {
        if (WhaleOnUtils.shouldCollapseLanding()) {
          landingFragment.collapse();

          landingRefreshed = true;
        }

        // The layout mode is applied only while attached to an activity.
        Activity activity = getActivity();
        if (activity != null) {
          WhaleOnUtils.applyLayoutMode(
              getActivity(),
              contentFragment.getLayoutMode()
          );
        }
      }
      if (!landingRefreshed) {
        landingFragment.refresh(forcibly);
      }
    }

    // Content that is not both added and resumed is not refreshed.
    if (contentFragment != null && contentFragment.isAdded() && contentFragment.isResumed()) {
      contentFragment.refresh(forcibly);
    }
  }

  public void notifyContent(boolean isWhaleOnEnabled) {
    // Does nothing when the content container holds no content fragment.
    WhaleOnContentFragment fragment = contentManager.findContent(AppResources.id.content);
    if (fragment != null) {
      fragment.onWhaleOnEnabledChanged(isWhaleOnEnabled);
    }
  }

  public void showOwnRoom() {
    contentManager.showContent(AppResources.id.content, WhaleOnOwnRoomFragment.newInstance());
  }

  public void showJoinRoom(@lb3 String groupId) {
    contentManager.showContent(AppResources.id.content, WhaleOnJoinRoomFragment.newInstance(groupId));
  }

  public void showCreateChannel() {
    contentManager.showContent(AppResources.id.content, WhaleOnPrepareRoomFragment.newInstance());

    // analytics
    Analytics.sendEvent("whale", "whaleOn", "home.create_my_channel", "tap");
  }

  /**
   * Hands the open to contentManager.post as a runnable instead of running it now.
   */
  public void postOpenCameraSettingForCreate(
      @L83 String password,
      @L83 String title,
      @L83 String groupId,
      boolean isCreate) {
    contentManager.post(() -> openCameraSettingForCreate(
        password, title, groupId, isCreate
    ));
  }

  private void openCameraSettingForCreate(String password, String title, String groupId, boolean isCreate) {
    // Guards against a second open while a join or create is in progress.
    if (joining) {
      return;
    }
    joining = true;

    // The camera-setting hook runs only when a context is available, but the fragment is shown
    // either way.
    if (getContext() != null) {
      WhaleOnUtils.onOpenCameraSetting(getContext());
    }
    contentManager.showContent(AppResources.id.content, WhaleOnCameraSettingFragment.newInstanceForCreate(
        password, title, groupId, isCreate
    ));
  }

  public void postOpenCameraSettingForJoin(
      @L83 String channelName,
      @L83 String docId,
      @L83 String groupId,
      boolean isStudy) {
    contentManager.post(() -> openCameraSettingForJoin(
        channelName, docId, groupId, isStudy
    ));
  }

  private void openCameraSettingForJoin(String channelName, String docId, String groupId, boolean isStudy) {
    if (joining) {
      return;
    }
    joining = true;

    if (getContext() != null) {
      WhaleOnUtils.onOpenCameraSetting(getContext());
    }
    contentManager.showContent(AppResources.id.content, WhaleOnCameraSettingFragment.newInstanceForJoin(
        channelName, docId, groupId, isStudy
    ));
  }

  /**
   * Same as showConferenceRoom with the room type fixed to "main_room".
   */
  public void showMainRoom(boolean videoOn, boolean audioOn, boolean isSilent,
      boolean isPeerAudioSilent, String passcode, boolean shouldShowRoomInfo,
      boolean shouldShowStartMessage, boolean autoStart) {

    showConferenceRoom(videoOn, audioOn, isSilent, isPeerAudioSilent, passcode, shouldShowRoomInfo,
        shouldShowStartMessage, autoStart, "main_room");
  }

  /**
   * Packs the flags and strings into the conference fragment's InitParameters and shows that
   * fragment in the content container.
   */
  public void showConferenceRoom(boolean videoOn, boolean audioOn, boolean isSilent,
      boolean isPeerAudioSilent, String passcode, boolean shouldShowRoomInfo,
      boolean shouldShowStartMessage, boolean autoStart, @L83 String roomType) {

    WhaleOnConferenceFragment.InitParameters.Builder initParametersBuilder =
        new WhaleOnConferenceFragment.InitParameters.Builder();

    initParametersBuilder.setVideoOn(videoOn)
        .setMicOn(audioOn)
        .setSilent(isSilent)
        .setPeerAudioSilent(isPeerAudioSilent)
        .setRoomId(passcode)
        .setShowRoomInfo(shouldShowRoomInfo)
        .setShouldShowStartMessage(shouldShowStartMessage)
        .setPasscode(roomType)
        .setAutoStart(autoStart);

    final WhaleOnConferenceFragment conferenceFragment =
        WhaleOnConferenceFragment.newInstance(initParametersBuilder.build());
    contentManager.showContent(AppResources.id.content, conferenceFragment);
  }

  public void showWaitingRoom(@L83 WaitingRoomInfo info) {
    // The landing is removed before the waiting room is shown, so it is not left behind it.
    removeLanding();
    contentManager.showContent(AppResources.id.content, WhaleOnWaitingRoomFragment.newInstance(info));
  }

  public void showStandByRoom(@L83 StandByRoomInfo info) {
    removeLanding();
    contentManager.showContent(AppResources.id.content, WhaleOnStandByFragment.newInstance(info));
  }

  public void showSubgroupLoading(@L83 String sessionId, boolean isHost) {
    // Loading fragments go through showLoadingContent, not showContent.
    contentManager.showLoadingContent(AppResources.id.content,
        WhaleOnSubgroupLoadingFragment.newInstance(sessionId, isHost));
  }

  public void showBreakoutRoomsLoading(@lb3 String roomId) {
    contentManager.showLoadingContent(AppResources.id.content,
        WhaleOnBreakoutRoomsLoadingFragment.newInstance(roomId));
  }

  public void resetContent() {
    contentManager.resetContent();
  }

  public void removeLanding() {
    contentManager.removeContent(WhaleOnLandingNewFragment.class.getName());
  }

  public void removeConference() {
    contentManager.removeContent(WhaleOnConferenceFragment.class.getName());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @L83 String[] permissions,
      @L83 int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only request code 9095 is handled; other codes do nothing after the superclass call.
    switch (requestCode) {
      case 9095: {
        // An empty result counts as denied. For example, [GRANTED, DENIED] stops at index 1 with
        // denied true, so onPermissionsGranted is not called.
        boolean denied = grantResults.length == 0;
        for (int i = 0, len = grantResults.length; i < len; i++) {
          if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
            denied = true;
            break;
          }
        }
        if (!denied) {
          contentManager.onPermissionsGranted();
        }
        break;
      }
    }
  }

  @lb3
  public WhaleOnContentFragment getContentFragment() {
    return contentManager.findContent(AppResources.id.content);
  }

  public void releaseContent() {
    WhaleOnContentFragment contentFragment = contentManager.findContent(AppResources.id.content);
    if (contentFragment != null) {
      contentFragment.release();
    }
  }

  public void finishActivity() {
    // Finishes only while both an activity and a context are present.
    if (getActivity() != null && getContext() != null) {
      getActivity().finish();
    }
  }

  public void showSnackbar(@PS4 int resId) {
    // Returns silently before the view exists; the soft keyboard is hidden first.
    if (rootView == null) {
      return;
    }

    WhaleOnUtils.hideSoftInput(rootView);
    Snackbar.make(rootView, resId, Snackbar.LENGTH_LONG).show();
  }

  public void showSnackbarText(String text) {
    if (rootView == null) {
      return;
    }

    WhaleOnUtils.hideSoftInput(rootView);
    Snackbar.make(rootView, text, Snackbar.LENGTH_LONG).show();
  }

  @lb3
  public AlertDialog showOkDialog() {
    // Returns null before the view exists or once detached; showBuiltDialog repeats the same
    // check.
    if (rootView == null || !isAdded()) {
      return null;
    }

    return showBuiltDialog(
        new WhaleOnDialog.Builder()
            .setMessageId(AppResources.string.ok_dialog_message)
            .setPositiveText(AppResources.string.dialog_button_ok)
    );
  }

  @lb3
  public AlertDialog showConfirmDialog(DialogInterface.OnClickListener listener) {
    if (rootView == null || !isAdded()) {
      return null;
    }

    return showBuiltDialog(
        new WhaleOnDialog.Builder()
            .setMessageId(AppResources.string.confirm_dialog_message)
            .setPositiveButton(AppResources.string.dialog_button_ok, listener)
    );
  }

  @lb3
  public AlertDialog showErrorDialog(int messageId) {
    if (rootView == null || !isAdded()) {
      return null;
    }

    return showBuiltDialog(
        new WhaleOnDialog.Builder()
            .setMessageId(messageId)
            .setPositiveText(AppResources.string.dialog_button_ok)
    );
  }

  @lb3
  public AlertDialog showMessageDialog(String message) {
    if (rootView == null || !isAdded()) {
      return null;
    }

    return showBuiltDialog(
        new WhaleOnDialog.Builder()
            .setMessage(message)
            .setPositiveText(AppResources.string.dialog_button_ok)
    );
  }

  @lb3
  public AlertDialog showBuiltDialog(WhaleOnDialog.Builder eventBuilder) {
    // Single path for builder-based dialogs: hide the keyboard, replace or keep the old dialog,
    // then show and remember the new one.
    if (rootView == null || !isAdded()) {
      return null;
    }

    WhaleOnUtils.hideSoftInput(rootView);
    // A builder that keeps the previous dialog leaves it open, but the dialog field then points
    // only to the new one.
    if (!eventBuilder.keepsPreviousDialog()) {
      dismissDialog();
    }
    dialog = eventBuilder.create(rootView.getContext());
    dialog.show();
    return dialog;
  }

  @lb3
  public AlertDialog showAlertDialog(@PS4 int resId,
      DialogInterface.OnClickListener listener) {
    if (rootView == null || !isAdded()) {
      return null;
    }

    WhaleOnUtils.hideSoftInput(rootView);
    // Unlike showBuiltDialog, alert dialogs always dismiss the current one first.
    dismissDialog();
    dialog = new WhaleOnAlertDialog(
        rootView.getContext(),
        resId,
        listener);
    dialog.show();
    return dialog;
  }

  @lb3
  public AlertDialog showTwoButtonDialog(@PS4 int message1Id,
      DialogInterface.OnClickListener listener1, @PS4 int message2Id,
      DialogInterface.OnClickListener listener2) {
    if (rootView == null || !isAdded()) {
      return null;
    }

    WhaleOnUtils.hideSoftInput(rootView);
    dismissDialog();
    dialog = new WhaleOnAlertDialog(
        rootView.getContext(),
        message1Id, listener1,
        message2Id, listener2);
    dialog.show();
    return dialog;
  }

  @lb3
  public AlertDialog showUpdateRequiredDialog() {
    if (rootView == null || !isAdded()) {
      return null;
    }

    return showBuiltDialog(
        new WhaleOnDialog.Builder()
            .setMessageId(AppResources.string.update_required_message)
            .setPositiveButton(AppResources.string.dialog_button_ok, (di, which) -> {
              // rootView is read when the button is tapped, not when the dialog is built.
              WhaleOnUtils.startUpdate(rootView.getContext());
              di.dismiss();
            })
    );
  }

  public void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public boolean isWhaleOnEnabled() {
    return WhaleOnUtils.isWhaleOnEnabled();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    contentManager.destroy();

    // Cleared after dismissing so later calls do not act on a destroyed dialog.
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @lb3
  @Override
  public PackageManager getPackageManager2() {
    // Returns null when detached from a context.
    if (getContext() == null) {
      return null;
    }
    return getContext().getPackageManager();
  }

  @Override
  public String getPackageName2() {
    // Returns an empty string when detached from a context.
    if (getContext() == null) {
      return "";
    }
    return getContext().getPackageName();
  }

  @lb3
  @Override
  public Activity getHostActivity() {
    return getActivity();
  }

  public void resetJoining() {
    joining = false;
  }

  public void setRoomInfo(String roomId, String roomName) {
    this.roomId = roomId;
    this.roomName = roomName;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getRoomName() {
    return roomName;
  }

  public void releaseWhaleOn() {
    WhaleOnImageLoader.getInstance().release();
  }

  /**
   * Maps a join error code to a dialog. Every listed code also removes the landing except FULL and
   * LOCKED. For example, "NOT_FOUND" with isStudy true shows room_not_found_study_message and
   * removes the landing.
   */
  public void handleJoinError(@L83 String errorCode, String errorMessage,
      boolean isStudy) {
    switch (errorCode) {
      case "EXPIRED_ROOM":
      case "NOT_FOUND":
        showErrorDialog(isStudy
            ? AppResources.string.room_not_found_study_message
            : AppResources.string.room_not_found_message);
        removeLanding();
        break;
      case "FULL":
        showErrorDialog(isStudy
            ? AppResources.string.room_full_study_message
            : AppResources.string.room_full_message);
        break;
      case "LOGIN_REQUIRED":
        showErrorDialog(AppResources.string.login_required_message);
        removeLanding();
        break;
      case "INVALID_PASSWORD":
        showErrorDialog(isStudy
            ? AppResources.string.invalid_password_study_message
            : AppResources.string.invalid_password_message);
        removeLanding();
        break;
      case "GROUP_CALL_ACCESS_DENIED":
        showErrorDialog(isStudy
            ? AppResources.string.access_denied_study_message
            : AppResources.string.access_denied_message);
        removeLanding();
        break;
      case "NOT_ALLOWED_CREATE_GROUP_CALL":
        showErrorDialog(AppResources.string.create_group_call_not_allowed_message);
        removeLanding();
        break;
      case "SERVER_MESSAGE":
        // The server's own message text is shown as-is.
        showMessageDialog(errorMessage);
        removeLanding();

        break;
      case "UPDATE_REQUIRED":
        showUpdateRequiredDialog();
        removeLanding();

        break;
      case "LOCKED":
        showErrorDialog(isStudy
            ? AppResources.string.room_locked_study_message
            : AppResources.string.room_locked_message);

        break;
      default:
        // Unknown codes are logged with both code and message before the generic error dialog is
        // shown.
        WhaleOnUtils.logError(null, null,
            new Pair<>("class", "WhaleOnMainFragment"),
            new Pair<>("method", "handleJoinError"),
            new Pair<>("message", "Unknown ErrorCode. ErrorCode: " + errorCode + ", ErrorMessage: " + errorMessage)
        );
        showErrorDialog(AppResources.string.unknown_error_message);
        removeLanding();

        break;
    }
  }
}
