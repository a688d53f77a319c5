/*
 * Declares one asynchronous call, performLeakDetection, whose LeakDetectionResult arrives later
 * through PerformLeakDetection_Response.onResult; MANAGER comes from LeakDetector_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface LeakDetector extends Interface {

    public static final Interface.Manager<LeakDetector, LeakDetector.Proxy> MANAGER =
            LeakDetector_Internal.MANAGER;

    interface PerformLeakDetection_Response {

        void onResult(LeakDetectionResult result);
    }


    void performLeakDetection(LeakDetector.PerformLeakDetection_Response callback);

    interface Proxy extends LeakDetector, Interface.Proxy {}
}
