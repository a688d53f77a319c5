/*
 * Wire form of ad-related evidence about a frame: two flags and three enum results packed into a
 * 24-byte struct. decode reads the fields in layout order and checks each enum with its own
 * validate method, so an out-of-range value throws DeserializationException and no struct is
 * returned. encode() writes the same fields at the same offsets without checking them.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public  final class FrameAdEvidence extends Struct {

    /**
     * Layout: the header fills bytes 0 to 7, the two flags take bits 0 and 1 of byte 8, and the
     * three ints follow at 12, 16 and 20, ending at 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public boolean isAdFrame;
    public boolean isCreatedByAdScript;
    /**
     * The three enum fields default to 0, so a newly built struct encodes 0 for each one unless it
     * is set.
     */
    public @FilterListResult.EnumType int scriptFilterResult = 0;
    public @FilterListResult.EnumType int styleFilterResult = 0;
    public @FrameCreationStackEvidence.EnumType int creationStackResult = 0;
    public FrameAdEvidence() {
        this(0);
    }

    public FrameAdEvidence(int version) {
        super(STRUCT_SIZE, version);
    }

    public static FrameAdEvidence decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int nonNullVersion = mainDataHeader.elementsOrVersion;
            FrameAdEvidence result = new FrameAdEvidence(nonNullVersion);
            result.isAdFrame = decoder.readBoolean(8, 0);
            // Bit 1 of byte 8 shares that byte with isAdFrame at bit 0.
            result.isCreatedByAdScript = decoder.readBoolean(8, 1);
            // Each enum block copies the value out, validates it and stores it back. If validate
            // throws, the finally below still lowers the decoder's stack depth.
            result.scriptFilterResult = decoder.readInt(12);
            {
                int scriptFilterResult = result.scriptFilterResult;
                FilterListResult.validate(scriptFilterResult);
                FilterListResult.normalize(scriptFilterResult);
                result.scriptFilterResult = scriptFilterResult;
            }
            result.styleFilterResult = decoder.readInt(16);
            {
                int styleFilterResult = result.styleFilterResult;
                FilterListResult.validate(styleFilterResult);
                FilterListResult.normalize(styleFilterResult);
                result.styleFilterResult = styleFilterResult;
            }
            result.creationStackResult = decoder.readInt(20);
            {
                int creationStackResult = result.creationStackResult;
                FrameCreationStackEvidence.validate(creationStackResult);
                FrameCreationStackEvidence.normalize(creationStackResult);
                result.creationStackResult = creationStackResult;
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static FrameAdEvidence fromByteBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static FrameAdEvidence fromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder1.encode(isAdFrame, 8, 0);

        encoder1.encode(isCreatedByAdScript, 8, 1);

        // These offsets must match the readInt offsets in decode. Each int takes 4 bytes, so
        // moving one would overlap its neighbour.
        encoder1.encode(scriptFilterResult, 12);

        encoder1.encode(styleFilterResult, 16);

        encoder1.encode(creationStackResult, 20);
    }

    
}
