/*
 * Serializes a struct holding an array of strings, an int, a boolean and a second int, for 32
 * bytes including the 8-byte header. f reads the string array through its own pointer and array
 * header, then the scalars packed after it. The int at 24 goes through CookieOperation.c and
 * CookieOperation.b. encode mirrors the same offsets and writes a null pointer when the array is
 * missing.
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
public final class CookieDeprecationMetadataIssueDetails extends Struct {
    public static final int g = 32;
    public static final DataHeader[] h = {new DataHeader(32, 0)};
    public static final DataHeader i = h[0];
    public String[] c;
    public int d;
    public boolean e;
    public int f;

    public CookieDeprecationMetadataIssueDetails(int version) {
        super(32, version);
    }

    public CookieDeprecationMetadataIssueDetails() {
        this(0);
    }

    public static CookieDeprecationMetadataIssueDetails g(ByteBuffer data) {
        Message message = new Message(data, new ArrayList());
        return h(message);
    }

    public static CookieDeprecationMetadataIssueDetails h(Message message) {
        return f(new Decoder(message));
    }

    public static CookieDeprecationMetadataIssueDetails f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            CookieDeprecationMetadataIssueDetails result = new CookieDeprecationMetadataIssueDetails(decoder0.readAndValidateDataHeader(h).elementsOrVersion);
            Decoder arrayDecoder = decoder0.readPointer(8, false);
            // The array header's elementsOrVersion gives the element count, which sizes c and
            // bounds the loop; an empty array yields a zero-length c.
            DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
            result.c = new String[arrayHeader.elementsOrVersion];
            for (int i0 = 0; i0 < arrayHeader.elementsOrVersion; i0++) {
                // String pointers follow the 8-byte array header at 8 bytes apiece. For example,
                // element 0 sits at 8 and element 2 at 24.
                result.c[i0] = arrayDecoder.readString((i0 * 8) + 8, false);
            }
            result.d = decoder0.readInt(16);
            // The int d fills bytes 16 to 19, so the boolean takes bit 0 of byte 20, and f starts
            // at the next 4-byte boundary, 24.
            result.e = decoder0.readBoolean(20, 0);
            result.f = decoder0.readInt(24);
            CookieOperation.c(result.f);
            CookieOperation.b(result.f);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoderCreateAndWriteStruct = encoder.getEncoderAtDataOffset(i);
        // When c is null, encodeNullPointer is called with nullable false, matching the
        // non-nullable read in f. Otherwise each string lands at (i0 * 8) + 8 inside the pointer
        // array.
        if (this.c != null) {
            Encoder arrayEncoder = encoderCreateAndWriteStruct.encodePointerArray(this.c.length, 8, -1);
            for (int i0 = 0; i0 < this.c.length; i0++) {
                arrayEncoder.encode(this.c[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoderCreateAndWriteStruct.encodeNullPointer(8, false);
        }
        encoderCreateAndWriteStruct.encode(this.d, 16);
        encoderCreateAndWriteStruct.encode(this.e, 20, 0);
        encoderCreateAndWriteStruct.encode(this.f, 24);
    }
}
