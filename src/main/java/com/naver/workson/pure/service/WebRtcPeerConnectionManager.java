/*
 * Builds and runs the local media side of a conference: a PeerConnectionFactory that is rebuilt on
 * demand, a local audio track and a camera video track, front and back camera capturers fed
 * through a SurfaceTextureHelper, and a screen-share session. The constructor builds the pipeline
 * and registers a thermal listener. Public calls such as switchCamera, changeMyVideoRes or
 * setVideoInterceptor mostly hand their work to a single-thread executor or post it to the main
 * handler. When capture stalls, requestCapturePipelineRecreate submits a recreate job that is
 * rate-limited and watched by a timed watchdog. recreateCapturePipeline swaps in a new helper and
 * capturers under captureLock, disposes the old ones on timed daemon threads, and checks
 * audioGeneration so that a recreate that has been overtaken stops without touching the pipeline.
 */
package com.naver.workson.pure.service;

import ai.pelvenia.eyes.PelveniaEyes;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.common.WhaleOnDisplayUtils;
import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.pure.service.iris.IrisVideoInterceptor;
import com.naver.workson.pure.service.iris.IrisVideoInterceptorImpl;
import com.naver.workson.pure.service.iris.effects.FrameEffect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.EglBase;
import org.webrtc.FileVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

import unnamed.StringConcat;
import unnamed.LogHelper;
import unnamed.LogUtil;

public final class WebRtcPeerConnectionManager {

  /**
   * Log tag passed to every Log, LogUtil and LogHelper call in this class.
   */
  private static final String KEI_TAG = "[Kei:PCMan]";

  /**
   * Passed with portraitAspectRatio to adaptOutputFormat in initCapturePipeline, so landscape
   * frames are shaped to 16:9 and portrait frames to 9:16, with no pixel-count or fps cap because
   * the other arguments are null.
   */
  public static final VideoSource.AspectRatio landscapeAspectRatio = new VideoSource.AspectRatio(16, 9);
  public static final VideoSource.AspectRatio portraitAspectRatio = new VideoSource.AspectRatio(9, 16);

  // Shared EGL context across all instances, created lazily
  public static EglBase sharedEglBase = null;
  /**
   * Guards the lazy creation of sharedEglBase in getEglBase, so that concurrent first calls still
   * produce a single EglBase.
   */
  public static final Object eglLock = new Object();

  public AppRTCAudioManager appRTCAudioManager;
  /**
   * Volatile, so readers copy it into a local first and then work on that snapshot, as
   * getMyScreenShareTrack and onDisplaySizeChanged do.
   */
  public volatile ScreenShareSession screenShare;
  public volatile DisplayChangeListener displayChangeListener;
  public ClosingThreadPoolExecutor executor;
  public ThermalStatusListener thermalListener;
  /**
   * Set by requestCapturePipelineRecreate before it submits a job, and checked there so that a
   * second request is ignored while one is pending. It is cleared again if the executor rejects
   * the job.
   */
  public volatile boolean recreateInProgress;
  /**
   * Reset to false each time a new recreate job is submitted.
   */
  public volatile boolean recreateCancelled;
  /**
   * Generation that recreateCapturePipeline and abandonRecreate compare against the value they
   * were given; a mismatch means the work is stale. The pause and resume tasks and the watchdog
   * capture it when they are created.
   */
  public volatile int audioGeneration;
  public volatile Thread recreateThread;
  /** The camera capturer currently feeding [videoSource]. Null when there is no camera. */
  public volatile VideoCapturer videoCapturer;
  public long recreateTimestamp;
  /**
   * Most recent stall watchdog. It is removed from mainHandler before a new one is posted, so only
   * one is ever pending.
   */
  public CaptureStallWatchdog recreateWatchdog;
  public volatile IrisVideoInterceptorImpl interceptor;
  /** Whether the local camera has been started. */
  public volatile boolean capturing;
  public ServiceMarker onAvailableAudioDevicesChangeListener;
  public EmptyMarker onMicYieldChangeListener;
  public CameraManager cameraManager;
  public CameraAvailabilityCallback cameraAvailabilityCallback;
  public FileVideoCapturer fileVideoCapturer;
  public volatile PeerConnectionFactory peerConnectionFactory;
  public volatile SurfaceTextureHelper surfaceTextureHelper;
  public VideoSource videoSource;
  public VideoTrack videoTrack;
  public AudioSource audioSource;
  public AudioTrack audioTrack;
  /**
   * Set by setAudioTracks and nulled by clearRemoteAudioTracks.
   */
  public volatile List<AudioTrack> remoteAudioTracks;
  /**
   * Filled by createCapturers with at most one capturer per facing. videoCapturer normally points
   * at one of these two.
   */
  public CameraVideoCapturer frontCapturer = null;
  public CameraVideoCapturer backCapturer = null;
  /**
   * Changes made through setCameraAvailabilityState notify listeners only when the value actually
   * differs from the current one.
   */
  public volatile CameraAvailabilityState cameraAvailabilityState = CameraAvailabilityState.AVAILABLE;
  /**
   * Copy-on-write, so the notification loops can iterate while listeners are added or removed
   * concurrently.
   */
  public final CopyOnWriteArraySet<CameraAvailabilityListener> listeners =
      new CopyOnWriteArraySet<>();
  /** Whether the front camera is active (false = back). */
  public volatile boolean frontFacing = true;
  public final Object pipelineLock = new Object();
  /** Device audibility state, used until the audio manager is initialized. */
  public boolean audible = true;
  /**
   * When true, switchCamera does not start capture, and stall recovery neither recreates nor
   * restarts. giveUpRecovery sets it.
   */
  public volatile boolean localVideoStopped = false;
  public volatile boolean micMuted = false;
  /**
   * Its video, screen-share and audio flags, together with micMuted, decide mic yield in
   * updateMicYield.
   */
  public final ConnectionFlags micState = new ConnectionFlags();
  /** Whether mic yield is currently active. */
  public volatile boolean micYielded = false;
  public boolean initialized = false;
  /**
   * scheduleCaptureCheck does nothing while this holds no reference.
   */
  public final VersionedReference recoveryTracker = new VersionedReference();
  /**
   * -1 means no size has been applied yet. unregisterDisplayListener resets both values, so the
   * first size reported after re-registering is always applied.
   */
  public int lastDisplayWidth = -1;
  public int lastDisplayHeight = -1;
  /**
   * Most entry points return early once this is set. The capture code re-checks it under
   * captureLock.
   */
  public volatile boolean destroyed = false;
  /**
   * When true, getPeerConnectionFactory builds a new factory instead of returning the old one.
   */
  public volatile boolean factoryDisposed = false;
  /** Set when closing or disposing a peer connection threw during teardown. */
  public volatile boolean rtcCleanupFailed = false;
  /**
   * Requested capture format, 640x360 at 30 fps by default. changeMyVideoRes replaces it, and
   * computeCaptureFormat lowers it under thermal load.
   */
  public int videoWidth = 640;
  public int videoHeight = 360;
  public int videoFps = 30;
  /**
   * Format last handed to startCapture, after any thermal reduction. It stays -1 until the first
   * successful start.
   */
  public int startedWidth = -1;
  public int startedHeight = -1;
  public int startedFps = -1;
  /**
   * Last thermal status read from PowerManager. It stays 0 until registerThermalListener reads it
   * on API 29 or later.
   */
  public int thermalStatus = 0;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Guards creation of executor. executorShutdown makes any executor created afterwards shut down
   * immediately.
   */
  public final Object executorLock = new Object();
  public boolean executorShutdown = false;
  /** Capture-stall state: recreate counts, session timing and the pipeline generation. */
  public final StreamStateTracker captureStats = new StreamStateTracker(new EncoderErrorReporter());
  /** Serialises capturer creation/disposal against capture-pipeline recreation. */
  public final Object captureLock = new Object();
  public final PeerConnectionTask mainTask = new PeerConnectionTask(this, 0);
  public volatile boolean disposed = false;
  public final Context context;
  /**
   * Sink attached to the local video track. It fans frames out to the local preview views and
   * holds the pending mirror flag that switchCamera sets.
   */
  public final VideoFrameDispatcher localSink;

