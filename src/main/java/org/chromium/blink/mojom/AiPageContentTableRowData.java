/*
 * Holds the type of a table row as an int and converts it to and from the Mojo wire format. The
 * 16-byte layout is an 8-byte header and the int at offset 8, with the remaining 4 bytes unused.
 * On decode, the raw int passes through AiPageContentTableRowType.validate and is then replaced by
 * the result of toKnownValue; encode writes the field back unchanged.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentTableRowData extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(16, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    /**
     * A value of {@link AiPageContentTableRowType}.
     */
    public int rowType;

    public AiPageContentTableRowData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentTableRowData() {
        this(0);
    }

    public static AiPageContentTableRowData deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentTableRowData decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentTableRowData decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentTableRowData result = new AiPageContentTableRowData(mainDataHeader.elementsOrVersion);

            result.rowType = decoder.readInt(8);
            // validate runs on the raw wire value first. The stored value is then the one
            // toKnownValue returns, which need not be the number read at offset 8.
            AiPageContentTableRowType.validate(result.rowType);
            result.rowType = AiPageContentTableRowType.toKnownValue(result.rowType);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        // Nothing is validated on this side, so whatever int is in rowType is written as it is.
        structEncoder.encode(this.rowType, 8);
    }
}
