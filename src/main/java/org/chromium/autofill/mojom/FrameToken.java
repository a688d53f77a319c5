/*
 * Pairs an UnguessableToken with one boolean in a 24-byte Mojo struct and converts it to and from
 * wire form. decode reads the token through a non-nullable pointer at offset 8 by recursing into
 * UnguessableToken.decode, then reads the flag from bit 0 of byte 16. encode writes both back at
 * the same positions. The ByteBuffer and Message entry points both end in decode.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class FrameToken extends Struct {

    /**
     * 24 bytes: the header (8), the token pointer (8), and one byte for the flag padded up to 8.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public UnguessableToken token;
    public boolean flag;

    public FrameToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public FrameToken() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static FrameToken decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FrameToken frameToken;
        // The nested UnguessableToken.decode runs inside this depth increment, so the counter
        // reflects the nesting and is restored in finally.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            frameToken = new FrameToken(dataHeader.elementsOrVersion);
            frameToken.token = UnguessableToken.decode(decoder.readPointer(8, false));
            frameToken.flag = decoder.readBoolean(16, 0);
        } finally {
            decoder.decreaseStackDepth();
        }
        return frameToken;
    }

    /**
     * Returns an instance of a FrameToken Struct, deserialized from raw bytes.
     */
    public static FrameToken deserialize(ByteBuffer buffer) {
        FrameToken frameToken = deserializeMessage(new Message(buffer, new ArrayList()));
        return frameToken;
    }

    /**
     * Returns an instance of a FrameToken Struct, deserialized from a message.
     */
    public static FrameToken deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.token, 8, false);
        // Bit index 0 at byte 16 must match the readBoolean call in decode.
        structEncoder.encode(this.flag, 16, 0);
    }
}
