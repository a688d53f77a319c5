/*
 * Carries four enum-typed ints in a fixed 24-byte Mojo struct that has a single version. decode
 * reads each int at its offset and calls that enum's check. It then stores the result of
 * orDefault, so for the enums shown here a value outside the valid range comes back as the enum's
 * default. encode writes the stored ints back unchanged at the same offsets. The static f simply
 * returns decode's result.
 */
package org.chromium.ax.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class EventIntent extends Struct {

    /**
     * An 8-byte header plus four 4-byte ints at offsets 8, 12, 16 and 20.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];
    public int /* @Command */ command;
    public int /* @InputEventType */ inputEventType;
    public int /* @TextBoundary */ textBoundary;
    public int /* @MoveDirection */ moveDirection;

    public static EventIntent decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        EventIntent result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new EventIntent(mainDataHeader.elementsOrVersion);
            result.command = decoder.readInt(8);
            Command.check(result.command);
            result.command = Command.orDefault(result.command);
            result.inputEventType = decoder.readInt(12);
            InputEventType.check(result.inputEventType);
            result.inputEventType = InputEventType.orDefault(result.inputEventType);
            result.textBoundary = decoder.readInt(16);
            TextBoundary.check(result.textBoundary);
            result.textBoundary = TextBoundary.orDefault(result.textBoundary);
            // With MoveDirection, a received 5 fails isValid, whose range is 0 to 2, and is stored
            // as DEFAULT_VALUE 0; a received 1 is kept.
            result.moveDirection = decoder.readInt(20);
            MoveDirection.check(result.moveDirection);
            result.moveDirection = MoveDirection.orDefault(result.moveDirection);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static EventIntent deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static EventIntent deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Fields are not passed through orDefault on the way out, so an out-of-range value set in Java
     * is written as is and only mapped to the default on the next decode.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.command, 8);
        encoder0.encode(this.inputEventType, 12);
        encoder0.encode(this.textBoundary, 16);
        encoder0.encode(this.moveDirection, 20);
    }

    public EventIntent(int version) {
        super(STRUCT_SIZE, version);
    }

    public EventIntent() {
        this(0);
    }
    /**
     * Gives the same result as decode for every decoder, null included.
     */
    public static EventIntent f(Decoder a0) { return decode(a0); }
}
