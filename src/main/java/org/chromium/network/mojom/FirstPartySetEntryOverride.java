/*
 * Wraps a single FirstPartySetEntry behind a pointer in a 16-byte struct: an 8-byte header, then
 * the pointer at offset 8. decode validates the header, follows that pointer and hands the nested
 * bytes to FirstPartySetEntry.decode, while encode() writes the entry back at the same offset.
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
public final class FirstPartySetEntryOverride extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * If readPointer yields a null decoder, FirstPartySetEntry.decode returns null and this field
     * stays null.
     */
    public FirstPartySetEntry entry;

    public FirstPartySetEntryOverride(int version) {
        super(STRUCT_SIZE, version);
    }

    public FirstPartySetEntryOverride() {
        this(0);
    }

    public static FirstPartySetEntryOverride deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**

     * Deserializes a FirstPartySetEntryOverride struct from the given message.
     */
    public static FirstPartySetEntryOverride deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public static FirstPartySetEntryOverride decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        FirstPartySetEntryOverride result;
        try {
            // The header must match the one version-0 entry in VERSION_ARRAY before the pointer is
            // followed.
            result = new FirstPartySetEntryOverride(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                // The flag passed with offset 8 is true here, unlike for site inside
                // FirstPartySetEntry. decode and encode() must pass the same value.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.entry = FirstPartySetEntry.decode(decoder1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }

        return result;
    }

    /**
     * Writes the header first, then the nested entry through the pointer slot at offset 8.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(entry, 8, true);
    }

}
