/*
 * Holds one pressure reading and its uncertainty as a Mojo struct and converts it to and from wire
 * bytes. decode validates the header and reads the two doubles; encode writes them back at the
 * same offsets.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PressureData extends Struct {
    /**
     * 8-byte header plus two 8-byte doubles: 8 + 8 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];
    public double pressure = 0.0;
    /**
     * Used only for locally built instances; decode always overwrites it with the value read at
     * offset 16.
     */
    public double pressureUncertainty = -1.0;

    public PressureData(int version) {
        super(STRUCT_SIZE, version);
    }

    public PressureData() {
        this(0);
    }

    public static PressureData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PressureData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; a header that does not match DATA_HEADERS is rejected
     * before either double is read.
     */
    public static PressureData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int version = decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
            PressureData result = new PressureData(version);
            // pressure sits at offset 8 and pressureUncertainty at 16. encode() writes them at the same
            // offsets, and the two must stay in step.
            result.pressure = decoder.readDouble(8);
            result.pressureUncertainty = decoder.readDouble(16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(pressure, 8);
        encoder0.encode(pressureUncertainty, 16);
    }
}
