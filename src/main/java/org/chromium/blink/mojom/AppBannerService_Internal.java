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

/**
 * Bindings for blink.mojom.AppBannerService. The Proxy encodes calls, the Stub decodes them and
 * calls the implementation, and the nested struct carries the parameters of the one method.
 */
class AppBannerService_Internal {
  public static final Interface.Manager<AppBannerService, AppBannerService.Proxy> MANAGER =
      new Interface.Manager<AppBannerService, AppBannerService.Proxy>() {

        @Override
        public String l() {
          return "blink.mojom.AppBannerService";
        }

        public int m() {
          return 0;
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
          return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(Core core, AppBannerService impl) {
          return new Stub(core, impl);
        }

        @Override
        public AppBannerService[] g(int size) {
          return new AppBannerService[size];
        }
      };

  /**
   * Proxy.displayAppBanner writes this into the header and Stub.i3 switches on it, so both sides
   * must use the same value.
   */
  public static final int DISPLAY_APP_BANNER_ORDINAL = 0;

  public static final class Proxy extends Interface.AbstractProxy
      implements AppBannerService.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public Interface.Proxy.Handler mi() {
      return super.a();
    }

    @Override
    public void prompt() {
      // The params struct has no fields, so the body is only its 8-byte header.
      AppBannerServiceDisplayAppBannerParams _message =
          new AppBannerServiceDisplayAppBannerParams();
      a()
          .e()
          .i3(_message.e(a().YF(), new MessageHeader(DISPLAY_APP_BANNER_ORDINAL)));
    }
  }

  public static final class Stub extends Interface.Stub<AppBannerService> {

    public Stub(Core core, AppBannerService impl) {
      super(core, impl);
    }

    public boolean i3(Message message) {
      try {
        ServiceMessage messageWithHeader = message.a();
        MessageHeader header = messageWithHeader.d();
        // Messages that fail this header check are dropped before dispatch. The argument is 0x4 or
        // 0x0 depending on f(0x4).
        if (!header.k(header.f(0x4) ? 0x4 : 0x0)) {
          return false;
        }
        switch (header.e()) {
          // Interface control message (run or close pipe).
          case -2:
            return InterfaceControlMessagesHelper.b(
                AppBannerService_Internal.MANAGER, messageWithHeader);
          case DISPLAY_APP_BANNER_ORDINAL:
            // The result is discarded, but decoding still runs. A malformed body therefore throws
            // and displayAppBanner is not called.
            AppBannerServiceDisplayAppBannerParams.deserialize(messageWithHeader.e());
            a().prompt();
            return true;
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }

    public boolean my(Message message, MessageReceiver receiver) {
      try {
        ServiceMessage messageWithHeader = message.a();
        MessageHeader header = messageWithHeader.d();
        // This is the same check as in i3, except that 0x1 is also set in the argument.
        if (!header.k(header.f(0x4) ? 0x5 : 0x1)) {
          return false;
        }
        // displayAppBanner returns nothing, so only the -1 control message is accepted on this
        // path.
        switch (header.e()) {
          // Interface control message (run).
          case -1:
            return InterfaceControlMessagesHelper.a(
                this.YF(), AppBannerService_Internal.MANAGER, messageWithHeader, receiver);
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

  public static final class AppBannerServiceDisplayAppBannerParams extends Struct {

    /**
     * The size is 8 because the struct header is all there is and no fields follow.
     */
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
      if (decoder0 == null) {
        return null;
      }
      // d() is paired with b() in the finally block, so b() runs even when reading the header
      // throws.
      decoder0.d();
      try {
        org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.e(STRUCT_VERSIONS);
        AppBannerServiceDisplayAppBannerParams result =
            new AppBannerServiceDisplayAppBannerParams(mainDataHeader.b);
        return result;
      } finally {
        decoder0.b();
      }
    }

    public static AppBannerServiceDisplayAppBannerParams deserialize(java.nio.ByteBuffer data) {
      return deserialize(new org.chromium.mojo.bindings.Message(data,
          new java.util.ArrayList<org.chromium.mojo.system.UntypedHandle>()));
    }

    public static AppBannerServiceDisplayAppBannerParams deserialize(org.chromium.mojo.bindings.Message message) {
      return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void a(Encoder encoder0) {
      encoder0.i0(DEFAULT_VERSION);
    }
  }
}
