/*
 * Carries a transform as one float array in a 16-byte mojo struct whose only field is a pointer at
 * offset 8 to the array data. decode and encode pass the same flag and length. All decode
 * overloads and decodeFrom reach decode(Decoder).
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

@NullMarked
public final class Transform extends org.chromium.mojo.bindings.Struct {

    /**
     * 16 is the 8-byte header plus one 8-byte array pointer.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION =
            VERSION_ARRAY[0];
    /**
     * Expected to hold exactly 16 floats, the length that both the read and the write pass to the
     * bindings.
     */
    public float[] matrix;
    public Transform(int version) {
        super(STRUCT_SIZE, version);
    }

    public Transform() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static Transform decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        Transform result;
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new Transform(mainDataHeader.elementsOrVersion);
            {
                
                // 1 is the array nullability flag and 16 the expected element count; an array of
                // another length fails decoding.
                result.matrix = decoder.readFloats(8, 1, 16);
                
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static Transform decode(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static Transform decode(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        // Must pass the same flag and length as the read at offset 8 so the two sides agree.
        encoder0.encode(this.matrix, 8, 1, 16);
        

    }

    public static Transform decodeFrom(Decoder a0) { return decode(a0); }
}
