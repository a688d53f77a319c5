/*
 * Holds ten fields and converts them to and from the mojo struct wire layout. encode writes each
 * field at a fixed offset after the 8-byte header, and f reads every field back from the same
 * offset. g wraps a ByteBuffer in a Message with an empty handle list, h wraps a Message in a
 * Decoder, and both end in f, so all three decode paths apply one set of checks. The URL, the
 * times, the time delta and the hash are reached through pointers, and their own types encode and
 * decode them.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.mojom.Url;

@NullMarked
public final class SharedDictionaryInfo extends Struct {

    /**
     * Total struct size in bytes is the 8-byte header plus ten 8-byte slots, 8 + 10 * 8 = 88. The
     * last slot holds l at offset 80.
     */
    public static final int m = 88;
    /**
     * This table holds a single version-0 entry of 88 bytes, and readAndValidateDataHeader checks
     * each incoming header against it before any field is read.
     */
    public static final DataHeader[] n = new DataHeader[] {new DataHeader(88, 0)};
    public static final DataHeader o = n[0];

    public String c;

    public int[] d;

    public String e;

    public Url f;

    public Time g;

    public Time h;

    public TimeDelta i;

    public Time j;

    public long k;

    public Sha256HashValue l;

    public SharedDictionaryInfo(int version) {
        super(m, version);
    }

    public SharedDictionaryInfo() {
        this(0);
    }

    /**
     * Null decoder gives null. Each field is read at the same offset encode(Encoder) writes it to, so
     * changing one side alone misreads every later field.
     */
    public static SharedDictionaryInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before the nested decoding and lowered in the finally block, so a throw
        // partway through still leaves the count balanced.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(n);
            SharedDictionaryInfo result = new SharedDictionaryInfo(mainDataHeader.elementsOrVersion);

            result.c = decoder0.readString(8, false);
            // The 0 declares the array itself non-nullable, and -1 accepts any element count.
            result.d = decoder0.readInts(16, 0, -1);
            {
                // Every element goes through RequestDestination.c and then RequestDestination.b
                // before any later field is read, and their return values are not kept.
                for (int i1 = 0; i1 < result.d.length; ++i1) {
                    RequestDestination.c(result.d[i1]);
                    RequestDestination.b(result.d[i1]);
                }
            }
            result.e = decoder0.readString(24, false);
            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                result.f = Url.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                result.g = Time.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(48, false);
                result.h = Time.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(56, false);
                result.i = TimeDelta.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(64, false);
                result.j = Time.f(decoder1);
            }
            // k is a plain 64-bit value stored inline at 72 rather than behind a pointer, so it
            // needs no sub-decoder.
            result.k = decoder0.readLong(72);
            {
                Decoder decoder1 = decoder0.readPointer(80, false);
                result.l = Sha256HashValue.f(decoder1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedDictionaryInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedDictionaryInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(o);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, 0, -1);
        encoder0.encode(this.e, 24, false);
        encoder0.encode(this.f, 32, false);
        encoder0.encode(this.g, 40, false);
        encoder0.encode(this.h, 48, false);
        encoder0.encode(this.i, 56, false);
        encoder0.encode(this.j, 64, false);
        encoder0.encode(this.k, 72);
        encoder0.encode(this.l, 80, false);
    }
}
