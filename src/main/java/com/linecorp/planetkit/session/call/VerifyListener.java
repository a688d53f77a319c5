package com.linecorp.planetkit.session.call;

import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKitException;
import com.linecorp.planetkit.session.PlanetKitDisconnectReason;

/**
 * Call listener used in the verified call
 */
@Keep
public interface VerifyListener extends CallListener {

    /**
     * Override to set how to show the call after verification
     *
     * @param call         call instance
     * @param callInitData initial properties of the call
     */
    @Override
    void onVerified(PlanetKitCall call, PlanetKitCallInitData callInitData);

    /**
     * Override to set how to show the call after disconnecting
     *
     * @param call             call instance
     * @param disconnectReason disconnecting reason
     * @param detailCode       detailed disconnecting reason
     */
    @Override
    void onDisconnected(PlanetKitCall call, PlanetKitDisconnectReason disconnectReason, String detailCode);

    /**
     * Same signature as CallListener.onError. No call instance is passed, so the listener itself
     * must tie an error during verification to its call.
     */
    @Override
    void onError(PlanetKitException e);
}
