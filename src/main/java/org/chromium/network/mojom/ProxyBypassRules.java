/*
 * Carries a list of proxy bypass rule strings and converts it to and from the mojo wire form. The
 * struct holds a single pointer, at offset 8, to an array of string pointers. decode reads each
 * string in place with readString, and encode writes each one through the array's encoder.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ProxyBypassRules extends Struct {

    /**
     * An 8-byte header plus one 8-byte array pointer gives 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public String[] rules;

    public ProxyBypassRules(int version) {
        super(STRUCT_SIZE, version);
    }

    public ProxyBypassRules() {
        this(0);
    }

    public static ProxyBypassRules deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link ProxyBypassRules}.
     */
    public static ProxyBypassRules deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder gives null. Otherwise the rules array is read as non-nullable and sized from
     * its own header.
     */
    public static ProxyBypassRules decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        ProxyBypassRules result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ProxyBypassRules(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);

                // An expected length of -1 allows any count. Rule i is read from 8 + i*8 within
                // the array, so rule 0 is at 8 and rule 3 at 32.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.rules = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                    // Each element is read as a non-nullable string.
                    result.rules[i1] = decoder1.readString(8 + ((i1) * 8), false);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        // Null rules go through encodeNullPointer instead of being written as an empty array, and decode passes
        // false for this slot, unlike ProxyChain's list.
        if (this.rules == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            // The array header records rules.length, which decode uses to size result.rules.
            Encoder encoder2 = encoder1.encodePointerArray(this.rules.length, 8, -1);
            for (int i0 = 0; i0 < this.rules.length; ++i0) {
                encoder2.encode(this.rules[i0], 8 + ((i0) * 8), false);
            }
        }
    }
}
