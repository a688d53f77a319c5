/*
 * Carries InterfaceFactory calls over message pipes. On the calling side, Proxy puts the arguments
 * of each call into a params struct and serializes it with a header whose type is that method's
 * ordinal. On the receiving side, Stub switches on that type, decodes the matching params struct
 * and calls the implementation. createCdm is the one call that takes a reply. The proxy sends it
 * with acceptWithResponder and a ForwardToCallback that decodes the reply for the caller's
 * callback. The stub gives the implementation a ProxyToResponder, which encodes the reply and tags
 * it with the request id. Every params struct's encode and decode must agree on offsets and
 * nullability.
 */
package org.chromium.media.mojom;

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

class InterfaceFactory_Internal {

    /**
     * Ties the interface name and version 0 to the Proxy and Stub constructors; both Stub entry
     * points also pass it to the control-message helpers.
     */
    public static final Interface.Manager<InterfaceFactory, InterfaceFactory.Proxy> MANAGER =
            new Interface.Manager<InterfaceFactory, InterfaceFactory.Proxy>() {

                @Override
                public String getName() {
                    return "media.mojom.InterfaceFactory";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, InterfaceFactory impl) {
                    return new Stub(core, impl);
                }

                @Override
                public InterfaceFactory[] buildArray(int size) {
                    return new InterfaceFactory[size];
                }
            };

    /**
     * Ordinals are the message type values in each header: Proxy writes them and Stub switches on
     * them, so both sides must use the same numbers. They do not follow the declaration order in
     * InterfaceFactory, so the number, not the method's position, decides the wire type.
     */
    public static final int CREATE_AUDIO_DECODER_ORDINAL = 0;

    public static final int CREATE_VIDEO_DECODER_ORDINAL = 1;

    public static final int CREATE_AUDIO_ENCODER_ORDINAL = 2;

    public static final int CREATE_DEFAULT_RENDERER_ORDINAL = 3;

    public static final int CREATE_FLINGING_RENDERER_ORDINAL = 4;

    /**
     * createCdm is the only ordinal sent with a responder, and the literal 5 in the reply headers
     * below must stay equal to it.
     */
    public static final int CREATE_CDM_ORDINAL = 5;

    /**
     * Calling side: each method fills a fresh params struct and passes it to the message receiver
     * from the proxy handler, using the Core from the same handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements InterfaceFactory.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createAudioDecoder(InterfaceRequest<AudioDecoder> decoder) {

            InterfaceFactoryCreateAudioDecoderParams _message =
                    new InterfaceFactoryCreateAudioDecoderParams();

            // The request is the struct's only field and is encoded at offset 8.
            _message.audioDecoder = decoder;

            // One-way send. The header carries only the ordinal and no response receiver is
            // passed, so on the other side it is handled by Stub.accept.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(CREATE_AUDIO_DECODER_ORDINAL)));
        }

        @Override
        public void createVideoDecoder(InterfaceRequest<VideoDecoder> decoder, VideoDecoder videoDecoder) {

            InterfaceFactoryCreateVideoDecoderParams _message =
                    new InterfaceFactoryCreateVideoDecoderParams();

            // The InterfaceRequest argument named decoder goes into the videoDecoder field and the
            // VideoDecoder argument into the decoder field; Stub passes them back in that same
            // order, so the two sides agree.
            _message.videoDecoder = decoder;
            _message.decoder = videoDecoder;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(CREATE_VIDEO_DECODER_ORDINAL)));
        }

        @Override
        public void createAudioEncoder(InterfaceRequest<AudioEncoder> audioEncoder) {

            InterfaceFactoryCreateAudioEncoderParams _message =
                    new InterfaceFactoryCreateAudioEncoderParams();

            _message.audioEncoder = audioEncoder;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(CREATE_AUDIO_ENCODER_ORDINAL)));
        }

        @Override
        public void createDefaultRenderer(String audioDeviceId, InterfaceRequest<Renderer> renderer) {

            InterfaceFactoryCreateDefaultRendererParams _message =
                    new InterfaceFactoryCreateDefaultRendererParams();

            // audioDeviceId is non-nullable on the wire and sits at offset 8, ahead of the
            // renderer request at 16.
            _message.audioDeviceId = audioDeviceId;
            _message.renderer = renderer;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(CREATE_DEFAULT_RENDERER_ORDINAL)));
        }

        @Override
        public void createFlingingRenderer(String presentationId, FlingingRendererClientExtension client, InterfaceRequest<Renderer> renderer) {

            InterfaceFactoryCreateFlingingRendererParams _message =
                    new InterfaceFactoryCreateFlingingRendererParams();

            // The client parameter is stored as clientExtension, written non-nullable at offset 16
            // with FlingingRendererClientExtension.MANAGER.
            _message.presentationId = presentationId;
            _message.clientExtension = client;
            _message.renderer = renderer;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(CREATE_FLINGING_RENDERER_ORDINAL)));
        }

        @Override
        public void createCdm(CdmConfig cdmConfig, InterfaceFactory.CreateCdm_Response callback) {

            InterfaceFactoryCreateCdmParams _message = new InterfaceFactoryCreateCdmParams();

            // The callback itself never goes on the wire: it goes to acceptWithResponder inside a
            // ForwardToCallback, which decodes the reply message and calls it.
            _message.config = cdmConfig;

            // Flag 1: the message expects a response.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            CREATE_CDM_ORDINAL,
                                            1,
                                            0L)),
                            new InterfaceFactoryCreateCdmResponseParamsForwardToCallback(callback));
        }

        /**
         * Returns the handler from AbstractProxy; each method above gets both the message receiver
         * and the Core from it.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Calling-side receiver for the createCdm reply: it checks the header, decodes the reply
     * struct and passes its three fields to the callback.
     */
    public static class InterfaceFactoryCreateCdmResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final InterfaceFactory.CreateCdm_Response mCallback;

