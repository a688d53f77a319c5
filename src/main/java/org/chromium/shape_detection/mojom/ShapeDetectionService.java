package org.chromium.shape_detection.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface ShapeDetectionService, written from its Proxy and Stub in ShapeDetectionService_Internal.
 */
public interface ShapeDetectionService extends Interface {

    public interface Proxy extends ShapeDetectionService, Interface.Proxy {}

    Manager<ShapeDetectionService, ShapeDetectionService.Proxy> MANAGER = ShapeDetectionService_Internal.MANAGER;

    void bindBarcodeDetectionProvider(org.chromium.mojo.bindings.InterfaceRequest<BarcodeDetectionProvider> request);

    void bindFaceDetectionProvider(org.chromium.mojo.bindings.InterfaceRequest<FaceDetectionProvider> request);

    void bindTextDetection(org.chromium.mojo.bindings.InterfaceRequest<TextDetection> request);
}
