/*
 * Carries AppBannerService calls over a Mojo message pipe. The sending Proxy turns prompt() into
 * an empty params struct, serializes it under DISPLAY_APP_BANNER_ORDINAL and passes it to the
 * handler's message receiver. The receiving Stub validates the header, decodes the payload and
 * calls prompt() on the implementation. MANAGER builds either end, and both ends must agree on the
 * ordinal and on the 8-byte params layout.
 */
package org.chromium.blink.mojom;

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

class AppBannerService_Internal {
  /**
   * Gives the bindings one factory for the Proxy end, the Stub end and arrays of the interface,
   * and reports the mojom name and version 0.
   */
  public static final Interface.Manager<AppBannerService, AppBannerService.Proxy> MANAGER =
      new Interface.Manager<AppBannerService, AppBannerService.Proxy>() {

        @Override
        public String getName() {
          return "blink.mojom.AppBannerService";
        }

        public int getVersion() {
          return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
          return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AppBannerService impl) {
          return new Stub(core, impl);
        }

        @Override
        public AppBannerService[] buildArray(int size) {
          return new AppBannerService[size];
        }
      };

  /**
   * Proxy.displayAppBanner writes this into the header and Stub.accept switches on it, so both sides
   * must use the same value.
   */
  public static final int DISPLAY_APP_BANNER_ORDINAL = 0;

  public static final class Proxy extends Interface.AbstractProxy
      implements AppBannerService.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      return super.getProxyHandler();
    }

    @Override
    public void prompt() {
      // The params struct has no fields, so the serialized body holds only its 8-byte data header.
      AppBannerServiceDisplayAppBannerParams _message =
          new AppBannerServiceDisplayAppBannerParams();
      getProxyHandler()
          .getMessageReceiver()
          .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DISPLAY_APP_BANNER_ORDINAL)));
    }
  }

  public static final class Stub extends Interface.Stub<AppBannerService> {

    public Stub(Core core, AppBannerService impl) {
      super(core, impl);
    }

    public boolean accept(Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // The expected flags copy bit 0x4 from the incoming header itself, so that bit alone does
        // not change the outcome. A failed check rejects the message before anything is decoded.
        if (!header.validateHeader(header.hasFlag(0x4) ? 0x4 : 0x0)) {
          return false;
        }
        // Type -2 goes to the shared control-message helper with MANAGER, this interface's ordinal
        // goes to prompt(), and every other type returns false.
        switch (header.getType()) {
          // Interface control message (run or close pipe).
          case -2:
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                AppBannerService_Internal.MANAGER, messageWithHeader);
          case DISPLAY_APP_BANNER_ORDINAL:
            // The decoded struct is discarded because it has no fields, but decoding still checks
            // the data header. If it throws, prompt() is skipped and the catch below returns
            // false.
            AppBannerServiceDisplayAppBannerParams.deserialize(messageWithHeader.getPayload());
            getImpl().prompt();
            return true;
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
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
        switch (header.getType()) {
          // Interface control message (run).
          case -1:
            // Only the type -1 control message is served here, with the responder passed so the
            // helper can reply; other types return false.
            return InterfaceControlMessagesHelper.handleRun(
                this.getCore(), AppBannerService_Internal.MANAGER, messageWithHeader, receiver);
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }
  }

  public AppBannerService_Internal() {}

  /**
   * Wire form of the prompt call, which takes no arguments, so STRUCT_VERSIONS holds a single
   * version-0, 8-byte header for decode to check against.
   */
  public static final class AppBannerServiceDisplayAppBannerParams extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

    public AppBannerServiceDisplayAppBannerParams(int version) {
      super(STRUCT_SIZE, version);
    }

    public AppBannerServiceDisplayAppBannerParams() {
      this(0);
    }

    public static AppBannerServiceDisplayAppBannerParams decode(Decoder decoder0) {
      // A null decoder yields null instead of throwing.
      if (decoder0 == null) {
        return null;
      }
      // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when reading the header
      // throws.
      decoder0.increaseStackDepth();
      try {
        org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
        AppBannerServiceDisplayAppBannerParams result =
            new AppBannerServiceDisplayAppBannerParams(mainDataHeader.elementsOrVersion);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public static AppBannerServiceDisplayAppBannerParams deserialize(java.nio.ByteBuffer data) {
      // Uses an empty handle list because this struct carries no handles.
      return deserialize(new org.chromium.mojo.bindings.Message(data,
          new java.util.ArrayList<org.chromium.mojo.system.UntypedHandle>()));
    }

    public static AppBannerServiceDisplayAppBannerParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(Encoder encoder0) {
      // Writes only the DEFAULT_VERSION header, since no fields follow it.
      encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);
    }
  }
}
