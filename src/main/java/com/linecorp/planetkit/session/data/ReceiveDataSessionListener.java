package com.linecorp.planetkit.session.data;

import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKitException;
import com.linecorp.planetkit.session.PlanetKitUser;

import java.nio.ByteBuffer;

/**
 * Listener for a receiving session. onDataReceived passes size separately from the ByteBuffer, and
 * offset as a long position within the session.
 */
@Keep
public interface ReceiveDataSessionListener {
    /**
     * Override to set how to present DataSession
     *
     * @param session Session instance created
     */
    void onSessionMade(PlanetKitReceiveDataSession session);

    /**
     * Override to set how to process received data
     *
     * @param session Session instance
     * @param sender User who sent the data
     * @param buffer Data received
     * @param offset Data offset in this session
     * @param size Size of data received
     */
    void onDataReceived(PlanetKitReceiveDataSession session, PlanetKitUser sender, ByteBuffer buffer, long offset, long size);

    /**
     * Calls when an error occurs
     *
     * @param e Exception Instance that contains error Info
     */
    void onError(PlanetKitException e);
}
