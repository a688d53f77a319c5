/*
 * Pairs two GL-related enum values, stored as ints at offsets 8 and 12 of a 16-byte mojo struct.
 * decode reads each int and hands it to its own enum class's validate before moving on. encode
 * writes both raw ints back at the same offsets. The ByteBuffer and Message overloads wrap their
 * input and call decode(Decoder).
 */
package org.chromium.gl.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

@NullMarked
public final class GlImplementationParts extends org.chromium.mojo.bindings.Struct {

    /**
     * 16 is the 8-byte header plus two 4-byte ints, with no padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION =
            VERSION_ARRAY[0];
    /**
     * Holds a GlImplementation value; the field is a plain int, so any int can be set before
     * encoding.
     */
    public int glImplementation;
    /**
     * Holds an AngleImplementation value, read from offset 12.
     */
    public int angleImplementation;
    public GlImplementationParts(int version) {
        super(STRUCT_SIZE, version);
    }

    public GlImplementationParts() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static GlImplementationParts decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        GlImplementationParts result;
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new GlImplementationParts(mainDataHeader.elementsOrVersion);
            {
                
                result.glImplementation = decoder.readInt(8);
                // Checked by GlImplementation.validate as soon as it is read, before the second
                // field is touched.
                GlImplementation.validate(result.glImplementation);
                GlImplementation.toKnownValue(result.glImplementation);
                
            }
            {
                
                result.angleImplementation = decoder.readInt(12);
                AngleImplementation.validate(result.angleImplementation);
                AngleImplementation.toKnownValue(result.angleImplementation);
                
            }

        } finally {
            // In finally, so a failed validate or read still restores the depth count.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static GlImplementationParts decode(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static GlImplementationParts decode(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        // Written unchecked; validation happens only when decoding.
        encoder0.encode(this.glImplementation, 8);
        
        
        encoder0.encode(this.angleImplementation, 12);
        

    }

}
