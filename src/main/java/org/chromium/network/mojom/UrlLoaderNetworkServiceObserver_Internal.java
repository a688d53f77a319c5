/*
 * Carries one observer interface across a message pipe, with thirteen message ids from 0 to 12.
 * Each id has a params struct that writes its fields at fixed byte offsets behind an 8-byte struct
 * header and reads them back, and six ids also have a response struct. Proxy turns a call into a
 * params struct and sends it under its id. Stub reads the id, decodes the matching params and
 * calls the implementation. For calls that take a reply, Stub passes a ProxyToResponder that sends
 * the response with flag 2 and the caller's request id, and the caller's ForwardToCallback checks
 * that header before calling back. Encoder and decoder must agree on every offset and nullability
 * flag.
 */
package org.chromium.network.mojom;

/**
 * Everything used elsewhere in this class is static or nested, so an instance of the outer class
 * holds no state of its own.
 */
class UrlLoaderNetworkServiceObserver_Internal {

    /**
     * The Stub passes this manager to InterfaceControlMessagesHelper. getName() gives the interface
     * name, buildArray() an array of the requested size, buildProxy() a new Proxy over the given receiver, and buildStub() a
     * new Stub around an implementation.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<UrlLoaderNetworkServiceObserver, UrlLoaderNetworkServiceObserver.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<UrlLoaderNetworkServiceObserver, UrlLoaderNetworkServiceObserver.Proxy>() {


      @Override
      public String getName() {
        // Stub hands MANAGER to the interface-control helpers, so this string is how those helpers
        // identify the interface.
        return "network.mojom.URLLoaderNetworkServiceObserver";
      }

      // Version 0 matches the single DataHeader entry that every params and response struct below
      // lists in VERSIONS.
      public int getVersion() {
        return 0;
      }

      @Override
      public UrlLoaderNetworkServiceObserver[] buildArray(int size) {
        // The new array's slots start out null.
        return new UrlLoaderNetworkServiceObserver[size];
      }

      @Override
      public Proxy buildProxy(org.chromium.mojo.system.Core core,
              org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
        // Each call makes a fresh Proxy around the given receiver. Nothing is cached, so two calls
        // give two separate proxies.
        return new Proxy(core, messageReceiver);
      }

      @Override
      public Stub buildStub(
              org.chromium.mojo.system.Core core, UrlLoaderNetworkServiceObserver impl) {
        return new Stub(core, impl);
      }
    };

    /**
     * Message ids are the header type values that Stub switches on. Id 0 takes a reply, so Stub
     * reads it only in acceptWithResponder, and its reply goes out under the same id.
     */
    public static final int SSL_CERTIFICATE_ERROR_MESSAGE_ID = 0;

    /**
     * Wire layout, 32 bytes: an 8-byte header, the url pointer at 8, netError as an int at 16,
     * fatal as bit 0 of byte 20, and the sslInfo pointer at 24. fatal is declared after sslInfo
     * but placed before it, in the spare bytes 20 to 23 after the 4-byte int, so the struct needs
     * no extra 8-byte slot.
     */
    public static final class UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        /**
         * readAndValidateDataHeader checks the incoming header against this single entry, 32 bytes
         * at version 0, and decode passes the version it returns to the constructor.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        /**
         * encode always writes this header, so an encoded instance states size 32 and version 0
         * whatever version its constructor received.
         */
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.url.mojom.Url url;
        public int netError;
        public SslInfo sslInfo;
        public boolean fatal;

