/*
 * Turns host commands and room-setting changes from the conference into observable values that a
 * UI layer can watch. A single cached InConferenceListener maps each callback onto one value.
 * Commands such as kicks, closure or forced mic and video off write true. Paired callbacks such as
 * lock and unlock, or enable and disable, write true or false into one shared value. Video-on and
 * mic-on requests publish a HostRequest with the targeted user ids. The listener is attached to
 * the current InConferenceService in the constructor, moved when the service changes, and detached
 * in onCleared.
 */
package com.naver.whale.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.sdk.InConferenceService;

import java.util.List;

import unnamed.ConferenceConfig;
import unnamed.BaseViewModel;
import unnamed.InConferenceListener;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ObservableEvent;
import unnamed.ObservableValue;

@Keep
public class HostCommandViewModel extends BaseViewModel {

    @NonNull
    private InConferenceService mInConferenceService = getInConferenceService();

    @Nullable
    private InConferenceListener mInConferenceListener;

    /**
     * Payload for a host request to turn video or mic on, with final fields set once in the
     * constructor. The listener fills message from the callback's sender argument.
     */
    public static class HostRequest {

        /**
         * Stored as the reference passed in, not copied, so it is the same list the callback
         * supplied.
         */
        public final List<String> userIds;
        public final String message;

        public HostRequest(List<String> userIds, String message) {
            this.userIds = userIds;
            this.message = message;
        }

        public List<String> getUserIds() {
            return userIds;
        }

        public String getMessage() {
            return message;
        }
    }

    @NonNull
    private final ObservableValue<Boolean> mAcceptJoin = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mDenyJoin = new ObservableValue<>();

    /**
     * Carries both directions of the lock state: true after onConferenceLocked, false after
     * onConferenceUnlocked.
     */
    @NonNull
    private final ObservableValue<Boolean> mLockStateConference = new ObservableValue<>();

    /**
     * Like the two chat flags and the waiting-room flag below, this is written true by the enable
     * callback and false by the disable callback.
     */
    @NonNull
    private final ObservableValue<Boolean> mPublicChatEnabled = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mDirectChatEnabled = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mWaitingRoomEnabled = new ObservableValue<>();

    /**
     * Only ever written with true, and nothing in this class sets it back. This also holds for the
     * kick, kick-to-waiting, video-off, mic-off, name-change and all-hands-down values. Each marks
     * that the command arrived, not a toggled state.
     */
    @NonNull
    private final ObservableValue<Boolean> mCloseConference = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostKick = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostKickToWaiting = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostVideoOff = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostMicOff = new ObservableValue<>();

    /**
     * Created as an ObservableEvent but exposed through the ObservableValue type, while the mic-on
     * counterpart is created as a plain ObservableValue.
     */
    @NonNull
    private final ObservableValue<HostRequest> mHostRequestVideoOn = new ObservableEvent<>();

    @NonNull
    private final ObservableValue<HostRequest> mHostRequestMicOn = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostChangeName = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostMicEnabled = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostCameraEnabled = new ObservableValue<>();

    /**
     * Unlike the other flags, this is set from the service's conference info, not from an argument
     * of the callback.
     */
    @NonNull
    private final ObservableValue<Boolean> mHostShareEnabled = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Boolean> mHostAllHandDown = new ObservableValue<>();

    public HostCommandViewModel(@NonNull ConferenceConfig conferenceConfig) {
        super(conferenceConfig);

        // Runs after the base constructor and the field initializers, and before the listener is
        // registered, so listener callbacks cannot arrive before it.
        conferenceConfig.prepare();

        // Registers the listener on the service captured at construction. If the service is later
        // replaced, onInConferenceServiceChanged moves it.
        mInConferenceService.addConferenceListener(createInConferenceListener());
    }

    @NonNull
    public ObservableValue<Boolean> getAcceptJoin() {
        return mAcceptJoin;
    }

    @NonNull
    public ObservableValue<Boolean> getDenyJoin() {
        return mDenyJoin;
    }

    @NonNull
    public ObservableValue<Boolean> getLockStateConference() {
        return mLockStateConference;
    }

    @NonNull
    public ObservableValue<Boolean> getPublicChatEnabled() {
        return mPublicChatEnabled;
    }

    @NonNull
    public ObservableValue<Boolean> getDirectChatEnabled() {
        return mDirectChatEnabled;
    }

    @NonNull
    public ObservableValue<Boolean> getWaitingRoomEnabled() {
        return mWaitingRoomEnabled;
    }

    @NonNull
    public ObservableValue<Boolean> getCloseConference() {
        return mCloseConference;
    }

    @NonNull
    public ObservableValue<Boolean> getHostKick() {
        return mHostKick;
    }

    @NonNull
    public ObservableValue<Boolean> getHostKickToWaiting() {
        return mHostKickToWaiting;
    }

    @NonNull
    public ObservableValue<Boolean> getHostVideoOff() {
        return mHostVideoOff;
    }

