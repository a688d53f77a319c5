/*
 * Carries one 64-bit flags value and converts it to and from a 16-byte Mojo struct. decode checks
 * the header and reads the long at offset 8, and encode writes it back there. No bit is
 * interpreted here.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ModesetFlags extends Struct {

    /**
     * 16 bytes: the 8-byte header plus the single 8-byte long.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    /**
     * All 64 bits are copied in both directions, so any bit pattern, including negative values,
     * round-trips unchanged.
     */
    public long flags;

    public ModesetFlags(int version) {
        super(STRUCT_SIZE, version);
    }

    public ModesetFlags() {
        this(0);
    }

    public static ModesetFlags deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ModesetFlags deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static ModesetFlags decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            ModesetFlags result = new ModesetFlags(mainDataHeader.elementsOrVersion);

            // The long starts right after the header, at offset 8.
            result.flags = decoder.readLong(8);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder1.encode(flags, 8);
    }
}
