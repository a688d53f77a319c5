/*
 * Connects callers and an implementation of network.mojom.NetLogProxySource over mojo messages.
 * MANAGER builds a Proxy or a Stub. Proxy.notify stores its byte in
 * NetLogProxySourceUpdateCaptureModesParams and sends it as a one-way message with ordinal 0.
 * Stub.accept validates the header, decodes that struct and calls notify on the wrapped
 * implementation, so both ends share one layout: a 16-byte block with the byte at offset 8.
 * Control messages go to InterfaceControlMessagesHelper together with MANAGER: type -2 on accept
 * and type -1 on acceptWithResponder.
 */
package org.chromium.network.mojom;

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

class NetLogProxySource_Internal {
    /**
     * Factory the bindings use to build Proxy and Stub objects for this interface, reported under
     * the name below at version 0.
     */
    public static final Interface.Manager<NetLogProxySource, NetLogProxySource.Proxy> MANAGER = new Interface.Manager<NetLogProxySource, NetLogProxySource.Proxy>() {
        public String getName() {
            return "network.mojom.NetLogProxySource";
        }

        public int getVersion() {
            return 0;
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, NetLogProxySource impl) {
            return new Stub(core, impl);
        }

        public NetLogProxySource[] buildArray(int size) {
            return new NetLogProxySource[size];
        }
    };

    // Ordinal of the capture-modes update message.
    public static final int UPDATE_CAPTURE_MODES_ORDINAL = 0;

    public NetLogProxySource_Internal() {}

    /**
     * Params of the single message: 16 bytes made of the 8-byte data header and the byte c at
     * offset 8, the rest padding. d is that size, e is the version table with one entry (16 bytes,
     * version 0), and f is that same entry.
     */
    public static final class NetLogProxySourceUpdateCaptureModesParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public byte c;

        public NetLogProxySourceUpdateCaptureModesParams() {
            this(0);
        }

        public NetLogProxySourceUpdateCaptureModesParams(int version) {
            super(16, version);
        }

        /**
         * g puts the buffer into a Message with an empty handle list and h wraps the Message in a
         * Decoder, so every entry point ends in f.
         */
        public static NetLogProxySourceUpdateCaptureModesParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NetLogProxySourceUpdateCaptureModesParams h(Message message) {
            return f(new Decoder(message));
        }

        public static NetLogProxySourceUpdateCaptureModesParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Every increaseStackDepth() is matched by decreaseStackDepth() in the finally block, so the decoder is restored on
            // every exit, including a thrown exception.
            decoder0.increaseStackDepth();
            try {
                NetLogProxySourceUpdateCaptureModesParams result = new NetLogProxySourceUpdateCaptureModesParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = decoder0.readByte(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            // getEncoderAtDataOffset(f) writes the 16-byte, version-0 header and returns an
            // encoder for the struct body, so c lands at offset 8, just where f reads it.
            encoder0.getEncoderAtDataOffset(f).encode(this.c, 8);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements NetLogProxySource.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        public void notify(byte captureModes) {
            NetLogProxySourceUpdateCaptureModesParams _message = new NetLogProxySourceUpdateCaptureModesParams();
            _message.c = captureModes;
            // Header ordinal 0 must equal UPDATE_CAPTURE_MODES_ORDINAL and the stub's case 0, or
            // the call reaches the wrong handler.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<NetLogProxySource> {
        public Stub(Core core, NetLogProxySource impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply: type 0 decodes the params and calls notify, type -2
         * goes to the control helper, and any other type returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so only the other bits are
                // checked: against 0 here and against 1 in acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The payload is decoded with h before notify runs, so a malformed struct throws
                // DeserializationException and the catch returns false without calling the
                // implementation.
                if (header.getType() == 0) {
                    ((NetLogProxySource) getImpl()).notify(NetLogProxySourceUpdateCaptureModesParams.h(messageWithHeader.getPayload()).c);
                    return true;
                } else if (header.getType() != -2) {
                    return false;
                } else {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(NetLogProxySource_Internal.MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as false rather than
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the control run request, type -1, is accepted on the reply path, as notify is
         * one-way; its header must also carry flag 1.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), NetLogProxySource_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
