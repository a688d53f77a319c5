/*
 * Implements the wire side of DataPipeGetter on top of the mojo bindings. A call on Proxy packs
 * its arguments into a params struct, serializes it under a header that carries the method
 * ordinal, and hands it to the proxy handler's receiver. On the receiving end, Stub validates the
 * header, decodes the params and calls the implementation. read is two-way: the proxy registers a
 * ForwardToCallback for the reply, and the stub gives the implementation a ProxyToResponder that
 * encodes status and size into a reply carrying the original request id. clone is one-way and is
 * handled only through accept.
 */
package org.chromium.network.mojom;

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
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

class DataPipeGetter_Internal {


  /**
   * This single manager pairs the interface name and version 0 with the Proxy and Stub builders
   * below. DataPipeGetter.MANAGER refers to it, and so do the encode and decode calls that carry a
   * DataPipeGetter.
   */
  public static final Interface.Manager<DataPipeGetter, DataPipeGetter.Proxy> MANAGER = new Interface.Manager<DataPipeGetter, DataPipeGetter.Proxy>() {


    @Override
    public String getName() {
      return "network.mojom.DataPipeGetter";
    }

    @Override
    public int getVersion() {
      return 0;
    }

    @Override
    public DataPipeGetter[] buildArray(int size) {
      return new DataPipeGetter[size];
    }

    @Override
    public Proxy buildProxy(Core core,
                                                 MessageReceiverWithResponder messageReceiver) {
      // The proxy sends read through acceptWithResponder on this receiver, so the receiver must be
      // able to deliver replies.
      return new Proxy(core, messageReceiver);
    }

    @Override
    public Stub buildStub(Core core, DataPipeGetter impl) {
      return new Stub(core, impl);
    }

  };


  /**
   * Each ordinal becomes the message type in a MessageHeader. The Stub switches on
   * header.getType() against these values, and the reply to read reuses READ_ORDINAL.
   */
  public static final int READ_ORDINAL = 0;

  public static final int CLONE_ORDINAL = 1;

