/*
 * Carries the single Translator call, translate, across a message pipe. The Proxy packs the input
 * string and a ModelStreamingResponder into TranslatorTranslateParams and sends it one way. The
 * Stub validates the header, decodes that struct and calls the implementation. translate has no
 * reply message, so acceptWithResponder handles only control messages. MANAGER supplies the
 * interface name, version 0 and the factories for both sides.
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

class Translator_Internal {

    /**
     * Besides building proxies and stubs, the Stub passes it to InterfaceControlMessagesHelper for
     * the control message types.
     */
    public static final Interface.Manager<Translator, Translator.Proxy> MANAGER =
            new Interface.Manager<Translator, Translator.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.Translator";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Translator[] buildArray(int size) {
                    return new Translator[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, Translator impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type of translate in the header; Stub.accept switches on it.
     */
    public static final int TRANSLATE_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements Translator.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Sent with accept and a header holding only the ordinal, so no reply is awaited;
         * pendingResponder travels inside the payload as an interface field.
         */
        @Override
        public void translate(String input, ModelStreamingResponder pendingResponder) {
            TranslatorTranslateParams _message =
                    new TranslatorTranslateParams();
            _message.input = input;
            _message.pendingResponder = pendingResponder;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(TRANSLATE_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<Translator> {

        public Stub(Core core, Translator impl) {
            super(core, impl);
        }

        /**
         * Only flags 0, or 4 when bit 4 is set, pass the check, so a translate message that asks
         * for a reply is refused.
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
                    // Type -2 goes to InterfaceControlMessagesHelper rather than the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case TRANSLATE_ORDINAL:
                        {
                            // Decoding happens first, so a bad payload reaches the catch below and
                            // translate is never called.
                            TranslatorTranslateParams data =
                                    TranslatorTranslateParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().translate(data.input, data.pendingResponder);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error and the message is rejected with false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No ordinal of this interface expects a reply, so apart from control type -1 every
         * message here returns false, translate included.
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
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public Translator_Internal() {}

    /**
     * Payload of translate: a non-nullable string at offset 8 and a non-nullable interface at
     * offset 16, in 24 bytes.
     */
    public static final class TranslatorTranslateParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String input;
        public ModelStreamingResponder pendingResponder;

        public TranslatorTranslateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TranslatorTranslateParams() {
            this(0);
        }

        public static TranslatorTranslateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static TranslatorTranslateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives null; the string is read before the interface, and
         * decreaseStackDepth in finally runs even when either read throws.
         */
        public static TranslatorTranslateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TranslatorTranslateParams result =
                        new TranslatorTranslateParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.input = decoder0.readString(8, false);
                result.pendingResponder =
                        decoder0.readServiceInterface(16, false, ModelStreamingResponder.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The offsets and ModelStreamingResponder.MANAGER used here must match those in decode.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset((DEFAULT_STRUCT_INFO));

            encoder0.encode(input, 8, false);
            encoder0.encode(
                    pendingResponder, 16, false, ModelStreamingResponder.MANAGER);
        }
    }
}
