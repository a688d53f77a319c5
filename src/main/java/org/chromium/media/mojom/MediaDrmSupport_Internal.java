/*
 * Carries the isKeySystemSupported(keySystem, secure) call over a message pipe and brings its
 * MediaDrmSupportResult back. On the calling side, Proxy packs the arguments into a params struct,
 * serializes it under the ordinal and sends it with a ForwardToCallback receiver attached. On the
 * implementing side, Stub.acceptWithResponder() decodes the params, calls the implementation and
 * gives it a ProxyToResponder that holds the request id. When the implementation answers, the
 * responder serializes a response struct with that id, and ForwardToCallback.accept() validates
 * it, decodes it and calls the caller's callback. IS_KEY_SYSTEM_SUPPORTED_ORDINAL must agree at
 * all four points.
 */
package org.chromium.media.mojom;

/** Internal class. Should not be used by clients. */
class MediaDrmSupport_Internal {
    /**
     * Ties the interface name to its factories. getName() returns the mojom name, buildArray() sizes arrays, and
     * buildProxy() and buildStub() wrap a receiver or an implementation.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    MediaDrmSupport, MediaDrmSupport.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            MediaDrmSupport, MediaDrmSupport.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.MediaDrmSupport";
                        }

                        // Always reports interface version 0.
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public MediaDrmSupport[] buildArray(
                                int size) {
                            // Only allocates the array, so every slot starts out null.
                            return new MediaDrmSupport[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
                            // The proxy keeps core and receiver, and each call it makes is
                            // serialized with core and sent through receiver.
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(
                                org.chromium.mojo.system.Core core, MediaDrmSupport impl) {
                            // The stub keeps impl and casts getImpl() back to MediaDrmSupport when
                            // it dispatches a request.
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Proxy writes this value into request headers, Stub.acceptWithResponder() switches on it,
     * ProxyToResponder writes it into reply headers and ForwardToCallback checks it, so changing
     * it on one side alone breaks the round trip.
     */
    public static final int IS_KEY_SYSTEM_SUPPORTED_ORDINAL = 0;

