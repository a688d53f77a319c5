/*
 * Holds an Origin and an enabled flag and converts them to and from a 24-byte wire struct, with
 * origin as a non-nullable pointer at offset 8 and enabled as bit 0 of the byte at offset 16.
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
import org.chromium.url.internal.mojom.Origin;

/**
 * Layout: 8-byte data header, origin pointer at 8, then the byte holding enabled at 16, padded so
 * the total is 24.
 */
@NullMarked
public final class RemoteDesktopClientOverride extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

    public Origin origin;
    public boolean enabled;

    /**
     * Unlike RecordContentToVisibleTimeRequest, the constructor sets no field, so origin starts
     * null.
     */
    public RemoteDesktopClientOverride(int version) {
        super(STRUCT_SIZE, version);
    }

    public RemoteDesktopClientOverride() {
        this(0);
    }

    public static RemoteDesktopClientOverride deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static RemoteDesktopClientOverride deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null, and decreaseStackDepth in finally keeps the depth balanced when
     * the header read or Origin.decode throws.
     */
    public static RemoteDesktopClientOverride decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        RemoteDesktopClientOverride result = null;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY)
                    .elementsOrVersion;
            result = new RemoteDesktopClientOverride(version);
            result.origin = Origin.decode(decoder.readPointer(8, false));
            // enabled is read from offset 16, index 0, exactly where encode() writes it. Until decode
            // or a caller sets it, it stays Java's false.
            result.enabled = decoder.readBoolean(16, 0);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Writes origin at 8 as non-nullable and enabled as bit 0 at 16; with enabled true and no
     * other bits used, the byte at 16 is 1.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.origin, 8, false);
        encoder0.encode(this.enabled, 16, 0);
    }
}
