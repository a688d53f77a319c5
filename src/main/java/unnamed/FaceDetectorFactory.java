/*
 * Binds the interface name "shape_detection.mojom.FaceDetection" to its Mojo classes: createImpl
 * builds a FaceDetectionProxy over a core and receiver, and createStub wraps an implementation,
 * which must be a FaceDetection, in a FaceDetectionStub.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

/**
 *
 * Mojo跨进程交互管理类
 *
 */
public final class FaceDetectorFactory extends InterfaceManager {

  @Override
    public final String getName() {
        return "shape_detection.mojom.FaceDetection";
    }

    @Override
    public final InterfaceProxy createImpl(CoreImpl core, ResponderReceiver receiver) {
        return new FaceDetectionProxy(core, receiver);
    }

    @Override
    public final InterfaceStub createStub(CoreImpl core, MojoInterface impl) {
        return new FaceDetectionStub(core, (FaceDetection) impl);
    }
}
