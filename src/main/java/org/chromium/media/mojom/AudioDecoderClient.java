/*
 * Receives decoder output over Mojo: onBufferDecoded delivers one AudioBuffer and onWaiting
 * delivers an int reason, and neither call sends a reply.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AudioDecoderClient extends Interface {

    Manager<AudioDecoderClient, AudioDecoderClient.Proxy> MANAGER =
            AudioDecoderClient_Internal.MANAGER;

    interface Proxy extends AudioDecoderClient, Interface.Proxy {}

    void onBufferDecoded(AudioBuffer buffer);

    void onWaiting(int reason);
}
