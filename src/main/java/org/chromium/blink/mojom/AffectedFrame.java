/*
 * Carries a single non-nullable frame name in a 16-byte struct, the header followed by one string
 * pointer at offset 8; decode and encode use that same offset, and fromBuffer and fromMessage wrap
 * raw bytes before calling decode.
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
public final class AffectedFrame extends Struct {

    /**
     * 16 = 8-byte header + one 8-byte pointer slot.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


    public String frameName;

    public AffectedFrame(int version) {
        super(STRUCT_SIZE, version);
    }

    public AffectedFrame() {
        this(0);
    }

    public static AffectedFrame decode(Decoder decoder0) {
        // A null decoder yields a null result rather than an error.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            // The version recorded is the one read from the validated header, not the 0 used by
            // the no-argument constructor.
            AffectedFrame result = new AffectedFrame(mainDataHeader.elementsOrVersion);

            result.frameName = decoder0.readString(8, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AffectedFrame fromBuffer( ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static AffectedFrame fromMessage( Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


        encoder0.encode(this.frameName, 8, false);


    }
}
