/*
 * Handles a struct of a String16 and two string arrays, each reached through a non-nullable
 * pointer at offset 8, 16 or 24. Method f reads each array by following its pointer, taking the
 * count from the array header, then reading each string pointer in turn. encode() walks the arrays
 * in the same order and at the same offsets. g and h only feed f.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class ChooseFileSystemEntryAcceptsOption extends Struct {

    /**
     * 32 is the 8-byte header plus three 8-byte pointers.
     */
    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {
        new DataHeader(f, 0)
    };

    public static final DataHeader h = g[0];

    public String16 c;

    public String[] d;

    public String[] e;

    public ChooseFileSystemEntryAcceptsOption(int version) {
        super(f, version);
    }

    public ChooseFileSystemEntryAcceptsOption() {
        this(0);
    }

    public static ChooseFileSystemEntryAcceptsOption f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        ChooseFileSystemEntryAcceptsOption result;
        try {
            result = new ChooseFileSystemEntryAcceptsOption(decoder0.readAndValidateDataHeader(g).elementsOrVersion);

            result.c = String16.f(decoder0.readPointer(8, false));


            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                // The -1 leaves the length open, so the count comes only from the array's header.
                // A count of zero gives an empty Java array.
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.d = new String[header.elementsOrVersion];
                for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                    // String i sits at 8 + 8 * i, after the array's 8-byte header, so strings 0, 1
                    // and 2 are at 8, 16 and 24. Each is read as non-nullable.
                    result.d[i1] = decoder1.readString(8 + 8 * i1, false);
                }
            }

            {
                // This follows the same steps as d, starting from the pointer at 24 and filling e.
                Decoder decoder1 = decoder0.readPointer(24, false);
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.e = new String[header.elementsOrVersion];
                for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                    result.e[i1] = decoder1.readString(8 + 8 * i1, false);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ChooseFileSystemEntryAcceptsOption g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static ChooseFileSystemEntryAcceptsOption h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) { 
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8, false);

        // A null array is written through encodeNullPointer with the non-nullable flag, matching
        // how f reads offset 16.
        if (this.d == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.d.length, 16, -1);
            for (int i0 = 0; i0 < this.d.length; ++i0) {
                // These element offsets must equal the 8 + 8 * i used in f, or the strings would
                // be read back from the wrong slots.
                encoder1.encode(this.d[i0], 8 + 8 * i0,
                                false);
            
            }
        }


        if (this.e == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.e.length, 24, -1);
            for (int i0 = 0; i0 < this.e.length; ++i0) {
                encoder1.encode(this.e[i0], 8 + 8 * i0,
                                false);
            
            }
        }

    }
}
