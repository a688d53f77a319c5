/*
 * Pairs an enabled flag with an optional DebugKey and converts them to and from a 24-byte Mojo
 * struct in which the key is stored out of line behind a pointer.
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
public final class DebugModeDetails extends Struct {
    public static final int STRUCT_SIZE = 24;
    /**
     * 24 bytes are the 8-byte header, the boolean in bit 0 of byte 8 padded out to offset 16, and
     * then the 8-byte pointer to the key.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public boolean enabled;
    public DebugKey key;

    public DebugModeDetails() {
        this(0);
    }

    public DebugModeDetails(int version) {
        super(24, version);
        this.enabled = false;
    }

    public static DebugModeDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            DebugModeDetails result = new DebugModeDetails(mainDataHeader.elementsOrVersion);
            result.enabled = decoder.readBoolean(8, 0);
            // The pointer is read as nullable, so a message without a key decodes with key left
            // null instead of failing.
            result.key = DebugKey.decode(decoder.readPointer(16, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DebugModeDetails decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList()));
    }

    public static DebugModeDetails decodeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.enabled, 8, 0);
        // Encoding also marks the key nullable, so a null key is written as an empty pointer
        // rather than rejected.
        encoder0.encode(this.key, 16, true);
    }
}