  /**
   * localSink must exist before initCapturePipeline runs, because the new video track adds it as a
   * sink. Capture is not started here; a later switchCamera or startCapturer call does that.
   */
  public WebRtcPeerConnectionManager(Context context) {
    this.context = context;
    localSink = new VideoFrameDispatcher();
    destroyed = false;
    initCapturePipeline();
    registerThermalListener();
  }

  /**
   * Logs the message as a warning and also sends it to the remote log through ConferenceConstants,
   * tagged with this class and the given method name.
   */
  public static void reportRecovery(String method, String message) {
    Log.w(KEI_TAG, "capturePipelineRecovery: " + message);
    ConferenceConstants.sendLogToNelo(null, null, new Pair<>("class", "WebRtcPeerConnectionManager"),
        new Pair<>("method", method), new Pair<>("message", message));
  }

  /**
   * Null is ignored. Stop and dispose are tried separately, so dispose still runs when stopCapture
   * throws or is interrupted. Failures are only logged.
   */
  public static void disposeCapturerSafely(VideoCapturer capturer) {
    if (capturer != null) {
      try {
        capturer.stopCapture();
      } catch (InterruptedException | RuntimeException e) {
        LogUtil.log("disposeCapturerSafely: stopCapture failed: ", e.getMessage(), KEI_TAG);
      }
      try {
        capturer.dispose();
      } catch (RuntimeException e) {
        LogUtil.log("disposeCapturerSafely: dispose failed: ", e.getMessage(), KEI_TAG);
      }
    }
  }

  /**
   * One EglBase is created on first use under eglLock and then returned to every instance. Nothing
   * in this class releases it.
   */
  public static EglBase getEglBase() {
    synchronized (eglLock) {
      if (sharedEglBase == null) {
        sharedEglBase = EglBase.create();
      }
      return sharedEglBase;
    }
  }

  /** True if any recording uses an audio source other than 7, 8 or 1999. */
  public static boolean hasForeignRecording(List<AudioRecordingConfiguration> configurations) {
    // The sources are copied out first and then scanned. The first value that is not one of the
    // three excluded codes returns true. For example, sources [7, 1] return true at 1, while an
    // empty list or [8, 1999] returns false.
    ArrayList<Integer> sources = new ArrayList<>(configurations.size());
    for (AudioRecordingConfiguration configuration : configurations) {
      sources.add(configuration.getClientAudioSource());
    }
    for (Integer source : sources) {
      int value = source;
      if (value != 7 && value != 8 && value != 1999) {
        return true;
      }
    }
    return false;
  }

  /** Posts the runnable to the handler and waits up to the timeout for it to finish. */
  public static boolean runOnHandlerAndWait(Handler handler, Runnable runnable, long timeoutMs) {
    if (handler != null) {
      CountDownLatch latch = new CountDownLatch(1);
      if (handler.post(new GuardedRunnable(4, latch, runnable))) {
        try {
          return latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          return false;
        }
      }
    }
    return false;
  }

