/*
 * Client and service bindings for a one-way interface whose one message carries a frame's release
 * token and an optional sync token. The Proxy puts its two arguments into a params struct,
 * serializes it under a header with ordinal 0 and hands it to its message receiver without a
 * responder. On the receiving side the Stub validates the header, decodes the payload through h
 * and f, and calls releaseHandle on the implementation. MANAGER ties the interface name and
 * version to the builders for both ends, and the Stub passes control messages of type -2 and -1 to
 * the shared helpers along with MANAGER.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gpu.mojom.SyncToken;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class VideoFrameHandleReleaser_Internal {
    /**
     * Manager that describes the interface to the bindings: l gives the wire name, m gives version
     * 0, g makes arrays, and buildProxy and buildStub build the client Proxy and the service Stub.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    VideoFrameHandleReleaser, VideoFrameHandleReleaser.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            VideoFrameHandleReleaser, VideoFrameHandleReleaser.Proxy>() {
                        @Override
                        public String getName() {
                            // The Stub passes MANAGER, and with it this name and version 0, to the
                            // control-message helpers.
                            return "media.mojom.VideoFrameHandleReleaser";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public VideoFrameHandleReleaser[] buildArray(int size) {
                            return new VideoFrameHandleReleaser[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, VideoFrameHandleReleaser impl) {
                            return new Stub(core, impl);
                        }
                    };

    public VideoFrameHandleReleaser_Internal() {}

    // Ordinal of the interface's only method.
    public static final int RELEASE_VIDEO_FRAME_ORDINAL = 0;

    /**
     * Parameters of the one-way call with RELEASE_VIDEO_FRAME_ORDINAL. After the header come a
     * required c token at offset 8 and an optional d at offset 16, for 24 bytes in all.
     */
    public static final class VideoFrameHandleReleaserReleaseVideoFrameParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * Size in bytes is an 8-byte header plus two 8-byte pointer slots at offsets 8 and 16,
         * giving 24. f is the table of accepted headers, and g, its only entry, is used when
         * encoding.
         */
        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader g = f[0];

        public UnguessableToken c;
        public SyncToken d;

        /**
         * Decoding passes the version read from the incoming header, while the no-argument
         * constructor uses 0.
         */
        public VideoFrameHandleReleaserReleaseVideoFrameParams(int version) {
            super(e, version);
        }

        public VideoFrameHandleReleaserReleaseVideoFrameParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. increaseStackDepth() is paired with decreaseStackDepth() in a finally block, so the pair
         * stays balanced when a field fails to decode and the exception propagates.
         */
        public static VideoFrameHandleReleaserReleaseVideoFrameParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            VideoFrameHandleReleaserReleaseVideoFrameParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
                result = new VideoFrameHandleReleaserReleaseVideoFrameParams(mainDataHeader.elementsOrVersion);
                // Offsets and nullability here must match encode(Encoder): c is read as non-nullable
                // and d as nullable.
                result.c = UnguessableToken.f(decoder.readPointer(8, false));

                result.d = SyncToken.f(decoder.readPointer(16, true));

            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Entry point for raw bytes: wraps them in a Message with an empty handle list, then
         * decodes through h and f.
         */
        public static VideoFrameHandleReleaserReleaseVideoFrameParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static VideoFrameHandleReleaserReleaseVideoFrameParams h(
                Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

            encoder0.encode(c, 8, false);

            // d is written as nullable and c as non-nullable, so a caller may leave the sync token
            // out but must supply the release token.
            encoder0.encode(d, 16, true);
        }
    }

    /**
     * Service end that receives messages from the pipe and turns the one known ordinal into a call
     * on the implementation given to the constructor.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<VideoFrameHandleReleaser> {

        public Stub(Core core, VideoFrameHandleReleaser impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Only flag 4 is carried from the header into validation here. acceptWithResponder
                // starts from 1 instead, so the two paths validate against different flag sets.
                int validationFlags = 0;
                if (header.hasFlag(4)) {
                    validationFlags = 4;
                }
                // A header that fails validation rejects the message before any payload is
                // decoded.
                if (!header.validateHeader(validationFlags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control message type -2 is handled by the shared helper rather than by the
                    // implementation.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                VideoFrameHandleReleaser_Internal.MANAGER, messageWithHeader);
                    case VideoFrameHandleReleaser_Internal.RELEASE_VIDEO_FRAME_ORDINAL:
                        {
                            // Decoding goes through h, a new Decoder and then f. A
                            // DeserializationException raised there skips the call and lands in
                            // the catch below.
                            VideoFrameHandleReleaserReleaseVideoFrameParams data =
                                    VideoFrameHandleReleaserReleaseVideoFrameParams
                                            .h(messageWithHeader.getPayload());

                            // Returning true reports the message as handled. No reply is built
                            // because the call is one-way.
                            getImpl().releaseHandle(data.c, data.d);
                            return true;
                        }
                    // Any other type, including an unknown ordinal, is rejected.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding error is printed to standard error and reported as a rejected message
                // instead of being thrown on.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                int validationFlags = 1;
                if (header.hasFlag(4)) {
                    validationFlags |= 4;
                }
                if (!header.validateHeader(validationFlags)) {
                    return false;
                }
                // No ordinal of this interface expects a reply, so with a responder only control
                // type -1 is served, through handleRun with the core and the receiver.
                switch (header.getType()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), VideoFrameHandleReleaser_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client end that turns releaseHandle calls into messages on the receiver it was built with.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements VideoFrameHandleReleaser.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void releaseHandle(UnguessableToken releaseToken, SyncToken releaseSyncToken) {

            // The arguments go into a fresh version-0 params struct. serializeWithHeader adds a
            // header with ordinal 0, and accept is called without a responder, so the method
            // returns as soon as the message is handed over.
            VideoFrameHandleReleaserReleaseVideoFrameParams _message =
                    new VideoFrameHandleReleaserReleaseVideoFrameParams();

            _message.c = releaseToken;

            _message.d = releaseSyncToken;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            VideoFrameHandleReleaser_Internal.RELEASE_VIDEO_FRAME_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Only delegates to the superclass.
            return super.getProxyHandler();
        }
    }
}
