/*
 * Exposes a conference's audio state to the UI as observable values: speaker silence, own mic
 * mute, the latest member mute change and the active-volume member. The constructor seeds speaker
 * and mic values from the current AudioController, then registers a conference listener and a
 * silence listener that push changes into those values. Both listeners are created once and
 * cached, so onInConferenceServiceChanged and onCleared can remove the same instances they added.
 * The mute setters are asynchronous; on success they re-read the controller's state rather than
 * trusting the requested flag.
 */
package com.naver.whale.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.linecorp.planetkit.audio.PlanetKitAudioVolume;
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes;
import com.naver.whale.whaleon.sdk.AudioController;
import com.naver.whale.whaleon.sdk.InConferenceService;

import unnamed.ApiException;
import unnamed.BaseViewModel;
import unnamed.ConferenceConfig;
import unnamed.ConferenceMember;
import unnamed.InConferenceListener;
import unnamed.L83;
import unnamed.ObservableValue;
import unnamed.ReadOnlyValue;
import unnamed.lb3;

/**
 * Audio control view model class
 */
@Keep
public class AudioControlViewModel extends BaseViewModel {

  /**
   * Speaker silence, written by the silentPeerAudio callback and by the silence listener;
   * getIsPeerAudioSilent exposes it.
   */
  @L83
  private final ObservableValue<Boolean> mIsSilence;
  @L83
  private final ObservableValue<Boolean> mMyMicMuted;
  /**
   * Holds only the most recent member mute change; each event replaces it with a new
   * MemberMuteState.
   */
  @L83
  private final ObservableValue<AudioControlViewModel.MemberMuteState> mMemberMuteState;

  @L83
  private InConferenceService mInConferenceService;
  @L83
  private AudioController mAudioController;
  @L83
  private final ObservableValue<ConferenceMember> mActiveVolumeMember;
  @L83
  private final ObservableValue<Boolean> mNoActiveVolumeMember;
  /**
   * Cached by createAudioStateListener and createInConferenceServiceListener so removal uses the
   * same object that was added.
   */
  @lb3
  private AudioController.AudioSilenceListener mAudioStateListener;
  @lb3
  private InConferenceListener mInConferenceServiceListener;

  public AudioControlViewModel(@L83 ConferenceConfig config) {
    super(config);
    mInConferenceService = getInConferenceService();
    mAudioController = getInConferenceService().getAudioController();
    // Seeded from the controller so observers see the current state before any change arrives.
    mIsSilence = new ObservableValue<>(mAudioController.isSpeakerMuted());
    mMyMicMuted = new ObservableValue<>(mAudioController.isMicMuted());
    // These three start without a value until a listener or setter fills them.
    mMemberMuteState = new ObservableValue<>();
    mActiveVolumeMember = new ObservableValue<>();
    mNoActiveVolumeMember = new ObservableValue<>();

    // Registered last because the listeners write into the observable fields initialized above.
    mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    mAudioController.addSilenceListener(createAudioStateListener());
  }

  @L83
  public ReadOnlyValue<Boolean> getIsPeerAudioSilent() {
    return mIsSilence;
  }

  /**
   * Reads the controller directly, so it can differ from getIsPeerAudioSilent until a silence
   * event or the setter callback updates the observable.
   */
  public boolean isPeerAudioSilent() {
    return mAudioController.isPeerAudioSilent();
  }

  @L83
  public ReadOnlyValue<Boolean> getMyMicMuted() {
    return mMyMicMuted;
  }

  public boolean isMyMicMuted() {
    return mAudioController.isMicMuted();
  }

  @L83
  public ReadOnlyValue<MemberMuteState> getMemberMicMuted() {
    return mMemberMuteState;
  }

  /**
   * Get volumes of peer audio.
   *
   * @return peer volumes
   */
  @lb3
  public PlanetKitAudioVolumes getMemberVolumes() {
    return mAudioController.getVolumes();
  }

