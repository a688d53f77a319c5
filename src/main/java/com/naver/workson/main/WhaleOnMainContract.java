package com.naver.workson.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.workson.content.WhaleOnContentFragment;

/**
 * Contract between the main screen and its presenter. The presenter holds a View and calls back
 * into it for fragments, permissions and alerts.
 */
interface WhaleOnMainContract {

  interface View {
    FragmentManager getChildFragmentManager();

    /**
     * When this is null, the presenter's permission checks return at once and the given callback
     * never runs.
     */
    @Nullable
    PackageManager getPackageManager();

    String getPackageName();

    @Nullable
    Activity getParentActivity();

    /**
     * The results come back through the presenter's onGranted and onDenied methods, which run or
     * drop the stored callback.
     */
    void requestPermissions(String[] permissions);

    /**
     * The presenter uses this for every prepare or verify error, so any failure there ends the
     * screen.
     */
    void alertAndFinish(@StringRes int message);

    /**
     * On a button press, the presenter dismisses the dialog and retries prepare once if the
     * network is up.
     */
    void alertNetwork(DialogInterface.OnClickListener networkConfirmListener);
  }

  interface Presenter {

    void openContentFragment(int fragmentContainerId, Fragment fragment);

    void openLoadingFragment(int fragmentContainerId, Fragment fragment);

    /** Fragment Manager 를 백스택 으로 조작합니다. Backstack 의 마지막 항목으로 돌아갑니다. */
    void popContentFragment();

    /**
     * Fragment Manger 를 백스택으로 조작합니다. Backstack 지정하는 곳부터 돌아갑니다.
     *
     * @param gotoFragmentName back to the backstack.
     */
    void popContentFragment(String gotoFragmentName);

    void onDeniedExternalCameraPermission();

    void onDeniedOpenCameraSettingPermission();

    void onGrantedExternalCameraPermission();

    void onGrantedOpenCameraSettingPermission();

    void checkPermissionForOpenCameraSettings(Runnable cameraSettingCallback);

    /** Fragment container 에서 Fragment 를 가져옵니다. */
    Fragment getCurrentFragment(int container_id);

    /** Fragment container 에서 WhaleOnContentFragment 를 가져옵니다. */
    @Nullable
    WhaleOnContentFragment getWhaleOnContentFragment(int container_id);

    /**
     * 파라미터로 전달한 작업을 수행하기 전에 권한을 체크합니다. 외부 카메라를 위해 카메라 권한을 체크합니다.
     *
     * @param cameraCallback 카메라 권한이 허용되었을 때 실행될 작업
     */
    void requestCameraPermissionForExternalCamera(@NonNull Runnable cameraCallback);

    /**
     * 컨퍼런스를 준비합니다.
     *
     * @param messageRoomId (Nullable) 메시지 방 id
     */
    void prepareConference(@Nullable String messageRoomId);

    void destroy();

  }
}
