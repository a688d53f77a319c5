/*
 * Declares a one-method interface whose release call takes a SyncToken and returns nothing; its
 * MANAGER, proxy and stub come from ImageReleaseCallback_Internal.
 */
package org.chromium.blink.mojom;

public interface ImageReleaseCallback extends org.chromium.mojo.bindings.Interface {
    public static final org.chromium.mojo.bindings.Interface.Manager<ImageReleaseCallback, ImageReleaseCallback.Proxy> MANAGER = ImageReleaseCallback_Internal.MANAGER;

    interface Proxy extends ImageReleaseCallback, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void release(org.chromium.gpu.mojom.SyncToken token);
    
}
