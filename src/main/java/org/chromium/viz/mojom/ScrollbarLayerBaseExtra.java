/*
 * Serializes the data shared by all scrollbar layer kinds into a 40-byte Mojo struct. An element
 * id pointer sits at offset 8. Five booleans are packed as bits 0 to 4 of the byte at offset 16.
 * Five floats follow at offsets 20, 24, 28, 32 and 36. decode and encode touch the same offsets
 * and bits field by field, so a change to one must be mirrored in the other.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Data common to every kind of scrollbar layer. */
@NullMarked
public final class ScrollbarLayerBaseExtra extends Struct {

    /**
     * Forty bytes break down as an 8-byte header, the pointer at 8, the flag byte at 16 padded to
     * 20, and five 4-byte floats ending at 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Stored behind a pointer at offset 8, which both decode and encode mark non-nullable with
     * false.
     */
    public ElementId elementId;
    public boolean isVertical;
    public float thumbOffset;
    public float thumbLength;
    public float trackLength;
    public boolean isLeftSide;
    public boolean hasThumb;
    public boolean hasTrackButtons;
    public boolean isOverlay;
    public float opacity;
    public float maxOffset;

    public ScrollbarLayerBaseExtra(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScrollbarLayerBaseExtra() {
        this(0);
    }

    public static ScrollbarLayerBaseExtra deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a ScrollbarLayerBaseExtra from the given message. */
    public static ScrollbarLayerBaseExtra deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. The stack depth is raised around the nested ElementId
     * decode and restored in the finally block.
     */
    public static ScrollbarLayerBaseExtra decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ScrollbarLayerBaseExtra result =
                    new ScrollbarLayerBaseExtra(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The pointer is followed and decoded as a nested struct. Its decode call sees the
            // increased stack depth.
            result.elementId = ElementId.decode(decoder0.readPointer(8, false));

            // Wire order differs from declaration order: the booleans are grouped, and maxOffset
            // (32) comes before opacity (36). These offsets and bits must match those in encode().
            result.isVertical = decoder0.readBoolean(16, 0);
            result.isLeftSide = decoder0.readBoolean(16, 1);
            result.hasThumb = decoder0.readBoolean(16, 2);
            result.hasTrackButtons = decoder0.readBoolean(16, 3);
            result.isOverlay = decoder0.readBoolean(16, 4);
            result.thumbOffset = decoder0.readFloat(20);
            result.thumbLength = decoder0.readFloat(24);
            result.trackLength = decoder0.readFloat(28);
            result.maxOffset = decoder0.readFloat(32);
            result.opacity = decoder0.readFloat(36);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(this.elementId, 8, false);

        // All five booleans share the byte at offset 16. The second argument is the bit index
        // within that byte, so isVertical is bit 0 and isOverlay is bit 4.
        encoder1.encode(this.isVertical, 16, 0);
        encoder1.encode(this.isLeftSide, 16, 1);
        encoder1.encode(this.hasThumb, 16, 2);
        encoder1.encode(this.hasTrackButtons, 16, 3);
        encoder1.encode(this.isOverlay, 16, 4);
        // The floats follow the flag byte starting at offset 20, the first 4-byte boundary after
        // it.
        encoder1.encode(this.thumbOffset, 20);
        encoder1.encode(this.thumbLength, 24);
        encoder1.encode(this.trackLength, 28);
        encoder1.encode(this.maxOffset, 32);
        encoder1.encode(this.opacity, 36);
    }
}
