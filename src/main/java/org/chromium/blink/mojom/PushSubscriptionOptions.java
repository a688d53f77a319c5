/*
 * Holds the options sent with a push subscription, a boolean and a byte array, and converts them
 * to and from the Mojo wire layout. decode() reads the boolean from bit 0 of offset 8 and the
 * array pointer at 16, the same positions encode() writes, so the two methods must change
 * together.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class PushSubscriptionOptions extends org.chromium.mojo.bindings.Struct {

    /**
     * The boolean at offset 8 is padded to 8 bytes and the array pointer takes 8 more at 16, so 16
     * + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean userVisibleOnly;

    public byte[] applicationServerKey;

    public PushSubscriptionOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public PushSubscriptionOptions() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct from the given |data|.
     */
    public static PushSubscriptionOptions deserialize(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct from the given |message|.
     */
    public static PushSubscriptionOptions deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Returns null for a null decoder; both PushSubscription.decode and the subscribe request
     * decode call this on the sub-decoder for their options pointer.
     */
    public static PushSubscriptionOptions decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PushSubscriptionOptions result;
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            // The version comes from the header just validated against the single 24-byte entry in
            // VERSION_ARRAY.
            result = new PushSubscriptionOptions(mainDataHeader.elementsOrVersion);
            result.userVisibleOnly = decoder0.readBoolean(8, 0);
            // Read with 0 and -1, the same arguments that E() receives in encode().
            result.applicationServerKey = decoder0.readBytes(16, 0, -1);
        } finally {
            // Runs after increaseStackDepth() even when a read throws.
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Writes bit 0 of the byte at offset 8; decode() reads that same bit.
        encoder0.encode(this.userVisibleOnly, 8, 0);
        encoder0.encode(this.applicationServerKey, 16, 0, -1);
    }
}
