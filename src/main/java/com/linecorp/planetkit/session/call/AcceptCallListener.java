/*
 * Narrows CallListener for the answering side by redeclaring onConnected and onDisconnected
 * without bodies, so an implementer must supply both while all other callbacks keep their logging
 * defaults.
 */
package com.linecorp.planetkit.session.call;

import androidx.annotation.Keep;

import unnamed.LeaveReason;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * <p>This interface provides listener callbacks of accepted call state change.</p>
 */
@Keep
public interface AcceptCallListener extends CallListener {
    @Override
    void onConnected(@NonNull2 PlanetKitCall call, @NonNull2 PlanetKitCallInitData callerInitData);

    @Override
    void onDisconnected(@NonNull2 PlanetKitCall call, @NonNull2 LeaveReason reason,
                        @Nullable2 String errorCode);
}
