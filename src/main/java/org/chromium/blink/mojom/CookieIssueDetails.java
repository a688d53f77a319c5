/*
 * Serializes a 64-byte struct: a non-nullable AffectedCookie pointer at 8, two int arrays at 16
 * and 24, an int at 32, then two nullable Urls and a nullable AffectedRequest at 40, 48 and 56.
 * Each element of both arrays, and the int, is passed through the c and b methods of its enum
 * class right after it is read. encode writes the same offsets with the same nullability and array
 * arguments.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class CookieIssueDetails extends Struct {
    /**
     * 64 is the 8-byte header plus seven 8-byte slots at offsets 8 to 56.
     */
    public static final int j = 64;
    public static final DataHeader[] k = {new DataHeader(64, 0)};
    public static final DataHeader l = k[0];
    public AffectedCookie c;
    public int[] d;
    public int[] e;
    public int f;
    public Url g;
    public Url h;
    public AffectedRequest i;

    public CookieIssueDetails(int version) {
        super(64, version);
    }

    public CookieIssueDetails() {
        this(0);
    }

    public static CookieIssueDetails g(ByteBuffer data) {
        Message message = new Message(data, new ArrayList());
        return h(message);
    }

    public static CookieIssueDetails h(Message message) {
        return f(new Decoder(message));
    }

    public static CookieIssueDetails f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            CookieIssueDetails result = new CookieIssueDetails(decoder0.readAndValidateDataHeader(k).elementsOrVersion);
            result.c = AffectedCookie.decode(decoder0.readPointer(8, false));
            // readInts is called with 0 and -1, the same arguments encode passes for this array.
            // Each element is then passed through CookieExclusionReason.c and b in index order.
            result.d = decoder0.readInts(16, 0, -1);
            for (int i0 = 0; i0 < result.d.length; i0++) {
                CookieExclusionReason.c(result.d[i0]);
                CookieExclusionReason.b(result.d[i0]);
            }
            // Same read as d, but each element goes through CookieWarningReason instead.
            result.e = decoder0.readInts(24, 0, -1);
            for (int i1 = 0; i1 < result.e.length; i1++) {
                CookieWarningReason.c(result.e[i1]);
                CookieWarningReason.b(result.e[i1]);
            }
            result.f = decoder0.readInt(32);
            CookieOperation.c(result.f);
            CookieOperation.b(result.f);
            // The two Url slots and the AffectedRequest slot are read as nullable, so these fields
            // may be null after decoding.
            result.g = Url.f(decoder0.readPointer(40, true));
            result.h = Url.f(decoder0.readPointer(48, true));
            result.i = AffectedRequest.decode(decoder0.readPointer(56, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoderCreateAndWriteStruct = encoder.getEncoderAtDataOffset(l);
        encoderCreateAndWriteStruct.encode(this.c, 8, false);
        encoderCreateAndWriteStruct.encode(this.d, 16, 0, -1);
        encoderCreateAndWriteStruct.encode(this.e, 24, 0, -1);
        encoderCreateAndWriteStruct.encode(this.f, 32);
        encoderCreateAndWriteStruct.encode(this.g, 40, true);
        encoderCreateAndWriteStruct.encode(this.h, 48, true);
        encoderCreateAndWriteStruct.encode(this.i, 56, true);
    }
}
