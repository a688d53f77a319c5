/*
 * Carries SpeechRecognitionRecognizerClient calls across a Mojo message pipe. Proxy turns each
 * call into a params struct and serializes it with a header whose type is the method ID. It then
 * hands the message to its receiver, and Stub reads the header, checks the flags, decodes the
 * params and calls the same method on the implementation. The recognition event is the only round
 * trip: Stub gives the implementation a ProxyToResponder that sends a flag-2 reply carrying the
 * request id. On the calling side, ForwardToCallback checks that reply, decodes it and calls the
 * original callback.
 */
package org.chromium.media.mojom;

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

class SpeechRecognitionRecognizerClient_Internal {

    /**
     * Ties together the interface name, version 0, the array builder and the Proxy and Stub
     * factories. Both Stub paths also pass this object to InterfaceControlMessagesHelper for
     * control messages.
     */
    public static final Interface.Manager<SpeechRecognitionRecognizerClient, SpeechRecognitionRecognizerClient.Proxy> MANAGER = new Interface.Manager<SpeechRecognitionRecognizerClient, SpeechRecognitionRecognizerClient.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.SpeechRecognitionRecognizerClient";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public SpeechRecognitionRecognizerClient[] buildArray(int size) {
            return new SpeechRecognitionRecognizerClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, SpeechRecognitionRecognizerClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Method IDs travel as the message header type and must match on the sending and receiving
     * sides. respond writes a literal 0 as its reply type, and ForwardToCallback checks that value
     * against this constant, so the two values must stay equal.
     */
    public static final int ON_SPEECH_RECOGNITION_RECOGNITION_EVENT_ID = 0;

    public static final int ON_SPEECH_RECOGNITION_STOPPED_ID = 1;

    public static final int ON_SPEECH_RECOGNITION_ERROR_ID = 2;

    public static final int ON_LANGUAGE_IDENTIFICATION_EVENT_ID = 3;

    public SpeechRecognitionRecognizerClient_Internal() {
    }

