/*
 * Holds the options passed inside a createTranslator request: source and target language codes
 * plus an optional download progress observer. decode and encode read and write them at offsets 8,
 * 16 and 24 of a 32-byte struct, in the same order.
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
public final class TranslatorCreateOptions extends Struct {

    /**
     * Eight header bytes plus three 8-byte slots at offsets 8, 16 and 24.
     */
    public static final int SIZE = 32;
    public static final DataHeader[] VERSION_HEADERS =
            new DataHeader[] {new DataHeader(SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public TranslatorLanguageCode sourceLang;
    public TranslatorLanguageCode targetLang;
    /**
     * The only field that decode and encode treat as nullable (they pass true for it), so it may
     * be left null while both language codes may not.
     */
    public ModelDownloadProgressObserver downloadProgressObserver;

    public TranslatorCreateOptions(int version) {
        super(SIZE, version);
    }

    public TranslatorCreateOptions() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list before decoding.
     */
    public static TranslatorCreateOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static TranslatorCreateOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. decreaseStackDepth() follows increaseStackDepth() on every path through the finally block.
     */
    public static TranslatorCreateOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TranslatorCreateOptions result =
                    new TranslatorCreateOptions(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

            result.sourceLang = TranslatorLanguageCode.decode(decoder0.readPointer(8, false));
            result.targetLang = TranslatorLanguageCode.decode(decoder0.readPointer(16, false));
            // The interface is rebuilt through ModelDownloadProgressObserver.MANAGER, the same
            // manager encode uses when writing it.
            result.downloadProgressObserver =
                    decoder0.readServiceInterface(
                            24,
                            true,
                            ModelDownloadProgressObserver.MANAGER);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Field order and offsets mirror decode; changing one side alone would make the other read the
     * wrong bytes.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset((VERSION_HEADER));

        encoder0.encode(sourceLang, 8, false);
        encoder0.encode(targetLang, 16, false);
        encoder0.encode(
                downloadProgressObserver,
                24,
                true,
                ModelDownloadProgressObserver.MANAGER);
    }
}
