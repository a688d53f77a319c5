/*
 * Carries one 64-bit long as a 16-byte mojo struct: the 8-byte header, then the long at offset 8,
 * which fills the rest. encode() writes it, and decode() reads it back from that offset after
 * validating the header against VERSIONS.
 */
package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ElementId extends Struct {

    /**
     * 16 is the 8-byte header plus the 8-byte long, with no padding left.
     */
    public static final int SIZE = 16;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(16, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public long value;

    public ElementId(int version) {
        super(SIZE, version);
    }

    public ElementId() {
        this(0);
    }

    /**
     * A null decoder gives null. decreaseStackDepth() in finally follows increaseStackDepth() even when decoding throws.
     */
    public static ElementId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            ElementId result = new ElementId(mainDataHeader.elementsOrVersion);
            // readLong(8) takes the full 8-byte word, so any long, negative values included, comes
            // back as encode() wrote it.
            result.value = decoder.readLong(8);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * deserialize() goes through deserializeMessage() with an empty handle list.
     */
    public static ElementId deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ElementId deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.value, 8);
    }
}
