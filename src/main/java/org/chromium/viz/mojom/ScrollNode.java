/*
 * Serializes one scroll node record, with three integer ids, seven boolean flags, two Size bounds
 * and an ElementId, in a 48-byte Mojo struct. The ids occupy offsets 8, 12 and 16, and all the
 * flags share the single byte at 20. The three non-nullable pointers sit at 24, 32 and 40. encode
 * mirrors decode field by field, so any layout change must be made in both.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ScrollNode extends Struct {

    /**
     * 48 bytes: the header, 12 bytes of ids, the flag byte padded out to 24, and three 8-byte
     * pointers ending at 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public int nodeId;
    /**
     * parentId and transformId are plain ints, and nothing here checks that they refer to existing
     * nodes.
     */
    public int parentId;
    public int transformId;
    public boolean userScrollableHorizontal;
    public boolean userScrollableVertical;
    public boolean hasHorizontalScrollbar;
    public boolean hasVerticalScrollbar;
    public boolean isScrollClipped;
    public boolean canBeScrolled;
    public boolean isOuterScroller;
    public Size containerBounds;
    public Size contentBounds;
    public ElementId elementId;

    public ScrollNode(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScrollNode() {
        this(0);
    }

    public static ScrollNode decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            ScrollNode result = new ScrollNode(mainDataHeader.elementsOrVersion);
            result.nodeId = decoder.readInt(8);
            result.parentId = decoder.readInt(12);
            result.transformId = decoder.readInt(16);
            // The seven flags are bits 0 to 6 of byte 20, in declaration order, and bit 7 is
            // unused.
            result.userScrollableHorizontal = decoder.readBoolean(20, 0);
            result.userScrollableVertical = decoder.readBoolean(20, 1);
            result.hasHorizontalScrollbar = decoder.readBoolean(20, 2);
            result.hasVerticalScrollbar = decoder.readBoolean(20, 3);
            result.isScrollClipped = decoder.readBoolean(20, 4);
            result.canBeScrolled = decoder.readBoolean(20, 5);
            result.isOuterScroller = decoder.readBoolean(20, 6);
            // containerBounds starts at 24 rather than 21 because pointers are 8-byte aligned,
            // which leaves bytes 21 to 23 as padding.
            result.containerBounds = Size.decode(decoder.readPointer(24, false));
            result.contentBounds = Size.decode(decoder.readPointer(32, false));
            result.elementId = ElementId.decode(decoder.readPointer(40, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ScrollNode decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScrollNode decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.nodeId, 8);
        encoder1.encode(this.parentId, 12);
        encoder1.encode(this.transformId, 16);
        // Each call names the same byte and bit as its readBoolean twin in decode. A mismatched
        // bit would silently swap flags on the round trip.
        encoder1.encode(this.userScrollableHorizontal, 20, 0);
        encoder1.encode(this.userScrollableVertical, 20, 1);
        encoder1.encode(this.hasHorizontalScrollbar, 20, 2);
        encoder1.encode(this.hasVerticalScrollbar, 20, 3);
        encoder1.encode(this.isScrollClipped, 20, 4);
        encoder1.encode(this.canBeScrolled, 20, 5);
        encoder1.encode(this.isOuterScroller, 20, 6);
        encoder1.encode(this.containerBounds, 24, false);
        encoder1.encode(this.contentBounds, 32, false);
        encoder1.encode(this.elementId, 40, false);
    }
}
