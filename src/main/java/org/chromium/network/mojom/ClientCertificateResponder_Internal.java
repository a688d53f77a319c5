/*
 * Binds network.mojom.ClientCertificateResponder to Mojo messages for three one-way calls:
 * continue with a certificate, continue without one, or cancel. Proxy fills the matching params
 * struct, serializes it under a header holding the method ordinal and no flags, and passes it to
 * the message receiver. Stub validates the header, decodes the params for the ordinal and calls
 * the same-named method on the implementation. Its acceptWithResponder serves only the -1 control
 * message, since none of the three calls has a reply.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Interface;

class ClientCertificateResponder_Internal {


  /**
   * Exposed as ClientCertificateResponder.MANAGER and passed to the control-message helpers; it
   * builds a Proxy or a Stub for this interface.
   */
  public static final org.chromium.mojo.bindings.Interface.Manager<ClientCertificateResponder, ClientCertificateResponder.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ClientCertificateResponder, ClientCertificateResponder.Proxy>() {


    @Override

    public String getName() {

      return "network.mojom.ClientCertificateResponder";

    }

    public int getVersion() {

      // Version 0 matches the (size, 0) entry in every params struct's DATA_HEADERS.
      return 0;

    }

    @Override

    public ClientCertificateResponder[] buildArray(int size) {

      return new ClientCertificateResponder[size];

    }

    @Override

    public Proxy buildProxy(org.chromium.mojo.system.Core core,
                                                          org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
      return new Proxy(core, messageReceiver);
    }

    @Override

    public Stub buildStub(org.chromium.mojo.system.Core core, ClientCertificateResponder impl) {
      return new Stub(core, impl);
    }

  };



  /**
   * Ordinals 0 to 2 go in each message's header type, and Proxy and Stub must use the same values.
   */
  public static final int CONTINUE_WITH_CERTIFICATE_ORDINAL = 0;


  public static final int CONTINUE_WITHOUT_CERTIFICATE_ORDINAL = 1;


  public static final int CANCEL_REQUEST_ORDINAL = 2;


  public ClientCertificateResponder_Internal() {}



  public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ClientCertificateResponder> {

    public Stub(org.chromium.mojo.system.Core core, ClientCertificateResponder impl) {

      super(core, impl);
    }


    /**
     * Delivers all three calls, since each is one-way. It returns false for a header that fails
     * validation, an unknown ordinal or a payload that fails decoding.
     */
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
        // Flag 4 is accepted on top of the expected flags.
        if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4))
            return false;
        switch(header.getType()) {

          // Interface control message.
          case -2:

            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
          case CONTINUE_WITH_CERTIFICATE_ORDINAL:
            // All four fields are decoded before the implementation is called, so a bad field
            // means no call at all.
            ClientCertificateResponderContinueWithCertificateParams data =
                    ClientCertificateResponderContinueWithCertificateParams.deserialize(messageWithHeader.getPayload());

            getImpl().continueWithCertificate(data.certificate
            , data.providerName
            , data.algorithmPreferences
            , data.sslPrivateKey
            );
            return true;

          case CONTINUE_WITHOUT_CERTIFICATE_ORDINAL:
            // The result is unused; decoding checks only the empty struct's header and throws if
            // it is malformed.
            ClientCertificateResponderContinueWithoutCertificateParams.deserialize(messageWithHeader.getPayload());

            getImpl().continueWithoutCertificate();
            return true;

          case CANCEL_REQUEST_ORDINAL:
            // The same header-only check runs before cancelRequest.
            ClientCertificateResponderCancelRequestParams.deserialize(messageWithHeader.getPayload());

            getImpl().cancelRequest();
            return true;

          default:
            return false;

        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }


    public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                                       org.chromium.mojo.bindings.MessageReceiver receiver) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
        // Flag 1 (expects a response) is required; flag 4 is accepted on top of it.
        if (!header.validateHeader(header.hasFlag(4) ? 5 : 1))
            return false;
        // Any of the three method ordinals arriving with the response flag falls to default and is
        // rejected.
        switch(header.getType()) {
          // Interface control message that expects a response.
          case -1:

            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);

          default:
            return false;

        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }

  }



  /**
   * Each method builds a fresh params struct per call and sends it without waiting for any reply.
   */
  public static final class Proxy
          extends org.chromium.mojo.bindings.Interface.AbstractProxy
          implements ClientCertificateResponder.Proxy {


    public Proxy(org.chromium.mojo.system.Core core,
          org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);

    }


    @Override

    public void continueWithoutCertificate() {

      org.chromium.mojo.bindings.Message _message;

      org.chromium.mojo.bindings.Struct _payload = new ClientCertificateResponderContinueWithoutCertificateParams();
      // The one-argument header sets no flags, so the message goes through plain accept with no
      // responder.
      _message = _payload.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(CONTINUE_WITHOUT_CERTIFICATE_ORDINAL));
      getProxyHandler().getMessageReceiver().accept(_message);
    }

    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      return super.getProxyHandler();
    }

    @Override

    public void cancelRequest() {

      org.chromium.mojo.bindings.Message _message;

      org.chromium.mojo.bindings.Struct _payload = new ClientCertificateResponderCancelRequestParams();
      _message = _payload.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(CANCEL_REQUEST_ORDINAL));
      getProxyHandler().getMessageReceiver().accept(_message);
    }


    @Override

    public void continueWithCertificate(
            org.chromium.network.mojom.X509Certificate certificate, String providerName, short[] algorithmPreferences, org.chromium.network.mojom.SslPrivateKey sslPrivateKey) {

      org.chromium.mojo.bindings.Message _message;

      // The arguments are stored as references, with arrays not copied; encoding happens in
      // serializeWithHeader below.
      ClientCertificateResponderContinueWithCertificateParams data = new ClientCertificateResponderContinueWithCertificateParams();

      data.certificate = certificate;

      data.providerName = providerName;

      data.algorithmPreferences = algorithmPreferences;

      data.sslPrivateKey = sslPrivateKey;


      _message = data.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(CONTINUE_WITH_CERTIFICATE_ORDINAL));
      getProxyHandler().getMessageReceiver().accept(_message);
    }


  }



  /**
   * Layout: header at 0 to 7, then the certificate pointer at 8, the providerName pointer at 16
   * and the algorithmPreferences pointer at 24. The sslPrivateKey interface fills 32 to 39, giving
   * 40 bytes in all.
   */
  public static final class ClientCertificateResponderContinueWithCertificateParams extends org.chromium.mojo.bindings.Struct {


    public static final int STRUCT_SIZE = 40;

    public static final DataHeader[] DATA_HEADERS =

    new DataHeader[]{new DataHeader(40, 0)};

    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];



    public org.chromium.network.mojom.X509Certificate certificate = null;



    public String providerName = null;



    public short[] algorithmPreferences = null;



    public org.chromium.network.mojom.SslPrivateKey sslPrivateKey = null;



    public ClientCertificateResponderContinueWithCertificateParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ClientCertificateResponderContinueWithCertificateParams() {
      this(0);
    }


    public static ClientCertificateResponderContinueWithCertificateParams decode(
            org.chromium.mojo.bindings.Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
        ClientCertificateResponderContinueWithCertificateParams result = new ClientCertificateResponderContinueWithCertificateParams(mainDataHeader.elementsOrVersion);

        org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(8, false);

        // X509Certificate.decode reads the sub-struct through the pointer taken at offset 8, and
        // false makes that pointer required.
        result.certificate = org.chromium.network.mojom.X509Certificate.decode(decoder1);


        result.providerName = decoder.readString(16, false);



        // A flag value of 0 makes the short array required, and -1 means its length is not fixed.
        result.algorithmPreferences = decoder.readShorts(24, 0, -1);


        // Reads the interface at offset 32 through SslPrivateKey.MANAGER, and false makes it
        // required. The cast narrows the decoder's general return type.
        result.sslPrivateKey = (org.chromium.network.mojom.SslPrivateKey) decoder.readServiceInterface(32, false, org.chromium.network.mojom.SslPrivateKey.MANAGER);



        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }


    public static ClientCertificateResponderContinueWithCertificateParams deserialize(ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }


    public static ClientCertificateResponderContinueWithCertificateParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }



    public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {

      org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);

      // Offsets and nullability match decode field by field, so both sides read the same layout.
      encoder1.encode(this.certificate, 8, false);


      encoder1.encode(this.providerName, 16, false);



      encoder1.encode(this.algorithmPreferences, 24, 0, -1);


      // The MANAGER lets the encoder turn the SslPrivateKey object into an interface handle
      // written at offset 32.
      encoder1.encode(this.sslPrivateKey, 32, false, org.chromium.network.mojom.SslPrivateKey.MANAGER);



    }
  }



  /**
   * Empty payload for continueWithoutCertificate: only the 8-byte header.
   */
  public static final class ClientCertificateResponderContinueWithoutCertificateParams extends org.chromium.mojo.bindings.Struct {


    public static final int STRUCT_SIZE = 8;

    public static final DataHeader[] DATA_HEADERS =

    new DataHeader[]{new DataHeader(8, 0)};

    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];



    public ClientCertificateResponderContinueWithoutCertificateParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ClientCertificateResponderContinueWithoutCertificateParams() {
      this(0);
    }


    public static ClientCertificateResponderContinueWithoutCertificateParams decode(
            org.chromium.mojo.bindings.Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
        ClientCertificateResponderContinueWithoutCertificateParams result = new ClientCertificateResponderContinueWithoutCertificateParams(mainDataHeader.elementsOrVersion);

        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }


    public static ClientCertificateResponderContinueWithoutCertificateParams deserialize(ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }


    public static ClientCertificateResponderContinueWithoutCertificateParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }



    public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {

      // Writes only the header, because there are no fields to follow.
      encoder0.getEncoderAtDataOffset(DATA_HEADER);

    }
  }



  /**
   * Has the same empty 8-byte shape as the previous struct; only the ordinal in the message header
   * tells the two apart.
   */
  public static final class ClientCertificateResponderCancelRequestParams extends org.chromium.mojo.bindings.Struct {


    public static final int STRUCT_SIZE = 8;

    public static final DataHeader[] DATA_HEADERS =

    new DataHeader[]{new DataHeader(8, 0)};

    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];



    public ClientCertificateResponderCancelRequestParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ClientCertificateResponderCancelRequestParams() {
      this(0);
    }


    public static ClientCertificateResponderCancelRequestParams decode(
            org.chromium.mojo.bindings.Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
        ClientCertificateResponderCancelRequestParams result = new ClientCertificateResponderCancelRequestParams(mainDataHeader.elementsOrVersion);

        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }


    public static ClientCertificateResponderCancelRequestParams deserialize(ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }


    public static ClientCertificateResponderCancelRequestParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }



    public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {

      encoder0.getEncoderAtDataOffset(DATA_HEADER);

    }
  }


}
