package org.chromium.network.mojom;

/**
 * Holds the wire pieces for this interface: one params struct per message id, reply structs,
 * responder and callback adapters, and the Stub and Proxy that route messages between them.
 */
class UrlLoaderNetworkServiceObserver_Internal {

    /**
     * The Stub passes this manager to InterfaceControlMessagesHelper. l() gives the interface
     * name, g() an array of the requested size, h() a new Proxy over the given receiver, and i() a
     * new Stub around an implementation.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<UrlLoaderNetworkServiceObserver, UrlLoaderNetworkServiceObserver.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<UrlLoaderNetworkServiceObserver, UrlLoaderNetworkServiceObserver.Proxy>() {


      @Override
      public String l() {
        return "network.mojom.URLLoaderNetworkServiceObserver";
      }

      // Always 0.
      public int m() {
        return 0;
      }

      @Override
      public UrlLoaderNetworkServiceObserver[] g(int size) {
        return new UrlLoaderNetworkServiceObserver[size];
      }

      @Override
      public Proxy h(org.chromium.mojo.system.Core core,
              org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
        return new Proxy(core, messageReceiver);
      }

      @Override
      public Stub i(
              org.chromium.mojo.system.Core core, UrlLoaderNetworkServiceObserver impl) {
        return new Stub(core, impl);
      }
    };

    /**
     * Ids 0 to 12 each appear in exactly one of the Stub's two switches and in one Proxy method.
     * Changing a value here moves the message on both the sending and the receiving side.
     */
    public static final int SSL_CERTIFICATE_ERROR_MESSAGE_ID = 0;

