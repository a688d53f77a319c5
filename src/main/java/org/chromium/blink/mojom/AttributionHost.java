/*
 * Declares three attribution calls: one announces a navigation with background registrations by
 * token and type, one binds a navigation DataHost to a token, and one binds a DataHost with
 * operation types, a time-origin flag and origins. MANAGER comes from AttributionHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.attribution_reporting.mojom.DataHost;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.url.internal.mojom.Origin;

public interface AttributionHost extends Interface {

  Interface.Manager<AttributionHost, AttributionHost.Proxy> MANAGER =
      AttributionHost_Internal.MANAGER;

  void notifyNavigationWithBackgroundRegistrationsWillStart(AttributionSrcToken attributionSrcToken, int type);

  void registerNavigationDataHost(InterfaceRequest<DataHost> dataHost, AttributionSrcToken attributionSrcToken);

  void registerDataHost(InterfaceRequest<DataHost> dataHost, int operationTypes,
      boolean shouldRecordTimeOrigin, Origin[] origins);

  interface Proxy extends AttributionHost, Interface.Proxy {}
}
