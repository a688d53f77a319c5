/*
 * Mojo bindings for the media.mojom.VideoEncodeAccelerator interface, covering both ends of a
 * message pipe. On the calling side, Proxy turns each method call into a params struct, serializes
 * it behind a header that carries the method ordinal, and sends it. If the method has a callback,
 * the call is sent with acceptWithResponder and the reply is decoded by the matching
 * ForwardToCallback class. On the receiving side, Stub checks the header, decodes the params, and
 * calls the implementation; for methods that reply, it passes a ProxyToResponder that later
 * serializes the answer back with the original request id. The ordinal numbers, header flags and
 * field offsets are written out separately in the Proxy, the Stub, the response classes and each
 * struct's encode and decode, so all of these must change together.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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
import org.chromium.mojo_base.mojom.UnsafeSharedMemoryRegion;

/**
 * Holds the ordinal constants, the MANAGER and every nested message class for the interface; the
 * constructor has an empty body and all members that the bindings use are static or nested.
 */
class VideoEncodeAccelerator_Internal {
    /**
     * Ordinal of each interface method. The same numbers appear as literals in the Proxy's
     * MessageHeader calls, the Stub's switch cases and the response classes' header checks, so
     * changing one value means changing every place that uses it.
     */
    public static final int encodeId = 1;

    public static final int flushId = 6;

    public static final int initializeId = 0;

    public static final int isFlushSupportedId = 5;

    /**
     * Factory that the bindings use to wrap a pipe: buildProxy gives callers a Proxy that sends
     * messages, and buildStub wraps a local implementation in a Stub that receives them. The Stub
     * also passes MANAGER to InterfaceControlMessagesHelper when it handles control messages.
     */
    public static final Interface.Manager<VideoEncodeAccelerator, VideoEncodeAccelerator.Proxy> MANAGER = new Interface.Manager<VideoEncodeAccelerator, VideoEncodeAccelerator.Proxy>() {

        @Override
        public String getName() {
            // Dotted mojom name of the interface, returned as a fixed string.
            return "media.mojom.VideoEncodeAccelerator";
        }

        public int getVersion() {
            // Version 0; every params struct below also lists only version 0 in its VERSION_ARRAY.
            return 0;
        }

        @Override
        public VideoEncodeAccelerator[] buildArray(int size) {
            // Typed array factory for the generic bindings, which cannot create an array of a
            // generic type parameter themselves because of Java type erasure.
            return new VideoEncodeAccelerator[size];
        }

        @Override
        public Proxy buildProxy(Core core2, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core2, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core2, VideoEncodeAccelerator impl) {
            return new Stub(core2, impl);
        }
    };

    public static final int requestEncodingParametersChangeWithBitrateId = 4;

    public static final int requestEncodingParametersChangeWithLayersId = 3;

    public static final int useOutputBitstreamBufferId = 2;

    public VideoEncodeAccelerator_Internal() {
    }

