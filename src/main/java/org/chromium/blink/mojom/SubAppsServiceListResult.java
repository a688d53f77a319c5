/*
 * Converts a list result, an int code plus an array of SubAppsServiceListResultEntry, to and from
 * a 24-byte struct. f reads the header and the int at offset 8. It then follows the pointer at 16
 * to an array header and decodes each entry in order through SubAppsServiceListResultEntry.f. g
 * and h reach f from a ByteBuffer or a Message. encode writes the int and then either a null
 * pointer or a pointer array of the same shape.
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

/**
 * Result passed to SubAppsService.List_Response.
 */
@NullMarked
public final class SubAppsServiceListResult extends Struct {

    /**
     * 24 bytes: the 8-byte header, the 4-byte int at offset 8 padded out to 16, and the 8-byte
     * array pointer at 16.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    // SubAppsServiceResultCode value.
    public int c;
    // Entries of the list.
    public SubAppsServiceListResultEntry[] d;

    public SubAppsServiceListResult(int version) {
        super(e, version);
    }

    public SubAppsServiceListResult() {
        this(0);
    }

    // Decodes an instance; returns null for a null decoder.
    public static SubAppsServiceListResult f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() in the finally block runs even if an entry decode throws partway through the loop.
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SubAppsServiceListResult result = new SubAppsServiceListResult(mainDataHeader.elementsOrVersion);

            result.c = decoder0.readInt(8);
            SubAppsServiceResultCode.c(result.c);
            SubAppsServiceResultCode.b(result.c);
            Decoder decoder1 = decoder0.readPointer(16, false);
            {
                // The array length comes from this header, so an empty array gives a zero-length
                // result array and the loop does not run.
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.d = new SubAppsServiceListResultEntry[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    // Element i sits after the array's 8-byte header at 8 + 8 * i, so element 0 is
                    // at 8 and element 3 is at 32.
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.d[i1] = SubAppsServiceListResultEntry.f(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SubAppsServiceListResult g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SubAppsServiceListResult h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
        encoder1.encode(this.c, 8);

        if (this.d == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.d.length, 16, -1);
            for (int i0 = 0; i0 < this.d.length; ++i0) {
                encoder2.encode(this.d[i0], 8 + 8 * i0, false);
            }
        }
    }
}
