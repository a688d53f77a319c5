/*
 * Mojo struct carrying a single service name string in a 16-byte layout. decode validates the
 * header against VERSIONS and reads the string pointer at offset 8, and encode writes it back at
 * the same offset. fromBuffer and fromMessage wrap raw bytes in a Message and a Decoder before
 * decoding.
 */
package org.chromium.service_manager.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ServiceInfo extends Struct {

    /**
     * The layout is an 8-byte header plus one 8-byte string pointer.
     */
    public static final int SIZE = 16;
    public static final DataHeader[] VERSIONS =
            new DataHeader[]{new DataHeader(SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public @Nullable String name;

    public ServiceInfo(int version) {
        super(SIZE, version);
    }

    public ServiceInfo() {
        this(0);
    }

    public static ServiceInfo decode(Decoder decoder) {
        if (decoder == null) {
            // A null decoder yields null instead of an instance.
            return null;
        }
        // The finally block restores the stack depth whether the string read succeeds or throws.
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            ServiceInfo result = new ServiceInfo(elementsOrVersion);
            result.name = decoder.readString(8 , false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ServiceInfo fromBuffer(ByteBuffer byteBuffer) {
        return ServiceInfo.fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static ServiceInfo fromMessage(Message message) {
        return ServiceInfo.decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(name, 8, false);
    }
}
