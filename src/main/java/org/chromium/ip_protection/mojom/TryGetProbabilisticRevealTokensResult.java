package org.chromium.ip_protection.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;

/**
 * Contains the details of the Probabilistic Reveal Tokens request result.
 */
@NullMarked
public final class TryGetProbabilisticRevealTokensResult extends Struct {

    /**
     * Header of 8 bytes, two 4-byte ints at 8 and 12, and a pointer at 16. That gives 24 bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public int status;
    public int detail;
    public Time time;

    /**
     * Constructor for mojom versioning. {@code versionNumber} is the version of mojom currently in
     * use.
     */
    public TryGetProbabilisticRevealTokensResult(int versionNumber) {
        super(STRUCT_SIZE, versionNumber);
    }

    /**
     * Constructs a default version for mojom interfaces.
     */
    public TryGetProbabilisticRevealTokensResult() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The offsets read here must match the ones encode() writes below.
     */
    public static TryGetProbabilisticRevealTokensResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        TryGetProbabilisticRevealTokensResult result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new TryGetProbabilisticRevealTokensResult(mainDataHeader.elementsOrVersion);

            result.status = decoder.readInt(8);
            // status is checked against the known values only on decode. encode() writes it unchecked.
            TryGetProbabilisticRevealTokensStatus.validate(result.status);
            TryGetProbabilisticRevealTokensStatus.toKnownValue(result.status);
            result.detail = decoder.readInt(12);
            // time is the only field read with the flag set to true. The encoder passes the same
            // flag.
            result.time = Time.decode(decoder.readPointer(16, true));

        } finally {
            // Runs even when a read or the status check above throws.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static TryGetProbabilisticRevealTokensResult deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static TryGetProbabilisticRevealTokensResult deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Changing an offset here without changing decode breaks round trips.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(status, 8);

        encoder0.encode(detail, 12);

        encoder0.encode(time, 16, true);
    }
}
