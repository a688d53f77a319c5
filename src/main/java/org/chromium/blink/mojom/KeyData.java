/*
 * Carries one keyboard event's key data as a Mojo struct: key and scan codes, modifiers, location,
 * the down and repeat flags, and the key and code strings. encode and decode use fixed offsets, so
 * the fields are written in layout order rather than declaration order. Both methods must keep the
 * same offsets.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class KeyData extends Struct {

    /**
     * 48 bytes: the 8-byte header, four ints at 8, 12, 16 and 20, and both booleans as bits 0 and
     * 1 of the byte at 24, padded to 32. Two 8-byte pointers follow at 32 and 40.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = HEADERS[0];

    public boolean isDown;

    public int modifiers;

    public boolean isRepeat;

    public int location;

    public int keyCode;

    public int scanCode;

    public String16 code;

    public String16 key;

    public KeyData(int version) {
        super(STRUCT_SIZE, version);
    }

    public KeyData() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise it reads each field at its fixed offset and
     * lowers the stack depth in finally even if a read throws.
     */
    public static KeyData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        KeyData result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new KeyData(elementsOrVersion);

            result.keyCode = decoder.readInt(8);

            result.scanCode = decoder.readInt(12);

            result.modifiers = decoder.readInt(16);

            result.location = decoder.readInt(20);

            // isDown and isRepeat share byte 24 and differ only in bit index. Swapping the bit
            // arguments here or in encode would swap the two flags.
            result.isDown = decoder.readBoolean(24, 0);

            result.isRepeat = decoder.readBoolean(24, 1);

            // The false argument marks the key and code pointers as not nullable, matching the
            // false passed for both in encode.
            result.key = String16.f(
                    decoder.readPointer(32, false));

            result.code = String16.f(
                    decoder.readPointer(40, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static KeyData deserializeFrom(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static KeyData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoderForStruct.encode(keyCode, 8);

        encoderForStruct.encode(scanCode, 12);

        encoderForStruct.encode(modifiers, 16);

        encoderForStruct.encode(location, 20);

        encoderForStruct.encode(isDown, 24, 0);

        encoderForStruct.encode(isRepeat, 24, 1);

        // key sits at 32 and code at 40, the reverse of their declaration order; decode reads them
        // from the same offsets.
        encoderForStruct.encode(key, 32, false);

        encoderForStruct.encode(code, 40, false);
    }
}
