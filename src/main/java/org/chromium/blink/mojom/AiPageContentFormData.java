/*
 * Holds a form's action string as a 16-byte Mojo struct whose only field is a nullable string
 * pointer at offset 8. decode reads it from that offset after validating the single version-0
 * header, and encode writes it there.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentFormData extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(16, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String action;

    public AiPageContentFormData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentFormData() {
        this(0);
    }

    public static AiPageContentFormData decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentFormData result = new AiPageContentFormData(mainVersion);
            // Nullable read, so action may be null after decode and code using it has to allow for
            // that.
            result.action = decoder.readString(8, true);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentFormData decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentFormData decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // The true flag matches decode's nullable read at the same offset.
        encoder0.encode(this.action, 8, true);
    }
}
