/*
 * Carries the two calls of SynchronousCompositorControlHost across a message pipe. Proxy packs the
 * arguments of returnFrame or sendBeginFrameResponse into a params struct, serializes it under a
 * header whose type is the method ID, and hands it to the pipe's receiver. Stub does the reverse:
 * it validates the header, decodes the struct chosen by that type and calls the same-named method
 * on the implementation. MANAGER links the two ends and is also passed to the control-message
 * helper. Neither call sends a reply, so the responder path only serves control messages.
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
import org.chromium.viz.mojom.CompositorFrame;
import org.chromium.viz.mojom.HitTestRegionList;
import org.chromium.viz.mojom.LocalSurfaceId;

class SynchronousCompositorControlHost_Internal {
    /**
     * Describes the interface and builds its two ends: getName and getVersion identify it to
     * control messages, and buildProxy and buildStub create the sending and receiving sides over a
     * given Core.
     */
    public static final Interface.Manager<SynchronousCompositorControlHost, SynchronousCompositorControlHost.Proxy>
            MANAGER =
                    new Interface.Manager<
                            SynchronousCompositorControlHost,
                            SynchronousCompositorControlHost.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.SynchronousCompositorControlHost";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public SynchronousCompositorControlHost[] buildArray(int size) {
                            return new SynchronousCompositorControlHost[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder responder) {
                            return new Proxy(core, responder);
                        }

                        @Override
                        public Stub buildStub(
                                Core core, SynchronousCompositorControlHost impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message type numbers that Proxy writes into the header and Stub switches on. A peer must use
     * the same numbers, because a message whose type matches no case is rejected.
     */
    public static final int RETURN_FRAME_METHOD_ID = 0;
    public static final int BEGIN_FRAME_RESPONSE_METHOD_ID = 1;

    public static final class Proxy extends Interface.AbstractProxy
            implements SynchronousCompositorControlHost.Proxy {
        /**
         * Wraps the receiver that sends serialized messages. Both calls below send without a
         * responder and ignore the result of accept.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void returnFrame(
                int layerTreeFrameSinkId,
                int metadataVersion,
                org.chromium.viz.mojom.LocalSurfaceId localSurfaceId,
                org.chromium.viz.mojom.CompositorFrame frame,
                org.chromium.viz.mojom.HitTestRegionList hitTestRegionList) {
            // Arguments are stored by reference in the params struct. The three object arguments
            // are written with the nullable flag set, so any of them may be null.
            SynchronousCompositorControlHostReturnFrameParams _message =
                    new SynchronousCompositorControlHostReturnFrameParams();
            _message.layerTreeFrameSinkId = layerTreeFrameSinkId;
            _message.metadataVersion = metadataVersion;
            _message.localSurfaceId = localSurfaceId;
            _message.frame = frame;
            _message.hitTestRegionList = hitTestRegionList;
            // Serialization happens here, inside the call, before the message reaches the pipe, so
            // the arguments are encoded as they stand at call time.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(RETURN_FRAME_METHOD_ID)));
        }

        @Override
        public void sendBeginFrameResponse(SyncCompositorCommonRendererParams rendererParams) {
            // rendererParams is encoded with the nullable flag false, unlike the object fields of
            // returnFrame.
            SynchronousCompositorControlHostBeginFrameResponseParams _message =
                    new SynchronousCompositorControlHostBeginFrameResponseParams();
            _message.rendererParams = rendererParams;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(BEGIN_FRAME_RESPONSE_METHOD_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<SynchronousCompositorControlHost> {
        public Stub(Core core, SynchronousCompositorControlHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns true only after a known method has
         * been decoded and dispatched. An invalid header, an unknown type or a payload that fails
         * to decode each give false. Exceptions other than DeserializationException, including any
         * thrown by the implementation, propagate to the caller.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags the header is checked against depend on whether flag 4 is set: 4 if it
                // is, 0 if not. A header that fails this check is not handled.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The type picks which params struct to decode. The negative values are routed to
                // InterfaceControlMessagesHelper instead of the implementation.
                int type = header.getType();
                switch (type) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case RETURN_FRAME_METHOD_ID:
                        {
                            // The whole payload is decoded before the implementation is called, so
                            // a malformed message throws here and the implementation never
                            // receives a partly read frame.
                            SynchronousCompositorControlHostReturnFrameParams data =
                                    SynchronousCompositorControlHostReturnFrameParams
                                            .deserializeMessage(messageWithHeader.getPayload());

                            getImpl()
                                    .returnFrame(
                                            data.layerTreeFrameSinkId,
                                            data.metadataVersion,
                                            data.localSurfaceId,
                                            data.frame,
                                            data.hitTestRegionList);
                            return true;
                        }
                    case BEGIN_FRAME_RESPONSE_METHOD_ID:
                        {
                            SynchronousCompositorControlHostBeginFrameResponseParams data =
                                    SynchronousCompositorControlHostBeginFrameResponseParams
                                            .deserializeMessage(messageWithHeader.getPayload());

                            // The implementation receives the decoded rendererParams. No reply is
                            // produced, even when this arrives on the no-response path.
                            getImpl().sendBeginFrameResponse(data.rendererParams);
                            return true;
                        }
                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                // The error is only printed. Returning false leaves it to whoever called accept to
                // deal with the rejected message.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only control messages that need a reply are served here. Neither interface method has a
         * response, so type 0 or 1 arriving with a responder falls to default and is refused.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is the same check as in accept, with 1 added to the expected flags: 5 when
                // flag 4 is set and 1 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public SynchronousCompositorControlHost_Internal() {}

    /**
     * Wire layout for returnFrame: an 8-byte header, two ints at offsets 8 and 12, and three
     * 8-byte pointers at 16, 24 and 32. That gives STRUCT_SIZE 8 + 4 + 4 + 8 + 8 + 8 = 40.
     */
    public static final class SynchronousCompositorControlHostReturnFrameParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks an incoming header against
         * this single size and version pair.
         */
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int layerTreeFrameSinkId;
        public int metadataVersion;
        public org.chromium.viz.mojom.LocalSurfaceId localSurfaceId;
        public org.chromium.viz.mojom.CompositorFrame frame;
        public org.chromium.viz.mojom.HitTestRegionList hitTestRegionList;

        public SynchronousCompositorControlHostReturnFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorControlHostReturnFrameParams() {
            this(0);
        }

        public static SynchronousCompositorControlHostReturnFrameParams deserialize(
                ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, so this entry point only
            // fits payloads that carry no handles.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorControlHostReturnFrameParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. The stack depth is raised before nested structs are read and
         * lowered in finally, so it stays balanced even when a read throws.
         */
        public static SynchronousCompositorControlHostReturnFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SynchronousCompositorControlHostReturnFrameParams result;
            try {
                // The version read from the wire is stored in the new struct instead of being
                // assumed to be 0.
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new SynchronousCompositorControlHostReturnFrameParams(mainDataHeaderVersion);
                result.layerTreeFrameSinkId = decoder0.readInt(8);
                result.metadataVersion = decoder0.readInt(12);
                {

                    // The true flag marks this pointer as nullable. Each nested decode reads from
                    // a child decoder positioned at the pointed-to data.
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    result.localSurfaceId = LocalSurfaceId.decode(decoder1);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(24, true);
                    result.frame = CompositorFrame.decode(decoder1);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(32, true);
                    result.hitTestRegionList = HitTestRegionList.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * The offsets and nullable flags here must mirror decode exactly. Moving any one of them
         * would make the receiving stub read a field from the wrong slot.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.layerTreeFrameSinkId, 8);
            encoder0.encode(this.metadataVersion, 12);

            encoder0.encode(this.localSurfaceId, 16, true);

            encoder0.encode(this.frame, 24, true);

            // The last pointer sits at 32 and fills the struct up to byte 40.
            encoder0.encode(this.hitTestRegionList, 32, true);
        }
    }

    /**
     * Wire layout for sendBeginFrameResponse: the 8-byte header plus one 8-byte pointer at offset
     * 8, 16 bytes in total.
     */
    public static final class SynchronousCompositorControlHostBeginFrameResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public SyncCompositorCommonRendererParams rendererParams;

        public SynchronousCompositorControlHostBeginFrameResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorControlHostBeginFrameResponseParams() {
            this(0);
        }

        public static SynchronousCompositorControlHostBeginFrameResponseParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorControlHostBeginFrameResponseParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same decode pattern as the returnFrame params: a null decoder gives null, the wire
         * version is kept on the result, and the depth is restored in finally.
         */
        public static SynchronousCompositorControlHostBeginFrameResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SynchronousCompositorControlHostBeginFrameResponseParams result;
            try {
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new SynchronousCompositorControlHostBeginFrameResponseParams(mainDataHeaderVersion);
                {

                    // Read with the nullable flag false, unlike the three pointers in the
                    // returnFrame params.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.rendererParams = SyncCompositorCommonRendererParams.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offset 8 and the non-nullable flag must match the read in decode.
            encoder0.encode(this.rendererParams, 8, false);
        }
    }
}
