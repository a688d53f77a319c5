/*
 * Wraps a list of language strings in a 16-byte Mojo struct whose only field points to an array of
 * string pointers. decode follows that pointer, sizes the Java array from the array header and
 * reads each string. encode builds the matching pointer array, and the deserialize overloads wrap
 * their input and call decode.
 */
package org.chromium.handwriting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * The mojo structure of a handwriting model constraint.
 */
@NullMarked
public final class HandwritingModelConstraint extends Struct {

    /**
     * An 8-byte header plus one 8-byte pointer to the language array.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public String[] languages;

    public HandwritingModelConstraint(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingModelConstraint() {
        this(0);
    }

    public static HandwritingModelConstraint decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        HandwritingModelConstraint result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            result = new HandwritingModelConstraint(elementsOrVersion);
            {
                Decoder d1 = decoder.readPointer(8, false);
                // Here -1 means no fixed length. The header's count sizes the String array, so
                // zero entries give an empty array rather than null.
                DataHeader si1 = d1.readDataHeaderForPointerArray(-1);
                result.languages = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {

                        // Each string pointer follows the array header at 8 * i + 8, so the third
                        // language is at 24; false marks every entry as required.
                        result.languages[i1] =
                                d1.readString(8 * i1 + 8, false);
                    }
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static HandwritingModelConstraint deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HandwritingModelConstraint deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // A null list is written as a null pointer at offset 8, with the field still flagged
        // non-nullable.
        if (languages == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            // The array length written from languages.length is the count that decode later uses
            // to size its array.
            Encoder encoder2 = encoder1.encodePointerArray(languages.length, 8, -1);
            for (int i1 = 0; i1 < languages.length; ++i1) {
                encoder2.encode(languages[i1], 8 * i1 + 8, false);
            }
        }
    }
}
