/*
 * Reports which kinds of input a model accepts as two flags packed into one byte of a 16-byte
 * struct, with encode and decode using matching bit positions.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Capabilities supported by the given model. */
@NullMarked
public final class Capabilities extends Struct {

    /**
     * The size is 8 (data header) + one byte at offset 8 that holds both flags, padded up to 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /** Image support. */
    public boolean supportsImage;
    /** Audio support. */
    public boolean supportsAudio;

    /**
     * Both flags start false, so a Capabilities built with either constructor reports no image or
     * audio support until the fields are set.
     */
    public Capabilities(int version) {
        super(STRUCT_SIZE, version);
        supportsImage = false;
        supportsAudio = false;
    }

    public Capabilities() {
        this(0);
    }

    public static Capabilities deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static Capabilities deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static Capabilities decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        Capabilities result;
        try {
            result = new Capabilities(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                // Bits 0 and 1 of the byte at offset 8 hold supportsImage and supportsAudio; for
                // example a byte value of 2 decodes to image false and audio true.
                result.supportsImage = decoder0.readBoolean(8, 0);
            }
            {
                result.supportsAudio = decoder0.readBoolean(8, 1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These bit positions must stay equal to those in decode, because both flags share one
        // byte.
        encoder0.encode(supportsImage, 8, 0);
        encoder0.encode(supportsAudio, 8, 1);
    }
}
