/*
 * Carries the SynchronousCompositor interface across a message pipe by turning each method call
 * into a fixed-layout binary struct and back. Each method has a Params struct, and each method
 * that replies also has a ResponseParams struct. Each struct's encode writes fields at fixed byte
 * offsets after an 8-byte data header, and its decode reads them back from the same offsets. Proxy
 * fills a Params struct, serializes it under the method's ID and hands it to its message receiver.
 * Stub on the receiving side switches on that ID, decodes the matching struct and calls the
 * implementation. For methods that reply, a ForwardToCallback on the calling side and a
 * ProxyToResponder on the serving side carry the answer back, matched by request id, while MANAGER
 * ties the interface name, version and Proxy/Stub factories together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.PointF;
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
import org.chromium.mojo_base.mojom.WritableSharedMemoryRegion;
import org.chromium.viz.mojom.BeginFrameArgs;
import org.chromium.viz.mojom.CompositorFrame;
import org.chromium.viz.mojom.CompositorFrameMetadata;
import org.chromium.viz.mojom.FrameTimingDetails;
import org.chromium.viz.mojom.HitTestRegionList;
import org.chromium.viz.mojom.LocalSurfaceId;
import org.chromium.viz.mojom.ReturnedResource;

/**
 * Holds no instance state: every member is a static constant, a static nested type or the MANAGER
 * built in the static block at the end, so callers reach everything through the class name.
 */
class SynchronousCompositor_Internal {
    /**
     * Assigned only in the static initializer at the bottom of the class. Stub passes it to the
     * control-message helpers at dispatch time, which is after class initialization has finished,
     * so the value is set by then.
     */
    public static final Interface.Manager<SynchronousCompositor, SynchronousCompositor.Proxy> MANAGER;

    /**
     * Each ID is the type field of a MessageHeader. Proxy writes it, Stub's two switches read it,
     * and every ForwardToCallback checks it on replies. The IDs run from 0 to 12 with no gaps, and
     * both ends of the pipe must use the same numbers, so renumbering one breaks peers that still
     * use the old value.
     */
    public static final int DEMAND_DRAW_HW_ASYNC_ID = 0;

    /**
     * DEMAND_DRAW_HW_ID is one of the four reply-expecting IDs, together with 2, 3 and 6. Stub
     * dispatches those four only in acceptWithResponder and the other nine only in accept, so an
     * ID that arrives through the wrong entry point reaches the default case and is refused.
     */
    public static final int DEMAND_DRAW_HW_ID = 1;

    public static final int SET_SHARED_MEMORY_ID = 2;

    public static final int DEMAND_DRAW_SW_ID = 3;

    public static final int WILL_SKIP_DRAW_ID = 4;

    public static final int ZERO_SHARED_MEMORY_ID = 5;

    /**
     * ZOOM_BY_ID is the only reply-expecting ID above 3; zoomBy is sent through
     * acceptWithResponder even though its neighbours 4, 5 and 7 are one-way.
     */
    public static final int ZOOM_BY_ID = 6;

    public static final int SET_MEMORY_POLICY_ID = 7;

    public static final int RECLAIM_RESOURCES_ID = 8;

    public static final int ON_FRAME_TRANSITION_DIRECTIVE_PROCESSED_ID = 9;

    public static final int SET_SCROLL_ID = 10;

    public static final int BEGIN_FRAME_ID = 11;

    public static final int SET_BEGIN_FRAME_SOURCE_PAUSED_ID = 12;

    public SynchronousCompositor_Internal() {}

