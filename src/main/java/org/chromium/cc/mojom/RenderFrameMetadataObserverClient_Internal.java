/*
 * Carries RenderFrameMetadataObserverClient calls across a message pipe in both directions. On the
 * sending side, Proxy packs each call's arguments into its params struct, tags the message header
 * with the method id and passes the bytes to the proxy handler's message receiver. On the
 * receiving side, Stub.accept checks the header, switches on the id, deserializes the matching
 * params struct and calls the same method on the wrapped implementation. MANAGER ties the two ends
 * together by naming the interface and building either one, and the three params structs fix the
 * byte layout both ends must share.
 */
package org.chromium.cc.mojom;

import org.chromium.build.annotations.Nullable;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class RenderFrameMetadataObserverClient_Internal {

    /**
     * Builds either end of the pipe: buildProxy wraps a message receiver so calls become messages,
     * and buildStub wraps an implementation so incoming messages become calls. Stub hands this
     * same object to the control message helpers.
     */
    public static final Interface.Manager<RenderFrameMetadataObserverClient, RenderFrameMetadataObserverClient.Proxy> MANAGER = new Interface.Manager<RenderFrameMetadataObserverClient, RenderFrameMetadataObserverClient.Proxy>() {

        @Override
        public String getName() {
            return "cc.mojom.RenderFrameMetadataObserverClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public RenderFrameMetadataObserverClient[] buildArray(int size) {
            return new RenderFrameMetadataObserverClient[size];
        }

        @Override
        public RenderFrameMetadataObserverClient_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new RenderFrameMetadataObserverClient_Internal.Proxy(core, messageReceiver);
        }

        @Override
        public RenderFrameMetadataObserverClient_Internal.Stub buildStub(Core core, RenderFrameMetadataObserverClient impl) {
            return new RenderFrameMetadataObserverClient_Internal.Stub(core, impl);
        }
    };

    /**
     * These ids are written into headers by Proxy and switched on in Stub.accept, so both ends must
     * keep them equal and distinct. -1 and -2 are taken by control messages.
     */
    public static final int RENDER_FRAME_METADATA_CHANGED_ID = 0;

    public static final int FRAME_SUBMISSION_FOR_TESTING_ID = 1;

    public static final int ROOT_SCROLL_OFFSET_CHANGED_ID = 2;

    /**
     * Sending end: every method is one-way, building a fresh params struct per call and handing
     * the serialized message to the receiver without any responder for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RenderFrameMetadataObserverClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onRenderFrameMetadataChanged(
                int frameTokenId, @Nullable RenderFrameMetadata metadata) {
            // frameTokenId is stored in the params field frameToken; serializeWithHeader then lays
            // out the 24-byte body after a header carrying RENDER_FRAME_METADATA_CHANGED_ID.
            RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams _message = new RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams();
            _message.frameToken = frameTokenId;
            _message.metadata = metadata;
            // The boolean returned by accept is ignored, so a message the receiver refuses is
            // dropped without notice to the caller.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(RENDER_FRAME_METADATA_CHANGED_ID)));
        }

        @Override
        public void onFrameSubmissionForTesting(
                int frameTokenId) {
            RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams _message = new RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams();
            _message.frameToken = frameTokenId;
            // Same pattern with a 16-byte body holding only the token at offset 8.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FRAME_SUBMISSION_FOR_TESTING_ID)));
        }

        @Override
        public void onRootScrollOffsetChanged(
                @Nullable PointF rootScrollOffset) {
            RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams _message = new RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams();
            _message.rootScrollOffset = rootScrollOffset;
            // The point is written as a pointer at offset 8 of a 16-byte body under
            // ROOT_SCROLL_OFFSET_CHANGED_ID.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ROOT_SCROLL_OFFSET_CHANGED_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end: turns each accepted message into one call on the implementation given to the
     * constructor, made on the thread that calls accept.
     */
    public static final class Stub extends Interface.Stub<RenderFrameMetadataObserverClient> {

        public Stub(Core core, RenderFrameMetadataObserverClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // The expected flag is 4 when the header has flag 4 set and 0 otherwise, and a
                // header that fails validateHeader with it is refused before its type is looked
                // at.
                int flag = !header.hasFlag(4) ? 0 : 4;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                // -2 goes to the control helper. Ids 0 to 2 are decoded and forwarded to getImpl(), and
                // any other id returns false.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // Deserializing the payload can throw DeserializationException, which the
                    // catch below turns into a false return, so the implementation is never called
                    // with a half-read struct.
                    case RENDER_FRAME_METADATA_CHANGED_ID: {
                        RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams data =
                                RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onRenderFrameMetadataChanged(data.frameToken, data.metadata);
                        return true;
                    }
                    case FRAME_SUBMISSION_FOR_TESTING_ID: {
                        RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams data =
                                RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onFrameSubmissionForTesting(data.frameToken);
                        return true;
                    }
                    case ROOT_SCROLL_OFFSET_CHANGED_ID: {
                        RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams data =
                                RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onRootScrollOffsetChanged(data.rootScrollOffset);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A message that fails to decode is reported on standard error and refused;
                // exceptions of any other type are not caught here.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that come with a receiver for a reply. None of the three methods has a
         * response, so any method id falls to the default and returns false; only id -1 is passed,
         * with that receiver, to the control helper.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // On this path the flag is 5 or 1, not 4 or 0 as in accept.
                int flag = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public RenderFrameMetadataObserverClient_Internal() {}

    /**
     * Wire form of the arguments of onRenderFrameMetadataChanged: an 8-byte data header,
     * frameToken at 8, four unused bytes so the pointer lands on 16, and the metadata pointer at
     * 16, giving SIZE 8 + 4 + 4 + 8 = 24.
     */
    public static final class RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams extends Struct {

        public static final int SIZE = 24;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(SIZE, 0)};

        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        /**
         * Carries the frameTokenId argument of onRenderFrameMetadataChanged under a different
         * name.
         */
        public int frameToken;

        public @Nullable RenderFrameMetadata metadata;

        public RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams() {
            this(0);
        }

        public RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams(int version) {
            super(SIZE, version);
        }

        /**
         * Returns null for a null decoder. increaseStackDepth() and decreaseStackDepth() bracket the read even when it throws.
         */
        public static RenderFrameMetadataObserverClient_Internal.RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
                RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams result = new RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams(si.elementsOrVersion);

                // The token is read from offset 8, the first byte after the data header, matching
                // encode(frameToken, 8).
                result.frameToken = decoder0.readInt(8);
                // Offset 16 with false must match the encode() call below, or each side reads a
                // different slot.
                Decoder decoder1 = decoder0.readPointer(16, false);
                // RenderFrameMetadata.decode returns null when decoder1 is null, and otherwise
                // checks the nested struct's own 136-byte header.
                result.metadata = RenderFrameMetadata.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes with an empty handle list and reuses the Message overload.
         */
        public static RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static RenderFrameMetadataObserverClientOnRenderFrameMetadataChangedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes VERSION_HEADER (24 bytes, version 0) and returns an encoder positioned on the
            // body, whose offsets 8 and 16 mirror decode.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(frameToken, 8);
            encoder0.encode(metadata, 16, false);
        }
    }

    /**
     * Wire form of the onFrameSubmissionForTesting argument: the 8-byte header plus the 4-byte
     * token at 8, padded from 12 up to SIZE 16 so the struct length is a multiple of 8.
     */
    public static final class RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams extends Struct {

        public static final int SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(SIZE, 0)};

        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public int frameToken;

        public RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams() {
            this(0);
        }

        public RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams(int version) {
            super(SIZE, version);
        }

        /**
         * Returns null for a null decoder. increaseStackDepth() and decreaseStackDepth() bracket the read even when it throws.
         */
        public static RenderFrameMetadataObserverClient_Internal.RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
                RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams result = new RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams(si.elementsOrVersion);

                // Only the 4 bytes at offset 8 are read; bytes 12 to 15 are padding that neither
                // decode nor encode touches.
                result.frameToken = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static RenderFrameMetadataObserverClientOnFrameSubmissionForTestingParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // This single write at 8 must stay in step with readInt(8) in decode.
            encoder0.encode(frameToken, 8);
        }
    }

    /**
     * Wire form of the onRootScrollOffsetChanged argument: the 8-byte header followed by one
     * 8-byte pointer to the nested PointF, so SIZE is 8 + 8 = 16.
     */
    public static final class RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams extends Struct {

        public static final int SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(SIZE, 0)};

        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public @Nullable PointF rootScrollOffset;

        public RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams() {
            this(0);
        }

        public RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams(int version) {
            super(SIZE, version);
        }

        /**
         * Returns null for a null decoder. increaseStackDepth() and decreaseStackDepth() bracket the read even when it throws.
         */
        public static RenderFrameMetadataObserverClient_Internal.RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
                RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams result = new RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams(si.elementsOrVersion);

                // Offset 8 with false must match the encode() call below.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // PointF.decode gives null for a null decoder and otherwise reads the point from
                // where the pointer at 8 refers.
                result.rootScrollOffset = PointF.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static RenderFrameMetadataObserverClientOnRootScrollOffsetChangedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(rootScrollOffset, 8, false);
        }
    }
}
