/*
 * Carries the SmartCardContextFactory createContext request and its reply over Mojo messages. On
 * the client side, Proxy sends an empty request with ordinal 0 that expects a response, and
 * ForwardToCallback decodes the reply and hands its result to the caller's callback. On the
 * service side, Stub decodes the request and calls the implementation with a ProxyToResponder,
 * which later serializes the result into a reply carrying the original request id. Request and
 * reply share ordinal 0 and are told apart by their header flags: 1 on the request and 2 on the
 * reply.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

class SmartCardContextFactory_Internal {

    /**
     * Names the interface and builds Proxy, Stub and typed arrays. Stub passes this object to the
     * control-message helpers, so the name and version reported here are what those helpers see.
     */
    public static final Interface.Manager<SmartCardContextFactory, SmartCardContextFactory.Proxy> MANAGER = new Interface.Manager<SmartCardContextFactory, SmartCardContextFactory.Proxy>() {


        @Override
        public String getName() {
            return "device.mojom.SmartCardContextFactory";
        }

        // Version 0, since neither struct in this class defines a layout beyond version 0.
        public int getVersion() {
            return 0;
        }

        @Override
        public SmartCardContextFactory_Internal.Proxy buildProxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new SmartCardContextFactory_Internal.Proxy(core, messageReceiver);
        }

        @Override
        public SmartCardContextFactory_Internal.Stub buildStub(org.chromium.mojo.system.Core core, SmartCardContextFactory impl) {
            return new SmartCardContextFactory_Internal.Stub(core, impl);
        }

        @Override
        public SmartCardContextFactory[] buildArray(int size) {
            return new SmartCardContextFactory[size];
        }
    };

    public SmartCardContextFactory_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements SmartCardContextFactory.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends the empty request through acceptWithResponder so the reply is routed to a
         * ForwardToCallback wrapping callback. The header uses ordinal 0, flags 1 and a request id
         * of 0L, and the callback runs only when a valid reply is later accepted.
         */
        @Override
        public void createContext(SmartCardContextFactory.CreateContext_Response callback) {

            SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams _message = new SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                SmartCardContextFactory_Internal.SMART_CARD_CONTEXT_FACTORY_CREATE_CONTEXT_ORDINAL,
                                1,
                                0L)
                        ),
                    new SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<SmartCardContextFactory> {


        public Stub(org.chromium.mojo.system.Core core, SmartCardContextFactory impl) {
            super(core, impl);
        }

        /**
         * Serves only messages without a reply, which here means just the -2 control message. A
         * createContext request arriving here falls to default and returns false, because that
         * method has a reply and is dispatched only by acceptWithResponder.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {

            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }

                switch(header.getType()) {
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(SmartCardContextFactory_Internal.MANAGER,
                                messageWithHeader);

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed message is logged to standard error and reported as unhandled
                // instead of throwing.
                System.err.println(e.toString());
                return false;
            }

        }

        /**
         * Handles requests that expect a reply. The expected flags 1 or 5 are accept's 0 or 4 plus
         * 1, so a request lacking that bit is rejected before dispatch.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {

            try {

                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {
                    // -1 is the control message, answered through the shared helper with the same
                    // MANAGER and the caller's receiver.
                    case -1:
                    return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), SmartCardContextFactory_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
                    case SmartCardContextFactory_Internal.SMART_CARD_CONTEXT_FACTORY_CREATE_CONTEXT_ORDINAL: {


                        // The decoded params are discarded, but decoding still validates the
                        // payload; a DeserializationException skips the implementation call and
                        // returns false.
                        SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams.deserialize(messageWithHeader.getPayload());

                        // The responder captures header.getRequestId(), so the reply the implementation sends
                        // later carries this request's id.
                        getImpl().createContext(new SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParamsProxyToResponder(getCore(), receiver,
                                header.getRequestId()));
                        // True means the request was dispatched, not that a reply was sent; the
                        // reply goes out whenever the implementation calls the responder.
                        return true;
                    }

                    default:
                        return false;
                }
            } catch(org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request payload for createContext. It has no fields, so STRUCT_SIZE is the 8-byte data
     * header, and the single VERSION_ARRAY entry (8, 0) is what decode validates against.
     */
    public static final class SmartCardContextFactoryCreateContextParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public SmartCardContextFactoryCreateContextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextFactoryCreateContextParams() {
            this(0);
        }

        public static SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * A null decoder gives null. The stack depth raised before reading the header is lowered
         * in finally, keeping it balanced when readAndValidateDataHeader throws, and the result's
         * version comes from the header's elementsOrVersion.
         */
        public static SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams result = null;
            decoder0.increaseStackDepth();
            try {


                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Emits only the data header; with no fields there is nothing after it.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {

            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Used in the request header built by Proxy, the reply header built by ProxyToResponder and
     * the case label in Stub, so all three change together.
     */
    public static final int SMART_CARD_CONTEXT_FACTORY_CREATE_CONTEXT_ORDINAL = 0;

    /**
     * Client-side receiver for the reply, which validates and decodes it and forwards the result
     * to the callback given to Proxy.createContext.
     */
    public static class SmartCardContextFactoryCreateContextResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final SmartCardContextFactory.CreateContext_Response mCallback;

        public SmartCardContextFactoryCreateContextResponseParamsForwardToCallback(SmartCardContextFactory.CreateContext_Response callback) {
            mCallback = callback;
        }

        /**
         * Requires a header of type 0 with flags 2, the pair ProxyToResponder writes. Any other
         * header, or a payload that fails to decode, returns false and leaves the callback
         * uncalled, and unlike in Stub the decode error is not printed.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams response = SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams.deserialize(messageWithHeader.getPayload());

                mCallback.onCreateContextResult(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {

                return false;
            }
        }
    }

    /**
     * Service-side callback handed to the implementation. It holds the Core, the receiver to reply
     * through and the request id captured from the incoming header, all fixed at construction.
     */
    public static class SmartCardContextFactoryCreateContextResponseParamsProxyToResponder implements SmartCardContextFactory.CreateContext_Response  {

        public final org.chromium.mojo.system.Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardContextFactoryCreateContextResponseParamsProxyToResponder(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Wraps result in a response struct and sends it with accept under ordinal 0, flags 2 and
         * the stored request id. For example, a request whose header held id 7 is answered with
         * header (0, 2, 7), which the client's ForwardToCallback checks by type and flags.
         */
        @Override
        public void onCreateContextResult(SmartCardCreateContextResult result) {

            SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams _response = new SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams();
            _response.result = result;
            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new org.chromium.mojo.bindings.MessageHeader(
                            SmartCardContextFactory_Internal.SMART_CARD_CONTEXT_FACTORY_CREATE_CONTEXT_ORDINAL,
                            2,
                            mRequestId)
                        )
                    );
        }

    }

    /**
     * Reply payload: the 8-byte data header followed by the result field at offset 8, so a
     * STRUCT_SIZE of 24 leaves 16 bytes for result.
     */
    public static final class SmartCardContextFactoryCreateContextResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Set by ProxyToResponder before encoding and read by ForwardToCallback after decoding.
         */
        public org.chromium.device.mojom.SmartCardCreateContextResult result;

        public SmartCardContextFactoryCreateContextResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextFactoryCreateContextResponseParams() {
            this(0);
        }

        public static SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Uses the same depth bookkeeping as the request decode. The result field is filled only
         * after the header validates, and if the nested decode throws, the finally block still
         * lowers the depth while the exception propagates.
         */
        public static SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams result = null;
            decoder0.increaseStackDepth();
            try {


                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new SmartCardContextFactory_Internal.SmartCardContextFactoryCreateContextResponseParams(mainDataHeader.elementsOrVersion);

                // Offset 8 is right after the data header and must match the offset used by
                // encode.
                result.result = org.chromium.device.mojom.SmartCardCreateContextResult.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the header, then result at offset 8 through the encoder positioned at the data
         * offset.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {

            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO)
                        .encode(result, 8, false);

        }
    }
}
