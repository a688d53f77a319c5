/*
 * Carries the media.mojom.VideoDecoder interface over Mojo messages in both directions. On the
 * calling side, Proxy packs each method's arguments into a params struct and serializes it under
 * that method's ordinal. The four methods with replies also attach a ForwardToCallback receiver,
 * which decodes the reply struct and calls the user's callback. On the serving side, Stub checks
 * the header, decodes the params struct for the ordinal and calls the implementation. For methods
 * with replies it passes a ProxyToResponder, which later serializes the results back with the
 * request id it saved. Each struct has a fixed layout: an 8-byte data header, fields at fixed
 * offsets, and STRUCT_SIZE as the total, with only version 0 listed.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

/**
 * Holds the interface's manager, ordinals, Proxy, Stub and per-method structs. Its public
 * no-argument constructor is its only instance member.
 */
class VideoDecoder_Internal {

    /**
     * Manager used by both sides. It reports the wire name and version 0 and builds Proxy and Stub
     * instances. Stub also passes it to the interface control helpers for message types -2 and -1.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                VideoDecoder,
                VideoDecoder.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<VideoDecoder, VideoDecoder.Proxy>() {
                        public java.lang.String getName() {
                            return "media.mojom.VideoDecoder";
                        }
                        public int getVersion() {
                            return 0;
                        }
                        // Allocates a typed array of the requested length. Java fills every entry
                        // with null until a caller stores proxies into it.
                        public VideoDecoder[] buildArray(int size) {
                            return new VideoDecoder[size];
                        }
                        // Proxy and Stub here resolve to the nested classes below, which implement
                        // the interface's Proxy type and the binding Stub.
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }
                        public Stub buildStub(Core core, VideoDecoder impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Ordinals are the message type values in each header. Proxy writes them and both Stub
     * dispatch methods switch on them, so renumbering one breaks agreement with any peer that
     * still uses the old value.
     */
    public static final int GET_SUPPORTED_CONFIGS_ORDINAL = 0;

    public static final int CONSTRUCT_ORDINAL = 1;

    public static final int INITIALIZE_ORDINAL = 2;

    public static final int DECODE_ORDINAL = 3;

    public static final int RESET_ORDINAL = 4;

    public static final int ON_OVERLAY_INFO_CHANGED_ORDINAL = 5;

