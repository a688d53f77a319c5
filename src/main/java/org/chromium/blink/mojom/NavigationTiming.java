/*
 * Carries three TimeTicks values and two int values in a 40-byte struct. decode reads the three
 * pointers at 8, 16 and 24 and the two 4-byte ints at 32 and 36. Each int passes through an enum
 * class's validate before it is stored. encode writes all five fields at the same offsets without
 * those checks.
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
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class NavigationTiming extends Struct {

    /**
     * Three 8-byte pointer slots end at 32, and the two 4-byte ints share the next slot at 32 and
     * 36, ending at 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public TimeTicks navigationStart;

    public TimeTicks redirectStart;

    public TimeTicks fetchStart;

    public int timingFlags = 0;

    public int timingFlags2 = 0;

    public NavigationTiming(int version) {
        super(STRUCT_SIZE, version);
    }

    public NavigationTiming() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The three TimeTicks are read with flag false, matching encode().
     */
    public static NavigationTiming decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            NavigationTiming result =
                    new NavigationTiming(
                            mainDataHeader.elementsOrVersion);
            {

                result.navigationStart =
                        TimeTicks.f(decoder.readPointer(8, false));
            }
            {

                result.redirectStart =
                        TimeTicks.f(decoder.readPointer(16, false));
            }
            {

                result.fetchStart =
                        TimeTicks.f(decoder.readPointer(24, false));
            }
            {
                // The raw int read at 32 is what gets stored in timingFlags, after
                // SystemEntropy.validate is applied to it.
                int temp = decoder.readInt(32);
                SystemEntropy.validate(temp);
                SystemEntropy.toKnownValue(temp);
                result.timingFlags = temp;
            }
            {
                // The int at 36 follows the same pattern: it is checked with
                // ParentResourceTimingAccess.validate and stored as read.
                int temp = decoder.readInt(36);
                ParentResourceTimingAccess.validate(temp);
                ParentResourceTimingAccess.toKnownValue(temp);
                result.timingFlags2 = temp;
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NavigationTiming decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NavigationTiming decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(navigationStart, 8, false);

        encoder0.encode(redirectStart, 16, false);

        encoder0.encode(fetchStart, 24, false);

        // Both ints are written as given, with no validation, at the offsets decode reads them
        // from.
        encoder0.encode(timingFlags, 32);

        encoder0.encode(timingFlags2, 36);
    }
}
