/*
 * Serializes a single boolean, c, to and from a 16-byte struct. g turns raw bytes into a Message,
 * h wraps that in a Decoder, and f reads the header and the flag. encode() writes the flag back to
 * the same byte and bit.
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
public final class CameraDevicePermissionDescriptor extends Struct {

    /**
     * The size breaks down as the 8-byte data header plus an 8-byte block whose first byte holds c
     * in bit 0.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {
        new DataHeader(d, 0)
    };

    public static final DataHeader f = e[0];

    public boolean c;

    public CameraDevicePermissionDescriptor(int version) {
        super(d, version);
    }

    public CameraDevicePermissionDescriptor() {
        this(0);
    }

    /**
     * A null decoder yields null rather than an exception. The instance's version is the one read
     * from the incoming header, not 0.
     */
    public static CameraDevicePermissionDescriptor f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // increaseStackDepth() and the decreaseStackDepth() in finally bracket this struct's decoding, even on failure.
        decoder0.increaseStackDepth();
        CameraDevicePermissionDescriptor result;
        try {
            result = new CameraDevicePermissionDescriptor(decoder0.readAndValidateDataHeader(e).elementsOrVersion);

            // The byte and bit (8, 0) must match the D() call in encode().
            result.c = decoder0.readBoolean(8, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static CameraDevicePermissionDescriptor g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static CameraDevicePermissionDescriptor h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) { 
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
        encoder0.encode(this.c, 8, 0);
    }
}
