package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Mojom struct CrossOriginEmbedderPolicy, written from its callers: they only pass it through, so it carries no fields
 * (an 8-byte struct of version 0).
 */
@NullMarked
public final class CrossOriginEmbedderPolicy extends Struct {

    private static final int STRUCT_SIZE = 8;
    private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
    private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public CrossOriginEmbedderPolicy(int version) {
        super(STRUCT_SIZE, version);
    }

    public CrossOriginEmbedderPolicy() {
        this(0);
    }

    public static CrossOriginEmbedderPolicy decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            return new CrossOriginEmbedderPolicy(mainDataHeader.elementsOrVersion);
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static CrossOriginEmbedderPolicy deserialize(Decoder decoder) {
        return decode(decoder);
    }

    public static CrossOriginEmbedderPolicy deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CrossOriginEmbedderPolicy deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @Override
    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
}
