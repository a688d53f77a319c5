/*
 * Holds one isolate's V8 heap byte counts plus its per-context script and canvas usage lists, and
 * converts them to and from the Mojo wire layout. decode checks the struct header, reads four
 * longs, then follows two pointer arrays and decodes each element with that element type's own
 * decode method. encode writes the same offsets in the same order. deserialize and
 * deserializeMessage only wrap their input in a Decoder and call decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PerIsolateV8MemoryUsage extends Struct {

    /**
     * 56 bytes is an 8-byte header, four 8-byte longs at offsets 8 to 32, and two 8-byte array
     * pointers at offsets 40 and 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public long totalHeapBytes;
    public long usedHeapBytes;
    public long externalMemoryBytes;
    public long physicalMemoryBytes;
    public PerContextV8MemoryUsage[] perContextUsages;
    public PerContextCanvasMemoryUsage[] perContextCanvasUsages;

    public PerIsolateV8MemoryUsage(int version) {
        super(STRUCT_SIZE, version);
    }

    public PerIsolateV8MemoryUsage() {
        this(0);
    }

    public static PerIsolateV8MemoryUsage decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before any nested decode and lowered in the finally block, so it stays
        // balanced even when a read throws.
        decoder.increaseStackDepth();
        try {
            // Only version 0 is listed, so the header is checked against that one size, and the
            // version it carries becomes the result's version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            PerIsolateV8MemoryUsage result = new PerIsolateV8MemoryUsage(mainDataHeader.elementsOrVersion);
            {
                result.totalHeapBytes = decoder.readLong(8);
            }
            {
                result.usedHeapBytes = decoder.readLong(16);
            }
            {
                result.externalMemoryBytes = decoder.readLong(24);
            }
            {
                result.physicalMemoryBytes = decoder.readLong(32);
            }
            {
                Decoder decoder1 = decoder.readPointer(40, false);
                {
                    // Passing -1 sets no fixed length, so the element count comes from the array
                    // header itself.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.perContextUsages = new PerContextV8MemoryUsage[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        {
                            // Element pointers follow the 8-byte array header at 8 bytes each, so
                            // element 0 is at offset 8 and element 2 is at 8 + 8 * 2 = 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.perContextUsages[i1] = PerContextV8MemoryUsage.decode(decoder2);
                        }
                    }
                }
            }
            {
                Decoder decoder1 = decoder.readPointer(48, false);
                {
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.perContextCanvasUsages = new PerContextCanvasMemoryUsage[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.perContextCanvasUsages[i1] = PerContextCanvasMemoryUsage.decode(decoder2);
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PerIsolateV8MemoryUsage deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static PerIsolateV8MemoryUsage deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode((long) totalHeapBytes, 8);
        encoder0.encode((long) usedHeapBytes, 16);
        encoder0.encode((long) externalMemoryBytes, 24);
        encoder0.encode((long) physicalMemoryBytes, 32);

        if (perContextUsages == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            // Writes the array header with the element count and returns an encoder for the array
            // body, whose slots use the same 8 + 8 * i offsets that decode reads.
            Encoder encoder1 = encoder0.encodePointerArray(perContextUsages.length, 40, -1);
            for (int i0 = 0; i0 < perContextUsages.length; ++i0) {
                encoder1.encode(perContextUsages[i0], 8 + 8 * i0, false);
            }
        }

        if (perContextCanvasUsages == null) {
            encoder0.encodeNullPointer(48, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(perContextCanvasUsages.length, 48, -1);
            for (int i0 = 0; i0 < perContextCanvasUsages.length; ++i0) {
                encoder1.encode(perContextCanvasUsages[i0], 8 + 8 * i0, false);
            }
        }
    }
}
