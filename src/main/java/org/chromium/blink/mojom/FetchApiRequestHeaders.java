/*
 * Carries a string-to-string header map as a 16-byte Mojo struct with one map pointer at offset 8.
 * The map is a small struct with a keys array pointer at 8 and a values array pointer at 16.
 * decode reads both arrays and joins them into a HashMap by index; encode splits the map into two
 * index-aligned arrays before writing them. Keys and values are both read and written as
 * non-nullable strings.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FetchApiRequestHeaders extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public Map<String, String> headers;

    public FetchApiRequestHeaders(int version) {
        super(STRUCT_SIZE, version);
    }

    public FetchApiRequestHeaders() {
        this(0);
    }

    public static FetchApiRequestHeaders decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FetchApiRequestHeaders result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);

            result = new FetchApiRequestHeaders(mainDataHeader.elementsOrVersion);
            {
                // The map pointer is required. Its header is read before the two array pointers at
                // 8 and 16 are followed.
                Decoder mapDecoder0 = decoder.readPointer(8, false);
                mapDecoder0.readDataHeaderForMap();
                Decoder keysDecoder0 = mapDecoder0.readPointer(8, false);
                DataHeader keysHeader0 = keysDecoder0.readDataHeaderForPointerArray(-1);
                String[] keys0 = new String[keysHeader0.elementsOrVersion];
                for (int i0 = 0; i0 < keysHeader0.elementsOrVersion; ++i0) {
                    String key = keysDecoder0.readString(8 + 8 * i0, false);
                    keys0[i0] = key ;
                }
                Decoder valuesDecoder0 = mapDecoder0.readPointer(16, false);
                // Passing keys0.length as the expected length requires the values array to have as
                // many entries as there are keys. This keeps the index-by-index pairing below in
                // bounds.
                DataHeader valuesHeader0 = valuesDecoder0.readDataHeaderForPointerArray(keys0.length);
                String[] values0 = new String[valuesHeader0.elementsOrVersion];
                for (int i0 = 0; i0 < valuesHeader0.elementsOrVersion; ++i0) {
                    String value = valuesDecoder0.readString(8 + 8 * i0, false);
                    values0[i0] = value ;
                }
                // Pairs keys0[i] with values0[i]. A repeated key keeps only its last value, so the
                // map can end up with fewer entries than the arrays.
                result.headers = new HashMap<>();
                for (int i0 = 0; i0 < keys0.length; ++i0) {
                    result.headers.put(keys0[i0], values0[i0]);
                }
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static FetchApiRequestHeaders deserialize(ByteBuffer data) {
        return FetchApiRequestHeaders.deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static FetchApiRequestHeaders deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        if (headers == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder mapEncoder0 = encoder1.encoderForMap(8);
            // Both arrays are filled in the same entry loop, so index i of keys0 and values0
            // always come from one entry. Their order is whatever order the map iterates in.
            int size0 = headers.size();
            String[] keys0 = new String[size0];
            String[] values0 = new String[size0];
            int i0 = 0;
            for (Map.Entry<String, String> e : headers
                    .entrySet()) {
                keys0[i0] = e.getKey();
                values0[i0] = e.getValue();
                ++i0;
            }
            // Keys go to the pointer at 8 and values to 16, the slots decode reads. Both arrays
            // are written with length size0, so the equal-count check in decode holds.
            Encoder keysEncoder0 = mapEncoder0.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {
                keysEncoder0.encode(keys0[i1], 8 + 8 * i1, false);
            }
            Encoder valuesEncoder0 = mapEncoder0.encodePointerArray(size0, 16, -1);
            for (int i1 = 0; i1 < size0; ++i1) {
                valuesEncoder0.encode(values0[i1], 8 + 8 * i1, false);
            }
        }
    }
}
