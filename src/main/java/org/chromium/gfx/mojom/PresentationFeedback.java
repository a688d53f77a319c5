/*
 * Serializes presentation timing feedback to and from the mojo wire format. decode(Decoder) reads
 * a 72-byte struct whose eight data fields sit at fixed byte offsets after the 8-byte header.
 * encode writes the same offsets back, so the two methods must stay in step field by field. The
 * ByteBuffer and Message overloads only wrap their input and pass it to decode(Decoder). Time
 * values are nested structs reached through pointers, while flags and the optional output id are
 * stored inline.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

@NullMarked
public final class PresentationFeedback extends org.chromium.mojo.bindings.Struct {

    /**
     * 72 bytes is the 8-byte header plus 64 bytes of fields; the last field, the 8-byte output id
     * at offset 64, ends exactly at 72.
     */
    public static final int STRUCT_SIZE = 72;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(72, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION =
            VERSION_ARRAY[0];
    public org.chromium.mojo_base.mojom.TimeTicks presentationTime;
    public org.chromium.mojo_base.mojom.TimeDelta refreshInterval;
    public int flags;
    /**
     * Boxed so that null can mean no output id; on the wire this is a presence bit plus a long.
     */
    public Long outputId;
    public org.chromium.mojo_base.mojom.TimeTicks swapTime;
    public org.chromium.mojo_base.mojom.TimeTicks latchTime;
    public org.chromium.mojo_base.mojom.TimeTicks readyTime;
    public org.chromium.mojo_base.mojom.TimeTicks firstSignalTime;
    public PresentationFeedback(int version) {
        super(STRUCT_SIZE, version);
    }

    public PresentationFeedback() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static PresentationFeedback decode(Decoder decoder) {
        // A null decoder yields a null struct rather than an exception.
        if (decoder == null) {
            return null;
        }
        // Depth is raised before the nested TimeTicks and TimeDelta decoding and lowered in the
        // finally block, so it is restored even when a read throws.
        decoder.increaseStackDepth();
        PresentationFeedback result;
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PresentationFeedback(mainDataHeader.elementsOrVersion);
            {
                
                // The false argument marks the pointer as non-nullable, so every time field must
                // be present in the message.
                result.presentationTime = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder.readPointer(8, false));
                
            }
            {
                
                result.refreshInterval = org.chromium.mojo_base.mojom.TimeDelta.decode(decoder.readPointer(16, false));
                
            }
            {
                
                result.flags = decoder.readInt(24);
                
            }
            {
                
                // Bit 0 of byte 28 says whether an output id was sent; only then is the long at
                // offset 64 read, otherwise the field is set to null.
                if (decoder.readBoolean(28, 0)) {
                    
                    result.outputId = decoder.readLong(64);
                } else {
                    result.outputId = null;
                }
                
            }
            {
                
                result.swapTime = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder.readPointer(32, false));
                
            }
            {
                
                result.latchTime = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder.readPointer(40, false));
                
            }
            {
                
                result.readyTime = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder.readPointer(48, false));
                
            }
            {
                
                result.firstSignalTime = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder.readPointer(56, false));
                
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static PresentationFeedback decode(ByteBuffer data) {
        // The empty handle list means the buffer is decoded with no attached handles.
        return decode(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static PresentationFeedback decode(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        encoder0.encode(this.presentationTime, 8, false);
        
        
        encoder0.encode(this.refreshInterval, 16, false);
        
        
        encoder0.encode(this.flags, 24);
        
        Long local2 = this.outputId;
        boolean isPresent2 = local2 != null;
        encoder0.encode(isPresent2, 28, 0);
        // An absent id still fills its 8 bytes at offset 64, written as 0L with the presence bit
        // at 28 cleared; for example, a null outputId gives bit 0 and value 0L, while an outputId
        // of 5 gives bit 1 and value 5.
        encoder0.encode(isPresent2 ? local2 : 0L, 64);
        
        
        encoder0.encode(this.swapTime, 32, false);
        
        
        encoder0.encode(this.latchTime, 40, false);
        
        
        encoder0.encode(this.readyTime, 48, false);
        
        
        encoder0.encode(this.firstSignalTime, 56, false);
        

    }

}