    /**
     * Caller-side endpoint. Each isKeySystemSupported() call builds its own params struct and
     * callback wrapper, so no per-call state lives in the proxy.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements MediaDrmSupport.Proxy {
        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            // Returns the inherited handler, whose receiver and core isKeySystemSupported() reads
            // on each call.
            return super.getProxyHandler();
        }

        /**
         * Sends through acceptWithResponder() with a receiver that hands the reply to callback. The request header
         * carries 1 and request id 0L, while the reply is checked for 2.
         */
        @Override
        public void isKeySystemSupported(
                String keySystem, boolean secure, MediaDrmSupport.IsKeySystemSupported_Response callback) {

            // A new params struct for each call. Its fields are set from the arguments as given,
            // and keySystem is encoded as non-nullable.
            MediaDrmSupportIsKeySystemSupportedParams _message =
                    new MediaDrmSupportIsKeySystemSupportedParams();

            _message.keySystem = keySystem;

            _message.secure = secure;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            IS_KEY_SYSTEM_SUPPORTED_ORDINAL,
                                            1,
                                            0L)),
                            new MediaDrmSupportIsKeySystemSupportedResponseParamsForwardToCallback(
                                    callback));
        }
    }

    /**
     * Implementation-side endpoint. accept() handles messages that need no reply and
     * acceptWithResponder() handles those that carry a receiver for one. In both, a header that
     * fails validation or an unknown type yields false.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<MediaDrmSupport> {
        public Stub(org.chromium.mojo.system.Core core, MediaDrmSupport impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // A DeserializationException raised anywhere in this block is caught below,
                // printed to stderr and turned into false.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The value checked is 4 when header.hasFlag(4) holds and 0 otherwise. acceptWithResponder() checks one
                // more in each case (5 or 1).
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    // Returning false tells the caller that the message was not handled.
                    return false;
                }
                // Only control type -2 is a case here. Ordinal 0 is not, so an
                // isKeySystemSupported request that arrives without a responder falls to default
                // and is rejected.
                switch ((int) header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MediaDrmSupport_Internal.MANAGER, messageWithHeader);

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                // Same structure as accept(), except that the receiver is kept so that a reply can
                // be sent later.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Ordinal 0 is handled only on this path, because the call has a reply and needs
                // receiver to send it.
                switch ((int) header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);

                    // Each call gets its own responder holding the incoming request id from
                    // header.getRequestId(), so the reply can be matched to its request.
                    case IS_KEY_SYSTEM_SUPPORTED_ORDINAL:
                        {

                            // If the payload does not decode, DeserializationException skips the
                            // implementation call and ends in the catch below.
                            MediaDrmSupportIsKeySystemSupportedParams data =
                                    MediaDrmSupportIsKeySystemSupportedParams.deserialize(
                                            messageWithHeader.getPayload());

                            ((MediaDrmSupport) getImpl())
                                    .isKeySystemSupported(
                                            data.keySystem,
                                            data.secure,
                                            new MediaDrmSupportIsKeySystemSupportedResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));

                            // Returns as soon as the implementation has been invoked. The reply
                            // goes out only when the implementation calls the responder it was
                            // given.
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                // A decoding failure is printed and reported as not handled, and no reply is sent
                // for that request.
                return false;
            }
        }
    }

    /**
     * Request body, 24 bytes in all: keySystem is a string pointer at offset 8 and secure is bit 0
     * of the byte at offset 16. decode() and encode() use the same offsets.
     */
    public static final class MediaDrmSupportIsKeySystemSupportedParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Lists only version 0. readAndValidateDataHeader() checks an incoming header against this
         * list before any field is read.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        public String keySystem;
        /**
         * Carried as bit 0 at offset 16. encode() and decode() must keep the same offset and bit.
         */
        public boolean secure;

        public MediaDrmSupportIsKeySystemSupportedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmSupportIsKeySystemSupportedParams() {
            this(0);
        }

        public static MediaDrmSupportIsKeySystemSupportedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaDrmSupportIsKeySystemSupportedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null only when decoder0 is null. Otherwise it reads the header, builds the
         * result with the version taken from that header and fills the fields in offset order.
         */
        public static MediaDrmSupportIsKeySystemSupportedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() runs before the try, so the finally only ever undoes a depth
            // increase that actually happened.
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaDrmSupportIsKeySystemSupportedParams result =
                        new MediaDrmSupportIsKeySystemSupportedParams(mainDataHeader.elementsOrVersion);

                {
                    // The false flag matches encoder0.encode(this.keySystem, 8, false) in encode(). Both
                    // sides must agree.
                    result.keySystem = decoder0.readString(8, false);
                }

                {
                    result.secure = decoder0.readBoolean(16, 0);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The offsets passed below are measured within the struct whose header
            // DEFAULT_STRUCT_INFO describes.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.keySystem, 8, false);

            encoder0.encode(this.secure, 16, 0);
        }
    }

    /**
     * Reply body, 16 bytes in all: a single pointer at offset 8 to a MediaDrmSupportResult.
     */
    public static final class MediaDrmSupportIsKeySystemSupportedResponseParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        /**
         * Nullable. encode() passes true and decode() reads the pointer with true, so the two
         * sides stay in step.
         */
        public org.chromium.media.mojom.MediaDrmSupportResult result;

        public MediaDrmSupportIsKeySystemSupportedResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmSupportIsKeySystemSupportedResponseParams() {
            this(0);
        }

        public static MediaDrmSupportIsKeySystemSupportedResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaDrmSupportIsKeySystemSupportedResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaDrmSupportIsKeySystemSupportedResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaDrmSupportIsKeySystemSupportedResponseParams result =
                        new MediaDrmSupportIsKeySystemSupportedResponseParams(mainDataHeader.elementsOrVersion);

                {

                    // The decoder returned by readPointer() is handed to
                    // MediaDrmSupportResult.decode(), which returns null for a null decoder.
                    result.result =
                            org.chromium.media.mojom.MediaDrmSupportResult.decode(
                                    decoder0.readPointer(8, true));
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The true flag must match readPointer(8, true) in decode().
            encoder0.encode(this.result, 8, true);
        }
    }

    /**
     * Caller-side receiver for the reply to one isKeySystemSupported() call. It turns the reply
     * message back into a MediaDrmSupportResult for mCallback.
     */
    public static class MediaDrmSupportIsKeySystemSupportedResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
                    implements org.chromium.mojo.bindings.MessageReceiver {
        /**
         * The callback given to Proxy.isKeySystemSupported(). It is invoked at most once for each
         * reply that accept() receives.
         */
        public final MediaDrmSupport.IsKeySystemSupported_Response mCallback;

        public MediaDrmSupportIsKeySystemSupportedResponseParamsForwardToCallback(
                MediaDrmSupport.IsKeySystemSupported_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply with a different ordinal, or one that fails the check for 2, returns
                // false and mCallback is not called.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(IS_KEY_SYSTEM_SUPPORTED_ORDINAL, 2)) {
                    return false;
                }
                MediaDrmSupportIsKeySystemSupportedResponseParams response =
                        MediaDrmSupportIsKeySystemSupportedResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // mCallback runs only after both the header check and the decoding have succeeded,
                // and it may receive a null result.
                mCallback.call(
                        response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike the Stub methods, this path does not print the exception. It only returns
                // false.
                return false;
            }
        }
    }

    /**
     * Implementation-side callback. Calling it once sends one reply message, tagged with the id of
     * the request it answers.
     */
    public static class MediaDrmSupportIsKeySystemSupportedResponseParamsProxyToResponder
            implements MediaDrmSupport.IsKeySystemSupported_Response {
        public final org.chromium.mojo.system.Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Copied from header.getRequestId() of the incoming request and written into the reply
         * header, so the reply can be matched to that request.
         */
        public final long mRequestId;

        public MediaDrmSupportIsKeySystemSupportedResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(
                org.chromium.media.mojom.MediaDrmSupportResult result) {
            // A new response struct is built for each call, and result may be null because the
            // field is encoded as nullable.
            MediaDrmSupportIsKeySystemSupportedResponseParams _response =
                    new MediaDrmSupportIsKeySystemSupportedResponseParams();

            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    IS_KEY_SYSTEM_SUPPORTED_ORDINAL,
                                    2,
                                    mRequestId));
            // The boolean returned by accept is dropped, so respond() reports nothing about delivery.
            mMessageReceiver.accept(_message);
        }
    }

    public MediaDrmSupport_Internal() {}
}
