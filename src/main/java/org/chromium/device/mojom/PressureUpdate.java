/*
 * Encodes and decodes a 32-byte message struct holding a pressure source, a nested pressure-data
 * struct and a timestamp. encode writes each field at a fixed byte offset, and decode reads the
 * fields back from the same offsets, so the two methods must change together. Decoding checks the
 * data header against VERSION_HEADERS and rejects any source outside PressureSource's range. It
 * then hands each of the two pointer fields to the nested type's own decode method.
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
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class PressureUpdate extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
            new DataHeader(32, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];
    public int source;
    public PressureData data;
    public TimeTicks timestamp;

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Fields start at offset 8, after the data header: the int source at 8, then one pointer
        // each at 16 and 24; decode below uses the same offsets.
        encoder0.encode(this.source, 8);
        // The false argument marks the data and timestamp pointers as not nullable.
        encoder0.encode(this.data, 16, false);
        encoder0.encode(this.timestamp, 24, false);
    }

    public PressureUpdate(int version) {
        super(32, version);
    }

    public PressureUpdate() {
        this(0);
    }

    public static PressureUpdate deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PressureUpdate deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static PressureUpdate decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before the nested structs are read and lowered in finally, so it is
        // restored even when a read or validate throws.
        decoder.increaseStackDepth();
        try {
            int readVersion = decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            PressureUpdate result = new PressureUpdate(readVersion);
            result.source = decoder.readInt(8);
            // A source of 1, or any value other than 0, makes validate throw
            // DeserializationException, so the method exits before either pointer is read.
            PressureSource.validate(result.source);
            result.source = PressureSource.normalize(result.source);
            Decoder decoder1 = decoder.readPointer(16, false);
            result.data = PressureData.decode(decoder1);
            Decoder decoder2 = decoder.readPointer(24, false);
            result.timestamp = TimeTicks.decode(decoder2);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}
