/*
 * Holds two FirstPartySetEntry values, each behind its own pointer, in a 24-byte struct: a header,
 * then primaryEntry at offset 8 and secondaryEntry at 16. decode reads them in that order, each
 * through FirstPartySetEntry.decode, and encode() writes them back at the same offsets.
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
public final class FirstPartySetMetadata extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * If readPointer returns no decoder for a slot, FirstPartySetEntry.decode returns null and the
     * matching field stays null.
     */
    public FirstPartySetEntry primaryEntry;
    public FirstPartySetEntry secondaryEntry;

    public FirstPartySetMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public FirstPartySetMetadata() {
        this(0);
    }

    public static FirstPartySetMetadata deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**

     * Deserializes a FirstPartySetMetadata struct from the given message.
     */
    public static FirstPartySetMetadata deserialize(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Each nested decode runs inside this struct's increaseStackDepth/decreaseStackDepth pair, so
     * an entry's own depth count stacks on top of this one.
     */
    public static FirstPartySetMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        FirstPartySetMetadata result;
        try {
            // A header whose size or version does not match the single entry in VERSION_ARRAY
            // stops decoding before either pointer is read.
            result = new FirstPartySetMetadata(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                // Both entries are read with the flag true, matching encode(). Swapping offsets 8 and
                // 16 would swap primary and secondary on the wire.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.primaryEntry = FirstPartySetEntry.decode(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(16, true);
                result.secondaryEntry = FirstPartySetEntry.decode(decoder1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }

        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Written in the same order and with the same true flag that decode uses to read them.
        encoder0.encode(primaryEntry, 8, true);
        encoder0.encode(secondaryEntry, 16, true);
    }

}
