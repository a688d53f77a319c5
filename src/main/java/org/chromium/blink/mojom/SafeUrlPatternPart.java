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
public final class SafeUrlPatternPart extends Struct {

    /**
     * template fills offsets 8 to 23 and modifier takes the slot at 24, so 24 + 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public PatternTemplate template;
    /*@Modifier*/ public int modifier;

    public SafeUrlPatternPart(int version) {
        super(STRUCT_SIZE, version);
    }

    public SafeUrlPatternPart() {
        this(0);
    }

    /**
     * Deserializes a new SafeUrlPatternPart object from the given decoder.
     */
    public static SafeUrlPatternPart decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SafeUrlPatternPart result = new SafeUrlPatternPart(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // template is read in place with decodeAt instead of through S, and written with A
            // instead of z. Its 16 bytes must stay ahead of modifier at 24.
            result.template = PatternTemplate.decodeAt(decoder0, 8);
            result.modifier = decoder0.readInt(24);
            Modifier.validate(result.modifier);
            Modifier.toKnownValue(result.modifier);
            return result;
        } finally {
            // This runs on return and on any exception, pairing with the increaseStackDepth() call before try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SafeUrlPatternPart decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static SafeUrlPatternPart decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Serializes this SafeUrlPatternPart into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.template, 8, false);
        encoder0.encode(this.modifier, 24);
    }
}
