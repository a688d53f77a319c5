/*
 * Carries the two one-way calls of EmbeddedWorkerInstanceClient across a message pipe. Proxy puts
 * the startWorker or stopWorker arguments into a params struct. It serializes that struct with a
 * MessageHeader whose type is the matching ordinal and hands it to the pipe's receiver. On the far
 * side, Stub validates the header, chooses the params struct by that ordinal, decodes it and calls
 * the same method on the implementation. MANAGER connects both ends, and the control-message
 * helpers also use it. A call only round-trips if both sides use the same ordinals and struct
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class EmbeddedWorkerInstanceClient_Internal {
    /**
     * Header type values that route a message to a method. Proxy writes them and Stub switches on
     * them, so changing one without the other sends calls to the wrong method.
     */
    public static final int START_WORKER_ORDINAL = 0;

    public static final int STOP_WORKER_ORDINAL = 1;

    /**
     * Builds a Proxy around an outgoing receiver for callers and a Stub around an implementation
     * for the receiving end. Stub also passes this object to the control-message helpers.
     */
    public static final Interface.Manager<EmbeddedWorkerInstanceClient, EmbeddedWorkerInstanceClient.Proxy> MANAGER = new Interface.Manager<EmbeddedWorkerInstanceClient, EmbeddedWorkerInstanceClient.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.EmbeddedWorkerInstanceClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public EmbeddedWorkerInstanceClient[] buildArray(int size) {
            return new EmbeddedWorkerInstanceClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(
                Core core,
                EmbeddedWorkerInstanceClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Empty payload for stopWorker: SIZE 8 is just the struct header, so only the header is
     * encoded and decoded.
     */
    public static final class EmbeddedWorkerInstanceClientStopWorkerParams extends Struct {

        public static final int SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(SIZE, 0)
        };

        public static final DataHeader HEADER = VERSIONS[0];

        public EmbeddedWorkerInstanceClientStopWorkerParams(int version) {
            super(SIZE, version);
        }

        public EmbeddedWorkerInstanceClientStopWorkerParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceClientStopWorkerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised before reading and lowered in finally, so it is restored
            // even when header validation throws.
            decoder0.increaseStackDepth();
            try {
                EmbeddedWorkerInstanceClientStopWorkerParams result =
                        new EmbeddedWorkerInstanceClientStopWorkerParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                return result;
            } finally {

                decoder0.decreaseStackDepth();
            }
        }

        public static EmbeddedWorkerInstanceClientStopWorkerParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, so no handles accompany
            // the data.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static EmbeddedWorkerInstanceClientStopWorkerParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes only the header; no fields follow it.
            encoder.getEncoderAtDataOffset(HEADER);
        }

    }

    /**
     * Payload for startWorker: an 8-byte header followed by one 8-byte pointer to
     * EmbeddedWorkerStartParams, which gives SIZE 16.
     */
    public static final class EmbeddedWorkerInstanceClientStartWorkerParams extends Struct {

        public static final int SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(SIZE, 0)
        };

        public static final DataHeader HEADER = VERSIONS[0];

        public EmbeddedWorkerStartParams params;

        public EmbeddedWorkerInstanceClientStartWorkerParams(int version) {
            super(SIZE, version);
        }

        public EmbeddedWorkerInstanceClientStartWorkerParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceClientStartWorkerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                EmbeddedWorkerInstanceClientStartWorkerParams result =
                        new EmbeddedWorkerInstanceClientStartWorkerParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // The pointer sits right after the header at offset 8 and is read as non-nullable
                // (false). These are the same offset and flag that encode uses.
                result.params = EmbeddedWorkerStartParams.decode(decoder0.readPointer(8, false));
                return result;
            } finally {

                decoder0.decreaseStackDepth();
            }
        }

        public static EmbeddedWorkerInstanceClientStartWorkerParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static EmbeddedWorkerInstanceClientStartWorkerParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Mirrors decode: params goes into the pointer slot at offset 8 with nullable false.
            encoder.getEncoderAtDataOffset(HEADER).encode(params, 8, false);
        }

    }

    public static final class Proxy extends Interface.AbstractProxy implements EmbeddedWorkerInstanceClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void stopWorker() {
            // The params struct carries nothing, but it is still serialized so the receiver gets a
            // well-formed payload to decode.
            Struct _message = new EmbeddedWorkerInstanceClientStopWorkerParams();

            // Sent through accept with no responder, so nothing comes back. The Stub handles this
            // ordinal in accept, not in acceptWithResponder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            STOP_WORKER_ORDINAL)));
        }

        @Override
        public void startWorker(EmbeddedWorkerStartParams params) {
            EmbeddedWorkerInstanceClientStartWorkerParams _message = new EmbeddedWorkerInstanceClientStartWorkerParams();

            _message.params = params;

            // Same one-way path as stopWorker, tagged with START_WORKER_ORDINAL so the Stub
            // decodes EmbeddedWorkerInstanceClientStartWorkerParams.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            START_WORKER_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<EmbeddedWorkerInstanceClient> {

        public Stub(Core core, EmbeddedWorkerInstanceClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns true once a call has been dispatched
         * to the implementation. It returns false for a header that fails validation, an unknown
         * type, or a payload that fails to decode.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // validateHeader is given 4 when the header carries flag 4 and 0 otherwise, so
                // that bit alone never causes rejection here. acceptWithResponder does the same
                // with 5 and 1.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch(header.getType()) {

                    case START_WORKER_ORDINAL: {

                        // Decoding can throw DeserializationException. The catch below then turns
                        // it into false, and the implementation is not called.
                        EmbeddedWorkerInstanceClientStartWorkerParams data =
                                EmbeddedWorkerInstanceClientStartWorkerParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().startWorker(data.params);
                        return true;
                    }

                    case STOP_WORKER_ORDINAL: {

                        // The decoded struct is discarded. Decoding is done only so that a
                        // malformed payload is rejected through the catch before stopWorker runs.
                        EmbeddedWorkerInstanceClientStopWorkerParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().stopWorker();
                        return true;
                    }

                    // Interface control message.
                    case -2: {

                        // The helper receives MANAGER but not the implementation, so this message
                        // is answered without calling any interface method.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    }

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Deserialization failures are printed to standard error and reported as false
                // rather than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Neither interface method has a reply, so only type
         * -1 is served here, and startWorker or stopWorker messages arriving here return false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same flag handling as accept, except that bit 1 is always part of the expected
                // value: 1, or 5 when flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {

                    // Interface control message expecting a response.
                    case -1:

                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    public EmbeddedWorkerInstanceClient_Internal() {}
}
