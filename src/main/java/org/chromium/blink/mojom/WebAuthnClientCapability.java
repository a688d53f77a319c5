/*
 * Mojo struct that pairs a capability name string with an enabled flag. It has static helpers that
 * decode it from raw bytes or a message, and an encode method that writes the same layout.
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
public final class WebAuthnClientCapability extends Struct {

    /**
     * 24 bytes: the 8-byte header, the name pointer at offset 8, and enabled as bit 0 of the byte
     * at offset 16, padded out to the next 8-byte boundary.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader CURRENT_VERSION = WebAuthnClientCapability.VERSIONS[0];
    public String name;
    public boolean enabled;

    public WebAuthnClientCapability(int version) {
        super(24, version);
    }

    public WebAuthnClientCapability() {
        this(0);
    }

    public static WebAuthnClientCapability deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebAuthnClientCapability deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. Otherwise it checks the header against the single entry in
     * VERSIONS, reads name as a non-nullable string and enabled from bit 0 at offset 16, and
     * restores the stack depth in finally.
     */
    public static WebAuthnClientCapability decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            WebAuthnClientCapability result =
                    new WebAuthnClientCapability(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.name = decoder0.readString(8, false);
            result.enabled = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes to the same offsets and bit that decode reads, so the two methods must change
        // together.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION);
        encoder0.encode(name, 8, false);
        encoder0.encode(enabled, 16, 0);
    }
}
