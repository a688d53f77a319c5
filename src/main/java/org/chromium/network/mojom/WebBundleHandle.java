/*
 * Declares an interface with two void calls, one reporting a load outcome as a flag and one
 * reporting an error as a type and a message, plus clone, which binds a further endpoint through
 * an InterfaceRequest. MANAGER comes from WebBundleHandle_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface WebBundleHandle extends Interface {

    Interface.Manager<WebBundleHandle, WebBundleHandle.Proxy> MANAGER = WebBundleHandle_Internal.manager;

    public interface Proxy extends WebBundleHandle, Interface.Proxy {}

    void onWebBundleLoadFinished(boolean success);

    void onWebBundleError(int type, String message);

    void clone(InterfaceRequest<WebBundleHandle> request);
}
