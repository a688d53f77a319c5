/*
 * Converts a trusted-types policy record to and from a 24-byte Mojo struct. The struct holds a
 * pointer to a string array at offset 8 and two flags in bits 0 and 1 of byte 16. decode and
 * encode use the same offsets and bits, and deserialize wraps a raw buffer in a Message with no
 * handles before decoding.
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

@NullMarked
public final class CspTrustedTypes extends Struct {

    /**
     * 24 is the 8-byte header, plus one 8-byte pointer, plus one flag byte padded to 8.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    public boolean allowDuplicates;
    public boolean allowNone;
    public String[] policies;

    public CspTrustedTypes(int version) {
        super(STRUCT_SIZE, version);
    }

    public CspTrustedTypes() {
        this(0);
    }

    public static CspTrustedTypes deserialize(ByteBuffer data) {
        return CspTrustedTypes.deserialize(new Message(data, new ArrayList<>()));
    }

    public static CspTrustedTypes deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CspTrustedTypes decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CspTrustedTypes result;
        // The depth count is raised before reading and lowered in finally, so it stays balanced if
        // a read throws.
        decoder0.increaseStackDepth();
        try {
            result = new CspTrustedTypes(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // The policies pointer is read as not nullable. Each string sits at 8*i+8 in the
            // array, so the first is at 8 and the second at 16.
            Decoder decoder1 = decoder0.readPointer(8, false);
            DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.policies = new String[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                String value =
                        decoder1.readString(8 * i1 + 8, false);
                result.policies[i1] = value;
            }

            // Both flags come from byte 16, after the pointer slot.
            int bi1 = 16;
            result.allowDuplicates = decoder0.readBoolean(bi1, 0);
            result.allowNone = decoder0.readBoolean(bi1, 1);

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        // A null array is written as a null pointer. Otherwise each policy string is written into
        // its own slot.
        if (policies == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(policies.length, 8, -1);
            for (int i0 = 0; i0 < policies.length; ++i0) {
                encoder1.encode( policies[i0], 8 * i0 + 8, false);
            }
        }

        encoder0.encode(allowDuplicates, 16, 0);

        encoder0.encode(allowNone, 16, 1);
    }
}
