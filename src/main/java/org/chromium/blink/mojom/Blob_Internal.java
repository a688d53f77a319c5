/*
 * Java bindings for the blink.mojom.Blob message interface, which carries eight calls between a
 * caller and a Blob implementation. On the calling side, Proxy packs each call's arguments into a
 * params struct and serializes it under a header that holds the call's ordinal. It then hands the
 * message to a message receiver. For the three calls that return a reply, Proxy also registers a
 * ForwardToCallback object, which decodes the reply and runs the caller's callback. On the
 * receiving side, Stub validates the header, decodes the params struct that matches the ordinal
 * and calls the implementation. For calls with replies, Stub passes a ProxyToResponder, which
 * encodes the result and sends it back tagged with the request's id.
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
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.network.mojom.DataPipeGetter;
import org.chromium.network.mojom.HttpRequestHeaders;
import org.chromium.network.mojom.UrlLoader;
import org.chromium.network.mojom.UrlLoaderClient;

/**
 * Groups the manager, the ordinals, the proxy, the stub and the wire structs. Every nested type
 * and constant here is static, so the class itself holds no state.
 */
class Blob_Internal {

  public Blob_Internal() {}

  /**
   * Manager for this interface. getName() returns the fixed interface name, buildProxy() wraps a receiver in a
   * Proxy, buildStub() wraps an implementation in a Stub, and buildArray() allocates an array of the given size.
   */
  public static final Interface.Manager<Blob, Blob.Proxy> MANAGER =
      new Interface.Manager<Blob, Blob.Proxy>() {

        @Override
        public String getName() {
          // MANAGER, and so this name, is passed to InterfaceControlMessagesHelper by both Stub
          // dispatchers.
          return "blink.mojom.Blob";
        }

        public int getVersion() {
          return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
          // Proxy here resolves to the nested Blob_Internal.Proxy below, which implements
          // Blob.Proxy.
          return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, Blob impl) {
          // The Stub built here holds impl and forwards decoded calls to it.
          return new Stub(core, impl);
        }

        @Override
        public Blob[] buildArray(int size) {
          return new Blob[size];
        }
      };

  /**
   * Ordinals 0 to 7 are written into each header by Proxy and read back by the Stub switch. Both
   * ends must agree on each number. Calls 0 to 4 are sent without a responder; calls 5 to 7 are
   * sent with one.
   */
  public static final int CLONE_ORDINAL = 0;

  public static final int AS_DATA_PIPE_GETTER_ORDINAL = 1;

  public static final int READ_ALL_ORDINAL = 2;

  public static final int READ_RANGE_ORDINAL = 3;

  public static final int LOAD_ORDINAL = 4;

  public static final int READ_SIDE_DATA_ORDINAL = 5;

  public static final int CAPTURE_SNAPSHOT_ORDINAL = 6;

  public static final int GET_INTERNAL_UUID_ORDINAL = 7;

  /**
   * Each method fills a fresh params struct and sends it at once. No state is kept between calls,
   * so every call is one self-contained message.
   */
  public static final class Proxy extends Interface.AbstractProxy implements Blob.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public void cloneBlob(InterfaceRequest<Blob> blob) {
      // The struct is built fresh for each call and is not reused after serialization.
      BlobCloneParams _message = new BlobCloneParams();

      _message.blob = blob;

