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

/**
 * 48-byte struct. Four ints sit at offsets 8 to 20, two booleans share byte 24, and two string
 * pointers sit at 32 and 40. Wire order follows these offsets, not the field declaration order.
 */
@NullMarked
public final class KeyData extends Struct {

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

    public static KeyData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        KeyData result;
        try {
            DataHeader mainDataHeader = decoder.e(HEADERS);
            int elementsOrVersion = mainDataHeader.b;
            result = new KeyData(elementsOrVersion);

            result.keyCode = decoder.I(8);

            result.scanCode = decoder.I(12);

            result.modifiers = decoder.I(16);

            result.location = decoder.I(20);

            // isDown and isRepeat are packed into the same byte at 24. The second argument, 0 or
            // 1, picks which bit.
            result.isDown = decoder.k(24, 0);

            result.isRepeat = decoder.k(24, 1);

            // key is read from offset 32 and code from 40, the reverse of their declaration order.
            result.key = String16.f(
                    decoder.S(32, false));

            result.code = String16.f(
                    decoder.S(40, false));
        } finally {
            decoder.b();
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
    public final void a(Encoder encoder) {
        Encoder encoderForStruct = encoder.i0(VERSION_HEADER);

        // Each offset and bit here must match decode exactly, or the fields are read into the
        // wrong members.
        encoderForStruct.r(keyCode, 8);

        encoderForStruct.r(scanCode, 12);

        encoderForStruct.r(modifiers, 16);

        encoderForStruct.r(location, 20);

        encoderForStruct.D(isDown, 24, 0);

        encoderForStruct.D(isRepeat, 24, 1);

        encoderForStruct.z(key, 32, false);

        encoderForStruct.z(code, 40, false);
    }
}
