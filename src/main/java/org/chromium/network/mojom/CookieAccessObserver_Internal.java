/*
 * Implements the wire side of CookieAccessObserver. Proxy turns each interface call into a params
 * struct, serializes it with a message header of type 0 for onCookiesAccessed or 1 for
 * cloneObserver, and hands it to the proxy handler's receiver. Stub takes incoming messages,
 * validates the header, switches on the same type numbers, deserializes the matching params struct
 * and calls the implementation. MANAGER names the interface and builds Proxy and Stub instances.
 * The type numbers in Proxy and in Stub.accept must stay in step, or calls reach the wrong method
 * or are rejected.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class CookieAccessObserver_Internal {
    /**
     * CookieAccessObserver.MANAGER and the Stub's control-message handling both use this single
     * instance.
     */
    public static final Interface.Manager<CookieAccessObserver, CookieAccessObserver.Proxy> MANAGER =
            new Interface.Manager<CookieAccessObserver, CookieAccessObserver.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.CookieAccessObserver";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public CookieAccessObserver[] buildArray(int size) {
                    return new CookieAccessObserver[size];
                }

                // buildProxy and buildStub only wrap the given core and receiver or
                // implementation; the manager keeps no other state.
                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, CookieAccessObserver impl) {
                    return new Stub(core, impl);
                }
            };

    public static final int VERSION_ZERO = 0;
    public static final int VERSION_ONE = 1;

    public static final class CookieAccessObserverOnCookiesAccessedParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus one pointer at offset 8 to the cookies array.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public CookieAccessDetails[] cookies;

        public CookieAccessObserverOnCookiesAccessedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieAccessObserverOnCookiesAccessedParams() {
            this(0);
        }

        public static CookieAccessObserverOnCookiesAccessedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            CookieAccessObserverOnCookiesAccessedParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new CookieAccessObserverOnCookiesAccessedParams(mainDataHeader.elementsOrVersion);

                // cookies is read as a non-nullable pointer, and each element is decoded as a
                // non-nullable CookieAccessDetails by that class's own decode method.
                Decoder decoder1 = decoder.readPointer(8, false);
                {
                    DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                    result.cookies = new CookieAccessDetails[si.elementsOrVersion];
                    // Element i is at 8 * i + 8 past the array header, so three cookies sit at 8,
                    // 16 and 24.
                    for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                        Decoder decoder2 = decoder1.readPointer(8 * i0 + 8, false);
                        result.cookies[i0] = CookieAccessDetails.decode(decoder2);
                    }
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a |CookieAccessObserverOnCookiesAccessedParams| struct from the given buffer.
         */
        public static CookieAccessObserverOnCookiesAccessedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Similar to the method above, but deserializes a |CookieAccessObserverOnCookiesAccessedParams|
         * struct within a {@link Message}.
         */
        public static CookieAccessObserverOnCookiesAccessedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            // A null cookies array is encoded as a null pointer under the same non-nullable flag
            // that decode() uses.
            if (cookies != null) {
                Encoder encoder1 = encoder0.encodePointerArray(cookies.length, 8, -1);
                for (int i0 = 0; i0 < cookies.length; ++i0) {
                    encoder1.encode(cookies[i0], 8 * i0 + 8, false);
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
        }
    }

    public static final class CookieAccessObserverCloneParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public InterfaceRequest<CookieAccessObserver> listener;

        public CookieAccessObserverCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieAccessObserverCloneParams() {
            this(0);
        }

        public static CookieAccessObserverCloneParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            CookieAccessObserverCloneParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new CookieAccessObserverCloneParams(mainDataHeader.elementsOrVersion);

                // The listener is read as a non-nullable interface request from offset 8, the slot
                // encode() writes it to.
                result.listener = decoder.readInterfaceRequest(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /** Deserializes a |CookieAccessObserverCloneParams| struct from the given buffer. */
        public static CookieAccessObserverCloneParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Similar to the method above, but deserializes a |CookieAccessObserverCloneParams| struct
         * within a {@link Message}.
         */
        public static CookieAccessObserverCloneParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(listener, 8, false);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy
            implements CookieAccessObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onCookiesAccessed(CookieAccessDetails[] cookies) {
            CookieAccessObserverOnCookiesAccessedParams _message =
                    new CookieAccessObserverOnCookiesAccessedParams();

            // The caller's array reference is stored in the params struct and serialized
            // immediately.
            _message.cookies = cookies;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(
                            ((Interface.AbstractProxy) this).getProxyHandler().getCore(),
                            new MessageHeader(0)));
        }

        @Override
        public void cloneObserver(InterfaceRequest<CookieAccessObserver> listener) {
            CookieAccessObserverCloneParams _message =
                    new CookieAccessObserverCloneParams();

            _message.listener = listener;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(
                            ((Interface.AbstractProxy) this).getProxyHandler().getCore(),
                            new MessageHeader(1)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Delegates directly to the superclass handler.
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<CookieAccessObserver> {
        public Stub(Core core, CookieAccessObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags are 4 when the header has flag 4 set and 0 otherwise, so only
                // that bit may vary. A header that fails validation is refused before any payload
                // is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is passed to InterfaceControlMessagesHelper.handleRunOrClosePipe
                    // together with MANAGER instead of going to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case 0:
                        {
                            // A malformed payload throws DeserializationException here, before the
                            // implementation is called, and the catch below turns it into false.
                            CookieAccessObserverOnCookiesAccessedParams data =
                                    CookieAccessObserverOnCookiesAccessedParams.deserializeMessage(
                                            messageWithHeader.getPayload());

                            ((CookieAccessObserver) getImpl())
                                    .onCookiesAccessed(data.cookies);
                            return true;
                        }
                    case 1:
                        {
                            CookieAccessObserverCloneParams data =
                                    CookieAccessObserverCloneParams.deserializeMessage(
                                            messageWithHeader.getPayload());

                            ((CookieAccessObserver) getImpl())
                                    .cloneObserver(data.listener);
                            return true;
                        }
                    // Unknown types return false; type -1 is handled only in acceptWithResponder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Only DeserializationException is caught, so exceptions thrown by the
                // implementation propagate to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags are one more than in accept: 1 or 5 instead of 0 or 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                ((Interface.Stub) this).getCore(), MANAGER, messageWithHeader, receiver);

                    // Neither interface method has a response, so types 0 and 1 arriving here land
                    // in default and return false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public CookieAccessObserver_Internal() {}
}
