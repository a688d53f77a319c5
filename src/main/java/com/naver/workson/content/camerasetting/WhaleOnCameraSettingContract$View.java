package com.naver.workson.content.camerasetting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.widget.dialog.WhaleOnDialog;

/**
 * Screen driven by the presenter. JoinClickListener, CameraAvailabilityCallback and
 * LandingNavigationRunnable call into it.
 */
public interface WhaleOnCameraSettingContract$View {
    /**
     * 로딩 다이얼로그 표시
     **/
    void showProgressDialog();

    /**
     * 로딩 다이얼로그 해제
     **/
    void dismissProgressDialog();

    /**
     * 네트워크 오류 메시지 표시
     **/
    void alertNetwork(DialogInterface.OnClickListener cancelListener);

    void openWaitingRoomFragment(WaitingRoomInfo info);

    /**
     * 랜딩으로 이동
     */
    void goToLandingFragment();

    /**
     * 현재 fragment activity에 바인드 되었는지 확인
     **/
    boolean isAdded();

    /**
     * application context를 반환한다.
     **/
    Context getApplicationContext();

    void onCameraFrontChange(boolean cameraFront);

    /**
     * 컨퍼런스 화면으로 이동
     **/
    void openConferenceFragment(boolean videoMuted, boolean audioMuted, boolean cameraFacingFront);

    /**
     * 나의 카메라 온오프에 따른 버튼 UI 변경
     **/
    void onVideoOnOff(boolean videoOn);

    /**
     * 나의 마이크 온오프에 따른 버튼 UI 변경
     **/
    void onMicOnOff(boolean micOn);

    /**
     * 안내메시지 표시
     **/
    void showAlertText(int alertTextResId);

    /**
     * 안내메시지 hide 처리
     **/
    void hideAlertText();

    void alert(String msg);

    void alert(int msg);

    void alert(WhaleOnDialog.Builder builder);

    /**
     * JoinClickListener passes false just before each join request, so a second tap cannot start
     * another join.
     */
    void enableEnterButton(boolean enabled);

    /**
     * 카메라, 마이크, 전면 카메라 버튼 초기 상태 세팅
     **/
    void initButtonState(boolean videoOn, boolean micOn, boolean cameraFront);

    /**
     * 이미지 프로필 사용 여부에 따른 UI 변경
     **/
    void onImageProfileOnOff(boolean selected);

    WhaleOnMainFragment getMainFragment();

    void showFacingUnavailableToast(boolean usingFrontCamera);

    /**
     * Enabled again when the camera reports AVAILABLE, or once the external-camera permission
     * request has finished.
     */
    void setCameraControlsEnabled(boolean enabled);

    /**
     * onDone is the work to run after the prompt; for an external camera it re-initialises the
     * camera capturer.
     */
    void promptExternalCameraConnected(Runnable onDone);

    void requestPermissions(String[] permissions, int requestCode);

    void showCameraUnavailableToast();

    void startActivityForResult(Intent intent, int requestCode);
}
