/*
 * Serializes and deserializes a versioned mojo struct with six strings, two PaymentCurrencyAmount
 * fields, two ints and a nullable Url array. Raw bytes enter through g, which wraps them in a
 * Message and passes it to h. h wraps that in a Decoder for f, which validates the header and
 * reads each field at a fixed byte offset. encode writes the same offsets. Version 0 data ends at
 * byte 72, so f reads the last three fields only for version 1 or later. encode always writes the
 * full 88-byte version 1 layout.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ItemDetails extends Struct {

    /**
     * Byte size of the newest layout, equal to the version 1 header size; each constructor passes
     * it to Struct.
     */
    public static final int n = 88;
    /**
     * Known header sizes by version, 72 bytes for version 0 and 88 for version 1; f validates
     * incoming headers against this table.
     */
    public static final DataHeader[] o = {
        new DataHeader(72, 0), new DataHeader(88, 1)
    };
    public static final DataHeader p = o[1];

    public String c;

    public String d;

    public String e;

    public PaymentCurrencyAmount f;

    public String g;

    public String h;

    public PaymentCurrencyAmount i;

    public String j;

    public int k;

    /** Holds an {@link ItemType} value. */
    public int l;

    public Url[] m;

    public ItemDetails(int version) {
        super(n, version);
    }

    public ItemDetails() {
        // Defaults to version 1, the newest known layout.
        this(1);
    }

    public static ItemDetails f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        ItemDetails result;
        // Depth is raised before any nested reads and lowered in the finally block, so a decode
        // that throws does not leave the counter raised.
        decoder.increaseStackDepth();
        try {

            int mainDataHeaderVersion = decoder.readAndValidateDataHeader(o).elementsOrVersion;
            result = new ItemDetails(mainDataHeaderVersion);

            // Offsets start at 8 because the data header fills the first 8 bytes; false marks a
            // required field, true a nullable one.
            result.c = decoder.readString(8, false);

            result.d = decoder.readString(16, false);

            result.e = decoder.readString(24, false);

            result.f = PaymentCurrencyAmount.f(decoder.readPointer(32, false));

            result.g = decoder.readString(40, true);

            result.h = decoder.readString(48, true);

            result.i = PaymentCurrencyAmount.f(decoder.readPointer(56, true));

            result.j = decoder.readString(64, true);

            // Fields present from version 1 on.
            if (mainDataHeaderVersion >= 1) {

                // For a version 0 header this block is skipped, leaving k and l at 0 and m null.
                result.k = decoder.readInt(72);

                result.l = decoder.readInt(76);
                ItemType.c(result.l);
                // Out-of-range values are replaced by ItemType.g, which is 0; for example a
                // decoded 5 becomes 0, while 2 is kept.
                result.l = ItemType.b(result.l);

                Decoder decoder1 = decoder.readPointer(80, true);
                if (decoder1 == null) {
                    result.m = null;
                } else {
                    // Passing -1 requests no fixed element count, so an array of any length is
                    // accepted.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.m = new Url[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Each element pointer is 8 bytes wide and follows an 8-byte array header,
                        // so element 2 sits at offset 8 + 16 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.m[i1] = Url.f(decoder2);
                    }
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static ItemDetails g(ByteBuffer b) {
        Message msg = new org.chromium.mojo.bindings.Message(b, new ArrayList<>());
        return h(msg);
    }

    public static ItemDetails h(Message message) {
        Decoder decoder = new Decoder(message);
        return f(decoder);
    }

    public final void encode(Encoder encoder) {
        // Always uses the version 1 header, so all eleven fields are written even for an instance
        // built with version 0.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(p);

        encoder0.encode(this.c, 8, false);

        encoder0.encode(this.d, 16, false);

        encoder0.encode(this.e, 24, false);

        encoder0.encode(this.f, 32, false);

        encoder0.encode(this.g, 40, true);

        encoder0.encode(this.h, 48, true);

        encoder0.encode(this.i, 56, true);

        encoder0.encode(this.j, 64, true);

        encoder0.encode(this.k, 72);

        encoder0.encode(this.l, 76);

        if (this.m == null) {
            // A null array becomes a null pointer, which f reads back as null.
            encoder0.encodeNullPointer(80, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.m.length, 80, -1);
            for (int i0 = 0; i0 < this.m.length; ++i0) {

                encoder1.encode(this.m[i0], 8 + 8 * i0, false);
            }
        }
    }
}
