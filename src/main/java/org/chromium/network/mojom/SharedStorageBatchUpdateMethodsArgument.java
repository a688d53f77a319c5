/*
 * Wraps one array of SharedStorageModifierMethodWithOptions in a 16-byte mojo struct, whose only
 * slot, at 8, points to a pointer array. encode writes the array header and then one pointer for
 * each element. f reads the array header, sizes the result from its element count and decodes each
 * element through SharedStorageModifierMethodWithOptions.f. decode is an alias for f, and g and h
 * reach f from a ByteBuffer or a Message.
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
public final class SharedStorageBatchUpdateMethodsArgument extends Struct {

    /**
     * The size is the 8-byte header plus one pointer slot, 16 bytes.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader f = e[0];

    public SharedStorageModifierMethodWithOptions[] c;

    public SharedStorageBatchUpdateMethodsArgument(int version) {
        super(d, version);
    }

    public SharedStorageBatchUpdateMethodsArgument() {
        this(0);
    }

    public static SharedStorageBatchUpdateMethodsArgument f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            SharedStorageBatchUpdateMethodsArgument result = new SharedStorageBatchUpdateMethodsArgument(mainDataHeader.elementsOrVersion);

            // The array pointer is read as non-nullable, so a null array on the wire fails here
            // instead of producing a null c.
            Decoder decoder1 = decoder0.readPointer(8, false);
            {
                // The array length comes from header.elementsOrVersion. Element i1 sits at 8 + 8 * i1 past the
                // array start, so element 2 is at 24. The -1 must match the one passed to Z in
                // encode(Encoder).
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.c = new SharedStorageModifierMethodWithOptions[header.elementsOrVersion];
                for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                    {
                        // Each element pointer is non-nullable, so a null entry anywhere in the
                        // array makes the whole decode fail.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.c[i1] = SharedStorageModifierMethodWithOptions.f(decoder2);
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedStorageBatchUpdateMethodsArgument g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageBatchUpdateMethodsArgument h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
        // A null array and an empty one take different paths. Null goes through encodeNullPointer, while an empty
        // array goes through Z with length 0 and writes no elements.
        if (this.c == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // The 8 is the slot in this struct that points to the array, and -1 sets no length
            // limit. An empty c still writes an array header with a count of 0.
            Encoder encoder1 = encoder0.encodePointerArray(this.c.length, 8, -1);
            for (int i0 = 0; i0 < this.c.length; ++i0) {
                // A null element in c makes encoding fail, because nullable is false.
                encoder1.encode(this.c[i0], 8 + 8 * i0, false);
            }
        }
    }
    /**
     * Returns the same result as f, under the name decode.
     */
    public static SharedStorageBatchUpdateMethodsArgument decode(Decoder a0) { return f(a0); }
}
