/*
 * Bridges the app's conference layer to a signalling client (KeiClient) and a WebRTC
 * peer-connection manager that owns the camera, screen capture, tracks and audio routing. The
 * constructor wires listeners into the peer-connection manager and creates the client at once.
 * initKeiClient also fills static VideoConfig, the signalling HTTP client and ConferenceState, so
 * every client created here shares that global state. destroy() dismantles the manager's state on
 * the calling thread, hands the actual release of capturers, tracks and sources to the manager's
 * executor, then leaves and destroys the client; join() undoes that by rebuilding the pipeline and
 * a fresh client before joining. Camera and video work is submitted to the same executor, and
 * results come back through listeners.
 */
package com.naver.workson.pure.service;

import ai.pelvenia.eyes.PelveniaEyes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.common.WhaleOnDisplayUtils;
import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.sdk.AudioVolumes;
import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;
import com.naver.workson.pure.sdk.OnReceiveVideoListener;
import com.naver.workson.pure.sdk.RequestCallback;
import com.naver.workson.pure.sdk.ResponseParam;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.pure.sdk.VideoResolution;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;
import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;
import com.naver.workson.pure.service.extrafeature_bridge.VideoAudioBridge;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.pure.service.iris.IrisVideoInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.webrtc.VideoSink;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.FileVideoCapturer;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import unnamed.StringConcat;
import unnamed.LogHelper;
import okhttp3.OkHttpClient;
import unnamed.StringResourceIds;

/**
 * StreamManager backed by a shared static KeiClient and one WebRtcPeerConnectionManager per
 * instance; the destroyed flag lets the same instance be torn down and revived by join().
 */
public final class WebRtcManagerImpl implements StreamManager {

  /**
   * Instance copy of sharedKeiClient, set together with it in initKeiClient; getRemotePeers,
   * getRoomId, leave and the peer-readiness checks read this field rather than the static.
   */
  public KeiClient keiClient;
  /**
   * Static, so it is shared across instances. requestPeerVideo, setVideoType, setMicMute,
   * stopPeerVideo and destroy call it without a null check, so they need initKeiClient to have run
   * first.
   */
  public static volatile KeiClient sharedKeiClient;
  public final ConferenceServiceImpl conferenceService;
  /**
   * Set from outside this class; the peer view, listener and screen-share methods treat null here
   * as not yet initialized and do nothing or report false.
   */
  public ConferenceMemberManager memberRegistry;

  /**
   * Handed to the client on every join, so conference events reach this instance through
   * ConferenceEventRelay.
   */
  public final UiThreadConferenceListener irisListener;

  /**
   * Each add method below checks contains first, so a listener registered twice is kept once;
   * destroy() clears all four lists.
   */
  public final CopyOnWriteArrayList<ConferenceStateListener> conferenceStateListeners;
  public final CopyOnWriteArrayList<ScreenShareBridge.OnScreenShareListener>
      peerScreenShareObservers;
  public final CopyOnWriteArrayList<AudioController.AudioStateListener> audioStateObservers;
  public final CopyOnWriteArrayList<VideoAudioBridge.AudioStateBridgeListener>
      audioStateBridgeListeners;
  /**
   * Static and passed alongside the interceptor in setVideoInterceptor; a null provider there
   * clears both.
   */
  public static PelveniaEyes pelveniaEyes;

  public final WebRtcPeerConnectionManager peerConnectionManager;
  public final Context context; // stored for re-init on recovery
  /**
   * Raw map keyed by client id; stopPeerVideo skips pausing a peer whose entry here holds a
   * non-empty list.
   */
  public final HashMap peerVideoMap;
  /**
   * Remembers the last output device other than NONE, so silentPeerAudio(false) can restore it
   * after a silence.
   */
  public final AudioDeviceHolder savedAudioDevice;
  public final Handler mainHandler;
  /**
   * Guards destroy() against running twice, makes join() rebuild the pipeline, and makes
   * start/stopMyVideoView no-ops.
   */
  public boolean destroyed;

  public WebRtcManagerImpl(ConferenceServiceImpl conferenceService, Context context) {
    this.savedAudioDevice = new AudioDeviceHolder();
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.destroyed = false;
    this.peerVideoMap = new HashMap();
    Log.i(
        "[Kei:RtcMan]",
        "[X] "
            + "WebRtcManagerImpl"
            + "."
            + "createIrisConferenceListener"
            + "() not implemented");
    this.irisListener = new UiThreadConferenceListener(new ConferenceEventRelay(this));

    this.conferenceStateListeners = new CopyOnWriteArrayList();
    this.peerScreenShareObservers = new CopyOnWriteArrayList();
    this.audioStateObservers = new CopyOnWriteArrayList();
    this.audioStateBridgeListeners = new CopyOnWriteArrayList<>();
    this.conferenceService = conferenceService;
    this.context = context;
    // The manager must exist before initKeiClient below, which reads its factory into
    // ConferenceState.
    this.peerConnectionManager = new WebRtcPeerConnectionManager(context);
    // The same adapter type, bound to this instance, receives both the device-list change and the
    // mic-yield change callbacks.
    this.peerConnectionManager.onAvailableAudioDevicesChangeListener = new BooleanResultAdapter(this);
    this.peerConnectionManager.onMicYieldChangeListener = new BooleanResultAdapter(this);
    // Registered in the same list as external CameraAvailabilityListeners added through
    // addCameraAvailabilityListener.
    this.peerConnectionManager.listeners.add(new CameraRecoveryListener(this));
    // Initialize KeiClient immediately, not deferred to join().
    initKeiClient(context, peerConnectionManager);
  }

