/*
 * Encodes one boolean, enabled, in a 16-byte struct: an 8-byte header followed by the flag as bit
 * 0 of the byte at offset 8. Its layout matches FirstPartySetsAccessDelegateSetEnabledParams
 * nested in FirstPartySetsAccessDelegate_Internal.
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
public final class FirstPartySetsAccessDelegateParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    /**
     * decode checks the incoming header against this array's one entry, with size 16 and version
     * 0.
     */
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean enabled;

    /**
     * decode passes in the wire header's version, so a decoded struct keeps the sender's version.
     */
    public FirstPartySetsAccessDelegateParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public FirstPartySetsAccessDelegateParams() {
        this(0);
    }

    /**
     * An empty handle list is enough because the struct holds no handles.
     */
    public static FirstPartySetsAccessDelegateParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**

     * Deserializes a FirstPartySetsAccessDelegateParams struct from the given message.
     */
    public static FirstPartySetsAccessDelegateParams deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public static FirstPartySetsAccessDelegateParams decode(Decoder decoder0) {
        // A null decoder returns null instead of throwing.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        FirstPartySetsAccessDelegateParams result;
        try {
            result = new FirstPartySetsAccessDelegateParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // Bit index 0 and offset 8 must match the encoder in encode(). decreaseStackDepth() still runs if reading
            // enabled throws.
            result.enabled = decoder0.readBoolean(8, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }

        return result;
    }

    public final void encode(Encoder encoder) {
        // Offset 8 counts from the start of the struct, header included.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(enabled, 8, 0);
    }

}
