/*
 * Holds a modifiers int and an optional WheelData record, and maps them to a 24-byte Mojo struct.
 * encode() and decode() agree on the layout: modifiers at offset 8, bytes 12 to 15 unused, and the
 * wheel pointer at 16. deserialize() and fromMessage() only wrap their input in a Decoder for
 * decode().
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class MouseData extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] HEADERS = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];

    public int modifiers;

    public WheelData wheel;

    public MouseData(int version) {
        super(24, version);
    }

    public MouseData() {
        this(0);
    }

    /**
     * Returns null for a null decoder. modifiers is copied without any range check, and wheel ends
     * up null when readPointer gives WheelData.decode no decoder.
     */
    public static MouseData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        MouseData result = null;
        try {
            result = new MouseData(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

            int _originalValue;
            _originalValue = decoder0.readInt(8);
            result.modifiers = _originalValue;

            // The true flag and the offsets 8 and 16 must stay in step with encode().
            result.wheel =
                    WheelData.decode(decoder0.readPointer(16, true));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static MouseData deserialize(ByteBuffer data) {
        return MouseData.fromMessage(new Message(data, new ArrayList<>()));
    }

    public static MouseData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * wheel may be null and is written as a nullable pointer; modifiers is written as it stands.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(modifiers, 8);
        encoder0.encode(wheel, 16, true);
    }
}