  /**
   * Picks the capturer for the requested facing and falls back to the other facing when that one
   * is missing. It stops the old capturer only when it differs from the target, records the
   * preview mirror flag, and restarts capture unless local video is stopped.
   */
  public final void switchCamera(String caller, boolean front) {
    if (!destroyed) {
      VideoCapturer previous = this.videoCapturer;
      CameraAvailabilityState current = this.cameraAvailabilityState;
      CameraAvailabilityState noDevice = CameraAvailabilityState.NO_DEVICE;
      boolean mirror = false;
      boolean hasDevice = current != noDevice;
      // Checked before any recreation, so capturers are rebuilt only when both are gone and the
      // state does not say there is no device.
      boolean noCapturers = this.frontCapturer == null && backCapturer == null;
      CameraVideoCapturer target;
      if (front) {
        // If the state is not NO_DEVICE but no capturer exists, for example after disposeCameras,
        // the capturers are recreated before choosing.
        if (noCapturers && hasDevice) {
          destroyed = false;
          createCapturers();
        }
        target = this.frontCapturer;
        if (target == null) {
          target = backCapturer;
        }
      } else {
        if (noCapturers && hasDevice) {
          destroyed = false;
          createCapturers();
        }
        target = backCapturer;
        if (target == null) {
          target = this.frontCapturer;
        }
      }
      boolean stopped;
      // Same capturer: nothing is stopped, and stopped is treated as true so that the mirror flag
      // is still refreshed.
      if (previous == target) {
        setActiveCapturer(target);
        stopped = true;
      } else {
        // If stopping the old capturer fails, stopped stays false and capturing stays true. The
        // mirror flag is then left alone, and startCapturer below only posts its task instead of
        // starting.
        stopped = previous != null ? stopCapturer() : true;
        setActiveCapturer(target);
        // Neither facing has a capturer, so the state becomes NO_DEVICE and the check below
        // returns.
        if (target == null) {
          setCameraAvailabilityState(noDevice);
        }
      }
      if (this.videoCapturer == null) {
        Log.w(KEI_TAG, caller + "() skipped: no camera capturer (state=" + this.cameraAvailabilityState + ")");
        return;
      }
      if (stopped) {
        VideoFrameDispatcher sink = this.localSink;
        VideoCapturer active = this.videoCapturer;
        // The front capturer mirrors and the back capturer does not. A capturer that is neither
        // one falls back to the current frontFacing value.
        if (active != null && active == this.frontCapturer) {
          mirror = true;
        } else if (active == null || active != backCapturer) {
          mirror = frontFacing;
        }
        sink.pendingMirror.set(mirror);
      }
      if (!localVideoStopped) {
        startCapturer(true);
      }
    }
  }

  /**
   * The eyes object is attached to the interceptor on the caller's thread. Installing the
   * interceptor happens later, in a task on the single-thread executor, so it runs in order with
   * the other pipeline tasks.
   */
  public final void setVideoInterceptor(IrisVideoInterceptor videoInterceptor, PelveniaEyes eyes) {
    "WebRtcPeerConnectionManager.setVideoInterceptor() - videoInterceptor: ".concat(String.valueOf(videoInterceptor));
    if (destroyed) {
      return;
    }
    if (videoInterceptor != null) {
      videoInterceptor.setPelveniaEyes(eyes);
    }
    ExecutorService service = getExecutor();
    GuardedRunnable task = new GuardedRunnable(2, videoInterceptor, this);
    service.submit(task);
  }

  /**
   * If capture is already running, it only posts the main-thread task again and reports success.
   * Otherwise it starts the current capturer with the thermally adjusted format and records what
   * was requested. newSession also resets the session start time used by the stall statistics.
   */
  public final boolean startCapturer(boolean newSession) {
    if (capturing) {
      mainHandler.post(new PeerConnectionTask(this, 1));
      return true;
    }
    if (videoCapturer == null) {
      LogHelper.log("WebRtcPeerConnectionManager.startCapturer() skipped: no capturer (state=",
          String.valueOf(cameraAvailabilityState), ")", KEI_TAG);
      return false;
    }
    try {
      // Every start requests the configured resolution and fps before any thermal reduction.
      int[] format = computeCaptureFormat();
      videoCapturer.startCapture(format[0], format[1], format[2]);
      // For example, 640x360 at 30 fps with thermal status 3 starts at 320x180 at 15 fps, and
      // these three fields hold those reduced values.
      startedWidth = format[0];
      startedHeight = format[1];
      startedFps = format[2];
    } catch (IllegalStateException e) {
      Log.e(KEI_TAG, "WebRtcPeerConnectionManager.startCapturer() failed: " + e.getMessage());
      // A start that throws leaves capturing false and the started* fields unchanged, and marks
      // the camera as HARDWARE_ERROR.
      setCameraAvailabilityState(CameraAvailabilityState.HARDWARE_ERROR);
      return false;
    }
    // Set only after startCapture has returned, so a failed start never reads as capturing.
    capturing = true;
    if (newSession) {
      captureStats.captureStartedAtMs = SystemClock.uptimeMillis();
    }
    mainHandler.post(new PeerConnectionTask(this, 1));
    return true;
  }

  /**
   * The facing is read first, so the view and the executor task get the same mirror value. The
   * view is registered with localSink so that frames from the local track reach it.
   */
  public final void addLocalRenderer(WebRtcVideoViewImpl view) {
    boolean mirror = this.frontFacing;
    view.initRenderer(new LocalRendererEvents());
    view.resumeVideo();
    VideoFrameDispatcher sink = this.localSink;
    view.setLocalPreviewTarget(true);
    sink.sinks.add(view);
    view.setMirror(mirror);
    ExecutorService service = getExecutor();
    TrackStateUpdater task = new TrackStateUpdater(this, mirror, 4);
    service.submit(task);
  }

  /**
   * Returns true when there is nothing to stop. Thread.interrupted() clears the interrupt flag. An
   * interrupt, an exception or a stop that fails returns false and leaves capturing true.
   */
  public final boolean stopCapturer() {
    if (!capturing) {
      return true;
    }
    if (videoCapturer == null) {
      capturing = false;
      return true;
    }
    try {
      videoCapturer.stopCapture();
      if (Thread.interrupted()) {
        Log.w(KEI_TAG, "stopCapturer() interrupted before the session was closed");
        return false;
      }
    } catch (IllegalStateException | InterruptedException e) {
      Log.e(KEI_TAG, "stopCapturer() failed: " + e.getMessage());
      return false;
    }
    capturing = false;
    return true;
  }

