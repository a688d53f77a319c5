/*
 * Carries one name and content string pair over Mojo as a 24-byte struct with string pointers at
 * offsets 8 and 16. decode validates the version-0 header and reads both, and encode writes them
 * back at the same offsets. AiPageContentFrameData decodes an array of these, one per element
 * pointer.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentMeta extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(24, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String name;

    public String content;

    public AiPageContentMeta(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentMeta() {
        this(0);
    }

    public static AiPageContentMeta decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentMeta result = new AiPageContentMeta(mainVersion);
            // Both strings are read with nullable set to false, unlike the nullable strings in the
            // other structs here.
            result.name = decoder.readString(8, false);
            result.content = decoder.readString(16, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentMeta decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentMeta decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // false on both writes matches decode's non-nullable reads.
        encoder0.encode(this.name, 8, false);
        encoder0.encode(this.content, 16, false);
    }
}
