/*
 * Describes a field with a FieldRendererId, two enum-like ints, a String16, two booleans and a
 * RectF, packed into 48 bytes. f reads each member at a fixed offset and encode() writes the same
 * offsets, so the two must stay in step. g and h only wrap raw bytes or a Message and call f.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TextDirection;

@NullMarked
public final class TriggeringField extends Struct {

    /**
     * 48 = 8 header + 8 for the pointer at 8 + two 4-byte ints at 16 and 20 + 8 for the pointer at
     * 24 + the bit byte at 32 padded to 8 + 8 for the pointer at 40.
     */
    public static final int j = 48;
    public static final DataHeader[] k = new DataHeader[] {
        new DataHeader(j, 0)};
    public static final DataHeader l = k[0];

    public FieldRendererId c;
    public int d;
    public int e;
    public String16 f;
    public boolean g;
    public boolean h;
    public RectF i;

    public TriggeringField(int version) {
        super(j, version);
    }

    public TriggeringField() {
        this(0);
    }

    public static TriggeringField f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(k);
            TriggeringField result = new TriggeringField(mainDataHeader.elementsOrVersion);

            result.c = FieldRendererId.f(decoder0.readPointer(8, false));

            // The raw ints from 16 and 20 are what stay in d and e; the class calls after each
            // read do not have their results stored.
            result.d = decoder0.readInt(16);
            AutofillSuggestionTriggerSource.c(result.d);
            AutofillSuggestionTriggerSource.b(result.d);

            result.e = decoder0.readInt(20);
            TextDirection.c(result.e);
            TextDirection.b(result.e);

            result.f = String16.f(decoder0.readPointer(24, false));

            // g and h share the byte at 32 as bits 0 and 1; encode() writes the same two bits, so both
            // methods must change together.
            result.g = decoder0.readBoolean(32, 0);
            result.h = decoder0.readBoolean(32, 1);
            // The RectF pointer at 40 comes after the bit byte at 32, leaving bytes 33 to 39 as
            // padding.
            result.i = RectF.f(decoder0.readPointer(40, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TriggeringField g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static TriggeringField h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(l);
        encoder0.encode(this.c, 8, false);

        encoder0.encode(this.d, 16);

        encoder0.encode(this.e, 20);

        encoder0.encode(this.f, 24, false);

        encoder0.encode(this.g, 32, 0);
        encoder0.encode(this.h, 32, 1);
        encoder0.encode(this.i, 40, false);
    }
    public static TriggeringField decode(Decoder a0) { return f(a0); }
}
