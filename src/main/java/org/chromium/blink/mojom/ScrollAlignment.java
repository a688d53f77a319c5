/*
 * Describes how to scroll along one axis for three cases: the target rect fully visible, fully
 * hidden, or partly visible. Each case is a Behavior value stored as a 4-byte int. decode reads
 * the three ints and rejects any outside Behavior's closed range 0..6. encode writes them back at
 * offsets 8, 12 and 16.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@SuppressWarnings({"unused"})
@NullMarked
public final class ScrollAlignment extends Struct {

    // The three 4-byte ints end at byte 20, and the size is padded to 24 to stay 8-byte aligned.
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    // The defaults are the Behavior constants NO_SCROLL (0), CENTER_IF_NEEDED (1) and RIGHT_ALWAYS
    // (6), and they apply only to instances built directly, since decode overwrites all three.
    public int rectVisible = 0;

    public int rectHidden = 1;

    public int rectPartial = 6;

    public ScrollAlignment(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScrollAlignment() {
        this(0);
    }

    public static ScrollAlignment decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ScrollAlignment result = new ScrollAlignment(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The assignment inside the argument stores the raw int first. validate then throws
            // DeserializationException for anything outside 0..6; for example 7 throws, while 6
            // passes. fromInt returns its input unchanged.
            Behavior.validate(result.rectVisible = decoder.readInt(8));
            result.rectVisible = Behavior.fromInt(result.rectVisible);
            Behavior.validate(result.rectHidden = decoder.readInt(12));
            result.rectHidden = Behavior.fromInt(result.rectHidden);
            Behavior.validate(result.rectPartial = decoder.readInt(16));
            result.rectPartial = Behavior.fromInt(result.rectPartial);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ScrollAlignment deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScrollAlignment fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        // No validation happens on the write side, so an out-of-range value set by a caller is
        // encoded as is and only rejected by the receiver's decode.
        encoderForStruct.encode(this.rectVisible, 8);
        encoderForStruct.encode(this.rectHidden, 12);
        encoderForStruct.encode(this.rectPartial, 16);
    }

    // IS_EXTENSIBLE is false, so unknown values are rejected during decode instead of being mapped
    // to a default.
    public final static class Behavior {
        public static final boolean IS_EXTENSIBLE = false;

        public @interface EnumType {}

        public static final int NO_SCROLL = 0;
        public static final int CENTER_IF_NEEDED = 1;
        public static final int TO_EDGE_IF_NEEDED = 2;
        public static final int TOP_ALWAYS = 3;
        public static final int BOTTOM_ALWAYS = 4;
        public static final int LEFT_ALWAYS = 5;
        public static final int RIGHT_ALWAYS = 6;

        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 6;

        /**
         * This bound matches MIN_VALUE and MAX_VALUE; adding a constant means updating all three
         * together.
         */
        public static boolean isKnownValue(int value) {
            return value >= 0 && value <= 6;
        }

        public static void validate(@EnumType int value) {
            if (!isKnownValue(value))
                throw new DeserializationException("Invalid enum value.");
        }

        public static @EnumType int fromInt(int value) { return value; }
    }

}
