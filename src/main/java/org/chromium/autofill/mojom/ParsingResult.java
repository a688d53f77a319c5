/*
 * Holds four FieldRendererId values as a 40-byte Mojo struct of four pointers and moves them
 * between Java and wire form. decode validates the header, reads each id through a non-nullable
 * pointer at offsets 8, 16, 24 and 32, and passes each sub-decoder to FieldRendererId.decode.
 * encode writes the four back in the same order and slots. The deserialize entry points only wrap
 * their input in a Decoder.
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

@NullMarked
public final class ParsingResult extends Struct {

    /**
     * 40 bytes: the 8-byte header plus four 8-byte pointers (8 + 4 × 8 = 40), with no inline
     * scalars.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public FieldRendererId firstFieldId;
    public FieldRendererId secondFieldId;
    public FieldRendererId thirdFieldId;
    public FieldRendererId fourthFieldId;

    public ParsingResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public ParsingResult() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static ParsingResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        ParsingResult parsingResult;
        // Each nested FieldRendererId.decode runs while this level's depth is counted, and finally
        // restores it whether or not a nested decode throws.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            parsingResult = new ParsingResult(dataHeader.elementsOrVersion);
            // Each pointer slot sits 8 bytes after the one before it; for example, the third id is
            // at 8 + 2 × 8 = 24.
            parsingResult.firstFieldId = FieldRendererId.decode(decoder.readPointer(8, false));
            parsingResult.secondFieldId = FieldRendererId.decode(decoder.readPointer(16, false));
            parsingResult.thirdFieldId = FieldRendererId.decode(decoder.readPointer(24, false));
            parsingResult.fourthFieldId = FieldRendererId.decode(decoder.readPointer(32, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return parsingResult;
    }

    /**
     * Returns an instance of a ParsingResult Struct, deserialized from raw bytes.
     */
    public static ParsingResult deserialize(ByteBuffer buffer) {
        ParsingResult parsingResult = deserializeMessage(new Message(buffer, new ArrayList()));
        return parsingResult;
    }

    /**
     * Returns an instance of a ParsingResult Struct, deserialized from a message.
     */
    public static ParsingResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        // The slot order here must stay identical to decode's, because the ids carry no tags and
        // are told apart only by offset.
        structEncoder.encode(this.firstFieldId, 8, false);
        structEncoder.encode(this.secondFieldId, 16, false);
        structEncoder.encode(this.thirdFieldId, 24, false);
        structEncoder.encode(this.fourthFieldId, 32, false);
    }
}
