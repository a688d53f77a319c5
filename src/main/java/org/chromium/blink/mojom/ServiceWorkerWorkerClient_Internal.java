/*
 * Binds the blink.mojom.ServiceWorkerWorkerClient interface to Mojo message pipes for its one
 * call, which takes a single int mode and expects no reply. On the sending side, Proxy puts the
 * mode into the params struct, serializes it under a header holding ordinal 0 and hands it to the
 * pipe's message receiver. On the receiving side, Stub validates the header, decodes the same
 * struct and calls onWorkerEvent on the wrapped implementation. MANAGER builds both ends and is
 * also passed to the control-message helpers. The byte offsets in encode and decode must stay
 * identical, because each side reads the layout the other writes.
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

class ServiceWorkerWorkerClient_Internal {
    /**
     * Message type that Proxy writes into the header and Stub.accept switches on; if the two ends
     * disagree, calls fall into the default branch and are refused.
     */
    public static final int ON_CONTROLLER_CHANGED_ORDINAL = 0;

    /**
     * Factory the bindings use to create proxies, stubs and arrays; getName and getVersion report
     * the interface name and version 0.
     */
    public static final Interface.Manager<ServiceWorkerWorkerClient, ServiceWorkerWorkerClient.Proxy> MANAGER = new Interface.Manager<ServiceWorkerWorkerClient, ServiceWorkerWorkerClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.ServiceWorkerWorkerClient";
        }

        public int getVersion() { return 0; }

        @Override
        public ServiceWorkerWorkerClient[] buildArray(int size) {
            return new ServiceWorkerWorkerClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ServiceWorkerWorkerClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Wire form of the call's arguments, 16 bytes in all: the 8-byte data header, the int mode at
     * offset 8, then 4 bytes of padding.
     */
    public static final class ServiceWorkerWorkerClientOnControllerChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader HEADER = VERSIONS[0];

        public int mode;
        public ServiceWorkerWorkerClientOnControllerChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public ServiceWorkerWorkerClientOnControllerChangedParams() {
            this(0);
        }
        /**
         * Returns null for a null decoder. Otherwise it checks the header against VERSIONS before
         * reading the mode at offset 8. The stack depth raised at entry is lowered in finally, so
         * it stays balanced even when a read or a validation throws.
         */
        public static ServiceWorkerWorkerClientOnControllerChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
                ServiceWorkerWorkerClientOnControllerChangedParams result = new ServiceWorkerWorkerClientOnControllerChangedParams(si.elementsOrVersion);
                {
                    result.mode = decoder0.readInt((8));
                    // The raw wire int goes through ControllerServiceWorkerMode.validate and then
                    // toKnownValue, and mode keeps the mapped result rather than the raw value.
                    ControllerServiceWorkerMode.validate(result.mode);
                    result.mode = ControllerServiceWorkerMode.toKnownValue(result.mode);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    
        public static ServiceWorkerWorkerClientOnControllerChangedParams deserialize(ByteBuffer data) {
            // Wraps the buffer with an empty handle list, so the buffer alone must hold the whole
            // struct.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerWorkerClientOnControllerChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }
    
        @Override
        public final void encode(Encoder encoder0) {
            // getEncoderAtDataOffset writes the header and returns an encoder for the field area;
            // offset 8 here must match the readInt(8) in decode.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            {
                encoder1.encode(mode, 8);
            }
        }
    }
    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerWorkerClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends one message and returns at once: no responder is attached, and the boolean that
         * accept returns is ignored.
         */
        @Override
        public void onWorkerEvent(int mode) {

            ServiceWorkerWorkerClientOnControllerChangedParams _message = new ServiceWorkerWorkerClientOnControllerChangedParams();
            _message.mode = mode;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            ServiceWorkerWorkerClient_Internal.ON_CONTROLLER_CHANGED_ORDINAL)));

        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ServiceWorkerWorkerClient> {
        public Stub(Core core, ServiceWorkerWorkerClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply. It returns true only for a run-or-close-pipe
         * control message accepted by the helper or for ordinal 0 once it has been dispatched. A
         * bad header, any other type or a DeserializationException gives false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // validateHeader gets the flag set expected for a reply-less message, which keeps
                // bit 4 only when the header already carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {

                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                ServiceWorkerWorkerClient_Internal.MANAGER, messageWithHeader);
        
                    case ServiceWorkerWorkerClient_Internal.ON_CONTROLLER_CHANGED_ORDINAL:
                    {
        
                        // The payload is decoded before the implementation is touched, so a
                        // malformed payload throws into the catch below and onWorkerEvent is never
                        // reached.
                        ServiceWorkerWorkerClientOnControllerChangedParams data =
                                ServiceWorkerWorkerClientOnControllerChangedParams.deserializeMessage(messageWithHeader.getPayload());
                        ((ServiceWorkerWorkerClient) getImpl()).onWorkerEvent(data.mode);
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
        /**
         * The interface's only call has no reply, so only the -1 run control message is answered
         * here; every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(final Message message, final MessageReceiver receiver) {
                try {
                    ServiceMessage messageWithHeader = message.asServiceMessage();
                    MessageHeader header = messageWithHeader.getHeader();
                    // Same check as in accept, but bit 1 is added to the expected flags, giving 1
                    // or 5 instead of 0 or 4.
                    if(!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                        return false;
                    }
                    int type = header.getType();
                    switch(type) {
                        // Interface control message: run.
                        case -1:
                            return InterfaceControlMessagesHelper.handleRun(getCore(),
                                    MANAGER, messageWithHeader, receiver);
                        default:
                            return false;
                    }
                } catch (DeserializationException e) {
                    System.err.println(e.toString());
                    return false;
                }
        }
    }
}