  /**
   * Get volumes of my audio.
   *
   * @return my volume
   */
  @lb3
  public PlanetKitAudioVolume getMyVolume() {
    return mAudioController.getMyVolume();
  }

  /**
   * Get active member connected
   *
   * @return connected member
   */
  @lb3
  public ReadOnlyValue<ConferenceMember> getActiveVolumeMember() {
    return mActiveVolumeMember;
  }

  /**
   * Get whether no member is active
   *
   * @return no active member state
   */
  @L83
  public ReadOnlyValue<Boolean> getNoActiveVolumeMember() {
    return mNoActiveVolumeMember;
  }

  public void silentPeerAudio(boolean flag) {

    mAudioController.setSpeakerMuted(flag, response -> {

      try {
        // Called only to surface a failure as ApiException; on failure the observable keeps its
        // old value.
        response.getResult();
      } catch (ApiException e) {
        e.printStackTrace();
        return;
      }

      // Uses the controller's actual state, so if the controller did not apply the flag observers
      // still see the true value.
      mIsSilence.setValue(mAudioController.isSpeakerMuted());
    });
  }

  public void setMyMicMute(boolean flag) {

    mAudioController.setMicMuted(flag, response -> {
      try {
        response.getResult();
      } catch (ApiException e) {
        e.printStackTrace();
        return;
      }
      mMyMicMuted.setValue(mAudioController.isMicMuted());
    });
  }

  public void setDetectActiveVolumeMember(@L83 ConferenceMember member) {
    mActiveVolumeMember.setValue(member);
  }

  public void setNoActiveVolumeMember() {
    // Only ever set to true here; nothing in this class resets it.
    mNoActiveVolumeMember.setValue(true);
  }

  @L83
  private AudioController.AudioSilenceListener createAudioStateListener() {

    if (mAudioStateListener == null) {
      // The method reference forwards each silence value from the controller straight into
      // mIsSilence.
      mAudioStateListener = mIsSilence::setValue;
    }

    return mAudioStateListener;
  }

  @L83
  private InConferenceListener createInConferenceServiceListener() {

    if (mInConferenceServiceListener == null) {
      mInConferenceServiceListener = new InConferenceListener() {

        @Override
        public void onMemberMuteChanged(@L83 String memberId, boolean mute) {
          // The member id is stored in the name field of MemberMuteState.
          mMemberMuteState.setValue(new MemberMuteState(memberId, mute));
        }
      };
    }

    return mInConferenceServiceListener;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    if (mInConferenceServiceListener != null) {
      mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
      // Nulled so a later onCleared or service change does not try to remove it again.
      mInConferenceServiceListener = null;
    }

    if (mAudioStateListener != null) {
      mAudioController.removeSilenceListener(mAudioStateListener);
      mAudioStateListener = null;
    }
  }

  @Override
  public void onInConferenceServiceChanged(@L83 InConferenceService service) {

    // Listeners are removed from the old service and controller before the fields are replaced,
    // otherwise the old ones would keep writing into this view model.
    if (mInConferenceServiceListener != null) {
      mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
    }

    if (mAudioStateListener != null) {
      mAudioController.removeSilenceListener(mAudioStateListener);
    }

    mInConferenceService = service;
    mAudioController = mInConferenceService.getAudioController();

    // The cached listeners are re-added; if onCleared already nulled them, fresh ones are created.
    mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    mAudioController.addSilenceListener(createAudioStateListener());
  }

  /**
   * Immutable pair of a member id, kept in name, and its mute flag, as reported by
   * onMemberMuteChanged.
   */
  public static class MemberMuteState {

    public final String name;
    public final boolean muted;

    public MemberMuteState(String name, boolean muted) {
      this.name = name;
      this.muted = muted;
    }

    public String getName() {
      return name;
    }

    public boolean isMuted() {
      return muted;
    }
  }
}
