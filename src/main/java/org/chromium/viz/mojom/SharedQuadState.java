/*
 * Converts the state shared by one or more quads to and from an 80-byte Mojo struct. Pointer
 * fields sit at offsets 8 to 40. Two booleans are packed into the byte at 48. A float and three
 * ints follow at 52 to 64, and a final pointer to the offset tag sits at 72. decode and encode use
 * the same offsets, bit indices and nullable flags, and only maskFilterInfo and clipRect are
 * nullable.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.MaskFilterInfo;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Transform;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** State shared by one or more quads. */
@NullMarked
public final class SharedQuadState extends Struct {

    /**
     * Eighty bytes: header 8, five pointers to 48, flag byte padded to 52, float and three ints to
     * 68, 4 bytes padding, then the pointer at 72.
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Transform transform;

    public Rect quadRect;

    public Rect visibleQuadRect;

    /**
     * Nullable, so encode accepts null here and decode may return null.
     */
    public MaskFilterInfo maskFilterInfo;

    public Rect clipRect;

    /**
     * Bit 0 of the byte at offset 48. forceAntialiasing is bit 1 of that same byte.
     */
    public boolean needsBlending;

    public float opacity;

    public int sortingContextId;

    public int sortOrder;

    public int drawOrder;

    public boolean forceAntialiasing;

    public OffsetTag offsetTag;

    public SharedQuadState(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedQuadState() {
        this(0);
    }

    public static SharedQuadState deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a SharedQuadState from the given message. */
    public static SharedQuadState deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static SharedQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SharedQuadState result = new SharedQuadState(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Transform is read through decodeFrom, while the Rect fields use decode.
            result.transform =
                    Transform.decodeFrom(decoder0.readPointer(8, false));
            result.quadRect = Rect.decode(decoder0.readPointer(16, false));
            result.visibleQuadRect = Rect.decode(decoder0.readPointer(24, false));
            // Only maskFilterInfo and clipRect pass true as the last argument, both here and in
            // encode(). Each field's flag must agree on the two sides.
            result.maskFilterInfo = MaskFilterInfo.decode(decoder0.readPointer(32, true));
            result.clipRect = Rect.decode(decoder0.readPointer(40, true));
            result.needsBlending = decoder0.readBoolean(48, 0);
            result.forceAntialiasing = decoder0.readBoolean(48, 1);
            result.opacity = decoder0.readFloat(52);
            result.sortingContextId = decoder0.readInt(56);
            result.sortOrder = decoder0.readInt(60);
            // drawOrder ends at 68, so the 4 bytes up to 72 are padding that keeps the next
            // pointer 8-byte aligned.
            result.drawOrder = decoder0.readInt(64);

            // The offset tag is a non-nullable pointer in the slot at 72, the last field in the 80
            // bytes.
            result.offsetTag = OffsetTag.decode(decoder0.readPointer(72, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(this.transform, 8, false);
        encoder1.encode(this.quadRect, 16, false);
        encoder1.encode(this.visibleQuadRect, 24, false);
        encoder1.encode(this.maskFilterInfo, 32, true);
        encoder1.encode(this.clipRect, 40, true);

        // Both booleans share the byte at 48, with bit indices matching the readBoolean calls in
        // decode.
        encoder1.encode(this.needsBlending, 48, 0);
        encoder1.encode(this.forceAntialiasing, 48, 1);
        encoder1.encode(this.opacity, 52);
        encoder1.encode(this.sortingContextId, 56);
        encoder1.encode(this.sortOrder, 60);
        encoder1.encode(this.drawOrder, 64);

        encoder1.encode(this.offsetTag, 72, false);
    }
}
