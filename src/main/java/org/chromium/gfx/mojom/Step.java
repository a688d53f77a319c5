/*
 * Carries a single step, made of a float progress and a byte kind, to and from a 16-byte mojo
 * struct. The float sits at offset 8 and the byte at 12, and encode writes them at the same
 * offsets that decode reads. All decode overloads and decodeFrom end in decode(Decoder).
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

@NullMarked
public final class Step extends org.chromium.mojo.bindings.Struct {

    /**
     * 16 is the 8-byte header, the 4-byte float, the 1-byte kind, and 3 padding bytes.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION =
            VERSION_ARRAY[0];
    public float progress;
    /**
     * Read and written as a raw byte; no range check is applied on either side.
     */
    public byte kind;
    public Step(int version) {
        super(STRUCT_SIZE, version);
    }

    public Step() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static Step decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Kept balanced by the finally block even though this struct has no nested pointers.
        decoder.increaseStackDepth();
        Step result;
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new Step(mainDataHeader.elementsOrVersion);
            {
                
                result.progress = decoder.readFloat(8);
                
            }
            {
                
                result.kind = decoder.readByte(12);
                
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static Step decode(ByteBuffer data) {
        // No handles are attached, matching a struct that holds only plain values.
        return decode(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static Step decode(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        encoder0.encode(this.progress, 8);
        
        
        encoder0.encode(this.kind, 12);
        

    }

    public static Step decodeFrom(Decoder a0) { return decode(a0); }
}
