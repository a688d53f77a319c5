/*
 * Mojo struct holding a signature together with its hash and signature algorithm ids. It is
 * encoded as a fixed 24-byte block, and decode checks each algorithm id before returning.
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

// A signature together with the hash and signature algorithms used for it.
@NullMarked
public final class DigitallySigned extends Struct {

    /**
     * The size is 8 header bytes + 4 + 4 for the two int ids + 8 for the signature pointer = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(24, 0) };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    // The hash algorithm
    public int hashAlgorithm;
    // The signature algorithm
    public int signatureAlgorithm;
    // The bytes of the signature
    public byte[] signature;

    public DigitallySigned(int version) {
        super(STRUCT_SIZE, version);
    }

    public DigitallySigned() {
        this(0);
    }

    public static DigitallySigned decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is lowered in finally, so a failed validation still restores the decoder's count.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            DigitallySigned result = new DigitallySigned(mainDataHeader.elementsOrVersion);

            result.hashAlgorithm = decoder0.readInt(8);
            // validate checks the raw int read at offset 8 against HashAlgorithm;
            // SignatureAlgorithm gets the same check for offset 12 below.
            HashAlgorithm.validate(result.hashAlgorithm);
            HashAlgorithm.toKnownValue(result.hashAlgorithm);

            result.signatureAlgorithm = decoder0.readInt(12);
            SignatureAlgorithm.validate(result.signatureAlgorithm);
            SignatureAlgorithm.toKnownValue(result.signatureAlgorithm);

            // The argument 0 sets no nullable flags, so a missing array fails decoding, and -1
            // accepts any byte length.
            result.signature = decoder0.readBytes(16, 0, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DigitallySigned decodeFromBuffer(ByteBuffer bb) {
        return decodeFromMessage(new Message(bb, new ArrayList<>()));
    }

    public static DigitallySigned decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder1.encode(hashAlgorithm, 8);
        encoder1.encode(signatureAlgorithm, 12);
        encoder1.encode(signature, 16, 0, -1);
    }
}
