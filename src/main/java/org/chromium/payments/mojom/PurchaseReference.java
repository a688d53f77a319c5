/*
 * Converts a merchant reference and a transaction reference to and from a 24-byte Mojo struct,
 * which is an 8-byte header followed by two string pointers at offsets 8 and 16. decode and encode
 * use the same offsets, and the deserialize overloads feed decode through a Decoder.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PurchaseReference extends Struct {

    /**
     * 8 header bytes plus two 8-byte pointer slots gives 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];
    public String merchantReference;
    public String transactionReference;

    public PurchaseReference(int version) {
        super(STRUCT_SIZE, version);
    }

    public PurchaseReference() {
        this(0);
    }

    /**
     * A null decoder gives null. The stack depth increase is undone in finally even if a read
     * throws.
     */
    public static PurchaseReference decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        PurchaseReference result;
        try {
            // Validates the struct header against the known versions and takes its version.
            int actualVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            result = new PurchaseReference(actualVersion);
            // Both strings are read as non-nullable, at the same offsets encode writes them.
            result.merchantReference = decoder0.readString(8, false);
            result.transactionReference = decoder0.readString(16, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PurchaseReference deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PurchaseReference deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public final void encode(Encoder encoder) {
        // Writes the header with version 0 and size 24 before the two strings, which must keep
        // offsets 8 and 16 to match decode.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(merchantReference, 8, false);
        encoder0.encode(transactionReference, 16, false);
    }
}
