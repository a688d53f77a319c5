/*
 * Holds one prompt message, a role int and a list of content unions, and converts it to and from
 * the mojo wire format. decode checks the role through AiLanguageModelPromptRole.validate and
 * reads the contents as a union array, calling AiLanguageModelPromptContent.decode for each inline
 * element. encode writes the role at offset 8 and the union array at 16.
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
public final class AiLanguageModelPrompt extends Struct {

    /**
     * 24 bytes: the 8-byte header, the role int at 8 and the contents array pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * A raw int, checked by AiLanguageModelPromptRole.validate in decode() and written unchanged
     * by encode().
     */
    public int role;

    public AiLanguageModelPromptContent[] contents;

    public AiLanguageModelPrompt(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiLanguageModelPrompt() {
        this(0);
    }

    public static AiLanguageModelPrompt deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiLanguageModelPrompt deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AiLanguageModelPrompt decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AiLanguageModelPrompt val = new AiLanguageModelPrompt(actualVersion);
            {

                int int_role = decoder0.readInt(8);
                AiLanguageModelPromptRole.validate(int_role);
                AiLanguageModelPromptRole.toKnownValue(int_role);
                val.role = int_role;
            }
            {
                // contents is decoded with no null check, and encode() passes false when it is null.
                Decoder decoder2 = decoder0.readPointer(16, false);
                {
                    // The union array header gives the element count; -1 is the same length value
                    // encode() passes to encodeUnionArray.
                    DataHeader si2 = decoder2.readDataHeaderForUnionArray(-1);
                    val.contents = new AiLanguageModelPromptContent[si2.elementsOrVersion];
                    // With 16-byte elements after the 8-byte header, element 0 starts at byte 8
                    // and element 2 at byte 40.
                    for (int i3 = 0; i3 < si2.elementsOrVersion; ++i3) {
                        {
                            // Union elements are stored inline, 16 bytes each.
                            val.contents[i3] = AiLanguageModelPromptContent.decode(decoder2, 8 + 16 * i3);
                        }
                    }
                }
            }
            return val;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        encoder1.encode(role, 8);

        if (contents != null) {
            // Elements are written at 8 + 16 * i, the offsets decode reads them from, so element 1
            // goes at byte 24.
            Encoder encoder2 = encoder1.encodeUnionArray(contents.length, 16, -1);
            for (int i0 = 0; i0 < contents.length; ++i0) {

                encoder2.encode(contents[i0], 8 + 16 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(16, false);
        }
    }
}
