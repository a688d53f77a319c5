/*
 * Versioned options struct whose encoded size grows from 24 bytes in version 0 to 56 bytes in
 * version 8, as listed in VERSIONS. encode always writes the newest layout. decode reads only the
 * fields the received version contains and leaves later fields at their Java defaults. Three
 * booleans share byte 12 as bits 0 to 2, and the two enum ints are normalized through their
 * classes on read.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SpeechRecognitionOptions extends Struct {
    public static final int STRUCT_SIZE = 56;
    /**
     * Each entry pairs a byte size with the version that introduced it. HEADER takes the last
     * entry, so every encoded message claims version 8 with 56 bytes.
     */
    public static final DataHeader[] VERSIONS = {new DataHeader(24, 0), new DataHeader(32, 1), new DataHeader(32, 4), new DataHeader(40, 5), new DataHeader(48, 6), new DataHeader(56, 8)};
    public static final DataHeader HEADER = VERSIONS[5];
    public @SpeechRecognitionMode.EnumType int mode;

    public boolean continuousFlag;

    public boolean localOnlyFlag;

    /**
     * decode overwrites this only for version 4 and later, so older messages leave it false.
     */
    public boolean onDeviceFlag = false;
    public String language;

    public @RecognizerClientType.EnumType int clientType;

    public String sessionTag;
    public int maxAlternatives;
    public int sampleRateHint;

    public SpeechRecognitionRecognitionContext recognitionContext;

    public SpeechRecognitionOptions(int version) {
        super(56, version);
    }

    public SpeechRecognitionOptions() {
        // The no-argument constructor uses version 8, matching the layout encode writes.
        this(8);
    }

    public static SpeechRecognitionOptions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static SpeechRecognitionOptions deserializeBuffer(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SpeechRecognitionOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // The version comes from the received header. For example, a version 5 message of 40
            // bytes fills mode, the three flags, language, clientType and sessionTag, while
            // maxAlternatives and sampleRateHint stay 0 and recognitionContext stays null.
            int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            SpeechRecognitionOptions result = new SpeechRecognitionOptions(version);
            SpeechRecognitionMode.checkKnown(result.mode = decoder.readInt(8));
            result.mode = SpeechRecognitionMode.coerceToKnown(result.mode);
            result.continuousFlag = decoder.readBoolean(12, 0);
            if (version >= 1) {
                result.localOnlyFlag = decoder.readBoolean(12, 1);
            }
            if (version >= 4) {
                result.onDeviceFlag = decoder.readBoolean(12, 2);
            }
            // language and sessionTag are nullable strings, so an absent pointer decodes to null
            // rather than failing.
            result.language = decoder.readString(16, true);
            if (version >= 1) {
                RecognizerClientType.checkKnown(result.clientType = decoder.readInt(24));
                result.clientType = RecognizerClientType.coerceToKnown(result.clientType);
            }
            if (version >= 6) {
                result.maxAlternatives = decoder.readInt(28);
            }
            if (version >= 5) {
                result.sessionTag = decoder.readString(32, true);
            }
            if (version >= 6) {
                result.sampleRateHint = decoder.readInt(40);
            }
            // recognitionContext exists only from version 8 onward and is also nullable.
            if (version >= 8) {
                result.recognitionContext = SpeechRecognitionRecognitionContext.decode(decoder.readPointer(48, true));
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.mode, 8);
        encoder0.encode(this.continuousFlag, 12, 0);
        encoder0.encode(this.localOnlyFlag, 12, 1);
        encoder0.encode(this.onDeviceFlag, 12, 2);
        encoder0.encode(this.language, 16, true);
        encoder0.encode(this.clientType, 24);
        encoder0.encode(this.maxAlternatives, 28);
        encoder0.encode(this.sessionTag, 32, true);
        encoder0.encode(this.sampleRateHint, 40);
        encoder0.encode(this.recognitionContext, 48, true);
    }
}
