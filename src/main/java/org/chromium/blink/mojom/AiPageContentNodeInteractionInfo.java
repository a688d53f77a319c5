/*
 * Holds interaction data for one page content node and converts it to and from the Mojo wire
 * format. The 24-byte layout starts with an 8-byte header and a nullable scrollerInfo pointer at
 * offset 8. It then has one byte at offset 16, whose bits 0 to 6 carry the seven flags and whose
 * bit 7 marks whether optionalValue is present, and a 4-byte int at offset 20. decodeFrom and
 * encode walk these slots in the same order, and decoding of scrollerInfo is handed to
 * AiPageContentScrollerInfo.decodeFrom.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;

@NullMarked
public final  class AiPageContentNodeInteractionInfo extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(24, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    public @Nullable AiPageContentScrollerInfo scrollerInfo;
    
    /**
     * Each flag occupies one bit of the byte at offset 16, with flagN at bit N.
     */
    public boolean flag0;
    
    public boolean flag1;
    
    public boolean flag2;
    
    public boolean flag3;
    
    public boolean flag4;
    
    public boolean flag5;
    
    public boolean flag6;
    
    /**
     * Optional value; null when absent.
     */
    public @Nullable Integer optionalValue;

    public AiPageContentNodeInteractionInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentNodeInteractionInfo() {
        this(0);
    }

    public static AiPageContentNodeInteractionInfo deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentNodeInteractionInfo decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentNodeInteractionInfo decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentNodeInteractionInfo result = new AiPageContentNodeInteractionInfo(mainDataHeader.elementsOrVersion);

            // The true argument lets the pointer be null. In that case decodeFrom receives a null
            // decoder and scrollerInfo stays null.
            result.scrollerInfo = AiPageContentScrollerInfo.decodeFrom(decoder.readPointer(8, true));
            int flagsOffset = 16;
            result.flag0 = decoder.readBoolean(flagsOffset, 0);
            result.flag1 = decoder.readBoolean(flagsOffset, 1);
            result.flag2 = decoder.readBoolean(flagsOffset, 2);
            result.flag3 = decoder.readBoolean(flagsOffset, 3);
            result.flag4 = decoder.readBoolean(flagsOffset, 4);
            result.flag5 = decoder.readBoolean(flagsOffset, 5);
            result.flag6 = decoder.readBoolean(flagsOffset, 6);
            // Bit 7 tells whether the optional value at offset 20 is present.
            if (decoder.readBoolean(flagsOffset, 7)) {
                
                // The int at offset 20 is read only when the presence bit is set; otherwise
                // whatever bytes are there are ignored.
                result.optionalValue = new Integer(decoder.readInt(20));
                
            } else {
                result.optionalValue = null;
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        // scrollerInfo is written as nullable, matching the decoder's nullable read at offset 8.
        structEncoder.encode(this.scrollerInfo, 8, true);
        
        
        structEncoder.encode(this.flag0, 16, 0);
        
        structEncoder.encode(this.flag1, 16, 1);
        
        structEncoder.encode(this.flag2, 16, 2);
        
        structEncoder.encode(this.flag3, 16, 3);
        
        structEncoder.encode(this.flag4, 16, 4);
        
        structEncoder.encode(this.flag5, 16, 5);
        
        structEncoder.encode(this.flag6, 16, 6);
        
        
        {
            // An absent value is written as 0 with bit 7 cleared. For optionalValue = 5, the byte
            // at 16 gets bit 7 set and 5 goes to offset 20; decoding restores 5 only because of
            // that bit.
            boolean hasValue;
            int value;
            if (this.optionalValue == null) {
                hasValue = false;
                value = (int) 0;
            } else {
                hasValue = true;
                value = (int) this.optionalValue;
            }
            structEncoder.encode(hasValue, 16, 7);
            structEncoder.encode(value, 20);
        }
    }
}
