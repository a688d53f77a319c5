/*
 * Carries a single reading for a virtual sensor as a 16-byte Mojo struct: the 8-byte header
 * followed by the reading as a double at offset 8. decode validates the header against
 * VERSION_ARRAY and reads the double. encode writes the header and the double back at the same
 * offset.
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
public final class VirtualSensorInformation extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Holds 0.0 when the struct is built directly, since the constructors set nothing here.
     */
    public double reading;

    public VirtualSensorInformation(int version) {
        super(STRUCT_SIZE, version);
    }

    public VirtualSensorInformation() {
        this(0);
    }

    public static VirtualSensorInformation decode(Decoder decoder) {
        // A null decoder yields null instead of throwing.
        if (decoder == null) {
            return null;
        }
        // Raised here and lowered in finally, so an exception from header validation still leaves
        // the depth balanced.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int mainVersion = mainDataHeader.elementsOrVersion;
            VirtualSensorInformation result = new VirtualSensorInformation(mainVersion);

            result.reading = decoder.readDouble(8);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static VirtualSensorInformation decodeFromBuffer(ByteBuffer data) {
        return VirtualSensorInformation.decodeFromMessage(new Message(data, new ArrayList()));
    }

    public static VirtualSensorInformation decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return VirtualSensorInformation.decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        structEncoder.encode(reading, 8);
    }
}