  /**
   * Configures global state, then creates the client: 640x360 video at 512000 bps, a signalling
   * HTTP client with a 5 s ping and read timeout and a 10 s connect timeout, and ConferenceState
   * pointing at this context and manager. The static field is set before the instance field, so
   * both refer to the same client.
   */
  public void initKeiClient(Context context, WebRtcPeerConnectionManager peerConnectionManager) {
    KeiClient client = new KeiClient();
    VideoConfig.maxBitrate = 512000;
    VideoConfig.width = 640;
    VideoConfig.height = 360;
    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    httpClientBuilder.pingInterval(5L, unit);
    httpClientBuilder.readTimeout(5L, unit);
    httpClientBuilder.connectTimeout(10L, unit);
    KeiClient.signalClientFactory = httpClientBuilder.build();
    // reset() must come before the assignments below, or it would wipe the context and manager
    // just stored.
    ConferenceState.reset();
    ConferenceState.appContext = context;
    ConferenceState.peerManager = peerConnectionManager;
    ConferenceState.peerFactory = peerConnectionManager.getPeerConnectionFactory();
    Log.i("Kei", "KeiClient created.");
    sharedKeiClient = client;
    this.keiClient = sharedKeiClient;
  }

  @Override
  public void addAudioStateListener(VideoAudioBridge.AudioStateBridgeListener listener) {
    if (!this.audioStateBridgeListeners.contains(listener)) {
      this.audioStateBridgeListeners.add(listener);
    }
  }

  /**
   * Unlike the other add methods, no contains check is made here; the listener goes straight into
   * the manager's list.
   */
  @Override
  public void addCameraAvailabilityListener(CameraAvailabilityListener listener) {
    this.peerConnectionManager.listeners.add(listener);
  }

  @Override
  public void addConferenceStateObserver(ConferenceStateListener listener) {
    if (!this.conferenceStateListeners.contains(listener)) {
      this.conferenceStateListeners.add(listener);
    }
  }

  @Override
  public void addObserver(AudioController.AudioStateListener listener) {
    if (!this.audioStateObservers.contains(listener)) {
      this.audioStateObservers.add(listener);
    }
  }

  @Override
  public void addPeerScreenShareObserver(ScreenShareBridge.OnScreenShareListener listener) {
    if (!this.peerScreenShareObservers.contains(listener)) {
      this.peerScreenShareObservers.add(listener);
    }
  }

  /**
   * Binds a remote screen-share view with no client or registry check, unlike addPeerVideoView; a
   * VideoView without a WebRTC view is ignored.
   */
  @Override
  public void addPeerScreenShareView(WhaleOnMember member, VideoView view) {
    member.getClientId();
    WebRtcVideoViewImpl webRtcVideoView = view.getWebRtcVideoView();
    if (webRtcVideoView == null) {
      return;
    }
    // The renderer is set up first, then marked as not the local preview, then resumed; the same
    // sequence is used for peer video.
    webRtcVideoView.initRenderer(new ScreenShareViewListener(member));
    webRtcVideoView.setLocalPreviewTarget(false);
    webRtcVideoView.resumeVideo();
  }

  /**
   * Binds the view only when a client exists and the registry knows the member's client id;
   * otherwise the call does nothing and reports nothing.
   */
  @Override
  public void addPeerVideoView(WhaleOnMember member, VideoView view) {
    member.getClientId();
    if (sharedKeiClient != null) {
      ConferenceMemberManager memberRegistry = this.memberRegistry;
      if (memberRegistry != null && memberRegistry.getMemberImpl(member.getClientId()) != null) {
        WebRtcVideoViewImpl webRtcVideoView = view.getWebRtcVideoView();
        if (webRtcVideoView != null) {
          webRtcVideoView.initRenderer(new VideoViewListener(this, member));
          webRtcVideoView.setLocalPreviewTarget(false);
          webRtcVideoView.resumeVideo();
        }
      }
    }
  }

  @Override
  public void attachMyViewToSession(VideoView view) {
    if (view.getWebRtcVideoView() == null) {
      return;
    }
    this.peerConnectionManager.addLocalRenderer(view.getWebRtcVideoView());
  }

