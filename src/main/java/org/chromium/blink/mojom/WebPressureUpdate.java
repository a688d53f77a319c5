/*
 * Mojo struct that carries one pressure reading: an enum source, an enum state, a pressure value
 * and a timestamp, encoded in 32 bytes. encode writes each field at a fixed offset and deserialize
 * reads it back from the same offset, so a change to either method needs the same change in the
 * other.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.device.mojom.PressureSource;
import org.chromium.device.mojom.PressureState;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class WebPressureUpdate extends Struct {

    /**
     * 32 = 8-byte data header + source (4 bytes at offset 8) + state (4 at 12) + pressure (8 at
     * 16) + timestamp pointer (8 at 24).
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int source;
    public int state;
    public double pressure;
    public TimeTicks timestamp;

    public WebPressureUpdate(int _version) {
        super(STRUCT_SIZE, _version);
        // pressure starts at -1.0 rather than 0.0; deserialize overwrites it with the decoded
        // double.
        pressure = -1.0;
    }

    public WebPressureUpdate() {
        this(0);
    }

    @SuppressWarnings("unchecked")
    public static WebPressureUpdate deserialize(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            WebPressureUpdate result =
                    new WebPressureUpdate(mainDataHeader.elementsOrVersion);

            {
                // source and state are each read as an int and passed through their enum's
                // validate and normalize. Each is then stored exactly as read.
                int intValue = result.source = decoder.readInt(8);
                PressureSource.validate(intValue);
                PressureSource.normalize(intValue);
                result.source = intValue;
            }

            {
                int intValue = result.state = decoder.readInt(12);
                PressureState.validate(intValue);
                PressureState.normalize(intValue);
                result.state = intValue;
            }

            result.pressure =
                    decoder.readDouble(16);

            // The timestamp pointer at offset 24 is read as non-nullable and turned into a
            // TimeTicks by TimeTicks.f.
            result.timestamp =
                    TimeTicks.f(
                            decoder.readPointer(24, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static WebPressureUpdate deserializeBuffer(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebPressureUpdate deserializeMessage(Message message) {
        return deserialize(new Decoder(message));
    }

    /**
     * Field order and offsets match deserialize, and timestamp is written as non-nullable to match
     * its read.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(source, 8);

        encoder0.encode(state, 12);

        encoder0.encode(pressure, 16);

        encoder0.encode(timestamp, 24, false);
    }
}
