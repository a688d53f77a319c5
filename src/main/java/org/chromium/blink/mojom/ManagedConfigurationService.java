package org.chromium.blink.mojom;

import java.util.Map;
import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface ManagedConfigurationService: the methods its ManagedConfigurationService_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface ManagedConfigurationService extends Interface {

    Manager<ManagedConfigurationService, ManagedConfigurationService.Proxy> MANAGER = ManagedConfigurationService_Internal.MANAGER;

    void getManagedConfiguration(String[] keys, GetManagedConfiguration_Response callback);

    void subscribeToManagedConfiguration(ManagedConfigurationObserver managedConfigurationObserver);

    interface GetManagedConfiguration_Response {
        void call(Map<String, String> configurations);
    }

    interface Proxy extends ManagedConfigurationService, Interface.Proxy {}
}
