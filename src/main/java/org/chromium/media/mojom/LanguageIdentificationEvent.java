/*
 * Mojo struct carrying a language string, a ConfidenceLevel enum value and an optional integer,
 * with two wire versions. decode accepts either version but reads the optional field only from
 * version 1, while encode always writes the version 1 layout. Both deserialize overloads feed
 * their input through a Decoder into decode.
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
public final class LanguageIdentificationEvent extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(24, 0), new DataHeader(32, 1)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[1];
    public String language;
    public int confidenceLevel;
    public Integer extra;

    public LanguageIdentificationEvent(int version) {
        super(STRUCT_SIZE, version);
    }

    public LanguageIdentificationEvent() {
        // Defaults to version 1, the layout encode() writes.
        this(1);
    }

    public static LanguageIdentificationEvent decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        LanguageIdentificationEvent result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            // The constructor records the version read from the header; for a version 0 message,
            // extra is never assigned and stays null.
            result = new LanguageIdentificationEvent(mainDataHeader.elementsOrVersion);
            result.language = decoder0.readString(8, false);

            // The raw int goes through ConfidenceLevel.validate before it is stored, and the field
            // ends up holding the result of toKnownValue.
            int _enum = decoder0.readInt(16);
            org.chromium.media.mojom.ConfidenceLevel.validate(_enum);
            result.confidenceLevel = _enum;
            result.confidenceLevel = org.chromium.media.mojom.ConfidenceLevel.toKnownValue(_enum);
            // The optional field only exists from version 1 on.
            if (mainDataHeader.elementsOrVersion >= 1) {

                if (decoder0.readBoolean(20, 0)) {
                    result.extra = new Integer(decoder0.readInt(24));
                } else {
                    result.extra = null;
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static LanguageIdentificationEvent deserialize(ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(
                data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static LanguageIdentificationEvent deserialize(Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        // DEFAULT_STRUCT_INFO is the version 1 header, so even an object built with version 0 is
        // written in the 32-byte layout.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(language, 8, false);
        encoder0.encode(confidenceLevel, 16);

        boolean extraValueNotNull = extra != null;
        int extraValue = extraValueNotNull ? extra.intValue() : 0;
        encoder0.encode(extraValueNotNull, 20, 0);
        encoder0.encode(extraValue, 24);
    }
}
