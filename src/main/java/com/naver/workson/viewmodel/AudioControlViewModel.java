/*
 * Mirrors the conference audio controller into LiveData for the UI. Device, device list and my mic
 * states are read once as the fields initialise, then change through the setters and the two
 * listeners. onInit lazily creates a PeerMuteListener and registers it on the in-conference
 * service, and an AudioControlListener that it registers on the audio controller. onRelease
 * removes both and nulls them, so the next onInit builds new ones. Methods that return plain
 * values query the controller on each call.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.Keep;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.sdk.AudioVolumes;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;

import java.util.Set;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@Keep
public class AudioControlViewModel extends EnsuredInConferenceViewModel {
  /**
   * Null whenever it is not registered; onRelease clears it after removing it.
   */
  private AudioController.AudioStateListener mAudioStateListener;

  private InConferenceServiceListener mInConferenceServiceListener;

  /**
   * Field initialisers run right after the super constructor, so getInConferenceService() must
   * already work by then. These fields hold the state at construction until the listeners or
   * setters update them.
   */
  private final MutableLiveData mAudioDevice = new MutableLiveData(getAudioController().getAudioDevice());

  private final MutableLiveData mAvailableAudioDevices = new MutableLiveData(getAudioController().getAvailableAudioDevices());

  private final MutableLiveData mMyMicMuted = new MutableLiveData(getAudioController().isMyMicMuted());

  private final MutableLiveData mMyMicYielded = new MutableLiveData(getAudioController().isMyMicYielded());

  /**
   * These three start with no value, so observers get nothing until one is set.
   */
  private final MutableLiveData mMemberMuteState = new MutableLiveData();

  private final MutableLiveData mActiveVolumeMember = new MutableLiveData();

  private final MutableLiveData mNoActiveVolumeMember = new MutableLiveData();

  public AudioControlViewModel(ConferenceService conferenceService) {
    super(conferenceService);
  }

  /**
   * Returns the cached instance when present, so the listener added in onInit is the same object
   * onRelease later removes.
   */
  private final AudioController.AudioStateListener createAudioStateListener() {
    if (mAudioStateListener == null) {
      mAudioStateListener = new AudioControlListener(this);
    }
    return mAudioStateListener;
  }

  private final InConferenceServiceListener createInConferenceServiceListener() {
    if (mInConferenceServiceListener == null) {
      mInConferenceServiceListener = new PeerMuteListener(this);
    }
    return mInConferenceServiceListener;
  }

  /**
   * Static accessors give other classes write access to private MutableLiveData that the public
   * getters expose only as read-only LiveData.
   */
  public static MutableLiveData audioDeviceOf(AudioControlViewModel viewModel) {
    return viewModel.mAudioDevice;
  }

  public static MutableLiveData availableAudioDevicesOf(AudioControlViewModel viewModel) {
    return viewModel.mAvailableAudioDevices;
  }

  public static MutableLiveData memberMuteStateOf(AudioControlViewModel viewModel) {
    return viewModel.mMemberMuteState;
  }

  private final AudioController getAudioController() {
    return getInConferenceService().getAudioController();
  }

  public static MutableLiveData myMicYieldedOf(AudioControlViewModel viewModel) {
    return viewModel.mMyMicYielded;
  }

  public LiveData getActiveVolumeMember() {
    return mActiveVolumeMember;
  }

  public LiveData getAudioDevice() {
    return mAudioDevice;
  }

  public LiveData getAvailableAudioDevices() {
    return mAvailableAudioDevices;
  }

  /**
   * Asks the controller on every call, unlike getAudioDevice, which returns the last stored
   * LiveData value.
   */
  public AppRTCAudioManager.AudioDevice getCurrentAudioDevice() {
    return getAudioController().getAudioDevice();
  }

  public Set<AppRTCAudioManager.AudioDevice> getCurrentAvailableAudioDevices() {
    return getAudioController().getAvailableAudioDevices();
  }

  public LiveData getMemberMicMuted() {
    return mMemberMuteState;
  }

  public AudioVolumes getMemberVolumes() {
    return getAudioController().getMemberVolumes();
  }

  public LiveData getMyMicMuted() {
    return mMyMicMuted;
  }

  public LiveData getMyMicYielded() {
    return mMyMicYielded;
  }

  public AudioVolume getMyVolume() {
    return getAudioController().getMyVolume();
  }

  public LiveData getNoActiveVolumeMember() {
    return mNoActiveVolumeMember;
  }

  public boolean isMyMicMuted() {
    return getAudioController().isMyMicMuted();
  }

  public boolean isMyMicYielded() {
    return getAudioController().isMyMicYielded();
  }

  public boolean isPeerAudioSilent() {
    return getAudioController().isPeerAudioSilent();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    onRelease();
  }

  @Override
  public void onInConferenceServiceChanged(InConferenceService oldInConferenceService, InConferenceService newInConferenceService) {
    if (mInConferenceServiceListener != null) {
      oldInConferenceService.removeObserver(mInConferenceServiceListener);
    }
    if (mAudioStateListener != null) {
      oldInConferenceService.getAudioController().removeObserver(mAudioStateListener);
    }
    onInit();
  }

  @Override
  public void onInit() {
    // Releasing first keeps repeated onInit calls from leaving a second pair of listeners
    // registered.
    onRelease();
    getInConferenceService().addObserver(createInConferenceServiceListener());
    getAudioController().addObserver(createAudioStateListener());
  }

  @Override
  public void onRelease() {
    if (mInConferenceServiceListener != null) {
      getInConferenceService().removeObserver(mInConferenceServiceListener);
      mInConferenceServiceListener = null;
    }
    if (mAudioStateListener != null) {
      getAudioController().removeObserver(mAudioStateListener);
      mAudioStateListener = null;
    }
  }

  /**
   * Re-reads the device from the controller instead of storing the argument, so the LiveData holds
   * what the controller reports.
   */
  public void setAudioDevice(AppRTCAudioManager.AudioDevice audioDevice) {
    getAudioController().setAudioDevice(audioDevice);
    mAudioDevice.setValue(getAudioController().getAudioDevice());
  }

  public void setDetectActiveVolumeMember(WhaleOnMemberWrapper whaleOnMemberWrapper) {
    mActiveVolumeMember.setValue(whaleOnMemberWrapper);
  }

  public void setMyMicMute(boolean z) {
    // The LiveData changes only in the completion callback. If getResult throws a
    // WhaleOnException, the mute state stays as it was and the error is only printed.
    getAudioController().setMicMute(z, task -> {
      try {
        task.getResult();
        mMyMicMuted.setValue(getAudioController().isMyMicMuted());
      } catch (WhaleOnException e) {
        e.printStackTrace();
      }
    });
  }

  public void setNoActiveVolumeMember() {
    // Each call sets true again; LiveData still dispatches an equal value to active observers, so
    // this works as a repeatable signal.
    mNoActiveVolumeMember.setValue(true);
  }

  /**
   * Immutable pairing of a member id with that member's mic-muted flag.
   */
  public static final class MemberMicState  {
    public final String memberId;
    public final boolean muted;

    public MemberMicState(String memberId, boolean muted) {
      this.memberId = memberId;
      this.muted = muted;
    }

    public final String getMemberId() {
      return this.memberId;
    }

    public final boolean isMuted() {
      return this.muted;
    }

  }
}