    /**
     * Holds the single argument of setBeginFrameSourcePaused: the 8-byte header plus one 8-byte
     * slot whose first byte carries the flag, giving the STRUCT_SIZE of 16.
     */
    public static final class SynchronousCompositorSetBeginFrameSourcePausedParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        /**
         * decode checks the incoming header against this list, which has a single entry, so only a
         * 16-byte version-0 layout is known here. DEFAULT_STRUCT_INFO is the header that encode
         * writes.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean paused;

        /**
         * The version passed here is the one read from the wire header during decode. STRUCT_SIZE
         * stays the size this code writes, whatever version arrived.
         */
        public SynchronousCompositorSetBeginFrameSourcePausedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Builds a version-0 instance, the only version in VERSIONS; Proxy uses this form when it
         * sends.
         */
        public SynchronousCompositorSetBeginFrameSourcePausedParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list and then decodes through the
         * Message overload below.
         */
        public static SynchronousCompositorSetBeginFrameSourcePausedParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorSetBeginFrameSourcePausedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorSetBeginFrameSourcePausedParams decode(Decoder decoder0) {
            // Returns null for a null decoder instead of throwing, which is what a nested decode
            // receives when it is handed no decoder for an absent pointer.
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() runs in finally, so it follows increaseStackDepth() on every path, including when decoding
            // throws. New field reads must stay inside the try.
            decoder0.increaseStackDepth();
            try {
                // The header check happens before any field is read. Its elementsOrVersion becomes
                // the result's version, so a decoded struct records the version it arrived with.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorSetBeginFrameSourcePausedParams result =
                        new SynchronousCompositorSetBeginFrameSourcePausedParams(
                                mainDataHeader.elementsOrVersion);
                {

                    // Offset 8 is the first byte after the header, and bit 0 of that byte is where
                    // encode below writes paused.
                    result.paused = decoder0.readBoolean(8, 0);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset claims STRUCT_SIZE bytes and writes DEFAULT_STRUCT_INFO as
            // the header. Every offset passed to encoder0 is counted from the start of that
            // header, so offset 8 is the first field byte.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.paused, 8, 0);

        }
    }

    /**
     * Holds the arguments of beginFrame: a pointer to frameArgs at 8 and a pointer to the map at
     * 16, giving 8 + 2 * 8 = 24 bytes.
     */
    public static final class SynchronousCompositorBeginFrameParams extends Struct {
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public BeginFrameArgs frameArgs;

        /**
         * On the wire this map is a key array and a value array paired by index. decode rebuilds
         * it as a HashMap, so the sender's iteration order does not survive the round trip.
         */
        public Map<Integer, FrameTimingDetails> timingDetails;

        public SynchronousCompositorBeginFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorBeginFrameParams() {
            this(0);
        }

        public static SynchronousCompositorBeginFrameParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorBeginFrameParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorBeginFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorBeginFrameParams result =
                        new SynchronousCompositorBeginFrameParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // readPointer returns a decoder positioned at the pointed-to struct, and
                    // BeginFrameArgs.decode reads that nested struct through it.
                    result.frameArgs = BeginFrameArgs.decode(decoder1);
                }
                {

                    // timingDetails is a pointer at offset 16 to an inner struct. That struct
                    // holds the key array at offset 8 and the value array at offset 16, the same
                    // layout the encoder in encode() writes.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        // Checks the header of the inner map struct before the two array pointers
                        // inside it are followed.
                        decoder1.readDataHeaderForMap();
                        int[] unsortedKeys0;
                        // Reads the key array through the pointer at offset 8 of the inner struct.
                        // The -1 means no fixed length is expected, so any key count, including
                        // zero, is accepted.
                        unsortedKeys0 = decoder1.readInts(8, 0, -1);
                        // The value array's pointer sits at offset 16 of the inner struct, right
                        // after the key array pointer.
                        Decoder decoder2 = decoder1.readPointer(16, false);
                        {
                            // Passing the key count makes the value array's header check require
                            // exactly that many elements. A message with, say, 3 keys and 2 values
                            // therefore fails here instead of leaving a key with no value.
                            DataHeader si2 = decoder2.readDataHeaderForPointerArray(unsortedKeys0.length);
                            FrameTimingDetails[] unsortedvalues = new FrameTimingDetails[si2.elementsOrVersion];
                            for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                                // Value i2's pointer sits after the array's own 8-byte header at 8
                                // + 8 * i2. For example, i2 = 3 is read at offset 32.
                                Decoder decoder3 = decoder2.readPointer(8 * i2 + 8, false);
                                unsortedvalues[i2] = FrameTimingDetails.decode(decoder3);
                            }
                            // A new HashMap is filled by index, so key i3 gets value i3. If the
                            // key array holds the same int twice, put keeps the later value and
                            // the map has fewer entries than the arrays. Empty arrays give an
                            // empty map.
                            result.timingDetails = new HashMap<Integer, FrameTimingDetails>();

                            for (int i3 = 0; i3 < unsortedKeys0.length; ++i3) {
                                result.timingDetails.put(unsortedKeys0[i3], unsortedvalues[i3]);
                            }
                        }
                    }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The false argument declares frameArgs a non-nullable pointer, the same flag decode
            // passes when reading offset 8.
            encoder0.encode(this.frameArgs, 8, false);

