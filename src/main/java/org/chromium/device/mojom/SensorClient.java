/*
 * Declares two one-way notifications to a sensor client; MANAGER comes from SensorClient_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SensorClient extends Interface {

  Interface.Manager<SensorClient, SensorClient.Proxy> MANAGER = SensorClient_Internal.MANAGER;

  interface Proxy extends SensorClient, Interface.Proxy {}

  void sensorReadingChanged();

  void raiseError();
}
