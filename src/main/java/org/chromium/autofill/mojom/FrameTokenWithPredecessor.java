/*
 * Wraps a FrameToken plus an int in a 24-byte Mojo struct. decode reads the token through a
 * non-nullable pointer at offset 8 and hands that sub-decoder to FrameToken.decode, so decoding
 * one of these walks two levels of nesting before it reaches the UnguessableToken. The int comes
 * from offset 16. encode writes the pointer and the int at the same offsets, and the deserialize
 * entry points only build the Decoder.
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

/**
 * FrameToken with a predecessor.
 */
@NullMarked
public final class FrameTokenWithPredecessor extends Struct {

    /**
     * 24 bytes: the header (8), the FrameToken pointer (8), and a 4-byte int at 16 padded to 8.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public FrameToken frameToken;
    public int predecessor;

    public FrameTokenWithPredecessor(int version) {
        super(STRUCT_SIZE, version);
    }

    public FrameTokenWithPredecessor() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static FrameTokenWithPredecessor decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FrameTokenWithPredecessor frameTokenWithPredecessor;
        // The depth is raised here and again inside FrameToken.decode, one step per nested struct;
        // the finally block undoes this level even on error.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            frameTokenWithPredecessor = new FrameTokenWithPredecessor(dataHeader.elementsOrVersion);
            frameTokenWithPredecessor.frameToken = FrameToken.decode(decoder.readPointer(8, false));
            // The predecessor int sits directly after the pointer, and its offset must match the
            // encode call below.
            frameTokenWithPredecessor.predecessor = decoder.readInt(16);
        } finally {
            decoder.decreaseStackDepth();
        }
        return frameTokenWithPredecessor;
    }

    /**
     * Returns an instance of a FrameTokenWithPredecessor Struct, deserialized from
     * raw bytes.
     */
    public static FrameTokenWithPredecessor deserialize(ByteBuffer buffer) {
        FrameTokenWithPredecessor frameTokenWithPredecessor =
                deserializeMessage(new Message(buffer, new ArrayList<>()));
        return frameTokenWithPredecessor;
    }

    /**
     * Returns an instance of a FrameTokenWithPredecessor Struct, deserialized from
     * a message.
     */
    public static FrameTokenWithPredecessor deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.frameToken, 8, false);
        structEncoder.encode(this.predecessor, 16);
    }
}
