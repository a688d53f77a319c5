/*
 * Carries two integer version bounds and two boolean flags as a 24-byte Mojo struct, and its
 * decode and encode use the same fixed offsets. The two booleans share one byte as separate bits.
 * Each decoded version bound is passed to SslVersion before the next field is read.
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

@NullMarked
public final  class TlsClientSocketOptions extends Struct {

    /**
     * 8-byte header, two ints at 8 and 12, and one byte of flag bits at 16, padded to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = TlsClientSocketOptions.VERSION_ARRAY[0];

    public TlsClientSocketOptions(int version) {
        super(STRUCT_SIZE, version);
        // Defaults for an object built directly; decode overwrites all four fields.
        minVersion = 0;
        maxVersion = 1;
        firstFlag = false;
        secondFlag = false;
    }

    public TlsClientSocketOptions() {
        this(0);
    }

    /**
     * Deserializes a TlsClientSocketOptions from the given decoder.
     */
    public static TlsClientSocketOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TlsClientSocketOptions result;
        try {
            DataHeader header = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new TlsClientSocketOptions(header.elementsOrVersion);

            result.minVersion = decoder0.readInt(8);
            // Each version bound goes through SslVersion.validate and SslVersion.toKnownValue
            // right after it is read.
            SslVersion.validate(result.minVersion);
            SslVersion.toKnownValue(result.minVersion);

            result.maxVersion = decoder0.readInt(12);
            SslVersion.validate(result.maxVersion);
            SslVersion.toKnownValue(result.maxVersion);

            // firstFlag is bit 0 and secondFlag is bit 1 of the byte at offset 16; changing a bit
            // index here without the matching change in encode would swap or lose a flag.
            result.firstFlag = decoder0.readBoolean(16, 0);
            result.secondFlag = decoder0.readBoolean(16, 1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to {@link #decode(Decoder)} but using the given
     * {@code ByteBuffer} as the backing buffer for deserialization.
     */
    public static TlsClientSocketOptions deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #decode(Decoder)}.
     */
    public static TlsClientSocketOptions decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(this.minVersion, 8);

        encoder0.encode(this.maxVersion, 12);

        // Same byte and bit positions as decode.
        encoder0.encode(this.firstFlag, 16, 0);
        encoder0.encode(this.secondFlag, 16, 1);
    }

    public int minVersion;

    public int maxVersion;

    public boolean firstFlag;

    public boolean secondFlag;

}
