/*
 * Holds a label string, a value string and two flags, and converts them to and from the Mojo wire
 * format. The 32-byte layout is an 8-byte header, string pointers at offsets 8 and 16, and one
 * byte at offset 24 whose bits 0 and 1 hold flag0 and flag1. decodeFrom and encode handle the
 * fields in the same order and at the same offsets.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentSelectOption extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(32, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    public String label;
    
    public String value;
    
    public boolean flag0;
    
    public boolean flag1;

    public AiPageContentSelectOption(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentSelectOption() {
        this(0);
    }

    public static AiPageContentSelectOption deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentSelectOption decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentSelectOption decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentSelectOption result = new AiPageContentSelectOption(mainDataHeader.elementsOrVersion);

            // Both strings are read as nullable, so either field may come back null when the
            // message holds a null pointer.
            result.label = decoder.readString(8, true);
            result.value = decoder.readString(16, true);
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

        
        // The strings are written as nullable pointers, so a null label or value is encoded rather
        // than rejected.
        structEncoder.encode(this.label, 8, true);
        
        structEncoder.encode(this.value, 16, true);
        
        
        // Bit positions must match decodeFrom: flag0 at bit 0 and flag1 at bit 1 of offset 24.
        structEncoder.encode(this.flag0, 24, 0);
        
        structEncoder.encode(this.flag1, 24, 1);
    }
}
