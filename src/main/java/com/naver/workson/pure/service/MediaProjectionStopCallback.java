package com.naver.workson.pure.service;

import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;

/**
 * 미디어 프로젝션 중지 콜백.
 *
 * @details MediaProjection.Callback을 구현하여 화면 공유 중지 이벤트를 처리합니다:
 *          - 미디어 프로젝션 중지 시 호출
 */
public final class MediaProjectionStopCallback extends MediaProjection.Callback {

    /// 화면 공유 중지 태스크
    public final ScreenShareStopTask stopRunnable;

    /// 화면 공유 세션 참조
    public final ScreenShareSession callManager;

    /**
     * 생성자
     *
     * @param callManager 화면 공유 세션
     * @param stopRunnable 중지 태스크
     */
    public MediaProjectionStopCallback(ScreenShareSession callManager, ScreenShareStopTask stopRunnable) {
        this.stopRunnable = stopRunnable;
        this.callManager = callManager;
    }

    /**
     * 미디어 프로젝션 중지 이벤트 처리.
     *
     * @details 처리 단계:
     *          - 부모 클래스 콜백 호출
     *          - 세션의 started 상태 확인
     *          - 화면 공유 중지 호출
     *          - started가 false였던 경우 메인 스레드에서 Runnable 실행
     */
    @Override
    public final void onStop() {
        // started is read before stopScreenShare() so that the check below sees the session state
        // from before this stop.
        super.onStop();

        boolean oldStarted = this.callManager.started;
        this.callManager.stopScreenShare();
        // stopRunnable is posted to the main thread only when the session had not reached started;
        // a started session relies on stopScreenShare() alone.
        if (!oldStarted) {
            new Handler(Looper.getMainLooper()).post(this.stopRunnable);
        }
    }
}
