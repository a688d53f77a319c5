/*
 * Pairs a component name with its list of parameters and moves both through Mojo encoding. decode
 * reads the name string, then the required pointer array of parameters, decoding each element with
 * SriMessageSignatureComponentParameter.decode on its own sub-decoder; encode writes the name and
 * builds the same pointer array. SriMessageSignature.decode calls decode here once per component
 * slot.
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

/**
 * A component of a signature.
 */
@NullMarked
public final class SriMessageSignatureComponent extends Struct {

    /**
     * 8-byte header, name pointer at 8, parameters pointer at 16, so 24 bytes in all.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public @Nullable String name;

    public SriMessageSignatureComponentParameter @Nullable [] parameters;

    public SriMessageSignatureComponent(int version) {
        super(STRUCT_SIZE, version);
    }

    public SriMessageSignatureComponent() {
        this(0);
    }

    /**
     * Returns an instance of SriMessageSignatureComponent, or {@code null} if {@code decoder} is
     * null.
     */
    public static SriMessageSignatureComponent decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Nested decodes from SriMessageSignature raise the depth once more here; the finally
        // block below lowers it on every exit.
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SriMessageSignatureComponent result =
                    new SriMessageSignatureComponent(s.elementsOrVersion);
            result.name = decoder0.readString(8, false);

            {
                Decoder d1 = decoder0.readPointer(16, false);
                // The -1 puts no length requirement on the array; its element count then sizes
                // parameters, so an empty array yields a zero-length Java array rather than null.
                DataHeader ap = d1.readDataHeaderForPointerArray(-1);
                result.parameters = new SriMessageSignatureComponentParameter[ap.elementsOrVersion];
                for (int i1 = 0; i1 < ap.elementsOrVersion; ++i1) {
                    // Slot i lies 8 * i + 8 bytes into the array, past the 8-byte header: the
                    // third parameter is at 24.
                    Decoder d2 = d1.readPointer(8 * i1 + 8, false);
                    result.parameters[i1] = SriMessageSignatureComponentParameter.decode(d2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SriMessageSignatureComponent decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SriMessageSignatureComponent decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.name, 8, false);

        // A null list writes a null pointer flagged non-nullable, the same flag decode uses when
        // reading offset 16.
        if (this.parameters == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.parameters.length, 16, -1);
            for (int i0 = 0; i0 < this.parameters.length; ++i0) {
                encoder2.encode(this.parameters[i0], 8 * i0 + 8, false);
            }
        }
    }
}
