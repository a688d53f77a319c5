package org.chromium.shape_detection.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface BarcodeDetectionProvider, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface BarcodeDetectionProvider extends Interface {

    public interface Proxy extends BarcodeDetectionProvider, Interface.Proxy {}

    Manager<BarcodeDetectionProvider, BarcodeDetectionProvider.Proxy> MANAGER = BarcodeDetectionProvider_Internal.MANAGER;
}
