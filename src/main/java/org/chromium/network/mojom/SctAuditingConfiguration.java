/*
 * Holds a double, two TimeDelta values, two Url values and two MutableNetworkTrafficAnnotationTag
 * values, and converts them to and from a 64-byte mojo struct. Decoding starts at g, which wraps a
 * ByteBuffer in a Message with no handles. h then builds a Decoder, and f checks the header and
 * reads each field at a fixed offset, handing each pointer to the nested type's own f. encode
 * writes the same fields at the same offsets, so a change on either side must be mirrored on the
 * other.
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
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.mojom.Url;

@NullMarked
public final class SctAuditingConfiguration extends Struct {

    /**
     * The 64 bytes are an 8-byte header, the double at offset 8, and six 8-byte pointers at
     * offsets 16 to 56.
     */
    public static final int j = 64;
    /**
     * Only a header of size 64 with version 0 is listed here, and f validates each incoming header
     * against this table.
     */
    public static final DataHeader[] k = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader l = k[0];

    public double c;

    public TimeDelta d;

    public TimeDelta e;

    public Url f;

    public Url g;

    public MutableNetworkTrafficAnnotationTag h;

    public MutableNetworkTrafficAnnotationTag i;

    public SctAuditingConfiguration(int version) {
        super(j, version);
    }

    public SctAuditingConfiguration() {
        this(0);
    }

    public static SctAuditingConfiguration f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // increaseStackDepth() is balanced by decreaseStackDepth() in the finally block, so it runs even when a nested decode
        // throws.
        decoder.increaseStackDepth();
        try {
            // The version taken from the validated header is kept by the new instance through the
            // constructor.
            SctAuditingConfiguration result = new SctAuditingConfiguration(decoder.readAndValidateDataHeader(k).elementsOrVersion);

            result.c = decoder.readDouble(8);

            // Every offset read here must match the offset written for the same field in encode().
            // Changing one side alone breaks round-tripping.
            result.d = TimeDelta.f(decoder.readPointer(16, false));

            // Each pointer field is read with nullable set to false.
            result.e = TimeDelta.f(decoder.readPointer(24, false));

            result.f = Url.f(decoder.readPointer(32, false));

            result.g = Url.f(decoder.readPointer(40, false));

            result.h =
                    MutableNetworkTrafficAnnotationTag.f(decoder.readPointer(48, false));

            result.i =
                    MutableNetworkTrafficAnnotationTag.f(decoder.readPointer(56, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SctAuditingConfiguration g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SctAuditingConfiguration h(Message mess) {
        return f(new Decoder(mess));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        // Offsets passed to encoder0 count from the start of this struct, whose first 8 bytes hold
        // the header built from l.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(l);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24, false);
        encoder0.encode(this.f, 32, false);
        encoder0.encode(this.g, 40, false);
        encoder0.encode(this.h, 48, false);
        encoder0.encode(this.i, 56, false);
    }
}
