/*
 * Wire form of a single 64-bit renderer id: a 16-byte struct made of the 8-byte header and one
 * long at offset 8, which decode reads and encode() writes at the same position.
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
public  final class FormRendererId extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public long rendererId;

    public FormRendererId() {
        this(0);
    }

    public FormRendererId(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * A null decoder gives null. decoder.decreaseStackDepth() sits in finally, so it runs even when the header read
     * throws.
     */
    public static FormRendererId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The version comes from the received header, so a decoded value records the sender's
            // version instead of the 0 that the no-argument constructor uses.
            int nonNullVersion = mainDataHeader.elementsOrVersion;
            FormRendererId result = new FormRendererId(nonNullVersion);
            result.rendererId = decoder.readLong(8);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static FormRendererId fromByteBuffer(ByteBuffer data) {
        // The buffer is wrapped with an empty handle list, which fits a struct that holds only a
        // long.
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static FormRendererId fromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        // Offset 8 is the first byte after the header and must equal the offset used in decode.
        encoder1.encode(rendererId, 8);
    }

    
}
