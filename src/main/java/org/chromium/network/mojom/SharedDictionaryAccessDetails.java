/*
 * A 32-byte mojo struct carrying an enum value c, a boolean f, a Url d and a
 * SharedDictionaryIsolationKey e. f reads the enum and lets Type.c throw DeserializationException
 * for a value Type does not know. It then passes the value through Type.b before reading the
 * boolean and the two pointers. encode writes c unchecked at the same offsets.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class SharedDictionaryAccessDetails extends Struct {

    /**
     * The layout is an int at 8, the boolean as bit 0 of byte 12, and pointers at 16 and 24, for
     * 32 bytes in all.
     */
    public static final int g = 32;
    public static final DataHeader[] h = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader i = h[0];

    public int c;

    public boolean f;

    public Url d;

    public SharedDictionaryIsolationKey e;

    public SharedDictionaryAccessDetails(int version) {
        super(g, version);
    }

    public SharedDictionaryAccessDetails() {
        this(0);
    }

    public static SharedDictionaryAccessDetails f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SharedDictionaryAccessDetails result =
                    new SharedDictionaryAccessDetails(decoder.readAndValidateDataHeader(h).elementsOrVersion);

            result.c = decoder.readInt(8);
            // c() throws DeserializationException for unknown values, which aborts the whole
            // decode. decreaseStackDepth() returns the value unchanged.
            Type.c(result.c);
            // Type.b returns its argument, so c keeps the value that passed the check.
            result.c = Type.b(result.c);
            result.f = decoder.readBoolean(12, 0);

            result.d = Url.f(decoder.readPointer(16, false));

            result.e = SharedDictionaryIsolationKey.f(decoder.readPointer(24, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SharedDictionaryAccessDetails g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedDictionaryAccessDetails h(Message mess) {
        return f(new Decoder(mess));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(this.c, 8);
        // encode does not call Type.c, so an unknown value held in c is written as it is.
        encoder0.encode(this.f, 12, 0);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24, false);
    }

    /**
     * b and c are the two known values, 0 and 1, and d and e repeat them as the range bounds.
     */
    public static final class Type {
        public static final boolean a = false;

        public static final int b = 0;

        public static final int c = 1;

        // Lowest and highest known values.
        public static final int d = 0;

        public static final int e = 1;

        /**
         * Accepts exactly 0 and 1; for example, 2 or -1 returns false.
         */
        public static boolean a(int value) {
            switch (value) {
                case b:
                case c:
                    return true;
                default:
                    return false;
            }
        }

        public static int b(int value) {
            return value;
        }

        /**
         * Throwing here, rather than returning, aborts the enclosing decode, and the caller's
         * finally block still lowers the stack depth.
         */
        public static void c(int value) {
            if (!a(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }
}
