/*
 * Binds the two-method network.mojom.ChunkedDataPipeGetter interface to Mojo messages in both
 * directions. On the calling side, Proxy packs a call's arguments into a params struct and
 * serializes it under a header that carries the method ordinal, then hands it to the message
 * receiver. For getSize, Proxy also registers a ForwardToCallback receiver that decodes the reply
 * and runs the caller's callback. On the serving side, Stub validates the header, dispatches on
 * the ordinal, decodes the matching params struct and calls the implementation. getSize replies
 * through a ProxyToResponder, which encodes status and size under the original request id.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Interface;

/**
 * Groups the manager, ordinals, stub, proxy and message structs; every member is static, so
 * instances share no state.
 */
class ChunkedDataPipeGetter_Internal {


  /**
   * Stub's control-message handling uses this same instance; it gives the interface name and
   * version and builds a Proxy for a remote end or a Stub around a local implementation.
   */
  public static final org.chromium.mojo.bindings.Interface.Manager<ChunkedDataPipeGetter, ChunkedDataPipeGetter.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ChunkedDataPipeGetter, ChunkedDataPipeGetter.Proxy>() {


    @Override

    public String getName() {

      // Identifies the interface by its mojom name.
      return "network.mojom.ChunkedDataPipeGetter";

    }

    public int getVersion() {

      // Version 0 matches the single (size, 0) entry in each struct's DATA_HEADERS below.
      return 0;

    }

    @Override

    public ChunkedDataPipeGetter[] buildArray(int size) {

      return new ChunkedDataPipeGetter[size];

    }

    @Override

    public Proxy buildProxy(org.chromium.mojo.system.Core core,
                                                          org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
      return new Proxy(core, messageReceiver);
    }

    @Override

    public Stub buildStub(org.chromium.mojo.system.Core core, ChunkedDataPipeGetter impl) {
      return new Stub(core, impl);
    }

  };



  /**
   * Ordinal 0 goes in the header type of both getSize requests and getSize replies. Stub, Proxy,
   * ProxyToResponder and ForwardToCallback all key on it, so they must agree on the value.
   */
  public static final int GET_SIZE_ORDINAL = 0;


  /**
   * Ordinal 1 marks sendDataPipe messages, which expect no reply, so Stub handles them in accept
   * and not in acceptWithResponder.
   */
  public static final int SEND_DATA_PIPE_ORDINAL = 1;


  public ChunkedDataPipeGetter_Internal() {}



