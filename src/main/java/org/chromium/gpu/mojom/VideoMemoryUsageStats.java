/*
 * Converts a per-process video memory report to and from the Mojo wire format. The struct is 24
 * bytes: a pointer to a map at offset 8 and a total byte count at offset 16. The map is itself a
 * small struct of two parallel arrays, with process ids behind its offset 8 and pointers to
 * VideoMemoryProcessStats behind its offset 16. encode flattens the HashMap into those arrays, and
 * decode rebuilds it, calling VideoMemoryProcessStats.decode once per value.
 */
package org.chromium.gpu.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Video memory usage for all allocations.
 */
@NullMarked
public final class VideoMemoryUsageStats extends Struct {

    /**
     * The size is the 8-byte header, plus the 8-byte map pointer, plus the 8-byte long.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(24, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Mapping of process id to process resource usage data.
    **/
    public Map<Integer, VideoMemoryProcessStats> processStats;

    /**
     * Total video memory bytes allocated across all processes.
    **/
    public long totalBytes;


    public VideoMemoryUsageStats(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoMemoryUsageStats() {
        this(0);
    }

    public static VideoMemoryUsageStats decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            VideoMemoryUsageStats result = new VideoMemoryUsageStats(si0.elementsOrVersion);


            {

                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    decoder1.readDataHeaderForMap();
                    // An expected length of -1 leaves the key count unchecked here; the value
                    // array is checked against the key count instead.
                    int[] mapKeys = decoder1.readInts(8, 0, -1);
                    Decoder decoder2 = decoder1.readPointer(16, false);
                    // The key count becomes the expected length of the value pointer array, so a
                    // value array whose size differs from the key array is rejected rather than
                    // leaving keys or values unpaired.
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(mapKeys.length);
                    VideoMemoryProcessStats[] mapValues = new VideoMemoryProcessStats[si2.elementsOrVersion];
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        // Pointer slots follow the 8-byte array header, 8 bytes each.
                        Decoder decoder3 =
                                decoder2.readPointer(i2 * 8 + 8, false);

                        mapValues[i2] = VideoMemoryProcessStats.decode(decoder3);
                    }
                    // Keys and values are paired by index. A repeated process id keeps only the
                    // later value, so the map can hold fewer entries than the arrays: keys [7, 7]
                    // with values [a, b] end as {7: b}.
                    result.processStats = new HashMap<Integer, VideoMemoryProcessStats>();
                    for (int i2 = 0; i2 < mapKeys.length; ++i2) {
                        result.processStats.put(
                                (Integer) mapKeys[i2], mapValues[i2]);
                    }
                }
            }
            result.totalBytes = decoder0.readLong(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    public static VideoMemoryUsageStats deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoMemoryUsageStats deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // A null map is written as a null pointer at offset 8, with the same false flag that
        // decode passes to readPointer at that offset.
        if (processStats == null) {

            encoder0.encodeNullPointer(8, false);
        } else {

            {

                Encoder encoder1 = encoder0.encoderForMap(8);
                // Both arrays are sized from the map and filled in one pass over entrySet, so
                // keys1[i] and values1[i] always come from the same entry; decode relies on that
                // index pairing when it rebuilds the map.
                int size1 = processStats.size();
                int[] keys1 = new int[size1];
                VideoMemoryProcessStats[] values1 = new VideoMemoryProcessStats[size1];
                int index1 = 0;
                for (Iterator<Map.Entry<Integer, VideoMemoryProcessStats>> iter1 =
                             processStats.entrySet().iterator();
                        iter1.hasNext();) {
                    Map.Entry<Integer, VideoMemoryProcessStats> next1 = iter1.next();
                    keys1[index1] = next1.getKey();
                    values1[index1] = next1.getValue();
                    ++index1;
                }
                // The key array goes behind the map struct's offset 8 and the value pointer array
                // behind offset 16, matching the two readPointer offsets in decode.
                encoder1.encode(keys1, 8, 0, -1);
                Encoder encoder2 = encoder1.encodePointerArray(values1.length, 16, -1);
                for (int i2 = 0; i2 < values1.length; ++i2) {
                    // Pointer slots follow the 8-byte array header, 8 bytes each.
                    encoder2.encode(values1[i2], i2 * 8 + 8, false);
                }
            }
        }
        encoder0.encode(totalBytes, 16);
    }
}
