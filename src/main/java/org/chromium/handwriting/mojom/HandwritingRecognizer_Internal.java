/*
 * Carries a GetPrediction call for handwriting recognition across a mojo message pipe in both
 * directions. On the calling side, Proxy packs the strokes and hints into
 * HandwritingRecognizerGetPredictionParams and sends them with a responder.
 * HandwritingRecognizerGetPredictionResponseParamsForwardToCallback then decodes the reply and
 * passes the predictions to the caller's callback. On the serving side, Stub validates incoming
 * headers, decodes the parameters and calls the implementation with a ProxyToResponder, which
 * serializes the predictions back under the request's id. MANAGER names the interface and builds
 * the Proxy and Stub, and both sides agree on message type 0 and on the byte offsets of the two
 * parameter structs.
 */
package org.chromium.handwriting.mojom;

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

class HandwritingRecognizer_Internal {
    /**
     * Identifies the interface by the name and the version 0 returned below, and builds the Proxy
     * and Stub. Stub also passes this manager to InterfaceControlMessagesHelper when it handles
     * control messages.
     */
    public static final Interface.Manager<HandwritingRecognizer, HandwritingRecognizer.Proxy>
            MANAGER = new Interface.Manager<HandwritingRecognizer, HandwritingRecognizer.Proxy>() {
                @Override
                public String getName() {
                    return "handwriting.mojom.HandwritingRecognizer";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public HandwritingRecognizer[] buildArray(int size) {
                    return new HandwritingRecognizer[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, HandwritingRecognizer impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Server-side half of a reply. It holds the core, the responder receiver and the id of the
     * request being answered, all fixed at construction, so every reply it sends carries that one
     * id.
     */
    public static class HandwritingRecognizerGetPredictionResponseParamsProxyToResponder
            implements HandwritingRecognizer.GetPrediction_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public HandwritingRecognizerGetPredictionResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(HandwritingPrediction[] predictions) {
            // Wraps the predictions in a response struct and sends it with header type 0, flags 2
            // and the stored request id. ForwardToCallback on the calling side checks for exactly
            // this type and flags pair before it decodes anything.
            HandwritingRecognizerGetPredictionResponseParams _response =
                    new HandwritingRecognizerGetPredictionResponseParams();
            _response.predictions = predictions;
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore, new MessageHeader(0, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side half of a reply: Proxy.getPrediction passes it as the responder, and its accept
     * turns the response message back into a callback call.
     */
    public static class HandwritingRecognizerGetPredictionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final HandwritingRecognizer.GetPrediction_Response mCallback;

        public HandwritingRecognizerGetPredictionResponseParamsForwardToCallback(
                HandwritingRecognizer.GetPrediction_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Anything other than type 0 with flags 2 is refused by returning false, and the
                // callback is not run.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) return false;
                HandwritingRecognizerGetPredictionResponseParams response =
                        HandwritingRecognizerGetPredictionResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // The callback runs only after the whole payload has decoded. A
                // DeserializationException anywhere in decoding returns false without calling it,
                // and predictions may be null because the response pointer is nullable.
                mCallback.call(
                        response.predictions);
            } catch (DeserializationException e) { return false;
            }
            return true;
        }
    }

    /**
     * Caller side of the interface. The handler from AbstractProxy supplies the core and the
     * message receiver given to the constructor.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements HandwritingRecognizer.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void getPrediction(
                HandwritingStroke[] strokes,
                HandwritingHints hints,
                HandwritingRecognizer.GetPrediction_Response callback) {
            // Stores strokes and hints by reference and serializes them at once with header type
            // 0, flags 1 and a request id argument of 0. The ForwardToCallback wrapper is the
            // object that receives the reply.
            HandwritingRecognizerGetPredictionParams _message =
                    new HandwritingRecognizerGetPredictionParams();
            _message.strokes = strokes;
            _message.hints = hints;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                        0,
                        1,
                        0)),
                    new HandwritingRecognizerGetPredictionResponseParamsForwardToCallback(
                        callback));
        }
    }

    /**
     * Dispatches incoming messages to the implementation. accept handles only type -2,
     * acceptWithResponder handles types -1 and 0, and every other type returns false.
     */
    public static final class Stub extends Interface.Stub<HandwritingRecognizer> {
        public Stub(Core core, HandwritingRecognizer impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepted flags are 0, or 4 when bit 4 is set, so a header carrying flag 1 fails
                // here.
                if (!header.validateHeader(!header.hasFlag(4)
                                ? 0
                                : 4)) {
                    return false;
                }
                // Type -2 is the only type routed through handleRunOrClosePipe; a GetPrediction
                // call (type 0) arriving without a responder returns false.
                if (header.getType() != -2)
                    return false;
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false rather than
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags must be exactly 1, or 5 when bit 4 is set. For example, flags 4|1 = 5
                // pass, while flags 4 alone fail because 5 is then required.
                if (!header.validateHeader(header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Type -1 is an interface control message, type 0 a GetPrediction call.
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, receiver);
                    case 0:
                        {
                            // Decoding happens before the impl is called, so a malformed payload
                            // throws into the catch below and the impl never sees it.
                            HandwritingRecognizerGetPredictionParams data =
                                    HandwritingRecognizerGetPredictionParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                            // The responder stores header.getRequestId() as its requestId and writes it into
                            // the reply header, so the reply is tied to this request. The impl
                            // sends the reply by calling the responder.
                            getImpl().getPrediction(
                                    data.strokes,
                                    data.hints,
                                    new HandwritingRecognizerGetPredictionResponseParamsProxyToResponder(
                                        getCore(),
                                        receiver,
                                        header.getRequestId()));
                            // True reports that the message was handled; the reply goes out
                            // whenever the impl calls the responder, which may be after this
                            // returns.
                            return true;
                        }
                    default:
                        // Unknown message types are refused.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public HandwritingRecognizer_Internal() {
    }

    /**
     * Matches the 0 returned by MANAGER.getVersion.
     */
    public static final int version = 0;

    /**
     * Laid out in 24 bytes: the 8-byte data header, the strokes array pointer at offset 8 and the
     * hints struct pointer at offset 16. decode and encode use the same offsets.
     */
    public static final class HandwritingRecognizerGetPredictionParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 exists, so readAndValidateDataHeader checks incoming headers against this
         * single 24-byte entry.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public HandwritingStroke[] strokes;
        public HandwritingHints hints;

        public HandwritingRecognizerGetPredictionParams(int version) { super(STRUCT_SIZE, version);
        }

        public HandwritingRecognizerGetPredictionParams() {
            this(0);
        }

        public static HandwritingRecognizerGetPredictionParams decode(Decoder decoder0) {
            if (decoder0 == null) { return null;
            }
            decoder0.increaseStackDepth();
            HandwritingRecognizerGetPredictionParams result;
            try {
                // The constructor takes the version read from the header, so result records the
                // version that was actually sent.
                result = new HandwritingRecognizerGetPredictionParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // The array length comes from the header's element count. The -1 is the
                        // expected-length argument, the same value encode passes to
                        // encodePointerArray.
                        DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                        result.strokes = new HandwritingStroke[header.elementsOrVersion];
                        for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                            // Each element slot is an 8-byte pointer after the 8-byte array
                            // header, so stroke i is read at 8 + 8*i; the third stroke (i = 2) is
                            // at offset 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.strokes[i1] = HandwritingStroke.decode(decoder2);
                        }
                    }
                }
                {
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    result.hints = HandwritingHints.decode(decoder1);
                }
            } finally {
                // Runs even when decoding throws, so the increaseStackDepth() call made before the try is always
                // matched by decreaseStackDepth().
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static HandwritingRecognizerGetPredictionParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static HandwritingRecognizerGetPredictionParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Returns the encoder whose offsets line up with the ones decode reads, sized by the
            // 24-byte header.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (strokes != null) {
                // Writes strokes.length 8-byte pointer slots at slot 8, then each stroke through
                // its own encode, mirroring the 8 + 8*i reads in decode.
                Encoder encoder2 = encoder1.encodePointerArray(strokes.length, 8, -1);
                for (int i0 = 0; i0 < strokes.length; ++i0) {
                    encoder2.encode((Struct) strokes[i0], 8 + 8 * i0, false);
                }
            } else {
                // Null strokes are written through encodeNullPointer at slot 8, not as an array. Decode reads this
                // slot with false and has no null branch.
                encoder1.encodeNullPointer(8, false);
            }
            // Hints are written as non-nullable at 16, matching decode's readPointer(16, false).
            encoder1.encode((Struct) hints, 16, false);
        }
    }

    /**
     * Sixteen bytes: the data header plus one pointer at offset 8 to the predictions array. Unlike
     * strokes, this pointer is nullable in both directions.
     */
    public static final class HandwritingRecognizerGetPredictionResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public HandwritingPrediction[] predictions;

        public HandwritingRecognizerGetPredictionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HandwritingRecognizerGetPredictionResponseParams() { this(0);
        }

        public static HandwritingRecognizerGetPredictionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) { return null;
            }
            decoder0.increaseStackDepth();
            HandwritingRecognizerGetPredictionResponseParams result;
            try {
                result =
                        new HandwritingRecognizerGetPredictionResponseParams(decoder0
                                .readAndValidateDataHeader(VERSION_ARRAY)
                                .elementsOrVersion);
                {
                    // The true argument allows a null pointer. A null decoder1 yields null
                    // predictions rather than an empty array, so callbacks can receive null.
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 == null) {
                        result.predictions = null;
                    } else {
                        {
                            DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                            result.predictions = new HandwritingPrediction[header.elementsOrVersion];
                            for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                                // Elements are read as non-nullable even though the array itself
                                // may be null.
                                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                                result.predictions[i1] = HandwritingPrediction.decode(decoder2);
                            }
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static HandwritingRecognizerGetPredictionResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static HandwritingRecognizerGetPredictionResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (predictions != null) {
                Encoder encoder2 = encoder1.encodePointerArray(predictions.length, 8, -1);
                for (int i0 = 0; i0 < predictions.length; ++i0) {
                    encoder2.encode((Struct) predictions[i0], 8 + 8 * i0, false);
                }
            } else {
                // Null predictions become a nullable null pointer, which decode turns back into
                // null.
                encoder1.encodeNullPointer(8, true);
            }
        }
    }
}
