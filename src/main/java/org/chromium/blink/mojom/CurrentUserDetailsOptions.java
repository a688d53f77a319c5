/*
 * Holds a user id as bytes plus two strings, name and displayName, and moves them to and from the
 * Mojo wire format. decode checks the data header and then reads each field at a fixed offset, and
 * encode writes them back at the same offsets.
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
public final class CurrentUserDetailsOptions extends Struct {
    public static final int STRUCT_SIZE = 32;
    /**
     * 32 bytes: the 8-byte header, then pointers at 8, 16 and 24 for userId, name and displayName.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public byte[] userId;
    public String name;
    public String displayName;

    public CurrentUserDetailsOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public CurrentUserDetailsOptions() {
        this(0);
    }

    public static CurrentUserDetailsOptions deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static CurrentUserDetailsOptions deserializeFromBuffer(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CurrentUserDetailsOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CurrentUserDetailsOptions result;
        // Depth is raised for the reads and lowered in finally, keeping it balanced if a read
        // throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new CurrentUserDetailsOptions(mainDataHeader.elementsOrVersion);
            result.userId = decoder0.readBytes(8, 0, -1);
            // Both strings are read with false, as non-nullable, matching the false used in
            // encode.
            result.name = decoder0.readString(16, false);
            result.displayName = decoder0.readString(24, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(userId, 8, 0, -1);
        encoder1.encode(name, 16, false);
        encoder1.encode(displayName, 24, false);
    }
}
