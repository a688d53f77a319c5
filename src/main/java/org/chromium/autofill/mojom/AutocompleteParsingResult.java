/*
 * Holds a 32-byte Mojo struct with an autocomplete string, two enum-coded ints and two flags, and
 * converts it to and from the wire format. decode and encode use the same fixed byte offsets, so a
 * field moved in one must also move in the other. Both deserialize overloads wrap raw bytes in a
 * Decoder and then call decode.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AutocompleteParsingResult extends Struct {

    /**
     * 32 bytes = 8-byte header, 8-byte string pointer at offset 8, two 4-byte ints at 16 and 20,
     * and one byte of flag bits at 24, padded out to the 8-byte boundary.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(32, 0)
    };
    public static final DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];

    public String autocompleteAttribute;
    public int htmlFieldMode;
    public int htmlFieldType;
    public boolean hasHint;
    public boolean hasSection;

    public AutocompleteParsingResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public AutocompleteParsingResult() {
        this(0);
    }

    public static AutocompleteParsingResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        AutocompleteParsingResult result = null;
        // Depth is raised before any nested read and lowered in the finally block, so the counter
        // stays balanced even when a read or an enum check throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new AutocompleteParsingResult(mainDataHeader.elementsOrVersion);

            result.autocompleteAttribute = decoder0.readString(8, false);


            result.htmlFieldMode = decoder0.readInt(16);
            // Each enum int is checked by its own type before it is normalized, so normalize only
            // sees values that passed the check.
            HtmlFieldMode.validate(result.htmlFieldMode);
            result.htmlFieldMode = HtmlFieldMode.normalize(result.htmlFieldMode);

            result.htmlFieldType = decoder0.readInt(20);
            HtmlFieldType.validate(result.htmlFieldType);
            result.htmlFieldType = HtmlFieldType.normalize(result.htmlFieldType);

            // Both flags share byte 24: hasHint is bit 0 and hasSection is bit 1.
            result.hasHint = decoder0.readBoolean(24, 0);
            result.hasSection = decoder0.readBoolean(24, 1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static AutocompleteParsingResult deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static AutocompleteParsingResult deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder0.encode(autocompleteAttribute, 8, false);
        encoder0.encode(htmlFieldMode, 16);
        encoder0.encode(htmlFieldType, 20);
        encoder0.encode(hasHint, 24, 0);
        encoder0.encode(hasSection, 24, 1);
    }
}
