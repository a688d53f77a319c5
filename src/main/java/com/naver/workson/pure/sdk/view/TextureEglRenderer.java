package com.naver.workson.pure.sdk.view;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;

/**
 * 초기화 작업을 큐에 담아 메인 스레드에서 하나씩 순차 실행하는 커스텀 렌더러
 */
public class TextureEglRenderer extends EglRenderer {

    //////////////////////////////////////////////////////////////////////////////////////
    // 모든 렌더러 인스턴스가 공유하는 초기화 큐, 핸들러, 상태
    //////////////////////////////////////////////////////////////////////////////////////

// 초기화 큐 관리 처리용 상태 및 핸들러 (정적 전역)
    public static final LinkedList<Runnable> pendingQueue = new LinkedList<>();
    /**
     * Read and written only under lock. While it is true, runNextPending leaves tasks queued until
     * it is cleared and runNextPending is called again.
     */
    public static boolean running = false;
    public static final Object lock = new Object();
    /**
     * One handler shared by all instances, so every init task runs on the main thread in FIFO
     * order.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static and shared; it changes without lock, so update it only from one thread.
     */
    public static int instanceCount = 0;

    //////////////////////////////////////////////////////////////////////////////////////
    // 인스턴스별 상태 필드 정의
    //////////////////////////////////////////////////////////////////////////////////////

    public boolean initStarted;
    /**
     * Volatile, because the video thread reads it in onFrame while the main thread changes it.
     */
    public volatile boolean initialized = false;

    /**
     * Volatile so that releaseRenderer clearing it on one thread is seen by onFrame on another.
     */
    public volatile RendererCommon.RendererEvents rendererEvents;
    public boolean firstFrameRendered;
    public int frameWidth;
    public int frameHeight;
    public int frameRotation;

    public SurfaceTexture surfaceTexture;
    public boolean paused;

    /**
     * Runs from safeInit only when the renderer is already initialized but initStarted is false.
     */
    public Runnable onInitCallback;

    /**
     * 생성자 (이름만 받아서 super 호출)
     */
    public TextureEglRenderer(String name) {
        super(name);
        surfaceTexture = null;
        initStarted = false;
    }

    /**
     * 초기화 여부 getter
     */
    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * 초기화 작업을 공용 큐에 넣어 순차적으로 실행되게 하는 초기화 메서드
     */
    public final void safeInit(final EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, final int[] configAttributes, RendererCommon.GlDrawer drawer) {
        synchronized (this) {
            // initStarted is checked first, so a repeated call after init returns here without
            // running onInitCallback.
            if (initStarted) {
                Log.w("[Dev:WebRTC:V]", "safeInit() already called. Skipping: " + this);
                return;
            }
            if (initialized) {
                if (onInitCallback != null) {
                    onInitCallback.run();
                }
                return;
            }
            // Set inside the monitor so two concurrent calls cannot both enqueue an init task.
            initStarted = true;
        }

        TextureEglRendererInitTask initTask = new TextureEglRendererInitTask(this, sharedContext, configAttributes, drawer, rendererEvents);

        // ✅ FIFO 방식으로 작업을 큐에 넣고 순차 실행 (running 값이 true 일때는 큐에 대기)
        synchronized (lock) {
            pendingQueue.offer(initTask);
        }

        // Called outside the monitor on this; runNextPending takes only the shared lock.
        runNextPending();
    }

    /**
     * ✅ 실행 순서를 제어하는 스케줄러
     */
    public static void runNextPending() {
        synchronized (lock) {
            // Only one init task may be in flight across all renderers.
            if (running) return;

            Runnable next = pendingQueue.poll();
            if (next == null) return;

            // Set before posting, so a second caller sees running and leaves its task queued.
            running = true;
            final int skippedFrameCount = 1;

            // 다음 초기화 작업을 메인 스레드에서 실행
            mainHandler.postDelayed(new CountDownOrRunTask(next, skippedFrameCount), 0);
        }
    }

    /**
     * 외부에서 초기 완료 콜백을 등록할 수 있게 하는 메서드
     */
    public final void setOnInit(Runnable callback) {
        this.onInitCallback = callback;
    }

    /**
     * 에러 로그를 Nelo에 전송하는 유틸 메서드
     */
    public final void logInitError(Exception e) {
        ConferenceConstants.sendLogToNelo(null, e,
                new Pair<>("class", "TextureEglRenderer"),
                new Pair<>("method", "safeInit"),
                new Pair<>("message", name + " " + e.getMessage()));
    }