    /**
     * Sending side. Each method fills a fresh params struct and serializes it with the Core from
     * the proxy handler. It then passes the result to the handler's message receiver: plain accept
     * for one-way calls, or acceptWithResponder with a ForwardToCallback wrapper for calls that
     * deliver a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements VideoEncodeAccelerator.Proxy {
        public Proxy(Core core2, MessageReceiverWithResponder messageReceiver) {
            super(core2, messageReceiver);
        }

        @Override
        public void initialize(VideoEncodeAcceleratorConfig config, AssociatedInterfaceNotSupported client, MediaLog mediaLog, VideoEncodeAccelerator.Initialize_Response callback) {
            VideoEncodeAcceleratorInitializeParams _message = new VideoEncodeAcceleratorInitializeParams();
            _message.config = config;
            _message.client = client;
            _message.mediaLog = mediaLog;
            // Header (0, 1, 0) carries ordinal 0, which matches initializeId, with flag value 1,
            // and the request id is passed as 0. The reply goes to the ForwardToCallback, which
            // accepts it only if its header has ordinal 0 and flags 6.
            getProxyHandler().getMessageReceiver().acceptWithResponder(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new VideoEncodeAcceleratorInitializeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void encode(VideoFrame frame, VideoEncodeOptions options, VideoEncodeAccelerator.Encode_Response callback) {
            VideoEncodeAcceleratorEncodeParams _message = new VideoEncodeAcceleratorEncodeParams();
            _message.frame = frame;
            _message.options = options;
            // Same pattern as initialize, with ordinal 1. The Encode reply carries no fields, so
            // the callback is later invoked with no argument.
            getProxyHandler().getMessageReceiver().acceptWithResponder(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new VideoEncodeAcceleratorEncodeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void useOutputBuffer(int bitstreamBufferId, UnsafeSharedMemoryRegion region) {
            VideoEncodeAcceleratorUseOutputBitstreamBufferParams _message = new VideoEncodeAcceleratorUseOutputBitstreamBufferParams();
            _message.bitstreamBufferId = bitstreamBufferId;
            _message.region = region;
            // One-way send: the single-argument header carries only ordinal 2 and plain accept is
            // used, so no reply comes back. The boolean returned by accept is ignored.
            getProxyHandler().getMessageReceiver().accept(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override
        public void requestEncodingParametersChange(Bitrate bitrate, int framerate, Size size) {
            VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams _message = new VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams();
            _message.bitrate = bitrate;
            _message.framerate = framerate;
            _message.size = size;
            // Ordinal 4 (requestEncodingParametersChangeWithBitrateId) goes with the Bitrate
            // params, while updateBitrateAllocation below uses 3. The Stub's switch depends on
            // this same pairing to pick the right struct.
            getProxyHandler().getMessageReceiver().accept(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override
        public void updateBitrateAllocation(VideoBitrateAllocation bitrateAllocation, int framerate, Size size) {
            VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams _message = new VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams();
            _message.bitrateAllocation = bitrateAllocation;
            _message.framerate = framerate;
            _message.size = size;
            // Ordinal 3 with the layers params struct, sent one-way like ordinal 4.
            getProxyHandler().getMessageReceiver().accept(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override
        public void isFlushSupported(VideoEncodeAccelerator.IsFlushSupported_Response callback) {
            // The request struct has no fields and serializes to its 8-byte data header only, but
            // it is still sent so that the far side has a message to answer.
            Struct _message = new VideoEncodeAcceleratorIsFlushSupportedParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5, 1, 0)), new VideoEncodeAcceleratorIsFlushSupportedResponseParamsForwardToCallback(callback));
        }

        @Override
        public void flush(VideoEncodeAccelerator.Flush_Response callback) {
            Struct _message = new VideoEncodeAcceleratorFlushParams();
            // The flush reply is checked for ordinal 6 with flags 2, whereas the isFlushSupported
            // reply must carry flags 6.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6, 1, 0)), new VideoEncodeAcceleratorFlushResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Delegates to the base class. Each method above calls it twice per send, once for the
            // Core and once for the receiver.
            return super.getProxyHandler();
        }
    }

    /**
     * Receives the Initialize reply, checks its header, decodes the EncoderStatus and hands it to
     * the callback stored at construction.
     */
    public static class VideoEncodeAcceleratorInitializeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final VideoEncodeAccelerator.Initialize_Response mCallback;

