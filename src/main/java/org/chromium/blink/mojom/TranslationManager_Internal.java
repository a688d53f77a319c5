/*
 * Carries the two TranslationManager calls across a message pipe. The Proxy packs createTranslator
 * or checkTranslationAvailable arguments into a Params struct and sends it as a message, and the
 * Stub decodes that message and calls the TranslationManager implementation. createTranslator is
 * sent one way. checkTranslationAvailable carries a responder: the Stub wraps the request id in a
 * ProxyToResponder, whose onResponse sends a reply that the caller's ForwardToCallback checks,
 * decodes and hands to its callback. MANAGER ties the interface name and version to the factories
 * for both sides. Each Params struct keeps its fields at fixed byte offsets that encode and decode
 * must share.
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

class TranslationManager_Internal {

    /**
     * Builds proxies, stubs and arrays of TranslationManager; the Stub also passes it to
     * InterfaceControlMessagesHelper when it handles the negative control message types.
     */
    public static final Interface.Manager<TranslationManager, TranslationManager.Proxy> MANAGER =
            new Interface.Manager<TranslationManager, TranslationManager.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.TranslationManager";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public TranslationManager[] buildArray(int size) {
                    return new TranslationManager[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TranslationManager impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals become the message type in each header, and the Stub switches on them, so both ends
     * must agree; 0 is the one-way createTranslator call.
     */
    public static final int CREATE_TRANSLATOR_ORDINAL = 0;

    /**
     * Used both in the checkTranslationAvailable request header and in its reply header, which
     * ForwardToCallback checks against this value.
     */
    public static final int TRANSLATION_AVAILABLE_ORDINAL = 1;

    /**
     * Caller side: each method copies its arguments into a Params struct, serializes it behind a
     * MessageHeader and hands the result to the handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TranslationManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createTranslator(
                TranslationManagerCreateTranslatorClient client,
                TranslatorCreateOptions options,
                boolean addFakeDownloadDelay) {
            // The header carries only the ordinal and plain accept is used, so no reply is awaited
            // for this call.
            TranslationManagerCreateTranslatorParams _message =
                    new TranslationManagerCreateTranslatorParams();
            _message.client = client;
            _message.options = options;
            _message.addFakeDownloadDelay = addFakeDownloadDelay;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_TRANSLATOR_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void checkTranslationAvailable(
                TranslatorLanguageCode sourceLang,
                TranslatorLanguageCode targetLang,
                TranslationAvailable_Response callback) {
            // Flag 1 is what Stub.acceptWithResponder requires when bit 4 is clear; the request id
            // is given as 0L here, and the ForwardToCallback object is the receiver that later
            // handles the reply.
            TranslationManagerTranslationAvailableParams _message =
                    new TranslationManagerTranslationAvailableParams();
            _message.sourceLang = sourceLang;
            _message.targetLang = targetLang;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(TRANSLATION_AVAILABLE_ORDINAL, 1, 0L)),
                            new TranslationManagerTranslationAvailableResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Server-side callback. It turns the implementation's result into a reply message carrying the
     * request id that Stub.acceptWithResponder read from the request header.
     */
    public static class TranslationManagerTranslationAvailableResponseParamsProxyToResponder
            implements TranslationManager.TranslationAvailable_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Copied from the incoming request header into the reply header; it is the only value
         * linking the reply to its request.
         */
        public final long requestId;

        public TranslationManagerTranslationAvailableResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Each call serializes and sends one reply, so calling it twice sends two messages. For
         * example, onResponse(r) yields a message of type 1 with flags 2 and the stored requestId,
         * holding r at payload offset 8, which passes the header check in
         * ForwardToCallback.accept.
         */
        @Override
        public void onResponse(int result) {
            TranslationManagerTranslationAvailableResponseParams _response =
                    new TranslationManagerTranslationAvailableResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    core,
                    new MessageHeader(
                            TRANSLATION_AVAILABLE_ORDINAL,
                            2,
                            requestId));
            messageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for the checkTranslationAvailable reply: it decodes the reply payload
     * and passes its result field to the callback that was given to the Proxy.
     */
    public static class TranslationManagerTranslationAvailableResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final TranslationManager.TranslationAvailable_Response mCallback;

        public TranslationManagerTranslationAvailableResponseParamsForwardToCallback(
                TranslationManager.TranslationAvailable_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A message whose ordinal or flags differ from what onResponse writes is rejected
                // with false, and the callback is not called.
                if (!messageWithHeader.getHeader()
                        .validateHeader(
                                TRANSLATION_AVAILABLE_ORDINAL,
                                2)) {
                    return false;
                }
                TranslationManagerTranslationAvailableResponseParams response =
                        TranslationManagerTranslationAvailableResponseParams.deserialize(
                                messageWithHeader.getPayload());
                mCallback.onResponse(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Dispatches incoming messages to the implementation. accept handles messages that get no reply,
     * and acceptWithResponder handles messages that carry a responder.
     */
    public static final class Stub extends Interface.Stub<TranslationManager> {

        public Stub(Core core, TranslationManager impl) {
            super(core, impl);
        }

        /**
         * Only one-way messages pass: with bit 4 clear the flags must be 0, with it set they must
         * be 4, so a header carrying flag 1 is refused here.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                        !header.hasFlag(4)
                                ? 0
                                : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is a control message, handled by InterfaceControlMessagesHelper with
                    // this interface's MANAGER instead of by the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case CREATE_TRANSLATOR_ORDINAL:
                        {
                            // The payload is decoded before the implementation runs, so a decode
                            // failure means createTranslator is never called.
                            TranslationManagerCreateTranslatorParams data =
                                    TranslationManagerCreateTranslatorParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().createTranslator(data.client, data.options, data.addFakeDownloadDelay);
                            return true;
                        }
                    // Unknown types, and TRANSLATION_AVAILABLE_ORDINAL arriving without a
                    // responder, end here with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as false to the caller
                // of accept.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Messages here need flag 1, or 5 when bit 4 is set; a createTranslator message arriving
         * on this path falls to the default case and returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Type -1 goes to InterfaceControlMessagesHelper.handleRun together with
                        // the receiver and this interface's MANAGER.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case TRANSLATION_AVAILABLE_ORDINAL:
                        {
                            TranslationManagerTranslationAvailableParams data =
                                    TranslationManagerTranslationAvailableParams.deserialize(
                                            messageWithHeader.getPayload());
                            // Nothing is sent here; the reply goes out through the receiver only
                            // when the implementation calls onResponse on the ProxyToResponder,
                            // which is bound to this request's id.
                            getImpl()
                                    .checkTranslationAvailable(
                                            data.sourceLang,
                                            data.targetLang,
                                            new TranslationManagerTranslationAvailableResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public TranslationManager_Internal() {}

    /**
     * Request payload for createTranslator; client and options are read with nullable set to
     * false, so both must be present.
     */
    public static final class TranslationManagerCreateTranslatorParams extends Struct {

        /**
         * Eight bytes of data header, then three 8-byte slots at offsets 8, 16 and 24, give 32.
         */
        public static final int STRUCT_SIZE = 32;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks the incoming header
         * against this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public TranslationManagerCreateTranslatorClient client;
        public TranslatorCreateOptions options;
        public boolean addFakeDownloadDelay;

        /**
         * Decoding passes the header's elementsOrVersion as the version; the no-argument form uses
         * 0 for messages built locally.
         */
        public TranslationManagerCreateTranslatorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TranslationManagerCreateTranslatorParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list; both deserialize overloads end
         * in decode.
         */
        public static TranslationManagerCreateTranslatorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static TranslationManagerCreateTranslatorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. decreaseStackDepth() runs in finally, so it follows increaseStackDepth() on every path,
         * including when a field fails to decode.
         */
        public static TranslationManagerCreateTranslatorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TranslationManagerCreateTranslatorParams result =
                        new TranslationManagerCreateTranslatorParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The offsets 8, 16 and 24 must match encode(Encoder) exactly, or fields are read from
                // the wrong bytes.
                result.client =
                        decoder0.readServiceInterface(8, false, TranslationManagerCreateTranslatorClient.MANAGER);
                result.options =
                        TranslatorCreateOptions.decode(decoder0.readPointer(16, false));
                // The boolean sits at bit 0 of the byte at offset 24, the same position encode
                // writes it to.
                result.addFakeDownloadDelay = decoder0.readBoolean(24, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes each field at the offset decode reads it from, using the sub-encoder that
         * getEncoderAtDataOffset returns for DEFAULT_STRUCT_INFO.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset((DEFAULT_STRUCT_INFO));

            encoder0.encode(
                    client, 8, false, TranslationManagerCreateTranslatorClient.MANAGER);
            encoder0.encode(options, 16, false);
            encoder0.encode(addFakeDownloadDelay, 24, 0);
        }
    }

    /**
     * Request payload for checkTranslationAvailable: two language codes at offsets 8 and 16 of a
     * 24-byte struct, each read as a non-nullable pointer.
     */
    public static final class TranslationManagerTranslationAvailableParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public TranslatorLanguageCode sourceLang;
        public TranslatorLanguageCode targetLang;

        public TranslationManagerTranslationAvailableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TranslationManagerTranslationAvailableParams() {
            this(0);
        }

        public static TranslationManagerTranslationAvailableParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static TranslationManagerTranslationAvailableParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * sourceLang is decoded before targetLang; if either pointer fails, the exception leaves
         * through finally and no partial struct is returned.
         */
        public static TranslationManagerTranslationAvailableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TranslationManagerTranslationAvailableParams result =
                        new TranslationManagerTranslationAvailableParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.sourceLang =
                        TranslatorLanguageCode.decode(decoder0.readPointer(8, false));
                result.targetLang =
                        TranslatorLanguageCode.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset((DEFAULT_STRUCT_INFO));

            encoder0.encode(sourceLang, 8, false);
            encoder0.encode(targetLang, 16, false);
        }
    }

    /**
     * Reply payload: a single int result at offset 8 of a 16-byte struct.
     */
    public static final class TranslationManagerTranslationAvailableResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int result;

        public TranslationManagerTranslationAvailableResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TranslationManagerTranslationAvailableResponseParams() {
            this(0);
        }

        public static TranslationManagerTranslationAvailableResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static TranslationManagerTranslationAvailableResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static TranslationManagerTranslationAvailableResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TranslationManagerTranslationAvailableResponseParams result =
                        new TranslationManagerTranslationAvailableResponseParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The raw int goes through CanCreateTranslatorResult.validate and is then replaced
                // by toKnownValue's return, so the stored result is the mapped value rather than
                // the raw value read.
                result.result = decoder0.readInt(8);
                CanCreateTranslatorResult.validate(result.result);
                result.result = CanCreateTranslatorResult.toKnownValue(result.result);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes result at offset 8 as it stands, without the validate and toKnownValue steps that
         * decode applies.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset((DEFAULT_STRUCT_INFO));

            encoder0.encode(result, 8);
        }
    }
}