    /**
     * Params for id 0, which takes a reply. After the 8-byte header: url at 8, netError at 16,
     * fatal at 20 in the same 8-byte slot, sslInfo at 24. That gives 8 + 8 + 8 + 8 = 32 bytes.
     */
    public static final class UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        /**
         * There is a single entry, and its byte count must equal STRUCT_SIZE.
         * CURRENT_VERSION_HEADER is that entry.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.url.mojom.Url url;
        public int netError;
        public SslInfo sslInfo;
        public boolean fatal;

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a message with an empty handle list, so this overload supplies no
         * handles to the decoder.
         */
        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            // The decoder0.b() call in the finally block runs on every exit from the try,
            // including when a field fails to decode.
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams result;
            try {
                // The struct is built with the version read from the incoming header, not with
                // CURRENT_VERSION_HEADER.
                result = new UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams(decoder0.e(VERSIONS).b);
                {
                  // The false flag and offset 8 must match what a() writes for url. Decode and
                  // encode are kept in step field by field.
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.S(8, false));
                }
                {
                  result.netError = decoder0.I(16);
                }
                {
                  result.fatal = decoder0.k(20, 0);
                }
                {
                  result.sslInfo = SslInfo.decode(decoder0.S(24, false));
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.url, 8, false);
            encoder0.r(this.netError, 16);
            encoder0.D(this.fatal, 20, 0);
            encoder0.z(this.sslInfo, 24, false);
        }
    }

    /**
     * Sends the reply for one id 0 request. The reply header carries flag 2 and the request id the
     * Stub took from the incoming header; ForwardToCallback checks for that same id and flag on
     * the other side.
     */
    public static class UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnSslCertificateError_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

            @Override
            public void call(int netError) {
                UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams _response = new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams();
                _response.netError = netError;
                org.chromium.mojo.bindings.ServiceMessage _message = _response.e(core,
                        new org.chromium.mojo.bindings.MessageHeader(SSL_CERTIFICATE_ERROR_MESSAGE_ID,
                                2, requestId));
                // The return value is not checked. Each respond() call sends one reply message.
                receiver.i3(_message);
            }
    }

    /**
     * Proxy-side receiver for the id 0 reply. It hands netError to the caller's callback.
     */
    public static class UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnSslCertificateError_Response callback;

        public UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnSslCertificateError_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                // Only a header with id 0 and flag 2 reaches the callback. Anything else returns
                // false and the callback is not run.
                if (!header.l(SSL_CERTIFICATE_ERROR_MESSAGE_ID, 2)) {
                    return false;
                }
                UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams response = UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams.deserialize(messageWithHeader.e());

                callback.call(response.netError);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply for id 0: one int at offset 8, padded to 8 + 8 = 16 bytes.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParams(decoder0.e(VERSIONS).b);
                {
                  result.netError = decoder0.I(8);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER).r(this.netError, 8);
        }
    }

    /**
     * Id 1 is sent without a reply.
     */
    public static final int CERTIFICATE_REQUESTED_MESSAGE_ID = 1;

    /**
     * Params for id 1: windowId at 8 carries flag true, while certInfo at 16 and certResponder at
     * 24 carry false. The size is 8 + 3 × 8 = 32.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnCertificateRequestedParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnCertificateRequestedParams(decoder0.e(VERSIONS).b);
                {
                  org.chromium.mojo.bindings.Decoder decoder1 = decoder0.S(8, true);
                  result.windowId = org.chromium.mojo_base.mojom.UnguessableToken.decode(decoder1);
                }
                {
                  result.certInfo = SslCertRequestInfo.decode(decoder0.S(16, false));
                }
                {
                  // The responder is read through ClientCertificateResponder.MANAGER, the same
                  // manager a() passes when writing offset 24.
                  result.certResponder = (ClientCertificateResponder) decoder0.V(24, false, ClientCertificateResponder.MANAGER);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.windowId, 8, true);
            encoder0.z(this.certInfo, 16, false);
            encoder0.x(this.certResponder, 24, false, ClientCertificateResponder.MANAGER);
        }
    }

    /**
     * Id 2 is sent without a reply.
     */
    public static final int AUTH_REQUIRED_MESSAGE_ID = 2;

    /**
     * Params for id 2: windowId 8, requestId 16, firstAuthAttempt 20 in the same slot, url 24,
     * authInfo 32, headHeaders 40, authChallengeResponder 48. The size is 8 + 6 × 8 = 56.
     */
    public static final class UrlLoaderNetworkServiceObserverOnAuthRequiredParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 56;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(56, 0)};
        public static final org.chromium.mojo.bindings.DataHeader CURRENT_VERSION_HEADER = VERSIONS[0];

        public org.chromium.mojo_base.mojom.UnguessableToken windowId;
        /**
         * This is an int inside the payload. It is separate from the long request id that message
         * headers carry for replies.
         */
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnAuthRequiredParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnAuthRequiredParams(decoder0.e(VERSIONS).b);
                {
                  org.chromium.mojo.bindings.Decoder decoder1 = decoder0.S(8, true);
                  result.windowId = org.chromium.mojo_base.mojom.UnguessableToken.decode(decoder1);
                }
                {
                  result.requestId = decoder0.I(16);
                }
                {
                  result.firstAuthAttempt = decoder0.k(20, 0);
                }
                {
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.S(24, false));
                }
                {
                  result.authInfo = org.chromium.network.mojom.AuthChallengeInfo.decode(decoder0.S(32, false));
                }
                {
                  // headHeaders and windowId are the only fields here flagged true; the encoder
                  // uses the same flags at 40 and 8.
                  result.headHeaders = org.chromium.network.mojom.HttpResponseHeaders.decode(decoder0.S(40, true));
                }
                {
                  // The lower-case manager field is used here and in a() at offset 48; both sides
                  // must name the same one.
                  result.authChallengeResponder = (AuthChallengeResponder) decoder0.V(48, false, AuthChallengeResponder.manager);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.windowId, 8, true);
            encoder0.r(this.requestId, 16);
            encoder0.D(this.firstAuthAttempt, 20, 0);
            encoder0.z(this.url, 24, false);
            encoder0.z(this.authInfo, 32, false);
            encoder0.z(this.headHeaders, 40, true);
            encoder0.x(this.authChallengeResponder, 48, false, AuthChallengeResponder.manager);
        }
    }

    public static final int PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID = 3;

    /**
     * Params for id 3, which takes a reply. Four 8-byte slots at 8, 16, 24 and 32 make 40 bytes.
     * Both strings carry flag true; url and ipAddress carry false.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams(decoder0.e(VERSIONS).b);
                {
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.S(8, false));
                }
                {
                  result.ipAddress = org.chromium.network.mojom.IpAddress.decode(decoder0.S(16, false));
                }
                {
                  result.privateNetworkDeviceId = decoder0.c0(24, true);
                }
                {
                  result.privateNetworkDeviceName = decoder0.c0(32, true);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.url, 8, false);
            encoder0.z(this.ipAddress, 16, false);
            encoder0.t(this.privateNetworkDeviceId, 24, true);
            encoder0.t(this.privateNetworkDeviceName, 32, true);
        }
    }

    /**
     * Sends the id 3 reply with permissionGranted, using flag 2 and the request id saved at
     * construction.
     */
    public static class UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsProxyToResponder implements UrlLoaderNetworkServiceObserver.OnPrivateNetworkAccessPermissionRequired_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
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
                _response.permissionGranted = permissionGranted;
                org.chromium.mojo.bindings.ServiceMessage _message = _response.e(core,
                        new org.chromium.mojo.bindings.MessageHeader(PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID,
                                2, requestId));
                receiver.i3(_message);
            }
    }

    /**
     * Proxy-side receiver for the id 3 reply. It hands permissionGranted to the caller's callback
     * only when the header is id 3 with flag 2.
     */
    public static class UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnPrivateNetworkAccessPermissionRequired_Response callback;

        public UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnPrivateNetworkAccessPermissionRequired_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.l(PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 2)) {
                    return false;
                }
                UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams response = UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams.deserialize(messageWithHeader.e());

                callback.call(response.permissionGranted);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply for id 3: a single boolean at offset 8 still takes a full slot, so the size is 8 + 8 =
     * 16.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParams(decoder0.e(VERSIONS).b);
                {
                  result.permissionGranted = decoder0.k(8, 0);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER).D(this.permissionGranted, 8, 0);
        }
    }

    public static final int LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID = 4;

    /**
     * Params for id 4 have no fields. The struct is only the 8-byte header.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams result;
            try {
                // No fields follow the header, so the try holds only construction.
                result = new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams(decoder0.e(VERSIONS).b);
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            // Only the header is written; there is nothing else to encode.
            encoder.i0(CURRENT_VERSION_HEADER);
        }
    }

    /**
     * Sends the id 4 reply with permissionGranted, using flag 2 and the saved request id.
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
                _response.permissionGranted = permissionGranted;
                org.chromium.mojo.bindings.ServiceMessage _message = _response.e(core,
                        new org.chromium.mojo.bindings.MessageHeader(LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID,
                                2, requestId));
                receiver.i3(_message);
            }
    }

    /**
     * Proxy-side receiver for the id 4 reply. It checks for id 4 with flag 2 before decoding the
     * boolean.
     */
    public static class UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnLocalNetworkAccessPermissionRequired_Response callback;

        public UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnLocalNetworkAccessPermissionRequired_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.l(LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 2)) {
                    return false;
                }
                UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams response = UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams.deserialize(messageWithHeader.e());

                callback.call(response.permissionGranted);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply for id 4: same 16-byte layout as the id 3 reply, with a boolean at offset 8.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParams(decoder0.e(VERSIONS).b);
                {
                  result.permissionGranted = decoder0.k(8, 0);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER).D(this.permissionGranted, 8, 0);
        }
    }

    public static final int CLEAR_SITE_DATA_MESSAGE_ID = 5;

    /**
     * Params for id 5: url 8, headerValue 16, loadFlags 24, partitionedStateAllowedOnly 28 in the
     * same slot, cookiePartitionKey 32. That makes 40 bytes. Only cookiePartitionKey carries flag
     * true.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnClearSiteDataParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnClearSiteDataParams(decoder0.e(VERSIONS).b);
                {
                  result.url = org.chromium.url.mojom.Url.decode(decoder0.S(8, false));
                }
                {
                  result.headerValue = decoder0.c0(16, false);
                }
                {
                  result.loadFlags = decoder0.I(24);
                }
                {
                  // Read before cookiePartitionKey because offset 28 comes before 32, although the
                  // field is declared last.
                  result.partitionedStateAllowedOnly = decoder0.k(28, 0);
                }
                {
                  result.cookiePartitionKey = org.chromium.network.mojom.CookiePartitionKey.decode(decoder0.S(32, true));
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.url, 8, false);
            encoder0.t(this.headerValue, 16, false);
            encoder0.r(this.loadFlags, 24);
            encoder0.D(this.partitionedStateAllowedOnly, 28, 0);
            encoder0.z(this.cookiePartitionKey, 32, true);
        }
    }

    /**
     * The id 5 reply has no fields, so call() takes no arguments and sends a header-only body.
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
                UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams _response = new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams();
                org.chromium.mojo.bindings.ServiceMessage _message = _response.e(core,
                        new org.chromium.mojo.bindings.MessageHeader(CLEAR_SITE_DATA_MESSAGE_ID,
                                2, requestId));
                receiver.i3(_message);
            }
    }

    public static class UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnClearSiteData_Response callback;

        public UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnClearSiteData_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.l(CLEAR_SITE_DATA_MESSAGE_ID, 2)) {
                    return false;
                }

                // Nothing is read from the body because the reply struct is empty. A matching id 5
                // header with flag 2 is enough to run the callback.
                callback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Empty reply for id 5: header only, 8 bytes.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParams(decoder0.e(VERSIONS).b);
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER);
        }
    }

    public static final int LOADING_STATE_UPDATE_MESSAGE_ID = 6;

    /**
     * Params for id 6: one LoadInfo at offset 8, for 16 bytes in total.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams(decoder0.e(VERSIONS).b);
                {
                  result.loadInfo = org.chromium.network.mojom.LoadInfo.decode(decoder0.S(8, false));
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER).z(this.loadInfo, 8, false);
        }
    }

    /**
     * The id 6 reply has no fields, so call() sends a header-only body with flag 2 and the saved
     * request id.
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
                UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams _response = new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams();
                org.chromium.mojo.bindings.ServiceMessage _message = _response.e(core,
                        new org.chromium.mojo.bindings.MessageHeader(LOADING_STATE_UPDATE_MESSAGE_ID,
                                2, requestId));
                receiver.i3(_message);
            }
    }

    public static class UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnLoadingStateUpdate_Response callback;

        public UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnLoadingStateUpdate_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.l(LOADING_STATE_UPDATE_MESSAGE_ID, 2)) {
                    return false;
                }

                // The id 6 reply body is not decoded. A matching header alone triggers the
                // callback.
                callback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParams(decoder0.e(VERSIONS).b);
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER);
        }
    }

    /**
     * Id 7 is sent without a reply.
     */
    public static final int DATA_USE_UPDATE_MESSAGE_ID = 7;

    /**
     * Params for id 7: the int at 8 leaves bytes 12 to 15 unused, so recvBytes starts at 16 and
     * sentBytes at 24. That gives 8 + 8 + 8 + 8 = 32.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnDataUseUpdateParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnDataUseUpdateParams(decoder0.e(VERSIONS).b);
                {
                  result.networkTrafficAnnotationIdHash = decoder0.I(8);
                }
                {
                  // Both byte counts are longs, so a value such as 5,000,000,000 does not fit an
                  // int but passes through unchanged here.
                  result.recvBytes = decoder0.N(16);
                }
                {
                  result.sentBytes = decoder0.N(24);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.r(this.networkTrafficAnnotationIdHash, 8);
            encoder0.s(this.recvBytes, 16);
            encoder0.s(this.sentBytes, 24);
        }
    }

    public static final int SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID = 8;

    /**
     * Params for id 8, which takes a reply: requestOrigin 8, methodsWithOptions 16, withLock 24.
     * Only withLock carries flag true. That makes 32 bytes.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams(decoder0.e(VERSIONS).b);
                {
                  result.requestOrigin = org.chromium.url.internal.mojom.Origin.decode(decoder0.S(8, false));
                }
                {
                  result.methodsWithOptions = org.chromium.network.mojom.SharedStorageBatchUpdateMethodsArgument.decode(decoder0.S(16, false));
                }
                {
                  result.withLock = LockName.decode(decoder0.S(24, true));
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.requestOrigin, 8, false);
            encoder0.z(this.methodsWithOptions, 16, false);
            encoder0.z(this.withLock, 24, true);
        }
    }

    /**
     * The id 8 reply has no fields, so call() sends a header-only body with flag 2 and the saved
     * request id.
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
                UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams _response = new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams();
                org.chromium.mojo.bindings.ServiceMessage _message = _response.e(core,
                        new org.chromium.mojo.bindings.MessageHeader(SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID,
                                2, requestId));
                receiver.i3(_message);
            }
    }

    public static class UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final UrlLoaderNetworkServiceObserver.OnSharedStorageHeaderReceived_Response callback;

        public UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsForwardToCallback(
            UrlLoaderNetworkServiceObserver.OnSharedStorageHeaderReceived_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.l(SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID, 2)) {
                    return false;
                }

                // The id 8 reply body is not decoded. A matching header alone triggers the
                // callback.
                callback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParams(decoder0.e(VERSIONS).b);
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER);
        }
    }

    /**
     * Id 9 is sent without a reply.
     */
    public static final int AD_AUCTION_EVENT_RECORD_HEADER_RECEIVED_MESSAGE_ID = 9;

    /**
     * Params for id 9: adAuctionEventRecord at 8 with flag false, topFrameOrigin at 16 with flag
     * true. That makes 24 bytes.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams(decoder0.e(VERSIONS).b);
                {
                  result.adAuctionEventRecord = AdAuctionEventRecord.decode(decoder0.S(8, false));
                }
                {
                  result.topFrameOrigin = org.chromium.url.internal.mojom.Origin.decode(decoder0.S(16, true));
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.adAuctionEventRecord, 8, false);
            encoder0.z(this.topFrameOrigin, 16, true);
        }
    }

    /**
     * Id 10 is sent without a reply.
     */
    public static final int CLONE_MESSAGE_ID = 10;

    /**
     * Params for id 10: an interface request for this same interface at offset 8, 16 bytes in
     * total. The Stub hands it to bind().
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverCloneParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverCloneParams(decoder0.e(VERSIONS).b);
                {
                  // The request is read through K and written through y, not the S and z pair the
                  // struct-typed fields use. Both sides use offset 8 with flag false.
                  result.listener = decoder0.K(8, false);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER).y(this.listener, 8, false);
        }
    }

    /**
     * Id 11 is sent without a reply.
     */
    public static final int WEB_SOCKET_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID = 11;

    /**
     * Params for id 11: one int at offset 8, padded to 16 bytes.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams(decoder0.e(VERSIONS).b);
                {
                  result.ipAddressSpace = decoder0.I(8);
                  // The field keeps the raw int read at offset 8. The value returned by
                  // toKnownValue is not stored.
                  org.chromium.network.mojom.IpAddressSpace.validate(result.ipAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.ipAddressSpace);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.i0(CURRENT_VERSION_HEADER).r(this.ipAddressSpace, 8);
        }
    }

    /**
     * Id 12 is sent without a reply.
     */
    public static final int URL_LOADER_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID = 12;

    /**
     * Params for id 12: requestUrl 8, then three ints at 16, 20 and 24, leaving 28 to 31 unused.
     * That makes 32 bytes.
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
            decoder0.d();
            UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams result;
            try {
                result = new UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams(decoder0.e(VERSIONS).b);
                {
                  result.requestUrl = org.chromium.url.mojom.Url.decode(decoder0.S(8, false));
                }
                {
                  // Each of the three address spaces gets the same IpAddressSpace calls right
                  // after it is read. As with id 11, only the raw int is kept.
                  result.responseAddressSpace = decoder0.I(16);
                  org.chromium.network.mojom.IpAddressSpace.validate(result.responseAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.responseAddressSpace);
                }
                {
                  result.clientAddressSpace = decoder0.I(20);
                  org.chromium.network.mojom.IpAddressSpace.validate(result.clientAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.clientAddressSpace);
                }
                {
                  result.targetAddressSpace = decoder0.I(24);
                  org.chromium.network.mojom.IpAddressSpace.validate(result.targetAddressSpace);
                  org.chromium.network.mojom.IpAddressSpace.toKnownValue(result.targetAddressSpace);
                }
            } finally {
                decoder0.b();
            }

            return result;
        }

        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(CURRENT_VERSION_HEADER);
            encoder0.z(this.requestUrl, 8, false);
            encoder0.r(this.responseAddressSpace, 16);
            encoder0.r(this.clientAddressSpace, 20);
            encoder0.r(this.targetAddressSpace, 24);
        }
    }

    /**
     * Dispatches incoming messages to the implementation returned by a(). Ids 1, 2, 7, 9, 10, 11
     * and 12 take no reply and arrive through i3. Ids 0, 3, 4, 5, 6 and 8 take a reply and arrive
     * through my.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<UrlLoaderNetworkServiceObserver> {

        public Stub(
                org.chromium.mojo.system.Core core,
                UrlLoaderNetworkServiceObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                // i3 accepts flag value 0 or 4 depending on header.f(4), while my() accepts 1 or 5
                // for the same test. A message therefore meets a different expectation on each
                // path.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                // Only the ids listed here reach the implementation through i3. Any other id
                // returns false, including the ids that take a reply.
                switch(header.e()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    case CERTIFICATE_REQUESTED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnCertificateRequestedParams data =
                                UrlLoaderNetworkServiceObserverOnCertificateRequestedParams.deserialize(messageWithHeader.e());
                        a().Ni(data.windowId,data.certInfo,data.certResponder);
                        return true;
                        }
                    // Java method names here differ from the message constants. This switch and
                    // the Proxy methods are what pair them, so both must change together.
                    case DATA_USE_UPDATE_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnDataUseUpdateParams data =
                                UrlLoaderNetworkServiceObserverOnDataUseUpdateParams.deserialize(messageWithHeader.e());
                        a().Xx(data.networkTrafficAnnotationIdHash,data.recvBytes,data.sentBytes);
                        return true;
                        }
                    case AUTH_REQUIRED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnAuthRequiredParams data =
                                UrlLoaderNetworkServiceObserverOnAuthRequiredParams.deserialize(messageWithHeader.e());
                        a().Hc(data.windowId,data.requestId,data.url,data.firstAuthAttempt,data.authInfo,data.headHeaders,data.authChallengeResponder);
                        return true;
                        }
                    // Id 12 is delivered to onRetry with the address spaces in the order response,
                    // client, target.
                    case URL_LOADER_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams data =
                                UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams.deserialize(messageWithHeader.e());
                        a().OL(data.requestUrl,data.responseAddressSpace,data.clientAddressSpace,data.targetAddressSpace);
                        return true;
                        }
                    // Id 11 is delivered to onStatusChanged.
                    case WEB_SOCKET_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams data =
                                UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams.deserialize(messageWithHeader.e());
                        a().u3(data.ipAddressSpace);
                        return true;
                        }
                    // Id 10 is delivered to bind with the decoded listener request.
                    case CLONE_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverCloneParams data =
                                UrlLoaderNetworkServiceObserverCloneParams.deserialize(messageWithHeader.e());
                        a().d(data.listener);
                        return true;
                        }
                    case AD_AUCTION_EVENT_RECORD_HEADER_RECEIVED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams data =
                                UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams.deserialize(messageWithHeader.e());
                        a().G4(data.adAuctionEventRecord,data.topFrameOrigin);
                        return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A body that fails to decode is printed to System.err and reported as false. The
                // implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that take a reply. Each responder is built with this stub's core, the
         * receiver passed in, and header.c() as the request id that its reply header will carry.
         */
        @Override
        public boolean my(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.e()) {
                    // Interface control message.
                    case -1:
                        // Control messages arrive here as -1, and as -2 in i3. This helper also
                        // gets the receiver and the stub's core.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.a(
                                this.YF(),
                                MANAGER, messageWithHeader, receiver);
                    case SSL_CERTIFICATE_ERROR_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams data =
                                UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams.deserialize(messageWithHeader.e());
                        // The responder is handed to the implementation along with the decoded
                        // fields. Each respond() call on it sends one reply.
                        a().uy(data.url,data.netError,data.sslInfo,data.fatal,new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsProxyToResponder(this.YF(), receiver, header.c()));
                        return true;
                        }
                    case PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams data =
                                UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams.deserialize(messageWithHeader.e());
                        a().Hh(data.url,data.ipAddress,data.privateNetworkDeviceId,data.privateNetworkDeviceName,new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsProxyToResponder(this.YF(), receiver, header.c()));
                        return true;
                        }
                    case LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID: {
                        // The result is discarded because the struct has no fields. Decoding still
                        // runs, so a malformed body throws and returns false before the
                        // implementation is called.
                        UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams.deserialize(messageWithHeader.e());
                        a().rK(new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsProxyToResponder(this.YF(), receiver, header.c()));
                        return true;
                        }
                    case CLEAR_SITE_DATA_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnClearSiteDataParams data =
                                UrlLoaderNetworkServiceObserverOnClearSiteDataParams.deserialize(messageWithHeader.e());
                        // Arguments follow the interface method's order, with cookiePartitionKey
                        // before partitionedStateAllowedOnly. On the wire the boolean sits at 28
                        // and the key at 32.
                        a().gf(data.url,data.headerValue,data.loadFlags,data.cookiePartitionKey,data.partitionedStateAllowedOnly,new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsProxyToResponder(this.YF(), receiver, header.c()));
                        return true;
                        }
                    case LOADING_STATE_UPDATE_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams data =
                                UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams.deserialize(messageWithHeader.e());
                        a().td(data.loadInfo,new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsProxyToResponder(this.YF(), receiver, header.c()));
                        return true;
                        }
                    case SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID: {
                        UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams data =
                                UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams.deserialize(messageWithHeader.e());
                        a().yL(data.requestOrigin,data.methodsWithOptions,data.withLock,new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsProxyToResponder(this.YF(), receiver, header.c()));
                        return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public UrlLoaderNetworkServiceObserver_Internal() {}

    /**
     * Turns interface calls into messages. Calls without a callback use the one-argument header
     * and go through i3. Calls with a callback use flag 1 and request id 0L, and go through my
     * together with a ForwardToCallback that receives the reply.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements UrlLoaderNetworkServiceObserver.Proxy {

        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void uy(org.chromium.url.mojom.Url url, int netError, SslInfo sslInfo, boolean fatal, OnSslCertificateError_Response callback) {

            UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams _message =
                    new UrlLoaderNetworkServiceObserverOnSslCertificateErrorParams();
            _message.url = url;
            _message.netError = netError;
            _message.sslInfo = sslInfo;
            _message.fatal = fatal;
            // The header carries flag 1 and request id 0L. The reply goes to the ForwardToCallback
            // passed in the same call, which checks for id 0 with flag 2.
            a()
                    .e()
                    .my(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    SSL_CERTIFICATE_ERROR_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnSslCertificateErrorResponseParamsForwardToCallback(callback));
        }

        @Override
        public void Ni(org.chromium.mojo_base.mojom.UnguessableToken windowId, SslCertRequestInfo certInfo, ClientCertificateResponder certResponder) {

            UrlLoaderNetworkServiceObserverOnCertificateRequestedParams _message =
                    new UrlLoaderNetworkServiceObserverOnCertificateRequestedParams();
            _message.windowId = windowId;
            _message.certInfo = certInfo;
            _message.certResponder = certResponder;
            // Id 1 goes out through i3 with no reply expected. certResponder is encoded into the
            // message at offset 24.
            a()
                    .e()
                    .i3(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    CERTIFICATE_REQUESTED_MESSAGE_ID)));
        }

        @Override
        public void Hc(org.chromium.mojo_base.mojom.UnguessableToken windowId, int requestId, org.chromium.url.mojom.Url url, boolean firstAuthAttempt, org.chromium.network.mojom.AuthChallengeInfo authInfo, org.chromium.network.mojom.HttpResponseHeaders headHeaders, org.chromium.network.mojom.AuthChallengeResponder authChallengeResponder) {

            UrlLoaderNetworkServiceObserverOnAuthRequiredParams _message =
                    new UrlLoaderNetworkServiceObserverOnAuthRequiredParams();
            _message.windowId = windowId;
            _message.requestId = requestId;
            _message.url = url;
            _message.firstAuthAttempt = firstAuthAttempt;
            _message.authInfo = authInfo;
            _message.headHeaders = headHeaders;
            _message.authChallengeResponder = authChallengeResponder;
            // Id 2 goes out through i3 with no reply expected. authChallengeResponder is encoded
            // at offset 48.
            a()
                    .e()
                    .i3(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    AUTH_REQUIRED_MESSAGE_ID)));
        }

        @Override
        public void Hh(org.chromium.url.mojom.Url url, org.chromium.network.mojom.IpAddress ipAddress, String privateNetworkDeviceId, String privateNetworkDeviceName, OnPrivateNetworkAccessPermissionRequired_Response callback) {

            UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams _message =
                    new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredParams();
            _message.url = url;
            _message.ipAddress = ipAddress;
            _message.privateNetworkDeviceId = privateNetworkDeviceId;
            _message.privateNetworkDeviceName = privateNetworkDeviceName;
            a()
                    .e()
                    .my(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    PRIVATE_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnPrivateNetworkAccessPermissionRequiredResponseParamsForwardToCallback(callback));
        }

        @Override
        public void rK(OnLocalNetworkAccessPermissionRequired_Response callback) {

            UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams _message =
                    new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredParams();
            // The params struct is empty, so only the header and the id 4 callback adapter are
            // sent.
            a()
                    .e()
                    .my(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    LOCAL_NETWORK_ACCESS_PERMISSION_REQUIRED_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnLocalNetworkAccessPermissionRequiredResponseParamsForwardToCallback(callback));
        }

        @Override
        public void gf(org.chromium.url.mojom.Url url, String headerValue, int loadFlags, org.chromium.network.mojom.CookiePartitionKey cookiePartitionKey, boolean partitionedStateAllowedOnly, OnClearSiteData_Response callback) {

            UrlLoaderNetworkServiceObserverOnClearSiteDataParams _message =
                    new UrlLoaderNetworkServiceObserverOnClearSiteDataParams();
            _message.url = url;
            _message.headerValue = headerValue;
            _message.loadFlags = loadFlags;
            _message.cookiePartitionKey = cookiePartitionKey;
            _message.partitionedStateAllowedOnly = partitionedStateAllowedOnly;
            a()
                    .e()
                    .my(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    CLEAR_SITE_DATA_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnClearSiteDataResponseParamsForwardToCallback(callback));
        }

        @Override
        public void td(org.chromium.network.mojom.LoadInfo info, OnLoadingStateUpdate_Response callback) {

            UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams _message =
                    new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateParams();
            // The parameter is named info here but fills the loadInfo field.
            _message.loadInfo = info;
            a()
                    .e()
                    .my(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    LOADING_STATE_UPDATE_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnLoadingStateUpdateResponseParamsForwardToCallback(callback));
        }

        @Override
        public void Xx(int networkTrafficAnnotationIdHash, long recvBytes, long sentBytes) {

            UrlLoaderNetworkServiceObserverOnDataUseUpdateParams _message =
                    new UrlLoaderNetworkServiceObserverOnDataUseUpdateParams();
            _message.networkTrafficAnnotationIdHash = networkTrafficAnnotationIdHash;
            _message.recvBytes = recvBytes;
            _message.sentBytes = sentBytes;
            // onDataReceived sends id 7, the data-use message, with no reply expected.
            a()
                    .e()
                    .i3(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    DATA_USE_UPDATE_MESSAGE_ID)));
        }

        @Override
        public void yL(org.chromium.url.internal.mojom.Origin requestOrigin, org.chromium.network.mojom.SharedStorageBatchUpdateMethodsArgument methodsWithOptions, LockName withLock, OnSharedStorageHeaderReceived_Response callback) {

            UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams _message =
                    new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedParams();
            _message.requestOrigin = requestOrigin;
            _message.methodsWithOptions = methodsWithOptions;
            _message.withLock = withLock;
            a()
                    .e()
                    .my(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    SHARED_STORAGE_HEADER_RECEIVED_MESSAGE_ID, 1, 0L)),
                            new UrlLoaderNetworkServiceObserverOnSharedStorageHeaderReceivedResponseParamsForwardToCallback(callback));
        }

        @Override
        public void G4(AdAuctionEventRecord adAuctionEventRecord, org.chromium.url.internal.mojom.Origin topFrameOrigin) {

            UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams _message =
                    new UrlLoaderNetworkServiceObserverOnAdAuctionEventRecordHeaderReceivedParams();
            _message.adAuctionEventRecord = adAuctionEventRecord;
            _message.topFrameOrigin = topFrameOrigin;
            a()
                    .e()
                    .i3(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    AD_AUCTION_EVENT_RECORD_HEADER_RECEIVED_MESSAGE_ID)));
        }

        @Override
        public void u3(int ipAddressSpace) {

            UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams _message =
                    new UrlLoaderNetworkServiceObserverOnWebSocketConnectedToPrivateNetworkParams();
            _message.ipAddressSpace = ipAddressSpace;
            // onStatusChanged sends id 11 with no reply expected.
            a()
                    .e()
                    .i3(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    WEB_SOCKET_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID)));
        }

        @Override
        public void OL(org.chromium.url.mojom.Url requestUrl, int responseAddressSpace, int clientAddressSpace, int targetAddressSpace) {

            UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams _message =
                    new UrlLoaderNetworkServiceObserverOnUrlLoaderConnectedToPrivateNetworkParams();
            _message.requestUrl = requestUrl;
            _message.responseAddressSpace = responseAddressSpace;
            _message.clientAddressSpace = clientAddressSpace;
            _message.targetAddressSpace = targetAddressSpace;
            // onRetry sends id 12, copying the three address spaces in the order response, client,
            // target.
            a()
                    .e()
                    .i3(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    URL_LOADER_CONNECTED_TO_PRIVATE_NETWORK_MESSAGE_ID)));
        }

        @Override
        public void d(org.chromium.mojo.bindings.InterfaceRequest<UrlLoaderNetworkServiceObserver> listener) {

            UrlLoaderNetworkServiceObserverCloneParams _message =
                    new UrlLoaderNetworkServiceObserverCloneParams();
            _message.listener = listener;
            // bind sends id 10 carrying the listener request, with no reply expected.
            a()
                    .e()
                    .i3(
                            _message.e(a().YF(), new org.chromium.mojo.bindings.MessageHeader(
                                    CLONE_MESSAGE_ID)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler mi() {
            // The handler is the one AbstractProxy holds.
            return super.a();
        }
    }
}
