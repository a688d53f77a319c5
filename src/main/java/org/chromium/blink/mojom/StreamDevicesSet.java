/*
 * Serializes and deserializes a struct that holds one array of StreamDevices. g wraps a ByteBuffer
 * in a Message with an empty handle list, h wraps that Message in a Decoder, and f reads the
 * header and then the array. encode walks the same layout in the same order: an 8-byte header
 * followed by a single 8-byte pointer to the array.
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

/**
 * Struct describing a set of devices.
 */
@NullMarked
public final class StreamDevicesSet extends Struct {

    /**
     * Total struct size: 8 header bytes plus the 8-byte array pointer at offset 8.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};
    public static final DataHeader f = e[0];

    /**
     * Array of devices; encode writes a null pointer in its slot when this is null.
     */
    public StreamDevices[] c;

    public StreamDevicesSet(int version) {
        super(d, version);
    }

    public StreamDevicesSet() {
        this(0);
    }

    // Decodes an instance; returns null for a null decoder.
    public static StreamDevicesSet f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // The finally block runs decreaseStackDepth() on every exit, including exceptions thrown midway, so each
        // increaseStackDepth() call is always paired.
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            StreamDevicesSet result = new StreamDevicesSet(mainDataHeader.elementsOrVersion);

            Decoder decoder1 = decoder0.readPointer(8, false);
            {
                // encode passes the same -1 to encodePointerArray, and the array built here is
                // sized from the element count in this header.
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.c = new StreamDevices[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    // Each element pointer comes after the array's 8-byte header and takes 8
                    // bytes, so element 2 is read at 8 + 2 * 8 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.c[i1] = StreamDevices.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static StreamDevicesSet g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static StreamDevicesSet h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);

        if (this.c == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.c.length, 8, -1);
            for (int i0 = 0; i0 < this.c.length; ++i0) {
                encoder2.encode(this.c[i0], 8 + 8 * i0, false);
            }
        }
    }
}
