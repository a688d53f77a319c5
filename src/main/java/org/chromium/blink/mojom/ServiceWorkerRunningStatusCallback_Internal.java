/*
 * Carries the running-status callback over mojo messages. On the sending side,
 * Proxy.onStatusChanged packs the status into a 16-byte params struct, stamps it with ordinal 0
 * and passes it to the message receiver without waiting for a reply. On the receiving side,
 * Stub.accept checks the header, decodes the params and calls the implementation. Interface
 * control messages go to InterfaceControlMessagesHelper. acceptWithResponder serves only control
 * messages that need a reply. MANAGER ties the interface name, version 0 and both factory methods
 * together for the bindings layer.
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

class ServiceWorkerRunningStatusCallback_Internal {
    /**
     * The bindings use this to create a Proxy for outgoing calls and a Stub around an
     * implementation for incoming ones.
     */
    public static final Interface.Manager<ServiceWorkerRunningStatusCallback, ServiceWorkerRunningStatusCallback.Proxy> MANAGER = new Interface.Manager<ServiceWorkerRunningStatusCallback, ServiceWorkerRunningStatusCallback.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.ServiceWorkerRunningStatusCallback";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public ServiceWorkerRunningStatusCallback[] buildArray(int size) {
            return new ServiceWorkerRunningStatusCallback[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ServiceWorkerRunningStatusCallback impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * The message type of onStatusChanged; Proxy stamps outgoing messages with it and Stub
     * dispatches on it.
     */
    public static final int ON_STATUS_CHANGED_ORDINAL = 0;




    /**
     * Message payload: an 8-byte header and the int status at offset 8, padded to 16 bytes.
     */
    public static final class ServiceWorkerRunningStatusCallbackOnStatusChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerRunningStatusCallbackOnStatusChangedParams() {
            this(0);
        }

        public ServiceWorkerRunningStatusCallbackOnStatusChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static ServiceWorkerRunningStatusCallbackOnStatusChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ServiceWorkerRunningStatusCallbackOnStatusChangedParams result;
            try {
                int version = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new ServiceWorkerRunningStatusCallbackOnStatusChangedParams(version);
                result.status = decoder.readInt(8);
                // Status is checked by ServiceWorkerEmbeddedWorkerStatus.validate before the
                // struct is returned.
                ServiceWorkerEmbeddedWorkerStatus.validate(result.status);

                ServiceWorkerEmbeddedWorkerStatus.toKnownValue(result.status);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }


        /**
         * Returns an instance of ServiceWorkerRunningStatusCallbackOnStatusChangedParams deserialized from {@code data}.
         */
        public static ServiceWorkerRunningStatusCallbackOnStatusChangedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * Returns an instance of ServiceWorkerRunningStatusCallbackOnStatusChangedParams deserialized from {@code message}.
         */
        public static ServiceWorkerRunningStatusCallbackOnStatusChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.status, 8);
        }
    }

    public static final class Stub extends Interface.Stub<ServiceWorkerRunningStatusCallback> {
        public Stub(Core core, ServiceWorkerRunningStatusCallback impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags mirror bit 4 of the header itself, leaving validateHeader to
                // judge the other bits; a failed check returns false without dispatching.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch(header.getType()) {
                    case ON_STATUS_CHANGED_ORDINAL: {

                            // Decodes the payload, then passes the status to the wrapped
                            // implementation; a malformed payload throws DeserializationException,
                            // which is caught below.
                            ServiceWorkerRunningStatusCallbackOnStatusChangedParams data = ServiceWorkerRunningStatusCallbackOnStatusChangedParams.deserialize(messageWithHeader.getPayload());
                            
                            ((ServiceWorkerRunningStatusCallback) ((Interface.Stub) this).getImpl()).onStatusChanged(data.status);
                            // true reports the message as consumed.
                            return true;
                        }
                    // Interface control message.
                    case -2: {
                        // Type -2 carries control messages that need no reply, handled by the
                        // helper using MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    }
                    default:
                        // Any other ordinal is refused.
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as unhandled rather
                // than rethrown.
                System.err.println((Object) e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 1 is always expected here, and bit 4 is accepted when present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1: {
                        // Type -1 carries control requests that expect a response, which the
                        // helper sends back through receiver.
                        return InterfaceControlMessagesHelper.handleRun(((Stub) this).getCore(), MANAGER,
                                messageWithHeader, receiver);
                    }
                    default:
                        // onStatusChanged has no response, so even ordinal 0 arriving on this path
                        // is refused.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println((Object) e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerRunningStatusCallback.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


        @Override
        public void onStatusChanged(int status) {
            // A fresh params struct is built for each call, and status is copied in as is, without
            // a check on this side.
            ServiceWorkerRunningStatusCallbackOnStatusChangedParams _message = new ServiceWorkerRunningStatusCallbackOnStatusChangedParams();
            // The struct is then serialized under a header with ordinal 0 and handed to the
            // receiver's accept rather than acceptWithResponder, so the call returns without
            // waiting for a reply.
            _message.status = status;

            ((MessageReceiver) ((AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(((AbstractProxy) this).getProxyHandler().getCore(),
                    new MessageHeader(ON_STATUS_CHANGED_ORDINAL)));
        }


    }
}
