/*
 * Carries the requestBannerPrompt request and its int reply between an AppBannerController client
 * and its implementation. Proxy.requestBannerPrompt packs a service, an event receiver request and
 * a platform string array into a 32-byte struct, sends it with type 0 and flag 1 through
 * acceptWithResponder, and attaches a ForwardToCallback receiver that later decodes the reply and
 * calls onPromptResult. On the implementation side Stub.acceptWithResponder decodes the same
 * struct and gives the implementation a ProxyToResponder that serializes the reply under the
 * original request id with flag 2. Stub.accept handles only interface control messages, since the
 * proxy sends this method only through acceptWithResponder.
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

class AppBannerController_Internal {
    public static final Interface.Manager<AppBannerController, AppBannerController.Proxy> MANAGER;
    public static final int DEFAULT_VERSION = 0;

    /**
     * Request struct: an 8-byte header, the AppBannerService at offset 8, the event receiver
     * request at 16 and a pointer to the platform array at 24, for 32 bytes in all.
     */
    public static final class AppBannerControllerBannerPromptRequestParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public AppBannerService service;
        public InterfaceRequest<AppBannerEvent> eventReceiver;
        public String[] platform;

        public AppBannerControllerBannerPromptRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public AppBannerControllerBannerPromptRequestParams() {
            this(0);
        }
        public static AppBannerControllerBannerPromptRequestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AppBannerControllerBannerPromptRequestParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AppBannerControllerBannerPromptRequestParams(mainDataHeader.elementsOrVersion);
                // AppBannerService.MANAGER is passed so the decoder can produce an
                // AppBannerService object rather than a raw handle; encode passes the same manager
                // for this field.
                result.service = decoder0.readServiceInterface(8, false, AppBannerService.MANAGER);
                result.eventReceiver = decoder0.readInterfaceRequest(16, false);
                // Follows the pointer at offset 24 to the array block; that block's header gives
                // the element count, and the Java array is sized from it before any element is
                // read.
                Decoder decoder1 = decoder0.readPointer(24, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.platform = new String[si1.elementsOrVersion];
                // Each element is an 8-byte string pointer after the 8-byte array header, so
                // element i sits at 8 + 8 * i; for three entries the offsets are 8, 16 and 24.
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    result.platform[i1] = decoder1.readString(8 + 8 * i1, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }
        /**
         * Wraps the bytes with an empty handle list, whereas the Stub decodes from the received
         * message's own payload.
         */
        public static AppBannerControllerBannerPromptRequestParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }
        public static AppBannerControllerBannerPromptRequestParams decodeFromMessage(Message message) {
            Decoder decoder0 = new Decoder(message);
            return decode(decoder0);
        }
        /**
         * Offsets, nullability flags and the service manager mirror decode, so a change on one
         * side must be made on the other.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.service, 8, false,
                    AppBannerService.MANAGER);
            encoder1.encode(this.eventReceiver, 16, false);
            // A null array becomes a null pointer at offset 24, written with the same false flag
            // that decode passes to readPointer.
            if (this.platform == null) {
                encoder1.encodeNullPointer(24, false);
            }
            else {
                // Writes the element count into a new pointer-array block linked from offset 24,
                // then each string at 8 + 8 * i inside that block, the layout decode reads back.
                Encoder encoder2 = encoder1.encodePointerArray(this.platform.length, 24, -1);
                for (int i0 = 0; i0 < this.platform.length; ++i0) {
                    encoder2.encode(this.platform[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Reply struct: the 8-byte header plus one int at offset 8, for 16 bytes.
     */
    public static final class AppBannerControllerBannerPromptRequestResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int reply;

        public AppBannerControllerBannerPromptRequestResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public AppBannerControllerBannerPromptRequestResponseParams() {
            this(0);
        }
        public static AppBannerControllerBannerPromptRequestResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AppBannerControllerBannerPromptRequestResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AppBannerControllerBannerPromptRequestResponseParams(mainDataHeader.elementsOrVersion);
                result.reply = decoder0.readInt(8);
                // The decoded reply is passed to AppBannerPromptReply.validate inside the try, so
                // anything it raises still leaves the stack depth balanced by finally.
                AppBannerPromptReply.validate(result.reply);
                AppBannerPromptReply.toKnownValue(result.reply);
                result.reply = (int) result.reply;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }
        public static AppBannerControllerBannerPromptRequestResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }
        public static AppBannerControllerBannerPromptRequestResponseParams decodeFromMessage(Message message) {
            Decoder decoder0 = new Decoder(message);
            return decode(decoder0);
        }
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.reply, 8);
        }
    }
    public static final class Stub extends Interface.Stub<AppBannerController> {
        public Stub(Core core, AppBannerController impl) {
            super(core, impl);
        }
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Expected flags are 4 when flag 4 is set and 0 otherwise; a header failing
                // validation is refused before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, serviceMessage);
                    // requestBannerPrompt always arrives through acceptWithResponder, so any
                    // non-control message on this path is refused.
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
                // Flag 1 is expected here, or 5 when flag 4 is also set, on top of the
                // expectations used in accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    // Type 0 is requestBannerPrompt. The responder captures the core, the reply
                    // receiver and this header's request id, so each onPromptResult call from the
                    // implementation is routed back to this request.
                    case 0: {
                        AppBannerControllerBannerPromptRequestParams data =
                                AppBannerControllerBannerPromptRequestParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().requestBannerPrompt(data.service, data.eventReceiver, data.platform,
                        new AppBannerControllerBannerPromptRequestResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and the message refused; the
                // implementation is not called for it.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side receiver for the single reply: it accepts only type 0 with the response flag,
     * decodes the reply struct and calls mCallback with its reply. A reply that fails validation
     * or decoding returns false and the callback is not called.
     */
    public static class AppBannerControllerBannerPromptRequestResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final AppBannerController.BannerPromptRequest_Response mCallback;
        public AppBannerControllerBannerPromptRequestResponseParamsForwardToCallback(
                AppBannerController.BannerPromptRequest_Response callback) {
            this.mCallback = callback;
        }
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accept only response messages for ordinal 0.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                AppBannerControllerBannerPromptRequestResponseParams response =
                        AppBannerControllerBannerPromptRequestResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.onPromptResult(response.reply);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side callback. Each onPromptResult call builds and sends one reply message,
     * so calling it twice sends two replies under the same request id.
     */
    public static class AppBannerControllerBannerPromptRequestResponseParamsProxyToResponder
            implements AppBannerController.BannerPromptRequest_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;
        public AppBannerControllerBannerPromptRequestResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }
        @Override
        public void onPromptResult(int reply) {
            AppBannerControllerBannerPromptRequestResponseParams _response = new AppBannerControllerBannerPromptRequestResponseParams();
            _response.reply = reply;
            // Flag 2 marks the message as a response.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(0, 2, mRequestId));
            // The reply goes to the receiver the Stub was given for this request, not through a
            // proxy handler.
            mMessageReceiver.accept(_message);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements AppBannerController.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestBannerPrompt(AppBannerService service, InterfaceRequest<AppBannerEvent> eventReceiver, String[] platform, AppBannerController.BannerPromptRequest_Response callback) {
            // The header is written with request id 0L and flag 1, and the ForwardToCallback
            // wrapper sent alongside the message is what later receives the reply for this call.
            AppBannerControllerBannerPromptRequestParams _message = new AppBannerControllerBannerPromptRequestParams();
            _message.service = service;
            _message.eventReceiver = eventReceiver;
            _message.platform = platform;
            // Flag 1 marks the message as expecting a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(0, 1, 0L)),
                    new AppBannerControllerBannerPromptRequestResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
    static {
        // Factory that ties the name "blink.mojom.AppBannerController" and version 0 to the Proxy
        // and Stub classes; the Stub also passes it to the control-message helpers.
        MANAGER = new Interface.Manager<AppBannerController, AppBannerController.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.AppBannerController";
            }

            @Override
            public int getVersion() {
                return 0;
            }

            @Override
            public AppBannerController[] buildArray(int size) {
                return new AppBannerController[size];
            }

            @Override
            public Proxy buildProxy(Core core,
                    MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, AppBannerController impl) {
                return new Stub(core, impl);
            }
        };
    }

    public AppBannerController_Internal() {}
}
