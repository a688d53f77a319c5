/*
 * Serializes a single 64-bit flags value as a 16-byte Mojo struct, an 8-byte header followed by
 * the long at offset 8. fromBuffer and fromMessage both lead into decode, which returns null for a
 * null decoder.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DetectionArgs extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Read and written as a raw long; no bits are checked, so every bit pattern passes through
     * both ways.
     */
    public long flags;

    public DetectionArgs(int version) {
        super(STRUCT_SIZE, version);
    }

    public DetectionArgs() {
        this(0);
    }

    public static DetectionArgs decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised before reading and lowered in finally, so a throwing read still leaves the
        // decoder's depth balanced.
        decoder0.increaseStackDepth();
        try {
            DetectionArgs result =
                    new DetectionArgs(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.flags = decoder0.readLong(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DetectionArgs fromBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static DetectionArgs fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.flags, 8);
    }
}
