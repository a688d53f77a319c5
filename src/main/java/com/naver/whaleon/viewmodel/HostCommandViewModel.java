/*
 * Turns host actions and conference setting changes reported to an in-conference listener into
 * LiveData values that the UI can observe. The constructor builds every LiveData, then creates one
 * listener and registers it with the current InConferenceService through setScreenLayout. Each
 * callback of that listener posts a value to one LiveData through r. Paired callbacks such as
 * onMicEnabled and onMicDisabled write TRUE or FALSE to the same LiveData, while one-shot events
 * such as kicks or the conference closing post only TRUE. The listener is cached in a field and is
 * handed to applyLayout when the service is replaced or the view model is cleared.
 */
package com.naver.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.sdk.InConferenceService;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ConferenceService;
import unnamed.InConferenceListener;
import unnamed.MutableLiveData;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.SingleLiveEvent;

/**
 * ViewModel that exposes the host commands received during a conference.
 * <p>
 * These include cases such as requests to turn on the microphone, kicks, etc.
 */
@Keep
public class HostCommandViewModel extends BaseViewModel {

    /**
     * Carries a host request aimed at a set of devices, together with a reason text. The list is
     * stored by reference as given, so later changes to the caller's list show through the
     * participants field.
     */
    public static class JoinRequest {

        public final List<String> participants;
        public final String reason;

        public JoinRequest(List<String> participants, String reason) {
            this.participants = participants;
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }

        public List<String> getParticipants() {
            return participants;
        }
    }

    /**
     * Each of these values is written only by the listener callbacks below. None is given a
     * starting value in the constructor, so observers get nothing until the matching callback
     * fires.
     */
    @NonNull2
    private final MutableLiveData<Boolean> mAcceptJoin;
    @NonNull2
    private final MutableLiveData<Boolean> mDenyJoin;

    @NonNull2
    private final MutableLiveData<Boolean> mLockStateConference;
    @NonNull2
    private final MutableLiveData<Boolean> mPublicChatEnabled;
    @NonNull2
    private final MutableLiveData<Boolean> mDirectChatEnabled;

    @NonNull2
    private final MutableLiveData<Boolean> mWaitingRoomEnabled;
    @NonNull2
    private final MutableLiveData<Boolean> mCloseConference;

    @NonNull2
    private final MutableLiveData<Boolean> mHostKick;
    @NonNull2
    private final MutableLiveData<Boolean> mHostKickToWaiting;
    @NonNull2
    private final MutableLiveData<Boolean> mHostVideoOff;
    @NonNull2
    private final MutableLiveData<Boolean> mHostMicOff;
    /**
     * Both hold a JoinRequest built from the device list and reason of a host request to turn
     * media on.
     */
    @NonNull2
    private final MutableLiveData<JoinRequest> mHostRequestVideoOn;
    @NonNull2
    private final MutableLiveData<JoinRequest> mHostRequestMicOn;
    @NonNull2
    private final MutableLiveData<Boolean> mHostChangeName;


    @NonNull2
    private final MutableLiveData<Boolean> mHostMicEnabled;

    @NonNull2
    private final MutableLiveData<Boolean> mHostCameraEnabled;

    @NonNull2
    private final MutableLiveData<Boolean> mHostShareEnabled;

    @NonNull2
    private final MutableLiveData<Boolean> mHostAllHandDown;

    /**
     * This field is not final because onInConferenceServiceChanged swaps it. The listener is
     * registered with whichever service this field holds at the time.
     */
    @NonNull2
    private InConferenceService mInConferenceService;

    /**
     * This is the cached listener. It is null only before the constructor creates it and after
     * onCleared releases it; a service change keeps the same instance.
     */
    @Nullable2
    private InConferenceListener mInConferenceListener;

