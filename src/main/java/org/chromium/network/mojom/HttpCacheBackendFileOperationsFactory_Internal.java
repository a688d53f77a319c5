/*
 * Connects callers and implementations of HttpCacheBackendFileOperationsFactory over Mojo
 * messages. The Proxy packs the receiver into a params struct and sends it as message type 0. The
 * Stub validates the header, decodes the same struct for type 0 and calls createFileOperations on
 * its implementation. MANAGER ties the interface name and version to builders for both sides. The
 * single method has no reply, so the responder path handles only interface control messages.
 */
package org.chromium.network.mojom;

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

class HttpCacheBackendFileOperationsFactory_Internal {
    /**
     * The Stub passes this manager to the InterfaceControlMessagesHelper calls, so the name and
     * VERSION given here back its handling of control messages.
     */
    public static final Interface.Manager<HttpCacheBackendFileOperationsFactory, HttpCacheBackendFileOperationsFactory.Proxy> MANAGER = new Interface.Manager<HttpCacheBackendFileOperationsFactory, HttpCacheBackendFileOperationsFactory.Proxy>() {
        @Override
        public String getName() {
            return "network.mojom.HttpCacheBackendFileOperationsFactory";
        }

        public int getVersion() {
            return VERSION;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(
                Core core, HttpCacheBackendFileOperationsFactory impl) { return new Stub(core, impl);
        }

        @Override
        public HttpCacheBackendFileOperationsFactory[] buildArray(int size) { return new HttpCacheBackendFileOperationsFactory[size];
        }
    };

    public static final int VERSION = 0;

    /**
     * Params struct for the one method: an 8-byte header plus one 8-byte slot at offset 8 for the
     * interface request, giving STRUCT_SIZE 16.
     */
    public static final class HttpCacheBackendFileOperationsFactoryCreateParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public InterfaceRequest<HttpCacheBackendFileOperations> receiver;

        public HttpCacheBackendFileOperationsFactoryCreateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsFactoryCreateParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsFactoryCreateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                HttpCacheBackendFileOperationsFactoryCreateParams result = new HttpCacheBackendFileOperationsFactoryCreateParams(mainDataStructVersion);
                
                // readInterfaceRequest takes the handle referenced at offset 8; false marks it
                // non-nullable, as in encode.
                result.receiver = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The Message is given an empty handle list, so a bare buffer brings no handles along for
         * the request that decode reads.
         */
        public static HttpCacheBackendFileOperationsFactoryCreateParams fromBuffer(ByteBuffer bytes) {
            return fromMessage(new Message(bytes, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsFactoryCreateParams fromMessage(Message message) { return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder1.encode(this.receiver, 8, false);
        }
    }

    public static final class Stub extends Interface.Stub<HttpCacheBackendFileOperationsFactory> {

        public Stub(Core core, HttpCacheBackendFileOperationsFactory impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so that bit never makes
                // validateHeader differ here; a false result rejects the message.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags))
                    return false;
                // Type 0 must match the MessageHeader(0) that the Proxy builds in
                // createFileOperations; if only one side changes, the Stub returns false for every
                // call.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case 0:
                        {
                            HttpCacheBackendFileOperationsFactoryCreateParams data = HttpCacheBackendFileOperationsFactoryCreateParams.fromMessage(messageWithHeader.getPayload());
                            // The decoded request goes to the implementation unchanged, and
                            // nothing is sent back because the method has no response callback.
                            this.getImpl().createFileOperations(data.receiver);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is logged to standard error and reported as not accepted by
                // returning false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Like accept, but bit 1 is always part of the expected flags, so a message that
                // arrives with a responder must carry it.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags))
                    return false;
                // Only control messages of type -1 are handled here; a type 0 message arriving
                // with a responder falls to default and is rejected.
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements HttpCacheBackendFileOperationsFactory.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createFileOperations(
                InterfaceRequest<HttpCacheBackendFileOperations> receiver) {

            HttpCacheBackendFileOperationsFactoryCreateParams _message =
                    new HttpCacheBackendFileOperationsFactoryCreateParams();
            _message.receiver = receiver;
            // The message is serialized with type 0 and given to accept rather than
            // acceptWithResponder, so no reply is awaited.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public HttpCacheBackendFileOperationsFactory_Internal() {}
}
