/*
 * Connects SerialServiceClient to mojo messages. On the sending side, Proxy wraps a SerialPortInfo
 * in the params struct and passes it, with a header naming the message ordinal, to its message
 * receiver. On the receiving side, Stub.accept validates the header, decodes the params and calls
 * the implementation, while acceptWithResponder serves only interface control requests. MANAGER
 * links the two sides by building a Proxy or Stub for a Core, and it is passed to the
 * control-message helpers.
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

/**
 * Proxy, stub and parameter struct for the client interface. It has a single message, at ordinal
 * 0, which never expects a response.
 */
class SerialServiceClient_Internal {
    /**
     * Shared factory for this interface. buildArray lets generic binding code create typed arrays
     * of implementations, and buildProxy and buildStub bind the given Core to the sending or
     * receiving side.
     */
    public static final Interface.Manager<SerialServiceClient, SerialServiceClient.Proxy> MANAGER =
            new Interface.Manager<SerialServiceClient, SerialServiceClient.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.SerialServiceClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public SerialServiceClient[] buildArray(int size) {
                    return new SerialServiceClient[size];
                }

                @Override
                public SerialServiceClient_Internal.Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new SerialServiceClient_Internal.Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SerialServiceClient impl) {
                    return new Stub(core, impl);
                }
            };

    // Message ordinal of the port-connected-state-changed call.
    public static final int ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL = 0;

    /**
     * Sending side: each call serializes and forwards immediately and returns without waiting,
     * because the header asks for no reply.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SerialServiceClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onPortConnectedStateChanged(SerialPortInfo portInfo) {

            // Wraps the argument in the params struct. It is sent under ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL with a header
            // that requests no response.
            SerialServiceClientOnPortConnectedStateChangedParams _message =
                    new SerialServiceClientOnPortConnectedStateChangedParams();
            // The params struct encodes c with nullable false, so portInfo is expected to be
            // non-null when this is called.
            _message.c = portInfo;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            _message.serializeWithHeader(this.getProxyHandler().getCore(),
                                    new MessageHeader(
                                            SerialServiceClient_Internal.ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side: incoming messages are checked here and routed to the wrapped implementation,
     * and each is answered with true (handled) or false (rejected).
     */
    public static final class Stub extends Interface.Stub<SerialServiceClient> {
        public Stub(Core core, SerialServiceClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // In the check below, the expected flags copy flag 4 from the header itself, so
                // that flag never causes rejection. With flag 4 present the expected value is 4,
                // without it 0. acceptWithResponder uses 5 or 1, the same pair plus flag 1.
                MessageHeader header = messageWithHeader.getHeader();
                // Verify the header flags before dispatching.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) return false;
                // ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL is the only client message and -2 is an interface control message. Any
                // other ordinal is refused with false.
                switch (header.getType()) {
                    case SerialServiceClient_Internal.ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL:
                        {
                            // If decoding throws, the catch below returns false and onPortConnectedStateChanged is never
                            // called with a partial struct.
                            SerialServiceClientOnPortConnectedStateChangedParams
                                    data =
                                            SerialServiceClientOnPortConnectedStateChangedParams
                                                    .h(messageWithHeader.getPayload());
                            ((SerialServiceClient) ((Interface.Stub<?>) this).getImpl())
                                    .onPortConnectedStateChanged(data.c);
                            // true is returned only after the implementation call completes;
                            // exceptions other than DeserializationException are not caught here
                            // and reach the caller.
                            return true;
                        }
                    // handleRunOrClosePipe serves the control messages that need no reply, using
                    // MANAGER to identify this interface.
                    case -2:
                        {
                            // Interface control message.
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                    SerialServiceClient_Internal.MANAGER,
                                    messageWithHeader);
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed and false returned, so the caller sees a rejected message
                // rather than an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. The client interface has no such method, so only
         * control ordinal -1 is served and every other ordinal returns false.
         */
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Verify the header flags before dispatching.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) return false;
                switch (header.getType()) {
                    // handleRun answers through receiver, using the stub's Core to build the
                    // reply.
                    case -1:
                        {
                            // Interface control message expecting a response.
                            return InterfaceControlMessagesHelper.handleRun(
                                    ((Interface.Stub<?>) this).getCore(),
                                    SerialServiceClient_Internal.MANAGER,
                                    messageWithHeader,
                                    receiver);
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public SerialServiceClient_Internal() {}

    /**
     * Params struct for the one client message: a 16-byte body whose only field is the
     * non-nullable SerialPortInfo pointer at offset 8.
     */
    public static final class SerialServiceClientOnPortConnectedStateChangedParams
            extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        public SerialPortInfo c;

        public SerialServiceClientOnPortConnectedStateChangedParams(int version) {
            super(d, version);
        }

        public SerialServiceClientOnPortConnectedStateChangedParams() {
            this(0);
        }

        public static SerialServiceClientOnPortConnectedStateChangedParams f(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                SerialServiceClientOnPortConnectedStateChangedParams
                        result =
                                new SerialServiceClientOnPortConnectedStateChangedParams(
                                        mainDataHeader.elementsOrVersion);
                // The nested struct is read through SerialPortInfo.f from the pointer at offset 8;
                // false marks it non-nullable, matching encode.
                result.c = SerialPortInfo.f(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Entry point for a raw buffer: it is wrapped in a Message with an empty list, then h
         * wraps that in a Decoder for f.
         */
        public static SerialServiceClientOnPortConnectedStateChangedParams g(
                ByteBuffer message0) {
            return h(new Message(message0, new ArrayList()));
        }

        public static SerialServiceClientOnPortConnectedStateChangedParams h(
                Message message0) {
            return f(new Decoder(message0));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8, false);
        }
    }
}
