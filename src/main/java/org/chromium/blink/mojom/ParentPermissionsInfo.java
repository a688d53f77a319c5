/*
 * Converts a parent's permissions information to and from the Mojo wire format. The information is
 * an array of ParsedPermissionsPolicyDeclaration and an Origin. The layout is an 8-byte header,
 * the array pointer at offset 8 and the origin pointer at offset 16. decode walks the array
 * element by element, decoding each declaration through its own decoder. encode mirrors that walk,
 * and decodeBuffer and decodeMessage wrap bytes for decode.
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
import org.chromium.network.mojom.ParsedPermissionsPolicyDeclaration;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class ParentPermissionsInfo extends Struct {

    /**
     * 24 bytes is the 8-byte header plus two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public ParsedPermissionsPolicyDeclaration[] declarations;
    public Origin origin;

    public ParentPermissionsInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public ParentPermissionsInfo() {
        this(0);
    }

    public static ParentPermissionsInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ParentPermissionsInfo result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new ParentPermissionsInfo(elementsOrVersion0);

            // The array pointer itself is read as non-nullable.
            Decoder decoder1 = decoder0.readPointer(8, false);
            {
                // Passing -1 accepts any element count. The count in the array header sets the
                // Java array length.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.declarations = new ParsedPermissionsPolicyDeclaration[si.elementsOrVersion];
                for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                    // Element i lies after the 8-byte array header at 8*i+8, so element 3 is at
                    // 32. Unlike PageState, each element is read as non-nullable.
                    Decoder decoder2 = decoder1.readPointer(((8 * i1) + 8), false);
                    result.declarations[i1] = ParsedPermissionsPolicyDeclaration.decode(decoder2);
                }
            }

            result.origin = Origin.decode(decoder0.readPointer(16, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ParentPermissionsInfo decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static ParentPermissionsInfo decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (declarations != null) {
            // The 8 passed here is the per-element pointer size, which gives the same 8*i+8
            // element offsets that decode uses.
            Encoder encoder1 = encoder0.encodePointerArray(declarations.length, 8, -1);
            for (int i0 = 0; i0 < declarations.length; ++i0) {
                encoder1.encode(declarations[i0], ((8 * i0) + 8), false);
            }
        } else {
            // A null array becomes a null pointer at offset 8 instead of an array.
            encoder0.encodeNullPointer(8, false);
        }

        encoder0.encode(origin, 16, false);
    }
}
