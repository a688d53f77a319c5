/*
 * Defines each call event callback as a default method that only writes one verbose log line built
 * from its arguments, so an implementer overrides just the events it needs. Sub-interfaces turn
 * chosen callbacks back into abstract methods by redeclaring them without bodies. No default keeps
 * state or calls another method here, and none uses its call argument.
 */
package com.linecorp.planetkit.session.call;

import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKitLog;
import com.linecorp.planetkit.session.PlanetKitMediaDisableReason;
import com.linecorp.planetkit.session.PlanetKitShortData;

import unnamed.ConferenceError;
import unnamed.LeaveReason;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.StreamType;
import unnamed.VideoPauseReason;

/**
 * <p>This interface provides listener callbacks of call state change.</p>
 */
@Keep
public interface CallListener {
    /**
     * Pattern shared by every default below: build the message by string concatenation, so a null
     * object argument prints as "null" instead of failing, then pass it with this listener to
     * PlanetKitLog.v.
     */
    default void onConnected(@NonNull2 PlanetKitCall call, @NonNull2 PlanetKitCallInitData callerInitData) {
        PlanetKitLog.v(this, "onConnected " + callerInitData);
    }

    default void onDataSessionIncoming(@NonNull2 PlanetKitCall call, int streamId,
                                       @NonNull2 StreamType type) {
        PlanetKitLog.v(this,     "onDataSessionIncoming streamId: "
                                        + streamId
                                        + " ,type "
                                        + type);
    }

    default void onDisconnected(@NonNull2 PlanetKitCall call, @NonNull2 LeaveReason reason,
                                @Nullable2 String errorCode) {
        // errorCode may be null and then prints as "null"; it is logged under the label userCode.
        PlanetKitLog.v(this, "onDisconnected with reason " + reason + " and userCode " + errorCode);
    }

    default void onError(@NonNull2 ConferenceError error) {
        // error is used twice: once as text in the message and once as a separate final argument
        // to PlanetKitLog.v.
        PlanetKitLog.v(this, "onError with exception "
                + error, error);
    }

    default void onPeerExclusivelySharedContentsSet(@NonNull2 PlanetKitCall call, @NonNull2 byte[] data, long requestTimestamp) {
        // Concatenating a byte array logs its type and identity hash, not its contents, and
        // requestTimestamp appears under the label elapsedTimeAfterSetMs; onPeerSharedContentsSet
        // logs the same way.
        PlanetKitLog.v(this, "onPeerExclusivelySharedContentsSet data " + data + " elapsedTimeAfterSetMs " + requestTimestamp);
    }

    default void onPeerExclusivelySharedContentsUnset(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onPeerExclusivelySharedContentsUnset");
    }

    default void onPeerHeld(@NonNull2 PlanetKitCall call, boolean evenMute, @Nullable2 String reason) {
        // Logged under the name onPeerHold with evenMute labelled pausedRev, so log searches must
        // use those words; onPeerUnheld likewise logs as onPeerUnhold.
        PlanetKitLog.v(this, "onPeerHold with pausedRev " + evenMute + " and reason " + reason);
    }

    default void onPeerMuteUpdated(@NonNull2 PlanetKitCall call, boolean mute) {
        PlanetKitLog.v(this, "onPeerMuteUpdated isMuted: " + mute);
    }

    default void onPeerMyMuteRequested(@NonNull2 PlanetKitCall call, boolean mute) {
        PlanetKitLog.v(this, "onPeerMyMuteRequested isMute: " + mute);
    }

    default void onPeerScreenSharingStarted(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onPeerScreenSharingStarted");
    }

    default void onPeerScreenSharingStopped(@NonNull2 PlanetKitCall call,
                                            int reason) {
        // reason is a plain int and is logged as its number, with no mapping to a name.
        PlanetKitLog.v(this, "onPeerScreenSharingStopped reason " + reason);
    }

    default void onPeerSharedContentsSet(@NonNull2 PlanetKitCall call, @NonNull2 byte[] data, long requestTimestamp) {
        PlanetKitLog.v(this, "onPeerSharedContentsSet data " + data + " elapsedTimeAfterSetMs " + requestTimestamp);
    }

    default void onPeerSharedContentsUnset(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onPeerSharedContentsUnset");
    }

    default void onPeerUnheld(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onPeerUnhold");
    }

    default void onPeerVideoDisabled(@NonNull2 PlanetKitCall call,
                                     @NonNull2 PlanetKitMediaDisableReason reason) {
        PlanetKitLog.v(this, "onPeerVideoDisabled with reason " + reason);
    }

    default void onPeerVideoEnabled(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onPeerVideoEnabled");
    }

    default void onPeerVideoPaused(@NonNull2 PlanetKitCall call,
                                   @NonNull2 VideoPauseReason reason) {
        PlanetKitLog.v(this, "onPeerVideoPaused with reason " + reason);
    }

    default void onPeerVideoResumed(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onPeerVideoResumed");
    }

    default void onPreparationFinished(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onPreparationFinished");
    }

    default void onShortDataReceived(@NonNull2 PlanetKitCall call, @NonNull2 PlanetKitShortData shortData) {
        PlanetKitLog.v(this, "onShortDataReceived:  shortData=" + shortData);
    }

    default void onVerified(@NonNull2 PlanetKitCall call, @NonNull2 PlanetKitCallInitData callerInitData) {
        PlanetKitLog.v(this, "onVerified with caller Init Data:" + callerInitData);
    }

    default void onWaitConnected(@NonNull2 PlanetKitCall call) {
        PlanetKitLog.v(this, "onWaitConnected");
    }
}
