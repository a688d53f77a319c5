/*
 * Mojo struct for four control-signal states reported by a serial port, packed as bits of one byte
 * right after the 8-byte data header. decode and the two deserialize overloads read the bits into
 * fields, and encode writes them back at the same positions, so a value round-trips unchanged.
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

/**
 * The control signal values reported by a serial port.
 */
@NullMarked
public final class SerialPortControlSignals extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * The declaration order differs from the wire order: clearToSend is bit 0 and dataSetReady is
     * bit 1.
     */
    public boolean dataSetReady;
    public boolean clearToSend;
    public boolean carrierDetect;
    public boolean ringIndicator;

    public SerialPortControlSignals(int version) {
        super(STRUCT_SIZE, version);
    }

    public SerialPortControlSignals() {
        this(0);
    }

    public static SerialPortControlSignals decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and lowered in finally, so the count stays balanced if
        // the header check throws.
        decoder0.increaseStackDepth();
        try {
            SerialPortControlSignals result =
                    new SerialPortControlSignals(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // Example: with clearToSend and carrierDetect set, the flag byte is 0b0101 = 5; with
            // dataSetReady and ringIndicator set, it is 0b1010 = 10.
            result.clearToSend = decoder0.readBoolean(8, 0);
            result.dataSetReady = decoder0.readBoolean(8, 1);
            result.carrierDetect = decoder0.readBoolean(8, 2);
            result.ringIndicator = decoder0.readBoolean(8, 3);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SerialPortControlSignals deserialize(ByteBuffer data) {
        // An empty handle list is enough because no field is a handle.
        return deserialize(
                new Message(
                        data, new ArrayList<>()));
    }

    /**
     * Deserializes a value directly from a {@link Message} payload.
     */
    public static SerialPortControlSignals deserialize(
            Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(clearToSend, 8, 0);
        encoder1.encode(dataSetReady, 8, 1);
        encoder1.encode(carrierDetect, 8, 2);
        encoder1.encode(ringIndicator, 8, 3);
    }
}
