/*
 * Holds a single Token and converts it to and from the Mojo wire form of a 16-byte struct: an
 * 8-byte data header followed by one 8-byte pointer to the token. decode reads that layout.
 * deserialize and deserializeMessage wrap their input in a Message and a Decoder and then call
 * decode. encode writes the same layout, so both sides must keep offset 8 in step.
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
import org.chromium.mojo_base.mojom.Token;

@NullMarked
public final class SubtreeCaptureId extends Struct {
    /**
     * 16 bytes is the 8-byte header plus the one pointer slot at offset 8. versions has a single
     * entry, so only this version 0 layout is listed for readAndValidateDataHeader.
     */
    public static final int size = 16;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
    public static final DataHeader header = versions[0];

    public Token token;

    public SubtreeCaptureId(int version) {
        super(size, version);
    }

    public SubtreeCaptureId() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static SubtreeCaptureId decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before any field is read and lowered in the finally block, so nesting is
        // bounded and the count is restored even when a nested decode throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            SubtreeCaptureId result = new SubtreeCaptureId(mainDataHeader.elementsOrVersion);
            {
                
                // The false argument marks the token pointer as non-nullable, so a null pointer in
                // this slot fails decoding instead of leaving token null.
                result.token = org.chromium.mojo_base.mojom.Token.decode(decoder0.readPointer(8 , false));
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static SubtreeCaptureId deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static SubtreeCaptureId deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // getEncoderAtDataOffset writes the version 0 header and returns an encoder for this
        // struct's block, so offset 8 below is relative to the struct start, not the message.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        encoder0.encode((org.chromium.mojo_base.mojom.Token) this.token, 8 , false);
    }

}
