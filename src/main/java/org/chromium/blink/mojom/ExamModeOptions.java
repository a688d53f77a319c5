/*
 * Holds two exam mode settings as a versioned struct and converts them to and from wire bytes.
 * encode and decode must use the same byte offset and bit positions for a round trip to hold.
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
public final class ExamModeOptions extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

    public boolean examModeEnabled;

    public boolean hideAnswers;

    /**
     * Both flags start false, so a default-built struct has both settings off.
     */
    public ExamModeOptions(int version) {
        super(STRUCT_SIZE, version);
        this.examModeEnabled = false;
        this.hideAnswers = false;
    }

    public ExamModeOptions() {
        this(0);
    }

    /**
     * A null decoder yields null. The depth counter is restored in finally even if header
     * validation throws.
     */
    public static ExamModeOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ExamModeOptions result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;
            result = new ExamModeOptions(mainDataVersion);

            // Both booleans share byte 8 as bits 0 and 1; with both true, that byte reads 3 (1 +
            // 2).
            result.examModeEnabled = decoder0.readBoolean(8, 0);

            result.hideAnswers = decoder0.readBoolean(8, 1);

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ExamModeOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ExamModeOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @java.lang.Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder0.encode(this.examModeEnabled, 8, 0);

        // The bit numbers here must stay paired with those in decode, or the two flags swap on the
        // wire.
        encoder0.encode(this.hideAnswers, 8, 1);
    }
}
