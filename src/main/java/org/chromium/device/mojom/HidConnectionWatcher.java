package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface HidConnectionWatcher, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface HidConnectionWatcher extends Interface {

    public interface Proxy extends HidConnectionWatcher, Interface.Proxy {}

    Manager<HidConnectionWatcher, HidConnectionWatcher.Proxy> MANAGER = HidConnectionWatcher_Internal.MANAGER;
}
