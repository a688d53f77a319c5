/*
 * Holds a nested base struct, four slice ints, a size, a thumb rect and two resource ids as a Mojo
 * struct. decode reads them in wire-offset order rather than declaration order, so the four ints
 * come right after the base pointer. encode writes the same offsets, and every pointer field is
 * read and written with nullable false.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.UiResourceId;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class NinePatchThumbScrollbarLayerExtra extends Struct {

    /**
     * Header 8, base pointer 8, four ints 16, then four pointers of 8 each: 8 + 8 + 16 + 32 = 64.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public ScrollbarLayerBaseExtra scrollbarLayerBase;

    public UiResourceId imageId;

    public UiResourceId fillImageId;

    public Size size;

    public Rect thumbRect;

    public int sliceLeft;

    public int sliceTop;

    public int sliceRight;

    public int sliceBottom;

    public NinePatchThumbScrollbarLayerExtra(final int version) {
        super(STRUCT_SIZE, version);
    }

    public static NinePatchThumbScrollbarLayerExtra decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised here and lowered in finally, so a failing nested decode still leaves the depth
        // count balanced.
        decoder0.increaseStackDepth();
        try {
            final DataHeader versions = decoder0.readAndValidateDataHeader(VERSIONS);

            final NinePatchThumbScrollbarLayerExtra result =
                    new NinePatchThumbScrollbarLayerExtra(versions.elementsOrVersion);
            // Each nested struct goes through its own decode, which raises the stack depth one
            // more level while it runs.
            result.scrollbarLayerBase = ScrollbarLayerBaseExtra.decode(
                    decoder0.readPointer(8, false));
            // The four ints fill offsets 16 to 31, two per 8-byte slot.
            result.sliceLeft = decoder0.readInt(16);
            result.sliceTop = decoder0.readInt(20);
            result.sliceRight = decoder0.readInt(24);
            result.sliceBottom = decoder0.readInt(28);
            result.size = Size.decode(decoder0.readPointer(32, false));
            result.thumbRect = Rect.decode(decoder0.readPointer(40, false));
            result.imageId = UiResourceId.decode(decoder0.readPointer(48, false));
            result.fillImageId = UiResourceId.decode(decoder0.readPointer(56, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static NinePatchThumbScrollbarLayerExtra deserialize(
            ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static NinePatchThumbScrollbarLayerExtra deserialize(
            Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Every pointer is passed false here, mirroring decode, which reads each of these slots as
     * required.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.scrollbarLayerBase, 8, false);
        encoder0.encode(this.sliceLeft, 16);
        encoder0.encode(this.sliceTop, 20);
        encoder0.encode(this.sliceRight, 24);
        encoder0.encode(this.sliceBottom, 28);
        encoder0.encode(this.size, 32, false);
        encoder0.encode(this.thumbRect, 40, false);
        encoder0.encode(this.imageId, 48, false);
        encoder0.encode(this.fillImageId, 56, false);
    }

    /**
     * A new instance has all pointer fields null and all ints 0.
     */
    public NinePatchThumbScrollbarLayerExtra() {
        this(0);
    }
}
