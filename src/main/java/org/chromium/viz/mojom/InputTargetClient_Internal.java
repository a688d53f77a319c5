/*
 * Carries the frameSinkIdAt call of viz.mojom.InputTargetClient across a mojo message pipe, in
 * both directions. On the calling side, Proxy encodes a point and trace id into
 * InputTargetClientFrameSinkIdAtParams and sends it expecting a reply. It registers a
 * ForwardToCallback that later decodes InputTargetClientFrameSinkIdAtResponseParams and invokes
 * the caller's callback. On the serving side, Stub.acceptWithResponder decodes the params and
 * calls the implementation, passing a ProxyToResponder that encodes the frame sink id and local
 * point into a reply. FRAME_SINK_ID_AT_ORDINAL ties these pieces together, and MANAGER builds
 * proxies and stubs and is handed to the control-message helper.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.PointF;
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

/**
 * Groups the manager, stub, proxy, the two message structs and the two reply adapters for
 * InputTargetClient; the class itself has no instance fields.
 */
class InputTargetClient_Internal {

    /**
     * Factory the bindings use on each side of a pipe: buildProxy gives the caller a Proxy that
     * sends messages, and buildStub wraps an implementation in a Stub that receives them. Both
     * stub methods also pass it to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<InputTargetClient, InputTargetClient.Proxy> MANAGER =
            new Interface.Manager<InputTargetClient, InputTargetClient.Proxy>() {

                @Override
                public String getName() {
                    return "viz.mojom.InputTargetClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public InputTargetClient[] buildArray(int size) {
                    return new InputTargetClient[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, InputTargetClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message ordinal of frameSinkIdAt. The stub's switch, the proxy's request header, the
     * forwarder's validation and the responder's reply header all use this value, so changing it
     * changes all four together.
     */
    public static final int FRAME_SINK_ID_AT_ORDINAL = 0;

    /**
     * Receives messages for an InputTargetClient implementation and dispatches them by the ordinal
     * in the message header.
     */
    public static final class Stub extends Interface.Stub<InputTargetClient> {

