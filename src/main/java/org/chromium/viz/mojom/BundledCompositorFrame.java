/*
 * Packs a local surface id, a compositor frame, an optional hit-test region list and a sequence
 * number into a 40-byte Mojo struct. The three object fields travel as pointers at offsets 8, 16
 * and 24, and decode hands each one to that type's own decode. The sequence number sits inline as
 * a long at offset 32. encode writes the same slots in the same order.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class BundledCompositorFrame extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public LocalSurfaceId localSurfaceId;

    public CompositorFrame compositorFrame;


    /**
     * Decoded and encoded with the nullable flag set at offset 24, while the two pointers before
     * it are required.
     */
    public HitTestRegionList hitTestRegionList;

    public long sequenceNumber;

    public BundledCompositorFrame(int version) {
        super(STRUCT_SIZE, version);
    }

    public BundledCompositorFrame() {
        this(0);
    }

    public static BundledCompositorFrame decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        BundledCompositorFrame result;
        // Counts this struct's nesting depth while its nested frame and list decode, and the
        // finally block keeps the count balanced on error.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BundledCompositorFrame(mainDataHeader.elementsOrVersion);
            result.localSurfaceId =
                    LocalSurfaceId.decode(decoder0.readPointer(8, false));
            result.compositorFrame =
                    CompositorFrame.decode(decoder0.readPointer(16, false));
            result.hitTestRegionList =
                    HitTestRegionList.decode(decoder0.readPointer(24, true));
            result.sequenceNumber = decoder0.readLong(32);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BundledCompositorFrame decodeBuffer(java.nio.ByteBuffer bytes) {
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static BundledCompositorFrame decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The offsets and nullability here must match decode exactly, since both sides describe
        // one fixed layout.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(localSurfaceId, 8, false);
        encoder0.encode(compositorFrame, 16, false);
        encoder0.encode(hitTestRegionList, 24, true);
        encoder0.encode(sequenceNumber, 32);
    }
}
