/*
 * Serializes a map from framework values (ints) to versions (shorts) as a Mojo struct and rebuilds
 * it on decode. decode reads the header and follows the pointer at offset 8 to a map whose keys
 * and values are stored as separate arrays. It then pairs those arrays by index into a new
 * HashMap. encode walks the map once to fill both arrays in matching order. Both sides must agree
 * on offset 8, and on the key array at 8 and the value array at 16 inside the map.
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
public final class JavaScriptFrameworkDetectionResult extends Struct {

    /**
     * 16 bytes: the 8-byte struct header plus one 8-byte pointer to the map data at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = HEADERS[0];

    /** Detected JavaScriptFramework values mapped to their versions. */
    public Map<Integer, Short> frameworks;

    public JavaScriptFrameworkDetectionResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public JavaScriptFrameworkDetectionResult() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise the result carries the version taken from the
     * validated header's elementsOrVersion.
     */
    public static JavaScriptFrameworkDetectionResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Raised before any nested read; the finally below lowers it again, so the depth stays
        // balanced on both success and failure.
        decoder.increaseStackDepth();
        JavaScriptFrameworkDetectionResult result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new JavaScriptFrameworkDetectionResult(elementsOrVersion);

            {
                // The false argument marks this pointer as not nullable, so the map is treated as
                // required rather than leaving frameworks null.
                Decoder mapDecoder = decoder.readPointer(8, false);
                mapDecoder.readDataHeaderForMap();
                // Keys and values are stored as two parallel arrays.
                int[] arrayContents = mapDecoder.readInts(8, 0, -1);
                // Each key is passed through JavaScriptFramework.c and JavaScriptFramework.b and
                // written back in place. No key is dropped here, so the key count stays the array
                // length used below.
                for (int i1 = 0; i1 < arrayContents.length; ++i1) {
                    JavaScriptFramework.c(arrayContents[i1]);
                    int e1;
                    e1 = arrayContents[i1];
                    JavaScriptFramework.b(e1);

                    arrayContents[i1] = e1;
                }
                int[] arr0 = arrayContents;
                short[] arr1;
                // The value array is read with the key count as its expected length. For example,
                // 3 keys require exactly 3 shorts, so a map whose two arrays differ in size is not
                // accepted with keys left unpaired.
                arr1 = mapDecoder.readShorts(16, 0, arr0.length);
                {
                    // A fresh HashMap replaces any previous contents. If a key appears twice in
                    // the array, the value at the later index wins, because put overwrites.
                    result.frameworks = new HashMap<Integer, Short>();
                    for (int index0 = 0; index0 < arr0.length; ++index0) {
                        Integer key0;
                        Short value0;
                        key0 = arr0[index0];
                        value0 = arr1[index0];

                        result.frameworks.put(key0, value0);
                    }
                }
            }
        } finally {
            // This runs in finally, so it is reached even when decoding throws, pairing with
            // decoder.increaseStackDepth() before the try.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static JavaScriptFrameworkDetectionResult deserializeFrom(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static JavaScriptFrameworkDetectionResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // All writes below go through the struct encoder placed after the header described by
        // VERSION_HEADER, so their offsets match the layout decode reads.
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        {
            // A null map goes through encodeNullPointer(8, false) instead of writing the two arrays.
            if (frameworks == null) {
                encoderForStruct.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoderForStruct.encoderForMap(8);
                // Both arrays are sized from size() and filled in a single entrySet pass, so index
                // i of each array comes from the same entry. For example, entries {1=5, 3=2} give
                // keys [1, 3] and values [5, 2] in iteration order. A null key or value makes the
                // unboxing throw NullPointerException.
                int arrSize0 = frameworks.size();
                int[] reverseKeyMapping0 = new int[arrSize0];
                short valueMapping0[];
                valueMapping0 = new short[arrSize0];
                int index0 = 0;
                for (Map.Entry<Integer, Short> entry0 : frameworks.entrySet()) {
                    reverseKeyMapping0[index0] = (Integer) entry0.getKey();
                    valueMapping0[index0] = (Short) entry0.getValue();
                    ++index0;
                }
                // Both arrays are written with -1, so no fixed length is imposed here; decode
                // later ties the value count to the key count.
                encoder1.encode(reverseKeyMapping0, 8, 0, -1);
                encoder1.encode(valueMapping0, 16, 0, -1);
            }
        }
    }
}
