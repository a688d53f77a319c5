/*
 * Declares one method taking an int component, a render_frame_id and an InterfaceRequest for
 * AudioLog, with MANAGER from AudioLogFactory_Internal and a Proxy subinterface.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface AudioLogFactory extends Interface {
    public static final Interface.Manager<AudioLogFactory, AudioLogFactory.Proxy>
            MANAGER = AudioLogFactory_Internal.MANAGER;

    void createAudioLog(int component, int render_frame_id, InterfaceRequest<AudioLog> audio_log);

    public interface Proxy extends AudioLogFactory, Interface.Proxy {}
}
