/*
 * Mojo struct carrying one UnguessableToken, encoded as a version-0 header of 16 bytes followed by
 * the token's pointer at offset 8. decode validates the header, then feeds the decoder read from
 * that pointer to UnguessableToken.f. encode writes the token into the same offset and does not
 * accept null.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class WebNnTensorToken extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = STRUCT_VERSIONS[0];

    public UnguessableToken token;

    public WebNnTensorToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebNnTensorToken() {
        this(0);
    }

    public static WebNnTensorToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Keeps the decoder's nesting count balanced, because the decrease in finally runs on both
        // success and failure.
        decoder0.increaseStackDepth();
        try {
            WebNnTensorToken result =
                    new WebNnTensorToken(
                            decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            {

                // Read as non-nullable, so a missing token fails decoding.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.token = UnguessableToken.f(decoder1);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Decodes raw bytes as a message with no handles.
     */
    public static WebNnTensorToken deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebNnTensorToken deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        encoder0.encode(this.token, 8, false);
    }
}
