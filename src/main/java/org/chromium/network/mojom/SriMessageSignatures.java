/*
 * Bundles signatures and issues into two lists and converts them to and from Mojo form. decode
 * reads the signatures array first and the issues array second, delegating each element to
 * SriMessageSignature.decode or SriMessageSignatureIssue.decode, which themselves recurse further
 * for components and parameters. Both lists are required on the wire; an empty list decodes as a
 * zero-length array. encode writes the arrays back in the same order and at the same offsets.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SriMessageSignatures extends Struct {

    /**
     * 8-byte header followed by two 8-byte array pointers at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public SriMessageSignature @Nullable [] signatures;

    public SriMessageSignatureIssue @Nullable [] issues;

    public SriMessageSignatures(int version) {
        super(STRUCT_SIZE, version);
    }

    public SriMessageSignatures() {
        this(0);
    }

    /**
     * Returns an instance of SriMessageSignatures, or {@code null} if {@code decoder} is null.
     */
    public static SriMessageSignatures decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Nesting depth starts here and grows through signature, component and parameter decodes,
        // one level each.
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SriMessageSignatures result = new SriMessageSignatures(s.elementsOrVersion);

            {
                Decoder d1 = decoder0.readPointer(8, false);
                // The element count from the array header sizes the Java array; -1 means no fixed
                // count is expected.
                DataHeader ap = d1.readDataHeaderForPointerArray(-1);
                result.signatures = new SriMessageSignature[ap.elementsOrVersion];
                for (int i1 = 0; i1 < ap.elementsOrVersion; ++i1) {
                    // Each element gets its own sub-decoder from the pointer in slot i at 8 * i +
                    // 8, e.g. slot 0 at 8 and slot 1 at 16.
                    Decoder d2 = d1.readPointer(8 * i1 + 8, false);
                    result.signatures[i1] = SriMessageSignature.decode(d2);
                }
            }

            {
                Decoder d1 = decoder0.readPointer(16, false);
                DataHeader ap = d1.readDataHeaderForPointerArray(-1);
                result.issues = new SriMessageSignatureIssue[ap.elementsOrVersion];
                for (int i1 = 0; i1 < ap.elementsOrVersion; ++i1) {
                    Decoder d2 = d1.readPointer(8 * i1 + 8, false);
                    result.issues[i1] = SriMessageSignatureIssue.decode(d2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SriMessageSignatures decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SriMessageSignatures decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null list becomes a null pointer marked non-nullable, mirroring the required read at
        // offset 8.
        if (this.signatures == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.signatures.length, 8, -1);
            for (int i0 = 0; i0 < this.signatures.length; ++i0) {
                encoder2.encode(this.signatures[i0], 8 * i0 + 8, false);
            }
        }

        if (this.issues == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            // Issues use their own sub-encoder at offset 16; slot offsets restart at 8 inside that
            // array.
            Encoder encoder2 = encoder1.encodePointerArray(this.issues.length, 16, -1);
            for (int i0 = 0; i0 < this.issues.length; ++i0) {
                encoder2.encode(this.issues[i0], 8 * i0 + 8, false);
            }
        }
    }
}
