/*
 * Holds one suggested spell check correction as a Mojo struct and converts it to and from the wire
 * format. encode writes the string at offset 8 after the 8-byte header. decode checks the header
 * against VERSIONS and reads the string back from the same offset. deserialize and fromMessage
 * both end in decode.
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
* This struct represents a single suggested spell check correction.
*/

@NullMarked
public final class SpellCheckSuggestion extends Struct {

    /**
     * 16 bytes: the 8-byte header plus one 8-byte pointer to the string.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public SpellCheckSuggestion(int version) {
        super(STRUCT_SIZE, version);
    }

    public SpellCheckSuggestion() {
        this(0);
    }

    /**
     * No handles are attached to the Message, which is enough here because the struct holds only a
     * string.
     */
    public static SpellCheckSuggestion deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<>()));
    }

    /**
     * @return The main data parsed from this struct.
     */
    public static SpellCheckSuggestion decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            // The constructor keeps the sender's version from the header. The string read next
            // must be present, since nullable is false.
            SpellCheckSuggestion result
                    = new SpellCheckSuggestion(mainDataHeader.elementsOrVersion);
            // Offset 8 must match the offset encode() writes with t().
            result.suggestion =
                    decoder.readString(8, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SpellCheckSuggestion fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // false makes suggestion non-nullable, so a null value is rejected during encoding.
        encoder0.encode(this.suggestion, 8, false);
    }


    /**
    * The suggested correction.
    */
    public String suggestion;

}