        public Stub(Core core, InputTargetClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that arrive without a responder. frameSinkIdAt needs a reply, so its
         * ordinal has no case here and falls to default, returning false; only the -2 control
         * message is processed.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();

                // The sync flag (4) is accepted only when the header carries it.
                int flags = header.hasFlag(4) ? 4 : 0;

                if (!header.validateHeader(flags)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                // A header or payload that fails to decode is printed to standard error, and the
                // message is rejected with false rather than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. For frameSinkIdAt, the responder is wrapped
         * together with the core and request id, so the implementation can answer later through a
         * callback.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();

                // The sync flag (4) is accepted only when the header carries it.
                int flags = header.hasFlag(4) ? 5 : 1;

                // Both flag values include 1, the bit the proxy sets on a frameSinkIdAt request; 5
                // is that bit plus the sync bit 4.
                if (!header.validateHeader(flags)) {
                    return false;
                }

                switch (header.getType()) {
                    // Decodes point and traceId from the payload and hands them to the
                    // implementation along with a reply callback. A decode failure throws
                    // DeserializationException and ends in the catch below.
                    case FRAME_SINK_ID_AT_ORDINAL: {
                        // The value from header.getRequestId() is kept as requestId in the responder, so the
                        // reply header can carry it back with flag 2.
                        InputTargetClientFrameSinkIdAtParams data =
                                InputTargetClientFrameSinkIdAtParams
                                        .fromMessage(messageWithHeader.getPayload());
                            ((InputTargetClient) getImpl())
                                    .frameSinkIdAt(
                                            data.point,
                                            data.traceId,
                                            new InputTargetClientFrameSinkIdAtResponseParamsProxyToResponder(
                                                            this.getCore(), responder, header.getRequestId()));
                        // Returns true once the call is handed off. The reply is sent only when
                        // the implementation invokes the callback, and this method does not wait
                        // for that.
                        return true;
                    }

                    // Interface control message.
                    case -1:
                            // Only the -1 control ordinal is answered here. The -2 ordinal is
                            // handled in accept, which has no responder.
                            return InterfaceControlMessagesHelper
                                    .handleRun(this.getCore(), MANAGER, messageWithHeader, responder);

                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller-side view of the interface: each call becomes a serialized message sent through the
     * proxy handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements InputTargetClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
    }

        /**
         * Builds the params struct from the arguments and sends it with flag 1 and request id 0L.
         * Nothing is returned here; the result reaches the caller only through callback, via the
         * ForwardToCallback registered with the message.
         */
        @Override
        public void frameSinkIdAt(PointF point, long traceId, InputTargetClient.FrameSinkIdAt_Response
                callback) {
            InputTargetClientFrameSinkIdAtParams _message =
                    new InputTargetClientFrameSinkIdAtParams();
            _message.point = point;
            _message.traceId = traceId;
                // Uses acceptWithResponder rather than accept because a reply is expected; on the
                // other end, the stub's acceptWithResponder is the method that has a case for this
                // ordinal.
                getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                            getProxyHandler().getCore(),
                                            new MessageHeader(
                                                    FRAME_SINK_ID_AT_ORDINAL,
                                                    1,
                                                    0L)),
                            new InputTargetClientFrameSinkIdAtResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Request body of frameSinkIdAt: a pointer to point and an inline 64-bit traceId.
     */
    public static final class InputTargetClientFrameSinkIdAtParams extends Struct {

        /**
         * 24 bytes: the 8-byte data header, the 8-byte pointer slot for point at offset 8, and the
         * 8-byte traceId at offset 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PointF point;
        public long traceId;

        /**
         * decode passes in the version read from the data header; the no-argument constructor uses
         * 0.
         */
        public InputTargetClientFrameSinkIdAtParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InputTargetClientFrameSinkIdAtParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. decoder0.decreaseStackDepth() runs in finally, so it follows
         * decoder0.increaseStackDepth() even when a read throws.
         */
        public static InputTargetClientFrameSinkIdAtParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // VERSION_ARRAY lists only version 0 with size 24. The result is then built with
                // the version the header carried.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                InputTargetClientFrameSinkIdAtParams result =
                        new InputTargetClientFrameSinkIdAtParams(mainDataHeader.elementsOrVersion);
                {
                    // The false argument must match the one encode(Encoder) passes for offset 8.
                    result.point = PointF.decode(decoder0.readPointer(8, false));
                }
                {
                    // traceId is read inline as 8 bytes at offset 16, the same offset encode
                    // writes it to.
                    result.traceId = decoder0.readLong(16);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty list as its second argument, then decodes
         * through fromMessage.
         */
        @SuppressWarnings("unchecked")
        public static InputTargetClientFrameSinkIdAtParams fromBuffer(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return fromMessage(message);
        }

        @SuppressWarnings("unchecked")
        public static InputTargetClientFrameSinkIdAtParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes into the body obtained for DEFAULT_STRUCT_INFO (size 24, version 0). The false
         * argument marks point as non-nullable, which matches decode.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(point, 8, false);

            encoder0.encode(traceId, 16);
        }
    }

    /**
     * Reply body of frameSinkIdAt: pointers to frameSinkId at offset 8 and localPoint at offset
     * 16, filling the same 24 bytes as the request.
     */
    public static final class InputTargetClientFrameSinkIdAtResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameSinkId frameSinkId;
        public PointF localPoint;

        public InputTargetClientFrameSinkIdAtResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InputTargetClientFrameSinkIdAtResponseParams() {
            this(0);
        }

        /**
         * Same framing as the request decode: a null decoder gives null, and decreaseStackDepth() stays paired with
         * increaseStackDepth() through finally.
         */
        public static InputTargetClientFrameSinkIdAtResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                InputTargetClientFrameSinkIdAtResponseParams result =
                        new InputTargetClientFrameSinkIdAtResponseParams(mainDataHeader.elementsOrVersion);
                {
                    // Both reply fields are read as non-nullable pointers, matching the false
                    // flags in encode. Each nested struct is decoded by its own decode method.
                    result.frameSinkId = FrameSinkId.decode(decoder0.readPointer(8, false));
                }
                {
                    result.localPoint = PointF.decode(decoder0.readPointer(16, false));
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        public static InputTargetClientFrameSinkIdAtResponseParams fromBuffer(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return fromMessage(message);
        }

        @SuppressWarnings("unchecked")
        public static InputTargetClientFrameSinkIdAtResponseParams
                fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(frameSinkId, 8, false);

            encoder0.encode(localPoint, 16, false);
        }
    }

    /**
     * Caller-side reply adapter. The proxy registers it with the message receiver, and when the
     * reply comes back, accept decodes it and calls the stored callback.
     */
    public static class InputTargetClientFrameSinkIdAtResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final InputTargetClient.FrameSinkIdAt_Response mCallback;

        public InputTargetClientFrameSinkIdAtResponseParamsForwardToCallback(
                InputTargetClient.FrameSinkIdAt_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                // Only a response (flag 2) to this method is accepted.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(FRAME_SINK_ID_AT_ORDINAL, 2)) {
                    return false;
                }

                // Decodes the two reply fields and passes them to the callback in declaration
                // order, frameSinkId first.
                InputTargetClientFrameSinkIdAtResponseParams response =
                        InputTargetClientFrameSinkIdAtResponseParams
                                .fromMessage(messageWithHeader.getPayload());
                mCallback.call(response.frameSinkId, response.localPoint);
                return true;
            } catch (DeserializationException e) {
                // Unlike the stubs, a decode failure here returns false without printing anything.
                return false;
            }
        }
    }

    /**
     * Service-side reply adapter, handed to the implementation as its callback. It keeps the core,
     * the responder and the request id so that call can build and send the reply later.
     */
    public static class InputTargetClientFrameSinkIdAtResponseParamsProxyToResponder
            implements InputTargetClient.FrameSinkIdAt_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public InputTargetClientFrameSinkIdAtResponseParamsProxyToResponder(Core core,
                MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Builds the reply struct from the two values and serializes it under
         * FRAME_SINK_ID_AT_ORDINAL with flag 2, the flag ForwardToCallback.accept checks for. It
         * then sends the result through receiver.accept.
         */
        @Override
        public void call(
                FrameSinkId frameSinkId,
                PointF localPoint) {
            InputTargetClientFrameSinkIdAtResponseParams _response =
                    new InputTargetClientFrameSinkIdAtResponseParams();
            _response.frameSinkId = frameSinkId;
            _response.localPoint = localPoint;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            core,
                            new MessageHeader(
                                    FRAME_SINK_ID_AT_ORDINAL,
                                    2,
                                    requestId));
            receiver.accept(_message);
        }
    }

    public InputTargetClient_Internal() { }

}
