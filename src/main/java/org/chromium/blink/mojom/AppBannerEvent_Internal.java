/*
 * Carries two one-way notifications, bannerAccepted with a platform string and bannerDismissed
 * with no data, from a proxy to an AppBannerEvent implementation. Each Proxy method fills its
 * params struct and sends it through accept under a header whose type is that method's ordinal, 0
 * or 1, the same values as BANNER_ACCEPTED_ORDINAL and BANNER_DISMISSED_ORDINAL. Stub.accept
 * switches on that type, decodes the matching struct and calls the implementation. Neither method
 * has a reply, so acceptWithResponder handles only interface control messages. MANAGER, built in
 * the static block, links the interface name and version 0 to these Proxy and Stub classes.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class AppBannerEvent_Internal {
    public static final Interface.Manager<AppBannerEvent, AppBannerEvent.Proxy> MANAGER;

    /**
     * The 8-byte header plus a pointer to the platform string at offset 8, 16 bytes in all.
     */
    public static final class AppBannerEventBannerAcceptedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String platform;

        public AppBannerEventBannerAcceptedParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public AppBannerEventBannerAcceptedParams() {
            this(0);
        }
        public static AppBannerEventBannerAcceptedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AppBannerEventBannerAcceptedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AppBannerEventBannerAcceptedParams(mainDataHeader.elementsOrVersion);
                // Reads the string through the pointer at offset 8, the place encode writes it,
                // with the same false flag.
                result.platform = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }
        public static AppBannerEventBannerAcceptedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }
        public static AppBannerEventBannerAcceptedParams decodeFromMessage(Message message) {
            Decoder decoder0 = new Decoder(message);
            return decode(decoder0);
        }
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(platform, 8, false);
        }
    }

    /**
     * Header only: STRUCT_SIZE 8 is exactly the 8-byte header, so decode reads nothing beyond
     * validating it.
     */
    public static final class AppBannerEventBannerDismissedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public AppBannerEventBannerDismissedParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public AppBannerEventBannerDismissedParams() {
            this(0);
        }
        public static AppBannerEventBannerDismissedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AppBannerEventBannerDismissedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AppBannerEventBannerDismissedParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }
        public static AppBannerEventBannerDismissedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }
        public static AppBannerEventBannerDismissedParams decodeFromMessage(Message message) {
            Decoder decoder0 = new Decoder(message);
            return decode(decoder0);
        }
        /**
         * Still reserves the header-sized block, so the serialized payload holds a struct header
         * for decode to validate.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }
    public static final class Stub extends Interface.Stub<AppBannerEvent> {
        public Stub(Core core, AppBannerEvent impl) {
            super(core, impl);
        }
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Expected flags are 4 when flag 4 is set and 0 otherwise; a failing header is
                // refused before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, serviceMessage);
                    // Type 0 is bannerAccepted; the platform string is handed on exactly as
                    // decoded.
                    case 0: {
                        AppBannerEventBannerAcceptedParams data =
                                AppBannerEventBannerAcceptedParams.decodeFromMessage(serviceMessage.getPayload());
                        getImpl().bannerAccepted(data.platform);
                        return true;
                    }
                    case 1: {
                        // The decoded struct is discarded, but decoding still runs so a malformed
                        // payload throws DeserializationException and is refused before
                        // bannerDismissed is called.
                        AppBannerEventBannerDismissedParams.decodeFromMessage(serviceMessage.getPayload());
                        getImpl().bannerDismissed();
                        return true;
                    }
                    // Unknown types are refused with false rather than thrown.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is expected here, or 5 when flag 4 is also set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    // Neither notification expects a reply, so every request other than a control
                    // message is refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
    public static final class Proxy extends Interface.AbstractProxy implements AppBannerEvent.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void bannerAccepted(String platform) {
            // Sent one-way with type 0, which Stub.accept maps to bannerAccepted.
            AppBannerEventBannerAcceptedParams _message = new AppBannerEventBannerAcceptedParams();
            _message.platform = platform;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void bannerDismissed() {
            // Sent with type 1 and a header-only struct, so the message carries no data beyond its
            // headers.
            AppBannerEventBannerDismissedParams _message = new AppBannerEventBannerDismissedParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(1)));
        }
    }
    /**
     * These ordinals match the literal types used in the Proxy headers and Stub cases, but that
     * code does not reference the constants, so changing one means changing the literals as well.
     */
    public static final int BANNER_ACCEPTED_ORDINAL = 0;
    public static final int BANNER_DISMISSED_ORDINAL = 1;

    static {
        // Factory that ties the name "blink.mojom.AppBannerEvent" and version 0 to the Proxy and
        // Stub classes; the Stub also passes it to the control-message helpers.
        MANAGER = new Interface.Manager<AppBannerEvent, AppBannerEvent.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.AppBannerEvent";
            }

            @Override
            public int getVersion() {
                return 0;
            }

            @Override
            public AppBannerEvent[] buildArray(int size) {
                return new AppBannerEvent[size];
            }

            @Override
            public Proxy buildProxy(Core core,
                    MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, AppBannerEvent impl) {
                return new Stub(core, impl);
            }
        };
    }

    public AppBannerEvent_Internal() {}
}