    /**
     * Each method fills a params struct and sends it. Only onSpeechRecognitionRecognitionEvent
     * goes through acceptWithResponder with a receiver for the reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SpeechRecognitionRecognizerClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSpeechRecognitionStopped() {
            // The stopped call carries no fields, and its header is built from the type alone, so
            // it goes out through accept with no reply expected.
            SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams _message = new SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams();


            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    ON_SPEECH_RECOGNITION_STOPPED_ID)));
        }

        @Override
        public void onLanguageIdentificationEvent(org.chromium.media.mojom.LanguageIdentificationEvent event) {
            SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams _message = new SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams();

            // event is stored as given; encode later writes it as a non-nullable pointer at offset
            // 8.
            _message.event = event;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    ON_LANGUAGE_IDENTIFICATION_EVENT_ID)));
        }

        @Override
        public void onSpeechRecognitionError() {
            // Uses the same one-way shape as onSpeechRecognitionStopped: empty params, a type-only
            // header, and a send through accept.
            SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams _message = new SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams();


            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    ON_SPEECH_RECOGNITION_ERROR_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onSpeechRecognitionRecognitionEvent(org.chromium.media.mojom.SpeechRecognitionResult result, OnSpeechRecognitionRecognitionEvent_Response callback) {
            SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams _message = new SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams();

            // Unlike the other calls, this one goes through acceptWithResponder with a
            // ForwardToCallback wrapped around callback, so the reply message ends up as a call to
            // callback.respond.
            _message.result = result;

            // Flag 1: the message expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    ON_SPEECH_RECOGNITION_RECOGNITION_EVENT_ID,
                                    1,
                                    0L)),
                    new SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Receives the reply to onSpeechRecognitionRecognitionEvent on the calling side and turns it
     * back into a call on the stored callback.
     */
    public static class SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SpeechRecognitionRecognizerClient.OnSpeechRecognitionRecognitionEvent_Response mCallback;

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParamsForwardToCallback(
                SpeechRecognitionRecognizerClient.OnSpeechRecognitionRecognitionEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 2: the message is a response.
                if (!messageWithHeader.getHeader().validateHeader(
                        ON_SPEECH_RECOGNITION_RECOGNITION_EVENT_ID,
                        2)) {
                    // A reply whose type or flags differ is refused, and the callback is not
                    // called.
                    return false;
                }
                // Decoding checks the payload's struct header, so a malformed payload throws
                // DeserializationException and lands in the catch below.
                SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams response = SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams
                        .fromMessage(messageWithHeader.getPayload());
                mCallback.respond(
                        response.continueRecognition);
                return true;
            } catch (DeserializationException e) {
                // A decoding failure is reported only through the false return, and the callback
                // is not called.
                return false;
            }
        }
    }

    /**
     * Dispatches incoming messages to the implementation. Messages that expect a reply arrive
     * through acceptWithResponder, and one-way messages arrive through accept.
     */
    public static final class Stub extends Interface.Stub<SpeechRecognitionRecognizerClient> {

        public Stub(Core core, SpeechRecognitionRecognizerClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry flag 1. Only control run messages and
         * onSpeechRecognitionRecognitionEvent are dispatched here, and every other type returns
         * false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // acceptWithResponder accepts only flag 1 (a response is expected), optionally with 4 also set. Any
                // other flag combination is refused before dispatch.
                if (!header.validateHeader(
                        (header.hasFlag(4)
                                ? 4 : 0)
                                | 1)) {
                    return false;
                }
                // The header type selects the method, and its values are the ID constants above.
                switch (header.getType()) {
                    case -1:
                        // Interface control messages are handled by the helper.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    // The payload is decoded before the implementation is called, so a malformed
                    // message never reaches the implementation.
                    case ON_SPEECH_RECOGNITION_RECOGNITION_EVENT_ID:
                        SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams data =
                                SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams.fromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() is stored as the responder's request id, so the reply goes
                        // out tied to this request.
                        getImpl().onSpeechRecognitionRecognitionEvent(
                                data.result,
                                new SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        // Returning true does not mean the reply has been sent; that happens
                        // later, when the implementation calls respond on the responder it was
                        // given.
                        return true;
                    // One-way method IDs that arrive with flag 1 end up here and are refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The decoding error is printed to standard error and the message is refused;
                // nothing is thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles one-way messages: the stopped, language-identification and error calls, plus
         * type -2 control messages.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // accept accepts only flags 0 or 4, so a message that expects a response is refused
                // here and has to come through acceptWithResponder.
                if (!header.validateHeader((header.hasFlag(4)
                        ? 4 : 0))) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // Interface control messages are handled by the helper.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_SPEECH_RECOGNITION_STOPPED_ID:
                        // The decoded params are discarded because the struct has no fields.
                        // Decoding still validates the header, so a malformed payload is refused
                        // before onSpeechRecognitionStopped runs.
                        SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onSpeechRecognitionStopped();
                        return true;
                    case ON_LANGUAGE_IDENTIFICATION_EVENT_ID:
                        // data2.event goes straight to the implementation after decode has read it
                        // through a non-nullable pointer at offset 8.
                        SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams data2 =
                                SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onLanguageIdentificationEvent(
                                data2.event);
                        return true;
                    case ON_SPEECH_RECOGNITION_ERROR_ID:
                        // Decoded only to validate the header, as for the stopped call.
                        SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onSpeechRecognitionError();
                        return true;
                    // A recognition event sent without flag 1 passes the flag check above, reaches
                    // this branch and is refused, because it needs a responder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As in acceptWithResponder, the error is printed and the message is refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Given to the implementation in place of a callback. respond builds the reply struct and
     * sends it through the stored receiver, tagged with the request id taken from the incoming
     * header.
     */
    public static class SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParamsProxyToResponder
            implements SpeechRecognitionRecognizerClient.OnSpeechRecognitionRecognitionEvent_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header in Stub.acceptWithResponder and written into the reply
         * header unchanged.
         */
        public final long mRequestId;

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean continueRecognition) {
            SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams _response =
                    new SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams();
            _response.continueRecognition = continueRecognition;
            // Flag 2: the message is a response.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            0,
                            2,
                            mRequestId));
            // The result of accept is ignored, so respond gives no sign whether the reply was
            // accepted.
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Request params for the recognition event: 16 bytes, made of the 8-byte header and one
     * pointer slot at offset 8 for result.
     */
    public static final class SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,
                        0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.SpeechRecognitionResult result;

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams decode(Decoder decoder0) {
            // A null decoder yields a null result rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // Tracks nesting depth across the nested decode of result; the matching decrease sits
            // in the finally block.
            decoder0.increaseStackDepth();
            try {
                // The version read from the validated header is kept on the result object.
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams result = new SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams(elementsOrVersion);

                {

                    // result is read through a non-nullable pointer at offset 8, and
                    // SpeechRecognitionResult.decode does the nested decoding.
                    result.result = org.chromium.media.mojom.SpeechRecognitionResult.decode(decoder0.readPointer(8, false));
                }

                return result;
            } finally {
                // In finally, so it follows decoder0.increaseStackDepth() even when decoding result throws.
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams fromBuffer(ByteBuffer bytes) {
            return decode(new Decoder(new Message(bytes, new ArrayList<>())));
        }

        /**
         * Similar to the method above, but deserializes from a |Message| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written at the same offset 8 that decode reads, with the same non-nullable flag.
            encoder0.encode((org.chromium.media.mojom.SpeechRecognitionResult) result, 8, false);
        }
    }

    /**
     * Reply params: the header plus one 8-byte slot that holds the continueRecognition boolean.
     */
    public static final class SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,
                        0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean continueRecognition;

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams result = new SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams(elementsOrVersion);

                {

                    // Only bit 0 of the byte at offset 8 is read into continueRecognition.
                    result.continueRecognition = decoder0.readBoolean(8, 0);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams fromBuffer(ByteBuffer bytes) {
            return decode(new Decoder(new Message(bytes, new ArrayList<>())));
        }

        /**
         * Similar to the method above, but deserializes from a |Message| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionRecognitionEventResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written to bit 0 at offset 8, matching decode.
            encoder0.encode(continueRecognition, 8, 0);
        }
    }

    /**
     * Has no fields, so its 8 bytes are the struct header alone.
     */
    public static final class SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,
                        0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Reading the header is the whole decode, but it still fails on a header that does
                // not match VERSION_ARRAY.
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams result = new SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams(elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams fromBuffer(ByteBuffer bytes) {
            return decode(new Decoder(new Message(bytes, new ArrayList<>())));
        }

        /**
         * Similar to the method above, but deserializes from a |Message| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionStoppedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written, and the returned encoder is unused because there is no
            // body.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Same layout as the recognition-event params, with event in the pointer slot at offset 8.
     */
    public static final class SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,
                        0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.LanguageIdentificationEvent event;

        public SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams result = new SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams(elementsOrVersion);

                {

                    // Decoded by LanguageIdentificationEvent.decode through a non-nullable pointer
                    // at offset 8.
                    result.event = org.chromium.media.mojom.LanguageIdentificationEvent.decode(decoder0.readPointer(8, false));
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams fromBuffer(ByteBuffer bytes) {
            return decode(new Decoder(new Message(bytes, new ArrayList<>())));
        }

        /**
         * Similar to the method above, but deserializes from a |Message| instance.
         */
        public static SpeechRecognitionRecognizerClientOnLanguageIdentificationEventParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode((org.chromium.media.mojom.LanguageIdentificationEvent) event, 8, false);
        }
    }

    /**
     * A header-only struct like the stopped params, so decode and encode touch only the 8-byte
     * header.
     */
    public static final class SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,
                        0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams result = new SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams(elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams fromBuffer(ByteBuffer bytes) {
            return decode(new Decoder(new Message(bytes, new ArrayList<>())));
        }

        /**
         * Similar to the method above, but deserializes from a |Message| instance.
         */
        public static SpeechRecognitionRecognizerClientOnSpeechRecognitionErrorParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the header only, as for the stopped params.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }
}
