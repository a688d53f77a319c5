/*
 * Wraps a single long in a 16-byte Mojo struct and converts it to and from wire form. decode
 * validates the header and reads the long at offset 8, and encode writes it back to the same
 * place. deserialize and deserializeMessage only wrap their input in a Decoder for decode.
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
public final class FormRendererId extends Struct {

    /**
     * 16 bytes: the 8-byte header followed by one 8-byte long.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public long id;

    public FormRendererId(int version) {
        super(STRUCT_SIZE, version);
    }

    public FormRendererId() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static FormRendererId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FormRendererId formRendererId;
        // The depth is raised before the header read and lowered in finally, so it stays balanced
        // even when validation throws.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            formRendererId = new FormRendererId(dataHeader.elementsOrVersion);
            formRendererId.id = decoder.readLong(8);
        } finally {
            decoder.decreaseStackDepth();
        }
        return formRendererId;
    }

    /**
     * Returns an instance of a FormRendererId Struct, deserialized from raw bytes.
     */
    public static FormRendererId deserialize(ByteBuffer buffer) {
        // No handles are passed with the buffer, since the struct holds only a number.
        FormRendererId formRendererId = deserializeMessage(new Message(buffer, new ArrayList()));
        return formRendererId;
    }

    /**
     * Returns an instance of a FormRendererId Struct, deserialized from a message.
     */
    public static FormRendererId deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        // Offset 8 is the first byte after the header, and decode reads the same slot.
        structEncoder.encode(this.id, 8);
    }
}
