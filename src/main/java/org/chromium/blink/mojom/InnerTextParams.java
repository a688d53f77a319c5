/*
 * Mojo struct of four optional values and one plain int, packed into 32 bytes. Each optional
 * decodes to null when its bit in the flags byte (bits 0, 1, 2 and 4) is clear, and it is written
 * as zero or false when absent. f reads the bits and value slots in the same arrangement that
 * encode writes, so the two methods must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class InnerTextParams extends Struct {

    /**
     * 32 = 8-byte header + flags byte at 8 (padded to 12) + ints at 12, 16, 20 and 24 + 4 bytes of
     * padding to reach an 8-byte boundary.
     */
    public static final int h = 32;
    public static final DataHeader[] i = new DataHeader[] {new DataHeader(h, 0)};
    public static final DataHeader j = i[0];

    /**
     * Boxed types let null stand for an absent value; f is a plain int because it has no presence
     * bit.
     */
    public Integer c;
    public Integer d;
    public Boolean e;
    public Integer g;
    public int f;

    public InnerTextParams(int version) {
        super(h, version);
    }

    public InnerTextParams() {
        this(0);
    }

    public static InnerTextParams f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            InnerTextParams result =
                    new InnerTextParams(
                            decoder.readAndValidateDataHeader(i).elementsOrVersion);

            // Optional values carry a presence bit in the flags byte at offset 8.
            {
                if (decoder.readBoolean(8, 0)) {
                    result.c = new Integer(decoder.readInt(12));
                } else {
                    result.c = null;
                }
            }
            {
                if (decoder.readBoolean(8, 1)) {
                    result.d = new Integer(decoder.readInt(16));
                } else {
                    result.d = null;
                }
            }
            {
                // The Boolean optional keeps both its presence bit (2) and its value (bit 3) in
                // the same flags byte, so it needs no separate slot.
                if (decoder.readBoolean(8, 2)) {
                    result.e = new Boolean( decoder.readBoolean(8, 3));
                } else {
                    result.e = null;
                }
            }
            {
                if (decoder.readBoolean(8, 4)) {
                    result.g = new Integer(decoder.readInt(24));
                } else {
                    result.g = null;
                }
            }

            // f is not optional and is read unconditionally from offset 20, between d at 16 and g
            // at 24.
            result.f = decoder.readInt(20);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static InnerTextParams g(ByteBuffer buffer) {
        return h(new Message(buffer, new ArrayList<>()));
    }

    public static InnerTextParams h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
        // intValue is shared by the int optionals and reset to 0 before each one, so an absent
        // field is written as 0 rather than as the previous field's value.
        int intValue = 0;
        {
            Integer val = this.c;
            intValue = 0;
            if (val != null) {
                intValue = val.intValue();
            }
            encoder0.encode(val != null, 8, 0);
        }
        encoder0.encode(intValue, 12);
        {
            Integer val = this.d;
            intValue = 0;
            if (val != null) {
                intValue = val.intValue();
            }
            encoder0.encode(val != null, 8, 1);
        }
        encoder0.encode(intValue, 16);
        {
            Boolean val = this.e;
            boolean boolValue = false;
            if (val != null) {
                boolValue = val.booleanValue();
            }
            encoder0.encode(val != null, 8, 2);
            // The value bit is written even when e is null, as false.
            encoder0.encode(boolValue, 8, 3);
        }
        {
            Integer val = this.g;
            intValue = 0;
            if (val != null) {
                intValue = val.intValue();
            }
            encoder0.encode(val != null, 8, 4);
        }
        encoder0.encode(intValue, 24);

        encoder0.encode(this.f, 20);
    }
}
