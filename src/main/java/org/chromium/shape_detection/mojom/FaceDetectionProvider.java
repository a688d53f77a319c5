package org.chromium.shape_detection.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface FaceDetectionProvider, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface FaceDetectionProvider extends Interface {

    public interface Proxy extends FaceDetectionProvider, Interface.Proxy {}

    Manager<FaceDetectionProvider, FaceDetectionProvider.Proxy> MANAGER = FaceDetectionProvider_Internal.MANAGER;
}