  /**
   * The view is always paused, but it is only unmarked as a preview target if it was registered
   * with localSink. notify also queues an executor task.
   */
  public final void removeLocalRenderer(WebRtcVideoViewImpl view, boolean notify) {
    view.pauseVideo();
    if (localSink.sinks.remove(view)) {
      view.setLocalPreviewTarget(false);
    }
    if (notify) {
      ExecutorService service = getExecutor();
      PeerConnectionTask task = new PeerConnectionTask(this, 3);
      service.submit(task);
    }
  }

  /**
   * Resetting the last size to -1 makes sure the next listener's first report is treated as a
   * change.
   */
  public final void unregisterDisplayListener() {
    if (displayChangeListener == null) {
      return;
    }
    DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
    if (displayManager != null) {
      displayManager.unregisterDisplayListener(displayChangeListener);
    }
    displayChangeListener = null;
    lastDisplayWidth = -1;
    lastDisplayHeight = -1;
  }

  /**
   * Listeners run on the caller's thread, and only when the state really changes. Setting the same
   * state twice notifies once.
   */
  public final void setCameraAvailabilityState(CameraAvailabilityState state) {
    if (this.cameraAvailabilityState != state) {
      this.cameraAvailabilityState = state;
      for (CameraAvailabilityListener listener : listeners) {
        listener.onCameraAvailabilityChanged(state);
      }
    }
  }

  /**
   * Yield is on only while the video, screen-share and audio flags are all set and the mic is not
   * muted. On each transition it queues a pause task or a resume task, both stamped with
   * audioGeneration. The resume task is skipped once the manager is destroyed. Listener
   * notification runs on every transition either way.
   */
  public final void updateMicYield() {
    ConnectionFlags flags = this.micState;
    boolean muted = this.micMuted;
    boolean yielding;
    if (flags.videoEnabled && flags.screenShareEnabled && flags.audioEnabled && !muted) {
      yielding = true;
    } else {
      yielding = false;
    }
    if (yielding != micYielded) {
      micYielded = yielding;
      Log.i(KEI_TAG, "Mic yield ".concat(yielding ? "started" : "ended"));
      if (yielding) {
        pauseLocalAudioForMicYield();
      } else if (!destroyed) {
        int generation = audioGeneration;
        try {
          ExecutorService service = getExecutor();
          CapturePipelineRunnable task = new CapturePipelineRunnable(this, generation, 1);
          service.submit(task);
        } catch (RejectedExecutionException e) {
          LogUtil.log("resumeLocalAudioAfterMicYield() rejected: ", e.getMessage(), KEI_TAG);
        }
      }
      EmptyMarker listener = this.onMicYieldChangeListener;
      if (listener != null) {
        for (AudioController.AudioStateListener stateListener
            : ((WebRtcManagerImpl) ((BooleanResultAdapter) listener).callback).audioStateObservers) {
          stateListener.onMyMicYieldChanged(yielding);
        }
      }
    }
  }

  /** Disposes the old pipeline and gives up recovery if this recreate is still current. */
  public final void abandonRecreate(String message, int generation, CameraVideoCapturer oldFront,
      CameraVideoCapturer oldBack, VideoCapturer oldActive, boolean stopped, SurfaceTextureHelper oldHelper,
      boolean cameraThreadAlive) {
    // helperDisposed reports whether the old SurfaceTextureHelper was disposed within the timeout.
    // Recovery is given up only when no newer recreate or teardown has overtaken this one.
    boolean helperDisposed = disposePipeline(oldFront, oldBack, oldActive, stopped, oldHelper, cameraThreadAlive);
    boolean givenUp;
    if (!destroyed && audioGeneration == generation) {
      givenUp = true;
    } else {
      givenUp = false;
    }
    if (givenUp) {
      giveUpRecovery();
    }
    reportRecovery("recreateCapturePipeline", message + " sthDisposed=" + helperDisposed + " givenUp=" + givenUp);
  }

