package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

/**
 * Contains details about a same-origin BFCaching failure.
 */
@NullMarked
public final class SameOriginBfcacheNotRestoredDetails extends Struct {

    /**
     * url is at 8 and reasons is at 16, each taking 8 bytes, so 16 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;
    public BackForwardCacheNotRestoredReasons[] reasons;

    public SameOriginBfcacheNotRestoredDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public SameOriginBfcacheNotRestoredDetails() {
        this(0);
    }

    /**
     * Deserializes a new SameOriginBfcacheNotRestoredDetails object from the given decoder.
     */
    public static SameOriginBfcacheNotRestoredDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SameOriginBfcacheNotRestoredDetails result =
                    new SameOriginBfcacheNotRestoredDetails(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // url is read with the false flag, matching encode(). The flag and offset must agree on
            // both sides.
            result.url = Url.decode(decoder0.readPointer(8, false));
            {
                // reasons is sized by the count in its array header. Element i is read at 8 + 8 *
                // i, so element 1 is at 16.
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.reasons = new BackForwardCacheNotRestoredReasons[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.reasons[i1] = BackForwardCacheNotRestoredReasons.decode(decoder2);
                }
            }
            return result;
        } finally {
            // This runs on return and on any exception, pairing with the increaseStackDepth() call before try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SameOriginBfcacheNotRestoredDetails decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static SameOriginBfcacheNotRestoredDetails decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Serializes this SameOriginBfcacheNotRestoredDetails into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.url, 8, false);
        // A null reasons array takes the Y branch, while an empty one goes through encodePointerArray with length
        // 0. The two are written differently.
        if (this.reasons == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.reasons.length, 16, -1);
            for (int i0 = 0; i0 < this.reasons.length; ++i0) {
                encoder1.encode(this.reasons[i0], 8 + 8 * i0, false);
            }
        }
    }
}
