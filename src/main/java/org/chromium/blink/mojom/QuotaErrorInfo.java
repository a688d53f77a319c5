/*
 * Carries two int codes, an error code and a storage type, and maps them to and from a 16-byte
 * Mojo struct. encode() writes them at offsets 8 and 12 right after the 8-byte header, and
 * decode() reads them back from the same positions, so both methods must keep those offsets in
 * step.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class QuotaErrorInfo extends org.chromium.mojo.bindings.Struct {

    /**
     * Two 4-byte ints after the 8-byte header fill the struct exactly: 8 + 4 + 4 = 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int errorCode;

    public int storageType;

    public QuotaErrorInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public QuotaErrorInfo() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct from the given |data|.
     */
    public static QuotaErrorInfo deserialize(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct from the given |message|.
     */
    public static QuotaErrorInfo deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Returns null for a null decoder. Neither int is range-checked here, so any 32-bit value
     * decodes as it is.
     */
    public static QuotaErrorInfo decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        QuotaErrorInfo result;
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new QuotaErrorInfo(mainDataHeader.elementsOrVersion);
            result.errorCode = decoder0.readInt(8);
            // Offset 12 follows the 4-byte errorCode at 8 with no padding between them.
            result.storageType = decoder0.readInt(12);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.errorCode, 8);
        encoder0.encode(this.storageType, 12);
    }
}