    /**
     * 메인 스레드에서 EGL 서피스를 생성. 다른 스레드에서 호출되면 메인 Looper에 위임하고 완료를 기다림
     */
    public final void safeCreateSurface(final SurfaceTexture texture) {
        // Passing the current texture again does nothing. A null texture is also skipped while
        // none is set.
        if (texture == this.surfaceTexture) return;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                createEglSurface(texture);
                // Stored only after createEglSurface returns, so a failed texture is tried again
                // on the next call.
                this.surfaceTexture = texture;
            } catch (Exception e) {
                Log.e("[Dev:WebRTC:V]", "Surface creation failed (main thread)", e);
            }
            return;
        }

        // ✅ 비-main-thread에서 호출된 경우, 동기화된 방식으로 main Looper에 위임
        CountDownLatch doneLatch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new CreateSurfaceTask(this, texture, doneLatch));
        // Blocks the calling thread until the posted task counts down the latch; interrupts do not
        // end the wait.
        ThreadUtils.awaitUninterruptibly(doneLatch);
    }

    /**
     * 메인 스레드에서 EGL 서피스를 해제. 다른 스레드에서 호출되면 메인 Looper에 위임하고 완료를 기다림
     */
    public final void safeDestroySurface() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the release is started with a no-op completion and not waited
            // for.
            releaseEglSurface(new NoOpRunnable());
            return;
        }

        // ✅ 비-main-thread에서 호출된 경우, 동기화된 방식으로 main Looper에 위임
        CountDownLatch doneLatch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new ReleaseEglSurfaceTask(this, doneLatch));
        ThreadUtils.awaitUninterruptibly(doneLatch);
    }

    /**
     * ✅ FPS 제한 설정 (pause 플래그 포함)
     */
    @Override
    public final void setFpsReduction(float fps) {
        // Only an exact 0 fps counts as paused; any other rate clears the flag.
        this.paused = fps == 0.0f;
        super.setFpsReduction(fps);
    }

    /**
     * ✅ FPS 제한 비활성화 + 상태 복원
     */
    @Override
    public final void disableFpsReduction() {
        this.paused = false;
        super.disableFpsReduction();
    }

    /**
     * ✅ 영상 처리 일시 정지 + 상태 설정
     */
    @Override
    public final void pauseVideo() {
        this.paused = true;
        super.pauseVideo();
    }

    /**
     * ✅ 프레임 수신 이벤트 감지 및 이벤트 전달
     */
    @Override
    public final void onFrame(VideoFrame frame) {
        // While paused, frames skip first-frame and resolution tracking, so a size change is
        // reported on the first frame after resuming.
        if (paused) {
            super.onFrame(frame);
            return;
        }
        // Read into a local once, since rendererEvents may be set to null between the two checks
        // below.
        final RendererCommon.RendererEvents events = this.rendererEvents;

        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (events != null) {
                events.onFirstFrameRendered();
            }
        }

        // The fields start at 0, so the first frame that is not paused always reports a resolution
        // unless it is 0x0 with rotation 0.
        if (frameWidth != frame.getRotatedWidth() || frameHeight != frame.getRotatedHeight() || frameRotation != frame.getRotation()) {
            if (events != null) {
                // Reports buffer (unrotated) size plus rotation: a 640x480 buffer at 90 gives 640,
                // 480, 90, while the stored rotated size is 480x640.
                events.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
            }
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
        }
        super.onFrame(frame);
    }

    /**
     * ✅ 외부에서 release 시 내부 renderer 초기화 여부 체크 후 정리
     */
    @Override
    public final void release() {
        // releaseRenderer runs only once per init, since it clears initialized.
        if (initialized) {
            releaseRenderer();
        }
        super.release();
    }

    /**
     * ✅ 내부 상태/이벤트/서피스 완전 초기화 처리
     */
    public final void releaseRenderer() {
        if (initialized) {
            // Decremented only for an initialized renderer, so a second call does not count twice.
            instanceCount--;
        }
        initialized = false;
        // Cleared before the surface is destroyed so later frames do not call back into the view.
        rendererEvents = null;
        clearImage();
        // May block the caller until the main thread has released the surface.
        safeDestroySurface();
        surfaceTexture = null;
    }
}
