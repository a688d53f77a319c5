/*
 * Mojo struct holding six host-side serial control flags, all packed as bits of one byte right
 * after the 8-byte data header. decode builds an instance from a Decoder, and the two deserialize
 * overloads wrap a ByteBuffer or Message into that same Decoder path. encode writes the same bits
 * back, so the bit positions in decode and encode must stay identical for a value to round-trip.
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
 * The control signals to set on a serial port.
 */
@NullMarked
public final class SerialHostControlSignals extends Struct {

    /**
     * 16 bytes in total: the 8-byte data header plus 8 bytes of body, of which only the flag byte
     * at offset 8 is used.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public boolean dataTerminalReady;

    public boolean requestToSend = false;
    public boolean flowControlOff = false;
    public boolean sendBreak;

    public boolean dataSetReady;

    public boolean ringIndicatorOff = false;

    public SerialHostControlSignals(int version) {
        super(STRUCT_SIZE, version);
    }

    public SerialHostControlSignals() {
        this(0);
    }

    public static SerialHostControlSignals decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and lowered in finally, so it stays balanced even when
        // header validation or a read throws.
        decoder0.increaseStackDepth();
        try {
            SerialHostControlSignals result =
                    new SerialHostControlSignals(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // All flags are packed as bits of the byte at offset 8.
            result.dataTerminalReady = decoder0.readBoolean(8, 0);
            result.requestToSend = decoder0.readBoolean(8, 1);
            // The bit order differs from the field declaration order. For example, with
            // dataTerminalReady and sendBreak set, the byte at offset 8 is 0b101 = 5.
            result.sendBreak = decoder0.readBoolean(8, 2);
            result.flowControlOff = decoder0.readBoolean(8, 3);
            result.dataSetReady = decoder0.readBoolean(8, 4);
            result.ringIndicatorOff = decoder0.readBoolean(8, 5);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SerialHostControlSignals deserialize(ByteBuffer data) {
        // The buffer is wrapped with an empty handle list, which is enough because this struct
        // carries no handles.
        return deserialize(
                new Message(
                        data, new ArrayList<>()));
    }

    /**
     * Deserializes a value directly from a {@link Message} payload.
     */
    public static SerialHostControlSignals deserialize(
            Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(dataTerminalReady, 8, 0);
        encoder1.encode(requestToSend, 8, 1);
        encoder1.encode(sendBreak, 8, 2);
        encoder1.encode(flowControlOff, 8, 3);
        encoder1.encode(dataSetReady, 8, 4);
        encoder1.encode(ringIndicatorOff, 8, 5);
    }
}
