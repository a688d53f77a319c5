/*
 * Carries three color maps, light, dark and forced, each from an integer color id to an SkColor,
 * as one 32-byte struct with pointers at offsets 8, 16 and 24. decode follows each pointer to a
 * map laid out as two parallel arrays: int keys at offset 8 and a value pointer array at 16. It
 * passes every key through RendererColorId and pairs the two arrays by index into a HashMap.
 * encode does the reverse, splitting each map into key and value arrays in one pass. The three
 * blocks in each method differ only in offset and field, so a layout change must be made in all
 * six.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.color.mojom.RendererColorId;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor;

@NullMarked
public final class ColorProviderColorMaps extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    /**
     * A null map is written as a null pointer by encode; decode reads each map pointer as
     * non-nullable.
     */
    public Map<Integer, SkColor> lightColorMap;
    public Map<Integer, SkColor> darkColorMap;
    public Map<Integer, SkColor> forcedColorMap;

    public ColorProviderColorMaps(int version) {
        super(STRUCT_SIZE, version);
    }

    public ColorProviderColorMaps() {
        this(0);
    }

    public static ColorProviderColorMaps deserialize(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    public static ColorProviderColorMaps decode(Message message) {
        return decode(new Decoder(message));
    }

    public static ColorProviderColorMaps decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ColorProviderColorMaps result = new ColorProviderColorMaps(
                    decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                {

                    decoder1.readDataHeaderForMap();
                    // Keys are read as an int array at offset 8 of the map data.
                    int[] si11 = decoder1.readInts(8, 0, -1);
                    for (int i11 = 0; i11 < si11.length; ++i11) {
                        // Every key goes through RendererColorId.validate and toKnownValue before
                        // any value is read.
                        RendererColorId.validate(si11[i11]);
                        RendererColorId.toKnownValue(si11[i11]);
                    }
                    Decoder decoder2 = decoder1.readPointer(16, false);
                    // The key count is passed as the expected length of the value array, tying the
                    // two arrays to the same size.
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(si11.length);

                    SkColor[] scma = new SkColor[(int) si2.elementsOrVersion];
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        // Value i sits at 8 + 8 * i in the pointer array; with two entries,
                        // offsets 8 and 16 are read.
                        scma[i2] = SkColor.decode(decoder2.readPointer(8 + 8 * i2, false));
                    }

                    // A new HashMap replaces the field, and pairs are joined by index. Keys [3, 3]
                    // with values [a, b] give one entry, 3 -> b, because the later put overwrites
                    // the earlier one.
                    result.lightColorMap = new HashMap<Integer, SkColor>();
                    for (int i = 0; i < si11.length; ++i) {
                        result.lightColorMap.put(si11[i], scma[i]);
                    }
                }
            }

            {
                // Same steps as the light map, following the pointer at offset 16 into
                // darkColorMap.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {

                    decoder1.readDataHeaderForMap();
                    int[] si11 = decoder1.readInts(8, 0, -1);
                    for (int i11 = 0; i11 < si11.length; ++i11) {
                        RendererColorId.validate(si11[i11]);
                        RendererColorId.toKnownValue(si11[i11]);
                    }
                    Decoder decoder2 = decoder1.readPointer(16, false);
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(si11.length);

                    SkColor[] scma = new SkColor[(int) si2.elementsOrVersion];
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        scma[i2] = SkColor.decode(decoder2.readPointer(8 + 8 * i2, false));
                    }

                    result.darkColorMap = new HashMap<Integer, SkColor>();
                    for (int i = 0; i < si11.length; ++i) {
                        result.darkColorMap.put(si11[i], scma[i]);
                    }
                }
            }

            {
                // Same steps again, following the pointer at offset 24 into forcedColorMap.
                Decoder decoder1 = decoder0.readPointer(24, false);
                {

                    decoder1.readDataHeaderForMap();
                    int[] si11 = decoder1.readInts(8, 0, -1);
                    for (int i11 = 0; i11 < si11.length; ++i11) {
                        RendererColorId.validate(si11[i11]);
                        RendererColorId.toKnownValue(si11[i11]);
                    }
                    Decoder decoder2 = decoder1.readPointer(16, false);
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(si11.length);

                    SkColor[] scma = new SkColor[(int) si2.elementsOrVersion];
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        scma[i2] = SkColor.decode(decoder2.readPointer(8 + 8 * i2, false));
                    }

                    result.forcedColorMap = new HashMap<Integer, SkColor>();
                    for (int i = 0; i < si11.length; ++i) {
                        result.forcedColorMap.put(si11[i], scma[i]);
                    }
                }
            }

            return result;
        } finally {
            // Runs on both return and exception, balancing the increaseStackDepth() call made before the try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Each non-null map is written as a key int array at offset 8 and a value pointer array at 16
     * inside the map data, which is the layout decode expects.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        if (lightColorMap == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(8);
            int[] si1 = new int[lightColorMap.size()];
            SkColor[] sca = new SkColor[lightColorMap.size()];
            int i1 = 0;
            // Key and value take the same index i1 in a single pass over entrySet, so each value
            // stays paired with its key whatever order the HashMap iterates in; an empty map
            // yields two zero-length arrays.
            for (Map.Entry<Integer, SkColor> entry : lightColorMap.entrySet()) {
                si1[i1] = entry.getKey();
                sca[i1] = entry.getValue();
                ++i1;
            }

            encoder1.encode(si1, 8, 0, -1);
            // The value array length equals the key array length, matching the length decode
            // checks the value array against.
            Encoder encoder2 = encoder1.encodePointerArray(sca.length, 16, -1);
            for (int i2 = 0; i2 < sca.length; ++i2) {
                encoder2.encode(sca[i2], 8 + 8 * i2, false);
            }
        }

        if (darkColorMap == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(16);
            int[] si1 = new int[darkColorMap.size()];
            SkColor[] sca = new SkColor[darkColorMap.size()];
            int i1 = 0;
            // Same pairing by shared index as the light map.
            for (Map.Entry<Integer, SkColor> entry : darkColorMap.entrySet()) {
                si1[i1] = entry.getKey();
                sca[i1] = entry.getValue();
                ++i1;
            }

            encoder1.encode(si1, 8, 0, -1);
            Encoder encoder2 = encoder1.encodePointerArray(sca.length, 16, -1);
            for (int i2 = 0; i2 < sca.length; ++i2) {
                encoder2.encode(sca[i2], 8 + 8 * i2, false);
            }
        }

        if (forcedColorMap == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(24);
            int[] si1 = new int[forcedColorMap.size()];
            SkColor[] sca = new SkColor[forcedColorMap.size()];
            int i1 = 0;
            // Same pairing by shared index as the light map.
            for (Map.Entry<Integer, SkColor> entry : forcedColorMap.entrySet()) {
                si1[i1] = entry.getKey();
                sca[i1] = entry.getValue();
                ++i1;
            }

            encoder1.encode(si1, 8, 0, -1);
            Encoder encoder2 = encoder1.encodePointerArray(sca.length, 16, -1);
            for (int i2 = 0; i2 < sca.length; ++i2) {
                encoder2.encode(sca[i2], 8 + 8 * i2, false);
            }
        }

    }

}
