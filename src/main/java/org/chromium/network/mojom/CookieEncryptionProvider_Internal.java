/*
 * Implements the Mojo wire side of CookieEncryptionProvider, whose single method, getEncryptor, is
 * a request with a reply. A caller's Proxy sends an empty params struct under ordinal 0 and
 * registers a ForwardToCallback receiver. The remote Stub decodes the request and gives the
 * implementation a ProxyToResponder that remembers the request id. When the implementation calls
 * onEncryptor, the responder serializes a response struct holding the Encryptor under that id. The
 * caller's ForwardToCallback then decodes it and invokes the original callback.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.os_crypt_async.mojom.Encryptor;

class CookieEncryptionProvider_Internal {

    /**
     * Used by the bindings to create a Proxy for a remote end or a Stub around a local
     * implementation, and passed to the control message helper in Stub.
     */
    public static final Interface.Manager<CookieEncryptionProvider, CookieEncryptionProvider.Proxy>
            MANAGER =
                    new Interface.Manager<
                            CookieEncryptionProvider, CookieEncryptionProvider.Proxy>() {

                        @Override
                        public String getName() {
                            return "network.mojom.CookieEncryptionProvider";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, CookieEncryptionProvider impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public CookieEncryptionProvider[] buildArray(int size) {
                            return new CookieEncryptionProvider[size];
                        }
                    };

    /**
     * Shared by the request header, the Stub switch, the response header and the type check in
     * ForwardToCallback, so all four agree on type 0.
     */
    public static final int GET_ENCRYPTOR_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy
            implements CookieEncryptionProvider.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getEncryptor(CookieEncryptionProvider.GetEncryptor_Response callback) {
            // The request has no fields; it is still serialized so the receiver gets a valid
            // header and an empty struct.
            CookieEncryptionProviderGetEncryptorParams _message =
                    new CookieEncryptionProviderGetEncryptorParams();

            // acceptWithResponder is used because a reply is expected; the header passes flag 1
            // and request id 0, and the reply goes to the ForwardToCallback that wraps callback.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(
                                    GET_ENCRYPTOR_ORDINAL,
                                    1,
                                    0)),
                            new CookieEncryptionProviderGetEncryptorResponseParamsForwardToCallback(
                                    callback));
        }
    }

    public static final class Stub extends Interface.Stub<CookieEncryptionProvider> {

        public Stub(Core core, CookieEncryptionProvider impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message receivedMessage, MessageReceiver receiver) {
            try {
                ServiceMessage message = receivedMessage.asServiceMessage();
                MessageHeader messageHeader = message.getHeader();
                // The expected flags depend on whether flag 4 is set; each value is one above the
                // value accept checks, as this path carries a responder.
                if (!messageHeader.validateHeader(messageHeader.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = messageHeader.getType();
                switch (type) {
                    case GET_ENCRYPTOR_ORDINAL:
                        {
                            // The decoded empty struct is discarded; decoding only confirms that
                            // the payload is well formed, and a failure throws into the catch
                            // below.
                            CookieEncryptionProviderGetEncryptorParams
                                    .deserializeMessage(message.getPayload());

                            // The request id is taken from the incoming header so the reply can be
                            // matched to this call.
                            getImpl()
                                    .getEncryptor(
                                            new CookieEncryptionProviderGetEncryptorResponseParamsProxyToResponder(
                                                    getCore(), receiver,
                                                    messageHeader.getRequestId()));
                            return true;
                        }
                    // Control run messages are answered through the same receiver.
                    case -1:
                        {
                            return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), MANAGER, message, receiver);
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message receivedMessage) {
            try {
                ServiceMessage message = receivedMessage.asServiceMessage();
                MessageHeader messageHeader = message.getHeader();
                // Without a responder, only control message -2 is handled; a getEncryptor sent
                // this way reaches default and is rejected, since it needs a reply.
                if (!messageHeader.validateHeader(messageHeader.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = messageHeader.getType();
                switch (type) {
                    case -2:
                        {
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, message);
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

    /**
     * Caller-side receiver for the reply; it turns the response message into one call of the
     * stored callback.
     */
    public static class CookieEncryptionProviderGetEncryptorResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final CookieEncryptionProvider.GetEncryptor_Response mCallback;

        public CookieEncryptionProviderGetEncryptorResponseParamsForwardToCallback(
                CookieEncryptionProvider.GetEncryptor_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message receivedMessage) {
            try {
                ServiceMessage message = receivedMessage.asServiceMessage();
                MessageHeader messageHeader = message.getHeader();
                // Accepts only a message of type 0 that carries flag 2, the pair ProxyToResponder
                // writes; anything else returns false without calling the callback.
                if (!messageHeader.validateHeader(0, 2)) {
                    return false;
                }
                CookieEncryptionProviderGetEncryptorResponseParams response =
                        CookieEncryptionProviderGetEncryptorResponseParams
                                .deserializeMessage(message.getPayload());
                mCallback.onEncryptor(response.encryptor);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub paths, a decoding failure here is not logged; the callback is
                // simply never called.
                return false;
            }
        }
    }

    /**
     * Service-side callback handed to the implementation; it holds the core, receiver and request
     * id needed to send the reply whenever onEncryptor is called.
     */
    public static class CookieEncryptionProviderGetEncryptorResponseParamsProxyToResponder
            implements CookieEncryptionProvider.GetEncryptor_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CookieEncryptionProviderGetEncryptorResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onEncryptor(Encryptor encryptor) {
            CookieEncryptionProviderGetEncryptorResponseParams _response =
                    new CookieEncryptionProviderGetEncryptorResponseParams();
            _response.encryptor = encryptor;
            // Flag 2 and the stored request id make this a reply to the original call, which is
            // what ForwardToCallback validates on the other end.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    GET_ENCRYPTOR_ORDINAL,
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class CookieEncryptionProviderGetEncryptorParams extends Struct {

        /**
         * 8 bytes: only the data header, because the request carries no fields.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public CookieEncryptionProviderGetEncryptorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieEncryptionProviderGetEncryptorParams() {
            this(0);
        }

        public static CookieEncryptionProviderGetEncryptorParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieEncryptionProviderGetEncryptorParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static CookieEncryptionProviderGetEncryptorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header must match the single version listed in VERSIONS.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                CookieEncryptionProviderGetEncryptorParams result =
                        new CookieEncryptionProviderGetEncryptorParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Only the header is written; the returned encoder is not needed because there are no
            // fields.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class CookieEncryptionProviderGetEncryptorResponseParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus one 8-byte pointer to the Encryptor struct at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public Encryptor encryptor;

        public CookieEncryptionProviderGetEncryptorResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieEncryptionProviderGetEncryptorResponseParams() {
            this(0);
        }

        public static CookieEncryptionProviderGetEncryptorResponseParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieEncryptionProviderGetEncryptorResponseParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static CookieEncryptionProviderGetEncryptorResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before nested reads and lowered in finally, so a throw leaves it
            // balanced.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                CookieEncryptionProviderGetEncryptorResponseParams result =
                        new CookieEncryptionProviderGetEncryptorResponseParams(
                                mainDataHeader.elementsOrVersion);

                // Read as non-nullable, matching the false that encode passes, so the reply has to
                // carry an Encryptor.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.encryptor = Encryptor.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(encryptor, 8, false);
        }
    }
}
