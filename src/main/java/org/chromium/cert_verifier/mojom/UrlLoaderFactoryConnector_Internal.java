/*
 * Implements the Mojo wiring for the URLLoaderFactoryConnector interface. MANAGER builds a Proxy
 * and a Stub. The Proxy packs a caller's InterfaceRequest into a params struct and sends it as a
 * message with ordinal 0. The Stub validates incoming headers, decodes that struct and passes the
 * request to the implementation. Neither side waits for a reply, and apart from ordinal 0 the Stub
 * handles only interface control messages with ordinals -2 and -1.
 */
package org.chromium.cert_verifier.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.network.mojom.UrlLoaderFactory;

class UrlLoaderFactoryConnector_Internal {


    public static final Interface.Manager<UrlLoaderFactoryConnector, UrlLoaderFactoryConnector.Proxy> MANAGER =
            new Interface.Manager<UrlLoaderFactoryConnector, UrlLoaderFactoryConnector.Proxy>() {


        @Override
        public String getName() {
            // This is the fully qualified Mojo name that identifies this interface.
            return "cert_verifier.mojom.URLLoaderFactoryConnector";
        }


        public int getVersion() {
            // Version 0 is the only version of this interface defined here.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, UrlLoaderFactoryConnector impl) {
            return new Stub(core, impl);
        }

        @Override
        public UrlLoaderFactoryConnector[] buildArray(int size) {
            // Lets generic binding code create typed arrays of this interface.
            return new UrlLoaderFactoryConnector[size];
        }
    };
    /**
     * The message type for createUrlLoaderFactory: Proxy writes it into the header, and
     * Stub.accept switches on it.
     */
    public static final int CREATE_URL_LOADER_FACTORY_ORDINAL = 0;

    public UrlLoaderFactoryConnector_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements UrlLoaderFactoryConnector.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createUrlLoaderFactory(
                InterfaceRequest<UrlLoaderFactory> urlLoaderFactory) {

            UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams _message =
                    new UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams();

            _message.urlLoaderFactory = urlLoaderFactory;

            // Serializes the params under a header carrying ordinal 0 and passes them to accept
            // rather than acceptWithResponder, so no response is awaited.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CREATE_URL_LOADER_FACTORY_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub
            extends Interface.Stub<UrlLoaderFactoryConnector> {

        public Stub(Core core, UrlLoaderFactoryConnector impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply. It returns false for a bad header, for an unknown
         * ordinal, or for a payload that fails to decode.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 (sync) is the only flag allowed on a message without a responder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch (header.getType()) {
                    // Decodes the request and passes it to the implementation. Returning true only
                    // reports that the message was handled.
                    case CREATE_URL_LOADER_FACTORY_ORDINAL: {

                        UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams data =
                                UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams.decodeFromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().createUrlLoaderFactory(data.urlLoaderFactory);
                        return true;
                    }

                    // Interface control message.
                    case -2:
                        // Ordinal -2 is a run-or-close-pipe control message, handled by the
                        // library helper against this interface's MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        // Any other ordinal is rejected, including the response-expecting control
                        // message -1 when it arrives without a responder.
                        return false;
                }
            } catch (DeserializationException e) {
                // Ignore invalid messages.
                System.err.println(e.toString());
                // The exception never leaves accept; rejection is signalled only by this false
                // return.
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. No method of this interface has a response, so
         * only the run control message (ordinal -1) is accepted here. Ordinal 0 falls through to
         * default and is rejected.
         */
        public boolean acceptWithResponder(
                Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages with a responder must expect a response (flag 1), optionally sync (flag 4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        // Uses this stub's Core and the given responder to answer the control
                        // query.
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Ignore invalid messages.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * The wire form of createUrlLoaderFactory's single argument.
     */
    public static final class UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams extends Struct {

        /**
         * The 16 bytes are the 8-byte header plus one 8-byte slot at offset 8 for the request
         * handle.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * The request for the URLLoaderFactory to create.
         */
        public InterfaceRequest<UrlLoaderFactory> urlLoaderFactory;

        public UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams() {
            this(0);
        }

        public static UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // This is balanced in finally, so the depth is restored even when reading the handle
            // throws.
            decoder0.increaseStackDepth();
            try {
                UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams result =
                        new UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                // The request is not nullable, and its offset must match the one encode() writes.
                result.urlLoaderFactory = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams decodeFromBuffer(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return decodeFromMessage(message);
        }

        /**
         * Similar to the method above, but deserializes from a |Message| instance.
         */
        public static UrlLoaderFactoryConnectorCreateUrlLoaderFactoryParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the version-0 header and returns an encoder for the body. The request goes at
            // offset 8 to match decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(urlLoaderFactory, 8, false);
        }

    }

}
