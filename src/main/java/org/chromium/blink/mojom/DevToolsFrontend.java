package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface DevToolsFrontend: the methods its DevToolsFrontend_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface DevToolsFrontend extends Interface {

    Manager<DevToolsFrontend, DevToolsFrontend.Proxy> MANAGER = DevToolsFrontend_Internal.frontendManager;

    void setupDevToolsFrontend(String apiScript, AssociatedInterfaceNotSupported host);

    void setupDevToolsExtensionApi(String extensionApi);

    interface Proxy extends DevToolsFrontend, Interface.Proxy {}
}
