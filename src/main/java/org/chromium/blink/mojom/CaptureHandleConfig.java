/*
 * Reads and writes a struct holding two booleans, a String16 and an array of Origin. Method f
 * decodes fields at the same offsets encode() writes them. Both booleans share byte 8 as bits 0
 * and 1, and pointers follow at 16 and 24. The array is read by taking its pointer, reading the
 * element count from its header, then following one pointer per element.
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
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class CaptureHandleConfig extends Struct {

    /**
     * 32 is the 8-byte header, plus 8 bytes for the two bits, plus two 8-byte pointers.
     */
    public static final int g = 32;
    public static final DataHeader[] h = new DataHeader[] {
        new DataHeader(g, 0)
    };

    public static final DataHeader i = h[0];

    public boolean c;

    public boolean e;

    public String16 d;

    public Origin[] f;

    public CaptureHandleConfig(int version) {
        super(g, version);
    }

    public CaptureHandleConfig() {
        this(0);
    }

    public static CaptureHandleConfig f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        CaptureHandleConfig result;
        try {
            result = new CaptureHandleConfig(decoder0.readAndValidateDataHeader(h).elementsOrVersion);

            result.c = decoder0.readBoolean(8, 0);
            result.e = decoder0.readBoolean(8, 1);
            // d is decoded as non-nullable (false), as in encode().
            result.d = String16.f(decoder0.readPointer(16, false));


            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                // The -1 puts no fixed length on the array, so the element count comes from the
                // array's own header.
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.f = new Origin[header.elementsOrVersion];
                for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                    // Elements start after the array's 8-byte header and sit 8 bytes apart, so
                    // element 0 is at 8 and element 2 is at 24. Each element pointer is read as
                    // non-nullable.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.f[i1] = Origin.f(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static CaptureHandleConfig g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static CaptureHandleConfig h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) { 
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(this.c, 8, 0);
        encoder0.encode(this.e, 8, 1);
        encoder0.encode(this.d, 16, false);

        // A null array field f goes to encodeNullPointer with nullable false, the same flag method
        // f uses when it reads offset 24.
        if (this.f == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.f.length, 24, -1);
            for (int i0 = 0; i0 < this.f.length; ++i0) {
                encoder1.encode(this.f[i0], 8 + 8 * i0,
                                false);
            
            }
        }

    }
}
