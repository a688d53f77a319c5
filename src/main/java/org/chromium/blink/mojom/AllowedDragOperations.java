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
 * Three booleans are packed into bits 0, 1 and 2 of the byte at offset 8. With the 8-byte header,
 * the struct rounds up to 16 bytes.
 */
@NullMarked
public final class AllowedDragOperations extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];


    public boolean allowsCopy;


    public boolean allowsLink;


    public boolean allowsMove;

    public AllowedDragOperations(int version) {
        super(STRUCT_SIZE, version);
    }


    public AllowedDragOperations() {
        this(0);
    }

    public static  AllowedDragOperations deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static  AllowedDragOperations deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static AllowedDragOperations decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.d();
        try {
            DataHeader mainDataHeader = decoder0.e(VERSIONS);
            int _version = mainDataHeader.b;
            AllowedDragOperations result = new AllowedDragOperations(_version);
            {
                // Bit positions must match a(); moving one would swap which operation reads as
                // allowed.
                result.allowsCopy = decoder0.k(8, 0);
            }
            {
                result.allowsLink = decoder0.k(8, 1);
            }
            {
                result.allowsMove = decoder0.k(8, 2);
            }
            return result;
        } finally {
            decoder0.b();
        }
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder _encoder = encoder.i0(HEADER);

        // All three flags share one byte, so each needs its own bit index, the same one used in
        // decode.
        _encoder.D(this.allowsCopy, 8, 0);

        _encoder.D(this.allowsLink, 8, 1);

        _encoder.D(this.allowsMove, 8, 2);
    }

}