        public InterfaceFactoryCreateCdmResponseParamsForwardToCallback(InterfaceFactory.CreateCdm_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry type 5, equal to CREATE_CDM_ORDINAL, with flag 2; any other
                // header makes accept return false without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(5, 2)) {
                    return false;
                }
                InterfaceFactoryCreateCdmResponseParams response =
                        InterfaceFactoryCreateCdmResponseParams.deserializeFromMessage(
                                messageWithHeader.getPayload());
                // The status handed over is the value decode already replaced with
                // CreateCdmStatus.toKnownValue, not the raw int read from the payload.
                mCallback.onCdmCreated(
                        response.cdm, response.cdmContext, response.status);
            } catch (DeserializationException e) {

                // A malformed reply is reported only through the false return; unlike Stub,
                // nothing is printed.
                return false;
            }
            return true;
        }
    }

    /**
     * Receiving-side callback given to the implementation's createCdm: each onCdmCreated call
     * encodes the three values as a reply and sends it through the responder that
     * acceptWithResponder received.
     */
    public static class InterfaceFactoryCreateCdmResponseParamsProxyToResponder
            implements InterfaceFactory.CreateCdm_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id copied from the incoming header; the reply header carries it back.
         */
        public final long mRequestId;

        public InterfaceFactoryCreateCdmResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onCdmCreated(ContentDecryptionModule cdm, CdmContext cdmContext, int status) {
            InterfaceFactoryCreateCdmResponseParams _response =
                    new InterfaceFactoryCreateCdmResponseParams();
            _response.cdm = cdm;
            _response.cdmContext = cdmContext;
            _response.status = status;
            // Flag 2: the message is a response.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore, new MessageHeader(5, 2, mRequestId));
            // Each onCdmCreated call sends its own reply through mMessageReceiver.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receiving side: it decodes each request struct and calls the implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<InterfaceFactory> {

        public Stub(Core core, InterfaceFactory impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when that bit is set and 0 otherwise; flag 1 is never
                // part of the expected value on this path.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // accept serves messages without a responder. It handles only control case -2 and
                // ordinals 0 to 4, so createCdm reaches the implementation only through acceptWithResponder.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control case -2 gets no reply, so it goes to handleRunOrClosePipe, which
                        // is not given a responder.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case CREATE_AUDIO_DECODER_ORDINAL:
                        {

                            InterfaceFactoryCreateAudioDecoderParams data =
                                    InterfaceFactoryCreateAudioDecoderParams.deserializeFromMessage(
                                            messageWithHeader.getPayload());

                            // Each case decodes its params struct before calling the
                            // implementation, so a failed decode jumps to the catch and the
                            // implementation is not called.
                            getImpl().createAudioDecoder(data.audioDecoder);
                            return true;
                        }
                    case CREATE_VIDEO_DECODER_ORDINAL:
                        {

                            InterfaceFactoryCreateVideoDecoderParams data =
                                    InterfaceFactoryCreateVideoDecoderParams.deserializeFromMessage(
                                            messageWithHeader.getPayload());

                            // Arguments return in the order the proxy packed them: videoDecoder
                            // first, then decoder.
                            getImpl()
                                    .createVideoDecoder(
                                            data.videoDecoder, data.decoder);
                            return true;
                        }
                    case CREATE_AUDIO_ENCODER_ORDINAL:
                        {

                            InterfaceFactoryCreateAudioEncoderParams data =
                                    InterfaceFactoryCreateAudioEncoderParams.deserializeFromMessage(
                                            messageWithHeader.getPayload());

                            getImpl().createAudioEncoder(data.audioEncoder);
                            return true;
                        }
                    case CREATE_DEFAULT_RENDERER_ORDINAL:
                        {

                            InterfaceFactoryCreateDefaultRendererParams data =
                                    InterfaceFactoryCreateDefaultRendererParams.deserializeFromMessage(
                                            messageWithHeader.getPayload());

                            getImpl()
                                    .createDefaultRenderer(data.audioDeviceId, data.renderer);
                            return true;
                        }
                    case CREATE_FLINGING_RENDERER_ORDINAL:
                        {

                            InterfaceFactoryCreateFlingingRendererParams data =
                                    InterfaceFactoryCreateFlingingRendererParams.deserializeFromMessage(
                                            messageWithHeader.getPayload());

                            getImpl()
                                    .createFlingingRenderer(
                                            data.presentationId, data.clientExtension, data.renderer);
                            return true;
                        }
                    default:
                        // An unknown type, including CREATE_CDM_ORDINAL arriving here without a
                        // responder, returns false and calls nothing.
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is printed to standard error and reported as unhandled by
                // returning false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 must be set here: the expected flags are 1, or 5 when flag 4 is also set.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        // Control case -1 goes to handleRun, which is given the Core and the
                        // responder so it can answer.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);
                    case CREATE_CDM_ORDINAL:
                        {

                            // The request struct holds only the CdmConfig; the responder stays
                            // outside it, inside the ProxyToResponder built below.
                            InterfaceFactoryCreateCdmParams data =
                                    InterfaceFactoryCreateCdmParams.deserializeFromMessage(
                                            messageWithHeader.getPayload());

                            // The value from header.getRequestId() becomes mRequestId, which is written into
                            // the reply header so the reply can be tied to this request.
                            getImpl()
                                    .createCdm(
                                            data.config,
                                            new InterfaceFactoryCreateCdmResponseParamsProxyToResponder(
                                                    getCore(), responder, header.getRequestId()));
                            // true only means the request reached the implementation; the reply
                            // goes out only when the implementation calls onCdmCreated.
                            return true;
                        }
                    default:
                        // Any other type returns false here, including ordinals 0 to 4 sent with a
                        // responder.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public InterfaceFactory_Internal() {}

    /**
     * Params for createAudioDecoder: 16 bytes, with the AudioDecoder request as the only field, at
     * offset 8 after the header.
     */
    public static final class InterfaceFactoryCreateAudioDecoderParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0),
                };
        public static final DataHeader HEADER = VERSIONS[0];

        public InterfaceRequest<AudioDecoder> audioDecoder;

        public InterfaceFactoryCreateAudioDecoderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InterfaceFactoryCreateAudioDecoderParams() {
            this(0);
        }

        /**
         * A null decoder returns null, and the struct version comes from the incoming header.
         * Every decode below follows the same pattern, with decoder.decreaseStackDepth() in finally.
         */
        public static InterfaceFactoryCreateAudioDecoderParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            InterfaceFactoryCreateAudioDecoderParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new InterfaceFactoryCreateAudioDecoderParams(mainDataHeader.elementsOrVersion);

                // Offset 8 and non-nullable must match the write in encode() below.
                result.audioDecoder = decoder.readInterfaceRequest(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static InterfaceFactoryCreateAudioDecoderParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static InterfaceFactoryCreateAudioDecoderParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // The encoder is given HEADER, the version-0 header, whatever version this object was
            // built with.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.audioDecoder, 8, false);
        }
    }

    /**
     * Params for createVideoDecoder, 24 bytes: the request at offset 8 and the VideoDecoder at 12.
     * That VideoDecoder is the only field in these request structs that may be null.
     */
    public static final class InterfaceFactoryCreateVideoDecoderParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(24, 0),
                };
        public static final DataHeader HEADER = VERSIONS[0];

        public InterfaceRequest<VideoDecoder> videoDecoder;
        public VideoDecoder decoder;

        public InterfaceFactoryCreateVideoDecoderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InterfaceFactoryCreateVideoDecoderParams() {
            this(0);
        }

        public static InterfaceFactoryCreateVideoDecoderParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            InterfaceFactoryCreateVideoDecoderParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new InterfaceFactoryCreateVideoDecoderParams(mainDataHeader.elementsOrVersion);

                result.videoDecoder = decoder.readInterfaceRequest(8, false);
                // decoder is nullable: it is read with true and VideoDecoder.MANAGER, matching the
                // write at 12 in encode.
                result.decoder =
                        decoder.readServiceInterface(
                                12, true, VideoDecoder.MANAGER);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static InterfaceFactoryCreateVideoDecoderParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static InterfaceFactoryCreateVideoDecoderParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.videoDecoder, 8, false);
            // The true here must match decode, so a null VideoDecoder is written and read back as
            // allowed.
            encoder0.encode(this.decoder, 12, true, VideoDecoder.MANAGER);
        }
    }

    /**
     * Same 16-byte layout as the audio decoder params, holding the AudioEncoder request at offset
     * 8.
     */
    public static final class InterfaceFactoryCreateAudioEncoderParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0),
                };
        public static final DataHeader HEADER = VERSIONS[0];

        public InterfaceRequest<AudioEncoder> audioEncoder;

        public InterfaceFactoryCreateAudioEncoderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InterfaceFactoryCreateAudioEncoderParams() {
            this(0);
        }

        public static InterfaceFactoryCreateAudioEncoderParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            InterfaceFactoryCreateAudioEncoderParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new InterfaceFactoryCreateAudioEncoderParams(mainDataHeader.elementsOrVersion);

                result.audioEncoder = decoder.readInterfaceRequest(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static InterfaceFactoryCreateAudioEncoderParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static InterfaceFactoryCreateAudioEncoderParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.audioEncoder, 8, false);
        }
    }

    /**
     * Params for createDefaultRenderer, 24 bytes: the device id string pointer at 8 and the
     * Renderer request at 16.
     */
    public static final class InterfaceFactoryCreateDefaultRendererParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(24, 0),
                };
        public static final DataHeader HEADER = VERSIONS[0];

        public String audioDeviceId;
        public InterfaceRequest<Renderer> renderer;

        public InterfaceFactoryCreateDefaultRendererParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InterfaceFactoryCreateDefaultRendererParams() {
            this(0);
        }

        public static InterfaceFactoryCreateDefaultRendererParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            InterfaceFactoryCreateDefaultRendererParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new InterfaceFactoryCreateDefaultRendererParams(mainDataHeader.elementsOrVersion);

                // Both fields are non-nullable, and offsets 8 and 16 must match those used in
                // encode.
                result.audioDeviceId = decoder.readString(8, false);
                result.renderer = decoder.readInterfaceRequest(16, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static InterfaceFactoryCreateDefaultRendererParams deserialize(
                ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static InterfaceFactoryCreateDefaultRendererParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.audioDeviceId, 8, false);
            encoder0.encode(this.renderer, 16, false);
        }
    }

    /**
     * Params for createFlingingRenderer, 32 bytes: the presentation id string at 8, the client
     * extension interface at 16 and the Renderer request at 24.
     */
    public static final class InterfaceFactoryCreateFlingingRendererParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(32, 0),
                };
        public static final DataHeader HEADER = VERSIONS[0];

        public String presentationId;
        public FlingingRendererClientExtension clientExtension;
        public InterfaceRequest<Renderer> renderer;

        public InterfaceFactoryCreateFlingingRendererParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InterfaceFactoryCreateFlingingRendererParams() {
            this(0);
        }

        public static InterfaceFactoryCreateFlingingRendererParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            InterfaceFactoryCreateFlingingRendererParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new InterfaceFactoryCreateFlingingRendererParams(mainDataHeader.elementsOrVersion);

                result.presentationId = decoder.readString(8, false);
                // clientExtension is non-nullable and is rebuilt through
                // FlingingRendererClientExtension.MANAGER, the same manager encode passes.
                result.clientExtension =
                        decoder.readServiceInterface(
                                16,
                                false,
                                FlingingRendererClientExtension.MANAGER);
                result.renderer = decoder.readInterfaceRequest(24, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static InterfaceFactoryCreateFlingingRendererParams deserialize(
                ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static InterfaceFactoryCreateFlingingRendererParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.presentationId, 8, false);
            encoder0.encode(
                    this.clientExtension,
                    16,
                    false,
                    FlingingRendererClientExtension.MANAGER);
            encoder0.encode(this.renderer, 24, false);
        }
    }

    /**
     * Params for createCdm, 16 bytes: a single non-nullable pointer at 8 to the CdmConfig data.
     */
    public static final class InterfaceFactoryCreateCdmParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0),
                };
        public static final DataHeader HEADER = VERSIONS[0];

        public CdmConfig config;

        public InterfaceFactoryCreateCdmParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InterfaceFactoryCreateCdmParams() {
            this(0);
        }

        public static InterfaceFactoryCreateCdmParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            InterfaceFactoryCreateCdmParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new InterfaceFactoryCreateCdmParams(mainDataHeader.elementsOrVersion);

                {

                    // decoder1 reads from where the pointer at 8 leads, and CdmConfig.deserialize
                    // builds the config from there.
                    Decoder decoder1 = decoder.readPointer(8, false /* nullable */);

                    result.config = CdmConfig.deserialize(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static InterfaceFactoryCreateCdmParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static InterfaceFactoryCreateCdmParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.config, 8, false);
        }
    }

    /**
     * Reply struct for createCdm, 32 bytes: a nullable ContentDecryptionModule at 8, a nullable
     * CdmContext pointer at 16 and the int status at 24.
     */
    public static final class InterfaceFactoryCreateCdmResponseParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(32, 0),
                };
        public static final DataHeader HEADER = VERSIONS[0];

        public ContentDecryptionModule cdm;
        public CdmContext cdmContext;
        public int status;

        public InterfaceFactoryCreateCdmResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InterfaceFactoryCreateCdmResponseParams() {
            this(0);
        }

        public static InterfaceFactoryCreateCdmResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            InterfaceFactoryCreateCdmResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new InterfaceFactoryCreateCdmResponseParams(mainDataHeader.elementsOrVersion);

                result.cdm =
                        decoder.readServiceInterface(
                                8, true, ContentDecryptionModule.MANAGER);
                {

                    // Nullable, so a reply may legally carry no CdmContext.
                    Decoder decoder1 = decoder.readPointer(16, true /* nullable */);

                    result.cdmContext = CdmContext.deserialize(decoder1);
                }
                result.status = decoder.readInt(24);
                // status is checked with CreateCdmStatus.validate and then replaced by what
                // CreateCdmStatus.toKnownValue returns, so callers never see the raw int read at
                // 24.
                CreateCdmStatus.validate(result.status);

                result.status = CreateCdmStatus.toKnownValue(result.status);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static InterfaceFactoryCreateCdmResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static InterfaceFactoryCreateCdmResponseParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(
                    this.cdm, 8, true, ContentDecryptionModule.MANAGER);
            encoder0.encode(this.cdmContext, 16, true);
            // The status int is written as given at 24; the CreateCdmStatus checks run only in
            // decode.
            encoder0.encode(this.status, 24);
        }
    }
}
