/*
 * Carries one speech request as a fixed 56-byte struct: three strings followed by rate, pitch and
 * volume as doubles. decode() checks the header against the single version, then reads each field
 * at the offset encode() writes it to, so the two methods must change together.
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
 * The data of a speech synthesis utterance.
 */

@NullMarked
public final class SpeechSynthesisUtterance extends Struct {

    /**
     * Follows from the layout: an 8-byte header, three 8-byte string slots at 8, 16 and 24, and
     * three doubles at 32, 40 and 48, ending at 48 + 8 = 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSIONS = new DataHeader[]{
            new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String text;

    public String lang;

    public String voiceUri;

    public double rate;

    public double pitch;

    public double volume;

    public static SpeechSynthesisUtterance decode(Decoder decoder0) {
        if (decoder0 == null) {
            // A null decoder yields null rather than an exception.
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            SpeechSynthesisUtterance result = new SpeechSynthesisUtterance(mainDataHeader.elementsOrVersion);

            // The false passed to c0 matches the false passed to encode() in encode() for all three strings,
            // and the two sides have to change together.
            result.text = decoder0.readString(8, false);
            result.lang = decoder0.readString(16, false);
            result.voiceUri = decoder0.readString(24, false);
            // Each double takes 8 bytes, so rate, pitch and volume sit back to back with no
            // padding.
            result.rate = decoder0.readDouble(32);
            result.pitch = decoder0.readDouble(40);
            result.volume = decoder0.readDouble(48);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SpeechSynthesisUtterance deserialize(ByteBuffer data) {
        // Wraps the bytes in a Message with an empty list, then decodes from its start.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SpeechSynthesisUtterance deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public SpeechSynthesisUtterance(int version) {
        super(STRUCT_SIZE, version);
    }

    public SpeechSynthesisUtterance() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder) {
        // getEncoderAtDataOffset writes the header first; the field writes then fill the slots in
        // the same order decode() reads them.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(text, 8, false);
        encoder0.encode(lang, 16, false);
        encoder0.encode(voiceUri, 24, false);
        encoder0.encode(rate, 32);
        encoder0.encode(pitch, 40);
        encoder0.encode(volume, 48);
    }

}
