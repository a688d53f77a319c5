/*
 * Carries WebViewMediaIntegrityService over mojo messages in the same shape as the provider
 * bindings. Proxy.getIntegrityProvider serializes the provider InterfaceRequest and the project
 * number into GetIntegrityProviderParams and registers a ForwardToCallback. The Stub decodes those
 * params and calls the implementation with a ProxyToResponder. That responder serializes the
 * optional Integer error under the incoming request id, and ForwardToCallback decodes it and calls
 * onResult. The two Struct classes fix the byte layout, including the presence bit that lets error
 * be null.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class WebViewMediaIntegrityService_Internal {
    /**
     * MANAGER reports this interface's name and version 0 and builds its Proxy or Stub; the Stub
     * also passes it to both control-message helpers.
     */
    public static final Interface.Manager<WebViewMediaIntegrityService, WebViewMediaIntegrityService.Proxy>
            MANAGER = new Interface.Manager<WebViewMediaIntegrityService,
                    WebViewMediaIntegrityService.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.WebViewMediaIntegrityService";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public WebViewMediaIntegrityService[] buildArray(int size) {
                    return new WebViewMediaIntegrityService[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WebViewMediaIntegrityService impl) {
                    return new Stub(core, impl);
                }
            };

    public static final int VERSION = 0;

    /**
     * Stub for a local WebViewMediaIntegrityService: accept handles only control ordinal -2, and
     * acceptWithResponder handles -1 and the getIntegrityProvider ordinal 0.
     */
    public static final class Stub
            extends Interface.Stub<WebViewMediaIntegrityService> {
        public Stub(Core core, WebViewMediaIntegrityService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flag value mirrors bit 4 of the header itself (4 if set, 0 if not);
                // failing validateHeader ends with false before the ordinal is looked at.
                if (!header.validateHeader(!header.hasFlag(4)
                        ? 0
                        : 4)) {
                    return false;
                }
                // Negative ordinals are interface control messages.
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // A getIntegrityProvider message arriving here, without a responder, lands in
                    // default and is refused.
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                // Malformed payloads are printed to standard error and turned into false instead
                // of an exception.
                System.err.println(exception.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 1, or 5 when bit 4 is set; Proxy.getIntegrityProvider sends
                // flag value 1.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER, messageWithHeader, receiver);
                    case 0:
                        // The decoded providerReceiver and cloudProjectNumber go straight to the
                        // implementation, with a responder holding this message's request id. true
                        // is returned once the call is made, not when the result is sent.
                        WebViewMediaIntegrityServiceGetIntegrityProviderParams data =
                                WebViewMediaIntegrityServiceGetIntegrityProviderParams.deserializeMessage(messageWithHeader.getPayload());
                        ((WebViewMediaIntegrityService) getImpl())
                                .getIntegrityProvider(data.providerReceiver, data.cloudProjectNumber, new WebViewMediaIntegrityServiceGetIntegrityProviderResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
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
     * ProxyToResponder turns the implementation's onResult call into a reply message, sent back on
     * the receiver the request arrived with.
     */
    public static class WebViewMediaIntegrityServiceGetIntegrityProviderResponseParamsProxyToResponder
            implements WebViewMediaIntegrityService.GetIntegrityProvider_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * mRequestId comes from the request header and is written unchanged into the reply header.
         */
        public final long mRequestId;

        public WebViewMediaIntegrityServiceGetIntegrityProviderResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(Integer error) {
            WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams _response = new WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams();
            // error may be null; the response struct records that with a clear presence bit rather
            // than a value.
            _response.error = error;
            // Ordinal 0 with flag value 2 is what ForwardToCallback checks with validateHeader(0,
            // 2).
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            0,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }


    }

    /**
     * ForwardToCallback receives the reply for Proxy.getIntegrityProvider. It checks for ordinal 0
     * with flag value 2, decodes the params and calls onResult with the error, which may be null.
     */
    public static class WebViewMediaIntegrityServiceGetIntegrityProviderResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final WebViewMediaIntegrityService.GetIntegrityProvider_Response mCallback;

        public WebViewMediaIntegrityServiceGetIntegrityProviderResponseParamsForwardToCallback(
                WebViewMediaIntegrityService.GetIntegrityProvider_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(0,
                        2)) {
                    return false;
                }
                WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams response = WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.onResult(
                        response.error);
                return true;
            } catch (DeserializationException e) {
                // A payload that fails to decode returns false without printing, and onResult is
                // not called.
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
            implements WebViewMediaIntegrityService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getIntegrityProvider(
                InterfaceRequest<WebViewMediaIntegrityProvider> providerReceiver, long cloudProjectNumber, WebViewMediaIntegrityService.GetIntegrityProvider_Response callback) {
            WebViewMediaIntegrityServiceGetIntegrityProviderParams _message = new WebViewMediaIntegrityServiceGetIntegrityProviderParams();
            // providerReceiver is written as not nullable at offset 8, and cloudProjectNumber as a
            // plain long at offset 16.
            _message.providerReceiver = providerReceiver;
            _message.cloudProjectNumber = cloudProjectNumber;
            // The header here carries request id 0L; the Stub copies whatever id the header holds
            // when it arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            0,
                            1,
                            0L)), new WebViewMediaIntegrityServiceGetIntegrityProviderResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public WebViewMediaIntegrityService_Internal() {}

    /**
     * Params layout: 8-byte header, the interface request at offset 8, and cloudProjectNumber at
     * offset 16, so 16 + 8 gives STRUCT_SIZE 24.
     */
    public static final class WebViewMediaIntegrityServiceGetIntegrityProviderParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<WebViewMediaIntegrityProvider> providerReceiver;
        public long cloudProjectNumber;

        public WebViewMediaIntegrityServiceGetIntegrityProviderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebViewMediaIntegrityServiceGetIntegrityProviderParams() {
            this(0);
        }

        public static WebViewMediaIntegrityServiceGetIntegrityProviderParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebViewMediaIntegrityServiceGetIntegrityProviderParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WebViewMediaIntegrityServiceGetIntegrityProviderParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WebViewMediaIntegrityServiceGetIntegrityProviderParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WebViewMediaIntegrityServiceGetIntegrityProviderParams(mainDataHeader.elementsOrVersion);

                // false makes the interface request non-nullable, matching the false passed in
                // encode.
                result.providerReceiver = decoder0.readInterfaceRequest(8, false);
                result.cloudProjectNumber = decoder0.readLong(16);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder.encode(this.providerReceiver, 8, false);
            
            encoder.encode(this.cloudProjectNumber, 16);
        }

    }

    /**
     * Response layout: presence bit 0 of byte 8 for error, then the int value at offset 12, so 12
     * + 4 gives STRUCT_SIZE 16.
     */
    public static final class WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * null means no error value was sent, and it maps to a clear presence bit on the wire.
         */
        public Integer error;

        public WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams() {
            this(0);
        }

        public static WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WebViewMediaIntegrityServiceGetIntegrityProviderResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // A set flag bit marks the optional value as present.
                    if (decoder0.readBoolean(8, 0)) {
                        // With the bit set, the int at 12 becomes a new Integer; for example, bit
                        // set with 7 at offset 12 decodes to error 7.
                        result.error = new Integer(decoder0.readInt(12));
                    } else {
                        // With the bit clear, whatever int sits at offset 12 is ignored.
                        result.error = null;
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            boolean error1 = this.error != null;
            encoder.encode(error1, 8, 0);
            // A null error still writes 0 at offset 12, which decode ignores because the bit is
            // clear. For example, null encodes as bit clear plus 0 and decodes back to null, while
            // 3 encodes as bit set plus 3.
            int error0 = error1 ? this.error.intValue() : 0;
            encoder.encode(error0, 12);
        }

    }
}
