/*
 * Carries the single one-way call onPressureUpdated of the WebPressureClient interface over Mojo.
 * Proxy stores the update in a params struct, serializes it with ordinal 0 and sends it with no
 * callback. Stub checks the header, decodes the struct and passes the update to the
 * implementation. acceptWithResponder serves only the control message of type -1, and accept
 * serves type -2 as well as the update. MANAGER names the interface and builds the proxy and stub
 * that do this work.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;

class WebPressureClient_Internal {

    /**
     * The bindings use it to build arrays, proxies and stubs, and Stub passes it to the
     * control-message helper.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    WebPressureClient, WebPressureClient.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            WebPressureClient, WebPressureClient.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.WebPressureClient";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public WebPressureClient[] buildArray(int numberOfInterfaces) {
                            return new WebPressureClient[numberOfInterfaces];
                        }

                        @Override
                        public Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(org.chromium.mojo.system.Core core, WebPressureClient impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * The message type number that Proxy writes and Stub switches on; the two sides must agree on
     * it.
     */
    public static final int ON_PRESSURE_UPDATED_ORDINAL = 0;

    /**
     * Caller side: each update is sent as one message, and the call returns without waiting for a
     * reply.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements WebPressureClient.Proxy {

        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onPressureUpdated(org.chromium.blink.mojom.WebPressureUpdate update) {
            // The update is stored as given; it is encoded inside serializeWithHeader through the
            // params' encode.
            WebPressureClientOnPressureUpdatedParams _message =
                    new WebPressureClientOnPressureUpdatedParams();
            _message.update = update;
            // Sent through accept with no callback, because the method has no reply.
            this.getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_PRESSURE_UPDATED_ORDINAL)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Decodes incoming messages and calls the wrapped implementation; a rejected or malformed
     * message gives false.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<WebPressureClient> {

        public Stub(org.chromium.mojo.system.Core core, WebPressureClient impl) {
            super(core, impl);
        }

        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so that bit passes either
                // way; apart from it, a one-way message is checked against 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case ON_PRESSURE_UPDATED_ORDINAL:
                        {
                            // The update is decoded before the implementation is called, so a
                            // malformed payload throws here and the implementation never sees it.
                            WebPressureClientOnPressureUpdatedParams params =
                                    WebPressureClientOnPressureUpdatedParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            this.getImpl().onPressureUpdated(params.update);
                            return true;
                        }
                    // Type -2 is a control message handled by the helper together with MANAGER.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        // Unknown types return false.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver responder) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Only flags 1 or 5 pass, and onPressureUpdated never expects a reply, so only the
                // control message of type -1 is served here.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        // onPressureUpdated arriving with a responder also ends here and returns
                        // false.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * An 8-byte header plus one 8-byte pointer at offset 8 gives STRUCT_SIZE 16.
     */
    public static final class WebPressureClientOnPressureUpdatedParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] HEADERS = {
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
        };
        public static final org.chromium.mojo.bindings.DataHeader HEADER = HEADERS[0];

        public org.chromium.blink.mojom.WebPressureUpdate update;

        public WebPressureClientOnPressureUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebPressureClientOnPressureUpdatedParams() {
            this(0);
        }

        public static WebPressureClientOnPressureUpdatedParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new ArrayList<>()));
        }

        public static WebPressureClientOnPressureUpdatedParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WebPressureClientOnPressureUpdatedParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder gives a null result instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised on entry and lowered in finally, so it stays balanced even when the
            // nested read throws.
            decoder0.increaseStackDepth();
            try {
                int version = decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion;
                WebPressureClientOnPressureUpdatedParams result =
                        new WebPressureClientOnPressureUpdatedParams(version);

                // The nested update is read through the pointer at offset 8, with nullable false.
                result.update =
                        org.chromium.blink.mojom.WebPressureUpdate.deserialize(
                                decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // Written at offset 8, the same offset decode reads, with nullable false on both
            // sides.
            encoder0.encode(update, 8, false);
        }
    }

    public WebPressureClient_Internal() {}
}
