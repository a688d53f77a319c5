/*
 * Routes CameraAvailabilityObserver native calls: onAvailabilityChanged passes its long argument
 * and caller unchanged to GEN_JNI.MK. get returns an instance stored through set, or a new object
 * otherwise, and the holder is a static field shared by all callers.
 */
package org.chromium.media;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@NullUnmarked
@CheckDiscard("crbug.com/993421")
class CameraAvailabilityObserverJni implements CameraAvailabilityObserver.Natives {

    public static JniTestInstanceHolder testInstanceHolder;

    public CameraAvailabilityObserverJni() {}

    @Override
    public void onAvailabilityChanged(long nativeCameraAvailabilityObserver,
            CameraAvailabilityObserver caller) {
        GEN_JNI.MK(nativeCameraAvailabilityObserver, caller);
    }

    public static CameraAvailabilityObserver.Natives get() {
        if (testInstanceHolder != null && testInstanceHolder.a != null) {
            return (CameraAvailabilityObserver.Natives) testInstanceHolder.a;
        }
        return new CameraAvailabilityObserverJni();
    }

    /**
     * Passing null clears the override, because get then finds a null instance and returns a fresh
     * object.
     */
    public static void set(CameraAvailabilityObserver.Natives instance) {
        if (testInstanceHolder == null) {
            testInstanceHolder = JniTestInstanceHolder.a();
        }
        testInstanceHolder.a = instance;
    }
}
