/*
 * A serializable description of one menu entry: two strings, a type code, a nesting level, a text
 * direction and three flags, laid out in a 40-byte struct. decode reads the same offsets that
 * encode writes, and it rejects a type outside the Type range while reading. The constructor sets
 * defaults, so a freshly built item has type NORMAL, level 0, textDirection 2 and every flag
 * false.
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
import org.chromium.mojo_base.mojom.TextDirection;

@NullMarked
public final class MenuItem extends Struct {
    public static final DataHeader HEADER;
    /**
     * The 40 bytes break down as 8 bytes of header, string pointers for label at 8 and tooltip at
     * 16, type at 24, level at 28, textDirection at 32, and the three flags as bits 0 to 2 of byte
     * 36, padded to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = {new DataHeader(40, 0)};
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isHidden;
    public String label;
    public int level;
    public int textDirection;
    public String tooltip;
    public int type;

    static {
        DataHeader[] dataHeaderArr = VERSIONS;
        HEADER = dataHeaderArr[0];
    }

    public MenuItem(int version) {
        super(40, version);
        this.type = 0;
        this.level = 0;
        this.textDirection = 2;
        this.isEnabled = false;
        this.isChecked = false;
        this.isHidden = false;
    }

    public MenuItem() {
        this(0);
    }

    public static MenuItem deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MenuItem deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MenuItem decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            MenuItem result = new MenuItem(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // The true argument lets label be null. tooltip at offset 16 is read the same way, and
            // encode passes the same flag for both.
            result.label = decoder0.readString(8, true);
            result.tooltip = decoder0.readString(16, true);
            result.type = decoder0.readInt(24);
            // This throws DeserializationException for a type below 0 or above 4, so decode never
            // returns an item with an unknown type.
            Type.validate(result.type);
            Type.getValue(result.type);
            result.level = decoder0.readInt(28);
            result.textDirection = decoder0.readInt(32);
            TextDirection.c(result.textDirection);
            TextDirection.b(result.textDirection);
            // The three flags share byte 36, at bits 0, 1 and 2, in the same order that encode
            // uses.
            result.isEnabled = decoder0.readBoolean(36, 0);
            result.isChecked = decoder0.readBoolean(36, 1);
            result.isHidden = decoder0.readBoolean(36, 2);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.label, 8, true);
        encoder0.encode(this.tooltip, 16, true);
        encoder0.encode(this.type, 24);
        encoder0.encode(this.level, 28);
        encoder0.encode(this.textDirection, 32);
        encoder0.encode(this.isEnabled, 36, 0);
        encoder0.encode(this.isChecked, 36, 1);
        encoder0.encode(this.isHidden, 36, 2);
    }

    /**
     * Menu item kinds, numbered 0 to 4. IS_EXTENSIBLE is false and validate rejects anything
     * outside that range.
     */
    public static final class Type {
        public static final int CHECKBOX = 1;
        public static final boolean IS_EXTENSIBLE = false;
        public static final int MAX_VALUE = 4;
        public static final int MIN_VALUE = 0;
        public static final int NORMAL = 0;
        public static final int RADIO = 2;
        public static final int SEPARATOR = 3;
        public static final int SUBMENU = 4;

        public static boolean isKnownValue(int value) {
            // The bounds are written as literals, not as MIN_VALUE and MAX_VALUE, so adding a kind
            // means changing both. For example, 4 (SUBMENU) passes and 5 fails.
            return value >= 0 && value <= 4;
        }

        public static int getValue(int value) {
            return value;
        }

        public static void validate(int value) {
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }
}