        public VideoEncodeAcceleratorInitializeResponseParamsForwardToCallback(VideoEncodeAccelerator.Initialize_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a reply with ordinal 0 and flags 6 passes; that is exactly the header the
                // Initialize responder writes. Any other header returns false, and the callback is
                // not run.
                if (!messageWithHeader.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                // getPayload starts after the message header, so decoding begins at the response
                // struct's own data header.
                this.mCallback.call(VideoEncodeAcceleratorInitializeResponseParams.deserializeMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for ordinal 0. STRUCT_SIZE 32 is the 8-byte data header plus three 8-byte
     * slots at offsets 8, 16 and 24 for config, client and mediaLog.
     */
    public static final class VideoEncodeAcceleratorInitializeParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        /**
         * The only accepted layout is version 0 at size 32; readAndValidateDataHeader checks an
         * incoming header against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VideoEncodeAcceleratorConfig config;
        public AssociatedInterfaceNotSupported client;
        public MediaLog mediaLog;

        public VideoEncodeAcceleratorInitializeParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorInitializeParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorInitializeParams deserialize(ByteBuffer data) {
            // Builds a Message from raw bytes with an empty handle list. The Stub instead calls
            // deserializeMessage directly with the received message, whose handles travel with it.
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorInitializeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorInitializeParams decode(Decoder decoder) {
            // A null decoder gives a null result rather than an exception.
            if (decoder == null) {
                return null;
            }
            // Depth is raised before any read and lowered in finally, so the count stays balanced
            // even when a read throws DeserializationException.
            decoder.increaseStackDepth();
            try {
                // The version stored in the result comes from the received data header, after it
                // is checked against VERSION_ARRAY.
                VideoEncodeAcceleratorInitializeParams result = new VideoEncodeAcceleratorInitializeParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                VideoEncodeAcceleratorConfig.decode(decoder.readPointer(8, false));
                result.config = null;
                decoder.readAssociatedServiceInterfaceNotSupported(16, false);
                result.client = null;
                // mediaLog is read as an interface at offset 24 through MediaLog.MANAGER; the
                // false argument marks it non-nullable.
                result.mediaLog = (MediaLog) decoder.readServiceInterface(24, false, MediaLog.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes fields at the same offsets that decode reads: 8, 16 and 24. Keeping the two in
         * step is what lets a message written here be read back by the Stub.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.config, 8, false);
            encoder0.encode(this.client, 16, false);
            encoder0.encode(this.mediaLog, 24, false, MediaLog.MANAGER);
        }
    }

    /**
     * Reply payload for ordinal 0. Size 16 is the 8-byte header plus one pointer slot at offset 8
     * that leads to the EncoderStatus.
     */
    public static final class VideoEncodeAcceleratorInitializeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public EncoderStatus result;

        public VideoEncodeAcceleratorInitializeResponseParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorInitializeResponseParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorInitializeResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorInitializeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorInitializeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoEncodeAcceleratorInitializeResponseParams result = new VideoEncodeAcceleratorInitializeResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // EncoderStatus is reached through a non-nullable pointer at offset 8, and its own
                // decode runs on the decoder that the pointer returns.
                result.result = EncoderStatus.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Mirrors decode: one non-nullable pointer at offset 8.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.result, 8, false);
        }
    }

