/*
 * Carries the three one-way calls of ServiceWorkerFetchResponseCallback over a Mojo message pipe.
 * On the sending side, Proxy packs each call's arguments into a params struct. It serializes that
 * struct behind a MessageHeader of type 0, 1 or 2 and hands it to the receiver with no responder.
 * On the receiving side, Stub reads the header type and decodes the matching params struct through
 * h(Message) and then f(Decoder). It then calls the same-named method on the implementation, while
 * control types -2 and -1 go to InterfaceControlMessagesHelper. Proxy and Stub must use the same
 * type numbers, and MANAGER, built in the static block, ties both to the interface name.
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
import org.chromium.network.mojom.DataElementChunkedDataPipe;

class ServiceWorkerFetchResponseCallback_Internal {
    /**
     * Assigned once in the static block at the end of the class. Stub passes it to the
     * control-message helpers, so it must be set before any message arrives.
     */
    public static final Interface.Manager<ServiceWorkerFetchResponseCallback, ServiceWorkerFetchResponseCallback.Proxy> MANAGER;

    /**
     * Equals the header type that Proxy.onResponseStream sends and Stub.accept handles in case 2.
     * b and c below equal types 0 and 1 in the same way.
     */
    public static final int d = 2;

    public static final int b = 0;

    public static final int c = 1;

    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerFetchResponseCallback.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.blink.mojom.ServiceWorkerFetchResponseCallback
        public void onResponse(FetchApiResponse response, ServiceWorkerFetchEventTiming timing) {
            // Header type 0 selects case 0 in Stub.accept. accept is called without a responder,
            // so nothing is returned to the caller.
            ServiceWorkerFetchResponseCallbackOnResponseParams _message = new ServiceWorkerFetchResponseCallbackOnResponseParams();
            _message.c = response;
            _message.d = timing;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.blink.mojom.ServiceWorkerFetchResponseCallback
        public void onResponseWithStream(FetchApiResponse response, ServiceWorkerStreamHandle bodyAsStream, ServiceWorkerFetchEventTiming timing) {
            // Header type 1. The stream handle goes into d, which the struct writes at offset 16,
            // between the response at 8 and the timing at 24.
            ServiceWorkerFetchResponseCallbackOnResponseStreamParams _message = new ServiceWorkerFetchResponseCallbackOnResponseStreamParams();
            _message.c = response;
            _message.d = bodyAsStream;
            _message.e = timing;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.blink.mojom.ServiceWorkerFetchResponseCallback
        public void onResponseStream(DataElementChunkedDataPipe requestBody, ServiceWorkerFetchEventTiming timing) {
            // Sent as type 2 inside OnFallbackParams. That struct marks field c as nullable, so
            // requestBody may be null here while timing may not.
            ServiceWorkerFetchResponseCallbackOnFallbackParams _message = new ServiceWorkerFetchResponseCallbackOnFallbackParams();
            _message.c = requestBody;
            _message.d = timing;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }
    }

    /**
     * Wire layout is an 8-byte struct header followed by two 8-byte pointers at offsets 8 and 16,
     * giving the 24 bytes passed to super. f lists only version 0.
     */
    public static final class ServiceWorkerFetchResponseCallbackOnFallbackParams extends Struct {
        public static final int e = 24;
        public static final DataHeader[] f = {new DataHeader(24, 0)};
        public static final DataHeader g = f[0];
        public DataElementChunkedDataPipe c;
        public ServiceWorkerFetchEventTiming d;

        /**
         * Returns null for a null decoder. decreaseStackDepth() sits in finally, so it pairs with increaseStackDepth() even when a
         * nested decode throws.
         */
        public static ServiceWorkerFetchResponseCallbackOnFallbackParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerFetchResponseCallbackOnFallbackParams result = new ServiceWorkerFetchResponseCallbackOnFallbackParams(decoder.readAndValidateDataHeader(f).elementsOrVersion);
                // true lets the request-body pointer be null on the wire. The timing pointer at 16
                // is read with false and must be present.
                result.c = DataElementChunkedDataPipe.f(decoder.readPointer(8, true));
                result.d = ServiceWorkerFetchEventTiming.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes from its start.
         */
        public static ServiceWorkerFetchResponseCallbackOnFallbackParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static ServiceWorkerFetchResponseCallbackOnFallbackParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Decoding passes the validated header's elementsOrVersion here, so a decoded struct keeps
         * the version it was sent with. 24 stays the fixed byte size.
         */
        public ServiceWorkerFetchResponseCallbackOnFallbackParams(int version) {
            super(24, version);
        }

        public ServiceWorkerFetchResponseCallbackOnFallbackParams() {
            this(0);
        }

        /**
         * getEncoderAtDataOffset(g) writes the 24-byte, version-0 header first. The fields then go
         * to the same offsets f reads them from, so changing one side alone breaks the other.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(this.c, 8, true);
            encoder0.encode(this.d, 16, false);
        }
    }

    /**
     * Same 24-byte layout as the fallback params, but here both the response at 8 and the timing
     * at 16 are non-nullable in encode and decode.
     */
    public static final class ServiceWorkerFetchResponseCallbackOnResponseParams extends Struct {
        public static final int e = 24;
        public static final DataHeader[] f = {new DataHeader(24, 0)};
        public static final DataHeader g = f[0];
        public FetchApiResponse c;
        public ServiceWorkerFetchEventTiming d;

        public static ServiceWorkerFetchResponseCallbackOnResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header is checked against the version list f before any field is read. A
                // mismatch raises DeserializationException, which Stub.accept turns into false.
                ServiceWorkerFetchResponseCallbackOnResponseParams result = new ServiceWorkerFetchResponseCallbackOnResponseParams(decoder.readAndValidateDataHeader(f).elementsOrVersion);
                // The response is read and kept.
                result.c = FetchApiResponse.decode(decoder.readPointer(8, false));
                result.d = ServiceWorkerFetchEventTiming.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ServiceWorkerFetchResponseCallbackOnResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static ServiceWorkerFetchResponseCallbackOnResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public ServiceWorkerFetchResponseCallbackOnResponseParams(int version) {
            super(24, version);
        }

        public ServiceWorkerFetchResponseCallbackOnResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16, false);
        }
    }

    /**
     * Three 8-byte pointers follow the 8-byte header: 8 + 3 × 8 = 32, the size used in g and
     * super. d is declared before c, but only the offsets 8, 16 and 24 decide the wire order.
     */
    public static final class ServiceWorkerFetchResponseCallbackOnResponseStreamParams extends Struct {
        public static final int f = 32;
        public static final DataHeader[] g = {new DataHeader(32, 0)};
        public static final DataHeader h = g[0];
        public ServiceWorkerStreamHandle d;
        public FetchApiResponse c;
        public ServiceWorkerFetchEventTiming e;

        public static ServiceWorkerFetchResponseCallbackOnResponseStreamParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerFetchResponseCallbackOnResponseStreamParams result = new ServiceWorkerFetchResponseCallbackOnResponseStreamParams(decoder.readAndValidateDataHeader(g).elementsOrVersion);
                // The response is read and kept.
                result.c = FetchApiResponse.decode(decoder.readPointer(8, false));
                // Read from offset 16, the slot encode fills from d, so the stream handle always
                // sits between the response and the timing.
                result.d = ServiceWorkerStreamHandle.decode(decoder.readPointer(16, false));
                result.e = ServiceWorkerFetchEventTiming.decode(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ServiceWorkerFetchResponseCallbackOnResponseStreamParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static ServiceWorkerFetchResponseCallbackOnResponseStreamParams h(Message message) {
            return f(new Decoder(message));
        }

        public ServiceWorkerFetchResponseCallbackOnResponseStreamParams(int version) {
            super(32, version);
        }

        public ServiceWorkerFetchResponseCallbackOnResponseStreamParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24, false);
        }
    }

    /**
     * Turns incoming messages into calls on the wrapped implementation. accept handles messages
     * that expect no reply, and acceptWithResponder handles those that do.
     */
    public static final class Stub extends Interface.Stub<ServiceWorkerFetchResponseCallback> {
        public Stub(Core core, ServiceWorkerFetchResponseCallback impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 or 0 here, and 5 or 1 in acceptWithResponder. The two masks differ only
                // in bit 1.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 skips the switch and goes to handleRunOrClosePipe. Any type other than
                // 0, 1 or 2, including -1, reaches default and returns false.
                if (type != -2) {
                    switch (type) {
                        case 0:
                            // The whole payload is decoded before the implementation is called. A
                            // malformed payload throws into the catch below, and the
                            // implementation never sees it.
                            ServiceWorkerFetchResponseCallbackOnResponseParams data = ServiceWorkerFetchResponseCallbackOnResponseParams.h(messageWithHeader.getPayload());
                            ((ServiceWorkerFetchResponseCallback) getImpl()).onResponse(data.c, data.d);
                            return true;
                        case 1:
                            ServiceWorkerFetchResponseCallbackOnResponseStreamParams data2 = ServiceWorkerFetchResponseCallbackOnResponseStreamParams.h(messageWithHeader.getPayload());
                            ((ServiceWorkerFetchResponseCallback) getImpl()).onResponseWithStream(data2.c, data2.d, data2.e);
                            return true;
                        case 2:
                            // Type 2 decodes OnFallbackParams and calls onResponseStream, the same
                            // pairing that Proxy.onResponseStream uses when sending.
                            ServiceWorkerFetchResponseCallbackOnFallbackParams data3 = ServiceWorkerFetchResponseCallbackOnFallbackParams.h(messageWithHeader.getPayload());
                            ((ServiceWorkerFetchResponseCallback) getImpl()).onResponseStream(data3.c, data3.d);
                            return true;
                        default:
                            return false;
                    }
                } else {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(ServiceWorkerFetchResponseCallback_Internal.MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false instead of
                // being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Each expected value is the one accept uses plus 1, so bit 0 is added while bit 4
                // still follows the header itself.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // None of the three calls has a reply, so only control type -1 is handled with a
                // responder. Types 0 to 2 are refused here.
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), ServiceWorkerFetchResponseCallback_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ServiceWorkerFetchResponseCallback_Internal() {
    }

    static {
        // getName() gives the fully qualified interface name. The Proxy and Stub built here share the
        // message types above.
        Interface.Manager<ServiceWorkerFetchResponseCallback, ServiceWorkerFetchResponseCallback.Proxy> manager = new Interface.Manager<ServiceWorkerFetchResponseCallback, ServiceWorkerFetchResponseCallback.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.ServiceWorkerFetchResponseCallback";
            }

            public int getVersion() {
                return 0;
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Stub buildStub(Core core, ServiceWorkerFetchResponseCallback impl) {
                return new Stub(core, impl);
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public ServiceWorkerFetchResponseCallback[] buildArray(int size) {
                return new ServiceWorkerFetchResponseCallback[size];
            }
        };
        MANAGER = manager;
    }
}
