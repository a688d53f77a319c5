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

/**
 * Mojo bindings for WebViewMediaIntegrityProvider. MANAGER creates the proxy and stub, Stub passes
 * incoming messages to an implementation, Proxy encodes outgoing calls, and the nested structs are
 * the requestToken parameters. Every version number here is 0.
 */
class WebViewMediaIntegrityProvider_Internal {
    public static final Interface.Manager<WebViewMediaIntegrityProvider, WebViewMediaIntegrityProvider.Proxy>
            MANAGER = new Interface.Manager<WebViewMediaIntegrityProvider,
                    WebViewMediaIntegrityProvider.Proxy>() {
                @Override
                public String l() {
                    // Identifies the interface, so it must match the name used on the other end of
                    // the pipe.
                    return "blink.mojom.WebViewMediaIntegrityProvider";
                }

                @Override
                public int m() {
                    return 0;
                }

                @Override
                public WebViewMediaIntegrityProvider[] g(int size) {
                    return new WebViewMediaIntegrityProvider[size];
                }

                @Override
                public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, WebViewMediaIntegrityProvider impl) {
                    return new Stub(core, impl);
                }
            };

    public static final int VERSION = 0;

    public static final class Stub
            extends Interface.Stub<WebViewMediaIntegrityProvider> {
        public Stub(Core core, WebViewMediaIntegrityProvider impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(!header.f(4)
                        ? 0
                        : 4)) {
                    return false;
                }
                // Negative ordinals are interface control messages.
                switch (header.e()) {
                    case -2:
                        return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                // A decoding error is printed to stderr and reported as false rather than thrown
                // to the caller.
                System.err.println(exception.toString());
                return false;
            }
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(this.YF(), MANAGER, messageWithHeader, receiver);
                    case 0:
                        // If the parameters fail to decode, the catch below returns false, so the
                        // implementation is never called and no reply goes out.
                        WebViewMediaIntegrityProviderRequestTokenParams data =
                                WebViewMediaIntegrityProviderRequestTokenParams.deserializeMessage(messageWithHeader.e());
                        ((WebViewMediaIntegrityProvider) a())
                                .requestToken(data.contentBinding, new WebViewMediaIntegrityProviderRequestTokenResponseParamsProxyToResponder(this.YF(), receiver, header.c()));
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
     * Handed to the implementation as the requestToken callback. onResult encodes the result and
     * sends it through the receiver that delivered the request. The request id is captured when
     * the request arrives.
     */
    public static class WebViewMediaIntegrityProviderRequestTokenResponseParamsProxyToResponder
            implements WebViewMediaIntegrityProvider.RequestToken_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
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
            // Ordinal 0 and flag value 2 must stay equal to the l(0, 2) check in
            // ForwardToCallback, or the reply is dropped. mRequestId ties this reply to its
            // request.
            ServiceMessage _message = _response.e(mCore,
                    new MessageHeader(
                            0,
                            2, mRequestId));
            mMessageReceiver.i3(_message);
        }


    }

    /**
     * Caller side of the reply. It decodes a requestToken response and passes the token response
     * to the caller's callback.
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
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                if (!messageWithHeader.d().l(0,
                        2)) {
                    return false;
                }
                WebViewMediaIntegrityProviderRequestTokenResponseParams response = WebViewMediaIntegrityProviderRequestTokenResponseParams.deserializeMessage(messageWithHeader.e());
                mCallback.respondWithToken(
                        response.response);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails to decode returns false, and the callback is then never
                // invoked.
                return false;
            }
        }

    }

    public static final class Proxy
            extends Interface.AbstractProxy
            implements WebViewMediaIntegrityProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends contentBinding under ordinal 0 with flag value 1, which matches case 0 in Stub.my.
         * The ForwardToCallback passed with it receives the reply.
         */
        @Override
        public void requestToken(
                String contentBinding, WebViewMediaIntegrityProvider.RequestToken_Response callback) {
            WebViewMediaIntegrityProviderRequestTokenParams _message = new WebViewMediaIntegrityProviderRequestTokenParams();
            _message.contentBinding = contentBinding;
            a().e().my(_message.e(a().YF(),
                    new MessageHeader(
                            0,
                            1,
                            0L)), new WebViewMediaIntegrityProviderRequestTokenResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }

    }

    public WebViewMediaIntegrityProvider_Internal() {}

    /**
     * Wire size is an 8-byte struct header plus the contentBinding pointer at offset 8, so 8 + 8 =
     * 16.
     */
    public static final class WebViewMediaIntegrityProviderRequestTokenParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String contentBinding;

        public WebViewMediaIntegrityProviderRequestTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebViewMediaIntegrityProviderRequestTokenParams() {
            this(0);
        }

        public static WebViewMediaIntegrityProviderRequestTokenParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebViewMediaIntegrityProviderRequestTokenParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WebViewMediaIntegrityProviderRequestTokenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WebViewMediaIntegrityProviderRequestTokenParams result;
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);
                result = new WebViewMediaIntegrityProviderRequestTokenParams(mainDataHeader.b);

                result.contentBinding = decoder0.c0(8, true);
            } finally {
                // This call sits in finally so that b() follows d() even when decoding throws.
                decoder0.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder0) {
            Encoder encoder = encoder0.i0(DEFAULT_STRUCT_INFO);
            
            encoder.t(this.contentBinding, 8, true);
        }

    }

    /**
     * Wire size is the 8-byte header plus the union inlined at offset 8. The union is 16 bytes
     * because its encoder writes size 16, so 8 + 16 = 24.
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
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);
                result = new WebViewMediaIntegrityProviderRequestTokenResponseParams(mainDataHeader.b);

                result.response = WebViewMediaIntegrityTokenResponse.decode(decoder0, 8);
            } finally {
                decoder0.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder0) {
            Encoder encoder = encoder0.i0(DEFAULT_STRUCT_INFO);
            
            encoder.A(this.response, 8, false);
        }

    }
}
