/*
 * Narrows CallListener for the calling side: onConnected, onDisconnected, onError and
 * onWaitConnected are redeclared without bodies, making them abstract, so an implementer must
 * supply all four while the remaining callbacks keep their logging defaults.
 */
package com.linecorp.planetkit.session.call;

import androidx.annotation.Keep;

import unnamed.ConferenceError;
import unnamed.LeaveReason;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * <p>This interface provides listener callbacks of make call state change.</p>
 */
@Keep
public interface MakeCallListener extends CallListener{
    @Override
    void onConnected(@NonNull2 PlanetKitCall call, @NonNull2 PlanetKitCallInitData callerInitData);

    @Override
    void onDisconnected(@NonNull2 PlanetKitCall call, @NonNull2 LeaveReason reason,
                        @Nullable2 String errorCode);

    @Override
    void onError(@NonNull2 ConferenceError error);

    @Override
    void onWaitConnected(@NonNull2 PlanetKitCall call);
}
