/*
 * Carries the six NetworkContextClient messages between a caller and an implementation as Mojo
 * messages. A Proxy call copies its arguments into a params struct for that message, serializes it
 * under the message ordinal and hands it to the handler's receiver. When a reply is expected, it
 * also attaches a ForwardToCallback that wraps the caller's callback. On the receiving side, Stub
 * decodes the params for the ordinal and calls the implementation, passing a ProxyToResponder that
 * holds the request id. The responder serializes a response struct with flag 2 and that id, and
 * the caller's ForwardToCallback validates the header, decodes the payload and runs the callback;
 * each struct's encode and decode share the same fixed byte offsets.
 */
package org.chromium.network.mojom;

/**
 * Holds the ordinals, MANAGER and one nested type per role and message; every member is static or
 * nested, so an instance carries no state of its own.
 */
class NetworkContextClient_Internal {

    // Message ordinals of the NetworkContextClient interface.
    public static final int FILE_UPLOAD_REQUESTED = 0;
    public static final int CAN_SEND_REPORTING_REPORTS = 1;
    public static final int CAN_SEND_DOMAIN_RELIABILITY_UPLOAD = 2;
    public static final int GENERATE_HTTP_NEGOTIATE_AUTH_TOKEN = 3;
    public static final int CAN_SEND_SCT_AUDITING_REPORT = 4;
    /**
     * Ordinal 5 is sent without a responder: Stub.accept handles it, and Stub.acceptWithResponder
     * refuses it through its default case.
     */
    public static final int NEW_SCT_AUDITING_REPORT_SENT = 5;

    /**
     * Connects the interface type to the Proxy and Stub classes below. The Stub also passes
     * MANAGER to the control-message helpers in case -2 of accept and case -1 of
     * acceptWithResponder.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<NetworkContextClient, NetworkContextClient.Proxy> MANAGER =



    new org.chromium.mojo.bindings.Interface.Manager<NetworkContextClient, NetworkContextClient.Proxy>() {

      @Override
      public String getName() {
        return "network.mojom.NetworkContextClient";
      }

      // Reports 0, the same version as the single DataHeader entry that each struct in this class
      // declares.
      public int getVersion() {
        return 0;
      }

      @Override
      public Proxy buildProxy(org.chromium.mojo.system.Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
        // Each call builds a new Proxy around the given core and receiver; MANAGER keeps nothing
        // between calls.
        return new Proxy(core, messageReceiver);
      }

      @Override
      public Stub buildStub(org.chromium.mojo.system.Core core,
                                                    NetworkContextClient impl) {
        // Each call builds a new Stub bound to the given implementation, which the Stub later
        // reaches through getImpl().
        return new Stub(core, impl);
      }

      @Override
      public NetworkContextClient[] buildArray(int size) {
        // The returned array has the requested length, and every element starts as null.
        return new NetworkContextClient[size];
      }
    };


  /**
   * Payload of the one-way NEW_SCT_AUDITING_REPORT_SENT message. It has no fields, so STRUCT_SIZE
   * 8 covers only the data header.
   */
  public static final class NetworkContextClientOnNewSctAuditingReportSentParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 8;
    /**
     * A single entry: size 8 at version 0. decode passes this array to readAndValidateDataHeader,
     * and the elementsOrVersion of the header it returns becomes the new struct's version.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public static NetworkContextClientOnNewSctAuditingReportSentParams deserialize(java.nio.ByteBuffer data) {
      // Wraps the raw bytes in a Message with an empty handle list, then decodes it through the
      // Message overload below.
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnNewSctAuditingReportSentParams deserialize(org.chromium.mojo.bindings.Message message) {
      // Each call creates a fresh Decoder over the message, so no decoding position is shared
      // between calls.
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnNewSctAuditingReportSentParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      // A null decoder yields null rather than an exception; every other decode in this class
      // starts with the same check.
      if (decoder0 == null) {
        return null;
      }
      // increaseStackDepth() here and decreaseStackDepth() in the finally bracket all field reads. The finally keeps them paired
      // even when a read throws.
      decoder0.increaseStackDepth();
      try {
        // Passing elementsOrVersion to the constructor makes the decoded struct report the version
        // from the incoming header, not the constructor default.
        NetworkContextClientOnNewSctAuditingReportSentParams result = new NetworkContextClientOnNewSctAuditingReportSentParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      // No fields follow the header, so the sub-encoder returned here is not kept.
      encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
    }

    /**
     * STRUCT_SIZE and the given version go to the Struct base; every params and response struct in
     * this class follows the same pattern.
     */
    public NetworkContextClientOnNewSctAuditingReportSentParams(int version) {
      super(STRUCT_SIZE, version);
    }

