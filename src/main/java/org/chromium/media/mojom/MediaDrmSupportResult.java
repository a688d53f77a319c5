package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Result of a key system query. The 24 bytes are an 8-byte header, one slot at offset 8 holding
 * both flags, and one slot at offset 16 for version.
 */
@NullMarked
public final class MediaDrmSupportResult extends org.chromium.mojo.bindings.Struct {
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            VERSION_ARRAY[0];
    public boolean keySystemSupported;
    public boolean hardwareSecure;
    public org.chromium.mojo_base.mojom.Version version;

    public MediaDrmSupportResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaDrmSupportResult() {
        this(0);
    }

    public static MediaDrmSupportResult deserialize(java.nio.ByteBuffer data) {
        return deserialize(
                new org.chromium.mojo.bindings.Message(
                        data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static MediaDrmSupportResult deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static MediaDrmSupportResult decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder gives a null result instead of throwing.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // increaseStackDepth() runs before the try, so the finally only ever pairs decreaseStackDepth() with a increaseStackDepth() that already ran,
        // even when decoding throws midway.
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            MediaDrmSupportResult result = new MediaDrmSupportResult(mainDataHeader.elementsOrVersion);

            {
                // Both flags share offset 8, as bits 0 and 1. encode() writes them at the same offset
                // and bits, and the two sides must stay in step.
                result.keySystemSupported = decoder0.readBoolean(8, 0);
            }

            {
                result.hardwareSecure = decoder0.readBoolean(8, 1);
            }

            {
                // The trailing true here matches encoder0.encode(this.version, 16, true) in encode().
                result.version =
                        org.chromium.mojo_base.mojom.Version.decode(
                                decoder0.readPointer(16, true));
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes every field at the offset and flag that decode() reads back.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.keySystemSupported, 8, 0);

        encoder0.encode(this.hardwareSecure, 8, 1);

        encoder0.encode(this.version, 16, true);
    }
}
