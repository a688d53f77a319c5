/*
 * Holds four int color-space identifiers and converts them to and from a 24-byte serialized
 * struct. f(Decoder) validates the header and reads the fields at offsets 8, 12, 16 and 20. It
 * passes each field through the matching nested class's c() check and b() mapping. encode() writes
 * the same fields at the same offsets, and g() and h() wrap raw bytes or a Message so that both
 * end in f(). PrimaryId, TransferId, MatrixId and RangeId share one shape: a() decides whether a
 * value is accepted, c() throws DeserializationException when it is not, and b() returns the value
 * unchanged.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VideoColorSpace extends Struct {
    /**
     * The serialized size is 8 header bytes plus four 4-byte ints, 8 + 4 * 4 = 24, which is why
     * the last field sits at offset 20.
     */
    public static final int g = 24;
    /**
     * Only a version-0 header of size g is listed, so readAndValidateDataHeader(h) in f() checks
     * incoming data against that one entry.
     */
    public static final DataHeader[] h =
            new DataHeader[] {new DataHeader(g, 0),};
    /**
     * This is the header that encode() writes before the fields.
     */
    public static final DataHeader i = h[0];
    public int c;
    public int d;
    public int e;
    public int f;
    /**
     * The size passed to Struct is always g. The version is whatever the caller gives, and f()
     * passes the version read from the incoming header.
     */
    public VideoColorSpace(int version) {
        super(g, version);
    }

    public VideoColorSpace() {
        this(0);
    }

    // Validation rejects every value, so decoding fails at the first enum field.
    public static VideoColorSpace f(Decoder decoder) {
        // A null decoder yields null rather than an exception.
        if (decoder == null) {
            return null;
        }
        // decoder.decreaseStackDepth() in the finally block pairs with this call, so it also runs when an enum
        // check throws.
        decoder.increaseStackDepth();
        try {
            // The version stored in the result is the elementsOrVersion value from the validated
            // header, not a fixed 0.
            VideoColorSpace result = new VideoColorSpace(decoder.readAndValidateDataHeader(h).elementsOrVersion);
            // Each field is read at the same offset that encode() writes it to. Changing one side alone
            // breaks the layout.
            result.c = decoder.readInt(8);
            // The check runs before decreaseStackDepth(), so a rejected value throws DeserializationException and
            // no struct is returned.
            PrimaryId.c(result.c);
            result.c = PrimaryId.b(result.c);
            result.d = decoder.readInt(12);
            TransferId.c(result.d);
            result.d = TransferId.b(result.d);
            result.e = decoder.readInt(16);
            MatrixId.c(result.e);
            result.e = MatrixId.b(result.e);
            result.f = decoder.readInt(20);
            RangeId.c(result.f);
            result.f = RangeId.b(result.f);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The bytes are wrapped in a Message with an empty handle list, so no handles travel with this
     * struct.
     */
    public static VideoColorSpace g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static VideoColorSpace h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // getEncoderAtDataOffset(i) writes header i and returns the encoder that the four fields
        // are written through.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(c, 8);
        encoder0.encode(d, 12);
        encoder0.encode(e, 16);
        encoder0.encode(f, 20);
    }

    public static final class PrimaryId {
        public static final boolean a = false;
        /**
         * b() returns v unchanged, so the stored field keeps the raw int read from the message.
         */
        public static int b(int v) {
            return v;
        }

        public static boolean a(int v) {
            return false;
        }

        /**
         * c() returns only when a(v) is true and otherwise throws DeserializationException, which
         * leaves f() after its finally block has run.
         */
        public static void c(int v) {
            if (a(v)) {
                return;
            }

            throw new DeserializationException("Invalid enum value.");
        }

        public @interface EnumType {}
    }

    /**
     * This class has the same a/b/c shape as PrimaryId and is applied to field d in f().
     */
    public static final class TransferId {
        public static final boolean a = false;
        public static int b(int v) {
            return v;
        }

        public static boolean a(int v) {
            return false;
        }

        public static void c(int v) {
            if (a(v)) {
                return;
            }

            throw new DeserializationException("Invalid enum value.");
        }

        public @interface EnumType {}
    }

    /**
     * This class has the same shape again and is applied to field e.
     */
    public static final class MatrixId {
        public static final boolean a = false;
        public static int b(int v) {
            return v;
        }

        public static boolean a(int v) {
            return false;
        }

        public static void c(int v) {
            if (a(v)) {
                return;
            }

            throw new DeserializationException("Invalid enum value.");
        }

        public @interface EnumType {}
    }

    /**
     * This class has the same shape again and is applied to field f, the last one read.
     */
    public static final class RangeId {
        public static final boolean a = false;
        public static int b(int v) {
            return v;
        }

        public static boolean a(int v) {
            return false;
        }

        public static void c(int v) {
            if (a(v)) {
                return;
            }

            throw new DeserializationException("Invalid enum value.");
        }

        public @interface EnumType {}
    }
}
