/*
 * Carries AssociatedInterfaceProvider calls over a Mojo message pipe. Proxy.getAssociatedInterface
 * packs the name and the request into a 24-byte params struct, serializes it under
 * GET_ASSOCIATED_INTERFACE_ORDINAL and passes it to the handler's receiver. Stub.accept validates
 * the header, decodes the struct and calls the implementation with its fields. Encode and decode
 * share the field offsets 8 and 16. Because decode sets receiver to null, the implementation
 * always gets null as its second argument.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class AssociatedInterfaceProvider_Internal {
  /**
   * Builds the Proxy and Stub ends and arrays for this interface, and reports its mojom name and
   * version 0.
   */
  public static final Interface.Manager<AssociatedInterfaceProvider, AssociatedInterfaceProvider.Proxy> MANAGER =
      new Interface.Manager<AssociatedInterfaceProvider, AssociatedInterfaceProvider.Proxy>() {

        @Override
        public String getName() {
          return "blink.mojom.AssociatedInterfaceProvider";
        }

        public int getVersion() {
          return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
          return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AssociatedInterfaceProvider impl) {
          return new Stub(core, impl);
        }

        @Override
        public AssociatedInterfaceProvider[] buildArray(int size) {
          return new AssociatedInterfaceProvider[size];
        }
      };

  /**
   * Proxy.getAssociatedInterface writes this into the header and Stub.accept switches on it, so both
   * sides must agree on the value.
   */
  public static final int GET_ASSOCIATED_INTERFACE_ORDINAL = 0;

  public static final class Proxy extends Interface.AbstractProxy
      implements AssociatedInterfaceProvider.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public void getAssociatedInterface(String name,
        AssociatedInterfaceRequestNotSupported notRequested) {
      // A new version-0 struct is made on each call, so calls share no state.
      AssociatedInterfaceProviderGetAssociatedInterfaceParams _message =
          new AssociatedInterfaceProviderGetAssociatedInterfaceParams();
      // Both fields must be set before encoding. encode(Encoder) writes name at offset 8 and receiver
      // at offset 16.
      _message.name = name;
      _message.receiver = notRequested;
      getProxyHandler()
          .getMessageReceiver()
          .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
              new MessageHeader(GET_ASSOCIATED_INTERFACE_ORDINAL)));
    }

    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      return super.getProxyHandler();
    }
  }

  public static final class Stub extends Interface.Stub<AssociatedInterfaceProvider> {

    public Stub(Core core, AssociatedInterfaceProvider impl) {
      super(core, impl);
    }

    public boolean accept(Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // The expected flags take bit 0x4 from the header itself, so that bit alone does not
        // change the outcome. A failed check rejects the message before decoding.
        if (!header.validateHeader(header.hasFlag(0x4) ? 0x4 : 0x0)) {
          return false;
        }
        switch (header.getType()) {
          // Interface control message (run or close pipe).
          case -2:
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                AssociatedInterfaceProvider_Internal.MANAGER, messageWithHeader);
          case GET_ASSOCIATED_INTERFACE_ORDINAL:
            // A bad payload throws DeserializationException here, which skips the implementation
            // call and lands in the catch, where it becomes false.
            AssociatedInterfaceProviderGetAssociatedInterfaceParams data =
                AssociatedInterfaceProviderGetAssociatedInterfaceParams.deserialize(messageWithHeader.getPayload());
            // data.receiver is always null at this point, so only name carries the caller's value.
            getImpl().getAssociatedInterface(data.name, data.receiver);
            return true;
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        // Decode failures are printed to standard error and answered with false rather than
        // rethrown.
        System.err.println(e.toString());
        return false;
      }
    }

    public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // This is the same check as in accept, except that 0x1 is also set in the argument.
        if (!header.validateHeader(header.hasFlag(0x4) ? 0x5 : 0x1)) {
          return false;
        }
        // Only the type -1 control message is served. No method of this interface awaits a reply,
        // so every other type returns false.
        switch (header.getType()) {
          // Interface control message (run).
          case -1:
            return InterfaceControlMessagesHelper.handleRun(
                this.getCore(), AssociatedInterfaceProvider_Internal.MANAGER, messageWithHeader, receiver);
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }
  }

  public AssociatedInterfaceProvider_Internal() {}

  public static final class AssociatedInterfaceProviderGetAssociatedInterfaceParams extends Struct {

    /**
     * Holds the 8-byte data header, then name at offset 8 and receiver at offset 16, all within 24
     * bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

    public String name;
    public AssociatedInterfaceRequestNotSupported receiver;

    public AssociatedInterfaceProviderGetAssociatedInterfaceParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public AssociatedInterfaceProviderGetAssociatedInterfaceParams() {
      this(0);
    }

    public static AssociatedInterfaceProviderGetAssociatedInterfaceParams decode(
        Decoder decoder0) {
      // A null decoder yields null instead of throwing.
      if (decoder0 == null) {
        return null;
      }
      // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a read throws.
      decoder0.increaseStackDepth();
      try {
        org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
        AssociatedInterfaceProviderGetAssociatedInterfaceParams result =
            new AssociatedInterfaceProviderGetAssociatedInterfaceParams(mainDataHeader.elementsOrVersion);
        // These offsets must match those in encode(Encoder). Changing one side alone makes the body
        // decode from the wrong positions.
        result.name = decoder0.readString(8, false);
        // The receiver is read but not kept.
        decoder0.readAssociatedInterfaceRequestNotSupported(16, false);
        result.receiver = null;
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public static AssociatedInterfaceProviderGetAssociatedInterfaceParams deserialize(java.nio.ByteBuffer data) {
      // Wraps the buffer in a Message with an empty handle list before decoding.
      return deserialize(new org.chromium.mojo.bindings.Message(data,
          new java.util.ArrayList<org.chromium.mojo.system.UntypedHandle>()));
    }

    public static AssociatedInterfaceProviderGetAssociatedInterfaceParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(Encoder encoder0) {
      org.chromium.mojo.bindings.Encoder mainEncoder = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);
      // Each value goes to a fixed offset, so the order of these two calls does not shape the
      // layout. Only the offsets must match decode.
      mainEncoder.encode(name, 8, false);
      mainEncoder.encode(receiver, 16, false);
    }
  }
}
