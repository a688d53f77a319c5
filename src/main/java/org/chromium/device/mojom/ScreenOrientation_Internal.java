/*
 * Carries ScreenOrientation calls over a Mojo message pipe in both directions. On the calling
 * side, Proxy turns lockOrientation and unlock into serialized param structs whose header type is
 * the method ordinal. For lockOrientation it attaches a ForwardToCallback receiver that decodes
 * the reply. On the serving side, Stub validates each incoming header, decodes the struct chosen
 * by the ordinal and calls the implementation. For lockOrientation it hands over a
 * ProxyToResponder, which later serializes the result back under the original request id. The
 * ordinal constants at the end, and the header types and flags written and checked here, must
 * agree on both sides.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ScreenOrientation_Internal {
  /**
   * Factory the bindings use to wrap a local implementation in a Stub or a pipe in a Proxy. It
   * also reports the interface name and version 0.
   */
  public static final Interface.Manager<ScreenOrientation, ScreenOrientation.Proxy> MANAGER =
      new Interface.Manager<ScreenOrientation, ScreenOrientation.Proxy>() {
        @Override
        public Stub buildStub(Core core, ScreenOrientation impl) {
          return new Stub(core, impl);
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
          return new Proxy(core, messageReceiver);
        }

        public int getVersion() {
          return 0;
        }

        @Override
        public String getName() {
          return "device.mojom.ScreenOrientation";
        }

        @Override
        public ScreenOrientation[] buildArray(int size) {
          return new ScreenOrientation[size];
        }
      };

  /**
   * Client side: each method fills a params struct, serializes it with a header naming the method
   * ordinal, and passes it to the proxy handler's receiver.
   */
  public static final class Proxy extends Interface.AbstractProxy implements ScreenOrientation.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public void lockOrientation(
        int orientation, ScreenOrientation.LockOrientation_Response callback) {

      ScreenOrientationLockOrientationParams _message =
          new ScreenOrientationLockOrientationParams();
      _message.orientation = orientation;

      // Header flag 1 and the use of acceptWithResponder ask for a reply, which reaches the
      // ForwardToCallback wrapper and then callback.onLocked. The request id is passed as 0 here.
      this.getProxyHandler()
          .getMessageReceiver()
          .acceptWithResponder(
              _message.serializeWithHeader(
                  this.getProxyHandler().getCore(),
                  new MessageHeader(ScreenOrientation_Internal.LOCK_ORDINAL, 1, 0)),
              new ScreenOrientationLockOrientationResponseParamsForwardToCallback(callback));
    }

    @Override
    public void unlock() {

      ScreenOrientationUnlockOrientationParams _message =
          new ScreenOrientationUnlockOrientationParams();

      // One-way call: the header carries only the ordinal and goes through accept. On the serving
      // side, Stub.accept handles it, not acceptWithResponder.
      this.getProxyHandler()
          .getMessageReceiver()
          .accept(
              _message.serializeWithHeader(
                  this.getProxyHandler().getCore(),
                  new MessageHeader(ScreenOrientation_Internal.UNLOCK_ORDINAL)));
    }
  }

  public static final class Stub extends Interface.Stub<ScreenOrientation> {

    public Stub(Core core, ScreenOrientation impl) {
      super(core, impl);
    }

    /**
     * Entry for messages that expect a reply. The flags must equal 5 when flag 4 is set and 1
     * otherwise. For example, flags 5 pass, while flags 4 are checked against 5 and fail.
     */
    public boolean acceptWithResponder(Message message, MessageReceiver responder) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
          return false;
        }
        switch (header.getType()) {
          // Negative ordinals are interface control messages.
          case -1:
            return InterfaceControlMessagesHelper.handleRun(
                this.getCore(), MANAGER, messageWithHeader, responder);
          // The request id from the incoming header is stored in the responder so that the later
          // reply is tied to this call.
          case ScreenOrientation_Internal.LOCK_ORDINAL:
            ScreenOrientationLockOrientationParams data =
                ScreenOrientationLockOrientationParams.deserializeFromMessage(
                    messageWithHeader.getPayload());
            this.getImpl()
                .lockOrientation(
                    data.orientation,
                    new ScreenOrientationLockOrientationResponseParamsProxyToResponder(
                        this.getCore(), responder, header.getRequestId()));
            // Returns as soon as the implementation has been called. The reply goes out only when
            // the implementation invokes onLocked.
            return true;
          // Any other type returns false, including UNLOCK_ORDINAL arriving with a reply flag.
          default:
            return false;
        }
      } catch (DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }

    public boolean accept(Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // One-way entry: the flags must be 0, or exactly 4 when flag 4 is present. A lock request
        // carrying flag 1 therefore fails here.
        if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
          return false;
        }
        switch (header.getType()) {
          // Negative ordinals are interface control messages.
          case -2:
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
          case ScreenOrientation_Internal.UNLOCK_ORDINAL:
            // The decoded struct has no fields and is discarded. Decoding still checks the payload
            // header, and if it throws, unlock is skipped.
            ScreenOrientationUnlockOrientationParams.deserializeFromMessage(
                messageWithHeader.getPayload());
            this.getImpl().unlock();
            return true;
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
   * Serving-side callback given to the implementation. It keeps the core, the receiver and the
   * request id so that each onLocked call sends one reply message.
   */
  public static class ScreenOrientationLockOrientationResponseParamsProxyToResponder
      implements ScreenOrientation.LockOrientation_Response {

    public final Core core;
    public final MessageReceiver receiver;
    public final long requestId;

    public ScreenOrientationLockOrientationResponseParamsProxyToResponder(
        Core core, MessageReceiver receiver, long requestId) {
      this.core = core;
      this.receiver = receiver;
      this.requestId = requestId;
    }

    @Override
    public void onLocked(int result) {
      ScreenOrientationLockOrientationResponseParams _response =
          new ScreenOrientationLockOrientationResponseParams();
      _response.result = result;

      // Type 0 and flag 2 mark the reply to ordinal 0, which is LOCK_ORDINAL.
      // ForwardToCallback.accept checks these same two values, so they must change together.
      ServiceMessage _message =
          _response.serializeWithHeader(core, new MessageHeader(0, 2, requestId));
      receiver.accept(_message);
    }
  }

  /**
   * Client-side receiver for the lockOrientation reply. It decodes the result struct and passes
   * the int on to the caller's callback.
   */
  public static class ScreenOrientationLockOrientationResponseParamsForwardToCallback
      extends SideEffectFreeCloseable implements MessageReceiver {

    public final ScreenOrientation.LockOrientation_Response callback;

    public ScreenOrientationLockOrientationResponseParamsForwardToCallback(
        ScreenOrientation.LockOrientation_Response callback) {
      this.callback = callback;
    }

    @Override
    public boolean accept(Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        // Accepts only a message of type 0 with flags 2, matching the header written in onLocked.
        if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
          return false;
        }
        ScreenOrientationLockOrientationResponseParams response =
            ScreenOrientationLockOrientationResponseParams.deserializeFromMessage(
                messageWithHeader.getPayload());
        callback.onLocked(response.result);
        return true;
      } catch (DeserializationException e) {
        // Unlike the Stub, a bad reply is dropped without logging and the callback is never
        // called.
        return false;
      }
    }
  }

  /**
   * Wire form of the lockOrientation argument: the struct header, then the int at offset 8, within
   * a 16-byte struct.
   */
  public static final class ScreenOrientationLockOrientationParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int orientation;

    public ScreenOrientationLockOrientationParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ScreenOrientationLockOrientationParams() {
      this(0);
    }

    public static ScreenOrientationLockOrientationParams deserializeFromBuffer(ByteBuffer data) {
      return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScreenOrientationLockOrientationParams deserializeFromMessage(Message message) {
      return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. The stack depth is raised before reading and lowered in
     * finally, so it is restored even when the header check or the enum check throws.
     */
    public static ScreenOrientationLockOrientationParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
        ScreenOrientationLockOrientationParams result =
            new ScreenOrientationLockOrientationParams(mainDataHeader.elementsOrVersion);
        result.orientation = decoder0.readInt(8);
        // The raw int is checked against ScreenOrientationLockType before the struct is returned.
        ScreenOrientationLockType.validate(result.orientation);
        ScreenOrientationLockType.toKnownValue(result.orientation);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    /**
     * Writes at the same offset 8 that decode reads, so the two must change together.
     */
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
      encoder0.encode(orientation, 8);
    }
  }

  /**
   * Reply struct with the same 16-byte layout as the request. It holds a
   * ScreenOrientationLockResult value at offset 8.
   */
  public static final class ScreenOrientationLockOrientationResponseParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int result;

    public ScreenOrientationLockOrientationResponseParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ScreenOrientationLockOrientationResponseParams() {
      this(0);
    }

    public static ScreenOrientationLockOrientationResponseParams deserializeFromBuffer(
        ByteBuffer data) {
      return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScreenOrientationLockOrientationResponseParams deserializeFromMessage(
        Message message) {
      return decode(new Decoder(message));
    }

    public static ScreenOrientationLockOrientationResponseParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
        ScreenOrientationLockOrientationResponseParams result =
            new ScreenOrientationLockOrientationResponseParams(mainDataHeader.elementsOrVersion);
        result.result = decoder0.readInt(8);
        // The result is checked against ScreenOrientationLockResult during decoding, before the
        // callback sees it.
        ScreenOrientationLockResult.validate(result.result);
        ScreenOrientationLockResult.toKnownValue(result.result);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
      encoder0.encode(result, 8);
    }
  }

  /**
   * Params for unlock: an 8-byte struct with only a header and no fields, so unlock messages still
   * carry a struct that can be checked.
   */
  public static final class ScreenOrientationUnlockOrientationParams extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public ScreenOrientationUnlockOrientationParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public ScreenOrientationUnlockOrientationParams() {
      this(0);
    }

    public static ScreenOrientationUnlockOrientationParams deserializeFromBuffer(ByteBuffer data) {
      return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScreenOrientationUnlockOrientationParams deserializeFromMessage(
        Message message) {
      return decode(new Decoder(message));
    }

    public static ScreenOrientationUnlockOrientationParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
        ScreenOrientationUnlockOrientationParams result =
            new ScreenOrientationUnlockOrientationParams(mainDataHeader.elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public final void encode(Encoder encoder) {
      // No fields follow the header, so getting the encoder at the data offset is the whole
      // encoding step.
      encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
  }

  public ScreenOrientation_Internal() {}

  /**
   * Stub switches on these message type numbers. The reply header in onLocked writes 0 directly,
   * which equals LOCK_ORDINAL.
   */
  public static final int LOCK_ORDINAL = 0;

  public static final int UNLOCK_ORDINAL = 1;
}
