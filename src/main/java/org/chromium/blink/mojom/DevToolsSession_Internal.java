/*
 * Carries the DevToolsSession calls across a Mojo message pipe in both directions. On the sending
 * side, Proxy fills a params struct and serializes it under a MessageHeader whose type is the
 * call's ordinal. It then hands the result to the message receiver. On the receiving side, Stub
 * validates the header, picks the params class by that type, decodes it and invokes the matching
 * method on the implementation. The manager links the two sides by building proxies, stubs and
 * arrays for the interface, and both ends must agree on the fixed byte offsets of each params
 * struct.
 */
package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

class DevToolsSession_Internal {
    /**
     * Message type ordinals. Proxy and Stub use the literal values 0 and 1 rather than these
     * constants, so those literals must stay equal to these values.
     */
    public static final int DISPATCH_PROTOCOL_COMMAND_ID = 0;
    public static final int UNPAUSE_AND_TERMINATE_ID = 1;
    /**
     * Factory the bindings use to create proxies, stubs and arrays for this interface. It holds no
     * state, and each build call returns a new object.
     */
    public static final Interface.Manager<DevToolsSession, DevToolsSession.Proxy> manager = new Interface.Manager<>() {
        @Override
        public DevToolsSession[] buildArray(int size) {
            return new DevToolsSession[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, DevToolsSession impl) {
            return new Stub(core, impl);
        }

        // Mojo interface name.
        @Override
        public String getName() {
            return "blink.mojom.DevToolsSession";
        }

        // Mojo interface version.
        public int getVersion() {
            return 0;
        }
    };

    public DevToolsSession_Internal() {
    }

    /**
     * Payload of message type 0. It is 32 bytes: an 8-byte header, the int callId at 8, a string
     * pointer at 16 and a ReadOnlyBuffer pointer at 24, and 24 + 8 gives 32.
     */
    public static final class DevToolsSessionDispatchProtocolCommandParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        /**
         * Only version 0 is listed, and readAndValidateDataHeader checks each incoming header
         * against this list.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];
        public int callId;
        public String method;
        public ReadOnlyBuffer message;

        public DevToolsSessionDispatchProtocolCommandParams(int version) {
            super(32, version);
        }

        public DevToolsSessionDispatchProtocolCommandParams() {
            this(0);
        }

        public static DevToolsSessionDispatchProtocolCommandParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list before decoding.
            return deserializeFromMessage(new Message(data, new ArrayList()));
        }

        public static DevToolsSessionDispatchProtocolCommandParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DevToolsSessionDispatchProtocolCommandParams decode(Decoder decoder0) {
            // A null decoder yields null instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before any read so nested decodes are counted. It is lowered in
            // finally so a thrown DeserializationException still leaves the count balanced.
            decoder0.increaseStackDepth();
            try {
                // Reads use the same offsets that encode() writes (8, 16, 24). Changing one side
                // without the other breaks decoding of messages from the peer.
                DevToolsSessionDispatchProtocolCommandParams result = new DevToolsSessionDispatchProtocolCommandParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.callId = decoder0.readInt(8);
                // Passing false marks method as non-nullable, the same flag encode() uses at
                // offset 16.
                result.method = decoder0.readString(16, false);
                Decoder decoder1 = decoder0.readPointer(24, false);
                // The buffer is decoded by its own struct decoder from the nested pointer read at
                // 24.
                result.message = org.chromium.mojo_base.mojom.ReadOnlyBuffer.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        // Encodes the struct body.
        public final void encode(Encoder encoder) {
            // Offsets below count from the start of this struct's header, so 8 is the first byte
            // after the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(this.callId, 8);
            encoder0.encode(this.method, 16, false);
            encoder0.encode(this.message, 24, false);
        }
    }

    /**
     * Payload of message type 1. It has no fields, so its 8 bytes are only the header.
     */
    public static final class DevToolsSessionUnpauseAndTerminateParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public DevToolsSessionUnpauseAndTerminateParams(int version) {
            super(8, version);
        }

        public DevToolsSessionUnpauseAndTerminateParams() {
            this(0);
        }

        public static DevToolsSessionUnpauseAndTerminateParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList()));
        }

        public static DevToolsSessionUnpauseAndTerminateParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DevToolsSessionUnpauseAndTerminateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Decoding only validates the header, because there is nothing else to read.
                DevToolsSessionUnpauseAndTerminateParams result = new DevToolsSessionUnpauseAndTerminateParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        // Encodes the struct body.
        public final void encode(Encoder encoder) {
            // The returned encoder is unused, but the call is what places this struct's header.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Client end of the pipe. Each method sends one message and returns without waiting, since no
     * responder is attached.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevToolsSession.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void dispatchProtocolMessage(int callId, String method, ReadOnlyBuffer message) {
            DevToolsSessionDispatchProtocolCommandParams _message = new DevToolsSessionDispatchProtocolCommandParams();
            _message.callId = callId;
            _message.method = method;
            _message.message = message;
            // Header type 0 is the value Stub.accept() maps back to dispatchProtocolMessage. The
            // arguments are not checked here, so they reach the encoder exactly as passed.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void detach() {
            // detach() sends the empty params struct under header type 1, which Stub.accept()
            // turns back into a detach() call on the implementation.
            DevToolsSessionUnpauseAndTerminateParams _message = new DevToolsSessionUnpauseAndTerminateParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        // Exposes the proxy handler.
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service end of the pipe. It decodes incoming messages and calls into the DevToolsSession
     * implementation given to the constructor.
     */
    public static final class Stub extends Interface.Stub<DevToolsSession> {
        public Stub(Core core, DevToolsSession impl) {
            super(core, impl);
        }

        // Handles a message that expects no response.
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Rejects headers whose flags do not match the expected value. The expected value
                // depends on whether flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 skips the interface switch and goes to the control helper below. Types 0
                // and 1 dispatch to interface methods, and any other type returns false.
                if (type != -2) {
                    if (type == 0) {
                        DevToolsSessionDispatchProtocolCommandParams data = DevToolsSessionDispatchProtocolCommandParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().dispatchProtocolMessage(data.callId, data.method, data.message);
                        return true;
                    } else if (type != 1) {
                        return false;
                    } else {
                        // The empty payload is still decoded, so a bad struct header raises a
                        // DeserializationException before detach() runs.
                        DevToolsSessionUnpauseAndTerminateParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().detach();
                        return true;
                    }
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(DevToolsSession_Internal.manager, messageWithHeader);
            } catch (DeserializationException e) {
                // Failures are only printed to stderr, and returning false reports the message as
                // not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        // Handles a message that expects a response; only control messages do.
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags differ from accept() because this path carries a responder.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // Neither interface method has a reply, so only type -1 is accepted, and
                // InterfaceControlMessagesHelper answers it through responder.
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), DevToolsSession_Internal.manager, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
