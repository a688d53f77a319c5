/*
 * Runs the main screen's conference entry flow and keeps the visible content fragment in step with
 * the window. prepareConference needs the parent activity to implement ConferenceService; its
 * result goes to onPrepareResult, then verifyInvitationWithPassword, then
 * onVerifyInvitationResult, which opens the camera setting fragment only after the essential
 * permissions pass. Each permission path keeps at most one pending Runnable in a field; the view
 * later reports grant or denial, and the field is run or dropped. A failing step goes to
 * handlePrepareError, which alerts and finishes. onBackStackChanged sends hidden and shown hooks,
 * status bar color and soft input mode for the content fragment.
 */
package com.naver.workson.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.camerasetting.WhaleOnCameraSettingFragment;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewUtils;

import gen.base_module.R;

class WhaleOnMainPresenter implements WhaleOnMainContract.Presenter {
  /**
   * The listener sits in a final field so that the constructor and destroy pass the same object,
   * because a new method reference would be a separate object each time.
   */
  @NonNull
  public final FragmentManager.OnBackStackChangedListener backStackListener =
      this::onBackStackChanged;
  /**
   * Set only while a settings permission check is waiting. It is run once and then cleared, and
   * destroy also clears it.
   */
  public Runnable openCameraSettingCallback = null;
  /**
   * Set only when CAMERA is not yet granted. It runs once on grant and is dropped on denial or
   * destroy.
   */
  public Runnable externalCameraCallback = null;
  /**
   * The content fragment last handled by onBackStackChanged, so the next change can send onHidden
   * to it.
   */
  @Nullable
  public Fragment currentContentFragment = null;
  public WhaleOnMainContract.View view;

  public WhaleOnMainPresenter(WhaleOnMainContract.View view) {
    this.view = view;
    this.view.getChildFragmentManager().r(backStackListener);
  }

