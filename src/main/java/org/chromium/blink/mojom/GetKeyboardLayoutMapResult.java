/*
 * Carries a status code and a string-to-string map, and converts them to and from the mojo wire
 * format. The map sits behind a pointer at offset 16 as a map header followed by two pointer
 * arrays of strings, with keys at offset 8 and values at offset 16 inside it, paired by index.
 * decode rebuilds a HashMap from the two arrays. encode flattens the map into two arrays in a
 * single pass, so each key keeps the same index as its value.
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
public final class GetKeyboardLayoutMapResult extends Struct {

    /**
     * 24 bytes is the 8-byte header, a status slot at 8 and the map pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(24, 0)
    };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];


    public int status;

    public Map<String, String> layoutMap;

    public GetKeyboardLayoutMapResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public GetKeyboardLayoutMapResult() {
        this(0);
    }

    public static GetKeyboardLayoutMapResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            GetKeyboardLayoutMapResult result = new GetKeyboardLayoutMapResult(mainDataHeader.elementsOrVersion);

            int result1 = decoder0.readInt(8);
            // An invalid status stops decoding before it is stored.
            GetKeyboardLayoutMapStatus.validate(result1);
            result.status = result1;
            GetKeyboardLayoutMapStatus.toKnownValue(result.status);

            // The map is encoded as a key array and a value array of the same length.
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                decoder1.readDataHeaderForMap();
                Decoder decoder3 = decoder1.readPointer(8, false);
                // -1 accepts a key array of any length; key i is read from offset 8 + i * 8.
                DataHeader si2 = decoder3.readDataHeaderForPointerArray(-1);
                String[] keys0 = new String[si2.elementsOrVersion];
                for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {
                    String string4 = decoder3.readString(8 + i1 * 8 , false);
                    keys0[i1] = string4;
                }
                Decoder decoder5 = decoder1.readPointer(16, false);
                // Passing keys0.length as the expected length makes the value array match the key
                // count, so the pairing loop below cannot index past values1.
                DataHeader si5 = decoder5.readDataHeaderForPointerArray(keys0.length);
                String[] values1 = new String[si5.elementsOrVersion];
                for (int i3 = 0; i3 < si5.elementsOrVersion; ++i3) {
                    String string6 = decoder5.readString(8 + i3 * 8 , false);
                    values1[i3] = string6;
                }
                result.layoutMap = new HashMap<String, String>();
                // If a key appears twice on the wire, put keeps the later value; for example, keys
                // [a, a] with values [x, y] give {a=y}.
                for (int i4 = 0; i4 < keys0.length; ++i4) {
                    result.layoutMap.put(keys0[i4], values1[i4]);
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GetKeyboardLayoutMapResult fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static GetKeyboardLayoutMapResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        encoder0.encode(status, 8);

        // A null map is written as a null pointer, and no arrays are emitted.
        if (layoutMap == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(16);
            String[] keys0 = new String[layoutMap.size()];
            String[] values1 = new String[layoutMap.size()];
            int index2 = 0;
            // HashMap iteration order is unspecified, so array order can vary, but keys0[i] and
            // values1[i] always come from the same entry.
            for (Map.Entry<String, String> entry : layoutMap.entrySet()) {
                keys0[index2] = entry.getKey();
                values1[index2] = entry.getValue();
                ++index2;
            }
            Encoder encoder3 = encoder1.encodePointerArray(keys0.length, 8, -1);
            for (int i2 = 0; i2 < keys0.length; ++i2) {
                encoder3.encode(keys0[i2], 8 + i2 * 8, false);
            }
            // The value array is sized by keys0.length, the same count as the key array, which is
            // the count decode checks.
            Encoder encoder4 = encoder1.encodePointerArray(keys0.length, 16, -1);
            for (int i5 = 0; i5 < keys0.length; ++i5) {
                encoder4.encode(values1[i5], 8 + i5 * 8, false);
            }
        }
    }
}
