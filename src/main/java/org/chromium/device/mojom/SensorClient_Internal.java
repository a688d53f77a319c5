/*
 * Carries the two one-way SensorClient notifications, sensorReadingChanged and raiseError, over a
 * Mojo pipe. Proxy serializes each one as a header-only struct, with the method ordinal as the
 * message type. Stub.accept validates the header, decodes the empty payload and calls the matching
 * method on the implementation. No method expects a reply, so Stub.acceptWithResponder handles
 * only the interface control type -1 and refuses everything else. MANAGER binds both classes to
 * the name device.mojom.SensorClient at version 0.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class SensorClient_Internal {

  /**
   * Factory used to build a Stub around a local SensorClient or a Proxy around a pipe, reporting
   * the interface name and version 0.
   */
  public static final Interface.Manager<SensorClient, SensorClient.Proxy> MANAGER =
      new Interface.Manager<SensorClient, SensorClient.Proxy>() {
        @Override
        public Stub buildStub(Core core, SensorClient impl) {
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
          return "device.mojom.SensorClient";
        }

        @Override
        public SensorClient[] buildArray(int size) {
          return new SensorClient[size];
        }
      };

  /**
   * Both methods send an empty struct through accept, so nothing waits for an answer and no
   * request id is involved.
   */
  public static final class Proxy extends Interface.AbstractProxy implements SensorClient.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public void sensorReadingChanged() {

      // The type comes from READING_CHANGED_ORDINAL, which is 1, and the Stub must switch on the
      // same constant.
      SensorClientSensorReadingChangedParams _message =
          new SensorClientSensorReadingChangedParams();

      this.getProxyHandler()
          .getMessageReceiver()
          .accept(
              _message.serializeWithHeader(
                  this.getProxyHandler().getCore(),
                  new MessageHeader(SensorClient_Internal.READING_CHANGED_ORDINAL)));
    }

    @Override
    public void raiseError() {

      SensorClientRaiseErrorParams _message = new SensorClientRaiseErrorParams();

      this.getProxyHandler()
          .getMessageReceiver()
          .accept(
              _message.serializeWithHeader(
                  this.getProxyHandler().getCore(),
                  new MessageHeader(SensorClient_Internal.RAISE_ERROR_ORDINAL)));
    }
  }

  public static final class Stub extends Interface.Stub<SensorClient> {

    public Stub(Core core, SensorClient impl) {
      super(core, impl);
    }

    /**
     * Only interface control messages of type -1 may carry a reply here. After the flag check (1,
     * or 5 when flag 4 is set), every other type returns false.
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
        // One-way messages must have flags 0, or exactly 4 when flag 4 is present. A message that
        // also asks for a reply fails this check.
        if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
          return false;
        }
        switch (header.getType()) {
          // Negative ordinals are interface control messages.
          case -2:
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
          case SensorClient_Internal.READING_CHANGED_ORDINAL:
            // The payload is decoded only to check it. If decoding throws, the catch returns false
            // and sensorReadingChanged is not called.
            SensorClientSensorReadingChangedParams.deserializeFromMessage(
                messageWithHeader.getPayload());
            this.getImpl().sensorReadingChanged();
            return true;
          case SensorClient_Internal.RAISE_ERROR_ORDINAL:
            // Same pattern as above: raiseError runs only after the empty payload decodes without
            // error.
            SensorClientRaiseErrorParams.deserializeFromMessage(messageWithHeader.getPayload());
            this.getImpl().raiseError();
            return true;
          default:
            return false;
        }
      } catch (DeserializationException e) {
        // Malformed input is printed to stderr and reported as false rather than thrown to the
        // caller.
        System.err.println(e.toString());
        return false;
      }
    }
  }

  /**
   * Empty payload struct: an 8-byte header and no fields. It is built when sending and decoded
   * only to validate incoming messages.
   */
  public static final class SensorClientSensorReadingChangedParams extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public SensorClientSensorReadingChangedParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public SensorClientSensorReadingChangedParams() {
      this(0);
    }

    public static SensorClientSensorReadingChangedParams deserializeFromBuffer(ByteBuffer data) {
      return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static SensorClientSensorReadingChangedParams deserializeFromMessage(Message message) {
      return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. The stack depth is restored in finally even if the header
     * check throws.
     */
    public static SensorClientSensorReadingChangedParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
        SensorClientSensorReadingChangedParams result =
            new SensorClientSensorReadingChangedParams(mainDataHeader.elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public final void encode(Encoder encoder) {
      encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
  }

  /**
   * Same empty layout as the reading-changed params; the two messages differ only by the ordinal
   * in their headers.
   */
  public static final class SensorClientRaiseErrorParams extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public SensorClientRaiseErrorParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public SensorClientRaiseErrorParams() {
      this(0);
    }

    public static SensorClientRaiseErrorParams deserializeFromBuffer(ByteBuffer data) {
      return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static SensorClientRaiseErrorParams deserializeFromMessage(Message message) {
      return decode(new Decoder(message));
    }

    public static SensorClientRaiseErrorParams decode(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
        SensorClientRaiseErrorParams result =
            new SensorClientRaiseErrorParams(mainDataHeader.elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public final void encode(Encoder encoder) {
      encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
  }

  public SensorClient_Internal() {}

  /**
   * RAISE_ERROR_ORDINAL is 0 and READING_CHANGED_ORDINAL is 1, the reverse of the interface's
   * declaration order. These numbers, not the method order, decide dispatch.
   */
  public static final int RAISE_ERROR_ORDINAL = 0;

  public static final int READING_CHANGED_ORDINAL = 1;
}
