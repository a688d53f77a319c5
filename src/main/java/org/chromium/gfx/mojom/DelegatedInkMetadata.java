/*
 * Converts a record of a point, a weight, a color, two time values, a rectangle and a boolean to
 * and from a fixed 64-byte Mojo struct layout. decode validates the header and then reads each
 * field at a fixed byte offset. encode writes the same fields at the same offsets, so any field
 * change must be made in both methods and in STRUCT_SIZE.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.skia.mojom.SkColor;

@NullMarked
public final class DelegatedInkMetadata extends Struct {
    /**
     * The 64 bytes are the 8-byte header, six 8-byte slots at offsets 8 to 48, and the flag slot
     * at 56, padded up to a multiple of 8.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public PointF point;
    public double weight;
    public SkColor color;
    public TimeTicks timeStamp;
    public RectF damageRect;
    public TimeTicks presentationTime;
    public boolean flag;

    public DelegatedInkMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public DelegatedInkMetadata() {
        this(0);
    }

    public static DelegatedInkMetadata deserialize(ByteBuffer buffer) {
        return DelegatedInkMetadata.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static DelegatedInkMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth count goes up before nested pointers are followed and comes down in the
        // finally block, so it is restored even when a read throws.
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            DelegatedInkMetadata result = new DelegatedInkMetadata(i);

            // Passing false marks the pointer non-nullable, so a null point, color, time value or
            // rectangle in the message makes decoding throw instead of leaving the field null.
            result.point = PointF.decode(d.readPointer(8, false));

            result.weight = d.readDouble(16);

            result.color = SkColor.decode(d.readPointer(24, false));

            result.timeStamp = TimeTicks.decode(d.readPointer(32, false));

            result.damageRect = RectF.decode(d.readPointer(40, false));

            result.presentationTime = TimeTicks.decode(d.readPointer(48, false));

            // The boolean is bit 0 of the byte at offset 56, and encode writes it to the same bit.
            result.flag = d.readBoolean(56, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DelegatedInkMetadata fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        encoder0.encode(this.point, 8, false);

        encoder0.encode(this.weight, 16);

        encoder0.encode(this.color, 24, false);

        encoder0.encode(this.timeStamp, 32, false);

        encoder0.encode(this.damageRect, 40, false);

        encoder0.encode(this.presentationTime, 48, false);

        encoder0.encode(this.flag, 56, 0);
    }
}