  /**
   * Runs on the calling side. Each method fills the matching params struct, serializes it with a
   * header and passes it to the proxy handler's message receiver. Neither method waits for the
   * other end.
   */
  public static final class Proxy extends Interface.AbstractProxy implements DataPipeGetter.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }


    @Override
    public void read(DataPipe.ProducerHandle pipe, DataPipeGetter.Read_Response callback) {

    DataPipeGetterReadParams _message = new DataPipeGetterReadParams();

      // This overwrites the InvalidHandle default set by the params constructor. The reply is
      // later decoded by DataPipeGetterReadResponseParamsForwardToCallback, which passes status
      // and size to callback.onRead.
      _message.pipe = pipe;

      // Flag 1: the message expects a response.
      getProxyHandler().getMessageReceiver()
              .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                  new MessageHeader(READ_ORDINAL, 1, 0)),
                  new DataPipeGetterReadResponseParamsForwardToCallback(callback));
    }



    @Override
    public void clone(InterfaceRequest<DataPipeGetter> receiver) {

    DataPipeGetterCloneParams _message = new DataPipeGetterCloneParams();

      // The request goes out as the only field of the params struct, and clone has no reply struct
      // or callback.
      _message.receiver = receiver;

      // The header carries only the ordinal and no reply receiver, so the stub's accept path, not acceptWithResponder,
      // handles it.
      getProxyHandler().getMessageReceiver()
              .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                  new MessageHeader(CLONE_ORDINAL)));
    }


    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      return super.getProxyHandler();
    }

  }

  /**
   * Runs on the receiving side and dispatches decoded messages to the implementation by ordinal.
   * Two-way messages come through acceptWithResponder and one-way messages through accept. Both
   * return false for a header with the wrong flags, an unknown ordinal, or a
   * DeserializationException.
   */
  public static final class Stub extends Interface.Stub<DataPipeGetter> {

    public Stub(Core core, DataPipeGetter impl) {
      super(core, impl);
    }

    @Override
    public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // The expected flags are 1, or 5 when bit 4 is present, so every message accepted here
        // must carry the expects-response flag. A one-way clone message fails this check.
        if (!header.validateHeader(
            header.hasFlag(4) ? 
                5 : 
                1)) {
          return false;
        }
        switch(header.getType()) {

          // Control messages that expect a response.
          case -1:
            return InterfaceControlMessagesHelper
                .handleRun(getCore(), DataPipeGetter_Internal.MANAGER, messageWithHeader, receiver);

          case READ_ORDINAL:

            // If the payload is malformed, decoding throws DeserializationException, which the
            // catch below turns into false.
            DataPipeGetterReadParams data =
                DataPipeGetterReadParams.fromMessage(
                    messageWithHeader.getPayload());
            // header.getRequestId() is stored as mRequestId and written into the reply header when onRead
            // runs.
            getImpl().read(data.pipe, new DataPipeGetterReadResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
            // true only means that read was handed to the implementation. The reply is sent
            // whenever the implementation calls onRead on the responder.
            return true;


          // Any other ordinal is refused, including CLONE_ORDINAL, which only accept accepts.
          default:
            return false;
        }
      } catch (DeserializationException e) {
        // The exception is printed to standard error and then dropped, so callers see only the
        // false result.
        System.err.println(e.toString());
        return false;
      }
    }

    @Override
    public boolean accept(Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // The expected flags are 0, or 4 when bit 4 is present. A message flagged as expecting a
        // response or as being a response fails here.
        if (!header.validateHeader(
            header.hasFlag(4) ? 
                4 : 
                0)) {
          return false;
        }
        switch(header.getType()) {
          case CLONE_ORDINAL:

            DataPipeGetterCloneParams data =
                DataPipeGetterCloneParams.fromMessage(
                    messageWithHeader.getPayload());
            // The implementation receives the decoded InterfaceRequest, and no reply message is
            // produced.
            getImpl().clone(data.receiver);
            return true;
          // Control messages without a response.
          case -2:
            return InterfaceControlMessagesHelper
                .handleRunOrClosePipe(DataPipeGetter_Internal.MANAGER, messageWithHeader);
          default:
            return false;
        }
      } catch (DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }


  }

  /**
   * Payload of a read call: one producer handle at offset 8 after the header, 16 bytes in total.
   */
  public static final class DataPipeGetterReadParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public DataPipe.ProducerHandle pipe;


    public DataPipeGetterReadParams(int version) {
      super(STRUCT_SIZE, version);
        // Starts as InvalidHandle rather than null, and the Proxy then replaces it with the
        // caller's handle.
        pipe = InvalidHandle.INSTANCE;
    }

    public DataPipeGetterReadParams() {
      this(0);
    }

    public static DataPipeGetterReadParams decode(Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
        DataPipeGetterReadParams result =
            new DataPipeGetterReadParams(mainDataHeader.elementsOrVersion);
        
        result.pipe =  decoder.readProducerHandle(8, false);
        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }

    public static DataPipeGetterReadParams fromBuffer(ByteBuffer byteBuffer) {
      return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static DataPipeGetterReadParams fromMessage(Message msg) {
      return decode(new Decoder(msg));
    }

    public final void encode(Encoder encoder0) {
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
      
      encoder1.encode(pipe, 8, false);
    }

    
  }

  /**
   * Reply payload of read: status as an int at offset 8 and size as a long at offset 16. Bytes 12
   * to 15 are left unwritten, so the struct is 8 + 8 + 8 = 24 bytes.
   */
  public static final class DataPipeGetterReadResponseParams extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int status;

    public long size;


    public DataPipeGetterReadResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public DataPipeGetterReadResponseParams() {
      this(0);
    }

    public static DataPipeGetterReadResponseParams decode(Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
        DataPipeGetterReadResponseParams result =
            new DataPipeGetterReadResponseParams(mainDataHeader.elementsOrVersion);
        
        result.status =  decoder.readInt(8);
        
        result.size =  decoder.readLong(16);
        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }

    public static DataPipeGetterReadResponseParams fromBuffer(ByteBuffer byteBuffer) {
      return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static DataPipeGetterReadResponseParams fromMessage(Message msg) {
      return decode(new Decoder(msg));
    }

    public final void encode(Encoder encoder0) {
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
      
      encoder1.encode(status,8);
      
      encoder1.encode(size, 16);
    }

    
  }

  /**
   * Receives read's reply on the calling side and calls the stored callback once for each reply it
   * accepts. validateHeader(0, 2) requires type 0, which is READ_ORDINAL. If the header is wrong
   * or the payload fails to decode, it returns false and never calls the callback.
   */
  public static class DataPipeGetterReadResponseParamsForwardToCallback extends
        SideEffectFreeCloseable implements MessageReceiver {

    public final DataPipeGetter.Read_Response mCallback;
    public DataPipeGetterReadResponseParamsForwardToCallback(
        DataPipeGetter.Read_Response callback) {
      this.mCallback = callback;
    }

    @Override
    public boolean accept(Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        // Flag 2: the message is a response.
        if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
          return false;      
        }
        DataPipeGetterReadResponseParams response = DataPipeGetterReadResponseParams.fromMessage(
            messageWithHeader.getPayload());
        mCallback.onRead(response.status,
                response.size);
        return true;
      } catch (DeserializationException e) {
        // Unlike the Stub, this path prints nothing when decoding fails.
        return false;
      }
    }

  }


  /**
   * The Read_Response that the Stub hands to the implementation's read. It keeps the core, the
   * reply receiver and the request id of the incoming call so that onRead can address its answer.
   */
  public static class DataPipeGetterReadResponseParamsProxyToResponder implements DataPipeGetter.Read_Response {

    public final Core mCore;
    public final MessageReceiver mMessageReceiver;
    public final long mRequestId;
    public DataPipeGetterReadResponseParamsProxyToResponder(Core core,
                                                          MessageReceiver messageReceiver,
                                                          long requestId) {
      mCore = core;
      mMessageReceiver = messageReceiver;
      mRequestId = requestId;
    }

    @Override
    public void onRead(int status,
                long size) {
      DataPipeGetterReadResponseParams _response = new DataPipeGetterReadResponseParams();
      
      _response.status = status;
      
      _response.size = size;
      // The reply reuses READ_ORDINAL as its type and echoes mRequestId. For example, a read that
      // arrived with request id 7 is answered with a header of type 0, flags 2 and id 7.
      ServiceMessage _message = _response.serializeWithHeader(mCore,
          new MessageHeader(READ_ORDINAL,
                            2,
                            mRequestId));
      // The result of accept is ignored, so onRead does not report a failed send to the
      // implementation.
      mMessageReceiver.accept(_message);
    }

  }

  /**
   * Payload of clone: the InterfaceRequest at offset 8, 16 bytes in total. It has no matching
   * reply struct.
   */
  public static final class DataPipeGetterCloneParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public InterfaceRequest<DataPipeGetter> receiver;


    public DataPipeGetterCloneParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public DataPipeGetterCloneParams() {
      this(0);
    }

    public static DataPipeGetterCloneParams decode(Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      decoder.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
        DataPipeGetterCloneParams result =
            new DataPipeGetterCloneParams(mainDataHeader.elementsOrVersion);
        
        result.receiver =  decoder.readInterfaceRequest(8, false);
        return result;
      } finally {
        decoder.decreaseStackDepth();
      }
    }

    public static DataPipeGetterCloneParams fromBuffer(ByteBuffer byteBuffer) {
      return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static DataPipeGetterCloneParams fromMessage(Message msg) {
      return decode(new Decoder(msg));
    }

    public final void encode(Encoder encoder0) {
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
      
      encoder1.encode(receiver, 8, false);
    }

    
  }



  public DataPipeGetter_Internal() {}
}
