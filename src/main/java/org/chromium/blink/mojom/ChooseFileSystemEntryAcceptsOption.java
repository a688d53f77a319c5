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

/**
 * 32 bytes: the String16 c at 8 and two string arrays d and e at 16 and 24. Arrays and their
 * elements are all non-nullable.
 */
@NullMarked
public final class ChooseFileSystemEntryAcceptsOption extends Struct {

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
        decoder0.d();
        ChooseFileSystemEntryAcceptsOption result;
        try {
            result = new ChooseFileSystemEntryAcceptsOption(decoder0.e(g).b);

            result.c = String16.f(decoder0.S(8, false));


            {
                Decoder decoder1 = decoder0.S(16, false);
                DataHeader header = decoder1.x(-1);
                // The array length comes from its encoded header, so an empty array decodes to a
                // zero-length array, not null.
                result.d = new String[header.b];
                for (int i1 = 0; i1 < header.b; ++i1) {
                    // Slot i1 is at 8 + 8 * i1; with 3 entries, slots are at 8, 16 and 24.
                    result.d[i1] = decoder1.c0(8 + 8 * i1, false);
                }
            }

            {
                // e uses the same layout as d, with its pointer at 24.
                Decoder decoder1 = decoder0.S(24, false);
                DataHeader header = decoder1.x(-1);
                result.e = new String[header.b];
                for (int i1 = 0; i1 < header.b; ++i1) {
                    result.e[i1] = decoder1.c0(8 + 8 * i1, false);
                }
            }
        } finally {
            decoder0.b();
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
    public final void a(Encoder encoder) { 
        Encoder encoder0 = encoder.i0(h);
        encoder0.z(this.c, 8, false);

        // A null array goes to Y with false, the same nullability S(16, false) uses on decode.
        if (this.d == null) {
            encoder0.Y(16, false);
        } else {
            // The -1 here matches the x(-1) used when decoding.
            Encoder encoder1 = encoder0.Z(this.d.length, 16, -1);
            for (int i0 = 0; i0 < this.d.length; ++i0) {
                encoder1.t(this.d[i0], 8 + 8 * i0,
                                false);
            
            }
        }


        if (this.e == null) {
            encoder0.Y(24, false);
        } else {
            Encoder encoder1 = encoder0.Z(this.e.length, 24, -1);
            for (int i0 = 0; i0 < this.e.length; ++i0) {
                encoder1.t(this.e[i0], 8 + 8 * i0,
                                false);
            
            }
        }

    }
}
