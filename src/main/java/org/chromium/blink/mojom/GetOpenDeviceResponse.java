/*
 * Holds a device id, a MediaStreamDevice and an open flag, and converts them to and from a 32-byte
 * mojo struct. decode and encode use matching offsets: the id string at 8, the device pointer at
 * 16 and the flag as bit 0 of the byte at 24.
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
public final class GetOpenDeviceResponse extends Struct {

    /**
     * 32 bytes is the 8-byte header plus three 8-byte slots; the boolean uses one bit of the last
     * slot.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(32, 0)
    };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];


    public String deviceId;

    public MediaStreamDevice mediaStreamDevice;

    public boolean isOpen;

    public GetOpenDeviceResponse(int version) {
        super(STRUCT_SIZE, version);
    }

    public GetOpenDeviceResponse() {
        this(0);
    }

    public static GetOpenDeviceResponse decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            GetOpenDeviceResponse result = new GetOpenDeviceResponse(mainDataHeader.elementsOrVersion);

            // The id is read as a non-nullable string.
            result.deviceId = decoder0.readString(8, false);

            result.mediaStreamDevice =
                    MediaStreamDevice.f(decoder0.readPointer(16, false));

            // Reads bit 0 of the byte at offset 24, the same bit that encode writes.
            result.isOpen = decoder0.readBoolean(24, 0);

            return result;
        } finally {
            // This runs even when a read fails, keeping the stack depth balanced.
            decoder0.decreaseStackDepth();
        }
    }

    public static GetOpenDeviceResponse fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static GetOpenDeviceResponse fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        encoder0.encode(deviceId, 8, false);

        encoder0.encode(mediaStreamDevice, 16, false);

        encoder0.encode(isOpen, 24, 0);
    }
}
