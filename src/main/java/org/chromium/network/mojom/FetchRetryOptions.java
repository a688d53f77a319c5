/*
 * Serializes retry settings in a 40-byte struct: an int count, an optional double multiplier,
 * three boolean switches and two optional time deltas. The booleans share byte 12 as bits. Bit 0
 * records whether the multiplier is present, because a Double can be null but the double slot on
 * the wire cannot. encode and decode must keep one layout: maxRetries at 8, the flag byte at 12,
 * the initialDelay pointer at 16, the double at 24 and the maxDelay pointer at 32.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class FetchRetryOptions extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public int maxRetries;
    /**
     * Null means no multiplier, which is sent as a cleared presence bit.
     */
    public Double backoffMultiplier;
    public boolean enableBackoff;
    public boolean enableJitter;
    public boolean enableRetryAfter;

    public TimeDelta initialDelay;
    public TimeDelta maxDelay;

    public FetchRetryOptions() {
        this(0);
    }

    public FetchRetryOptions(int version) {
        super(STRUCT_SIZE, version);
        enableBackoff = false;
        enableJitter = false;
        enableRetryAfter = false;
    }

    public static FetchRetryOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static FetchRetryOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static FetchRetryOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            FetchRetryOptions result = new FetchRetryOptions(mainVersion);

            result.maxRetries = decoder0.readInt(8);
            {
                // Bit 0 at offset 12 tells whether the optional multiplier is present.
                if (decoder0.readBoolean(12, 0)) {
                    // Left null when the bit is clear, so the 0.0 written for an absent value is
                    // never read back as a real multiplier.
                    result.backoffMultiplier = new Double(decoder0.readDouble(24));
                }
            }
            // Bits 1 to 3 of the same byte hold the three switches in declaration order.
            result.enableBackoff = decoder0.readBoolean(12, 1);
            result.enableJitter = decoder0.readBoolean(12, 2);
            result.enableRetryAfter = decoder0.readBoolean(12, 3);

            // true allows either time delta pointer to be null on the wire.
            result.initialDelay = TimeDelta.decode(decoder0.readPointer(16, true));
            result.maxDelay = TimeDelta.decode(decoder0.readPointer(32, true));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        mainEncoder.encode(maxRetries, 8);

        // For example, a multiplier of 1.5 writes bit 0 as 1 and 1.5 at offset 24. A null
        // multiplier writes bit 0 as 0 and 0.0 at offset 24, which decode then ignores.
        boolean backoffMultiplier_is_null = this.backoffMultiplier == null;
        double backoffMultiplier = (backoffMultiplier_is_null)
                ? 0.0
                : (double) this.backoffMultiplier.doubleValue();
        mainEncoder.encode(!backoffMultiplier_is_null, 12, 0);
        mainEncoder.encode(backoffMultiplier, 24);

        // These bit indices must match the readBoolean calls in decode.
        mainEncoder.encode(enableBackoff, 12, 1);
        mainEncoder.encode(enableJitter, 12, 2);
        mainEncoder.encode(enableRetryAfter, 12, 3);
        mainEncoder.encode((org.chromium.mojo.bindings.Struct) initialDelay, 16, true);
        mainEncoder.encode((org.chromium.mojo.bindings.Struct) maxDelay, 32, true);
    }
    /**
     * f delegates straight to decode, so it also returns null for a null decoder.
     */
    public static FetchRetryOptions f(Decoder a0) { return decode(a0); }
}
