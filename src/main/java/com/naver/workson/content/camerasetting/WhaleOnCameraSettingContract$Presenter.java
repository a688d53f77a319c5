/*
 * Declares what the camera-setting screen can ask of its presenter: joining, leaving or closing a
 * room, loading room data, and attaching local video. It also covers toggling camera, microphone
 * and facing, and validating the display name.
 */
package com.naver.workson.content.camerasetting;

import android.content.Context;

import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.sdk.view.VideoView;

public interface WhaleOnCameraSettingContract$Presenter {

    void join(String roomId, String invite_code, String password);

    void leaveOrClose(Runnable r);

    void leave(CompleteListener<LeaveResponse> callback);

    void close(CompleteListener<CloseResponse> callback);

    void initRoomData(String roomId, String inviteCode, String password, String messageRoomId, int joinError);

    void attachMyVideoView(VideoView myVideoView);

    void detachMyVideoView(VideoView myVideoView);

    /**
     * The listener gets the validation result as a Task; NicknameValidationCallback applies the
     * name only when that result is Boolean TRUE.
     */
    void isDisplayNameValid(String nickName, CompleteListener<Boolean> cameraSettingPresenter);

    void cameraOnOffToggle();

    void micOnOffToggle();

    boolean isCameraOn();

    boolean isCameraAvailable();

    void cameraFrontChangeToggle(Context context);

    boolean isUsingFrontCamera();

    boolean isStudyRoom();

    void onDestroy();

    void setIsUsingImageProfile(boolean b);
}
