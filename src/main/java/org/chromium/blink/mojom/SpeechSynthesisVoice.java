/*
 * Describes one voice as a 40-byte struct: three strings, then two booleans packed into the same
 * byte. decode() and encode() use matching offsets and bit positions, and decode() accepts only
 * the single version listed in VERSIONS.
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

/**
 * The data of a speech synthesis voice.
 */

@NullMarked
public final class SpeechSynthesisVoice extends Struct {

    /**
     * An 8-byte header, three 8-byte string slots at 8, 16 and 24, and one byte at 32 holding both
     * flags, padded from 33 up to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[]{
            new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String name;

    public String lang;

    public String voiceUri;

    public boolean isLocal;

    public boolean isDefault;

    public static SpeechSynthesisVoice decode(Decoder decoder0) {
        if (decoder0 == null) {
            // A null decoder yields null rather than an exception.
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            SpeechSynthesisVoice result = new SpeechSynthesisVoice(mainDataHeader.elementsOrVersion);

            // Strings are read in slot order; a field moved in encode() must move here too.
            result.name = decoder0.readString(8, false);
            result.lang = decoder0.readString(16, false);
            result.voiceUri = decoder0.readString(24, false);
            // Both booleans share offset 32 and are told apart by the last argument, 0 or 1. encode()
            // writes them with the same pairs, so read and write must change together.
            result.isLocal = decoder0.readBoolean(32, 0);
            result.isDefault = decoder0.readBoolean(32, 1);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SpeechSynthesisVoice deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SpeechSynthesisVoice deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public SpeechSynthesisVoice(int version) {
        super(STRUCT_SIZE, version);
    }

    public SpeechSynthesisVoice() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(name, 8, false);
        encoder0.encode(lang, 16, false);
        encoder0.encode(voiceUri, 24, false);
        // isLocal goes to bit 0 and isDefault to bit 1 of the byte at offset 32; for example, both
        // true gives that byte the value 1 + 2 = 3.
        encoder0.encode(isLocal, 32, 0);
        encoder0.encode(isDefault, 32, 1);
    }

}
