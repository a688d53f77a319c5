/*
 * Maps the state of a painted scrollbar layer onto a fixed 112-byte Mojo struct that mixes inline
 * scalars with 8-byte pointers to nested geometry, colour and resource-id structs. decode and
 * encode walk the fields in ascending offset order. Every offset used in decode is repeated in
 * encode, so moving a field means editing both methods and STRUCT_SIZE together.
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
import org.chromium.skia.mojom.SkColor4f;

@NullMarked
public final class PaintedScrollbarLayerExtra extends Struct {

    /**
     * 112 bytes: the 8-byte header plus 104 bytes of fields, with the last pointer occupying bytes
     * 104 to 111.
     */
    public static final int STRUCT_SIZE = 112;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public ScrollbarLayerBaseExtra base;
    public float opacity;
    public boolean isEnabled;
    public boolean isHovered;
    public boolean isDirty;
    public Size trackSize;
    public int thumbStart;
    public int thumbLength;
    public Rect trackRect;
    public Rect thumbRect;
    public Rect barRect;
    public SkColor4f color;
    public Size contentSize;
    public Rect contentRect;
    public float contentScale;
    public UiResourceId resourceId;
    public UiResourceId backResourceId;

    public PaintedScrollbarLayerExtra(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaintedScrollbarLayerExtra() {
        this(0);
    }

    public static PaintedScrollbarLayerExtra decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            PaintedScrollbarLayerExtra result = new PaintedScrollbarLayerExtra(mainDataHeader.elementsOrVersion);
            result.base = ScrollbarLayerBaseExtra.decode(decoder.readPointer(8, false));
            // opacity takes the 4 bytes at 16, so the flag byte can follow at 20 with no padding
            // in between.
            result.opacity = decoder.readFloat(16);
            // The three flags share byte 20 as bits 0, 1 and 2, and bits 3 to 7 of that byte are
            // unused.
            result.isEnabled = decoder.readBoolean(20, 0);
            result.isHovered = decoder.readBoolean(20, 1);
            result.isDirty = decoder.readBoolean(20, 2);
            // trackSize fills the slot at 24, with bytes 21 to 23 left as padding so the pointer
            // starts on an 8-byte boundary.
            result.trackSize = Size.decode(decoder.readPointer(24, false));
            // thumbStart and thumbLength are two 4-byte ints packed into one 8-byte slot, at 32
            // and 36.
            result.thumbStart = decoder.readInt(32);
            result.thumbLength = decoder.readInt(36);
            result.trackRect = Rect.decode(decoder.readPointer(40, false));
            result.thumbRect = Rect.decode(decoder.readPointer(48, false));
            result.barRect = Rect.decode(decoder.readPointer(56, false));
            // color is read with the nullable flag true, so it may be null after decoding, while
            // every other pointer here is read as non-nullable.
            result.color = SkColor4f.decode(decoder.readPointer(64, true));
            result.contentSize = Size.decode(decoder.readPointer(72, false));
            result.contentRect = Rect.decode(decoder.readPointer(80, false));
            // contentScale is a 4-byte float at 88, leaving bytes 92 to 95 as padding before the
            // pointer at 96.
            result.contentScale = decoder.readFloat(88);
            result.resourceId = UiResourceId.decode(decoder.readPointer(96, false));
            result.backResourceId = UiResourceId.decode(decoder.readPointer(104, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PaintedScrollbarLayerExtra decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static PaintedScrollbarLayerExtra decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.base, 8, false);
        encoder1.encode(this.opacity, 16);
        encoder1.encode(this.isEnabled, 20, 0);
        encoder1.encode(this.isHovered, 20, 1);
        encoder1.encode(this.isDirty, 20, 2);
        encoder1.encode(this.trackSize, 24, false);
        encoder1.encode(this.thumbStart, 32);
        encoder1.encode(this.thumbLength, 36);
        encoder1.encode(this.trackRect, 40, false);
        encoder1.encode(this.thumbRect, 48, false);
        encoder1.encode(this.barRect, 56, false);
        // The true flag here must match the nullable read of color in decode.
        encoder1.encode(this.color, 64, true);
        encoder1.encode(this.contentSize, 72, false);
        encoder1.encode(this.contentRect, 80, false);
        encoder1.encode(this.contentScale, 88);
        encoder1.encode(this.resourceId, 96, false);
        encoder1.encode(this.backResourceId, 104, false);
    }
}
