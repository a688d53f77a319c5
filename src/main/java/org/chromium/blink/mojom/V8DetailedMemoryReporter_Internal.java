/*
 * Mojo bindings for an interface with one method, GetV8MemoryUsage, which takes an int mode and
 * answers with a PerProcessV8MemoryUsage. On the calling side, Proxy encodes a params struct under
 * ordinal 0 with the expect-response flag and registers a ForwardToCallback. When the reply
 * arrives, ForwardToCallback checks its header, decodes the response struct and hands memoryUsage
 * to the caller's callback. On the receiving side, Stub decodes the params and calls the
 * implementation with a ProxyToResponder, which encodes the answer under the request id taken from
 * the incoming header. MANAGER ties both sides together by naming the interface and building Proxy
 * and Stub instances.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class V8DetailedMemoryReporter_Internal {

    /**
     * Factory and descriptor for the interface; Stub also passes this same instance to
     * InterfaceControlMessagesHelper when it handles control messages.
     */
    public static final Interface.Manager<V8DetailedMemoryReporter, V8DetailedMemoryReporter.Proxy>
            MANAGER =
                    new Interface.Manager<
                            V8DetailedMemoryReporter, V8DetailedMemoryReporter.Proxy>() {

                        @Override
                        public String getName() {
                            return "blink.mojom.V8DetailedMemoryReporter";
                        }

                        public int getVersion() {
                            return VERSION;
                        }

                        @Override
                        public V8DetailedMemoryReporter[] buildArray(int size) {
                            return new V8DetailedMemoryReporter[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, V8DetailedMemoryReporter impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Interface version reported by MANAGER.getVersion.
     */
    public static final int VERSION = 0;

    /**
     * Request payload of GetV8MemoryUsage: the 8-byte data header, then the 4-byte mode at offset
     * 8, padded to STRUCT_SIZE 16 (8 + 4 + 4 padding); only version 0 exists, so STRUCT_VERSIONS
     * has a single entry.
     */
    public static final class V8DetailedMemoryReporterGetV8MemoryUsageParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

        /**
         * Value from V8DetailedMemoryReporter.Mode; encode writes it as-is, and decode passes it
         * through Mode.validate before returning.
         */
        public int mode;

        public V8DetailedMemoryReporterGetV8MemoryUsageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public V8DetailedMemoryReporterGetV8MemoryUsageParams() {
            this(0);
        }

        /**
         * The struct carries no handles, so the bytes are wrapped in a Message with an empty
         * handle list and then decoded.
         */
        public static V8DetailedMemoryReporterGetV8MemoryUsageParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static V8DetailedMemoryReporterGetV8MemoryUsageParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise it checks the header against STRUCT_VERSIONS
         * and builds the instance with the header's version before reading any field.
         */
        public static V8DetailedMemoryReporterGetV8MemoryUsageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised around the reads and lowered in finally, so it is
            // restored even when a read throws a DeserializationException.
            decoder0.increaseStackDepth();
            try {
                V8DetailedMemoryReporterGetV8MemoryUsageParams result =
                        new V8DetailedMemoryReporterGetV8MemoryUsageParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                result.mode = decoder0.readInt(8);
                V8DetailedMemoryReporter.Mode.validate(result.mode);
                V8DetailedMemoryReporter.Mode.toKnownValue(result.mode);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Offsets passed to encode count from the struct start, where the 8-byte header sits,
            // and must match the offsets read in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(mode, 8);
        }
    }

    /**
     * Reply payload: one non-nullable pointer to PerProcessV8MemoryUsage at offset 8, giving 8
     * header bytes plus 8 pointer bytes = STRUCT_SIZE 16.
     */
    public static final class V8DetailedMemoryReporterGetV8MemoryUsageResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

        public PerProcessV8MemoryUsage memoryUsage;

        public V8DetailedMemoryReporterGetV8MemoryUsageResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public V8DetailedMemoryReporterGetV8MemoryUsageResponseParams() {
            this(0);
        }

        public static V8DetailedMemoryReporterGetV8MemoryUsageResponseParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static V8DetailedMemoryReporterGetV8MemoryUsageResponseParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static V8DetailedMemoryReporterGetV8MemoryUsageResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                V8DetailedMemoryReporterGetV8MemoryUsageResponseParams result =
                        new V8DetailedMemoryReporterGetV8MemoryUsageResponseParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // The pointer is read with nullable false, and the nested struct is decoded from
                // the decoder that readPointer returns for its target.
                result.memoryUsage = PerProcessV8MemoryUsage.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written with nullable false, mirroring the flag that decode uses when it reads
            // offset 8.
            encoder0.encode(memoryUsage, 8, false);
        }
    }

    /**
     * Receiving-side responder given to the implementation. It keeps the Core, the receiver that
     * carries replies and the request id from the incoming header, so each reply it builds can be
     * matched to its request.
     */
    public static class V8DetailedMemoryReporterGetV8MemoryUsageResponseParamsProxyToResponder
            implements V8DetailedMemoryReporter.GetV8MemoryUsage_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public V8DetailedMemoryReporterGetV8MemoryUsageResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(PerProcessV8MemoryUsage memoryUsage) {
            V8DetailedMemoryReporterGetV8MemoryUsageResponseParams _result =
                    new V8DetailedMemoryReporterGetV8MemoryUsageResponseParams();
            _result.memoryUsage = memoryUsage;
            // Ordinal 0, flag 2 marks the message as a response.
            ServiceMessage _message =
                    _result.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    0,
                                    2,
                                    mRequestId));
            // Hands the serialized reply to the receiver that Stub.acceptWithResponder supplied.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver registered with each request; when the reply arrives, it checks the
     * reply and passes memoryUsage to the stored callback.
     */
    public static class V8DetailedMemoryReporterGetV8MemoryUsageResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final V8DetailedMemoryReporter.GetV8MemoryUsage_Response mCallback;

        public V8DetailedMemoryReporterGetV8MemoryUsageResponseParamsForwardToCallback(
                V8DetailedMemoryReporter.GetV8MemoryUsage_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Any message that is not ordinal 0 with response flag 2 is rejected without
                // calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                V8DetailedMemoryReporterGetV8MemoryUsageResponseParams response =
                        V8DetailedMemoryReporterGetV8MemoryUsageResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                // The callback runs only after the header check and the full decode have
                // succeeded; a DeserializationException returns false instead.
                mCallback.respond(response.memoryUsage);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Calling-side implementation: each method call becomes one serialized request on the proxy
     * handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements V8DetailedMemoryReporter.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getV8MemoryUsage(int mode, GetV8MemoryUsage_Response callback) {
            V8DetailedMemoryReporterGetV8MemoryUsageParams _message =
                    new V8DetailedMemoryReporterGetV8MemoryUsageParams();
            _message.mode = mode;
            // Ordinal 0, flag 1 marks the message as expecting a response.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0,
                                            1,
                                            0L)),
                            new V8DetailedMemoryReporterGetV8MemoryUsageResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving-side dispatcher that decodes incoming messages and invokes the wrapped
     * implementation.
     */
    public static final class Stub extends Interface.Stub<V8DetailedMemoryReporter> {

        public Stub(Core core, V8DetailedMemoryReporter impl) {
            super(core, impl);
        }

        /**
         * Type -2 messages are forwarded to handleRunOrClosePipe with MANAGER; a bad header,
         * another type or a decode failure returns false, and a decode failure is also printed to
         * stderr.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted flags are 4 or 0, depending on header.hasFlag(4).
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only interface control messages are accepted without a responder.
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        V8DetailedMemoryReporter_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; once the header passes the check, the message type
         * selects the handler.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept with the expect-response flag 1 added: 4 becomes 5 and 0
                // becomes 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1))
                    return false;
                // Type -1 goes to the control-message helper, type 0 is GetV8MemoryUsage, and any
                // other ordinal is rejected with false.
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                V8DetailedMemoryReporter_Internal.MANAGER,
                                messageWithHeader,
                                responder);
                    // GetV8MemoryUsage.
                    case 0:
                        {
                            V8DetailedMemoryReporterGetV8MemoryUsageParams data =
                                    V8DetailedMemoryReporterGetV8MemoryUsageParams
                                            .deserializeMessage(messageWithHeader.getPayload());
                            // The responder captures the request id from the incoming header, so
                            // the reply sent later carries the same id.
                            getImpl()
                                    .getV8MemoryUsage(
                                            data.mode,
                                            new V8DetailedMemoryReporterGetV8MemoryUsageResponseParamsProxyToResponder(
                                                    getCore(), responder, header.getRequestId()));
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed and reported as false rather than thrown to the
                // caller.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public V8DetailedMemoryReporter_Internal() {}
}
