/*
 * Wraps a list of OsRegistrationItem values and converts it to and from the mojo wire form. The
 * 16-byte struct holds one pointer, at offset 8, to a pointer array. Each element of that array
 * points to an item struct that OsRegistrationItem.decode reads and that encode writes back at the
 * same slot.
 */
package org.chromium.attribution_reporting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * An OS-level registration: a list of registration items.
 */
@NullMarked
public final class OsRegistration extends Struct {

    /**
     * 8-byte header plus the single items array pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    public OsRegistrationItem[] items;
    public OsRegistration(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of OsRegistration decoded from the given decoder.
     */
    public static OsRegistration decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block restores the depth whether decoding returns or throws.
        decoder0.increaseStackDepth();
        try {
            OsRegistration result = new OsRegistration(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                // -1 sets no fixed length, so the item count comes from the array header alone.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.items = new OsRegistrationItem[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Item i1 is read from 8 + 8 * i1, so the first item is at 8 and the third at
                    // 24.
                    Decoder decoder2 =
                            decoder1.readPointer(8 + 8 * i1,
                                    false);
                    // Each slot is decoded as a full OsRegistrationItem, including its url and
                    // debug flag.
                    result.items[i1] = OsRegistrationItem.decode(decoder2);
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
    public static OsRegistration deserialize(ByteBuffer buffer) {

        Message message = new Message(buffer, new ArrayList<>());
        return OsRegistration.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static OsRegistration deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this OsRegistration into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);


        if (items == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Writes the items array header with its length at struct offset 8, then each item as
            // a nested struct at 8 + 8 * i0.
            Encoder encoder1 = encoder0.encodePointerArray(items.length, 8, -1);
            for (int i0 = 0; i0 < items.length; ++i0) {
                encoder1.encode((OsRegistrationItem) items[i0],
                        8 + 8 * i0, false);
            }
        }
    }


    public OsRegistration() {
        this(0);
    }

}
