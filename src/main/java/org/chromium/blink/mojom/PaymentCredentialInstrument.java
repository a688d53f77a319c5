/*
 * Converts a payment credential instrument to and from the Mojo wire format. The instrument is a
 * required identifier string at offset 8, a required Url pointer at offset 16, and an enabled flag
 * stored as bit 0 of the byte at offset 24. decode reads the fields in offset order under the
 * decoder's stack-depth guard, and encode writes them to the same slots. PaymentOptions in this
 * package decodes this struct as one of its nested fields.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class PaymentCredentialInstrument extends Struct {

    /**
     * 32 bytes is the 8-byte header, two 8-byte pointers, and an 8-byte slot at 24 that holds the
     * boolean.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public String identifier;
    public Url url;
    public boolean enabled;

    public PaymentCredentialInstrument(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentCredentialInstrument() {
        this(0);
    }

    public static PaymentCredentialInstrument decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PaymentCredentialInstrument result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PaymentCredentialInstrument(elementsOrVersion0);

            // The string is read as non-nullable.
            result.identifier = decoder0.readString(8, false);
            {
                result.url = Url.decode(decoder0.readPointer(16, false));
            }

            // The flag is bit 0 of byte 24, the same offset and bit index that encode passes.
            result.enabled = decoder0.readBoolean(24, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PaymentCredentialInstrument decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PaymentCredentialInstrument decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(identifier, 8, false);

        encoder0.encode(url, 16, false);

        // encode must use the same offset 24 and bit 0 that decode reads, or the flag would be
        // lost.
        encoder0.encode(enabled, 24, 0);
    }
}
