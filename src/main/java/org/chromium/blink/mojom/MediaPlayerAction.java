/*
 * A versioned struct that pairs an action type with a boolean flag, mapped by decode and encode to
 * a 16-byte layout. The layout is an 8-byte data header, actionType as an int at offset 8, and
 * value as bit 0 of byte 12. The constructor seeds both fields, and decode replaces them with the
 * values read, checking actionType with MediaPlayerActionType.validate.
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
public final class MediaPlayerAction extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public int actionType;
    public boolean value;

    /**
     * The defaults, 4 and false, hold only for objects built directly; decode overwrites both
     * fields from the wire.
     */
    public MediaPlayerAction(int version) {
        super(STRUCT_SIZE, version);
        this.actionType = 4;
        this.value = false;
    }

    public MediaPlayerAction() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with no handles and decodes it through the Message overload.
     */
    public static MediaPlayerAction deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MediaPlayerAction deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MediaPlayerAction decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        MediaPlayerAction result;
        try {
            // The header is validated before the result exists, and the try/finally keeps the
            // stack depth balanced if this throws.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new MediaPlayerAction(elementsOrVersion);
            {

                int intValue = decoder.readInt(8);
                result.actionType = intValue;
                org.chromium.blink.mojom.MediaPlayerActionType.validate(result.actionType);
                org.chromium.blink.mojom.MediaPlayerActionType.toKnownValue(result.actionType);
            }
            {

                // Byte 12, bit 0 must match the D call in encode(Encoder). Otherwise value round-trips
                // wrong.
                boolean booleanValue = decoder.readBoolean(12, (int) 0);
                result.value = booleanValue;
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // encode writes actionType at offset 8 and value at byte 12, bit 0, the same places decode
        // reads.
        encoder0.encode((int) this.actionType, 8);

        encoder0.encode(this.value, 12, 0);
    }
}
