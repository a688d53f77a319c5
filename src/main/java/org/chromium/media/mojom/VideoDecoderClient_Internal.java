/*
 * Java binding for the media.mojom.VideoDecoderClient interface: a Proxy turns each call into a
 * one-way message, and a Stub turns incoming messages back into calls on an implementation. Proxy
 * methods fill a params struct, serialize it behind a MessageHeader carrying the method ordinal,
 * and pass it to the handler's MessageReceiver. Stub.accept validates the header, sends control
 * messages to InterfaceControlMessagesHelper, and otherwise picks the params struct by ordinal,
 * deserializes the payload and calls the impl. Each params struct writes its fields at fixed byte
 * offsets in encode(), and decode() must read the same offsets.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class VideoDecoderClient_Internal {
    /**
     * Factory shared by proxies and stubs; the Stub also hands it to the control-message helpers,
     * so the name string returned here identifies this interface on the pipe.
     */
    public static final Interface.Manager<VideoDecoderClient, VideoDecoderClient.Proxy> MANAGER =
            new Interface.Manager<>() {
                @Override
                public String getName() {
                    return "media.mojom.VideoDecoderClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public VideoDecoderClient[] buildArray(int size) {
                    return new VideoDecoderClient[size];
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public Stub buildStub(Core core, VideoDecoderClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * These ordinals are written into the header by Proxy and matched by the switch in
     * Stub.accept, so both sides must use the same value for each method.
     */
    public static final int ON_VIDEO_FRAME_DECODED_ORDINAL = 0;

    public static final int ON_WAITING_ORDINAL = 1;

    public static final int REQUEST_OVERLAY_INFO_ORDINAL = 2;

    /**
     * Every method sends through accept rather than acceptWithResponder, so no reply is awaited
     * and the call returns once the message is handed to the receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements VideoDecoderClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestOverlayInfo(boolean restartForTransitions) {
            // A fresh params struct per call means no state is shared between calls.
            VideoDecoderClientRequestOverlayInfoParams _message =
                    new VideoDecoderClientRequestOverlayInfoParams();
            _message.restartForTransitions = restartForTransitions;
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(VideoDecoderClient_Internal.REQUEST_OVERLAY_INFO_ORDINAL)));
        }

        @Override
        public void onVideoFrameDecoded(
                VideoFrame frame, boolean canReadWithoutStalling, UnguessableToken releaseToken) {
            // encode() writes frame as non-nullable and releaseToken as nullable, so only
            // releaseToken may be left null by the caller.
            VideoDecoderClientOnVideoFrameDecodedParams _message = new VideoDecoderClientOnVideoFrameDecodedParams();
            _message.frame = frame;
            _message.canReadWithoutStalling = canReadWithoutStalling;
            _message.releaseToken = releaseToken;
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            VideoDecoderClient_Internal.ON_VIDEO_FRAME_DECODED_ORDINAL)));
        }

        @Override
        public void onWaiting(int reason) {
            VideoDecoderClientOnWaitingParams _message = new VideoDecoderClientOnWaitingParams();
            _message.reason = reason;
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(VideoDecoderClient_Internal.ON_WAITING_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receives serialized calls and forwards them to the wrapped VideoDecoderClient
     * implementation.
     */
    public static final class Stub extends Interface.Stub<VideoDecoderClient> {
        public Stub(Core core, VideoDecoderClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                // The expected flags copy the header's own bit 4, so bit 1 is the only difference
                // from the check in acceptWithResponder; a message whose flags include 1 fails
                // validation here.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is a control message for the pipe itself and is handled before the
                // ordinal switch, using MANAGER to identify the interface.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                            VideoDecoderClient_Internal.MANAGER, messageWithHeader);
                }
                // Unknown ordinals fall to the default case and return false, which tells the
                // caller that the message was not handled.
                switch (type) {
                    case VideoDecoderClient_Internal.REQUEST_OVERLAY_INFO_ORDINAL:
                        {
                            VideoDecoderClientRequestOverlayInfoParams data =
                                    VideoDecoderClientRequestOverlayInfoParams.deserialize(messageWithHeader.getPayload());
                            getImpl().requestOverlayInfo(data.restartForTransitions);
                            return true;
                        }
                    case VideoDecoderClient_Internal.ON_VIDEO_FRAME_DECODED_ORDINAL:
                        {
                            VideoDecoderClientOnVideoFrameDecodedParams data =
                                    VideoDecoderClientOnVideoFrameDecodedParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().onVideoFrameDecoded(
                                            data.frame,
                                            data.canReadWithoutStalling,
                                            data.releaseToken);
                            return true;
                        }
                    case VideoDecoderClient_Internal.ON_WAITING_ORDINAL:
                        {
                            VideoDecoderClientOnWaitingParams data =
                                    VideoDecoderClientOnWaitingParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().onWaiting(
                                            data.reason);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * None of this interface's methods has a response, so only the type -1 control message is
         * accepted here and every method ordinal returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages that expect a response must carry flag 1, giving expected flags of 1 or
                // 5 depending on bit 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), VideoDecoderClient_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public VideoDecoderClient_Internal() {}

    /**
     * Layout: an 8-byte data header, then restartForTransitions as bit 0 of byte 8, with the
     * struct padded to 16 bytes.
     */
    public static final class VideoDecoderClientRequestOverlayInfoParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 with size 16 is listed, so readAndValidateDataHeader accepts only headers
         * that match this entry.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];

        public boolean restartForTransitions;

        public VideoDecoderClientRequestOverlayInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderClientRequestOverlayInfoParams() {
            this(0);
        }

        /**
         * A null decoder yields null instead of throwing.
         */
        public static VideoDecoderClientRequestOverlayInfoParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when reading the
            // header or a field throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                // The struct keeps the version read from the incoming header, not the default
                // version 0.
                VideoDecoderClientRequestOverlayInfoParams result = new VideoDecoderClientRequestOverlayInfoParams(
                        mainDataHeader.elementsOrVersion);
                // The offset and bit must match the ones used in encode() (byte 8, bit 0).
                result.restartForTransitions = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static VideoDecoderClientRequestOverlayInfoParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty handle list, so the payload is decoded
            // without any handles.
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static VideoDecoderClientRequestOverlayInfoParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            // getEncoderAtDataOffset writes the version header and returns the encoder that field
            // offsets are measured against, so offset 8 is the first byte after the header.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            encoder1.encode(restartForTransitions, 8, 0);
        }
    }

    /**
     * Layout: an 8-byte header followed by the 4-byte reason at offset 8, padded to 16 bytes.
     */
    public static final class VideoDecoderClientOnWaitingParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];

        public int reason;

        public VideoDecoderClientOnWaitingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderClientOnWaitingParams() {
            this(0);
        }

        public static VideoDecoderClientOnWaitingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                decoder.readAndValidateDataHeader(VERSIONS);
                // The int at offset 8, where encode() writes reason, is checked against
                // WaitingReason.
                WaitingReason.validate(decoder.readInt(8));
                // Decoding never yields a params object.
                throw null;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static VideoDecoderClientOnWaitingParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static VideoDecoderClientOnWaitingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            encoder1.encode(reason, 8);
        }
    }

    /**
     * Layout: header at 0, frame pointer at 8, canReadWithoutStalling as bit 0 of byte 16,
     * releaseToken pointer at 24, for 32 bytes in all.
     */
    public static final class VideoDecoderClientOnVideoFrameDecodedParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];

        public VideoFrame frame;

        public boolean canReadWithoutStalling;

        public UnguessableToken releaseToken;

        public VideoDecoderClientOnVideoFrameDecodedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDecoderClientOnVideoFrameDecodedParams() {
            this(0);
        }

        public static VideoDecoderClientOnVideoFrameDecodedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                VideoDecoderClientOnVideoFrameDecodedParams result =
                        new VideoDecoderClientOnVideoFrameDecodedParams(
                                mainDataHeader.elementsOrVersion);
                // frame is read as non-nullable and releaseToken as nullable, matching the flags
                // used in encode().
                result.frame = VideoFrame.decode(decoder.readPointer(8, false));
                // The boolean occupies its own 8-byte slot between the two pointers, so the
                // offsets here must stay 8, 16 and 24 to match encode().
                result.canReadWithoutStalling = decoder.readBoolean(16, 0);
                result.releaseToken = UnguessableToken.decode(decoder.readPointer(24, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static VideoDecoderClientOnVideoFrameDecodedParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static VideoDecoderClientOnVideoFrameDecodedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            // Field order and offsets must match decode(), which reads at 8, 16 and 24.
            encoder1.encode(frame, 8, false);
            encoder1.encode(canReadWithoutStalling, 16, 0);
            encoder1.encode(releaseToken, 24, true);
        }
    }
}
