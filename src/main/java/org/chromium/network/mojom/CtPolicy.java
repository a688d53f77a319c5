/*
 * Converts two lists of log names, required and excluded, to and from a 24-byte Mojo struct. The
 * struct holds one string-array pointer at offset 8 and one at 16. decode reads both arrays with
 * the same pattern. encode writes a null array as a null pointer and any other array element by
 * element at the matching offsets.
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
public final class CtPolicy extends Struct {

    /**
     * 24 is the 8-byte header plus two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    public String[] requiredLogs;
    public String[] excludedLogs;

    public CtPolicy(int version) {
        super(STRUCT_SIZE, version);
    }

    public CtPolicy() {
        this(0);
    }

    public static CtPolicy deserialize(ByteBuffer data) {
        return CtPolicy.deserialize(new Message(data, new ArrayList<>()));
    }

    public static CtPolicy deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CtPolicy decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CtPolicy result;
        // The depth is raised before the nested arrays are read and lowered in finally, even if a
        // read throws.
        decoder0.increaseStackDepth();
        try {
            result = new CtPolicy(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            {
                // Both pointers are read as not nullable. Each string sits at 8*i+8 inside its
                // array, so the third entry is at 24.
                Decoder decoder1 = decoder0.readPointer(8, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.requiredLogs = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    String value =
                            decoder1.readString(8 * i1 + 8, false);
                    result.requiredLogs[i1] = value;
                }
            }

            {
                // Same layout as requiredLogs, one pointer slot later.
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.excludedLogs = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    String value =
                            decoder1.readString(8 * i1 + 8, false);
                    result.excludedLogs[i1] = value;
                }
            }

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        // A null list becomes a null pointer in its slot. A non-null list, even an empty one, gets
        // a pointer array of its own length, and the loop writes nothing when the length is 0.
        if (requiredLogs == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(requiredLogs.length, 8, -1);
            for (int i0 = 0; i0 < requiredLogs.length; ++i0) {
                encoder1.encode( requiredLogs[i0], 8 * i0 + 8, false);
            }
        }

        // Mirrors the requiredLogs branch at offset 16, the slot decode reads for excludedLogs.
        if (excludedLogs == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(excludedLogs.length, 16, -1);
            for (int i0 = 0; i0 < excludedLogs.length; ++i0) {
                encoder1.encode( excludedLogs[i0], 8 * i0 + 8, false);
            }
        }
    }
}
