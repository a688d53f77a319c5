/*
 * Carries the page image call across a Mojo message pipe in both directions. On the calling side,
 * Proxy packs the arguments into a params struct and sends it as message type 0 expecting a
 * response. It also registers a ForwardToCallback receiver that decodes the reply and calls the
 * caller's callback. On the serving side, Stub checks each message header, decodes the params for
 * type 0 and hands the implementation a ProxyToResponder, which later sends the result back tagged
 * with the original request id. Negative message types go to InterfaceControlMessagesHelper, and
 * MANAGER names the interface and builds proxies and stubs.
 */
package org.chromium.page_image_service.mojom;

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
import org.chromium.url.mojom.Url;

class PageImageServiceHandler_Internal {
    /**
     * This is the factory the bindings use to create proxies, stubs and arrays. getName gives the
     * interface name and getVersion reports 0, matching VERSION.
     */
    public static final Interface.Manager<PageImageServiceHandler, PageImageServiceHandler.Proxy>
            MANAGER =
                    new Interface.Manager<PageImageServiceHandler, PageImageServiceHandler.Proxy>() {
                        @Override
                        public String getName() {
                            return "page_image_service.mojom.PageImageServiceHandler";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public PageImageServiceHandler[] buildArray(int size) {
                            return new PageImageServiceHandler[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, PageImageServiceHandler impl) {
                            return new Stub(core, impl);
                        }
                    };

    public static final int VERSION = 0;

    public static final class PageImageServiceHandlerGetPageImageUrlParams extends Struct {
        /**
         * 32 bytes is the 8-byte header, then clientId at offset 8 (4 bytes plus padding), the
         * pageUrl pointer at 16 and the options pointer at 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(32, 0),
        };
        public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

        public int clientId;

        public Url pageUrl;

        public Options options;

        public PageImageServiceHandlerGetPageImageUrlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageImageServiceHandlerGetPageImageUrlParams() {
            this(0);
        }

        public static PageImageServiceHandlerGetPageImageUrlParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                PageImageServiceHandlerGetPageImageUrlParams result =
                        new PageImageServiceHandlerGetPageImageUrlParams(mainDataHeader.elementsOrVersion);

                // The raw int is checked by ClientId.validate and then replaced by
                // ClientId.toKnownValue before any pointer field is read.
                ClientId.validate(result.clientId = decoder.readInt(8));
                { result.clientId = ClientId.toKnownValue(result.clientId); }
                // Both pointers are non-nullable, so a request missing pageUrl or options fails to
                // decode instead of reaching the implementation with null.
                result.pageUrl = Url.decode(decoder.readPointer(16, false));

                result.options = Options.decode(decoder.readPointer(24, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PageImageServiceHandlerGetPageImageUrlParams deserialize(ByteBuffer data) {
            return PageImageServiceHandlerGetPageImageUrlParams.deserializeFromMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static PageImageServiceHandlerGetPageImageUrlParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoderForPageImageServiceHandlerGetPageImageUrlParams =
                    encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            // These offsets mirror decode: clientId at 8, pageUrl at 16 and options at 24.
            encoderForPageImageServiceHandlerGetPageImageUrlParams.encode(this.clientId, 8);
            encoderForPageImageServiceHandlerGetPageImageUrlParams.encode(this.pageUrl, 16, false);
            encoderForPageImageServiceHandlerGetPageImageUrlParams.encode(this.options, 24, false);
        }
    }

    public static final class PageImageServiceHandlerGetPageImageUrlResponseParams extends Struct {
        /**
         * 16 bytes is the header plus one pointer slot for result.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(16, 0),
        };
        public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

        public ImageResult result;

        public PageImageServiceHandlerGetPageImageUrlResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageImageServiceHandlerGetPageImageUrlResponseParams() {
            this(0);
        }

        public static PageImageServiceHandlerGetPageImageUrlResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                PageImageServiceHandlerGetPageImageUrlResponseParams result =
                        new PageImageServiceHandlerGetPageImageUrlResponseParams(
                                mainDataHeader.elementsOrVersion);

                // result is read as nullable, so a reply with no ImageResult still decodes and the
                // callback receives null.
                result.result = ImageResult.decode(decoder.readPointer(8, true));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PageImageServiceHandlerGetPageImageUrlResponseParams deserialize(
                ByteBuffer data) {
            return PageImageServiceHandlerGetPageImageUrlResponseParams.deserializeFromMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static PageImageServiceHandlerGetPageImageUrlResponseParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoderForPageImageServiceHandlerGetPageImageUrlResponseParams =
                    encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoderForPageImageServiceHandlerGetPageImageUrlResponseParams.encode(
                    this.result, 8, true);
        }
    }

    public static class PageImageServiceHandlerGetPageImageUrlResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final PageImageServiceHandler.GetPageImageUrl_Response mCallback;

        public PageImageServiceHandlerGetPageImageUrlResponseParamsForwardToCallback(
                PageImageServiceHandler.GetPageImageUrl_Response callback) {
            this.mCallback = callback;
        }

        /**
         * Runs on the calling side when the reply arrives. Returning false reports the message as
         * not handled.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only message type 0 with exactly the response flag (2) is accepted; anything
                // else is refused before decoding.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                PageImageServiceHandlerGetPageImageUrlResponseParams response =
                        PageImageServiceHandlerGetPageImageUrlResponseParams.
                                deserializeFromMessage(messageWithHeader.getPayload());

                // The callback runs only after the payload has fully decoded; a
                // DeserializationException skips it.
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its callback on the serving side. It keeps the request id
     * from the incoming header so the reply can be matched to the caller's pending request.
     */
    public static class PageImageServiceHandlerGetPageImageUrlResponseParamsProxyToResponder
            implements PageImageServiceHandler.GetPageImageUrl_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PageImageServiceHandlerGetPageImageUrlResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(ImageResult result) {
            PageImageServiceHandlerGetPageImageUrlResponseParams _response =
                    new PageImageServiceHandlerGetPageImageUrlResponseParams();
            _response.result = result;
            // Header type 0 with flag 2 marks this as the response to getPageImageUrl, and it
            // carries mRequestId back unchanged.
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore, new MessageHeader(0, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class Stub extends Interface.Stub<PageImageServiceHandler> {
        public Stub(Core core, PageImageServiceHandler impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. getPageImageUrl always expects one, so the only
         * type dispatched here is the -2 control message.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags must be 0, or 4 when that bit is set, so a message asking for a response
                // is refused here.
                if (!header.validateHeader((header.hasFlag(4) ? 4 : 0))) {
                    return false;
                }
                switch (header.getType()) {
                    // Negative types are interface control messages, answered by the bindings
                    // helper rather than the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                PageImageServiceHandler_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; receiver is where that reply will be sent.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expects-response flag 1 is required, optionally together with 4, so the
                // flags must be 1 or 5.
                if (!header.validateHeader((header.hasFlag(4) ? 5 : 1))) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                PageImageServiceHandler_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
                    case 0:
                        {
                            // If decoding throws, control jumps to the catch below and the
                            // implementation is never called.
                            PageImageServiceHandlerGetPageImageUrlParams data =
                                    PageImageServiceHandlerGetPageImageUrlParams.
                                            deserializeFromMessage(messageWithHeader.getPayload());
                            // The implementation gets the decoded fields plus a responder bound to
                            // this core, receiver and the incoming request id. true is returned
                            // whether or not the implementation has replied yet.
                            getImpl()
                                    .getPageImageUrl(
                                            data.clientId,
                                            data.pageUrl,
                                            data.options,
                                            new PageImageServiceHandlerGetPageImageUrlResponseParamsProxyToResponder(
                                                    this.getCore(),
                                                    receiver,
                                                    header.getRequestId()));
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as unhandled by
                // returning false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller-side implementation that turns getPageImageUrl into an outgoing message.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PageImageServiceHandler.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getPageImageUrl(
                int clientId, Url pageUrl, Options options, PageImageServiceHandler.GetPageImageUrl_Response callback) {
            // The arguments are placed into a params struct, which serializeWithHeader turns into
            // the outgoing message.
            PageImageServiceHandlerGetPageImageUrlParams _message =
                    new PageImageServiceHandlerGetPageImageUrlParams();
            _message.clientId = clientId;
            _message.pageUrl = pageUrl;
            _message.options = options;
            // Header type 0 with flag 1 asks for a response. The ForwardToCallback receiver passed
            // alongside later decodes the reply and invokes callback.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0,
                                            1,
                                            0)),
                            new PageImageServiceHandlerGetPageImageUrlResponseParamsForwardToCallback(
                                    callback));
        }

    }

    public PageImageServiceHandler_Internal() {}
}