    /**
     * Creates a view model instance.
     *
     * @param aConferenceService used by the view model to receive in conference service instances
     *                           used to configure listeners
     */
    public HostCommandViewModel(@NonNull2 ConferenceService aConferenceService) {
        super(aConferenceService);

        // The service comes from the base class, which received aConferenceService in the super
        // call above.
        mInConferenceService = getInConferenceService();

        aConferenceService.getConferenceInfo();
        mAcceptJoin = new MutableLiveData<>();
        mDenyJoin = new MutableLiveData<>();

        mLockStateConference = new MutableLiveData<>();
        mPublicChatEnabled = new MutableLiveData<>();
        mDirectChatEnabled = new MutableLiveData<>();

        mWaitingRoomEnabled = new MutableLiveData<>();
        mCloseConference = new MutableLiveData<>();

        mHostKick = new MutableLiveData<>();
        mHostKickToWaiting = new MutableLiveData<>();
        mHostVideoOff = new MutableLiveData<>();
        mHostMicOff = new MutableLiveData<>();
        // This one is created as a SingleLiveEvent, unlike its mic counterpart, while still typed
        // as MutableLiveData, so getHostRequestVideoOn hands out that subtype instance.
        mHostRequestVideoOn = new SingleLiveEvent<>();
        mHostRequestMicOn = new MutableLiveData<>();
        mHostChangeName = new MutableLiveData<>();

        mHostMicEnabled = new MutableLiveData<>();

        mHostCameraEnabled = new MutableLiveData<>();

        mHostShareEnabled = new MutableLiveData<>();

        mHostAllHandDown = new MutableLiveData<>();

        // The listener is created only after every LiveData field is assigned, because its
        // callbacks write to those fields. Registering it earlier could let a callback reach an
        // unassigned field.
        InConferenceListener inConferenceListener = createInConferenceListener();
        mInConferenceService.setScreenLayout(inConferenceListener);
    }

    /**
     * The getters expose the MutableLiveData type itself rather than a read-only LiveData view.
     */
    @NonNull2
    public MutableLiveData<Boolean> getAcceptJoin() {
        return mAcceptJoin;
    }

    @NonNull2
    public MutableLiveData<Boolean> getCloseConference() {
        return mCloseConference;
    }

    @NonNull2
    public MutableLiveData<Boolean> getDenyJoin() {
        return mDenyJoin;
    }