    /**
     * Client-side implementation. Each call builds a fresh params struct and sends it. It keeps no
     * state of its own beyond the core and receiver held by the proxy handler.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements VideoDecoder.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void initialize(
                VideoDecoderConfig config,
                boolean lowDelay,
                Cdm cdm,
                VideoDecoder.Initialize_Response callback) {

            // Sent with MESSAGE_EXPECTS_RESPONSE_FLAG and request id 0. The reply is handed to the
            // initialize forwarder, which unpacks five values and passes them to the callback.
            VideoDecoderInitializeParams params =
                    new VideoDecoderInitializeParams();
            params.config = config;
            params.lowDelay = lowDelay;
            params.cdm = cdm;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(INITIALIZE_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new VideoDecoderInitializeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void decode(
                DecoderBuffer buffer,
                VideoDecoder.Decode_Response callback) {

            // Only the buffer travels in the request. The decode forwarder later reports a single
            // DecoderStatus back to the callback.
            VideoDecoderDecodeParams params =
                    new VideoDecoderDecodeParams();
            params.buffer = buffer;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DECODE_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new VideoDecoderDecodeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void construct(
                org.chromium.mojo.bindings.AssociatedInterfaceNotSupported client,
                MediaLog mediaLog,
                InterfaceRequest<VideoFrameHandleReleaser> videoFrameHandleReleaser,
                DataPipe.ConsumerHandle decoderBufferPipe,
                CommandBufferId commandBufferId,
                ColorSpace targetColorSpace) {

            // The six arguments map one-to-one onto struct fields, which encode writes at offsets
            // 8, 16, 24, 28, 32 and 40.
            VideoDecoderConstructParams params =
                    new VideoDecoderConstructParams();
            params.client = client;
            params.mediaLog = mediaLog;
            params.videoFrameHandleReleaser = videoFrameHandleReleaser;
            params.decoderBufferPipe = decoderBufferPipe;
            params.commandBufferId = commandBufferId;
            params.targetColorSpace = targetColorSpace;
            // construct is one-way: no response flag and no callback, sent as ordinal 1.
            getProxyHandler().getMessageReceiver().accept(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CONSTRUCT_ORDINAL)));
        }

        @Override
        public void reset(VideoDecoder.Reset_Response callback) {

            // reset takes no arguments, so the request is an empty struct that encodes to just its
            // 8-byte header. The reply is empty as well.
            VideoDecoderResetParams _message =
                    new VideoDecoderResetParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RESET_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new VideoDecoderResetResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getSupportedConfigs(VideoDecoder.GetSupportedConfigs_Response callback) {

            // Empty request, as for reset. The reply, decoded by the forwarder, carries the config
            // array and a decoder type.
            VideoDecoderGetSupportedConfigsParams _message =
                    new VideoDecoderGetSupportedConfigsParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_SUPPORTED_CONFIGS_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new VideoDecoderGetSupportedConfigsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onOverlayInfoChanged(OverlayInfo overlayInfo) {

            // One-way like construct: it goes through plain accept with no response flag, so
            // nothing answers it. Stub handles it in accept, not in acceptWithResponder.
            VideoDecoderOnOverlayInfoChangedParams params =
                    new VideoDecoderOnOverlayInfoChangedParams();
            params.overlayInfo = overlayInfo;
            getProxyHandler().getMessageReceiver().accept(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_OVERLAY_INFO_CHANGED_ORDINAL)));
        }
    }

    /**
     * Server-side dispatcher. One-way messages arrive through accept and request messages through
     * acceptWithResponder. Each decodes the payload for its ordinal and calls getImpl().
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<VideoDecoder> {

        public Stub(Core core, VideoDecoder impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage splits the message into header and payload. The payload is what
                // each params struct's deserialize reads.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags mirror the header's own sync bit, so a one-way message passes
                // this check with or without that bit set.
                if (!header.validateHeader(header.hasFlag(org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG) ? org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG : 0)) {
                    return false;
                }
                // Ordinals not listed here, including the four methods that need replies, fall to
                // default and return false.
                switch(header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(VideoDecoder_Internal.MANAGER, messageWithHeader);
                    // construct travels under CONSTRUCT_ORDINAL; the parameters are passed to the
                    // implementation in the same order they are declared in the struct.
                    case CONSTRUCT_ORDINAL: {

                        VideoDecoderConstructParams data =
                                VideoDecoderConstructParams.deserialize(messageWithHeader.getPayload());
                        getImpl().construct(data.client, data.mediaLog, data.videoFrameHandleReleaser, data.decoderBufferPipe, data.commandBufferId, data.targetColorSpace);
                        return true;
                    }
                    case ON_OVERLAY_INFO_CHANGED_ORDINAL: {

                        VideoDecoderOnOverlayInfoChangedParams data =
                                VideoDecoderOnOverlayInfoChangedParams.deserialize(messageWithHeader.getPayload());
                        // Returns true once the implementation has been called. No reply is built
                        // for this one-way message.
                        getImpl().onOverlayInfoChanged(data.overlayInfo);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false instead of
                // being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags always include MESSAGE_EXPECTS_RESPONSE_FLAG, and add
                // the sync flag only when the header itself carries it.
                if (!header.validateHeader(header.hasFlag(org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG) ? org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG : org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                // Only -1 and the four request ordinals are handled. construct or
                // onOverlayInfoChanged arriving on this path fall to default and return false.
                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), VideoDecoder_Internal.MANAGER, messageWithHeader, receiver);
                    case INITIALIZE_ORDINAL: {

                        VideoDecoderInitializeParams data =
                                VideoDecoderInitializeParams.deserialize(messageWithHeader.getPayload());
                        // The responder keeps core, receiver and this header's request id in final
                        // fields. The reply it sends is therefore tagged for this request even if
                        // the implementation calls it after this method has returned.
                        getImpl().initialize(data.config, data.lowDelay, data.cdm, new VideoDecoderInitializeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DECODE_ORDINAL: {

                        VideoDecoderDecodeParams data =
                                VideoDecoderDecodeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().decode(data.buffer, new VideoDecoderDecodeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case RESET_ORDINAL: {

                        // The empty payload is still decoded, so a bad struct header throws and
                        // this method returns false. The decoded value itself is discarded.
                        VideoDecoderResetParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reset(new VideoDecoderResetResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_SUPPORTED_CONFIGS_ORDINAL: {

                        // As for reset, decoding here only checks the empty struct's header before
                        // the implementation runs.
                        VideoDecoderGetSupportedConfigsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getSupportedConfigs(new VideoDecoderGetSupportedConfigsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    public VideoDecoder_Internal() {}

    /**
     * Parameters for construct, sent one-way under CONSTRUCT_ORDINAL.
     */
    public static final class VideoDecoderConstructParams extends org.chromium.mojo.bindings.Struct {

