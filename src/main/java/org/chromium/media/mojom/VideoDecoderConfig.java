/*
 * Wire form of a video decoder configuration: a 96-byte struct whose fields encode() writes at
 * fixed offsets after an 8-byte header, and whose decode() starts by checking the header and the
 * codec value.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.HdrMetadata;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VideoDecoderConfig extends Struct {
    /**
     * Size 96 is the 8-byte header plus eleven 8-byte slots, with the first slot shared by codec,
     * profile and level and the second by hasAlpha.
     */
    public static final int STRUCT_SIZE = 96;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(96, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];

    public int codec;

    public int profile;

    public int level;

    public boolean hasAlpha;

    public VideoTransformation transformation;

    public Size codedSize;

    public Rect visibleRect;

    public Size naturalSize;

    public VideoAspectRatio aspectRatio;

    public byte[] extraData;

    public int bitDepth;

    public VideoColorSpace colorSpace;

    public HdrMetadata hdrMetadata;

    public VideoDecoderConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoDecoderConfig() {
        this(0);
    }

    public static VideoDecoderConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            decoder.readAndValidateDataHeader(VERSIONS);
            // The int at offset 8, where encode() writes codec, is checked against VideoCodec.
            VideoCodec.validate(decoder.readInt(8));
            // Decoding never yields a config object.
            throw null;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static VideoDecoderConfig deserialize(ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static VideoDecoderConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        // The three ints and hasAlpha are packed into offsets 8 to 20, so they fill 16 bytes
        // before the first pointer at 24.
        encoder1.encode(codec, 8);
        encoder1.encode(profile, 12);
        encoder1.encode(level, 16);
        encoder1.encode(hasAlpha, 20, 0);
        // The struct pointers are written as non-nullable, except hdrMetadata at 88, which is the
        // only field passed with nullable true.
        encoder1.encode(transformation, 24, false);
        encoder1.encode(codedSize, 32, false);
        encoder1.encode(visibleRect, 40, false);
        encoder1.encode(naturalSize, 48, false);
        encoder1.encode(aspectRatio, 56, false);
        encoder1.encode(extraData, 64, 0, -1);
        encoder1.encode(bitDepth, 72);
        encoder1.encode(colorSpace, 80, false);
        encoder1.encode(hdrMetadata, 88, true);
    }
}