    @NonNull2
    public MutableLiveData<Boolean> getDirectChatEnabled() {
        return mDirectChatEnabled;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostAllHandDown() {
        return mHostAllHandDown;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostCameraEnabled() {
        return mHostCameraEnabled;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostChangeName() {
        return mHostChangeName;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostKick() {
        return mHostKick;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostKickToWaiting() {
        return mHostKickToWaiting;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostMicEnabled() {
        return mHostMicEnabled;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostMicOff() {
        return mHostMicOff;
    }

    @NonNull2
    public MutableLiveData<JoinRequest> getHostRequestMicOn() {
        return mHostRequestMicOn;
    }

    @NonNull2
    public MutableLiveData<JoinRequest> getHostRequestVideoOn() {
        return mHostRequestVideoOn;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostShareEnabled() {
        return mHostShareEnabled;
    }

    @NonNull2
    public MutableLiveData<Boolean> getHostVideoOff() {
        return mHostVideoOff;
    }

    @NonNull2
    public MutableLiveData<Boolean> getLockStateConference() {
        return mLockStateConference;
    }

    @NonNull2
    public MutableLiveData<Boolean> getPublicChatEnabled() {
        return mPublicChatEnabled;
    }

    @NonNull2
    public MutableLiveData<Boolean> getWaitingRoomEnabled() {
        return mWaitingRoomEnabled;
    }

    /**
     * This method lazily builds the listener once and returns the same instance on later calls.
     * That way, re-registration after a service change reuses the object that was just handed to
     * applyLayout.
     */
    @NonNull2
    private InConferenceListener createInConferenceListener() {
        if (mInConferenceListener == null) {
            mInConferenceListener =
                    new InConferenceListener() {
                        @Override
                        public void onConferenceClosed() {
                            // Closing, kicks, join results, name changes, host mic/video off and
                            // all-hands-down post only TRUE. Nothing here resets them to FALSE, so
                            // each repeat of such an event posts TRUE again.
                            mCloseConference.r(Boolean.TRUE);
                        }

                        @Override
                        public void onKickedToWaitingRoom() {
                            mHostKickToWaiting.r(Boolean.TRUE);
                        }

                        @Override
                        public void onKicked() {
                            mHostKick.r(Boolean.TRUE);
                        }

                        @Override
                        public void onDirectChatDisabled() {
                            // Direct chat, waiting room, lock state, public chat, mic and camera
                            // each have a pair of callbacks writing FALSE or TRUE to one shared
                            // LiveData. For example, onMicDisabled followed by onMicEnabled leaves
                            // mHostMicEnabled at TRUE.
                            mDirectChatEnabled.r(Boolean.FALSE);
                        }

                        @Override
                        public void onWaitingRoomDisabled() {
                            mWaitingRoomEnabled.r(Boolean.FALSE);
                        }

                        @Override
                        public void onConferenceUnlocked() {
                            mLockStateConference.r(Boolean.FALSE);
                        }

                        @Override
                        public void onPublicChatEnabled() {
                            mPublicChatEnabled.r(Boolean.TRUE);
                        }

                        @Override
                        public void onPublicChatDisabled() {
                            mPublicChatEnabled.r(Boolean.FALSE);
                        }

                        @Override
                        public void onHostMicOff() {
                            mHostMicOff.r(Boolean.TRUE);
                        }

                        @Override
                        public void onJoinDenied() {
                            mDenyJoin.r(Boolean.TRUE);
                        }

                        @Override
                        public void onWaitingRoomEnabled() {
                            mWaitingRoomEnabled.r(Boolean.TRUE);
                        }

                        @Override
                        public void onHostVideoOff() {
                            mHostVideoOff.r(Boolean.TRUE);
                        }

                        @Override
                        public void onHostChangedName() {
                            mHostChangeName.r(Boolean.TRUE);
                        }

                        @Override
                        public void onMicDisabled() {
                            mHostMicEnabled.r(Boolean.FALSE);
                        }

                        @Override
                        public void onCameraDisabled() {
                            mHostCameraEnabled.r(Boolean.FALSE);
                        }

                        @Override
                        public void onMicEnabled() {
                            mHostMicEnabled.r(Boolean.TRUE);
                        }

                        @Override
                        public void onCameraEnabled() {
                            mHostCameraEnabled.r(Boolean.TRUE);
                        }


                        @Override
                        public void onConferenceLocked() {
                            mLockStateConference.r(Boolean.TRUE);
                        }

                        @Override
                        public void onAllHandsDown() {
                            mHostAllHandDown.r(Boolean.TRUE);
                        }

                        @Override
                        public void onShareSettingChanged() {
                            // The callback carries no value, so the new setting is read from the
                            // current service's ConferenceInfo. Its isRecordingEnabled flag is
                            // what gets posted as the share state.
                            ConferenceInfo conferenceInfo = mInConferenceService.getConferenceInfo();
                            mHostShareEnabled.r(conferenceInfo.isRecordingEnabled());
                        }

                        @Override
                        public void onDirectChatEnabled() {
                            mDirectChatEnabled.r(Boolean.TRUE);
                        }

                        @Override
                        public void onJoinAccepted() {
                            mAcceptJoin.r(Boolean.TRUE);
                        }

                        @Override
                        public void onHostRequestMicOn(List<String> deviceIds, String reason) {
                            // A new JoinRequest wraps the device list and reason on each call, so
                            // every request posts a distinct object even when its contents repeat.
                            mHostRequestMicOn.r(new JoinRequest(deviceIds, reason));
                        }

                        @Override
                        public void onHostRequestVideoOn(List<String> deviceIds, String reason) {
                            mHostRequestVideoOn.r(new JoinRequest(deviceIds, reason));
                        }
                    };
        }

        return mInConferenceListener;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // The listener is copied to a local before the null check. After it is handed to
        // applyLayout, the field is cleared, so a second call to this method skips the block.
        InConferenceListener inConferenceListener = mInConferenceListener;
        if (inConferenceListener != null) {
            mInConferenceService.applyLayout(inConferenceListener);
            mInConferenceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull2 InConferenceService aInConferenceService) {
        InConferenceListener inConferenceListener = mInConferenceListener;
        if (inConferenceListener != null) {
            // The listener is given to applyLayout on the old service first. This must happen
            // before the field is reassigned below, or the call would reach the new service
            // instead.
            mInConferenceService.applyLayout(inConferenceListener);
        }
        mInConferenceService = aInConferenceService;
        // This returns the cached instance, since the field was not cleared above, so the same
        // listener moves to the new service. If onCleared already ran, a fresh listener is built
        // instead and then registered.
        inConferenceListener = createInConferenceListener();
        mInConferenceService.setScreenLayout(inConferenceListener);
    }
}
