/*
 * Maps a 24-byte Mojo struct holding a UTF-16 title and an enum-coded title type to and from the
 * wire format, with decode and encode sharing offsets 8 and 16. FormData decodes and encodes
 * arrays of these through the same two methods.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class ButtonTitleInfo extends Struct {

    /**
     * 24 bytes = 8-byte header, 8-byte pointer to the String16 at offset 8, the 4-byte type int at
     * 16, and 4 bytes of padding.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(24, 0)
    };
    public static final DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];

    public String16 buttonTitle;
    public int buttonTitleType;

    public ButtonTitleInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public ButtonTitleInfo() {
        this(0);
    }

    public static ButtonTitleInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ButtonTitleInfo result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new ButtonTitleInfo(mainDataHeader.elementsOrVersion);

            // The title is a nested struct, so its pointer yields a child decoder that
            // String16.decode reads from that struct's own position.
            result.buttonTitle = String16.decode(decoder0.readPointer(8, false));


            result.buttonTitleType = decoder0.readInt(16);
            // Validation comes before normalization, so normalize only sees values that passed the
            // check.
            ButtonTitleType.validate(result.buttonTitleType);
            result.buttonTitleType = ButtonTitleType.normalize(result.buttonTitleType);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ButtonTitleInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ButtonTitleInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        // The encoder is placed past a version-0 header, so every object is written as version 0,
        // whatever version it was decoded with.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder0.encode(buttonTitle, 8, false);
        encoder0.encode(buttonTitleType, 16);
    }
}
