/*
 * Carries a map from string session ids to tokens over Mojo. On the wire the map is a small struct
 * holding two parallel pointer arrays, keys at offset 8 and values at offset 16. decode reads both
 * arrays and pairs them by index into a HashMap. encode flattens the map into two index-aligned
 * arrays and writes them the same way.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@SuppressWarnings({"unused"})
@NullMarked
public final class SearchBySessionId extends Struct {

    // 16 bytes is the 8-byte header plus the single pointer to the map struct.
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public Map<String, UnguessableToken> tokensBySessionId;

    public SearchBySessionId(int version) {
        super(STRUCT_SIZE, version);
    }

    public SearchBySessionId() {
        this(0);
    }

    public static SearchBySessionId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SearchBySessionId result = new SearchBySessionId(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            {
              // The map pointer is required; readDataHeaderForMap checks the map's own header
              // before its two array pointers are followed.
              Decoder mapDecoder = decoder.readPointer(8, false);
              mapDecoder.readDataHeaderForMap();

              String[] keys;
              {
                Decoder keysDecoder = mapDecoder.readPointer(8, false);
                // -1 places no length requirement on the keys array; its header decides how many
                // keys exist.
                DataHeader keysHeader = keysDecoder.readDataHeaderForPointerArray(-1);

                keys = new String[keysHeader.elementsOrVersion];
                for (int index = 0; index < keysHeader.elementsOrVersion; ++index) {
                    // Each element is an 8-byte pointer after the 8-byte array header, so element
                    // i sits at 8 + 8*i; for example, index 2 is at 24.
                    keys[index] = keysDecoder.readString((((index * 8)) + 8), false);
                }
              }

              UnguessableToken[] values;
              {
                Decoder valuesDecoder = mapDecoder.readPointer(16, false);
                // Passing keys.length ties the values array's header check to the key count, so
                // the two arrays have one entry per index.
                DataHeader valuesHeader = valuesDecoder.readDataHeaderForPointerArray(keys.length);

                values = new UnguessableToken[valuesHeader.elementsOrVersion];
                for (int index = 0; index < valuesHeader.elementsOrVersion; ++index) {
                    values[index] =
                        UnguessableToken.f(valuesDecoder.readPointer((((index * 8)) + 8), false));
                }
              }

              // Keys and values are joined by index. A repeated key overwrites the earlier entry,
              // so the resulting map can hold fewer entries than the arrays.
              result.tokensBySessionId = new HashMap<>();
              for (int index = 0; index < keys.length; ++index) {
                  result.tokensBySessionId.put(keys[index],
                          values[index]);
              }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SearchBySessionId deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SearchBySessionId fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        if (this.tokensBySessionId == null) {
            encoderForStruct.encodeNullPointer(8, false);
        } else {
            Encoder mapEncoder = encoderForStruct.encoderForMap(8);

            int keyCount = this.tokensBySessionId.size();
            String[] keys = new String[keyCount];
            UnguessableToken[] values = new UnguessableToken[keyCount];

            // Keys and values are filled in the same pass, which keeps each pair at the same
            // index. The array order follows the map's iteration order.
            int position = 0;
            for (Map.Entry<String, UnguessableToken> entry : this.tokensBySessionId.entrySet()) {
                keys[position] = entry.getKey();
                values[position] = entry.getValue();
                position++;
            }

            {
                // Key i is written at 8 + 8*i, the same offsets decode reads.
                Encoder keysEncoder = mapEncoder.encodePointerArray(keys.length, 8, -1);
                for (int index = 0; index < keys.length; ++index) {
                    keysEncoder.encode(keys[index], ((index * 8) + 8), false);
                }
            }

            {
                // Both arrays are sized by keys.length, which gives the equal counts decode
                // expects.
                Encoder valuesEncoder = mapEncoder.encodePointerArray(keys.length, 16, -1);
                for (int index = 0; index < keys.length; ++index) {
                    valuesEncoder.encode(values[index], ((index * 8) + 8), false);
                }
            }
        }
    }

}