        /**
         * Struct stores the fixed size and the version. decode passes the version read from the
         * wire, and the no-argument constructor passes 0.
         */
        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message that has an empty handle list. Callers that hold
         * handles use the Message overload instead.
         */
        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        /**
         * decode reads the struct header first, so the message must begin at this struct's header,
         * not at a message header.
         */
        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder gives back a null struct instead of throwing.
            if (decoder0 == null) {
              return null;
            }
            // The decoder0.decreaseStackDepth() call in the finally block runs on every exit from the try,
            // including when a field fails to decode.
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams result;
            try {
                // The version comes from the header that was just validated. If validation throws,
                // result is never assigned and the exception propagates.
                result = new UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // The false flag and offset 8 must match what encode() writes for url. Decode and
                  // encode are kept in step field by field.
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
                }
                {
                  // netError is a plain 4-byte int at 16. Decoding applies no range check to it.
                  result.netError = decoder0.readInt(16);
                }
                {
                  // The boolean takes bit 0 of byte 20, inside the 8-byte slot that netError
                  // starts, so it costs no extra space.
                  result.fatal = decoder0.readBoolean(20, 0);
                }
                {
                  // sslInfo fills the last 8 bytes of the 32-byte struct, 24 to 31, and is read as
                  // non-nullable.
                  result.sslInfo = SslInfo.decode(decoder0.readPointer(24, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Positions the encoder at the struct's data and writes the 32-byte, version 0 header.
            // The four writes below must use the same offsets and nullability flags that decode
            // reads.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.netError, 16);
            // Offsets follow the wire layout, not the order of the declarations: fatal at 20 sits
            // between netError at 16 and sslInfo at 24. Moving it changes the layout for both
            // sides.
            encoder0.encode(this.fatal, 20, 0);
            encoder0.encode(this.sslInfo, 24, false);
        }
    }

    /**
     * The receiving side gives this to the implementation of the id 0 call. Each call to call
     * sends one netError reply through the receiver that Stub was given.
     */
    public static class UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnSslCertificateError_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        /**
         * Taken from the incoming request header, so the reply header carries the same 64-bit id
         * as the request it answers.
         */
        public final long requestId;

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

            @Override
            public void call(int netError) {
                // Builds the 16-byte response struct around the chosen netError. The header below
                // uses flag 2, the value that ForwardToCallback requires before it decodes a
                // reply.
                UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams _response = new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams();
                _response.netError = netError;
                org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                        new org.chromium.mojo.bindings.MessageHeader(SSL_CERTIFICATE_ERROR_MESSAGE_ID,
                                2, requestId));
                // The boolean from accept is dropped, so this method returns normally whether or
                // not the receiver took the reply.
                receiver.accept(_message);
            }
    }

    /**
     * Lives on the calling side. Proxy sends it with the id 0 request, and when the reply arrives
     * it decodes netError and passes it to the caller's callback.
     */
    public static class UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnSslCertificateError_Response callback;

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnSslCertificateError_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The reply must carry id 0 and flag 2. A reply with any other id or flags returns
                // false, and the callback is not called.
                if (!header.validateHeader(SSL_CERTIFICATE_ERROR_MESSAGE_ID, 2)) {
                    return false;
                }
                // The payload starts at the 16-byte response struct header, which decode validates
                // before it reads the int at 8.
                UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams response = UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams.deserialize(messageWithHeader.getPayload());

                // The callback runs only after both the header and the payload have decoded. A
                // DeserializationException skips it and returns false.
                callback.call(response.netError);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply layout, 16 bytes: the 8-byte header, then netError as an int at 8, then 4 bytes of
     * padding up to the 8-byte boundary.
     */
    public static final class UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public int netError;

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // Reads the int from the same offset 8 that encode writes.
                  result.netError = decoder0.readInt(8);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the header and the single int in one chain, because there is only one field.
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER).encode(this.netError, 8);
        }
    }

    /**
     * Id 1 is one-way. Stub handles it in accept, and it has no responder, no ForwardToCallback
     * and no response struct.
     */
    public static final int CERTIFICATE_REQUESTED_MESSAGE_ID = 1;

    /**
     * Wire layout, 32 bytes: the nullable windowId pointer at 8, the required certInfo pointer at
     * 16, and at 24 the certResponder interface, which travels as a handle, not as inline data.
     */
    public static final class UrlLoaderNetworkServiceObserverOnCertificateRequestedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.mojo_base.mojom.UnguessableToken windowId;
        public SslCertRequestInfo certInfo;
        public ClientCertificateResponder certResponder;

        public UrlLoaderNetworkServiceObserverOnCertificateRequestedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnCertificateRequestedParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnCertificateRequestedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnCertificateRequestedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnCertificateRequestedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnCertificateRequestedParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnCertificateRequestedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // Reading with true allows a null pointer at 8, so windowId may come back null.
                  // certInfo below is read with false.
                  org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, true);
                  result.windowId = org.chromium.mojo_base.mojom.UnguessableToken.decode(decoder1);
                }
                {
                  // certInfo uses the 8-byte pointer slot at 16, which sits between the token at 8
                  // and the interface at 24.
                  result.certInfo = SslCertRequestInfo.decode(decoder0.readPointer(16, false));
                }
                {
                  // The responder is read through ClientCertificateResponder.MANAGER, the same
                  // manager encode() passes when writing offset 24.
                  result.certResponder = (ClientCertificateResponder) decoder0.readServiceInterface(24, false, ClientCertificateResponder.MANAGER);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            // The three encode calls mirror decode: windowId nullable at 8, certInfo required at
            // 16, and certResponder at 24.
            encoder0.encode(this.windowId, 8, true);
            encoder0.encode(this.certInfo, 16, false);
            // certResponder is written as non-nullable, together with its MANAGER, so the handle
            // it carries moves into the outgoing message.
            encoder0.encode(this.certResponder, 24, false, ClientCertificateResponder.MANAGER);
        }
    }

    /**
     * Id 2 is one-way, like id 1. Any answer goes through the authChallengeResponder interface
     * carried in the params, not through a reply message.
     */
    public static final int AUTH_REQUIRED_MESSAGE_ID = 2;

    /**
     * Wire layout, 56 bytes: windowId at 8, requestId at 16, firstAuthAttempt as bit 0 of byte 20,
     * url at 24, authInfo at 32, headHeaders at 40, and the responder interface at 48, which runs
     * to 56.
     */
    public static final class UrlLoaderNetworkServiceObserverOnAuthRequiredParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 56;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(56, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.mojo_base.mojom.UnguessableToken windowId;
        public int requestId;
        public org.chromium.url.mojom.Url url;
        public boolean firstAuthAttempt;
        public org.chromium.network.mojom.AuthChallengeInfo authInfo;
        public org.chromium.network.mojom.HttpResponseHeaders headHeaders;
        public org.chromium.network.mojom.AuthChallengeResponder authChallengeResponder;

        public UrlLoaderNetworkServiceObserverOnAuthRequiredParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnAuthRequiredParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnAuthRequiredParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnAuthRequiredParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnAuthRequiredParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnAuthRequiredParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnAuthRequiredParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // windowId may be null here too, because its pointer at 8 is read as nullable.
                  org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, true);
                  result.windowId = org.chromium.mojo_base.mojom.UnguessableToken.decode(decoder1);
                }
                {
                  // This requestId is a 32-bit field of the message itself. It is separate from
                  // the 64-bit request id in message headers, which this one-way message does not
                  // use.
                  result.requestId = decoder0.readInt(16);
                }
                {
                  // Packed as bit 0 of byte 20, in the bytes left after the int at 16.
                  result.firstAuthAttempt = decoder0.readBoolean(20, 0);
                }
                {
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(24, false));
                }
                {
                  result.authInfo = org.chromium.network.mojom.AuthChallengeInfo.decode(decoder0.readPointer(32, false));
                }
                {
                  // headHeaders is read as nullable. The url and authInfo pointers at 24 and 32
                  // are read as required.
                  result.headHeaders = org.chromium.network.mojom.HttpResponseHeaders.decode(decoder0.readPointer(40, true));
                }
                {
                  // The lower-case manager field is used here and in encode() at offset 48; both sides
                  // must name the same one.
                  result.authChallengeResponder = (AuthChallengeResponder) decoder0.readServiceInterface(48, false, AuthChallengeResponder.manager);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes seven fields at 8, 16, 20, 24, 32, 40 and 48. Each offset and flag must match
            // the read in decode.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.windowId, 8, true);
            encoder0.encode(this.requestId, 16);
            encoder0.encode(this.firstAuthAttempt, 20, 0);
            encoder0.encode(this.url, 24, false);
            encoder0.encode(this.authInfo, 32, false);
            encoder0.encode(this.headHeaders, 40, true);
            // The responder written at 48 fills the last 8 bytes, which is why STRUCT_SIZE is 56.
            encoder0.encode(this.authChallengeResponder, 48, false, AuthChallengeResponder.manager);
        }
    }

    /**
     * Id 3 takes a boolean reply. Stub handles it in acceptWithResponder, and Proxy pairs it with
     * a ForwardToCallback.
     */
    public static final int PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID = 3;

    /**
     * Wire layout, 40 bytes: the url pointer at 8, the ipAddress pointer at 16, and two string
     * pointers at 24 and 32.
     */
    public static final class UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(40, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.url.mojom.Url url;
        public org.chromium.network.mojom.IpAddress ipAddress;
        public String privateNetworkDeviceId;
        public String privateNetworkDeviceName;

        public UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
                }
                {
                  // ipAddress is read as required from the pointer at 16.
                  result.ipAddress = org.chromium.network.mojom.IpAddress.decode(decoder0.readPointer(16, false));
                }
                {
                  // Both device strings are read as nullable, so a message without an id or a name
                  // decodes with that field null.
                  result.privateNetworkDeviceId = decoder0.readString(24, true);
                }
                {
                  result.privateNetworkDeviceName = decoder0.readString(32, true);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The two strings are written as nullable, matching decode, so either may be null when
            // sent.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.ipAddress, 16, false);
            encoder0.encode(this.privateNetworkDeviceId, 24, true);
            encoder0.encode(this.privateNetworkDeviceName, 32, true);
        }
    }

    /**
     * Sends the permission decision back as a one-boolean reply under id 3, with flag 2 and the
     * request's id.
     */
    public static class UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnPrivateNetworkAccessPermissionRequired_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        /**
         * The id read from the incoming request header. It ties the reply to the request on the
         * calling side.
         */
        public final long requestId;

        public UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

            @Override
            public void call(boolean permissionGranted) {
                UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams _response = new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams();
                // The boolean goes to bit 0 of byte 8 in the 16-byte response.
                _response.permissionGranted = permissionGranted;
                org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                        new org.chromium.mojo.bindings.MessageHeader(PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID,
                                2, requestId));
                // The boolean from accept is dropped, so call gives no sign of whether the reply
                // was taken.
                receiver.accept(_message);
            }
    }

    /**
     * Waits on the calling side for the id 3 reply and passes its boolean to the caller's
     * callback.
     */
    public static class UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnPrivateNetworkAccessPermissionRequired_Response callback;

        public UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnPrivateNetworkAccessPermissionRequired_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Only id 3 with flag 2 passes. Any other combination returns false without
                // calling the callback.
                if (!header.validateHeader(PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 2)) {
                    return false;
                }
                UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams response = UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams.deserialize(messageWithHeader.getPayload());

                // A decoded reply always sets permissionGranted from bit 0 of byte 8, so the
                // callback never sees the field's unset default.
                callback.call(response.permissionGranted);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply layout, 16 bytes: the header and one boolean as bit 0 of byte 8. The rest of the
     * 8-byte slot is padding.
     */
    public static final class UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public boolean permissionGranted;

        public UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // Reads the same bit that encode sets.
                  result.permissionGranted = decoder0.readBoolean(8, 0);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The one write sets bit 0 of byte 8 after the header.
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER).encode(this.permissionGranted, 8, 0);
        }
    }

    /**
     * Id 4 has an empty request and a boolean reply, so only the reply carries data.
     */
    public static final int LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID = 4;

    /**
     * Has no fields, so the struct is only its 8-byte header.
     */
    public static final class UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];


        public UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams result;
            try {
                // With no fields, decoding consists only of validating the header against the
                // single 8-byte, version 0 entry.
                result = new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The call writes the header. No field writes follow it.
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        }
    }

    /**
     * Holds what the id 4 reply needs: the core, the receiver and the request id from the incoming
     * header.
     */
    public static class UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnLocalNetworkAccessPermissionRequired_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

            @Override
            public void call(boolean permissionGranted) {
                UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams _response = new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams();
                // Sets the reply's only field before serialization. The struct has no other state.
                _response.permissionGranted = permissionGranted;
                org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                        new org.chromium.mojo.bindings.MessageHeader(LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID,
                                2, requestId));
                receiver.accept(_message);
            }
    }

    /**
     * Waits on the calling side for the id 4 reply and hands its boolean to the callback.
     */
    public static class UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnLocalNetworkAccessPermissionRequired_Response callback;

        public UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnLocalNetworkAccessPermissionRequired_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The header check comes before decoding, so a reply for a different id never
                // reaches the payload decoder.
                if (!header.validateHeader(LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 2)) {
                    return false;
                }
                UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams response = UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams.deserialize(messageWithHeader.getPayload());

                // The callback runs at most once for each reply message that this receiver
                // accepts.
                callback.call(response.permissionGranted);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Same 16-byte layout as the id 3 reply, with one boolean at bit 0 of byte 8.
     */
    public static final class UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public boolean permissionGranted;

        public UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // Reads the bit at byte 8 from the offset that encode writes.
                  result.permissionGranted = decoder0.readBoolean(8, 0);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER).encode(this.permissionGranted, 8, 0);
        }
    }

    /**
     * Id 5 takes a reply that has no fields. The caller learns only that a reply arrived.
     */
    public static final int CLEAR_SITE_DATA_MESSAGE_ID = 5;

    /**
     * Wire layout, 40 bytes: url at 8, headerValue at 16, loadFlags at 24,
     * partitionedStateAllowedOnly as bit 0 of byte 28, and the cookiePartitionKey pointer at 32.
     * The boolean is declared last but sits before the key, in the spare bytes after loadFlags.
     */
    public static final class UrlLoaderNetworkServiceObserverOnClearSiteDataParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(40, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.url.mojom.Url url;
        public String headerValue;
        public int loadFlags;
        public org.chromium.network.mojom.CookiePartitionKey cookiePartitionKey;
        public boolean partitionedStateAllowedOnly;

        public UrlLoaderNetworkServiceObserverOnClearSiteDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnClearSiteDataParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnClearSiteDataParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnClearSiteDataParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnClearSiteDataParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnClearSiteDataParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnClearSiteDataParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // url is required and is read from the first pointer slot at 8.
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
                }
                {
                  // headerValue is read as non-nullable, unlike the two nullable device strings of
                  // id 3.
                  result.headerValue = decoder0.readString(16, false);
                }
                {
                  // loadFlags fills bytes 24 to 27, and the boolean read next takes bit 0 of byte
                  // 28 in the same slot.
                  result.loadFlags = decoder0.readInt(24);
                }
                {
                  result.partitionedStateAllowedOnly = decoder0.readBoolean(28, 0);
                }
                {
                  // The only nullable field here. A message without a key decodes with
                  // cookiePartitionKey null.
                  result.cookiePartitionKey = org.chromium.network.mojom.CookiePartitionKey.decode(decoder0.readPointer(32, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The write order follows the offsets 8, 16, 24, 28 and 32, not the order in which the
            // fields are declared.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.headerValue, 16, false);
            encoder0.encode(this.loadFlags, 24);
            encoder0.encode(this.partitionedStateAllowedOnly, 28, 0);
            encoder0.encode(this.cookiePartitionKey, 32, true);
        }
    }

    /**
     * call takes no arguments because the reply has no fields. It sends an 8-byte empty struct
     * under id 5, with flag 2 and the request's id.
     */
    public static class UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnClearSiteData_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

            @Override
            public void call() {
                // The empty response struct still goes out with its 8-byte header, which the
                // receiving side validates.
                UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams _response = new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams();
                org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                        new org.chromium.mojo.bindings.MessageHeader(CLEAR_SITE_DATA_MESSAGE_ID,
                                2, requestId));
                receiver.accept(_message);
            }
    }

    /**
     * Because the reply carries no data, accept checks only the header and calls the callback. It
     * never decodes the payload.
     */
    public static class UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnClearSiteData_Response callback;

        public UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnClearSiteData_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The id and flag check is the only gate before the callback.
                if (!header.validateHeader(CLEAR_SITE_DATA_MESSAGE_ID, 2)) {
                    return false;
                }

                // The callback takes no arguments, matching the empty reply.
                callback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The empty reply struct is only its 8-byte header, at version 0.
     */
    public static final class UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];


        public UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams result;
            try {
                // Decoding here only validates the header.
                result = new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes just the header, because there are no fields.
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        }
    }

    /**
     * Id 6 takes an empty reply, like id 5, but its request carries one loadInfo pointer.
     */
    public static final int LOADING_STATE_UPDATE_MESSAGE_ID = 6;

    /**
     * Wire layout, 16 bytes: the header and one required loadInfo pointer at 8.
     */
    public static final class UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.network.mojom.LoadInfo loadInfo;

        public UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // loadInfo is read as non-nullable from the only pointer slot.
                  result.loadInfo = org.chromium.network.mojom.LoadInfo.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the header and the pointer at 8 in one chain.
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER).encode(this.loadInfo, 8, false);
        }
    }

    /**
     * Sends the empty reply for id 6, echoing the request's id under flag 2.
     */
    public static class UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnLoadingStateUpdate_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

            @Override
            public void call() {
                // The reply has no fields to fill, so it is serialized as soon as it is created.
                UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams _response = new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams();
                org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                        new org.chromium.mojo.bindings.MessageHeader(LOADING_STATE_UPDATE_MESSAGE_ID,
                                2, requestId));
                receiver.accept(_message);
            }
    }

    /**
     * Waits on the calling side for the id 6 reply. Only the header is checked, because the reply
     * has no fields.
     */
    public static class UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnLoadingStateUpdate_Response callback;

        public UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnLoadingStateUpdate_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Id 6 with flag 2 is the only header accepted.
                if (!header.validateHeader(LOADING_STATE_UPDATE_MESSAGE_ID, 2)) {
                    return false;
                }

                // Runs only when the header check passes. No payload is read.
                callback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * An 8-byte, header-only reply struct.
     */
    public static final class UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];


        public UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams result;
            try {
                // Only the header is validated, because there is nothing else to read.
                result = new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        }
    }

    /**
     * Id 7 is one-way. It carries three numbers and gets no reply.
     */
    public static final int DATA_USE_UPDATE_MESSAGE_ID = 7;

    /**
     * Wire layout, 32 bytes: an int at 8, padding from 12 to 15, and two 64-bit longs at 16 and
     * 24.
     */
    public static final class UrlLoaderNetworkServiceObserverOnDataUseUpdateParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public int networkTrafficAnnotationIdHash;
        public long recvBytes;
        public long sentBytes;

        public UrlLoaderNetworkServiceObserverOnDataUseUpdateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnDataUseUpdateParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnDataUseUpdateParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnDataUseUpdateParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnDataUseUpdateParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnDataUseUpdateParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnDataUseUpdateParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // The 4-byte int leaves bytes 12 to 15 unused, so the longs that follow start on
                  // 8-byte boundaries at 16 and 24.
                  result.networkTrafficAnnotationIdHash = decoder0.readInt(8);
                }
                {
                  // Both byte counts are 64-bit signed values. Decoding does not reject negative
                  // numbers.
                  result.recvBytes = decoder0.readLong(16);
                }
                {
                  result.sentBytes = decoder0.readLong(24);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the int at 8 and the longs at 16 and 24, matching the reads in decode.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.networkTrafficAnnotationIdHash, 8);
            encoder0.encode(this.recvBytes, 16);
            encoder0.encode(this.sentBytes, 24);
        }
    }

    /**
     * Id 8 takes an empty reply. Its request carries an origin, a batch of methods and an optional
     * lock name.
     */
    public static final int SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID = 8;

    /**
     * Wire layout, 32 bytes: three pointers at 8, 16 and 24. Only the last one may be null.
     */
    public static final class UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.url.internal.mojom.Origin requestOrigin;
        public org.chromium.network.mojom.SharedStorageBatchUpdateMethodsArgument methodsWithOptions;
        public LockName withLock;

        public UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // requestOrigin is read as required from 8.
                  result.requestOrigin = org.chromium.url.internal.mojom.Origin.decode(decoder0.readPointer(8, false));
                }
                {
                  // methodsWithOptions is read as required from 16.
                  result.methodsWithOptions = org.chromium.network.mojom.SharedStorageBatchUpdateMethodsArgument.decode(decoder0.readPointer(16, false));
                }
                {
                  // withLock is nullable, so a request without a lock name decodes with the field
                  // null.
                  result.withLock = LockName.decode(decoder0.readPointer(24, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The three pointer writes use the same nullability as decode: false, false, true.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.requestOrigin, 8, false);
            encoder0.encode(this.methodsWithOptions, 16, false);
            encoder0.encode(this.withLock, 24, true);
        }
    }

    /**
     * Sends the empty reply for id 8 with the stored request id.
     */
    public static class UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnSharedStorageHeaderReceived_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

            @Override
            public void call() {
                // The empty struct is serialized at once, because it has no fields to set.
                UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams _response = new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams();
                org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                        new org.chromium.mojo.bindings.MessageHeader(SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID,
                                2, requestId));
                receiver.accept(_message);
            }
    }

    /**
     * Receives the id 8 reply on the calling side and calls the no-argument callback after the
     * header check.
     */
    public static class UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnSharedStorageHeaderReceived_Response callback;

        public UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnSharedStorageHeaderReceived_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Anything other than id 8 with flag 2 returns false.
                if (!header.validateHeader(SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID, 2)) {
                    return false;
                }

                callback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The header-only reply for id 8.
     */
    public static final class UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];


        public UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        }
    }

    /**
     * Id 9 is one-way, with two struct fields and no reply.
     */
    public static final int AD_AUCTION_EVENT_RECORD_HEADER_RECEIVED_MESSAGE_ID = 9;

    /**
     * Wire layout, 24 bytes: the required record pointer at 8 and the nullable origin pointer at
     * 16.
     */
    public static final class UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public AdAuctionEventRecord adAuctionEventRecord;
        public org.chromium.url.internal.mojom.Origin topFrameOrigin;

        public UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // adAuctionEventRecord is required, so its pointer at 8 is read with false.
                  result.adAuctionEventRecord = AdAuctionEventRecord.decode(decoder0.readPointer(8, false));
                }
                {
                  // topFrameOrigin may be absent, so it is read as nullable from 16.
                  result.topFrameOrigin = org.chromium.url.internal.mojom.Origin.decode(decoder0.readPointer(16, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the record pointer as required and the origin pointer as nullable, matching
            // decode.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.adAuctionEventRecord, 8, false);
            encoder0.encode(this.topFrameOrigin, 16, true);
        }
    }

    /**
     * Id 10 is one-way. It carries a request for another connection to this same interface.
     */
    public static final int CLONE_MESSAGE_ID = 10;

    /**
     * Wire layout, 16 bytes: the header and the interface request handle at 8, padded to the
     * 8-byte boundary.
     */
    public static final class UrlLoaderNetworkServiceObserverCloneParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.mojo.bindings.InterfaceRequest<UrlLoaderNetworkServiceObserver> listener;

        public UrlLoaderNetworkServiceObserverCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverCloneParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverCloneParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverCloneParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverCloneParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverCloneParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverCloneParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // The handle at 8 is read as non-nullable. Stub.accept then passes the request
                  // to the implementation's clone.
                  result.listener = decoder0.readInterfaceRequest(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the listener at 8 as non-nullable, so its handle goes into the outgoing
            // message.
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER).encode(this.listener, 8, false);
        }
    }

    /**
     * Id 11 is one-way. It carries a single enum value, held as an int.
     */
    public static final int WEB_SOCKET_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID = 11;

    /**
     * Wire layout, 16 bytes: one int at 8 and 4 bytes of padding.
     */
    public static final class UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public int ipAddressSpace;

        public UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // The enum travels as a plain int at 8. The field keeps the raw value read from
                  // the wire after the two IpAddressSpace calls below.
                  result.ipAddressSpace = decoder0.readInt(8);
                  org.chromium.network.mojom.IpAddressSpace.validate(result.ipAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.ipAddressSpace);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // encode writes the int as it is. Only decode calls IpAddressSpace on the value.
            encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER).encode(this.ipAddressSpace, 8);
        }
    }

    /**
     * Id 12 is one-way. It carries a URL and three enum values held as ints.
     */
    public static final int URL_LOADER_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID = 12;

    /**
     * Wire layout, 32 bytes: the requestUrl pointer at 8 and three ints at 16, 20 and 24, padded
     * to 32.
     */
    public static final class UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.url.mojom.Url requestUrl;
        public int responseAddressSpace;
        public int clientAddressSpace;
        public int targetAddressSpace;

        public UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams() {
            this(0);
        }

        public static UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                  // requestUrl is read as required from 8.
                  result.requestUrl = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
                }
                {
                  // The first of three enum ints, each 4 bytes wide at 16, 20 and 24. Each one
                  // goes through the same two IpAddressSpace calls as it is read.
                  result.responseAddressSpace = decoder0.readInt(16);
                  org.chromium.network.mojom.IpAddressSpace.validate(result.responseAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.responseAddressSpace);
                }
                {
                  // clientAddressSpace shares the 8-byte slot that starts at 16 with
                  // responseAddressSpace.
                  result.clientAddressSpace = decoder0.readInt(20);
                  org.chromium.network.mojom.IpAddressSpace.validate(result.clientAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.clientAddressSpace);
                }
                {
                  // targetAddressSpace at 24 is the last field. Bytes 28 to 31 are padding.
                  result.targetAddressSpace = decoder0.readInt(24);
                  org.chromium.network.mojom.IpAddressSpace.validate(result.targetAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.targetAddressSpace);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the pointer and the three ints at the offsets that decode reads.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
            encoder0.encode(this.requestUrl, 8, false);
            encoder0.encode(this.responseAddressSpace, 16);
            encoder0.encode(this.clientAddressSpace, 20);
            encoder0.encode(this.targetAddressSpace, 24);
        }
    }

    /**
     * Dispatches incoming messages to the implementation returned by getImpl(). Ids 1, 2, 7, 9, 10, 11
     * and 12 take no reply and arrive through accept. Ids 0, 3, 4, 5, 6 and 8 take a reply and arrive
     * through acceptWithResponder.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<UrlLoaderNetworkServiceObserver> {

        /**
         * Gets the core and the implementation from MANAGER.buildStub or from any other caller of
         * this constructor.
         */
        public Stub(
                org.chromium.mojo.system.Core core,
                UrlLoaderNetworkServiceObserver impl) {
            // The base class stores both. During dispatch, getImpl and getCore read them back.
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // The header is read first, so the params struct can be chosen by type before any
                // payload is decoded.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // accept accepts flag value 0 or 4 depending on header.hasFlag(4), while acceptWithResponder() accepts 1 or 5
                // for the same test. A message therefore meets a different expectation on each
                // path.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only the ids listed here reach the implementation through accept. Any other id
                // returns false, including the ids that take a reply.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages are answered by the helper and never reach the
                        // implementation. MANAGER gives the helper the interface it is working
                        // for.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // Each case below follows the same order: decode the params for its id, call
                    // the implementation with the decoded fields, return true.
                    case CERTIFICATE_REQUESTED_MESSAGE_ID: {
                        // If decoding throws, the implementation is not called. The catch below
                        // prints the exception and returns false.
                        UrlLoaderNetworkServiceObserverOnCertificateRequestedParams data =
                                UrlLoaderNetworkServiceObserverOnCertificateRequestedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onCertificateRequested(data.windowId,data.certInfo,data.certResponder);
                        return true;
                        }
                    // The two long byte counts arrive unchanged in the call to onDataUseUpdate.
                    case DATA_USE_UPDATE_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnDataUseUpdateParams data =
                                UrlLoaderNetworkServiceObserverOnDataUseUpdateParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onDataUseUpdate(data.networkTrafficAnnotationIdHash,data.recvBytes,data.sentBytes);
                        return true;
                        }
                    // The responder interface decoded at offset 48 goes straight to the
                    // implementation, which answers through it instead of through a reply message.
                    case AUTH_REQUIRED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnAuthRequiredParams data =
                                UrlLoaderNetworkServiceObserverOnAuthRequiredParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onAuthRequired(data.windowId,data.requestId,data.url,data.firstAuthAttempt,data.authInfo,data.headHeaders,data.authChallengeResponder);
                        return true;
                        }
                    // The three address-space ints are passed exactly as stored by decode.
                    case URL_LOADER_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams data =
                                UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onUrlLoaderConnectedToPrivateNetwork(data.requestUrl,data.responseAddressSpace,data.clientAddressSpace,data.targetAddressSpace);
                        return true;
                        }
                    // The single int field is the only argument.
                    case WEB_SOCKET_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams data =
                                UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onWebSocketConnectedToPrivateNetwork(data.ipAddressSpace);
                        return true;
                        }
                    // The decoded interface request is handed to clone, so the implementation
                    // receives its handle.
                    case CLONE_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverCloneParams data =
                                UrlLoaderNetworkServiceObserverCloneParams.deserialize(messageWithHeader.getPayload());
                        getImpl().clone(data.listener);
                        return true;
                        }
                    // The nullable topFrameOrigin may reach the implementation as null.
                    case AD_AUCTION_EVENT_RECORD_HEADER_RECEIVED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams data =
                                UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onAdAuctionEventRecordHeaderReceived(data.adAuctionEventRecord,data.topFrameOrigin);
                        return true;
                        }
                    // Unknown ids and reply-taking ids such as 0 end here with false, and nothing
                    // is called.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The exception text goes to standard error. The caller of accept sees only false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that take a reply. Each responder is built with this stub's core, the
         * receiver passed in, and header.getRequestId() as the request id that its reply header will carry.
         */
        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                // Same header-first step as in accept. The flag check below differs from the one
                // there.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only the reply-taking ids 0, 3, 4, 5, 6 and 8 and the control type -1 are
                // handled here.
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        // Control messages arrive here as -1, and as -2 in accept. This helper also
                        // gets the receiver and the stub's core.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                MANAGER, messageWithHeader, receiver);
                    // Each case below decodes its params, builds the responder for its id, and
                    // calls the implementation with both.
                    case SSL_CERTIFICATE_ERROR_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams data =
                                UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams.deserialize(messageWithHeader.getPayload());
                        // The implementation keeps the responder and may answer after this method
                        // has returned true. The reply then uses this stub's core, the given
                        // receiver and the stored request id.
                        getImpl().onSslCertificateError(data.url,data.netError,data.sslInfo,data.fatal,new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // Both nullable device strings may reach the implementation as null.
                    case PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams data =
                                UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPrivateNetworkAccessPermissionRequired(data.url,data.ipAddress,data.privateNetworkDeviceId,data.privateNetworkDeviceName,new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // Id 4 has no request fields, so the implementation receives only the
                    // responder.
                    case LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID: {
                        // Decoding the empty params still runs the header check before the
                        // implementation sees the call. A DeserializationException here returns
                        // false.
                        UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onLocalNetworkAccessPermissionRequired(new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // The nullable cookiePartitionKey may reach onClearSiteData as null. The other
                    // fields are required.
                    case CLEAR_SITE_DATA_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnClearSiteDataParams data =
                                UrlLoaderNetworkServiceObserverOnClearSiteDataParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onClearSiteData(data.url,data.headerValue,data.loadFlags,data.cookiePartitionKey,data.partitionedStateAllowedOnly,new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // The decoded loadInfo goes to the implementation with a responder for the
                    // empty reply.
                    case LOADING_STATE_UPDATE_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams data =
                                UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onLoadingStateUpdate(data.loadInfo,new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // The nullable withLock may reach the implementation as null.
                    case SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams data =
                                UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onSharedStorageHeaderReceived(data.requestOrigin,data.methodsWithOptions,data.withLock,new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // One-way ids such as 1 or 7 return false here, because they belong to accept.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Prints the decode failure to standard error. The receiver is not used, and no
                // reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Does nothing, because all the state in this file lives in nested instances.
     */
    public UrlLoaderNetworkServiceObserver_Internal() {}

    /**
     * Turns interface calls into messages. Calls without a callback use the one-argument header
     * and go through accept. Calls with a callback use flag 1 and request id 0L, and go through acceptWithResponder
     * together with a ForwardToCallback that receives the reply.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements UrlLoaderNetworkServiceObserver.Proxy {

        /**
         * The core is used to serialize each outgoing message, and messageReceiver takes the
         * result.
         */
        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSslCertificateError(org.chromium.url.mojom.Url url, int netError, SslInfo sslInfo, boolean fatal, OnSslCertificateError_Response callback) {

            // serializeWithHeader encodes this struct with the handler's core into a message whose
            // header holds id 0, flag 1 and request id 0L.
            UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams _message =
                    new UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams();
            _message.url = url;
            _message.netError = netError;
            _message.sslInfo = sslInfo;
            _message.fatal = fatal;
            // The ForwardToCallback goes out together with the request. The callback runs only
            // when a reply with id 0 and flag 2 decodes.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    SSL_CERTIFICATE_ERROR_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onCertificateRequested(org.chromium.mojo_base.mojom.UnguessableToken windowId, SslCertRequestInfo certInfo, ClientCertificateResponder certResponder) {

            // certResponder is placed in the params, so its handle leaves with the message, and
            // the peer answers through that interface.
            UrlLoaderNetworkServiceObserverOnCertificateRequestedParams _message =
                    new UrlLoaderNetworkServiceObserverOnCertificateRequestedParams();
            _message.windowId = windowId;
            _message.certInfo = certInfo;
            _message.certResponder = certResponder;
            // Id 1 goes out through accept with no reply expected. certResponder is encoded into the
            // message at offset 24.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    CERTIFICATE_REQUESTED_MESSAGE_ID)));
        }

        @Override
        public void onAuthRequired(org.chromium.mojo_base.mojom.UnguessableToken windowId, int requestId, org.chromium.url.mojom.Url url, boolean firstAuthAttempt, org.chromium.network.mojom.AuthChallengeInfo authInfo, org.chromium.network.mojom.HttpResponseHeaders headHeaders, org.chromium.network.mojom.AuthChallengeResponder authChallengeResponder) {

            // All seven arguments are copied into the params. encode requires url, authInfo and
            // authChallengeResponder, while windowId and headHeaders may be null.
            UrlLoaderNetworkServiceObserverOnAuthRequiredParams _message =
                    new UrlLoaderNetworkServiceObserverOnAuthRequiredParams();
            _message.windowId = windowId;
            _message.requestId = requestId;
            _message.url = url;
            _message.firstAuthAttempt = firstAuthAttempt;
            _message.authInfo = authInfo;
            _message.headHeaders = headHeaders;
            _message.authChallengeResponder = authChallengeResponder;
            // Id 2 goes out through accept with no reply expected. authChallengeResponder is encoded
            // at offset 48.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    AUTH_REQUIRED_MESSAGE_ID)));
        }

        @Override
        public void onPrivateNetworkAccessPermissionRequired(org.chromium.url.mojom.Url url, org.chromium.network.mojom.IpAddress ipAddress, String privateNetworkDeviceId, String privateNetworkDeviceName, OnPrivateNetworkAccessPermissionRequired_Response callback) {

            // Both device strings may be null, because encode writes them as nullable.
            UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams _message =
                    new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams();
            _message.url = url;
            _message.ipAddress = ipAddress;
            _message.privateNetworkDeviceId = privateNetworkDeviceId;
            _message.privateNetworkDeviceName = privateNetworkDeviceName;
            // Sent with flag 1 together with a ForwardToCallback that decodes the boolean reply
            // for id 3.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onLocalNetworkAccessPermissionRequired(OnLocalNetworkAccessPermissionRequired_Response callback) {

            // Even with no fields, an 8-byte struct is serialized, so the Stub has a header to
            // validate.
            UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams _message =
                    new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onClearSiteData(org.chromium.url.mojom.Url url, String headerValue, int loadFlags, org.chromium.network.mojom.CookiePartitionKey cookiePartitionKey, boolean partitionedStateAllowedOnly, OnClearSiteData_Response callback) {

            // headerValue is written as a non-nullable string, while cookiePartitionKey may be
            // null.
            UrlLoaderNetworkServiceObserverOnClearSiteDataParams _message =
                    new UrlLoaderNetworkServiceObserverOnClearSiteDataParams();
            _message.url = url;
            _message.headerValue = headerValue;
            _message.loadFlags = loadFlags;
            _message.cookiePartitionKey = cookiePartitionKey;
            _message.partitionedStateAllowedOnly = partitionedStateAllowedOnly;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    CLEAR_SITE_DATA_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onLoadingStateUpdate(org.chromium.network.mojom.LoadInfo info, OnLoadingStateUpdate_Response callback) {

            // The parameter name info maps onto the loadInfo field, which encode writes as a
            // required pointer at 8.
            UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams _message =
                    new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams();
            _message.loadInfo = info;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    LOADING_STATE_UPDATE_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onDataUseUpdate(int networkTrafficAnnotationIdHash, long recvBytes, long sentBytes) {

            // A one-way call. The message goes through accept, so no reply or callback follows.
            UrlLoaderNetworkServiceObserverOnDataUseUpdateParams _message =
                    new UrlLoaderNetworkServiceObserverOnDataUseUpdateParams();
            _message.networkTrafficAnnotationIdHash = networkTrafficAnnotationIdHash;
            _message.recvBytes = recvBytes;
            _message.sentBytes = sentBytes;
            // The one-argument MessageHeader carries only the id, because no reply is expected.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    DATA_USE_UPDATE_MESSAGE_ID)));
        }

        @Override
        public void onSharedStorageHeaderReceived(org.chromium.url.internal.mojom.Origin requestOrigin, org.chromium.network.mojom.SharedStorageBatchUpdateMethodsArgument methodsWithOptions, LockName withLock, OnSharedStorageHeaderReceived_Response callback) {

            // withLock may be null. The origin and methods are written as required pointers.
            UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams _message =
                    new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams();
            _message.requestOrigin = requestOrigin;
            _message.methodsWithOptions = methodsWithOptions;
            _message.withLock = withLock;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onAdAuctionEventRecordHeaderReceived(AdAuctionEventRecord adAuctionEventRecord, org.chromium.url.internal.mojom.Origin topFrameOrigin) {

            // A one-way call. topFrameOrigin may be null, but adAuctionEventRecord is written as
            // required.
            UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams _message =
                    new UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams();
            _message.adAuctionEventRecord = adAuctionEventRecord;
            _message.topFrameOrigin = topFrameOrigin;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    AD_AUCTION_EVENT_RECORD_HEADER_RECEIVED_MESSAGE_ID)));
        }

        @Override
        public void onWebSocketConnectedToPrivateNetwork(int ipAddressSpace) {

            // The int is written as it is. Only the receiving side's decode calls IpAddressSpace
            // on it.
            UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams _message =
                    new UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams();
            _message.ipAddressSpace = ipAddressSpace;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    WEB_SOCKET_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID)));
        }

        @Override
        public void onUrlLoaderConnectedToPrivateNetwork(org.chromium.url.mojom.Url requestUrl, int responseAddressSpace, int clientAddressSpace, int targetAddressSpace) {

            // requestUrl is required. The three ints are written at 16, 20 and 24.
            UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams _message =
                    new UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams();
            _message.requestUrl = requestUrl;
            _message.responseAddressSpace = responseAddressSpace;
            _message.clientAddressSpace = clientAddressSpace;
            _message.targetAddressSpace = targetAddressSpace;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    URL_LOADER_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID)));
        }

        @Override
        public void clone(org.chromium.mojo.bindings.InterfaceRequest<UrlLoaderNetworkServiceObserver> listener) {

            // listener is written as a required interface request, so its handle moves into the
            // message.
            UrlLoaderNetworkServiceObserverCloneParams _message =
                    new UrlLoaderNetworkServiceObserverCloneParams();
            _message.listener = listener;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                                    CLONE_MESSAGE_ID)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            // Returns the handler from the base class. It supplies both the message receiver and
            // the core that every call above uses.
            return super.getProxyHandler();
        }
    }
}
