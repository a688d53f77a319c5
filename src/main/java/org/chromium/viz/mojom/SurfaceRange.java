/*
 * Represents a span between two SurfaceId values as a 24-byte Mojo struct with pointers at offsets
 * 8 and 16. The start pointer is nullable while the end pointer is not, and decode and encode
 * apply the same rule. A range may therefore omit its start but never its end. The byte-buffer and
 * message entry points just wrap their input and call decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SurfaceRange extends Struct {
    /**
     * 24 is the 8-byte header plus two 8-byte pointers.
     */
    public static final int size = 24;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
    public static final DataHeader header = versions[0];

    /**
     * May be null; it then travels as a null pointer at offset 8.
     */
    public SurfaceId start;
    /**
     * Required: both encode and decode use nullable false for this slot.
     */
    public SurfaceId end;

    public SurfaceRange(int version) {
        super(size, version);
    }

    public SurfaceRange() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static SurfaceRange decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            SurfaceRange result = new SurfaceRange(mainDataHeader.elementsOrVersion);
            {
                
                // This is a nullable read, so a null start pointer is accepted. The end pointer
                // below is read as non-nullable, and a null there fails decoding.
                result.start = org.chromium.viz.mojom.SurfaceId.decode(decoder0.readPointer(8 , true));
                
            }
            {
                
                result.end = org.chromium.viz.mojom.SurfaceId.decode(decoder0.readPointer(16 , false));
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static SurfaceRange deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static SurfaceRange deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        // The true and false arguments here must stay equal to those in decode, or a range written
        // by one side could be refused by the other.
        encoder0.encode((SurfaceId) this.start, 8 , true);
        
        encoder0.encode((SurfaceId) this.end, 16 , false);
    }

}
