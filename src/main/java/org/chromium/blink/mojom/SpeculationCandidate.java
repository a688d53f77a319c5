/*
 * Serializes a 64-byte Mojo struct holding a Url, a Referrer, an optional NoVarySearch, four ints,
 * a boolean and an array of strings. encode writes each field at a fixed offset and f decodes it
 * from the same offset, passing each decoded int to the c and b methods of SpeculationAction,
 * SpeculationTargetHint, SpeculationEagerness or SpeculationInjectionType. g and h wrap raw data
 * or a Message in a Decoder and call f.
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
import org.chromium.network.mojom.NoVarySearch;
import org.chromium.url.mojom.Url;

@NullMarked
public final class SpeculationCandidate extends Struct {
    /**
     * 64 bytes: header 0 to 7, Url pointer at 8, int d at 16, boolean f in bit 0 of byte 20,
     * Referrer pointer at 24, ints g and h at 32 and 36, NoVarySearch pointer at 40, int j at 48,
     * and the string array pointer at 56. encode writes nothing to bytes 21 to 23 or 52 to 55.
     */
    public static final int l = 64;
    public static final DataHeader[] m = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader n = m[0];

    public Url c;

    public int d;

    /**
     * f is declared before e but stored at 20, in the slot after the 4-byte int at 16, while e
     * follows at 24.
     */
    public boolean f;

    public Referrer e;

    public int g;

    public int h;

    public NoVarySearch i;

    public int j;

    public String[] k;

    public SpeculationCandidate(int version) {
        // The ints start at 0 and the boolean at false; the reference fields stay null until they
        // are set or decoded.
        super(l, version);
        this.d = 0;
        this.f = false;
        this.g = 0;
        this.h = 0;
        this.j = 0;
    }

    public SpeculationCandidate() {
        this(0);
    }

    public static SpeculationCandidate g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SpeculationCandidate h(Message message) {
        return f(new Decoder(message));
    }

    public static SpeculationCandidate f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(m);
            SpeculationCandidate result = new SpeculationCandidate(mainDataHeader.elementsOrVersion);

            result.c = Url.f(decoder0.readPointer(8, false));

            result.d = decoder0.readInt(16);
            SpeculationAction.c(result.d);
            SpeculationAction.b(result.d);

            // readBoolean(20, 0) reads bit 0 of byte 20, the same bit that encode writes with
            // encode(f, 20, 0).
            result.f = decoder0.readBoolean(20, 0);

            result.e = Referrer.decode(decoder0.readPointer(24, false));

            result.g = decoder0.readInt(32);
            SpeculationTargetHint.c(result.g);
            SpeculationTargetHint.b(result.g);

            result.h = decoder0.readInt(36);
            SpeculationEagerness.c(result.h);
            SpeculationEagerness.b(result.h);

            // Only the NoVarySearch field uses true for its pointer, both here and in encode() at 40.
            result.i = NoVarySearch.decode(decoder0.readPointer(40, true));

            result.j = decoder0.readInt(48);
            SpeculationInjectionType.c(result.j);
            SpeculationInjectionType.b(result.j);

            {
                // The array itself must be present, but each string inside is read as nullable, so
                // individual entries can be null.
                Decoder decoder1 = decoder0.readPointer(56, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.k = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // Element i1 is at 8 + 8 * i1 after the array header, e.g. the third
                            // string at 24.
                            result.k[i1] = decoder1.readString(8 + 8 * i1, true);
                        }
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(n);
        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16);

        encoder0.encode(f, 20, 0);

        encoder0.encode(e, 24, false);

        encoder0.encode(g, 32);

        encoder0.encode(h, 36);

        encoder0.encode(i, 40, true);

        encoder0.encode(j, 48);

        // A null k is written as a null pointer with the non-nullable flag, the same flag the
        // decoder uses at 56.
        if (k == null) {
            encoder0.encodeNullPointer(56, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(k.length, 56, -1);
            for (int i0 = 0; i0 < k.length; ++i0) {
                encoder1.encode(k[i0], 8 + 8 * i0, true);
            }
        }
    }
}
