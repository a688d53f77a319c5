/*
 * Stores a single 32-bit peak bitrate at byte 8 of a 16-byte struct, with the last four bytes as
 * padding. decode validates the header and reads the int back, and encode writes the header and
 * that int. A null decoder makes decode return null, which lets a nullable pointer to this struct
 * come back as a null field.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VariableBitratePeak extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int peakBitrate;

    public VariableBitratePeak(int version) {
        super(STRUCT_SIZE, version);
    }

    public VariableBitratePeak() {
        this(0);
    }

    public static VariableBitratePeak decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Balanced by the decrease in finally, even if the header check throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

            VariableBitratePeak result = new VariableBitratePeak(mainDataHeader.elementsOrVersion);

            // Bytes 12 to 15 are never read, so whatever sits there is ignored.
            result.peakBitrate = decoder0.readInt(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static VariableBitratePeak deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static VariableBitratePeak deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.peakBitrate, 8);
    }
}
