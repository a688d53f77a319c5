package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Mojom interface Renderer, written from its Proxy and Stub in Renderer_Internal.
 */
public interface Renderer extends Interface {

    public interface Proxy extends Renderer, Interface.Proxy {}

    Manager<Renderer, Renderer.Proxy> MANAGER = Renderer_Internal.MANAGER;

    public interface Flush_Response {
        void call();
    }

    public interface Initialize_Response {
        void onResult(boolean success);
    }

    public interface SetCdm_Response {
        void onResult(boolean success);
    }

    void initialize(AssociatedInterfaceNotSupported client, DemuxerStream[] streams, Initialize_Response callback);

    void flush(Flush_Response callback);

    void startPlayingFrom(org.chromium.mojo_base.mojom.TimeDelta time);

    void setPlaybackRate(double playbackRate);

    void setVolume(float volume);

    void setCdm(org.chromium.mojo_base.mojom.UnguessableToken cdmId, SetCdm_Response callback);

    void setLatencyHint(org.chromium.mojo_base.mojom.TimeDelta latencyHint);
}