    @NonNull
    public ObservableValue<Boolean> getHostMicOff() {
        return mHostMicOff;
    }

    @NonNull
    public ObservableValue<HostRequest> getHostRequestVideoOn() {
        return mHostRequestVideoOn;
    }

    @NonNull
    public ObservableValue<HostRequest> getHostRequestMicOn() {
        return mHostRequestMicOn;
    }

    @NonNull
    public ObservableValue<Boolean> getHostChangeName() {
        return mHostChangeName;
    }

    @NonNull
    public ObservableValue<Boolean> getHostMicEnabled() {
        return mHostMicEnabled;
    }

    @NonNull
    public ObservableValue<Boolean> getHostCameraEnabled() {
        return mHostCameraEnabled;
    }

    @NonNull
    public ObservableValue<Boolean> getHostShareEnabled() {
        return mHostShareEnabled;
    }

    @NonNull
    public ObservableValue<Boolean> getHostAllHandDown() {
        return mHostAllHandDown;
    }

    @NonNull
    private InConferenceListener createInConferenceListener() {
        // Creates the anonymous listener on the first call only. Returning the cached object keeps
        // add and remove calls paired on the same instance.
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {
                @Override
                public void onJoinAccepted() {
                    mAcceptJoin.update(true);
                }

                @Override
                public void onJoinDenied() {
                    mDenyJoin.update(true);
                }

                @Override
                public void onConferenceLocked() {
                    mLockStateConference.update(true);
                }

                @Override
                public void onConferenceUnlocked() {
                    mLockStateConference.update(false);
                }

                @Override
                public void onPublicChatEnabled() {
                    mPublicChatEnabled.update(true);
                }

                @Override
                public void onPublicChatDisabled() {
                    mPublicChatEnabled.update(false);
                }

                @Override
                public void onDirectChatEnabled() {
                    mDirectChatEnabled.update(true);
                }

                @Override
                public void onDirectChatDisabled() {
                    mDirectChatEnabled.update(false);
                }

                @Override
                public void onWaitingRoomEnabled() {
                    mWaitingRoomEnabled.update(true);
                }

                @Override
                public void onWaitingRoomDisabled() {
                    mWaitingRoomEnabled.update(false);
                }

                @Override
                public void onConferenceClosed() {
                    mCloseConference.update(true);
                }

                @Override
                public void onKicked() {
                    mHostKick.update(true);
                }

                @Override
                public void onKickedToWaitingRoom() {
                    mHostKickToWaiting.update(true);
                }

                @Override
                public void onVideoTurnedOff() {
                    mHostVideoOff.update(true);
                }

                @Override
                public void onMicTurnedOff() {
                    mHostMicOff.update(true);
                }

                @Override
                public void onVideoOnRequested(List<String> userIds, String sender) {
                    // A new HostRequest is built for every request, with sender stored as message.
                    // For example, userIds [a, b] from sender s publishes HostRequest(userIds=[a,
                    // b], message=s).
                    mHostRequestVideoOn.update(new HostRequest(userIds, sender));
                }

                @Override
                public void onMicOnRequested(List<String> userIds, String sender) {
                    // Same mapping as the video-on request, published into the mic-on value.
                    mHostRequestMicOn.update(new HostRequest(userIds, sender));
                }

                @Override
                public void onNameChanged() {
                    mHostChangeName.update(true);
                }

                @Override
                public void onMicEnabled() {
                    mHostMicEnabled.update(true);
                }

                @Override
                public void onMicDisabled() {
                    mHostMicEnabled.update(false);
                }

                @Override
                public void onCameraEnabled() {
                    mHostCameraEnabled.update(true);
                }

                @Override
                public void onCameraDisabled() {
                    mHostCameraEnabled.update(false);
                }

                @Override
                public void onShareEnabledChanged() {
                    // The callback carries no value, so the flag is read from whichever service
                    // mInConferenceService points to at call time. After a service change, that is
                    // the new service.
                    mHostShareEnabled.update(mInConferenceService.getConferenceInfo().isShareEnabled());
                }

                @Override
                public void onAllHandsDown() {
                    mHostAllHandDown.update(true);
                }
            };
        }

        return mInConferenceListener;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        if (mInConferenceListener != null) {
            // Detaches from the current service so it stops calling into a cleared view model. The
            // field is then nulled, and a later service change would build a new listener.
            mInConferenceService.removeConferenceListener(mInConferenceListener);
            mInConferenceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService inConferenceService) {
        // Move the listener from the previous service to the new one.
        if (mInConferenceListener != null) {
            // Remove from the old service before overwriting the field; otherwise the old service
            // would keep the listener and both services would update these values.
            mInConferenceService.removeConferenceListener(mInConferenceListener);
        }

        mInConferenceService = inConferenceService;

        // createInConferenceListener returns the cached instance here, or a new one if onCleared
        // already ran.
        inConferenceService.addConferenceListener(createInConferenceListener());
    }
}