        /**
         * Layout: client at 8, mediaLog at 16, the two 4-byte handles at 24 and 28, the
         * commandBufferId pointer at 32 and the targetColorSpace pointer at 40. The last 8-byte
         * slot ends at 40 + 8 = 48.
         */
        public static final int STRUCT_SIZE = 48;
        /**
         * Only one version is listed. readAndValidateDataHeader checks incoming headers against
         * this array, and DEFAULT_STRUCT_INFO is the header that encode writes.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AssociatedInterfaceNotSupported client;
        public MediaLog mediaLog;
        public InterfaceRequest<VideoFrameHandleReleaser> videoFrameHandleReleaser;
        public DataPipe.ConsumerHandle decoderBufferPipe;
        public CommandBufferId commandBufferId;
        public ColorSpace targetColorSpace;

        public VideoDecoderConstructParams(int version) {
            super(STRUCT_SIZE, version);
            // The pipe field starts as InvalidHandle.INSTANCE rather than null. A struct built
            // without setting it still hands encode a handle object for offset 28.
            decoderBufferPipe = InvalidHandle.INSTANCE;
        }

        public VideoDecoderConstructParams() {
            this(0);
        }

        /**
         * Wraps the message in a Decoder and defers to the Decoder overload, which does the actual
         * reading.
         */
        public static VideoDecoderConstructParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderConstructParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            // A null decoder yields null rather than an exception, so callers must be ready for a
            // null struct.
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised before reading and lowered in finally. It stays balanced
            // even when a field read throws.
            decoder0.increaseStackDepth();
            VideoDecoderConstructParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version comes from the validated incoming header, not from the no-argument
                // constructor's 0.
                result = new VideoDecoderConstructParams(versionCheck.elementsOrVersion);

