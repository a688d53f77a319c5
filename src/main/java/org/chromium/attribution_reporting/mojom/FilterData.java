/*
 * Wraps one map from filter data keys to lists of string values and converts it to and from the
 * mojo wire form. The 16-byte struct holds only a map pointer at offset 8. The map body holds two
 * parallel pointer arrays, keys at 8 and values at 16, and each value is a pointer array of
 * strings. decode reads both arrays and joins them by index into a HashMap. encode walks the map
 * once to build matching key and value arrays, then writes each one.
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

/** Represents a map of filter data keys to values. */
@NullMarked
public final class FilterData extends Struct {

    /**
     * 8-byte header plus the single map pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    /** Maps filter data key to filter values. */
    public Map<String, String[]> filterValues;

    public FilterData(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of FilterData decoded from the given decoder.
     */
    public static FilterData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block restores the depth even when decoding throws partway.
        decoder0.increaseStackDepth();
        try {
            FilterData result = new FilterData(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            {

                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // Reads the map header. The keys and values arrays must both be read before
                    // the map can be built.
                    decoder1.readDataHeaderForMap();
                    String[] keys;
                    String[][] values;
                    {

                        Decoder decoder2 = decoder1.readPointer(8, false);
                        {

                            // -1 accepts any key count, and that count fixes how many values are
                            // expected.
                            DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                            keys = new String[si2.elementsOrVersion];
                            for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                                keys[i2] = decoder2.readString(
                                        8 + 8 * i2,
                                        false);
                            }
                        }
                    }
                    {


                        Decoder decoder2 = decoder1.readPointer(16, false);
                        // keys.length makes the values array's element count match the key count,
                        // so each key has exactly one value list when the two are zipped below.
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(keys.length);
                        values = new String[si2.elementsOrVersion][];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {


                            Decoder decoder3 = decoder2.readPointer(
                                    8 + 8 * i2,
                                    false);
                            {
                                // An inner list can be any length; a list of 0 gives an empty
                                // String array.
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

                        // Duplicate keys collapse: put keeps the value list of the last
                        // occurrence. For example, keys [a, a] with values [[x], [y]] give
                        // {a=[y]}.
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
    public static FilterData deserialize(ByteBuffer buffer) {

        Message message = new Message(buffer, new ArrayList<>());
        return FilterData.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static FilterData deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this FilterData into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);


        if (filterValues == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Opens the map body whose pointer lives at struct offset 8.
            Encoder encoder1 = encoder0.encoderForMap(8);
            {
                String[] keys;
                int keysIndex = 0;
                // keys and values are sized from the same map and filled in the same loop, so
                // index i refers to one entry in both.
                keys = new String[filterValues.size()];
                String[][] values;
                int valuesIndex = 0;
                values = new String[filterValues.size()][];
                // The HashMap's entry order is not fixed, but decode only needs keys and values to
                // line up by position.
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
                    // The values array is written at map offset 16, alongside the keys at 8.
                    Encoder encoder2 = encoder1.encodePointerArray(values.length, 16, -1);
                    for (int i2 = 0; i2 < values.length; ++i2) {

                        // A null value list becomes a null pointer in that slot.
                        if (values[i2] == null) {
                            encoder2.encodeNullPointer(8 +
                                    8 * i2, false);
                        } else {
                            // The inner array pointer goes at 8 + 8 * i2, and its strings go at 8
                            // + 8 * i3 within it, the offsets decode reads back.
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


    public FilterData() {
        this(0);
    }

}
