/*
 * Declares the blink.mojom.WebSensorProvider interface, whose getSensor call takes an int type and
 * answers through GetSensor_Response.onSensor with an int result and SensorInitParams.
 */
package org.chromium.blink.mojom;

import org.chromium.device.mojom.SensorInitParams;
import org.chromium.mojo.bindings.Interface;

public interface WebSensorProvider extends Interface {
    public interface GetSensor_Response {
        /**
         * On the caller side, sensorInitParams comes from a nullable pointer, so it can be null.
         */
        void onSensor( int result, SensorInitParams sensorInitParams);

    }
    /**
     * Points at the shared factory in WebSensorProvider_Internal.
     */
    static final Interface.Manager<WebSensorProvider, Proxy> manager = WebSensorProvider_Internal.manager;

    void getSensor( int type, GetSensor_Response callback);

    public interface Proxy extends WebSensorProvider, Interface.Proxy {}
}
