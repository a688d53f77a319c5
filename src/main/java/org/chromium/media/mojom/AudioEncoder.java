package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface AudioEncoder, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface AudioEncoder extends Interface {

    public interface Proxy extends AudioEncoder, Interface.Proxy {}

    Manager<AudioEncoder, AudioEncoder.Proxy> MANAGER = AudioEncoder_Internal.MANAGER;
}
