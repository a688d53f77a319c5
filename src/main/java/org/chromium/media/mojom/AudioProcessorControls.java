package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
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

/**
 * Mojom interface AudioProcessorControls, written from its Proxy and Stub in AudioProcessorControls_Internal.
 */
public interface AudioProcessorControls extends Interface {

    public interface Proxy extends AudioProcessorControls, Interface.Proxy {}

    Manager<AudioProcessorControls, AudioProcessorControls.Proxy> MANAGER = AudioProcessorControls_Internal.MANAGER;

    public interface GetStats_Response {
        void call(AudioProcessingStats stats);
    }

    void setPreferredNumCaptureChannels(int numPreferredChannels);

    void getStats(AudioProcessorControls.GetStats_Response callback);
}
