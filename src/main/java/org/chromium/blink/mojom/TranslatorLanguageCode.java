/*
 * Wraps a single language code string in a 16-byte struct, stored as a non-nullable string at
 * offset 8; the translation messages use it for both the source and the target language.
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
public final class TranslatorLanguageCode extends Struct {

    /**
     * Eight header bytes plus one 8-byte slot at offset 8 for the string.
     */
    public static final int SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS =
            new DataHeader[] {new DataHeader(SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public String code;

    public TranslatorLanguageCode(int version) {
        super(SIZE, version);
    }

    public TranslatorLanguageCode() {
        this(0);
    }

    public static TranslatorLanguageCode deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static TranslatorLanguageCode deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null; otherwise code is read as a non-nullable string, and the stack
     * depth is lowered in finally even when that read fails.
     */
    public static TranslatorLanguageCode decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TranslatorLanguageCode result =
                    new TranslatorLanguageCode(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

            result.code = decoder0.readString(8, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes code at offset 8, where decode reads it, with nullable false on both sides.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset((VERSION_HEADER));

        encoder0.encode(code, 8, false);
    }
}
