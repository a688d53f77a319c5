/*
 * Implements the message plumbing for the two-method renderer interface. A Proxy turns each call
 * into a params struct, serializes it with a header whose type is the method ordinal, and hands it
 * to a message receiver. On the other side, a Stub reads the header type, decodes the matching
 * params struct from the payload and calls the implementation. MANAGER ties the two together by
 * name and version. The ordinals and param layouts must match on both ends for calls to arrive.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

class DelegatedInkPointRenderer_Internal {
    /**
     * These ordinals become the header type values that Stub.accept switches on, so changing
     * either number breaks calls between the two ends.
     */
    public static final int STORE_ORDINAL = 0;
    public static final int RESET_ORDINAL = 1;
    public static final Interface.Manager<DelegatedInkPointRenderer, DelegatedInkPointRenderer.Proxy>
            MANAGER =
                    new Interface.Manager<
                            DelegatedInkPointRenderer, DelegatedInkPointRenderer.Proxy>() {
                        @Override
                        public String getName() {
                            return "gfx.mojom.DelegatedInkPointRenderer";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public DelegatedInkPointRenderer[] buildArray(int size) {
                            return new DelegatedInkPointRenderer[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder
                                        messageReceiver) {
                            // buildProxy and buildStub are the factory hooks the bindings use to
                            // create the sending end around a receiver and the receiving end
                            // around an implementation.
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                org.chromium.mojo.system.Core core, DelegatedInkPointRenderer impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * The sending side. Each method builds a fresh params struct and passes the serialized message
     * to the receiver's accept without any responder, so no reply is ever read.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements DelegatedInkPointRenderer.Proxy {
        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
        /**
         * @see DelegatedInkPointRenderer#storeDelegatedInkPoint(DelegatedInkPoint point)
         */
        @Override
        public void storeDelegatedInkPoint(DelegatedInkPoint point) {
            DelegatedInkPointRendererStoreDelegatedInkPointParams _message =
                    new DelegatedInkPointRendererStoreDelegatedInkPointParams();

            // A null point makes serialization throw, because the params struct encodes it as a
            // non-nullable pointer.
            _message.point = point;

            // The header type carries STORE_ORDINAL, which is how Stub.accept picks the store
            // branch on the receiving side.
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(STORE_ORDINAL)));
        }
        /**
         * @see DelegatedInkPointRenderer#resetPrediction()
         */
        @Override
        public void resetPrediction() {
            // The params struct has no fields, so the message is just the header plus an 8-byte
            // struct header.
            DelegatedInkPointRendererResetPredictionParams _message =
                    new DelegatedInkPointRendererResetPredictionParams();

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(RESET_ORDINAL)));
        }
    }

    /**
     * The receiving side. It holds the implementation passed in and routes decoded messages to it.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<DelegatedInkPointRenderer> {
        public Stub(org.chromium.mojo.system.Core core, DelegatedInkPointRenderer impl) {
            super(core, impl);
        }

        /**
         * Handles messages that arrive with a responder. Neither interface method is sent with
         * one, so only control messages of type -1 are dispatched here, and every other type is
         * refused by returning false.
         */
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is always expected here; flag 4 is added when the header carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRun(
                                        this.getCore(),
                                        DelegatedInkPointRenderer_Internal.MANAGER,
                                        messageWithHeader,
                                        receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed message is logged to standard error and reported as not accepted,
                // rather than thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages without a responder, which is how both interface methods arrive.
         * Returning true means the call was dispatched to the implementation.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted only when the header carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case STORE_ORDINAL:
                        {
                            // Decoding validates the payload's struct header and the non-null
                            // point pointer before the implementation is called, so a bad payload
                            // never reaches it.
                            DelegatedInkPointRendererStoreDelegatedInkPointParams data =
                                    DelegatedInkPointRendererStoreDelegatedInkPointParams
                                            .fromMessage(messageWithHeader.getPayload());
                            getImpl().storeDelegatedInkPoint(data.point);
                            return true;
                        }
                    case RESET_ORDINAL:
                        {
                            // The params carry no fields, but decoding still checks the payload's
                            // struct header before resetPrediction runs.
                            DelegatedInkPointRendererResetPredictionParams data =
                                    DelegatedInkPointRendererResetPredictionParams.fromMessage(
                                            messageWithHeader.getPayload());
                            getImpl().resetPrediction();
                            return true;
                        }
                    // Type -2 is a control message, handed to the bindings helper's
                    // run-or-close-pipe handling together with MANAGER.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                DelegatedInkPointRenderer_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public DelegatedInkPointRenderer_Internal() {}

    /**
     * The 16 bytes are the 8-byte header plus one non-nullable pointer to the point at offset 8.
     */
    public static final class DelegatedInkPointRendererStoreDelegatedInkPointParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION = VERSIONS[0];
        public DelegatedInkPoint point;

        public DelegatedInkPointRendererStoreDelegatedInkPointParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DelegatedInkPointRendererStoreDelegatedInkPointParams() {
            this(0);
        }

        public static DelegatedInkPointRendererStoreDelegatedInkPointParams deserialize(
                ByteBuffer buffer) {
            return DelegatedInkPointRendererStoreDelegatedInkPointParams.decode(
                    new Decoder(new Message(buffer, new ArrayList())));
        }

        public static DelegatedInkPointRendererStoreDelegatedInkPointParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder d = decoder0;
                int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                DelegatedInkPointRendererStoreDelegatedInkPointParams result =
                        new DelegatedInkPointRendererStoreDelegatedInkPointParams(i);

                result.point = DelegatedInkPoint.decode(d.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DelegatedInkPointRendererStoreDelegatedInkPointParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            encoder0.encode(this.point, 8, false);
        }
    };

    /**
     * Only the 8-byte header. decode just validates it, and encode writes nothing beyond what
     * getEncoderAtDataOffset lays down for VERSION.
     */
    public static final class DelegatedInkPointRendererResetPredictionParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader VERSION = VERSIONS[0];

        public DelegatedInkPointRendererResetPredictionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DelegatedInkPointRendererResetPredictionParams() {
            this(0);
        }

        public static DelegatedInkPointRendererResetPredictionParams deserialize(
                ByteBuffer buffer) {
            return DelegatedInkPointRendererResetPredictionParams.decode(
                    new Decoder(new Message(buffer, new ArrayList())));
        }

        public static DelegatedInkPointRendererResetPredictionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder d = decoder0;
                int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                DelegatedInkPointRendererResetPredictionParams result =
                        new DelegatedInkPointRendererResetPredictionParams(i);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DelegatedInkPointRendererResetPredictionParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);
        }
    };
}
