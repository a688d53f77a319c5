/*
 * Wraps a list of FilterOperation structs in a 16-byte mojom struct whose only field is a pointer
 * at offset 8 to a pointer array. decode reads the array header and then decodes each element
 * through FilterOperation.decode. encode writes the array and its elements at the same offsets, so
 * element order is preserved. deserialize builds a Decoder from a buffer or message and delegates
 * to decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FilterOperations extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS =
            new DataHeader[] {
                new DataHeader(16, 0),
            };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];
    public FilterOperation[] operations;

    public FilterOperations(int version) {
        super(STRUCT_SIZE, version);
    }

    public FilterOperations() {
        this(0);
    }

    public static FilterOperations decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is lowered in finally, so a nested element decode that throws cannot leave it
        // raised.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            FilterOperations result = new FilterOperations(mainHeader.elementsOrVersion);

            {
                // This pointer is read as non-nullable, unlike the crop rects in FilterOperation,
                // so the array pointer must be present.
                Decoder decoder1 = decoder0.readPointer(8, false);
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.operations = new FilterOperation[header.elementsOrVersion];
                Decoder decoder2 = decoder1;
                for (int i = 0; i < header.elementsOrVersion; ++i) {
                    // Element i lives at 8 * i + 8, past the 8-byte array header; three operations
                    // occupy offsets 8, 16 and 24.
                    decoder2 = decoder1.readPointer(8 * i + 8, false);
                    result.operations[i] = FilterOperation.decode(decoder2);
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FilterOperations deserialize(ByteBuffer buf) {
        return deserialize(new Message(buf, new ArrayList<>()));
    }

    public static FilterOperations deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

        if (operations == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray((operations).length, 8, -1);
            Encoder encoder3 = encoder2;
            for (int i = 0; i < operations.length; ++i) {
                encoder3.encode(operations[i], 8 * i + 8, false);
            }
        }
    }
}
