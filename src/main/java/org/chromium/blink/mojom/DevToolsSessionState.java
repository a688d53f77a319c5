/*
 * Holds DevTools session state as a map from string keys to byte arrays and converts it to and
 * from its wire form. encode splits the map into two parallel arrays, one of keys and one of
 * values, inside a nested map struct. decode reads both arrays back, checks that their lengths
 * match, and zips them into a new HashMap.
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
public final class DevToolsSessionState extends Struct {

    /**
     * 16 bytes: the 8-byte header plus the map pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * decode always fills this with a new HashMap, even when the map is empty.
     */
    public Map<String, byte[]> entries;

    public DevToolsSessionState() {
        this(0);
    }

    public DevToolsSessionState(int version) {
        super(STRUCT_SIZE, version);
    }

    public static DevToolsSessionState decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DevToolsSessionState result = new DevToolsSessionState(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            {
                // The map is stored as a keys array at offset 8 and a values array at offset 16.
                Decoder mapDecoder = decoder.readPointer(8, false);
                // Validates the nested map header before its key and value pointers are read.
                mapDecoder.readDataHeaderForMap();
                Decoder keysDecoder = mapDecoder.readPointer(8, false);
                // -1 places no length requirement on the keys array, so its header decides how
                // many keys exist.
                DataHeader keysHeader = keysDecoder.readDataHeaderForPointerArray(-1);
                String[] keys = new String[keysHeader.elementsOrVersion];
                for (int i = 0; i < keysHeader.elementsOrVersion; ++i) {
                    // Element i sits at 8 + 8 * i after the array header. For example, the third
                    // key (i = 2) is read at offset 24.
                    keys[i] = keysDecoder.readString(8 + 8 * i, false);
                }
                Decoder valuesDecoder = mapDecoder.readPointer(16, false);
                // Passing keys.length requires the values array to have exactly as many entries as
                // keys, so the pairing loop below stays within values.
                DataHeader valuesHeader = valuesDecoder.readDataHeaderForPointerArray(keys.length);
                byte[][] values = new byte[valuesHeader.elementsOrVersion][];
                for (int i = 0; i < valuesHeader.elementsOrVersion; ++i) {
                    // The arguments 1 and -1 match the ones encode passes when it writes each
                    // value.
                    values[i] = valuesDecoder.readBytes(8 + 8 * i, 1, -1);
                }
                // Keys are paired with values by index. If a key appears twice, the later put
                // overwrites the earlier one, so the map can end up smaller than the arrays. Zero
                // keys give an empty map.
                result.entries = new HashMap<String, byte[]>();
                for (int i = 0; i < keys.length; ++i) {
                    result.entries.put(keys[i], values[i]);
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DevToolsSessionState decodeFromBuffer(ByteBuffer bb) {
        Message message = new Message(bb, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static DevToolsSessionState decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null map becomes a null pointer at offset 8. No map struct is written.
        if (entries == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // The map is written as a keys array at offset 8 and a values array at offset 16.
            Encoder mapEncoder = encoder0.encoderForMap(8);
            // A single pass over entrySet fills keys and values at the same index, so key i stays
            // paired with value i whatever order the HashMap iterates in.
            int size = this.entries.size();
            String[] keys = new String[size];
            byte[][] values = new byte[size][];
            {
                int index = 0;
                for (Map.Entry<String, byte[]> entry : this.entries.entrySet()) {
                    keys[index] = entry.getKey();
                    values[index] = entry.getValue();
                    ++index;
                }
            }
            {
                // Pointer array of size elements written into the map struct at offset 8. Each key
                // then goes at 8 + 8 * i within that array.
                Encoder keysEncoder = mapEncoder.encodePointerArray(size, 8, -1);
                for (int i = 0; i < size; ++i) {
                    keysEncoder.encode(keys[i], 8 + 8 * i, false);
                }
            }
            {
                // Values array at offset 16 of the map struct, with the same element count as the
                // keys so that decode's length check passes.
                Encoder valuesEncoder = mapEncoder.encodePointerArray(size, 16, -1);
                for (int i = 0; i < size; ++i) {
                    valuesEncoder.encode(values[i], 8 + 8 * i, 1, -1);
                }
            }
        }
    }
}