  /**
   * Teardown runs in three stages: manager state is cleared on this thread, releasing native
   * resources is handed to the executor, then the room is left and every observer list cleared.
   */
  @Override
  public void destroy() {
    // A second call returns here, skipping leave(), the list clearing and the client destroy as
    // well.
    if (this.destroyed) {
      return;
    }
    this.destroyed = true;
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    // Manager teardown is skipped when the manager is already marked destroyed, but leave() and
    // the steps after it still run.
    if (!pcm.destroyed) {
      pcm.destroyed = true;
      pcm.audioGeneration++;
      // All three micState flags are cleared before updateMicYield() recomputes the yield state
      // from them.
      pcm.micState.audioEnabled = false;
      pcm.micState.videoEnabled = false;
      pcm.micState.screenShareEnabled = false;
      pcm.updateMicYield();
      // Captured before the field is nulled so the background releaser knows whether an
      // interceptor was attached.
      boolean hadInterceptor = pcm.interceptor != null;
      pcm.interceptor = null;
      pcm.captureStats.sequence.incrementAndGet();
      // Removing the pending main-thread task and the watchdog keeps a scheduled recreation from
      // running against a torn-down manager.
      pcm.mainHandler.removeCallbacks(pcm.mainTask);
      pcm.recreateTimestamp = 0L;
      CaptureStallWatchdog wd = pcm.recreateWatchdog;
      if (wd != null) {
        pcm.mainHandler.removeCallbacks(wd);
        pcm.recreateWatchdog = null;
      }
      pcm.recreateInProgress = false;
      pcm.remoteAudioTracks = null;
      // PowerManager's thermal status listener API exists only from Android Q (API 29), so the
      // listener is only unregistered there; a failure is logged and the field is cleared anyway.
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && pcm.thermalListener != null) {
        try {
          PowerManager pm =
              (PowerManager) pcm.context.getSystemService(Context.POWER_SERVICE);
          if (pm != null) {
            pm.removeThermalStatusListener(pcm.thermalListener);
          }
        } catch (Exception e) {
          Log.w("[Kei:PCMan]", "Failed to unregister thermal listener", e);
        }
        pcm.thermalListener = null;
      }
      // Unregistered only when both the manager and the callback are set; both fields are cleared
      // either way.
      if (pcm.cameraManager != null && pcm.cameraAvailabilityCallback != null) {
        pcm.cameraManager.unregisterAvailabilityCallback(pcm.cameraAvailabilityCallback);
      }
      pcm.cameraAvailabilityCallback = null;
      pcm.cameraManager = null;
      // The live audio manager is not stopped here: it is parked in recoveryTracker under a bumped
      // version, so a later join() can take it back. Only the value it replaces is stopped.
      // Example: version 3 becomes 4, the tracker holds (4, current manager), and any manager
      // stored under 3 is stopped.
      AppRTCAudioManager audioManager = pcm.appRTCAudioManager;
      if (audioManager != null) {
        VersionedReference ref = pcm.recoveryTracker;
        long v = ref.version + 1L;
        ref.version = v;
        TimestampedValue old =
            (TimestampedValue) ref.reference.getAndSet(new TimestampedValue(v, audioManager));
        AppRTCAudioManager previous = old != null ? ((AppRTCAudioManager) old.value) : null;
        pcm.appRTCAudioManager = null;
        if (previous != null) {
          previous.stop();
        }
      }
      CameraVideoCapturer back;
      CameraVideoCapturer front;
      FileVideoCapturer file;
      SurfaceTextureHelper stHelper;
      // Capturers are snapshotted and nulled under captureLock so other code holding that lock
      // sees them all gone at once; the texture helper is read but left in the field.
      synchronized (pcm.captureLock) {
        back = pcm.backCapturer;
        front = pcm.frontCapturer;
        file = pcm.fileVideoCapturer;
        pcm.fileVideoCapturer = null;
        pcm.frontCapturer = null;
        pcm.backCapturer = null;
        pcm.capturing = false;
        stHelper = pcm.surfaceTextureHelper;
      }
      VideoSource vs = pcm.videoSource;
      AudioSource as = pcm.audioSource;
      VideoTrack vTrack;
      AudioTrack aTrack;
      //noinspection SynchronizationOnLocalVariableOrMethodParameter
      synchronized (pcm.pipelineLock) {
        vTrack = pcm.videoTrack;
        aTrack = pcm.audioTrack;
        pcm.videoTrack = null;
        pcm.audioTrack = null;
        pcm.initialized = false;
      }
      VideoFrameDispatcher dispatcher = pcm.localSink;
      // A copy of the sinks is made before the set is cleared below, so the releaser still gets
      // every renderer.
      ArrayList sinks = new ArrayList(dispatcher.sinks);
      CopyOnWriteArraySet<VideoSink> set = pcm.localSink.sinks;
      // Each local sink is cast to WebRtcVideoViewImpl, so only those views may be added to
      // localSink; any other VideoSink would throw here.
      for (VideoSink sink : set) {
        ((WebRtcVideoViewImpl) sink).setLocalPreviewTarget(false);
      }
      set.clear();
      pcm.localSink.pendingMirror.set(null);
      pcm.unregisterDisplayListener();
      // The screen-share session is detached here and stopped by the releaser, not on this thread.
      ScreenShareSession screenShare = pcm.screenShare;
      pcm.screenShare = null;
      // Background cleanup
      VideoResourcesReleaser releaser =
          new VideoResourcesReleaser(
            pcm,
            back,
            front,
            file,
            vTrack,
            vs,
            stHelper,
            sinks,
            hadInterceptor,
            aTrack,
            as,
            screenShare);
      try {
        // Disposal of capturers, tracks, sources and the session happens inside the releaser on
        // the manager's executor.
        pcm.getExecutor().submit(releaser);
      } catch (RejectedExecutionException re) {
        TimestampedValue old = (TimestampedValue) pcm.recoveryTracker.reference.getAndSet(null);
        AppRTCAudioManager previous = old != null ? ((AppRTCAudioManager) old.value) : null;
        if (previous != null) {
          previous.stop();
        }
        // The executor is shut down, so the release work runs on this thread instead.
        releaser.run();
      }
    }
    // Leave the conference room
    leave();
    conferenceStateListeners.clear();
    peerScreenShareObservers.clear();
    audioStateObservers.clear();
    audioStateBridgeListeners.clear();
    // The static client is destroyed but not nulled, so isCreated() still returns true afterwards.
    WebRtcManagerImpl.sharedKeiClient.destroy();
  }

  /**
   * Passes false to removeLocalRenderer where stopMyVideoView passes true; a VideoView without a
   * WebRTC view is ignored.
   */
  @Override
  public void detachMyViewToSession(VideoView view) {
    if (view.getWebRtcVideoView() == null) {
      return;
    }
    WebRtcVideoViewImpl webRtcVideoView = view.getWebRtcVideoView();
    peerConnectionManager.removeLocalRenderer(webRtcVideoView, false);
  }

  @Override
  public AppRTCAudioManager.AudioDevice getAudioDevice() {
    return peerConnectionManager.getSelectedAudioDevice();
  }

  @Override
  public Set getAvailableAudioDevices() {
    return peerConnectionManager.getAudioDevices();
  }

  @Override
  public CameraAvailabilityState getCameraAvailabilityState() {
    return peerConnectionManager.cameraAvailabilityState;
  }

  /**
   * Copies ConferenceState.stateListeners and turns each entry into an AudioVolume through
   * AudioVolumeAdder. Returns null when there is no client or the copy is empty, rather than an
   * empty AudioVolumes.
   */
  @Override
  public AudioVolumes getMemberVolumes() {
    if (sharedKeiClient != null) {
      ArrayList volumeList = new ArrayList(ConferenceState.stateListeners);
      if (!volumeList.isEmpty()) {
        ArrayList<AudioVolume> audioVolumes = new ArrayList<>();
        volumeList.forEach(new AudioVolumeAdder(audioVolumes));
        return new AudioVolumes(audioVolumes, 100);
      }
    }
    return null;
  }

  /**
   * Treats each stateListeners entry as a user id and returns a volume of 200 for the first one
   * equal to ConferenceState.clientId; null when there is no client or no match.
   */
  @Override
  public AudioVolume getMyVolume() {
    if (sharedKeiClient != null) {
      for (String userId : new ArrayList<String>(ConferenceState.stateListeners)) {
        if (userId != null && userId.equals(ConferenceState.clientId)) {
          return new AudioVolume(200, userId);
        }
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call, casting every peer from the client to a String id; an
   * immutable empty list is returned without a client.
   */
  @Override
  public List getRemotePeers() {
    KeiClient keiClient = this.keiClient;
    if (keiClient == null) {
      return Collections.EMPTY_LIST;
    } else {
      List peers = keiClient.getPeers();
      List peerList = new ArrayList(peers.size());
      for (Object peer : peers) {
        peerList.add(new KeiStreamMemberImpl((String)peer));
      }
      return peerList;
    }
  }

  @Override
  public String getRoomId() {
    KeiClient keiClient = this.keiClient;
    // Returns an empty string, not null, when there is no client. The room id is the client's
    // (ConferenceState.roomId holds the app id the signalling sends).
    return keiClient == null ? "" : keiClient.getRoomId();
  }

  /**
   * True only when a capturer for that facing exists; after destroy() nulls them both, this
   * returns false for either facing.
   */
  @Override
  public boolean hasCameraForFacing(boolean isFront) {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    return isFront ? pcm.frontCapturer != null : pcm.backCapturer != null;
  }

  @Override
  public boolean isActiveFacingFront() {
    return peerConnectionManager.frontFacing;
  }

  @Override
  public boolean isCameraAvailable() {
    return peerConnectionManager.cameraAvailabilityState == CameraAvailabilityState.AVAILABLE;
  }

  @Override
  public boolean isConnected() {
    return sharedKeiClient != null && sharedKeiClient.isConnected();
  }

  @Override
  public boolean isCreated() {
    return sharedKeiClient != null;
  }

  @Override
  public boolean isMyMicMuted() {
    return peerConnectionManager.micMuted;
  }

  @Override
  public boolean isMyMicYielded() {
    return peerConnectionManager.micYielded;
  }

  @Override
  public boolean isMyVideoPaused() {
    return peerConnectionManager.localVideoStopped;
  }

  /**
   * Silent means the selected output device is NONE, which is exactly what silentPeerAudio(true)
   * selects; the built string does not affect the result.
   */
  @Override
  public boolean isPeerAudioSilent() {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    StringBuilder sb =
        new StringBuilder("WebRtcManagerImpl"
                + "."
                + "isPeerAudioSilent"
                + "(): ")
            .append(
                pcm.getSelectedAudioDevice() != AppRTCAudioManager.AudioDevice.NONE
                    ? "unmute"
                    : "mute");
    return !(pcm.getSelectedAudioDevice() != AppRTCAudioManager.AudioDevice.NONE);
  }

  /**
   * When destroyed, revives the manager and creates a new client, then builds the join parameters,
   * makes sure an audio manager is running, and hands the join to the shared client with
   * irisListener for events.
   */
  @Override
  public boolean join(
      Context context,
      String userId,
      String roomId,
      boolean isCreate,
      WebRtcInfo webRtcInfo,
      JoinRoomParams extParams,
      VideoResolution videoResolution) {
    if (this.destroyed) {
      WebRtcPeerConnectionManager peerConnectionManager = this.peerConnectionManager;
      // The manager is rebuilt only if destroy() actually tore it down: flags and capture counters
      // are reset, the factory getter recreates it, and the capture pipeline and thermal listener
      // come back.
      if (peerConnectionManager.destroyed) {
        peerConnectionManager.destroyed = false;
        peerConnectionManager.factoryDisposed = false;
        StreamStateTracker captureStats = peerConnectionManager.captureStats;
        captureStats.retryCount.set(0);
        captureStats.errorCount.set(0);
        captureStats.started.set(false);
        peerConnectionManager.recreateInProgress = false;
        peerConnectionManager.getPeerConnectionFactory();
        peerConnectionManager.initCapturePipeline();
        peerConnectionManager.registerThermalListener();
      }
      // Must follow the manager revival, since initKeiClient reads the factory the getter above
      // just made.
      initKeiClient(this.context, this.peerConnectionManager);
      this.destroyed = false;
    }

    if (WorksOn.envParameter.serverPhase == 2) {
      context.getString(StringResourceIds.works_on_planet_service_id);
    } else {
      context.getString(StringResourceIds.works_on_planet_dev_service_id);
    }

    if (WorksOn.envParameter.serverPhase == 2) {
      context.getString(StringResourceIds.works_on_planet_sla_key);
    } else {
      context.getString(StringResourceIds.works_on_planet_dev_sla_key);
    }
    // Example: launchedFrom "works_on" gives "workson_videomeeting"; any other value gives
    // "whaleon_videomeeting".
    String conferenceSource = this.conferenceService.initParameter.getLaunchedFrom().equals("works_on") ? "workson_videomeeting" : "whaleon_videomeeting";
    ConferenceMemberManager memberRegistry = this.memberRegistry;
    String memberName = memberRegistry != null ? memberRegistry.me.userName : null;
    WebRtcManagerImpl$WorksOnConferenceParam$Builder builder =
        new WebRtcManagerImpl$WorksOnConferenceParam$Builder(0);
    builder.myId = userId;
    builder.displayName = memberName;
    builder.roomId = roomId;
    // Without WebRtcInfo both tokens are empty strings rather than null.
    builder.roomToken = webRtcInfo != null ? webRtcInfo.getMeetingToken() : "";
    builder.clientToken = webRtcInfo != null ? webRtcInfo.getUserToken() : "";
    builder.stid = conferenceSource;
    WebRtcPeerConnectionManager peerConnectionManager = this.peerConnectionManager;
    // Prefers the audio manager parked by destroy(), taking it out of the tracker so it cannot be
    // stopped later by a rejected teardown. Only when none is parked is a new one created and
    // started. Either way the mic-yield inputs are rebuilt: the transient focus-loss flag goes
    // into both videoEnabled and audioEnabled, and foreign recording into screenShareEnabled.
    if (peerConnectionManager.appRTCAudioManager == null) {
      TimestampedValue stored =
          (TimestampedValue) peerConnectionManager.recoveryTracker.reference.getAndSet(null);
      AppRTCAudioManager audioManager = stored != null ? (AppRTCAudioManager) stored.value : null;
      if (audioManager != null) {
        peerConnectionManager.appRTCAudioManager = audioManager;
        ConnectionFlags micState = peerConnectionManager.micState;
        boolean focusLost = audioManager.audioFocusTransientlyLost;
        boolean foreignRecording =
            WebRtcPeerConnectionManager.hasForeignRecording(
                audioManager.getActiveRecordingConfigurations());
        micState.videoEnabled = focusLost;
        micState.audioEnabled = focusLost;
        micState.screenShareEnabled = foreignRecording;
        peerConnectionManager.updateMicYield();
      } else {
        Context appContext = peerConnectionManager.context;
        peerConnectionManager.appRTCAudioManager = new AppRTCAudioManager(appContext);
        peerConnectionManager.appRTCAudioManager.start(
            new WebRtcAudioEventHandler(peerConnectionManager));
        AppRTCAudioManager startedManager = peerConnectionManager.appRTCAudioManager;
        if (startedManager != null) {
          ConnectionFlags micState = peerConnectionManager.micState;
          boolean focusLost = startedManager.audioFocusTransientlyLost;
          boolean foreignRecording =
              WebRtcPeerConnectionManager.hasForeignRecording(
                  startedManager.getActiveRecordingConfigurations());
          micState.videoEnabled = focusLost;
          micState.audioEnabled = focusLost;
          micState.screenShareEnabled = foreignRecording;
          peerConnectionManager.updateMicYield();
        }
      }
    }
    // Returns true once the request is handed to the client; there is no path here that returns
    // false.
    WebRtcManagerImpl.sharedKeiClient.join(builder.build(), extParams, irisListener);
    return true;
  }

  @Override
  public void leave() {
    KeiClient keiClient = this.keiClient;
    if (keiClient == null) {
      return;
    }
    keiClient.leave();
  }

  @Override
  public void onMyScreenSizeChanged(int width, int height) {
    peerConnectionManager.onDisplaySizeChanged(width, height);
  }

  /**
   * localVideoStopped is set on the calling thread before the work is queued, so isMyVideoPaused()
   * reports true at once; the listener hears the outcome later from the executor task.
   */
  @Override
  public void pauseMyVideo(
      VideoPauseReason videoPauseReason,
      CompleteListener listener) {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    MediaStateListener resultListener = new MediaStateListener(0, this, listener);
    pcm.localVideoStopped = true;
    pcm.getExecutor().submit(new GuardedRunnable(3, resultListener, pcm));
  }

  /**
   * Blocks the caller for up to 3000 ms waiting for the camera task. Interruption (with the flag
   * restored), task failure, timeout and rejection after shutdown all return false. A timed-out
   * get does not cancel the task, so it may still finish later.
   */
  @Override
  public boolean reinitializeCameraCapturer() {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    try {
      return pcm.getExecutor().submit(new CameraStartTask(pcm))
          .get(3000L, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      Log.w("[Kei:PCMan]", "reinitializeCameraCapturer() interrupted");
    } catch (ExecutionException e) {
      Log.e("[Kei:PCMan]", "reinitializeCameraCapturer() failed: " + e.getMessage());
    } catch (TimeoutException e) {
      Log.w("[Kei:PCMan]", "reinitializeCameraCapturer() timed out");
    } catch (RejectedExecutionException e) {
      Log.w("[Kei:PCMan]", "reinitializeCameraCapturer() rejected: executor already shut down");
    }
    return false;
  }

  @Override
  public void removeConferenceStateObserver(ConferenceStateListener listener) {
    if (!this.conferenceStateListeners.contains(listener)) {
      return;
    }
    this.conferenceStateListeners.remove(listener);
  }

  /**
   * Unlike removePeerVideoView, this runs without checking the client or registry; the view is
   * paused, cleared and its sink detached in that order.
   */
  @Override
  public void removePeerScreenShareView(WhaleOnMember member, VideoView view) {
    member.getClientId();
    WebRtcVideoViewImpl webRtcVideoView = view.getWebRtcVideoView();
    if (webRtcVideoView == null) {
      return;
    }
    webRtcVideoView.pauseVideo();
    webRtcVideoView.clearView(0);
    webRtcVideoView.detachVideoSink();
  }

  @Override
  public void removeAudioStateListener(VideoAudioBridge.AudioStateBridgeListener listener) {
    this.audioStateBridgeListeners.remove(listener);
  }

  @Override
  public void removeCameraAvailabilityListener(CameraAvailabilityListener listener) {
    this.peerConnectionManager.listeners.remove(listener);
  }

  @Override
  public void removeObserver(AudioController.AudioStateListener listener) {
    this.audioStateObservers.remove(listener);
  }

  @Override
  public void removePeerScreenShareObserver(ScreenShareBridge.OnScreenShareListener listener) {
    this.peerScreenShareObservers.remove(listener);
  }

  @Override
  public void removePeerVideoView(WhaleOnMember member, VideoView view) {
    member.getClientId();
    if (sharedKeiClient != null && memberRegistry != null) {
      WebRtcVideoViewImpl webRtcVideoView = view.getWebRtcVideoView();
      if (webRtcVideoView != null) {
        webRtcVideoView.pauseVideo();
        webRtcVideoView.clearView(0);
        webRtcVideoView.detachVideoSink();
      }
    }
  }

  /**
   * The result only reports whether the client and registry are set. The listener is called
   * without a null check, unlike stopPeerScreenShare.
   */
  @Override
  public void requestPeerScreenShare(
      WhaleOnMember member,
      CompleteListener listener) {
    member.getClientId();
    if (keiClient != null && memberRegistry != null) {
      listener.onResult(new TaskImpl<>(true));
    } else {
      Log.w("[Kei:RtcMan]", "Need to initialize.");
      listener.onResult(new TaskImpl<>(false));
    }
  }

  // --- Media streams ---

  @Override
  public void requestPeerVideo(WhaleOnMember member, VideoResolution videoResolution) {
    member.getClientId();
    videoResolution.toString();
    VideoResolution res = videoResolution;
    String resolutionKey;
    switch (res) {
      case VGA:
        resolutionKey = "mid";
        break;
      case HD:
        resolutionKey = "high";
        break;
      default:
        resolutionKey = "low";
        break;
    }
    sharedKeiClient.resumePeerVideo(member.getClientId());
    sharedKeiClient.updatePeerVideo(member.getClientId(), resolutionKey);
  }

  /**
   * When the camera state is not AVAILABLE, a failure carrying the state is posted to the main
   * thread and localVideoStopped stays set, so isMyVideoPaused() keeps returning true.
   */
  @Override
  public void resumeMyVideo(CompleteListener listener) {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    MediaStateListener resultListener = new MediaStateListener(1, this, listener);
    if (pcm.cameraAvailabilityState != CameraAvailabilityState.AVAILABLE) {
      LogHelper.logConcat("resumeMyVideo() blocked: camera not available (state=", String.valueOf(pcm.cameraAvailabilityState), ")", "[Kei:PCMan]");
      final String message = StringConcat.concat("Camera not available (state=", String.valueOf(pcm.cameraAvailabilityState), ").");
      pcm.mainHandler.post(new BooleanResultNotifier(false, resultListener, message));
    } else {
      pcm.localVideoStopped = false;
      pcm.getExecutor().submit(new GuardedRunnable(1, resultListener, pcm));
    }
  }

  /**
   * The current device is saved before switching, unless it is NONE, so a later unsilence can
   * restore it; before join() creates an audio manager, only the saved preference changes.
   */
  @Override
  public void setAudioDevice(AppRTCAudioManager.AudioDevice selectedAudioDevice) {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    AppRTCAudioManager.AudioDevice current = pcm.getSelectedAudioDevice();
    if (current != AppRTCAudioManager.AudioDevice.NONE) {
      this.savedAudioDevice.device = current;
    }
    if (pcm.appRTCAudioManager != null) {
      pcm.appRTCAudioManager.selectAudioDevice(selectedAudioDevice);
    }
  }

  /**
   * pcm.micMuted and the mic-yield state change before signalling. The client is then told that
   * media "A" is enabled when not muted, so mute=true sends false. If the client throws
   * WhaleOnException, the registry's member flag is left unchanged and the listener gets an error
   * task.
   */
  @Override
  public void setMicMute(boolean mute, CompleteListener listener) {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    pcm.micMuted = mute;
    pcm.micState.audioEnabled = false;
    pcm.updateMicYield();
    TaskImpl result = new TaskImpl(true);
    try {
      // keeps the checked catch below valid
      if (false) {
        throw (WhaleOnException) null;
      }
      sharedKeiClient.changeMediaState("A", !mute);
      // Update member state so the mute flag reflects mic state
      ConferenceMemberManager member = this.memberRegistry;
      if (member != null) {
        member.me.micMuted = mute;
      }
      if (listener != null) {
        listener.onResult(result);
      }
    } catch (WhaleOnException e) {
      if (listener != null) {
        listener.onResult(new ErrorTaskImpl(e));
      }
    }

  }

  @Override
  public void setOnReceiveVideoListener(String memberId, OnReceiveVideoListener listener) {
    if (keiClient != null && memberRegistry != null) {
      // The member id is translated to the client id the signalling uses; an unknown member leaves
      // the listener unregistered.
      WhaleOnMemberImpl memberImpl = memberRegistry.getMemberImpl(memberId);
      if (memberImpl != null) {
        keiClient.setOnReceiveVideoListener(memberImpl.clientId, listener);
      }
    }
  }

  /**
   * A provider's value must be an IrisVideoInterceptor, since it is cast directly. A null provider
   * clears both interceptor and pelveniaEyes; a provider returning null leaves the current
   * interceptor in place.
   */
  @Override
  public void setVideoInterceptor(InterceptorProvider interceptorProvider) {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    if (interceptorProvider != null) {
      Object interceptor = interceptorProvider.get();
      if (interceptor != null) {
        pcm.setVideoInterceptor((IrisVideoInterceptor) interceptor, pelveniaEyes);
      } else {
        "WebRtcManagerImpl.setVideoInterceptor() ".concat(String.valueOf(interceptor));
      }
    } else {
      Log.w(
          "[Kei:RtcMan]",
          "[X] "
              + "WebRtcManagerImpl"
              + "."
              + "setVideoInterceptor"
              + "(null) not implemented");
      pcm.setVideoInterceptor(null, null);
    }
  }

  @Override
  public void setVideoType(boolean front) {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    // The executor update is queued only when the facing actually changes.
    if (pcm.frontFacing != front) {
      pcm.frontFacing = front;
      pcm.getExecutor().submit(new TrackStateUpdater(pcm, front, 1));
    }
    // Runs on every call with the videoTrack field as it is now, which can be before the queued
    // facing update has run.
    sharedKeiClient.changeVideoInputDevice(peerConnectionManager.videoTrack);
  }

  @Override
  public void shutdown() {
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
    // Marks the manager shut down and stops its executor under executorLock. Later submissions are
    // rejected, which destroy() handles by releasing inline and reinitializeCameraCapturer() by
    // returning false.
    synchronized (pcm.executorLock) {
      pcm.executorShutdown = true;
      ThreadPoolExecutor executor = pcm.executor;
      if (executor != null) {
        executor.shutdown();
      }
    }
  }

  /**
   * The listener is always told TRUE, even when no audio manager exists and nothing is selected.
   */
  @Override
  public void silentPeerAudio(boolean silent, CompleteListener listener) {
    AudioDeviceHolder savedDevicePreference = this.savedAudioDevice;
    WebRtcPeerConnectionManager pcm = this.peerConnectionManager;

    if (silent) {
      AppRTCAudioManager.AudioDevice current = pcm.getSelectedAudioDevice();
      if (current != AppRTCAudioManager.AudioDevice.NONE) {
        savedDevicePreference.device = current;
      }
      if (pcm.appRTCAudioManager != null) {
        pcm.appRTCAudioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
      }
    } else {
      // Picks the output when unsilencing from NONE: the saved device if still available, else
      // BLUETOOTH, else WIRED_HEADSET, else SPEAKER_PHONE. Example: saved WIRED_HEADSET now
      // unplugged, BLUETOOTH available, gives BLUETOOTH. A device other than NONE is kept as it
      // is.
      AppRTCAudioManager.AudioDevice current = pcm.getSelectedAudioDevice();
      if (current == AppRTCAudioManager.AudioDevice.NONE) {
        Set<AppRTCAudioManager.AudioDevice> available = pcm.getAudioDevices();
        AppRTCAudioManager.AudioDevice saved = savedDevicePreference.device;
        if (saved != null && available.contains(saved)) {
          current = saved;
        } else if (available.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
          current = AppRTCAudioManager.AudioDevice.BLUETOOTH;
        } else if (available.contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
          current = AppRTCAudioManager.AudioDevice.WIRED_HEADSET;
        } else {
          current = AppRTCAudioManager.AudioDevice.SPEAKER_PHONE;
        }
      }
      if (pcm.appRTCAudioManager != null) {
        pcm.appRTCAudioManager.selectAudioDevice(current);
      }
    }
    if (listener != null) {
      listener.onResult(new TaskImpl<>(Boolean.TRUE));
    }
  }

  /**
   * Requires a connected client. It checks the factory and the real display size, creates a new
   * session in pcm.screenShare, and captures at the full display size at 30 fps. Every outcome
   * other than the stopped-session throw goes to the callback.
   */
  @Override
  public void startMyScreenShare(int resultCode, Intent intent, RequestCallback callback) {
    if (isConnected() && sharedKeiClient != null) {
      WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
      final ScreenShareCallback responseCallback = new ScreenShareCallback(this, callback);
      ScreenShareStopTask rejectCallback = new ScreenShareStopTask(this, 0);
      PeerConnectionFactory factory = pcm.getPeerConnectionFactory();
      if (factory == null) {
        Log.e("[Kei:PCMan]", "startScreenShare: factory is null (destroyed)");
        responseCallback.onResponse(new ResponseParam(false, null));
        return;
      }
      Point point = WhaleOnDisplayUtils.getRealDisplaySizeOrNull(pcm.context);
      if (point == null) {
        Log.e("[Kei:PCMan]", "startScreenShare: invalid display size");
        responseCallback.onResponse(new ResponseParam(false, null));
        return;
      }
      pcm.screenShare = new ScreenShareSession(pcm.context, WebRtcPeerConnectionManager.getEglBase(), factory);
      int width = point.x;
      int height = point.y;
      // Stored so later display size changes can be compared with the size capture started at.
      pcm.lastDisplayWidth = width;
      pcm.lastDisplayHeight = height;
      ScreenShareSession screenShare = pcm.screenShare;

      // A session already stopped makes this throw rather than report through the callback.
      if (screenShare.stopped) {
        throw new RuntimeException("Reference invalid instance.");
      }

      // The stop task is wrapped with the session in the projection stop callback given to the
      // capturer.
      WhaleOnScreenCapturerAndroid capturerAndroid = new WhaleOnScreenCapturerAndroid(intent, new MediaProjectionStopCallback(screenShare, rejectCallback));
      capturerAndroid.initialize(screenShare.surfaceTextureHelper, screenShare.context, screenShare.videoSource.getCapturerObserver());
      screenShare.capturer = capturerAndroid;
      try {
        capturerAndroid.startCapture(width, height, 30);
        // Only one display listener is registered, on the main handler, and none once the manager
        // is destroyed.
        if (!pcm.destroyed && pcm.displayChangeListener == null) {
          DisplayManager tempDisplayManager = (DisplayManager) pcm.context.getSystemService(Context.DISPLAY_SERVICE);
          if (tempDisplayManager != null) {
            pcm.displayChangeListener = new DisplayChangeListener(pcm);
            tempDisplayManager.registerDisplayListener(pcm.displayChangeListener, pcm.mainHandler);
          }
        }
        responseCallback.onResponse(new ResponseParam(true, null));
      } catch (IllegalStateException illegalStateException) {
        responseCallback.onResponse(new ResponseParam(false, null));
      }
    } else {
      Log.w("[Kei:RtcMan]", "WebRtcManagerImpl.startMyScreenShare(): not connected");
      callback.onResponse(new ResponseParam(false, null));
    }
  }

  @Override
  public void startMyVideoView(VideoView view) {
    Log.w("[Kei:RtcMan]", "WebRtcManagerImpl.startMyVideoView() called");
    if (!this.destroyed) {
      WebRtcVideoViewImpl webRtcVideoView = view.getWebRtcVideoView();
      if (webRtcVideoView != null) {
        peerConnectionManager.addLocalRenderer(webRtcVideoView);
      }
    }
  }

  @Override
  public void stopMyScreenShare(RequestCallback callback) {
    // The display listener is removed before the session stops. The session is stopped under its
    // own monitor and cleared, then the client stops sharing with the adapter forwarding its
    // result to the callback.
    if (isConnected() && sharedKeiClient != null) {
      WebRtcPeerConnectionManager pcm = this.peerConnectionManager;
      pcm.unregisterDisplayListener();
      if (pcm.screenShare != null) {
        ScreenShareSession session = pcm.screenShare;
        synchronized (session) {
          session.started = true;
          session.stopScreenShare();
        }
        pcm.screenShare = null;
      }
      sharedKeiClient.stopMyScreenShare(new BooleanResultAdapter(callback));
    } else {
      Log.w("[Kei:RtcMan]", "WebRtcManagerImpl.stopMyScreenShare(): not connected");
      callback.onResponse(new ResponseParam(false, null));
    }
  }

  /**
   * Passes true to removeLocalRenderer, where detachMyViewToSession passes false; ignored after
   * destroy().
   */
  @Override
  public void stopMyVideoView(VideoView view) {
    Log.w("[Kei:RtcMan]", "[X] WebRtcManagerImpl.stopMyVideoView() called");
    if (!this.destroyed) {
      WebRtcVideoViewImpl webRtcVideoView = view.getWebRtcVideoView();
      if (webRtcVideoView != null) {
        peerConnectionManager.removeLocalRenderer(webRtcVideoView, true);
      }
    }
  }

  /**
   * Like requestPeerScreenShare it only reports readiness, but tolerates a null listener.
   */
  @Override
  public void stopPeerScreenShare(WhaleOnMember member, CompleteListener listener) {
    member.getClientId();
    if (keiClient != null && memberRegistry != null) {
      if (listener != null) {
        listener.onResult(new TaskImpl<>(true));
      }
    } else {
      Log.w("[Kei:RtcMan]", "Need to initialize.");
      if (listener != null) {
        listener.onResult(new TaskImpl<>(false));
      }
    }
  }

  /**
   * Pausing is skipped while this member's entry in peerVideoMap holds any element; example: an
   * entry with two views returns early, a missing or empty entry pauses the peer's video.
   */
  @Override
  public void stopPeerVideo(WhaleOnMember member) {
    List peers = (List) peerVideoMap.get(member.getClientId());
    if (peers != null && !peers.isEmpty()) {
      return;
    }
    sharedKeiClient.pausePeerVideo(member.getClientId());
  }
}
