/*
 * Describes one problem found with message signatures: an error code, an optional detail text and
 * an optional list of URLs, with Mojo encode and decode. decode validates the error code through
 * SriMessageSignatureError.checkValid before storing it, reads detail as a nullable string, and
 * reads an array header for urls only when its pointer is present. encode writes the same layout,
 * emitting a nullable null pointer when urls is null.
 */
package org.chromium.network.mojom;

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
public final class SriMessageSignatureIssue extends Struct {

    /**
     * Header 8, error int at 8 plus 4 bytes padding, detail pointer at 16, urls pointer at 24: 32
     * bytes.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    @SriMessageSignatureError.EnumType
    public int error;

    public @Nullable String detail;

    public String @Nullable [] urls;

    public SriMessageSignatureIssue(int version) {
        super(STRUCT_SIZE, version);
    }

    public SriMessageSignatureIssue() {
        this(0);
    }

    /**
     * Returns an instance of SriMessageSignatureIssue, or {@code null} if {@code decoder} is null.
     */
    public static SriMessageSignatureIssue decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SriMessageSignatureIssue result = new SriMessageSignatureIssue(s.elementsOrVersion);
            @SriMessageSignatureError.EnumType int temp = decoder0.readInt(8);
            SriMessageSignatureError.checkValid(temp);
            result.error = SriMessageSignatureError.asInt(temp);
            result.detail = decoder0.readString(16, true);

            {
                // Nullable read: a null pointer here gives urls == null instead of an empty array,
                // so callers must tell the two apart.
                Decoder d1 = decoder0.readPointer(24, true);
                if (d1 == null) {
                    result.urls = null;
                } else {
                    DataHeader ap = d1.readDataHeaderForPointerArray(-1);
                    result.urls = new String[ap.elementsOrVersion];
                    for (int i1 = 0; i1 < ap.elementsOrVersion; ++i1) {
                        // The list may be absent but each entry inside it is required; entry i is
                        // read 8 * i + 8 bytes into the array.
                        result.urls[i1] = d1.readString(8 * i1 + 8, false);
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SriMessageSignatureIssue decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SriMessageSignatureIssue decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.error, 8);
        encoder1.encode(this.detail, 16, true);

        if (this.urls == null) {
            // Passing true here matches the nullable read in decode, so a null urls round-trips as
            // null.
            encoder1.encodeNullPointer(24, true);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.urls.length, 24, -1);
            for (int i0 = 0; i0 < this.urls.length; ++i0) {
                encoder2.encode(this.urls[i0], 8 * i0 + 8, false);
            }
        }
    }
}
