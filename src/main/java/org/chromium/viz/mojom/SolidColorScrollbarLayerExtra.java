/*
 * Converts the data for a solid color scrollbar layer to and from a 32-byte Mojo struct. It holds
 * a nested ScrollbarLayerBaseExtra pointer at offset 8, two int insets at 16 and 20, and a
 * SkColor4f pointer at 24. decode delegates the two pointer fields to their own decode methods,
 * and encode writes all four fields to the same offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;

/** Data for a solid color scrollbar layer. */
@NullMarked
public final class SolidColorScrollbarLayerExtra extends Struct {

    /**
     * Thirty-two bytes: the header, a pointer at 8, two 4-byte ints filling 16 to 24, and a
     * pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * The common scrollbar fields, kept as a separate nested struct behind a pointer rather than
     * inlined here.
     */
    public ScrollbarLayerBaseExtra scrollbarLayerBase;
    public int thumbInset;
    public int trackInset;
    public SkColor4f color;

    public SolidColorScrollbarLayerExtra(int version) {
        super(STRUCT_SIZE, version);
    }

    public SolidColorScrollbarLayerExtra() {
        this(0);
    }

    public static SolidColorScrollbarLayerExtra deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a SolidColorScrollbarLayerExtra from the given message. */
    public static SolidColorScrollbarLayerExtra deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. The raised stack depth covers both nested decodes,
     * including the one inside ScrollbarLayerBaseExtra.
     */
    public static SolidColorScrollbarLayerExtra decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SolidColorScrollbarLayerExtra result =
                    new SolidColorScrollbarLayerExtra(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.scrollbarLayerBase =
                    ScrollbarLayerBaseExtra.decode(decoder0.readPointer(8, false));
            // The two ints together fill the 8-byte slot between the two pointers, keeping the
            // color pointer 8-byte aligned at 24.
            result.thumbInset = decoder0.readInt(16);
            result.trackInset = decoder0.readInt(20);
            result.color = SkColor4f.decode(decoder0.readPointer(24, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(this.scrollbarLayerBase, 8, false);
        encoder1.encode(this.thumbInset, 16);
        encoder1.encode(this.trackInset, 20);
        // Like the base pointer, the color is written non-nullable to match readPointer(24, false)
        // in decode.
        encoder1.encode(this.color, 24, false);
    }
}
