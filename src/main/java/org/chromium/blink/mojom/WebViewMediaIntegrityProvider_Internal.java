/*
 * Carries the WebViewMediaIntegrityProvider interface over mojo messages. Proxy.requestToken
 * serializes contentBinding into RequestTokenParams and registers a ForwardToCallback for the
 * reply. On the other end, the Stub checks the header, decodes the params and calls the
 * implementation with a ProxyToResponder. That responder wraps the
 * WebViewMediaIntegrityTokenResponse in ResponseParams under the incoming request id, and
 * ForwardToCallback decodes it and hands it to the caller's callback. MANAGER builds both ends and
 * is passed to the control-message helpers, while the two Struct classes fix the byte layout both
 * ends must share.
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

class WebViewMediaIntegrityProvider_Internal {
    /**
     * MANAGER is the factory for both ends: buildProxy wraps an outgoing message receiver,
     * buildStub wraps a local implementation, and both Stub methods pass it to the control-message
     * helpers.
     */
    public static final Interface.Manager<WebViewMediaIntegrityProvider, WebViewMediaIntegrityProvider.Proxy>
            MANAGER = new Interface.Manager<WebViewMediaIntegrityProvider,
                    WebViewMediaIntegrityProvider.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.WebViewMediaIntegrityProvider";
                }

                @Override
                public int getVersion() {
                    // Version 0 agrees with VERSION and with the single version-0 DataHeader in
                    // each params struct; keep them in step.
                    return 0;
                }

                @Override
                public WebViewMediaIntegrityProvider[] buildArray(int size) {
                    return new WebViewMediaIntegrityProvider[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WebViewMediaIntegrityProvider impl) {
                    return new Stub(core, impl);
                }
            };

    public static final int VERSION = 0;

    /**
     * Stub receives messages for a local implementation. accept takes messages with no responder,
     * acceptWithResponder takes those with one, and each returns false for any header, ordinal or
     * payload it cannot handle.
     */
    public static final class Stub
            extends Interface.Stub<WebViewMediaIntegrityProvider> {
        public Stub(Core core, WebViewMediaIntegrityProvider impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flag value follows bit 4 of the header itself: 4 if it is set, 0 if
                // not. A header that fails validateHeader is refused with false before its ordinal
                // is read.
                if (!header.validateHeader(!header.hasFlag(4)
                        ? 0
                        : 4)) {
                    return false;
                }
                // Negative ordinals are interface control messages.
                switch (header.getType()) {
                    // Only control ordinal -2 is handled without a responder; a requestToken
                    // message (ordinal 0) reaching this method lands in default and is refused.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                // A payload that fails to decode is printed to standard error and reported as
                // false rather than rethrown.
                System.err.println(exception.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags are 1, or 5 when bit 4 is set; Proxy.requestToken sends
                // flag value 1.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Ordinal -1 is the control message handled with a reply path, so the Core
                        // and the receiver go along with MANAGER.
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER, messageWithHeader, receiver);
                    case 0:
                        // The request id is copied from the incoming header into the
                        // ProxyToResponder so the reply carries the same id. The method returns
                        // true as soon as requestToken is called, before any reply exists.
                        WebViewMediaIntegrityProviderRequestTokenParams data =
                                WebViewMediaIntegrityProviderRequestTokenParams.deserializeMessage(messageWithHeader.getPayload());
                        ((WebViewMediaIntegrityProvider) getImpl())
                                .requestToken(data.contentBinding, new WebViewMediaIntegrityProviderRequestTokenResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * ProxyToResponder is the callback the Stub hands to the implementation: calling
     * respondWithToken serializes the reply and sends it back through the receiver the request
     * came with.
     */
    public static class WebViewMediaIntegrityProviderRequestTokenResponseParamsProxyToResponder
            implements WebViewMediaIntegrityProvider.RequestToken_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * mRequestId is the id from the request header and is put unchanged into the reply header.
         */
        public final long mRequestId;

        public WebViewMediaIntegrityProviderRequestTokenResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respondWithToken(WebViewMediaIntegrityTokenResponse response) {
            WebViewMediaIntegrityProviderRequestTokenResponseParams _response = new WebViewMediaIntegrityProviderRequestTokenResponseParams();
            _response.response = response;
            // Ordinal 0 with flag value 2 and mRequestId is exactly what ForwardToCallback.accept
            // checks with validateHeader(0, 2) on the calling side.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            0,
                            2, mRequestId));
            // accept is used, not acceptWithResponder, because no answer to the reply is awaited.
            mMessageReceiver.accept(_message);
        }


    }

    /**
     * ForwardToCallback is the receiver Proxy.requestToken registers for the reply. It checks the
     * header, decodes ResponseParams and passes the union to the caller's RequestToken_Response.
     */
    public static class WebViewMediaIntegrityProviderRequestTokenResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final WebViewMediaIntegrityProvider.RequestToken_Response mCallback;

        public WebViewMediaIntegrityProviderRequestTokenResponseParamsForwardToCallback(
                WebViewMediaIntegrityProvider.RequestToken_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // validateHeader(0, 2) requires ordinal 0 and the flag value 2 that
                // ProxyToResponder writes; anything else is refused without calling mCallback.
                if (!messageWithHeader.getHeader().validateHeader(0,
                        2)) {
                    return false;
                }
                WebViewMediaIntegrityProviderRequestTokenResponseParams response = WebViewMediaIntegrityProviderRequestTokenResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.respondWithToken(
                        response.response);
                return true;
            } catch (DeserializationException e) {
                // Unlike in the Stub, a decode failure here is not printed: false is returned and
                // the callback is not called.
                return false;
            }
        }

    }

    /**
     * Proxy is the calling end built by MANAGER.buildProxy; each call becomes one message on the
     * handler's receiver.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements WebViewMediaIntegrityProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends contentBinding under ordinal 0 with flag value 1, which matches case 0 in Stub.acceptWithResponder.
         * The ForwardToCallback passed with it receives the reply.
         */
        @Override
        public void requestToken(
                String contentBinding, WebViewMediaIntegrityProvider.RequestToken_Response callback) {
            WebViewMediaIntegrityProviderRequestTokenParams _message = new WebViewMediaIntegrityProviderRequestTokenParams();
            _message.contentBinding = contentBinding;
            // The header here carries request id 0L; the Stub copies whatever id the header holds
            // when it arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            0,
                            1,
                            0L)), new WebViewMediaIntegrityProviderRequestTokenResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public WebViewMediaIntegrityProvider_Internal() {}

    /**
     * RequestTokenParams is the request payload: STRUCT_SIZE 16 is the 8-byte data header plus one
     * 8-byte slot at offset 8 for the contentBinding string.
     */
    public static final class WebViewMediaIntegrityProviderRequestTokenParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * contentBinding may be null, since readString and encode both pass true as the nullable
         * flag for offset 8.
         */
        public String contentBinding;

        public WebViewMediaIntegrityProviderRequestTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebViewMediaIntegrityProviderRequestTokenParams() {
            this(0);
        }

        /**
         * Raw bytes are wrapped in a Message with an empty handle list, which fits this struct
         * because it carries no handles.
         */
        public static WebViewMediaIntegrityProviderRequestTokenParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebViewMediaIntegrityProviderRequestTokenParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WebViewMediaIntegrityProviderRequestTokenParams decode(Decoder decoder0) {
            // A null decoder yields a null struct instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            WebViewMediaIntegrityProviderRequestTokenParams result;
            decoder0.increaseStackDepth();
            try {
                // The header is checked against VERSION_ARRAY, whose single entry is size 16 at
                // version 0, and the version read is kept in the new struct.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WebViewMediaIntegrityProviderRequestTokenParams(mainDataHeader.elementsOrVersion);

                result.contentBinding = decoder0.readString(8, true);
            } finally {
                // This call sits in finally so that decreaseStackDepth() follows increaseStackDepth() even when decoding throws.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Offsets in encode must equal those in decode; contentBinding is at 8 in both.
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder.encode(this.contentBinding, 8, true);
        }

    }

    /**
     * ResponseParams: STRUCT_SIZE 24 is the 8-byte header plus the union stored inline at offset
     * 8. WebViewMediaIntegrityTokenResponse.encode lays that union out in 16 bytes: size, tag,
     * value.
     */
    public static final class WebViewMediaIntegrityProviderRequestTokenResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WebViewMediaIntegrityTokenResponse response;

        public WebViewMediaIntegrityProviderRequestTokenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebViewMediaIntegrityProviderRequestTokenResponseParams() {
            this(0);
        }

        public static WebViewMediaIntegrityProviderRequestTokenResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebViewMediaIntegrityProviderRequestTokenResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WebViewMediaIntegrityProviderRequestTokenResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WebViewMediaIntegrityProviderRequestTokenResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WebViewMediaIntegrityProviderRequestTokenResponseParams(mainDataHeader.elementsOrVersion);

                // The union is decoded in place at offset 8, and its decode returns null when the
                // union's size field is 0.
                result.response = WebViewMediaIntegrityTokenResponse.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // false marks the union as not nullable, unlike contentBinding in the request.
            encoder.encode(this.response, 8, false);
        }

    }
}
