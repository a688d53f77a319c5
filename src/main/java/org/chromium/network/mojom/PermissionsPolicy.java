/*
 * Holds a whole permissions policy and converts it to and from the mojo wire form: the self
 * origin, a match-all flag, a list of parsed declarations and a report endpoint. decode reads the
 * 40-byte block in offset order and hands each declaration's pointer to
 * ParsedPermissionsPolicyDeclaration.decode. encode writes the same slots in the same order. The
 * static f simply forwards to decode.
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
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class PermissionsPolicy extends Struct {

    /**
     * The header takes 8 bytes, the self pointer sits at 8, and the flag byte at 16 is padded to
     * 8. The declarations pointer is at 24 and the endpoint pointer at 32, so the block ends at 32
     * + 8 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public Origin self;

    public boolean matchesAll;

    public ParsedPermissionsPolicyDeclaration[] declarations;

    public String reportEndpoint;

    public PermissionsPolicy(int version) {
        super(STRUCT_SIZE, version);
    }

    public PermissionsPolicy() {
        this(0);
    }

    public static PermissionsPolicy deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link PermissionsPolicy}.
     */
    public static PermissionsPolicy deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static PermissionsPolicy decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Matched by decreaseStackDepth() in finally, so the pair stays balanced even if a nested declaration fails
        // to decode.
        decoder0.increaseStackDepth();
        PermissionsPolicy result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            // The version passed to the constructor is taken from the validated header rather than
            // fixed.
            result = new PermissionsPolicy(mainDataHeader.elementsOrVersion);

            result.self = Origin.f(decoder0.readPointer(8, false));
            result.matchesAll = decoder0.readBoolean(16, 0);

            {
                Decoder decoder1 = decoder0.readPointer(24, false);

                // An expected length of -1 accepts an array of any length. Each element sits in an
                // 8-byte pointer slot after the array's own 8-byte header, so element 2 is read at
                // 8 + 2*8 = 24.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.declarations = new ParsedPermissionsPolicyDeclaration[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {

                    {
                        // Element pointers are read as non-nullable, so every declaration slot
                        // must hold a declaration.
                        Decoder decoder2 = decoder1.readPointer(8 + ((i1) * 8), false);

                        result.declarations[i1] = ParsedPermissionsPolicyDeclaration.decode(
                                decoder2);
                    }
                }
            }
            result.reportEndpoint = decoder0.readString(32, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Fields go to the same offsets decode reads. A null declarations array is written as a null
     * pointer at 24 rather than as an empty array.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        encoder1.encode(this.self, 8, false);
        encoder1.encode(this.matchesAll, 16, 0);
        if (this.declarations == null) {
            encoder1.encodeNullPointer(24, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.declarations.length, 24, -1);
            for (int i0 = 0; i0 < this.declarations.length; ++i0) {
                encoder2.encode(this.declarations[i0], 8 + ((i0) * 8), false);
            }
        }

        encoder1.encode(this.reportEndpoint, 32, false);
    }
    /**
     * Forwards to decode, so a null decoder yields null.
     */
    public static PermissionsPolicy f(Decoder a0) { return decode(a0); }
}
