/*
 * Exposes a conference's audio state to observers: own microphone mute, peer-audio silence,
 * per-member mute changes and the member picked as active by volume. The constructor seeds the
 * silence and mic values from the current AudioController, then hands one lazily built
 * InConferenceListener to setScreenLayout and one SilenceStateListener to the controller. Both
 * listeners write into the MutableValue fields that the getters return as read-only
 * ObservableValue. The mic and silence commands go to the controller and refresh their value only
 * after the async call succeeds. On a service swap or on clearing, the listeners are detached from
 * the old objects before anything else changes.
 */
package com.naver.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whaleon.sdk.InConferenceService;

import unnamed.AudioController;
import unnamed.BaseConferenceViewModel;
import unnamed.ConferenceService;
import unnamed.InConferenceListener;
import unnamed.MemberVolumes;
import unnamed.MutableValue;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ObservableValue;
import unnamed.RoomMember;
import unnamed.SdkException;
import unnamed.SilenceStateListener;
import unnamed.VolumeLevel;

@Keep
public class AudioControlViewModel extends BaseConferenceViewModel {

    /**
     * Created once by createAudioStateListener and reused across service changes; it is set back
     * to null only in onCleared.
     */
    @Nullable2
    private AudioController.AudioStateListener mAudioStateListener;
    @NonNull2
    private InConferenceService mInConferenceService;
    @Nullable2
    private InConferenceListener mInConferenceServiceListener;
    @NonNull2
    private AudioController mAudioController;
    /**
     * Backs getIsPeerAudioSilent; written by SilenceStateListener events and after a successful
     * silentPeerAudio call.
     */
    @NonNull2
    private final MutableValue<Boolean> mIsSilence;
    @NonNull2
    private final MutableValue<Boolean> mMyMicMuted;
    /**
     * Holds only the latest member mute change; each event replaces the previous one, so an
     * observer sees just the last id and flag.
     */
    @NonNull2
    private final MutableValue<MemberMuteState> mMemberMuteState;
    @NonNull2
    private final MutableValue<RoomMember> mActiveVolumeMember;
    @NonNull2
    private final MutableValue<Boolean> mNoActiveVolumeMember;

    public AudioControlViewModel(@NonNull2 ConferenceService conferenceService) {
        super(conferenceService);
        mInConferenceService = getInConferenceService();
        mAudioController = getInConferenceService().getMediaSettings();
        // Seeded from the controller so observers get the current state at once instead of an
        // empty value until the first event.
        mIsSilence = new MutableValue<>(mAudioController.isSilent());
        mMyMicMuted = new MutableValue<>(mAudioController.isMyMicMuted());
        mMemberMuteState = new MutableValue<>();
        mActiveVolumeMember = new MutableValue<>();
        mNoActiveVolumeMember = new MutableValue<>();

        // Listeners are attached last, after every MutableValue they write to exists, so an early
        // callback cannot hit a null field.
        mInConferenceService.setScreenLayout(createInConferenceServiceListener());
        mAudioController.addListener(createAudioStateListener());
    }

    @NonNull2
    private AudioController.AudioStateListener createAudioStateListener() {
        // Lazy, so later calls return the same instance; onInConferenceServiceChanged therefore
        // re-adds the very listener it just removed from the old controller.
        if (mAudioStateListener == null) {
            mAudioStateListener = new SilenceStateListener(mIsSilence);
        }
        return mAudioStateListener;
    }

    @NonNull2
    private InConferenceListener createInConferenceServiceListener() {
        if (mInConferenceServiceListener == null) {
            // Each mute event is wrapped in a new MemberMuteState carrying the member id and the
            // flag.
            mInConferenceServiceListener = new InConferenceListener() {
                @Override public void onMemberMuteChanged(@NonNull2 String id, boolean muted) {
                    mMemberMuteState.setValue(new MemberMuteState(id, muted));
                }
            };
        }
        return mInConferenceServiceListener;
    }

    @Nullable2
    public ObservableValue<RoomMember> getActiveVolumeMember() {
        return mActiveVolumeMember;
    }

    @NonNull2
    public ObservableValue<Boolean> getIsPeerAudioSilent() {
        return mIsSilence;
    }

    @NonNull2
    public ObservableValue<MemberMuteState> getMemberMicMuted() {
        return mMemberMuteState;
    }

    @Nullable2
    public MemberVolumes getMemberVolumes() {
        return mAudioController.getMemberVolumes();
    }

    @NonNull2
    public ObservableValue<Boolean> getMyMicMuted() {
        return mMyMicMuted;
    }

    @Nullable2
    public VolumeLevel getMyVolume() {
        return mAudioController.getMyVolume();
    }

    @NonNull2
    public ObservableValue<Boolean> getNoActiveVolumeMember() {
        return mNoActiveVolumeMember;
    }

    public boolean isMyMicMuted() {
        return mAudioController.isMyMicMuted();
    }

    public boolean isPeerAudioSilent() {
        return mAudioController.isPeerAudioSilent();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The listener is passed to applyLayout, the teardown counterpart of the setScreenLayout
        // call made at setup, then nulled so it is not handed over twice.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.applyLayout(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }

        if (mAudioStateListener != null) {
            mAudioController.removeListener(mAudioStateListener);
            mAudioStateListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull2 InConferenceService conferenceService) {
        // Detach from the old service and controller first: the fields below are reassigned, and
        // after that the old objects can no longer be reached.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.applyLayout(mInConferenceServiceListener);
        }

        if (mAudioStateListener != null) {
            mAudioController.removeListener(mAudioStateListener);
        }

        mInConferenceService = conferenceService;
        mAudioController = conferenceService.getMediaSettings();
        // createInConferenceServiceListener returns the existing instance, so the same listener
        // moves to the new service; if onCleared already ran, it builds a fresh one.
        mInConferenceService.setScreenLayout(createInConferenceServiceListener());
        mAudioController.addListener(createAudioStateListener());
    }

    public void setDetectActiveVolumeMember(@NonNull2 RoomMember member) {
        mActiveVolumeMember.setValue(member);
    }

    public void setMyMicMute(boolean muted) {
        // The callback runs when the controller finishes; getResult throws SdkException on
        // failure, which is printed and swallowed, leaving mMyMicMuted unchanged.
        mAudioController.setMyMicMuted(muted, result -> {
            try {
                //noinspection ConstantConditions
                result.getResult();
                // Reads the controller's state rather than copying muted, so the published value
                // is what the controller reports after the call.
                mMyMicMuted.setValue(mAudioController.isMyMicMuted());
            } catch (SdkException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Only TRUE is ever set here; nothing in this class resets it.
     */
    public void setNoActiveVolumeMember() {
        mNoActiveVolumeMember.setValue(Boolean.TRUE);
    }

    public void silentPeerAudio(boolean silentPeerAudio) {
        mAudioController.setPeerAudioSilent(silentPeerAudio, result -> {
            try {
                //noinspection ConstantConditions
                result.getResult();
                // Refreshed with isSilent(), the same source the constructor seeds from, not with
                // the requested flag.
                mIsSilence.setValue(mAudioController.isSilent());
            } catch (SdkException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Immutable pair of a member id and its mute flag; the field named memberName receives the id
     * passed to onMemberMuteChanged.
     */
    public static class MemberMuteState {

        public final String memberName;
        public final boolean muted;

        public MemberMuteState(String memberName, boolean muted) {
            this.memberName = memberName;
            this.muted = muted;
        }

        public String getName() {
            return memberName;
        }

        public boolean getMuted() {
            return muted;
        }
    }
}