  /**
   * The callback is stored before the check so that onGrantedOpenCameraSettingPermission can run
   * it later. When there is no PackageManager it returns before storing, so the callback never
   * runs.
   */
  @Override
  public void checkPermissionForOpenCameraSettings(Runnable cameraSettingCallback) {
    PackageManager pm = view.getPackageManager();
    if(pm == null)return;

    openCameraSettingCallback = cameraSettingCallback;

    // The list depends on the parent activity and the running SDK level.
    String[] permissions = WhaleOnViewUtils.getEssentialPermission(view.getParentActivity(),Build.VERSION.SDK_INT);


    for(String permission : permissions) {
      // If any one permission is missing, the whole list is requested, not only the missing ones,
      // and the callback waits. For example, with two permissions where only the second is denied,
      // both are requested.
      if(pm.checkPermission(permission, view.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
        view.requestPermissions(permissions);
        return;
      }
    }

    // The callback given may be null, hence the check. If all permissions are granted, it runs
    // right away.
    if(openCameraSettingCallback != null) {
      openCameraSettingCallback.run();
      openCameraSettingCallback = null;
    }
  }

  @Override
  public void destroy() {
    view.getChildFragmentManager().G1(backStackListener);

    // With both callbacks cleared, a permission result that arrives late does nothing.
    openCameraSettingCallback = null;
    externalCameraCallback = null;
  }

  /**
   * Conference 컨퍼런스 입장 준비에 에러가 일어났을 때 핸들링을 하는 메소드입니다.
   *
   * @param exception 에러 object
   */
  public final void handlePrepareError(@NonNull WhaleOnException exception) {
    String errorCode = exception.getErrorCode();
    exception.getErrorMessage();

    // Two codes share the existing-room message. Every other code, null included, gets the generic
    // failure message.
    if(TextUtils.equals(errorCode, "EXIST_GROUP_CALL") ||
                TextUtils.equals(errorCode, "MEETING_ONGOING")) {
      view.alertAndFinish(R.string.works_on_alert_prepare_exist_room);
    }
    else if(TextUtils.equals(errorCode, "NOT_ALLOWED_CREATE_GROUP_CALL")) {
      view.alertAndFinish(R.string.works_on_alert_prepare_not_allowed_create_group_call);
    }
    else {
      view.alertAndFinish(R.string.works_on_alert_prepare_fail);
    }
  }

  /**
   * 네트워크가 연결된 상태인지 확인합니다.
   *
   * @return 네트워크 연결 상태
   */
  public final boolean isNetworkConnected4() {
    Context ctx = null;
    view.getParentActivity();
    // The context comes from the parent activity's application context. The method returns false
    // when that context is null.
    ctx = view.getParentActivity().getApplicationContext();

    if (ctx == null) {
      return false;
    }

    return ViewNetworkStateManager.getInstance(ctx).isNetworkConnected();
  }

  @Override
  public Fragment getCurrentFragment(int container_id) {
    return view.getChildFragmentManager().v0(container_id);
  }

  @Nullable
  @Override
  public WhaleOnContentFragment getWhaleOnContentFragment(int container_id) {
    // Returns null when the container is empty or holds another fragment type, because instanceof
    // is false for null.
    Fragment f = view.getChildFragmentManager().v0(container_id);
    if(f instanceof WhaleOnContentFragment) {
      return (WhaleOnContentFragment) f;
    }
    return null;
  }

  /**
   * Does nothing when the main container holds no content fragment, and the previous current
   * fragment then stays. If the same fragment stays on top, it gets onHidden and then onShown.
   */
  public final void onBackStackChanged() {
    Activity act = view.getParentActivity();
    WhaleOnContentFragment contentFragment = getWhaleOnContentFragment(R.id.works_on_main_fragment_container);
    if(contentFragment != null) {
      if(currentContentFragment instanceof WhaleOnContentFragment && currentContentFragment.isAdded()) {
        ((WhaleOnContentFragment)currentContentFragment).onHidden(act);
      }
      currentContentFragment = contentFragment;
      if(contentFragment.haveToSetStatusColor()) {
        ThemeUtil.setStatusBarColor(act, contentFragment.getStatusBarColorRes());
      }
      // The soft input mode is always set, unlike the status bar color, which is set only when the
      // fragment asks for it.
      act.getWindow().setSoftInputMode(contentFragment.getSoftInputMode());
      if(contentFragment.isAdded()) {
        ((WhaleOnContentFragment)contentFragment).onShown(act);
      }
    }
  }

  public final void openCameraSettingsFragment(Context context, VerifyInvitationResponse response, String responsePassword) {
    // The phone state monitor starts before the fragment opens. The fragment gets the verified
    // room id and name, the password, the profile URL and the display name.
    WhaleOnViewUtils.initPhoneStateMonitor(context);
    String profileUrl = response.getResponseProfileUrl();
    String displayName = response.getResponseDisplayName();
    WhaleOnContentFragment fragment = WhaleOnCameraSettingFragment.newInstanceWithId(response.getResponseRoomId(), response.getResponseRoomName(), responsePassword, true, profileUrl,displayName);
    openContentFragment(R.id.works_on_main_fragment_container,fragment);
  }

  public final void onVerifyInvitationResult(Context context, String responsePassword, Task task) {
    try {
      VerifyInvitationResponse response = (VerifyInvitationResponse) task.getResult();
      // Opening the fragment waits until checkPermissionForOpenCameraSettings has seen every
      // essential permission granted.
      checkPermissionForOpenCameraSettings(()->openCameraSettingsFragment(context, response, responsePassword));
    } catch (WhaleOnException e) {
      e.printStackTrace();
      handlePrepareError(e);
    }
  }

  public final void onPrepareResult(Context context, ConferenceService service, Task task) {
    try {
      PrepareResponse prepareResponse = (PrepareResponse) task.getResult();
      String responsePassword = prepareResponse.getResponsePassword();
      // The password from the prepare response is captured here. It is reused for verification and
      // again for the camera setting fragment.
      CompleteListener completeListener = verifyInvitTask -> onVerifyInvitationResult(context, responsePassword, verifyInvitTask);
      service.verifyInvitationWithPassword(prepareResponse.getResponseRoomId(), responsePassword, completeListener);
    } catch (WhaleOnException e) {
      e.printStackTrace();
      handlePrepareError(e);
    }
  }

  /**
   * 네트워크 체크 다이얼로그의 버튼 선택 시 네트워크가 연결되어 있으면 prepare를 재시도합니다.
   *
   * @param service serviceContext
   * @param messageRoomId 메시지 방 id
   * @param completeListener 태스크 완료 리스너
   * @param dialog 다이얼로그
   * @param which 버튼 id
   */
  public final void retryPrepareConference(
      ConferenceService service, 
      @Nullable String messageRoomId,
      CompleteListener completeListener,
      DialogInterface dialog,
      int which
  ) {
    // The dialog is dismissed first. If the device is still offline, no new dialog appears and
    // prepare is not tried.
    dialog.dismiss();
    if(isNetworkConnected4()) {
      // The same listener is passed as in prepareConference, so a retried result also goes to
      // onPrepareResult.
      service.prepareConference(messageRoomId, null, false, false, false, false, completeListener);
    }
  }

  @Override
  public void onDeniedExternalCameraPermission() {
    externalCameraCallback = null;
  }

  @Override
  public void onGrantedExternalCameraPermission() {
    if(externalCameraCallback != null) {
      externalCameraCallback.run();
      externalCameraCallback = null;
    }
  }

  @Override
  public void onGrantedOpenCameraSettingPermission() {
    if(openCameraSettingCallback != null) {
      openCameraSettingCallback.run();
      openCameraSettingCallback = null;
    }
  }

  @Override
  public void openContentFragment(int fragmentContainerId, Fragment fragment) {
    // The fragment's class name is passed for both string arguments; popContentFragment(String)
    // takes a name as its target.
    view.getChildFragmentManager().w()
        .z(fragmentContainerId, fragment, fragment.getClass().getName())
        .k(fragment.getClass().getName()).n();
  }

  @Override
  public void openLoadingFragment(int fragmentContainerId, Fragment fragment) {
    view.getChildFragmentManager().w()
        .c(fragmentContainerId, fragment, fragment.getClass().getName())
        .k(fragment.getClass().getName()).n();
  }

  @Override
  public void popContentFragment() {
    view.getChildFragmentManager().r1();
  }

  @Override
  public void prepareConference(@Nullable String messageRoomId) {
    Context context = view.getParentActivity();
    // Returns silently when the activity is null or is not a ConferenceService, since instanceof
    // is false for null.
    if(!(context instanceof ConferenceService)) {
      return;
    }
    ConferenceService service = (ConferenceService) context;
    // Built once and shared with the retry path, so both attempts end in onPrepareResult.
    CompleteListener completeListener = task -> onPrepareResult(context, service, task);

    if(isNetworkConnected4()) {
      service.prepareConference(messageRoomId, null, false, false, false, false, completeListener);
    }
    else {
      view.alertNetwork((dialog, which) -> retryPrepareConference(service, messageRoomId, completeListener, dialog, which));
    }
  }

  @Override
  public void requestCameraPermissionForExternalCamera(@NonNull Runnable cameraCallback) {
    PackageManager pm = view.getPackageManager();
    if(pm == null)return;
    // Checks only CAMERA. If it is granted, the callback runs at once and is never stored; if
    // there is no PackageManager, the callback is dropped.
    if(pm.checkPermission(Manifest.permission.CAMERA, view.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
      cameraCallback.run();
    }
    else {
      // Stored before the request so that onGrantedExternalCameraPermission can find it. An
      // earlier pending callback is replaced.
      externalCameraCallback = cameraCallback;
      view.requestPermissions(new String[]{Manifest.permission.CAMERA});
    }
  }

  @Override
  public void popContentFragment(String gotoFragmentName) {
    // The view is cast to Fragment. Once it is no longer added, the pop is skipped.
    if(!((Fragment)view).isAdded()) {
      return;
    }
    view.getChildFragmentManager().u1(gotoFragmentName, 0);
  }
}
