/*
 * Maps one routing rule, a condition plus an ordered list of sources, to and from a 24-byte mojo
 * struct: an 8-byte header, a pointer to the condition at offset 8 and a pointer to a union array
 * of sources at offset 16. decode checks the header, then follows each pointer. It hands the
 * condition to its own struct decoder and each array element to ServiceWorkerRouterSource.decode.
 * encode writes the same two slots in the same order. Both deserialize overloads wrap their input
 * in a Decoder and end in decode.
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
public final class ServiceWorkerRouterRule extends Struct {

    /**
     * 24 bytes is the 8-byte header plus two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 24;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader checks each incoming header against
     * this single entry.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Condition of this rule.
     */
    public ServiceWorkerRouterCondition condition;

    /**
     * Written inline as a union array, 16 bytes per entry, rather than as pointers to separate
     * structs.
     */
    public ServiceWorkerRouterSource[] sources;

    public ServiceWorkerRouterRule() {
        this(0);
    }

    public ServiceWorkerRouterRule(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of ServiceWorkerRouterRule, or null if {@code decoder} is null.
     */
    public static ServiceWorkerRouterRule decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth counter rises before the nested reads and is lowered in the finally block, so
        // it is restored even when a read throws.
        decoder.increaseStackDepth();
        ServiceWorkerRouterRule result;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            result = new ServiceWorkerRouterRule(version);
            // The pointer at offset 8 is non-nullable, and decoding the condition recurses through
            // the same decoder.
            result.condition = ServiceWorkerRouterCondition.decode(decoder.readPointer(8, false));

            {
                Decoder decoder1 = decoder.readPointer(16, false);
                // -1 means no fixed element count is demanded; the count in the array header sizes
                // the Java array.
                DataHeader si1 = decoder1.readDataHeaderForUnionArray(-1);
                result.sources = new ServiceWorkerRouterSource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Unions sit inline at 16 bytes each after the 8-byte array header, so element
                    // i starts at 8 + 16*i; for i = 2 that is offset 40. An empty union slot
                    // decodes to null.
                    result.sources[i1] = ServiceWorkerRouterSource.decode(decoder1, 8 + (16 * i1));
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of ServiceWorkerRouterRule deserialized from {@code data}.
     */
    public static ServiceWorkerRouterRule deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of ServiceWorkerRouterRule deserialized from {@code message}.
     */
    public static ServiceWorkerRouterRule deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(condition, 8, false);

        if (sources == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // encodeUnionArray allocates the array and returns an encoder positioned on it; the
            // element offsets mirror the decode loop.
            Encoder encoder1 = encoder0.encodeUnionArray(sources.length, 16, -1);
            for (int i0 = 0; i0 < sources.length; ++i0) {
                encoder1.encode(sources[i0], 8 + (16 * i0), false);
            }
        }
    }
}
