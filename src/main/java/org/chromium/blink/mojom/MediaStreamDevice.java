/*
 * Describes one media stream device as an 80-byte wire struct and converts it to and from that
 * layout. f reads the header against n, then each field at a fixed offset; encode writes the same
 * fields at the same offsets, so the two must change together. Two ints share the slot at 8 and
 * 12, e is a long at 24, and strings and struct pointers each take an 8-byte slot from 16 up to
 * 72.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.media.mojom.AudioParameters;
import org.chromium.media.mojom.DisplayMediaInformation;
import org.chromium.media.mojom.VideoFacingMode;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class MediaStreamDevice extends Struct {

    /**
     * 72 + 8 = 80: the last pointer slot, l at 72, ends exactly at the declared size.
     */
    public static final int m = 80;
    public static final DataHeader[] n = new DataHeader[] {new DataHeader(80, 0)};
    public static final DataHeader o = n[0];
    public int c;
    public int f;
    public String d;
    public long e;
    public String g;
    public String h;
    public String i;
    public AudioParameters j;
    public UnguessableToken k;
    public DisplayMediaInformation l;
    public MediaStreamDevice(int version) {
        super(m, version);
    }

    public MediaStreamDevice() {
        this(0);
    }

    public static MediaStreamDevice f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }

        decoder.increaseStackDepth();
        try {
            int version = decoder.readAndValidateDataHeader(n).elementsOrVersion;

            MediaStreamDevice result = new MediaStreamDevice(version);

            result.c = decoder.readInt(8);
            MediaStreamType.c(result.c);
            MediaStreamType.b(result.c);

            // result.f passes through VideoFacingMode.validate before anything else reads it.
            result.f = decoder.readInt(12);
            VideoFacingMode.validate(result.f);
            VideoFacingMode.validate(result.f);

            // Fields are not in name order: f sits at offset 12 and d at offset 16. Every offset
            // and flag here must match encode().
            result.d = decoder.readString(16, false);
            result.e = decoder.readLong(24);

            // Flag true permits a null string for g and h; d and i, read with false, do not.
            result.g = decoder.readString(32, true);
            result.h = decoder.readString(40, true);
            result.i = decoder.readString(48, false);

            // j is read with flag false and so must be present, while k and l accept null
            // pointers.
            result.j = AudioParameters.f(decoder.readPointer(56, false));
            result.k = UnguessableToken.f(decoder.readPointer(64, true));
            result.l = DisplayMediaInformation.f(decoder.readPointer(72, true));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Decodes the struct from a buffer that carries no handles.
     */
    public static MediaStreamDevice g(ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    public static MediaStreamDevice h(Message msg) {
        return f(new Decoder(msg));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(o);
        // Writes in offset order; c and f share one 8-byte slot, so d starts at 16.
        encoder0.encode(this.c, 8);
        encoder0.encode(this.f, 12);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24);
        encoder0.encode(this.g, 32, true);
        encoder0.encode(this.h, 40, true);
        encoder0.encode(this.i, 48, false);
        encoder0.encode(this.j, 56, false);
        encoder0.encode(this.k, 64, true);
        encoder0.encode(this.l, 72, true);
    }
}