      // serializeWithHeader joins a header carrying CLONE_ORDINAL with the encoded struct.
      // Stub.accept later uses that ordinal to pick BlobCloneParams for decoding.
      getProxyHandler()
          .getMessageReceiver()
          .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CLONE_ORDINAL)));
    }

    @Override
    public void getDataPipeGetter(InterfaceRequest<DataPipeGetter> dataPipeGetter) {
      BlobAsDataPipeGetterParams _message = new BlobAsDataPipeGetterParams();

      _message.dataPipeGetter = dataPipeGetter;

      // Like cloneBlob, this goes out through accept() with no responder, so no reply is ever
      // matched to it.
      getProxyHandler()
          .getMessageReceiver()
          .accept(
              _message.serializeWithHeader(
                  getProxyHandler().getCore(), new MessageHeader(AS_DATA_PIPE_GETTER_ORDINAL)));
    }

    @Override
    public void readIntoPipe(DataPipe.ProducerHandle pipe, BlobReaderClient client) {
      // pipe is stored in a struct whose default is InvalidHandle.INSTANCE. Passing a real handle
      // replaces that default before encoding.
      BlobReadAllParams _message = new BlobReadAllParams();

      _message.pipe = pipe;

      _message.client = client;

      // Both handle-like fields are written by BlobReadAllParams.encode(), pipe at offset 8 and
      // client at offset 12.
      getProxyHandler()
          .getMessageReceiver()
          .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(READ_ALL_ORDINAL)));
    }

    @Override
    public void readRange(
        long offset, long length, DataPipe.ProducerHandle pipe, BlobReaderClient client) {
      // offset and length are sent unchanged, with no range check on this side. For example,
      // offset 100 and length 50 travel as two longs at bytes 8 and 16 of the struct.
      BlobReadRangeParams _message = new BlobReadRangeParams();

      _message.offset = offset;

      _message.length = length;

      _message.pipe = pipe;

      _message.client = client;

      getProxyHandler()
          .getMessageReceiver()
          .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(READ_RANGE_ORDINAL)));
    }

    @Override
    public void openUrlLoader(
        InterfaceRequest<UrlLoader> loader,
        String requestMethod,
        HttpRequestHeaders headers,
        UrlLoaderClient client) {
      // All four arguments go into BlobLoadParams, whose encode() passes the flag false for every
      // one of them.
      BlobLoadParams _message = new BlobLoadParams();

      _message.loader = loader;

      _message.requestMethod = requestMethod;

      _message.headers = headers;

      _message.client = client;

      // LOAD_ORDINAL makes Stub.accept choose BlobLoadParams and call openUrlLoader on the
      // implementation.
      getProxyHandler()
          .getMessageReceiver()
          .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(LOAD_ORDINAL)));
    }

    @Override
    public void readSideData(Blob.ReadSideData_Response callback) {
      // The request struct has no fields, so only its 8-byte header is encoded.
      BlobReadSideDataParams _message = new BlobReadSideDataParams();

      // The header uses flag value 1 and request id 0. The wrapped callback runs only once a reply
      // with READ_SIDE_DATA_ORDINAL and flag 2 has been decoded.
      getProxyHandler()
          .getMessageReceiver()
          .acceptWithResponder(
              _message.serializeWithHeader(
                  getProxyHandler().getCore(), new MessageHeader(READ_SIDE_DATA_ORDINAL, 1, 0)),
              new BlobReadSideDataResponseParamsForwardToCallback(callback));
    }

    @Override
    public void captureSnapshot(Blob.CaptureSnapshot_Response callback) {
      BlobCaptureSnapshotParams _message = new BlobCaptureSnapshotParams();

      // Same pattern as readSideData: an empty request with flag value 1 and a forwarder that
      // waits for a CAPTURE_SNAPSHOT_ORDINAL reply.
      getProxyHandler()
          .getMessageReceiver()
          .acceptWithResponder(
              _message.serializeWithHeader(
                  getProxyHandler().getCore(), new MessageHeader(CAPTURE_SNAPSHOT_ORDINAL, 1, 0)),
              new BlobCaptureSnapshotResponseParamsForwardToCallback(callback));
    }

    @Override
    public void getInternalUuid(Blob.GetInternalUuid_Response callback) {
      BlobGetInternalUuidParams _message = new BlobGetInternalUuidParams();

      // Same pattern again; the forwarder accepts only a GET_INTERNAL_UUID_ORDINAL reply with flag
      // 2.
      getProxyHandler()
          .getMessageReceiver()
          .acceptWithResponder(
              _message.serializeWithHeader(
                  getProxyHandler().getCore(), new MessageHeader(GET_INTERNAL_UUID_ORDINAL, 1, 0)),
              new BlobGetInternalUuidResponseParamsForwardToCallback(callback));
    }

    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      // Returns the inherited handler unchanged. Every send method above reaches both the receiver
      // and the Core through it.
      return super.getProxyHandler();
    }
  }

  /**
   * Receives messages for a Blob implementation. accept() takes messages without a responder and
   * acceptWithResponder() takes those with one; each ordinal is dispatched by exactly one of the
   * two.
   */
  public static final class Stub extends Interface.Stub<Blob> {

    public Stub(Core core, Blob impl) {
      super(core, impl);
    }

    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        // The service message view gives access to both the header and the payload that follows
        // it.
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // The header check runs before anything is decoded, and a false result refuses the message
        // with false. This path passes 4 or 0, while acceptWithResponder() passes 5 or 1, so the two dispatchers
        // test for different values and must keep them distinct.
        if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
          return false;
        }
        // Only ordinals 0 to 4 and the control case -2 are dispatched here. READ_SIDE_DATA,
        // CAPTURE_SNAPSHOT and GET_INTERNAL_UUID reach default and return false, because they
        // carry a responder and are handled by acceptWithResponder().
        switch (header.getType()) {
          // Interface control message.
          case -2:
            // The helper's result is returned directly, so a control message it rejects also
            // yields false here.
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
          case CLONE_ORDINAL:
            {
              // A DeserializationException thrown while decoding skips the implementation call and
              // falls to the catch, so the method returns false.
              BlobCloneParams data = BlobCloneParams.decodeMessage(messageWithHeader.getPayload());

              getImpl().cloneBlob(data.blob);
              return true;
            }
          case AS_DATA_PIPE_GETTER_ORDINAL:
            {
              BlobAsDataPipeGetterParams data =
                  BlobAsDataPipeGetterParams.decodeMessage(messageWithHeader.getPayload());

              getImpl().getDataPipeGetter(data.dataPipeGetter);
              return true;
            }
          case READ_ALL_ORDINAL:
            {
              BlobReadAllParams data = BlobReadAllParams.decodeMessage(messageWithHeader.getPayload());

              getImpl().readIntoPipe(data.pipe, data.client);
              return true;
            }
          case READ_RANGE_ORDINAL:
            {
              BlobReadRangeParams data = BlobReadRangeParams.decodeMessage(messageWithHeader.getPayload());

              // The four decoded fields are passed to readRange in the same order they sit on the
              // wire: offset, length, pipe, client.
              getImpl().readRange(data.offset, data.length, data.pipe, data.client);
              return true;
            }
          case LOAD_ORDINAL:
            {
              BlobLoadParams data = BlobLoadParams.decodeMessage(messageWithHeader.getPayload());

              // The decoded loader request, method string, headers and client reach openUrlLoader
              // unchanged.
              getImpl().openUrlLoader(data.loader, data.requestMethod, data.headers, data.client);
              return true;
            }
          default:
            return false;
        }
      } catch (DeserializationException e) {
        // Decoding failures are printed to standard error and reported as false. The reply
        // forwarders further down return false without printing anything.
        System.err.println(e.toString());
        return false;
      }
    }

    public boolean acceptWithResponder(
        org.chromium.mojo.bindings.Message message, MessageReceiver responder) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // This is the same check as in accept(), but the argument is one higher (5 or 1 instead of 4
        // or 0). Only ordinals 5 to 7 and the control case -1 are dispatched here. Any one-way
        // ordinal falls to default and returns false.
        if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
          return false;
        }
        switch (header.getType()) {
          // Interface control message expecting a response.
          case -1:
            // Control messages of type -1 receive the responder, together with getCore() and
            // MANAGER, so the helper can send its own reply.
            return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
          case READ_SIDE_DATA_ORDINAL:
            {
              // The decoded struct is discarded because it has no fields. The call is kept to run
              // the header validation inside decode().
              BlobReadSideDataParams.decodeMessage(messageWithHeader.getPayload());

              // The request id from the incoming header is stored in the responder object, so the
              // reply carries the same id back to the caller's forwarder.
              getImpl()
                  .readSideData(
                      new BlobReadSideDataResponseParamsProxyToResponder(
                          getCore(), responder, header.getRequestId()));
              return true;
            }
          case CAPTURE_SNAPSHOT_ORDINAL:
            {
              // Decoded only for validation, as in the READ_SIDE_DATA case.
              BlobCaptureSnapshotParams.decodeMessage(messageWithHeader.getPayload());

              getImpl()
                  .captureSnapshot(
                      new BlobCaptureSnapshotResponseParamsProxyToResponder(
                          getCore(), responder, header.getRequestId()));
              return true;
            }
          case GET_INTERNAL_UUID_ORDINAL:
            {
              BlobGetInternalUuidParams.decodeMessage(messageWithHeader.getPayload());

              // The responder built here sends exactly one reply each time the implementation
              // calls onUuid.
              getImpl()
                  .getInternalUuid(
                      new BlobGetInternalUuidResponseParamsProxyToResponder(
                          getCore(), responder, header.getRequestId()));
              return true;
            }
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
   * 16 bytes in total: the 8-byte struct header followed by one interface request at offset 8.
   */
  public static final class BlobCloneParams extends Struct {

    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public InterfaceRequest<Blob> blob;

    /**
     * The version is passed on to Struct. decode() supplies the version read from the wire, while
     * the no-argument constructor uses 0.
     */
    public BlobCloneParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobCloneParams() {
      this(0);
    }

    public static BlobCloneParams deserialize(ByteBuffer buffer) {
      // Wraps the buffer in a Message with an empty handle list, so the decoder is given only
      // bytes and no handles.
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobCloneParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobCloneParams decode(Decoder decoder0) {
      // A null decoder yields null rather than an exception.
      if (decoder0 == null) {
        return null;
      }
      // Depth is raised before reading and lowered in finally, so it stays balanced even when
      // header validation or a field read throws.
      decoder0.increaseStackDepth();
      try {
        // The header is checked against VERSION_ARRAY, whose only entry is size 16 and version 0.
        // The version found on the wire becomes the struct's version.
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobCloneParams result = new BlobCloneParams(si.elementsOrVersion);
        result.blob = decoder0.readInterfaceRequest(8, false);

        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      // Offsets used with the returned encoder count from the struct start, so the first field is
      // at 8, right after the 8-byte header, exactly as decode() reads it.
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      encoder0.encode(blob, 8, false);
    }
  }

  /**
   * Same 16-byte layout as BlobCloneParams, with a DataPipeGetter request as its only field at
   * offset 8.
   */
  public static final class BlobAsDataPipeGetterParams extends Struct {

    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public InterfaceRequest<DataPipeGetter> dataPipeGetter;

    public BlobAsDataPipeGetterParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobAsDataPipeGetterParams() {
      this(0);
    }

    public static BlobAsDataPipeGetterParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobAsDataPipeGetterParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobAsDataPipeGetterParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobAsDataPipeGetterParams result = new BlobAsDataPipeGetterParams(si.elementsOrVersion);
        result.dataPipeGetter = decoder0.readInterfaceRequest(8, false);

        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      // Encoded at offset 8 with false, mirroring readInterfaceRequest(8, false) in decode().
      encoder0.encode(dataPipeGetter, 8, false);
    }
  }

  public static final class BlobReadAllParams extends Struct {

    /**
     * pipe sits at 8 and client at 12, within 24 bytes. These offsets and flags must match the
     * encode() method below.
     */
    public static final int STRUCT_SIZE = 24;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Starts as InvalidHandle.INSTANCE rather than null, so an unset pipe is still a handle object
     * when encode() runs.
     */
    public DataPipe.ProducerHandle pipe = InvalidHandle.INSTANCE;

    public BlobReaderClient client;

    public BlobReadAllParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobReadAllParams() {
      this(0);
    }

    public static BlobReadAllParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobReadAllParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobReadAllParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobReadAllParams result = new BlobReadAllParams(si.elementsOrVersion);
        // pipe is read at 8 with the flag false, and client at 12 with the flag true. encode()
        // below passes the same offsets and flags.
        result.pipe = decoder0.readProducerHandle(8, false);

        // readServiceInterface receives BlobReaderClient.MANAGER to build the client, and the
        // result is cast back to BlobReaderClient.
        result.client =
            (BlobReaderClient)
                decoder0.readServiceInterface(12, true, BlobReaderClient.MANAGER);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      encoder0.encode(pipe, 8, false);

      encoder0.encode(client, 12, true, BlobReaderClient.MANAGER);
    }
  }

  public static final class BlobReadRangeParams extends Struct {

    /**
     * Layout: offset at 8 and length at 16 (two 8-byte longs), pipe at 24 and client at 28. The 40
     * bytes declared here must cover all of them, and encode() must use the same offsets as decode.
     */
    public static final int STRUCT_SIZE = 40;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Read and written as a long at offset 8. Any long value decodes, negative ones included.
     */
    public long offset;

    public long length;

    public DataPipe.ProducerHandle pipe = InvalidHandle.INSTANCE;

    public BlobReaderClient client;

    public BlobReadRangeParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobReadRangeParams() {
      this(0);
    }

    public static BlobReadRangeParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobReadRangeParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobReadRangeParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobReadRangeParams result = new BlobReadRangeParams(si.elementsOrVersion);
        // The two longs at 8 and 16 fill bytes 8 to 23, so pipe starts at 24 and client follows it
        // at 28.
        result.offset = decoder0.readLong(8);

        result.length = decoder0.readLong(16);

        result.pipe = decoder0.readProducerHandle(24, false);

        // As in BlobReadAllParams, client is read with true and BlobReaderClient.MANAGER, matching
        // encode().
        result.client =
            (BlobReaderClient)
                decoder0.readServiceInterface(28, true, BlobReaderClient.MANAGER);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      encoder0.encode(offset, 8);

      encoder0.encode(length, 16);

      encoder0.encode(pipe, 24, false);

      encoder0.encode(client, 28, true, BlobReaderClient.MANAGER);
    }
  }

  /**
   * 40 bytes: loader at 8, requestMethod at 16, headers at 24 and client at 32, all after the
   * 8-byte struct header.
   */
  public static final class BlobLoadParams extends Struct {

    public static final int STRUCT_SIZE = 40;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public InterfaceRequest<UrlLoader> loader;

    public String requestMethod;

    public HttpRequestHeaders headers;

    public UrlLoaderClient client;

    public BlobLoadParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobLoadParams() {
      this(0);
    }

    public static BlobLoadParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobLoadParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobLoadParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobLoadParams result = new BlobLoadParams(si.elementsOrVersion);
        // All four fields use false in both decode and encode(). Changing one side alone makes the two
        // ends disagree.
        result.loader = decoder0.readInterfaceRequest(8, false);

        // The method string is read from its slot at 16 with the flag false, which encode() also
        // passes.
        result.requestMethod = decoder0.readString(16, false);

        // headers is decoded in two steps: readPointer(24, false) yields a sub-decoder, which
        // HttpRequestHeaders.decode then reads. encode() writes the same field with one call at
        // offset 24.
        Decoder decoder1 = decoder0.readPointer(24, false);
        result.headers = HttpRequestHeaders.decode(decoder1);

        // The client uses UrlLoaderClient.MANAGER both here and in encode(); changing the manager
        // on one side alone breaks the match.
        result.client =
            (UrlLoaderClient)
                decoder0.readServiceInterface(32, false, UrlLoaderClient.MANAGER);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      encoder0.encode(loader, 8, false);

      encoder0.encode(requestMethod, 16, false);

      encoder0.encode(headers, 24, false);

      encoder0.encode(client, 32, false, UrlLoaderClient.MANAGER);
    }
  }

  /**
   * Has no fields. Its 8 bytes are only the struct header, which is all decode() validates and
   * encode() writes.
   */
  public static final class BlobReadSideDataParams extends Struct {

    public static final int STRUCT_SIZE = 8;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public BlobReadSideDataParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobReadSideDataParams() {
      this(0);
    }

    public static BlobReadSideDataParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobReadSideDataParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobReadSideDataParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobReadSideDataParams result = new BlobReadSideDataParams(si.elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      // The returned encoder is unused because there are no fields to write after the header.
      encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
  }

  /**
   * Registered by Proxy.readSideData through acceptWithResponder. It receives the reply and passes
   * the decoded data to the caller's callback.
   */
  public static class BlobReadSideDataResponseParamsForwardToCallback extends SideEffectFreeCloseable
      implements MessageReceiver {

    public final Blob.ReadSideData_Response mCallback;

    public BlobReadSideDataResponseParamsForwardToCallback(Blob.ReadSideData_Response callback) {
      mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // The reply must carry READ_SIDE_DATA_ORDINAL and flag 2, which are the values onSideData
        // in the responder puts in its header. Any other header gives false, and the callback does
        // not run.
        if (!header.validateHeader(READ_SIDE_DATA_ORDINAL, 2)) {
          return false;
        }
        BlobReadSideDataResponseParams response =
            BlobReadSideDataResponseParams.decodeMessage(messageWithHeader.getPayload());
        // The callback runs only after decoding succeeds. A decoding failure returns false with
        // nothing printed.
        mCallback.onSideData(response.data);

        return true;
      } catch (DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * Passed to the implementation as its callback. Calling call() encodes data and sends one reply
   * through mMessageReceiver.
   */
  public static class BlobReadSideDataResponseParamsProxyToResponder
      implements Blob.ReadSideData_Response {

    public final Core mCore;
    public final MessageReceiver mMessageReceiver;
    /**
     * Copied from the incoming request header by Stub.acceptWithResponder and written back into
     * the reply header.
     */
    public final long mRequestId;

    public BlobReadSideDataResponseParamsProxyToResponder(
        Core core, MessageReceiver messageReceiver, long requestId) {
      mCore = core;
      mMessageReceiver = messageReceiver;
      mRequestId = requestId;
    }

    @Override
    public void onSideData(BigBuffer data) {
      BlobReadSideDataResponseParams _response = new BlobReadSideDataResponseParams();
      _response.data = data;
      // The reply header holds the ordinal, flag 2 and the saved request id, which is what the
      // calling side's forwarder validates.
      ServiceMessage _message =
          _response.serializeWithHeader(
              mCore,
              new MessageHeader(
                  READ_SIDE_DATA_ORDINAL,
                  2,
                  mRequestId));
      mMessageReceiver.accept(_message);
    }
  }

  /**
   * data is the only field and starts at 8, leaving bytes 8 to 23 of the 24 for it.
   */
  public static final class BlobReadSideDataResponseParams extends Struct {

    public static final int STRUCT_SIZE = 24;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public BigBuffer data;

    public BlobReadSideDataResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobReadSideDataResponseParams() {
      this(0);
    }

    public static BlobReadSideDataResponseParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobReadSideDataResponseParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobReadSideDataResponseParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobReadSideDataResponseParams result = new BlobReadSideDataResponseParams(si.elementsOrVersion);
        // Decoding goes through BigBuffer.e at offset 8, and encode() writes data at the same
        // offset with the flag true.
        result.data = BigBuffer.e(decoder0, 8);

        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      encoder0.encode(data, 8, true);
    }
  }

  /**
   * Empty request struct: 8 bytes of header, as with BlobReadSideDataParams.
   */
  public static final class BlobCaptureSnapshotParams extends Struct {

    public static final int STRUCT_SIZE = 8;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public BlobCaptureSnapshotParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobCaptureSnapshotParams() {
      this(0);
    }

    public static BlobCaptureSnapshotParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobCaptureSnapshotParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobCaptureSnapshotParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobCaptureSnapshotParams result = new BlobCaptureSnapshotParams(si.elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      // Only the header is laid out, because the struct has no fields.
      encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
  }

  /**
   * Registered by Proxy.captureSnapshot. It validates the reply header and passes the two decoded
   * fields to the callback.
   */
  public static class BlobCaptureSnapshotResponseParamsForwardToCallback extends SideEffectFreeCloseable
      implements MessageReceiver {

    public final Blob.CaptureSnapshot_Response mCallback;

    public BlobCaptureSnapshotResponseParamsForwardToCallback(Blob.CaptureSnapshot_Response callback) {
      mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // Requires CAPTURE_SNAPSHOT_ORDINAL with flag 2, matching what onSnapshot in the responder
        // sends.
        if (!header.validateHeader(CAPTURE_SNAPSHOT_ORDINAL, 2)) {
          return false;
        }
        BlobCaptureSnapshotResponseParams response =
            BlobCaptureSnapshotResponseParams.decodeMessage(messageWithHeader.getPayload());
        // length and modificationTime reach the callback in struct order.
        mCallback.onSnapshot(response.length, response.modificationTime);

        return true;
      } catch (DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * Each call to call() sends one reply built from length and modificationTime, tagged with
   * mRequestId.
   */
  public static class BlobCaptureSnapshotResponseParamsProxyToResponder
      implements Blob.CaptureSnapshot_Response {

    public final Core mCore;
    public final MessageReceiver mMessageReceiver;
    /**
     * Filled from header.getRequestId() in the stub, so each reply is tied to the request that
     * caused it.
     */
    public final long mRequestId;

    public BlobCaptureSnapshotResponseParamsProxyToResponder(
        Core core, MessageReceiver messageReceiver, long requestId) {
      mCore = core;
      mMessageReceiver = messageReceiver;
      mRequestId = requestId;
    }

    @Override
    public void onSnapshot(long length, Time modificationTime) {
      BlobCaptureSnapshotResponseParams _response = new BlobCaptureSnapshotResponseParams();
      _response.length = length;
      _response.modificationTime = modificationTime;
      // The reply header uses flag 2 and the stored request id, as the forwarder on the calling
      // side expects.
      ServiceMessage _message =
          _response.serializeWithHeader(
              mCore,
              new MessageHeader(
                  CAPTURE_SNAPSHOT_ORDINAL,
                  2,
                  mRequestId));
      mMessageReceiver.accept(_message);
    }
  }

  /**
   * 24 bytes: length as a long in bytes 8 to 15, then modificationTime at 16.
   */
  public static final class BlobCaptureSnapshotResponseParams extends Struct {

    public static final int STRUCT_SIZE = 24;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public long length;

    public Time modificationTime;

    public BlobCaptureSnapshotResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobCaptureSnapshotResponseParams() {
      this(0);
    }

    public static BlobCaptureSnapshotResponseParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobCaptureSnapshotResponseParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobCaptureSnapshotResponseParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobCaptureSnapshotResponseParams result = new BlobCaptureSnapshotResponseParams(si.elementsOrVersion);
        // Any long decodes here, with no range check.
        result.length = decoder0.readLong(8);

        // modificationTime is read through readPointer(16, true) and Time.f. encode() writes it at
        // 16 with true as well.
        result.modificationTime = Time.f(decoder0.readPointer(16, true));

        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      encoder0.encode(length, 8);

      encoder0.encode(modificationTime, 16, true);
    }
  }

  /**
   * Empty request struct whose only job is to pass header validation.
   */
  public static final class BlobGetInternalUuidParams extends Struct {

    public static final int STRUCT_SIZE = 8;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public BlobGetInternalUuidParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobGetInternalUuidParams() {
      this(0);
    }

    public static BlobGetInternalUuidParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobGetInternalUuidParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobGetInternalUuidParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobGetInternalUuidParams result = new BlobGetInternalUuidParams(si.elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
  }

  /**
   * Registered by Proxy.getInternalUuid. It passes the decoded uuid string to the caller's
   * callback.
   */
  public static class BlobGetInternalUuidResponseParamsForwardToCallback extends SideEffectFreeCloseable
      implements MessageReceiver {

    public final Blob.GetInternalUuid_Response mCallback;

    public BlobGetInternalUuidResponseParamsForwardToCallback(Blob.GetInternalUuid_Response callback) {
      mCallback = callback;
    }

    @Override
    public boolean accept(org.chromium.mojo.bindings.Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // Accepts only GET_INTERNAL_UUID_ORDINAL with flag 2. Anything else returns false before
        // decoding.
        if (!header.validateHeader(GET_INTERNAL_UUID_ORDINAL, 2)) {
          return false;
        }
        BlobGetInternalUuidResponseParams response =
            BlobGetInternalUuidResponseParams.decodeMessage(messageWithHeader.getPayload());
        // Runs only after the reply decodes; a DeserializationException skips the callback and
        // returns false.
        mCallback.onUuid(response.uuid);

        return true;
      } catch (DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * Each call to call() sends one reply holding uuid, tagged with mRequestId.
   */
  public static class BlobGetInternalUuidResponseParamsProxyToResponder
      implements Blob.GetInternalUuid_Response {

    public final Core mCore;
    public final MessageReceiver mMessageReceiver;
    /**
     * Copied from the request header in Stub.acceptWithResponder, then echoed in the reply.
     */
    public final long mRequestId;

    public BlobGetInternalUuidResponseParamsProxyToResponder(
        Core core, MessageReceiver messageReceiver, long requestId) {
      mCore = core;
      mMessageReceiver = messageReceiver;
      mRequestId = requestId;
    }

    @Override
    public void onUuid(String uuid) {
      BlobGetInternalUuidResponseParams _response = new BlobGetInternalUuidResponseParams();
      _response.uuid = uuid;
      // Ordinal, flag 2 and the saved request id form the reply header that the forwarder
      // validates.
      ServiceMessage _message =
          _response.serializeWithHeader(
              mCore,
              new MessageHeader(
                  GET_INTERNAL_UUID_ORDINAL, 2, mRequestId));
      mMessageReceiver.accept(_message);
    }
  }

  public static final class BlobGetInternalUuidResponseParams extends Struct {

    /**
     * uuid sits at 8 within 16 bytes and uses false in both decode and encode().
     */
    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String uuid;

    public BlobGetInternalUuidResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public BlobGetInternalUuidResponseParams() {
      this(0);
    }

    public static BlobGetInternalUuidResponseParams deserialize(ByteBuffer buffer) {
      return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlobGetInternalUuidResponseParams decodeMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static BlobGetInternalUuidResponseParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
        BlobGetInternalUuidResponseParams result = new BlobGetInternalUuidResponseParams(si.elementsOrVersion);
        // Read from offset 8 with the flag false, matching the call in encode() below.
        result.uuid = decoder0.readString(8, false);

        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

      // Written at offset 8 with false, the mirror of readString(8, false) in decode().
      encoder0.encode(uuid, 8, false);
    }
  }
}