    /**
     * Version 0 is the form Proxy.onNewSctAuditingReportSent builds before serializing.
     */
    public NetworkContextClientOnNewSctAuditingReportSentParams() {
      this(0);
    }
  }


  /**
   * Handed to the implementation by Stub.acceptWithResponder. call() encodes the answer and sends it back through
   * messageReceiver under the request's id.
   */
  public static class NetworkContextClientOnCanSendSctAuditingReportResponseParamsProxyToResponder implements NetworkContextClient.OnCanSendSctAuditingReport_Response {

    public final org.chromium.mojo.system.Core core;
    public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
    /**
     * Stub.acceptWithResponder fills this from header.getRequestId() of the incoming request, and
     * call() copies it into the reply header unchanged.
     */
    public final long requestId;

    public NetworkContextClientOnCanSendSctAuditingReportResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core,
            org.chromium.mojo.bindings.MessageReceiver messageReceiver,
            long requestId) {
      this.core = core;
      this.messageReceiver = messageReceiver;
      this.requestId = requestId;
    }

    @Override
    public void call(boolean allowed) {
      // Each call() builds a new response struct and sends a new message, so nothing is reused
      // between calls.
      NetworkContextClientOnCanSendSctAuditingReportResponseParams _response = new NetworkContextClientOnCanSendSctAuditingReportResponseParams();
      _response.allowed = allowed;
      // Flag 2 marks a response.
      org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core, new org.chromium.mojo.bindings.MessageHeader(
              CAN_SEND_SCT_AUDITING_REPORT,
              2, requestId));
      // The return value of accept is ignored, so a refused reply is never reported back to the
      // implementation.
      messageReceiver.accept(_message);
    }
  }

  /**
   * Proxy.onCanSendSctAuditingReport registers this as the responder for its request. When the
   * reply arrives, accept checks it, decodes it and hands allowed to the caller's callback.
   */
  public static class NetworkContextClientOnCanSendSctAuditingReportResponseParamsForwardToCallback
      extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {


    /**
     * The caller's callback. It runs only after both the header check and the decoding succeed.
     */
    public final NetworkContextClient.OnCanSendSctAuditingReport_Response mCallback;

    public NetworkContextClientOnCanSendSctAuditingReportResponseParamsForwardToCallback(
        NetworkContextClient.OnCanSendSctAuditingReport_Response callback) {
      this.mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      // A DeserializationException, whether from the header conversion or from deserialize, ends
      // in false, and the callback is not run.
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
            message.asServiceMessage();
        // If getName() rejects this ordinal together with flag 2, false is returned and the callback is
        // not run.
        if (!messageWithHeader.getHeader().validateHeader(CAN_SEND_SCT_AUDITING_REPORT,
                2)) {
          return false;
        }
        // Only the payload after the message header is decoded, and it is checked against the
        // response struct's own VERSIONS.
        NetworkContextClientOnCanSendSctAuditingReportResponseParams response = NetworkContextClientOnCanSendSctAuditingReportResponseParams.deserialize(messageWithHeader.getPayload());

        // allowed is passed on as decoded: true only when bit 0 at offset 8 was set by the
        // sender's encode.
        mCallback.call(response.allowed);
        return true;
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * STRUCT_SIZE 16 is the 8-byte header plus one 8-byte slot. allowed uses bit 0 of the byte at
   * offset 8, and encode writes nothing in the rest of that slot.
   */
  public static final class NetworkContextClientOnCanSendSctAuditingReportResponseParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    /**
     * Defaults to false, so a response built and sent without setting it reports false.
     */
    public boolean allowed;

    public static NetworkContextClientOnCanSendSctAuditingReportResponseParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnCanSendSctAuditingReportResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnCanSendSctAuditingReportResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      // result is declared before the try so the field read inside can fill it, and the return
      // sits after the finally. A throw from either read skips the return.
      NetworkContextClientOnCanSendSctAuditingReportResponseParams result;
      try {
        result = new NetworkContextClientOnCanSendSctAuditingReportResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        // Offset 8, bit 0 has to match the D(allowed, 8, 0) call in encode(). Encoding and decoding
        // share one layout.
        result.allowed = decoder0.readBoolean(8, 0);
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
      // Writes the same bit that decode reads, so an encode followed by a decode gives back the
      // same value.
      encoder0.encode(allowed, 8, 0);
    }

    public NetworkContextClientOnCanSendSctAuditingReportResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnCanSendSctAuditingReportResponseParams() {
      this(0);
    }
  }

  /**
   * The request has no arguments, so, like the one-way payload, it is header-only at 8 bytes. The
   * Stub still decodes it before calling the implementation.
   */
  public static final class NetworkContextClientOnCanSendSctAuditingReportParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 8;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public static NetworkContextClientOnCanSendSctAuditingReportParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnCanSendSctAuditingReportParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnCanSendSctAuditingReportParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        NetworkContextClientOnCanSendSctAuditingReportParams result = new NetworkContextClientOnCanSendSctAuditingReportParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      // Nothing follows the header, so the returned sub-encoder is discarded.
      encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
    }

    public NetworkContextClientOnCanSendSctAuditingReportParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnCanSendSctAuditingReportParams() {
      this(0);
    }
  }


  /**
   * Follows the same pattern as the SCT responder, but sends back an int result and a string token
   * under GENERATE_HTTP_NEGOTIATE_AUTH_TOKEN with flag 2.
   */
  public static class NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParamsProxyToResponder implements NetworkContextClient.OnGenerateHttpNegotiateAuthToken_Response {

    public final org.chromium.mojo.system.Core core;
    public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
    public final long requestId;

    public NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core,
            org.chromium.mojo.bindings.MessageReceiver messageReceiver,
            long requestId) {
      this.core = core;
      this.messageReceiver = messageReceiver;
      this.requestId = requestId;
    }

    @Override
    public void call(int result, String authToken) {
      // Both arguments are stored before serializing, so serializeWithHeader lays out result at
      // offset 8 and authToken at 16.
      NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams _response = new NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams();
      _response.result = result;
      _response.authToken = authToken;
      org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core, new org.chromium.mojo.bindings.MessageHeader(
              GENERATE_HTTP_NEGOTIATE_AUTH_TOKEN,
              2, requestId));
      messageReceiver.accept(_message);
    }
  }

  /**
   * Delivers a GENERATE_HTTP_NEGOTIATE_AUTH_TOKEN reply. It refuses any header that does not match
   * that ordinal with flag 2, and otherwise calls the callback with the decoded fields.
   */
  public static class NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParamsForwardToCallback
      extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {


    public final NetworkContextClient.OnGenerateHttpNegotiateAuthToken_Response mCallback;

    public NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParamsForwardToCallback(
        NetworkContextClient.OnGenerateHttpNegotiateAuthToken_Response callback) {
      this.mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
            message.asServiceMessage();
        // The header check comes before any payload decoding, so a reply tagged with a different
        // ordinal is never decoded as this struct.
        if (!messageWithHeader.getHeader().validateHeader(GENERATE_HTTP_NEGOTIATE_AUTH_TOKEN,
                2)) {
          return false;
        }
        NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams response = NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams.deserialize(messageWithHeader.getPayload());

        // The callback receives the arguments in struct order: result first, then authToken.
        mCallback.call(response.result, response.authToken);
        return true;
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * STRUCT_SIZE 24: 8 bytes of header, the int result at offset 8, and the string pointer at 16 to
   * 24.
   */
  public static final class NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    public int result;
    public String authToken;

    public static NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams result;
      try {
        result = new NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        // result is a 4-byte int at offset 8. Bytes 12 to 15 are not written, and the string
        // pointer starts at 16.
        result.result = decoder0.readInt(8);
        // authToken is read at 16, the same offset t() writes it to in encode().
        result.authToken = decoder0.readString(16, false);
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
      // Writes the int and the string pointer at the offsets that decode reads. Changing one of
      // them without the other would misplace the token.
      encoder0.encode(result, 8);
      encoder0.encode(authToken, 16, false);
    }

    public NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParams() {
      this(0);
    }
  }

  /**
   * STRUCT_SIZE 40 is 8 bytes of header plus four 8-byte slots: serverAuthToken at 8, canDelegate
   * at 16, authNegotiateAndroidAccountType at 24 and spn at 32, which ends at byte 40.
   */
  public static final class NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 40;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(40, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    public String serverAuthToken;
    /**
     * Stored as bit 0 of the byte at offset 16, which no other field shares, so the next string
     * begins at 24.
     */
    public boolean canDelegate;
    public String authNegotiateAndroidAccountType;
    public String spn;

    public static NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams result;
      try {
        result = new NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        // Fields are read in the order and at the offsets that encode() writes them. Moving one offset
        // means moving it in both places.
        result.serverAuthToken = decoder0.readString(8, false);
        result.canDelegate = decoder0.readBoolean(16, 0);
        result.authNegotiateAndroidAccountType = decoder0.readString(24, false);
        // spn takes the last slot, 32 to 40, which is why STRUCT_SIZE is 40.
        result.spn = decoder0.readString(32, false);
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
      // Writes the same four offsets in the same order that decode reads them.
      encoder0.encode(serverAuthToken, 8, false);
      encoder0.encode(canDelegate, 16, 0);
      encoder0.encode(authNegotiateAndroidAccountType, 24, false);
      encoder0.encode(spn, 32, false);
    }

    public NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams() {
      this(0);
    }
  }


  /**
   * Carries the boolean answer for CAN_SEND_DOMAIN_RELIABILITY_UPLOAD back to the caller under the
   * stored request id with flag 2.
   */
  public static class NetworkContextClientOnCanSendDomainReliabilityUploadResponseParamsProxyToResponder implements NetworkContextClient.OnCanSendDomainReliabilityUpload_Response {

    public final org.chromium.mojo.system.Core core;
    public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
    public final long requestId;

    public NetworkContextClientOnCanSendDomainReliabilityUploadResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core,
            org.chromium.mojo.bindings.MessageReceiver messageReceiver,
            long requestId) {
      this.core = core;
      this.messageReceiver = messageReceiver;
      this.requestId = requestId;
    }

    @Override
    public void call(boolean allowed) {
      NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams _response = new NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams();
      // The answer is stored in the response struct, which places it at bit 0 of offset 8.
      _response.allowed = allowed;
      org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core, new org.chromium.mojo.bindings.MessageHeader(
              CAN_SEND_DOMAIN_RELIABILITY_UPLOAD,
              2, requestId));
      messageReceiver.accept(_message);
    }
  }

  /**
   * Proxy.onCanSendDomainReliabilityUpload registers this as the responder. Its accept checks the
   * ordinal and flag 2, decodes the payload, then passes allowed to the callback.
   */
  public static class NetworkContextClientOnCanSendDomainReliabilityUploadResponseParamsForwardToCallback
      extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {


    public final NetworkContextClient.OnCanSendDomainReliabilityUpload_Response mCallback;

    public NetworkContextClientOnCanSendDomainReliabilityUploadResponseParamsForwardToCallback(
        NetworkContextClient.OnCanSendDomainReliabilityUpload_Response callback) {
      this.mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
            message.asServiceMessage();
        // A header with another ordinal or flag makes accept return false before any decoding.
        if (!messageWithHeader.getHeader().validateHeader(CAN_SEND_DOMAIN_RELIABILITY_UPLOAD,
                2)) {
          return false;
        }
        NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams response = NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams.deserialize(messageWithHeader.getPayload());

        // The callback runs only after a successful decode, with allowed exactly as the sender
        // encoded it.
        mCallback.call(response.allowed);
        return true;
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * Same layout as the SCT response: the 8-byte header plus one slot, with allowed at bit 0 of
   * offset 8, for 16 bytes.
   */
  public static final class NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    public boolean allowed;

    public static NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams result;
      try {
        result = new NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        result.allowed = decoder0.readBoolean(8, 0);
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
      encoder0.encode(allowed, 8, 0);
    }

    public NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnCanSendDomainReliabilityUploadResponseParams() {
      this(0);
    }
  }

  /**
   * STRUCT_SIZE 16: the header plus one 8-byte pointer at offset 8 that leads to the encoded
   * Origin.
   */
  public static final class NetworkContextClientOnCanSendDomainReliabilityUploadParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    /**
     * Encoded as a pointer at offset 8; its contents are written and read by Origin's own encode
     * and decode.
     */
    public org.chromium.url.internal.mojom.Origin origin;

    public static NetworkContextClientOnCanSendDomainReliabilityUploadParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnCanSendDomainReliabilityUploadParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnCanSendDomainReliabilityUploadParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnCanSendDomainReliabilityUploadParams result;
      try {
        result = new NetworkContextClientOnCanSendDomainReliabilityUploadParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        // Origin.decode receives the decoder that S gives for offset 8. encode() writes the same offset
        // with z.
        result.origin = org.chromium.url.internal.mojom.Origin.decode(decoder0.readPointer(8, false));
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
      // Writes the pointer at offset 8, the same slot that decode follows with readPointer.
      encoder0.encode(origin, 8, false);
    }

    public NetworkContextClientOnCanSendDomainReliabilityUploadParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnCanSendDomainReliabilityUploadParams() {
      this(0);
    }
  }


  /**
   * Sends the origins the implementation returns for CAN_SEND_REPORTING_REPORTS back under the
   * stored request id.
   */
  public static class NetworkContextClientOnCanSendReportingReportsResponseParamsProxyToResponder implements NetworkContextClient.OnCanSendReportingReports_Response {

    public final org.chromium.mojo.system.Core core;
    public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
    public final long requestId;

    public NetworkContextClientOnCanSendReportingReportsResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core,
            org.chromium.mojo.bindings.MessageReceiver messageReceiver,
            long requestId) {
      this.core = core;
      this.messageReceiver = messageReceiver;
      this.requestId = requestId;
    }

    @Override
    public void call(org.chromium.url.internal.mojom.Origin[] origins) {
      NetworkContextClientOnCanSendReportingReportsResponseParams _response = new NetworkContextClientOnCanSendReportingReportsResponseParams();
      // The array is placed in the response struct, whose encode writes it as a pointer array at
      // offset 8.
      _response.origins = origins;
      org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core, new org.chromium.mojo.bindings.MessageHeader(
              CAN_SEND_REPORTING_REPORTS,
              2, requestId));
      messageReceiver.accept(_message);
    }
  }

  /**
   * Proxy.onCanSendReportingReports registers this as the responder. Its accept checks the ordinal
   * and flag 2, then passes the decoded origins array to the callback.
   */
  public static class NetworkContextClientOnCanSendReportingReportsResponseParamsForwardToCallback
      extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {


    public final NetworkContextClient.OnCanSendReportingReports_Response mCallback;

    public NetworkContextClientOnCanSendReportingReportsResponseParamsForwardToCallback(
        NetworkContextClient.OnCanSendReportingReports_Response callback) {
      this.mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
            message.asServiceMessage();
        if (!messageWithHeader.getHeader().validateHeader(CAN_SEND_REPORTING_REPORTS,
                2)) {
          return false;
        }
        NetworkContextClientOnCanSendReportingReportsResponseParams response = NetworkContextClientOnCanSendReportingReportsResponseParams.deserialize(messageWithHeader.getPayload());

        // The callback receives the array exactly as decoded, with one Origin per element in the
        // order the sender wrote them.
        mCallback.call(response.origins);
        return true;
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * STRUCT_SIZE 16: the header plus a pointer at offset 8 to a separate array block holding one
   * pointer per origin.
   */
  public static final class NetworkContextClientOnCanSendReportingReportsResponseParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    public org.chromium.url.internal.mojom.Origin[] origins;

    public static NetworkContextClientOnCanSendReportingReportsResponseParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnCanSendReportingReportsResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnCanSendReportingReportsResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnCanSendReportingReportsResponseParams result;
      try {
        result = new NetworkContextClientOnCanSendReportingReportsResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        {
          // decoder1 reads the array block that the pointer at offset 8 leads to, not the struct
          // itself.
          org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
          {
            // The array header's elementsOrVersion holds the element count, which sizes the Java
            // array and bounds the loop.
            org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            // A count of 0 produces an empty array, and the loop below does not run.
            result.origins = new org.chromium.url.internal.mojom.Origin[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
              // Each element pointer sits 8 bytes after the array header, one 8-byte slot per
              // element. For example, element 0 is at 8 and element 3 is at 8 + 3 * 8 = 32.
              org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);

                // Each element gets its own decoder2, so Origin.decode reads only that element's
                // data.
                result.origins[i1] = org.chromium.url.internal.mojom.Origin.decode(decoder2);

            }
          }
        }
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        // A null array is written as a null pointer at offset 8, and no array block is created.
        if (origins == null) {
          encoder0.encodeNullPointer(8, false);
        } else {
          // encodePointerArray writes the array header with origins.length and returns an encoder
          // for that block. The elements below are written into it.
          org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(origins.length, 8, -1);

            for (int i0 = 0; i0 < origins.length; ++i0) {
              // Uses the same 8 + i0 * 8 offsets that decode reads, so element i0 ends up at index
              // i0 after decoding.
              encoder1.encode(origins[i0], 8 + i0 * 8, false);
            }
        }
    }

    public NetworkContextClientOnCanSendReportingReportsResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnCanSendReportingReportsResponseParams() {
      this(0);
    }
  }

  /**
   * Same layout as the response above: one pointer at offset 8 to an array of origin pointers.
   * Only the class differs.
   */
  public static final class NetworkContextClientOnCanSendReportingReportsParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    public org.chromium.url.internal.mojom.Origin[] origins;

    public static NetworkContextClientOnCanSendReportingReportsParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnCanSendReportingReportsParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnCanSendReportingReportsParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnCanSendReportingReportsParams result;
      try {
        result = new NetworkContextClientOnCanSendReportingReportsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        {
          org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
          {
            org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            // The array length comes from the element count in the received array header, so an
            // empty list decodes to a zero-length array.
            result.origins = new org.chromium.url.internal.mojom.Origin[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
              org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);

                result.origins[i1] = org.chromium.url.internal.mojom.Origin.decode(decoder2);

            }
          }
        }
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        // A null origins array becomes a null pointer, and the element loop is skipped.
        if (origins == null) {
          encoder0.encodeNullPointer(8, false);
        } else {
          org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(origins.length, 8, -1);

            for (int i0 = 0; i0 < origins.length; ++i0) {
              encoder1.encode(origins[i0], 8 + i0 * 8, false);
            }
        }
    }

    public NetworkContextClientOnCanSendReportingReportsParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnCanSendReportingReportsParams() {
      this(0);
    }
  }


  /**
   * Carries the netError code and any files from the implementation back for FILE_UPLOAD_REQUESTED
   * under the stored request id.
   */
  public static class NetworkContextClientOnFileUploadRequestedResponseParamsProxyToResponder implements NetworkContextClient.OnFileUploadRequested_Response {

    public final org.chromium.mojo.system.Core core;
    public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
    public final long requestId;

    public NetworkContextClientOnFileUploadRequestedResponseParamsProxyToResponder(
            org.chromium.mojo.system.Core core,
            org.chromium.mojo.bindings.MessageReceiver messageReceiver,
            long requestId) {
      this.core = core;
      this.messageReceiver = messageReceiver;
      this.requestId = requestId;
    }

    @Override
    public void call(int netError, org.chromium.mojo_base.mojom.ReadOnlyFile[] files) {
      NetworkContextClientOnFileUploadRequestedResponseParams _response = new NetworkContextClientOnFileUploadRequestedResponseParams();
      // Both values go into the response struct, at offset 8 for netError and 16 for the files
      // pointer.
      _response.netError = netError;
      _response.files = files;
      org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core, new org.chromium.mojo.bindings.MessageHeader(
              FILE_UPLOAD_REQUESTED,
              2, requestId));
      messageReceiver.accept(_message);
    }
  }

  /**
   * Proxy.onFileUploadRequested registers this as the responder. After the header check and the
   * decode, it calls the callback with netError and files.
   */
  public static class NetworkContextClientOnFileUploadRequestedResponseParamsForwardToCallback
      extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {


    public final NetworkContextClient.OnFileUploadRequested_Response mCallback;

    public NetworkContextClientOnFileUploadRequestedResponseParamsForwardToCallback(
        NetworkContextClient.OnFileUploadRequested_Response callback) {
      this.mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
            message.asServiceMessage();
        if (!messageWithHeader.getHeader().validateHeader(FILE_UPLOAD_REQUESTED,
                2)) {
          return false;
        }
        NetworkContextClientOnFileUploadRequestedResponseParams response = NetworkContextClientOnFileUploadRequestedResponseParams.deserialize(messageWithHeader.getPayload());

        // netError and files reach the callback in struct order, files as the array decoded from
        // the pointer at offset 16.
        mCallback.call(response.netError, response.files);
        return true;
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * STRUCT_SIZE 24: the header, the 4-byte netError at offset 8 followed by 4 unwritten bytes,
   * then the files pointer at 16.
   */
  public static final class NetworkContextClientOnFileUploadRequestedResponseParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    public int netError;
    public org.chromium.mojo_base.mojom.ReadOnlyFile[] files;

    public static NetworkContextClientOnFileUploadRequestedResponseParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnFileUploadRequestedResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnFileUploadRequestedResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnFileUploadRequestedResponseParams result;
      try {
        result = new NetworkContextClientOnFileUploadRequestedResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        // netError is read before the array, from the first slot after the header.
        result.netError = decoder0.readInt(8);
        {
          // The files array block is reached through the pointer at offset 16, not 8 as in the
          // origins structs.
          org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
          {
            org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.files = new org.chromium.mojo_base.mojom.ReadOnlyFile[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
              // Inside the block, offsets start again after the array's own 8-byte header. For
              // example, with two files the element pointers sit at 8 and 16.
              org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);

                result.files[i1] = org.chromium.mojo_base.mojom.ReadOnlyFile.decode(decoder2);

            }
          }
        }
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
      encoder0.encode(netError, 8);

        // A null files array is written as a null pointer at offset 16, and the element loop is
        // skipped.
        if (files == null) {
          encoder0.encodeNullPointer(16, false);
        } else {
          org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(files.length, 16, -1);

            for (int i0 = 0; i0 < files.length; ++i0) {
              // Each element pointer goes at 8 + i0 * 8 within the array block, matching the
              // decode loop.
              encoder1.encode(files[i0], 8 + i0 * 8, false);
            }
        }
    }

    public NetworkContextClientOnFileUploadRequestedResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnFileUploadRequestedResponseParams() {
      this(0);
    }
  }

  /**
   * STRUCT_SIZE 32: processId at 8, async at bit 0 of byte 12 in the same 8-byte slot, the
   * filePaths pointer at 16, and the destinationUrl pointer at 24, which ends at 32.
   */
  public static final class NetworkContextClientOnFileUploadRequestedParams extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];
    public int processId;
    public boolean async;
    public org.chromium.mojo_base.mojom.FilePath[] filePaths;
    public org.chromium.url.mojom.Url destinationUrl;

    public static NetworkContextClientOnFileUploadRequestedParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static NetworkContextClientOnFileUploadRequestedParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    public static NetworkContextClientOnFileUploadRequestedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      NetworkContextClientOnFileUploadRequestedParams result;
      try {
        result = new NetworkContextClientOnFileUploadRequestedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


        result.processId = decoder0.readInt(8);
        // async shares the slot that starts at offset 8: processId uses bytes 8 to 11, and async
        // uses bit 0 of byte 12.
        result.async = decoder0.readBoolean(12, 0);
        {
          // The filePaths array block is reached through the pointer at offset 16, after the slot
          // that holds processId and async.
          org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
          {
            org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.filePaths = new org.chromium.mojo_base.mojom.FilePath[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
              // Element i1's pointer is at 8 + i1 * 8 inside the array block. For example, the
              // third path is at 24.
              org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);

                result.filePaths[i1] = org.chromium.mojo_base.mojom.FilePath.decode(decoder2);

            }
          }
        }
        // destinationUrl takes the last slot, 24, matching the z call in encode().
        result.destinationUrl = org.chromium.url.mojom.Url.decode(decoder0.readPointer(24, false));
      } finally {
        decoder0.decreaseStackDepth();
      }
      return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
      org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
      // Writes processId and async into the first slot at the same offsets and bit that decode
      // reads.
      encoder0.encode(processId, 8);
      encoder0.encode(async, 12, 0);

        // A null filePaths array becomes a null pointer at offset 16, and no array block is
        // written.
        if (filePaths == null) {
          encoder0.encodeNullPointer(16, false);
        } else {
          org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(filePaths.length, 16, -1);

            for (int i0 = 0; i0 < filePaths.length; ++i0) {
              encoder1.encode(filePaths[i0], 8 + i0 * 8, false);
            }
        }
      // Written last, at offset 24, the same slot decode reads after the array.
      encoder0.encode(destinationUrl, 24, false);
    }

    public NetworkContextClientOnFileUploadRequestedParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public NetworkContextClientOnFileUploadRequestedParams() {
      this(0);
    }
  }

  /**
   * Turns each interface call into a message sent through the proxy handler's receiver. The five
   * calls that take a callback use acceptWithResponder with a ForwardToCallback, and
   * onNewSctAuditingReportSent uses accept.
   */
  public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements NetworkContextClient.Proxy {


    public Proxy(org.chromium.mojo.system.Core core,
                               org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public void onFileUploadRequested(int processId, boolean async, org.chromium.mojo_base.mojom.FilePath[] filePaths, org.chromium.url.mojom.Url destinationUrl, NetworkContextClient.OnFileUploadRequested_Response callback) {
      // The header's third argument is 0. The Stub reads the id with header.getRequestId() and echoes it in
      // the reply, which the ForwardToCallback then checks for this ordinal and flag 2.
      NetworkContextClientOnFileUploadRequestedParams _message = new NetworkContextClientOnFileUploadRequestedParams();
      // The arguments are copied field by field into a fresh params struct. serializeWithHeader
      // then lays them out at offsets 8, 12, 16 and 24.
      _message.processId = processId;
      _message.async = async;
      _message.filePaths = filePaths;
      _message.destinationUrl = destinationUrl;
      // Flag 1: the request expects a response.
      getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler()
              .getCore(), new org.chromium.mojo.bindings.MessageHeader(
                  FILE_UPLOAD_REQUESTED,
                  1,
                  0)),
          new NetworkContextClientOnFileUploadRequestedResponseParamsForwardToCallback(callback));
    }

    @Override
    public void onGenerateHttpNegotiateAuthToken(String serverAuthToken, boolean canDelegate, String authNegotiateAndroidAccountType, String spn, NetworkContextClient.OnGenerateHttpNegotiateAuthToken_Response callback) {
      // The callback is not run here. It is wrapped in a ForwardToCallback that runs it only when
      // a matching reply is accepted.
      NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams _message = new NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams();
      _message.serverAuthToken = serverAuthToken;
      _message.canDelegate = canDelegate;
      _message.authNegotiateAndroidAccountType = authNegotiateAndroidAccountType;
      _message.spn = spn;
      getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler()
              .getCore(), new org.chromium.mojo.bindings.MessageHeader(
                  GENERATE_HTTP_NEGOTIATE_AUTH_TOKEN,
                  1,
                  0)),
          new NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParamsForwardToCallback(callback));
    }

    @Override
    public void onCanSendReportingReports(org.chromium.url.internal.mojom.Origin[] origins, NetworkContextClient.OnCanSendReportingReports_Response callback) {
      // The caller's array is stored as is and encoded when serializeWithHeader runs, so a null
      // array goes out as a null pointer.
      NetworkContextClientOnCanSendReportingReportsParams _message = new NetworkContextClientOnCanSendReportingReportsParams();
      _message.origins = origins;
      getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler()
              .getCore(), new org.chromium.mojo.bindings.MessageHeader(
                  CAN_SEND_REPORTING_REPORTS,
                  1,
                  0)),
          new NetworkContextClientOnCanSendReportingReportsResponseParamsForwardToCallback(callback));
    }

    @Override
    public void onCanSendSctAuditingReport(NetworkContextClient.OnCanSendSctAuditingReport_Response callback) {
      // The request struct has no fields, but it is still serialized so the message carries a
      // version-0 payload header for the Stub to check.
      NetworkContextClientOnCanSendSctAuditingReportParams _message = new NetworkContextClientOnCanSendSctAuditingReportParams();
      getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler()
              .getCore(), new org.chromium.mojo.bindings.MessageHeader(
                  CAN_SEND_SCT_AUDITING_REPORT,
                  1,
                  0)),
          new NetworkContextClientOnCanSendSctAuditingReportResponseParamsForwardToCallback(callback));
    }

    @Override
    public void onNewSctAuditingReportSent() {
      // No reply is expected. The header carries only the ordinal, it goes out through accept rather
      // than acceptWithResponder, and no callback is registered.
      NetworkContextClientOnNewSctAuditingReportSentParams _message = new NetworkContextClientOnNewSctAuditingReportSentParams();
      getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler()
              .getCore(), new org.chromium.mojo.bindings.MessageHeader(
                  NEW_SCT_AUDITING_REPORT_SENT)));
    }

    @Override
    public void onCanSendDomainReliabilityUpload(org.chromium.url.internal.mojom.Origin origin, NetworkContextClient.OnCanSendDomainReliabilityUpload_Response callback) {
      // The origin is stored in the params struct and written as a pointer at offset 8 during
      // serialization.
      NetworkContextClientOnCanSendDomainReliabilityUploadParams _message = new NetworkContextClientOnCanSendDomainReliabilityUploadParams();
      _message.origin = origin;
      getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler()
              .getCore(), new org.chromium.mojo.bindings.MessageHeader(
                  CAN_SEND_DOMAIN_RELIABILITY_UPLOAD,
                  1,
                  0)),
          new NetworkContextClientOnCanSendDomainReliabilityUploadResponseParamsForwardToCallback(callback));
    }

    @Override
    public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
      // Returns the base class handler. Every Proxy method here takes both the Core and the
      // message receiver from it.
      return super.getProxyHandler();
    }

  }

  /**
   * Receives messages for an implementation. accept handles messages sent without a responder and
   * acceptWithResponder handles the rest; each decodes the params for the ordinal and calls the
   * matching method on getImpl().
   */
  public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<NetworkContextClient> {


    public Stub(org.chromium.mojo.system.Core core, NetworkContextClient impl) {
      super(core, impl);
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
            message.asServiceMessage();
        // The header is read once and used for both the flag check and the ordinal switch.
        org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
        // Flag 4 is accepted on top of the expected flags.
        int flags = header.hasFlag(4) ? 4 : 0;
        if (!header.validateHeader(flags))
          return false;
        // The switch key is the message ordinal the sender put in the header.
        switch(header.getType()) {
          // Interface control message.
          case -2:

              // Whether the control message is handled is decided by the helper, and its result is
              // returned unchanged.
              return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                  MANAGER, messageWithHeader);
          case NEW_SCT_AUDITING_REPORT_SENT:

              // The decoded struct is discarded. The call still checks the payload header against
              // VERSIONS, and a payload that fails that check never reaches the implementation.
              NetworkContextClientOnNewSctAuditingReportSentParams.deserialize(messageWithHeader.getPayload());

              ((NetworkContextClient) getImpl())
                  .onNewSctAuditingReportSent();
              // Returns true once the implementation has been called; no reply is sent for this
              // ordinal.
              return true;
          // Ordinals 0 to 4 land here and are refused, because they are handled only in
          // acceptWithResponder, as are unknown ordinals.
          default:

              return false;
        }

      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        // Only DeserializationException is caught, printed and turned into false. An exception
        // thrown by the implementation is not caught here and propagates out of accept.
        System.err.println(e.toString());
        // A decoding failure is reported as false, the same result as an unknown ordinal.
        return false;
      }
    }

    @Override
    public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                                            org.chromium.mojo.bindings.MessageReceiver responder) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
            message.asServiceMessage();
        // As in accept, the header is read once for both the flag check and the ordinal switch.
        org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
        // Requests that take a responder are checked against 1, or against 5 when f(4) holds. This
        // is the 0 or 4 pair used in accept with 1 added.
        int flags = header.hasFlag(4) ? 5 : 1;
        if (!header.validateHeader(flags))
          return false;
        // Ordinals 0 to 4 are dispatched here, each with a responder built from this message's
        // request id.
        switch(header.getType()) {
          // Interface control message.
          case -1:

              // Unlike case -2 in accept, this helper also gets the core and the responder, so it
              // can send a reply.
              return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                  getCore(), MANAGER,
                  messageWithHeader, responder);
          case FILE_UPLOAD_REQUESTED: {

              // header.getRequestId() becomes the responder's requestId, and the reply header carries it back
              // unchanged.
              NetworkContextClientOnFileUploadRequestedParams data =


               NetworkContextClientOnFileUploadRequestedParams.deserialize(messageWithHeader.getPayload());

              ((NetworkContextClient) getImpl())
                  .onFileUploadRequested(data.processId, data.async, data.filePaths, data.destinationUrl,
                      new NetworkContextClientOnFileUploadRequestedResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
              // True means the request was accepted. The reply is sent later, when the
              // implementation calls the responder, not here.
              return true;
          }
          case GENERATE_HTTP_NEGOTIATE_AUTH_TOKEN: {

              // Decoding happens before the implementation is called, so a malformed payload goes
              // to the catch and the implementation is never invoked.
              NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams data =


               NetworkContextClientOnGenerateHttpNegotiateAuthTokenParams.deserialize(messageWithHeader.getPayload());

              ((NetworkContextClient) getImpl())
                  .onGenerateHttpNegotiateAuthToken(data.serverAuthToken, data.canDelegate, data.authNegotiateAndroidAccountType, data.spn,
                      new NetworkContextClientOnGenerateHttpNegotiateAuthTokenResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
              // The implementation receives the four decoded fields in struct order, plus the
              // responder for its answer.
              return true;
          }
          case CAN_SEND_REPORTING_REPORTS: {

              // The decoded origins array is passed as is, so an empty array reaches the
              // implementation as a zero-length array.
              NetworkContextClientOnCanSendReportingReportsParams data =


               NetworkContextClientOnCanSendReportingReportsParams.deserialize(messageWithHeader.getPayload());

              ((NetworkContextClient) getImpl())
                  .onCanSendReportingReports(data.origins,
                      new NetworkContextClientOnCanSendReportingReportsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
              return true;
          }
          case CAN_SEND_SCT_AUDITING_REPORT:

              // The empty params struct is decoded only for its header check and then discarded,
              // like ordinal 5 in accept.
              NetworkContextClientOnCanSendSctAuditingReportParams.deserialize(messageWithHeader.getPayload());

              ((NetworkContextClient) getImpl())
                  .onCanSendSctAuditingReport(
                      new NetworkContextClientOnCanSendSctAuditingReportResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
              // The implementation gets only the responder, because the request carries no
              // arguments.
              return true;
          case CAN_SEND_DOMAIN_RELIABILITY_UPLOAD: {

              // The origin decoded from the pointer at offset 8 goes to the implementation
              // together with a responder holding this request id.
              NetworkContextClientOnCanSendDomainReliabilityUploadParams data =


               NetworkContextClientOnCanSendDomainReliabilityUploadParams.deserialize(messageWithHeader.getPayload());

              ((NetworkContextClient) getImpl())
                  .onCanSendDomainReliabilityUpload(data.origin,
                      new NetworkContextClientOnCanSendDomainReliabilityUploadResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
              return true;
          }
          // Ordinal 5 and unknown ordinals land here and are refused, since the one-way message is
          // handled only in accept.
          default:

              return false;
        }

      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        // As in accept, only decoding failures are caught. Implementation exceptions propagate to the
        // caller.
        System.err.println(e.toString());
        // Decoding failures print the exception and return false, the same result as an unknown
        // ordinal or a failed header check.
        return false;
      }
    }
  }

  /**
   * The public no-argument constructor creates an instance with no state, since all useful members
   * are static or nested.
   */
  public NetworkContextClient_Internal() {}
}
