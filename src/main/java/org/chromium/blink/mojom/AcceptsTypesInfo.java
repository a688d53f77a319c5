/*
 * Carries an array of ChooseFileSystemEntryAcceptsOption and a boolean in a Mojo message. Decoding
 * follows the array pointer and reads each element through its own pointer. Encoding writes the
 * same layout back and puts a null pointer in place of an absent array.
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
public final class AcceptsTypesInfo extends Struct {
    /**
     * 24 bytes: the header, the array pointer at 8, and the boolean in bit 0 of the byte at 16,
     * padded to 8-byte alignment.
     */
    public static final int e = 24;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public ChooseFileSystemEntryAcceptsOption[] c;
    public boolean d;

    public AcceptsTypesInfo() {
        this(0);
    }

    public AcceptsTypesInfo(int version) {
        super(e, version);
    }

    public static AcceptsTypesInfo f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(f);
            AcceptsTypesInfo result = new AcceptsTypesInfo(eHeader.elementsOrVersion);
            Decoder decoder1 = decoder.readPointer(8, false);
            // -1 means no fixed element count is expected, so the count in the array header sizes
            // the result array.
            DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
            result.c = new ChooseFileSystemEntryAcceptsOption[header.elementsOrVersion];
            for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                    // Element pointers follow the 8-byte array header, so element i sits at 8 +
                    // 8*i; for example, element 2 is at 24.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.c[i1] = ChooseFileSystemEntryAcceptsOption.f(decoder2);
            }
            result.d = decoder.readBoolean(16, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AcceptsTypesInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AcceptsTypesInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        if (this.c != null) {
            // Writes an array header for c.length pointers, then puts each element at the same 8 +
            // 8*i offset that the decoder reads.
            Encoder encoder1 = encoder0.encodePointerArray(this.c.length, 8, -1);
            for (int i0 = 0; i0 < this.c.length; ++i0) {
                encoder1.encode(this.c[i0], 8 + 8 * i0, false);
            }
        } else {
            // A null array becomes a null pointer at offset 8; the false flag marks this field as
            // non-nullable.
            encoder0.encodeNullPointer(8, false);
        }
        encoder0.encode(this.d, 16, 0);
    }
}
