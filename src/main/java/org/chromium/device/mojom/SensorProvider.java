/*
 * Declares the requests a client sends to obtain a sensor and to manage virtual sensors, each
 * keyed by a sensor type int. Every method takes a response callback, so every call expects a
 * reply. getSensor replies with a result code and SensorInitParams, and the create and update
 * methods reply with a result code.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SensorProvider extends Interface {

  Interface.Manager<SensorProvider, SensorProvider.Proxy> MANAGER = SensorProvider_Internal.MANAGER;

  interface Proxy extends SensorProvider, Interface.Proxy {}

  interface GetSensor_Response {
    void onResponse(int result, SensorInitParams params);
  }

  void getSensor(int type, SensorProvider.GetSensor_Response callback);

  interface GetVirtualSensorInformation_Response {
    void onResponse(GetVirtualSensorInformationResult virtualSensorInfo);
  }

  void getVirtualSensorInformation(
      int type, SensorProvider.GetVirtualSensorInformation_Response callback);

  interface CreateVirtualSensor_Response {
    void onResponse(int result);
  }

  void createVirtualSensor(
      int type, VirtualSensorMetadata metadata, SensorProvider.CreateVirtualSensor_Response callback);

  interface UpdateVirtualSensor_Response {
    void onResponse(int result);
  }

  void updateVirtualSensor(
      int type,
      SensorReadingRaw updatedReading,
      SensorProvider.UpdateVirtualSensor_Response callback);

  interface RemoveVirtualSensor_Response {
    /**
     * The reply to removeVirtualSensor carries no data, so the callback takes no arguments.
     */
    void call();
  }

  void removeVirtualSensor(int type, SensorProvider.RemoveVirtualSensor_Response callback);
}