  /** Requested width, height and fps, lowered when the device is thermally throttled. */
  public final int[] computeCaptureFormat() {
    int width = videoWidth;
    int height = videoHeight;
    int fps = videoFps;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      int status = thermalStatus;
      if (status >= 3) {
        width /= 2;
        height /= 2;
        fps = Math.min(fps, 15);
      } else if (status >= 2) {
        fps = Math.min(fps, 20);
      }
    }
    return new int[]{width, height, fps};
  }

  /**
   * Each observer is stamped with the current pipeline sequence, so frames from capturers of an
   * older pipeline can be told apart. videoSource must already exist; initCapturePipeline creates
   * it.
   */
  public final ThrottledCapturerObserver createCapturerObserver() {
    StreamStateTracker stats = captureStats;
    return new ThrottledCapturerObserver(stats, stats.sequence.get(), videoSource.getCapturerObserver());
  }

  /**
   * The new format is stored even after destroy. Applying it to a running capturer is left to an
   * executor task.
   */
  public final void changeMyVideoRes(int width, int height, int fps) {
    videoWidth = width;
    videoHeight = height;
    videoFps = fps;
    if (destroyed) {
      return;
    }
    ExecutorService service = getExecutor();
    PeerConnectionTask task = new PeerConnectionTask(this, 2);
    service.submit(task);
  }

  public final void clearRemoteAudioTracks() {
    remoteAudioTracks = null;
  }

  /** Dispose all camera capturers and null all references. */
  public final void disposeCameras() {
    disposeCapturerSafely(frontCapturer);
    disposeCapturerSafely(backCapturer);
    frontCapturer = null;
    backCapturer = null;
    videoCapturer = null;
  }

  /**
   * If the old active capturer was stopped, both old capturers are disposed. If not, the active
   * one is skipped and only the others are disposed. The old helper is disposed on a timed thread
   * only when the active capturer was absent or stopped and the camera thread answered. Otherwise
   * this returns false; for example, a live thread with an unstopped capturer gives false.
   */
  public final boolean disposePipeline(VideoCapturer oldFront, VideoCapturer oldBack, VideoCapturer oldActive,
      boolean stopped, SurfaceTextureHelper oldHelper, boolean cameraThreadAlive) {
    if (stopped || oldFront != oldActive) {
      disposeCapturerSafely(oldFront);
    }
    if (stopped || oldBack != oldActive) {
      disposeCapturerSafely(oldBack);
    }
    if (oldActive != null && !stopped || !cameraThreadAlive) {
      return false;
    }
    return runWithTimeout("webrtc-sth-dispose", new CaptureActionRunner(oldHelper, 2));
  }

  /**
   * Without an audio manager this returns an unmodifiable set of SPEAKER_PHONE and NONE. The two
   * constants are distinct, so the duplicate check never throws.
   */
  public final Set<AppRTCAudioManager.AudioDevice> getAudioDevices() {
    AppRTCAudioManager manager = appRTCAudioManager;
    if (manager != null) {
      return manager.getAudioDevices();
    }
    Object[] defaults = {AppRTCAudioManager.AudioDevice.SPEAKER_PHONE, AppRTCAudioManager.AudioDevice.NONE};
    HashSet<AppRTCAudioManager.AudioDevice> set = new HashSet<>(2);
    for (int i = 0; i < 2; i++) {
      Object device = defaults[i];
      Objects.requireNonNull(device);
      if (!set.add((AppRTCAudioManager.AudioDevice) device)) {
        throw new IllegalArgumentException("duplicate element: " + device);
      }
    }
    return Collections.unmodifiableSet(set);
  }

  /**
   * A single worker thread with an unbounded queue runs tasks one at a time in submission order.
   * It is created lazily under executorLock. If executorShutdown was already set, the new executor
   * is shut down immediately, which is why several callers catch RejectedExecutionException around
   * submit.
   */
  public final ExecutorService getExecutor() {
    ClosingThreadPoolExecutor current;
    synchronized (executorLock) {
      if (executor == null) {
        ClosingThreadPoolExecutor created = executor = new ClosingThreadPoolExecutor(1, 1, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new CapturerThreadFactory(this));
        if (executorShutdown) {
          created.shutdown();
        }
      }
      current = executor;
    }
    return current;
  }

  /**
   * The track is read under the session's monitor. A stopped session throws inside the block and
   * is turned into null by the catch, so callers get null both when there is no session and when
   * it has stopped.
   */
  public final VideoTrack getMyScreenShareTrack() {
    ScreenShareSession session = screenShare;
    if (session == null) {
      return null;
    }
    try {
      VideoTrack track;
      synchronized (session) {
        if (session.stopped) {
          throw new RuntimeException("Reference invalid instance.");
        }
        track = session.videoTrack;
      }
      return track;
    } catch (RuntimeException e) {
      Log.w(KEI_TAG, "getMyScreenShareTrack: screen share already destroyed");
      return null;
    }
  }

  public final void initializeState(boolean localVideoStopped, boolean micMuted) {
    this.localVideoStopped = localVideoStopped;
    this.micMuted = micMuted;
  }

  /**
   * Returns null after destroy. When the factory is missing or marked disposed, it initializes
   * WebRTC and builds a new factory: a hybrid encoder factory, a decoder factory without an EGL
   * context, and a Java audio device module with hardware echo cancellation and noise suppression.
   * The record data callback starts at gain 1.0 and unmuted.
   */
  public final PeerConnectionFactory getPeerConnectionFactory() {
    if (destroyed) {
      Log.w(KEI_TAG, "getPeerConnectionFactory: already destroyed");
      return null;
    }
    if (peerConnectionFactory == null || factoryDisposed) {
      Log.w(KEI_TAG, "getPeerConnectionFactory: factory was null/disposed, recreating");
      Context appContext = this.context;
      PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext)
          .setFieldTrials("".concat("WebRTC-IntelVP8/Enabled/")).setEnableInternalTracer(true)
          .createInitializationOptions());
      HybridVideoEncoderFactory encoderFactory = new HybridVideoEncoderFactory(new EncoderErrorReporter());
      DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory((EglBase.Context) null);
      PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
      AudioRecordErrorLogger recordErrorCallback = new AudioRecordErrorLogger();
      AudioTrackErrorCallbackImpl trackErrorCallback = new AudioTrackErrorCallbackImpl();
      AudioRecordStateCallbackImpl recordStateCallback = new AudioRecordStateCallbackImpl();
      AudioTrackStateLogger trackStateCallback = new AudioTrackStateLogger();
      JavaAudioDeviceModule.Builder builder = JavaAudioDeviceModule.builder(appContext).setSamplesReadyCallback(null);
      AudioRecordDataCallbackImpl recordDataCallback = new AudioRecordDataCallbackImpl();
      recordDataCallback.gain = 1.0F;
      recordDataCallback.muted = false;
      AudioDeviceModule module = builder.setAudioBufferCallback(recordDataCallback)
          .setUseHardwareAcousticEchoCanceler(true)
          .setUseHardwareNoiseSuppressor(true).setAudioRecordErrorCallback(recordErrorCallback)
          .setAudioTrackErrorCallback(trackErrorCallback)
          .setAudioRecordStateCallback(recordStateCallback).setAudioTrackStateCallback(trackStateCallback)
          .createAudioDeviceModule();
      PeerConnectionFactory factory = PeerConnectionFactory.builder().setOptions(options)
          .setAudioDeviceModule(module).setVideoEncoderFactory(encoderFactory)
          .setVideoDecoderFactory(decoderFactory)
          .createPeerConnectionFactory();
      module.release();
      peerConnectionFactory = factory;
      factoryDisposed = false;
    }
    return peerConnectionFactory;
  }

  /**
   * With an audio manager present this must be called on the main thread, because
   * checkIsOnMainThread enforces that. Without one it returns NONE.
   */
  public final AppRTCAudioManager.AudioDevice getSelectedAudioDevice() {
    AppRTCAudioManager manager = appRTCAudioManager;
    if (manager != null) {
      ThreadUtils.checkIsOnMainThread();
      return manager.selectedDevice;
    }
    return AppRTCAudioManager.AudioDevice.NONE;
  }

  /**
   * Stopping local video blocks further recreates and restarts. onCameraRecoveryGivenUp fires on
   * every call, even when the state was already HARDWARE_ERROR and no state-change notification
   * was sent.
   */
  public final void giveUpRecovery() {
    localVideoStopped = true;
    setCameraAvailabilityState(CameraAvailabilityState.HARDWARE_ERROR);
    for (CameraAvailabilityListener listener : listeners) {
      listener.onCameraRecoveryGivenUp();
    }
  }

  /** Creates the front and back capturers and selects one by the current facing. */
  public final void createCapturers() {
    Camera2Enumerator enumerator = new Camera2Enumerator(context);
    for (String deviceName : enumerator.getDeviceNames()) {
      CameraVideoCapturer front = this.frontCapturer;
      if (front != null && backCapturer != null) {
        break;
      }
      if (front == null && enumerator.isFrontFacing(deviceName)) {
        this.frontCapturer = enumerator.createCapturer(deviceName,
            new CameraEventsHandlerImpl(this, enumerator, deviceName));
        this.frontCapturer.initialize(surfaceTextureHelper, context, createCapturerObserver());
      }
      if (backCapturer == null && enumerator.isBackFacing(deviceName)) {
        backCapturer = enumerator.createCapturer(deviceName,
            new CameraEventsHandlerImpl(this, enumerator, deviceName));
        backCapturer.initialize(surfaceTextureHelper, context, createCapturerObserver());
      }
    }
    CameraVideoCapturer selected;
    if (this.frontCapturer != null && frontFacing) {
      selected = this.frontCapturer;
    } else if (backCapturer != null && !frontFacing) {
      selected = backCapturer;
    } else {
      selected = this.frontCapturer;
      if (selected == null) {
        selected = backCapturer;
        if (selected == null) {
          videoCapturer = null;
          setCameraAvailabilityState(CameraAvailabilityState.NO_DEVICE);
          return;
        }
      }
    }
    setActiveCapturer(selected);
    setCameraAvailabilityState(CameraAvailabilityState.AVAILABLE);
  }

  /**
   * The helper runs on the shared EGL context. The tracks are created only when a factory is
   * available, and the video source shapes its output by orientation. The camera availability
   * callback is registered only once and runs on the main looper.
   */
  public final void initCapturePipeline() {
    surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", getEglBase().getEglBaseContext());
    PeerConnectionFactory factory = getPeerConnectionFactory();
    if (factory != null) {
      audioSource = factory.createAudioSource(new MediaConstraints());
      audioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
      audioTrack.setEnabled(true);
      videoSource = factory.createVideoSource(false);
      videoSource.adaptOutputFormat(landscapeAspectRatio, null, portraitAspectRatio, null, null);
      videoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
      videoTrack.setEnabled(true);
      videoTrack.addSink(localSink);
    }
    createCapturers();
    if (cameraAvailabilityCallback == null) {
      Object service = context.getSystemService("camera");
      if (service instanceof CameraManager) {
        cameraManager = (CameraManager) service;
        CameraAvailabilityCallback callback = cameraAvailabilityCallback = new CameraAvailabilityCallback(this);
        cameraManager.registerAvailabilityCallback(callback, new Handler(Looper.getMainLooper()));
      }
    }
  }

  /**
   * The value is cached even after destroy, so setAudioTracks can use it while no audio manager
   * exists. Applying it to the tracks happens in an executor task.
   */
  public final void onAudioStatusChanged(boolean audible) {
    this.audible = audible;
    if (destroyed) {
      return;
    }
    try {
      ExecutorService service = getExecutor();
      TrackStateUpdater task = new TrackStateUpdater(this, audible, 2);
      service.submit(task);
    } catch (RejectedExecutionException e) {
      LogUtil.log("onAudioStatusChanged() executor rejected: ", e.getMessage(), KEI_TAG);
    }
  }

  /**
   * Queues the pause task again while yield is active, without changing micYielded or notifying
   * listeners.
   */
  public final void refreshMicYield() {
    if (micYielded) {
      pauseLocalAudioForMicYield();
    }
  }

  /**
   * Non-positive sizes and repeats of the last applied size are ignored. The last size is updated
   * even when the session has no capturer, so a later repeat of that size is skipped. The source
   * output is set to 30 fps, and both the capturer buffer and the virtual display take the new
   * size.
   */
  public final void onDisplaySizeChanged(int width, int height) {
    if (width > 0 && height > 0) {
      ScreenShareSession session = screenShare;
      if (session != null && (width != lastDisplayWidth || height != lastDisplayHeight)) {
        lastDisplayWidth = width;
        lastDisplayHeight = height;
        int displayDensityDpi = WhaleOnDisplayUtils.getDisplayDensityDpi(context);
        WhaleOnScreenCapturerAndroid capturer = session.capturer;
        if (capturer != null) {
          session.videoSource.adaptOutputFormat(width, height, 30);
          capturer.updateBufferSize(width, height);
          capturer.resizeVirtualDisplay(width, height, displayDensityDpi);
        }
      }
    }
  }

  /**
   * The task carries the current audioGeneration, which later lets it detect that it has been
   * superseded.
   */
  public final void pauseLocalAudioForMicYield() {
    if (destroyed) {
      return;
    }
    int generation = audioGeneration;
    try {
      ExecutorService service = getExecutor();
      CapturePipelineRunnable task = new CapturePipelineRunnable(this, generation, 0);
      service.submit(task);
    } catch (RejectedExecutionException e) {
      LogUtil.log("pauseLocalAudioForMicYield() rejected: ", e.getMessage(), KEI_TAG);
    }
  }

  /**
   * Audibility comes from the audio manager when one exists and from the cached flag otherwise.
   * The tracks are then updated through onAudioStatusChanged.
   */
  public final void setAudioTracks(List<AudioTrack> tracks) {
    this.remoteAudioTracks = tracks;
    AppRTCAudioManager manager = appRTCAudioManager;
    onAudioStatusChanged(manager != null ? manager.isCurrentlyAudible() : audible);
  }

  public final void setOnAvailableAudioDevicesChangeListener(ServiceMarker listener) {
    this.onAvailableAudioDevicesChangeListener = listener;
  }

  public final void setOnMicYieldChangeListener(EmptyMarker listener) {
    this.onMicYieldChangeListener = listener;
  }

  /**
   * Does nothing until recoveryTracker holds a reference. The delay is handed to the posted task
   * rather than to postDelayed.
   */
  public final void scheduleCaptureCheck(long delayMs) {
    if (recoveryTracker.reference.get() == null) {
      return;
    }
    AudioManagerStopTask task = new AudioManagerStopTask(this, delayMs);
    mainHandler.post(task);
  }

  /**
   * Replaces the SurfaceTextureHelper and capturers after a capture stall, disposing the old ones
   * off the calling thread with timeouts.
   */
  public final void recreateCapturePipeline(String reason, boolean restart, int attempt, int generation) {
    // Acts only while the camera is capturing. Requests that arrive after destroy or after local
    // video has stopped do nothing.
    if (!destroyed && !localVideoStopped && capturing) {
      SurfaceTextureHelper oldHelper = this.surfaceTextureHelper;
      VideoCapturer oldActive = this.videoCapturer;
      boolean textureInUse = oldHelper.isTextureInUse();
      // Probes the old helper's thread: 1 second first, then 3 more. The camera thread counts as
      // dead only if both probes time out.
      boolean drained = runOnHandlerAndWait(oldHelper.getHandler(), new NoOpRunnable(), 1000L);
      boolean restarted = false;
      boolean cameraThreadAlive;
      if (!drained && !runOnHandlerAndWait(oldHelper.getHandler(), new NoOpRunnable(), 3000L)) {
        cameraThreadAlive = false;
      } else {
        cameraThreadAlive = true;
      }
      // The old active capturer is stopped on a timed daemon thread, and only when its camera
      // thread is responsive; otherwise stopped stays false.
      boolean stopped = cameraThreadAlive && oldActive != null
          ? runWithTimeout("webrtc-capturer-stop", new CaptureActionRunner(oldActive, 0)) : false;
      IrisVideoInterceptorImpl currentInterceptor = this.interceptor;
      boolean interceptorReleased;
      // The interceptor is released on the old helper's thread with a 3-second wait. If that times
      // out but a 5-second probe then completes, the release is counted as done, just late.
      if (currentInterceptor != null && cameraThreadAlive) {
        interceptorReleased = runOnHandlerAndWait(oldHelper.getHandler(), new CaptureActionRunner(currentInterceptor, 1), 3000L);
        if (!interceptorReleased && runOnHandlerAndWait(oldHelper.getHandler(), new NoOpRunnable(), 5000L)) {
          reportRecovery("recreateCapturePipeline", "interceptor release late but completed (" + reason + ")");
          interceptorReleased = true;
        }
      } else {
        interceptorReleased = false;
      }
      // An interceptor that could not be released leads to the native virtual background being
      // disabled for the whole process.
      if (currentInterceptor != null && !interceptorReleased) {
        FrameEffect.disableNativeForProcess("WebRtcPeerConnectionManager", "recreateCapturePipeline",
            "virtual background native disabled for process (" + reason + ") cameraThreadAlive=" + cameraThreadAlive);
      }
      CameraVideoCapturer oldFront;
      CameraVideoCapturer oldBack;
      synchronized (captureLock) {
        // The generation is checked under the lock. A newer recreate or a teardown wins, and this
        // one returns before swapping anything.
        if (destroyed || audioGeneration != generation) {
          return;
        }
        capturing = false;
        oldFront = this.frontCapturer;
        oldBack = backCapturer;
        this.frontCapturer = null;
        backCapturer = null;
        this.videoCapturer = null;
        // Bumping the sequence before the new capturers are created means observers from the old
        // capturers carry an outdated stamp.
        captureStats.sequence.incrementAndGet();
        this.surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", getEglBase().getEglBaseContext());
      }
      int pipelineGeneration = captureStats.sequence.get();
      if (this.surfaceTextureHelper == null) {
        abandonRecreate(StringConcat.concat("SurfaceTextureHelper.create returned null (", reason, ")"), generation,
            oldFront, oldBack, oldActive, stopped, oldHelper, cameraThreadAlive);
        return;
      }
      // Without restart, the new helper stays in place with no capturers, and recovery is given up
      // if this generation is still current.
      if (!restart) {
        abandonRecreate("recovery given up (" + reason + ") cameraThreadAlive=" + cameraThreadAlive + " stopped="
            + stopped + " interceptorReleased=" + interceptorReleased, generation, oldFront, oldBack, oldActive,
            stopped, oldHelper, cameraThreadAlive);
        return;
      }
      try {
        createCapturers();
      } catch (RuntimeException e) {
        disposePipeline(oldFront, oldBack, oldActive, stopped, oldHelper, cameraThreadAlive);
        synchronized (captureLock) {
          disposeCameras();
        }
        throw e;
      }
      boolean superseded;
      // Re-checked after creation, because destroy or a newer recreate may have arrived while the
      // cameras were being opened.
      synchronized (captureLock) {
        superseded = destroyed || audioGeneration != generation;
        if (superseded) {
          disposeCameras();
        }
      }
      if (superseded) {
        disposePipeline(oldFront, oldBack, oldActive, stopped, oldHelper, cameraThreadAlive);
        return;
      }
      boolean helperDisposed = disposePipeline(oldFront, oldBack, oldActive, stopped, oldHelper, cameraThreadAlive);
      if (!destroyed && audioGeneration == generation && !localVideoStopped && this.videoCapturer != null) {
        restarted = startCapturer(true);
        if (!restarted) {
          // A failed restart is retried after 2 seconds by a task tied to this pipeline
          // generation, so a later recreate can make it obsolete.
          mainHandler.postDelayed(new CapturePipelineRunnable(this, pipelineGeneration, 2), 2000L);
        }
      }
      reportRecovery("recreateCapturePipeline",
          "recreate " + attempt + "/2 (" + reason + ") textureInUse=" + textureInUse + " cameraThreadAlive="
              + cameraThreadAlive + " session=" + captureStats.sessionRecreates.get() + " stopped=" + stopped
              + " sthDisposed=" + helperDisposed + " interceptorReleased=" + interceptorReleased
              + " restarted=" + restarted + " state=" + this.cameraAvailabilityState);
    }
  }

  /**
   * Thermal status exists only from API 29. The current status is read right after the listener is
   * added. Any failure is only logged, and thermalStatus then stays 0.
   */
  public final void registerThermalListener() {
    int sdkInt = Build.VERSION.SDK_INT;
    try {
      if (sdkInt >= 29) {
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        if (powerManager != null) {
          thermalListener = new ThermalStatusListener(this);
          powerManager.addThermalStatusListener(thermalListener);
          thermalStatus = powerManager.getCurrentThermalStatus();
        }
      }
    } catch (Exception e) {
      Log.w(KEI_TAG, "Failed to register thermal listener", e);
    }
  }

  /**
   * Request an asynchronous full capture-pipeline recreate on the executor, limited to 2 per window
   * and 6 per session.
   */
  public final void requestCapturePipelineRecreate(String reason) {
    // Only one request can be pending at a time. Requests are ignored after destroy, while local
    // video is stopped, and when the camera is not capturing.
    if (!destroyed && !recreateInProgress && !localVideoStopped && capturing) {
      StreamStateTracker stats = captureStats;
      int attempt;
      // Within quota, the attempt is the new window count, 1 or 2. Otherwise attempt is 0, meaning
      // the limit was hit.
      if (stats.windowRecreates.get() < 2 && stats.sessionRecreates.get() < 6) {
        stats.lastRecreateAtMs = SystemClock.uptimeMillis();
        stats.sessionRecreates.incrementAndGet();
        attempt = stats.windowRecreates.incrementAndGet();
      } else {
        attempt = 0;
      }
      boolean limitReached = attempt == 0;
      // The limit is reported only once. Hitting only the window limit drops the request; for
      // example, window 2 and session 3 returns here. Hitting the session limit, at 6, still
      // submits a job, flagged limitReached.
      if (limitReached) {
        boolean sessionLimit = captureStats.sessionRecreates.get() >= 6;
        if (captureStats.limitReported.compareAndSet(false, true)) {
          reportRecovery("requestCapturePipelineRecreate",
              "recreate limit reached (" + (sessionLimit ? "session" : "window") + ", session="
                  + captureStats.sessionRecreates.get() + ") (" + reason + ")");
        }
        if (!sessionLimit) {
          return;
        }
      }
      recreateInProgress = true;
      recreateCancelled = false;
      Future<?> future;
      try {
        ExecutorService service = getExecutor();
        CapturePipelineRestartTask task = new CapturePipelineRestartTask(this, reason, attempt, limitReached);
        future = service.submit(task);
      } catch (RejectedExecutionException e) {
        recreateInProgress = false;
        return;
      }
      // The watchdog replaces any earlier one and fires after 5 seconds. It holds the job's future
      // and the generation current at submit time.
      CaptureStallWatchdog previous = this.recreateWatchdog;
      if (previous != null) {
        mainHandler.removeCallbacks(previous);
      }
      int generation = audioGeneration;
      CaptureStallWatchdog watchdog = this.recreateWatchdog = new CaptureStallWatchdog(this, future, generation, reason);
      mainHandler.postDelayed(watchdog, 5000L);
    }
  }

  /** Runs the task on a daemon thread and waits up to 5 seconds; abandons it on timeout. */
  public final boolean runWithTimeout(String name, Runnable runnable) {
    Thread thread = new Thread(new SafeRunTask(this, runnable, name), name);
    thread.setDaemon(true);
    thread.start();
    try {
      thread.join(5000L);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    if (thread.isAlive()) {
      Log.w(KEI_TAG, name.concat(" timed out, abandoning"));
      thread.interrupt();
      return false;
    }
    return true;
  }

  /**
   * videoCapturer takes whatever is passed in. Facing and listeners are updated only for the front
   * or back capturer. Listeners are notified even when the facing did not change. Null or any
   * other capturer leaves frontFacing as it was.
   */
  public final void setActiveCapturer(VideoCapturer capturer) {
    this.videoCapturer = capturer;
    if (capturer != null) {
      boolean front;
      if (capturer == frontCapturer) {
        front = true;
      } else {
        if (capturer != backCapturer) {
          return;
        }
        front = false;
      }
      frontFacing = front;
      for (CameraAvailabilityListener listener : listeners) {
        listener.onActiveCameraFacingChanged(front);
      }
    }
  }
}
