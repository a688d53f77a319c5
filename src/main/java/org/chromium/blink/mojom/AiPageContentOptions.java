/*
 * Carries a set of options, four booleans and one int, and converts them to and from the Mojo wire
 * format. The 16-byte layout is an 8-byte header, one byte at offset 8 holding flag0 to flag3 as
 * bits 0 to 3, and the int at offset 12. decodeFrom and encode use the same bit and offset for
 * each field.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentOptions extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(16, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    /**
     * These defaults give a newly built instance all flags false and value 0 until it is decoded
     * or assigned.
     */
    public boolean flag0 = false;
    
    public boolean flag1 = false;
    
    public boolean flag2 = false;
    
    /**
     * This int is declared between flag2 and flag3, yet flag3 is packed beside the other flags as
     * bit 3 of offset 8 and this int sits at offset 12.
     */
    public int value = 0;
    
    public boolean flag3 = false;

    public AiPageContentOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentOptions() {
        this(0);
    }

    public static AiPageContentOptions deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentOptions decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentOptions decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentOptions result = new AiPageContentOptions(mainDataHeader.elementsOrVersion);

            // All four flags are packed as bits of the byte at offset 8.
            int flagsOffset = 8;
            result.flag0 = decoder.readBoolean(flagsOffset, 0);
            result.flag1 = decoder.readBoolean(flagsOffset, 1);
            result.flag2 = decoder.readBoolean(flagsOffset, 2);
            result.flag3 = decoder.readBoolean(flagsOffset, 3);
            // Offsets 9 to 11 are unused, so the int starts at 12 and stays 4-byte aligned.
            result.value = decoder.readInt(12);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        structEncoder.encode(this.flag0, 8, 0);
        
        structEncoder.encode(this.flag1, 8, 1);
        
        structEncoder.encode(this.flag2, 8, 2);
        
        structEncoder.encode(this.flag3, 8, 3);
        
        
        structEncoder.encode(this.value, 12);
    }
}
