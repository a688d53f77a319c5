/*
 * Moves handwriting hints (two required language strings, an optional context string and an int
 * recognition type) between Java and a 40-byte Mojo struct. decode reads the three string pointers
 * and the int into a new instance. encode writes them at the same offsets with the same
 * nullability flags.
 */
package org.chromium.handwriting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * The mojo structure of handwriting related hints.
 */
@NullMarked
public final class HandwritingHints extends Struct {

    /**
     * Three 8-byte string pointers at 8, 16 and 24 plus the int at 32 reach byte 36, which is
     * padded to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public String primaryLanguage;

    public String secondaryLanguage;

    /** May be null. */
    public String textContext;
    public int recognitionType;

    public HandwritingHints(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingHints() {
        this(0);
    }

    public static HandwritingHints decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        HandwritingHints result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            result = new HandwritingHints(elementsOrVersion);
            {

                // The false flag marks this string as required; offset 16 is read the same way.
                result.primaryLanguage = decoder.readString(8, false);
            }
            {

                result.secondaryLanguage = decoder.readString(16, false);
            }
            {

                // The true flag lets this pointer be null, which is why textContext may be null
                // while the two language fields may not.
                result.textContext = decoder.readString(24, true);
            }
            {

                result.recognitionType = decoder.readInt(32);
            }
        } finally {
            // Lowered in finally, so the depth raised above stays balanced if a string read
            // throws.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static HandwritingHints deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HandwritingHints deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(primaryLanguage, 8, false);
        encoder1.encode(secondaryLanguage, 16, false);
        // The nullability flags here must match decode, where only textContext uses true.
        encoder1.encode(textContext, 24, true);
        encoder1.encode(recognitionType, 32);
    }
}
