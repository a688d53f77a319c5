/*
 * Converts a struct holding a name string and a string-to-Key map to and from the Mojo wire
 * format. decode validates the header, reads the name pointer at offset 8 and the map pointer at
 * offset 16, then rebuilds the map from two parallel pointer arrays, keys first and values second,
 * pairing them by index. encode writes the same layout, flattening the map into parallel arrays so
 * each key and its value share an index. deserialize wraps raw bytes in a Message with an empty
 * handle list and passes it to decode.
 */
package org.chromium.os_crypt_async.mojom;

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
public final class Encryptor extends Struct {

    /**
     * 24 bytes is an 8-byte header plus two 8-byte pointer slots: name at offset 8 and keys at
     * offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(24, 0) };
    public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

    public String name;

    public Map<String, Key> keys;

    public Encryptor(int version) {
        super(STRUCT_SIZE, version);
    }

    public Encryptor() {
        this(0);
    }

    public static Encryptor decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before nested data is read and lowered in the finally block, so it is
        // restored even when decoding throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            Encryptor result = new Encryptor(mainDataHeader.elementsOrVersion);

            // false makes the name pointer non-nullable, so a missing name fails the decode
            // instead of yielding null.
            result.name = decoder.readString(8, false);

            // Read field keys
            {
                Decoder mapDecoder = decoder.readPointer(16, false);
                mapDecoder.readDataHeaderForMap();
                {
                    Decoder keysDecoder = mapDecoder.readPointer(8, false);
                    // The key array length is left unchecked with -1, but the values header read
                    // next must match the key count, so every key gets exactly one value.
                    DataHeader keysHeader = keysDecoder.readDataHeaderForPointerArray(-1);
                    String[] keys = new String[keysHeader.elementsOrVersion];
                    for (int i0 = 0; i0 < keysHeader.elementsOrVersion; ++i0) {
                        keys[i0] = keysDecoder.readString(8 * i0 + 8, false);
                    }

                    Decoder valuesDecoder = mapDecoder.readPointer(16, false);
                    DataHeader valuesHeader =
                            valuesDecoder.readDataHeaderForPointerArray(keysHeader.elementsOrVersion);
                    Key[] values = new Key[valuesHeader.elementsOrVersion];
                    for (int i0 = 0; i0 < valuesHeader.elementsOrVersion; ++i0) {
                        // Values are read as nullable, so an entry may map to a null Key.
                        values[i0] = Key.decode(valuesDecoder.readPointer(8 * i0 + 8, true));
                    }

                    // If the wire holds a repeated key, put keeps the later value and the map ends
                    // up smaller than the arrays.
                    result.keys = new HashMap<String, Key>();
                    for (int i0 = 0; i0 < keys.length; i0++) {
                        result.keys.put(keys[i0], values[i0]);
                    }
                }
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Encryptor deserialize(ByteBuffer data) {
        return Encryptor.deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static Encryptor deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForEncryptor = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoderForEncryptor.encode(this.name, 8, false);

        if (this.keys == null) {
            encoderForEncryptor.encodeNullPointer(16, false);
        } else {
            Encoder mapEncoder = encoderForEncryptor.encoderForMap(16);
            // Both arrays are filled from the same entry in one pass, so keys[i] and values[i]
            // stay paired whatever order the map iterates in.
            String[] keys = new String[this.keys.size()];
            Key[] values = new Key[this.keys.size()];
            int index = 0;
            for (Map.Entry<String, Key> entry : this.keys.entrySet()) {
                keys[index] = entry.getKey();
                values[index] = entry.getValue();
                ++index;
            }

            {
                // Keys go at offset 8 of the map data and values at offset 16, the same offsets
                // decode reads.
                Encoder encoder0 = mapEncoder.encodePointerArray(keys.length, 8, -1);
                for (int i0 = 0; i0 < keys.length; ++i0) {
                    encoder0.encode(keys[i0], 8 * i0 + 8, false);
                }
            }

            {
                Encoder encoder0 = mapEncoder.encodePointerArray(values.length, 16, -1);
                for (int i0 = 0; i0 < values.length; ++i0) {
                    encoder0.encode(values[i0], 8 * i0 + 8, true);
                }
            }
        }
    }
}
