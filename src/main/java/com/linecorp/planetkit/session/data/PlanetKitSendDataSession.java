package com.linecorp.planetkit.session.data;

import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKitRequestCallback;
import com.linecorp.planetkit.session.PlanetKitUser;

import java.nio.ByteBuffer;

/**
 * Sending side of a data session. The boolean results of send and changeDestination report only
 * the request, and changeDestination's outcome also comes back through its callback. Offsets are
 * long values, as returned by getOffSet.
 */
@Keep
public interface PlanetKitSendDataSession extends PlanetKitDataSession {

    /**
     * Send data with buffer
     *
     * @param buffer Data to be sent
     * @return Whether the request was successful or not
     */
    boolean send(ByteBuffer buffer);

    /**
     * Send data with buffer with offset
     *
     * @param buffer Data to be sent
     * @param offset Data offset to be sent
     * @return Whether the request was successful or not
     */
    boolean send(ByteBuffer buffer, long offset);

    /**
     * Change target user which will receive data
     *
     * @param user Target user
     * @param callback Request result callback
     * @return Whether the request was successful or not
     */
    boolean changeDestination(PlanetKitUser user, PlanetKitRequestCallback callback);

    /**
     * Get offset used to send data
     *
     * @return Offset in this session
     */
    long getOffSet();

    /**
     * @return type associated with the DataSession
     */
    PlanetKitDataSessionType getType();

    /**
     * @return SendDataSessionListener associated with the DataSession
     */
    SendDataSessionListener getListener();
}
