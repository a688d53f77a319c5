/*
 * Records a selection as four ints and a text string, and converts it to and from the Mojo wire
 * format. The 32-byte layout is an 8-byte header, the four ints at offsets 8, 12, 16 and 20 in
 * declaration order, and a non-nullable string pointer at offset 24. decodeFrom and encode must
 * keep these offsets identical.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentSelection extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(32, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    public int startIndex;
    
    public int startOffset;
    
    public int endIndex;
    
    public int endOffset;
    
    public String text;

    public AiPageContentSelection(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentSelection() {
        this(0);
    }

    public static AiPageContentSelection deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentSelection decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentSelection decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentSelection result = new AiPageContentSelection(mainDataHeader.elementsOrVersion);

            // Each int takes 4 bytes, so the four values fill offsets 8 to 23 with no gap, and the
            // string pointer lands on the 8-byte-aligned offset 24.
            result.startIndex = decoder.readInt(8);
            result.startOffset = decoder.readInt(12);
            result.endIndex = decoder.readInt(16);
            result.endOffset = decoder.readInt(20);
            // The false argument makes a null text pointer a decoding error, so a successfully
            // decoded instance has non-null text.
            result.text = decoder.readString(24, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        structEncoder.encode(this.startIndex, 8);
        
        structEncoder.encode(this.startOffset, 12);
        
        structEncoder.encode(this.endIndex, 16);
        
        structEncoder.encode(this.endOffset, 20);
        
        // A null text is also rejected at encode time, because the slot is written as
        // non-nullable.
        structEncoder.encode(this.text, 24, false);
    }
}
