/*
 * Mojo struct that holds an array of Element unions, a long and a boolean. f decodes it from a
 * Decoder and encode writes it back at the same offsets. g and h are entry points that both end in
 * f: g wraps a ByteBuffer in a Message with an empty handle list, and h wraps a Message in a
 * Decoder.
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

@NullMarked
public final class RequestBody extends Struct {

    /**
     * Size in bytes of the serialized struct, including its 8-byte header: the array pointer is at
     * 8, the long at 16 and the boolean at 24, padded out to 32.
     */
    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader h = g[0];

    /**
     * The elements composing this RequestBody.
     */
    public Element[] c;
    public long d;
    public boolean e;

    public RequestBody(int version) {
        super(f, version);
    }

    public RequestBody() {
        this(0);
    }

    /**
     * @param decoder decoder for this data type.
     * @return Deserialized struct.
     */
    public static RequestBody f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth is raised before any nested read and lowered in the finally block, so it is
        // restored even when validation throws partway through.
        decoder.increaseStackDepth();
        try {
            int elementsVersion = decoder.readAndValidateDataHeader(g).elementsOrVersion;
            RequestBody result = new RequestBody(elementsVersion);
            Decoder decoder1 = decoder.readPointer(8, false);
            {
                org.chromium.mojo.bindings.DataHeader header = decoder1.readDataHeaderForUnionArray(-1);
                // Each Element union takes 16 bytes after the 8-byte array header, so element i
                // starts at 8 + 16 * i; element 2, for example, starts at 40.
                result.c = new Element[header.elementsOrVersion];
                for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        result.c[i1] = 
                        Element.decode(decoder1, 8 + 16 * i1);
                }
            }
            
            result.d = decoder.readLong(16);
            
            result.e = decoder.readBoolean(24, 0);
            
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
    
    /**
     * @param buf The buffer to deserialize.
     * @return Deserialized struct.
     */
    public static RequestBody g(ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }
    
    /**
     * @param message Message to deserialize.
     * @return Deserialized struct.
     */
    public static RequestBody h(Message message) {
        return f(new Decoder(message));
    }
    /**
     * @param encoder The encoder where the struct will be serialized.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        if (c == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // These offsets must match those read in f; changing one side alone makes encode and f
            // disagree about where each field lives.
            Encoder encoder1 = encoder0.encodeUnionArray(c.length, 8, -1);
            for (int i0 = 0; i0 < this.c.length; ++i0) {
                
                encoder1.encode(
                        this.c[i0], 8 + 16 * i0, false /* nullable element */);
            }
        }
        
        encoder0.encode(this.d, 16);
        
        encoder0.encode(this.e, 24, 0);
        
    }
}
