/*
 * Declares a Mojo interface with two argument-free, one-way calls, cancel and sendNow, whose
 * proxies and stubs come from MANAGER.
 */
package org.chromium.blink.mojom;

public interface FetchLaterLoader extends
        org.chromium.mojo.bindings.Interface {
    public static final org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoader, FetchLaterLoader.Proxy> MANAGER = org.chromium.blink.mojom.FetchLaterLoader_Internal.MANAGER;
    void cancel();
    void sendNow();
    interface Proxy extends FetchLaterLoader, org.chromium.mojo.bindings.Interface.Proxy {}
}