            if (timingDetails == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // encoderForMap writes the pointer at offset 16 and returns an encoder on the
                // inner map struct, whose key and value array pointers go at 8 and 16, as decode
                // reads them.
                Encoder encoder1 = encoder0.encoderForMap(16);
                {

                    // Both arrays are sized to the map so each entry fills one slot. keysCount0
                    // and valuesCount0 advance together, which keeps key i and value i from the
                    // same entry, in whatever order entrySet yields.
                    int size0 = timingDetails.size();
                    int[] keys0 = new int[size0];
                    int keysCount0 = 0;
                    FrameTimingDetails[] values0 = new FrameTimingDetails[size0];
                    int valuesCount0 = 0;
                    for (Map.Entry<Integer, FrameTimingDetails> entry :
                            timingDetails.entrySet()) {
                        // The cast unboxes the Integer key, so a map containing a null key throws
                        // NullPointerException here and no message is produced.
                        keys0[keysCount0++] = (int) entry.getKey();
                        values0[valuesCount0++] = (FrameTimingDetails) entry.getValue();
                    }
                    // Writes the keys as an int array at offset 8 of the inner struct; -1 means no
                    // fixed length is imposed.
                    encoder1.encode(keys0, 8, 0, -1);
                    // Creates a pointer array with one slot per value, its pointer at offset 16.
                    // Each value is then written at 8 + index1 * 8, so the third value (index1 =
                    // 2) lands at 24.
                    Encoder encoder2 = encoder1.encodePointerArray(values0.length, 16, -1);
                    int index1 = 0;
                    for (FrameTimingDetails element1 : values0) {
                        encoder2.encode(element1, 8 + index1
                                * (8), false);
                        index1++;
                    }

                }

            }
        }
    }

    /**
     * Holds the one argument of setScroll: a pointer at 8 to a PointF struct, giving 16 bytes.
     */
    public static final class SynchronousCompositorSetScrollParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public PointF offset;

        public SynchronousCompositorSetScrollParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorSetScrollParams() {
            this(0);
        }

        public static SynchronousCompositorSetScrollParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorSetScrollParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorSetScrollParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorSetScrollParams result =
                        new SynchronousCompositorSetScrollParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // PointF.decode reads the nested struct through the decoder that readPointer
                    // returned for offset 8.
                    result.offset = PointF.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.offset, 8, false);

        }
    }

    /**
     * Holds the two int arguments of onCompositorFrameTransitionDirectiveProcessed. They share the
     * one 8-byte slot after the header, at 8 and 12, so the struct is 16 bytes rather than 24.
     */
    public static final class SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int layerTreeFrameSinkId;

        public int sequenceId;

        public SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams(
                int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams() {
            this(0);
        }

        public static SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams
                deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams
                deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams
                decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams result =
                        new SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams(
                                mainDataHeader.elementsOrVersion);
                {

                    result.layerTreeFrameSinkId = decoder0.readInt(8);
                }
                {

                    // sequenceId is read from offset 12, the second half of the slot that starts
                    // at 8. encode writes it at the same offset.
                    result.sequenceId = decoder0.readInt(12);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.layerTreeFrameSinkId, 8);

            encoder0.encode(this.sequenceId, 12);

        }
    }

    /**
     * Holds the arguments of reclaimResources. The int at 8 takes 4 bytes, but the array pointer
     * needs a full 8-byte slot, so it starts at 16 and the struct is 24 bytes.
     */
    public static final class SynchronousCompositorReclaimResourcesParams extends Struct {
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int layerTreeFrameSinkId;

        public ReturnedResource[] resources;

        public SynchronousCompositorReclaimResourcesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorReclaimResourcesParams() {
            this(0);
        }

        public static SynchronousCompositorReclaimResourcesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorReclaimResourcesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorReclaimResourcesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorReclaimResourcesParams result =
                        new SynchronousCompositorReclaimResourcesParams(mainDataHeader.elementsOrVersion);
                {

                    result.layerTreeFrameSinkId = decoder0.readInt(8);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        // The -1 accepts any element count. A zero-length array on the wire gives
                        // an empty resources array, not null.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.resources = new ReturnedResource[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Element i1's pointer is at 8 + 8 * i1, after the array header. Each
                            // element is then decoded as its own nested struct.
                            Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                            result.resources[i1] = ReturnedResource.decode(decoder2);
                        }
                    }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.layerTreeFrameSinkId, 8);

            // A null resources array is written as a null pointer at 16 instead of an array.
            if (resources == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Writes the array pointer at 16 and the array header with resources.length
                // elements. The loop then places element i0 at 8 + i0 * 8, for example element 1
                // at 16.
                Encoder encoder1 = encoder0.encodePointerArray(resources.length, 16, -1);
                for (int i0 = 0; i0 < resources.length; ++i0) {

                    encoder1.encode(resources[i0], 8 + i0 * 8, false);

                }
            }
        }
    }

    /**
     * Holds the one int argument of setMemoryPolicy. It sits at 8 and is padded to a 16-byte
     * struct.
     */
    public static final class SynchronousCompositorSetMemoryPolicyParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int bytesLimit;

        public SynchronousCompositorSetMemoryPolicyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorSetMemoryPolicyParams() {
            this(0);
        }

        public static SynchronousCompositorSetMemoryPolicyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorSetMemoryPolicyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorSetMemoryPolicyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorSetMemoryPolicyParams result =
                        new SynchronousCompositorSetMemoryPolicyParams(mainDataHeader.elementsOrVersion);
                {

                    result.bytesLimit = decoder0.readInt(8);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.bytesLimit, 8);

        }
    }

    /**
     * Created by Stub.acceptWithResponder for each zoomBy request. It holds the Core, the receiver
     * for replies and the request's id, so the answer the implementation produces later can be
     * matched to that request.
     */
    public static class SynchronousCompositorZoomByResponseParamsProxyToResponder
            implements SynchronousCompositor.ZoomBy_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SynchronousCompositorZoomByResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Wraps result in a ZoomByResponseParams and serializes it under ZOOM_BY_ID with flags 6
         * and the stored requestId, then hands it to the receiver. The boolean that accept returns
         * is not checked.
         */
        @Override
        public void call(SyncCompositorCommonRendererParams result) {
            SynchronousCompositorZoomByResponseParams _response =
                    new SynchronousCompositorZoomByResponseParams();
            _response.result = result;
            ServiceMessage _result = _response.serializeWithHeader(this.core,
                    new MessageHeader(
                            ZOOM_BY_ID, 6, requestId));
            receiver.accept(_result);
        }
    }

    /**
     * Proxy.zoomBy attaches one of these to its outgoing request. When the reply comes back,
     * accept checks it, decodes it and passes the result to the caller's callback.
     */
    public static class SynchronousCompositorZoomByResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final SynchronousCompositor.ZoomBy_Response callback;

        public SynchronousCompositorZoomByResponseParamsForwardToCallback(
                SynchronousCompositor.ZoomBy_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry ZOOM_BY_ID and flags 6, the same values
                // ProxyToResponder.call writes. Any other header returns false before the payload
                // is read.
                if (!messageWithHeader.getHeader().validateHeader(ZOOM_BY_ID,
                        6)) {
                    return false;
                }
                SynchronousCompositorZoomByResponseParams response =
                        SynchronousCompositorZoomByResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The callback runs only after the whole payload decoded. A
                // DeserializationException skips it, and accept reports false instead.
                callback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Holds the zoomBy reply: one non-nullable pointer at 8 to a
     * SyncCompositorCommonRendererParams struct, giving 16 bytes.
     */
    public static final class SynchronousCompositorZoomByResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SyncCompositorCommonRendererParams result;

        public SynchronousCompositorZoomByResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorZoomByResponseParams() {
            this(0);
        }

        public static SynchronousCompositorZoomByResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorZoomByResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorZoomByResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorZoomByResponseParams result =
                        new SynchronousCompositorZoomByResponseParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.result = SyncCompositorCommonRendererParams.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.result, 8, false);

        }
    }

    /**
     * Holds the arguments of zoomBy. The float at 8 uses 4 bytes, but the anchor pointer needs its
     * own 8-byte slot, so it starts at 16 and the struct is 24 bytes.
     */
    public static final class SynchronousCompositorZoomByParams extends Struct {
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public float delta;

        public Point anchor;

        public SynchronousCompositorZoomByParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorZoomByParams() {
            this(0);
        }

        public static SynchronousCompositorZoomByParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorZoomByParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorZoomByParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorZoomByParams result =
                        new SynchronousCompositorZoomByParams(mainDataHeader.elementsOrVersion);
                {

                    // Reads the 4-byte float at offset 8, where encode writes delta.
                    result.delta = decoder0.readFloat(8);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(16, false);
                    // anchor is decoded from the pointer at 16 as a nested Point struct.
                    result.anchor = Point.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.delta, 8);

            encoder0.encode(this.anchor, 16, false);

        }
    }

    /**
     * Carries no arguments for zeroSharedMemory. Stub still deserializes it, so a message with a
     * bad header is refused before the implementation is called.
     */
    public static final class SynchronousCompositorZeroSharedMemoryParams extends Struct {
        /**
         * There are no fields, so the struct is only its 8-byte DataHeader. decode reads nothing
         * after it, and encode() writes nothing after it.
         */
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SynchronousCompositorZeroSharedMemoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorZeroSharedMemoryParams() {
            this(0);
        }

        public static SynchronousCompositorZeroSharedMemoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorZeroSharedMemoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorZeroSharedMemoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorZeroSharedMemoryParams result =
                        new SynchronousCompositorZeroSharedMemoryParams(mainDataHeader.elementsOrVersion);
                // There are no fields to fill; the result only records the version read from the
                // header.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // The call is made for its effect of writing the 8-byte header; encoder0 has nothing
            // further to write.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Carries no arguments for willSkipDraw and has the same header-only layout as the
     * zeroSharedMemory params.
     */
    public static final class SynchronousCompositorWillSkipDrawParams extends Struct {
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SynchronousCompositorWillSkipDrawParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorWillSkipDrawParams() {
            this(0);
        }

        public static SynchronousCompositorWillSkipDrawParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorWillSkipDrawParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorWillSkipDrawParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorWillSkipDrawParams result =
                        new SynchronousCompositorWillSkipDrawParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Created by Stub for each demandDrawSw request. It keeps the Core, the receiver and the
     * request id until the implementation calls call with its answer.
     */
    public static class SynchronousCompositorDemandDrawSwResponseParamsProxyToResponder
            implements SynchronousCompositor.DemandDrawSw_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SynchronousCompositorDemandDrawSwResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(SyncCompositorCommonRendererParams result, int metadataVersion,
                CompositorFrameMetadata metadata) {
            // The three arguments are copied into one response struct. That struct is serialized
            // under DEMAND_DRAW_SW_ID with flags 6 and the stored requestId, so the caller's
            // ForwardToCallback can match the reply.
            SynchronousCompositorDemandDrawSwResponseParams _response =
                    new SynchronousCompositorDemandDrawSwResponseParams();
            _response.result = result;
            _response.metadataVersion = metadataVersion;
            _response.metadata = metadata;
            ServiceMessage _result = _response.serializeWithHeader(this.core,
                    new MessageHeader(
                            DEMAND_DRAW_SW_ID, 6, requestId));
            receiver.accept(_result);
        }
    }

    /**
     * Proxy.demandDrawSw attaches this to its request. On a matching reply it unpacks the three
     * response fields into the caller's callback.
     */
    public static class SynchronousCompositorDemandDrawSwResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SynchronousCompositor.DemandDrawSw_Response callback;

        public SynchronousCompositorDemandDrawSwResponseParamsForwardToCallback(
                SynchronousCompositor.DemandDrawSw_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DEMAND_DRAW_SW_ID,
                        6)) {
                    return false;
                }
                SynchronousCompositorDemandDrawSwResponseParams response =
                        SynchronousCompositorDemandDrawSwResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The fields are passed in the same order that ProxyToResponder.call took them, so
                // both ends of the pipe agree on which value is which.
                callback.call(response.result, response.metadataVersion, response.metadata);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Holds the demandDrawSw reply: a result pointer at 8, the int metadataVersion at 16 padded to
     * a full slot, and the metadata pointer at 24, giving 32 bytes.
     */
    public static final class SynchronousCompositorDemandDrawSwResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SyncCompositorCommonRendererParams result;

        public int metadataVersion;

        public CompositorFrameMetadata metadata;

        public SynchronousCompositorDemandDrawSwResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorDemandDrawSwResponseParams() {
            this(0);
        }

        public static SynchronousCompositorDemandDrawSwResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorDemandDrawSwResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorDemandDrawSwResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorDemandDrawSwResponseParams result =
                        new SynchronousCompositorDemandDrawSwResponseParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.result = SyncCompositorCommonRendererParams.decode(decoder1);
                }
                {

                    // metadataVersion uses 4 bytes at 16. The next pointer is placed at 24 because
                    // pointers take a whole 8-byte slot.
                    result.metadataVersion = decoder0.readInt(16);
                }
                {

                    // metadata is the only field here decoded with true, and it pairs with
                    // encode(this.metadata, 24, true) in encode().
                    Decoder decoder1 = decoder0.readPointer(24, true);
                    result.metadata = CompositorFrameMetadata.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.result, 8, false);

            encoder0.encode(this.metadataVersion, 16);

            encoder0.encode(this.metadata, 24, true);

        }
    }

    /**
     * Holds the one argument of demandDrawSw: a pointer at 8 to a SyncCompositorDemandDrawSwParams
     * struct.
     */
    public static final class SynchronousCompositorDemandDrawSwParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SyncCompositorDemandDrawSwParams drawParams;

        public SynchronousCompositorDemandDrawSwParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorDemandDrawSwParams() {
            this(0);
        }

        public static SynchronousCompositorDemandDrawSwParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorDemandDrawSwParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorDemandDrawSwParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorDemandDrawSwParams result =
                        new SynchronousCompositorDemandDrawSwParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.drawParams = SyncCompositorDemandDrawSwParams.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.drawParams, 8, false);

        }
    }

    /**
     * Created by Stub for each setSharedMemory request. It turns the implementation's success flag
     * and result into a reply tagged with the request's id.
     */
    public static class SynchronousCompositorSetSharedMemoryResponseParamsProxyToResponder
            implements SynchronousCompositor.SetSharedMemory_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SynchronousCompositorSetSharedMemoryResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Packs success and result into a response struct, serializes it under
         * SET_SHARED_MEMORY_ID with flags 6 and the stored requestId, and passes it to the
         * receiver.
         */
        @Override
        public void call(boolean success, SyncCompositorCommonRendererParams result) {
            SynchronousCompositorSetSharedMemoryResponseParams _response =
                    new SynchronousCompositorSetSharedMemoryResponseParams();
            _response.success = success;
            _response.result = result;
            ServiceMessage _result = _response.serializeWithHeader(this.core,
                    new MessageHeader(
                            SET_SHARED_MEMORY_ID, 6, requestId));
            receiver.accept(_result);
        }
    }

    /**
     * Proxy.setSharedMemory attaches this to its request. It checks the reply header, decodes the
     * two fields and calls the callback with them.
     */
    public static class SynchronousCompositorSetSharedMemoryResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SynchronousCompositor.SetSharedMemory_Response callback;

        public SynchronousCompositorSetSharedMemoryResponseParamsForwardToCallback(
                SynchronousCompositor.SetSharedMemory_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_SHARED_MEMORY_ID,
                        6)) {
                    return false;
                }
                SynchronousCompositorSetSharedMemoryResponseParams response =
                        SynchronousCompositorSetSharedMemoryResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // success and result are passed in the order the response struct declares them.
                callback.call(response.success, response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Holds the setSharedMemory reply: the boolean in the first byte after the header and a
     * non-nullable result pointer at 16, giving 24 bytes.
     */
    public static final class SynchronousCompositorSetSharedMemoryResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean success;

        public SyncCompositorCommonRendererParams result;

        public SynchronousCompositorSetSharedMemoryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorSetSharedMemoryResponseParams() {
            this(0);
        }

        public static SynchronousCompositorSetSharedMemoryResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorSetSharedMemoryResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorSetSharedMemoryResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorSetSharedMemoryResponseParams result =
                        new SynchronousCompositorSetSharedMemoryResponseParams(mainDataHeader.elementsOrVersion);
                {

                    // (8, 0) pairs with encode(this.success, 8, 0) in encode(). The result pointer starts at
                    // 16 because pointers take a full 8 bytes.
                    result.success = decoder0.readBoolean(8, 0);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(16, false);
                    result.result = SyncCompositorCommonRendererParams.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.success, 8, 0);

            encoder0.encode(this.result, 16, false);

        }
    }

    /**
     * Holds the one argument of setSharedMemory: a non-nullable pointer at 8 to a
     * WritableSharedMemoryRegion struct.
     */
    public static final class SynchronousCompositorSetSharedMemoryParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public WritableSharedMemoryRegion shmRegion;

        public SynchronousCompositorSetSharedMemoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorSetSharedMemoryParams() {
            this(0);
        }

        public static SynchronousCompositorSetSharedMemoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorSetSharedMemoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorSetSharedMemoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorSetSharedMemoryParams result =
                        new SynchronousCompositorSetSharedMemoryParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // The region is decoded as a nested struct through the sub-decoder for offset
                    // 8.
                    result.shmRegion = WritableSharedMemoryRegion.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.shmRegion, 8, false);

        }
    }

    /**
     * Created by Stub for each demandDrawHw request. It holds what is needed to send the six-field
     * reply back tagged with the request's id.
     */
    public static class SynchronousCompositorDemandDrawHwResponseParamsProxyToResponder
            implements SynchronousCompositor.DemandDrawHw_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SynchronousCompositorDemandDrawHwResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * The hitTestData argument is stored in the response field hitTestRegionList; the two
         * names differ, but they are the same value.
         */
        @Override
        public void call(SyncCompositorCommonRendererParams result, int layerTreeFrameSinkId,
                int metadataVersion, LocalSurfaceId localSurfaceId, CompositorFrame frame,
                HitTestRegionList hitTestData) {
            SynchronousCompositorDemandDrawHwResponseParams _response =
                    new SynchronousCompositorDemandDrawHwResponseParams();
            _response.result = result;
            _response.layerTreeFrameSinkId = layerTreeFrameSinkId;
            _response.metadataVersion = metadataVersion;
            _response.localSurfaceId = localSurfaceId;
            _response.frame = frame;
            _response.hitTestRegionList = hitTestData;
            // The reply is serialized under DEMAND_DRAW_HW_ID with flags 6 and the stored
            // requestId, which are the values the matching ForwardToCallback checks for.
            ServiceMessage _result = _response.serializeWithHeader(this.core,
                    new MessageHeader(
                            DEMAND_DRAW_HW_ID, 6, requestId));
            receiver.accept(_result);
        }
    }

    /**
     * Proxy.demandDrawHw attaches this to its request. It decodes the six-field reply and passes
     * the fields on to the callback.
     */
    public static class SynchronousCompositorDemandDrawHwResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SynchronousCompositor.DemandDrawHw_Response callback;

        public SynchronousCompositorDemandDrawHwResponseParamsForwardToCallback(
                SynchronousCompositor.DemandDrawHw_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DEMAND_DRAW_HW_ID,
                        6)) {
                    return false;
                }
                SynchronousCompositorDemandDrawHwResponseParams response =
                        SynchronousCompositorDemandDrawHwResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The six fields are passed in the parameter order of call, with hitTestRegionList
                // going into the hitTestData position.
                callback.call(response.result, response.layerTreeFrameSinkId,
                        response.metadataVersion, response.localSurfaceId, response.frame,
                        response.hitTestRegionList);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Holds the demandDrawHw reply. It has a result pointer at 8, two ints packed into the slot at
     * 16 and 20, and three pointers at 24, 32 and 40, giving 48 bytes.
     */
    public static final class SynchronousCompositorDemandDrawHwResponseParams extends Struct {
        public static final int STRUCT_SIZE = 48;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(48, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SyncCompositorCommonRendererParams result;

        public int layerTreeFrameSinkId;

        public int metadataVersion;

        public LocalSurfaceId localSurfaceId;

        public CompositorFrame frame;

        public HitTestRegionList hitTestRegionList;

        public SynchronousCompositorDemandDrawHwResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorDemandDrawHwResponseParams() {
            this(0);
        }

        public static SynchronousCompositorDemandDrawHwResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorDemandDrawHwResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorDemandDrawHwResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorDemandDrawHwResponseParams result =
                        new SynchronousCompositorDemandDrawHwResponseParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.result = SyncCompositorCommonRendererParams.decode(decoder1);
                }
                {

                    result.layerTreeFrameSinkId = decoder0.readInt(16);
                }
                {

                    // metadataVersion is read from 20, the second half of the slot that
                    // layerTreeFrameSinkId starts at 16.
                    result.metadataVersion = decoder0.readInt(20);
                }
                {

                    // The last three pointers are read with nullable set to true, as encode writes
                    // them, so localSurfaceId, frame and hitTestRegionList can each come back
                    // null.
                    Decoder decoder1 = decoder0.readPointer(24, true);
                    result.localSurfaceId = LocalSurfaceId.decode(decoder1);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(32, true);
                    result.frame = CompositorFrame.decode(decoder1);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(40, true);
                    result.hitTestRegionList = HitTestRegionList.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.result, 8, false);

            encoder0.encode(this.layerTreeFrameSinkId, 16);

            encoder0.encode(this.metadataVersion, 20);

            encoder0.encode(this.localSurfaceId, 24, true);

            encoder0.encode(this.frame, 32, true);

            encoder0.encode(this.hitTestRegionList, 40, true);

        }
    }

    /**
     * Has the same layout as the DemandDrawHwAsync params. It differs only in being sent under
     * DEMAND_DRAW_HW_ID through acceptWithResponder, with a reply expected.
     */
    public static final class SynchronousCompositorDemandDrawHwParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SyncCompositorDemandDrawHwParams drawParams;

        public SynchronousCompositorDemandDrawHwParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorDemandDrawHwParams() {
            this(0);
        }

        public static SynchronousCompositorDemandDrawHwParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorDemandDrawHwParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorDemandDrawHwParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorDemandDrawHwParams result =
                        new SynchronousCompositorDemandDrawHwParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.drawParams = SyncCompositorDemandDrawHwParams.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.drawParams, 8, false);

        }
    }

    /**
     * Holds the argument of the one-way demandDrawHwAsync. It is sent through accept under ID 0,
     * so no reply or callback is involved.
     */
    public static final class SynchronousCompositorDemandDrawHwAsyncParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SyncCompositorDemandDrawHwParams drawParams;

        public SynchronousCompositorDemandDrawHwAsyncParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorDemandDrawHwAsyncParams() {
            this(0);
        }

        public static SynchronousCompositorDemandDrawHwAsyncParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorDemandDrawHwAsyncParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static SynchronousCompositorDemandDrawHwAsyncParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SynchronousCompositorDemandDrawHwAsyncParams result =
                        new SynchronousCompositorDemandDrawHwAsyncParams(mainDataHeader.elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.drawParams = SyncCompositorDemandDrawHwParams.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.drawParams, 8, false);

        }
    }

    /**
     * One-way methods send through accept with a header that holds only the ID. Methods with a
     * callback send through acceptWithResponder with (ID, 1, 0) and attach a ForwardToCallback, which decodes the
     * reply and calls the callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SynchronousCompositor.Proxy {
        /**
         * Both the Core and the receiver are kept by the base class and reached through
         * getProxyHandler in every method below.
         */
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Builds the params struct and serializes it with a header that holds only the ID. The
         * message goes to accept, so the call returns without waiting for any answer.
         */
        @Override
        public void demandDrawHwAsync(SyncCompositorDemandDrawHwParams drawData) {

            SynchronousCompositorDemandDrawHwAsyncParams _message =
                    new SynchronousCompositorDemandDrawHwAsyncParams();

            _message.drawParams = drawData;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DEMAND_DRAW_HW_ASYNC_ID)));
        }

        /**
         * The header carries flags 1 and request id 0. The ForwardToCallback passed with the
         * message is what later decodes the reply and invokes callback.
         */
        @Override
        public void demandDrawHw(SyncCompositorDemandDrawHwParams drawData,
                SynchronousCompositor.DemandDrawHw_Response callback) {

            SynchronousCompositorDemandDrawHwParams _message =
                    new SynchronousCompositorDemandDrawHwParams();

            _message.drawParams = drawData;

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(DEMAND_DRAW_HW_ID,
                                            1, 0)),
                            new SynchronousCompositorDemandDrawHwResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Sends shmRegion inside a SetSharedMemoryParams struct through acceptWithResponder; the
         * reply reaches callback as success plus result.
         */
        @Override
        public void setSharedMemory(WritableSharedMemoryRegion shmRegion,
                SynchronousCompositor.SetSharedMemory_Response callback) {

            SynchronousCompositorSetSharedMemoryParams _message =
                    new SynchronousCompositorSetSharedMemoryParams();

            _message.shmRegion = shmRegion;

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(SET_SHARED_MEMORY_ID,
                                            1, 0)),
                            new SynchronousCompositorSetSharedMemoryResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Wraps drawParams and sends it with a reply-expecting header; the answer is delivered to
         * callback as result, metadataVersion and metadata.
         */
        @Override
        public void demandDrawSw(SyncCompositorDemandDrawSwParams drawParams,
                SynchronousCompositor.DemandDrawSw_Response callback) {

            SynchronousCompositorDemandDrawSwParams _message =
                    new SynchronousCompositorDemandDrawSwParams();

            _message.drawParams = drawParams;

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(DEMAND_DRAW_SW_ID,
                                            1, 0)),
                            new SynchronousCompositorDemandDrawSwResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Sends a header-only struct, so the message has no payload fields but still carries the
         * ID the Stub switches on.
         */
        @Override
        public void willSkipDraw() {

            SynchronousCompositorWillSkipDrawParams _message =
                    new SynchronousCompositorWillSkipDrawParams();

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(WILL_SKIP_DRAW_ID)));
        }

        /**
         * Like willSkipDraw, this sends an empty struct under its own ID through accept.
         */
        @Override
        public void zeroSharedMemory() {

            SynchronousCompositorZeroSharedMemoryParams _message =
                    new SynchronousCompositorZeroSharedMemoryParams();

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ZERO_SHARED_MEMORY_ID)));
        }

        /**
         * delta and anchor are copied into the params struct. Serialization happens inside this
         * call, before acceptWithResponder receives the message.
         */
        @Override
        public void zoomBy(float delta, Point anchor, SynchronousCompositor.ZoomBy_Response callback) {

            SynchronousCompositorZoomByParams _message = new SynchronousCompositorZoomByParams();

            _message.delta = delta;

            _message.anchor = anchor;

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(ZOOM_BY_ID,
                                            1, 0)),
                            new SynchronousCompositorZoomByResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * bytesLimit travels as a plain int at offset 8, with no reply.
         */
        @Override
        public void setMemoryPolicy(int bytesLimit) {

            SynchronousCompositorSetMemoryPolicyParams _message =
                    new SynchronousCompositorSetMemoryPolicyParams();

            _message.bytesLimit = bytesLimit;

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(SET_MEMORY_POLICY_ID)));
        }

        /**
         * A null resources argument is encoded as a null pointer rather than an empty array.
         */
        @Override
        public void reclaimResources(int layerTreeFrameSinkId, ReturnedResource[] resources) {

            SynchronousCompositorReclaimResourcesParams _message =
                    new SynchronousCompositorReclaimResourcesParams();

            _message.layerTreeFrameSinkId = layerTreeFrameSinkId;

            _message.resources = resources;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RECLAIM_RESOURCES_ID)));
        }

        /**
         * Both ints go into the single 16-byte struct, at 8 and 12, and are sent one-way.
         */
        @Override
        public void onCompositorFrameTransitionDirectiveProcessed(
                int layerTreeFrameSinkId, int sequenceId) {

            SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams _message =
                    new SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams();

            _message.layerTreeFrameSinkId = layerTreeFrameSinkId;

            _message.sequenceId = sequenceId;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_FRAME_TRANSITION_DIRECTIVE_PROCESSED_ID)));
        }

        /**
         * offset is written as a nested PointF struct behind the pointer at 8.
         */
        @Override
        public void setScroll(PointF offset) {

            SynchronousCompositorSetScrollParams _message =
                    new SynchronousCompositorSetScrollParams();

            _message.offset = offset;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_SCROLL_ID)));
        }

        /**
         * serializeWithHeader encodes timingDetails right here, so changes the caller makes to the
         * map after this call returns are not reflected in the sent message.
         */
        @Override
        public void beginFrame(BeginFrameArgs frameArgs,
                Map<Integer, FrameTimingDetails> timingDetails) {

            SynchronousCompositorBeginFrameParams _message =
                    new SynchronousCompositorBeginFrameParams();

            _message.frameArgs = frameArgs;

            _message.timingDetails = timingDetails;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(BEGIN_FRAME_ID)));
        }

        /**
         * The flag is sent in bit 0 of the byte at offset 8, one-way.
         */
        @Override
        public void setBeginFrameSourcePaused(boolean paused) {

            SynchronousCompositorSetBeginFrameSourcePausedParams _message =
                    new SynchronousCompositorSetBeginFrameSourcePausedParams();

            _message.paused = paused;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_BEGIN_FRAME_SOURCE_PAUSED_ID)));
        }
    }

    /**
     * Routes incoming messages to an implementation. accept handles calls without a reply, and acceptWithResponder
     * handles calls that take a ProxyToResponder.
     */
    public static final class Stub extends Interface.Stub<SynchronousCompositor> {
        /**
         * The base class keeps impl; each case below reaches it through getImpl and casts it to
         * SynchronousCompositor.
         */
        public Stub(Core core, SynchronousCompositor impl) {
            super(core, impl);
        }

        /**
         * Handles the nine one-way IDs and the run-or-close-pipe control message. It returns true
         * once the implementation has been called, and false for a bad header, an unknown type or
         * a payload that fails to decode.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message that fails this header check is refused before its type is read, so
                // the implementation is never called for it. The accepted literals here (4 or 0)
                // differ from the ones in acceptWithResponder() below (5 or 1); keep each pair in step with the
                // headers the Proxy methods send.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 4
                        : 0)) {
                    return false;
                }
                // The type is the method ID written by Proxy, and each case below decodes the
                // struct that belongs to that ID.
                int type = header.getType();
                switch (type) {
                    // Type -2 is an interface control message; it goes to the helper together with
                    // MANAGER, and the helper's result is returned.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case DEMAND_DRAW_HW_ASYNC_ID: {

                        // The payload is decoded in full before the implementation is called. A
                        // DeserializationException therefore leaves the implementation untouched
                        // and ends in the catch below.
                        SynchronousCompositorDemandDrawHwAsyncParams data =
                                SynchronousCompositorDemandDrawHwAsyncParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl())
                                .demandDrawHwAsync(data.drawParams);
                        return true;
                    }

                    case WILL_SKIP_DRAW_ID: {

                        // The decoded struct has no fields and is discarded. The call is made so
                        // that a malformed header throws and stops dispatch before willSkipDraw
                        // runs.
                        SynchronousCompositorWillSkipDrawParams.deserialize(
                                messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).willSkipDraw();
                        return true;
                    }

                    case ZERO_SHARED_MEMORY_ID: {

                        SynchronousCompositorZeroSharedMemoryParams.deserialize(
                                messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).zeroSharedMemory();
                        return true;
                    }

                    case SET_MEMORY_POLICY_ID: {

                        SynchronousCompositorSetMemoryPolicyParams data =
                                SynchronousCompositorSetMemoryPolicyParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).setMemoryPolicy(data.bytesLimit);
                        return true;
                    }

                    case RECLAIM_RESOURCES_ID: {

                        SynchronousCompositorReclaimResourcesParams data =
                                SynchronousCompositorReclaimResourcesParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).reclaimResources(data.layerTreeFrameSinkId,
                                data.resources);
                        return true;
                    }

                    case ON_FRAME_TRANSITION_DIRECTIVE_PROCESSED_ID: {

                        SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams data =
                                SynchronousCompositorOnCompositorFrameTransitionDirectiveProcessedParams
                                        .deserialize(messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl())
                                .onCompositorFrameTransitionDirectiveProcessed(data.layerTreeFrameSinkId,
                                        data.sequenceId);
                        return true;
                    }

                    case SET_SCROLL_ID: {

                        SynchronousCompositorSetScrollParams data =
                                SynchronousCompositorSetScrollParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).setScroll(data.offset);
                        return true;
                    }

                    case BEGIN_FRAME_ID: {

                        SynchronousCompositorBeginFrameParams data =
                                SynchronousCompositorBeginFrameParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).beginFrame(data.frameArgs,
                                data.timingDetails);
                        return true;
                    }

                    case SET_BEGIN_FRAME_SOURCE_PAUSED_ID: {

                        SynchronousCompositorSetBeginFrameSourcePausedParams data =
                                SynchronousCompositorSetBeginFrameSourcePausedParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).setBeginFrameSourcePaused(data.paused);
                        return true;
                    }

                    // Covers unknown types, and also reply-expecting IDs such as DEMAND_DRAW_HW_ID
                    // that arrive through accept instead of acceptWithResponder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception text goes to standard error and false is returned; no reply or
                // callback is involved for one-way calls.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles calls that expect a reply. Each case wraps receiver and header.getRequestId() in a
         * ProxyToResponder, which the implementation calls later to send the answer. true only
         * means the call was dispatched, not that a reply was sent.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Uses the same structure as the check in accept, but requires the reply-expecting
                // flag values sent by Proxy's four callback methods.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Type -1 is an interface control message that needs an answer, so the helper
                    // is also given the receiver to reply through.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, receiver);
                    case DEMAND_DRAW_HW_ID: {

                        // The ProxyToResponder captures header.getRequestId(). The reply the
                        // implementation sends later therefore carries the same id, and the
                        // caller's ForwardToCallback can match it.
                        SynchronousCompositorDemandDrawHwParams data =
                                SynchronousCompositorDemandDrawHwParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).demandDrawHw(data.drawParams,
                                new SynchronousCompositorDemandDrawHwResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    case SET_SHARED_MEMORY_ID: {

                        SynchronousCompositorSetSharedMemoryParams data =
                                SynchronousCompositorSetSharedMemoryParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).setSharedMemory(data.shmRegion,
                                new SynchronousCompositorSetSharedMemoryResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    case DEMAND_DRAW_SW_ID: {

                        SynchronousCompositorDemandDrawSwParams data =
                                SynchronousCompositorDemandDrawSwParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).demandDrawSw(data.drawParams,
                                new SynchronousCompositorDemandDrawSwResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    case ZOOM_BY_ID: {

                        // delta and anchor are passed straight from the decoded struct, followed
                        // by a responder bound to this request's id.
                        SynchronousCompositorZoomByParams data =
                                SynchronousCompositorZoomByParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SynchronousCompositor) getImpl()).zoomBy(data.delta, data.anchor,
                                new SynchronousCompositorZoomByResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    // Any one-way ID, or an unknown type, arriving here returns false without
                    // calling the implementation.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The decoding error is printed and false returned, so no ProxyToResponder is
                // created and no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static {
        // One anonymous Manager serves as the interface's descriptor; Stub passes it to the
        // control-message helpers.
        MANAGER = new Interface.Manager<SynchronousCompositor, SynchronousCompositor.Proxy>() {

            @Override
            public String getName() {
                // The qualified interface name, which both ends use to identify which interface a
                // pipe carries.
                return "blink.mojom.SynchronousCompositor";
            }

            public int getVersion() {
                // Reports version 0, the only struct version listed in every VERSIONS array in
                // this class.
                return 0;
            }

            @Override
            public SynchronousCompositor.Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                // Each call creates a new Proxy that sends through the given receiver.
                return new SynchronousCompositor_Internal.Proxy(core, receiver);
            }

            @Override
            public Interface.Stub<SynchronousCompositor> buildStub(Core core, SynchronousCompositor impl) {
                // Each call creates a new Stub that dispatches incoming messages to impl.
                return new SynchronousCompositor_Internal.Stub(core, impl);
            }

            @Override
            public SynchronousCompositor[] buildArray(int size) {
                // Returns a typed array of the requested size with every slot null.
                return new SynchronousCompositor[size];
            }

        };
    }
}