                // Reads use the same offsets that encode writes. The false arguments mark fields
                // as required; commandBufferId at 32 is the only field read with nullable true.
                result.client = decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                {
                    result.mediaLog = decoder0.readServiceInterface(16, false, MediaLog.MANAGER);
                }
                {
                    result.videoFrameHandleReleaser = decoder0.readInterfaceRequest(24, false);
                }
                {
                    result.decoderBufferPipe = decoder0.readConsumerHandle(28, false);
                }
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(32, true);
                    result.commandBufferId = CommandBufferId.decode(decoder1);
                }
                {
                    // readPointer returns a decoder for the pointed-to struct, and
                    // ColorSpace.decode reads the nested struct from there.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(40, false);
                    result.targetColorSpace = ColorSpace.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static VideoDecoderConstructParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // getEncoderAtDataOffset writes this struct's data header and returns the encoder that
            // all field offsets below are relative to.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offsets and nullability here must stay in step with deserialize. For example, moving
            // decoderBufferPipe away from 28 would make the receiving side read the wrong slot.
            encoder1.encode(client, 8, false);

            encoder1.encode(mediaLog, 16, false, MediaLog.MANAGER);

            encoder1.encode(videoFrameHandleReleaser, 24, false);

            encoder1.encode(decoderBufferPipe, 28, false);

            // commandBufferId is encoded as nullable, matching readPointer(32, true) on the decode
            // side.
            encoder1.encode(commandBufferId, 32, true);

            encoder1.encode(targetColorSpace, 40, false);
        }

    }

    /**
     * Client-side reply handler for getSupportedConfigs. It checks the header, decodes the
     * response struct and passes its two fields to the stored callback.
     */
    public static class VideoDecoderGetSupportedConfigsResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements MessageReceiver {

        public VideoDecoderGetSupportedConfigsResponseParamsForwardToCallback(VideoDecoder.GetSupportedConfigs_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Unlike the other three forwarders, the expected flags here include
                // MESSAGE_IS_SYNC_FLAG alongside the response flag. This matches the flags the
                // getSupportedConfigs responder sets when it replies.
                if (!header.validateHeader(GET_SUPPORTED_CONFIGS_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG | org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG)) {
                    return false;
                }
                VideoDecoderGetSupportedConfigsResponseParams response =
                        VideoDecoderGetSupportedConfigsResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback runs only after the header check and decoding both succeed. On any
                // failure it is not called and false is returned.
                callback.call(response.supportedConfigs, response.decoderType);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A DeserializationException from decoding stops here. Unlike in Stub, nothing is
                // printed.
                return false;
            }
        }

        public final VideoDecoder.GetSupportedConfigs_Response callback;

    }

    /**
     * Params for the one-way onOverlayInfoChanged: one required pointer at offset 8, so 8 + 8 = 16
     * bytes in all.
     */
    public static final class VideoDecoderOnOverlayInfoChangedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public OverlayInfo overlayInfo;

        public VideoDecoderOnOverlayInfoChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderOnOverlayInfoChangedParams() {
            this(0);
        }

        public static VideoDecoderOnOverlayInfoChangedParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderOnOverlayInfoChangedParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderOnOverlayInfoChangedParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderOnOverlayInfoChangedParams(versionCheck.elementsOrVersion);

                // readPointer returns a decoder for the pointed-to struct, and OverlayInfo.decode
                // reads the nested struct from it.
                result.overlayInfo = OverlayInfo.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderOnOverlayInfoChangedParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(overlayInfo, 8, false);
        }

    }

    /**
     * Server-side reply for reset. Stub builds it with the request's id and the implementation
     * calls it. Each call serializes an empty response and sends it.
     */
    public static class VideoDecoderResetResponseParamsProxyToResponder implements VideoDecoder.Reset_Response {

        public VideoDecoderResetResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            VideoDecoderResetResponseParams _response = new VideoDecoderResetResponseParams();
            // requestId ties this reply to the original request. The flags mark it as a response
            // but not as sync.
            ServiceMessage _messageWithHeader = _response.serializeWithHeader(core, new MessageHeader(RESET_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, requestId));
            messageReceiver.accept(_messageWithHeader);
        }

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

    }

    /**
     * Reset's reply carries no fields, so the struct is only its 8-byte data header.
     */
    public static final class VideoDecoderResetResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public VideoDecoderResetResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderResetResponseParams() {
            this(0);
        }

        public static VideoDecoderResetResponseParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderResetResponseParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderResetResponseParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderResetResponseParams(versionCheck.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderResetResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // Called only to write the 8-byte header. There are no fields to place, so the
            // returned encoder is not kept.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Reset's reply handler checks only the header and then calls the callback. The empty body is
     * not decoded.
     */
    public static class VideoDecoderResetResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements MessageReceiver {

        public VideoDecoderResetResponseParamsForwardToCallback(VideoDecoder.Reset_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(RESET_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                callback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

        public final VideoDecoder.Reset_Response callback;

    }

    /**
     * Request struct for reset, also header only. Stub decodes it to check that header before
     * calling the implementation.
     */
    public static final class VideoDecoderResetParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public VideoDecoderResetParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderResetParams() {
            this(0);
        }

        public static VideoDecoderResetParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderResetParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderResetParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderResetParams(versionCheck.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderResetParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Server-side reply for decode. It wraps the status in a response struct tagged with
     * DECODE_ORDINAL and the saved request id.
     */
    public static class VideoDecoderDecodeResponseParamsProxyToResponder implements VideoDecoder.Decode_Response {

        public VideoDecoderDecodeResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(DecoderStatus status) {
            VideoDecoderDecodeResponseParams _response = new VideoDecoderDecodeResponseParams();
            _response.status = status;
            ServiceMessage _messageWithHeader = _response.serializeWithHeader(core, new MessageHeader(DECODE_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, requestId));
            messageReceiver.accept(_messageWithHeader);
        }

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

    }

    /**
     * Client-side reply handler for decode. A header mismatch or a decoding failure returns false
     * and leaves the callback uncalled.
     */
    public static class VideoDecoderDecodeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements MessageReceiver {

        public VideoDecoderDecodeResponseParamsForwardToCallback(VideoDecoder.Decode_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(DECODE_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                VideoDecoderDecodeResponseParams response =
                        VideoDecoderDecodeResponseParams.deserialize(messageWithHeader.getPayload());
                callback.call(response.status);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

        public final VideoDecoder.Decode_Response callback;

    }

    /**
     * Decode reply: a single required pointer to DecoderStatus at offset 8, for 16 bytes in all.
     */
    public static final class VideoDecoderDecodeResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DecoderStatus status;

        public VideoDecoderDecodeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderDecodeResponseParams() {
            this(0);
        }

        public static VideoDecoderDecodeResponseParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderDecodeResponseParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderDecodeResponseParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderDecodeResponseParams(versionCheck.elementsOrVersion);

                result.status = DecoderStatus.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderDecodeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(status, 8, false);
        }

    }

    /**
     * Decode request: buffer is read in place at offset 8 through DecoderBuffer.decode(decoder0,
     * 8), not through readPointer. It fills the 16 bytes up to STRUCT_SIZE 24.
     */
    public static final class VideoDecoderDecodeParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DecoderBuffer buffer;

        public VideoDecoderDecodeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderDecodeParams() {
            this(0);
        }

        public static VideoDecoderDecodeParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderDecodeParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderDecodeParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderDecodeParams(versionCheck.elementsOrVersion);

                result.buffer = DecoderBuffer.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderDecodeParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written at the same offset 8 that DecoderBuffer.decode reads from on the receiving
            // side.
            encoder1.encode(buffer, 8, false);
        }

    }

    /**
     * Server-side reply for initialize. It copies the five results into the response struct and
     * sends it with the request id captured by Stub.
     */
    public static class VideoDecoderInitializeResponseParamsProxyToResponder implements VideoDecoder.Initialize_Response {

        public VideoDecoderInitializeResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(DecoderStatus status, boolean needsBitstreamConversion, int maxDecodeRequests, int decoderType, boolean needsTranscryption) {
            VideoDecoderInitializeResponseParams _response = new VideoDecoderInitializeResponseParams();
            _response.status = status;
            _response.needsBitstreamConversion = needsBitstreamConversion;
            _response.maxDecodeRequests = maxDecodeRequests;
            _response.decoderType = decoderType;
            _response.needsTranscryption = needsTranscryption;
            ServiceMessage _messageWithHeader = _response.serializeWithHeader(core, new MessageHeader(INITIALIZE_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, requestId));
            messageReceiver.accept(_messageWithHeader);
        }

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

    }

    /**
     * Client-side reply handler for initialize. It passes the five decoded fields to the callback
     * in the same order the responder's call receives them.
     */
    public static class VideoDecoderInitializeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements MessageReceiver {

        public VideoDecoderInitializeResponseParamsForwardToCallback(VideoDecoder.Initialize_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(INITIALIZE_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                VideoDecoderInitializeResponseParams response =
                        VideoDecoderInitializeResponseParams.deserialize(messageWithHeader.getPayload());
                callback.call(response.status, response.needsBitstreamConversion, response.maxDecodeRequests, response.decoderType, response.needsTranscryption);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

        public final VideoDecoder.Initialize_Response callback;

    }

    /**
     * Layout: status pointer at 8, both booleans as bits 0 and 1 of byte 16, maxDecodeRequests at
     * 20 and decoderType at 24. The end, 24 + 4 = 28, rounds up to the 8-byte boundary 32.
     */
    public static final class VideoDecoderInitializeResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DecoderStatus status;
        public boolean needsBitstreamConversion;
        /**
         * Field order differs from call order. needsTranscryption is the last argument of call,
         * but it shares byte 16 with needsBitstreamConversion.
         */
        public boolean needsTranscryption;
        public int maxDecodeRequests;
        public int decoderType;

        public VideoDecoderInitializeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderInitializeResponseParams() {
            this(0);
        }

        public static VideoDecoderInitializeResponseParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderInitializeResponseParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderInitializeResponseParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderInitializeResponseParams(versionCheck.elementsOrVersion);

                {
                    result.status = DecoderStatus.decode(decoder0.readPointer(8, false));
                }
                // Both flags come from byte 16: bit 0 for needsBitstreamConversion and bit 1 for
                // needsTranscryption.
                result.needsBitstreamConversion = decoder0.readBoolean(16, 0);
                result.needsTranscryption = decoder0.readBoolean(16, 1);
                {
                    result.maxDecodeRequests = decoder0.readInt(20);
                }
                {
                    result.decoderType = decoder0.readInt(24);
                    // The raw int goes to VideoDecoderType.validate right after reading, before
                    // the struct is returned to the forwarder.
                    VideoDecoderType.validate(result.decoderType);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderInitializeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(status, 8, false);

            // These bit indexes must match deserialize. Swapping 0 and 1 would swap the two flags
            // at the receiver.
            encoder1.encode(needsBitstreamConversion, 16, 0);

            encoder1.encode(needsTranscryption, 16, 1);

            encoder1.encode(maxDecodeRequests, 20);

            encoder1.encode(decoderType, 24);
        }

    }

    /**
     * Initialize request layout: config pointer at 8, lowDelay as bit 0 of byte 16, and cdm in
     * place at offset 24. cdm runs up to STRUCT_SIZE 40, so it occupies 16 bytes.
     */
    public static final class VideoDecoderInitializeParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VideoDecoderConfig config;
        public boolean lowDelay;
        public Cdm cdm;

        public VideoDecoderInitializeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderInitializeParams() {
            this(0);
        }

        public static VideoDecoderInitializeParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderInitializeParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderInitializeParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderInitializeParams(versionCheck.elementsOrVersion);

                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                    result.config = VideoDecoderConfig.decode(decoder1);
                }
                result.lowDelay = decoder0.readBoolean(16, 0);
                {
                    // cdm is read in place with Cdm.decode(decoder0, 24) rather than through
                    // readPointer, matching encode at the same offset.
                    result.cdm = Cdm.decode(decoder0, 24);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderInitializeParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(config, 8, false);

            encoder1.encode(lowDelay, 16, 0);

            // cdm is the only field of this struct encoded with nullable true.
            encoder1.encode(cdm, 24, true);
        }

    }

    /**
     * Server-side reply for getSupportedConfigs. It is the only responder here that also sets
     * MESSAGE_IS_SYNC_FLAG on its reply.
     */
    public static class VideoDecoderGetSupportedConfigsResponseParamsProxyToResponder implements VideoDecoder.GetSupportedConfigs_Response {

        public VideoDecoderGetSupportedConfigsResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(SupportedVideoDecoderConfig[] supportedConfigs, int decoderType) {
            VideoDecoderGetSupportedConfigsResponseParams _response = new VideoDecoderGetSupportedConfigsResponseParams();
            _response.supportedConfigs = supportedConfigs;
            _response.decoderType = decoderType;
            ServiceMessage _messageWithHeader = _response.serializeWithHeader(core, new MessageHeader(GET_SUPPORTED_CONFIGS_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG | org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG, requestId));
            messageReceiver.accept(_messageWithHeader);
        }

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

    }

    /**
     * Layout: pointer to the config array at 8 and decoderType at 16. The 4-byte int is padded out
     * to 24.
     */
    public static final class VideoDecoderGetSupportedConfigsResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SupportedVideoDecoderConfig[] supportedConfigs;
        public int decoderType;

        public VideoDecoderGetSupportedConfigsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderGetSupportedConfigsResponseParams() {
            this(0);
        }

        public static VideoDecoderGetSupportedConfigsResponseParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderGetSupportedConfigsResponseParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderGetSupportedConfigsResponseParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderGetSupportedConfigsResponseParams(versionCheck.elementsOrVersion);

                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);

                    // -1: the array has no fixed length.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    // The element count comes from the array header. An empty array gives a
                    // zero-length Java array, and the loop below does not run.
                    result.supportedConfigs = new SupportedVideoDecoderConfig[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        // Each element is its own pointer, in slot 8 + 8 * i past the array start,
                        // after the 8-byte array header. For i = 2 that is offset 24.
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(
                            8 + 8 * i1, false);
                        result.supportedConfigs[i1] = SupportedVideoDecoderConfig.decode(decoder2);
                    }
                }
                {
                    result.decoderType = decoder0.readInt(16);
                    // As in the initialize response, the raw int goes to VideoDecoderType.validate
                    // before the struct is returned.
                    VideoDecoderType.validate(result.decoderType);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderGetSupportedConfigsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array is written as a null pointer flagged non-nullable, not as an empty
            // array.
            if (supportedConfigs == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                // encodePointerArray writes the array header for length entries and returns an
                // encoder for the array body. As in deserialize, -1 means no fixed length.
                org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(supportedConfigs.length, 8, -1);
                for (int i0 = 0; i0 < supportedConfigs.length; ++i0) {
                    // Each element is encoded at the same 8 + 8 * i slot that deserialize reads it
                    // from.
                    encoder2.encode(supportedConfigs[i0],
                              8 + 8 * i0, false);
                }
            }

            encoder1.encode(decoderType, 16);
        }

    }

    /**
     * Request struct for getSupportedConfigs. It has no fields, so only the 8-byte header is
     * written and read.
     */
    public static final class VideoDecoderGetSupportedConfigsParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public VideoDecoderGetSupportedConfigsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderGetSupportedConfigsParams() {
            this(0);
        }

        public static VideoDecoderGetSupportedConfigsParams deserialize(Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static VideoDecoderGetSupportedConfigsParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            VideoDecoderGetSupportedConfigsParams result;
            try {
                DataHeader versionCheck = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new VideoDecoderGetSupportedConfigsParams(versionCheck.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static VideoDecoderGetSupportedConfigsParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

}
