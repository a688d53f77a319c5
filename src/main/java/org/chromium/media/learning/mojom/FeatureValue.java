/*
 * Wire form of one double-valued feature, a fixed 16-byte struct with a single version. decode
 * checks the header against VERSIONS, builds the object with the version read from the header,
 * then reads the double. encode writes the same double at the same offset, so the two stay mirror
 * images.
 */
package org.chromium.media.learning.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FeatureValue extends Struct {

    /**
     * 16 bytes is the 8-byte data header plus one 8-byte double.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public double value;

    public FeatureValue(int version) {
        super(STRUCT_SIZE, version);
    }

    public FeatureValue() {
        this(0);
    }

    public static FeatureValue deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static FeatureValue deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static FeatureValue decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and lowered in finally, so a read that throws still
        // restores the decoder's nesting count.
        decoder0.increaseStackDepth();
        FeatureValue result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new FeatureValue(mainDataHeader.elementsOrVersion);

            // Offset 8 is the first byte after the struct header.
            result.value = decoder0.readDouble(8);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        // The returned encoder is positioned at this struct's data, so offset 8 here matches the
        // read offset in decode.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(value, 8);
    }
}
