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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface AudioInputStreamClient, written from its Proxy and Stub in AudioInputStreamClient_Internal.
 */
public interface AudioInputStreamClient extends Interface {

    public interface Proxy extends AudioInputStreamClient, Interface.Proxy {}

    Manager<AudioInputStreamClient, AudioInputStreamClient.Proxy> MANAGER = AudioInputStreamClient_Internal.MANAGER;

    void onError(int code);

    void setMuted(boolean isMuted);
}
