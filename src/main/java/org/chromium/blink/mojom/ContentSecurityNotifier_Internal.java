/*
 * Implements the wire side of ContentSecurityNotifier with a Manager, one parameter struct per
 * method, a Proxy and a Stub. The Manager names the interface and builds proxies and stubs. The
 * Proxy serializes each call, and the Stub decodes it back into a call on an implementation. Each
 * method is identified by an ordinal that the Proxy writes into the message header and the Stub
 * switches on, so ordinals, struct layouts and dispatch cases must stay in step. All three methods
 * are one-way: the Proxy sends without a responder, and the Stub's responder path handles only
 * interface control messages.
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
import org.chromium.url.mojom.Url;

class ContentSecurityNotifier_Internal {

    /**
     * Factory the bindings use to create arrays, proxies and stubs for this interface; the Stub
     * also passes it to InterfaceControlMessagesHelper when answering control messages.
     */
    public static final Interface.Manager<ContentSecurityNotifier, ContentSecurityNotifier.Proxy> MANAGER =
            new Interface.Manager<ContentSecurityNotifier, ContentSecurityNotifier.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ContentSecurityNotifier";
                }

                @Override
                public int getVersion() {
                    // Interface version 0, which matches the only struct version each parameter
                    // struct below accepts.
                    return 0;
                }

                @Override
                public ContentSecurityNotifier[] buildArray(final int size) {
                    return new ContentSecurityNotifier[size];
                }

                @Override
                public Proxy buildProxy(
                        final Core core, final MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(final Core core, final ContentSecurityNotifier impl) {
                    return new Stub(core, impl);
                }
            };
    /**
     * These values are the message types: the Proxy puts them into MessageHeader and Stub.accept
     * matches header.getType() against them, so changing one side alone would route a call to the
     * wrong method.
     */
    public static final int NOTIFY_CERT_ERRORS_RAN_ORDINAL = 0;
    public static final int NOTIFY_CERT_ERRORS_DISPLAYED_ORDINAL = 1;
    public static final int NOTIFY_INSECURE_CONTENT_RAN_ORDINAL = 2;

    public static final class ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams
            extends Struct {

        /**
         * The struct has no fields, so its size is just the 8-byte header.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader VERSION_OF_THIS_STRUCT = VERSION_ARRAY[0];

        public ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams(
                final int version) {
            super(8, version);
        }

        public ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams() {
            this(0);
        }

        /**
         * Nothing but the header is read, and the result only records the version. A header that
         * fails readAndValidateDataHeader throws DeserializationException, which Stub.accept
         * catches.
         */
        public static ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams decode(
                final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(
                                ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams
                                        .VERSION_ARRAY);
                final int elementsOrVersion = mainDataHeader.elementsOrVersion;
                final ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams result =
                        new ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams(
                                elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams
                deserialize(final ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams
                deserializeFromMessage(final Message mess) {
            final Decoder decoder =
                    new Decoder(mess);
            return ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams.decode(
                    decoder);
        }

        /**
         * Only the header is written; the encoder returned for the data area is not kept because
         * there are no fields to place in it.
         */
        @Override
        public final void encode(final Encoder encoder) {
            encoder.getEncoderAtDataOffset(
                    ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams
                            .VERSION_OF_THIS_STRUCT);
        }
    }

    public static final class ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
            extends Struct {

        /**
         * Same empty 8-byte layout as the certificate-errors-ran parameters; only the ordinal sent
         * with it differs.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader VERSION_OF_THIS_STRUCT = VERSION_ARRAY[0];

        public ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams(
                final int version) {
            super(8, version);
        }

        public ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams() {
            this(0);
        }

        /**
         * Validates only the header, as for the other empty parameter struct, and the Stub
         * discards the returned object.
         */
        public static
                ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
                        decode(final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(
                                ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
                                        .VERSION_ARRAY);
                final int elementsOrVersion = mainDataHeader.elementsOrVersion;
                final ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
                        result =
                                new ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams(
                                        elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static
                ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
                        deserialize(final ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static
                ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
                        deserializeFromMessage(final Message mess) {
            final Decoder decoder =
                    new Decoder(mess);
            return ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams.decode(
                    decoder);
        }

        @Override
        public final void encode(final Encoder encoder) {
            encoder.getEncoderAtDataOffset(
                    ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
                            .VERSION_OF_THIS_STRUCT);
        }
    }

    public static final class ContentSecurityNotifierNotifyInsecureContentRanParams extends Struct {

        /**
         * Two Url pointers at offsets 8 and 16 after the 8-byte header give 24 bytes.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader VERSION_OF_THIS_STRUCT = VERSION_ARRAY[0];
        public Url origin;
        public Url insecureUrl;

        public ContentSecurityNotifierNotifyInsecureContentRanParams(final int version) {
            super(24, version);
        }

        public ContentSecurityNotifierNotifyInsecureContentRanParams() {
            this(0);
        }

        public static ContentSecurityNotifierNotifyInsecureContentRanParams decode(
                final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(
                                ContentSecurityNotifierNotifyInsecureContentRanParams.VERSION_ARRAY);
                final int elementsOrVersion = mainDataHeader.elementsOrVersion;
                final ContentSecurityNotifierNotifyInsecureContentRanParams result =
                        new ContentSecurityNotifierNotifyInsecureContentRanParams(elementsOrVersion);
                // Both pointers are non-nullable, so a message missing either URL fails here.
                // Url.decode reads each nested struct through the decoder that readPointer
                // returns.
                result.origin = Url.decode(decoder0.readPointer(8, false));
                result.insecureUrl = Url.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static ContentSecurityNotifierNotifyInsecureContentRanParams deserialize(
                final ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ContentSecurityNotifierNotifyInsecureContentRanParams deserializeFromMessage(
                final Message mess) {
            final Decoder decoder =
                    new Decoder(mess);
            return ContentSecurityNotifierNotifyInsecureContentRanParams.decode(decoder);
        }

        @Override
        public final void encode(final Encoder encoder) {
            final Encoder encoder2 =
                    encoder.getEncoderAtDataOffset(
                            ContentSecurityNotifierNotifyInsecureContentRanParams.VERSION_OF_THIS_STRUCT);
            // Uses the same offsets and non-null flags as decode, so a null origin or insecureUrl
            // is refused during serialization.
            encoder2.encode(this.origin, 8, false);
            encoder2.encode(this.insecureUrl, 16, false);
        }
    }

    /**
     * Client-side sender: each method fills its parameter struct, serializes it under the method's
     * ordinal and hands the message to the proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements ContentSecurityNotifier.Proxy {

        public Proxy(final Core core, final MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void notifyContentWithCertificateErrorsRan() {

            // The empty struct is still serialized so the receiver gets a well-formed header and
            // payload that Stub.accept can validate.
            final ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams _message =
                    new ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams();

            // The header is built from the ordinal alone and no responder is passed, so nothing
            // comes back; the boolean from accept is ignored.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(NOTIFY_CERT_ERRORS_RAN_ORDINAL)));
        }

        @Override
        public void notifyContentWithCertificateErrorsDisplayed() {

            final ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams _message =
                    new ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(NOTIFY_CERT_ERRORS_DISPLAYED_ORDINAL)));
        }

        @Override
        public void notifyInsecureContentRan(final Url origin, final Url insecureUrl) {

            final ContentSecurityNotifierNotifyInsecureContentRanParams _message =
                    new ContentSecurityNotifierNotifyInsecureContentRanParams();

            // The caller's Url objects are assigned by reference and serialized right away by the
            // call below.
            _message.origin = origin;
            _message.insecureUrl = insecureUrl;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(NOTIFY_INSECURE_CONTENT_RAN_ORDINAL)));
        }
    }

    /**
     * Receiving side: checks each incoming header, decodes the payload for its ordinal and calls
     * the wrapped implementation through getImpl.
     */
    public static final class Stub extends Interface.Stub<ContentSecurityNotifier> {

        public Stub(final Core core, final ContentSecurityNotifier impl) {
            super(core, impl);
        }

        /**
         * Entry for messages that expect a reply. No notifier method has one, so only the
         * interface control run message is dispatched, and every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(
                final Message message, final MessageReceiver receiver) {
            try {
                final ServiceMessage messageWithHeader = message.asServiceMessage();
                final MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 1, or 5 when bit 4 is set on the header; a header that
                // fails validateHeader is refused before dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Interface control "run" message.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (final DeserializationException e) {
                // Deserialization failures are printed to standard error and reported as false
                // instead of propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Entry for one-way messages. The expected flags are 0, or 4 when bit 4 is set, which the
         * Proxy's headers satisfy because a header built from a type alone carries no flags.
         */
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage messageWithHeader = message.asServiceMessage();
                final MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // Interface control "run or close pipe" message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // The parameters carry no data. decode runs only so that a malformed payload
                    // header throws before the implementation is called, and its result is
                    // dropped.
                    case NOTIFY_CERT_ERRORS_RAN_ORDINAL:
                        {
                            ContentSecurityNotifierNotifyContentWithCertificateErrorsRanParams
                                    .decode(new Decoder(messageWithHeader.getPayload()));
                            getImpl().notifyContentWithCertificateErrorsRan();
                            return true;
                        }
                    case NOTIFY_CERT_ERRORS_DISPLAYED_ORDINAL:
                        {
                            ContentSecurityNotifierNotifyContentWithCertificateErrorsDisplayedParams
                                    .decode(new Decoder(messageWithHeader.getPayload()));
                            getImpl().notifyContentWithCertificateErrorsDisplayed();
                            return true;
                        }
                    case NOTIFY_INSECURE_CONTENT_RAN_ORDINAL:
                        {
                            // deserializeFromMessage wraps the payload in a Decoder; a missing URL
                            // throws DeserializationException before the implementation runs.
                            ContentSecurityNotifierNotifyInsecureContentRanParams data =
                                    ContentSecurityNotifierNotifyInsecureContentRanParams
                                            .deserializeFromMessage(messageWithHeader.getPayload());
                            getImpl().notifyInsecureContentRan(data.origin, data.insecureUrl);
                            return true;
                        }
                    // Unknown ordinals are reported as unhandled by returning false.
                    default:
                        return false;
                }
            } catch (final DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
