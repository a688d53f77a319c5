/*
 * Holds page-level interaction data, two optional ints and a position, and converts them to and
 * from the Mojo wire format. The 32-byte layout starts with an 8-byte header and one byte at
 * offset 8, whose bits 0 and 1 mark whether the first and second values are present. The first int
 * follows at 12, the second at 16, and a nullable Point pointer at 24. Each optional value is
 * encoded as a presence bit plus an int slot, and decoding trusts the bit rather than the slot.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.gfx.mojom.Point;

@NullMarked
public final  class AiPageContentPageInteractionInfo extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(32, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    public @Nullable Integer firstOptionalValue;
    
    public @Nullable Integer secondOptionalValue;
    
    public Point position;

    public AiPageContentPageInteractionInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentPageInteractionInfo() {
        this(0);
    }

    public static AiPageContentPageInteractionInfo deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentPageInteractionInfo decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentPageInteractionInfo decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentPageInteractionInfo result = new AiPageContentPageInteractionInfo(mainDataHeader.elementsOrVersion);

            // Presence bits of the optional values live in the byte at offset 8.
            int firstFlagOffset = 8;
            // Bit 0 gates the int at 12. When the bit is clear the field becomes null, even if the
            // slot holds a nonzero number.
            if (decoder.readBoolean(firstFlagOffset, 0)) {
                
                result.firstOptionalValue = new Integer(decoder.readInt(12));
                
            } else {
                result.firstOptionalValue = null;
            }
            // Both presence bits share the byte at offset 8, so this offset equals the first one
            // and only the bit index differs.
            int secondFlagOffset = 8;
            if (decoder.readBoolean(secondFlagOffset, 1)) {
                
                result.secondOptionalValue = new Integer(decoder.readInt(16));
                
            } else {
                result.secondOptionalValue = null;
            }
            // The pointer is read as nullable, so a null pointer on the wire hands Point.decode a
            // null decoder instead of failing.
            result.position = Point.decode(decoder.readPointer(24, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        
        {
            // A null firstOptionalValue is written as bit 0 cleared and 0 at offset 12. For
            // firstOptionalValue = 7 and secondOptionalValue = null, the byte at 8 becomes binary
            // 01, 7 lands at 12 and 0 at 16.
            boolean hasValue;
            int value;
            if (this.firstOptionalValue == null) {
                hasValue = false;
                value = (int) 0;
            } else {
                hasValue = true;
                value = (int) this.firstOptionalValue;
            }
            structEncoder.encode(hasValue, 8, 0);
            structEncoder.encode(value, 12);
        }
        
        {
            boolean hasValue;
            int value;
            if (this.secondOptionalValue == null) {
                hasValue = false;
                value = (int) 0;
            } else {
                hasValue = true;
                value = (int) this.secondOptionalValue;
            }
            structEncoder.encode(hasValue, 8, 1);
            structEncoder.encode(value, 16);
        }
        
        structEncoder.encode(this.position, 24, true);
    }
}
