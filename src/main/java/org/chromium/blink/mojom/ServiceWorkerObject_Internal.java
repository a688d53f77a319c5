/*
 * Connects the ServiceWorkerObject interface to Mojo messages. MANAGER builds either a Proxy,
 * which turns a setState call into an outgoing message, or a Stub, which turns an incoming message
 * back into a setState call on an implementation. Both sides share
 * ServiceWorkerObjectStateChangedParams, whose encode and decode both place the state int at byte
 * offset 8, right after the 8-byte struct header. The one interface message uses type 0 and
 * expects no reply, so acceptWithResponder only serves interface control messages.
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

class ServiceWorkerObject_Internal {
    /**
     * Reports the interface name and version 0, and creates the Proxy and Stub below; the Stub
     * also passes it to InterfaceControlMessagesHelper when it routes control messages.
     */
    public static final Interface.Manager<ServiceWorkerObject, ServiceWorkerObject.Proxy> MANAGER =
            new Interface.Manager<ServiceWorkerObject, ServiceWorkerObject.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.ServiceWorkerObject";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public ServiceWorkerObject[] buildArray(int size) {
                    return new ServiceWorkerObject[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ServiceWorkerObject impl) {
                    return new Stub(core, impl);
                }
            };
    /**
     * The Proxy writes new MessageHeader(0) and the Stub tests getType() == 0 as literals rather
     * than using this name, so all three must stay equal.
     */
    public static final int STATE_CHANGED_ORDINAL = 0;

    public ServiceWorkerObject_Internal() {
    }

    public static final class Stub extends Interface.Stub<ServiceWorkerObject> {
        public Stub(Core core, ServiceWorkerObject serviceWorkerObject) {
            super(core, serviceWorkerObject);
        }

        /**
         * Handles messages that expect no reply. Returns true only after a message is dispatched;
         * a header that fails validation, an unknown type, or a payload that throws
         * DeserializationException yields false, and the exception is printed to stderr instead of
         * propagating.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags follow the message's own bit 4 (4 if set, else 0), so that
                // bit never causes rejection while the remaining bits must match zero.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 lies outside this interface's ordinals and goes to the shared
                // run-or-close-pipe handler below; any type other than -2 and 0 is refused.
                if (header.getType() != -2) {
                    if (header.getType() == 0) {
                        // Decoding finishes before setState runs, so the implementation is never
                        // called with a partly read payload; a decode failure jumps to the catch.
                        ServiceWorkerObjectStateChangedParams params = ServiceWorkerObjectStateChangedParams.fromMessage(messageWithHeader.getPayload());
                        ((ServiceWorkerObject) getImpl()).setState(params.state);
                        return true;
                    }
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(ServiceWorkerObject_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. No method here has a response, so only type -1
         * control messages are served; the expected flags are 1, or 5 when bit 4 is set, so bit 1
         * must be present.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    if (header.getType() == -1) {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), ServiceWorkerObject_Internal.MANAGER, messageWithHeader, messageReceiver);
                    }
                    return false;
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client side: each call becomes one message sent through the handler's receiver, and no
     * response is registered or awaited.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerObject.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.blink.mojom.ServiceWorkerObject
        public void setState(int state) {
            ServiceWorkerObjectStateChangedParams serviceWorkerObjectStateChangedParams = new ServiceWorkerObjectStateChangedParams();
            serviceWorkerObjectStateChangedParams.state = state;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(serviceWorkerObjectStateChangedParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Payload of the state message: 16 bytes, made up of the 8-byte header and the 4-byte state at
     * offset 8, padded to 8. VERSION_ARRAY has one entry, size 16 and version 0, against which
     * decode checks the incoming header.
     */
    public static final class ServiceWorkerObjectStateChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int state;

        public ServiceWorkerObjectStateChangedParams() {
            this(0);
        }

        public ServiceWorkerObjectStateChangedParams(int version) {
            super(16, version);
        }

        /**
         * Wraps the bytes in a Message with an empty handle list, since this struct carries no
         * handles.
         */
        public static ServiceWorkerObjectStateChangedParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ServiceWorkerObjectStateChangedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The stack-depth increase is undone in finally, so the
         * counter stays balanced even when a read throws.
         */
        public static ServiceWorkerObjectStateChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Keeps the version read from the validated header in the new struct.
                ServiceWorkerObjectStateChangedParams serviceWorkerObjectStateChangedParams = new ServiceWorkerObjectStateChangedParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                serviceWorkerObjectStateChangedParams.state = decoder.readInt(8);
                ServiceWorkerState.c(serviceWorkerObjectStateChangedParams.state);
                ServiceWorkerState.b(serviceWorkerObjectStateChangedParams.state);
                return serviceWorkerObjectStateChangedParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.state, 8);
        }
    }
}
