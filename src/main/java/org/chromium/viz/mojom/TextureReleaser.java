/*
 * Declares a Mojo interface with one void method, release, taking a gpu SyncToken and a lost flag;
 * manager supplies proxy and stub construction.
 */
package org.chromium.viz.mojom;

import org.chromium.gpu.mojom.SyncToken;
import org.chromium.mojo.bindings.Interface;

public interface TextureReleaser extends Interface {
    public static final Interface.Manager<TextureReleaser, TextureReleaser.Proxy> manager =
            TextureReleaser_Internal.manager;

    void release(SyncToken filter_sync_token, boolean is_lost);

    interface Proxy extends TextureReleaser, Interface.Proxy {}
}
