/*
 * Serializes a scroll event as a 48-byte version-0 struct: a non-nullable pointer to a nested
 * LocationData, four floats for velocity and delta, and three ints for granularity and the two
 * phases. decode reads the fields at the same offsets encode writes them and hands the location
 * pointer to LocationData.decode. It checks both phase values with their enum validate methods
 * before returning the struct. fromBuffer and fromMessage only wrap their input into a Message and
 * a Decoder for decode.
 */
package org.chromium.ui.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Mojo struct describing a scroll event.
 */
@NullMarked
@SuppressWarnings({"unused", "unchecked"})
public final class ScrollData extends Struct {
    // 48 = 8-byte header + 8-byte pointer at 8 + four floats at 16 to 28 + three ints at 32 to 40,
    // ending at 44 and padded to a multiple of 8.
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public LocationData location;

    public float velocityX;

    public float velocityY;

    public float deltaX;

    public float deltaY;

    public int granularity;

    public int momentumPhase;

    public int phase;

    public ScrollData(int version) {
        super(STRUCT_SIZE, version);
    }

    // Returns null for a null decoder; if a momentum phase or phase value falls outside its enum,
    // validate throws, so no partly read struct is returned.
    public static ScrollData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // decoder.decreaseStackDepth() runs in finally so it follows decoder.increaseStackDepth() even when a validate call below
        // throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            ScrollData result = new ScrollData(mainDataHeader.elementsOrVersion);
            Decoder decoder1 = decoder.readPointer(8, false);
            result.location = LocationData.decode(decoder1);
            result.velocityX = decoder.readFloat(16);
            result.velocityY = decoder.readFloat(20);
            result.deltaX = decoder.readFloat(24);
            result.deltaY = decoder.readFloat(28);
            result.granularity = decoder.readInt(32);
            result.momentumPhase = decoder.readInt(36);
            // validate throws on a value outside the enum, which ends decoding before phase is
            // read.
            EventMomentumPhase.validate(result.momentumPhase);
            EventMomentumPhase.normalize(result.momentumPhase);
            result.phase = decoder.readInt(40);
            ScrollEventPhase.validate(result.phase);
            ScrollEventPhase.normalize(result.phase);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * @param data The {@link ByteBuffer} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static ScrollData fromBuffer(ByteBuffer data) {
        return ScrollData.fromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * @param message The {@link Message} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static ScrollData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These offsets mirror decode: the pointer at 8, floats at 16 to 28, ints at 32 to 40;
        // changing one side alone misreads every later field.
        encoder0.encode(location, 8, false);
        encoder0.encode(velocityX, 16);
        encoder0.encode(velocityY, 20);
        encoder0.encode(deltaX, 24);
        encoder0.encode(deltaY, 28);
        encoder0.encode(granularity, 32);
        encoder0.encode(momentumPhase, 36);
        encoder0.encode(phase, 40);
    }

    public ScrollData() {
        this(0);
    }
}
