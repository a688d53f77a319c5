/*
 * Carries one translation entry, three optional UTF-16 strings named text, name and lang, and
 * serializes it. deserialize builds a Decoder over the bytes, and decode validates the 32-byte
 * header and passes each of the three pointers to String16.f. encode writes them back after the
 * header.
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
import org.chromium.mojo_base.mojom.String16;

/**
 * 32-byte struct of three String16 slots at 8, 16 and 24. All three use flag true, in both
 * decode() and encode().
 */
@NullMarked
public final class ManifestTranslationItem extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    /**
     * Any of the three strings may be null after decode, since each pointer is read with the
     * nullable flag.
     */
    public String16 text;


    public String16 name;


    public String16 lang;

    public ManifestTranslationItem(int version) {
        super(STRUCT_SIZE, version);
    }

    public ManifestTranslationItem() {
        this(0);
    }

    public static ManifestTranslationItem decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth counter is raised before reading so nested decodes count against it, and the
        // finally block lowers it even when a read throws.
        decoder.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            ManifestTranslationItem result =
                    new ManifestTranslationItem(mainDataHeader.elementsOrVersion);
            // The offsets follow the order text, name, lang. Changing an offset here must be
            // matched in encode().
            result.text =
                    String16.f(
                            decoder.readPointer(8, true));
            result.name =
                    String16.f(
                            decoder.readPointer(16, true));
            result.lang =
                    String16.f(
                            decoder.readPointer(24, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestTranslationItem deserialize(ByteBuffer data) {
        // Wraps the bytes in a Message with an empty handle list, then decodes from its start.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestTranslationItem deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Returns an encoder whose offsets count from the struct header, and decode reads from the
        // same offsets 8, 16 and 24.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(text, 8, true);
        encoder0.encode(name, 16, true);
        encoder0.encode(lang, 24, true);
    }
}
