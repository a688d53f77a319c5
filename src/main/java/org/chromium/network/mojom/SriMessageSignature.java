/*
 * Represents one parsed message signature (a label, raw signature bytes, the list of signed
 * components and optional metadata) and serializes it for Mojo. decode reads the fixed body in
 * offset order and recurses into SriMessageSignatureComponent.decode for each component, which in
 * turn decodes its parameters, so one decoder stack depth level is added per nesting step. The two
 * optional timestamps share a presence byte at offset 32, while the optional strings use nullable
 * pointers instead. encode mirrors decode field for field.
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
public final class SriMessageSignature extends Struct {

    /**
     * Header 8, label, signature and components pointers at 8, 16 and 24, presence bits at 32
     * padded to 40, created at 40, expires at 48, four string pointers from 56 to 80, total 88.
     */
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public @Nullable String label;

    public byte @Nullable [] signature;

    public SriMessageSignatureComponent @Nullable [] components;

    /**
     * Optional, null if not specified.
     */
    public @Nullable Long created;

    /**
     * Optional, null if not specified.
     */
    public @Nullable Long expires;

    /**
     * Optional, null if not specified.
     */
    public @Nullable String algorithm;

    /**
     * Optional, null if not specified.
     */
    public @Nullable String keyId;

    /**
     * Optional, null if not specified.
     */
    public @Nullable String nonce;

    /**
     * Unlike the four optional fields above, extensions is read and written with the non-nullable
     * flag.
     */
    public @Nullable String extensions;

    public SriMessageSignature(int version) {
        super(STRUCT_SIZE, version);
    }

    public SriMessageSignature() {
        this(0);
    }

    /**
     * Returns an instance of SriMessageSignature, or {@code null} if {@code decoder} is null.
     */
    public static SriMessageSignature decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SriMessageSignature result = new SriMessageSignature(s.elementsOrVersion);
            result.label = decoder0.readString(8, false);
            // Flags 0 and an expected length of -1 leave the byte array without a fixed length.
            result.signature = decoder0.readBytes(16, 0, -1);

            {
                Decoder d1 = decoder0.readPointer(24, false);
                // Components are required, so the pointer is read without a null check; each array
                // slot is an 8-byte pointer after the 8-byte array header, so element i sits at 8
                // * i + 8, e.g. element 2 at 24.
                DataHeader ap = d1.readDataHeaderForPointerArray(-1);
                result.components = new SriMessageSignatureComponent[ap.elementsOrVersion];
                for (int i1 = 0; i1 < ap.elementsOrVersion; ++i1) {
                    Decoder d2 = d1.readPointer(8 * i1 + 8, false);
                    result.components[i1] = SriMessageSignatureComponent.decode(d2);
                }
            }
            // Bits 0 and 1 of byte 32 tell whether the optional timestamps are present.
            if (decoder0.readBoolean(32, 0)) {
                result.created = new Long(decoder0.readLong(40));
            } else {
                result.created = null;
            }
            if (decoder0.readBoolean(32, 1)) {
                result.expires = new Long(decoder0.readLong(48));
            } else {
                result.expires = null;
            }
            // Passing true lets algorithm, keyId and nonce decode as null, matching their optional
            // status.
            result.algorithm = decoder0.readString(56, true);
            result.keyId = decoder0.readString(64, true);
            result.nonce = decoder0.readString(72, true);
            result.extensions = decoder0.readString(80, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SriMessageSignature decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SriMessageSignature decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.label, 8, false);
        encoder1.encode(this.signature, 16, 0, -1);

        if (this.components == null) {
            encoder1.encodeNullPointer(24, false);
        } else {
            // Writes the array header for components.length slots and returns an encoder
            // positioned at that array, whose slots use the same 8 * i + 8 layout decode reads.
            Encoder encoder2 = encoder1.encodePointerArray(this.components.length, 24, -1);
            for (int i0 = 0; i0 < this.components.length; ++i0) {
                encoder2.encode(this.components[i0], 8 * i0 + 8, false);
            }
        }

        // A missing timestamp is written as 0 with its presence bit cleared.
        boolean hasCreated = created != null;
        long createdValue = hasCreated ? created.longValue() : 0;
        encoder1.encode(hasCreated, 32, 0);
        encoder1.encode(createdValue, 40);
        boolean hasExpires = expires != null;
        long expiresValue = hasExpires ? expires.longValue() : 0;
        encoder1.encode(hasExpires, 32, 1);
        encoder1.encode(expiresValue, 48);
        encoder1.encode(this.algorithm, 56, true);
        encoder1.encode(this.keyId, 64, true);
        encoder1.encode(this.nonce, 72, true);
        encoder1.encode(this.extensions, 80, false);
    }
}
