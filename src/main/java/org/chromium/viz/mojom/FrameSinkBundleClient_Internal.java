/*
 * Converts the three one-way messages of the viz.mojom.FrameSinkBundleClient interface to and from
 * the mojo wire format and routes them between caller and implementation. Each message has a
 * params struct that writes its fields at fixed byte offsets after an 8-byte data header and reads
 * them back from the same offsets. Proxy fills a params struct from the call arguments, serializes
 * it under a message header that carries the method ordinal, and passes it to the proxy handler's
 * receiver. Stub does the reverse: it validates the header, picks the params type by ordinal,
 * decodes the payload and calls the implementation. MANAGER links the two and is also given to the
 * interface-control helpers.
 */
package org.chromium.viz.mojom;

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

class FrameSinkBundleClient_Internal {
    /**
     * Factory the bindings use to build Proxy and Stub instances and typed arrays, reporting the
     * interface name and version 0.
     */
    public static final Interface.Manager<FrameSinkBundleClient, FrameSinkBundleClient.Proxy> MANAGER =
            new Interface.Manager<FrameSinkBundleClient, FrameSinkBundleClient.Proxy>() {
        @Override
        public String getName() {
            return "viz.mojom.FrameSinkBundleClient";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public FrameSinkBundleClient[] buildArray(int size) {
            return new FrameSinkBundleClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, FrameSinkBundleClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * The ordinals are the message type values in MessageHeader. Proxy writes them and Stub
     * switches on them, so each value must stay the same on both sides.
     */
    public static final int FLUSH_NOTIFICATIONS_ORDINAL = 0;

    public static final int BEGIN_FRAME_PAUSED_CHANGED_ORDINAL = 1;

    public static final int COMPOSITOR_FRAME_TRANSITION_DIRECTIVE_PROCESSED_ORDINAL = 2;

    /**
     * Payload of ordinal 0. It has three pointer fields at offsets 8, 16 and 24 after the 8-byte
     * header, which makes the struct 32 bytes.
     */
    public static final class FrameSinkBundleClientFlushNotificationsParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        /**
         * A single entry, so decode accepts only version 0 with a size of 32.
         */
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader HEADER =
                VERSIONS[0];

        public BundledReturnedResources[] acks;

        public BeginFrameInfo[] beginFrames;

        public BundledReturnedResources[] reclaimedResources;

        public FrameSinkBundleClientFlushNotificationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameSinkBundleClientFlushNotificationsParams() {
            this(0);
        }

        public static FrameSinkBundleClientFlushNotificationsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The decoder tracks stack depth to limit how deeply structs can nest. The finally
            // block restores the depth even when decoding throws.
            decoder0.increaseStackDepth();
            try {
                // The version stored on the result comes from the incoming header, after it has
                // been validated against VERSIONS.
                FrameSinkBundleClientFlushNotificationsParams result = new FrameSinkBundleClientFlushNotificationsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                    
                    // The false flag marks the acks pointer as non-nullable. Encode writes it with
                    // the same flag.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // Passing -1 means the array has no fixed length, so the element count
                        // from the array header sizes the Java array.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.acks = new BundledReturnedResources[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                            // Element pointers start after the array's own 8-byte header and take
                            // 8 bytes each. For example, element 2 is read at 8 + 8 * 2 = 24.
                            Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                            result.acks[i1] = BundledReturnedResources.decode(decoder2);
                        }
                    }
                }
                {
                    
                    // Same pattern as acks, with the array pointer at offset 16.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.beginFrames = new BeginFrameInfo[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                            Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                            result.beginFrames[i1] = BeginFrameInfo.decode(decoder2);
                        }
                    }
                }
                {
                    
                    // Same pattern again, with the array pointer at offset 24, the last field of
                    // the 32-byte struct.
                    Decoder decoder1 = decoder0.readPointer(24, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.reclaimedResources = new BundledReturnedResources[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                            Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                            result.reclaimedResources[i1] = BundledReturnedResources.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, because none of these fields
         * carry handles.
         */
        public static FrameSinkBundleClientFlushNotificationsParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameSinkBundleClientFlushNotificationsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes this struct's header and returns an encoder positioned at the struct, so the
            // offsets below are relative to it.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            
            // A null array becomes a null pointer at the field's offset, using the same
            // non-nullable flag that decode reads with.
            if (acks == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Allocates a pointer array of acks.length entries, linked from offset 8. Passing
                // -1 means the length is not fixed.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(acks.length, 8, -1);
                for (int i0 = 0; i0 < acks.length; ++i0) {
                    
                    // Each element goes into its 8-byte slot after the array header, matching the
                    // offsets decode reads.
                    encoder1.encode(acks[i0], 8 + (8 * i0), false);
                }
            }
            
            if (beginFrames == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(beginFrames.length, 16, -1);
                for (int i0 = 0; i0 < beginFrames.length; ++i0) {
                    
                    encoder1.encode(beginFrames[i0], 8 + (8 * i0), false);
                }
            }
            
            if (reclaimedResources == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(reclaimedResources.length, 24, -1);
                for (int i0 = 0; i0 < reclaimedResources.length; ++i0) {
                    
                    encoder1.encode(reclaimedResources[i0], 8 + (8 * i0), false);
                }
            }
        }
        
    }
    
    /**
     * Payload of ordinal 1. It holds a 32-bit int at offset 8 and a boolean stored as bit 0 of the
     * byte at offset 12, padded to 16 bytes.
     */
    public static final class FrameSinkBundleClientOnBeginFramePausedChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER =
                VERSIONS[0];

        public int sinkId;

        public boolean paused;

        public FrameSinkBundleClientOnBeginFramePausedChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameSinkBundleClientOnBeginFramePausedChangedParams() {
            this(0);
        }

        public static FrameSinkBundleClientOnBeginFramePausedChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameSinkBundleClientOnBeginFramePausedChangedParams result = new FrameSinkBundleClientOnBeginFramePausedChangedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.sinkId = decoder0.readInt(8);
                // Reads the boolean from bit 0 of byte 12, the same bit that encode writes.
                result.paused = decoder0.readBoolean(12, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FrameSinkBundleClientOnBeginFramePausedChangedParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameSinkBundleClientOnBeginFramePausedChangedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            
            encoder0.encode(sinkId, 8);
            encoder0.encode(paused, 12, 0);
        }
        
    }
    
    /**
     * Payload of ordinal 2. It holds two 32-bit ints at offsets 8 and 12, filling the 16-byte
     * struct.
     */
    public static final class FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER =
                VERSIONS[0];

        public int sinkId;

        public int sequenceId;

        public FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams() {
            this(0);
        }

        public static FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams result = new FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.sinkId = decoder0.readInt(8);
                result.sequenceId = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            
            encoder0.encode(sinkId, 8);
            encoder0.encode(sequenceId, 12);
        }
        
    }

    /**
     * Every call is one-way: the message goes out through accept with no responder, so nothing is sent
     * back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FrameSinkBundleClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void onReturnResources(BundledReturnedResources[] acks, BeginFrameInfo[] beginFrames, BundledReturnedResources[] reclaimedResources) {
            // Puts all three arrays into the params for FLUSH_NOTIFICATIONS_ORDINAL and serializes
            // them under that ordinal.
            FrameSinkBundleClientFlushNotificationsParams _message = new FrameSinkBundleClientFlushNotificationsParams();
                _message.acks = acks;
                _message.beginFrames = beginFrames;
                _message.reclaimedResources = reclaimedResources;
            // The header is built from the ordinal alone, so it has no expects-response flag.
            // Stub.accept requires exactly that for these messages.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(FLUSH_NOTIFICATIONS_ORDINAL)));
                }
        @Override
        public void onNeedsBeginFrames(int sinkId, boolean paused) {
            // Sends sinkId and paused as the params for BEGIN_FRAME_PAUSED_CHANGED_ORDINAL.
            FrameSinkBundleClientOnBeginFramePausedChangedParams _message = new FrameSinkBundleClientOnBeginFramePausedChangedParams();
                _message.sinkId = sinkId;
                _message.paused = paused;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(BEGIN_FRAME_PAUSED_CHANGED_ORDINAL)));
                }
        @Override
        public void onPresentation(int sinkId, int sequenceId) {
            // Sends sinkId and sequenceId as the params for
            // COMPOSITOR_FRAME_TRANSITION_DIRECTIVE_PROCESSED_ORDINAL.
            FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams _message = new FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams();
                _message.sinkId = sinkId;
                _message.sequenceId = sequenceId;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(COMPOSITOR_FRAME_TRANSITION_DIRECTIVE_PROCESSED_ORDINAL)));
                }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receives messages from the pipe and turns each one into a call on the wrapped
     * implementation.
     */
    public static final class Stub extends Interface.Stub<FrameSinkBundleClient> {
        public Stub(Core core, FrameSinkBundleClient impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires the expects-response flag 0x1. Bit 0x4 is copied from the header into
                // the expected mask, so it is allowed but not required.
                if (!header.validateHeader(
                    0x1 | (header.hasFlag(4) ? 0x4 : 0))) {
                    return false;
                }
                // Only the control run message (-1) is answered here. The three interface methods
                // expect no response, so any other type returns false.
                switch(header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed and reported as false, not thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires that no response flag is set. Bit 0x4 is allowed in the same way as in
                // acceptWithResponder.
                if (!header.validateHeader(
                    0x0 | (header.hasFlag(4) ? 0x4 : 0))) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message without a response.
                    case -2:
                        // Control messages that need no reply are passed to the helper together
                        // with MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case FLUSH_NOTIFICATIONS_ORDINAL:
                    {
                        // If the payload is malformed, decoding throws into the catch below and
                        // the implementation is never called.
                        FrameSinkBundleClientFlushNotificationsParams data =
                                FrameSinkBundleClientFlushNotificationsParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onReturnResources(data.acks, data.beginFrames, data.reclaimedResources);
                        return true;
                    }
                    case BEGIN_FRAME_PAUSED_CHANGED_ORDINAL:
                    {
                        FrameSinkBundleClientOnBeginFramePausedChangedParams data =
                                FrameSinkBundleClientOnBeginFramePausedChangedParams.fromMessage(messageWithHeader.getPayload());
                        // Passes the decoded fields straight through in their wire order: sinkId,
                        // then paused.
                        getImpl().onNeedsBeginFrames(data.sinkId, data.paused);
                        return true;
                    }
                    case COMPOSITOR_FRAME_TRANSITION_DIRECTIVE_PROCESSED_ORDINAL:
                    {
                        FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams data =
                                FrameSinkBundleClientOnCompositorFrameTransitionDirectiveProcessedParams.fromMessage(messageWithHeader.getPayload());
                        // Passes sinkId and sequenceId to the implementation, in the order they
                        // were encoded.
                        getImpl().onPresentation(data.sinkId, data.sequenceId);
                        return true;
                    }
                    default:
                        // An ordinal not listed above is refused by returning false.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FrameSinkBundleClient_Internal() {}
}
