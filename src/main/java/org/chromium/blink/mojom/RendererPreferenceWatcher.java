/*
 * Declares the blink.mojom.RendererPreferenceWatcher interface with its single call,
 * updatePreferences, and takes its MANAGER from RendererPreferenceWatcher_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface RendererPreferenceWatcher extends Interface {
    public static final Manager<RendererPreferenceWatcher, RendererPreferenceWatcher.Proxy> MANAGER = RendererPreferenceWatcher_Internal.MANAGER;



void updatePreferences (RendererPreferences preferences);

    interface Proxy extends RendererPreferenceWatcher, Interface.Proxy {
    }
}
