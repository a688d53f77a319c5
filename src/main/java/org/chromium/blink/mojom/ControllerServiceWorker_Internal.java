/*
 * Carries the ControllerServiceWorker interface over mojo messages. A Proxy turns calls into
 * serialized parameter structs, and a Stub decodes incoming messages back into calls on an
 * implementation. dispatchFetchEvent goes out as type 0 through acceptWithResponder with a
 * forwarder. The Stub answers it by handing the implementation a responder, which serializes the
 * int status into a type 0 reply carrying the request's id; the forwarder decodes that reply and
 * calls the caller's callback. bind goes out as type 1 through plain accept. Each params struct
 * pairs a decode chain (ByteBuffer to Message to Decoder) with an encode that writes the same
 * offsets.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.network.mojom.CrossOriginEmbedderPolicy;
import org.chromium.network.mojom.CrossOriginEmbedderPolicyReporter;
import org.chromium.network.mojom.DocumentIsolationPolicy;
import org.chromium.network.mojom.DocumentIsolationPolicyReporter;

class ControllerServiceWorker_Internal {
    // Message ordinals of the interface's methods.
    public static final int b = 0;
    public static final int c = 1;

    /**
     * Builds the Proxy and Stub for this interface, and both Stub methods pass it to
     * InterfaceControlMessagesHelper when they get control messages of types -2 and -1.
     */
    public static final Interface.Manager<ControllerServiceWorker, ControllerServiceWorker.Proxy> MANAGER = new Interface.Manager<ControllerServiceWorker, ControllerServiceWorker.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.ControllerServiceWorker";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public ControllerServiceWorker[] buildArray(int size) {
            return new ControllerServiceWorker[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ControllerServiceWorker impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Payload of the type 1 message: Proxy.bind fills all five fields, and Stub.accept decodes
     * them and passes them to bind in the same order. The size 48 is the 8-byte data header plus
     * five 8-byte slots at offsets 8, 16, 24, 32 and 40.
     */
    public static final class ControllerServiceWorkerCloneParams extends Struct {
        public static final int h = 48;
        /**
         * f checks incoming headers against this one-entry array, and j, its only entry, is the
         * header encode writes.
         */
        public static final DataHeader[] i = {new DataHeader(48, 0)};
        public static final DataHeader j = i[0];
        public InterfaceRequest<ControllerServiceWorker> c;
        public CrossOriginEmbedderPolicy d;
        public CrossOriginEmbedderPolicyReporter e;
        public DocumentIsolationPolicy f;
        public DocumentIsolationPolicyReporter g;

        /**
         * When decoding, version is the elementsOrVersion of the validated header; a struct built
         * locally through the no-argument constructor gets 0.
         */
        public ControllerServiceWorkerCloneParams(int version) {
            super(48, version);
        }

        public ControllerServiceWorkerCloneParams() {
            this(0);
        }

        /**
         * Wraps the raw buffer in a Message with a new empty handle list, then decodes through h
         * and f, so the buffer alone supplies the bytes.
         */
        public static ControllerServiceWorkerCloneParams g(ByteBuffer data) {
            Message message = new Message(data, new ArrayList());
            return h(message);
        }

        public static ControllerServiceWorkerCloneParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * A null decoder yields null, not an exception. The finally block runs decreaseStackDepth() on every exit,
         * even when a DeserializationException is thrown partway, so each increaseStackDepth() has a matching decreaseStackDepth().
         */
        public static ControllerServiceWorkerCloneParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ControllerServiceWorkerCloneParams result = new ControllerServiceWorkerCloneParams(decoder0.readAndValidateDataHeader(i).elementsOrVersion);
                // Offsets and nullability here must match encode exactly. The request and both
                // policy structs are read as non-nullable, the two reporters as nullable, and each
                // item takes one 8-byte slot.
                result.c = decoder0.readInterfaceRequest(8, false);
                result.d = CrossOriginEmbedderPolicy.decode(decoder0.readPointer(16, false));
                result.e = (CrossOriginEmbedderPolicyReporter) decoder0.readServiceInterface(24, true, CrossOriginEmbedderPolicyReporter.MANAGER);
                result.f = DocumentIsolationPolicy.decode(decoder0.readPointer(32, false));
                result.g = (DocumentIsolationPolicyReporter) decoder0.readServiceInterface(40, true, DocumentIsolationPolicyReporter.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Field offsets below are relative to the encoder returned for header j, so offset 8
            // sits just past the 8-byte header.
            Encoder encoderCreateAndWriteStruct = encoder.getEncoderAtDataOffset(j);
            encoderCreateAndWriteStruct.encode(this.c, 8, false);
            encoderCreateAndWriteStruct.encode(this.d, 16, false);
            encoderCreateAndWriteStruct.encode(this.e, 24, true, CrossOriginEmbedderPolicyReporter.MANAGER);
            encoderCreateAndWriteStruct.encode(this.f, 32, false);
            encoderCreateAndWriteStruct.encode(this.g, 40, true, DocumentIsolationPolicyReporter.MANAGER);
        }
    }

    /**
     * Payload of the type 0 request: the 8-byte header, the params pointer at 8 and the response
     * callback interface at 16, for 24 bytes in all. Unlike the reporters in the clone struct,
     * this callback is non-nullable on both read and write.
     */
    public static final class ControllerServiceWorkerDispatchFetchEventForSubresourceParams extends Struct {
        public static final int e = 24;
        public static final DataHeader[] f = {new DataHeader(24, 0)};
        public static final DataHeader g = f[0];
        public DispatchFetchEventParams c;
        public ServiceWorkerFetchResponseCallback d;

        public ControllerServiceWorkerDispatchFetchEventForSubresourceParams(int version) {
            super(24, version);
        }

        public ControllerServiceWorkerDispatchFetchEventForSubresourceParams() {
            this(0);
        }

        public static ControllerServiceWorkerDispatchFetchEventForSubresourceParams g(ByteBuffer data) {
            Message message = new Message(data, new ArrayList());
            return h(message);
        }

        public static ControllerServiceWorkerDispatchFetchEventForSubresourceParams h(Message message) {
            return f(new Decoder(message));
        }

        public static ControllerServiceWorkerDispatchFetchEventForSubresourceParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ControllerServiceWorkerDispatchFetchEventForSubresourceParams result = new ControllerServiceWorkerDispatchFetchEventForSubresourceParams(decoder0.readAndValidateDataHeader(f).elementsOrVersion);
                result.c = DispatchFetchEventParams.decode(decoder0.readPointer(8, false));
                result.d = (ServiceWorkerFetchResponseCallback) decoder0.readServiceInterface(16, false, ServiceWorkerFetchResponseCallback.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoderCreateAndWriteStruct = encoder.getEncoderAtDataOffset(g);
            encoderCreateAndWriteStruct.encode(this.c, 8, false);
            encoderCreateAndWriteStruct.encode(this.d, 16, false, ServiceWorkerFetchResponseCallback.MANAGER);
        }
    }

    /**
     * Holds the caller's callback while the request is outstanding. Proxy.dispatchFetchEvent hands
     * it to acceptWithResponder, and its accept is what receives the reply.
     */
    public static class ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ControllerServiceWorker.DispatchFetchEventForSubresource_Response b;

        public ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParamsForwardToCallback(ControllerServiceWorker.DispatchFetchEventForSubresource_Response callback) {
            this.b = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only type 0 with flags 2, the same pair ProxyToResponder.onResponse puts
                // in its header. Anything else returns false and the callback is not called.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams response = ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams.h(messageWithHeader.getPayload());
                this.b.onResponse(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation by Stub.acceptWithResponder. Calling a(status) sends the reply through the
     * receiver that Stub.acceptWithResponder was handed.
     */
    public static class ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParamsProxyToResponder implements ControllerServiceWorker.DispatchFetchEventForSubresource_Response {
        public final Core a;
        public final MessageReceiver b;
        /**
         * Copied from header.getRequestId() of the incoming request, so the reply header carries the same id
         * as the request.
         */
        public final long c;

        public ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override // org.chromium.blink.mojom.ControllerServiceWorker.DispatchFetchEventForSubresource_Response
        public void onResponse(int status) {
            ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams _response = new ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams();
            _response.c = status;
            ServiceMessage _messageWithHeader = _response.serializeWithHeader(this.a, new MessageHeader(0, 2, this.c));
            this.b.accept(_messageWithHeader);
        }
    }

    /**
     * Reply payload: the 8-byte header and one int status at offset 8, padded out to 16 bytes.
     */
    public static final class ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams(int version) {
            super(16, version);
        }

        public ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams() {
            this(0);
        }

        public static ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams g(ByteBuffer data) {
            Message message = new Message(data, new ArrayList());
            return h(message);
        }

        public static ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public static ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams result = new ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = decoder0.readInt(8);
                ServiceWorkerEventStatus.c(result.c);
                ServiceWorkerEventStatus.b(result.c);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoderCreateAndWriteStruct = encoder.getEncoderAtDataOffset(f);
            encoderCreateAndWriteStruct.encode(this.c, 8);
        }
    }

    /**
     * Caller side: each method fills a params struct, serializes it with the handler's Core and
     * passes it to the handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ControllerServiceWorker.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.blink.mojom.ControllerServiceWorker.Proxy, org.chromium.blink.mojom.ControllerServiceWorker
        public void dispatchFetchEvent(DispatchFetchEventParams params, ServiceWorkerFetchResponseCallback responseCallback, final ControllerServiceWorker.DispatchFetchEventForSubresource_Response callback) {
            // params and responseCallback travel in the request. callback stays local inside the
            // forwarder and is reached only when the reply arrives.
            ControllerServiceWorkerDispatchFetchEventForSubresourceParams _message = new ControllerServiceWorkerDispatchFetchEventForSubresourceParams();
            _message.c = params;
            _message.d = responseCallback;
            // Ordinal 0 with 1 as the second argument. Stub.acceptWithResponder looks for this 1 when header.hasFlag(4)
            // does not hold.
            ServiceMessage _result = _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L));
            // The reply goes through acceptWithResponder() with a forwarder, so it ends up at callback and not at
            // this method.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_result, new ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.blink.mojom.ControllerServiceWorker.Proxy, org.chromium.blink.mojom.ControllerServiceWorker
        public void bind(InterfaceRequest<ControllerServiceWorker> receiver, CrossOriginEmbedderPolicy crossOriginEmbedderPolicy, CrossOriginEmbedderPolicyReporter coepReporter, DocumentIsolationPolicy documentIsolationPolicy, DocumentIsolationPolicyReporter dipReporter) {
            // All five arguments go into the struct unchanged. encode then writes the two
            // reporters as nullable and the rest as non-nullable.
            ControllerServiceWorkerCloneParams _message = new ControllerServiceWorkerCloneParams();
            _message.c = receiver;
            _message.d = crossOriginEmbedderPolicy;
            _message.e = coepReporter;
            _message.f = documentIsolationPolicy;
            _message.g = dipReporter;
            // Clone has no reply. It goes out through accept with no responder and is decoded in
            // Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    /**
     * Receiving side: accept handles messages sent without a responder, and acceptWithResponder
     * handles those sent with one. Each decodes the payload with the matching params struct before
     * calling the implementation from getImpl().
     */
    public static final class Stub extends Interface.Stub<ControllerServiceWorker> {
        public Stub(Core core, ControllerServiceWorker impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Stub.accept accepts 4 when header.hasFlag(4) holds and 0 otherwise. Any other header
                // returns false without decoding.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // Type -2 goes to the control-message helper with MANAGER and is not
                        // passed to the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ControllerServiceWorker_Internal.MANAGER, messageWithHeader);
                    case 1:
                        // The decoded fields go to bind in the order c through g, mirroring how
                        // Proxy.bind filled them.
                        ControllerServiceWorkerCloneParams data = ControllerServiceWorkerCloneParams.h(messageWithHeader.getPayload());
                        ((ControllerServiceWorker) getImpl()).bind(data.c, data.d, data.e, data.f, data.g);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false, so the
                // caller sees a rejected message instead of an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The same check as in accept, but the accepted values are 5 or 1. Proxy.qK sends 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Type -1 goes to the control-message helper, which is handed receiver and
                        // this stub's Core.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), ControllerServiceWorker_Internal.MANAGER, messageWithHeader, receiver);
                    case 0:
                        // The responder gets header.getRequestId(), so the reply carries this request's id.
                        ControllerServiceWorkerDispatchFetchEventForSubresourceParams data = ControllerServiceWorkerDispatchFetchEventForSubresourceParams.h(messageWithHeader.getPayload());
                        ((ControllerServiceWorker) getImpl()).dispatchFetchEvent(data.c, data.d, new ControllerServiceWorkerDispatchFetchEventForSubresourceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // true is returned as soon as dispatchFetchEvent is called; the reply goes
                        // out later, whenever the implementation calls onResponse on the
                        // responder.
                        return true;
                    // Clone, ordinal 1, lands here and returns false; it is handled only by accept.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, a bad payload is printed and gives false. The implementation is
                // not called, and receiver gets no reply from this path.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ControllerServiceWorker_Internal() {
    }
}
