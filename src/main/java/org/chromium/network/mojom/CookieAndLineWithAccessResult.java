package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class CookieAndLineWithAccessResult extends Struct {

    /**
     * Three 8-byte slots at 8, 16 and 24 follow the 8-byte header: 24 + 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public CanonicalCookie cookie;
    public String cookieLine;
    public CookieAccessResult accessResult;

    public CookieAndLineWithAccessResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieAndLineWithAccessResult() {
        this(0);
    }

    /**
     * Returns null for a null decoder. cookie is the only read passed true, and encode() passes true
     * for it as well, so change the flag on both sides together.
     */
    public static CookieAndLineWithAccessResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        CookieAndLineWithAccessResult result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new CookieAndLineWithAccessResult(mainDataHeader.elementsOrVersion);
            result.cookie = CanonicalCookie.decode(decoder.readPointer(8, true));
            result.cookieLine = decoder.readString(16, false);
            result.accessResult = CookieAccessResult.decode(decoder.readPointer(24, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /** Deserializes a |CookieAndLineWithAccessResult| struct from the given buffer. */
    public static CookieAndLineWithAccessResult deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes a |CookieAndLineWithAccessResult| struct within
     * a {@link Message}.
     */
    public static CookieAndLineWithAccessResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(cookie, 8, true);
        encoder0.encode(cookieLine, 16, false);
        encoder0.encode(accessResult, 24, false);
    }
}
