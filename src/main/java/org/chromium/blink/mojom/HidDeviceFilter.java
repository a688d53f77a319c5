/*
 * Mojo struct that pairs an optional device-id filter with an optional usage filter, both stored
 * inline as unions. decode and encode use the same offsets, 8 and 24. Each union takes 16 bytes
 * after the 8-byte header, which gives the 40-byte size.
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
public final class HidDeviceFilter extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public DeviceIdFilter deviceIdFilter;

    public UsageFilter usageFilter;

    public HidDeviceFilter(int version) {
        super(STRUCT_SIZE, version);
    }

    public HidDeviceFilter() {
        this(0);
    }

    public static HidDeviceFilter deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HidDeviceFilter deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static HidDeviceFilter decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        HidDeviceFilter result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HidDeviceFilter(mainDataHeader.elementsOrVersion);

            // Unions are decoded in place at their offset rather than through a pointer. Unlike
            // the required unions in HitTestResponse, no null check follows, so either filter may
            // be absent.
            result.deviceIdFilter = DeviceIdFilter.decode(decoder, 8);

            result.usageFilter = UsageFilter.decode(decoder, 24);

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // The true argument marks the union as nullable, so a null filter is accepted when
        // encoding.
        encoder1.encode(deviceIdFilter, 8, true);

        encoder1.encode(usageFilter, 24, true);
    }
}
