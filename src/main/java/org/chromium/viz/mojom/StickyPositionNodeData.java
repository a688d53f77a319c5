/*
 * Converts the data of a sticky position node to and from an 88-byte Mojo struct. The layout holds
 * a scroll id, four anchor flags packed into the byte at 12, four float offsets, rect and vector
 * pointers, and two sibling ids with their vector offsets. decode reads each field from a set
 * offset, and encode writes the same field to the same offset. Every pointer field is non-nullable
 * on both sides.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Data describing a sticky position node. */
@NullMarked
public final class StickyPositionNodeData extends Struct {

    /**
     * Eighty-eight bytes: header 8, int at 8, flag byte at 12, floats 16 to 32, four pointers 32
     * to 64, two ints 64 to 72, and two pointers 72 to 88.
     */
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int scrollId;
    public boolean anchoredLeft;
    public boolean anchoredRight;
    public boolean anchoredTop;
    public boolean anchoredBottom;
    /**
     * The four offsets are floats at 16, 20, 24 and 28, in left, right, top, bottom order,
     * matching the anchor bits.
     */
    public float leftOffset;
    public float rightOffset;
    public float topOffset;
    public float bottomOffset;

    /**
     * This rect and the two below are RectF structs behind non-nullable pointers at 32, 40 and 48.
     */
    public RectF containerRect;

    public RectF stickyBoxRect;

    public RectF scrollBounds;

    public Vector2dF stickyOffset;

    /**
     * This int and nextSiblingId share the 8-byte slot at 64, each taking 4 bytes.
     */
    public int prevSiblingId;

    public int nextSiblingId;

    /**
     * prevOffset and nextOffset are Vector2dF pointers at 72 and 80, directly after the two
     * sibling ids.
     */
    public Vector2dF prevOffset;

    public Vector2dF nextOffset;

    public StickyPositionNodeData(int version) {
        super(STRUCT_SIZE, version);
    }

    public StickyPositionNodeData() {
        this(0);
    }

    public static StickyPositionNodeData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a StickyPositionNodeData from the given message. */
    public static StickyPositionNodeData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. The raised depth covers all seven nested pointer
     * decodes and is restored in finally.
     */
    public static StickyPositionNodeData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            StickyPositionNodeData result =
                    new StickyPositionNodeData(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The int at 8 and the flag byte at 12 share the first 8-byte slot after the header.
            result.scrollId = decoder0.readInt(8);
            // Bit order is left, right, top, bottom. encode() writes the same bits, so any reordering
            // must change both sides.
            result.anchoredLeft = decoder0.readBoolean(12, 0);
            result.anchoredRight = decoder0.readBoolean(12, 1);
            result.anchoredTop = decoder0.readBoolean(12, 2);
            result.anchoredBottom = decoder0.readBoolean(12, 3);
            result.leftOffset = decoder0.readFloat(16);
            result.rightOffset = decoder0.readFloat(20);
            result.topOffset = decoder0.readFloat(24);
            result.bottomOffset = decoder0.readFloat(28);
            // The pointer fields start at 32, the first 8-byte boundary after the floats end.
            result.containerRect = RectF.decode(decoder0.readPointer(32, false));
            result.stickyBoxRect = RectF.decode(decoder0.readPointer(40, false));
            result.scrollBounds = RectF.decode(decoder0.readPointer(48, false));
            result.stickyOffset = Vector2dF.decode(decoder0.readPointer(56, false));
            result.prevSiblingId = decoder0.readInt(64);
            result.nextSiblingId = decoder0.readInt(68);
            result.prevOffset = Vector2dF.decode(decoder0.readPointer(72, false));
            result.nextOffset = Vector2dF.decode(decoder0.readPointer(80, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Each call mirrors the matching read in decode. For example, the sibling ids go to 64 and
        // 68 and the offsets to 72 and 80.
        encoder1.encode(this.scrollId, 8);
        encoder1.encode(this.anchoredLeft, 12, 0);
        encoder1.encode(this.anchoredRight, 12, 1);
        encoder1.encode(this.anchoredTop, 12, 2);
        encoder1.encode(this.anchoredBottom, 12, 3);
        encoder1.encode(this.leftOffset, 16);
        encoder1.encode(this.rightOffset, 20);
        encoder1.encode(this.topOffset, 24);
        encoder1.encode(this.bottomOffset, 28);
        encoder1.encode(this.containerRect, 32, false);
        encoder1.encode(this.stickyBoxRect, 40, false);
        encoder1.encode(this.scrollBounds, 48, false);
        encoder1.encode(this.stickyOffset, 56, false);
        encoder1.encode(this.prevSiblingId, 64);
        encoder1.encode(this.nextSiblingId, 68);
        encoder1.encode(this.prevOffset, 72, false);
        encoder1.encode(this.nextOffset, 80, false);
    }
}
