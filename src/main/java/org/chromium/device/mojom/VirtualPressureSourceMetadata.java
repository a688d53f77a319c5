/*
 * Carries one flag, enabled, for a virtual pressure source and converts it to and from a 16-byte
 * Mojo struct. The struct holds an 8-byte header, then the flag as bit 0 of byte 8. decode and
 * encode use that same position, so the two stay in step.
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

@NullMarked
public final class VirtualPressureSourceMetadata extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Starts as true in the constructor. decode then replaces it with the bit read from the wire,
     * so a decoded struct with that bit clear reports false.
     */
    public boolean enabled;

    public VirtualPressureSourceMetadata(int version) {
        super(STRUCT_SIZE, version);
        this.enabled = true;
    }

    public VirtualPressureSourceMetadata() {
        this(0);
    }

    public static VirtualPressureSourceMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Paired with decreaseStackDepth in the finally block, so the depth is restored even when
        // header validation throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int mainVersion = mainDataHeader.elementsOrVersion;
            VirtualPressureSourceMetadata result = new VirtualPressureSourceMetadata(mainVersion);

            result.enabled = decoder.readBoolean(8, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Wraps the bytes in a Message with an empty list before decoding them.
     */
    public static VirtualPressureSourceMetadata decodeFromBuffer(ByteBuffer data) {
        return VirtualPressureSourceMetadata.decodeFromMessage(new Message(data, new ArrayList()));
    }

    public static VirtualPressureSourceMetadata decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return VirtualPressureSourceMetadata.decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        structEncoder.encode(enabled, 8, 0);
    }
}
