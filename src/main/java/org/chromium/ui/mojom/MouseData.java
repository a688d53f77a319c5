/*
 * Serializes a mouse event as a 48-byte version-0 struct. It holds an int of changed buttons
 * followed by four non-nullable pointers to nested location, pointer-detail and two vector
 * structs. encode writes each field at a fixed byte offset, and decode reads the same offsets
 * back, handing every pointed-to struct to that type's own decode; the offsets in the two methods
 * must stay identical. fromBuffer wraps raw bytes in a Message with no handles, and fromMessage
 * builds the Decoder that decode walks.
 */
package org.chromium.ui.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Vector2d;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Mojo struct describing a mouse event.
 */
@NullMarked
@SuppressWarnings({"unused", "unchecked"})
public final class MouseData extends Struct {
    // 48 = 8-byte header + 4-byte int at offset 8, padded to 16 + four 8-byte pointers at 16, 24,
    // 32 and 40.
    public static final int STRUCT_SIZE = 48;
    // Only version 0 is listed, so readAndValidateDataHeader checks incoming headers against this
    // single size and version.
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int changedButtons;

    public LocationData location;

    public PointerDetails pointerDetails;

    public Vector2d offset;

    public Vector2d movement;

    public MouseData(int version) {
        super(STRUCT_SIZE, version);
    }

    // Returns null for a null decoder; otherwise the version comes from the validated header and
    // is passed to the int constructor.
    public static MouseData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // As in LocationData, decoder.decreaseStackDepth() runs in finally so it follows decoder.increaseStackDepth() even when a
        // nested decode throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            MouseData result = new MouseData(mainDataHeader.elementsOrVersion);
            result.changedButtons = decoder.readInt(8);
            // The false argument marks the pointer as non-nullable; the returned sub-decoder is
            // positioned on the nested struct that LocationData.decode reads.
            Decoder decoder1 = decoder.readPointer(16, false);
            result.location = LocationData.decode(decoder1);
            Decoder decoder2 = decoder.readPointer(24, false);
            result.pointerDetails = PointerDetails.decode(decoder2);
            Decoder decoder3 = decoder.readPointer(32, false);
            result.offset = Vector2d.decode(decoder3);
            Decoder decoder4 = decoder.readPointer(40, false);
            result.movement = Vector2d.decode(decoder4);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * @param data The {@link ByteBuffer} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static MouseData fromBuffer(ByteBuffer data) {
        return MouseData.fromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * @param message The {@link Message} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static MouseData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(changedButtons, 8);
        encoder0.encode(location, 16, false);
        encoder0.encode(pointerDetails, 24, false);
        encoder0.encode(offset, 32, false);
        encoder0.encode(movement, 40, false);
    }

    public MouseData() {
        this(0);
    }
}
