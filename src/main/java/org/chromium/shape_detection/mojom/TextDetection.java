package org.chromium.shape_detection.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface TextDetection, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface TextDetection extends Interface {

    public interface Proxy extends TextDetection, Interface.Proxy {}

    Manager<TextDetection, TextDetection.Proxy> MANAGER = TextDetection_Internal.MANAGER;
}
