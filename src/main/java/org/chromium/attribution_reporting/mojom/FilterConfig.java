/*
 * Holds a map from filter keys to lists of string values, plus an optional TimeDelta duration, and
 * converts it to and from the mojo wire form. The 24-byte struct has a nullable duration pointer
 * at offset 8 and a map pointer at 16. The map is stored as two parallel pointer arrays, keys at
 * map offset 8 and values at 16, and each value is itself a pointer array of strings. decode
 * rebuilds a HashMap by pairing the two arrays by index, and encode splits the map into the same
 * two arrays in one pass over its entries.
 */
package org.chromium.attribution_reporting.mojom;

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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * A set of filters, mapping each filter key to a list of values, with an optional duration.
 */
@NullMarked
public final class FilterConfig extends Struct {

    /**
     * 8-byte header, then the duration pointer at 8 and the map pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    /** Optional duration for the filters; may be null. */
    public TimeDelta duration;

    /** Maps filter keys to filter values. */
    public Map<String, String[]> filterValues;
    public FilterConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of FilterConfig decoded from the given decoder.
     */
    public static FilterConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block undoes this, so the depth stays balanced when a nested read throws.
        decoder0.increaseStackDepth();
        try {
            FilterConfig result = new FilterConfig(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            // true marks duration as nullable, so a null pointer is accepted here; the map pointer
            // below is read with false.
            result.duration = TimeDelta.decode(decoder0.readPointer(8, true));
            {

                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    // Reads the map's own header. Its body holds the keys and values array
                    // pointers, which are read next.
                    decoder1.readDataHeaderForMap();
                    String[] keys;
                    String[][] values;
                    {

                        Decoder decoder2 = decoder1.readPointer(8, false);
                        {

                            // -1 accepts any number of keys, and that count then fixes the length
                            // expected for values.
                            DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                            keys = new String[si2.elementsOrVersion];
                            for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                                // Each key is a string pointer at 8 + 8 * i2, so the third key is
                                // read at 24.
                                keys[i2] = decoder2.readString(
                                        8 + 8 * i2,
                                        false);
                            }
                        }
                    }
                    {


                        Decoder decoder2 = decoder1.readPointer(16, false);
                        // Passing keys.length requires the values array to have exactly one entry
                        // per key. This keeps values[i2] in range in the pairing loop below.
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(keys.length);
                        values = new String[si2.elementsOrVersion][];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {


                            Decoder decoder3 = decoder2.readPointer(
                                    8 + 8 * i2,
                                    false);
                            {
                                // Each value list may have any length, including zero.
                                DataHeader si3 = decoder3.readDataHeaderForPointerArray(-1);
                                values[i2] = new String[si3.elementsOrVersion];
                                for (int i3 = 0; i3 < si3.elementsOrVersion; ++i3) {

                                    values[i2][i3] = decoder3.readString(8 +
                                                    8 * i3,
                                            false);
                                }
                            }
                        }
                    }
                    {

                        // If a key appears twice, the later put replaces the earlier value list,
                        // so the map can hold fewer entries than keys.length.
                        result.filterValues = new HashMap<>();
                        for (int i2 = 0; i2 < keys.length; ++i2) {
                            String key_param = keys[i2];
                            String[] value_param = (String[]) values[i2];
                            result.filterValues.put(key_param, value_param);
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static FilterConfig deserialize(ByteBuffer buffer) {

        Message message = new Message(buffer, new ArrayList<>());
        return FilterConfig.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static FilterConfig deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this FilterConfig into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode((org.chromium.mojo_base.mojom.TimeDelta) duration, 8, true);


        if (filterValues == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // Returns an encoder for the map body, whose pointer is stored at struct offset 16.
            Encoder encoder1 = encoder0.encoderForMap(16);
            {
                String[] keys;
                int keysIndex = 0;
                // Both arrays take their size from the same map and are filled in one loop, so
                // keys[i] and values[i] always come from the same entry.
                keys = new String[filterValues.size()];
                String[][] values;
                int valuesIndex = 0;
                values = new String[filterValues.size()][];
                // The order follows the map's iteration, which a HashMap does not fix. decode
                // pairs entries by position, so the order does not matter.
                for (Map.Entry<String, String[]> kv : filterValues.entrySet()) {
                    keys[keysIndex++] = kv.getKey();
                    values[valuesIndex++] = kv.getValue();
                }
                {
                    Encoder encoder2 = encoder1.encodePointerArray(keys.length, 8, -1);
                    for (int i2 = 0; i2 < keys.length; ++i2) {

                        encoder2.encode(keys[i2],
                                8 + 8 * i2, false);
                    }
                }
                {
                    // Values go at map offset 16, after the keys at 8, which matches the layout
                    // decode reads.
                    Encoder encoder2 = encoder1.encodePointerArray(values.length, 16, -1);
                    for (int i2 = 0; i2 < values.length; ++i2) {

                        // A null value list is written as a null pointer rather than as an array.
                        if (values[i2] == null) {
                            encoder2.encodeNullPointer(8 +
                                    8 * i2, false);
                        } else {
                            // Each inner array pointer sits at 8 + 8 * i2 in the values array, and
                            // its strings sit at 8 + 8 * i3 inside it; for example, the second
                            // string of the first list is at 16.
                            Encoder encoder3 = encoder2.encodePointerArray(values[i2].length, 8 + 8 * i2, -1);

                            for (int i3 = 0; i3 < values[i2].length; ++i3) {

                                encoder3.encode(values[i2][i3], 8 + 8 * i3, false);
                            }
                        }
                    }
                }
            }
        }
    }


    public FilterConfig() {
        this(0);
    }

}
