/*
 * Implements the Mojo plumbing for the translator-result client interface. Proxy packs an onResult
 * call into a params struct and sends it one-way under ON_RESULT_ORDINAL. Stub receives messages,
 * checks the header, decodes the params struct and calls the implementation's onResult, or hands
 * control messages to InterfaceControlMessagesHelper. MANAGER ties the two together by building
 * either one for a given Core and interface name.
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

class TranslationManagerCreateTranslatorClient_Internal {

    /**
     * Proxies and stubs are built only through this manager; its name and version 0 identify the
     * interface for the control message handling in Stub.
     */
    public static final Interface.Manager<TranslationManagerCreateTranslatorClient, TranslationManagerCreateTranslatorClient.Proxy> MANAGER =
            new Interface.Manager<TranslationManagerCreateTranslatorClient, TranslationManagerCreateTranslatorClient.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.TranslationManagerCreateTranslatorClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public TranslationManagerCreateTranslatorClient[] buildArray(int size) {
                    return new TranslationManagerCreateTranslatorClient[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TranslationManagerCreateTranslatorClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Proxy writes this ordinal and Stub.accept matches it. If it changes on one side only, the other
     * side drops the message.
     */
    public static final int ON_RESULT_ORDINAL = 0;

    /**
     * The wire form of one onResult call, as used by both Proxy and Stub.
     */
    public static final class TranslationManagerCreateTranslatorClientOnResultParams extends Struct {

        /**
         * 40 bytes: the header, a 16-byte union from 8 to 24, then two 8-byte pointers at 24 and
         * 32.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(40, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

        public CreateTranslatorResult result;
        public TranslatorLanguageCode sourceLang;
        public TranslatorLanguageCode targetLang;

        public TranslationManagerCreateTranslatorClientOnResultParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TranslationManagerCreateTranslatorClientOnResultParams() {
            this(0);
        }

        /** Deserializes a TranslationManagerCreateTranslatorClientOnResultParams from the given message. */
        public static TranslationManagerCreateTranslatorClientOnResultParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static TranslationManagerCreateTranslatorClientOnResultParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static TranslationManagerCreateTranslatorClientOnResultParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raised before reading and lowered in finally, so the depth stays balanced even when
            // decoding throws.
            decoder0.increaseStackDepth();
            try {

                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                TranslationManagerCreateTranslatorClientOnResultParams result = new TranslationManagerCreateTranslatorClientOnResultParams(mainDataHeader.elementsOrVersion);

                // The result is a union stored inline in the struct, so it is read at offset 8
                // from decoder0 itself instead of through a pointer.
                result.result = CreateTranslatorResult.e(decoder0, 8);
                // true lets either language code be absent, and both are read as nullable.
                result.sourceLang = TranslatorLanguageCode.decode(decoder0.readPointer(24, true));
                result.targetLang = TranslatorLanguageCode.decode(decoder0.readPointer(32, true));
                return result;

            } finally {

                decoder0.decreaseStackDepth();

            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written inline with false, so the result union must be present, while the two
            // language codes below may be null.
            encoder0.encode(result, 8, false);

            encoder0.encode((Struct) sourceLang, 24, true);

            encoder0.encode((Struct) targetLang, 32, true);

        }

    }

    /**
     * Sends calls across the message pipe held by its proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements TranslationManagerCreateTranslatorClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onResult(CreateTranslatorResult result, TranslatorLanguageCode sourceLang, TranslatorLanguageCode targetLang) {
            TranslationManagerCreateTranslatorClientOnResultParams _message =
                    new TranslationManagerCreateTranslatorClientOnResultParams();

            _message.result = result;

            _message.sourceLang = sourceLang;

            _message.targetLang = targetLang;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(ON_RESULT_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Passes incoming messages to the implementation given at construction.
     */
    public static final class Stub extends Interface.Stub<TranslationManagerCreateTranslatorClient> {

        public Stub(Core core, TranslationManagerCreateTranslatorClient impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 5 when flag 4 is present and 1 otherwise, each one higher
                // than what accept expects, so a message passes only one of the two paths.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, receiver);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed message is printed to standard error and refused with false rather
                // than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects flags of 4 when flag 4 is present and 0 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch (header.getType()) {
                    case ON_RESULT_ORDINAL: {
                        // The payload is decoded before the implementation is called, so a
                        // malformed message throws and reaches the catch below without the
                        // implementation being called.
                        TranslationManagerCreateTranslatorClientOnResultParams data =
                                TranslationManagerCreateTranslatorClientOnResultParams
                                        .deserialize(messageWithHeader.getPayload());
                        ((TranslationManagerCreateTranslatorClient) getImpl()).onResult(data.result, data.sourceLang, data.targetLang);
                        // true tells the receiver that the message was handled.
                        return true;
                    }

                    // Interface control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    default:
                        // An unknown ordinal is refused rather than ignored.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public TranslationManagerCreateTranslatorClient_Internal() {}
}
