/*
 * Serializes a touch event as a 32-byte version-0 struct. Two booleans are packed as bits 0 and 1
 * of the byte at offset 8, followed by non-nullable pointers to a LocationData at 16 and a
 * PointerDetails at 24. decode reads the same bits and offsets that encode writes, and it passes
 * the nested structs to their own decode methods.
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
 * Mojo struct describing a touch event.
 */
@NullMarked
@SuppressWarnings({"unused", "unchecked"})
public final class TouchData extends Struct {
    // 32 = 8-byte header + 8 bytes for the packed booleans, padded so the next pointer is
    // 8-aligned + two 8-byte pointers.
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean pressed;

    public boolean cancelled;

    public LocationData location;

    public PointerDetails pointerDetails;

    public TouchData(int version) {
        super(STRUCT_SIZE, version);
    }

    // Returns null for a null decoder.
    public static TouchData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            TouchData result = new TouchData(mainDataHeader.elementsOrVersion);
            // Both flags share offset 8, and the second argument picks the bit: pressed is bit 0
            // and cancelled is bit 1.
            result.pressed = decoder.readBoolean(8, 0);
            result.cancelled = decoder.readBoolean(8, 1);
            Decoder decoder1 = decoder.readPointer(16, false);
            result.location = LocationData.decode(decoder1);
            Decoder decoder2 = decoder.readPointer(24, false);
            result.pointerDetails = PointerDetails.decode(decoder2);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * @param data The {@link ByteBuffer} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static TouchData fromBuffer(ByteBuffer data) {
        return TouchData.fromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * @param message The {@link Message} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static TouchData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These bit indices must match the readBoolean calls in decode, or the two flags swap on
        // the receiving side.
        encoder0.encode(pressed, 8, 0);
        encoder0.encode(cancelled, 8, 1);
        encoder0.encode(location, 16, false);
        encoder0.encode(pointerDetails, 24, false);
    }

    public TouchData() {
        this(0);
    }
}
