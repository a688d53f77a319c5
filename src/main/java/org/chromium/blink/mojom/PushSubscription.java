package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

/**
 * Push subscription data. Five pointer slots of 8 bytes each sit at 8 through 40, which gives 8 +
 * 5*8 = 48 = STRUCT_SIZE.
 */
@NullMarked
public final class PushSubscription extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 48;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(48, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url endpoint;

    public Time expirationTime;

    public PushSubscriptionOptions options;

    public byte[] p256dhKey;

    public byte[] authSecret;

    public PushSubscription(int version) {
        super(STRUCT_SIZE, version);
    }

    public PushSubscription() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct from the given |data|.
     */
    public static PushSubscription deserialize(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct from the given |message|.
     */
    public static PushSubscription deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Returns null for a null decoder. Fields are read in offset order, and each offset must match
     * encode().
     */
    public static PushSubscription decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PushSubscription result;
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PushSubscription(mainDataHeader.elementsOrVersion);
            org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
            result.endpoint = Url.decode(decoder1);
            // Read with true, the same flag used for expirationTime in encode(). endpoint and options
            // use false on both sides.
            org.chromium.mojo.bindings.Decoder decoder1_1 = decoder0.readPointer(16, true);
            result.expirationTime = Time.f(decoder1_1);
            org.chromium.mojo.bindings.Decoder decoder1_2 = decoder0.readPointer(24, false);
            result.options = PushSubscriptionOptions.decode(decoder1_2);
            // Both byte arrays are read with 0 and -1, the same arguments that E() receives in
            // encode(). Keep each pair in step.
            result.p256dhKey = decoder0.readBytes(32, 0, -1);
            result.authSecret = decoder0.readBytes(40, 0, -1);
        } finally {
            // Runs even when a read throws, after the increaseStackDepth() call made before the try.
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.endpoint, 8, false);
        encoder0.encode(this.expirationTime, 16, true);
        encoder0.encode(this.options, 24, false);
        encoder0.encode(this.p256dhKey, 32, 0, -1);
        encoder0.encode(this.authSecret, 40, 0, -1);
    }
}
