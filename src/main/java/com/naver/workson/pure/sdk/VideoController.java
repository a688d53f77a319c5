package com.naver.workson.pure.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.service.WhaleOnMember;

/**
 * Controls my camera video and, within the active conference, receiving and showing peers' video
 * and screen share.
 */
public interface VideoController {
  /**
   * 나의 비디오를 재개합니다.
   */
  void resumeMyVideo(@Nullable final CompleteListener<Boolean> listener);

  /**
   * Pair each attach with detachMyViewToSession on the same view.
   */
  void attachMyViewToSession(@NonNull VideoView view);

  void detachMyViewToSession(@NonNull VideoView view);

  /**
   * 주어진 사유로 나의 비디오를 일시정지합니다.
   */
  void pauseMyVideo(@NonNull VideoPauseReason reason,
                    @Nullable final CompleteListener<Boolean> listener);

  /**
   * 상대방의 비디오를 지정한 해상도로 요청합니다.
   */
  void requestPeerVideo(@NonNull final WhaleOnMember remotePeer, VideoResolution resolution);

  /**
   * 상대방의 비디오 수신을 종료합니다.
   */
  void stopPeerVideo(@NonNull final WhaleOnMember remotePeer);

  /**
   * 내부적으로 active 컨퍼런스를 기준으로 상대방 미디어 StartRecv 호출 및 videoView에 Add 호출을 처리합니다.
   */
  void addPeerVideoView(@NonNull final WhaleOnMember remotePeer,
                        @NonNull final VideoView videoView);

  /**
   * 내부적으로 active 컨퍼런스를 기준으로 상대방 미디어 StopRecv 호출 및 videoView에 Remove 호출을 처리합니다.
   */
  void removePeerVideoView(@NonNull final WhaleOnMember remotePeer,
                           @NonNull final VideoView videoView);

  /**
   * Shared null object. Operations do nothing, boolean queries return false, and the camera state
   * is NO_DEVICE.
   */
  VideoController sEmpty = new EmptyDelegate();

  /**
   * Pass isFront as true to ask about the front-facing camera and false for the back camera.
   */
  boolean hasCameraForFacing(boolean isFront);

  boolean isActiveFacingFront();

  boolean isCameraAvailable();

  boolean reinitializeCameraCapturer();

  /**
   * 내부적으로 active 컨퍼런스를 기준으로 videoRenderView가 자신의 대한 screen track add 후 startRecv 호출을 처리합니다
   */
  void requestPeerScreenShare(@NonNull final WhaleOnMember remotePeer,
                              @NonNull final CompleteListener<Boolean> listener);

  /**
   * 내부적으로 active 컨퍼런스를 기준으로  videoRenderView가 상대방의 screen track remove 후 stopRecv 호출을 처리합니다
   */
  void stopPeerScreenShare(@NonNull WhaleOnMember remotePeer,
                           @NonNull CompleteListener<Boolean> listener);

  /**
   * 내부적으로 active 컨퍼런스를 기준으로  상대방의 screen videoView에 Add 호출을 처리합니다
   */
  void addPeerScreenShareView(@NonNull final WhaleOnMember remotePeer,
                              @NonNull final VideoView videoView);

  /**
   * 내부적으로 active 컨퍼런스를 기준으로  상대방의 screen videoView에 Remove 호출을 처리합니다
   */
  void removePeerScreenShareView(@NonNull final WhaleOnMember remotePeer,
                                 @NonNull final VideoView videoView);

  /**
   * 외부에서 나의 비디오 상태를 체크합니다.
   */
  boolean isMyVideoPaused();

  /**
   * CameraAvailabilityListener 리스너를 추가합니다.
   */
  void addCameraAvailabilityListener(@NonNull CameraAvailabilityListener listener);

  /**
   * CameraAvailabilityListener 리스너를 삭제합니다.
   */
  void removeCameraAvailabilityListener(@NonNull CameraAvailabilityListener listener);

  /**
   * 현재 카메라 상태를 가져옵니다.
   */
  CameraAvailabilityState getCameraAvailabilityState();

  /**
   * 지정한 ID의 멤버에 대한 video frame을 수신할 수 있도록 설정합니다.
   */
  void setOnReceiveVideoListener(@NonNull String memberId,
                                 @Nullable OnReceiveVideoListener onReceiveVideoListener);

  /**
   * Listeners passed in are never invoked. For example, requestPeerScreenShare's non-null listener
   * never completes, so callers must not block waiting for it.
   */
  class EmptyDelegate implements VideoController {
    /**
     * The listener is never called, even though it is nullable in the interface.
     */
    @Override
    public final void resumeMyVideo(@Nullable CompleteListener<Boolean> listener) {

    }

    @Override
    public final void attachMyViewToSession(@NonNull VideoView videoView) {

    }

    @Override
    public final void detachMyViewToSession(@NonNull VideoView videoView) {

    }

    @Override
    public final void pauseMyVideo(@NonNull VideoPauseReason reason,
                                   @Nullable CompleteListener<Boolean> listener) {

    }

    @Override
    public final void requestPeerVideo(@NonNull WhaleOnMember remotePeer,
                                       VideoResolution resolution) {

    }

    @Override
    public final void stopPeerVideo(@NonNull WhaleOnMember remotePeer) {

    }

    @Override
    public final void addPeerVideoView(@NonNull WhaleOnMember remotePeer,
                                       @NonNull VideoView videoView) {

    }

    @Override
    public final void removePeerVideoView(@NonNull WhaleOnMember remotePeer,
                                          @NonNull VideoView videoView) {

    }

    /**
     * Every camera query reports false, so callers behave as if no camera is present.
     */
    @Override
    public final boolean hasCameraForFacing(boolean isFront) {
      return false;
    }

    @Override
    public final boolean isActiveFacingFront() {
      return false;
    }

    @Override
    public final boolean isCameraAvailable() {
      return false;
    }

    @Override
    public final boolean reinitializeCameraCapturer() {
      return false;
    }

    @Override
    public final void requestPeerScreenShare(@NonNull WhaleOnMember remotePeer,
                                             @NonNull CompleteListener<Boolean> listener) {

    }

    @Override
    public final void stopPeerScreenShare(@NonNull WhaleOnMember remotePeer,
                                          @NonNull CompleteListener<Boolean> listener) {

    }

    @Override
    public final void addPeerScreenShareView(@NonNull WhaleOnMember remotePeer,
                                             @NonNull VideoView videoView) {

    }

    @Override
    public final void removePeerScreenShareView(@NonNull WhaleOnMember remotePeer,
                                                @NonNull VideoView videoView) {

    }

    @Override
    public final boolean isMyVideoPaused() {
      return false;
    }

    @Override
    public final void addCameraAvailabilityListener(@NonNull CameraAvailabilityListener listener) {

    }

    @Override
    public final void removeCameraAvailabilityListener(
        @NonNull CameraAvailabilityListener listener) {

    }

    @Override
    public final CameraAvailabilityState getCameraAvailabilityState() {
      // Reports NO_DEVICE, consistent with isCameraAvailable returning false.
      return CameraAvailabilityState.NO_DEVICE;
    }

    /**
     * The registration is discarded, so no frames are ever delivered to the listener.
     */
    @Override
    public final void setOnReceiveVideoListener(@NonNull String memberId,
                                                @Nullable OnReceiveVideoListener onReceiveVideoListener) {

    }
  }
}
