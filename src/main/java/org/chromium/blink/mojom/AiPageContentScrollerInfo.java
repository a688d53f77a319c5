/*
 * Describes a scroller's size, bounds and two flags, and converts them to and from the Mojo wire
 * format. The 32-byte layout is an 8-byte header, a Size pointer at offset 8, a Rect pointer at
 * offset 16, and one byte at offset 24 holding flag0 and flag1 as bits 0 and 1. Decoding of the
 * nested values is handed to Size.decode and Rect.decode.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;

@NullMarked
public final  class AiPageContentScrollerInfo extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(32, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    public Size size;
    
    public Rect bounds;
    
    public boolean flag0;
    
    public boolean flag1;

    public AiPageContentScrollerInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentScrollerInfo() {
        this(0);
    }

    public static AiPageContentScrollerInfo deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentScrollerInfo decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentScrollerInfo decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentScrollerInfo result = new AiPageContentScrollerInfo(mainDataHeader.elementsOrVersion);

            // Both pointers are read as non-nullable, so a null size or bounds pointer in the
            // message makes decoding fail rather than leaving the field null.
            result.size = Size.decode(decoder.readPointer(8, false));
            result.bounds = Rect.decode(decoder.readPointer(16, false));
            int flagsOffset = 24;
            result.flag0 = decoder.readBoolean(flagsOffset, 0);
            result.flag1 = decoder.readBoolean(flagsOffset, 1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        // Both pointers are written as non-nullable to match the decoder's reads at offsets 8 and
        // 16, so a null size or bounds makes encoding fail.
        structEncoder.encode(this.size, 8, false);
        
        structEncoder.encode(this.bounds, 16, false);
        
        
        // flag0 and flag1 share the byte at offset 24; offsets 25 to 31 are unused up to the
        // 32-byte size.
        structEncoder.encode(this.flag0, 24, 0);
        
        structEncoder.encode(this.flag1, 24, 1);
    }
}
