/*
 * Holds a referrer URL and a policy code and converts them to and from a 24-byte wire struct: url
 * as a non-nullable pointer at offset 8 and policy as an int at offset 16, which decode passes
 * through ReferrerPolicy before storing.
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
import org.chromium.network.mojom.ReferrerPolicy;
import org.chromium.url.mojom.Url;

/**
 * Layout: 8-byte data header, 8-byte url pointer at 8, 4-byte policy at 16 plus 4 bytes of
 * padding, giving 24.
 */
@NullMarked
public final class Referrer extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

    public Url url;
    public int policy;

    public Referrer(int version) {
        super(STRUCT_SIZE, version);
        // A Referrer built directly, not decoded, has policy 1 and a null url until set; decode
        // replaces both.
        policy = 1;
    }

    public Referrer() {
        this(0);
    }

    public static Referrer deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static Referrer deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static Referrer decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        Referrer result = null;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY)
                    .elementsOrVersion;
            result = new Referrer(version);
            result.url = Url.decode(decoder.readPointer(8, false));
            result.policy = decoder.readInt(16);
            ReferrerPolicy.validate(result.policy);
            result.policy = ReferrerPolicy.validate(result.policy);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Writes url at 8 and policy at 16, the offsets decode reads; policy is written as the raw int
     * with no check on this side.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.url, 8, false);
        encoder0.encode(this.policy, 16);
    }
}
