/*
 * Wraps a single language tag string and converts it to and from the mojo wire format. decode
 * reads the header and the string pointer at offset 8, and encode writes it back there.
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
public final class AiLanguageCode extends Struct {

    /**
     * 16 bytes: the 8-byte header plus one 8-byte string pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Used as the element type of the languages array in AiLanguageModelExpected, where each
     * element is decoded through decode() below.
     */
    public String languageTag;

    public AiLanguageCode(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiLanguageCode() {
        this(0);
    }

    public static AiLanguageCode deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiLanguageCode deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AiLanguageCode decode(Decoder decoder0) {
        // A null decoder gives a null result, and AiLanguageModelExpected stores whatever decode
        // returns for each element.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AiLanguageCode val = new AiLanguageCode(actualVersion);
            {
                // Passes false here and in encode(), unlike string fields that pass true; keep both
                // sides in step.
                val.languageTag = decoder0.readString(8, false);
            }
            return val;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        encoder1.encode(languageTag, 8, false);
    }
}
