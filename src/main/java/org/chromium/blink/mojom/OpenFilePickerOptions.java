/*
 * Wire struct with two fields: a non-nullable acceptsTypesInfo pointer and an allowMultiple flag.
 * decode reads the header, checks it against the single version 0 entry, and then reads each field
 * at the same offset that encode writes. decode returns null for a null decoder, and its finally
 * block keeps the decoder's stack depth balanced if a read throws.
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
public final class OpenFilePickerOptions extends Struct {

    /**
     * Layout is an 8-byte header, the pointer at offset 8, and allowMultiple as bit 0 of byte 16.
     * The 17 bytes used are padded up to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public AcceptsTypesInfo acceptsTypesInfo;
    public boolean allowMultiple;

    public OpenFilePickerOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public OpenFilePickerOptions() {
        this(0);
    }

    public static OpenFilePickerOptions deserialize(ByteBuffer data) {
        return OpenFilePickerOptions.deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static OpenFilePickerOptions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static OpenFilePickerOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            OpenFilePickerOptions result = new OpenFilePickerOptions(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            result.acceptsTypesInfo = AcceptsTypesInfo.f(decoder0.readPointer(8, false));
            result.allowMultiple = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.acceptsTypesInfo, 8, false);
        // Offset 16 and bit 0 must match the readBoolean call in decode.
        encoder1.encode(this.allowMultiple, 16, 0);
    }
}
