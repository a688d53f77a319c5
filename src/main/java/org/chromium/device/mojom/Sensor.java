/*
 * Declares the Sensor interface. getDefaultConfiguration and addConfiguration reply through
 * callbacks, while start, stop, removeConfiguration and setAutoSuspend are one-way. MANAGER is
 * taken from Sensor_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface Sensor extends Interface {

  Interface.Manager<Sensor, Sensor.Proxy> MANAGER = Sensor_Internal.MANAGER;

  interface Proxy extends Sensor, Interface.Proxy {}

  interface GetDefaultConfiguration_Response {
    void onResponse(SensorConfiguration defaultConfiguration);
  }

  void getDefaultConfiguration(Sensor.GetDefaultConfiguration_Response callback);

  interface AddConfiguration_Response {
    void onResponse(boolean result);
  }

  void addConfiguration(
      SensorConfiguration configuration, Sensor.AddConfiguration_Response callback);

  void start();

  void removeConfiguration(SensorConfiguration configuration);

  void stop();

  void setAutoSuspend(boolean autoSuspend);
}