  /**
   * Receiving side: it keeps the implementation given to the constructor, reached through
   * getImpl(), and turns each validated message into one call on it.
   */
  public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ChunkedDataPipeGetter> {

    public Stub(org.chromium.mojo.system.Core core, ChunkedDataPipeGetter impl) {

      super(core, impl);
    }


    /**
     * Handles messages that carry no reply. It returns true only when the message was decoded and
     * delivered, and false for a failed header check, an unknown ordinal or a decode failure.
     */
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
        // Flag 4 is accepted on top of the expected flags.
        if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4))
            return false;
        // A getSize message (ordinal 0) arriving here falls to default and is rejected, because
        // getSize needs a responder.
        switch(header.getType()) {

          // Interface control message.
          case -2:

            // The helper answers this message using MANAGER alone; the implementation is not
            // called.
            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
          case SEND_DATA_PIPE_ORDINAL:
            // Decoding comes first, so a malformed payload throws DeserializationException before
            // the implementation sees anything.
            ChunkedDataPipeGetterStartReadingParams data =
                    ChunkedDataPipeGetterStartReadingParams.deserialize(messageWithHeader.getPayload());

            // The decoded producer handle is passed straight on, and the params struct is not kept
            // afterwards.
            getImpl().sendDataPipe(data.pipe
            );
            return true;

          default:
            return false;

        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        // Decode errors are printed to standard error and reported as false rather than rethrown.
        System.err.println(e.toString());
        return false;
      }
    }


    /**
     * Entry point for messages that need a reply. The receiver and header.getRequestId() go into the
     * responder, which sends the reply whenever the implementation calls onResult.
     */
    public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                                       org.chromium.mojo.bindings.MessageReceiver receiver) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
        // Flag 1 (expects a response) is required; flag 4 is accepted on top of it.
        if (!header.validateHeader(header.hasFlag(4) ? 5 : 1))
            return false;
        // A sendDataPipe message (ordinal 1) that carries the expects-response flag falls to
        // default and is rejected.
        switch(header.getType()) {
          // Interface control message that expects a response.
          case -1:

            // Type -1 is the control message that expects a reply. Unlike -2, the helper gets the
            // core and the receiver so that it can send that reply itself.
            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
          case GET_SIZE_ORDINAL:
            // The params struct has no fields, so the result is unused. The call still validates
            // the 8-byte header and throws on a malformed payload before getSize runs.
            ChunkedDataPipeGetterGetSizeParams.deserialize(messageWithHeader.getPayload());

            // header.getRequestId() becomes the responder's requestId, which onResult copies into the reply
            // header.
            getImpl().getSize(
              new ChunkedDataPipeGetterGetSizeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
            return true;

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
   * Calling side: each method serializes one call and sends it through the handler's message
   * receiver, and the proxy keeps no per-call state.
   */
  public static final class Proxy
          extends org.chromium.mojo.bindings.Interface.AbstractProxy
          implements ChunkedDataPipeGetter.Proxy {


    public Proxy(org.chromium.mojo.system.Core core,
          org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);

    }


    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      // Delegates to AbstractProxy; getSize and sendDataPipe reach the core and the message
      // receiver through this handler.
      return super.getProxyHandler();
    }

    @Override

    public void getSize(ChunkedDataPipeGetter.GetSize_Response callback) {

      org.chromium.mojo.bindings.Message _message;

      // The request struct has no fields, so only its 8-byte header is written.
      org.chromium.mojo.bindings.Struct _payload = new ChunkedDataPipeGetterGetSizeParams();
      // Flag 1: the request expects a response.
      _message = _payload.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(GET_SIZE_ORDINAL, 1, 0L));
      // The reply is delivered to the ForwardToCallback receiver, so the callback runs only if a
      // reply passes its header check and decodes.
      getProxyHandler().getMessageReceiver().acceptWithResponder(
          _message,
          new ChunkedDataPipeGetterGetSizeResponseParamsForwardToCallback(callback));
    }


    @Override

    public void sendDataPipe(org.chromium.mojo.system.DataPipe.ProducerHandle pipe) {

      org.chromium.mojo.bindings.Message _message;

      ChunkedDataPipeGetterStartReadingParams data = new ChunkedDataPipeGetterStartReadingParams();

      // The caller's handle replaces the InvalidHandle default and is written at offset 8 during
      // serialization.
      data.pipe = pipe;


      // The one-argument header sets no flags, so no response is expected and plain accept is used
      // instead of acceptWithResponder.
      _message = data.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(SEND_DATA_PIPE_ORDINAL));
      getProxyHandler().getMessageReceiver().accept(_message);
    }


  }



  /**
   * Empty request payload for getSize, made of the data header alone.
   */
  public static final class ChunkedDataPipeGetterGetSizeParams extends org.chromium.mojo.bindings.Struct {


    /**
     * Eight bytes is the data header alone; any added field would make the struct larger.
     */
    public static final int STRUCT_SIZE = 8;

    /**
     * readAndValidateDataHeader checks the incoming header against this table of size and version
     * pairs; here there is one pair, 8 bytes at version 0.
     */
    public static final DataHeader[] DATA_HEADERS =

    new DataHeader[]{new DataHeader(8, 0)};

    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];



    public ChunkedDataPipeGetterGetSizeParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ChunkedDataPipeGetterGetSizeParams() {
      this(0);
    }


    /**
     * Returns null for a null decoder. Otherwise it validates the header and builds a result whose
     * version comes from the header's elementsOrVersion.
     */
    public static ChunkedDataPipeGetterGetSizeParams decode(
            org.chromium.mojo.bindings.Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      // The call before try is paired with decoder.decreaseStackDepth() in finally, so it runs even when decoding
      // throws.
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
        ChunkedDataPipeGetterGetSizeParams result = new ChunkedDataPipeGetterGetSizeParams(mainDataHeader.elementsOrVersion);
        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }


    /**
     * Wraps raw bytes in a Message with an empty handle list, then decodes through a new Decoder.
     */
    public static ChunkedDataPipeGetterGetSizeParams deserialize(ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }


    public static ChunkedDataPipeGetterGetSizeParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }



    /**
     * Writes only the header; the returned sub-encoder is discarded because there are no fields.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {

      encoder0.getEncoderAtDataOffset(DATA_HEADER);

    }
  }



  /**
   * Payload for sendDataPipe: the header fills bytes 0 to 7 and the 4-byte handle sits at offset
   * 8. That makes 12 bytes, padded to 16.
   */
  public static final class ChunkedDataPipeGetterStartReadingParams extends org.chromium.mojo.bindings.Struct {


    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] DATA_HEADERS =

    new DataHeader[]{new DataHeader(16, 0)};

    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];



    /**
     * Defaults to InvalidHandle.INSTANCE rather than null.
     */
    public org.chromium.mojo.system.DataPipe.ProducerHandle pipe = org.chromium.mojo.system.InvalidHandle.INSTANCE;


    public ChunkedDataPipeGetterStartReadingParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ChunkedDataPipeGetterStartReadingParams() {
      this(0);
    }


    public static ChunkedDataPipeGetterStartReadingParams decode(
            org.chromium.mojo.bindings.Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
        ChunkedDataPipeGetterStartReadingParams result = new ChunkedDataPipeGetterStartReadingParams(mainDataHeader.elementsOrVersion);

        // The false argument marks the handle as required, and offset 8 must match the one encode
        // writes.
        result.pipe = decoder.readProducerHandle(8, false);
        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }


    public static ChunkedDataPipeGetterStartReadingParams deserialize(ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }


    public static ChunkedDataPipeGetterStartReadingParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }



    public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {

      org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);

      // Uses the same offset 8 and nullability that decode reads, keeping the two symmetric.
      encoder1.encode(this.pipe, 8, false);

    }
  }



  /**
   * Reply payload for getSize: header at 0 to 7, status int at 8, size long at 16, 24 bytes in
   * all. Bytes 12 to 15 are padding that keeps the long 8-byte aligned.
   */
  public static final class ChunkedDataPipeGetterGetSizeResponseParams extends org.chromium.mojo.bindings.Struct {


    public static final int STRUCT_SIZE = 24;

    public static final DataHeader[] DATA_HEADERS =

    new DataHeader[]{new DataHeader(24, 0)};

    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];




    public int status = 0;



    public long size = 0;


    public ChunkedDataPipeGetterGetSizeResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ChunkedDataPipeGetterGetSizeResponseParams() {
      this(0);
    }


    public static ChunkedDataPipeGetterGetSizeResponseParams decode(
            org.chromium.mojo.bindings.Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
        ChunkedDataPipeGetterGetSizeResponseParams result = new ChunkedDataPipeGetterGetSizeResponseParams(mainDataHeader.elementsOrVersion);

        // The offsets, 8 for status and 16 for size, must match the ones encode writes.
        result.status = decoder.readInt(8);



        result.size = decoder.readLong(16);
        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }


    public static ChunkedDataPipeGetterGetSizeResponseParams deserialize(ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }


    public static ChunkedDataPipeGetterGetSizeResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }



    public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {

      org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);

      // Mirrors decode's offsets: int at 8, long at 16.
      encoder1.encode(this.status, 8);

      encoder1.encode(this.size, 16);

    }
  }



  /**
   * Serving-side implementation of the getSize callback. Instead of running code, each onResult
   * call becomes a reply message addressed with the stored requestId.
   */
  public static class ChunkedDataPipeGetterGetSizeResponseParamsProxyToResponder implements ChunkedDataPipeGetter.GetSize_Response {

    public final org.chromium.mojo.system.Core core;
    public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
    /**
     * Taken from the request header, so the reply carries the same id as the request it answers.
     */
    public final long requestId;

    public ChunkedDataPipeGetterGetSizeResponseParamsProxyToResponder(
              org.chromium.mojo.system.Core core,
              org.chromium.mojo.bindings.MessageReceiver messageReceiver,
              long requestId) {
      this.core = core;
      this.messageReceiver = messageReceiver;
      this.requestId = requestId;
    }


    @Override

    public void onResult(
            int status, long size) {
      // For example, onResult(0, 1024) gives a 24-byte payload with 0 at offset 8 and 1024 at
      // offset 16, sent under ordinal 0 with flag 2.
      ChunkedDataPipeGetterGetSizeResponseParams _response = new ChunkedDataPipeGetterGetSizeResponseParams();

      _response.status = status;


      _response.size = size;

      // Flag 2: the message is a response.
      org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core, new org.chromium.mojo.bindings.MessageHeader(GET_SIZE_ORDINAL,
              2, requestId));
      // Sent with plain accept because a reply expects no further response.
      messageReceiver.accept(_message);
    }


  }



  /**
   * Registered by Proxy.getSize; it keeps the caller's callback and runs it for each reply that
   * passes validation and decoding.
   */
  public static class ChunkedDataPipeGetterGetSizeResponseParamsForwardToCallback
          extends org.chromium.mojo.bindings.SideEffectFreeCloseable
          implements org.chromium.mojo.bindings.MessageReceiver {


    public final ChunkedDataPipeGetter.GetSize_Response mCallback;

    public ChunkedDataPipeGetterGetSizeResponseParamsForwardToCallback(
            ChunkedDataPipeGetter.GetSize_Response callback) {
      mCallback = callback;
    }

    @Override

    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
        // Requires type GET_SIZE_ORDINAL with the response flag 2; anything else returns false
        // before decoding.
        if (!messageWithHeader.getHeader().validateHeader(GET_SIZE_ORDINAL, 2))
            return false;
        ChunkedDataPipeGetterGetSizeResponseParams response =
                ChunkedDataPipeGetterGetSizeResponseParams.deserialize(messageWithHeader.getPayload());

        mCallback.onResult(response.status, response.size);
        return true;
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        // Unlike Stub, decode errors here return false without printing, and the callback is not
        // run.
        return false;
      }
    }
  }


}
