/*
 * Declares a Mojo interface with three calls, none of which takes a callback, so callers get no
 * reply. MANAGER comes from ServiceWorkerRegistrationObject_Internal, and Proxy combines this
 * interface with the generic Mojo proxy type for the calling side.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerRegistrationObject extends Interface {

    public static final Interface.Manager<
                    ServiceWorkerRegistrationObject, ServiceWorkerRegistrationObject.Proxy>
            MANAGER = ServiceWorkerRegistrationObject_Internal.MANAGER;

    interface Proxy
            extends ServiceWorkerRegistrationObject, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void setServiceWorkerObjects(
            ChangedServiceWorkerObjectsMask changedMask,
            ServiceWorkerObjectInfo installing,
            ServiceWorkerObjectInfo waiting,
            ServiceWorkerObjectInfo active);

    void setUpdateViaCache(int updateViaCache);

    void updateFound();
}
