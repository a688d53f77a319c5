/*
 * Encodes and decodes a struct of one string, one boolean and two string-keyed maps, using a fixed
 * 40-byte body. decode reads the header and then each field at its byte offset, rebuilding each
 * map from two arrays paired by index. encode writes the same offsets in the same order. Both
 * deserialize overloads wrap their input in a Decoder and hand it to decode, so they share one
 * parsing path.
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
public final class LocalResourceSource extends Struct {

    /**
     * The 40 bytes hold an 8-byte header, then origin's pointer at 8, and cacheable at 16 in a
     * slot padded to 8 bytes. counts' pointer sits at 24 and headers' pointer at 32, and 32 + 8 =
     * 40.
     */
    public static final int STRUCT_SIZE = 40;
    /**
     * Only version 0 is listed, and decode passes this list to readAndValidateDataHeader for every
     * incoming struct.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String origin;

    public boolean cacheable;

    public Map<String, Integer> counts;

    public Map<String, String> headers;

    /**
     * decode passes the version read from the wire, while the no-argument constructor passes 0.
     */
    public LocalResourceSource(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder. The finally block pairs decoder0.decreaseStackDepth() with the decoder0.increaseStackDepth()
     * call above and runs even when a field read throws, in which case nothing is returned.
     */
    public static LocalResourceSource decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        LocalResourceSource result;
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new LocalResourceSource(si0.elementsOrVersion);

            result.origin = decoder0.readString(8, false);

            // The flag is bit 0 of the byte at offset 16.
            result.cacheable = decoder0.readBoolean(16, 0);

            // A map is encoded as a struct holding a key array and a value array.
            Decoder d4 = decoder0.readPointer(24, false);
            d4.readDataHeaderForMap();
            Decoder d5 = d4.readPointer(8, false);
            // Passing -1 accepts a key array of any length, and that element count becomes the map
            // size used for the values.
            DataHeader si5 = d5.readDataHeaderForPointerArray(-1);
            int mapSize4 = si5.elementsOrVersion;
            String[] mapKeys4 = new String[mapSize4];
            for (int kindex6 = 0; kindex6 < si5.elementsOrVersion; ++kindex6) {
                // Element i of a pointer array follows the 8-byte array header, at 8 bytes per
                // pointer, so key 2 is read at 2 * 8 + 8 = 24.
                mapKeys4[kindex6] = d5.readString((kindex6 * 8) + 8, false);
            }

            // The values are inline ints at offset 16 of the map struct. Passing mapSize4 as the
            // expected length requires exactly one int per key, so keys and values stay paired by
            // index.
            int[] mapValues4 = d4.readInts(16, 0, mapSize4);

            result.counts = new HashMap<String, Integer>();
            for (int index4 = 0; index4 < mapSize4; ++index4) {
                String key4 = mapKeys4[index4];
                int val4 = mapValues4[index4];
                // If the same key appears twice, HashMap.put keeps the later value, so the map can
                // end up smaller than mapSize4.
                result.counts.put(key4, val4);
            }

            // headers uses the same map layout as counts, except that its values are a second
            // pointer array of strings.
            Decoder d2 = decoder0.readPointer(32, false);
            d2.readDataHeaderForMap();
            Decoder d1 = d2.readPointer(8, false);
            DataHeader si2 = d1.readDataHeaderForPointerArray(-1);
            int mapSize1 = si2.elementsOrVersion;
            String[] mapKeys1 = new String[mapSize1];
            for (int kindex3 = 0; kindex3 < si2.elementsOrVersion; ++kindex3) {
                mapKeys1[kindex3] = d1.readString((kindex3 * 8) + 8, false);
            }

            Decoder d3 = d2.readPointer(16, false);
            // Unlike the key array, the value array must have exactly mapSize1 elements.
            DataHeader si4 = d3.readDataHeaderForPointerArray(mapSize1);
            String[] mapValues1 = new String[si4.elementsOrVersion];
            for (int kindex5 = 0; kindex5 < si4.elementsOrVersion; ++kindex5) {
                mapValues1[kindex5] = d3.readString((kindex5 * 8) + 8, false);
            }

            result.headers = new HashMap<String, String>();
            for (int index1 = 0; index1 < mapSize1; ++index1) {
                String key1 = mapKeys1[index1];
                String val1 = mapValues1[index1];
                result.headers.put(key1, val1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static LocalResourceSource deserialize(ByteBuffer data) {
        // The handle list is empty because none of the fields holds a handle.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a message into an instance of this struct.
     */
    public static LocalResourceSource deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        // encoder0 writes into the 40-byte body reserved for DEFAULT_STRUCT_INFO, at the offsets
        // decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.origin, 8, false);

        encoder0.encode(this.cacheable, 16, 0);

    if (this.counts == null) {
        // A null map becomes a null pointer in its slot instead of a map struct.
        encoder0.encodeNullPointer(24, false);
    } else {
        Encoder encoder1 = encoder0.encoderForMap(24);

    String[] keys0 = new String[this.counts.size()];
    int[] vals0 = new int[this.counts.size()];
    int index0 = 0;
    // One pass over entrySet fills both arrays, so keys0[i] and vals0[i] always come from the same
    // entry. The order follows the map's own iteration order. A null value makes intValue() throw
    // NullPointerException.
    for (Map.Entry<String, Integer> entry0 : this.counts.entrySet()) {
      keys0[index0] = entry0.getKey();
      vals0[index0] = entry0.getValue().intValue();
      index0++;
    }
    // The keys go into a pointer array at offset 8 of the map struct, with no fixed length.
    Encoder encoderDict0 = encoder1.encodePointerArray(keys0.length, 8, -1);

		for (int index1 = 0; index1 < keys0.length; ++index1) {
			encoderDict0.encode(keys0[index1], index1 * 8 + 8, false);
		}

        // The values are written inline as an int array at offset 16 of the map struct, which is
        // where decode's readInts looks.
        encoder1.encode(vals0, 16, 0, -1);

    }

    if (this.headers == null) {
        encoder0.encodeNullPointer(32, false);
    } else {
        Encoder encoder1 = encoder0.encoderForMap(32);

    String[] keys0 = new String[this.headers.size()];
    String[] vals0 = new String[this.headers.size()];
    int index0 = 0;
    // Both arrays take their order from this single pass, so the value at each index belongs to
    // the key at that index.
    for (Map.Entry<String, String> entry0 : this.headers.entrySet()) {
      keys0[index0] = entry0.getKey();
      vals0[index0] = entry0.getValue();
      index0++;
    }
    Encoder encoderDict0 = encoder1.encodePointerArray(keys0.length, 8, -1);

		for (int index1 = 0; index1 < keys0.length; ++index1) {
			encoderDict0.encode(keys0[index1], index1 * 8 + 8, false);
		}


        // The string values go into a second pointer array at offset 16, index-aligned with the
        // keys written above.
        Encoder encoderDict0b = encoder1.encodePointerArray(vals0.length, 16, -1);

		for (int index1 = 0; index1 < vals0.length; ++index1) {
			encoderDict0b.encode(vals0[index1], index1 * 8 + 8, false);
		}

    }

    }

    public LocalResourceSource() {
        this(0);
    }
}
