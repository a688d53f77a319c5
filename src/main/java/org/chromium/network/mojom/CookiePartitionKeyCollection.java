/*
 * Wraps a boolean and an array of partition keys in a 24-byte Mojo struct. decode reads the flag
 * bit at 8, then follows the non-nullable pointer at 16 to a pointer array. Each entry of that
 * array is decoded by CookiePartitionKey.decode on its own nested decoder. encode writes the flag
 * and then the array in the same layout, so both sides must agree on these two positions.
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

/**
 * A flag together with an array of CookiePartitionKeys.
 */
@NullMarked
public final class CookiePartitionKeyCollection extends Struct {

    /**
     * The 24 bytes are the 8-byte header, the flag byte padded to 8, and the array pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean flag;
    public CookiePartitionKey[] keys;

    public CookiePartitionKeyCollection(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookiePartitionKeyCollection() {
        this(0);
    }

    public static CookiePartitionKeyCollection decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            CookiePartitionKeyCollection result =
                    new CookiePartitionKeyCollection(mainDataHeader.elementsOrVersion);
            result.flag = decoder.readBoolean(8, 0);
            {
                
                Decoder decoder1 = decoder.readPointer(16, false);
                {
                    // -1 allows any element count; a count of zero gives an empty keys array.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.keys = new CookiePartitionKey[si1.elementsOrVersion];
                    for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                        
                        // Entry i0 sits at 8 + 8 * i0 past the array header, so with 3 keys the
                        // pointers are at 8, 16 and 24. Each entry is read as non-nullable.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                        result.keys[i0] = CookiePartitionKey.decode(decoder2);
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookiePartitionKeyCollection deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookiePartitionKeyCollection deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.flag, 8, 0);
        
        // A null keys array takes the Y path at 16. An empty one goes through encodePointerArray with length 0, and
        // null elements are passed to z as they are.
        if (keys == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(keys.length, 16, -1);
            for (int i0 = 0; i0 < keys.length; ++i0) {
                
                encoder1.encode(keys[i0], 8 + 8 * i0, false);
            }
        }
    }
}
