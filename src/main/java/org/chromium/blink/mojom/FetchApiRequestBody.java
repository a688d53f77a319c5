/*
 * Carries a request body as a 32-byte Mojo struct holding an array of elements, a long dataSize
 * and one packed boolean. decode reads the array at offset 8, the long at 16 and the flag at bit 0
 * of byte 24. encode writes the same offsets, so the two methods must change together.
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
public final class FetchApiRequestBody extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public org.chromium.network.mojom.DataElement[] elements;

    public long dataSize;

    public boolean flag0;

    public FetchApiRequestBody(int version) {
        super(STRUCT_SIZE, version);
    }

    public FetchApiRequestBody() {
        this(0);
    }

    public static FetchApiRequestBody decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FetchApiRequestBody result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);

            result = new FetchApiRequestBody(mainDataHeader.elementsOrVersion);
            {
                // The array has an 8-byte header, then each element is decoded in place from a
                // 16-byte slot rather than through a pointer. Element i1 = 1 therefore starts at 8
                // + 16 = 24, and no fixed length is required.
                Decoder decoder1 = decoder.readPointer(8, false);
                DataHeader si1 = decoder1.readDataHeaderForUnionArray(-1);
                result.elements = new org.chromium.network.mojom.DataElement[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        result.elements[i1] =
                                org.chromium.network.mojom.DataElement.decode(decoder1, 8 + 16 * i1);
                    }
                }
            }

            {
                // Offset 16 gives the long its 8-byte alignment. flag0 then takes the byte at 24,
                // and 24 + 8 = 32 = STRUCT_SIZE.
                result.dataSize = decoder.readLong(16);
            }

            {
                result.flag0 = decoder.readBoolean(24, 0);
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static FetchApiRequestBody deserialize(ByteBuffer data) {
        return FetchApiRequestBody.deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static FetchApiRequestBody deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        // A null elements array is written as a null pointer with nullable false, the same
        // nullability decode uses at offset 8.
        if (elements == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            // Elements go to the same 16-byte slots decode reads, at 8 + 16 * i0.
            Encoder encoder2 = encoder1.encodeUnionArray(elements.length, 8, -1);
            for (int i0 = 0; i0 < elements.length; ++i0) {
                encoder2.encode(elements[i0], 8 + 16 * i0, false);
            }
        }

        encoder1.encode(dataSize, 16);
        encoder1.encode(flag0, 24, 0);
    }
}
