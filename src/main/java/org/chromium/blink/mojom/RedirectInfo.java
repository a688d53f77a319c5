/*
 * Pairs an Origin with a CommonNetworkInfo for one redirect and converts them to and from a
 * 24-byte wire struct, decode reading both as non-nullable pointers and encode writing them back
 * at the same offsets.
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
 * Layout: 8-byte data header, then an 8-byte pointer to origin at offset 8 and one to networkInfo
 * at 16, for 8 + 8 + 8 = 24 bytes.
 */
@NullMarked
public final class RedirectInfo extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

    public Origin origin;
    public CommonNetworkInfo networkInfo;

    /**
     * Both fields start null; only decode or a caller fills them.
     */
    public RedirectInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public RedirectInfo() {
        this(0);
    }

    public static RedirectInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static RedirectInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null; the stack depth is decreased in finally so it stays balanced if
     * a nested decode throws.
     */
    public static RedirectInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        RedirectInfo result = null;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY)
                    .elementsOrVersion;
            result = new RedirectInfo(version);
            // Both fields are read at the offsets that encode() writes. Changing the offsets on one
            // side alone makes the other side read the wrong field.
            result.origin = Origin.decode(decoder.readPointer(8, false));
            result.networkInfo = CommonNetworkInfo.decode(decoder.readPointer(16, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * The false argument marks each pointer as non-nullable, matching the false passed to
     * readPointer in decode.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.origin, 8, false);
        encoder0.encode(this.networkInfo, 16, false);
    }
}
