/*
 * Holds the full list of router rules as a 16-byte mojo struct. Its only field, at offset 8,
 * points to an array of pointers, each leading to a separately laid-out ServiceWorkerRouterRule.
 * decode checks the header and reads the array header to size the Java array. It then follows each
 * element pointer and passes it to ServiceWorkerRouterRule.decode. encode rebuilds the same
 * pointer array from the rules field, and both deserialize overloads end in decode.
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
public final class ServiceWorkerRouterRules extends Struct {

    /**
     * An 8-byte header plus one 8-byte pointer.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public ServiceWorkerRouterRule[] rules;

    public ServiceWorkerRouterRules() {
        this(0);
    }

    public ServiceWorkerRouterRules(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of ServiceWorkerRouterRules, or null if {@code decoder} is null.
     */
    public static ServiceWorkerRouterRules decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        ServiceWorkerRouterRules result;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            result = new ServiceWorkerRouterRules(version);
            {
                Decoder decoder1 = decoder.readPointer(8, false);
                // Rules are out-of-line structs, so this array holds 8-byte pointers rather than
                // inline values, unlike a rule's source list; -1 accepts any element count.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.rules = new ServiceWorkerRouterRule[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        // Element i's pointer sits at 8 + 8*i, so the third rule (i = 2) is
                        // reached through offset 24; the slot is non-nullable.
                        Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                        result.rules[i1] = ServiceWorkerRouterRule.decode(decoder2);
                    }
                }
            }
        } finally {
            // Runs in finally, so the depth counter stays balanced on success and on exceptions
            // alike.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of ServiceWorkerRouterRules deserialized from {@code data}.
     */
    public static ServiceWorkerRouterRules deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of ServiceWorkerRouterRules deserialized from {@code message}.
     */
    public static ServiceWorkerRouterRules deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (rules == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Each rule is encoded as its own struct and the array slot receives a pointer to it,
            // at the same offsets that decode reads.
            Encoder encoder1 = encoder0.encodePointerArray(rules.length, 8, -1);
            for (int i0 = 0; i0 < rules.length; ++i0) {
                encoder1.encode(rules[i0], 8 + (8 * i0), false);
            }
        }
    }
}
