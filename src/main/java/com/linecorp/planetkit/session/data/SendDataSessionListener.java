package com.linecorp.planetkit.session.data;

import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKitException;

/**
 * onTooLongQueueData fires on both edges: enter is true when the state starts and false when it
 * ends, so a listener should handle both.
 */
@Keep
public interface SendDataSessionListener {
    /**
     * Override to set how to present DataSession
     *
     * @param session Session instance created
     */
    void onSessionMade(PlanetKitSendDataSession session);

    /**
     * Override to set how to process not supported data session
     *
     * @param session Session instance
     */
    void onUnsupportedDataSession(PlanetKitSendDataSession session);

    /**
     * Override to set how to process too long queued data session
     *
     * @param session Session instance
     * @param enter Whether entering or leaving the too long queue state
     */
    void onTooLongQueueData(PlanetKitSendDataSession session, boolean enter);

    /**
     * Calls when an error occurs
     *
     * @param e Exception Instance that contains error Info
     */
    void onError(PlanetKitException e);
}
