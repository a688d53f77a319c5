/*
 * Moves a TriggeringField, a FormData and two longs between Java fields and a 40-byte Mojo struct.
 * decode validates the header, decodes the two nested structs through non-nullable pointers at 8
 * and 16, then reads the longs at 24 and 32. encode writes all four back to the same offsets.
 * deserialize and deserializeMessage only wrap their input in a Decoder, so decode is the one
 * place the layout is read.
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
public final class PasswordSuggestionRequest extends Struct {

    /**
     * 40 bytes: the header (8), two 8-byte pointers and two 8-byte longs (8 + 16 + 16).
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public TriggeringField triggeringField;
    public FormData formData;
    public long firstId;
    public long secondId;

    public PasswordSuggestionRequest(int version) {
        super(STRUCT_SIZE, version);
    }

    public PasswordSuggestionRequest() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static PasswordSuggestionRequest decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        PasswordSuggestionRequest passwordSuggestionRequest;
        // The nested TriggeringField and FormData decodes run under this depth level, and finally
        // lowers it even if one of them throws.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            passwordSuggestionRequest = new PasswordSuggestionRequest(dataHeader.elementsOrVersion);
            passwordSuggestionRequest.triggeringField = TriggeringField.decode(decoder.readPointer(8, false));
            passwordSuggestionRequest.formData = FormData.decode(decoder.readPointer(16, false));
            // Each long takes a full 8-byte slot, so the second starts at 24 + 8 = 32 and ends at
            // the struct size of 40.
            passwordSuggestionRequest.firstId = decoder.readLong(24);
            passwordSuggestionRequest.secondId = decoder.readLong(32);
        } finally {
            decoder.decreaseStackDepth();
        }
        return passwordSuggestionRequest;
    }

    /**
     * Returns an instance of a PasswordSuggestionRequest Struct, deserialized from raw bytes.
     */
    public static PasswordSuggestionRequest deserialize(ByteBuffer buffer) {
        // No handles are attached to the message built from the buffer.
        PasswordSuggestionRequest passwordSuggestionRequest = deserializeMessage(new Message(buffer, new ArrayList()));
        return passwordSuggestionRequest;
    }

    /**
     * Returns an instance of a PasswordSuggestionRequest Struct, deserialized from a message.
     */
    public static PasswordSuggestionRequest deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.triggeringField, 8, false);
        structEncoder.encode(this.formData, 16, false);
        structEncoder.encode(this.firstId, 24);
        structEncoder.encode(this.secondId, 32);
    }
}
