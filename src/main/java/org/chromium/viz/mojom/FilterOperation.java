/*
 * Holds one filter operation as a mojom struct and converts it to and from a 64-byte wire layout:
 * an 8-byte header followed by fields at fixed byte offsets. decode reads each field at the same
 * offset that encode writes it and checks both enum fields. Nested pointers are handed to the
 * Point, SkColor4f, PaintFilter and Rect decoders. deserialize wraps a buffer or message in a
 * Decoder and calls decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;
import org.chromium.skia.mojom.TileMode;

@NullMarked
public final class FilterOperation extends Struct {

    /**
     * The 64 bytes are 8 header bytes plus 56 field bytes: two 4-byte values at 8 and 12, four
     * 8-byte pointers from 16 to 47, two ints at 48 and 52, and the crop-rect pointer at 56.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] STRUCT_VERSIONS =
            new DataHeader[] {
                new DataHeader(64, 0),
            };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];
    public int type;
    public float amount;
    public Point dropShadowOffset;
    public SkColor4f dropShadowColor;
    public PaintFilter imageFilter;
    public float[] matrix;
    public int zoomInset;
    public int tileMode;
    public Rect[] cropRects;

    public FilterOperation(int version) {
        super(STRUCT_SIZE, version);
    }

    public FilterOperation() {
        this(0);
    }

    /**
     * Returns null for a null decoder; otherwise builds the result with the version read from the
     * validated header.
     */
    public static FilterOperation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before the nested decodes and lowered in finally, so the counter stays
        // balanced even when a read or a validation throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            FilterOperation result = new FilterOperation(mainHeader.elementsOrVersion);

            int value;

            result.type = decoder0.readInt(8);
            FilterType.validate(result.type);
            value = result.type;
            FilterType.toKnownValue(value);
            result.type = value;
            result.amount = decoder0.readFloat(12);
            result.dropShadowOffset = Point.decode(decoder0.readPointer(16, false));
            result.dropShadowColor = SkColor4f.decode(decoder0.readPointer(24, false));
            result.imageFilter = PaintFilter.decode(decoder0.readPointer(32, false));
            // Reads the matrix pointer at offset 40 with the same flag 1 and expected length 20
            // that encode passes.
            result.matrix = decoder0.readFloats(40, 1, 20);
            result.zoomInset = decoder0.readInt(48);
            result.tileMode = decoder0.readInt(52);
            TileMode.validate(result.tileMode);
            value = result.tileMode;
            TileMode.toKnownValue(value);
            result.tileMode = value;
            {
                // Nullable pointer array of crop rects.
                Decoder decoder1 = decoder0.readPointer(56, true);
                // A null pointer at offset 56 yields a null decoder, so cropRects stays null
                // rather than becoming an empty array.
                if (decoder1 == null) {
                    result.cropRects = null;
                } else {
                    // -1 sets no fixed length, so the element count comes from the array header.
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.cropRects = new Rect[header.elementsOrVersion];
                    Decoder decoder2 = decoder1;
                    for (int i = 0; i < header.elementsOrVersion; ++i) {
                        // Element i is an 8-byte pointer after the 8-byte array header: i = 0
                        // reads offset 8, and i = 2 reads offset 24.
                        decoder2 = decoder1.readPointer(8 * i + 8, false);
                        result.cropRects[i] = Rect.decode(decoder2);
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FilterOperation deserialize(ByteBuffer buf) {
        return deserialize(new Message(buf, new ArrayList<>()));
    }

    public static FilterOperation deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(this.type, 8);
        encoder1.encode(this.amount, 12);
        encoder1.encode(this.dropShadowOffset, 16, false);
        encoder1.encode(this.dropShadowColor, 24, false);
        encoder1.encode(this.imageFilter, 32, false);
        encoder1.encode(this.matrix, 40, 1, 20);
        encoder1.encode(this.zoomInset, 48);
        encoder1.encode(this.tileMode, 52);

        // A null cropRects is written as a null pointer, which decode maps back to null.
        if (cropRects == null) {
            encoder1.encodeNullPointer(56, true);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray((cropRects).length, 56, -1);
            Encoder encoder3 = encoder2;
            for (int i = 0; i < cropRects.length; ++i) {
                encoder3.encode(cropRects[i], 8 * i + 8, false);
            }
        }
    }
}
