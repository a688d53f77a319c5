/*
 * Wraps the list of per-isolate V8 memory records for one process and converts it to and from the
 * Mojo wire layout. The struct holds one array pointer, and each element is encoded or decoded
 * through PerIsolateV8MemoryUsage, which in turn handles its nested context lists.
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
public final class PerProcessV8MemoryUsage extends Struct {

    /**
     * 16 bytes is the 8-byte header plus the single array pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public PerIsolateV8MemoryUsage[] isolateUsages;

    public PerProcessV8MemoryUsage(int version) {
        super(STRUCT_SIZE, version);
    }

    public PerProcessV8MemoryUsage() {
        this(0);
    }

    public static PerProcessV8MemoryUsage decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Each nested PerIsolateV8MemoryUsage.decode raises the depth again, so deeply nested
        // input is tracked level by level.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            PerProcessV8MemoryUsage result = new PerProcessV8MemoryUsage(mainDataHeader.elementsOrVersion);
            {
                Decoder decoder1 = decoder.readPointer(8, false);
                {
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.isolateUsages = new PerIsolateV8MemoryUsage[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            // Element i's pointer sits at 8 + 8 * i inside the array, for example
                            // offset 16 for i = 1.
                            result.isolateUsages[i1] = PerIsolateV8MemoryUsage.decode(decoder2);
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PerProcessV8MemoryUsage deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static PerProcessV8MemoryUsage deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (isolateUsages == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // The array length is written first so that decode can size its result array from the
            // header.
            Encoder encoder1 = encoder0.encodePointerArray(isolateUsages.length, 8, -1);
            for (int i0 = 0; i0 < isolateUsages.length; ++i0) {
                encoder1.encode(isolateUsages[i0], 8 + 8 * i0, false);
            }
        }
    }
}
