/*
 * Mojo struct with no fields, whose 8-byte form is the header alone. decode only validates that
 * header against VERSIONS and keeps the version it carries. encode only writes the header through
 * getEncoderAtDataOffset. fromBuffer and fromMessage wrap raw bytes in a Message and a Decoder
 * before calling decode.
 */
package org.chromium.service_manager.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ConstantsUnusedStructInternal extends Struct {

    /**
     * SIZE 8 is the header by itself, and no field bytes follow it.
     */
    public static final int SIZE = 8;
    public static final DataHeader[] VERSIONS =
            new DataHeader[]{new DataHeader(SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public ConstantsUnusedStructInternal(int version) {
        super(SIZE, version);
    }

    public ConstantsUnusedStructInternal() {
        this(0);
    }

    public static ConstantsUnusedStructInternal decode(Decoder decoder) {
        // A null decoder gives null, not an empty instance.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            return new ConstantsUnusedStructInternal(elementsOrVersion);
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ConstantsUnusedStructInternal fromBuffer(ByteBuffer byteBuffer) {
        return ConstantsUnusedStructInternal.fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static ConstantsUnusedStructInternal fromMessage(Message message) {
        return ConstantsUnusedStructInternal.decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // The returned field encoder is discarded because there are no fields to write, but the
        // call still emits the header.
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
}