    /**
     * Given to the implementation as its Initialize callback on the receiving side. It keeps the
     * Core, the reply receiver and the request id taken from the incoming header, so the reply can
     * be sent whenever the implementation calls back, even after the Stub has returned.
     */
    public static class VideoEncodeAcceleratorInitializeResponseParamsProxyToResponder implements VideoEncodeAccelerator.Initialize_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public VideoEncodeAcceleratorInitializeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(EncoderStatus result) {
            VideoEncodeAcceleratorInitializeResponseParams _response = new VideoEncodeAcceleratorInitializeResponseParams();
            _response.result = result;
            // Header (0, 6, id) echoes the request id of the call being answered, and its ordinal
            // and flags are the pair the caller's ForwardToCallback checks for.
            this.mMessageReceiver.accept(((Struct) _response).serializeWithHeader(this.mCore, new MessageHeader(0, 6, this.mRequestId)));
        }
    }

    /**
     * The Encode reply carries no data, so this receiver checks only the header and never decodes
     * the payload.
     */
    public static class VideoEncodeAcceleratorEncodeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final VideoEncodeAccelerator.Encode_Response mCallback;

        public VideoEncodeAcceleratorEncodeResponseParamsForwardToCallback(VideoEncodeAccelerator.Encode_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // The expected header is ordinal 1 with flags 2, matching what the Encode
                // responder sends. A mismatch returns false, and the callback is not called.
                if (!message.asServiceMessage().getHeader().validateHeader(1, 2)) {
                    return false;
                }
                this.mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for ordinal 1. Size 24 is the header plus pointers to the frame at 8 and to
     * the options at 16. VERSION_ARRAY writes the size as the literal 24, which equals
     * STRUCT_SIZE.
     */
    public static final class VideoEncodeAcceleratorEncodeParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public VideoFrame frame;
        public VideoEncodeOptions options;

        public VideoEncodeAcceleratorEncodeParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorEncodeParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorEncodeParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorEncodeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorEncodeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoEncodeAcceleratorEncodeParams result = new VideoEncodeAcceleratorEncodeParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                VideoFrame.decode(decoder.readPointer(8, false));
                result.frame = null;
                // options is read through a non-nullable pointer at offset 16.
                result.options = VideoEncodeOptions.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes frame and options at offsets 8 and 16, both marked non-nullable.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.frame, 8, false);
            encoder0.encode(this.options, 16, false);
        }
    }

    /**
     * Encode callback on the receiving side. call() takes no result and answers with an empty
     * response struct under header (1, 2, id).
     */
    public static class VideoEncodeAcceleratorEncodeResponseParamsProxyToResponder implements VideoEncodeAccelerator.Encode_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public VideoEncodeAcceleratorEncodeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call() {
            // The empty response struct serializes to its 8-byte data header alone; the request id
            // ties the reply to the Encode call.
            this.mMessageReceiver.accept(((Struct) new VideoEncodeAcceleratorEncodeResponseParams()).serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }

    /**
     * Empty reply struct: size 8 is the data header alone, so decode only validates that header
     * and encode writes nothing past it.
     */
    public static final class VideoEncodeAcceleratorEncodeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VideoEncodeAcceleratorEncodeResponseParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorEncodeResponseParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorEncodeResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorEncodeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorEncodeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new VideoEncodeAcceleratorEncodeResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Called for its effect of setting up the data header; the returned encoder is not
            // used because there are no fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Delivers the boolean from the isFlushSupported reply to the stored callback.
     */
    public static class VideoEncodeAcceleratorIsFlushSupportedResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final VideoEncodeAccelerator.IsFlushSupported_Response mCallback;

        public VideoEncodeAcceleratorIsFlushSupportedResponseParamsForwardToCallback(VideoEncodeAccelerator.IsFlushSupported_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must be ordinal 5 with flags 6, the header that the matching responder
                // writes.
                if (!messageWithHeader.getHeader().validateHeader(5, 6)) {
                    return false;
                }
                this.mCallback.call(VideoEncodeAcceleratorIsFlushSupportedResponseParams.deserializeMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply for ordinal 5. Size 16 is the header plus one boolean, stored in bit 0 of the byte at
     * offset 8, with the slot padded out to 8 bytes.
     */
    public static final class VideoEncodeAcceleratorIsFlushSupportedResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean result;

        public VideoEncodeAcceleratorIsFlushSupportedResponseParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorIsFlushSupportedResponseParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorIsFlushSupportedResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorIsFlushSupportedResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorIsFlushSupportedResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoEncodeAcceleratorIsFlushSupportedResponseParams result = new VideoEncodeAcceleratorIsFlushSupportedResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // readBoolean(8, 0) reads bit 0 of byte 8, the same bit that encode below writes.
                result.result = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.result, 8, 0);
        }
    }

    /**
     * isFlushSupported callback on the receiving side; call(result) replies with header (5, 6,
     * id).
     */
    public static class VideoEncodeAcceleratorIsFlushSupportedResponseParamsProxyToResponder implements VideoEncodeAccelerator.IsFlushSupported_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public VideoEncodeAcceleratorIsFlushSupportedResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(boolean result) {
            VideoEncodeAcceleratorIsFlushSupportedResponseParams _response = new VideoEncodeAcceleratorIsFlushSupportedResponseParams();
            _response.result = result;
            this.mMessageReceiver.accept(((Struct) _response).serializeWithHeader(this.mCore, new MessageHeader(5, 6, this.mRequestId)));
        }
    }

    /**
     * Empty request for ordinal 5. The Stub decodes it only to validate its header and then drops
     * it.
     */
    public static final class VideoEncodeAcceleratorIsFlushSupportedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VideoEncodeAcceleratorIsFlushSupportedParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorIsFlushSupportedParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorIsFlushSupportedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorIsFlushSupportedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A payload whose header does not fit the size-8, version-0 entry in VERSION_ARRAY makes
         * the read throw, and the Stub turns that into a false return.
         */
        public static VideoEncodeAcceleratorIsFlushSupportedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new VideoEncodeAcceleratorIsFlushSupportedParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Passes the boolean from the flush reply to the stored callback.
     */
    public static class VideoEncodeAcceleratorFlushResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final VideoEncodeAccelerator.Flush_Response mCallback;

        public VideoEncodeAcceleratorFlushResponseParamsForwardToCallback(VideoEncodeAccelerator.Flush_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Ordinal 6 with flags 2, matching the header the Flush responder writes.
                if (!messageWithHeader.getHeader().validateHeader(6, 2)) {
                    return false;
                }
                this.mCallback.call(VideoEncodeAcceleratorFlushResponseParams.deserializeMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Same layout as the isFlushSupported reply: one boolean in bit 0 of offset 8, total size 16.
     */
    public static final class VideoEncodeAcceleratorFlushResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean result;

        public VideoEncodeAcceleratorFlushResponseParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorFlushResponseParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorFlushResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorFlushResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorFlushResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoEncodeAcceleratorFlushResponseParams result = new VideoEncodeAcceleratorFlushResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.result = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.result, 8, 0);
        }
    }

    /**
     * Flush callback on the receiving side; call(result) replies with header (6, 2, id).
     */
    public static class VideoEncodeAcceleratorFlushResponseParamsProxyToResponder implements VideoEncodeAccelerator.Flush_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public VideoEncodeAcceleratorFlushResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(boolean result) {
            VideoEncodeAcceleratorFlushResponseParams _response = new VideoEncodeAcceleratorFlushResponseParams();
            _response.result = result;
            this.mMessageReceiver.accept(((Struct) _response).serializeWithHeader(this.mCore, new MessageHeader(6, 2, this.mRequestId)));
        }
    }

    /**
     * Empty request for ordinal 6; like the isFlushSupported request, it is validated and then
     * dropped by the Stub.
     */
    public static final class VideoEncodeAcceleratorFlushParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VideoEncodeAcceleratorFlushParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorFlushParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorFlushParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorFlushParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorFlushParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new VideoEncodeAcceleratorFlushParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Payload for ordinal 4. Size 40 is the header (8), then the Bitrate stored inline from offset
     * 8 to 24, framerate as an int at 24, and a pointer to size at 32. Bitrate is the only field
     * not reached through a pointer, which is why its decode gets the decoder and offset directly.
     */
    public static final class VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public Bitrate bitrate;
        public int framerate;
        public Size size;

        public VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams result = new VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Inline decode at offset 8. The next field starts at 24, so this slot spans 16
                // bytes.
                result.bitrate = Bitrate.decode(decoder, 8);
                result.framerate = decoder.readInt(24);
                // true marks size as nullable, so a message without a size is valid and passes
                // this read.
                result.size = Size.decode(decoder.readPointer(32, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Offsets 8, 24 and 32 match decode. Bitrate is written as non-nullable (false), while
         * size may be null (true).
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.bitrate, 8, false);
            encoder0.encode(this.framerate, 24);
            encoder0.encode(this.size, 32, true);
        }
    }

    /**
     * Payload for ordinal 3. Size 32 is the header, a pointer to bitrateAllocation at 8, framerate
     * as an int at 16 (its 4 bytes padded to 8), and a nullable pointer to size at 24.
     */
    public static final class VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public VideoBitrateAllocation bitrateAllocation;
        public int framerate;
        public Size size;

        public VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams result = new VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.bitrateAllocation = VideoBitrateAllocation.decode(decoder.readPointer(8, false));
                // The int at 16 takes 4 bytes, and the following pointer starts at 24 rather than
                // 20 to keep 8-byte alignment.
                result.framerate = decoder.readInt(16);
                result.size = Size.decode(decoder.readPointer(24, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.bitrateAllocation, 8, false);
            encoder0.encode(this.framerate, 16);
            encoder0.encode(this.size, 24, true);
        }
    }

    /**
     * Payload for ordinal 2. Size 24 is the header, the int buffer id at 8 padded up to 16, and a
     * non-nullable pointer to the shared memory region at 16.
     */
    public static final class VideoEncodeAcceleratorUseOutputBitstreamBufferParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader((int) STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int bitstreamBufferId;
        public UnsafeSharedMemoryRegion region;

        public VideoEncodeAcceleratorUseOutputBitstreamBufferParams(int version) {
            super((int) STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorUseOutputBitstreamBufferParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorUseOutputBitstreamBufferParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorUseOutputBitstreamBufferParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorUseOutputBitstreamBufferParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoEncodeAcceleratorUseOutputBitstreamBufferParams result = new VideoEncodeAcceleratorUseOutputBitstreamBufferParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.bitstreamBufferId = decoder.readInt(8);
                // region is non-nullable (false); the bitstream buffer id at offset 8 is read just
                // before it.
                result.region = UnsafeSharedMemoryRegion.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.bitstreamBufferId, 8);
            encoder0.encode(this.region, 16, false);
        }
    }

    /**
     * Receiving side. It dispatches decoded messages to the VideoEncodeAccelerator implementation.
     * One-way ordinals (2, 3, 4) arrive through accept, and ordinals that expect a reply (0, 1, 5, 6)
     * arrive through acceptWithResponder. Any other ordinal returns false.
     */
    public static final class Stub extends Interface.Stub<VideoEncodeAccelerator> {
        public Stub(Core core2, VideoEncodeAccelerator impl) {
            super(core2, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on flag 4: 4 if it is set, 0 otherwise. The header is
                // then validated against that value.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is a control message. It is handled by
                    // InterfaceControlMessagesHelper with this interface's MANAGER, not by the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(VideoEncodeAccelerator_Internal.MANAGER, messageWithHeader);
                    case 2:
                        // The payload is fully decoded before the implementation is called, so a
                        // bad payload throws into the catch below and the implementation never
                        // sees it.
                        VideoEncodeAcceleratorUseOutputBitstreamBufferParams data = VideoEncodeAcceleratorUseOutputBitstreamBufferParams.deserializeMessage(messageWithHeader.getPayload());
                        ((VideoEncodeAccelerator) getImpl()).useOutputBuffer(data.bitstreamBufferId, data.region);
                        return true;
                    case 3:
                        VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams data2 = VideoEncodeAcceleratorRequestEncodingParametersChangeWithLayersParams.deserializeMessage(messageWithHeader.getPayload());
                        ((VideoEncodeAccelerator) getImpl()).updateBitrateAllocation(data2.bitrateAllocation, data2.framerate, data2.size);
                        return true;
                    case 4:
                        VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams data3 = VideoEncodeAcceleratorRequestEncodingParametersChangeWithBitrateParams.deserializeMessage(messageWithHeader.getPayload());
                        ((VideoEncodeAccelerator) getImpl()).requestEncodingParametersChange(data3.bitrate, data3.framerate, data3.size);
                        return true;
                    // Any type not listed returns false without touching the implementation.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as false; they are not
                // rethrown to the caller.
                DeserializationException exception = e;
                System.err.println(exception.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 5 when flag 4 is set and 1 otherwise, so each
                // reply-expecting message must carry flag 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is the control message that expects an answer; the helper replies
                    // through the same receiver, using this Stub's Core.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), VideoEncodeAccelerator_Internal.MANAGER, messageWithHeader, receiver);
                    case 0:
                        // The responder built here copies the request id from this header, so the
                        // reply can be matched to this call even if the implementation answers
                        // later.
                        VideoEncodeAcceleratorInitializeParams data = VideoEncodeAcceleratorInitializeParams.deserializeMessage(messageWithHeader.getPayload());
                        ((VideoEncodeAccelerator) getImpl()).initialize(data.config, data.client, data.mediaLog, new VideoEncodeAcceleratorInitializeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 1:
                        VideoEncodeAcceleratorEncodeParams data2 = VideoEncodeAcceleratorEncodeParams.deserializeMessage(messageWithHeader.getPayload());
                        ((VideoEncodeAccelerator) getImpl()).encode(data2.frame, data2.options, new VideoEncodeAcceleratorEncodeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 5:
                        // The empty request is decoded only to validate it, and the result is
                        // dropped. A failure still throws into the catch and returns false before
                        // isFlushSupported is called.
                        VideoEncodeAcceleratorIsFlushSupportedParams.deserializeMessage(messageWithHeader.getPayload());
                        ((VideoEncodeAccelerator) getImpl()).isFlushSupported(new VideoEncodeAcceleratorIsFlushSupportedResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 6:
                        VideoEncodeAcceleratorFlushParams.deserializeMessage(messageWithHeader.getPayload());
                        ((VideoEncodeAccelerator) getImpl()).flush(new VideoEncodeAcceleratorFlushResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Same handling as in accept: the error is printed and false is returned, and no
                // responder is created, so no reply is sent.
                DeserializationException exception = e;
                System.err.println(exception.toString());
                return false;
            }
        }
    }
}
