/*
 * Declares an interface whose observeFeature takes an InterfaceRequest for ObservedFeature
 * together with an int feature; MANAGER comes from FeatureObserver_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface FeatureObserver extends Interface  {


    public static final Interface.Manager<FeatureObserver, FeatureObserver.Proxy> MANAGER =
            FeatureObserver_Internal.MANAGER;



    void observeFeature(InterfaceRequest<ObservedFeature> receiver, int feature);

    interface Proxy extends FeatureObserver, Interface.Proxy {





    }
}
